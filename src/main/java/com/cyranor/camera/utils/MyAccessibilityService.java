/*
 * Accessibility service that publishes its running instance in a static field from connection
 * until unbind, so other code can reach it. Events and interrupts are received but lead to no
 * action.
 */
package com.cyranor.camera.utils;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

public class MyAccessibilityService extends AccessibilityService {

    private static final String TAG = "MyAccessibilityService";
    public static MyAccessibilityService instance;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        final int eventType = event.getEventType();
    }

    @Override
    public void onInterrupt() {

    }
    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        // Set on connect and cleared in onUnbind, so readers must expect null whenever the service
        // is not bound.
        instance = this; // 初始化实例
        Log.e(TAG, "onServiceConnected: " );
    }

    @Override
    public boolean onUnbind(Intent intent) {
        instance = null; // 清除实例
        Log.e(TAG, "onUnbind: " );
        return super.onUnbind(intent);
    }

}
