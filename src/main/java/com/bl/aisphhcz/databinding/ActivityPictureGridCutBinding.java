/*
 * Binds activity_picture_grid_cut, the layout here with a RelativeLayout root, holding two
 * ImageViews, two LinearLayouts, a nested RelativeLayout, two RecyclerViews and three TextViews.
 * Both inflate overloads create the tree and then call bind, which resolves all ten children by ID
 * in a fixed order. bind returns a binding only when each lookup succeeds, so every public field
 * is non-null. The first ID that cannot be found stops the process with a NullPointerException
 * naming that ID; the binding itself only holds references and configures none of the views.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityPictureGridCutBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot() returns RelativeLayout and callers need no cast to use
     * its layout API.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout llGridStyle;

    @NonNull
    public final LinearLayout menuLl;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RecyclerView rvGrid;

    @NonNull
    public final RecyclerView rvPicMode;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public static ActivityPictureGridCutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureGridCutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be derived; attaching always happens
        // afterward via addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_picture_grid_cut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivityPictureGridCutBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView bgIv, @NonNull ImageView iv, @NonNull LinearLayout llGridStyle,
        @NonNull LinearLayout menuLl, @NonNull RelativeLayout rl, @NonNull RecyclerView rvGrid,
        @NonNull RecyclerView rvPicMode, @NonNull TextView tvChange, @NonNull TextView tvSave,
        @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.iv = iv;
        this.llGridStyle = llGridStyle;
        this.menuLl = menuLl;
        this.rl = rl;
        this.rvGrid = rvGrid;
        this.rvPicMode = rvPicMode;
        this.tvChange = tvChange;
        this.tvSave = tvSave;
        this.tvUpload = tvUpload;
    }

    @NonNull
    public static ActivityPictureGridCutBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups share one exit: each stores its ID in id before searching and breaks out on
        // null. Example: with every view present except tv_save, the first eight lookups pass, id
        // is R.id.tv_save at the break, and tv_upload is never searched.
        missingId: {
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll_grid_style;
            LinearLayout llGridStyle = ViewBindings.findChildViewById(rootView, id);
            if (llGridStyle == null) {
                break missingId;
            }

            id = R.id.menu_ll;
            LinearLayout menuLl = ViewBindings.findChildViewById(rootView, id);
            if (menuLl == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rv_grid;
            // RecyclerView here is the androidx class, not an android.widget one, so the view
            // declared at this ID must be that class for the typed assignment to succeed.
            RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvGrid == null) {
                break missingId;
            }

            id = R.id.rv_pic_mode;
            RecyclerView rvPicMode = ViewBindings.findChildViewById(rootView, id);
            if (rvPicMode == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // The root cast follows the lookups, so a root of another type is reported as
            // ClassCastException only after all ten children were found.
            return new ActivityPictureGridCutBinding((RelativeLayout) rootView, bgIv, iv,
                llGridStyle, menuLl, rl, rvGrid, rvPicMode, tvChange, tvSave, tvUpload);
        }
        // The resource name replaces the raw integer in the message, so a missing rv_grid is
        // reported as id/rv_grid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
