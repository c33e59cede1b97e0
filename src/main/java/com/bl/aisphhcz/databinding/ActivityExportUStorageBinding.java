/*
 * Wraps the export-to-storage screen layout so callers reach its views as typed fields. Either
 * inflate overload builds the view tree and hands it to bind, which resolves each required child
 * id in turn and fails on the first one absent. The root LinearLayout doubles as mRootLl, and all
 * fields are set once in the private constructor.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityExportUStorageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton close;

    /**
     * Not looked up by id: bind stores the root itself here, so this is the same object getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout mRootLl;

    @NonNull
    public final Button scan;

    @NonNull
    public final TextView step2;

    @NonNull
    public static ActivityExportUStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExportUStorageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps the inflated root as the value passed
        // to bind; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_export_u_storage, parent, false);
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

    private ActivityExportUStorageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
            @NonNull LinearLayout mRootLl, @NonNull Button scan, @NonNull TextView step2) {
        this.rootView = rootView;
        this.close = close;
        this.mRootLl = mRootLl;
        this.scan = scan;
        this.step2 = step2;
    }

    @NonNull
    public static ActivityExportUStorageBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message
        int id;
        // A failed lookup breaks out with id left at the missing view, so if close is found but
        // scan is not, the message names R.id.scan.
        missingId: {
            id = R.id.close;
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException rather than the
            // missing-view error.
            LinearLayout mRootLl = (LinearLayout) rootView;

            id = R.id.scan;
            Button scan = ViewBindings.findChildViewById(rootView, id);
            if (scan == null) {
                break missingId;
            }

            id = R.id.step2;
            TextView step2 = ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }

            return new ActivityExportUStorageBinding((LinearLayout) rootView, close, mRootLl, scan,
                    step2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
