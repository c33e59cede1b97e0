/*
 * Bottom-sheet picker for a numeric value. Four preset buttons each report a fixed string and
 * close at once, while confirm reports the custom field's text, or "" when it is empty. A
 * "default" row only toggles its own highlight and is cleared when the user starts typing; confirm
 * never reads it. Typed values above 2500 are clamped by the text watcher. A listener must be set
 * before any preset or confirm tap, since it is called without a null check.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.StringUtil;

/**
 * describe：数值选择弹窗
 */
public class OptionNumberDialog extends Dialog implements View.OnClickListener {

    Context context;
    ImageView mCloseIv;
    TextView mSureTv,mDefaultTv,mS500Tv,mS800Tv,mS1500Tv,mS3000Tv;
    EditText mCustomEt;
    LinearLayout mDefaultLl;

    /**
     * Drives only the default row's styling in this dialog; no reported value depends on it.
     */
    boolean isShowDefault = true;
    String custom;

    OnChooseOptionListener onChooseOptionListener;

    public void setOnChooseOptionListener(OnChooseOptionListener onChooseOptionListener) {
        this.onChooseOptionListener = onChooseOptionListener;
    }

    public OptionNumberDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.m_close_iv:
                dismiss();
                break;
            case R.id.m_default_ll:
                if(isShowDefault){
                    isShowDefault = false;
                }else{
                    isShowDefault = true;
                }
                showDefaultView();
                break;
            // Each preset reports its string and dismisses, so the custom field is never consulted
            // on this path.
            case R.id.m_s500_tv:
                isShowDefault = false;
                onChooseOptionListener.onChooseOption("500");
                dismiss();
                break;
            case R.id.m_s800_tv:
                isShowDefault = false;
                onChooseOptionListener.onChooseOption("800");
                dismiss();
                break;
            case R.id.m_s1500_tv:
                isShowDefault = false;
                onChooseOptionListener.onChooseOption("1500");
                dismiss();
                break;
            case R.id.m_s3000_tv:
                isShowDefault = false;
                onChooseOptionListener.onChooseOption("2500");
                dismiss();
                break;
            case R.id.m_sure_tv:
                custom = mCustomEt.getText().toString();
                // Confirm reports the raw field text without parsing it, so the watcher's 2500
                // clamp is the only bound applied.
                if(StringUtil.isEmpty(custom)){
                    onChooseOptionListener.onChooseOption("");
                }else{
                    onChooseOptionListener.onChooseOption(custom);
                }
                dismiss();
                break;
        }
    }

    /**
     * Restyles the default row from isShowDefault. It is called after each toggle and when typing
     * first clears the default.
     */
    private void showDefaultView(){
        mDefaultLl.setBackgroundResource(isShowDefault ? R.drawable.rect_theme_white_8 : R.drawable.rect_white_8);
        mDefaultTv.setTextColor(ContextCompat.getColor(context, isShowDefault ? R.color.theme_color : R.color.title_color));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_number);
        Window window = this.getWindow();
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        mCloseIv = findViewById(R.id.m_close_iv);
        mDefaultLl = findViewById(R.id.m_default_ll);
        mDefaultTv = findViewById(R.id.m_default_tv);
        mCustomEt = findViewById(R.id.m_custom_et);
        mS500Tv = findViewById(R.id.m_s500_tv);
        mS800Tv = findViewById(R.id.m_s800_tv);
        mS1500Tv = findViewById(R.id.m_s1500_tv);
        mS3000Tv = findViewById(R.id.m_s3000_tv);
        mSureTv = findViewById(R.id.m_sure_tv);

        // Applied once at creation so the default row starts highlighted, matching the initial
        // true of isShowDefault.
        showDefaultView();

        mCustomEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text skips both the default reset and the clamp.
                if(charSequence.toString().length() > 0){
                    if(isShowDefault){
                        isShowDefault = false;
                        showDefaultView();
                    }
                    try {
                        // For example, typing "3000" parses above 2500, so the field is replaced
                        // by "2500" and the cursor moves to the end. That setText re-enters this
                        // watcher with 2500, which is not above the limit, so it stops there.
                        if (Integer.parseInt(charSequence.toString()) > 2500) {
                            mCustomEt.setText(2500+"");
                            mCustomEt.setSelection(mCustomEt.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mCloseIv.setOnClickListener(this);
        mDefaultLl.setOnClickListener(this);
        mS500Tv.setOnClickListener(this);
        mS800Tv.setOnClickListener(this);
        mS1500Tv.setOnClickListener(this);
        mS3000Tv.setOnClickListener(this);
        mSureTv.setOnClickListener(this);
    }



    public interface OnChooseOptionListener {
        void onChooseOption(String option);
    }
}
