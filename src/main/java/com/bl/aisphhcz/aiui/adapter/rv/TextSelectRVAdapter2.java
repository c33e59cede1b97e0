/*
 * Shows TextBean titles as choices with one highlighted position, built on BaseQuickAdapter.
 * convert compares each item's position with selectPosition to set the text view's selected state
 * and text colour. setSelectPosition rebinds only the old and the new position, and position 0
 * starts highlighted.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TextSelectRVAdapter2 extends BaseQuickAdapter<TextBean,TextSelectRVAdapter2.Holder> {

    /**
     * Public field; writing it directly skips the rebind that setSelectPosition performs.
     */
    public int selectPosition =0;

    public TextSelectRVAdapter2() {
        super(R.layout.item_text_select2);
    }

    public TextSelectRVAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean textBean) {
        // Finds the item's index in the data, so the comparison below uses the list position.
        int itemPosition = getItemPosition(textBean);

        holder.content_tv.setText(textBean.title);
        holder.content_tv.setSelected(selectPosition==itemPosition);

        if (selectPosition==itemPosition){
            holder.content_tv.setTextColor(getContext().getColor(R.color.white));
        }else {
            holder.content_tv.setTextColor(getContext().getColor(R.color.title_color));
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public TextBean getSelectedItem() {
        return getData().get(selectPosition);
    }

    /**
     * Builds a lowercase suffix with a leading dot from the selected title, e.g. title "MP4" gives
     * ".mp4".
     */
    public String getSelectedSuffix(){
        return "." + getData().get(selectPosition).title.toLowerCase();
    }

    public void setSelectPosition(int postion) {
        // The old position is kept so that both the row losing and the row gaining the highlight
        // are rebound; if they are equal, the same row is notified twice.
        int selectPosition1 = selectPosition;
        selectPosition = postion;
        notifyItemChanged(selectPosition1);
        notifyItemChanged(selectPosition);
    }

    static class Holder extends BaseViewHolder {
        private final TextView content_tv;

        public Holder(@NonNull View view) {
            super(view);
            content_tv = (TextView)findView(R.id.content_tv);
        }
    }




}
