/*
 * Lists RouteStatusesBean entries as "name:status" rows with one highlighted position and a busy
 * indicator. convert sets the row container's selected state and the text colour from whether the
 * item's position equals selectPosition. It sets the icon's selected state from isBusy,
 * independently of the highlight. setSelectPosition rebinds only the row losing the highlight and
 * the row gaining it.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.RouteStatusesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TextSelectRVAdapter3 extends BaseQuickAdapter<RouteStatusesBean,TextSelectRVAdapter3.Holder> {

    /**
     * Starts at 0, so the first row is highlighted; a direct write skips the rebind.
     */
    public int selectPosition =0;

    public TextSelectRVAdapter3() {
        super(R.layout.item_text_select3);
    }

    public TextSelectRVAdapter3(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, RouteStatusesBean textBean) {
        int itemPosition = getItemPosition(textBean);
        // E.g. name "R1" and status text "Free" give "R1:Free".
        holder.content_tv.setText(String.format("%s:%s", textBean.getName(), textBean.getStatusStr()));
        holder.cl.setSelected(selectPosition==itemPosition);
        if (selectPosition==itemPosition){
            holder.content_tv.setTextColor(getContext().getColor(R.color.white));
        }else {
            holder.content_tv.setTextColor(getContext().getColor(R.color.title_color));
        }
        // Busy state drives the icon on every row, whether or not that row is highlighted.
        holder. iv.setSelected(textBean.isBusy());
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * With empty data the default position 0 is out of range, so call this only when the list has
     * items.
     */
    public RouteStatusesBean getSelectedItem() {
        return getData().get(selectPosition);
    }


    public void setSelectPosition(int postion) {
        // Saving the previous position lets only the two affected rows rebind instead of the whole
        // list.
        int selectPosition1 = selectPosition;
        selectPosition = postion;
        notifyItemChanged(selectPosition1);
        notifyItemChanged(selectPosition);
    }

    static class Holder extends BaseViewHolder {
        private final TextView content_tv;
        private final ImageView iv;
        private final ConstraintLayout cl;

        public Holder(@NonNull View view) {
            super(view);
            content_tv = (TextView)findView(R.id.content_tv);
            iv = (ImageView)findView(R.id.iv);
            cl = (ConstraintLayout) findView(R.id.cl);
        }
    }




}
