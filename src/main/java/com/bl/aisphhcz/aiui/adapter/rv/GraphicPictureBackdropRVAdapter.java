/*
 * Lists background choices for image-and-text generation and tracks one selected index. An item
 * whose id is -1 acts as an "add image" tile showing plain color. Any other item shows the
 * drawable resource in imgId. getSelectedItem returns the item at the tracked index, which starts
 * at the first entry.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

/**
 * 图文生成背景
 */
public class GraphicPictureBackdropRVAdapter extends BaseQuickAdapter<TextBean, GraphicPictureBackdropRVAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first item counts as selected before any user choice.
     */
    private int mSelectPosition = 0;

    public GraphicPictureBackdropRVAdapter() {
        super(R.layout.item_graphic_picture_backdrop);
    }

    @Override
    protected void convert(@NonNull GraphicPictureBackdropRVAdapter.ViewHolder viewHolder, TextBean item) {
        // An id of -1 marks the add-image tile: its label is shown over a plain color background.
        if (item.id == -1) {
            viewHolder.mAddImageTv.setVisibility(View.VISIBLE);
            viewHolder.mBgIv.setBackgroundResource(R.color.backgroud7);
        } else {
            viewHolder.mAddImageTv.setVisibility(View.GONE);
            viewHolder.mBgIv.setBackgroundResource(item.imgId);
        }
    }

    public TextBean getSelectedItem() {
        return getItem(mSelectPosition);
    }

    /**
     * Out-of-range positions and re-selecting the current one are ignored. The old index is
     * range-checked again before its refresh, in case the list shrank since it was stored.
     */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        int oldPosition = mSelectPosition;
        if (oldPosition == position) {
            return;
        }
        mSelectPosition = position;
        notifyItemChanged(position);
        if (oldPosition >= 0 && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        private final TextView mAddImageTv;
        private final ImageView mBgIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mAddImageTv = findView(R.id.add_image_tv);
            mBgIv = findView(R.id.bg_iv);
        }
    }
}
