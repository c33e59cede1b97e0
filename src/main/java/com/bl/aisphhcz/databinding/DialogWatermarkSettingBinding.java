/*
 * Gives typed access to the dialog_watermark_setting layout. It holds an EditText, three SeekBar
 * and TextView pairs for font interval, font size and line interval, a close icon, a LinearLayout
 * and a title. bind checks ten IDs one after another and builds the holder only when all resolve,
 * so no public field of a returned instance is null. Both inflate overloads funnel into bind, and
 * getRoot returns the ConstraintLayout root that the dialog is built from.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogWatermarkSettingBinding implements ViewBinding {
    @NonNull
    public final EditText et;
    /**
     * Each SeekBar has a TextView field beside it (fontIntervalTv, fontSizeTv, lineIntervalTv);
     * this class only holds them and sets no listeners or values.
     */
    @NonNull
    public final SeekBar fontIntervalSb;
    @NonNull
    public final TextView fontIntervalTv;
    @NonNull
    public final SeekBar fontSizeSb;
    @NonNull
    public final TextView fontSizeTv;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final SeekBar lineIntervalSb;
    @NonNull
    public final TextView lineIntervalTv;
    @NonNull
    public final LinearLayout permutationLl;
    /**
     * Set once in the constructor and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleTv;

    /**
     * Ten children plus the root. Several parameters share a type, so the argument order must
     * match the call in bind; swapping two SeekBars or TextViews would still compile but would
     * wire the wrong view to a field.
     */
    private DialogWatermarkSettingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText, @NonNull SeekBar seekBar, @NonNull TextView textView, @NonNull SeekBar seekBar2, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull SeekBar seekBar3, @NonNull TextView textView3, @NonNull LinearLayout linearLayout, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.et = editText;
        this.fontIntervalSb = seekBar;
        this.fontIntervalTv = textView;
        this.fontSizeSb = seekBar2;
        this.fontSizeTv = textView2;
        this.ivClose = imageView;
        this.lineIntervalSb = seekBar3;
        this.lineIntervalTv = textView3;
        this.permutationLl = linearLayout;
        this.titleTv = textView4;
    }

    @NonNull
    public static DialogWatermarkSettingBinding bind(@NonNull View view) {
        // IDs are tried in this order: et, font_interval_sb, font_interval_tv, font_size_sb,
        // font_size_tv, iv_close, line_interval_sb, line_interval_tv, permutation_ll, title_tv. i
        // records the one being tried, so if only permutation_ll is missing the message names
        // R.id.permutation_ll.
        int i = R.id.et;
        EditText editText = ViewBindings.findChildViewById(view, R.id.et);
        if (editText != null) {
            i = R.id.font_interval_sb;
            SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.font_interval_sb);
            if (seekBar != null) {
                i = R.id.font_interval_tv;
                TextView textView = ViewBindings.findChildViewById(view, R.id.font_interval_tv);
                if (textView != null) {
                    i = R.id.font_size_sb;
                    SeekBar seekBar2 = ViewBindings.findChildViewById(view, R.id.font_size_sb);
                    if (seekBar2 != null) {
                        i = R.id.font_size_tv;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.font_size_tv);
                        if (textView2 != null) {
                            i = R.id.iv_close;
                            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_close);
                            if (imageView != null) {
                                i = R.id.line_interval_sb;
                                SeekBar seekBar3 = ViewBindings.findChildViewById(view, R.id.line_interval_sb);
                                if (seekBar3 != null) {
                                    i = R.id.line_interval_tv;
                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.line_interval_tv);
                                    if (textView3 != null) {
                                        i = R.id.permutation_ll;
                                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.permutation_ll);
                                        if (linearLayout != null) {
                                            i = R.id.title_tv;
                                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.title_tv);
                                            if (textView4 != null) {
                                                // Built only after every lookup returned non-null;
                                                // the cast requires a ConstraintLayout at the top of
                                                // the layout.
                                                return new DialogWatermarkSettingBinding((ConstraintLayout) view, editText, seekBar, textView, seekBar2, textView2, imageView, seekBar3, textView3, linearLayout, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returned null; the name comes from the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogWatermarkSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates a detached view with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogWatermarkSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false; when z is true the view is added with addView instead, and
        // that step needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_watermark_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance for the lifetime of the binding.
        return this.rootView;
    }
}
