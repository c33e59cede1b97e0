/*
 * Base screen that owns one LoadingDialog2, creates it on first use and reuses it afterwards. Both
 * show and dismiss are posted to the UI thread, so subclasses can call them from background
 * callbacks.
 */
package com.bl.aisphhcz.aiui.activity;

import com.bl.aisphhcz.action.KeyboardAction;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog2;

public abstract class BaseAILoadActivity extends BaseActivity implements KeyboardAction {

    protected LoadingDialog2 mLoadingDialog2;

    @Override
    public void dismissDialog() {
        // Does nothing if the dialog was never created.
        if (mLoadingDialog2 != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog2.dismiss();
                }
            });
        }
    }

    @Override
    public void showDialog(String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips showing when isNotAvailable reports the screen unusable.
                if (isNotAvailable()) {
                    return;
                }
                if (mLoadingDialog2 == null) {
                    // The exact title "广告加载中..." selects the text mode; any other title starts
                    // fake progress from 0 and is not itself displayed.
                    if (!"广告加载中...".equals(title)) {
                        mLoadingDialog2 = new LoadingDialog2(BaseAILoadActivity.this);
                        mLoadingDialog2.startFakeProgress(0);
                        mLoadingDialog2.show();
                    } else {
                        mLoadingDialog2 = new LoadingDialog2(BaseAILoadActivity.this, title);
                        mLoadingDialog2.showDialogWithText2(title);
                        mLoadingDialog2.show();
                    }
                } else {
                    if ("广告加载中...".equals(title)) {
                        mLoadingDialog2.showDialogWithText2(title);
                        mLoadingDialog2.show();
                    } else {
                        mLoadingDialog2.startFakeProgress(0);
                        mLoadingDialog2.show();
                    }
                }
            }
        });
    }
}
