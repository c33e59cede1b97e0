/*
 * Stores the Application instance in a static field in onCreate, tracks open activities through
 * lifecycle callbacks for finishAll and restartApp, and installs the request-param hook that adds
 * the base. The consent-dependent start lives in initSDK, guarded by sdkStarted so it runs once
 * per process. Device id, third uid and screen width are process-wide statics that other code
 * reads.
 */
package com.bl.aisphhcz;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bl.aisphhcz.aiui.activity.SplashActivity;
import com.bl.aisphhcz.db.DBManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.utils.Utils;
import com.cyranor.camera.utils.APP;
import com.fenvero.common.SdkCore;
import com.fenvero.common.bean.BaseConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: the process-wide instance, the device identity sent with every request,
 * the list of open activities, and the start of the SDKs once the user has agreed to the privacy
 * policy ({@link #initSDK()}, called from SplashActivity).
 */
public class BaseApplication extends APP {

    /**
     * Set in onCreate. Until then getInstance returns null.
     */
    private static BaseApplication instance;

    public static int screenWidth;

    /**
     * Never null, because setDeviceId maps null to an empty string.
     */
    private static String deviceId = "";

    private static String thirduid = "0";

    /**
     * Holds activities in creation order. An entry is removed only on destroy, so a finishing but
     * not yet destroyed activity is still listed.
     */
    private final List<Activity> activities = new ArrayList<>();

    private String oaid = "";

    private boolean sdkStarted;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static String getDeviceIdStr() {
        return deviceId;
    }

    public static void setDeviceId(String id) {
        deviceId = id == null ? "" : id;
    }

    public static String getThirduid() {
        return thirduid;
    }

    /** The package that installed the app, "0" when it was not installed by a store. */
    public static String getInstallSource() {
        try {
            // If instance is null or the lookup fails, the exception is caught and "0" is
            // returned, the same as for an empty installer.
            String source = instance.getPackageManager().getInstallerPackageName(instance.getPackageName());
            return TextUtils.isEmpty(source) ? "0" : source;
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned straight after super.onCreate, so the steps below and anything they start see
        // getInstance as non-null.
        instance = this;
        // Measured once at startup and never updated afterwards in this class.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // The debug override of the server addresses (NetworkEnvironmentActivity) outlives restarts.
        RxHttpUtils.restoreCustomDomainUrls();
        // Requests that keep param assembly on carry the device/user "base" (the V9 ones turn it off and add their own).
        rxhttp.ou30070o_2.setOnParamAssembly(p -> {
            // Only POST params without a "base" key are handled, so a request that already carries
            // its own base keeps it, and GET params are never touched.
            if (p.isPost() && !p.has("base")) {
                p.OO088("base", RxHttpUtils.getBase());
            }
        });
        // The refresh lists' default header and footer (autoRefresh pulls the header out to refresh).
        Utils.setRefreshHeaderAndFooter();
    }

    /**
     * Starts what needs the user's consent: the database, Umeng and WeChat, the tracker config,
     * the OAID and the server's feature flags. Repeated calls do nothing.
     */
    public void initSDK() {
        if (sdkStarted) {
            return;
        }
        // Set before the calls below, so a second call returns at once even if the first one did
        // not complete.
        sdkStarted = true;
        DBManager.init(this);
        Utils.UMInit(this);
        SdkCore.getInstance().setApplication(this);
        SdkCore.getInstance().init("andaiscmj", new BaseConfig());
        // The OAID arrives later through this callback; getOaid returns an empty string until
        // then.
        SdkCore.getInstance().fetchOaid(this, id -> oaid = id);
        // The server's feature flags and limits; until they arrive every flag has its default.
        GrayControlManager.instance().requestGrayControl(this);
    }

    public String getOaid() {
        return oaid;
    }

    public void finishAll() {
        // Iterates over a copy because the lifecycle callbacks change the list.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities that are already finishing are skipped, so finish is not called on them
            // twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Closes every screen and opens the app again from its start screen. */
    public void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK is required to start an activity from the Application context. CLEAR_TASK
        // removes whatever is left in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The tracked screens are finished first, then the new task opens on SplashActivity.
        finishAll();
        startActivity(intent);
    }
}
