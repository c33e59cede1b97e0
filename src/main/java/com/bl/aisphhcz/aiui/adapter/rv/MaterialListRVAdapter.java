/*
 * Lists materials as rows that each embed a lazily set-up video player with a cover image, and
 * tracks one selected row. Each bind resets the player's cover, source, hidden controls, click
 * handlers and callback, since a recycled holder still carries the previous item's setup. Pressing
 * start may open window fullscreen before playing, and leaving fullscreen releases that row's
 * player. setSelectPosition changes the selection and rebinds only the affected rows, and
 * getSelectItem reads it back.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.Logger;

public class MaterialListRVAdapter extends BaseQuickAdapter<DBMaterialBean, MaterialListRVAdapter.ViewHolder> {
    private static final String TAG = "MaterialListRVAdapter";
    /**
     * -1 means nothing is selected; a value outside the list likewise leaves every row unselected.
     */
    private int mSelectPosition = -1;

    public MaterialListRVAdapter(@Nullable List<DBMaterialBean> data) {
        super(R.layout.item_material_list, data);
        // Taps on the player view are reported through the child-click listener.
        addChildClickViewIds(R.id.video_item_player);
    }

    @Override
    protected void convert(@NonNull ViewHolder baseViewHolder, DBMaterialBean materialBean) {
        // The position is found from the item and is used both for the selected state and as the
        // player's play position.
        int index = getItemPosition(materialBean);
        baseViewHolder.mTimeTv.setText(materialBean.getTitle());
        baseViewHolder.mDescTv.setText(materialBean.getDuration());
        baseViewHolder.mItemLl.setSelected(mSelectPosition == index);

        baseViewHolder.gsyVideoPlayer.loadCoverImage(materialBean.corverurl,
                android.R.color.darker_gray);
        // The sample URL is handed over lazily with caching on and the title passed along, so
        // binding sets the source without starting playback.
        baseViewHolder.gsyVideoPlayer.setUpLazy(materialBean.getSampleurl(), true, null, null,
                materialBean.title);

        //隐藏title
        baseViewHolder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        baseViewHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        // The total time is removed from layout, while the bottom seek bar is hidden but keeps its
        // space.
        baseViewHolder.gsyVideoPlayer.getTotalTimeTextView().setVisibility(View.GONE);
        baseViewHolder.gsyVideoPlayer.getBottomSeekBar().setVisibility(View.INVISIBLE);

        // The fullscreen button opens window fullscreen at once, passing false for the action bar
        // and true for the status bar.
        baseViewHolder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            baseViewHolder.gsyVideoPlayer.startWindowFullscreen(getContext(), false, true);
        });

        baseViewHolder.gsyVideoPlayer.getStartButton().setOnClickListener(view -> {
            //直接横屏
            Logger.d("getCurrentState::" + baseViewHolder.gsyVideoPlayer.getCurrentState());
            // Only when the state reads 5 or 0 does the row open fullscreen first; clickStartIcon2
            // runs in every case, so a press in any other state acts in place.
            if (baseViewHolder.gsyVideoPlayer.getCurrentState() ==
                    5||baseViewHolder.gsyVideoPlayer.getCurrentState() ==
                    0) {
                baseViewHolder.gsyVideoPlayer.startWindowFullscreen(getContext(), false, true);
            }
            baseViewHolder.gsyVideoPlayer.clickStartIcon2();

        });

        // Tag and row position tie this player to the adapter and row, so list playback can match
        // the playing video to its item.
        baseViewHolder.gsyVideoPlayer.setPlayTag(TAG);
        baseViewHolder.gsyVideoPlayer.setPlayPosition(index);
        // The player keeps playing on audio focus loss, shows no fullscreen animation, ignores
        // touch gestures and has automatic rotation and orientation handling turned off.
        baseViewHolder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        baseViewHolder.gsyVideoPlayer.setShowFullAnimation(false);
        baseViewHolder.gsyVideoPlayer.setIsTouchWiget(false);
        baseViewHolder.gsyVideoPlayer.setAutoFullWithSize(true);
        baseViewHolder.gsyVideoPlayer.setRotateViewAuto(false);
        baseViewHolder.gsyVideoPlayer.setLockLand(false);
        baseViewHolder.gsyVideoPlayer.setNeedLockFull(true);
        baseViewHolder.gsyVideoPlayer.setIfCurrentIsFullscreen(true);
        baseViewHolder.gsyVideoPlayer.setNeedOrientationUtils(false);
        baseViewHolder.gsyVideoPlayer.setSeekRatio(1);

        // 退出全屏时释放播放器
        baseViewHolder.gsyVideoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            // Every callback except onQuitFullscreen is left empty.
            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Leaving fullscreen releases this row's player.
                baseViewHolder.gsyVideoPlayer.release();
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }
        });

    }

    /**
     * Returns null when nothing is selected or when the stored position lies beyond the current
     * list, for example after items were removed.
     */
    public DBMaterialBean getSelectItem() {
        if (mSelectPosition >= 0 && mSelectPosition < getItemCount()) {
            return getItem(mSelectPosition);
        }
        return null;
    }

    /**
     * 设置选中position
     */
    public void setSelectPosition(int index) {
        // Out-of-range indexes and re-selecting the current row are ignored; moving from -1 to 2
        // rebinds only row 2, while moving from 2 to 5 rebinds row 5 and then row 2.
        if (index < 0 || index >= getItemCount()) return;
        if (mSelectPosition == index) return;
        int oldSelectPosition = mSelectPosition;
        mSelectPosition = index;
        notifyItemChanged(index);
        // The old row is rebound only if it is still inside the list, which also skips the initial
        // -1.
        if (oldSelectPosition >= 0 && oldSelectPosition < getItemCount()) {
            notifyItemChanged(oldSelectPosition);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public View mItemLl = findView(R.id.item_ll);
        TextView mTimeTv = (TextView) findView(R.id.tv_name);
        TextView mDescTv = (TextView) findView(R.id.tv_desc);
        public SampleCoverVideo gsyVideoPlayer = findView(R.id.video_item_player);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Storing the holder as the item view's tag lets code that has only the view reach its
            // player and fields.
            itemView.setTag(this);
        }
    }
}
