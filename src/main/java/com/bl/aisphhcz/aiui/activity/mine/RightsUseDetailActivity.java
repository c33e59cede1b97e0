/*
 * Shows the 积分消耗明细 page with a back icon that closes it. It registers with RxBus in initView and
 * unregisters in onDestroy.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.databinding.ActivityRightsUseDetailBinding;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;

public class RightsUseDetailActivity extends BaseVBActivity<ActivityRightsUseDetailBinding> {

    @Override
    protected void initView() {
        RxBus.get().register(this);
        Utils.setStatusBar(this, getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("积分消耗明细");
        initClick();
    }

    /**
     * The back icon in the shared title layout only finishes this activity.
     */
    public void initClick() {
        getBinding().includeTitle.mBackIv.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
