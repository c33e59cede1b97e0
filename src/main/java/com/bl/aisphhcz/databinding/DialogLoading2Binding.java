/*
 * Wraps the dialog_loading2 layout as a RelativeLayout root with a ProgressBar and two TextViews
 * found inside it. Either inflate method creates the view detached, optionally adds it to the
 * parent, and passes it to bind. bind requires all three ids and builds the object only then, so
 * the fields are never null on a returned binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogLoading2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps attachment in the addView branch below, while parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_loading2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this; progressTv and txtInfo share the TextView type, so swapping them in a
     * call would still compile.
     */
    private DialogLoading2Binding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
                                  @NonNull TextView progressTv, @NonNull TextView txtInfo) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressTv = progressTv;
        this.txtInfo = txtInfo;
    }

    @NonNull
    public static DialogLoading2Binding bind(@NonNull View rootView) {
        int id;
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.progress_tv;
            TextView progressTv = ViewBindings.findChildViewById(rootView, id);
            if (progressTv != null) {
                id = R.id.txt_info;
                TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
                if (txtInfo != null) {
                    // A root that is not a RelativeLayout fails this cast even though all three
                    // children were found.
                    return new DialogLoading2Binding((RelativeLayout) rootView, progressBar, progressTv,
                            txtInfo);
                }
            }
        }
        // id holds the first failed lookup, e.g. R.id.progress_tv when the ProgressBar exists but
        // progress_tv does not; txt_info is then never checked.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
