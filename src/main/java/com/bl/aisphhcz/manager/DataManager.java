/*
 * Serves as a process-wide singleton that supplies the app's screens with fixed option lists and
 * with data fetched from the server. Most static lists, such as colors, ratios and sample text,
 * are rebuilt on every call. Menu lists and several server results are stored in fields and reused
 * once filled. Server calls go through NetRequestUtil or RightsInterestsRequest, and their
 * BizCallBackListener callbacks parse the reply with Gson and hand the beans to an OnDataListener.
 * Point balances and consumption records are first narrowed to the sell groups accepted by
 * isPointSellGroup, and the comic style fetch queues extra callers while its one request is
 * outstanding.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.AICopyWritingStyleScaleExample;
import com.bl.aisphhcz.network.bean.AiComicStyleBean;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.BaseNetBean3;
import com.bl.aisphhcz.network.bean.BaseNetListBean2;
import com.bl.aisphhcz.network.bean.BaseNetListBean4;
import com.bl.aisphhcz.network.bean.CreativeAvatarStyleBean;
import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.bean.HomeExampleResult;
import com.bl.aisphhcz.network.bean.MaterialTypeBean;
import com.bl.aisphhcz.network.bean.PaintingStyleBean;
import com.bl.aisphhcz.network.bean.RightConsumeBean;
import com.bl.aisphhcz.network.bean.RightConsumeDetailBean;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.bean.VideoTextExampleBean;
import com.bl.aisphhcz.network.bean.VideoVfxTypeBeans;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implementing HandlerAction gives the class the post method that the video example requests use
 * to hand their results to listeners.
 */
public class DataManager implements HandlerAction {

    /**
     * A public static tag string; nothing in this class reads it.
     */
    public static String key = "DataManager";

    /**
     * Created lazily by getInstance; the private constructor keeps every other path from making a
     * second instance.
     */
    private static DataManager mInstance;
    /**
     * Sell group codes whose point balances and records count toward the user's points;
     * isPointSellGroup accepts exactly these two values.
     */
    private static final int POINT_SELL_GROUP = 3;
    private static final int LEGACY_POINT_SELL_GROUP = 25;

    /**
     * The menu lists below start empty and are filled on the first call to their getter. Each
     * getter returns the field itself, so whatever a caller adds or removes persists for later
     * callers, and an emptied list is rebuilt on the next call.
     */
    private List<TextBean> mHomeMenuList = new ArrayList<>();
    private List<TextBean> mHomeHotMenuList = new ArrayList<>();
    private List<TextBean> mHomeHotMenuList2 = new ArrayList<>();
    private List<TextBean> mHomeHotMenuList3 = new ArrayList<>();
    private List<TextBean> mTextToolMenuList = new ArrayList<>();
    private List<TextBean> mImageToolMenuList = new ArrayList<>();
    private List<TextBean> mVideoToolMenuList = new ArrayList<>();
    private List<TextBean> mAudioToolMenuList = new ArrayList<>();
    private List<TextBean> mTweetToolMenuList = new ArrayList<>();

    private List<TextBean> mDubbingList = new ArrayList<>();
    /**
     * Null until getVideoRadioList first runs, then holds the two default ratio entries.
     */
    private List<TextBean> mVideoRadios;
    private List<PaintingStyleBean> mPaintingStyle = new ArrayList<>();
    /**
     * Written by both getVideoExampleList overloads, so it holds the reply of whichever request
     * finished last, whatever its category.
     */
    private List<HomeExampleResult> mVideoExampleList = new ArrayList<>();
    private List<VideoTextExampleBean> mVideoTextExampleList = new ArrayList<>();


    private VideoVfxTypeBeans mVideoVfxTypeBeans;

    /**
     * Cache of the parsed comic style list; an empty result is never served from cache, so a later
     * call requests again.
     */
    private List<AiComicStyleBean> mAiComicStyleList;
    /**
     * True from the moment a comic style request is sent until either callback runs; while it is
     * set, new callers are queued instead of sending a second request.
     */
    private boolean mAiComicStyleLoading;
    /**
     * Listeners that arrived during an outstanding request; both callbacks notify all of them and
     * then clear the list, so a listener is told at most once.
     */
    private final List<OnDataListener<List<AiComicStyleBean>>> mAiComicStylePendingListeners = new ArrayList<>();
    /**
     * Cached reply of the copywriting style example request; it stays null and is requested again
     * while no data has arrived.
     */
    private AICopyWritingStyleScaleExample mAICopyWritingStyleScaleExample;

    /**
     * Uses an empty command id, which selects the fixed threshold of 2 points in the full
     * overload.
     */
    public void getIsCoins(Context context, OnDataListener<Boolean> listener) {
        getIsCoins(context, listener, "");
    }

    /**
     * Fetches the user's rights and reports through the listener whether the remaining points fall
     * short: true means below the required amount, false means enough. With an empty cmdId the
     * requirement is a flat 2 points; otherwise it is computed from the stored EMOJI_WORDS value.
     * When the reply or its number detail list is missing, the listener is never called.
     */
    public void getIsCoins(Context context, OnDataListener<Boolean> listener, String cmdId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Sends an empty parameter map; the rights endpoint is selected only by the path and the
        // command code.
        RightsInterestsRequest.rightsInterestsRequest(context, BizPath.RIGHTS.getPath(), "10006", hashMap, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                BaseNetBean3<UserRightInfo> baseNetBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean3<UserRightInfo>>() {
                }.getType());
                if (baseNetBean == null || baseNetBean.getData() == null || baseNetBean.getData().getNumberdetail() == null) {
                    return;
                }
                List<UserRightInfo.DetailDao> info = baseNetBean.getData().getNumberdetail();
                // Only details in point sell groups contribute; see sumRemainingPoints for how
                // free, purchased and oil amounts are added.
                double remainingRight = sumRemainingPoints(info);

                Logger.debug("remainingRight = " + remainingRight);
                if (cmdId.isEmpty()) {

                    // The cast truncates the fractional part before comparing, so a balance of 1.9
                    // becomes 1 and counts as short, while 2.0 passes.
                    if ((int)remainingRight< 2) {
                        listener.onSuccess(true);

                    } else {
                        listener.onSuccess(false);

                    }
                } else {
                    // Required points are derived from the stored emoji word count
                    int emojiWords = (int) SPUtils.get("EMOJI_WORDS", 0);
                    // Worked example: 120 stored words give 120 * 0.2 / 10 = 2.4 points; ceil
                    // makes that 3. A balance of 2.7 truncates to 2, and 2 < 3 reports true
                    // (short). A word count of 0 makes the requirement 0, and no non-negative
                    // balance is then short.
                    double consumeByCmdAlgorithms = emojiWords * 0.2 / 10;
                    // Both sides are compared as ints: the balance rounded down, the requirement
                    // rounded up.
                    if ((int)remainingRight < (int)Math.ceil(consumeByCmdAlgorithms)) {
                        listener.onSuccess(true);

                    } else {
                        listener.onSuccess(false);

                    }
                }
            }
        });
    }


    /**
     * Reads the material list loaded by ReadAssetManager; this class adds no caching of its own.
     */
    public List<DBMaterialBean> getMaterialList() {
        return ReadAssetManager.getInstance().getMaterialList();
    }


    /**
     * Returns the unfiltered list from ReadAssetManager when type is null or empty; otherwise
     * builds a new list with only the items whose type string matches exactly, keeping their
     * order. A type that no item has yields an empty list.
     */
    public List<DBMaterialBean> getMaterialList(String type) {
        List<DBMaterialBean> materialList = getMaterialList();
        if (StringUtil.isEmpty(type)) {
            return materialList;
        }
        List<DBMaterialBean> newMaterialList = new ArrayList<>();
        for (DBMaterialBean item : materialList) {
            if (item.getType().equals(type)) {
                newMaterialList.add(item);
            }
        }
        return newMaterialList;
    }


    /**
     * Requests the video examples for one category and stores them in mVideoExampleList before
     * notifying. Unlike the deprecated overload, it always sends a request and also sends the
     * appid. The listener is invoked through post, not straight from the network callback.
     */
    public void getVideoExampleList(String catId, OnDataListener<List<HomeExampleResult>> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "v2");
        params.put("cat_id", catId);
        params.put("appid","andaiscmj");

        NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1184", GsonUtils.beanToJson(params), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                Logger.debug("result.length()::"+result.length());
                BaseNetListBean2<HomeExampleResult> baseNetBean2 = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean2<HomeExampleResult>>() {
                }.getType());
                // Overwrites the shared cache, which the deprecated overload later serves without
                // checking which category it came from.
                mVideoExampleList = baseNetBean2.getData();
                if (listener != null) {
                    // The post reads mVideoExampleList when the runnable runs, so a reply that
                    // lands between the store and the run would be delivered instead.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(mVideoExampleList);
                        }
                    });
                }
            }
        });
    }

    @Deprecated
    public void getVideoExampleList(OnDataListener<List<HomeExampleResult>> listener) {
        if (mVideoExampleList.isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "v2");
            params.put("cat_id", "8");
            NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1184", GsonUtils.beanToJson(params), new BizCallBackListener() {
                @Override
                public void onSuccess(String result) {
                    Logger.debug("result.length()::"+result.length());
                    BaseNetListBean2<HomeExampleResult> baseNetBean2 = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean2<HomeExampleResult>>() {
                    }.getType());
                    mVideoExampleList = baseNetBean2.getData();
                    if (listener != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(mVideoExampleList);
                            }
                        });
                    }
                }
            });
        } else {
            // The cached path calls the listener directly on the caller's thread, while the
            // network path goes through post.
            if (listener != null) {
                listener.onSuccess(mVideoExampleList);
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static DataManager getInstance() {
        if (mInstance == null) {
            synchronized (DataManager.class) {
                if (mInstance == null) {
                    mInstance = new DataManager();
                }
            }
        }
        return mInstance;
    }

    private DataManager() {

    }

    /**
     * Accepts the current point group code 3 and the older code 25, so records and balances tagged
     * with either are treated alike.
     */
    public static boolean isPointSellGroup(int sellgroup) {
        return sellgroup == POINT_SELL_GROUP || sellgroup == LEGACY_POINT_SELL_GROUP;
    }

    /**
     * Extracts the comic style array from a reply whose shape may vary, trying the most structured
     * forms first. Order: a bare JSON array; a root whose "data" is a string or object holding its
     * own "data" array; a root whose "data" is itself an array; finally a text search for the
     * "data" key. It returns an empty list when nothing matches and never throws.
     */
    private List<AiComicStyleBean> parseAiComicStyleResponse(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return new ArrayList<>();
        }
        String trimmed = raw.trim();
        // A reply that is already an array skips every object lookup below.
        if (trimmed.startsWith("[")) {
            return parseStyleArray(trimmed);
        }

        try {
            JSONObject root = new JSONObject(trimmed);
            // optString also returns arrays and objects as text, so the nested branch runs only
            // when "data" renders as text starting with a brace, that is a nested object or an
            // object serialized as a string. An array renders starting with "[" and falls through
            // to the direct lookup.
            String dataJson = root.optString("data", null);
            if (dataJson != null && dataJson.trim().startsWith("{")) {
                JSONObject nestedData = new JSONObject(dataJson);
                JSONArray nestedArray = nestedData.optJSONArray("data");
                if (nestedArray != null) {
                    return parseStyleArray(nestedArray.toString());
                }
            }
            JSONArray directArray = root.optJSONArray("data");
            if (directArray != null) {
                return parseStyleArray(directArray.toString());
            }
        } catch (Exception e) {
            Logger.debug("[DataManager] parseAiComicStyleResponse json parse attempt: " + e.getMessage());
        }

        // Fall back to locating the "data" array in the raw text by bracket matching
        String dataArrayJson = null;
        // Two spellings are tried, without and with a space after the colon; the first is searched
        // first, and other spacing is not found.
        final String marker1 = "\"data\":[";
        final String marker2 = "\"data\": [";
        int markerIdx = raw.indexOf(marker1);
        if (markerIdx < 0) {
            markerIdx = raw.indexOf(marker2);
        }
        if (markerIdx >= 0) {
            // Starts at the first '[' after the key and counts depth; the loop ends at the bracket
            // that brings depth back to 0. Example: for "data":[[1],[2]] the depth runs
            // 1,2,1,2,1,0 and the substring takes the whole outer array. If the brackets never
            // balance, arrayEnd stays -1 and nothing is extracted.
            int arrayStart = raw.indexOf('[', markerIdx);
            if (arrayStart >= 0) {
                int depth = 0;
                int pos = arrayStart;
                int arrayEnd = -1;
                while (pos < raw.length()) {
                    char c = raw.charAt(pos);
                    if (c == '[') {
                        depth++;
                    } else if (c == ']') {
                        depth--;
                        if (depth == 0) {
                            arrayEnd = pos + 1;
                            break;
                        }
                    }
                    pos++;
                }
                // arrayEnd is at least arrayStart + 1 whenever a closing bracket was found, so
                // this test only screens out the not-found value of -1.
                if (arrayEnd > arrayStart) {
                    dataArrayJson = raw.substring(arrayStart, arrayEnd);
                }
            }
        }
        if (dataArrayJson == null) {
            Logger.error("[DataManager] parseAiComicStyleResponse could not find style array in response");
            return new ArrayList<>();
        }
        return parseStyleArray(dataArrayJson);
    }

    /**
     * Parses each element as a JSON object and maps it to AiComicStyleBean with Gson, keeping the
     * order of the array. Any failure, such as an element that is not an object, discards the
     * items parsed so far and returns an empty list, so the result is all-or-nothing.
     */
    private List<AiComicStyleBean> parseStyleArray(String arrayJson) {
        List<AiComicStyleBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(arrayJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                AiComicStyleBean bean = GsonUtils.buildGson().fromJson(item.toString(), AiComicStyleBean.class);
                if (bean != null) {
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            Logger.error("[DataManager] parseAiComicStyleResponse array parse failed: " + e.getMessage());
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Adds up remaining free, purchased quantity and oil amounts over the details in point sell
     * groups, reading each missing amount as 0. Null entries are skipped, and a null or empty list
     * gives 0. Example: a group 3 detail with free 1.5, quantity 2 and oil null adds 3.5; a group
     * 25 detail with 1 free adds 1; a detail in group 7 is ignored, giving 4.5.
     */
    public static double sumRemainingPoints(List<UserRightInfo.DetailDao> detailList) {
        if (detailList == null || detailList.isEmpty()) {
            return 0;
        }
        return detailList.stream()
                .filter(detail -> detail != null && isPointSellGroup(detail.getSellgroup()))
                .mapToDouble(detail -> {
                    double free = detail.getRemainingfree() != null ? detail.getRemainingfree().doubleValue() : 0;
                    double quantity = detail.getRemainingquantity() != null ? detail.getRemainingquantity().doubleValue() : 0;
                    double include = detail.getOil() != null ? detail.getOil().doubleValue() : 0;
                    return free + quantity + include;
                })
                .sum();
    }

    /**
     * Sends a rights change and returns the updated number details through the listener. The body
     * nests isoil and addcoins under the key "25" in userrights, next to recordtype and desc. A
     * request failure passes the server text to onError; a reply without number details reports
     * the fixed message instead.
     */
    public void addCoinsRequest(Context context, int recordType, String desc, int vipTime, int isoil, int coins,
                                OnDataListener<List<UserRightInfo.DetailDao>> listener) {
        HashMap<String, Object> hashMap = new HashMap<>();

        HashMap<String, Object> userRights = new HashMap<>();
        HashMap<String, Integer> userRights1 = new HashMap<>();

        userRights1.put("isoil", isoil);
        userRights1.put("addcoins", coins);
        // The group key is the string "25", written directly rather than taken from
        // LEGACY_POINT_SELL_GROUP.
        userRights.put("25", userRights1);
        hashMap.put("userrights", userRights);
        hashMap.put("recordtype", recordType);
        hashMap.put("desc", desc);
        RightsInterestsRequest.rightsInterestsRequest(context, BizPath.RIGHTS.getPath(), "10082", hashMap, new BizCallBackListener() {
            @Override
            public void onFailed(String result) {
                listener.onError(result);
            }

            @Override
            public void onSuccess(String result) {
                BaseNetBean3<UserRightInfo> baseNetBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean3<UserRightInfo>>() {
                }.getType());
                if (baseNetBean == null || baseNetBean.getData() == null || baseNetBean.getData().getNumberdetail() == null) {
                    listener.onError("数据异常");
                    return;
                }

                listener.onSuccess(baseNetBean.getData().getNumberdetail());


            }
        });
    }

    /**
     * Has an empty body, so calling it sends nothing and changes no state.
     */
    public void expendRights(Context context, int cmdVideoClip, int size) {

    }


    /**
     * Looks up a ratio entry by its resolution string, such as "1280x720", in the default ratio
     * list. A null or empty resolution, or one not in that list such as "720x720", returns the
     * first entry, the 9:16 one. Equality is exact, so "1280X720" would not match.
     */
    public TextBean findVideoRadioByResolution(String resolution) {
        if (StringUtil.isEmpty(resolution)) {
            return DataManager.getInstance().getVideoRadioList().get(0);
        }
        List<TextBean> videoRadioList = DataManager.getInstance().getVideoRadioList();
        for (TextBean radio : videoRadioList) {
            if (resolution.equals(radio.resolution)) {
                return radio;
            }
        }

        return videoRadioList.get(0);
    }

    /**
     * Built fresh on each call, so callers may change the returned list freely. Each entry pairs a
     * numeric id from 11329 to 11344 with a label, an icon and a border drawable whose resource
     * name follows the id.
     */
    public List<TextBean> getAICopyWritingList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(11329, "民间故事", R.mipmap.ic_ai_11329, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        textBeans.add(new TextBean(11330, "都市传奇", R.mipmap.ic_ai_11330, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        textBeans.add(new TextBean(11331, "江湖武侠", R.mipmap.ic_ai_11331, R.drawable.stoke_ai_copy_cb7d1e6_cf6fbff_r10));
        textBeans.add(new TextBean(11332, "仙侠玄幻", R.mipmap.ic_ai_11332, R.drawable.stoke_ai_copy_cc2bdec_cf6f8ff_r10));
        textBeans.add(new TextBean(11333, "霸道总裁", R.mipmap.ic_ai_11333, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        textBeans.add(new TextBean(11334, "浪漫纯爱", R.mipmap.ic_ai_11334, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        textBeans.add(new TextBean(11335, "宫斗撕逼", R.mipmap.ic_ai_11335, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        textBeans.add(new TextBean(11336, "穿越重生", R.mipmap.ic_ai_11336, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        textBeans.add(new TextBean(11337, "惊悚恐怖", R.mipmap.ic_ai_11337, R.drawable.stoke_ai_copy_cb7d1e6_cf6fbff_r10));
        textBeans.add(new TextBean(11338, "推理悬疑", R.mipmap.ic_ai_11338, R.drawable.stoke_ai_copy_cbcc4e2_cf6f8ff_r10));
        textBeans.add(new TextBean(11339, "科幻未来", R.mipmap.ic_ai_11339, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        textBeans.add(new TextBean(11340, "古风历史", R.mipmap.ic_ai_11340, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        textBeans.add(new TextBean(11341, "知识教育", R.mipmap.ic_ai_11341, R.drawable.stoke_ai_copy_cb7d1e6_cf6fbff_r10));
        textBeans.add(new TextBean(11342, "历史人文", R.mipmap.ic_ai_11342, R.drawable.stoke_ai_copy_cb7d1e6_cf6f8ff_r10));
        textBeans.add(new TextBean(11343, "儿童故事", R.mipmap.ic_ai_11343, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        textBeans.add(new TextBean(11344, "风景名胜", R.mipmap.ic_ai_11344, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        return textBeans;
    }

    /**
     * The six preset styles use ids 1 to 6; the last entry, id -999, is the custom option.
     */
    public List<TextBean> getAICopyWritingStyleList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "幽默"));
        textBeans.add(new TextBean(2, "惊悚"));
        textBeans.add(new TextBean(3, "写实"));
        textBeans.add(new TextBean(4, "离奇"));
        textBeans.add(new TextBean(5, "激情"));
        textBeans.add(new TextBean(6, "平实"));
        textBeans.add(new TextBean(-999, "自定义"));

        return textBeans;
    }

    /**
     * Fetches the style scale examples once and reuses them. The cache is filled with whatever
     * data the reply holds, so a reply without data leaves it null and the next call requests
     * again. No onFailed override is given, so a failed request reaches the listener only if
     * BizCallBackListener's own default does so.
     */
    public void getAICopyWritingStyleScaleExampleList(OnDataListener<AICopyWritingStyleScaleExample> listener) {
        if (mAICopyWritingStyleScaleExample == null) {
            Map<String, String> params = new HashMap<>();
            params.put("appid","andaiscmj");
            params.put("content", "twToImgStyle");
            NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(params), new BizCallBackListener() {
                @Override
                public void onSuccess(String result) {
                    BaseNetBean<AICopyWritingStyleScaleExample> baseNetBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<AICopyWritingStyleScaleExample>>() {
                    }.getType());
                    mAICopyWritingStyleScaleExample = baseNetBean.getData();
                    if (listener != null) {
                        listener.onSuccess(mAICopyWritingStyleScaleExample);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onSuccess(mAICopyWritingStyleScaleExample);
            }
        }
    }


    /**
     * Delivers the comic style list with at most one request outstanding: a non-empty cache
     * answers at once; during a request the listener joins the pending queue; otherwise the flag
     * is set and a request is sent. Both callbacks clear the flag first, notify the caller that
     * started the request and then every queued listener. A null listener is never queued or
     * called.
     */
    public void getAiComicStyleList(OnDataListener<List<AiComicStyleBean>> listener) {
        if (mAiComicStyleList != null && !mAiComicStyleList.isEmpty()) {
            if (listener != null) {
                listener.onSuccess(mAiComicStyleList);
            }
            return;
        }

        // A request is already in flight: queue the listener until it completes
        if (mAiComicStyleLoading) {
            if (listener != null) {
                mAiComicStylePendingListeners.add(listener);
            }
            return;
        }

        // The flag is set before the request is sent, so a second caller arriving before the reply
        // is queued instead of sending another request.
        mAiComicStyleLoading = true;
        Map<String, String> params = new HashMap<>();
        params.put("appid", "andaiscmj");
        params.put("content", "AiComicStyle");
        NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(params),
                new BizCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Cleared before the listeners run, so a listener that calls back into
                        // this method during notification starts a fresh request if the parsed
                        // list was empty.
                        mAiComicStyleLoading = false;
                        List<AiComicStyleBean> list = parseAiComicStyleResponse(result);
                        // Stored even when empty; the non-empty check at the top then sends the
                        // next call to the network again.
                        mAiComicStyleList = list;

                        if (listener != null) {
                            listener.onSuccess(mAiComicStyleList);
                        }

                        // Queued listeners get the same list object as the starting caller.
                        for (OnDataListener<List<AiComicStyleBean>> pending : mAiComicStylePendingListeners) {
                            pending.onSuccess(mAiComicStyleList);
                        }
                        mAiComicStylePendingListeners.clear();
                    }

                    @Override
                    public void onFailed(String result) {
                        mAiComicStyleLoading = false;
                        if (listener != null) {
                            listener.onError(result);
                        }

                        for (OnDataListener<List<AiComicStyleBean>> pending : mAiComicStylePendingListeners) {
                            pending.onError(result);
                        }
                        mAiComicStylePendingListeners.clear();
                    }
                });
    }


    /**
     * Six script categories with ids 1 to 6 and matching icons, built anew on every call.
     */
    public List<TextBean> getAiScriptList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "影视解说", R.mipmap.icon_ai_script1));
        textBeans.add(new TextBean(2, "情感语录", R.mipmap.icon_ai_script2));
        textBeans.add(new TextBean(3, "励志鸡汤", R.mipmap.icon_ai_script3));
        textBeans.add(new TextBean(4, "带货文案", R.mipmap.icon_ai_script4));
        textBeans.add(new TextBean(5, "讲解文案", R.mipmap.icon_ai_script5));
        textBeans.add(new TextBean(6, "恋爱指导", R.mipmap.icon_ai_script6));
        return textBeans;
    }

    /**
     * Plain format names used as labels; the list is new on each call.
     */
    public List<TextBean> getAudioFormatList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean("mp3"));
        textBeans.add(new TextBean("aac"));
        textBeans.add(new TextBean("mov"));
        textBeans.add(new TextBean("flac"));
        textBeans.add(new TextBean("m4a"));
        textBeans.add(new TextBean("wma"));
        return textBeans;
    }

    /**
     * Filled once with two entries; later calls return the same list object.
     */
    public List<TextBean> getAudioToolMenuList() {
        if (mAudioToolMenuList.isEmpty()) {
            mAudioToolMenuList.add(new TextBean(1, "音频提取", R.mipmap.ic_tool_other_yptq));
            mAudioToolMenuList.add(new TextBean(2, "音频格式转换", R.mipmap.ic_tool_other_ypgszh));
        }
        return mAudioToolMenuList;
    }

    /**
     * The first entry, id -1, reuses the same drawable as id 1; ids 1 to 10 map in order to the
     * ten background images.
     */
    public List<TextBean> getBackdropList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(-1, "", R.mipmap.bg_setting_1));
        textBeans.add(new TextBean(1, "", R.mipmap.bg_setting_1));
        textBeans.add(new TextBean(2, "", R.mipmap.bg_setting_2));
        textBeans.add(new TextBean(3, "", R.mipmap.bg_setting_3));
        textBeans.add(new TextBean(4, "", R.mipmap.bg_setting_4));
        textBeans.add(new TextBean(5, "", R.mipmap.bg_setting_5));
        textBeans.add(new TextBean(6, "", R.mipmap.bg_setting_6));
        textBeans.add(new TextBean(7, "", R.mipmap.bg_setting_7));
        textBeans.add(new TextBean(8, "", R.mipmap.bg_setting_8));
        textBeans.add(new TextBean(9, "", R.mipmap.bg_setting_9));
        textBeans.add(new TextBean(10, "", R.mipmap.bg_setting_10));
        return textBeans;
    }


    /**
     * Seven entries, one per day, in order; only the first has its second argument set to 1, the
     * rest 0, and the last argument grows from 1 to 5 over the days.
     */
    public List<TextBean> getClockDataList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(0, 1, "第1天", 1));
        textBeans.add(new TextBean(1, 0, "第2天", 1));
        textBeans.add(new TextBean(2, 0, "第3天", 2));
        textBeans.add(new TextBean(3, 0, "第4天", 2));
        textBeans.add(new TextBean(4, 0, "第5天", 3));
        textBeans.add(new TextBean(5, 0, "第6天", 3));
        textBeans.add(new TextBean(6, 0, "第7天", 5));
        return textBeans;
    }

    /**
     * Each entry wraps one hex color string; the list is built on every call and kept in this
     * fixed order, which runs from grays to darker shades and then to lighter ones.
     */
    public List<TextBean> getColorList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean("#ffffff"));
        textBeans.add(new TextBean("#EBEBEB"));
        textBeans.add(new TextBean("#D6D6D6"));
        textBeans.add(new TextBean("#C2C2C2"));
        textBeans.add(new TextBean("#ADADAD"));
        textBeans.add(new TextBean("#989898"));
        textBeans.add(new TextBean("#858585"));
        textBeans.add(new TextBean("#5C5C5C"));
        textBeans.add(new TextBean("#474747"));
        textBeans.add(new TextBean("#3D3D3D"));
        textBeans.add(new TextBean("#333333"));
        textBeans.add(new TextBean("#000000"));
        textBeans.add(new TextBean("#153649"));
        textBeans.add(new TextBean("#081C4F"));
        textBeans.add(new TextBean("#160A4A"));
        textBeans.add(new TextBean("#290837"));
        textBeans.add(new TextBean("#34091A"));
        textBeans.add(new TextBean("#541108"));
        textBeans.add(new TextBean("#532108"));
        textBeans.add(new TextBean("#52350D"));
        textBeans.add(new TextBean("#533E0F"));
        textBeans.add(new TextBean("#646019"));
        textBeans.add(new TextBean("#505618"));
        textBeans.add(new TextBean("#2B3D17"));
        textBeans.add(new TextBean("#1E4B60"));
        textBeans.add(new TextBean("#122E77"));
        textBeans.add(new TextBean("#160A4A"));
        textBeans.add(new TextBean("#3B1351"));
        textBeans.add(new TextBean("#4D1629"));
        textBeans.add(new TextBean("#771E0C"));
        textBeans.add(new TextBean("#6E2E0E"));
        textBeans.add(new TextBean("#724C1D"));
        textBeans.add(new TextBean("#725919"));
        textBeans.add(new TextBean("#8A8529"));
        textBeans.add(new TextBean("#717626"));
        textBeans.add(new TextBean("#3E5624"));
        textBeans.add(new TextBean("#2F6C8B"));
        textBeans.add(new TextBean("#1941A3"));
        textBeans.add(new TextBean("#270B72"));
        textBeans.add(new TextBean("#591D75"));
        textBeans.add(new TextBean("#6C223D"));
        textBeans.add(new TextBean("#A62C15"));
        textBeans.add(new TextBean("#9F431A"));
        textBeans.add(new TextBean("#A06B25"));
        textBeans.add(new TextBean("#9E7B27"));
        textBeans.add(new TextBean("#C0BD3C"));
        textBeans.add(new TextBean("#9AA338"));
        textBeans.add(new TextBean("#597A33"));
        textBeans.add(new TextBean("#3E89B0"));
        textBeans.add(new TextBean("#2351CB"));
        textBeans.add(new TextBean("#331B8B"));
        textBeans.add(new TextBean("#702896"));
        textBeans.add(new TextBean("#8A2F4E"));
        textBeans.add(new TextBean("#CF3920"));
        textBeans.add(new TextBean("#C95A25"));
        textBeans.add(new TextBean("#C6842E"));
        textBeans.add(new TextBean("#C99E35"));
        textBeans.add(new TextBean("#F2EC4E"));
        textBeans.add(new TextBean("#C2CE46"));
        textBeans.add(new TextBean("#749A45"));
        textBeans.add(new TextBean("#489BD1"));
        textBeans.add(new TextBean("#295FF3"));
        textBeans.add(new TextBean("#4824AC"));
        textBeans.add(new TextBean("#8635AF"));
        textBeans.add(new TextBean("#AC3A5C"));
        textBeans.add(new TextBean("#EB512F"));
        textBeans.add(new TextBean("#ED7330"));
        textBeans.add(new TextBean("#F0AD3C"));
        textBeans.add(new TextBean("#F4C946"));
        textBeans.add(new TextBean("#FDFB68"));
        textBeans.add(new TextBean("#DCEB5E"));
        textBeans.add(new TextBean("#86BA55"));
        textBeans.add(new TextBean("#5AC4F4"));
        textBeans.add(new TextBean("#5084F4"));
        textBeans.add(new TextBean("#5833E2"));
        textBeans.add(new TextBean("#AB44E8"));
        textBeans.add(new TextBean("#D54A7B"));
        textBeans.add(new TextBean("#EB6A57"));
        textBeans.add(new TextBean("#EE8D58"));
        textBeans.add(new TextBean("#F2B857"));
        textBeans.add(new TextBean("#F5CB5B"));
        textBeans.add(new TextBean("#FDF77F"));
        textBeans.add(new TextBean("#E5EC78"));
        textBeans.add(new TextBean("#A3D16F"));
        textBeans.add(new TextBean("#78D2F5"));
        textBeans.add(new TextBean("#7FA3F9"));
        textBeans.add(new TextBean("#7E4FF3"));
        textBeans.add(new TextBean("#C35FF3"));
        textBeans.add(new TextBean("#DE789D"));
        textBeans.add(new TextBean("#EE9088"));
        textBeans.add(new TextBean("#F2A885"));
        textBeans.add(new TextBean("#F8C985"));
        textBeans.add(new TextBean("#F9DA87"));
        textBeans.add(new TextBean("#FEFA9F"));
        textBeans.add(new TextBean("#ECF09C"));
        textBeans.add(new TextBean("#B6DA90"));
        textBeans.add(new TextBean("#A3DFF9"));
        textBeans.add(new TextBean("#ADC4FA"));
        textBeans.add(new TextBean("#AC8DF4"));
        textBeans.add(new TextBean("#D593F7"));
        textBeans.add(new TextBean("#E8A7BF"));
        textBeans.add(new TextBean("#F4B8B0"));
        textBeans.add(new TextBean("#F5C7B0"));
        textBeans.add(new TextBean("#F8DBAF"));
        textBeans.add(new TextBean("#F8E3AE"));
        textBeans.add(new TextBean("#FEFCC1"));
        textBeans.add(new TextBean("#F1F4BD"));
        textBeans.add(new TextBean("#D2E8BA"));
        textBeans.add(new TextBean("#D2EDFE"));
        textBeans.add(new TextBean("#D5E0FC"));
        textBeans.add(new TextBean("#D5C7FA"));
        textBeans.add(new TextBean("#EBCBFC"));
        textBeans.add(new TextBean("#F3D5DF"));
        textBeans.add(new TextBean("#F9DCD8"));
        textBeans.add(new TextBean("#FAE4D7"));
        textBeans.add(new TextBean("#FBECD5"));
        textBeans.add(new TextBean("#FCF2D7"));
        textBeans.add(new TextBean("#FCFDDE"));
        textBeans.add(new TextBean("#F5F8DB"));
        textBeans.add(new TextBean("#DFEDD6"));
        return textBeans;
    }

    /**
     * Fetches the consumption details and keeps only those in point sell groups, preserving their
     * order. A request failure and a reply without data both report the fixed message, so the
     * server's failure text is not passed on.
     */
    public void getConsumeDetails(Context context, OnDataListener<List<RightConsumeDetailBean>> listener) {
        HashMap<String, Object> hashMap = new HashMap<>();
        RightsInterestsRequest.rightsInterestsRequest(context, BizPath.RIGHTS.getPath(), "10087", hashMap, new BizCallBackListener() {
            @Override
            public void onFailed(String result) {
                listener.onError("数据异常");
            }

            @Override
            public void onSuccess(String result) {
                BaseNetBean3<List<RightConsumeDetailBean>> baseNetBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean3<List<RightConsumeDetailBean>>>() {
                }.getType());
                if (baseNetBean == null || baseNetBean.getData() == null) {
                    listener.onError("数据异常");
                    return;
                }
                List<RightConsumeDetailBean> list = baseNetBean.getData().stream()
                        .filter(bean -> isPointSellGroup(bean.getSellgroup()))
                        .collect(Collectors.toList());
                listener.onSuccess(list);
            }
        });
    }

    /**
     * Passes the whole parsed reply, wrapper included, to the listener, so the caller checks its
     * status and data itself. Goes through tweetRequest, unlike the other requests here.
     */
    public void getCreativeAvatarStyle(Context context, OnDataListener<BaseNetBean<List<CreativeAvatarStyleBean>>> listener) {
        HashMap<String, Object> hashMap = new HashMap<>();
        NetRequestUtil.tweetRequest(context, "1088", hashMap, new BizCallBackListener() {

            @Override
            public void onSuccess(String result) {
                BaseNetBean<List<CreativeAvatarStyleBean>> baseNetBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<List<CreativeAvatarStyleBean>>>() {
                }.getType());
                if (listener != null) {
                    listener.onSuccess(baseNetBean);
                }
            }
        });
    }

    /**
     * Three tabs with ids 0 to 2, where the two text arguments of each are the same label.
     */
    public List<TextBean> getCreativeAvatarTab() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(0, "加装饰", "加装饰"));
        textBeans.add(new TextBean(1, "加文字", "加文字"));
        textBeans.add(new TextBean(2, "风格化", "风格化"));
        return textBeans;
    }

    /**
     * Both branches build the same single-entry list, so callers always get one task entry.
     */
    public List<TextBean> getDailyTaskDataList() {
        if (System.currentTimeMillis() >= 0) {
            List<TextBean> textBeans = new ArrayList<>();
            textBeans.add(new TextBean(0, "开通会员", "可获得500积分", "去开通", R.mipmap.icon_right_center_task_kthy));
            return textBeans;
        } else {
            List<TextBean> textBeans = new ArrayList<>();
            textBeans.add(new TextBean(0, "开通会员", "可获得500积分", "去开通", R.mipmap.icon_right_center_task_kthy));
            return textBeans;
        }

    }

    /**
     * Filled once with ten entries that share the same label and description and differ only in id
     * 1 to 10.
     */
    public List<TextBean> getDubbingList() {
        if (mDubbingList.isEmpty()) {
            mDubbingList.add(new TextBean(1, "艾琪", "四川女生，泼辣热情"));
            mDubbingList.add(new TextBean(2, "艾琪", "四川女生，泼辣热情"));
            mDubbingList.add(new TextBean(3, "艾琪", "四川女生，泼辣热情"));
            mDubbingList.add(new TextBean(4, "艾琪", "四川女生，泼辣热情"));
            mDubbingList.add(new TextBean(5, "艾琪", "四川女生，泼辣热情"));
            mDubbingList.add(new TextBean(6, "艾琪", "四川女生，泼辣热情"));
            mDubbingList.add(new TextBean(7, "艾琪", "四川女生，泼辣热情"));
            mDubbingList.add(new TextBean(8, "艾琪", "四川女生，泼辣热情"));
            mDubbingList.add(new TextBean(9, "艾琪", "四川女生，泼辣热情"));
            mDubbingList.add(new TextBean(10, "艾琪", "四川女生，泼辣热情"));
        }
        return mDubbingList;
    }

    /**
     * Always returns a new empty list.
     */
    public List<TextBean> getFontList() {
        List<TextBean> textBeans = new ArrayList<>();
        return textBeans;
    }

    /**
     * Ids 1, 3 and 4; no entry uses id 2.
     */
    public List<TextBean> getFontSettingList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "颜色"));
        textBeans.add(new TextBean(3, "排列"));
        textBeans.add(new TextBean(4, "边距"));
        return textBeans;
    }

    /**
     * The channel is checked only while building the list for the first time; on the matching
     * channel the id 15 entry is left out. Later calls return the stored list unchanged.
     */
    public List<TextBean> getHomeHotMenuList() {
        if (mHomeHotMenuList.isEmpty()) {
            mHomeHotMenuList.add(new TextBean(12, "文案提取", R.mipmap.ic_tools_watq));
            if (!"huawei".equals(Utils.getAppChannel())) {
                mHomeHotMenuList.add(new TextBean(15, "去水印", R.mipmap.ic_tools_link_qsy));
            }
            mHomeHotMenuList.add(new TextBean(16, "故事创作", R.mipmap.ic_tools_gscz));
            mHomeHotMenuList.add(new TextBean(17, "视频去字幕", R.mipmap.ic_tools_spqzm));
            mHomeHotMenuList.add(new TextBean(10, "AI伪原创", R.mipmap.ic_tools_wyc));
        }
        return mHomeHotMenuList;
    }

    /**
     * On the matching channel the id 15 entry is replaced by id 1 in the same position, so the
     * list length is the same on every channel. The last entry, id 22, is the "more" item.
     */
    public List<TextBean> getHomeHotMenuList2() {
        if (mHomeHotMenuList2.isEmpty()) {
            mHomeHotMenuList2.add(new TextBean(12, "文案提取", R.mipmap.ic_home_all_watq));
            mHomeHotMenuList2.add(new TextBean(17, "去字幕", R.mipmap.ic_home_all_qzm));
            if (!"huawei".equals(Utils.getAppChannel())) {
                mHomeHotMenuList2.add(new TextBean(15, "去水印", R.mipmap.ic_home_all_qsy));
            } else {
                mHomeHotMenuList2.add(new TextBean(1, "三联封面", R.mipmap.ic_tools_slfm));
            }
            mHomeHotMenuList2.add(new TextBean(11, "视频剪辑", R.mipmap.ic_home_all_spjj));
            mHomeHotMenuList2.add(new TextBean(2, "视频拼接", R.mipmap.ic_home_all_sppj));
            mHomeHotMenuList2.add(new TextBean(18, "剧情创作", R.mipmap.ic_home_all_jqcz));
            mHomeHotMenuList2.add(new TextBean(19, "剧情改编", R.mipmap.ic_home_all_jqgb));
            mHomeHotMenuList2.add(new TextBean(20, "视频背景", R.mipmap.ic_home_all_spbj));
            mHomeHotMenuList2.add(new TextBean(21, "视频裁剪", R.mipmap.ic_home_all_spcj));
            mHomeHotMenuList2.add(new TextBean(22, "更多", R.mipmap.ic_home_all_more));

        }
        return mHomeHotMenuList2;
    }

    /**
     * Uses AppConfig.df for the channel test instead of Utils.getAppChannel; the matching channel
     * gets id 24 in place of id 15 at the same position.
     */
    public List<TextBean> getHomeHotMenuList3() {
        if (mHomeHotMenuList3.isEmpty()) {
            mHomeHotMenuList3.add(new TextBean(0, "AI绘画", R.mipmap.ic_home_new_aihh));
            mHomeHotMenuList3.add(new TextBean(1, "三联封面", R.mipmap.ic_home_new_slfm));
            mHomeHotMenuList3.add(new TextBean(19, "剧本改编", R.mipmap.ic_home_new_jbgb));
            mHomeHotMenuList3.add(new TextBean(23, "爆款标题", R.mipmap.ic_home_new_bkbt));
            mHomeHotMenuList3.add(new TextBean(8, "音频提取", R.mipmap.ic_home_new_yptq));
            if (!"huawei".equals(AppConfig.df)) {
                mHomeHotMenuList3.add(new TextBean(15, "视频提取", R.mipmap.ic_home_new_sptq));
            } else {
                mHomeHotMenuList3.add(new TextBean(24, "视频变速", R.mipmap.ic_home_new_spbs));
            }
            mHomeHotMenuList3.add(new TextBean(2, "视频拼接", R.mipmap.ic_home_new_sppj));
            mHomeHotMenuList3.add(new TextBean(22, "更多分类", R.mipmap.ic_home_new_gdfl));
        }
        return mHomeHotMenuList3;
    }

    /**
     * Filled once with three entries whose ids are 9, 13 and 11, in that display order.
     */
    public List<TextBean> getHomeMenuList() {
        if (mHomeMenuList.isEmpty()) {
            mHomeMenuList.add(new TextBean(9, "混剪推文", R.mipmap.ic_home_menu_9));
            mHomeMenuList.add(new TextBean(13, "视频二创", R.mipmap.ic_home_menu_13));
            mHomeMenuList.add(new TextBean(11, "图文成片", R.mipmap.ic_home_menu_11));
        }
        return mHomeMenuList;
    }


    /**
     * Fetches painting styles once and reuses them. The cache is written inside the listener
     * check, so a call with a null listener sends the request but leaves mPaintingStyle empty, and
     * the next call requests again.
     */
    public void getImageStyleList(OnDataListener<List<PaintingStyleBean>> listener) {

        if (mPaintingStyle.isEmpty()) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("appid","andaiscmj");
            hashMap.put("content", "tuiWenImgStyle");
            NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(hashMap), new BizCallBackListener() {
                @Override
                public void onSuccess(String result) {
                    BaseNetBean<List<PaintingStyleBean>> basePaintingStyleBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<List<PaintingStyleBean>>>() {
                    }.getType());
                    if (listener != null) {
                        mPaintingStyle = basePaintingStyleBean.getData();
                        listener.onSuccess(basePaintingStyleBean.getData());
                    }
                }

                @Override
                public void onFailed(String result) {
                    // A failure leaves the cache empty, so the next call retries.
                    if (listener != null) {
                        listener.onError(result);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onSuccess(mPaintingStyle);
            }
        }
    }

    /**
     * Filled once with two image tools, ids 1 and 2.
     */
    public List<TextBean> getImageToolMenuList() {
        if (mImageToolMenuList.isEmpty()) {
            mImageToolMenuList.add(new TextBean(1, "AI绘画", R.mipmap.ic_tool_other_aihh));
            mImageToolMenuList.add(new TextBean(2, "三联封面", R.mipmap.ic_tool_other_slfm));
        }
        return mImageToolMenuList;
    }

    /**
     * Each entry gets its own getRoleList() result, so changing one entry's role list leaves the
     * others untouched.
     */
    public List<TextBean> getLeftList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "画面", "台词", "提示词", getRoleList()));
        textBeans.add(new TextBean(2, "画面", "我用五年的时间", "傅思安", getRoleList()));
        textBeans.add(new TextBean(3, "画面", "我用五年的时间，从傅思安的女朋友变成了他的妻子", "傅思安，婚姻问题", getRoleList()));
        textBeans.add(new TextBean(4, "画面", "我用五年的时间，从傅思安的女朋友变成了他的妻子，可是他不爱我。", "傅思安，婚姻问题，情感纠葛", getRoleList()));
        textBeans.add(new TextBean(5, "画面", "台词", "提示词", getRoleList()));
        return textBeans;
    }

    /**
     * Three tabs with ids 1 to 3; only the first, id 1, starts with its flag set.
     */
    public List<TextBean> getMaterialTabsList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean("视频素材", 1, true));
        textBeans.add(new TextBean("相册视频", 2, false));
        textBeans.add(new TextBean("相册图片", 3, false));
        return textBeans;
    }


    /**
     * Same tabs as getMaterialTabsList plus a leading id 0 entry; ids 0 and 1 both start with the
     * flag set.
     */
    public List<TextBean> getMaterialTabsList2() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean("AI绘画", 0, true));
        textBeans.add(new TextBean("视频素材", 1, true));
        textBeans.add(new TextBean("相册视频", 2, false));
        textBeans.add(new TextBean("相册图片", 3, false));
        return textBeans;
    }

    /**
     * Reads the material types from ReadAssetManager on each call.
     */
    public List<MaterialTypeBean> getMaterialTypeList() {
        return ReadAssetManager.getInstance().getMaterialTypeList();
    }

    /**
     * Returns a single path under the work's image folder, named from radioId between "+" signs,
     * for example ".../+4+.jpg" for id 4. Any file at that path is deleted first; when the path no
     * longer exists, the bundled preview image is copied there, so the caller gets that image
     * rather than an earlier file.
     */
    public List<String> getPreviewImageList(DBWorkInfo dbWorkInfo, int radioId) {
        List<String> strings = new ArrayList<>();
        String outPath = dbWorkInfo.getSaveImagePath() + "/+" + radioId + "+.jpg";
        FileUtil.delFile(outPath);
        if (!FileUtil.isExist(outPath)) {
            FileUtil.copyResourceToPath(BaseApplication.getInstance(), R.mipmap.bg_preview, outPath);
        }
        strings.add(outPath);
        return strings;
    }

    /**
     * Four roles, ids 1 to 4, sharing the same description and differing in name suffix.
     */
    public List<TextBean> getRoleList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "傅思安1", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        textBeans.add(new TextBean(2, "傅思安2", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        textBeans.add(new TextBean(3, "傅思安3", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        textBeans.add(new TextBean(4, "傅思安4", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        return textBeans;
    }

    /**
     * Four ways to source storyboard images; the fourth, id 4, is marked selected and given an
     * empty nested TextBean, while the first three have neither.
     */
    public List<TextBean> getStoryboardDrawingMethodList() {
        List<TextBean> strings = new ArrayList<>();
        strings.add(new TextBean(1, "使用相册图片", "选择相册中图片，支持多选", R.mipmap.icon_album_photo));
        strings.add(new TextBean(2, "使用相册视频", "选择相册中视频，仅单选", R.mipmap.icon_album_video));
        strings.add(new TextBean(3, "使用素材库视频", "选择素材库中视频，仅单选", R.mipmap.icon_floder2));
        TextBean textBean = new TextBean(4, "智能绘制素材", "系统自动根据文案生成画面", R.mipmap.icon_ai_camera2);
        textBean.selected = true;
        textBean.mTextBean = new TextBean();
        strings.add(textBean);
        return strings;
    }


    /**
     * Five sample storyboard lines with ids 1 to 5 and an empty third argument, built anew on
     * every call.
     */
    public List<TextBean> getStoryboardList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "我用五年的时间，从傅思安的女朋友变成了他的妻子，可是他不爱我。", ""));
        textBeans.add(new TextBean(2, "我心存侥幸，以为自己总能感动他，却没料到，他的变心比真心来得更快。公开、明目张胆的偏心……我没能拥有的一切，都被傅思安给了那个女孩，他甚至允许，那个女孩在所有人面前欺辱我。但他不知道，攻略失败的我，就快死了。", ""));
        textBeans.add(new TextBean(3, "傅思安像往常一样没有回来，我躺在床上，睁着眼，看着黑漆漆的夜像雾一样笼罩着这座华丽但空荡的别墅。五年了，我还是没能让他爱上我。", ""));
        textBeans.add(new TextBean(4, "一股剧烈的疼痛笼罩了我，我捂住嘴角，腥甜的液体从我的手指缝里渗了出来。", ""));
        textBeans.add(new TextBean(5, "我没有多余的时间了，如果这个月我还不能攻略下傅思安，我就会被系统制裁，得胃癌死去。然而，手机那边迟迟不回的消息，许久没有动过的枕头，所有的所有都在提醒我，我好像注定要失败了。", ""));
        return textBeans;
    }

    /**
     * Six styles that reuse the first six background drawables from getBackdropList as their
     * images.
     */
    public List<TextBean> getStyleList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "毛毡", R.mipmap.bg_setting_1));
        textBeans.add(new TextBean(2, "粘土", R.mipmap.bg_setting_2));
        textBeans.add(new TextBean(3, "积木", R.mipmap.bg_setting_3));
        textBeans.add(new TextBean(4, "美漫", R.mipmap.bg_setting_4));
        textBeans.add(new TextBean(5, "工笔画", R.mipmap.bg_setting_5));
        textBeans.add(new TextBean(6, "水彩画", R.mipmap.bg_setting_6));
        return textBeans;
    }

    /**
     * Filled once; ids 13, 2, 6 and 9 appear in this order.
     */
    public List<TextBean> getTextToolMenuList() {
        if (mTextToolMenuList.isEmpty()) {
            mTextToolMenuList.add(new TextBean(13, "剧本创作", R.mipmap.ic_tool_other_jbcz));
            mTextToolMenuList.add(new TextBean(2, "剧本改编", R.mipmap.ic_tool_other_jbgb));
            mTextToolMenuList.add(new TextBean(6, "剧本分段", R.mipmap.ic_tool_other_jqfd));
            mTextToolMenuList.add(new TextBean(9, "爆款标题", R.mipmap.ic_tool_other_bkbt));
        }
        return mTextToolMenuList;
    }

    /**
     * Channel test uses AppConfig.df; on the matching channel id 4 is omitted, leaving five
     * entries.
     */
    public List<TextBean> getTweetToolMenuList() {
        if (mTweetToolMenuList.isEmpty()) {
            mTweetToolMenuList.add(new TextBean(1, "短剧推文", R.mipmap.ic_tool_tw_djyw));
            mTweetToolMenuList.add(new TextBean(2, "短剧解说", R.mipmap.ic_tool_tw_djjs));
            mTweetToolMenuList.add(new TextBean(3, "梗图推文", R.mipmap.ic_tool_tw_gttw));
            if (!"huawei".equals(AppConfig.df)) {
                mTweetToolMenuList.add(new TextBean(4, "对话推文", R.mipmap.ic_tool_tw_dhtw));
            }
            mTweetToolMenuList.add(new TextBean(5, "滚动推文", R.mipmap.ic_tool_tw_gdtw));
            mTweetToolMenuList.add(new TextBean(6, "图文推文", R.mipmap.ic_tool_tw_twtw));
        }
        return mTweetToolMenuList;
    }

    /**
     * Five preset audiences with ids 1 to 5, plus id -999 for a custom group, as in the style
     * list.
     */
    public List<TextBean> getVideoAudience() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "上班族", ""));
        textBeans.add(new TextBean(2, "大众", ""));
        textBeans.add(new TextBean(3, "宝妈", ""));
        textBeans.add(new TextBean(4, "贵妇", ""));
        textBeans.add(new TextBean(5, "学生", ""));
        textBeans.add(new TextBean(-999, "其他群体", ""));
        return textBeans;
    }

    /**
     * Id 1 means no limit; ids 2 to 4 pair a duration label with a word count, at roughly 300
     * words per minute.
     */
    public List<TextBean> getVideoDuration() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "不限", "不限"));
        textBeans.add(new TextBean(2, "1分钟左右", "300字左右"));
        textBeans.add(new TextBean(3, "2分钟左右", "600字左右"));
        textBeans.add(new TextBean(4, "3分钟以上", "900字以上"));
        return textBeans;
    }

    /**
     * Requests on every call; the response goes straight to the listener and is not cached.
     */
    public void getVideoExampleList2(String typeId, OnDataListener<List<HomeExampleResult>> listener) {
        // Sends the fixed appid, version "2" and the given type id as the request body.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appid","andaiscmj");
        hashMap.put("curr_version", "2");
        hashMap.put("type_id", typeId);
        NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1210", GsonUtils.beanToJson(hashMap), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                // Parses with BaseNetListBean4, unlike the other example requests, which use
                // BaseNetListBean2.
                BaseNetListBean4<HomeExampleResult> baseNetBean2 = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean4<HomeExampleResult>>() {
                }.getType());
                if (listener != null) {
                    listener.onSuccess(baseNetBean2.getData());
                }
            }
        });
    }

    /**
     * Five container formats with ids 1 to 5, in display order.
     */
    public List<TextBean> getVideoFormatList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "MP4"));
        textBeans.add(new TextBean(2, "AVI"));
        textBeans.add(new TextBean(3, "FLV"));
        textBeans.add(new TextBean(4, "MOV"));
        textBeans.add(new TextBean(5, "MPEG"));
        return textBeans;
    }


    /**
     * Builds the two default ratios once and reuses the list afterwards; if a caller empties it,
     * the next call builds a new one. findVideoRadioByResolution falls back to index 0, the 9:16
     * entry.
     */
    public List<TextBean> getVideoRadioList() {
        if (mVideoRadios != null && !mVideoRadios.isEmpty()) {
            return mVideoRadios;
        }

        mVideoRadios = new ArrayList<>();
        // 0.5625 equals 9 / 16, the width-to-height ratio matching 720x1280.
        mVideoRadios.add(new TextBean(1, "9:16", R.drawable.shape_video_radio1, 0.5625f, "720x1280"));
        mVideoRadios.add(new TextBean(4, "16:9", R.drawable.shape_video_radio2, 16f / 9f, "1280x720"));
        return mVideoRadios;
    }

    /**
     * Adds a custom entry, id 0, whose ratio -1 and resolution "*x*" mark it as having no fixed
     * size. The other ids match getVideoRadioList and getVideoRatioList3 for the same ratio,
     * though they are not in numeric order.
     */
    public List<TextBean> getVideoRadioList2() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(0, "自定义", R.mipmap.shape_video_radio, -1.0f, "*x*"));
        textBeans.add(new TextBean(1, "9:16", R.drawable.shape_video_radio1, 0.5625f, "720x1280"));
        textBeans.add(new TextBean(4, "16:9", R.drawable.shape_video_radio2, 16f / 9f, "1280x720"));
        textBeans.add(new TextBean(2, "1:1", R.drawable.shape_video_radio3, 1f, "720x720"));
        textBeans.add(new TextBean(3, "3:4", R.drawable.shape_video_radio4, 0.75f, "768x1024"));
        textBeans.add(new TextBean(5, "4:3", R.drawable.shape_video_radio5, 4f / 3f, "1024x768"));
        return textBeans;
    }

    /**
     * The three portrait or square ratios, with the same ids and values as their entries in
     * getVideoRadioList2.
     */
    public List<TextBean> getVideoRatioList3() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean(1, "9:16", R.drawable.shape_video_radio1, 0.5625f, "720x1280"));
        textBeans.add(new TextBean(2, "1:1", R.drawable.shape_video_radio3, 1f, "720x720"));
        textBeans.add(new TextBean(3, "3:4", R.drawable.shape_video_radio4, 0.75f, "768x1024"));
        return textBeans;
    }


    /**
     * Requests text examples for a category on every call, with no cache, and calls the listener
     * directly from the network callback instead of posting.
     */
    public void getVideoTextExampleList(String cateId, OnDataListener<List<VideoTextExampleBean>> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", cateId);
        NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1187", GsonUtils.beanToJson(params), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                BaseNetListBean2<VideoTextExampleBean> baseNetBean2 = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean2<VideoTextExampleBean>>() {
                }.getType());
                if (listener != null) {
                    listener.onSuccess(baseNetBean2.getData());
                }
            }
        });
    }

    /**
     * The channel test runs only on the first build; the matching channel omits id 8, and later
     * calls return the stored list.
     */
    public List<TextBean> getVideoToolMenuList() {
        if (mVideoToolMenuList.isEmpty()) {
            mVideoToolMenuList.add(new TextBean(1, "视频尺寸裁剪", R.mipmap.ic_tool_other_spcccj));
            mVideoToolMenuList.add(new TextBean(7, "视频剪辑", R.mipmap.ic_tool_other_spjj));
            if (!"huawei".equals(Utils.getAppChannel())) {
                mVideoToolMenuList.add(new TextBean(8, "视频提取", R.mipmap.ic_tool_other_sptq));
            }
            mVideoToolMenuList.add(new TextBean(9, "视频去字幕", R.mipmap.ic_tool_other_spqzm));
            mVideoToolMenuList.add(new TextBean(2, "视频拼接", R.mipmap.ic_tool_other_sppj));
            mVideoToolMenuList.add(new TextBean(11, "视频背景", R.mipmap.ic_tool_other_spbj));
            mVideoToolMenuList.add(new TextBean(3, "视频变速", R.mipmap.ic_tool_other_spbs));
            mVideoToolMenuList.add(new TextBean(5, "视频格式转换", R.mipmap.ic_tool_other_spgszh));
        }
        return mVideoToolMenuList;
    }

    /**
     * Fetches the effect types once, sending only the content key and no appid. Whatever data the
     * reply holds is cached, so null data means the next call requests again; a failure reaches
     * the listener's onError and leaves the cache null.
     */
    public void getVideoVfxTypeBeans(OnDataListener<VideoVfxTypeBeans> listener) {
        if (mVideoVfxTypeBeans == null) {

            Map<String, String> params = new HashMap<>();
            params.put("content", "videoVfxType");
            NetRequestUtil.httpRequest(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(params), new BizCallBackListener() {
                @Override
                public void onSuccess(String result) {
                    BaseNetBean<VideoVfxTypeBeans> baseNetBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<VideoVfxTypeBeans>>() {
                    }.getType());
                    mVideoVfxTypeBeans = baseNetBean.getData();
                    if (listener != null) {
                        listener.onSuccess(mVideoVfxTypeBeans);
                    }
                }

                @Override
                public void onFailed(String result) {
                    if (listener != null) {
                        listener.onError(result);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onSuccess(mVideoVfxTypeBeans);
            }
        }
    }

    /**
     * In each entry the number after the subtitle is not in list order (0, 5, 1, 2, 7, 8), so
     * callers should rely on that value rather than the position.
     */
    public List<TextBean> getVipMenuList() {
        List<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean("图文成片", "图片快速生成视频", 0, R.mipmap.ic_vip_menu_1));
        textBeans.add(new TextBean("小说漫画推文", "小说一键转视频", 5, R.mipmap.ic_vip_menu_4));
        textBeans.add(new TextBean("视频生成", "高品质视频生成", 1, R.mipmap.ic_vip_menu_2));
        textBeans.add(new TextBean("图片生成", "AI智能创意绘画", 2, R.mipmap.ic_vip_menu_3));
        textBeans.add(new TextBean("视频导出", "便捷下载分享", 7, R.mipmap.ic_vip_menu_5));
        textBeans.add(new TextBean("推文工具", "推文视频创作利器", 8, R.mipmap.ic_vip_menu_6));
        return textBeans;
    }


    /**
     * Counts how many point-group records are ad rewards: record type 107 whose description
     * contains the ad-points phrase. The count goes to onSuccess and a request failure goes to
     * onError. When the reply has no records, the listener is not called.
     */
    public void getWatchAdTimes(Context context, OnDataListener<Integer> listener) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // instance() runs before the static userid field is read into the request parameters.
        UserBizInfo.instance();
        hashMap.put("userid", UserBizInfo.userid);
        hashMap.put("flag", "add");
        RightsInterestsRequest.rightsInterestsRequest(context, BizPath.RIGHTS.getPath(), "10093", hashMap, new BizCallBackListener() {
            @Override
            public void onFailed(String result) {
                listener.onError(result);
            }

            @Override
            public void onSuccess(String result) {
                BaseNetBean3<RightConsumeBean> baseNetBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean3<RightConsumeBean>>() {
                }.getType());
                if (baseNetBean == null || baseNetBean.getData() == null || baseNetBean.getData().getRecords() == null) {
                    return;
                }
                // All four conditions must hold for a record to count; a record with a null
                // description is left out rather than causing a failure.
                List<RightConsumeBean.DataBean> consumeDetailBeanList = baseNetBean.getData().getRecords().stream()
                        .filter(bean -> isPointSellGroup(bean.getSellgroup())
                                && bean.getRecordtype() == 107
                                && bean.getDesc() != null
                                && bean.getDesc().contains("看广告获取积分"))
                        .collect(Collectors.toList());

                listener.onSuccess(consumeDetailBeanList.size());
            }
        });
    }

}
