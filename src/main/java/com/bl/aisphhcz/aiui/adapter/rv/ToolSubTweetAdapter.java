/*
 * Shows one rounded image per TextBean by setting a RoundImageView's image from the bean's imgId
 * drawable resource, found by the id riv.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.baseutils.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ToolSubTweetAdapter  extends BaseQuickAdapter<TextBean,ToolSubTweetAdapter.Holder> {


    public ToolSubTweetAdapter() {
        super(R.layout.item_tool_sub_tweet);
    }

    /**
     * Any layout passed here must contain a RoundImageView with id riv, since the holder casts the
     * found view to that type.
     */
    public ToolSubTweetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean textBean) {
        // Sets the view's content rather than its background, so the view's scale type decides how
        // the drawable fits.
        holder.iv.setImageResource(textBean.imgId);
    }


    static class Holder extends BaseViewHolder {
        private final RoundImageView iv;

        public Holder(@NonNull View view) {
            super(view);
            iv = (RoundImageView)findView(R.id.riv);
        }
    }




}
