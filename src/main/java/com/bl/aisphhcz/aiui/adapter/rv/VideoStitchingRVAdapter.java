/*
 * Binds a list of Media items to rows, each holding a SampleCoverVideo player with move-up,
 * move-down and delete buttons, and lets callers reorder rows in place. The constructor registers
 * the three buttons for child clicks, so the host's child-click listener decides what each tap
 * does. convert sets each player up lazily from the item's oo8808 and gives it the shared TAG plus
 * the row's current index. moveUp and moveDown swap neighbouring entries in getData() and announce
 * only the move.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dmcbig.mediapicker.entity.Media;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.Logger;

public class VideoStitchingRVAdapter extends BaseQuickAdapter<Media, VideoStitchingRVAdapter.ViewHolder> {

    private static final String TAG = "VideoStitchingRVAdapter";

    public VideoStitchingRVAdapter(@Nullable List<Media> data) {
        super(R.layout.item_video_stitching, data);
        // Only these ids reach the adapter's child-click listener; that listener must map them to
        // moveUp, moveDown or removal, since none of that happens on tap here.
        addChildClickViewIds(R.id.move_up_tv, R.id.move_down_tv, R.id.delete_tv);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, Media media) {
        Logger.d(media.oo8808);
        // The index is found by searching the current data, so after swaps it reflects the item's
        // new place rather than its original one.
        int position = getItemPosition(media);
        //增加封面
        holder.gsyVideoPlayer.loadCoverImage(media.oo8808, android.R.color.darker_gray);
        // oo8808 serves as both the cover image above and the play URL here; lazy setup leaves the
        // player unprepared until playback starts.
        holder.gsyVideoPlayer.setUpLazy(media.oo8808, true, null, null, media.〇o0O8〇O);
        holder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        holder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        holder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.gsyVideoPlayer.startWindowFullscreen(getContext(), false, true);
            }
        });

        // Every player in this list shares TAG, and the play position tells them apart, so code
        // holding a tag and index can match the playing video to its row.
        holder.gsyVideoPlayer.setPlayTag(TAG);
        holder.gsyVideoPlayer.setPlayPosition(position);
        holder.gsyVideoPlayer.setAutoFullWithSize(false);

        //音频焦点冲突时是否释放
        holder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        holder.gsyVideoPlayer.setShowFullAnimation(false);
        //小屏时不触摸滑动
        holder.gsyVideoPlayer.setIsTouchWiget(false);
        holder.gsyVideoPlayer.setNeedOrientationUtils(false);
    }

    /**
     * Swaps the item with the one after it; the last index (size - 1) is ignored. With 3 items,
     * moveDown(1) swaps items 1 and 2, while moveDown(2) does nothing. A negative position is not
     * checked and makes get throw.
     */
    public void moveDown(int position) {
        if (position < getData().size() - 1) {
            Media cur = getData().get(position);
            Media old = getData().get(position + 1);
            getData().set(position, old);
            getData().set(position + 1, cur);
            // Only the move is announced, so the two rows animate into each other's place.
            notifyItemMoved(position, position + 1);
        }
    }

    /**
     * Swaps the item with the one before it; index 0 is ignored. An index at or past the list size
     * is not checked and makes get throw.
     */
    public void moveUp(int position) {
        if (position >= 1) {
            Media cur = getData().get(position);
            Media old = getData().get(position - 1);
            getData().set(position, old);
            getData().set(position - 1, cur);
            notifyItemMoved(position, position - 1);
        }
    }

    /**
     * Looks up the row's views once, when the holder is created, so convert can reach them without
     * repeated findView calls.
     */
    public static class ViewHolder extends BaseViewHolder {

        public SampleCoverVideo gsyVideoPlayer;
        public final FrameLayout mPlayerContainer;
        public final TextView move_up_tv;
        public final TextView move_down_tv;
        public final TextView delete_tv;

        public ViewHolder(@NonNull View view) {
            super(view);
            gsyVideoPlayer = findView(R.id.video_item_player);
            mPlayerContainer = findView(R.id.player_container);
            move_up_tv = findView(R.id.move_up_tv);
            move_down_tv = findView(R.id.move_down_tv);
            delete_tv = findView(R.id.delete_tv);
            // Storing the holder as the row view's tag lets code that only has the View get back
            // to its player.
            view.setTag(this);
        }
    }
}
