/*
 * Shows MaterialBean items as tiles with one highlighted choice and an optional delete mode.
 * convert chooses the thumbnail from cover_url, then work_path, then template_url. The last two
 * decode a still frame with a lazily built RequestOptions. An item whose string id equals
 * ADD_ITEM_INDEX becomes a plain add tile. convert reads the selection index and the mode on every
 * bind, so changing the selection rebinds the old and new rows, while a mode change waits for the
 * caller to refresh.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.MaterialBean;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MontageTweetMaterialAdapter2 extends BaseQuickAdapter<MaterialBean, MontageTweetMaterialAdapter2.Holder> {
    /**
     * String id that marks the placeholder add tile; it is compared with equals in convert.
     */
    public static final String ADD_ITEM_INDEX = "-99";
    /**
     * Defaults to 0, so the first tile is highlighted before any selection call.
     */
    private int mSelectedPosition = 0;
    private int mType = 0;//0：正常模式，未点击删除按钮；1：删除模式
    private RequestOptions mRequestOptions;

    /**
     * 自定义ViewHolder
     */
    public static class Holder extends BaseViewHolder {
        private final TextView tv;//标题
        private final TextView addTv;//加号
        private final RoundImageView iv;
        /**
         * Overlay drawn over the tile that is selected, and only while in normal mode.
         */
        private final RoundImageView bg_select_iv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv = findView(R.id.tv);
            addTv = findView(R.id.add_tv);
            iv = findView(R.id.iv);
            bg_select_iv = findView(R.id.bg_select_iv);
        }
    }

    @NonNull
    private RequestOptions getRequestOptions() {
        // Created on first use and shared by all frame-decoding loads; the frame time is in
        // microseconds, so 1000 * 1000L equals 1,000,000 µs.
        if (mRequestOptions == null) {
            // 取视频第1秒的帧
            mRequestOptions = new RequestOptions().frame(1000 * 1000L)
                    .centerCrop();
        }
        return mRequestOptions;
    }

    /**
     * 获取选中的Item数据，如果没有选中的则返回第一项数据
     */
    public MaterialBean getSelectedItem() {
        // Falls back to item 0 when the stored index is out of range, e.g. index 4 with 2 items;
        // an empty list gives null.
        if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
            return getItem(mSelectedPosition);
        } else if (getItemCount() > 0) {
            return getItem(0);
        } else {
            return null;
        }
    }

    /**
     * 获取选中的item下标
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * 查询type, 0：正常模式，未点击删除按钮；1：删除模式
     */
    public int getType() {
        return mType;
    }

    /**
     * 通过Item数据查询下标并进行选中
     */
    public int setSelectedItem(MaterialBean item) {
        // NO_POSITION (-1) is returned unchanged when the item is absent, and no selection change
        // happens.
        int position = getItemPosition(item);
        if (position != RecyclerView.NO_POSITION) {
            setSelectedPosition(position);
        }
        return position;
    }

    /**
     * 通过下标设置选中
     */
    public void setSelectedPosition(int position) {
        if (position >= 0 && position <= getItemCount()) {
            //记录上个点击的item
            int oldPosition = mSelectedPosition;
            // The previous index is kept so that row can be notified too and lose its highlight.
            mSelectedPosition = position;
            //刷新新点击的item
            notifyItemChanged(position);
            //刷新上个点击的item
            if (oldPosition >= 0 && oldPosition < getItemCount()) {
                // An old index beyond the current list is not notified.
                notifyItemChanged(oldPosition);
            }
        }
    }

    /**
     * 设置type, 0：正常模式，未点击删除按钮；1：删除模式
     */
    public void setType(int type) {
        // Stores the mode without notifying; visible rows keep their old label until they are
        // rebound.
        mType = type;
    }

    public MontageTweetMaterialAdapter2() {
        super(R.layout.item_montage_tweet_material);
        // Title taps go to the adapter's child-click listener, whichever mode is active.
        addChildClickViewIds(R.id.tv);
    }

    @Override
    protected void convert(@NonNull Holder holder, MaterialBean item) {
        // The index is looked up from the bean in the data, so it can be compared with
        // mSelectedPosition below.
        int position = getItemPosition(item);
        if (mType == 0) {
            holder.tv.setText(item.name);
        } else {
            // Delete mode replaces every normal tile's name with the delete label.
            holder.tv.setText("删除");
        }

        // item.id must be non-null, since equals is called on it.
        if (item.id.equals(ADD_ITEM_INDEX)) {
            //加号
            RequestBuilder<?> builder = com.bumptech.glide.Glide.with(getContext())
                    .load(R.drawable.rect_white_7)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // The add tile's resource is loaded with no disk or memory cache, and its label is
            // hidden in both modes.
            builder.skipMemoryCache(true)
                    .into(holder.iv);
            holder.addTv.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.GONE);

            holder.bg_select_iv.setVisibility(View.INVISIBLE);

        } else {
            // Priority is cover_url, then work_path, then template_url; only the latter two are
            // decoded as a bitmap frame through getRequestOptions.
            if (StringUtil.isNotEmpty(item.cover_url)) {
                RequestBuilder<?> builder = com.bumptech.glide.Glide.with(getContext())
                        .load(item.cover_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.skipMemoryCache(false)
                        .error(R.drawable.default_image)
                        .into(holder.iv);
            } else if (StringUtil.isNotEmpty(item.work_path)) {
                //本地图片或视频
                RequestBuilder<?> builder = com.bumptech.glide.Glide.with(getContext())
                        .asBitmap()
                        // 指定加载的内容
                        .load(item.work_path)
                        //设置磁盘缓存策略
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.skipMemoryCache(false)
                        .apply(getRequestOptions())
                        .error(R.drawable.default_image)
                        .into(holder.iv);
            } else {
                RequestBuilder<?> builder = com.bumptech.glide.Glide.with(getContext())
                        .asBitmap()
                        // 指定加载的内容
                        .load(item.template_url)
                        //设置磁盘缓存策略
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.skipMemoryCache(false)
                        .apply(getRequestOptions())
                        .error(R.drawable.default_image)
                        .into(holder.iv);
            }

            // Reset on every bind because a reused holder may last have displayed the add tile.
            holder.addTv.setVisibility(View.GONE);
            holder.tv.setVisibility(View.VISIBLE);
            // Highlighted only when this is the selected index and the adapter is not in delete
            // mode.
            if (position == mSelectedPosition && mType == 0) {
                holder.bg_select_iv.setVisibility(View.VISIBLE);
            } else {
                holder.bg_select_iv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
