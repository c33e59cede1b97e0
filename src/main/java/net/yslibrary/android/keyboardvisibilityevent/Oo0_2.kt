/*
 * Runs a hook once, when one particular activity is destroyed. An instance must be registered with
 * the application's lifecycle callbacks, and every other lifecycle event is ignored.
 */
package net.yslibrary.android.keyboardvisibilityevent

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class Oo0_2(targetActivity: Activity) :
    Application.ActivityLifecycleCallbacks {
    private val o08Oo: Activity = targetActivity

    protected abstract fun Oo0()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check ignores the destruction of any other activity, and unregistering
        // before calling Oo0 keeps the hook from firing again.
        if (activity === o08Oo) {
            activity.application.unregisterActivityLifecycleCallbacks(this)
            Oo0()
        }
    }
}
