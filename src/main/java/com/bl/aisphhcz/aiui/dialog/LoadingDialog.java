/*
 * Shows a loading dialog with an animated image and a status text. The layout is inflated in
 * onCreate and the animation starts in onStart. Settings made before the first show therefore take
 * effect only through the fields that onCreate reads. showDialog and hideDialog check isShowing
 * first, so repeated calls do not show or dismiss twice.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.annotation.NonNull;

public class LoadingDialog extends AlertDialog {
    private ImageView mImageView;
    private ProgressBar mProgressView;
    private TextView mTextView;
    /**
     * Read only in onCreate, so setTextGone must be called before the first show to hide the
     * label.
     */
    private boolean isShowText = true;
    private String mText = "合成中...";
    Context context;


    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading_Layout);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context,String text) {
        super(context, R.style.Loading_Layout);
        this.context = context;
        mText = text;
    }

    private void hideDialogDelay() {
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
        setCancelable(true);
        // The back key cancels the dialog, but outside taps do not.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_loading);
            mTextView = window.findViewById(R.id.txt_info);
            mImageView = window.findViewById(R.id.imageView);
            if (!isShowText) {
                mTextView.setVisibility(View.GONE);
            }
            mTextView.setText(mText);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the animation each time the dialog starts. It relies on mImageView, which
        // onCreate sets before onStart runs.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        animation.start();
        mImageView.startAnimation(animation);
    }

    public void setTextGone(){
        isShowText = false;
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void showDialogWithText(String text) {
        // Before the first show the label does not exist yet, so the passed text is skipped and
        // onCreate shows mText instead.
        if (mTextView != null) {
            mTextView.setText(text);
        }
        if (!isShowing()) {
            show();
        }
    }
}
