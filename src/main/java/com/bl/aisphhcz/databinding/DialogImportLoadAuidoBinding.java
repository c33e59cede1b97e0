/*
 * Wraps the dialog_import_load_auido layout as a LinearLayout root with fixed references to its
 * cancelBtn, okBtn and titleId views. Both inflate methods end in bind, which looks up each child
 * by id and calls the private constructor only after all three are found, so a returned object has
 * every field set.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogImportLoadAuidoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cancelBtn;

    @NonNull
    public final LinearLayout okBtn;

    @NonNull
    public final EditText titleId;

    @NonNull
    public static DialogImportLoadAuidoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImportLoadAuidoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true; the parent still
        // supplies layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_import_load_auido, parent, false);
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

    /**
     * Only bind calls this; cancelBtn and okBtn share the LinearLayout type, so swapping them in a
     * call would still compile.
     */
    private DialogImportLoadAuidoBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout cancelBtn, @NonNull LinearLayout okBtn,
                                         @NonNull EditText titleId) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.titleId = titleId;
    }

    @NonNull
    public static DialogImportLoadAuidoBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.cancelBtn;
        LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
        if (cancelBtn != null) {
            id = R.id.okBtn;
            LinearLayout okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn != null) {
                id = R.id.titleId;
                EditText titleId = ViewBindings.findChildViewById(rootView, id);
                if (titleId != null) {
                    // Reached only after all three lookups succeed; a root that is not a
                    // LinearLayout fails this cast.
                    return new DialogImportLoadAuidoBinding((LinearLayout) rootView, cancelBtn, okBtn,
                            titleId);
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing view; if okBtn
        // is absent it ends with the name of R.id.okBtn in package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
