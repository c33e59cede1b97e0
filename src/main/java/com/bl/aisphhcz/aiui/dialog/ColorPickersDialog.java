/*
 * Keeps the current colour as an HSV triple plus a separate alpha byte, and turns each touch on
 * the hue bar, the plate or the alpha bar into new values there. After each touch the plate takes
 * the new hue, the matching cursor moves by its margins inside the container, the preview and the
 * listener get the ARGB value from getColor, and the alpha overlay is repainted. The dialog is a
 * BaseDialog2 built in the constructor. The cursors are placed once after the first layout,
 * because their positions come from measured sizes.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.databinding.ColorPickerDialogBinding;
import com.bl.aisphhcz.widget.colorpicker.OnColorPickerListener;

import java.util.Locale;

/**
 * A hue / saturation-value / alpha colour picker in a dialog (layout color_picker_dialog): the
 * hue bar (img_hue) sets the hue of the plate (color_plate), a touch on the plate picks
 * saturation and value, and with alpha support the bar img_alpha_bottom sets the opacity. The
 * current colour shows in view_new_color and goes to the listener on every move; the sure button
 * confirms it, the close button and back cancel.
 * <p>
 * show() answers the picker itself, so callers keep it and read {@link #getColorString()}.
 */
public class ColorPickersDialog {

    /**
     * May be null; every callback checks it first.
     */
    private final OnColorPickerListener mListener;
    private final boolean mSupportsAlpha;
    private final ColorPickerDialogBinding mBinding;
    private final BaseDialog2.Builder<?> mBuilder;

    /** Hue (0..360), saturation and value (0..1) of the current colour. */
    private final float[] mCurrentColorHsv = new float[3];
    /**
     * Opacity from 0 to 255, which becomes the top byte of getColor.
     */
    private int mAlpha;

    public ColorPickersDialog(Context context, int color, boolean supportsAlpha, OnColorPickerListener listener) {
        mSupportsAlpha = supportsAlpha;
        mListener = listener;
        if (!supportsAlpha) {
            // without alpha support the colour is always opaque
            color = color | 0xff000000;
        }
        // colorToHSV drops the alpha byte, so alpha is read separately on the next line.
        Color.colorToHSV(color, mCurrentColorHsv);
        mAlpha = Color.alpha(color);

        mBinding = ColorPickerDialogBinding.inflate(LayoutInflater.from(context));
        mBinding.mTitleTv.setText("选择颜色");

        // Without alpha support the overlay, the alpha cursor and the alpha bar are gone, so the
        // bar's touch listener never receives touches.
        int alphaVisibility = supportsAlpha ? View.VISIBLE : View.GONE;
        mBinding.viewOverlay.setVisibility(alphaVisibility);
        mBinding.alphaCursor.setVisibility(alphaVisibility);
        mBinding.imgAlphaBottom.setVisibility(alphaVisibility);

        // the hue bar runs from 360 (top) down to 0 (bottom), as the touch maps it
        mBinding.imgHue.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED}));
        mBinding.hueCursor.setImageDrawable(cursorDrawable(context, false));
        mBinding.alphaCursor.setImageDrawable(cursorDrawable(context, false));
        mBinding.plateCursor.setImageDrawable(cursorDrawable(context, true));

        // The plate is drawn with the starting hue before any touch.
        mBinding.colorPlate.setHue(getHue());
        mBinding.viewNewColor.setBackgroundColor(color);

        initTouch();

        // The content view is set first in the chain because the builder's setOnClickListener
        // needs it.
        mBuilder = new BaseDialog2.Builder<>(context)
                .setContentView(mBinding.getRoot())
                .setGravity(Gravity.CENTER)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.m_close_iv, (dialog, view) -> {
                    if (mListener != null) {
                        mListener.onColorCancel(ColorPickersDialog.this);
                    }
                    // The builder passes the dialog it built; create() runs below, before any
                    // click can happen.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.m_sure_tv, (dialog, view) -> {
                    if (mListener != null) {
                        mListener.onColorConfirm(ColorPickersDialog.this, getColor());
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
        // back or a touch outside cancels
        mBuilder.create().setOnCancelListener(dialog -> {
            if (mListener != null) {
                mListener.onColorCancel(ColorPickersDialog.this);
            }
        });

        // the cursors can only be placed once the views are measured
        final View root = mBinding.getRoot();
        // The listener removes itself after one run, so the further layouts caused by the cursor
        // margin changes do not run it again.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveCursor();
                if (mSupportsAlpha) {
                    moveAlphaCursor();
                }
                moveTarget();
                if (mSupportsAlpha) {
                    updateAlphaView();
                }
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /** A white-and-dark outline: a ring for the plate, a bar frame for the hue and alpha bars. */
    private static GradientDrawable cursorDrawable(Context context, boolean ring) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(ring ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Stroke width is 2 dp rounded and at least 1 px, e.g. 3 px at a density of 1.5.
        drawable.setStroke(Math.max(1, Math.round(2 * density)), Color.WHITE);
        drawable.setColor(0x33000000);
        return drawable;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouch() {
        mBinding.imgHue.setOnTouchListener((v, event) -> {
            // DOWN, MOVE and UP update the colour; any other action, such as CANCEL, returns false
            // and leaves the state unchanged.
            if (!isTrackedAction(event)) {
                return false;
            }
            int height = v.getMeasuredHeight();
            float y = clamp(event.getY(), height);
            // The top maps to 360 and the bottom to 0: on a 400 px bar, a touch at y 100 gives 360
            // - 0.9 * 100 = 270.
            float hue = height == 0 ? 0.f : 360.f - 360.f / height * y;
            // 360 and 0 are the same hue; keeping 0 matches moveCursor, which draws hue 0 at the
            // top.
            if (hue == 360.f) {
                hue = 0.f;
            }
            mCurrentColorHsv[0] = hue;
            mBinding.colorPlate.setHue(getHue());
            moveCursor();
            colorChanged();
            // The overlay is repainted because its top colour follows the hue.
            updateAlphaView();
            return true;
        });

        mBinding.imgAlphaBottom.setOnTouchListener((v, event) -> {
            if (!isTrackedAction(event)) {
                return false;
            }
            int height = v.getMeasuredHeight();
            float y = clamp(event.getY(), height);
            // The top is opaque and the bottom transparent: on a 200 px bar, a touch at y 100
            // gives round(127.5) = 128.
            int a = height == 0 ? 255 : Math.round(255.f - (255.f / height * y));
            mAlpha = Math.max(0, Math.min(255, a));
            moveAlphaCursor();
            colorChanged();
            return true;
        });

        mBinding.colorPlate.setOnTouchListener((v, event) -> {
            if (!isTrackedAction(event)) {
                return false;
            }
            int width = v.getMeasuredWidth();
            int height = v.getMeasuredHeight();
            // Plate touches are clamped to the closed range from 0 to the size, so both edges
            // reach the extreme values.
            float x = Math.max(0.f, Math.min(event.getX(), width));
            float y = Math.max(0.f, Math.min(event.getY(), height));
            // Saturation grows from left to right and value falls from top to bottom: on a 300 by
            // 200 plate, x 150 and y 50 give saturation 0.5 and value 0.75.
            mCurrentColorHsv[1] = width == 0 ? 0.f : 1.f / width * x;
            mCurrentColorHsv[2] = height == 0 ? 0.f : 1.f - (1.f / height * y);
            moveTarget();
            colorChanged();
            updateAlphaView();
            return true;
        });
    }

    private static boolean isTrackedAction(MotionEvent event) {
        int action = event.getAction();
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP;
    }

    /** Keeps y inside [0, size), the bottom edge mapping just above the end of the range. */
    private static float clamp(float y, int size) {
        if (y < 0.f) {
            return 0.f;
        }
        // Only a y past the bottom edge is pulled back: with size 400, y 450 becomes 399.999,
        // which the hue bar maps to just above 0.
        if (y > size) {
            return size - 0.001f;
        }
        return y;
    }

    /**
     * Runs after every tracked touch, so the listener sees each move and not only the final pick.
     */
    private void colorChanged() {
        int color = getColor();
        mBinding.viewNewColor.setBackgroundColor(color);
        if (mListener != null) {
            mListener.onColorChange(this, color);
        }
    }

    private void moveCursor() {
        View hue = mBinding.imgHue;
        View cursor = mBinding.hueCursor;
        // Inverts the hue touch mapping: hue 270 on a 400 px bar gives y = 400 - 300 = 100, and
        // the cursor is centred on that point.
        float y = hue.getMeasuredHeight() - (getHue() * hue.getMeasuredHeight() / 360.f);
        // Hue 0 would land on the bottom edge; it is drawn at the top instead, where the touch
        // handler produces it.
        if (y == hue.getMeasuredHeight()) {
            y = 0.f;
        }
        setCursorPosition(cursor, hue.getLeft() + (hue.getMeasuredWidth() - cursor.getMeasuredWidth()) / 2f,
                hue.getTop() + y - cursor.getMeasuredHeight() / 2f);
    }

    private void moveTarget() {
        View plate = mBinding.colorPlate;
        View target = mBinding.plateCursor;
        // Maps saturation and value back to plate coordinates, and the ring is centred on that
        // point.
        float x = mCurrentColorHsv[1] * plate.getMeasuredWidth();
        float y = (1.f - mCurrentColorHsv[2]) * plate.getMeasuredHeight();
        setCursorPosition(target, plate.getLeft() + x - target.getMeasuredWidth() / 2f,
                plate.getTop() + y - target.getMeasuredHeight() / 2f);
    }

    private void moveAlphaCursor() {
        View bar = mBinding.imgAlphaBottom;
        View cursor = mBinding.alphaCursor;
        int height = bar.getMeasuredHeight();
        // Alpha 255 lands at the top and 0 at the bottom; alpha 128 on a 200 px bar gives y of
        // about 99.6.
        float y = height - (mAlpha * height / 255.f);
        setCursorPosition(cursor, bar.getLeft() + (bar.getMeasuredWidth() - cursor.getMeasuredWidth()) / 2f,
                bar.getTop() + y - cursor.getMeasuredHeight() / 2f);
    }

    /** Places a cursor by its margins in the container, whatever its parent layout is. */
    private void setCursorPosition(View cursor, float left, float top) {
        ViewGroup.LayoutParams params = cursor.getLayoutParams();
        // With layout params of any other kind, the cursor stays where it is.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            // Positions are measured in the container including its padding, while margins start
            // inside the padding, so the padding is subtracted; floor rounds toward the top left.
            margins.leftMargin = (int) Math.floor(left - mBinding.container.getPaddingLeft());
            margins.topMargin = (int) Math.floor(top - mBinding.container.getPaddingTop());
            cursor.setLayoutParams(margins);
        }
    }

    private void updateAlphaView() {
        // HSVToColor gives an opaque colour, so the overlay fades from the full current colour at
        // the top to transparent at the bottom, in the same direction as the alpha bar.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.HSVToColor(mCurrentColorHsv), 0x0});
        mBinding.viewOverlay.setBackground(drawable);
    }

    private float getHue() {
        return mCurrentColorHsv[0];
    }

    /** The current colour, ARGB. */
    private int getColor() {
        int argb = Color.HSVToColor(mCurrentColorHsv);
        // The opaque alpha byte from HSVToColor is replaced: alpha 128 with pure red gives
        // 0x80FF0000.
        return mAlpha << 24 | (argb & 0x00ffffff);
    }

    /**
     * The current colour as "#RRGGBB", or "#AARRGGBB" when the picker supports alpha; upper
     * case, as Color.parseColor reads it.
     */
    public String getColorString() {
        int color = getColor();
        if (mSupportsAlpha) {
            // %08X prints the int's two's-complement bits, so a negative ARGB value still gives
            // eight digits, e.g. "#80FF0000".
            return String.format(Locale.US, "#%08X", color);
        }
        // The alpha byte is masked off so that pure red prints as "#FF0000".
        return String.format(Locale.US, "#%06X", color & 0x00ffffff);
    }

    /**
     * Shows the dialog built in the constructor; calling it again shows the same dialog.
     */
    public ColorPickersDialog show() {
        mBuilder.show();
        return this;
    }
}
