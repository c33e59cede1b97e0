/*
 * Binds the dialog_note layout to a LinearLayout root, two LinearLayout children with IDs
 * cancelBtn and okBtn, a TextView and a ClearEditText from the baseutils widget package. inflate
 * creates the view tree and hands it to bind. bind resolves the four children by ID in order and
 * builds the holder only once all four exist. A missing child raises an exception naming it, so a
 * returned binding has no null fields.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.ClearEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cancelBtn;
    @NonNull
    public final LinearLayout okBtn;
    @NonNull
    public final TextView title;
    /**
     * Typed as ClearEditText, so the view declared under titleId must be that class or a subclass.
     */
    @NonNull
    public final ClearEditText titleId;

    @NonNull
    public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching; the caller adds getRoot() to its dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, supplies layout params during inflation. Attaching is done
        // separately so bind is handed the layout root.
        View root = inflater.inflate(R.layout.dialog_note, parent, false);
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

    private DialogNoteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelBtn,
                              @NonNull LinearLayout okBtn, @NonNull TextView title,
                              @NonNull ClearEditText titleId) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.title = title;
        this.titleId = titleId;
    }

    @NonNull
    public static DialogNoteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cancelBtn, okBtn, title, titleId. The first null result breaks out with id
        // naming that view; for example, a missing title leaves id equal to R.id.title.
        missingId: {
            id = R.id.cancelBtn;
            LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn != null) {
                id = R.id.okBtn;
                LinearLayout okBtn = ViewBindings.findChildViewById(rootView, id);
                if (okBtn != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.titleId;
                        // Assigning the looked-up view to ClearEditText fails with
                        // ClassCastException if the layout declares a different widget type under
                        // titleId.
                        ClearEditText titleId = ViewBindings.findChildViewById(rootView, id);
                        if (titleId != null) {
                            // The cast requires dialog_note's top element to be a LinearLayout;
                            // any other root type throws ClassCastException.
                            return new DialogNoteBinding((LinearLayout) rootView, cancelBtn, okBtn, title, titleId);
                        }
                    }
                }
            }
            break missingId;
        }
        // Maps the failing ID back to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
