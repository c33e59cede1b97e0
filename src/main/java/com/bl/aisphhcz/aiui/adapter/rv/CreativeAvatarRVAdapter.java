/*
 * Binds TextBean avatar tiles. An item with a non-zero imgId shows that resource in the add-image
 * panel and hides the main image. Any other item loads getImgUrl into iv, with default_image shown
 * if the load fails. Each item keeps its own selected flag, which setSelectedPosition toggles.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class CreativeAvatarRVAdapter extends BaseQuickAdapter<TextBean, CreativeAvatarRVAdapter.Holder> {
    public CreativeAvatarRVAdapter() {
        super(R.layout.item_creative_avatar);
    }

    public CreativeAvatarRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean item) {
        // The flag sets the background view's selected state, so selector drawables in the layout
        // can highlight chosen tiles.
        holder.mBgSelectIv.setSelected(item.selected);
        // Cancels any Glide load still pending on this recycled holder's iv, so an earlier item's
        // image cannot land there after rebinding.
        Glide.with(getContext()).clear(holder.iv);
        if (item.imgId != 0) {
            Glide.with(getContext()).load(item.imgId).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mAddImageIv);
            holder.mAddImageLl.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden image's space, so the tile size stays
            // the same in both cases.
            holder.iv.setVisibility(View.INVISIBLE);
        } else {
            holder.mAddImageLl.setVisibility(View.INVISIBLE);
            holder.iv.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .error(R.drawable.default_image)
                    .into(holder.iv);
        }
    }

    //选择框
    public void setSelectedPosition(int position) {
        if (position < 0 || position > getItemCount()) return;
        TextBean item = getItem(position);
        // Toggles instead of setting, so a second call undoes the first. Other items are not
        // cleared, so several tiles can be selected at once.
        item.selected = !item.selected;
        notifyItemChanged(position);
    }

    public static class Holder extends BaseViewHolder {
        private final ImageView iv;
        private final ImageView mBgSelectIv;
        private final ImageView mAddImageIv;
        private final LinearLayout mAddImageLl;

        public Holder(@NonNull View view) {
            super(view);
            iv = findView(R.id.iv);
            mBgSelectIv = findView(R.id.bg_select_iv);
            mAddImageIv = findView(R.id.add_image_iv);
            mAddImageLl = findView(R.id.add_image_ll);
        }
    }

}
