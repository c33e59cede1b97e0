/*
 * Shows extracted text in an editable field and lets the user copy it or send it back to another
 * screen. initView registers the activity on RxBus and onDestroy unregisters it, so the two must
 * stay paired. All three buttons route through onClick, which branches on the view id. The send
 * button copies the current text and, only if the copy succeeds, posts a RefreshEvent under the
 * "refresh" tag carrying the text, then closes.
 */
package com.bl.aisphhcz.aiui.extract;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;

import logging.Logger;

public class ExtractResultActivity extends BaseActivity {
    private EditText mResultEt;
    private TextView mTitleTv;
    private LinearLayout mRootLl;
    private View mMCopyTv;
    private View mMExtractTv;
    private View mMBackIv;
    /**
     * content holds the incoming extra; result holds the field text read at the last copy or send
     * tap.
     */
    String content;
    String result;
    @Override
    protected int setLayout(){
        return R.layout.activity_extract_result;
    }

    private void bindView(){
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mResultEt = findViewById(R.id.m_result_et);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMCopyTv = findViewById(R.id.m_copy_tv);
        mMExtractTv = findViewById(R.id.m_extract_tv);

        // All three buttons share one handler that tells them apart by id.
        mMBackIv.setOnClickListener(v -> onClick(v));
        mMCopyTv.setOnClickListener(v -> onClick(v));
        mMExtractTv.setOnClickListener(v -> onClick(v));

    }


    @Override
    protected void initView(){
        bindView();

        hideStatusBar(mRootLl);
        // Registration here is undone in onDestroy; dropping either call breaks that pairing.
        RxBus.get().register(this);
        mTitleTv.setText("提取结果");
        content = getIntent().getStringExtra("content");
        mResultEt.setText(content);
        // While the field can scroll vertically, the parent is asked not to steal the gesture
        // until ACTION_UP, so long text scrolls inside the field; returning false lets the
        // EditText still handle the touch itself.
        mResultEt.setOnTouchListener((v, event) -> {
            boolean canScroll = Utils.canVerticalScroll(mResultEt);
            Logger.log(canScroll);
            if(canScroll) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP)
                    v.getParent().requestDisallowInterceptTouchEvent(false);
            }else {
                v.getParent().requestDisallowInterceptTouchEvent(false);

            }
            return false;
        });

    }

    private void onClick(View v){
        if(v.getId() == R.id.m_back_iv){
            finish();
        }else if(v.getId() == R.id.m_copy_tv){
            // Reads the field at tap time, so any edits the user made are what gets copied.
            result = mResultEt.getText().toString();
            if(StringUtil.isEmpty(result)){
                ToastUtil.showToast(this,"无效文案");
            }else {
                UmengUtil.useEvent("","文案提取,本地音视频-复制文案");
                ClipboardHelper.getInstance().copyToClipBoard(this,result);
            }
        }else if(v.getId() == R.id.m_extract_tv){
            result = mResultEt.getText().toString();
            if(StringUtil.isEmpty(result)){
                ToastUtil.showToast(this,"无效文案");
            }else {
                UmengUtil.useEvent("","文案提取,本地音视频-复制文案");
                // Posting and closing depend on the copy result; if it returns false the screen
                // stays open with no message.
                boolean b = ClipboardHelper.getInstance().copyToClipBoard(this,result);
                Logger.log("b = "+b);
                if(b){
                    RefreshEvent event = new RefreshEvent("textChange");
                    // The edited text travels in the event's tradeno field.
                    event.setTradeno(result);
                    // Only subscribers listening on the "refresh" tag receive this event.
                    RxBus.get().post( "refresh",event);
                    finish();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

    }
}
