/*
 * Lists TextBean titles and highlights at most one of them through the TextView's selected state,
 * using the index selectPostion. Nothing is highlighted at first, and setSelectPostion changes the
 * index and redraws the whole list.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class VideoFormatTextRVAdapter extends BaseQuickAdapter<TextBean, VideoFormatTextRVAdapter.Holder> {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set. Writing the public
     * field directly does not redraw the rows.
     */
    public int selectPostion = -1;
    public VideoFormatTextRVAdapter() {
        super(R.layout.item_text5);
    }

    @Override
    protected void convert(@NonNull VideoFormatTextRVAdapter.Holder holder, TextBean item) {
        int position = getItemPosition(item);

        holder.tv.setText(item.title);
        holder.tv.setSelected(selectPostion == position);
    }

    public VideoFormatTextRVAdapter(int layoutId) {
        super(layoutId);
    }


    static class Holder extends BaseViewHolder {

        private final TextView tv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv = findView(R.id.tv);
        }
    }

    /**
     * No bounds check is made, and a value that matches no row clears the highlight. The whole
     * list is redrawn, not just the old and new rows.
     */
    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
        notifyDataSetChanged();

    }
}
