/*
 * Binds the dialog_video_preset layout to typed fields, so callers reach its close icon, music
 * text, rolling-speed seek bar and labels without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each child by ID once and either builds the holder or throws, so a returned
 * instance always has every field set. getRoot hands back the top-level ConstraintLayout that the
 * dialog displays.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogVideoPresetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bgmLl;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView musicTv;
    @NonNull
    public final LinearLayout rollingSpeedLl;
    @NonNull
    public final SeekBar rollingSpeedSb;
    @NonNull
    public final TextView rollingSpeedTv;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleTv;

    /**
     * Private, so bind is the only way to build an instance; the parameter order matches the order
     * in which bind passes the found views.
     */
    private DialogVideoPresetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull SeekBar seekBar, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.bgmLl = linearLayout;
        this.ivClose = imageView;
        this.musicTv = textView;
        this.rollingSpeedLl = linearLayout2;
        this.rollingSpeedSb = seekBar;
        this.rollingSpeedTv = textView2;
        this.titleTv = textView3;
    }

    @NonNull
    public static DialogVideoPresetBinding bind(@NonNull View view) {
        // i holds the ID of the lookup in progress, so a failure names exactly that view; e.g. if
        // bgm_ll is found but iv_close is not, i is R.id.iv_close when the nested checks fall
        // through to the throw.
        int i = R.id.bgm_ll;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.bgm_ll);
        if (linearLayout != null) {
            i = R.id.iv_close;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_close);
            if (imageView != null) {
                i = R.id.music_tv;
                TextView textView = ViewBindings.findChildViewById(view, R.id.music_tv);
                if (textView != null) {
                    i = R.id.rolling_speed_ll;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.rolling_speed_ll);
                    if (linearLayout2 != null) {
                        i = R.id.rolling_speed_sb;
                        SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.rolling_speed_sb);
                        if (seekBar != null) {
                            i = R.id.rolling_speed_tv;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.rolling_speed_tv);
                            if (textView2 != null) {
                                i = R.id.title_tv;
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.title_tv);
                                if (textView3 != null) {
                                    // The cast assumes the bound view is a ConstraintLayout; any
                                    // other root type fails here with ClassCastException rather
                                    // than with the missing-view message.
                                    return new DialogVideoPresetBinding((ConstraintLayout) view, linearLayout, imageView, textView, linearLayout2, seekBar, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogVideoPresetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVideoPresetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here even when z is true; the parent, if given, only supplies
        // layout params, and the addView call below does the attaching. When z is true, viewGroup
        // must not be null.
        View inflate = layoutInflater.inflate(R.layout.dialog_video_preset, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after the optional addView, so the view may already sit in the parent when
        // a missing ID makes bind throw.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
