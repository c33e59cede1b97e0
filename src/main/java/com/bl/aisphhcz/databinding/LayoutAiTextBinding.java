/*
 * Gives typed access to the layout_ai_text layout, whose LinearLayout root holds an EditText and a
 * RecyclerView. inflate builds the tree and bind resolves the two children by id. The root is also
 * exposed as editLl.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class LayoutAiTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout editLl;

    @NonNull
    public final EditText etAi;

    @NonNull
    public final RecyclerView rvAi;

    private LayoutAiTextBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull EditText editText, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.editLl = linearLayout2;
        this.etAi = editText;
        this.rvAi = recyclerView;
    }

    @NonNull
    public static LayoutAiTextBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException even if both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the current lookup; if et_ai resolves but rv_ai does not, the message names
        // rv_ai.
        int i = R.id.et_ai;
        EditText editText = ViewBindings.findChildViewById(view, R.id.et_ai);
        if (editText != null) {
            i = R.id.rv_ai;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_ai);
            if (recyclerView != null) {
                // The root is passed twice, once as rootView and once as editLl.
                return new LayoutAiTextBinding(linearLayout, linearLayout, editText, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutAiTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAiTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used only for layout params; attaching is done separately below when
        // requested.
        View inflate = layoutInflater.inflate(R.layout.layout_ai_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout, the same instance as editLl.
        return this.rootView;
    }
}
