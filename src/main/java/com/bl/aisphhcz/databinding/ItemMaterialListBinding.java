/*
 * Holds the item_material_list layout: a RelativeLayout root, a FrameLayout, two TextViews and a
 * SampleCoverVideo player view. Both inflate overloads create the tree and pass it to bind. bind
 * checks four ids in order and builds the holder only when all are present. itemLl is not looked
 * up at all, because it is the root view itself.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemMaterialListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root to both, so changes made through this
     * field affect the root.
     */
    @NonNull
    public final RelativeLayout itemLl;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final SampleCoverVideo videoItemPlayer;

    @NonNull
    public static ItemMaterialListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The tree is inflated unattached so the parent only lends layout params. Attaching is
        // manual below, and it needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_material_list, parent, false);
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

    private ItemMaterialListBinding(@NonNull final RelativeLayout rootView,
            @NonNull final RelativeLayout itemLl, @NonNull final FrameLayout playerContainer,
            @NonNull final TextView tvDesc, @NonNull final TextView tvName,
            @NonNull final SampleCoverVideo videoItemPlayer) {
        this.rootView = rootView;
        this.itemLl = itemLl;
        this.playerContainer = playerContainer;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.videoItemPlayer = videoItemPlayer;
    }

    @NonNull
    public static ItemMaterialListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // itemLl has no id lookup, so it can never be the id reported as missing. This cast
            // runs before any lookup and fails first with ClassCastException if the root is not a
            // RelativeLayout.
            final RelativeLayout itemLl = (RelativeLayout) rootView;
            // Checks run player_container, tv_desc, tv_name, video_item_player in that order. With
            // tv_name absent, id stays at R.id.tv_name and that name reaches the exception.
            id = R.id.player_container;
            FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer != null) {
                id = R.id.tv_desc;
                TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                if (tvDesc != null) {
                    id = R.id.tv_name;
                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = R.id.video_item_player;
                        // The generic lookup is cast to SampleCoverVideo on assignment, so a view
                        // of another type under this id throws ClassCastException.
                        SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
                        if (videoItemPlayer != null) {
                            return new ItemMaterialListBinding((RelativeLayout) rootView, itemLl, playerContainer,
                              tvDesc, tvName, videoItemPlayer);
                        }
                    }
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
