/*
 * Base for activities built from a layout id. onCreate sets the layout from setLayout, makes the
 * status bar transparent and binds views through ViewBinder, then runs initView, the back-arrow
 * hookup and page-route tracking, in that order. Subclasses share the optional title and back
 * views and one ProgressDialog, which showDialog creates on first use and dismissDialog hides,
 * both on the UI thread. On the main thread resources are rescaled to a 414 design width. A touch
 * outside the focused field hides the keyboard, and a restore without SDK config restarts the app.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.KeyboardAction;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.aiui.dialog.ProgressDialog;
import com.bl.aisphhcz.binding.Unbinder;
import com.bl.aisphhcz.binding.ViewBinder;
import com.bl.aisphhcz.utils.GravityEngineHelper;
import com.bl.aisphhcz.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvero.common.SdkCore;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class BaseActivity extends AppCompatActivity implements ToastAction, HandlerAction, KeyboardAction {

    /**
     * Holds the last value passed to setTitle; it stays empty until a subclass calls it.
     */
    protected String mTitle = "";
    /**
     * Set by ViewBinder.bind in onCreate and released in onDestroy.
     */
    private Unbinder mUnbider;
    /**
     * Null until the first showDialog creates it; every later show reuses the same instance.
     */
    protected ProgressDialog saveProgressDialog;

    /**
     * 设置状态栏背景为透明，字体和图标深色
     */
    protected void hideStatusBar() {
        hideStatusBar(null, true, false);
    }

    /**
     * 设置状态栏背景为透明，字体和图标深色
     */
    protected void hideStatusBar(View titleBar) {
        hideStatusBar(titleBar, true, false);
    }

    /**
     * 设置沉浸式状态栏，按参数设置字体颜色与键盘模式
     */
    protected void hideStatusBar(View titleBar, boolean darkFont, boolean keyboardEnable) {
        // Dark status bar text and dark navigation icons follow the same flag, so both bars switch
        // together.
        ImmersionBar.with(this)
                .titleBar(titleBar)
                .statusBarDarkFont(darkFont)
                .navigationBarDarkIcon(darkFont)
                .keyboardEnable(keyboardEnable)
                .keyboardMode(16)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(setLayout());
        Utils.setStatusBarFullTransparent(this);
        // Binding runs after setContentView so the inflated views already exist; the handle is
        // kept for onDestroy.
        mUnbider = ViewBinder.bind(this);
        // 设置状态栏字体颜色为深色，布局延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // 初始化控件
        this.initView();
        // 设置返回点击
        goBack();
        //上传页面名称和路由地址
        uploadPageRouteAndName();
    }

    /**
     * 页面路由name路径
     */
    protected void uploadPageRouteAndName() {
        // getTitleName in this class never returns null, so this early return only matters for an
        // override that returns null to skip tracking.
        String titleName = getTitleName();
        if (titleName == null)
            return;
        GravityEngineHelper.trackPageRoute(titleName);
    }

    /**
     * 是否设置为竖屏
     * 默认竖屏
     */
    protected boolean closeVerticalScreen() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding relies on onCreate having set mUnbider.
        mUnbider.unbind();
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 加载布局文件
     */
    protected abstract int setLayout();

    /**
     * Builds "ClassName-TitleText" when the layout has m_title_tv, else just the class name; e.g.
     * LoginActivity with title text Login gives "LoginActivity-Login", and an empty title text
     * gives "LoginActivity-".
     */
    protected String getTitleName() {
        String titleName = "";
        TextView toolbar_title = findViewById(R.id.m_title_tv);
        if (toolbar_title != null) {
            titleName = this.getClass().getSimpleName() + "-" + toolbar_title.getText().toString();
        } else {
            titleName = this.getClass().getSimpleName();
        }
        return titleName;
    }

    /**
     * 为左上角返回箭头绑定跳转事件
     **/
    protected void goBack() {
        View m_back_iv = findViewById(R.id.m_back_iv);
        if (m_back_iv != null) {
            // Only layouts containing m_back_iv get the handler, and a click just finishes this
            // activity.
            m_back_iv.setOnClickListener(v -> finish());
        }
    }

    /**
     * 设置标题数据
     */
    protected void setTitle(String title) {
        // A String argument selects this overload over Activity.setTitle(CharSequence), so only
        // mTitle and m_title_tv change, not the window title.
        mTitle = title;
        TextView toolbar_title = findViewById(R.id.m_title_tv);
        if (toolbar_title != null) {
            toolbar_title.setText(title);
        }
    }

    /**
     * 设置沉浸式状态栏，标题栏顶部留出状态栏高度
     */
    protected void hideStatusBarMarginTop(View titleBar, boolean enabled, boolean keyboardEnable) {
        // Differs from hideStatusBar only in titleBarMarginTop, which gives the title bar a top
        // margin instead of using titleBar.
        ImmersionBar.with(this)
                .titleBarMarginTop(titleBar)
                .statusBarDarkFont(enabled)
                .navigationBarDarkIcon(enabled)
                .keyboardEnable(keyboardEnable)
                .keyboardMode(16)
                .init();
    }

    /**
     * 标题栏是否需要设置为自适应顶部高度
     */
    protected void titleBarMarginTop(View titleBar) {
        // Passes false for dark text and icons and leaves keyboard handling off.
        hideStatusBarMarginTop(titleBar, false, false);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //防止异常情况下崩溃，走重启流程
        try {
            // A restored activity may come back without the SDK config loaded; a null config or
            // any exception while reading it sends the app through restartApp.
            if (SdkCore.getInstance().getConfig() == null)
                BaseApplication.getInstance().restartApp();
        } catch (Exception e) {
            BaseApplication.getInstance().restartApp();
        }
    }

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, once per gesture; every event is still passed to super so
        // views receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Resources getResources() {
        //主线程中按设计宽度 414 进行适配
        if (AutoSize.checkInit() && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Runs on every main-thread call so the density stays converted to the 414 width;
            // calls from other threads get the resources unconverted.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 414, true);
        }
        return super.getResources();
    }

    /**
     * 屏幕旋转方向改变进行适配
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape reconverts here, through the activity overload; portrait relies on
        // getResources.
        if (AutoSize.checkInit() && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            AutoSize.autoConvertDensity(this, 414, true);
        }
    }

    public void dismissDialog() {
        // Skipped once the activity is finishing. The dismiss itself is posted to the UI thread,
        // and the dialog is looked up there, after any show posted before it.
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (saveProgressDialog != null) {
                        saveProgressDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * The dialog is built once with empty listener callbacks and then reused, and its title is set
     * on each call. The isFinishing check and all dialog access run on the UI thread.
     */
    public void showDialog(String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    if (saveProgressDialog == null) {
                        saveProgressDialog = new ProgressDialog(BaseActivity.this, title, new ProgressDialog.IDialogListener() {
                            @Override
                            public void onDialogConfirm() {

                            }

                            @Override
                            public void onBackClick() {

                            }
                        });
                    }
                    saveProgressDialog.setTitle(title);
                    saveProgressDialog.show();
                }

            }
        });
    }


    /**
     * True once finishing has started or the activity is destroyed.
     */
    public boolean isNotAvailable() {
        return isFinishing() || isDestroyed();
    }
}
