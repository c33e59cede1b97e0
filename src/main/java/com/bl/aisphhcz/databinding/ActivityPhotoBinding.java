/*
 * Binds activity_photo: a LinearLayout root with one Button and two TextViews. The inflate
 * overloads build the view tree and delegate to bind, which finds each child by ID in the order
 * cancel_btn, choice_pic, take_pic. bind either returns a binding with all references set or
 * throws at the first absent view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final TextView choicePic;

    @NonNull
    public final TextView takePic;

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates the layout against an optional parent; when attachToParent is true the parent must
     * be non-null, since the root is added with addView after inflation.
     */
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
        @NonNull TextView choicePic, @NonNull TextView takePic) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.choicePic = choicePic;
        this.takePic = takePic;
    }

    @NonNull
    public static ActivityPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_btn;
            // findChildViewById is generic, so the result takes the type of the variable it is
            // assigned to; a view of another class at this ID throws ClassCastException here.
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.choice_pic;
            TextView choicePic = ViewBindings.findChildViewById(rootView, id);
            if (choicePic == null) {
                break missingId;
            }

            id = R.id.take_pic;
            TextView takePic = ViewBindings.findChildViewById(rootView, id);
            if (takePic == null) {
                break missingId;
            }

            return new ActivityPhotoBinding((LinearLayout) rootView, cancelBtn, choicePic, takePic);
        }
        // Reached only through a break, with id holding the failed ID; a missing take_pic, for
        // example, gives a message ending in id/take_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
