/*
 * Centered consent popup with the app's name in its title. Two character ranges in its message are
 * clickable and open HelpActivity with the URL from Utils.getUserStatementUrl or
 * Utils.getPricacyUrl. The agree and disagree buttons each close the dialog after posting a
 * RefreshEvent on the RxBus tag "refresh". The event carries "agree_xieyi" or "refuse_xieyi", so
 * subscribers can tell the answers apart.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;

/**
 * describe： 隐私协议弹窗
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    Context context;
    TextView mTitleTv,mContentTv;
    TextView agreement,disagreement;

    //协议部分文字点击

    ClickableSpan xyClick0 = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // context is read when the span is clicked, not when it is built. Field initializers
            // run before the constructor body assigns context, so it is null at construction but
            // set by the time of any click.
            HelpActivity.startThis(context, "用户协议",  Utils.getUserStatementUrl());
        }
    };

    ClickableSpan xyClick1 = new  ClickableSpan() {
        @Override
        public void onClick(View widget) {
            HelpActivity.startThis(context, "隐私协议",  Utils.getPricacyUrl());
        }
    };

    public PrivacyDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Neither button acts on the decision itself; whoever subscribes to the "refresh" tag
            // handles what follows.
            case R.id.agreement:
                RxBus.get().post("refresh", new RefreshEvent("agree_xieyi"));
                dismiss();
                break;
            case R.id.disagreement:
                RxBus.get().post("refresh", new RefreshEvent("refuse_xieyi"));
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        Window window = this.getWindow();
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
        }

        mTitleTv = findViewById(R.id.m_title_tv);
        mContentTv = findViewById(R.id.content);
        agreement = findViewById(R.id.agreement);
        disagreement = findViewById(R.id.disagreement);

        mTitleTv.setText("欢迎使用"+context.getString(R.string.app_name));

        String contentStr = "感谢您选择并信赖我们的产品！为保障您的隐私与个人信息安全，我们将始终采用互联网行业通用的技术手段及数据安全防护措施。关于具体的保护细则，您可通过查阅完整的《用户协议》和《隐私协议》进行深入了解。若您认可上述内容，请点击 “同意并继续”，开启我们的服务体验。";
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(contentStr);
        //设置字体颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#5490FF"));
        // A second colour span object is needed because attaching the same span object again moves
        // it instead of adding a copy.
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#5490FF"));

        // The offsets are UTF-16 indices into contentStr with exclusive ends. Any edit to the text
        // before or inside these ranges shifts which characters are clickable and coloured.
        spanBuilder.setSpan(xyClick0, 77, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(xyClick1, 84, 90, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanBuilder.setSpan(foregroundColorSpan, 77, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(foregroundColorSpan2, 84, 90, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mContentTv.setMovementMethod(LinkMovementMethod.getInstance()); //这行代码以实现点击效果
        mContentTv.setText(spanBuilder);

        //点击事件

        agreement.setOnClickListener(this);
        disagreement.setOnClickListener(this);
    }
}
