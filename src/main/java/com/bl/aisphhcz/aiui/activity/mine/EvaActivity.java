/*
 * Collects a satisfaction score from a star bar and optional free text, then sends them together
 * as one feedback request. initView binds the views and installs listeners that keep the score and
 * content fields current while the user edits. The submit click reads those fields, requires a
 * score and a valid, non-visitor-bound login, and otherwise routes to PreLoginActivity. requestEva
 * shows no dialog itself; the click handler opens it and both request callbacks close it, and
 * success also closes the page.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizFeedBackRequest;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * 满意度评价页面
 */
public class EvaActivity extends BaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private SimpleRatingBar mEvaStar;
    private EditText mInputEt;
    private TextView mLimitTv;
    private View mMBackIv;
    private View mMEvaTv;
    /**
     * Stays null until the rating bar reports a change, so the submit check treats an unrated page
     * as empty.
     */
    String score;
    /**
     * Updated on every text change and null until the first one.
     */
    String content;

    @Override
    protected int setLayout() {
        return R.layout.activity_eva;
    }

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mEvaStar = (SimpleRatingBar) findViewById(R.id.m_eva_star);
        mInputEt = (EditText) findViewById(R.id.m_input_et);
        mLimitTv = (TextView) findViewById(R.id.m_limit_tv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMEvaTv = findViewById(R.id.m_eva_tv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mMEvaTv.setOnClickListener(view -> onViewClicked(view));
    }

    private void onViewClicked(View view) {
        // Both clickable views share this one dispatcher, chosen by view id.
        if (view.getId() == R.id.m_back_iv) {//返回
            finish();
        }else if(view.getId() == R.id.m_eva_tv){

            if (StringUtil.isEmpty(score)){
                ToastUtil.show(this,"请给满意度打分!");
            }else {
                //跳转到登录页面
                if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
                    PreLoginActivity.startThis(this);
                    return;
                }

                showDialog("提交中...");
                requestEva();
            }

        }
    }

    private void requestEva() {
        BizFeedBackRequest mBizFeedBackRequest = new BizFeedBackRequest(this);
        // The score and text travel as one string joined by "|", e.g. score "4.0" and text "good"
        // send "4.0|good".
        mBizFeedBackRequest.start("满意度测评", "满意度",score+"|"+content , "", "", new BizCallBackListener() {
            @Override
            public void onFailed(String error) {
                ToastUtil.show(EvaActivity.this,"满意度提交失败!");
                dismissDialog();
            }

            @Override
            public void onSuccess(String url) {
                dismissDialog();
                ToastUtil.show(EvaActivity.this,"满意度测评已提交!");
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("满意度测评");
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // The text is read from the EditText rather than from s, and its length is shown
                 // against 200, e.g. 12 characters display "12/200".
                 content = mInputEt.getText().toString();
                 mLimitTv.setText(content.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEvaStar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // The float becomes text through concatenation, e.g. 3.5 stars give "3.5".
                score = rating + "";
            }
        });
    }
}
