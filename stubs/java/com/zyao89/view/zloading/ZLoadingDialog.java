// Replaces: ZLoading (com.zyao89.view.zloading, zyao89/ZLoading).
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A loading dialog: a turning mark with a hint text under it on a rounded panel, and a back
 * control in its corner when a click listener is given (〇〇0〇Oo8).
 */
public class ZLoadingDialog {

    private final Context mContext;
    private Z_TYPE mLoadingBuilderType = Z_TYPE.CIRCLE;
    private int mLoadingBuilderColor = Color.WHITE;
    private String mHintText;
    private float mHintTextSize = -1;
    private int mHintTextColor = -1;
    private double mDurationTimePercent = 1.0;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private int mDialogBackgroundColor = -1;
    private View.OnClickListener mBackClickListener;
    private Dialog mDialog;
    private TextView mHintTextView;

    public ZLoadingDialog(Context context) {
        mContext = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        mLoadingBuilderType = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mLoadingBuilderColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mHintText = text;
        if (mHintTextView != null) {
            mHintTextView.setText(text);
            mHintTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public ZLoadingDialog setHintTextSize(float sp) {
        mHintTextSize = sp;
        if (mHintTextView != null && sp > 0) {
            mHintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        mHintTextColor = color;
        if (mHintTextView != null) {
            mHintTextView.setTextColor(color);
        }
        return this;
    }

    public ZLoadingDialog setDurationTime(double percent) {
        mDurationTimePercent = percent;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        mDialogBackgroundColor = color;
        return this;
    }

    /** Shows a back control on the panel that calls this listener when tapped. */
    public ZLoadingDialog 〇〇0〇Oo8(View.OnClickListener listener) {
        mBackClickListener = listener;
        return this;
    }

    public Dialog show() {
        if (mDialog == null) {
            mDialog = create();
        }
        mDialog.show();
        return mDialog;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    private Dialog create() {
        float dp = mContext.getResources().getDisplayMetrics().density;
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout panel = new FrameLayout(mContext);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * dp);
        background.setColor(mDialogBackgroundColor != -1 ? mDialogBackgroundColor : 0xCC111111);
        panel.setBackground(background);
        int pad = (int) (20 * dp);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        ZLoadingView loadingView = new ZLoadingView(mContext);
        loadingView.setLoadingBuilder(mLoadingBuilderType);
        loadingView.setColorFilter(mLoadingBuilderColor);
        loadingView.setDurationTimePercent(mDurationTimePercent);
        content.addView(loadingView, new LinearLayout.LayoutParams((int) (56 * dp), (int) (56 * dp)));
        mHintTextView = new TextView(mContext);
        mHintTextView.setGravity(Gravity.CENTER);
        mHintTextView.setPadding(0, (int) (10 * dp), 0, 0);
        mHintTextView.setTextColor(mHintTextColor != -1 ? mHintTextColor : mLoadingBuilderColor);
        if (mHintTextSize > 0) {
            mHintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mHintTextSize);
        }
        mHintTextView.setText(mHintText);
        mHintTextView.setVisibility(mHintText == null ? View.GONE : View.VISIBLE);
        content.addView(mHintTextView);
        panel.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (mBackClickListener != null) {
            ImageView back = new ImageView(mContext);
            back.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            back.setOnClickListener(mBackClickListener);
            panel.addView(back, new FrameLayout.LayoutParams((int) (28 * dp), (int) (28 * dp), Gravity.TOP | Gravity.END));
        }
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        return dialog;
    }
}
