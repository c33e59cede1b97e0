/*
 * Shows a non-cancelable progress dialog whose bar is driven by timed ticks rather than by real
 * work. startFakeProgress posts one tick at a time on mProgressHandler; each tick adds 1 and
 * re-posts itself until the bar's max, then moves on to the next of three titled phases at a
 * slower pace. The last phase stops at 99% and makes the dialog cancelable. dismiss clears pending
 * ticks and resets the index, progress and views, so the next show starts over from the first
 * title.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.HandlerAction;

import androidx.annotation.NonNull;

public class LoadingDialog2 extends AlertDialog implements HandlerAction {


    /**
     * Static, so the tick delay in milliseconds is shared by every instance, and it keeps its last
     * value when startFakeProgress gets an index outside 0–2.
     */
    private static int DELAY_TIME = 60;
    private Handler mProgressHandler;
    private TextView mTitleTv;
    private String mText = "生成中,请稍后";
    private TextView mProgressTv;
    private ProgressBar mProgressView;
    /**
     * Read only in onCreate, so setTextGone takes effect only if it is called before the dialog is
     * first shown.
     */
    private boolean isShowText = true;
    /**
     * 当前进度
     */
    private int mCurrentProgress = 0;

    /**
     * 增量
     */
    private static final int PROGRESS_INCREMENT = 1;

    /**
     * Phase index into mTitles; phase 2 is the last one and is capped at 99%.
     */
    private int mTitleIndex = 0;

    private String[] mTitles = {"生成中,请稍后", "优化中,请稍后", "合并中,请稍后"};

    Context context;

    public LoadingDialog2(@NonNull Context context, String text) {
        super(context, R.style.Loading_Layout);
        this.context = context;
        mText = text;
    }

    public LoadingDialog2(@NonNull Context context) {
        super(context, R.style.Loading_Layout);
        this.context = context;
    }

    private void hideDialogDelay() {}

    @Override
    public void dismiss() {
        super.dismiss();
        mTitleIndex = 0;
        mCurrentProgress = 0;
        // The views exist only after onCreate, so the reset is skipped for a dialog that was never
        // shown.
        if (mTitleTv != null) {
            mTitleTv.setText(mTitles[0]);
            mProgressView.setProgress(mCurrentProgress);
            mProgressTv.setText(String.format("%d%%", mCurrentProgress));
        }
        // Drops any queued tick, so the phase chain stops with the dialog instead of updating
        // hidden views.
        if (mProgressHandler != null) {
            mProgressHandler.removeCallbacksAndMessages(null);
        }
        removeCallbacks();
    }

    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
            window.setContentView(R.layout.dialog_loading2);
            // The views are looked up from the window after setContentView, so they stay null
            // until this first creation.
            mTitleTv = window.findViewById(R.id.txt_info);
            mProgressTv = window.findViewById(R.id.progress_tv);
            mProgressView = window.findViewById(R.id.progress_bar);
            if (!isShowText)
                mTitleTv.setVisibility(View.GONE);
            mTitleTv.setText(mText);
        }
        setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void setTextGone() {
        isShowText = false;
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCancelable(false);
                }
            }, 10000);
        }

    }

    public void showDialogWithText(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
        // Before the first show mTitleTv is null, so the title passed here is dropped and onCreate
        // shows mText instead.
        if (!isShowing()) show();
    }

    public void showDialogWithText2(String title){
        if (mProgressHandler == null) {
            mProgressHandler = new Handler();
        }
        mProgressHandler.removeCallbacksAndMessages(null);
        // After 60 ms a single tick bumps the progress and then resets it to 0 right away. It sets
        // the given title and starts the phase after mTitleIndex; from index 0 it runs phase 1 at
        // 600 ms per step. Past index 2 no delay case matches, and no further phase follows.
        mProgressHandler.postDelayed(new Runnable() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void run() {
                mCurrentProgress += PROGRESS_INCREMENT;
                mProgressView.setProgress(mCurrentProgress);
                mProgressTv.setText(String.format("%d%%", mCurrentProgress));
                mTitleIndex++;
                mTitleTv.setText(title);
                mCurrentProgress = 0;
                mProgressView.setProgress(mCurrentProgress);
                startFakeProgress(mTitleIndex);
            }
        }, 60);
    }

    /**
     * 模拟进度条加载
     */
    public void startFakeProgress(int titleIndex2) {
        if (mProgressHandler == null) {
            mProgressHandler = new Handler();
        }
        // Only one chain of ticks runs: a pending tick from an earlier call is dropped.
        mProgressHandler.removeCallbacksAndMessages(null);
        // Phase pace: for a max of 100, phase 0 takes about 6 s (100 × 60 ms) and phase 1 about 60
        // s (100 × 600 ms).
        switch (titleIndex2) {
            case 0:
                DELAY_TIME = 60;
                break;
            case 1:
                DELAY_TIME = 600;
                break;
            case 2:
                DELAY_TIME = 1000;
                break;
        }
        mProgressHandler.postDelayed(new Runnable() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void run() {
                mCurrentProgress += PROGRESS_INCREMENT;
                // Caps the last phase at 99. When the bar's max is above 99, the check below keeps
                // re-posting ticks at 99% until dismiss clears the handler, so the dialog waits
                // there, now cancelable.
                if (titleIndex2 == 2 && mCurrentProgress >= 99) {
                    mCurrentProgress = 99;
                    setCancelable(true);
                }
                mProgressView.setProgress(mCurrentProgress);
                mProgressTv.setText(String.format("%d%%", mCurrentProgress));

                if (mCurrentProgress < mProgressView.getMax()) {
                    startFakeProgress(titleIndex2);
                } else if (titleIndex2 < mTitles.length - 1) {
                    mTitleIndex = titleIndex2 + 1;
                    mTitleTv.setText(mTitles[mTitleIndex]);
                    mCurrentProgress = 0;
                    mProgressView.setProgress(mCurrentProgress);
                    startFakeProgress(mTitleIndex);
                }
            }
        }, DELAY_TIME);
    }
}
