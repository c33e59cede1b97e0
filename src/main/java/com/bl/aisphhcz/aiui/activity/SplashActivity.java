/*
 * Runs the launch screen, which gates startup on the user accepting the service agreement and
 * privacy policy for the current app version. initView registers with RxBus and compares the
 * stored accepted version code with the current one: a match goes straight to init, otherwise the
 * PrivacyDialog is shown. Replies arrive as "refresh" RefreshEvents handled in onRefresh; a
 * refusal opens a second statement dialog whose buttons accept or end the process. init starts the
 * SDKs and visitor login, then mHandler opens MainActivity after 1500 ms and the splash finishes.
 */
package com.bl.aisphhcz.aiui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.aiui.dialog.PrivacyDialog;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.VisitorLoginManager;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.commonsdk.UMConfigure;

public class SplashActivity extends BaseActivity {
    /**
     * Preference key holding the version code the user last accepted the agreement for; it is
     * written on every acceptance path before init runs.
     */
    public static final String VSRSION = "version";
    private static final int MSG_GO_MAIN = 1;
    private static final int MSG_OPEN_URL = 2;
    private static final int MSG_SHOW_STATEMENT = 2000;

    // Opens the main screen, a clicked agreement link or the statement dialog
    private final Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case MSG_GO_MAIN:
                enterHome();
                break;
            case MSG_SHOW_STATEMENT:
                showStatementDialog();
                break;
            case MSG_OPEN_URL:
                // arg1 carries the MyClickText type: 1 opens the user terms page, any other value
                // (2 from the privacy span) opens the privacy policy page, with the URL taken from
                // obj.
                if (message.arg1 == 1) {
                    HelpActivity.startThis(SplashActivity.this, "用户服务条款", (String) message.obj);
                } else {
                    HelpActivity.startThis(SplashActivity.this, getString(R.string.app_name) + "隐私政策", (String) message.obj);
                }
                break;
        }
        return false;
    });

    private void enterHome() {
        // Drops any queued handler messages so nothing from this handler fires once the splash has
        // finished.
        mHandler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.putExtra("key", 2);
        startActivity(intent);
        finish();
    }

    private int getVersionCode() {
        return Utils.getVersionCode();
    }

    private void init() {
        // Reached only after consent: from a matching stored version, an "agree_xieyi" event or
        // the statement dialog's agree button. The permission flag is set before the SDKs start.
        SPUtils.put("agree_permission", true);
        BaseApplication.getInstance().initSDK();
        uploadPageRouteAndName();
        showData();
    }

    private void requestSystemTime() {
        try {
            // The agreement is shown again whenever the version code changes
            if ((Integer) SPUtils.get(VSRSION, 0) == getVersionCode()) {
                init();
            } else {
                showXieyi();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading or comparing skips the agreement flow and opens the main
            // screen directly.
            enterHome();
        }

    }

    private void showData() {
        // Prefers the deviceId of a valid stored user and otherwise derives one from the device.
        BaseApplication.setDeviceId(UserBizInfo.instance().isValid() ? UserBizInfo.instance().deviceId : Utils.getDeviceId(this));
        VisitorLoginManager.getInstance().visitorLogin(this);
        // Gives the visitor login a 1500 ms head start before MSG_GO_MAIN opens MainActivity.
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 1500);
    }

    private void showStatementDialog() {
        Dialog dialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_statement);
        String content = "感谢您使用" + getString(R.string.app_name) + "软件，在使用我们的软件前请您仔细阅读《隐私政策》及《用户协议》，为保证您可以正常使用本软件所有功能，请同意我们的协议。";
        TextView content_tv = dialog.findViewById(R.id.content);
        SpannableString spannableString = new SpannableString(content);
        // Each match spans 6 characters, the length of 《用户协议》 including its brackets. Moving pos
        // past the match start before searching again links every occurrence.
        int pos = content.indexOf("《用户协议》");
        while (pos != -1) {
            spannableString.setSpan(new MyClickText(this, 1, Utils.getUserStatementUrl()), pos, pos + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pos += 1;
            pos = content.indexOf("《用户协议》", pos);
        }
        pos = content.indexOf("《隐私政策》");
        while (pos != -1) {
            // Type 2 makes the handler open the privacy policy title instead of the user terms.
            spannableString.setSpan(new MyClickText(this, 2, Utils.getPricacyUrl()), pos, pos + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pos += 1;
            pos = content.indexOf("《隐私政策》", pos);
        }
        content_tv.setText(spannableString);
        content_tv.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.findViewById(R.id.agreement).setOnClickListener(v -> {
            // Storing the current version code means later launches skip the agreement until the
            // version code changes.
            SPUtils.put(VSRSION, Utils.getVersionCode());
            init();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.disagreement).setOnClickListener(v -> {
            System.exit(0);
            dialog.dismiss();
        });

    }


    private void showXieyi() {
        Dialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.show();
    }

    @Override
    protected void initView() {
        RxBus.get().register(this);
        requestSystemTime();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        removeCallbacks(null);
    }


    @Subscribe(tags = {@Tag("refresh"),}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        String type = refreshEvent.type;
        // Events arrive on the "refresh" tag on the main thread; StatementActivity posts both of
        // these types.
        if (type.equals("agree_xieyi")) {
            SPUtils.put(VSRSION, Utils.getVersionCode());
            init();
        } else if (type.equals("refuse_xieyi")) {
            // On refusal the grant result is reported as false and the permission flag is cleared,
            // then the statement dialog offers a final choice.
            UMConfigure.submitPolicyGrantResult(this, false);
            SPUtils.put("agree_permission", false);
            mHandler.sendEmptyMessage(MSG_SHOW_STATEMENT);
        }
    }

    /**
     * Clickable span that posts MSG_OPEN_URL with its URL and type instead of opening the page
     * itself, so every link click goes through mHandler.
     */
    private class MyClickText extends ClickableSpan {

        private final Context context;
        private final String url;
        private final int type;

        MyClickText(SplashActivity context, int type, String url) {
            this.context = context;
            this.url = url;
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            Message msg = mHandler.obtainMessage(MSG_OPEN_URL);
            msg.obj = this.url;
            msg.arg1 = this.type;
            msg.sendToTarget();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Links are drawn blue with no underline.
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(false);
        }
    }
}
