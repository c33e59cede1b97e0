/*
 * Wraps the dialog_select_storyboard_frame_draw_mode layout, a LinearLayout root holding the
 * ImageView iv and the LinearLayouts ll1, ll2 and ll3. inflate only creates the tree and delegates
 * to bind. bind resolves those four children in order and builds the holder only when all are
 * present, so the fields stay non-null for the life of the object.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogSelectStoryboardFrameDrawModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public static DialogSelectStoryboardFrameDrawModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters
        // and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectStoryboardFrameDrawModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_select_storyboard_frame_draw_mode, root, false);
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

    private DialogSelectStoryboardFrameDrawModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3) {
        this.rootView = rootView;
        this.iv = iv;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
    }

    @NonNull
    public static DialogSelectStoryboardFrameDrawModeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv;
        // Each lookup searches the descendants of rootView. A null result skips every later lookup
        // and goes straight to the error path, with id still set to this view's ID.
        ImageView iv = ViewBindings.findChildViewById(rootView, id);
        if (iv != null) {
            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 != null) {
                id = R.id.ll2;
                LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
                if (ll2 != null) {
                    id = R.id.ll3;
                    LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
                    if (ll3 != null) {
                        // The cast requires the layout's top element to be a LinearLayout. ll1 to
                        // ll3 share the root's type but are separate children found by ID.
                        return new DialogSelectStoryboardFrameDrawModeBinding((LinearLayout) rootView, iv, ll1, ll2,
                                ll3);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
