/*
 * Gives implementing classes a default way to run a task after a delay on the main thread. All
 * implementers share one Handler, which is created lazily on first use.
 */
package scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread. Implementers get postDelayed for free.
 */
public interface DelayedPoster {

    /**
     * Returns false when the main looper is quitting and the task was not queued.
     */
    default boolean postDelayed(Runnable task, long delayMillis) {
        return MainHandler.INSTANCE.postDelayed(task, delayMillis);
    }

    /**
     * Holder so the Handler is created on first use, not when the interface loads.
     */
    final class MainHandler {
        static final Handler INSTANCE = new Handler(Looper.getMainLooper());

        private MainHandler() {
        }
    }
}
