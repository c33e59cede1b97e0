/*
 * Lists text-style previews from TextBean.imgUrl and marks the selected row with a blue stroke,
 * leaving the rest gray. Unlike the font-bean adapter, the URL is used as given, with no prefix.
 * Selection lives in selectPosition, which starts at -1 (nothing chosen) and changes only through
 * setSelectPosition or direct writes to the public field.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class FontRVAdapter extends BaseQuickAdapter<TextBean, FontRVAdapter.Holder> {
    // 选中的位置
    public int selectPosition = -1;

    public FontRVAdapter() {
        super(R.layout.item_font_list);
    }

    public FontRVAdapter(int layoutId) {
        super(layoutId);
    }


    @Override
    protected void convert(@NonNull Holder holder, final TextBean item) {
        // The placeholder icon shows until the image at imgUrl loads.
        ImageLoader.with(getContext()).placeholder(R.mipmap.icon_font1).load(item.imgUrl).into(holder.iv) ;
         // 设置背景
        holder.rl.setBackgroundResource((selectPosition == getItemPosition(item)) ? R.drawable.rect_white_5_stroke_blue : R.drawable.rect_white_5_stroke_gray);
    }


    //-----------------------------------     公共方法      -----------------------------------------
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Reads the old index before replacing it and then refreshes both rows. That way the previous
     * row redraws gray and the new one blue.
     */
    public void setSelectPosition(int postion) {
        int pos = this.selectPosition;
        selectPosition = postion;
        notifyItemChanged(pos);
        notifyItemChanged(selectPosition);
    }

    static class Holder extends BaseViewHolder {

        private final ImageView iv;
        private final RelativeLayout rl;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iv = findView(R.id.iv);
            rl = findView(R.id.rl);
        }
    }

}
