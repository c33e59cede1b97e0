/*
 * Shows backdrop images with a name label and an overlay that marks the one selected entry, using
 * the BaseQuickAdapter library and Glide. Selection is a single index, mSelectedPosition, which
 * starts at 0. setSelectedItem finds an index by unique number and moves the selection through
 * setSelectedPosition, which redraws the old and new rows. convert compares each row's position
 * with that index, and getItemPosition is overridden to find an item by unique number rather than
 * by its place in the list.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.VideoBackdropBean;
import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import logging.Logger;

import androidx.annotation.NonNull;

public class VideoBackdropRVAdapter extends BaseQuickAdapter<VideoBackdropBean, VideoBackdropRVAdapter.Holder> {

    /**
     * Index of the selected row. It starts at the first row, so with a non-empty list something is
     * always reported as selected before the user picks anything.
     */
    private int mSelectedPosition = 0;

    public VideoBackdropRVAdapter() {
        super(R.layout.item_video_backdrop);
    }

    /**
     * An index outside the list falls back to the first item, and an empty list returns null.
     * Callers must handle null.
     */
    public VideoBackdropBean getSelectedItem() {
        if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
            return getItem(mSelectedPosition);
        }

        if (getItemCount() > 0) {
            return getItem(0);
        }

        return null;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Selects the first item whose unique number equals uniqueNo and returns its index, or returns
     * -1 when none matches. An exception during the scan, such as a NullPointerException when an
     * item's unique number is null, is logged and also gives -1, and the selection is then left
     * unchanged.
     */
    public int setSelectedItem(String uniqueNo) {
        try {
            for (int i = 0; i < getItemCount(); i++) {
                VideoBackdropBean item = getItem(i);
                if (item.getUniqueNo().equals(uniqueNo)) {
                    setSelectedPosition(i);
                    return i;
                }
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        return -1;
    }

    /**
     * Negative values and values greater than getItemCount() are ignored. Otherwise both the new
     * and the old row are redrawn so the overlay moves, and choosing the current row just redraws
     * it twice.
     */
    public void setSelectedPosition(int newPosition) {
        if (newPosition < 0 || newPosition > getItemCount()) {
            return;
        }

        int oldPosition = mSelectedPosition;
        mSelectedPosition = newPosition;
        notifyItemChanged(newPosition);
        notifyItemChanged(oldPosition);
    }

    /**
     * Glide caches every image on disk and in memory, and default_image is shown when a load
     * fails. The overlay is made INVISIBLE rather than GONE so that every row keeps the same
     * layout.
     */
    @Override
    protected void convert(@NonNull Holder holder, VideoBackdropBean item) {
        int position = getItemPosition(item);

        holder.tv.setText(item.getNameNoExtension());
        Glide.with(getContext())
                .load(item.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.drawable.default_image)
                .into(holder.iv);

        if (position == mSelectedPosition) {
            holder.bg_select_iv.setVisibility(View.VISIBLE);
        } else {
            holder.bg_select_iv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Finds the item by unique number instead of by object identity. If two items share a number,
     * both resolve to the first index, so selecting that index shows the overlay on both rows. An
     * exception during the scan is logged and gives -1, which never matches a selection.
     */
    @Override
    public int getItemPosition(VideoBackdropBean item) {
        try {
            for (int i = 0; i < getItemCount(); i++) {
                VideoBackdropBean targetItem = getItem(i);
                if (item.getUniqueNo().equals(targetItem.getUniqueNo())) {
                    return i;
                }
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return -1;
    }

    public static class Holder extends BaseViewHolder {
        private final TextView tv;
        private final RoundImageView iv;
        private final RoundImageView bg_select_iv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv = findView(R.id.tv);
            iv = findView(R.id.iv);
            bg_select_iv = findView(R.id.bg_select_iv);
        }
    }
}
