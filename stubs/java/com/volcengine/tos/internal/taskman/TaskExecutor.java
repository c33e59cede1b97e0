// Replaces com.volcengine.tos.internal.taskman.TaskExecutor of the Volcengine TOS Android SDK (not served).
package com.volcengine.tos.internal.taskman;

/**
 * Runs the parts of a transfer task; shutdown() stops it.
 */
public interface TaskExecutor {
    void shutdown();
}
