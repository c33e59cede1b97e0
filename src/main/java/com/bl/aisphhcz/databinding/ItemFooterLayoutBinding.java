/*
 * Binds the item_footer_layout layout, a ConstraintLayout root holding a ChineseNumberEditText
 * (footer_input_et) and a TextView (footer_size_tv), into a holder with typed fields. Either
 * inflate path ends in bind, which needs both children. The holder keeps no state beyond these
 * fixed view references.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

public final class ItemFooterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Typed as the app's ChineseNumberEditText, so the view under footer_input_et must be that
     * class or a subclass for binding to succeed.
     */
    @NonNull
    public final ChineseNumberEditText footerInputEt;
    
    @NonNull
    public final TextView footerSizeTv;
    
    @NonNull
    public static ItemFooterLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemFooterLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.item_footer_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, the top of the bound view tree.
        return this.rootView;
    }
    
    private ItemFooterLayoutBinding(@NonNull final ConstraintLayout rootView, @NonNull final ChineseNumberEditText footerInputEt, @NonNull final TextView footerSizeTv) {
        this.rootView = rootView;
        this.footerInputEt = footerInputEt;
        this.footerSizeTv = footerSizeTv;
    }
    
    @NonNull
    public static ItemFooterLayoutBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.footer_input_et;
        final ChineseNumberEditText footerInputEt = ViewBindings.findChildViewById(rootView, id);
        if (footerInputEt != null) {
            // Reached only after footer_input_et was found; on a miss below, id now names
            // footer_size_tv in the message.
            id = R.id.footer_size_tv;
            final TextView footerSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (footerSizeTv != null) {
                return new ItemFooterLayoutBinding((ConstraintLayout) rootView, footerInputEt, footerSizeTv);
            }
        }
        // getResourceName maps the numeric id back to its package:type/name form for the message
        // text.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
