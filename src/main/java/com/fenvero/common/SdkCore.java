/*
 * Process-wide singleton that holds the app id, a BaseConfig and the Application, and builds one
 * Snowplow tracker from them. The caller must supply the config through init or setConfig and the
 * Application through setApplication or fetchOaid before createTracker; otherwise getConfig
 * throws, and createTracker turns that into a RuntimeException. fetchOaid asks the Umeng SDK for
 * the OAID, stores a non-empty value in the config and passes it on to the caller's listener.
 * Empty results are retried through the DelayedPoster this class implements, with a shared
 * counter.
 */
package com.fenvero.common;

import android.app.Application;
import android.util.Log;

import com.fenvero.common.bean.BaseConfig;
import com.fenvero.common.utils.DialogUpdateBinding;
import com.fenvero.common.utils.TextUtil;
import com.snowplowanalytics.snowplow.Snowplow;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.snowplowanalytics.snowplow.network.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.LogLevel;
import com.snowplowanalytics.snowplow.util.TimeMeasure;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.concurrent.TimeUnit;

import scheduler.DelayedPoster;

public class SdkCore implements DelayedPoster {
    public static final String logTag = "MySdk";
    private BaseConfig config;
    /**
     * Limit on scheduled retries; retryCount is only ever incremented, so at most three retries
     * are scheduled over the instance's whole lifetime, across all fetchOaid calls.
     */
    private final int maxRetries = 3;

    int retryCount = 0;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile SdkCore instance = null;
    NetworkConfiguration networkConfig = new NetworkConfiguration("https://trackers.example", HttpMethod.POST);
    TrackerConfiguration trackerConfig = null;
    SessionConfiguration sessionConfig = null;
    private TrackerController tracker = null;

    private SdkCore() {
    }

    public static void setAppId(String appId) {
        SdkCore.appId = appId;
    }

    public static SdkCore getInstance() {
        if (SdkCore.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (SdkCore.class) {
                if (SdkCore.instance == null) {
                    SdkCore.instance = new SdkCore();
                }
            }
        }
        return SdkCore.instance;
    }

    private Application application;

    public static String appId;

    public static String getAppId() {
        return SdkCore.appId;
    }

    /**
     * Throws instead of returning null, so callers must handle a missing config explicitly.
     */
    public BaseConfig getConfig() throws Exception {
        if (config == null) {
            throw new Exception("config is null");
        }
        return config;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }


    public void init(String appId, BaseConfig config) {
        SdkCore.appId = appId;
        this.config = config;
    }

    /**
     * Builds the tracker only once; later calls return the same tracker and ignore their namespace
     * and isDebug arguments.
     */
    public TrackerController createTracker(String namespace, boolean isDebug) {
        if (tracker == null) {
            try {
                trackerConfig = new TrackerConfiguration(
                        DialogUpdateBinding.getTrackerAppId(SdkCore.getInstance().getConfig())
                ).base64encoding(false)
                        .sessionContext(true)
                        .platformContext(true)
                        .lifecycleAutotracking(true)
                        .screenViewAutotracking(true)
                        .screenContext(true)
                        .applicationContext(true)
                        .exceptionAutotracking(true)
                        .installAutotracking(true)
                        .userAnonymisation(false);
                if (isDebug) {
                    trackerConfig.logLevel(LogLevel.VERBOSE);
                } else {
                    trackerConfig.logLevel(LogLevel.ERROR);
                }

            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            // Foreground and background session timeouts are both 30 seconds, and a restarted app
            // starts a new session.
            sessionConfig =
                    new SessionConfiguration(
                            new TimeMeasure((long) 30, TimeUnit.SECONDS),
                            new TimeMeasure((long) 30, TimeUnit.SECONDS))
                            .continueSessionOnRestart(false);
            // Uses whatever Application was last stored by setApplication or fetchOaid.
            tracker =
                    Snowplow.createTracker(
                            getApplication(),
                            namespace,
                            networkConfig,
                            trackerConfig,
                            sessionConfig
                    );
        }
        return tracker;
    }

    // 设置配置
    public void setConfig(BaseConfig config) {
        this.config = config;
    }

    // 异步获取OAID

    private class OaidCallback implements OnGetOaidListener {
        /**
         * Keeps explicit references so the retry task can call fetchOaid again with the same
         * application and listener.
         */
        private final SdkCore sdkCore;
        private final OnGetOaidListener listener;
        private final Application application;

        OaidCallback(SdkCore sdkCore, OnGetOaidListener listener, Application application) {
            this.sdkCore = sdkCore;
            this.listener = listener;
            this.application = application;
        }

        @Override
        public void onGetOaid(String oaid) {
            Log.d(logTag, "getUMOaid::" + oaid);
            if (!TextUtil.isEmpty(oaid)) {
                try {
                    // A missing config is only logged, and the listener is still notified with the
                    // OAID.
                    sdkCore.getConfig().setOaid(oaid);
                } catch (Exception ex) {
                    Log.e(logTag, ex.getMessage().toString());
                }
                if (listener != null) {
                    listener.onGetOaid(oaid);
                }
            } else {
                Log.d(logTag, "mCurrentMaxOAID == " + sdkCore.retryCount);
                // Example: with retryCount 0, the first empty result schedules a retry and sets
                // the count to 1; the fourth empty result finds 3, which is not below 3, so
                // nothing is scheduled and the listener is never called.
                if (sdkCore.retryCount < maxRetries) {
                    sdkCore.retryCount++;
                    // Delay of 5000 passed to DelayedPoster's postDelayed.
                    sdkCore.postDelayed(new RetryTask(this), 5000);
                }
            }
        }

        private class RetryTask implements Runnable {
            private final OaidCallback callback;

            RetryTask(OaidCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                // Starts a new Umeng request with a fresh OaidCallback; the retry count lives on
                // sdkCore, so it carries across these attempts.
                callback.sdkCore.fetchOaid(callback.application, callback.listener);
            }
        }
    }

    public void fetchOaid(Application application, OnGetOaidListener listener) {
        // Overwrites the stored Application, which createTracker later passes to Snowplow.
        this.application = application;
        UMConfigure.getOaid(application, new OaidCallback(this, listener, application));
    }
}
