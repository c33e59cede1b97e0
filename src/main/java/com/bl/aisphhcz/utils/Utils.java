/*
 * Static helpers shared across the app, grouped around a few kinds of work. They convert between
 * dp, sp and px and measure the screen. They resolve a device id, trying a debug override, the
 * application value, a saved preference, a storage file and then a fresh random one, and that id
 * feeds the request header that getBaseInfo builds. They read video dimensions, save bitmaps and
 * generate silent FFmpeg clips. They gate features through login, visitor-binding, VIP and
 * usage-count checks backed by SPUtils and GrayControlManager. Several results are cached in
 * static fields (dm, deviceWidthHeight, APP_CHANNEL, hasGotToken, lastClickTime, mToolsMap), so
 * the first call fixes what later calls see, and showTip, showTipBgBlue and showUpTip share one
 * static ConfirmDialog slot.
 */
package com.bl.aisphhcz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.Appinfo;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.ad.InterstitialAdActivity;
import com.bl.aisphhcz.aiui.activity.mine.LoginActivity;
import com.bl.aisphhcz.aiui.activity.mine.PreLoginActivity;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.bl.aisphhcz.aiui.activity.permission.PermissionActivity;
import com.bl.aisphhcz.aiui.activity.tools.personal.PersonalUtils;
import com.bl.aisphhcz.aiui.dialog.ConfirmDialog;
import com.bl.aisphhcz.aiui.dialog.VerifyPhoneDialog;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.VisitorLoginManager;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.BaseInfo;
import com.bl.aisphhcz.network.bean.Numberdetail;
import com.bl.aisphhcz.network.bean.PersonalInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightsDataRsp;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnWriteRequestHelpListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.baseutils.utils.TimeUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.google.gson.Gson;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.PlatformConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

import media.MetadataRetriever;

import androidx.annotation.NonNull;

import resources.ResourceHelper;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class Utils {

    /**
     * Handler bound to the main looper; the listener overload of getVideoWidthHeight posts its
     * result through it, so the callback runs on the UI thread even though the metadata is read on
     * a pool thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Single dialog slot shared by showTip, showTipBgBlue and showUpTip: each of them dismisses
     * and clears whatever this holds before storing its own new dialog, so only the most recent of
     * their dialogs is tracked.
     */
    private static ConfirmDialog confirmDialog;
    /**
     * Filled lazily by getScreenSize on first use and then reused; getScreenH and getScreenW read
     * its fields directly, which works because each of them calls getScreenSize first.
     */
    public static DisplayMetrics dm;
    /**
     * Cache for getDeviceInfo; both entries still at 0 is the "not measured yet" state that
     * triggers a measurement.
     */
    private static int[] deviceWidthHeight = new int[2];
    private static final char[] legalChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
            .toCharArray();

    /**
     * Time of the last click that isFastDoubleClick accepted; it is one static value for every
     * caller, so an accepted click in one screen can make a click somewhere else count as a fast
     * repeat.
     */
    public static long lastClickTime = 0L;
    /**
     * Starts at "umeng", which getAppChannel treats as "not read yet" and replaces with the
     * UMENG_CHANNEL manifest meta-data value.
     */
    private static String APP_CHANNEL = "umeng";


    /**
     * Preference key for the debug device-id override written by setDebugDeviceId, removed by
     * resetDebugDeviceId and checked first by getDeviceId.
     */
    private static final String DEBUG_DEVICE_ID_KEY = "debug_device_id";

    /**
     * Uses the application instance's display metrics, so it can be called where no view or
     * activity is at hand.
     */
    public static int dip2px(float dpValue) {
        return dip2px(BaseApplication.getInstance(), dpValue);
    }

    /**
     * Runs on the calling thread: reads three metadata keys, parses them as width, height and
     * rotation, and swaps the pair for a rotation of 90 or 270 so the result is in display
     * orientation, e.g. 1920x1080 with rotation 90 gives {1080, 1920}. Any exception, including a
     * value that does not parse as an int, yields the fixed {720, 1280}; try-with-resources closes
     * the retriever on both paths.
     */
    public static int[] getVideoWidthHeight(String url) {
        try (MetadataRetriever retriever = new MetadataRetriever(url)) {
            String width = retriever.extractMetadata(18);
            String height = retriever.extractMetadata(19);
            String rotation = retriever.extractMetadata(24);
            int w = Integer.parseInt(width);
            int h = Integer.parseInt(height);
            int r = Integer.parseInt(rotation);
            if (r == 90 || r == 270) {
                int temp = h;
                h = w;
                w = temp;
            }
            return new int[]{w, h};
        } catch (Exception e) {
            return new int[]{720, 1280};
        }
    }


    /**
     * A user who is already valid is not sent to a login screen but through the visitor-binding
     * check; otherwise the stored isWeixinInstalled flag (default false) picks PreLoginActivity,
     * else LoginActivity is started directly.
     */
    public static void goLogin(Activity mActivity) {
        if (UserBizInfo.instance().isValid()) {
            requireVisitorBinding(mActivity);
        } else {
            if ((boolean) SPUtils.get("isWeixinInstalled", false)) {
                PreLoginActivity.startThis(mActivity);
            } else {
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
            }
        }
    }


    /**
     * Returns whatever VisitorLoginManager.isBindVisitorAccount reports for this activity; callers
     * such as toolUsedLimit and goVipCenter treat true as a reason to stop instead of continuing.
     */
    public static boolean requireVisitorBinding(Activity activity) {
        VisitorLoginManager manager = VisitorLoginManager.getInstance();
        return manager.isBindVisitorAccount(activity);
    }

    /**
     * Non-Activity contexts cannot take the activity-based check, so they fall back to
     * shouldBindVisitorAccount, which takes no context.
     */
    public static boolean requireVisitorBinding(Context context) {
        if (context instanceof Activity) {
            return requireVisitorBinding((Activity) context);
        }
        VisitorLoginManager manager = VisitorLoginManager.getInstance();
        return manager.shouldBindVisitorAccount();
    }


    /**
     * Defaults delSourceFile to true, so the file at path is deleted after being handed to the
     * gallery insert and scan.
     */
    public static void saveBitmapFile2(Bitmap bitmap, String path) {
        saveBitmapFile2(bitmap, path, true);
    }

    /**
     * Consent dialog that back press and outside touches cannot close, so one of the two buttons
     * must be pressed. Refusing stores true under the caller's key, which callers can read later
     * to skip asking; agreeing runs the callback and stores nothing.
     */
    public static void showRequestPermission(Context context, String message, String key, OnCallBackListener onCallBackListener) {
        ConfirmDialog confirmTextDialog = new ConfirmDialog(context);
        confirmTextDialog.setCaption("使用提示");
        confirmTextDialog.setMessage(message);
        confirmTextDialog.setCancelable(false);
        confirmTextDialog.setCanceledOnTouchOutside(false);
        confirmTextDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(key, true);
            }
        });
        confirmTextDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallBackListener.callBack();
            }
        });
        confirmTextDialog.show();
    }


    public static float sp2px(float spValue) {
        return sp2px(BaseApplication.getInstance(), spValue);
    }

    /**
     * Adds 0.5 before the int cast so positive results round to the nearest pixel: 10 dp at
     * density 2.75 is 27.5 + 0.5 = 28.0, giving 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Writes the bitmap as JPEG at quality 100, replacing any existing file at filePath, then
     * registers it with the media store and the media scanner.
     */
    public static void saveBitmapFile2(Bitmap bitmap, String filePath, boolean delSourceFile) {
        File file = new File(filePath);
        try {
            BufferedOutputStream bufferedOutputStream =
                    new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            try {
                // insertImage is given the path of the file just written and the name from
                // FileUtil.extractFileName; a FileNotFoundException here is only printed, and the
                // method still goes on to the broadcast and the optional delete.
                MediaStore.Images.Media.insertImage(
                        BaseApplication.getInstance().getContentResolver(),
                        file.getAbsolutePath(), FileUtil.extractFileName(filePath), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            BaseApplication.getInstance().sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
            // Runs after the insert and the scan broadcast have been issued; with false the
            // written file stays at filePath.
            if (delSourceFile) {
                file.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static float sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale + 0.5f;
    }

    /**
     * Does nothing for a non-Activity context, because both login routes need an Activity to start
     * from.
     */
    public static void goLogin(Context mContext) {
        if (mContext instanceof Activity) {
            goLogin((Activity) mContext);
        }
    }


    /**
     * Same dialog shape as the keyed overload, with a fixed storage message and the refuse_sdcard
     * key; unlike that overload it does not call setCancelable(false) or
     * setCanceledOnTouchOutside(false).
     */
    public static void showRequestPermission(Context mContext, OnCallBackListener onCallBackListener) {
        SPUtils.put("refuse_sdcard", true);
        ConfirmDialog confirmTextDialog = new ConfirmDialog(mContext);
        confirmTextDialog.setCaption("使用提示");
        confirmTextDialog.setMessage("读写权限用于读取、保存用户信息等数据，请同意授予权限!");
        confirmTextDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_sdcard", true);
            }
        });
        confirmTextDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallBackListener.callBack();
            }
        });
        confirmTextDialog.show();
    }

    /**
     * UM初始化
     */
    public static void UMInit(Context mContext) {
        // The isInit guard turns later calls into no-ops once initialisation has happened. IMSI
        // and IMEI collection are turned off and the policy grant is submitted before init, so
        // these settings are in place when init runs.
        if (!UMConfigure.isInit) {
            UMConfigure.enableImsiCollection(false);
            UMConfigure.enableImeiCollection(false);
            UMConfigure.submitPolicyGrantResult(mContext, true);

            // The channel passed here comes from getAppChannel, i.e. the UMENG_CHANNEL manifest
            // meta-data read once and cached.
            UMConfigure.init(mContext, "YOUR_UMENG_APPKEY", getAppChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
            PlatformConfig.setWeixin("YOUR_WECHAT_APPID", "");
            // The authority is built from the package name, so a FileProvider with authority
            // "<package>.fileprovider" has to be declared in the manifest for file sharing to
            // resolve.
            PlatformConfig.setWXFileProvider(mContext.getPackageName() + ".fileprovider");
            UMConfigure.setLogEnabled(false);
        }
    }


    /**
     * Asynchronous form of the overload above: the same parse and rotation swap run on
     * ThreadPoolManager, and the result, or the {720, 1280} fallback on any exception, is posted
     * to the main thread. With a null listener the metadata is still read, but nothing is
     * reported.
     */
    public static void getVideoWidthHeight(String url, OnCallBackListener onCallBackListener) {
        ThreadPoolManager.getInstance().execute(() -> {
            try (MetadataRetriever retriever = new MetadataRetriever(url)) {
                String width = retriever.extractMetadata(18);
                String height = retriever.extractMetadata(19);
                String rotation = retriever.extractMetadata(24);
                int w = Integer.parseInt(width);
                int h = Integer.parseInt(height);
                int r = Integer.parseInt(rotation);
                if (r == 90 || r == 270) {
                    int temp = h;
                    h = w;
                    w = temp;
                }
                // Copies into fresh locals because the posted lambda can capture only effectively
                // final variables, and the swap reassigns w and h.
                int W = w, H = h;
                if (onCallBackListener != null) {
                    MAIN_HANDLER.post(() -> onCallBackListener.callBack(new int[]{W, H}));
                }
            } catch (Exception e) {
                if (onCallBackListener != null) {
                    MAIN_HANDLER.post(() -> onCallBackListener.callBack(new int[]{720, 1280}));
                }
            }
        });
    }

    /**
     * Finds the largest power of two for which both halved dimensions still exceed the request.
     * Example: 8000x6000 with 2000x2000 gives halves 3000 and 4000, both above 2000, so 2; at 2
     * they are 1500 and 2000, not above, so it stops with 2 and a 4000x3000 decode. An image
     * within both limits gets 1. outWidth and outHeight must already be filled, as by the
     * bounds-only decode in maximumResolutionOfOneSideOfAnImage.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * Tells whether the text can still scroll vertically from its current position; getLayout()
     * must be non-null, i.e. the view must already have been laid out.
     */
    public static boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY(); //滚动的位置
        //内容总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件的可显示高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //上下滚动的距离
        int scrollDifference = scrollRange - scrollExtent;
        Logger.d("scrollY = " + scrollY + ";scrollRange = " + scrollRange + ";scrollExtent = " + scrollExtent + ";scrollDifference = " + scrollDifference);
        // A difference of zero means the content exactly fills the visible area, so there is
        // nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // Example: range 500 and extent 300 give a difference of 200; at scrollY 0 the test 0 <
        // 199 is true, and at scrollY 199 the test scrollY > 0 is true. When the content is
        // shorter than the view the difference is negative, so at scrollY 0 both tests fail and
        // the result is false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * Counts failed OCR token requests for the whole process; nothing here resets it, so every
     * chain of retries in initAccessToken draws on the same budget.
     */
    static int initTokenNums = 0;

    /**
     * Returns at once after a token has been obtained. hasGotToken is set only from onResult, so
     * checkTokenStatus reports success only once the listener has fired.
     */
    public static void initAccessToken() {
        if (hasGotToken) {
            return;
        }
        OCR.getInstance(BaseApplication.getInstance()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                // Failures 1 to 9 each start another request; the 10th failure raises the counter
                // to 10 and stops, so one chain makes at most 10 attempts.
                initTokenNums++;
                if (initTokenNums < 10) {
                    // Skips the retry when there is no application instance, since the request
                    // itself is built on it.
                    if (BaseApplication.getInstance() != null) {
                        initAccessToken();
                    }
                }
            }
        }, BaseApplication.getInstance());
    }

    /**
     * Written only by onResult in initAccessToken and read by checkTokenStatus; it is never set
     * back to false here.
     */
    private static boolean hasGotToken = false;

    /**
     * Only reports the state and shows the failure toast when the token is missing; it does not
     * start a new token request.
     */
    public static boolean checkTokenStatus() {
        if (!hasGotToken) {
            ToastUtil.show(BaseApplication.getInstance(), "拍照初始化失败");
        }
        return hasGotToken;
    }


    /**
     * Creates just the log, image and second tmp directories, each only if missing; unlike
     * createDirectory it does not call CommonConfig.initRootPath first.
     */
    public static void createCacheDirectory() {
        File tmp = new File(CommonConfig.getLogPath());
        if (!tmp.exists()) {
            tmp.mkdirs();
        }
        File tmp1 = new File(CommonConfig.getImagePath());
        if (!tmp1.exists()) {
            tmp1.mkdirs();
        }
        File tmp2 = new File(CommonConfig.getTmpPath2());
        if (!tmp2.exists()) {
            tmp2.mkdirs();
        }
    }


    /**
     * Returns 1 when the path already exists (exists() is also true for a plain file), 0 when
     * mkdirs created it along with any missing parents, and -1 when mkdirs failed.
     */
    public static int createDir(String dirPath) {
        File dir = new File(dirPath);
        if (dir.exists()) {
            Log.e("##############", "The directory [ " + dirPath + " ] has already exists");
            return 1;
        }

        // The separator is appended after dir was built, so it changes only the logged text, not
        // the directory that is created.
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        if (dir.mkdirs()) {
            Log.e("##############", "create directory [ " + dirPath + " ] success");
            return 0;
        }
        Log.e("##############", "create directory [ " + dirPath + " ] failed");
        return -1;
    }

    public static void createDirectory() {
        // Initialises the root path first so every getter below resolves under it; each directory
        // is then created with its parents only if absent, and a failing mkdirs is ignored.
        CommonConfig.initRootPath();
        File voice_data = new File(CommonConfig.getVoiceDataPath());
        if (!voice_data.exists()) {
            voice_data.mkdirs();
        }
        File music = new File(CommonConfig.getMusicPath());
        if (!music.exists()) {
            music.mkdirs();
        }
        File conf = new File(CommonConfig.getConfPath());
        if (!conf.exists()) {
            conf.mkdirs();
        }
        File cache = new File(CommonConfig.getLogPath());
        if (!cache.exists()) {
            cache.mkdirs();
        }
        File audio = new File(CommonConfig.getTmpPath());
        if (!audio.exists()) {
            audio.mkdirs();
        }
        File works = new File(CommonConfig.getWorksPath());
        if (!works.exists()) {
            works.mkdirs();
        }
        File images = new File(CommonConfig.getImagePath());
        if (!images.exists()) {
            images.mkdirs();
        }
        File sign = new File(CommonConfig.getSignPath());
        if (!sign.exists()) {
            sign.mkdirs();
        }
        File delay = new File(CommonConfig.getDelayPath());
        if (!delay.exists()) {
            delay.mkdirs();
        }
    }

    /**
     * Exact decimal division rounded half up and then narrowed to float: div("10", "3", 2) is 3.33
     * and div("1.25", "1", 1) is 1.3. A negative scale is rejected here, a zero divisor makes
     * BigDecimal throw ArithmeticException, and text that is not a number throws
     * NumberFormatException.
     */
    public static float div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 过滤不可见字符
     */
    public static String filter(String str) {
        // Null or empty input gives "" rather than null.
        if (str == null || str.length() <= 0) {
            return "";
        }
        char[] contentCharArr = str.toCharArray();
        for (int i = 0; i < contentCharArr.length; i++) {
            // Replaces control characters below 0x20, including tab and newline, and DEL with a
            // space in place, so the length and positions are kept: "a\tb" becomes "a b".
            if (contentCharArr[i] < 0x20 || contentCharArr[i] == 0x7f) {
                contentCharArr[i] = ' ';
            }
        }
        return new String(contentCharArr);
    }


    public static String getAndroidId() {
        // Cached in AppConfig.androidId; an empty cached value makes the next call look it up
        // again.
        if (StringUtil.isEmpty(AppConfig.androidId)) {
            AppConfig.androidId = DeviceConfig.getAndroidId(BaseApplication.getInstance());
        }
        return AppConfig.androidId;
    }

    public static String getAppChannel() {
        // The value is read from manifest meta-data on the first call and cached; it is read again
        // only while the field still equals "umeng".
        if ("umeng".equals(APP_CHANNEL)) {
            try {
                PackageManager pm = BaseApplication.getInstance().getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
                APP_CHANNEL = appInfo.metaData.getString("UMENG_CHANNEL");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return APP_CHANNEL;
    }


    @NonNull
    public static BaseInfo getBaseInfo() {
        String deviceId = UserBizInfo.instance().deviceId;
        // A stored id of "1" is treated the same as an empty one and replaced by the getDeviceId
        // chain.
        if (StringUtil.isEmpty(deviceId) || deviceId.equals("1")) {
            deviceId = Utils.getDeviceId(BaseApplication.getInstance());
        }
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.sha1 = "YOUR_SHA1";
        baseInfo.sign = "YOUR_SIGN";
        baseInfo.userid = UserBizInfo.instance().userid;
        baseInfo.deviceid = deviceId;
        baseInfo.sid = "";
        baseInfo.osid = "android";
        baseInfo.lg = "zh_hans";
        baseInfo.df = Utils.getAppChannel();
        baseInfo.version = "1.0";
        // Falls back to "1" when Appinfo has no user agent, matching the fallback in getBaseInfos.
        baseInfo.ua = !StringUtil.isEmpty(Appinfo.getInstance().ua) ? Appinfo.getInstance().ua : "1";
        baseInfo.ap = "wifi";
        baseInfo.apiVersion = "4";
        baseInfo.appid = "YOUR_APP_ID";
        return baseInfo;
    }


    /**
     * Builds the same fields as getBaseInfo, but uses the caller's device id with no fallback and
     * returns the object serialized to JSON by Gson instead of the object itself.
     */
    public static String getBaseInfos(String device_id) {
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.sha1 = "YOUR_SHA1";
        baseInfo.sign = "YOUR_SIGN";
        baseInfo.userid = UserBizInfo.instance().userid;
        baseInfo.deviceid = device_id;
        baseInfo.sid = "";
        baseInfo.osid = "android";
        baseInfo.lg = "zh_hans";
        baseInfo.df = Utils.getAppChannel();
        baseInfo.version = "1.0";
        baseInfo.ua = StringUtil.isEmpty(Appinfo.getInstance().ua) ? "1" : Appinfo.getInstance().ua;
        baseInfo.ap = "wifi";
        baseInfo.apiVersion = "4";
        baseInfo.appid = "YOUR_APP_ID";
        return new Gson().toJson(baseInfo);
    }

    /**
     * Empty when no override is stored; getDeviceId treats empty as absent and moves on to its
     * next source.
     */
    public static String getDebugDeviceId() {
        return (String) SPUtils.get(DEBUG_DEVICE_ID_KEY, "");
    }

    public static void getDelay2Mp3() {
        // Generates a 0.1 s silent mono 16 kHz clip named delay.mp3 in the sign directory through
        // FFmpeg's anullsrc source; the existence check skips the work once the file is there, and
        // -y lets FFmpeg overwrite when it does run.
        String path = CommonConfig.getSignPath() + "delay.mp3";
        if (!new File(path).exists()) {
            FFmpegKit.execute(" -f lavfi -t 0.1 -i anullsrc=16000:cl=mono -ac 1 -ar 16000 "
                    + CommonConfig.getSignPath() + "delay.mp3 -y");
        }
    }

    public static void getDelayMp3(float time) {
        // Non-positive times are raised to 0.1 s, which yields 1.mp3.
        if (time <= 0.0f) {
            time = 0.1f;
        }
        // file name is the delay in tenths of a second
        int tenths = (int) (10.0f * time);
        String path = CommonConfig.getDelayPath() + tenths + ".mp3";
        if (!new File(path).exists()) {
            // The duration is rounded half up to one decimal while the file name truncates: time
            // 1.25 gives tenths 12, so 12.mp3 holds a 1.3 s stereo 44.1 kHz clip.
            FFmpegKit.execute(" -f lavfi -t " + div("" + time, "1", 1)
                    + " -i anullsrc=16000:cl=mono -ac 2 -ar 44100 " + path + " -y");
        }
    }

    /**
     * Tries sources in order: the debug override, the application's device id (also saved under
     * device_id), the saved device_id preference, a device file on shared storage, then a fresh
     * random id; the first non-empty one wins.
     */
    public static String getDeviceId(Context context) {
        String debugDeviceId = getDebugDeviceId();
        if (!StringUtil.isEmpty(debugDeviceId)) {
            return debugDeviceId;
        }
        String deviceIdStr = BaseApplication.getDeviceIdStr();
        if (!StringUtil.isEmpty(deviceIdStr)) {
            SPUtils.put("device_id", deviceIdStr);
            return deviceIdStr;
        }
        String savedDeviceId = (String) SPUtils.get("device_id", "");
        if (!StringUtil.isEmpty(savedDeviceId)) {
            return savedDeviceId;
        }
        String deviceId;
        if (PermissionUtils.checkPermission(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // The file is read only when all-files access is granted and the file exists; the
            // value is saved under device_id, so the next call returns it from the
            // saved-preference step.
            if (FileUtil.isExist(CommonConfig.getDevicePath())) {
                deviceId = FileUtil.readFileData(CommonConfig.getDevicePath());
                SPUtils.put("device_id", deviceId);
            } else {
                // This fresh id is returned without being stored by this method, so a later call
                // reaching this branch builds a different one.
                deviceId = getMyDivices();
            }
        } else {
            deviceId = getMyDivices();
        }
        return deviceId;
    }

    public static int[] getDeviceInfo(Context context) {
        // Measures once through the activity's window manager (context must be an Activity for the
        // cast) and caches it; every call returns the same array instance, so writing into it
        // changes the cache.
        if (deviceWidthHeight[0] == 0 && deviceWidthHeight[1] == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            deviceWidthHeight[0] = metrics.widthPixels;
            deviceWidthHeight[1] = metrics.heightPixels;
        }
        return deviceWidthHeight;
    }

    /**
     * Counts how many clip-plus-gap slots fit in the music after the leading delay and play time,
     * with the delay values scaled by 1000 to the unit of the lengths. Example: duration 3000,
     * musicLength 20000, delay 1, delay2 0.5, playTime 2 gives (20000 − 1000 − 2000 + 500) / (3000
     * + 500) = 5. A playTime of 0 counts as 1, and music shorter than the clip gives 1.
     */
    public static int getLoopTimes(long duration, long musicLength, float delay, float delay2,
                                   float playTime) throws IOException {
        if (playTime == 0.0f) {
            playTime = 1.0f;
        }
        if (musicLength < duration) {
            return 1;
        }
        return (int) (((musicLength - (delay * 1000) - (playTime * 1000)) + delay2 * 1000) / ((duration + delay2 * 1000)));
    }

    /**
     * Maps text length to a count by thresholds: 3000 gives 20, 12000 gives 40, and 15000 or more
     * falls through to 15.
     */
    public static int getMaxNums(int textlength) {
        if (textlength < 1000) {
            return 10;
        }
        if (textlength < 5000) {
            return 20;
        }
        if (textlength < 10000) {
            return 30;
        }
        if (textlength < 15000) {
            return 40;
        }
        return 15;
    }

    /**
     * Maps text length to a progress ceiling: 500 gives 70, 3000 gives 80, 7000 gives 85, and
     * 10000 or more gives 90.
     */
    public static int getMaxProgress(int textlength) {
        if (textlength < 1000) {
            return 70;
        }
        if (textlength < 5000) {
            return 80;
        }
        if (textlength < 10000) {
            return 85;
        }
        return 90;
    }


    public static String getMyDivices() {
        // "my" plus a random UUID with its four hyphens removed: 2 + 32 = 34 characters.
        String uuid = "my" + UUID.randomUUID();
        uuid = uuid.replace("-", "");
        return uuid;
    }


    public static String getPricacyUrl() {
        return "https://www.app-host.example/newapp/default/#/pages/privacy/tw/privacy?app=AI生成漫剧&abb=ExampleSoft&c=ExampleSoftTechnology&type=tw&appid=YOUR_APP_ID&NetEase=false";
    }

    public static int getScreenH(Context context) {
        // Returns the cached height, and on every call also appends a record to the PersonalUtils
        // screen list holding the formatted time, "height*width" and a millisecond timestamp.
        int screenH = getScreenSize(context, false);
        List<PersonalInfo> personalInfos = PersonalUtils.getInstance().getPrivateList(PersonalUtils.screen);
        PersonalInfo personalInfo = new PersonalInfo();
        // The epoch seconds are passed to TimeUtils.format as a string.
        personalInfo.time = TimeUtils.format("" + System.currentTimeMillis() / 1000, "yyyy年MM月dd日  HH:mm:ss");
        personalInfo.content = "" + dm.heightPixels + "*" + dm.widthPixels;
        personalInfo.timestamp = System.currentTimeMillis() + "";
        personalInfos.add(personalInfo);
        PersonalUtils.getInstance().setPrivateInfo(PersonalUtils.screen,
                personalInfos);
        return screenH;
    }

    private static int getScreenSize(Context context, boolean isWidth) {
        // Measured only on the first call; the context passed to later calls is ignored, so the
        // values stay as first read.
        if (dm == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
        }
        return isWidth ? dm.widthPixels : dm.heightPixels;
    }

    public static int getScreenW(Context context) {
        // Same as getScreenH, but returns the width and records the size as "width*height".
        int screenW = getScreenSize(context, true);
        List<PersonalInfo> personalInfos = PersonalUtils.getInstance().getPrivateList(PersonalUtils.screen);
        PersonalInfo personalInfo = new PersonalInfo();
        personalInfo.time = TimeUtils.format("" + System.currentTimeMillis() / 1000, "yyyy年MM月dd日  HH:mm:ss");
        personalInfo.content = "" + dm.widthPixels + "*" + dm.heightPixels;
        personalInfo.timestamp = System.currentTimeMillis() + "";
        personalInfos.add(personalInfo);
        PersonalUtils.getInstance().setPrivateInfo(PersonalUtils.screen,
                personalInfos);
        return screenW;

    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimen by name; -1 stays when the identifier is
        // not found.
        int statusBarHeight = -1;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static String getString(String str) {
        // Maps "自动" to an empty string and returns any other value unchanged; null throws because
        // equals is called on str.
        return str.equals("自动") ? "" : str;
    }


    public static HashMap<String, Integer> map = new HashMap<>();

    public static Matcher getTimesNumber(String text) {
        // Matches bracketed seconds markers such as "[1.5秒]" or "[2秒]": group 1 is the number
        // ("1.5"), group 2 the optional fraction (".5"). A new pattern is compiled on each call,
        // and the caller must call find() on the returned matcher.
        String regex = "\\[(\\d+(\\.\\d+)?)秒\\]";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(text);
    }


    /**
     * Filled lazily by getToolsMap and shared through this public static field.
     */
    public static HashMap<String, Integer> mToolsMap = new HashMap<>();

    public static HashMap<String, Integer> getToolsMap() {
        // Filled on the first call while empty; the keys are strings from "-1" and "1" to "26"
        // without "13", so a lookup must use the string form and get("13") returns null.
        if (mToolsMap.isEmpty()) {
            mToolsMap.put("-1", R.mipmap.ic_tools_sort_rm);
            mToolsMap.put("25", R.mipmap.ic_tools_sort_zc);
            mToolsMap.put("26", R.mipmap.ic_tools_sort_jsdh);

            mToolsMap.put("1", R.mipmap.ic_tools_sort_xzfz);
            mToolsMap.put("2", R.mipmap.ic_tools_sort_wzgs);
            mToolsMap.put("3", R.mipmap.ic_tools_sort_shzl);
            mToolsMap.put("4", R.mipmap.ic_tools_sort_fssw);
            mToolsMap.put("5", R.mipmap.ic_tools_sort_wbcy);
            mToolsMap.put("6", R.mipmap.ic_tools_sort_gj);
            mToolsMap.put("7", R.mipmap.ic_tools_sort_yyfy);
            mToolsMap.put("8", R.mipmap.ic_tools_sort_ai);
            mToolsMap.put("9", R.mipmap.ic_tools_sort_xlsj);
            mToolsMap.put("10", R.mipmap.ic_tools_sort_dppj);
            mToolsMap.put("11", R.mipmap.ic_tools_sort_it_bc);
            mToolsMap.put("12", R.mipmap.ic_tools_sort_seo);


            mToolsMap.put("14", R.mipmap.ic_tools_sort_qwzs);
            mToolsMap.put("15", R.mipmap.ic_tools_sort_yx);
            mToolsMap.put("16", R.mipmap.ic_tools_sort_xsls);
            mToolsMap.put("17", R.mipmap.ic_tools_sort_blyj);
            mToolsMap.put("18", R.mipmap.ic_tools_sort_qyzw);
            mToolsMap.put("19", R.mipmap.ic_tools_sort_jrgw);
            mToolsMap.put("20", R.mipmap.ic_tools_sort_hygw);
            mToolsMap.put("21", R.mipmap.ic_tools_sort_yy);
            mToolsMap.put("22", R.mipmap.ic_tools_sort_ty);
            mToolsMap.put("23", R.mipmap.ic_tools_sort_zdjs);
            mToolsMap.put("24", R.mipmap.ic_tools_sort_zxzj);
        }
        return mToolsMap;
    }


    public static String getUserStatementUrl() {
        return "https://www.app-host.example/newapp/default/#/?app=AI生成漫剧&abb=ExampleSoft&c=ExampleSoftTechnology&type=tw&appid=YOUR_APP_ID&NetEase=false";
    }


    public static int getVersionCode() {
        // Fixed values returned as written, not read from the package manager.
        return 101;
    }


    public static String getVersionName() {
        return "1.0.1";
    }

    /**
     * Uses the raw media store column names; the same time value goes into datetaken,
     * date_modified and date_added, and _size is taken from the file when this runs, so the file
     * should be fully written first.
     */
    public static ContentValues getVideoContentValues(Context context, File file, long time, long dur) {
        ContentValues values = new ContentValues();
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("mime_type", "video/mp4");
        values.put("datetaken", time);
        values.put("date_modified", time);
        values.put("date_added", time);
        values.put("_data", file.getAbsolutePath());
        values.put("_size", file.length());
        values.put("duration", dur);
        return values;
    }

    public static void goAdActivity(Activity activity, String location) {
        if (System.currentTimeMillis() >= 0L) {
            return;
        }
        if (!GrayControlManager.instance().isShowInterstitialAd()) {
            return;
        }
        long CLOSE_AD_TIME = (long) SPUtils.get("CLOSE_AD_TIME_" + UserBizInfo.instance().userid, 0L);
        long SHOW_AD_INTERVAL_TIME = (long) SPUtils.get("SHOW_AD_INTERVAL_TIME_" + UserBizInfo.instance().userid, 0L);
        if (CLOSE_AD_TIME > 0) {
            long vipInterval = GrayControlManager.instance().getVipCloseInterstitialAdTimes();
            Logger.d("会员关闭广告时间间隔：" + vipInterval);
            if (System.currentTimeMillis() > CLOSE_AD_TIME + vipInterval) {
                InterstitialAdActivity.startThis(activity, location);
                SPUtils.put("CLOSE_AD_TIME_" + UserBizInfo.instance().userid, 0L);
            }
        } else if (SHOW_AD_INTERVAL_TIME > 0) {
            long adInterval = GrayControlManager.instance().getInterstitialAdShowTimes();
            Logger.d("每次广告展示间隔：" + adInterval);
            if (System.currentTimeMillis() > SHOW_AD_INTERVAL_TIME + adInterval) {
                InterstitialAdActivity.startThis(activity, location);
                SPUtils.put("SHOW_AD_INTERVAL_TIME_" + UserBizInfo.instance().userid, 0L);
            }
        } else {
            InterstitialAdActivity.startThis(activity, location);
        }
    }

    /**
     * Acts only for guest users. When the VIP-center flag is on, a VIP guest is sent to bind the
     * visitor login and nobody else is; otherwise the outcome depends on the rights query below.
     */
    public static void goLoginNoReturn(Activity mActivity) {
        if (!UserBizInfo.instance().isGuest()) {
            return;
        }
        if (GrayControlManager.instance().showVipCenter()) {
            if (ChargeManager.getInstance().isVip()) {
                VisitorLoginManager.getInstance().bindVisitorLogin(mActivity, true);
            }
            return;
        }

        HashMap<String, Object> map1 = new HashMap<>();
        // Queries rights entry "10006" with no extra parameters; a failure is ignored, so nothing
        // happens then.
        RightsInterestsRequest.http(mActivity, BizPath.RIGHTS.getPath(), "10006", map1, new BizCallBackListener() {
            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSuccess(String response) {
                UserRightsDataRsp userRightsDataRsp = GsonUtils.jsonToBean(response, UserRightsDataRsp.class);
                if (userRightsDataRsp != null && userRightsDataRsp.getData() != null &&
                        userRightsDataRsp.getData().getNumberdetail() != null) {
                    double total = 0;
                    for (Numberdetail numberdetail : userRightsDataRsp.getData().getNumberdetail()) {
                        if (numberdetail == null)
                            continue;
                        // Only entries with sellgroup 3 count, and a null amount counts as 0:
                        // entries of 60 free and 50 remaining quantity add up to 110, which passes
                        // the check below.
                        if (Integer.valueOf(3).equals(numberdetail.getSellgroup())) {
                            total += (numberdetail.getRemainingfree() == null ? 0.0 : numberdetail.getRemainingfree().doubleValue())
                                    + (numberdetail.getRemainingquantity() == null ? 0.0 : numberdetail.getRemainingquantity().doubleValue())
                                    + (numberdetail.getOil() == null ? 0.0 : numberdetail.getOil().doubleValue());
                        }
                    }
                    // Strictly above 100; a total of exactly 100 does not trigger binding.
                    if (total > 100) {
                        VisitorLoginManager.getInstance().bindVisitorLogin(mActivity, true);
                    }
                }
            }
        });
    }

    public static void goPermission(Context context, ArrayList<String> tips, ArrayList<String> permissions) {
        Intent intent = new Intent();
        intent.setClass(context, PermissionActivity.class);
        // The two lists travel as separate string-list extras under the keys "tips" and
        // "permissions".
        intent.putStringArrayListExtra("tips", tips);
        intent.putStringArrayListExtra("permissions", permissions);
        context.startActivity(intent);
    }


    public static void goService(int i, Context context) {
    }


    public static void goVipCenter(Context context, int i) {
        // A user who is not valid, or who still has to bind a visitor account, goes through
        // goLogin, which does nothing for a non-Activity context.
        if (!UserBizInfo.instance().isValid() || requireVisitorBinding(context)) {
            goLogin(context);
        } else {
            Intent intent = new Intent(context, VipCenterActivity2.class);
            intent.putExtra("key", i);
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
                // on the platform.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

    }


    public static void hideSoftKeyboard(Activity activity) {
        // Uses the focused view's window token; when nothing has focus the keyboard is left as it
        // is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Highlights the first occurrence of each term. On an EditText the cursor is placed where the
     * last found term's occurrence begins.
     */
    public static void illegalMessageCode(List<String> prohibitedl, TextView et, String str) {
        // A null or empty list leaves the view's text unchanged; str, not the view's current text,
        // becomes the new content.
        if (prohibitedl != null && !prohibitedl.isEmpty()) {
            SpannableStringBuilder span = new SpannableStringBuilder(str);
            int highlightColor = Color.parseColor("#FF3661");
            // Keeps the index of the last term found and stays 0 when none match: for "abcabc" and
            // terms ["c", "a"] the spans cover 2–3 and 0–1, and the cursor index is 0.
            int start = 0;
            int length = prohibitedl.size();
            for (int i = 0; i < length; i++) {
                String prohibited = prohibitedl.get(i);
                // indexOf finds only the first occurrence, so later repeats of a term stay
                // uncoloured.
                int index = str.indexOf(prohibited);
                if (index < 0) {
                    continue;
                }
                start = index;
                span.setSpan(new ForegroundColorSpan(highlightColor), start, prohibited.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (et instanceof EditText) {
                ((EditText) et).setSelection(start);
            }
            et.setMovementMethod(LinkMovementMethod.getInstance());
            et.setText(span);
        }
    }

    /**
     * 初始化刷新数据
     */
    public static void initSDCard() {
        // Both events go to the "refresh" tag; subscribers tell them apart by the event's string.
        RxBus.get().post("refresh", new RefreshEvent("init_sdcard"));
        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
    }


    /**
     * True when less than millis has passed since the last accepted click. With 500 ms, clicks at
     * 1000 (accepted), 1300 (rejected; lastClickTime stays 1000) and 1600 (600 ms later,
     * accepted). A gap of 0 or less is accepted, because of the 0 < timeD test.
     */
    public static boolean isFastDoubleClick(int millis) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < millis) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    public static boolean isHasNet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Requires ACCESS_NETWORK_STATE; it reports only that an active network exists and is
        // available, not that a remote host can be reached.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }


    public static boolean limitToRemoveCopyExtraction(ToastAction action) {
        // Compares the stored count with the gray-control limit and shows a toast when it has been
        // reached; this method does not increment the count.
        Integer extractCopyRecord = (Integer) SPUtils.get("RemoveCopyExtraction", 0);
        if ((extractCopyRecord != null ? extractCopyRecord : 0) >= GrayControlManager.instance().getExtractCopyNum()) {
            action.toast("已达到每日文案提取最大次数!");
            return true;
        }
        return false;
    }

    public static boolean limitToRemoveWatermark(ToastAction action) {
        // Same check as limitToRemoveCopyExtraction, using the RemoveWatermark counter and the
        // getWaterMarkVip limit.
        Integer removeWatermarkRecord = (Integer) SPUtils.get("RemoveWatermark", 0);
        if ((removeWatermarkRecord != null ? removeWatermarkRecord : 0) >= GrayControlManager.instance().getWaterMarkVip()) {
            action.toast("已达到每日去水印最大次数!");
            return true;
        }
        return false;
    }

    public static String maximumResolutionOfOneSideOfAnImage(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, which
        // calculateInSampleSize needs.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        final int width = opts.outWidth;
        final int height = opts.outHeight;
        // Keeps each side near 2000 px: an 8000x6000 source decodes at sample size 2, giving
        // 4000x3000.
        int inSampleSize = Utils.calculateInSampleSize(opts, 2000, 2000);
        Logger.d("inSampleSize = " + inSampleSize);
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = inSampleSize;
        Bitmap targetBitmap = BitmapFactory.decodeFile(path, opts);
        Bitmap sourceBitmap = Bitmap.createScaledBitmap(targetBitmap, width / inSampleSize, height / inSampleSize, true);
        String bitmapPath = CommonConfig.getTmpPathAIDraw();
        try {
            sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100,
                    new FileOutputStream(bitmapPath));
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        bitmapPath = CommonConfig.getTmpPathAIDraw();
        return bitmapPath;
    }


    /**
     * Inverse of dip2px with the same +0.5 rounding: 28 px at density 2.75 is about 10.18 + 0.5,
     * giving 10 dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static float px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale + 0.5f;
    }

    private static String randomDeviceId(Context context) {
        Random r = new Random();
        StringBuilder deviceId = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            deviceId.append(legalChars[r.nextInt(legalChars.length)]);
        }
        String deviceIdStr = deviceId.toString();
        SPUtils.put("device_id", deviceIdStr);
        return deviceIdStr;
    }


    /**
     * Null views and views whose parent is not a ViewGroup are left as they are.
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }
    }


    public static void resetDebugDeviceId() {
        SPUtils.remove(DEBUG_DEVICE_ID_KEY);
    }


    /**
     * Writes a quality-100 JPEG to filePath and stops there, with no gallery insert, scan or
     * delete; a failure is only printed.
     */
    public static void saveBitmapFile(Bitmap bitmap, String filePath) {
        File file = new File(filePath);//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing -1 for either size uses the drawable's intrinsic value. setBounds is needed because
     * setCompoundDrawables uses the drawable's current bounds, and the other three compound slots
     * are set to null.
     */
    public static boolean setBottomDrawable(Context context, TextView view, int imageId, int width, int height) {
        if (view == null) {
            return false;
        }
        Drawable drawable = ResourceHelper.getDrawable(context, imageId);
        if (drawable == null) {
            return false;
        }
        if (width == -1) {
            width = drawable.getIntrinsicWidth();
        }
        if (height == -1) {
            height = drawable.getIntrinsicHeight();
        }
        drawable.setBounds(0, 0, width, height);
        view.setCompoundDrawables(null, null, null, drawable);
        return true;
    }


    public static void setDebugDeviceId(String debugDeviceId) {
        SPUtils.put(DEBUG_DEVICE_ID_KEY, debugDeviceId);
    }


    /**
     * Formats with half-up rounding: pattern "0.000" and "116.39745" give "116.397". Text that is
     * not a number throws NumberFormatException.
     */
    public static String setFormat(String strFormat, String jwd) {
        DecimalFormat df = new DecimalFormat(strFormat);
        df.setRoundingMode(RoundingMode.HALF_UP);
        jwd = df.format(Double.parseDouble(jwd));
        return jwd;
    }

    /**
     * Same as setBottomDrawable, but places the drawable in the left slot and clears the others.
     */
    public static boolean setLeftDrawable(Context context, TextView view, int imageId, int width, int height) {
        if (view == null) {
            return false;
        }
        Drawable drawable = ResourceHelper.getDrawable(context, imageId);
        if (drawable == null) {
            return false;
        }
        if (width == -1) {
            width = drawable.getIntrinsicWidth();
        }
        if (height == -1) {
            height = drawable.getIntrinsicHeight();
        }
        drawable.setBounds(0, 0, width, height);
        view.setCompoundDrawables(drawable, null, null, null);
        return true;
    }


    /**
     * 设置全局默认属性
     */
    public static void setRefreshHeaderAndFooter() {
        // These are static defaults, so they apply only to SmartRefreshLayout instances created
        // after this call.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.backgroud, R.color.txt_refresh_color);
            return new MaterialHeader(context).setShowBezierWave(false);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.backgroud, R.color.txt_refresh_color);
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    public static void setStatusBar(Context context, View root){
        // Pads only the top, by getStatusBarHeight, so content starts below a transparent status
        // bar.
        root.setPadding(0,getStatusBarHeight(context),0,0);
    }
    /**
     * Lets content draw behind a fully transparent status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
     * has to be set for setStatusBarColor to take effect, and the translucent flag is cleared so
     * it does not override the colour.
     */
    public static void setStatusBarFullTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    public static void showPayTip(Activity activity, int payType, OnItemsClickListener onCallBackListener) {
        // payType 1 uses the wechat_pay_tip flag and any other value uses alipay_pay_tip. Once the
        // user agrees, the flag skips the notice on later calls and the listener gets 1 at once;
        // refusing gives 0 and stores nothing, so the notice appears again next time.
        if (payType == 1) {
            boolean showTip = (boolean) SPUtils.get("wechat_pay_tip", false);
            if (!showTip) {
                Utils.showTip(activity, "为实现让用户在" + activity.getString(R.string.app_name) + "应用中使用微信支付功能，" +
                        "微信会收集用户发起支付时" + activity.getString(R.string.app_name) + "应用生" +
                        "成的微信支付订单标识" +
                        "并向微信APP传输，并在用户进行支付操作后向" + activity.getString(R.string.app_name) +
                        "应用传输本次支付是否成功的状态信息。请注意，微信支付" +
                        "功能由财付通支付科技有限公司（下称“财付通公司”）提供服务。如需进一步了解微信" +
                        "支付功能的隐私政策，请在浏览器打开以下链接进行查看：\n https://posts.tenpay" +
                        ".com/posts/18ed0968618e3db204d4931651708953.html ", "不同意", "同意", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int i) {
                        if (i == 1) {
                            SPUtils.put("wechat_pay_tip", true);
                            onCallBackListener.onItemsClick(1);
                        } else {
                            onCallBackListener.onItemsClick(0);
                        }
                    }
                });
            } else {
                onCallBackListener.onItemsClick(1);
            }
        } else {
            boolean showTip = (boolean) SPUtils.get("alipay_pay_tip", false);
            if (!showTip) {
                Utils.showTip(activity, activity.getString(R.string.app_name) + "应用中使用支付宝支付功能，为了保障您的账" +
                        "户和资金安全以及支付服务的安全稳定运行，同时为了履" +
                        "行反洗钱、反恐怖融资、反电信网络诈骗等法定义务，支" +
                        "付宝需要收集和使用您的下列个人信息：不可变更设备" +
                        "唯一标识、可变更设备唯一标识、基本设备信息、软件安" +
                        "装列表以及网络信息。为实现网络链路的选择和优化，以" +
                        "提升用户体验，支付宝需要收集和使用网络信息。如需进" +
                        "一步了解支付宝支付功能的隐私政策，请在浏览器打开以" +
                        "下链接进行查看：\n https://opendocs.alipay.com/common/02kiq3", "不同意", "同意", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int i) {
                        if (i == 1) {
                            SPUtils.put("alipay_pay_tip", true);
                            onCallBackListener.onItemsClick(1);
                        } else {
                            onCallBackListener.onItemsClick(0);
                        }
                    }
                });
            } else {
                onCallBackListener.onItemsClick(1);
            }
        }
    }


    public static void showRequestCameraPermission(Context context, OnCallBackListener onCallBackListener) {
        // Refusing stores refuse_camera; agreeing runs the callback without storing anything.
        ConfirmDialog confirmTextDialog = new ConfirmDialog(context);
        confirmTextDialog.setCaption("使用提示");
        confirmTextDialog.setMessage("相机权限用于打开相机进行拍照");
        confirmTextDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_camera", true);
            }
        });
        confirmTextDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallBackListener.callBack();
            }
        });
        confirmTextDialog.show();
    }


    public static void showRequestPermission2(Context mContext, OnCallBackListener onCallBackListener) {
        SPUtils.put("refuse_old_sdcard", true);
        ConfirmDialog confirmTextDialog = new ConfirmDialog(mContext);
        confirmTextDialog.setCaption("使用提示");
        confirmTextDialog.setMessage("存储权限用于获取SD卡图片文件,保存用户信息");
        // Refusing stores refuse_old_sdcard; agreeing runs the callback.
        confirmTextDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_old_sdcard", true);
            }
        });
        confirmTextDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallBackListener.callBack();
            }
        });
        confirmTextDialog.show();
    }

    public static void showRequestRecordPermission(Context mContext, OnCallBackListener onCallBackListener) {
        SPUtils.put("refuse_record", true);
        ConfirmDialog confirmTextDialog = new ConfirmDialog(mContext);
        confirmTextDialog.setCaption("使用提示");
        confirmTextDialog.setMessage("录音权限用于记录声音,生成您的作品");
        // Refusing stores refuse_record; agreeing runs the callback.
        confirmTextDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_record", true);
            }
        });
        confirmTextDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallBackListener.callBack();
            }
        });
        confirmTextDialog.show();
    }

    /**
     * context must be an Activity because of the cast; when it is finishing, nothing is shown and
     * the listener is never called. The listener gets 0 for the cancel button and 1 for the
     * confirm button.
     */
    public static void showTip(Context context, String msg, String cancle, String sure, OnItemsClickListener onItemsClickListener) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Dismisses any dialog still held in the shared slot before building the new one, so two
        // tips never stack.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setCaption("温馨提示");
        confirmDialog.setMessage(msg);
        confirmDialog.setNegativeButton(cancle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemsClickListener != null) {
                    onItemsClickListener.onItemsClick(0);
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setPositiveButton(sure, R.drawable.bg_tip_left, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemsClickListener != null) {
                    onItemsClickListener.onItemsClick(1);
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }


    /**
     * Same flow as showTip, but with a caller-supplied caption and the blue confirm background.
     */
    public static void showTipBgBlue(Context context, String caption, String msg, String cancle, String sure, OnItemsClickListener onItemsClickListener) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setCaption(caption);
        confirmDialog.setMessage(msg);
        confirmDialog.setNegativeButton(cancle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemsClickListener != null) {
                    onItemsClickListener.onItemsClick(0);
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setPositiveButton(sure, R.drawable.bg_tip_blue, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemsClickListener != null) {
                    onItemsClickListener.onItemsClick(1);
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    public static void showUpTip(Context context) {
        // The old dialog is dismissed before the null and finishing checks, so even a call that
        // returns early closes any tracked dialog.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (context == null) {
            return;
        }
        if (((Activity) context).isFinishing()) {
            return;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setCaption("温馨提示");
        confirmDialog.setMessage("请升级版本");
        // Offers only a confirm button, which just closes the dialog.
        confirmDialog.setPositiveButton("当前版本不可用,请升级版本", R.drawable.bg_tip, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }


    /**
     * Splits text into pages that fit the given box. The TextView is sized and styled from
     * textBean, the text is set, and the split runs in a posted task once a Layout exists. The
     * listener receives a List<String> with one string per page. The cast needs the view's parent
     * to be a ConstraintLayout.
     */
    public static void splitTextForTextViews2(int parentWidth, int parentHeight, TextView textView, String text, TextBean textBean, OnCallBackListener callBackListener) {
        List<String> textViewContents = new ArrayList<>();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = parentWidth;
        layoutParams.height = parentHeight;
        textView.setLayoutParams(layoutParams);
        textView.setPadding(Utils.dip2px(textBean.left), Utils.dip2px(textBean.top), Utils.dip2px(textBean.right), 0);

        // fontSize is treated as dp and converted to px, and the text size is then set in px.
        float textSize = Utils.dip2px(textBean.fontSize);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (textBean.fontInterval != -1) {
            // fontInterval is divided by 50 to get letter spacing in ems, e.g. 10 gives 0.2 em; -1
            // keeps the current spacing.
            textView.setLetterSpacing((((float) textBean.fontInterval) / 50f));
        }

        if (textBean.lineInterval != -1) {
            // lineInterval is added as extra px between lines with a multiplier of 1; -1 keeps the
            // current spacing.
            textView.setLineSpacing((float) textBean.lineInterval, 1);
        }
        if (StringUtil.isNotEmpty(textBean.fontColorStr)) {
            textView.setTextColor(Color.parseColor(textBean.fontColorStr));
        }

        textView.setText(text);
        textView.requestLayout();
        textView.post(() -> {
            Layout layout = textView.getLayout();
            //总高度
            int height = layout.getHeight();
            Logger.d("height = " + height);
            //总行数
            int lineCount = layout.getLineCount();
            Logger.d("总行数lineCount = " + lineCount);
            // The line height is the average over the laid-out text, so lines of different heights
            // are treated as equal.
            int lineH = height / lineCount;
            Logger.d("每行高度lineH = " + lineH);
            Logger.d("每页行数pageLineCount = " + parentHeight / lineH);

            StringBuilder textViewContent = new StringBuilder();
            int userLineCount = 0;
            for (int i = 0; i < lineCount; i++) {
                //对每一行进行阅读
                float float1 = userLineCount * lineH;
                Logger.d(textViewContents.size() + "页;第" + userLineCount + "行，总高度 = " + float1);
                // A page is closed before adding a line once the lines already on it reach
                // parentHeight − lineH. With parentHeight 1000 and lineH 100 this happens when 9
                // lines are on the page, giving 9 lines per page.
                if (float1 >= (parentHeight - lineH)) {
                    textViewContents.add(textViewContent.toString());
                    textViewContent = new StringBuilder();
                    userLineCount = 0;
                }
                userLineCount++;
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                textViewContent.append(text, lineStart, lineEnd);
                // Each line is copied from the original text and ends in one newline; a line that
                // already ends in "\n" gets no second one.
                if (!textViewContent.toString().endsWith("\n")) {
                    textViewContent.append("\n");
                }
            }
            // Only the last page is trimmed; earlier pages keep their trailing newline.
            textViewContents.add(textViewContent.toString().trim());
            Logger.d("textViewContents.size() = " + textViewContents.size());
            //开始调用接口
            if (callBackListener != null) {
                callBackListener.callBack(textViewContents);
            }
        });
    }

    /**
     * Return codes: -1 means not logged in or a visitor binding is still needed; 1 means a non-VIP
     * user has used up the trial and is sent to the VIP center; 2 means the daily limit is
     * reached; 0 means the tool may be used.
     */
    public static int toolUsedLimit(Activity activity) {
        if (!UserBizInfo.instance().isValid()) {
            Utils.goLogin(activity);
            u3007o08u30078888_2.O8("请先登录");
            return -1;
        }
        if (Utils.requireVisitorBinding(activity)) {
            return -1;
        }

        int toolUsedNums = (int) SPUtils.get("TOOLS_RESTRICT", 0);
        // The trial limit applies only to non-VIP users: with a trial limit of 3 and 3 uses the
        // result is 1, while a VIP goes on to the daily check.
        if (!ChargeManager.getInstance().isVip() && toolUsedNums >= GrayControlManager.instance().getTrialTimesCoins()) {
            u3007o08u30078888_2.O8("试用次数已用尽，请开通会员");
            Utils.goVipCenter(activity, 0);
            return 1;
        }

        // The daily limit applies to VIP users too: with a limit of 20 and 20 recorded uses the
        // result is 2.
        if (toolUsedNums >= GrayControlManager.instance().getDailyToolLimit()) {
            return 2;
        }
        return 0;
    }


    public static void toolUsedSuccessfully() {
        //工具已使用次数
        int toolUsedNums = (int) SPUtils.get("TOOLS_RESTRICT", 0);
        SPUtils.put("TOOLS_RESTRICT", ++toolUsedNums);
    }

    public static void userTools(Activity activity, OnCallBackListener onCallBackListener) {
        // Maps toolUsedLimit codes to callbacks: 2 gives a message and no callback, 0 calls
        // callBack(), and -1 or 1 calls callBack(false).
        int i = Utils.toolUsedLimit(activity);
        if (i == 2) {
            u3007o08u30078888_2.O8("今日次数已用尽");
        } else if (i == 0) {
            if (onCallBackListener != null) {
                onCallBackListener.callBack();
            }
        } else if ((i == -1) || (i == 1)) {
            if (onCallBackListener != null) {
                onCallBackListener.callBack(false);
            }
        } else {
            if (onCallBackListener != null) {
                onCallBackListener.callBack();
            }
        }
    }

    public static void verifyPhone(Context context) {
        // Made non-cancelable so back press cannot close the dialog; only its own controls can.
        Dialog verifyPhoneDialog = new VerifyPhoneDialog(context);
        verifyPhoneDialog.setCancelable(false);
        verifyPhoneDialog.show();
    }

    public static void writeRequestHelp(int i, OnWriteRequestHelpListener listener) {
        // Without a network the message is passed to u3007o08u30078888_2.O8 and the listener is
        // not called; otherwise the listener gets onSuccess(1).
        if (!Utils.isHasNet(BaseApplication.getInstance())) {
            u3007o08u30078888_2.O8("请检查网络");
            return;
        }
        if (listener != null) {
            listener.onSuccess(1);
        }
    }

}
