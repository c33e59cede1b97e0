/*
 * Shows each Bills.HistoryBean entry's description and time in an item_expend_records row.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.Bills;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class ExpendRecordsRVAdapter extends BaseQuickAdapter<Bills.HistoryBean, ExpendRecordsRVAdapter.ViewHolder> {
    public ExpendRecordsRVAdapter() {
        super(R.layout.item_expend_records);
    }

    @Override
    protected void convert(@NonNull ExpendRecordsRVAdapter.ViewHolder viewHolder, Bills.HistoryBean item) {
        // Both texts are set on every bind, because recycled holders still hold the previous
        // entry's values.
        viewHolder.mTitleTv.setText(item.getDescription());
        viewHolder.mTimeTv.setText(item.getTime());
        if (!"1".equals(item.getType())) {
            "2".equals(item.getType());
        }
    }

    /**
     * Looks up the two text views once per holder, so binding only sets text.
     */
    static class ViewHolder extends BaseViewHolder {
        private final TextView mTitleTv;
        private final TextView mTimeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTv = findView(R.id.title_tv);
            mTimeTv = findView(R.id.time_tv);
        }
    }
}
