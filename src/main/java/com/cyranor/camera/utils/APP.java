/*
 * Application subclass that offers a process-wide singleton, a registry of Contexts held by weak
 * reference and keyed by identity hash, and a cache directory on external or internal storage.
 * onCreate sets the singleton and initialises ARouter and the ScreenUtils display metrics. If
 * getInstance is called before onCreate has run, it reads the running Application by reflection
 * instead.
 */
package com.cyranor.camera.utils;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class APP extends Application {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully set reference
     * to other threads.
     */
    private static volatile APP instance;

    public final static String USER_ID_KEY = "USER_ID";

    /**
     * Weak references let registered Contexts such as Activities be garbage-collected, and the
     * concurrent map allows lookups and registrations from any thread.
     */
    private final Map<String, WeakReference<Context>> contextCache = new ConcurrentHashMap<>();

    public static APP getInstance() {
        if (instance == null) {
            synchronized (APP.class) {
                if (instance == null) {
                    instance = reflectApplication();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the running Application through ActivityThread.currentActivityThread and
     * getApplication. If the application is not an APP, the ClassCastException is also caught and
     * rethrown as a RuntimeException.
     */
    private static APP reflectApplication() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            return (APP) activityThreadClass.getMethod("getApplication").invoke(activityThread);
        } catch (Exception e) {
            throw new RuntimeException("Failed to get application instance", e);
        }
    }

    // 从缓存获取Context
    public Context getContext(String key) {
        WeakReference<Context> contextWeakRef = contextCache.get(key);
        // A cleared reference counts as a miss: the stale entry is removed and null is returned,
        // so callers must handle null.
        if (contextWeakRef != null && contextWeakRef.get() != null) {
            return contextWeakRef.get();
        } else {
            contextCache.remove(key);
            return null;
        }
    }

    // 获取全局缓存目录
    public File getGlobalCacheDir() {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is used instead. The global_cache subfolder is not created here.
        File cacheDir = getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = getCacheDir();
        }
        return new File(cacheDir, "global_cache");
    }

    // 注册Context到缓存
    public void registerContext(Context context) {
        // For example, identity hash 305419896 gives key "12345678". Registering the same Context
        // again replaces its entry.
        String key = Integer.toHexString(System.identityHashCode(context));
        contextCache.put(key, new WeakReference<>(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Once this is set, getInstance no longer takes the reflection path.
        instance = this;
        ARouter.init(this);
        ScreenUtils.INSTANCE.initDisplayMetrics(this);
        instance = this;
    }
}
