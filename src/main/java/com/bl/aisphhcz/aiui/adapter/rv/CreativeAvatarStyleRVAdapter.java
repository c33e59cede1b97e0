/*
 * Binds CreativeAvatarStyleBean tiles, using the item_creative_avatar layout unless another is
 * given. Each bind hides the add-image panel, shows iv and loads getDictImg into it through Glide,
 * with default_image shown if the load fails.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.CreativeAvatarStyleBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class CreativeAvatarStyleRVAdapter extends BaseQuickAdapter<CreativeAvatarStyleBean, CreativeAvatarStyleRVAdapter.Holder> {
    public CreativeAvatarStyleRVAdapter() {
        super(R.layout.item_creative_avatar);
    }

    public CreativeAvatarStyleRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, CreativeAvatarStyleBean item) {
        // These visibilities are set on every bind because holders are recycled and may come from
        // a layout state set elsewhere. GONE removes the panel from layout entirely.
        holder.mAddImageLl.setVisibility(View.GONE);
        holder.iv.setVisibility(View.VISIBLE);
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
        // skipMemoryCache(false) keeps the memory cache in use, so a tile that scrolls back shows
        // its image without another download.
        Glide.with(getContext()).load(item.getDictImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.drawable.default_image)
                .into(holder.iv);
    }

    public void setSelectedPosition(int position) {
    }

    public static class Holder extends BaseViewHolder {
        private final ImageView iv;
        private final ImageView mCloseIv;
        private final ImageView mBgSelectIv;
        private final ImageView mAddImageIv;
        private final LinearLayout mAddImageLl;

        public Holder(@NonNull View view) {
            super(view);
            iv = findView(R.id.iv);
            mCloseIv = findView(R.id.close_iv);
            mBgSelectIv = findView(R.id.bg_select_iv);
            mAddImageIv = findView(R.id.add_image_iv);
            mAddImageLl = findView(R.id.add_image_ll);
        }
    }

}
