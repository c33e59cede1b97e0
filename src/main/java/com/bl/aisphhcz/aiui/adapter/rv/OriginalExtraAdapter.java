/*
 * Renders extra-function tiles from OriginalExtraInfo, showing text and icon and styling each tile
 * as selected or not purely from the bean's own flag.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.OriginalExtraInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OriginalExtraAdapter extends BaseQuickAdapter<OriginalExtraInfo, OriginalExtraAdapter.Holder> {

    static class Holder extends BaseViewHolder {

        private final TextView mTv;
        private final ImageView mIv;
        private final ConstraintLayout mItemCl;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mTv = findView(R.id.original_function_btn);
            mIv = findView(R.id.title_iv);
            mItemCl = findView(R.id.item_cl);
        }
    }

    public OriginalExtraAdapter() {
        super(R.layout.adapter_original_extra_function);
    }


    @Override
    protected void convert(@NonNull Holder holder, OriginalExtraInfo item) {
        holder.mTv.setText(item.getExtraText());
        holder.mIv.setImageResource(item.getImageResId());
        // Selection lives in each bean, not in the adapter, so a change means updating the beans
        // and refreshing rows; both branches set color and background so a reused holder drops its
        // old style.
        if (item.isSelect()) {
            holder.mTv.setTextColor(getContext().getResources().getColor(R.color.main_color));
            holder.mItemCl.setBackgroundResource(R.drawable.rect_ffd8c5_r9);
        } else {
            holder.mTv.setTextColor(getContext().getResources().getColor(R.color.title_color));
            holder.mItemCl.setBackgroundResource(R.drawable.rect_f5f5f5_r9);
        }
    }
}
