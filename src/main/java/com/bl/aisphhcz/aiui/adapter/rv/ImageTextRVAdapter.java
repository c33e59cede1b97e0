/*
 * Shows each TextBean as its title text with the imgId drawable as the image background. The imgId
 * value must be a valid drawable resource id, since it is passed straight to
 * setBackgroundResource.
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

public class ImageTextRVAdapter extends BaseQuickAdapter<TextBean, ImageTextRVAdapter.Holder> {

    public ImageTextRVAdapter() {
        super(R.layout.item_image_text);
    }

    public ImageTextRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean item) {
        holder.tv.setText(item.title);
        // Sets imgId as the view background, not as the image source.
        holder.iv.setBackgroundResource(item.imgId);
    }

    static class Holder extends BaseViewHolder {
        private final TextView tv;
        private final ImageView iv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv = findView(R.id.tv);
            iv = findView(R.id.iv);
        }
    }

}
