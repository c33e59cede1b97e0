/*
 * Shows a static page titled 算法备案公示 from layout activity_publicity, with a back icon that closes
 * it. BaseActivity uses setLayout for the layout and calls initView, which must run bindView first
 * because the status bar call and the title text use the fields bindView fills.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.utils.Utils;

public class PublicityActivity extends BaseActivity {

    private View mMBackIv;
    private LinearLayout mRootLl;
    private TextView mTitleTv;

    /**
     * view事件绑定
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
       mMBackIv = findViewById(R.id.m_back_iv);
        // The click goes through onViewClicked, which picks the action by view id.
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        bindView();

        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("算法备案公示");
    }

    /**
     * 设置布局
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_publicity;
    }

    /**
     * Only the back icon gets this listener, so the id check finishes the activity and any other
     * id does nothing.
     */
    private void onViewClicked(View view) {
        // 处理事件
        int id = view.getId();
        if (id == R.id.m_back_iv) {
            finish();
        }
    }
}
