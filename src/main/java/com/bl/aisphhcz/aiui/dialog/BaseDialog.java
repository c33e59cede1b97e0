/*
 * Wraps an AlertDialog in a common tips layout with a title, a content text, left and right
 * buttons, and line, round or indeterminate progress views. The constructor builds the dialog and
 * shows it at once, then initLayout sizes the window from Utils.getDeviceInfo, binds the views and
 * wires the click, key and touch listeners. Callers then set the title, cancelable flag or
 * progress and call show, which picks the visible buttons and shows the dialog only if it is not
 * already showing. Button taps and the back key go to the IDialogListener and then to dismiss. The
 * Activity passed to the constructor is kept in home and checked before show, dismiss and
 * isShowing touch the window.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.Utils;

public class BaseDialog implements View.OnClickListener, DialogInterface.OnKeyListener {

    protected AlertDialog mDialog;

    protected View mTitleSpace;
    protected TextView mTitle;
    protected TextView mContent;
    protected TextView mBtnLeft, mBtnRight;
    protected TextView mTxtProgress;
    protected ImageView mLeftLine, mLeftLineClick;
    protected ProgressBar mLineProgress, mRoundProgress, mIndeterminateProgress;

    protected boolean isCancelable = false;

    protected IDialogListener mListener;

    /**
     * Host Activity, cast from the constructor's context; its finishing or destroyed state decides
     * whether the window may be shown or dismissed.
     */
    private Activity home;

    /**
     * Shows a single confirm button labelled btnText, with no cancel button.
     */
    public void show(String content, String btnText) {
        show(content, null, btnText);
    }

    /**
     * Passes null for both buttons, so both are hidden and only the content shows.
     */
    public void show(String content) {
        show(content, null, null);
    }

    /**
     * A null label hides that button. Without a cancel button, the right button gets the centered
     * background, so a lone confirm button fills the button row.
     */
    public void show(String content, String cancelBtn, String confirmBtnText) {
        if (null == mDialog || null == mBtnRight) {
            return;
        }

        if (confirmBtnText != null) {
            mBtnRight.setVisibility(View.VISIBLE);
            mBtnRight.setText(confirmBtnText);
        } else {
            mBtnRight.setVisibility(View.GONE);
        }

        if (cancelBtn != null) {
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnLeft.setText(cancelBtn);
            mLeftLine.setVisibility(View.VISIBLE);
        } else {
            mBtnLeft.setVisibility(View.GONE);
            mLeftLine.setVisibility(View.GONE);
            mBtnRight.setBackgroundResource(R.drawable.dialog_btn_center_change);
        }

        mContent.setText(content);

        try {
            // The constructor has usually shown the dialog already, so this call often only
            // updates the texts. Showing is skipped while the host Activity is finishing.
            if (!home.isFinishing() && !mDialog.isShowing()) {
                mDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public BaseDialog(Context context, IDialogListener listener) {
        // mEmptyListener is a field initializer, so it is already set when this body runs;
        // mListener is never null after construction.
        mListener = listener;

        if (null == mListener) {
            mListener = mEmptyListener;
        }

        home = (Activity) context;

        // The dialog is shown before initLayout so AlertDialog installs its own content first;
        // initLayout then replaces the window content with the custom layout. Content set before
        // show would be overwritten when the dialog is created.
        mDialog = new AlertDialog.Builder(context, R.style.DialogStyle).create();
        if (null != context) {
            mDialog.show();
            initLayout(context);
        }
    }

    private void initLayout(Context context) {
        if (null == context) {
            return;
        }

        Window window = mDialog.getWindow();
        int[] screenSize = Utils.getDeviceInfo(context);
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.gravity = Gravity.CENTER;
        // The window takes the width and height from the first two entries returned by
        // Utils.getDeviceInfo.
        mParams.width = screenSize[0];
        mParams.height = screenSize[1];
        window.setAttributes(mParams);
        window.setContentView(R.layout.dialog_common_tips);

        mTitle = (TextView) window.findViewById(R.id.dialog_common_tv_title);
        mTitleSpace = window.findViewById(R.id.dialog_common_view_title_space);
        mContent = (TextView) window.findViewById(R.id.dialog_common_content);
        mBtnLeft = (TextView) window.findViewById(R.id.dialog_common_tv_left);
        mBtnRight = (TextView) window.findViewById(R.id.dialog_common_tv_rigth);
        mLeftLine = (ImageView) window.findViewById(R.id.dialog_common_iv_left_line);
        mLeftLineClick = (ImageView) window.findViewById(R.id.dialog_common_iv_left_line_click);
        mLineProgress = (ProgressBar) window.findViewById(R.id.dialog_common_progress_line);
        mTxtProgress = (TextView) window.findViewById(R.id.dialog_common_progress_txt);
        mRoundProgress = (ProgressBar) window.findViewById(R.id.dialog_common_progress_round);
        mIndeterminateProgress = (ProgressBar) window.findViewById(R.id.indeterminate_progress);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);

        // Applies the default of not cancelable until setCancelable changes it.
        mDialog.setCancelable(isCancelable);
        mDialog.setOnKeyListener(this);

        mBtnLeft.setOnTouchListener(mBtnTouchListener);
        mBtnRight.setOnTouchListener(mBtnTouchListener);
    }

    public void dismiss() {
        if (null == mDialog) {
            return;
        }

        try {
            // Does nothing when the host Activity is gone or going away, so dismiss may be called
            // late from callbacks.
            if (home == null || home.isFinishing() || home.isDestroyed()) {
                return;
            }

            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLineProgress() {
        if (null == mDialog) {
            return;
        }

        mLineProgress.setVisibility(View.GONE);
        mTxtProgress.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        // Reports false once the host is finishing, even if the dialog window is still up.
        if (null == mDialog || home.isFinishing()) {
            return false;
        }

        return mDialog.isShowing();
    }

    private IDialogListener mEmptyListener = new IDialogListener() {

        @Override
        public void onDialogCancel() {
        }

        @Override
        public void onDialogConfirm() {
        }

    };

    @Override
    public void onClick(View view) {
        // Each button runs its listener callback first, then closes the dialog.
        if (view == mBtnRight) {
            mListener.onDialogConfirm();
            dismiss();
        }

        if (view == mBtnLeft) {
            mListener.onDialogCancel();
            dismiss();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the first back press counts; auto-repeat events with a count above zero fall
        // through to false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (!isCancelable) {
                // Returns false so the key is not consumed; with setCancelable(false), back does
                // not close the dialog.
                return false;
            }

            mListener.onDialogCancel();
            dismiss();
            return true;
        }

        return false;
    }

    /**
     * Keeps the field read by onKey in step with the dialog's own cancelable flag.
     */
    public void setCancelable(boolean isCancelable) {
        if (null == mDialog) {
            return;
        }

        this.isCancelable = isCancelable;
        mDialog.setCancelable(isCancelable);
    }

    public void setTitle(String str) {
        if (null == mDialog) {
            return;
        }

        // A null title hides the title text and shows a spacer in its place.
        if (null == str) {
            mTitle.setVisibility(View.GONE);
            mTitleSpace.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(str);
            mTitleSpace.setVisibility(View.GONE);
        }
    }

    public void showIndeterminateProgress() {
        if (null == mDialog) {
            return;
        }

        if (null != mLineProgress) {
            mLineProgress.setVisibility(View.GONE);
            mTxtProgress.setVisibility(View.GONE);
            mIndeterminateProgress.setVisibility(View.VISIBLE);
        }

    }

    public void showLineProgress(int max) {
        if (null == mDialog) {
            return;
        }

        if (null != mLineProgress) {
            // Resets to 0 before setting the new maximum and shows "0%", so a reused bar does not
            // keep an old value.
            mLineProgress.setProgress(0);
            mLineProgress.setMax(max);
            mLineProgress.setVisibility(View.VISIBLE);
            mTxtProgress.setVisibility(View.VISIBLE);
            mIndeterminateProgress.setVisibility(View.GONE);
            mTxtProgress.setText("0%");
        }
    }

    public void showRoundProgress() {
        if (null == mDialog) {
            return;
        }

        mRoundProgress.setVisibility(View.VISIBLE);
    }

    public void updateLineProgress(int max, int progress) {
        if (null == mDialog) {
            return;
        }

        mLineProgress.setMax(max);

        // Only refresh once the progress has advanced by more than one percent
        if (progress - mLineProgress.getProgress() > max / 100) {
            int temp = progress * 100 / max;
            mLineProgress.setProgress(progress);
            mTxtProgress.setText(temp + "%");
        }
    }

    // Swaps the left divider for its pressed variant while the left button is held
    private View.OnTouchListener mBtnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (mBtnLeft.getVisibility() == View.VISIBLE) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLeftLine.setVisibility(View.GONE);
                    mLeftLineClick.setVisibility(View.VISIBLE);
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mLeftLine.setVisibility(View.VISIBLE);
                    mLeftLineClick.setVisibility(View.GONE);
                }
            }

            // Returns false so the event goes on and the button's click listener still fires.
            return false;
        }

    };

    /**
     * Receives the dialog's outcomes: confirm from the right button, cancel from the left button
     * or from back when cancelable.
     */
    public static interface IDialogListener {

        void onDialogCancel();

        void onDialogConfirm();

    }

}
