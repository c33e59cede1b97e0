/*
 * Tracks one selected position for a row of indicator images and marks that row's image as
 * selected, starting with the first item. setSelectedIndex records the new position and asks
 * RecyclerView to rebind only the old and new rows, whose convert calls then compare their own
 * position with mSelectedIndex.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.Logger;

/**
 * 指示器adapter
 */
public class IndicatorRvAdapter extends BaseQuickAdapter<TextBean, IndicatorRvAdapter.Holder> {

    /**
     * Starts at 0, so the first item shows as selected before setSelectedIndex is ever called; no
     * range check is made on this value.
     */
    private int mSelectedIndex = 0;

    public IndicatorRvAdapter(@Nullable List<TextBean> data) {
        super(R.layout.item_indicator, data);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean textBean) {
        // The position is looked up from the item itself rather than from the holder, and only the
        // row whose position matches gets the selected state.
        int itemPosition = getItemPosition(textBean);
        Logger.d( "mSelectedIndex = " + mSelectedIndex + ";itemPosition = " + itemPosition);
        holder.mIndicator.setSelected(mSelectedIndex == itemPosition);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int position) {
        int oldIndex = mSelectedIndex;
        mSelectedIndex = position;
        Logger.d("mSelectedIndex = " + mSelectedIndex + ";oldIndex = " + oldIndex);
        // Both rows are rebound: moving from 0 to 3 rebinds row 0 to clear it and row 3 to mark
        // it, while setting the same index rebinds that one row twice.
        notifyItemChanged(oldIndex);
        notifyItemChanged(mSelectedIndex);
    }

    static class Holder extends BaseViewHolder {
        private final ImageView mIndicator;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mIndicator = itemView.findViewById(R.id.iv_indicator);
        }
    }
}
