/*
 * Shows the list of strings passed in the launching intent under "previews" as a grid through
 * PreviewAdapter, with a fixed title. The back and close views both finish the activity. initView
 * binds the views first, so the fields are set before the intent data is read and the adapter is
 * attached.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.PreviewAdapter;

import java.util.ArrayList;

/**
 * 封面预览
 */
public class PreviewActivity extends BaseActivity {

    private TextView mTitleTv;
    private GridView mPicGv;
    private View mMBackIv;
    private View mMCloseTv;
    ArrayList<String> items;
    PreviewAdapter previewAdapter;

    /**
     * Both the back and close views send their clicks here. Any other id is ignored.
     */
    private void OnClick(View view) {
        int id_ = view.getId();
        if (id_ == R.id.m_back_iv || id_ == R.id.m_close_tv) {
            finish();
        }
    }

    private void bindView() {
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mPicGv = (GridView) findViewById(R.id.m_pic_gv);
        mMBackIv = (View) findViewById(R.id.m_back_iv);
        mMCloseTv = (View) findViewById(R.id.m_close_tv);
        mMBackIv.setOnClickListener(view -> {
            OnClick(view);
        });
        mMCloseTv.setOnClickListener(view -> {
            OnClick(view);
        });
    }

    /**
     * 初始化ui
     */
    @Override
    protected void initView() {
        bindView();
        // getStringArrayListExtra returns null when the "previews" extra is absent, and that null
        // goes to the adapter unchanged.
        items = getIntent().getStringArrayListExtra("previews");
        mTitleTv.setText("三联封面");
        // 沉浸式状态栏
        hideStatusBar(findViewById(R.id.m_root_ll));
        previewAdapter = new PreviewAdapter(this);
        previewAdapter.setItems(items);
        mPicGv.setAdapter(previewAdapter);
    }

    /**
     * 设置布局id
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_preview;
    }
}
