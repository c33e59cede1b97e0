/*
 * Wraps the dialog_ai_comic_option layout, a LinearLayout root holding a close image, an inner
 * LinearLayout and a title text. bind resolves the three children in order and throws on the first
 * that is missing, so a returned binding always has every field set.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogAiComicOptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * An inner LinearLayout found by ID, distinct from the root in rootView.
     */
    @NonNull
    public final LinearLayout llOptionContainer;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogAiComicOptionBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
                                       @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.llOptionContainer = linearLayout2;
        this.tvDialogTitle = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAiComicOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAiComicOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent, if given, only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_ai_comic_option, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAiComicOptionBinding bind(@NonNull View view) {
        // id is updated before each lookup; if iv_close and ll_option_container are found but
        // tv_dialog_title is not, the message names tv_dialog_title.
        int id = R.id.iv_close;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            id = R.id.ll_option_container;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_option_container);
            if (linearLayout != null) {
                id = R.id.tv_dialog_title;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
                if (textView != null) {
                    // The root is cast only after all children are found, and a root that is not a
                    // LinearLayout throws ClassCastException.
                    return new DialogAiComicOptionBinding((LinearLayout) view, imageView, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
