/*
 * Builds the same player rows as MaterialListRVAdapter but for MaterialBean items, reading name,
 * note, cover and template URLs straight from their fields. Each bind resets the embedded player's
 * source, controls, handlers and callback for the recycled holder. Pressing start goes fullscreen
 * first only when the state reads 0, and leaving fullscreen releases the player. setSelectPosition
 * stores any index and rebinds every row.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.MaterialBean;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.Logger;

public class MaterialListRVAdapter2 extends BaseQuickAdapter<MaterialBean, MaterialListRVAdapter2.ViewHolder> {
    /**
     * This has the same text as MaterialListRVAdapter's tag, so players from both adapters carry
     * an identical play tag.
     */
    private static final String TAG = "MaterialListRVAdapter";
    /**
     * -1 means no row is selected.
     */
    private int mSelectPosition = -1;

    public MaterialListRVAdapter2(@Nullable List<MaterialBean> data) {
        super(R.layout.item_material_list, data);
        addChildClickViewIds(R.id.video_item_player);
    }

    @Override
    protected void convert(@NonNull ViewHolder baseViewHolder, MaterialBean materialBean) {
        // The position is looked up from the item and serves as both the selection check and the
        // player's play position.
        int index = getItemPosition(materialBean);
        baseViewHolder.mTimeTv.setText(materialBean.name);
        baseViewHolder.mDescTv.setText(materialBean.note);
        baseViewHolder.mItemLl.setSelected(mSelectPosition == index);

        baseViewHolder.gsyVideoPlayer.loadCoverImage(materialBean.cover_url,
                android.R.color.darker_gray);
        // The template URL is set lazily with caching on, and the name doubles as the player
        // title.
        baseViewHolder.gsyVideoPlayer.setUpLazy(materialBean.template_url, true, null, null,
                materialBean.name);

        //隐藏title
        baseViewHolder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        baseViewHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        // The total time is removed from layout; the bottom seek bar is hidden but keeps its
        // space.
        baseViewHolder.gsyVideoPlayer.getTotalTimeTextView().setVisibility(View.GONE);
        baseViewHolder.gsyVideoPlayer.getBottomSeekBar().setVisibility(View.INVISIBLE);

        // Opens window fullscreen directly, passing false for the action bar and true for the
        // status bar.
        baseViewHolder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            baseViewHolder.gsyVideoPlayer.startWindowFullscreen(getContext(), false, true);
        });

        baseViewHolder.gsyVideoPlayer.getStartButton().setOnClickListener(view -> {
            //直接横屏
            Logger.d("getCurrentState::" + baseViewHolder.gsyVideoPlayer.getCurrentState());
            // Only the state that reads 0 opens fullscreen before clickStartIcon2 runs; unlike
            // MaterialListRVAdapter, a state of 5 plays in place.
            if (baseViewHolder.gsyVideoPlayer.getCurrentState() ==0) {
                baseViewHolder.gsyVideoPlayer.startWindowFullscreen(getContext(), false, true);
            }
            baseViewHolder.gsyVideoPlayer.clickStartIcon2();

        });

        // Tag and row position tie this player to the adapter and row for list playback.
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
     * Returns null when nothing is selected or the stored index is outside the current list.
     */
    public MaterialBean getSelectItem() {
        if (mSelectPosition >= 0 && mSelectPosition < getItemCount()) {
            return getItem(mSelectPosition);
        }
        return null;
    }

    /**
     * 设置选中position
     */
    public void setSelectPosition(int index) {
        // Any index is stored without a check and the whole list is rebound; an index outside the
        // list leaves no row selected, and getSelectItem then returns null.
        this.mSelectPosition = index;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends BaseViewHolder {
        public View mItemLl = findView(R.id.item_ll);
        TextView mTimeTv = (TextView) findView(R.id.tv_name);
        TextView mDescTv = (TextView) findView(R.id.tv_desc);
        public SampleCoverVideo gsyVideoPlayer = findView(R.id.video_item_player);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder is kept as the item view's tag so code holding only the view can reach
            // the player.
            itemView.setTag(this);
        }
    }


}
