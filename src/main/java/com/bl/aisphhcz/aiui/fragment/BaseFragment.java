/*
 * Base fragment that holds shared UI helpers. These cover status-bar styling through ImmersionBar,
 * a reusable progress dialog that is shown and hidden on the UI thread, and a one-time data load
 * that runs once the fragment is both view-created and visible. onDestroy sets isDestroy, and from
 * then on dismissDialog does nothing.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.ResourcesAction;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.aiui.dialog.ProgressDialog;
import com.gyf.immersionbar.ImmersionBar;

public class BaseFragment extends Fragment implements ToastAction, ResourcesAction, HandlerAction {
    /**
     * Fragment视图是否已创建、是否加载过数据
     */
    protected boolean isViewCreated = false;
    /**
     * Set once loadData has run, so loadDataIfNeed calls it at most once per instance.
     */
    protected boolean isDataLoaded = false;
    /**
     * Set in onDestroy. dismissDialog and isNotAvailable check it.
     */
    boolean isDestroy;
    /**
     * 等待对话框
     */
    protected ProgressDialog saveProgressDialog;

    /**
     * 隐藏状态栏
     */
    protected void hideStatusBar(View view) {
        hideStatusBar(view, true);
    }

    protected void hideStatusBarMarginTop(View view, boolean darkFont) {
        hideStatusBarMarginTop(view, darkFont, true);
    }

    protected void initTransparentStatusBar(boolean darkFont) {
        initTransparentStatusBar(darkFont, true);
    }

    protected void hideStatusBar(View view, boolean darkFont) {
        // The third argument is named fitsSystemWindows, but it is forwarded to keyboardEnable.
        hideStatusBar(view, darkFont, true);
    }

    protected void hideStatusBarMarginTop(View view, boolean darkFont, boolean keyboardEnable) {
        ImmersionBar.with(this).titleBarMarginTop(view).statusBarDarkFont(darkFont).navigationBarDarkIcon(darkFont).keyboardEnable(keyboardEnable).keyboardMode(16).init();
    }

    protected void initTransparentStatusBar(boolean darkFont, boolean keyboardEnable) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(darkFont).navigationBarDarkIcon(darkFont).keyboardEnable(keyboardEnable).keyboardMode(16).init();
    }

    protected void hideStatusBar(View view, boolean darkFont, boolean fitsSystemWindows) {
        ImmersionBar.with(this).titleBar(view).statusBarDarkFont(darkFont).navigationBarDarkIcon(darkFont).keyboardEnable(fitsSystemWindows).keyboardMode(16).init();
    }

    /**
     * 隐藏Dialog
     */
    public void dismissDialog() {
        // Returns quietly when no dialog was ever shown or the fragment is destroyed.
        if (saveProgressDialog == null || isDestroy) return;
        // Posts to the UI thread, so network callbacks can call this from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                saveProgressDialog.dismiss();
            }
        });
    }

    public boolean isNotAvailable() {
        return isDetached() || isDestroy;
    }

    public void loadData() {
    }

    /**
     * 加载数据
     * 如果需要延迟加载数据改造此方法
     * 或者根据需求
     * 总之保证只调用一次
     * 完成数据加载
     * 在{@link #loadData()}方法里
     */
    protected void loadDataIfNeed() {
        // isViewCreated starts false and is not changed in this class, so nothing loads until a
        // subclass sets it. The flag is set only after loadData returns.
        if (isViewCreated && getUserVisibleHint()) {
            if (!isDataLoaded) {
                loadData();
                isDataLoaded = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again, here or through setUserVisibleHint, triggers a load attempt, and
        // the isDataLoaded guard keeps it to one load.
        if (hidden == false) {
            loadDataIfNeed();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadDataIfNeed();
        }
    }

    public void showDialog(String title) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is created once and reused. Later calls only change its title before
                // showing it again. Its confirm and back callbacks do nothing.
                if (saveProgressDialog == null) {
                    saveProgressDialog = new ProgressDialog(getActivity(), title, new ProgressDialog.IDialogListener() {

                        @Override
                        public void onDialogConfirm() {

                        }

                        @Override
                        public void onBackClick() {

                        }
                    });
                } else {
                    saveProgressDialog.setTitle(title);
                }
                saveProgressDialog.show();
            }
        });
    }
}
