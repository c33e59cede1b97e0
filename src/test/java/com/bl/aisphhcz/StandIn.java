/*
 * Prepares each Robolectric test to talk to a local backend. It fakes the device details the app
 * checks, starts the backend once per JVM on a free port and clears its state. It then stores the
 * backend's url in the app's debug settings for every service domain. idleUntil pumps the main
 * looper while replies arrive from network threads.
 */
package com.bl.aisphhcz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.utils.SPUtils;

import java.util.function.BooleanSupplier;

import standin.BackendServer;

/** Test helper: runs the backend stand-in on 127.0.0.1 and points the app at it through its setting. */
public final class StandIn {

    /**
     * Url of the running backend. It stays null until the first start, which keeps later calls
     * from starting a second server.
     */
    private static String url;

    private StandIn() {
    }

    public static String start() {
        // The device: the app's uid resolves to its package (Environment.isExternalStorageManager asks).
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        // ...and it has shared storage, as a phone does.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        if (url == null) {
            try {
                // Port 0 lets the system choose a free port, and url() reports the port that was
                // taken.
                BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            url = BackendServer.url();
        }
        // Runs on every call, so each test starts with an empty backend even though the server is
        // shared.
        BackendServer.reset();
        SPUtils.put("debug_custom_biz_url", url);
        SPUtils.put("debug_custom_tweet_url", url);
        SPUtils.put("debug_custom_base_url", url);
        SPUtils.put("debug_custom_tos_url", url); // the object store (Volcengine TOS) uploads go to the stand-in too
        SPUtils.put("debug_custom_aip_url", url); // Baidu's image check too (standin.Baidu)
        RxHttpUtils.restoreCustomDomainUrls();
        return url;
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        // Gives up after 20 seconds without failing. Callers assert afterwards, so a timeout shows
        // up as their assert failing.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets network threads make progress between looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One last idle runs tasks posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
