// Replaces com.volcengine.tos.model.object.ObjectTask of the Volcengine TOS Android SDK (not served).
package com.volcengine.tos.model.object;

/**
 * A transfer task working on one object of one bucket.
 */
public interface ObjectTask {
    String getBucket();

    String getKey();
}
