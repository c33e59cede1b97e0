/*
 * Inflates the dialog_option_mark layout and keeps typed references to its RelativeLayout root and
 * seven child views: the ImageView mCloseIv, the EditText mCustomEt, the LinearLayout mDefaultLl,
 * the GridView mMarkGv and three TextViews. Callers get an instance only through inflate or bind.
 * inflate builds the view tree and hands it to bind, which resolves each ID and then calls the
 * private constructor. Once built, the binding does no further lookups, so its final fields stay
 * tied to the views found at bind time.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogOptionMarkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView mCloseIv;
    @NonNull
    public final EditText mCustomEt;
    @NonNull
    public final LinearLayout mDefaultLl;
    @NonNull
    public final TextView mDefaultTv;
    @NonNull
    public final GridView mMarkGv;
    @NonNull
    public final TextView mSureTv;
    @NonNull
    public final TextView mTitleTv;

    private DialogOptionMarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseIv, @NonNull EditText mCustomEt, @NonNull LinearLayout mDefaultLl, @NonNull TextView mDefaultTv, @NonNull GridView mMarkGv, @NonNull TextView mSureTv, @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mCloseIv = mCloseIv;
        this.mCustomEt = mCustomEt;
        this.mDefaultLl = mDefaultLl;
        this.mDefaultTv = mDefaultTv;
        this.mMarkGv = mMarkGv;
        this.mSureTv = mSureTv;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogOptionMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching, so the inflated
        // root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping false here lets the inflater build layout params for the
        // root from parent without adding it. Attaching happens next only on request, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_option_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionMarkBinding bind(@NonNull View rootView) {
        String missingId;
        // IDs are checked in a fixed order, from m_close_iv first to m_title_tv last, and each
        // nested branch runs only if every earlier view was found. So a layout missing both
        // m_default_tv and m_sure_tv reports only m_default_tv.
        int id = R.id.m_close_iv;
        ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
        if (mCloseIv != null) {
            int id2 = R.id.m_custom_et;
            EditText mCustomEt = ViewBindings.findChildViewById(rootView, id2);
            if (mCustomEt != null) {
                int id3 = R.id.m_default_ll;
                LinearLayout mDefaultLl = ViewBindings.findChildViewById(rootView, id3);
                if (mDefaultLl != null) {
                    int id4 = R.id.m_default_tv;
                    TextView mDefaultTv = ViewBindings.findChildViewById(rootView, id4);
                    if (mDefaultTv != null) {
                        int id5 = R.id.m_mark_gv;
                        GridView mMarkGv = ViewBindings.findChildViewById(rootView, id5);
                        if (mMarkGv != null) {
                            int id6 = R.id.m_sure_tv;
                            TextView mSureTv = ViewBindings.findChildViewById(rootView, id6);
                            if (mSureTv != null) {
                                int id7 = R.id.m_title_tv;
                                TextView mTitleTv = ViewBindings.findChildViewById(rootView, id7);
                                if (mTitleTv != null) {
                                    // The cast assumes the layout's root is a RelativeLayout; any
                                    // other root type makes this throw ClassCastException even
                                    // after all seven lookups succeeded.
                                    return new DialogOptionMarkBinding((RelativeLayout) rootView, mCloseIv, mCustomEt, mDefaultLl, mDefaultTv, mMarkGv, mSureTv, mTitleTv);
                                }
                                missingId = rootView.getResources().getResourceName(id7);
                            } else {
                                missingId = rootView.getResources().getResourceName(id6);
                            }
                        } else {
                            missingId = rootView.getResources().getResourceName(id5);
                        }
                    } else {
                        missingId = rootView.getResources().getResourceName(id4);
                    }
                } else {
                    missingId = rootView.getResources().getResourceName(id3);
                }
            } else {
                missingId = rootView.getResources().getResourceName(id2);
            }
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        // Reached only when a lookup failed; missingId holds the full resource name of that first
        // absent ID, taken from the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
