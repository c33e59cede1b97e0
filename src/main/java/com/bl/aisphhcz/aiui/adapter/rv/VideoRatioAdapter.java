/*
 * Shows aspect-ratio options as rows with a title, an optional icon and a background that marks
 * the selected row, using one index, mSelectPosition, which starts at 0. setSelectPosition moves
 * the index and redraws the old and new rows. getSelectItem first clamps the index into the list
 * and then returns that item.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class VideoRatioAdapter extends BaseQuickAdapter<TextBean, VideoRatioAdapter.ViewHolder> {

    private int mSelectPosition = 0;

    public VideoRatioAdapter() {
        super(R.layout.item_video_ratio);
    }

    @Override
    protected void convert(@NonNull VideoRatioAdapter.ViewHolder holder, TextBean item) {
        int position = getItemPosition(item);

        // The selected row gets the eaeeff stroked background and every other row the gray one,
        // and both are set because rows are recycled.
        holder.rlRatio.setBackgroundResource(mSelectPosition == position ? R.drawable.rect_eaeeff_stroke_8 : R.drawable.rect_gray_stroke_8);

        // findViewById returns null when the inflated layout has no iv_ratio view, such as a
        // layout passed to the second constructor, so the icon is optional.
        if (holder.ivRatio != null) {
            holder.ivRatio.setImageResource(item.imgId);
        }

        holder.tvRatio.setText(item.title);
    }


    public VideoRatioAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Clamps the index into the list and keeps the clamped value. For example, an index of 5 with
     * 3 items becomes 2. No row is redrawn here, so the highlight on screen follows the new index
     * only after the next bind.
     */
    public TextBean getSelectItem() {
        if (mSelectPosition < 0) {
            mSelectPosition = 0;
        }
        if (mSelectPosition >= getItemCount()) {
            mSelectPosition = getItemCount() - 1;
        }
        return getItem(mSelectPosition);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * No bounds check is made. The old row is redrawn first, then the new one.
     */
    public void setSelectPosition(int postion) {
        int old = mSelectPosition;
        mSelectPosition = postion;
        notifyItemChanged(old);
        notifyItemChanged(mSelectPosition);
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView ivRatio;
        TextView tvRatio;
        RelativeLayout rlRatio;

        public ViewHolder(View itemView) {
            super(itemView);
            ivRatio = itemView.findViewById(R.id.iv_ratio);
            tvRatio = itemView.findViewById(R.id.tv_ratio);
            rlRatio = itemView.findViewById(R.id.rl_ratio);
        }
    }
}
