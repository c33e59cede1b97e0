/*
 * Binds TextBean items into cards built from item_ai_copy_writing, using the bean's two image ids
 * as view backgrounds and its title as the name text.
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

public class AICopyWritingRVAdapter extends BaseQuickAdapter<TextBean, AICopyWritingRVAdapter.Holder> {

    public AICopyWritingRVAdapter() {
        super(R.layout.item_ai_copy_writing);
    }

    /**
     * Any layout passed here must still contain name_tv, head_iv and bg_iv, because Holder looks
     * them up by those ids.
     */
    public AICopyWritingRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean textBean) {
        // Both images are applied as background resources, not image content, so they fill the
        // view bounds; imgId2 goes to the backdrop and imgId to the head image.
        holder.mBgIv.setBackgroundResource(textBean.imgId2);
        holder.mHeadIv.setBackgroundResource(textBean.imgId);
        holder.mNameTv.setText(textBean.title);
    }

    /**
     * Looks up the three views once per inflated item so convert only sets values.
     */
    public static class Holder extends BaseViewHolder {
        private final TextView mNameTv;
        private final ImageView mHeadIv;
        private final ImageView mBgIv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mNameTv = findView(R.id.name_tv);
            mHeadIv = findView(R.id.head_iv);
            mBgIv = findView(R.id.bg_iv);
        }
    }
}
