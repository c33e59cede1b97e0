/*
 * Binds TextBean rows as colour swatches by parsing each item's title as a colour, and keeps a
 * selected position that rebinds the whole list when set.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.graphics.Color;
import android.view.View;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class ColorRVAdapter extends BaseQuickAdapter<TextBean, ColorRVAdapter.Holder> {

    /**
     * -1 means no selection.
     */
    public int selectPostion = -1;

    public ColorRVAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull ColorRVAdapter.Holder holder, TextBean item) {
        // The title must be a colour string such as "#RRGGBB" or a named colour; Color.parseColor
        // throws IllegalArgumentException otherwise.
        holder.mView.setBackgroundColor(Color.parseColor(item.title));
    }

    public void setSelectPostion(int postion) {
        this.selectPostion = postion;
        // Rebinds every row after the selection changes.
        notifyDataSetChanged();
    }

    /**
     * The supplied layout must still contain R.id.view for Holder.
     */
    public ColorRVAdapter(int layoutId) {
        super(layoutId);
    }

    static class Holder extends BaseViewHolder {
        private final View mView;

        public Holder(@NonNull View view) {
            super(view);
            mView = findView(R.id.view);
        }
    }
}
