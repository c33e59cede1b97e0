/*
 * Gives typed access to the views of the dialog_update layout: a LinearLayout root, an ImageView,
 * a nested LinearLayout and three TextViews. bind checks the five child ids in order and returns a
 * binding only when all exist; otherwise it throws with the first missing id. The inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogUpdateBinding implements ViewBinding {

    @NonNull
    public final ImageView cancel;

    /**
     * A nested LinearLayout found under R.id.content, separate from the private root below.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView desc;

    /**
     * Private root; getRoot returns it as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView update;

    /**
     * The root and content are both LinearLayout; bind passes the cast root first and the
     * looked-up content second, so this order must not be swapped.
     */
    private DialogUpdateBinding(@NonNull LinearLayout rootViewVar, @NonNull ImageView cancelVar, @NonNull LinearLayout contentVar, @NonNull TextView descVar, @NonNull TextView titleVar, @NonNull TextView updateVar) {
        this.rootView = rootViewVar;
        this.cancel = cancelVar;
        this.content = contentVar;
        this.desc = descVar;
        this.title = titleVar;
        this.update = updateVar;
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootViewVar) {
        // For example, with title missing, cancel, content and desc are found, missingId is title
        // when the check fails, and update is never looked up.
        int missingId = R.id.cancel;
        ImageView imageView = ViewBindings.findChildViewById(rootViewVar, R.id.cancel);
        if (imageView != null) {
            missingId = R.id.content;
            // R.id.content here is the id from the imported com.bl.aisphhcz.R, not the platform's
            // android.R.id.content.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootViewVar, R.id.content);
            if (linearLayout != null) {
                missingId = R.id.desc;
                TextView textView = ViewBindings.findChildViewById(rootViewVar, R.id.desc);
                if (textView != null) {
                    missingId = R.id.title;
                    TextView textView2 = ViewBindings.findChildViewById(rootViewVar, R.id.title);
                    if (textView2 != null) {
                        missingId = R.id.update;
                        TextView textView3 = ViewBindings.findChildViewById(rootViewVar, R.id.update);
                        if (textView3 != null) {
                            // The root is cast, so bind requires the outer view to be a
                            // LinearLayout.
                            return new DialogUpdateBinding((LinearLayout) rootViewVar, imageView, linearLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Names the first missing id by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewVar.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; addView handles attachToParent true and needs a non-null
        // viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_update, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
