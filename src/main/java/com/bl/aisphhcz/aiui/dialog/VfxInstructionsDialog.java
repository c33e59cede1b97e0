/*
 * Builds a bottom sheet that previews special-effect videos: a horizontal list of effect types,
 * and a player that shows the example clip of the selected type. setVfxSelectBeans feeds the list;
 * the first call builds the adapter and starts the first item's clip, and each later item click
 * replays a clip in the same player. The player's fullscreen callbacks hide the dialog while a
 * clip is fullscreen and show it again on exit, and mFullKey records which player is fullscreen.
 * Closing clears all videos through CustomManager before dismissing.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.aiui.adapter.rv.VideoSecondCreationSelectRVAdapter;
import com.bl.aisphhcz.manager.CustomManager;
import com.bl.aisphhcz.network.bean.VideoVfxTypeBeans;
import com.bl.aisphhcz.video.MultiSampleVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

import logging.Logger;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

public class VfxInstructionsDialog {
    private static final String TAG = "VfxInstructionsDialog";

    public static final class Builder
            extends BaseDialog2.Builder<Builder> implements ToastAction {

        /**
         * The string "null" means no player is fullscreen; onEnterFullscreen sets it to the player
         * key and onQuitFullscreen restores it.
         */
        private String mFullKey = "null";

        MultiSampleVideo mVideoPlayer;
        MultiSampleVideo mVideoPlayer2;
        List<VideoVfxTypeBeans.VideoVfxTypeBean> mVfxSelectBeans;
        VideoSecondCreationSelectRVAdapter mVfxSelectAdapter;
        RecyclerView mRecyclerView;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_vfx_instruction);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);
            // The dialog can't be cancelled by back or an outside touch, so the close icon is the
            // only way out, and that path also clears the videos.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            mVideoPlayer = findViewById(R.id.video_player);
            mVideoPlayer2 = findViewById(R.id.video_player2);
            mRecyclerView = findViewById(R.id.vfx_select_rv);
            findViewById(R.id.iv_close).setOnClickListener(v -> {
                CustomManager.clearAllVideo();
                dismiss();
            });
        }

        /**
         * Sets up a player for one URL and starts it at once. Any clip that is already playing is
         * released first, so switching items doesn't leave two streams running.
         */
        private void initExampleVideo(MultiSampleVideo videoPlayer, int position, String playUrl) {
            videoPlayer.setPlayTag(TAG);
            videoPlayer.setPlayPosition(position);
            // 正在播放时先释放当前播放器
            boolean isPlaying = videoPlayer.getCurrentPlayer().isInPlayingState();
            Logger.log("isPlaying::" + isPlaying);
            if (isPlaying) {
                videoPlayer.getCurrentPlayer().release();
            }
            // Lazy setup with caching on; the cover image comes from the same URL.
            videoPlayer.setUpLazy(playUrl, true, null, null, null);
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);

            //设置全屏按键功能
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resolveFullBtn(videoPlayer);
                }
            });

            //是否开启自动旋转
            videoPlayer.setRotateViewAuto(true);

            //全屏时锁定横屏
            videoPlayer.setLockLand(true);

            //失去音频焦点时不释放
            videoPlayer.setReleaseWhenLossAudio(false);

            //全屏动画
            videoPlayer.setShowFullAnimation(false);

            //小屏时可触摸滑动调整
            videoPlayer.setIsTouchWiget(true);

            videoPlayer.setNeedLockFull(true);

            //不使用屏幕旋转工具
            videoPlayer.setNeedOrientationUtils(false);

            // 设置加载封面
            videoPlayer.loadCoverImage(playUrl, R.drawable.default_image);

            //播放状态回调
            videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onAutoComplete(String url, Object... objects) {
                    Logger.log("onAutoComplete");
                    super.onAutoComplete(url, objects);
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    // Toggles the dialog so it doesn't cover the fullscreen player; objects[0] is
                    // cast to String for the fullscreen title.
                    if (isShowing()) {
                        dismiss();
                    } else {
                        show();
                    }
                    Logger.log("onEnterFullscreen");
                    super.onEnterFullscreen(url, objects);
                    videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    mFullKey = videoPlayer.getKey();
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    Logger.log("onQuitFullscreen");
                    super.onQuitFullscreen(url, objects);

                    mFullKey = "null";
                    // Shows the dialog again after fullscreen, the reverse of the toggle in
                    // onEnterFullscreen.
                    show();
                }

                @Override
                public void onTouchScreenSeekPosition(String url, Object... objects) {
                    super.onTouchScreenSeekPosition(url, objects);
                    Logger.log("onTouchScreenSeekPosition: 调整播放进度");
                }
            });
            // A failure to start playing is logged, not thrown, so a bad clip doesn't close the
            // dialog.
            try {
                videoPlayer.startPlayLogic();
            } catch (Exception e) {
                Logger.log(e.getMessage());
            }
        }

        /**
         * Position 0 is highlighted first, and its clip plays only if the list is non-null and
         * non-empty; every click moves the highlight and plays that item's clip in mVideoPlayer.
         */
        private void initVfxSelectRv() {
            mVfxSelectAdapter = new VideoSecondCreationSelectRVAdapter();
            mVfxSelectAdapter.setNewInstance(mVfxSelectBeans);
            mVfxSelectAdapter.setSelectPosition(0);
            mVfxSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    mVfxSelectAdapter.setSelectPosition(position);
                    VideoVfxTypeBeans.VideoVfxTypeBean item = mVfxSelectAdapter.getItem(position);
                    initExampleVideo(mVideoPlayer, 0, item.getVideo());
                }
            });
            if (mVfxSelectBeans != null && !mVfxSelectBeans.isEmpty()) {
                VideoVfxTypeBeans.VideoVfxTypeBean item = mVfxSelectAdapter.getItem(0);
                initExampleVideo(mVideoPlayer, 0, item.getVideo());
            }
            mRecyclerView.setAdapter(mVfxSelectAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }

        private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
            Logger.log("resolveFullBtn");
            // Opens the library's own fullscreen window; the two flags set whether the action bar
            // and status bar are hidden.
            standardGSYVideoPlayer.startWindowFullscreen(getContext(), false, true);
        }

        public String getFullKey() {
            return mFullKey;
        }


        public void setFullKey(String fullKey) {
            this.mFullKey = fullKey;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setVfxSelectBeans(List<VideoVfxTypeBeans.VideoVfxTypeBean> vfxSelectBeans) {
            this.mVfxSelectBeans = vfxSelectBeans;
            if (mVfxSelectAdapter == null) {
                initVfxSelectRv();
            } else {
                mVfxSelectAdapter.notifyDataSetChanged();
            }
        }
    }
}
