/*
 * Lists the names of AICopyWritingStyleScaleExample.TextSamplesBean items in item_example rows and
 * tracks one selected index. setSelectPosition accepts only a changed index inside the list, then
 * rebinds the old and new rows. convert sets only the name text and does not read the selection.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.AICopyWritingStyleScaleExample;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TextSamplesRVAdapter extends BaseQuickAdapter<AICopyWritingStyleScaleExample.TextSamplesBean, TextSamplesRVAdapter.Holder> {

    /**
     * Starts at 0, the int default, so the first row counts as selected until setSelectPosition
     * changes it.
     */
    private int mSelectPosition;

    public TextSamplesRVAdapter() {
        super(R.layout.item_example);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int position) {
        if (position != mSelectPosition && position >= 0 && position < getItemCount()) {
            int _position = mSelectPosition;
            mSelectPosition = position;
            notifyItemChanged(_position);
            notifyItemChanged(mSelectPosition);
        }
    }

    @Override
    protected void convert(@NonNull Holder holder, AICopyWritingStyleScaleExample.TextSamplesBean info) {
        holder.tv.setText(info.getName());
    }

    public static class Holder extends BaseViewHolder {
        private final TextView tv = findView(R.id.tv);

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
