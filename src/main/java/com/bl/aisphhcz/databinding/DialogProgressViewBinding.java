/*
 * Binds the dialog_progress_view layout, exposing a TextView, a LinearLayout, a ProgressBar and a
 * second TextView found under its LinearLayout root. Callers get an instance through inflate,
 * which builds the tree and delegates to bind, or by calling bind on an existing tree. The
 * constructor is private, so bind's checks always run before an instance exists.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogProgressViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnText;

    @NonNull
    public final LinearLayout cancelBtn;

    @NonNull
    public final ProgressBar checkProgressBar;

    @NonNull
    public final TextView infoTipTextView;

    @NonNull
    public static DialogProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attaching, so addView below does the attach; a
        // null parent with attachToParent true makes that call throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_progress_view, parent, false);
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

    private DialogProgressViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnText,
            @NonNull LinearLayout cancelBtn, @NonNull ProgressBar checkProgressBar,
            @NonNull TextView infoTipTextView) {
        this.rootView = rootView;
        this.btnText = btnText;
        this.cancelBtn = cancelBtn;
        this.checkProgressBar = checkProgressBar;
        this.infoTipTextView = infoTipTextView;
    }

    @NonNull
    public static DialogProgressViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, and id keeps the failing value. A
        // layout missing only checkProgressBar reports R.id.checkProgressBar, and infoTipTextView
        // is never searched.
        missingId: {
            id = R.id.btnText;
            TextView btnText = ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }
            id = R.id.cancelBtn;
            // cancelBtn is typed as a LinearLayout, so the view with this id must be one, or the
            // assignment throws ClassCastException.
            LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            id = R.id.checkProgressBar;
            ProgressBar checkProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (checkProgressBar == null) {
                break missingId;
            }
            id = R.id.infoTipTextView;
            TextView infoTipTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTipTextView == null) {
                break missingId;
            }
            return new DialogProgressViewBinding((LinearLayout) rootView, btnText, cancelBtn,
                    checkProgressBar, infoTipTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
