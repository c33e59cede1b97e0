/*
 * Shows storyboard images as thumbnails, each labelled with its one-based place in the list and
 * with a marker on the selected one. Selection is kept in each StoryboardBean's selected flag, not
 * in an index. setSelected clears the other flags and sets one, getSelectedPosition finds the
 * first flag that is set, and convert draws the marker from the flag.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.StoryboardBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class VideoEditorImageRVAdapter extends BaseQuickAdapter<StoryboardBean, VideoEditorImageRVAdapter.Holder> {
    public VideoEditorImageRVAdapter() {
        super(R.layout.item_video_editor_image);
    }

    public VideoEditorImageRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, StoryboardBean item) {
        int position = getItemPosition(item);
        Glide.with(getContext())
                .load(item.getPicUrl())
                .placeholder(android.R.color.darker_gray)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(holder.iv);
        if (item.selected) {
            holder.selected_iv.setVisibility(View.VISIBLE);
        } else {
            holder.selected_iv.setVisibility(View.GONE);
        }

        // The label counts from one, so position 0 shows "分镜1".
        holder.tv.setText("分镜" + (position + 1));
    }


    /**
     * Returns the first row whose flag is set, or -1 when none is set.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).selected) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Positions outside the list are ignored and leave the current selection as it is. Every row
     * whose flag is set is cleared and redrawn before the target is set and redrawn, so at most
     * one item stays selected, even when the data arrived with several flags set.
     */
    public void setSelected(int postion) {
        if (postion < 0 || postion >= getItemCount()) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).selected) {
                getData().get(i).selected = false;
                notifyItemChanged(i);
            }
        }
        getData().get(postion).selected = true;
        notifyItemChanged(postion);
    }


    static class Holder extends BaseViewHolder {

        private final ImageView iv;
        private final TextView tv;
        private final ImageView selected_iv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iv = findView(R.id.iv);
            tv = findView(R.id.tv);
            selected_iv = findView(R.id.selected_iv);
        }
    }
}
