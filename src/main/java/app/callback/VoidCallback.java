/*
 * Callback with no arguments and no result, used to signal that something happened.
 */
package app.callback;

public interface VoidCallback {
    void callBack();
}
