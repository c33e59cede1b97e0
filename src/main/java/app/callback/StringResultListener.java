/*
 * Callback for a string result; both failure methods default to doing nothing, so implementers
 * override only what they need.
 */
package app.callback;

public interface StringResultListener {
    void onSuccess(String msg);

    default void onFailed(String msg) {
    }

    default void onFailed(String key, String msg) {
    }
}
