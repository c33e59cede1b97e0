/*
 * Wraps the dialog_statement layout, a LinearLayout root with three TextViews: agreement, content
 * and disagreement. bind looks them up in that order and constructs the holder only when all three
 * exist. inflate therefore either yields a complete binding or throws.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogStatementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView disagreement;

    @NonNull
    public static DialogStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and its layout_ attributes have no parent
        // layout parameters to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_statement, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogStatementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
            @NonNull TextView content, @NonNull TextView disagreement) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.content = content;
        this.disagreement = disagreement;
    }

    @NonNull
    public static DialogStatementBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the failure path can report it. For example, a
        // layout without content leaves id at R.id.content after agreement is found, and
        // disagreement is never searched.
        id = R.id.agreement;
        TextView agreement = ViewBindings.findChildViewById(rootView, id);
        if (agreement != null) {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.disagreement;
                TextView disagreement = ViewBindings.findChildViewById(rootView, id);
                if (disagreement != null) {
                    // Reached only with all three views non-null, which matches the @NonNull field
                    // contract.
                    return new DialogStatementBinding((LinearLayout) rootView, agreement, content, disagreement);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
