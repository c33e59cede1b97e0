/*
 * Lists TextBean titles as selectable duration options, and one index, mSelectPosition, marks the
 * highlighted row through the TextView's selected state. The index starts at 0. setSelectPosition
 * moves it and redraws the old and new rows, and convert compares each row's position with it.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class VideoDurationSelectRVAdapter extends BaseQuickAdapter<TextBean, VideoDurationSelectRVAdapter.Holder> {

    /**
     * The field is public, but writing to it directly skips the notifyItemChanged calls, so rows
     * already on screen keep their old highlight until they are bound again.
     */
    public int mSelectPosition = 0;

    public VideoDurationSelectRVAdapter() {
        super(R.layout.item_video_duration_select);
    }

    @Override
    protected void convert(@NonNull VideoDurationSelectRVAdapter.Holder holder, TextBean item) {
        int position = getItemPosition(item);

        holder.tv.setText(item.title);
        holder.tv.setSelected(mSelectPosition == position);
    }

    public VideoDurationSelectRVAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * An index outside the list falls back to item 0.
     */
    public TextBean getSelectItem() {
        if (mSelectPosition >= 0 && mSelectPosition < getItemCount()) {
            return getItem(mSelectPosition);
        }
        return getItem(0);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * No bounds check is made. The old row is redrawn to drop its highlight and the new row is
     * redrawn to gain it.
     */
    public void setSelectPosition(int postion) {
        int old = mSelectPosition;
        mSelectPosition = postion;
        notifyItemChanged(old);
        notifyItemChanged(mSelectPosition);
    }

    static class Holder extends BaseViewHolder {

        private final TextView tv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv = findView(R.id.content_tv);
        }
    }
}
