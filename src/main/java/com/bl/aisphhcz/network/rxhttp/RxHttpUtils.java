/*
 * Holds the app's changeable endpoint base URLs, builds OkHttp clients with their timeouts and
 * interceptors, assembles the shared request parameter maps, and turns numeric command ids into
 * command names for several endpoint groups. The URL fields are public statics that start at
 * built-in values; applyCustomDomainUrls replaces and persists them through SPUtils, and
 * restoreCustomDomainUrls reads them back, so restoring has to run before any request reads these
 * fields. The hostname verifier compares peers against the current baseUrl, tweetUrl and
 * StreamRequest.BASE_URL, so it follows any override. The command maps are filled on their first
 * lookup and only read after that.
 */
package com.bl.aisphhcz.network.rxhttp;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.Appinfo;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.StreamRequest;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import oou3007OO88.o8u30070u3007_2;
import oou3007OO88.u30070u3007oO08_2;

public class RxHttpUtils {
    /**
     * These four keys hold domain overrides in SPUtils. Within this class only the biz and tweet
     * keys are written, by applyCustomDomainUrls, while restoreCustomDomainUrls reads all four.
     */
    private static final String SP_CUSTOM_BIZ_URL = "debug_custom_biz_url";   // 自定义业务域名存本地
    private static final String SP_CUSTOM_TWEET_URL = "debug_custom_tweet_url"; // 自定义工具域名存本地
    private static final String SP_CUSTOM_BASE_URL = "debug_custom_base_url";   // 自定义默认域名(api.php)存本地
    private static final String SP_CUSTOM_AIP_URL = "debug_custom_aip_url";     // 自定义百度AI域名(图片/文本审核)存本地
    public static final String xieZuoUrl_cs = "http://203.0.113.10:8080 ";// 测试地址
    public static final String BIZ_URL_TEST = "https://biztest.apphost.example";
    public static final String BIZ_URL_PRODUCTION = "https://biz.apphost.example";


    public static final String TWEET_URL_TEST = "https://sertest.apphost.example";
    public static final String TWEET_URL_PRODUCTION = "https://ser.apphost.example";


    /**
     * Default domain; it is replaced only when restoreCustomDomainUrls finds a saved value under
     * SP_CUSTOM_BASE_URL that passes normalizeDomainUrl.
     */
    @u30070u3007oO08_2
    public static String baseUrl = "https://bizt.voicetool.example";
    /**
     * Replaced only by a saved value under SP_CUSTOM_AIP_URL during restoreCustomDomainUrls.
     */
    public static String aipUrl = "https://aip.baidubce.com";
    /**
     * Starts at the production constant; applyCustomDomainUrls overwrites it, and
     * restoreCustomDomainUrls does the same when both saved overrides are present.
     */
    @o8u30070u3007_2(name = "BizUrl")
    public static String bizUrl = BIZ_URL_PRODUCTION;
    @o8u30070u3007_2(name = "TweetUrl")
    public static String tweetUrl = TWEET_URL_PRODUCTION;
    /**
     * Nothing in this class reassigns this field, so domain overrides leave it at its initial
     * value.
     */
    @o8u30070u3007_2(name = "RemoveWatermark")
    public static String removeWatermark = "https://biz.voicetool.example";
    /**
     * toolsUrl, ttsUrl and streamUrl start as the tweet production value, and
     * applyCustomDomainUrls sets them to the same value as tweetUrl, so all four stay equal after
     * an override.
     */
    @o8u30070u3007_2(name = "ToolsUrl")
    public static String toolsUrl = TWEET_URL_PRODUCTION;
    @o8u30070u3007_2(name = "tts")
    public static String ttsUrl = TWEET_URL_PRODUCTION;
    @o8u30070u3007_2(name = "StreamUrl")
    public static String streamUrl = TWEET_URL_PRODUCTION;

    /**
     * Written only by getOkHttpClientV9. It is volatile so that a thread which sees it non-null
     * outside the lock also sees the fully built client.
     */
    private static volatile OkHttpClient okHttpClient;

    /**
     * Builds a new client on every call; the instance is not cached. OkHttp runs application
     * interceptors in the order they are added, so BaseInterceptor handles each request before
     * DataEncryptInterceptor does.
     */
    public static OkHttpClient getDefaultOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(180L, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(180L, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(180L, TimeUnit.SECONDS)// 设置写入超时时间

                .addInterceptor(new BaseInterceptor())
                .addInterceptor(new DataEncryptInterceptor())
                .build();
    }


    /**
     * Also built fresh on each call. It has no interceptors, so requests sent through it get
     * neither the base nor the encryption interceptor, and its 360-second timeouts are twice those
     * of the other clients.
     */
    public static OkHttpClient getStreamOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(360L, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(360L, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(360L, TimeUnit.SECONDS)// 设置写入超时时间
                .build();
    }

    /**
     * Returns one shared client, created lazily through double-checked locking. Unlike
     * getDefaultOkHttpClient, it reuses the same instance, and with it the same connection pool,
     * across calls, and it pairs BaseInterceptor with DataEncryptInterceptorV9.
     */
    public static OkHttpClient getOkHttpClientV9() {
        if (okHttpClient == null) {
            synchronized (RxHttpUtils.class) {
                // This second check is needed because two threads can both pass the outer null
                // check. Without it, the thread that enters the lock second would build another
                // client and overwrite the first.
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(180L, TimeUnit.SECONDS)//设置连接超时时间
                            .readTimeout(180L, TimeUnit.SECONDS)//设置读取超时时间
                            .writeTimeout(180L, TimeUnit.SECONDS)// 设置写入超时时间
                            .addInterceptor(new BaseInterceptor())
                            .addInterceptor(new DataEncryptInterceptorV9())
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    // 主机名校验器
    static class CustomHostnameVerifier implements HostnameVerifier {
        /**
         * Accepts a peer only when the platform's default hostname check passes and the hostname
         * also matches the host of baseUrl, tweetUrl or StreamRequest.BASE_URL. The fields are
         * read on each call, so a domain override changes which hosts are accepted.
         */
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Logs both the requested hostname and the host the SSL session reports, before any
            // check runs.
            logging.Logger.log("hostname=" + hostname + ";session=" + session.getPeerHost());
            // 仅接受已配置的接口域名
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                    && (isHostOf(baseUrl, hostname) || isHostOf(tweetUrl, hostname) || isHostOf(StreamRequest.BASE_URL, hostname));
        }

        /**
         * The url is trimmed before parsing, so surrounding spaces, a path or a port in the
         * configured url do not affect the match, and the comparison ignores case. A null url or
         * hostname returns false, and so does a url with no parsable host, because
         * equalsIgnoreCase(null) is false.
         */
        private static boolean isHostOf(String url, String hostname) {
            return url != null && hostname != null && hostname.equalsIgnoreCase(Uri.parse(url.trim()).getHost());
        }
    }

    private static final Map<String, String> BASE_MAP = new HashMap<>();

    private static final Map<String, String> TWEET_MAP = new HashMap<>();

    private static final Map<String, String> WRIT_MAP = new HashMap<>();
    private static final Map<String, String> TTS_MAP = new HashMap<>();

    /**
     * Builds a new map on each call from app info, user session and device values, for use as the
     * common request parameters.
     */
    public static Map<String, String> getBase() {

        Map<String, String> map = new HashMap<>();
        try {
            // An empty ua is taken to mean that Appinfo has not been initialised yet. init runs
            // first so that sha1, version and ua below are read after it.
            if (StringUtil.isEmpty(Appinfo.getInstance().ua)) {
                Appinfo.getInstance().init();
            }
            map.put("sha1", Appinfo.getInstance().sha1);
            map.put("df", AppConfig.df);
            // A missing user id is sent as "0", while sid is put as it stands, even when empty or
            // null.
            map.put("userid", TextUtils.isEmpty(UserBizInfo.instance().userid) ? "0" : UserBizInfo.instance().userid);
            map.put("sid", UserBizInfo.instance().sid);
            map.put("deviceid", BaseApplication.getDeviceIdStr());
            map.put("osid", Appinfo.getInstance().osid);
            map.put("lg", "zh_hans");
            map.put("version", Appinfo.getInstance().version);
            map.put("ua", Appinfo.getInstance().ua);
            map.put("ap", "wifi");
            map.put("appid", "andaiscmj");
            map.put("sign", Appinfo.sign);
            // The concatenation turns the numeric time value into its decimal string.
            map.put("timestamp", "" + Appinfo.getInstance().getTimeDifferenceValue());
            map.put("apiVersion", "3");
            map.put("pid", "tw");
            map.put("thirduid", BaseApplication.getThirduid());
            map.put("installfrom", BaseApplication.getInstallSource());

        } catch (Exception e) {

        }
        // If any lookup above throws, the exception is swallowed and the map is returned holding
        // only the entries put before the failure, so callers may get a partial map.
        return map;
    }

    /**
     * Same pattern as getBase, with these differences: the device id comes from Utils.getDeviceId
     * with a "0" fallback, osid is the fixed "and", pid is "aitw", and it adds oaid, unionid and
     * model, each of which falls back to "0" when empty.
     */
    public static Map<String, String> getBaseV9() {

        Map<String, String> map = new HashMap<>();
        try {
            if (StringUtil.isEmpty(Appinfo.getInstance().ua)) {
                Appinfo.getInstance().init();
            }
            map.put("sha1", Appinfo.getInstance().sha1);
            map.put("df", AppConfig.df);
            map.put("userid", TextUtils.isEmpty(UserBizInfo.instance().userid) ? "0" : UserBizInfo.instance().userid);
            map.put("sid", UserBizInfo.instance().sid);
            String deviceId = Utils.getDeviceId(BaseApplication.getInstance());
            map.put("deviceid", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
            map.put("osid", "and");
            map.put("lg", "zh_hans");
            map.put("version", Appinfo.getInstance().version);
            map.put("ua", Appinfo.getInstance().ua);
            map.put("ap", "wifi");
            map.put("appid", "andaiscmj");
            map.put("sign", Appinfo.sign);
            map.put("timestamp", "" + Appinfo.getInstance().getTimeDifferenceValue());
            map.put("apiVersion", "3");
            map.put("pid", "aitw");
            // getOaid is called twice, once for the emptiness test and once for the value.
            map.put("oaid", TextUtils.isEmpty(BaseApplication.getInstance().getOaid()) ? "0" : BaseApplication.getInstance().getOaid());
            map.put("unionid", TextUtils.isEmpty(UserBizInfo.instance().authUnionid) ? "0" : UserBizInfo.instance().authUnionid);
            String model = Build.MODEL;
            map.put("model", TextUtils.isEmpty(model) ? "0" : model);
            map.put("thirduid", BaseApplication.getThirduid());
            map.put("installfrom", BaseApplication.getInstallSource());

        } catch (Exception e) {

        }
        return map;
    }


    /**
     * synchronized, so the one-time fill and the lookups cannot interleave between threads. Lookup
     * is an exact string match; for example, "1004" returns "UserLogin".
     */
    public static synchronized String getBaseCmdStr(String cmdId) {

        // An empty map means this is the first call. Every later call skips the fill because the
        // map already holds entries.
        if (BASE_MAP.isEmpty()) {

            BASE_MAP.put("1003", "UserRegister");
            BASE_MAP.put("1004", "UserLogin");
            BASE_MAP.put("1005", "UpdateUserInfo");
            BASE_MAP.put("1006", "ForgetPassword");
            BASE_MAP.put("1007", "UpdateCoinsInfo");
            BASE_MAP.put("1010", "WXPayOrder");
            BASE_MAP.put("1011", "ALiPayOrder");
            BASE_MAP.put("1012", "ActivateGiftCard");
            BASE_MAP.put("1015", "ShareDataUpload");
            BASE_MAP.put("1018", "QueryOnlineMusicList");
            BASE_MAP.put("1019", "QueryUserMusicList");
            BASE_MAP.put("1020", "AddUserMusic");
            BASE_MAP.put("1021", "DelUserMusic");
            BASE_MAP.put("1024", "GetRecordSamples");
            BASE_MAP.put("1025", "GetTextSamples");
            BASE_MAP.put("1026", "GetTextSampleType");
            BASE_MAP.put("1027", "GetRecordSampleType");
            BASE_MAP.put("1028", "GetHomeSamples");
            BASE_MAP.put("1030", "GetBills");
            BASE_MAP.put("1031", "EarnCoins");
            BASE_MAP.put("1032", "GetAnchorDetail");
            BASE_MAP.put("1033", "GetAnchorType");
            BASE_MAP.put("1037", "UserUnregister");
            BASE_MAP.put("1039", "WXSubscribeOrder");
            BASE_MAP.put("1040", "ALiSubscribeOrder");
            BASE_MAP.put("1041", "queryProductInfo");
            BASE_MAP.put("1042", "GetPaymentInfo");
            BASE_MAP.put("1043", "ConsumeCoins");
            BASE_MAP.put("1048", "UseStatistic");
            BASE_MAP.put("1049", "GetBanner");
            BASE_MAP.put("1051", "GetInviterList");
            BASE_MAP.put("1052", "BindUser");
            BASE_MAP.put("1053", "GetInviteInfo");
            BASE_MAP.put("1054", "GetInviteRecord");
            BASE_MAP.put("1055", "GetAwardRecord");
            BASE_MAP.put("1056", "WithdrawCash");
            BASE_MAP.put("1057", "SendAuthCode");
            BASE_MAP.put("1058", "GetAliTTSToken");
            BASE_MAP.put("1066", "BindPhone");
            BASE_MAP.put("1076", "GrayControlV2");
            BASE_MAP.put("1079", "IfSignByDay");
            BASE_MAP.put("1080", "CouponInfo");
            BASE_MAP.put("1082", "ManageRealTtsErp");
            BASE_MAP.put("1083", "GetRealTtsType");
            BASE_MAP.put("1084", "GetRealAnchorDetail");
            BASE_MAP.put("1086", "ALiRealVoiceOrder");
            BASE_MAP.put("1087", "WXRealVoiceOrder");
            BASE_MAP.put("1088", "SendAdvice");
            BASE_MAP.put("1090", "AliPayWorks");
            BASE_MAP.put("1091", "QueryWorkStatus");
            BASE_MAP.put("1096", "ThirdPartyLogin");
            BASE_MAP.put("1097", "WXUpToSvipOrder");
            BASE_MAP.put("1098", "ALiUpToSvipOrder");
            BASE_MAP.put("1101", "GetAnchorDetailV2");
            BASE_MAP.put("1179", "GetAnchorTypeTuiWen");
            BASE_MAP.put("1102", "GetAnchorTypeV2");
            BASE_MAP.put("1108", "VideoParse");
            BASE_MAP.put("1111", "GetSoftToken");
            BASE_MAP.put("1112", "GetTxAuthorization");
            BASE_MAP.put("1114", "GetTimestamp");
            BASE_MAP.put("1115", "TextLengthControl");
            BASE_MAP.put("1116", "SubmitFileTrans");
            BASE_MAP.put("1117", "GetAcsResponse");
            BASE_MAP.put("1119", "UseVipCode");
            BASE_MAP.put("1122", "WXTextPackageOrder");
            BASE_MAP.put("1123", "ALiTextPackageOrder");
            BASE_MAP.put("1124", "QueryTextPackage");
            BASE_MAP.put("1141", "GetUuidByUser");
            BASE_MAP.put("1142", "GetVideoType");
            BASE_MAP.put("1143", "GetVideoSamples");
            BASE_MAP.put("1144", "AliGetPhoneNum");
            BASE_MAP.put("1150", "QueryProductInfo");
            BASE_MAP.put("1151", "ALiSubscribeOrder");
            BASE_MAP.put("1152", "WXSubscribeOrder");
            BASE_MAP.put("1155", "TextLimit");
            BASE_MAP.put("1166", "AiLimit");
            BASE_MAP.put("1175", "ALiSubscribeOrder");
            BASE_MAP.put("1164", "BizAuthToken");
            BASE_MAP.put("1180", "UserPolicyInfo");
            BASE_MAP.put("1182", "UserPolicyConsumeRecord");
            BASE_MAP.put("1178", "GetAnchorDetailTuiWen");
            BASE_MAP.put("1185", "UserLogout");
            BASE_MAP.put("1184", "GetVideoResource");
            BASE_MAP.put("1198", "GetVideoResourceType");
            BASE_MAP.put("1187", "GetVideoResourceTypeTextSample");
            BASE_MAP.put("1173", "GetTuiwenSamples");
            BASE_MAP.put("1174", "GetTuiwenType");
            BASE_MAP.put("1188", "GetMakeMoneyTask");
            BASE_MAP.put("1191", "CreateQyQrCode");
            BASE_MAP.put("1194", "GetSampleModelPaintType");
            BASE_MAP.put("1195", "GetSampleModelPaint");
            BASE_MAP.put("1196", "GetSampleModelPaintDetail");
            BASE_MAP.put("1197", "GetSampleDict");
            BASE_MAP.put("1189", "ApplyInvoice");
            BASE_MAP.put("1190", "InvoiceInfo");
            BASE_MAP.put("1209", "GetVideoResourceTypePlus");
            BASE_MAP.put("1210", "GetVideoResourcePlus");
            BASE_MAP.put("1218", "MixCutResourceType");
            BASE_MAP.put("1219", "MixCutResource");
            BASE_MAP.put("1303", "AiComicDrama");
            BASE_MAP.put("1302", "AiComicDramaType");
            BASE_MAP.put("1350", "ComicDramaResourceType");
            BASE_MAP.put("1351", "ComicDramaResource");
            BASE_MAP.put("1352", "ComicDramaResourceCollect");
        }

        // Returns null for an id that is not in the table, so callers must handle a null command
        // name.
        return BASE_MAP.get(cmdId);
    }

    /**
     * Same lazy, synchronized fill as getBaseCmdStr, but a separate table: the same id can map to
     * different names here, for example "1030" gives "GetBills" in both tables, while "1005" gives
     * "smallTools" here.
     */
    public static synchronized String getTweetCmdStr(String cmdId) {

        if (TWEET_MAP.isEmpty()) {
            TWEET_MAP.put("1001", "voiceConsume");
            TWEET_MAP.put("1005", "smallTools");
            TWEET_MAP.put("1007", "pseudoAzure");
            TWEET_MAP.put("1008", "pseudoMaxAzure");
            TWEET_MAP.put("1009", "magicChat");
            TWEET_MAP.put("1010", "baiduChat");
            TWEET_MAP.put("1017", "imgToImg");
            TWEET_MAP.put("1030", "GetBills");

            TWEET_MAP.put("1037", "UserUnregister");
            TWEET_MAP.put("1039", "WXSubscribeOrder");
            TWEET_MAP.put("1040", "estimatedDuration");
            TWEET_MAP.put("1078", "VideoParse");
            TWEET_MAP.put("1096", "ThirdPartyLogin");
            TWEET_MAP.put("1092", "AliGetPhoneNum");
            TWEET_MAP.put("1057", "SendAuthCode");

            TWEET_MAP.put("1018", "getDictInfo");
            TWEET_MAP.put("1104", "UserBan");
            TWEET_MAP.put("1106", "MixAuthToken");

            TWEET_MAP.put("1016", "getFreeTimes");
            TWEET_MAP.put("1044", "pptOutline");
            TWEET_MAP.put("1045", "creatPptTask");
            TWEET_MAP.put("1046", "pptGenerateFile");
            TWEET_MAP.put("1047", "listPptTemplate");
            TWEET_MAP.put("1048", "memesVideo");
            TWEET_MAP.put("1049", "editCollectionPpt");
            TWEET_MAP.put("1050", "getGifRandom");
            TWEET_MAP.put("1056", "outlinePluginStream");
            TWEET_MAP.put("1060", "editOutline");
            TWEET_MAP.put("1032", "removeWatermark");
            TWEET_MAP.put("1020", "createTxt");
            TWEET_MAP.put("1023", "rebuildImage");
            TWEET_MAP.put("1027", "txtToPictures");
            TWEET_MAP.put("1028", "getUserTaskResult");
            TWEET_MAP.put("1036", "txtToPicturesAndVoice");
            // Keys are compared as whole strings, so "10361" is its own entry and has no link to
            // "1036".
            TWEET_MAP.put("10361", "txtToPicturesAndVoiceNew");
            TWEET_MAP.put("1085", "newYearTuiWen");
            TWEET_MAP.put("1034", "storyBoarding");
            TWEET_MAP.put("1041", "storyBoardingImg");
            TWEET_MAP.put("1042", "storyBoardingImgByType");
            TWEET_MAP.put("10421", "storyBoardingImgByTypeNew");
            TWEET_MAP.put("1058", "ListHcarsTemplatesType");
            TWEET_MAP.put("1059", "ListHcarsTemplates");
            TWEET_MAP.put("1065", "getImgStyle");
            TWEET_MAP.put("1070", "SensitiveWordCheck");
            TWEET_MAP.put("1055", "voiceConsume");
            TWEET_MAP.put("1061", "deductSoftSubtitle");
            TWEET_MAP.put("1062", "submitRemoveSubtitleTask");
            TWEET_MAP.put("1081", "listRouteStatus");
            TWEET_MAP.put("1066", "getSubtitlesTask");
            TWEET_MAP.put("1067", "rename");
            TWEET_MAP.put("1068", "remove");
            TWEET_MAP.put("1076", "listVideoPresetsBg");
            TWEET_MAP.put("1077", "listFontFamily");
            TWEET_MAP.put("1082", "imgCreateImg");
            TWEET_MAP.put("1083", "textCreateImg");
            TWEET_MAP.put("1084", "videoVfx");
            TWEET_MAP.put("1031", "getTaskPage");
            // This is a second put for the key "1037". It replaces the "UserUnregister" entry made
            // above, so a lookup of "1037" returns "editTaskName".
            TWEET_MAP.put("1037", "editTaskName");
            TWEET_MAP.put("1038", "deleteTask");
            TWEET_MAP.put("1086", "getBoard");
            TWEET_MAP.put("1087", "drawImg");
            TWEET_MAP.put("1088", "getImgStyle");

            TWEET_MAP.put("1075", "comicTweets");
            TWEET_MAP.put("1073", "getOldPics");
            TWEET_MAP.put("1069", "imgPreview");
            TWEET_MAP.put("1080", "pictureEdit");
            TWEET_MAP.put("1074", "videoEdit");
            TWEET_MAP.put("1035", "createVideo");

            // The five-digit ids form a separate range, so they do not collide with the four-digit
            // ids above.
            TWEET_MAP.put("10006", "GetUserRight");
            TWEET_MAP.put("70002", "DeleteUserByDeviceId");
            TWEET_MAP.put("10008", "VisitorLogin");
            TWEET_MAP.put("10009", "VisitorLoginBind");
            TWEET_MAP.put("10082", "AddUserRights");
            TWEET_MAP.put("10083", "ExpendUserRights");
            TWEET_MAP.put("10087", "GetAllFunctionRights");
            TWEET_MAP.put("10093", "UserRightRecord");
            TWEET_MAP.put("10094", "SignInGift");
            TWEET_MAP.put("10201", "GetProductInfo");
            TWEET_MAP.put("10202", "GetCouponInfo");
            TWEET_MAP.put("10401", "WxUnifiedOrder");
            TWEET_MAP.put("10402", "AliUnifiedOrder");
            TWEET_MAP.put("10404", "UnifiedOrder");
            TWEET_MAP.put("10407", "PaymentSubscribeList");
            TWEET_MAP.put("10408", "PaymentSubscribeUnsign");
            TWEET_MAP.put("10001", "SendAuthCode");
            TWEET_MAP.put("10002", "ThirdPartyLogin");
            TWEET_MAP.put("10005", "UserUnregister");
            TWEET_MAP.put("10007", "AliGetPhoneNum");
            TWEET_MAP.put("10403", "GetBills");
            TWEET_MAP.put("10417", "ApplyInvoice");
            TWEET_MAP.put("10418", "QueryInvoice");
            TWEET_MAP.put("10501", "SendAdvice");
            TWEET_MAP.put("10502", "CreateQyQrCode");

            TWEET_MAP.put("13001", "submitRemoveSubtitleTaskV2");
            TWEET_MAP.put("13010", "createVideoV2");
            TWEET_MAP.put("13011", "comicTweetsV2");
            TWEET_MAP.put("13012", "videoVfxV2");
            TWEET_MAP.put("13014", "removeWatermarkV2");
            TWEET_MAP.put("17124", "removeWatermark");
            TWEET_MAP.put("13018", "memesVideoV2");
            TWEET_MAP.put("13022", "imgCreateImgV2");
            TWEET_MAP.put("13023", "textCreateImgV2");
            TWEET_MAP.put("13019", "videoEditV2");
            TWEET_MAP.put("13017", "pictureEditV2");

            TWEET_MAP.put("13037", "getUploadSignature");

            TWEET_MAP.put("13220", "extractFileText");
            TWEET_MAP.put("13233", "scriptFlash");

            TWEET_MAP.put("17601", "getOssCredential");
        }
        // Returns null for any id that is not listed.
        return TWEET_MAP.get(cmdId);
    }

    /**
     * Lazily filled like the other tables, but without synchronized. It shares many ids with the
     * tweet table, though some names differ: "1005" gives "chatAzure2" and "1040" gives
     * "ALiSubscribeOrder" here.
     */
    public static String getWritCmdStr(String cmdId) {

        if (WRIT_MAP.isEmpty()) {
            WRIT_MAP.put("1001", "voiceConsume");
            WRIT_MAP.put("1005", "chatAzure2");
            WRIT_MAP.put("1007", "pseudoAzure");
            WRIT_MAP.put("1008", "pseudoMaxAzure");
            WRIT_MAP.put("1009", "magicChat");
            WRIT_MAP.put("1010", "baiduChat");
            WRIT_MAP.put("1017", "imgToImg");
            WRIT_MAP.put("1030", "GetBills");
            WRIT_MAP.put("1066", "BindPhone");
            WRIT_MAP.put("1037", "UserUnregister");
            WRIT_MAP.put("1039", "WXSubscribeOrder");
            WRIT_MAP.put("1040", "ALiSubscribeOrder");
            WRIT_MAP.put("1076", "CouponInfo");
            WRIT_MAP.put("1078", "VideoParse");
            WRIT_MAP.put("1096", "ThirdPartyLogin");
            WRIT_MAP.put("1092", "AliGetPhoneNum");
            WRIT_MAP.put("1057", "SendAuthCode");

            WRIT_MAP.put("1018", "getDictInfo");
            WRIT_MAP.put("1104", "UserBan");
            WRIT_MAP.put("1106", "MixAuthToken");

            WRIT_MAP.put("1016", "getFreeTimes");
            WRIT_MAP.put("1044", "pptOutline");
            WRIT_MAP.put("1045", "creatPptTask");
            WRIT_MAP.put("1046", "pptGenerateFile");
            WRIT_MAP.put("1047", "listPptTemplate");
            WRIT_MAP.put("1048", "editPptInfo");
            WRIT_MAP.put("1049", "editCollectionPpt");
            WRIT_MAP.put("1050", "getGifRandom");
            WRIT_MAP.put("1056", "outlinePluginStream");
            WRIT_MAP.put("1060", "editOutline");
            WRIT_MAP.put("1061", "pptRecordJson");
            WRIT_MAP.put("1113", "aigcText");
        }
        return WRIT_MAP.get(cmdId);
    }

    /**
     * Holds a single entry: "1055" resolves to "voiceConsume", and any other id returns null.
     */
    public static String getTTSCmdStr(String cmdId) {

        if (TTS_MAP.isEmpty()) {
            TTS_MAP.put("1055", "voiceConsume");

        }
        return TTS_MAP.get(cmdId);
    }

    /**
     * Returns true only if both inputs normalize to non-empty URLs. The biz value goes to bizUrl,
     * and the tweet value to tweetUrl, streamUrl, toolsUrl and ttsUrl. baseUrl, aipUrl and
     * removeWatermark are not touched.
     */
    public static boolean applyCustomDomainUrls(String bizUrlInput, String tweetUrlInput) {
        String bizUrlNormalized = normalizeDomainUrl(bizUrlInput);
        String tweetUrlNormalized = normalizeDomainUrl(tweetUrlInput);
        // Both inputs are required: if either one is rejected, no field changes and nothing is
        // saved.
        if (TextUtils.isEmpty(bizUrlNormalized) || TextUtils.isEmpty(tweetUrlNormalized)) {
            return false;
        }

        bizUrl = bizUrlNormalized;
        tweetUrl = tweetUrlNormalized;
        streamUrl = tweetUrlNormalized;
        toolsUrl = tweetUrlNormalized;
        ttsUrl = tweetUrlNormalized;

        // Only the two normalized inputs are saved, so on restore the stream, tools and tts fields
        // are rebuilt from the tweet value.
        SPUtils.put(SP_CUSTOM_BIZ_URL, bizUrlNormalized);
        SPUtils.put(SP_CUSTOM_TWEET_URL, tweetUrlNormalized);
        return true;
    }

    /**
     * Returns "" for null, empty or scheme-less input, and otherwise the trimmed input with its
     * trailing slashes removed. For example, an https url with surrounding spaces and three
     * trailing slashes comes back trimmed, with all three slashes gone.
     */
    private static String normalizeDomainUrl(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        String normalized = input.trim();
        if (!normalized.startsWith("http://") && !normalized.startsWith("https://")) {
            return "";
        }
        // A loop rather than a single strip, so that any number of trailing slashes is removed.
        while (normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }
    /**
     * 从本地存储恢复自定义域名
     */
    public static void restoreCustomDomainUrls() {
        // Reads with "" as the default, and String.valueOf turns the stored Object into the string
        // that normalizeDomainUrl expects.
        Object savedBiz = SPUtils.get(SP_CUSTOM_BIZ_URL, "");
        Object savedTweet = SPUtils.get(SP_CUSTOM_TWEET_URL, "");

        // The boolean result is ignored. If either saved value is missing or invalid, the biz and
        // tweet group fields keep their current values, without any error.
        applyCustomDomainUrls(String.valueOf(savedBiz), String.valueOf(savedTweet));
        // The default domain (api.php) has its own key and is only read back here.
        String savedBase = normalizeDomainUrl(String.valueOf(SPUtils.get(SP_CUSTOM_BASE_URL, "")));
        // Replaces baseUrl only for a valid saved value; otherwise the built-in default stays.
        if (!TextUtils.isEmpty(savedBase)) {
            baseUrl = savedBase;
        }
        // Same rule for the AI domain: an empty or scheme-less saved value leaves aipUrl
        // unchanged.
        String savedAip = normalizeDomainUrl(String.valueOf(SPUtils.get(SP_CUSTOM_AIP_URL, "")));
        if (!TextUtils.isEmpty(savedAip)) {
            aipUrl = savedAip;
        }
    }
}
