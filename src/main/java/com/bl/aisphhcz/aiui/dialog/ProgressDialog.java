/*
 * Wraps a ZLoadingDialog as a blocking "processing" indicator. The constructor builds a
 * non-cancelable spinner with a hint text, show and dismiss toggle it, and changePercent or
 * setTitle rewrite the hint. changePercent posts its update through runOnUiThread on the stored
 * context, so that context must be an Activity. The click listener handed to the builder dismisses
 * the dialog and then reports onBackClick.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

public class ProgressDialog {
    private ZLoadingDialog dialog;
    private Context mContext;
    private Dialog mDialog;
    /**
     * Null is allowed; only the back-click path reads it.
     */
    private IDialogListener mListener;

    /**
     * 显示处理中
     */
    public ProgressDialog(Context context, String txt, IDialogListener listener) {
        this.mContext = context;
        this.mListener = listener;

        dialog = new ZLoadingDialog(mContext);
        dialog.setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK)
                .setLoadingColor(Color.parseColor("#3A9FFB"))
                .setHintText(txt)
                .setHintTextSize(16)
                .setDurationTime(0.5)
                .setCancelable(false)
                .setDialogBackgroundColor(Color.parseColor("#cc111111"))
                .〇〇0〇Oo8(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        if (mListener != null) {
                            mListener.onBackClick();
                        }
                    }
                });
        // Touch-outside and back-key cancellation are also turned off on the dialog itself, so it
        // stays up until dismiss is called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setHintTextColor(Color.parseColor("#ffffff"));
    }

    private void startPercentMockThread() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    // Starts counting after a 1.5 s wait and steps every 65 ms over 101 values, so
                    // a full run takes about 1500 + 6565 = 8065 ms.
                    for (int i = 0; i <= 100; i++) {
                        Thread.sleep(65);
                        changePercent(i);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Callable from a worker thread because the text change is posted to the UI thread. Values
     * below 99 show the percentage, so 42 gives "处理中42%", while 99 and 100 switch to the finishing
     * text.
     */
    public void changePercent(final int percent) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (percent < 99) {
                    dialog.setHintText("处理中" + percent + "%");
                } else {
                    dialog.setHintText("即将完成。。。");
                }
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void resetLoading() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Sets the hint directly, so unlike changePercent it has to be called on the UI thread.
     */
    public void setTitle(String txt) {
        dialog.setHintText(txt);
    }


    public void show() {
        dialog.show();
    }

    public interface IDialogListener {
        void onDialogConfirm();

        void onBackClick();
    }
}
