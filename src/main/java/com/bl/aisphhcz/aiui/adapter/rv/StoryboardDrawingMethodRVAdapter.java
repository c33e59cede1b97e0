/*
 * Lists TextBean drawing methods with one selection held in mSelectPosition, which starts at -1,
 * so no row is selected until setSelectedPosition is called. That method ignores indexes outside
 * the list and repeats of the current index. It stores the new index, then rebinds the new row and
 * the previous one. convert marks item_ll as selected only on the row whose position matches.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StoryboardDrawingMethodRVAdapter extends BaseQuickAdapter<TextBean, StoryboardDrawingMethodRVAdapter.Holder> {


    int mSelectPosition = -1;

    public StoryboardDrawingMethodRVAdapter(@Nullable  List<TextBean> data) {
        super(R.layout.item_storyboard_drawing_method, data);
        
    }

    public int getSelectedPosition() {
        return mSelectPosition;
    }

    public void setSelectedPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            int _position = this.mSelectPosition;
            //避免重复操作
            if (_position == position){
                return;
            }
            this.mSelectPosition = position;
            notifyItemChanged(position);

            // The previous index is range-checked because it is still -1 on the first selection;
            // in that case only the new row is rebound.
            if (_position >= 0 && _position < getItemCount()) {
                notifyItemChanged(_position);
            }
        }
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean textBean) {
        int position = getItemPosition(textBean);
        holder.title_tv.setText(textBean.title);
        holder.content_tv.setText(textBean.text);
        holder.item_ll.setSelected(mSelectPosition == position);
        // imgId is applied as a drawable resource for the background. style_ll is shown only when
        // the bean carries a nested mTextBean, and hidden otherwise, so recycled rows lose it.
        holder.mIv.setBackgroundResource(textBean.imgId);
        if (textBean.mTextBean != null) {
            holder.style_ll.setVisibility(View.VISIBLE);
        } else {
            holder.style_ll.setVisibility(View.GONE);
        }
    }

    static class Holder extends BaseViewHolder {
        final ImageView mIv = findView(R.id.iv);
        final TextView title_tv = findView(R.id.title_tv);
        final TextView content_tv = findView(R.id.content_tv);
        final View style_ll = findView(R.id.style_ll);
        final View item_ll = findView(R.id.item_ll);
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
