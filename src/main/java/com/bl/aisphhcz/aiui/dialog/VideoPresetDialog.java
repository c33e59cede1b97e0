/*
 * Builds a cancellable bottom dialog with a rolling-speed seek bar and a row that opens
 * background-music selection. The seek bar label follows every change, but the OnListener hears
 * the speed only once, when a drag ends. The host can set the music label through setMusicTv.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;

import logging.Logger;

import androidx.annotation.Nullable;

public class VideoPresetDialog {

    public static final class Builder
            extends BaseDialog2.Builder<Builder> {

        SeekBar mSeekBar;
        TextView mSeekBarTv;
        TextView mDialogMusicTv;
        LinearLayout bgm_ll;
        @Nullable
        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_video_preset);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);
            // Unlike the effect-preview dialog, this one can be closed by back or an outside
            // touch.
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            mSeekBar = findViewById(R.id.rolling_speed_sb);
            mSeekBarTv = findViewById(R.id.rolling_speed_tv);
            mDialogMusicTv = findViewById(R.id.music_tv);
            bgm_ll = findViewById(R.id.bgm_ll);

            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Logger.print("滚动速度：" + progress);
                    mSeekBarTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mListener != null) {
                        mListener.onRollingSpeed(seekBar.getProgress());
                    }
                }
            });
            bgm_ll.setOnClickListener(view -> {
                Logger.log("SelectBgmActivity");
                // Starts SelectBgmActivity with 0 as its second argument; the dialog stays open
                // while it runs.
                SelectBgmActivity.start(getContext(), 0);
            });
            findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * A null name, or a layout without music_tv, leaves the label unchanged; the builder is
         * returned for chaining.
         */
        public Builder setMusicTv(String musicName) {
            if (mDialogMusicTv != null && musicName != null) {
                mDialogMusicTv.setText(musicName);
            }
            return this;
        }
    }

    /**
     * The host receives the final seek bar progress as the rolling speed.
     */
    public interface OnListener {
        void onRollingSpeed(int rollingSpeed);
    }
}
