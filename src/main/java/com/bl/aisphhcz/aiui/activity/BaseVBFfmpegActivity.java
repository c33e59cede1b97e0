/*
 * Extends the view-binding base activity with a command handle that is stopped when the progress
 * dialog's back action fires.
 */
package com.bl.aisphhcz.aiui.activity;

import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.KeyboardAction;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.aiui.dialog.ProgressDialog;
import com.bl.aisphhcz.ffmpeg.BaseCMD;

import androidx.viewbinding.ViewBinding;

public abstract class BaseVBFfmpegActivity<VB extends ViewBinding> extends BaseVBActivity<VB> implements ToastAction, HandlerAction, KeyboardAction, ProgressDialog.IDialogListener {

    protected BaseCMD mBaseCMD;

    /**
     * Stop failures are only logged, so the back action never throws; with no command set, only
     * the log line runs.
     */
    @Override
    public void onBackClick() {
        super.onBackClick();
        logging.Logger.d("onBackClick");
        if (mBaseCMD != null) {
            try {
                mBaseCMD.stop();
            } catch (Exception e) {
                logging.Logger.d(e);
            }
        }
    }
}
