/*
 * Gives typed access to the views of the activity_novel_film layout through public final fields.
 * Either inflate method creates the view tree and passes its root to bind, or a caller passes an
 * already inflated root to bind directly. bind looks up all twenty-one child views in a fixed
 * order, and only when every lookup succeeds does it call the private constructor, so a built
 * instance never holds a null view. The root must be a ConstraintLayout, and getRoot returns it
 * with that type.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityNovelFilmBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout audioSettingsLl;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final LinearLayout bgmLl;

    @NonNull
    public final TextView dubbingTv;

    @NonNull
    public final LinearLayout editLl;

    /**
     * bind assigns the lookup result to the app's ChineseNumberEditText type, so if the view under
     * R.id.et is some other class, that assignment throws a ClassCastException instead of
     * returning null.
     */
    @NonNull
    public final ChineseNumberEditText et;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final TextView musicTv;

    @NonNull
    public final LinearLayout paintSettingsLl;

    @NonNull
    public final TextView paintSettingsTv;

    @NonNull
    public final RelativeLayout rlIntputMenu;

    @NonNull
    public final LinearLayout selectDubbingLl;

    @NonNull
    public final TextView srtTv;

    @NonNull
    public final TextView tvAiText;

    @NonNull
    public final TextView tvAudioDrop;

    @NonNull
    public final TextView tvClearText;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvInputText;

    @NonNull
    public final TextView tvLinkDrop;

    @NonNull
    public final TextView tvOneClick;

    @NonNull
    public final TextView tvTextNum;

    /**
     * Private, so bind is the only way to build an instance. It stores each view exactly as bind
     * found it and makes no checks of its own, because bind has already rejected every null.
     */
    private ActivityNovelFilmBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout audioSettingsLl, @NonNull ImageView bgIv,
            @NonNull LinearLayout bgmLl, @NonNull TextView dubbingTv, @NonNull LinearLayout editLl,
            @NonNull ChineseNumberEditText et, @NonNull LinearLayout llMenu,
            @NonNull TextView musicTv, @NonNull LinearLayout paintSettingsLl,
            @NonNull TextView paintSettingsTv, @NonNull RelativeLayout rlIntputMenu,
            @NonNull LinearLayout selectDubbingLl, @NonNull TextView srtTv,
            @NonNull TextView tvAiText, @NonNull TextView tvAudioDrop,
            @NonNull TextView tvClearText, @NonNull TextView tvEdit, @NonNull TextView tvInputText,
            @NonNull TextView tvLinkDrop, @NonNull TextView tvOneClick,
            @NonNull TextView tvTextNum) {
        this.rootView = rootView;
        this.audioSettingsLl = audioSettingsLl;
        this.bgIv = bgIv;
        this.bgmLl = bgmLl;
        this.dubbingTv = dubbingTv;
        this.editLl = editLl;
        this.et = et;
        this.llMenu = llMenu;
        this.musicTv = musicTv;
        this.paintSettingsLl = paintSettingsLl;
        this.paintSettingsTv = paintSettingsTv;
        this.rlIntputMenu = rlIntputMenu;
        this.selectDubbingLl = selectDubbingLl;
        this.srtTv = srtTv;
        this.tvAiText = tvAiText;
        this.tvAudioDrop = tvAudioDrop;
        this.tvClearText = tvClearText;
        this.tvEdit = tvEdit;
        this.tvInputText = tvInputText;
        this.tvLinkDrop = tvLinkDrop;
        this.tvOneClick = tvOneClick;
        this.tvTextNum = tvTextNum;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML get no parent to build
     * layout params from, and the root is left detached for the caller to place.
     */
    @NonNull
    public static ActivityNovelFilmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNovelFilmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the inflater build layout params from
        // the parent's type without adding the view. Any attachment then happens only through the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_novel_film, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws here, after the root may already have been added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityNovelFilmBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block with id still set to the view that was
        // not found, and the remaining lookups are skipped. For example, if audio_settings_ll is
        // found but bg_iv is not, id is left equal to R.id.bg_iv. Reaching the return means every
        // view was present.
        missingId: {
            id = R.id.audio_settings_ll;
            // Searches below rootView for the id. A null result means the layout has no view with
            // this id.
            LinearLayout audioSettingsLl = ViewBindings.findChildViewById(rootView, id);
            if (audioSettingsLl == null) {
                break missingId;
            }

            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.bgm_ll;
            LinearLayout bgmLl = ViewBindings.findChildViewById(rootView, id);
            if (bgmLl == null) {
                break missingId;
            }

            id = R.id.dubbing_tv;
            TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
            if (dubbingTv == null) {
                break missingId;
            }

            id = R.id.edit_ll;
            LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
            if (editLl == null) {
                break missingId;
            }

            id = R.id.et;
            ChineseNumberEditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.music_tv;
            TextView musicTv = ViewBindings.findChildViewById(rootView, id);
            if (musicTv == null) {
                break missingId;
            }

            id = R.id.paint_settings_ll;
            LinearLayout paintSettingsLl = ViewBindings.findChildViewById(rootView, id);
            if (paintSettingsLl == null) {
                break missingId;
            }

            id = R.id.paint_settings_tv;
            TextView paintSettingsTv = ViewBindings.findChildViewById(rootView, id);
            if (paintSettingsTv == null) {
                break missingId;
            }

            id = R.id.rl_intput_menu;
            RelativeLayout rlIntputMenu = ViewBindings.findChildViewById(rootView, id);
            if (rlIntputMenu == null) {
                break missingId;
            }

            id = R.id.select_dubbing_ll;
            LinearLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
            if (selectDubbingLl == null) {
                break missingId;
            }

            id = R.id.srt_tv;
            TextView srtTv = ViewBindings.findChildViewById(rootView, id);
            if (srtTv == null) {
                break missingId;
            }

            id = R.id.tv_ai_text;
            TextView tvAiText = ViewBindings.findChildViewById(rootView, id);
            if (tvAiText == null) {
                break missingId;
            }

            id = R.id.tv_audio_drop;
            TextView tvAudioDrop = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioDrop == null) {
                break missingId;
            }

            id = R.id.tv_clear_text;
            TextView tvClearText = ViewBindings.findChildViewById(rootView, id);
            if (tvClearText == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_input_text;
            TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
            if (tvInputText == null) {
                break missingId;
            }

            id = R.id.tv_link_drop;
            TextView tvLinkDrop = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkDrop == null) {
                break missingId;
            }

            id = R.id.tv_one_click;
            TextView tvOneClick = ViewBindings.findChildViewById(rootView, id);
            if (tvOneClick == null) {
                break missingId;
            }

            id = R.id.tv_text_num;
            TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNum == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. This argument list
            // must follow the constructor's parameter order exactly, because neighbouring
            // parameters often share a type (for example, the many TextViews), so a swap would
            // still compile.
            return new ActivityNovelFilmBinding((ConstraintLayout) rootView, audioSettingsLl, bgIv,
                    bgmLl, dubbingTv, editLl, et, llMenu, musicTv, paintSettingsLl, paintSettingsTv,
                    rlIntputMenu, selectDubbingLl, srtTv, tvAiText, tvAudioDrop, tvClearText,
                    tvEdit, tvInputText, tvLinkDrop, tvOneClick, tvTextNum);
        }
        // Turns the numeric id left by the break into its full resource name, so the message names
        // the view. In the case above, the name ends in id/bg_iv.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it passes through both inflate methods to the caller
        // unless caught.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
