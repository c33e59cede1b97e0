/*
 * Shows aspect-ratio options as text-only rows. One index, mSelectPosition, which starts at 0,
 * decides which row gets the selected state and white text. setSelectPosition moves the index and
 * redraws the old and new rows, and getSelectItem clamps the index into the list before returning
 * the item.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class VideoRatioAdapter2 extends BaseQuickAdapter<TextBean, VideoRatioAdapter2.ViewHolder> {

    private int mSelectPosition = 0;

    public VideoRatioAdapter2() {
        super(R.layout.item_video_ratio2);
    }

    @Override
    protected void convert(@NonNull VideoRatioAdapter2.ViewHolder holder, TextBean item) {
        int position = getItemPosition(item);

        // The selected state and the text colour are set together in both branches so that a
        // recycled row does not keep the previous row's look. The selected row is white and the
        // rest use title_color.
        if (mSelectPosition == position) {
            holder.tvRatio.setSelected(true);
            holder.tvRatio.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.tvRatio.setSelected(false);
            holder.tvRatio.setTextColor(getContext().getResources().getColor(R.color.title_color));
        }

        holder.tvRatio.setText(item.title);
    }


    public VideoRatioAdapter2(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Clamps the index into the list and keeps the clamped value. For example, -3 becomes 0, and 4
     * with 2 items becomes 1. No row is redrawn.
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
     * No bounds check is made. The old row is redrawn to remove its highlight and the new row is
     * redrawn to show it.
     */
    public void setSelectPosition(int postion) {
        int old = mSelectPosition;
        mSelectPosition = postion;
        notifyItemChanged(old);
        notifyItemChanged(mSelectPosition);
    }

    static class ViewHolder extends BaseViewHolder {
        final TextView tvRatio;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRatio = itemView.findViewById(R.id.tv_ratio);
        }
    }
}
