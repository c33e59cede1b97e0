// Replaces: DialogX 0.0.49 (com.kongzue.dialogx) interface com.kongzue.dialogx.interfaces.ProgressViewInterface, which the
// served AAR's classes.jar lacks although its ProgressView and WaitDialog use it. Written from the members that jar calls.
package com.kongzue.dialogx.interfaces;

/** The wait dialog's progress view: spinning, a fraction, or a finished state. */
public interface ProgressViewInterface {

    void noLoading();

    void success();

    void warning();

    void error();

    void progress(float progress);

    void loading();

    ProgressViewInterface setColor(int color);

    ProgressViewInterface whenShowTick(Runnable runnable);
}
