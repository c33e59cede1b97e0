// Replaces com.volcengine.tos.internal.taskman.Cancelable of the Volcengine TOS Android SDK (not served).
package com.volcengine.tos.internal.taskman;

import com.volcengine.tos.model.object.CancelHook;

/**
 * A transfer task that can be stopped: cancel(true) also drops its local files, cleanup() removes them.
 */
public interface Cancelable extends CancelHook {
    void cleanup();
}
