/*
 * Wraps the dialog_share layout, a RelativeLayout root with the ImageView m_close_iv and the
 * LinearLayouts m_link_ll, m_poster_ll and m_wx_ll. inflate builds the tree and bind checks for
 * those four children in turn. bind either returns a holder with all of them set or throws naming
 * the first one missing.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView mCloseIv;
    @NonNull
    public final LinearLayout mLinkLl;
    @NonNull
    public final LinearLayout mPosterLl;
    @NonNull
    public final LinearLayout mWxLl;

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_share, root, false);
        // Attachment is done here rather than by the inflater, so inflate returns the layout's own
        // root and not the parent. Calling with attachToRoot true requires a non-null root.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseIv,
            @NonNull LinearLayout mLinkLl, @NonNull LinearLayout mPosterLl, @NonNull LinearLayout mWxLl) {
        this.rootView = rootView;
        this.mCloseIv = mCloseIv;
        this.mLinkLl = mLinkLl;
        this.mPosterLl = mPosterLl;
        this.mWxLl = mWxLl;
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // For a layout lacking both m_poster_ll and m_wx_ll, m_close_iv and m_link_ll are found
        // and id stops at R.id.m_poster_ll. Only that name appears in the message.
        int id;
        id = R.id.m_close_iv;
        ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
        if (mCloseIv != null) {
            id = R.id.m_link_ll;
            LinearLayout mLinkLl = ViewBindings.findChildViewById(rootView, id);
            if (mLinkLl != null) {
                id = R.id.m_poster_ll;
                LinearLayout mPosterLl = ViewBindings.findChildViewById(rootView, id);
                if (mPosterLl != null) {
                    id = R.id.m_wx_ll;
                    LinearLayout mWxLl = ViewBindings.findChildViewById(rootView, id);
                    if (mWxLl != null) {
                        // The RelativeLayout cast fails with ClassCastException if the passed view
                        // is not the root of this layout.
                        return new DialogShareBinding((RelativeLayout) rootView, mCloseIv, mLinkLl, mPosterLl,
                                mWxLl);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
