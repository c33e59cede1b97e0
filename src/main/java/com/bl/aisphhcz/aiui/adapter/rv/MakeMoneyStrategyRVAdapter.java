/*
 * Binds each strategy's name, description and icon into a row, and reports taps on two of its
 * child views through the child-click listener. Only the no-argument constructor registers those
 * views, and the holder looks up all its views once when it is built.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.MakeMoneyStrategyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class MakeMoneyStrategyRVAdapter extends BaseQuickAdapter<MakeMoneyStrategyBean, MakeMoneyStrategyRVAdapter.Holder> {
    public MakeMoneyStrategyRVAdapter() {
        super(R.layout.item_make_money_strategy);

        // Taps on these two views reach the child-click listener; taps elsewhere in the row report
        // nothing through it.
        addChildClickViewIds(R.id.err_tv, R.id.go_make_money_tv);
    }

    public MakeMoneyStrategyRVAdapter(int layoutResId) {
        // Uses the given layout and registers no child-click views, so no child taps are reported
        // for rows built this way.
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder baseViewHolder, MakeMoneyStrategyBean strategy) {
        baseViewHolder.mNameTv.setText(strategy.getName());
        baseViewHolder.mDescTv.setText(strategy.getDesc());
        com.bumptech.glide.Glide.with(getContext())
            .load(strategy.getIcon())
            .into(baseViewHolder.iv);
    }

    static class Holder extends BaseViewHolder {
        /**
         * These initializers run after super(itemView) has stored the item view, so findView can
         * search it; an id missing from the layout leaves its field null.
         */
        private final TextView mNameTv = (TextView) findView(R.id.tv_name);
        private final TextView mTvStatus = (TextView) findView(R.id.tv_status);
        private final TextView mDescTv = (TextView) findView(R.id.tv_desc);
        private final TextView mErrTv = (TextView) findView(R.id.err_tv);
        private final ImageView iv = (ImageView) findView(R.id.iv);
        private final ImageView mMoreIv = (ImageView) findView(R.id.iv_more);

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
