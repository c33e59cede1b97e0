/*
 * Shows a vertical list of six fixed feedback categories; tapping one opens FeedBackActivity2 with
 * the category title as "key2". The submit button opens the same screen without extras, so its
 * defaults apply. The contact button goes to customer service, to login, or to
 * ContactCustomerServiceActivity, depending on gray control and login state.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.rv.MineMenuRVAdapter;
import com.bl.aisphhcz.databinding.ActivityFeedbackTypeBinding;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

/**
 * 意见反馈
 */
public class FeedBackTypeActivity extends BaseVBActivity<ActivityFeedbackTypeBinding> {
    LinearLayout mRootLl;
    TextView mTitleTv;

    MineMenuRVAdapter mAdapter;
    List<TextBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        mRootLl = getBinding().includeTitle.mRootLl;
        mTitleTv = getBinding().includeTitle.mTitleTv;
        hideStatusBar(mRootLl, false, false);
        initType();
        onViewClicked();
    }

    /**
     * Each TextBean gets a title, null, an index from 0 to 5 and an icon; the index matches the
     * list position.
     */
    private void initType() {
        mList.add(new TextBean("重复扣款", null, 0, R.mipmap.ic_feed_type_1));
        mList.add(new TextBean("支付成功会员未到账", null, 1, R.mipmap.ic_feed_type_2));
        mList.add(new TextBean("设备登录限制冲突", null, 2, R.mipmap.ic_feed_type_3));
        mList.add(new TextBean("购买了会员但功能无法使用", null, 3, R.mipmap.ic_feed_type_4));
        mList.add(new TextBean("发票开具问题", null, 4, R.mipmap.ic_feed_type_5));
        mList.add(new TextBean("其他问题", null, 5, R.mipmap.ic_feed_type_6));
        mAdapter = new MineMenuRVAdapter();
        mAdapter.setNewInstance(mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(FeedBackTypeActivity.this, FeedBackActivity2.class);
                // The item title becomes "key2", which FeedBackActivity2 inserts into its
                // description text.
                intent.putExtra("key2", mAdapter.getItem(position).title);
                startActivity(intent);
            }
        });
        getBinding().rv.setAdapter(mAdapter);
        getBinding().rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    public void onViewClicked() {
        getBinding().contactTv.setOnClickListener(view -> {
            // The gray-control check comes first, so the service route is taken even when the user
            // is not logged in.
            if (GrayControlManager.instance().customerService()) {
                Utils.goService(0, FeedBackTypeActivity.this);
            } else if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(FeedBackTypeActivity.this)) {
                Utils.goLogin(FeedBackTypeActivity.this);
            } else {
                Intent intent = new Intent(FeedBackTypeActivity.this, ContactCustomerServiceActivity.class);
                startActivity(intent);
            }
        });
        getBinding().submitTv.setOnClickListener(view -> {
            // No extras are set, so FeedBackActivity2 uses its default tag and type.
            Intent intent = new Intent(FeedBackTypeActivity.this, FeedBackActivity2.class);
            startActivity(intent);
        });
    }
}
