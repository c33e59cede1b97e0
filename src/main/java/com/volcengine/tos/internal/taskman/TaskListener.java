/*
 * Callback through which a task is told its work has finished.
 */
package com.volcengine.tos.internal.taskman;

interface TaskListener {
    void onFinish();
}
