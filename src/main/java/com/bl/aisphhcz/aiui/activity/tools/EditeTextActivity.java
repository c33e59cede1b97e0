/*
 * Edits copy text and returns it to the caller. initView fills the input from the "key" extra and
 * wires the listeners. Submit validates the text, returns it as the "key" extra with RESULT_OK,
 * and finishes. The extraction entries open ExtractCopyActivity, and a "textChange" RxBus event
 * replaces the input text.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.extract.ExtractCopyActivity;
import com.bl.aisphhcz.databinding.ActivityEditeTextBinding;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.utils.TextCheckUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

public class EditeTextActivity extends BaseVBActivity<ActivityEditeTextBinding> {

    /**
     * Set at construction and read again in initView, before the filter and counter use it.
     */
    int mMaxLength = GrayControlManager.instance().getMaxTextSize();

    private String mInputStr;

    private void setOnClicks() {
        getBinding().delIv.setOnClickListener(view -> {
            getBinding().inputEt.setText("");
        });
        getBinding().submitTv.setOnClickListener(view -> {
            String inputStr = getBinding().inputEt.getText().toString();
            // Empty or invalid text is rejected with a toast, and the screen stays open.
            if (StringUtil.isEmpty(inputStr)) {
                toast("请输入文案");
                return;
            }
            if (!TextCheckUtils.isValidText(inputStr)) {
                toast("请输入正确的文案");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key", inputStr);
            setResult(RESULT_OK, intent);
            finish();
        });
        // Installed after initView's initial setText, so the pre-filled text is not cut, but
        // typing and later setText calls are truncated to mMaxLength. setFilters replaces any
        // filters already on the view.
        getBinding().inputEt.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(mMaxLength)
        });
        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter text, such as "12/500" for 12 characters with a cap of 500.
                int size = getBinding().inputEt.getText().toString().length();
                getBinding().textNumTv.setText(size + "/" + mMaxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 跳转到网页提取界面
        getBinding().tvLinkDrop.setOnClickListener(view -> {
            startExtractCopyActivity(0);
        });
        // 跳转到音频提取界面
        getBinding().tvAudioDrop.setOnClickListener(view -> {
            startExtractCopyActivity(1);
        });

    }
    /**
     * value is passed as the "key" extra: 0 for the link entry and 1 for the audio entry.
     */
    private void startExtractCopyActivity(int value) {
        Intent intent = new Intent(this, ExtractCopyActivity.class);
        intent.putExtra("key", value);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        RxBus.get().register(this);
        mInputStr = getIntent().getStringExtra("key");
        getBinding().includeTitle.mTitleTv.setText("编辑文案");
        mMaxLength = GrayControlManager.instance().getMaxTextSize();
        if (StringUtil.isNotEmpty(mInputStr)) {
            getBinding().inputEt.setText(mInputStr);
            // The watcher is not attached yet, so the counter is set directly here.
            getBinding().textNumTv.setText(mInputStr.length() + "/" + mMaxLength);
        }
        setOnClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent obj) {
        // Only "textChange" events are handled, and they overwrite the input.
        if (obj.type.equals("textChange")) {
            getBinding().inputEt.setText(obj.getTradeno());
        }
    }
}
