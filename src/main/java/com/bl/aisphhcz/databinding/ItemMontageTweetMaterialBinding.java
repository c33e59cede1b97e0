/*
 * Holds the item_montage_tweet_material layout: a ConstraintLayout root with two TextViews and two
 * RoundImageViews. Both inflate overloads create the tree and hand it to bind. bind finds the
 * children by id in a fixed order and constructs the holder only when all four exist, so no field
 * is ever left null.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemMontageTweetMaterialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final RoundImageView bgSelectIv;

    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public static ItemMontageTweetMaterialBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMontageTweetMaterialBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false means a non-null parent supplies layout params only. Attaching is
        // left to the addView below, which needs parent to be non-null if attachToParent is true.
        final View root = inflater.inflate(R.layout.item_montage_tweet_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemMontageTweetMaterialBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView addTv, @NonNull final RoundImageView bgSelectIv,
            @NonNull final RoundImageView iv, @NonNull final TextView tv) {
        this.rootView = rootView;
        this.addTv = addTv;
        this.bgSelectIv = bgSelectIv;
        this.iv = iv;
        this.tv = tv;
    }

    @NonNull
    public static ItemMontageTweetMaterialBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go add_tv, bg_select_iv, iv, tv, and each assigns id first. For example, if
        // bg_select_iv is missing, add_tv was found, iv and tv are skipped, and the thrown message
        // names R.id.bg_select_iv.
        missingId: {
            id = R.id.add_tv;
            TextView addTv = ViewBindings.findChildViewById(rootView, id);
            if (addTv != null) {
                id = R.id.bg_select_iv;
                // The generic result is cast to RoundImageView on assignment, so a plain ImageView
                // under this id raises ClassCastException rather than returning null.
                RoundImageView bgSelectIv = ViewBindings.findChildViewById(rootView, id);
                if (bgSelectIv != null) {
                    id = R.id.iv;
                    RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
                    if (iv != null) {
                        id = R.id.tv;
                        TextView tv = ViewBindings.findChildViewById(rootView, id);
                        if (tv != null) {
                            // The cast requires the root to be a ConstraintLayout, otherwise
                            // ClassCastException is thrown after all lookups succeed.
                            return new ItemMontageTweetMaterialBinding((ConstraintLayout) rootView, addTv,
                              bgSelectIv, iv, tv);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName converts the failing id into its package:type/name string for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
