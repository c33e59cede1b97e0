/*
 * Binds the dialog_ask layout: a LinearLayout root with two TextViews looked up by the IDs content
 * and title. inflate builds the tree and delegates to bind, which returns the holder or throws
 * naming the missing ID.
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

public final class DialogAskBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private DialogAskBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
                             @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.content = textView;
        this.title = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, when given, supplies layout params only; it receives the view through
        // addView below, which needs it non-null whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_ask, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAskBinding bind(@NonNull View view) {
        // content is looked up first, so if both are absent the message names content.
        int id = R.id.content;
        TextView textView = ViewBindings.findChildViewById(view, R.id.content);
        if (textView != null) {
            id = R.id.title;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.title);
            if (textView2 != null) {
                // Only here is the root cast, so a non-LinearLayout root throws
                // ClassCastException.
                return new DialogAskBinding((LinearLayout) view, textView, textView2);
            }
        }
        // Reached when either lookup returns null; id still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
