/*
 * Wraps the dialog_table layout, a LinearLayout root with nine required children: closeIv,
 * customCl, mInputEt (a ChineseNumberEditText), mNameTv, mSizeTv, mStarIv, mTableGv (a
 * GridViewForScrollView), okTv and a plain View named space. inflate only builds the tree. bind
 * resolves the children one by one in a fixed order nested nine levels deep, and the constructor
 * runs only at the innermost level, so every public field is non-null in every instance. Any
 * absent child ends the search and throws with that child's ID name.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.widget.GridViewForScrollView;

public final class DialogTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ConstraintLayout customCl;
    @NonNull
    public final ChineseNumberEditText mInputEt;
    @NonNull
    public final TextView mNameTv;
    @NonNull
    public final TextView mSizeTv;
    @NonNull
    public final ImageView mStarIv;
    @NonNull
    public final GridViewForScrollView mTableGv;
    @NonNull
    public final TextView okTv;
    /**
     * Held as a plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View space;

    @NonNull
    public static DialogTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent, when given, supplies layout parameters while attachment is deferred to the
        // addView call. That call throws if attachToRoot is true and root is null.
        View view = inflater.inflate(R.layout.dialog_table, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
            @NonNull ConstraintLayout customCl, @NonNull ChineseNumberEditText mInputEt,
            @NonNull TextView mNameTv, @NonNull TextView mSizeTv, @NonNull ImageView mStarIv,
            @NonNull GridViewForScrollView mTableGv, @NonNull TextView okTv, @NonNull View space) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.customCl = customCl;
        this.mInputEt = mInputEt;
        this.mNameTv = mNameTv;
        this.mSizeTv = mSizeTv;
        this.mStarIv = mStarIv;
        this.mTableGv = mTableGv;
        this.okTv = okTv;
        this.space = space;
    }

    @NonNull
    public static DialogTableBinding bind(@NonNull View rootView) {
        // Lookup order matters only for the message. A layout missing m_size_tv and ok_tv finds
        // the first four views, sets id to R.id.m_size_tv, stops there, and reports m_size_tv
        // alone.
        int id;
        id = R.id.close_iv;
        ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
        if (closeIv != null) {
            id = R.id.custom_cl;
            ConstraintLayout customCl = ViewBindings.findChildViewById(rootView, id);
            if (customCl != null) {
                id = R.id.m_input_et;
                // The generic lookup returns the found view typed as ChineseNumberEditText. A view
                // with this ID of another class fails with ClassCastException at this assignment.
                ChineseNumberEditText mInputEt = ViewBindings.findChildViewById(rootView, id);
                if (mInputEt != null) {
                    id = R.id.m_name_tv;
                    TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
                    if (mNameTv != null) {
                        id = R.id.m_size_tv;
                        TextView mSizeTv = ViewBindings.findChildViewById(rootView, id);
                        if (mSizeTv != null) {
                            id = R.id.m_star_iv;
                            ImageView mStarIv = ViewBindings.findChildViewById(rootView, id);
                            if (mStarIv != null) {
                                id = R.id.m_table_gv;
                                GridViewForScrollView mTableGv =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (mTableGv != null) {
                                    id = R.id.ok_tv;
                                    TextView okTv = ViewBindings.findChildViewById(rootView, id);
                                    if (okTv != null) {
                                        id = R.id.space;
                                        View space = ViewBindings.findChildViewById(rootView, id);
                                        if (space != null) {
                                            // Arguments follow the constructor's parameter order.
                                            // Several are TextViews or ImageViews, so a mixed-up
                                            // order would still compile.
                                            return new DialogTableBinding((LinearLayout) rootView, closeIv, customCl,
                                                    mInputEt, mNameTv, mSizeTv, mStarIv, mTableGv, okTv, space);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the failure path reaches here, with id holding the first missing child's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
