/*
 * Binds the item_home_example layout: a ConstraintLayout root holding a RoundImageView (iv) from
 * the com.bl.baseutils widget package and two TextViews (tv and type_tv). bind resolves iv, tv and
 * type_tv in turn and builds the holder only when all three exist.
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
import com.bl.baseutils.widget.RoundImageView;

public final class ItemHomeExampleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Must be a RoundImageView or a subclass under id iv; the lookup's generic return is cast to
     * this type on assignment.
     */
    @NonNull
    public final RoundImageView iv;
    
    @NonNull
    public final TextView tv;
    
    @NonNull
    public final TextView typeTv;
    
    @NonNull
    public static ItemHomeExampleBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemHomeExampleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating without attaching returns this layout's ConstraintLayout instead of viewGroup,
        // so bind gets the right root.
        final View inflate = layoutInflater.inflate(R.layout.item_home_example, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    private ItemHomeExampleBinding(@NonNull final ConstraintLayout rootView, @NonNull final RoundImageView iv, @NonNull final TextView tv, @NonNull final TextView typeTv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
        this.typeTv = typeTv;
    }
    
    @NonNull
    public static ItemHomeExampleBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.iv;
        final RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
        if (iv != null) {
            // R.id.iv also names a view in item_font_list. Because lookups search only below
            // rootView, the same id in different layouts does not clash.
            id = R.id.tv;
            final TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv != null) {
                id = R.id.type_tv;
                final TextView typeTv = ViewBindings.findChildViewById(rootView, id);
                if (typeTv != null) {
                    // Casting the root to ConstraintLayout fails with ClassCastException if bind
                    // is given a root of another type.
                    return new ItemHomeExampleBinding((ConstraintLayout) rootView, iv, tv, typeTv);
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
