/*
 * Holds typed references to the four TextViews of the dialog_privacy layout under its LinearLayout
 * root. inflate builds the view tree and hands it to bind. bind finds each child by id and builds
 * the object only when all four exist, so each public field is non-null; otherwise it throws,
 * naming the first missing id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreement;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView disagreement;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params; attaching is left to
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
            @NonNull TextView content, @NonNull TextView disagreement, @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.content = content;
        this.disagreement = disagreement;
        this.mTitleTv = mTitleTv;
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the failing id: if content
        // is absent, id is R.id.content and the message names that resource.
        missingId: {
            id = R.id.agreement;
            TextView agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.disagreement;
            TextView disagreement = ViewBindings.findChildViewById(rootView, id);
            if (disagreement == null) {
                break missingId;
            }
            id = R.id.m_title_tv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout, as getRoot's return type requires;
            // another view type throws ClassCastException.
            return new DialogPrivacyBinding((LinearLayout) rootView, agreement, content,
                    disagreement, mTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
