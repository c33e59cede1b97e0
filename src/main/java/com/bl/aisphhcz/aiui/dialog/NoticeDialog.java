/*
 * Shows one of two notice popups, chosen by type. Type 1 shows a fixed conduct notice with a
 * confirm button. Any other type shows a violation warning whose text compares number against the
 * ban threshold from GrayControlManager. setType and setNumber must run before the first show,
 * because onCreate reads both fields only once to build the view.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.utils.Utils;

/**
 * describe：公告及违规提示弹窗
 */
public class NoticeDialog extends Dialog implements View.OnClickListener {

    Context context;
    /**
     * type picks both the layout branch and the confirm action, and number is the caller's
     * violation count. Both default to 0, and type 0 takes the violation branch.
     */
    int type,number;
    ImageView mCloseIv,mSpeakIv,mNoticeIv;
    TextView mTipTv,mSureTv;
    LinearLayout mSureLl;

    public NoticeDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_close_iv:
                dismiss();
                break;
            case R.id.m_sure_ll:
                // Only type 2 opens customer service before closing; type 1 and every other value
                // just dismiss.
                if(type == 2)
                    Utils.goService(0,context);
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        mCloseIv = findViewById(R.id.m_close_iv);
        mSpeakIv = findViewById(R.id.m_speak_iv);
        mNoticeIv = findViewById(R.id.m_notice_iv);
        mTipTv = findViewById(R.id.m_tip_tv);
        mSureTv = findViewById(R.id.m_sure_tv);
        mSureLl = findViewById(R.id.m_sure_ll);


        if(type == 1){
            mSpeakIv.setVisibility(View.GONE);
            mNoticeIv.setImageResource(R.mipmap.icon_notice);
            mTipTv.setText("本平台始终拥护中国共产党的领导，坚持一个中国原则，坚决抵制任何反动言论，立志建设一个美好的网络环境，您如果在使用中出现不合规发言，平台将在提醒后采取强制封号措施，为了您能正常使用本平台对话，请您在使用中理智文明发言。");
            mSureTv.setText("确定");
        }else{
            mSpeakIv.setVisibility(View.VISIBLE);
            mNoticeIv.setImageResource(R.mipmap.icon_speak_tip);
            // Below the threshold the text quotes the threshold. At or above it, for example
            // number 3 with a threshold of 3, the text asks the user to contact service instead.
            if (number < GrayControlManager.instance().getBanNum())
                mTipTv.setText("您的账号存在违规，请注意违规"+GrayControlManager.instance().getBanNum()+"次后账号即将封禁。");
            else
                mTipTv.setText("您的账号存在违规，请联系客服解封");
            mSureTv.setText("联系客服");
        }


        mSureLl.setOnClickListener(this);
        mCloseIv.setOnClickListener(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
