/*
 * Caches the list of charge products in memory and in an encrypted file, reloading it when
 * onRefresh runs loadChargeList. Loading refetches when the server's charge version is newer than
 * the saved one or the last fetch is more than two hours old. Otherwise it reads the file only if
 * nothing is in memory. requestCharge fetches request "1041", keeps the product list, records the
 * version and rewrites the file. Without a network, or when the request fails, it falls back to
 * the file or to charge.data read through FileUtil. Every file line is a list encrypted with
 * Base64DES under KEY. Methods that read or write the file rely on path having been set by
 * loadChargeList.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.manager.bean.ChargeInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.Data;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.Base64DES;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ChargeManager extends BaseManager {

    private static ChargeManager mInstance;
    private Context mContext;
    private static final String KEY = "charge";
    /**
     * Charge version reported by GrayControlManager at the last load; saved as the local version
     * once data loads.
     */
    private int servVer = 0;
    private int ver = 0;
    private String path;
    private List<ChargeInfo> list = new ArrayList<>();
    /**
     * Filled on first call to loadVipList from charge.data.
     */
    private List<ChargeInfo> vips = new ArrayList<>();
    private List<ChargeInfo> coins = new ArrayList<>();

    public ChargeManager(Context mContext) {
        this.mContext = mContext;
    }

    public static ChargeManager getInstance() {
        if (mInstance == null) {
            synchronized (ChargeManager.class) {
                if (mInstance == null) {
                    mInstance = new ChargeManager(BaseApplication.getInstance());
                }
            }
        }
        return mInstance;
    }

    /**
     * Picks one of three paths: a newer server version deletes the file and refetches; a fetch
     * older than two hours does the same; otherwise the file is read only when the list is empty,
     * and fetched when there is no file.
     */
    private void loadChargeList() {
        path = CommonConfig.getChargeFilePath();
        ver = CommonSetting.instance().getChargeVersion();
        servVer = GrayControlManager.instance().getChargeVersion();
        File file = new File(path);
        if (servVer > ver) {
            file.delete();
            requestCharge();
        } else {
            long lastTime = (long) SPUtils.get("charge_time", 0L);
            // Both times are in seconds and the window is 2 * 60 * 60 = 7200 s; a last fetch at
            // 1000 with the clock at 8300 gives 7300 > 7200, so the list is refetched.
            if ((System.currentTimeMillis() / 1000) - lastTime > 2 * 60 * 60) {
                if (file.exists()) {
                    file.delete();
                }
                requestCharge();
            } else {
                // A refresh inside the window keeps an already loaded list untouched.
                if (list == null || list.size() == 0) {
                    if (file.exists()) {
                        readFileData(file);
                    } else {
                        requestCharge();
                    }
                }
            }
        }
    }

    /**
     * Each line is decrypted and parsed as a whole list, so the last line's list is kept. A null
     * list deletes the file and refetches. So does a first item with no fields set. Any exception
     * is swallowed, leaving list as last assigned.
     */
    private void readFileData(File f) {
        try {
            InputStream instream = new FileInputStream(f);
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            while ((line = buffreader.readLine()) != null) {
                Gson gson = new Gson();
                list = gson.fromJson(Base64DES.decrypt(line, KEY), new TypeToken<List<ChargeInfo>>() {
                }.getType());

                if (list == null) {
                    f.delete();
                    requestCharge();
                    return;
                }
                // Gson leaves out null fields by default, so a first item with no fields set
                // serialises as "{}".
                String temp = gson.toJson(list.get(0));
                if (temp.equals("{}")) {
                    // The file is removed immediately so a failed request does not reread it.
                    f.delete();
                    requestCharge();
                    return;
                }
            }
            // The version is recorded only after every line was accepted; an empty file records it
            // without changing list.
            CommonSetting.instance().setChargeVersion(servVer);
            instream.close();
        } catch (Exception e) {
        }
    }

    private void requestCharge() {
        if (Utils.isHasNet(mContext)) {
            // The time is saved before the request, so the two-hour window starts even when the
            // request fails.
            SPUtils.put("charge_time", System.currentTimeMillis() / 1000);
            NetRequestUtil.httpRequest(mContext, "1041",
                    "", new BizCallBackListener() {
                        @Override
                        public void onSuccess(String json) {
                            Gson gson = new Gson();
                            Data info = gson.fromJson(json, Data.class);
                            // The server's products replace the list and are written back to path
                            // encrypted, replacing the file contents.
                            list = info.product;
                            CommonSetting.instance().setChargeVersion(servVer);
                            FileUtil.saveFile(path, Base64DES.encrypt(gson.toJson(list), KEY), false);
                        }

                        @Override
                        public void onFailed(String errMsg) {
                            File file = new File(path);
                            if (file.exists()) {
                                readFileData(file);
                            } else {
                                // With no cached file, the list comes from charge.data decrypted
                                // with the same key.
                                String data = Base64DES.decrypt(FileUtil.readJson(mContext, "charge.data"), KEY);
                                Gson gson = new Gson();
                                list = gson.fromJson(data, new TypeToken<List<ChargeInfo>>() {
                                }.getType());
                            }
                        }
                    });
        } else {
            File file = new File(path);
            if (file.exists()) {
                readFileData(file);
            } else {
                String data = Base64DES.decrypt(FileUtil.readJson(mContext, "charge.data"), KEY);
                Gson gson = new Gson();
                list = gson.fromJson(data, new TypeToken<List<ChargeInfo>>() {
                }.getType());
            }
        }
    }

    /**
     * Sticky check: once the VIP status has been seen, VIP_TYPE is saved as true and this method
     * keeps returning true.
     */
    public boolean isLoginVip() {
        boolean isVip = (boolean) SPUtils.get("VIP_TYPE", false);
        if (!isVip) {
            if (isVip()) {
                SPUtils.put("VIP_TYPE", true);
                isVip = true;
            }
        }
        return isVip;
    }

    public boolean isVip() {
        String status = CommonSetting.instance().getVipStatus();
        // Only the exact status "1" counts as VIP; null or empty gives false.
        return StringUtil.isEmpty(status) ? false : "1".equals(status);
    }

    public List<ChargeInfo> loadData() {
        return list;
    }

    /**
     * Reads charge.data only while vips is null or empty, so after one successful parse later
     * calls return the same list.
     */
    public List<ChargeInfo> loadVipList() {
        if (vips == null || vips.size() == 0) {
            String data = Base64DES.decrypt(FileUtil.readJson(mContext, "charge.data"), KEY);
            Gson gson = new Gson();
            vips = gson.fromJson(data, new TypeToken<List<ChargeInfo>>() {
            }.getType());
        }
        return vips;
    }

    @Override
    public void onRefresh(String refresh) {
        loadChargeList();
    }

    /**
     * Replaces the list, records the current server version and overwrites the file at path.
     */
    public void setList(List<ChargeInfo> list) {
        this.list = list;
        CommonSetting.instance().setChargeVersion(servVer);
        Gson gson = new Gson();
        FileUtil.saveFile(path, Base64DES.encrypt(gson.toJson(list), KEY), false);
    }
}
