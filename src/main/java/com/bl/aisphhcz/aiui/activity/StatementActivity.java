/*
 * Shows the agreement screen: a sentence linking the privacy policy and user terms, plus a fixed
 * list of permission uses whose final line also links the policy. Each link opens HelpActivity
 * with a title and URL from Utils. Confirming posts an "agree_xieyi" RefreshEvent on the "refresh"
 * RxBus tag. Cancel or back posts "refuse_xieyi" instead. The screen then finishes in every case.
 */
package com.bl.aisphhcz.aiui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;

public class StatementActivity extends BaseActivity implements View.OnClickListener {


    TextView mNameTv;
    TextView mXieyiTv;
    TextView mCancleTv;
    TextView mSureTv;
    TextView mContentTv;
    /**
     * Both spans open HelpActivity directly; privatyClick is attached to two separate texts.
     */
    ClickableSpan userClick = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            HelpActivity.startThis(StatementActivity.this, "用户服务条款", Utils.getUserStatementUrl());
        }
    };
    ClickableSpan privatyClick = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            HelpActivity.startThis(StatementActivity.this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
        }
    };

    @Override
    protected void initView() {
        mNameTv = (TextView) findViewById(R.id.m_name_tv);
        mXieyiTv = (TextView) findViewById(R.id.m_xieyi_tv);
        mCancleTv = (TextView) findViewById(R.id.m_cancle_tv);
        mSureTv = (TextView) findViewById(R.id.m_sure_tv);
        mContentTv = (TextView) findViewById(R.id.m_content_tv);
        mNameTv.setText("感谢您使用" + getString(R.string.app_name));
        String xieyiStr = new String("您可通过阅读完整的《隐私政策》及《用户协议》了解详情。");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(xieyiStr);
        // Links the two bracketed titles in the sentence
        ForegroundColorSpan privateColor = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        // Offsets are fixed to the literal sentence: 9 to 15 covers 《隐私政策》 (characters 9 through
        // 14) and 16 to 22 covers 《用户协议》. Editing the sentence requires updating these numbers.
        spannableStringBuilder.setSpan(privatyClick, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privateColor, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan privateColor2 = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        spannableStringBuilder.setSpan(userClick, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privateColor2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        mXieyiTv.setMovementMethod(LinkMovementMethod.getInstance());
        mXieyiTv.setText(spannableStringBuilder);

        String contentStr = new String("     1.存储-用于缓存发音人、作品、示例等数据，获取本地音频相关信息用于添加作品背景音乐。\n" +
                "    2.设备信息-用于获取IP地址、Wi-Fi、MAC地址、国际移动设备识别码(IMEI)、国际移动用户识别码(IMSI)、唯一设备识别码（Android ID/IDFA/OPENUDID/GUID/ICCID）、设备序列号（MEID）、产品序列号（SN码）、SIM卡信息等设备识别符以判断用户身份、用于帮助app统计线上崩溃和机型信息。\n" +
                "    3.相机-用于作品导出到电脑/U盘，及拍照朗读等功能。\n" +
                "    4.获取手机软件安装列表-使用第三方登录或进行作品分享，支付时，需识别是否安装相应软件，以调起该软件进行登录授权、分享、支付。\n" +
                "    5.其它权限请查看隐私政策详情。");
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(contentStr);
        ForegroundColorSpan privateColor3 = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        // Counting back from the end, length − 7 to length − 3 covers the four characters 隐私政策
        // before 详情。, so the trailing text must keep that exact ending.
        spannableStringBuilder2.setSpan(privatyClick, contentStr.length() - 7, contentStr.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(privateColor3, contentStr.length() - 7, contentStr.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mContentTv.setText(spannableStringBuilder2);

        mSureTv.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_statement;
    }

    @Override
    public void onBackPressed() {
        // Back counts as refusal, exactly like the cancel button.
        RxBus.get().post("refresh", new RefreshEvent("refuse_xieyi"));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_sure_tv:
                // SplashActivity's onRefresh receives this event, stores the version and continues
                // startup.
                RxBus.get().post("refresh", new RefreshEvent("agree_xieyi"));
                finish();
                break;
            case R.id.m_cancle_tv:
                RxBus.get().post("refresh", new RefreshEvent("refuse_xieyi"));
                finish();
                break;
        }

    }
}
