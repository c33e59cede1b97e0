/*
 * Shows an example's cover image and its resource name in each grid cell.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.HomeExampleBean;
import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class HomeExampleRVAdapter extends BaseQuickAdapter<HomeExampleBean, HomeExampleRVAdapter.Holder> {


    public HomeExampleRVAdapter() {
        super(R.layout.item_home_example);
    }

    public HomeExampleRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, HomeExampleBean item) {
        // The cover loads from cover_url through the shared ImageLoader with its applyOptions
        // settings.
        ImageLoader.with(getContext()).load(item.getCover_url()).applyOptions().into(holder.iv);
        holder.tv.setText(item.getResource_name());

    }

    /**
     * Caches the cover image, name text and type label found by id once per item view.
     */
    static class Holder extends BaseViewHolder {
        private final ImageView iv;
        private final TextView tv;
        private final TextView type_tv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            type_tv = findView(R.id.type_tv);
            tv = findView(R.id.tv);
            iv = findView(R.id.iv);
        }
    }

}
