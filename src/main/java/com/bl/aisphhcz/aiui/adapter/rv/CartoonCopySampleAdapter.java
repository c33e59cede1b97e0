/*
 * Binds video text examples to rows that show only each example's title.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.VideoTextExampleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class CartoonCopySampleAdapter extends BaseQuickAdapter<VideoTextExampleBean, CartoonCopySampleAdapter.Holder> {
    public CartoonCopySampleAdapter() {
        super(R.layout.item_cartoom_copy_sample);
    }

    public static class Holder extends BaseViewHolder {

        private final TextView tv = findView(R.id.tv);

        public Holder(@NonNull View view) {
            super(view);
        }
    }

    @Override
    protected void convert(@NonNull Holder holder, VideoTextExampleBean item) {
        // Only the title is bound; other fields of the example do not appear in the row.
        holder.tv.setText(item.getTitle());
    }
}
