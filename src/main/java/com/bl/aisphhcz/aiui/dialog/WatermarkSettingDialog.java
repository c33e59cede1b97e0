/*
 * Builds a bottom dialog for watermark settings: font size, character spacing, line spacing and
 * the watermark text. The three sliders start from values stored in SPUtils (default 10). Each
 * label tracks its slider live, and when a drag ends the value is sent to OnListener and written
 * back to SPUtils. Every text edit sends the text, repeated 99 times, to the listener.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.SPUtils;

import logging.Logger;

import androidx.annotation.Nullable;

public class WatermarkSettingDialog {

    public static final class Builder
            extends BaseDialog2.Builder<Builder> {

        private final LinearLayout mPermutationLl;

        private final SeekBar mFontSizeSb;
        private final TextView mFontSizeTv;
        private final SeekBar mFontIntervalSb;
        private final TextView mFontIntervalTv;
        private final SeekBar mLineIntervalSb;
        private final TextView mLineIntervalTv;
        private final ImageView mIvClose;

        private final EditText mEt;
        /**
         * These initial values are overwritten in the constructor by stored values and are used
         * only to place the sliders and labels.
         */
        private int mFontSize = 10;
        private int mFontInterval = 10;
        private int mLineInterval = 10;
        @Nullable
        private OnListener mListener;

        @SuppressLint("SetTextI18n")
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_watermark_setting);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            mPermutationLl = findViewById(R.id.permutation_ll);
            mFontSizeSb = findViewById(R.id.font_size_sb);
            mFontSizeTv = findViewById(R.id.font_size_tv);
            mFontIntervalSb = findViewById(R.id.font_interval_sb);
            mFontIntervalTv = findViewById(R.id.font_interval_tv);
            mLineIntervalSb = findViewById(R.id.line_interval_sb);
            mLineIntervalTv = findViewById(R.id.line_interval_tv);
            mIvClose = findViewById(R.id.iv_close);

            mEt = findViewById(R.id.et);

            // The casts assume Integer values, which matches what the slider handlers store under
            // the same keys.
            mFontSize = (Integer) SPUtils.get("FontSize_WatermarkSetting", 10);
            mFontInterval = (Integer) SPUtils.get("FontInterval_WatermarkSetting", 10);
            mLineInterval = (Integer) SPUtils.get("LineInterval_WatermarkSetting", 10);

            // Progress and labels are set before any slider listener is attached, so these calls
            // report nothing to OnListener and the labels must be filled in directly.
            mFontSizeSb.setProgress(mFontSize);
            mFontSizeTv.setText(""+mFontSize);

            mFontIntervalSb.setProgress(mFontInterval);
            mFontIntervalTv.setText(""+mFontInterval);

            mLineIntervalSb.setProgress(mLineInterval);
            mLineIntervalTv.setText(""+mLineInterval);

            mIvClose.setOnClickListener(view -> dismiss());

            mEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Logger.log("content = " + s.toString());
                    // With no listener set, edits are only logged.
                    if (mListener != null) {
                        mListener.onWatermarkContent(initWatermarkContent(s.toString()));
                    }
                }
            });

            mFontSizeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    mFontSizeTv.setText(String.valueOf(i));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mListener != null) {
                        mListener.onFontSize(seekBar.getProgress());
                        SPUtils.put("FontSize_WatermarkSetting", seekBar.getProgress());
                    }
                }
            });

            mFontIntervalSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    mFontIntervalTv.setText(String.valueOf(i));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mListener != null) {
                        mListener.onFontInterval(seekBar.getProgress());
                        SPUtils.put("FontInterval_WatermarkSetting", seekBar.getProgress());
                    }
                }
            });
            mLineIntervalSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    mLineIntervalTv.setText(String.valueOf(i));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mListener != null) {
                        mListener.onLineInterval(seekBar.getProgress());
                        SPUtils.put("LineInterval_WatermarkSetting", seekBar.getProgress());
                    }
                }
            });
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        // 将水印内容重复拼接，以铺满整个水印区域
        private String initWatermarkContent(String watermarkContent) {
            StringBuilder content = new StringBuilder();
            int num = 99;
            for (int i = 0; i < num; i++) {
                content.append(watermarkContent);
            }
            return content.toString();
        }
    }

    /**
     * The first three methods get the final slider progress; onWatermarkContent gets the repeated
     * text after every edit.
     */
    public interface OnListener {
        void onFontSize(int fontSize);

        void onFontInterval(int fontInterval);

        void onLineInterval(int lineInterval);

        void onWatermarkContent(String watermarkContent);
    }
}
