/*
 * Keeps the app's list of speech anchors (voices) and their category types, loaded from a cached
 * file, a network request or a bundled asset. A background task started by the singleton's
 * constructor runs loadAnchors, which loads the types and then the anchor details. For each data
 * set, a version stored in CommonSetting is compared with the version from GrayControlManager to
 * decide between the cached file and a fresh request. The cached anchor file holds one
 * DES-encrypted JSON entry per line, while the bundled asset is read as plain JSON lines. Lookups,
 * pricing, the current anchor and the speech speed all read the shared mAnchors list that these
 * loaders replace.
 */
package com.bl.aisphhcz.tts;

import android.app.Application;
import android.content.res.AssetManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.AnchorDetail;
import com.bl.aisphhcz.network.bean.AnchorDetails;
import com.bl.aisphhcz.network.bean.AnchorTypes;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.Base64DES;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import logging.Logger;

public class AnchorManager {

    /**
     * Used both to encrypt lines written to the cached anchor file and to decrypt them when
     * reading it back, so both directions must keep using the same key.
     */
    private static final String KEY = "YOUR_DES_KEY";
    private static final String TAG = AnchorManager.class.getSimpleName();
    /**
     * Holds only anchors whose valid flag is "1". It stays null until a load succeeds, and it is
     * replaced as a new list rather than edited in place.
     */
    private List<Anchor> mAnchors;
    private AnchorTypes mAnchorTypes;
    private Anchor mCurrentAnchor;

    private Map<String, Integer> mVoicePersonMap;
    /**
     * Set from the "al_sijia" entry even when that entry is invalid and left out of mAnchors;
     * getAnchorNameById reads it to choose its fallback.
     */
    public boolean isSiJiaEnable = true;
    private final Application mContext;

    /**
     * Written by the loader callbacks, which may run on the pool thread or a network callback
     * thread, so it is volatile for reads from other threads.
     */
    private volatile boolean loaded = false;
    private volatile boolean isLoading = false;

    private static volatile AnchorManager mSelf;

    /**
     * Uses double-checked locking on the volatile mSelf, so only one instance is built and
     * therefore only one initial background load starts.
     */
    public static AnchorManager instance() {
        if (mSelf == null) {
            synchronized (AnchorManager.class) {
                if (mSelf == null) {
                    mSelf = new AnchorManager();
                }
            }
        }
        return mSelf;
    }

    private AnchorManager() {
        mContext = BaseApplication.getInstance();
        loaded = false;
        // Loading runs on the pool, so mAnchors can still be null right after instance() returns,
        // and callers must handle that.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadAnchors();
            }
        });
    }

    /**
     * Deletes the cached file first, then downloads into the conf directory as anchors.data. A
     * successful download is parsed as encrypted lines, and a failed one falls back to the plain
     * bundled asset.
     */
    private void downAnchorJson(int anchorDetailVersion, final ILoadAnchorListener listener) {
        FileUtil.delFile(CommonConfig.getAnchorsFilePath());
        Logger.log("开始下载 " + CommonConfig.getAnchorsFilePath());
        String anchorDetailUrl = GrayControlManager.instance().getAnchorDetailUrl();
        try {
            DownloadUtil.get().download(new URL(anchorDetailUrl), CommonConfig.getConfPath2(), "anchors.data", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    Logger.log("下载成功 " + CommonConfig.getAnchorsFilePath());
                    Logger.log("下载成功 " + FileUtil.isExist(CommonConfig.getAnchorsFilePath()));
                    // Stores the version only after the download succeeds, so a failed download
                    // leaves the old version and the next loadAnchorData will request again.
                    CommonSetting.instance().setAnchorDetailVersion(anchorDetailVersion);
                    try {
                        loadAnchorsDetail(listener, new FileInputStream(file), true);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    Logger.log("onDownloadFailed = " + e.getMessage());
                    Logger.log("onDownloadFailed = " + e.getMessage());
                    try {
                        loadAnchorsDetail(listener, mContext.getAssets().open("anchors.data"), false);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onDownloading(int progress) {
                    Logger.log("progress = " + progress);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets isLoading before starting and clears it in both callbacks. On success, mAnchors is
     * rebuilt from only the details marked valid, so an entry with valid "0" is dropped but still
     * updates isSiJiaEnable.
     */
    public void loadAnchors() {
        isLoading = true;
        // Passes a null listener, so the type load only fills mAnchorTypes and tells no one.
        loadAnchorType(null);
        loadAnchorData(new ILoadAnchorListener() {
            @Override
            public void onLoadAnchorSuccess(List<AnchorDetail> details) {
                mAnchors = new ArrayList<>();
                for (AnchorDetail detail : details) {
                    if (detail.getAnchor().getId().equals("al_sijia")) {
                        isSiJiaEnable = "1".equals(detail.getAnchor().getVaild());
                    }

                    if ("1".equals(detail.getAnchor().getVaild())) {
                        Anchor anchor = new Anchor(detail);
                        mAnchors.add(anchor);
                    }
                }
                loaded = true;
                isLoading = false;
            }

            @Override
            public void onLoadAnchorFail() {
                loaded = false;
                isLoading = false;
            }
        });
    }

    public void loadAnchorData(final ILoadAnchorListener listener) {
        String path = CommonConfig.getAnchorsFilePath();
        File file = new File(path);

        // For example, a stored version of 3 against a gray version of 3 reuses the cached file,
        // or requests the data if the file is missing. A stored 2 against 3 deletes the stale file
        // and requests the data again.
        if (CommonSetting.instance().getAnchorDetailVersion() >= GrayControlManager.instance().getAnchorDetailVersion()) {
            try {
                if (file.exists()) {
                    loadAnchorsDetail(listener, new FileInputStream(file), true);
                } else {
                    requestAnchor(listener);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onLoadAnchorFail();
                }
                loaded = false;
                isLoading = false;
            }
        } else {
            file.delete();
            requestAnchor(listener);
        }
    }

    /**
     * Sends an empty parameter map. On success, each bean is re-serialised to JSON and parsed back
     * as an AnchorDetail. On failure, it falls back to the bundled asset without decryption.
     */
    public void requestAnchor(final ILoadAnchorListener listener) {
        Logger.log("开始请求 " + CommonConfig.getAnchorsFilePath());
        HashMap<String, String> parameters = new HashMap<>();
        NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1178", GsonUtils.beanToJson(parameters), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                String path = CommonConfig.getAnchorsFilePath();
                AnchorDetails rootBean = GsonUtils.jsonToBean(result, AnchorDetails.class);
                // The file is deleted before the loop because saveFile is called in append mode;
                // without the delete, new lines would follow the old ones.
                FileUtil.delFile(path);
                List<AnchorDetail> anchorDetails = new ArrayList<>();
                Gson gson = new Gson();
                for (AnchorDetails.AnchorsBean bean : rootBean.getAnchors()) {
                    String detail = gson.toJson(bean);
                    Logger.log(detail);
                    anchorDetails.add(gson.fromJson(detail, AnchorDetail.class));
                    FileUtil.saveFile(path, Base64DES.encrypt(detail, KEY) + "\n", true);
                }
                // Records the gray version only after every line is written, which marks the cache
                // as current for the next loadAnchorData call.
                CommonSetting.instance().setAnchorDetailVersion(GrayControlManager.instance().getAnchorDetailVersion());
                listener.onLoadAnchorSuccess(anchorDetails);
            }

            @Override
            public void onFailed(String result) {
                Log.d(TAG, "Anchor details download error");
                try {
                    loadAnchorsDetail(listener, mContext.getAssets().open("anchors.data"), false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads one JSON entry per line, decrypting first when needDecrypt is set, and skips lines
     * that parse to null. A null stream calls neither callback. Any exception, including a failed
     * decryption, reports failure and resets both flags.
     */
    private void loadAnchorsDetail(final ILoadAnchorListener listener, InputStream instream, boolean needDecrypt) {
        List<AnchorDetail> details = new ArrayList<>();
        try {
            Logger.logMessage("time " + System.currentTimeMillis());
            if (instream != null) {
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                while ((line = buffreader.readLine()) != null) {
                    if (needDecrypt) {
                        line = Base64DES.decrypt(line, KEY);
                    }

                    AnchorDetail detail = new Gson().fromJson(line, AnchorDetail.class);
                    if (detail != null) {
                        details.add(detail);
                    }
                }

                instream.close();
                Logger.logMessage("details.size() = " + details.size());
                if (details.size() > 0) {
                    listener.onLoadAnchorSuccess(details);
                } else {
                    // If nothing was parsed, it retries once with the bundled asset as plain text,
                    // so an empty or unreadable cached file still yields the built-in anchors.
                    loadAnchorsDetail(listener, mContext.getAssets().open("anchors.data"), false);
                }
            }
            Logger.log("time " + System.currentTimeMillis());
        } catch (Exception e) {
            Log.e(TAG, "Read anchor file error: " + e.getMessage());
            if (listener != null) {
                listener.onLoadAnchorFail();
            }
            loaded = false;
            isLoading = false;
        }
    }

    /**
     * Rebuilds mAnchors synchronously from the bundled plain-JSON asset and also appends each
     * entry, encrypted, to the cached anchor file. Because it appends, a caller must delete that
     * file first to avoid duplicate lines; getShowAnchorsByType does this. It does not change
     * loaded, isLoading or the stored version.
     */
    public void loadLocalAnchor() {
        List<AnchorDetail> details = new ArrayList<>();
        try {
            InputStream instream = (AssetManager.AssetInputStream) mContext.getAssets().open("anchors.data");
            if (instream != null) {
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                while ((line = buffreader.readLine()) != null) {
                    AnchorDetail detail = new Gson().fromJson(line, AnchorDetail.class);
                    if (detail != null) {
                        details.add(detail);
                    }
                }
                instream.close();

                mAnchors = new ArrayList<>();
                for (AnchorDetail detail : details) {
                    if (detail.getAnchor().getId().equals("al_sijia")) {
                        isSiJiaEnable = "1".equals(detail.getAnchor().getVaild());
                    }
                    FileUtil.saveFile(CommonConfig.getAnchorsFilePath(), Base64DES.encrypt(new Gson().toJson(detail), KEY) + "\n", true);
                    if ("1".equals(detail.getAnchor().getVaild())) {
                        Anchor anchor = new Anchor(detail);
                        mAnchors.add(anchor);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Anchor> getAnchors() {
        if (mAnchors != null) {
            return mAnchors;
        }
        return null;
    }

    /**
     * Backslashes are removed first, and Pattern.LITERAL makes find() a plain substring test. For
     * example, a search for "ab" matches the name "cabd".
     */
    public List<Anchor> searchByName(String name) {
        List<Anchor> searchAnchors = new ArrayList<>();
        if (!StringUtil.isEmpty(name)) {
            name = name.replaceAll("\\\\", "");
        }
        Pattern p = Pattern.compile(name, Pattern.LITERAL);
        for (int i = 0; i < mAnchors.size(); ++i) {
            if (p.matcher(mAnchors.get(i).getDetail().getAnchor().getName()).find()) {
                searchAnchors.add(mAnchors.get(i));
            }
        }
        return searchAnchors;
    }

    /**
     * A leading "yzs" id is rewritten to use "xzs" before comparing, so "yzs_a" finds the anchor
     * "xzs_a". String.replace changes every occurrence of "yzs" in the id, not only the prefix.
     */
    public Anchor getAnchorById(String id) {
        if (mAnchors != null) {
            for (Anchor anchor : mAnchors) {
                if (id.startsWith("yzs")) {
                    id = id.replace("yzs", "xzs");
                }
                if (anchor.getDetail().getAnchor().getId().equals(id)) {
                    return anchor;
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 both when no anchor matches and when the list is null, so a miss looks the same as
     * the first position.
     */
    public int getPositionById(String id) {
        if (mAnchors != null) {
            for (int i = 0; i < mAnchors.size(); ++i) {
                if (mAnchors.get(i).getDetail().getAnchor().getId().equals(id)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public Anchor getAnchorByName(String name) {
        if (mAnchors != null) {
            for (Anchor anchor : mAnchors) {
                if (anchor.getDetail().getAnchor().getName().equals(name)) {
                    return anchor;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same "yzs" rewrite as getAnchorById. When nothing matches, it returns a fixed
     * fallback name and also saves that anchor's id as the voice person in CommonSetting. The
     * fallback is al_sijia when isSiJiaEnable is set, and the first loaded anchor otherwise.
     */
    public String getAnchorNameById(String id) {
        if (mAnchors != null && mAnchors.size() > 0) {
            for (Anchor anchor : mAnchors) {
                if (id.startsWith("yzs")) {
                    id = id.replace("yzs", "xzs");
                }
                if (anchor.getDetail().getAnchor().getId().equals(id)) {
                    return anchor.getDetail().getAnchor().getName();
                }
            }
        }
        if (isSiJiaEnable) {
            CommonSetting.instance().setVoicePersonId("al_sijia");
            return "思佳";
        }
        CommonSetting.instance().setVoicePersonId(mAnchors.get(0).getDetail().getAnchor().getId());
        return mAnchors.get(0).getDetail().getAnchor().getName();
    }

    /**
     * Returns {price, tier upper bound}. The default is {record price, 1}. The argument is looked
     * up with getAnchorByName, so it is compared with anchor names.
     */
    public int[] getAnchorPriceById(String id, int pureTextsize) {
        int[] prices = new int[2];
        prices[0] = GrayControlManager.instance().getRecordPrice();
        prices[1] = 1;
        Anchor anchor = AnchorManager.instance().getAnchorByName(id);
        if (anchor != null) {
            // Each "upper,price" tier matches when the length is greater than the previous upper
            // bound and no greater than its own. For a length of 45, the tier "20,40" fails and
            // then "50,80" gives {80, 50}.
            String tmp = "20,40|50,80|100,160|300,240|1000,400|5000,560|20000,1040";
            if (anchor.getDetail().getAnchor() != null) {
                tmp = anchor.getDetail().getAnchor().getPrice();
            } else if (mAnchors.size() > 0) {
                Anchor a = mAnchors.get(0);
                if (a.getDetail().getAnchor() != null) {
                    tmp = a.getDetail().getAnchor().getPrice();
                }
            }
            // tiers of "upperLength,price" separated by '|'
            String[] priceGradient = tmp.split("\\|");
            String lastRang = "0";
            int maxNum = 0;
            int maxPrice = 0;
            for (String gradient : priceGradient) {
                String[] price = gradient.split(",");
                String rang = price[0];
                if (pureTextsize > Integer.parseInt(lastRang) && pureTextsize <= Integer.parseInt(rang)) {
                    prices[0] = Integer.parseInt(price[1]);
                    prices[1] = Integer.parseInt(rang);
                    return prices;
                }
                if (Integer.parseInt(rang) > maxNum) {
                    maxNum = Integer.parseInt(rang);
                    maxPrice = Integer.parseInt(price[1]);
                }
                lastRang = rang;
            }
            // Lengths past every tier use the largest bound: 30000 characters with the default
            // string gives {1040, 20000}. A length of 0 matches no tier and keeps the default.
            if (pureTextsize > maxNum) {
                prices[0] = maxPrice;
                prices[1] = maxNum;
            }
        }
        return prices;
    }

    /**
     * Tries each source in turn: the saved JSON in SPUtils, then the ids al_siyue and al_sijia,
     * then a fixed name, and finally the first loaded anchor. The result is cached in
     * mCurrentAnchor, and it can still be null when no anchors are loaded.
     */
    public Anchor getCurrentAnchor() {
        if (mCurrentAnchor == null) {
            mCurrentAnchor = GsonUtils.jsonToBean(SPUtils.getCurrentAnchor(), Anchor.class);
        }

        if (mCurrentAnchor == null || mCurrentAnchor.getDetail() == null) {
            mCurrentAnchor = getAnchorById("al_siyue");
        }

        if (mCurrentAnchor == null || mCurrentAnchor.getDetail() == null) {
            mCurrentAnchor = getAnchorById("al_sijia");
        }

        if (mCurrentAnchor == null || (mCurrentAnchor.getDetail() == null && getAnchors() != null && !getAnchors().isEmpty())) {
            mCurrentAnchor = getAnchorByName("解说小帅");
        }

        if ((mCurrentAnchor == null || mCurrentAnchor.getDetail() == null) && getAnchors() != null && !getAnchors().isEmpty()) {
            mCurrentAnchor = getAnchors().get(0);
        }

        return mCurrentAnchor;
    }

    /**
     * Saves the anchor as JSON so that getCurrentAnchor can restore it on a later run through its
     * first fallback step.
     */
    public void setCurrentAnchor(Anchor mCurrentAnchor) {
        this.mCurrentAnchor = mCurrentAnchor;
        SPUtils.putCurrentAnchor(GsonUtils.beanToJson(mCurrentAnchor));
    }

    /**
     * Follows the same version scheme as loadAnchorData, but compares the stored type version with
     * the gray anchor detail version. If reading the cached file throws, the listener first gets
     * onLoadFail and then the list is downloaded.
     */
    private void loadAnchorType(final ILoadListener<AnchorTypes> listener) {
        String path = CommonConfig.getAnchorsTypesFilePath();
        File file = new File(path);
        if (CommonSetting.instance().getAnchorTypeDetailVersion() >= GrayControlManager.instance().getAnchorDetailVersion()) {
            try {
                if (file.exists()) {
                    loadAnchorsTypeDetail(new FileInputStream(file), listener);
                } else {
                    downAnchorType(path, listener);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onLoadFail();
                }
                downAnchorType(path, listener);
            }
        } else {
            file.delete();
            downAnchorType(path, listener);
        }
    }

    /**
     * Builds a single "all" category with type "-1". getAnchorsByType treats that type as "return
     * every anchor".
     */
    public AnchorTypes getTempAnchorTypes() {
        String tempJson = "{\n" +
                "  \"status\": \"0\",\n" +
                "  \"descinfo\": \"success\",\n" +
                "  \"items\": [\n" +
                "    {\n" +
                "      \"id\": \"9999\",\n" +
                "      \"name\": \"全部\",\n" +
                "      \"type\": \"-1\",\n" +
                "      \"tag\": null\n" +
                "    }\n" +
                "  ]\n" +
                "}";
        Gson gson = new Gson();
        AnchorTypes anchorTypes = gson.fromJson(tempJson, AnchorTypes.class);

        return anchorTypes;
    }

    /**
     * A cached non-empty type list is returned at once, on the caller's thread. Otherwise, the
     * result arrives later through the load path.
     */
    public void getAnchorTypes(ILoadListener<AnchorTypes> listener) {
        if (mAnchorTypes != null && mAnchorTypes.getItems() != null && !mAnchorTypes.getItems().isEmpty()) {
            listener.onLoadFinish(mAnchorTypes);
        } else {
            loadAnchorType(listener);
        }

    }

    private void downAnchorType(String path, ILoadListener<AnchorTypes> listener) {
        // Sends an empty body.
        NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1179", "", new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("################", "1179 result==" + result);
                Gson gson = new Gson();
                mAnchorTypes = gson.fromJson(result, AnchorTypes.class);

                // Parses with Gson but writes with fastjson in overwrite mode.
                // loadAnchorsTypeDetail later reads the file line by line and keeps the last
                // parsed line, so the saved JSON must be readable that way.
                FileUtil.saveFile(path, JSON.toJSONString(mAnchorTypes), false);

                if (listener != null) {
                    listener.onLoadFinish(mAnchorTypes);
                    // Both onLoadFinish variants are called, the typed one first, so a listener
                    // can override either.
                    listener.onLoadFinish();
                }
                // The version is stored only after the file is written, so loadAnchorType reads
                // the file next time rather than downloading.
                CommonSetting.instance().setAnchorTypeDetailVersion(GrayControlManager.instance().getAnchorDetailVersion());
            }

            @Override
            public void onFailed(String result) {
                // The listener gets onLoadFail before the bundled type.data is tried, so the same
                // listener may then also get onLoadFinish.
                if (listener != null) {
                    listener.onLoadFail();
                }
                try {
                    loadAnchorsTypeDetail(mContext.getAssets().open("type.data"), listener);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each line replaces mAnchorTypes, so the last parsed line wins. It returns true only when the
     * result was empty and a reload was started, and false otherwise, including when an exception
     * occurs.
     */
    private boolean loadAnchorsTypeDetail(InputStream instream, ILoadListener<AnchorTypes> listener) {
        if (instream != null) {
            try {
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                while ((line = buffreader.readLine()) != null) {
                    mAnchorTypes = new Gson().fromJson(line, AnchorTypes.class);
                }

                instream.close();

                if (mAnchorTypes != null && mAnchorTypes.getItems() != null && mAnchorTypes.getItems().size() != 0) {
                    if (listener != null) {
                        listener.onLoadFinish(mAnchorTypes);
                        listener.onLoadFinish();
                    }
                    return false;
                }

                //文件已下载 并文件损坏
                FileUtil.delFile(CommonConfig.getAnchorsTypesFilePath());
                loadAnchorType(listener);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "Read anchor file error: " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * If mAnchors is null, this starts loadAnchors on the caller's thread and returns an empty
     * list. Type "-1" returns the shared mAnchors itself rather than a copy. Other types match one
     * entry of the anchor's comma-separated type list, so "2,5" matches type "5".
     */
    public List<Anchor> getAnchorsByType(String type) {
        List<Anchor> anchors = new ArrayList<>();
        if (mAnchors == null) {
            loadAnchors();
        } else {
            if ("-1".equals(type)) {
                return mAnchors;
            }
            for (Anchor anchor : mAnchors) {
                String anchorTypes = anchor.getDetail().getAnchor().getType();
                String[] anchorTypeList = anchorTypes.split(",");
                for (String s : anchorTypeList) {
                    if (s.equals(type)) {
                        anchors.add(anchor);
                        break;
                    }
                }
            }
        }
        return anchors;
    }

    /**
     * An empty result is treated as bad cache data. The cached anchor file is deleted before
     * loadLocalAnchor appends the bundled entries to it, and then the filter runs again.
     */
    public List<Anchor> getShowAnchorsByType(String type) {
        List<Anchor> anchorsByType = getAnchorsByType(type);
        if (anchorsByType.size() == 0) {
            new File(CommonConfig.getAnchorsFilePath()).delete();
            loadLocalAnchor();
            anchorsByType = getAnchorsByType(type);
        }
        return anchorsByType;
    }

    public boolean isAnchorDisable() {
        return mAnchorDisable;
    }

    public void setAnchorDisable(boolean anchorDisable) {
        mAnchorDisable = anchorDisable;
    }

    private volatile boolean mAnchorDisable = false;


    /**
     * 0 means unset: the value is read from SPUtils on the first call, and read again on every
     * call while the stored value is also 0.
     */
    private int mAnchorSpeed = 0;

    public int getAnchorSpeed() {
        if (mAnchorSpeed == 0) {
            mAnchorSpeed = SPUtils.getAnchorSpeed();
        }
        return mAnchorSpeed;
    }

    public void setAnchorSpeed(int anchorSpeed) {
        mAnchorSpeed = anchorSpeed;
        SPUtils.putAnchorSpeed(mAnchorSpeed);
    }

    /**
     * Both methods have empty defaults, so callers override only the outcome they need.
     */
    interface ILoadAnchorListener {
        default void onLoadAnchorSuccess(List<AnchorDetail> details) {
        }

        default void onLoadAnchorFail() {
        }
    }

    /**
     * The no-argument onLoadFinish is called right after the typed one. onLoadFail can come before
     * a later onLoadFinish from the fallback asset.
     */
    public interface ILoadListener<T> {
        default void onLoadFinish(T t) {
        }

        default void onLoadFinish() {
        }

        default void onLoadFail() {
        }
    }
}
