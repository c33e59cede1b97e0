/*
 * Confirmation screen opened by FeedBackActivity2 after a successful submission; it binds the
 * title bar views from the view binding and applies hideStatusBar to the root layout.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.rv.MineMenuRVAdapter;
import com.bl.aisphhcz.databinding.ActivityFeedbackResultBinding;
import com.bl.aisphhcz.network.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈结果界面
 */
public class FeedBackResultActivity extends BaseVBActivity<ActivityFeedbackResultBinding> {
    LinearLayout mRootLl;
    TextView mTitleTv;

    MineMenuRVAdapter mAdapter;
    List<TextBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        mRootLl = getBinding().includeTitle.mRootLl;
        mTitleTv = getBinding().includeTitle.mTitleTv;
        hideStatusBar(mRootLl);
        onViewClicked();
    }


    public void onViewClicked() {
    }


}
