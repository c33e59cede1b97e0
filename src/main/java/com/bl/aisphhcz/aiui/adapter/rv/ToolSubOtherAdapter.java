/*
 * Shows one image per TextBean by setting the holder's image view background from the bean's imgId
 * drawable resource; no text or selection is handled.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ToolSubOtherAdapter extends BaseQuickAdapter<TextBean,ToolSubOtherAdapter.Holder> {


    public ToolSubOtherAdapter() {
        super(R.layout.item_tool_sub_other);
    }

    /**
     * Any layout passed here must contain an ImageView with id iv, since the holder casts the
     * found view to that type.
     */
    public ToolSubOtherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean textBean) {
        // Sets the background rather than the image source, so the drawable is stretched to the
        // view bounds.
        holder.iv.setBackgroundResource(textBean.imgId);
    }



    static class Holder extends BaseViewHolder {
        private final ImageView iv;

        public Holder(@NonNull View view) {
            super(view);
            iv = (ImageView)findView(R.id.iv);
        }
    }




}
