/*
 * Binds the dialog_progressbar layout, a LinearLayout root with a ProgressBar and a TextView, to
 * two public fields. inflate creates the tree and passes it to bind, which finds both children by
 * id and builds the object only when both exist; otherwise it throws a NullPointerException naming
 * the missing id.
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

public final class DialogProgressbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar dialogProgressRound;

    @NonNull
    public final TextView dialogProgressTips;

    @NonNull
    public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching happens through addView, which requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received.
        return rootView;
    }

    private DialogProgressbarBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar dialogProgressRound, @NonNull TextView dialogProgressTips) {
        this.rootView = rootView;
        this.dialogProgressRound = dialogProgressRound;
        this.dialogProgressTips = dialogProgressTips;
    }

    @NonNull
    public static DialogProgressbarBinding bind(@NonNull View rootView) {
        int id;
        // The ProgressBar is checked first, so if both children are absent the message names
        // R.id.dialog_progress_round.
        missingId: {
            id = R.id.dialog_progress_round;
            ProgressBar dialogProgressRound = ViewBindings.findChildViewById(rootView, id);
            if (dialogProgressRound == null) {
                break missingId;
            }
            id = R.id.dialog_progress_tips;
            TextView dialogProgressTips = ViewBindings.findChildViewById(rootView, id);
            if (dialogProgressTips == null) {
                break missingId;
            }
            return new DialogProgressbarBinding((LinearLayout) rootView, dialogProgressRound,
                    dialogProgressTips);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
