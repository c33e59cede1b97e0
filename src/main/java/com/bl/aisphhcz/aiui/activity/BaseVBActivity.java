/*
 * Base for activities whose layout is a generic ViewBinding. onCreate inflates VB from the
 * subclass's type argument and makes the status bar transparent. It locks portrait unless
 * closeVerticalScreen returns false, then runs initView, the back-arrow hookup and page-route
 * tracking. The activity is itself the listener of its one lazily built ProgressDialog, with empty
 * callbacks for subclasses to override. Applied configurations keep only their uiMode, and
 * main-thread resources are rescaled to a 414 design width. Touches outside the focused view hide
 * the keyboard, and a restore without SDK config restarts the app.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.pm.ActivityInfo;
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
import com.bl.aisphhcz.utils.GravityEngineHelper;
import com.bl.aisphhcz.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvero.common.SdkCore;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class BaseVBActivity<VB extends ViewBinding> extends AppCompatActivity implements ToastAction, HandlerAction, KeyboardAction, ProgressDialog.IDialogListener {

    protected String mTitle = "";
    /**
     * Set in onCreate and cleared in onDestroy; it stays null if inflation failed, so initView may
     * see null.
     */
    protected VB mBinding;
    /**
     * Built on the first showDialog with this activity as its listener, then reused.
     */
    protected ProgressDialog saveProgressDialog;
    /**
     * Holds no value until a subclass assigns it.
     */
    public String languageCode ;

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
        // A failure is only logged: the content view stays unset, mBinding stays null, and
        // onCreate still goes on to init.
        try {
            // inflateWithGeneric resolves VB from the subclass's generic superclass, so a subclass
            // must declare a concrete binding type argument.
            mBinding = com.dylanc.viewbinding.ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
            this.setContentView(mBinding.getRoot());
        } catch (Exception e) {
            // 布局加载失败时只记录异常
            logging.Logger.e(e.getMessage());
        }
        Utils.setStatusBarFullTransparent(this);
        // 设置状态栏字体颜色为深色，布局延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Portrait is requested by default; a subclass returning false keeps whatever orientation
        // otherwise applies.
        if (closeVerticalScreen()) {
            //设置竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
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

        // There is no null check here, and getTitleName returns an empty string, not null, when no
        // title view exists.
        uploadPageRouteAndName();
    }

    /**
     * 页面路由name路径
     */
    protected void uploadPageRouteAndName() {
        String titleName = getTitleName();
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
        // Dropping the binding releases its view references; getBinding returns null after this.
        mBinding = null;
    }

    /**
     * 初始化View
     */
    protected abstract void initView();


    /**
     * Returns "ClassName-TitleText" only when m_title_tv exists; without it the empty string is
     * what gets tracked.
     */
    protected String getTitleName() {
        String titleName = "";
        TextView toolbar_title = findViewById(R.id.m_title_tv);
        if (toolbar_title != null) {
            titleName = this.getClass().getSimpleName() + "-" + toolbar_title.getText().toString();
        }
        return titleName;
    }


    /**
     * 为左上角返回箭头绑定跳转事件
     **/
    protected void goBack() {
        View m_back_iv = findViewById(R.id.m_back_iv);
        if (m_back_iv != null) {
            m_back_iv.setOnClickListener(v -> finish());
        }
    }

    /**
     * 设置标题数据
     */
    protected void setTitle(String title) {
        // A String argument picks this overload over Activity.setTitle(CharSequence), so the
        // window title is left alone.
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
        hideStatusBarMarginTop(titleBar, false, false);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            // A restored activity may lack the SDK config; a null config or any exception while
            // reading it triggers restartApp.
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
        // Only ACTION_DOWN is checked, and the event goes to super in every case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps the incoming uiMode but copies every other field from the base context's
        // configuration. For example, an override with night mode and fontScale 1.3 over a base
        // with fontScale 1.0 ends up as night mode with fontScale 1.0. A null override passes
        // through untouched.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public Resources getResources() {
        //主线程中按设计宽度 414 进行适配
        if (AutoSize.checkInit() && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Converted on each main-thread call so the 414 width scaling holds; off the main
            // thread the resources are returned unconverted.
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
        // Only landscape reconverts here; portrait is handled through getResources.
        if (AutoSize.checkInit() && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            AutoSize.autoConvertDensity(this, 414, true);
        }
    }

    /**
     * The null check runs on the caller's thread, while the dismiss itself is posted to the UI
     * thread.
     */
    public void dismissDialog() {
        if (saveProgressDialog != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    saveProgressDialog.dismiss();
                }
            });

        }
    }

    /**
     * Empty dialog callbacks that subclasses override to react to the confirm and back actions.
     */
    @Override
    public void onDialogConfirm() {

    }

    @Override
    public void onBackClick() {
    }

    public void showDialog(String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked on the UI thread just before the dialog is touched, so a show posted
                // while the activity is finishing is dropped.
                if (isNotAvailable()) {
                    return;
                }
                if (saveProgressDialog == null) {
                    // The constructor already receives the title, so setTitle is needed only when
                    // the dialog is reused.
                    saveProgressDialog = new ProgressDialog(BaseVBActivity.this, title, BaseVBActivity.this);
                } else {
                    saveProgressDialog.setTitle(title);
                }
                saveProgressDialog.show();
            }
        });
    }

    /**
     * Null before onCreate, after onDestroy, or when inflation failed.
     */
    public VB getBinding() {
        return mBinding;
    }


    public boolean isNotAvailable() {
        return isFinishing() || isDestroyed();
    }
}
