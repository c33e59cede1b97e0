/*
 * Binds the dialog_more2 layout to a LinearLayout root and four TextViews with IDs cancel_tv,
 * del_tv, export_tv and rename_tv. Inflation and bind follow one path: inflate builds the tree,
 * and bind resolves every child by ID before the private constructor runs. A missing child ends in
 * an exception naming its ID, so every public field of a returned binding is non-null.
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

public final class DialogMore2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView delTv;
    @NonNull
    public final TextView exportTv;
    @NonNull
    public final TextView renameTv;

    @NonNull
    public static DialogMore2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds getRoot() to a dialog or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; adding to the parent afterwards keeps the returned root
        // equal to the layout's top view.
        View root = inflater.inflate(R.layout.dialog_more2, parent, false);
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

    private DialogMore2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv, @NonNull TextView delTv,
                               @NonNull TextView exportTv, @NonNull TextView renameTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.delTv = delTv;
        this.exportTv = exportTv;
        this.renameTv = renameTv;
    }

    @NonNull
    public static DialogMore2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup runs only if the one before it succeeded. id is overwritten just before each
        // lookup, so after a break it identifies the first child that was not found.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv != null) {
                id = R.id.del_tv;
                TextView delTv = ViewBindings.findChildViewById(rootView, id);
                if (delTv != null) {
                    id = R.id.export_tv;
                    TextView exportTv = ViewBindings.findChildViewById(rootView, id);
                    if (exportTv != null) {
                        id = R.id.rename_tv;
                        TextView renameTv = ViewBindings.findChildViewById(rootView, id);
                        if (renameTv != null) {
                            // The cast requires a LinearLayout at the top of dialog_more2; any
                            // other root type throws ClassCastException.
                            return new DialogMore2Binding((LinearLayout) rootView, cancelTv, delTv, exportTv, renameTv);
                        }
                    }
                }
            }
            break missingId;
        }
        // The numeric ID is turned back into its resource name so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
