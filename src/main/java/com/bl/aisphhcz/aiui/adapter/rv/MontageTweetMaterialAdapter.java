/*
 * Shows material items as tiles with one highlighted choice and an optional delete mode. convert
 * picks the thumbnail source in a fixed order: cover URL, then local path, then video URL. The
 * last two decode a still frame through one lazily built RequestOptions. An item whose id equals
 * ADD_ITEM_INDEX is drawn as a plain add tile. convert reads mSelectedPosition and mType on every
 * bind, so setSelectedPosition refreshes only the old and new rows, while setType leaves
 * refreshing to the caller.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MontageTweetMaterialAdapter extends BaseQuickAdapter<DBMaterialBean, MontageTweetMaterialAdapter.Holder> {
    /**
     * Id that marks the placeholder add tile; convert draws it with a plus sign, no title and
     * never highlighted.
     */
    public static final int ADD_ITEM_INDEX = -99;
    /**
     * Starts at 0, so the first row is highlighted until another one is chosen.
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
         * Selection overlay, visible only on the selected row while in normal mode.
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
        // Built once on first use and reused for every local-path and video-URL load; Glide takes
        // the frame time in microseconds, so 1000 * 1000L is 1,000,000 µs.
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
    public DBMaterialBean getSelectedItem() {
        // Example: with 3 items and mSelectedPosition 5, the first test fails and item 0 is
        // returned; with no items the result is null.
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
    public int setSelectedItem(DBMaterialBean item) {
        // Returns RecyclerView.NO_POSITION when the item is not in the list, and the current
        // selection is kept.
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
            // The old index is read before it is overwritten so both rows can be rebound; choosing
            // the same position again just notifies that row twice.
            mSelectedPosition = position;
            //刷新新点击的item
            notifyItemChanged(position);
            //刷新上个点击的item
            if (oldPosition >= 0 && oldPosition < getItemCount()) {
                // Skipped when the old index lies outside the current list, so no change is
                // reported for a row that does not exist.
                notifyItemChanged(oldPosition);
            }
        }
    }

    /**
     * 设置type, 0：正常模式，未点击删除按钮；1：删除模式
     */
    public void setType(int type) {
        // Only stores the mode; titles and highlights change once rows are rebound, for example
        // after notifyDataSetChanged.
        mType = type;
    }

    public MontageTweetMaterialAdapter() {
        super(R.layout.item_montage_tweet_material);
        // Taps on the title view are reported through the adapter's child-click listener in both
        // modes.
        addChildClickViewIds(R.id.tv);
    }

    @Override
    protected void convert(@NonNull Holder holder, DBMaterialBean item) {
        // The position comes from looking the item up in the data, and the highlight test below
        // compares it with mSelectedPosition.
        int position = getItemPosition(item);
        if (mType == 0) {
            holder.tv.setText(item.getTitle());
        } else {
            // In delete mode every normal tile shows the delete label in place of its title.
            holder.tv.setText("删除");
        }

        if (item.id == ADD_ITEM_INDEX) {
            //加号
            RequestBuilder<?> builder = com.bumptech.glide.Glide.with(getContext())
                    .load(R.drawable.rect_white_7)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // The add tile's drawable is loaded without disk or memory caching, and its title
            // stays hidden even in delete mode.
            builder.skipMemoryCache(true)
                    .into(holder.iv);
            holder.addTv.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.GONE);

            holder.bg_select_iv.setVisibility(View.INVISIBLE);

        } else {
            // A cover URL wins; otherwise the local path is tried, and the video URL is used only
            // when both are empty. Only the last two go through asBitmap with getRequestOptions to
            // take a frame.
            if (StringUtil.isNotEmpty(item.getCorverurl())) {
                RequestBuilder<?> builder = com.bumptech.glide.Glide.with(getContext())
                        .load(item.getCorverurl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.skipMemoryCache(false)
                        .error(R.drawable.default_image)
                        .into(holder.iv);
            } else if (StringUtil.isNotEmpty(item.getLocalPath())) {
                //本地图片或视频
                RequestBuilder<?> builder = com.bumptech.glide.Glide.with(getContext())
                        .asBitmap()
                        // 指定加载的内容
                        .load(item.getLocalPath())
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
                        .load(item.getVideourl())
                        //设置磁盘缓存策略
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.skipMemoryCache(false)
                        .apply(getRequestOptions())
                        .error(R.drawable.default_image)
                        .into(holder.iv);
            }

            // Both visibilities are reset here because holders are reused and may last have shown
            // the add tile.
            holder.addTv.setVisibility(View.GONE);
            holder.tv.setVisibility(View.VISIBLE);
            // Delete mode hides the highlight even on the selected row.
            if (position == mSelectedPosition && mType == 0) {
                holder.bg_select_iv.setVisibility(View.VISIBLE);
            } else {
                holder.bg_select_iv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
