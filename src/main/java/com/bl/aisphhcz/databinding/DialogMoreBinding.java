/*
 * Binds the dialog_more layout to a LinearLayout root and four TextViews with IDs cancel_tv,
 * del_tv, rename_tv and retry_tv. inflate creates the tree and passes it to bind, which finds each
 * child by ID in a fixed order. The private constructor runs only after all four lookups succeed.
 * Otherwise bind throws with the missing ID's name, so callers never get a binding that has null
 * fields.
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

public final class DialogMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView delTv;
    @NonNull
    public final TextView renameTv;
    @NonNull
    public final TextView retryTv;

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the layout's root params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params at inflation. The explicit addView
        // below does the attaching, so bind sees the layout root.
        View root = inflater.inflate(R.layout.dialog_more, parent, false);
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

    private DialogMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv, @NonNull TextView delTv,
                              @NonNull TextView renameTv, @NonNull TextView retryTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.delTv = delTv;
        this.renameTv = renameTv;
        this.retryTv = retryTv;
    }

    @NonNull
    public static DialogMoreBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null skips all later ones and breaks out with id naming
        // it. For example, a layout without retry_tv fails after three successful lookups and
        // reports retry_tv.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv != null) {
                id = R.id.del_tv;
                TextView delTv = ViewBindings.findChildViewById(rootView, id);
                if (delTv != null) {
                    id = R.id.rename_tv;
                    TextView renameTv = ViewBindings.findChildViewById(rootView, id);
                    if (renameTv != null) {
                        id = R.id.retry_tv;
                        TextView retryTv = ViewBindings.findChildViewById(rootView, id);
                        if (retryTv != null) {
                            // The cast requires dialog_more's top element to be a LinearLayout;
                            // any other root type throws ClassCastException.
                            return new DialogMoreBinding((LinearLayout) rootView, cancelTv, delTv, renameTv, retryTv);
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the failing ID to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
