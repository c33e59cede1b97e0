/*
 * Gives the base fragment one lazily created LoadingDialog2, with showing and dismissing both sent
 * through post so the dialog is touched only inside posted runnables, in the order they were
 * posted.
 */
package com.bl.aisphhcz.aiui.fragment;

import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.KeyboardAction;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog2;

/**
 * 带加载框的基础Fragment
 */
public abstract class BaseAILoadFragment extends BaseFragment implements HandlerAction, KeyboardAction {

    protected LoadingDialog2 mLoadingDialog2;

    /**
     * 关闭加载框
     */
    @Override
    public void dismissDialog() {
        // Posted so it can be called from any thread; the check runs after any show posted before it.
        post(new Runnable() {
            @Override
            public void run() {
                if (null != mLoadingDialog2) {
                    mLoadingDialog2.dismiss();
                }
            }
        });
    }

    /**
     * 显示加载框
     *
     * @param msg 加载的提示文字
     */
    @Override
    public void showDialog(String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                // Created on first show with the host activity and reused after that; msg must not
                // be null, and an empty msg keeps the dialog's existing text.
                if (null == mLoadingDialog2) {
                    mLoadingDialog2 = new LoadingDialog2(requireActivity());
                }

                if (!msg.isEmpty()) {
                    mLoadingDialog2.showDialogWithText(msg);
                }
                mLoadingDialog2.startFakeProgress(0);
                mLoadingDialog2.show();
            }
        });
    }
}
