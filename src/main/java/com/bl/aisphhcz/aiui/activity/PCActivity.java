/*
 * Shows a screen with a fixed title and device label, fills a text view with the link string that
 * GrayControlManager returns, and lets the user copy that link to the clipboard. The back button
 * closes the screen.
 */
package com.bl.aisphhcz.aiui.activity;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.manager.GrayControlManager;

/**
 * 电脑版
 */
public class PCActivity extends BaseActivity {
    TextView mPcNameTv;
    TextView mLinkTv;
    TextView mCopyLinkTv;

    @Override
    protected int setLayout() {
        return R.layout.activity_pc;
    }

    @Override
    protected void initView() {
        hideStatusBar(findViewById(R.id.m_root_ll));
        findViewById(R.id.m_back_iv).setOnClickListener(v -> finish());
        TextView m_title_tv = findViewById(R.id.m_title_tv);
        m_title_tv.setText("电脑版");
        mPcNameTv = findViewById(R.id.pc_name_tv);
        mLinkTv = findViewById(R.id.link_tv);
        mLinkTv.setText(GrayControlManager.instance().getPcLink());
        mPcNameTv.setText("PC电脑端");
        mCopyLinkTv = findViewById(R.id.copy_link_tv);
        mCopyLinkTv.setOnClickListener(v -> {
            // Copies the text the link view shows at tap time. That text is the value set during
            // initView, not a new read from GrayControlManager.
            ClipboardHelper.getInstance().copyToClipBoard(this,mLinkTv.getText().toString());
        });

    }
}
