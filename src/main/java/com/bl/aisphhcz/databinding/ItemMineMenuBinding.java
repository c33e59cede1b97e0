/*
 * Holds the item_mine_menu layout: a RelativeLayout root with two TextViews and two ImageViews.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves the four
 * child ids one after another and either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemMineMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView desTv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView mRightIv;

    @NonNull
    public final TextView tv;

    @NonNull
    public static ItemMineMenuBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMenuBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false keeps the parent's layout params. The addView below is
        // done by hand and requires a non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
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

    private ItemMineMenuBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView desTv,
            @NonNull final ImageView iv, @NonNull final ImageView mRightIv,
            @NonNull final TextView tv) {
        this.rootView = rootView;
        this.desTv = desTv;
        this.iv = iv;
        this.mRightIv = mRightIv;
        this.tv = tv;
    }

    @NonNull
    public static ItemMineMenuBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is des_tv, iv, m_right_iv, tv, and id is set before each step. If
        // m_right_iv is missing, des_tv and iv are found, tv is never searched, and the error
        // names R.id.m_right_iv.
        missingId: {
            id = R.id.des_tv;
            TextView desTv = ViewBindings.findChildViewById(rootView, id);
            if (desTv != null) {
                id = R.id.iv;
                ImageView iv = ViewBindings.findChildViewById(rootView, id);
                if (iv != null) {
                    id = R.id.m_right_iv;
                    ImageView mRightIv = ViewBindings.findChildViewById(rootView, id);
                    if (mRightIv != null) {
                        id = R.id.tv;
                        TextView tv = ViewBindings.findChildViewById(rootView, id);
                        if (tv != null) {
                            // The root cast throws ClassCastException when the view passed to bind
                            // is not a RelativeLayout.
                            return new ItemMineMenuBinding((RelativeLayout) rootView, desTv, iv, mRightIv, tv);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName supplies the readable name of whichever id was being looked up when the
        // chain broke.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
