/*
 * Holds typed references to the dialog_notice layout: a RelativeLayout root, three ImageViews, a
 * LinearLayout and two TextViews. inflate builds the tree and passes it to bind. bind runs six
 * lookups by ID in a fixed order and calls the private constructor only after all of them succeed.
 * If a child is absent, bind throws with that child's resource name, so every public field of a
 * returned binding refers to a real view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogNoticeBinding implements ViewBinding {
    /**
     * The same view that bind receives, cast to RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mCloseIv;
    @NonNull
    public final ImageView mNoticeIv;
    @NonNull
    public final ImageView mSpeakIv;
    @NonNull
    public final LinearLayout mSureLl;
    @NonNull
    public final TextView mSureTv;
    @NonNull
    public final TextView mTipTv;

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root is not placed anywhere until
        // the caller does it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false for attach keeps the returned view equal to the layout root. The addView
        // below is the only place the root gets attached to the parent.
        View root = inflater.inflate(R.layout.dialog_notice, parent, false);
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

    private DialogNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseIv,
                                @NonNull ImageView mNoticeIv, @NonNull ImageView mSpeakIv,
                                @NonNull LinearLayout mSureLl, @NonNull TextView mSureTv, @NonNull TextView mTipTv) {
        this.rootView = rootView;
        this.mCloseIv = mCloseIv;
        this.mNoticeIv = mNoticeIv;
        this.mSpeakIv = mSpeakIv;
        this.mSureLl = mSureLl;
        this.mSureTv = mSureTv;
        this.mTipTv = mTipTv;
    }

    @NonNull
    public static DialogNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run m_close_iv, m_notice_iv, m_speak_iv, m_sure_ll, m_sure_tv, m_tip_tv. Each
        // runs only if every earlier one found its view, and id is overwritten just before each
        // lookup. After a break, id holds the first missing child; for example, a layout lacking
        // m_sure_ll reports it after three successful lookups.
        missingId: {
            id = R.id.m_close_iv;
            ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (mCloseIv != null) {
                id = R.id.m_notice_iv;
                ImageView mNoticeIv = ViewBindings.findChildViewById(rootView, id);
                if (mNoticeIv != null) {
                    id = R.id.m_speak_iv;
                    ImageView mSpeakIv = ViewBindings.findChildViewById(rootView, id);
                    if (mSpeakIv != null) {
                        id = R.id.m_sure_ll;
                        LinearLayout mSureLl = ViewBindings.findChildViewById(rootView, id);
                        if (mSureLl != null) {
                            id = R.id.m_sure_tv;
                            TextView mSureTv = ViewBindings.findChildViewById(rootView, id);
                            if (mSureTv != null) {
                                id = R.id.m_tip_tv;
                                TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
                                if (mTipTv != null) {
                                    // The cast requires dialog_notice's top element to be a
                                    // RelativeLayout; any other root type throws
                                    // ClassCastException here.
                                    return new DialogNoticeBinding((RelativeLayout) rootView, mCloseIv, mNoticeIv,
                                            mSpeakIv, mSureLl, mSureTv, mTipTv);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup. A successful pass returns inside the block and
            // never gets this far.
            break missingId;
        }
        // getResourceName converts the numeric ID into its resource name, which the message then
        // reports as the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
