/*
 * Gives typed access to the root RelativeLayout and four TextViews of the dialog_third_face
 * layout. Either inflate overload builds the view tree and hands it to bind, while bind alone can
 * wrap a tree that already exists. bind resolves each child id in turn, then either returns a
 * binding holding all of them or throws naming the first id it could not find. The fields are set
 * once in the private constructor and never change afterwards.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogThirdFaceBinding implements ViewBinding {

    /**
     * Kept private so callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mCancleTv;

    @NonNull
    public final TextView mNineTv;

    @NonNull
    public final TextView mSixTv;

    @NonNull
    public final TextView mThirdTv;

    /**
     * Private so that bind is the only way to build an instance, which guarantees every field
     * refers to a view that was actually found.
     */
    private DialogThirdFaceBinding(@NonNull RelativeLayout rootViewVar, @NonNull TextView mCancleTvVar, @NonNull TextView mNineTvVar, @NonNull TextView mSixTvVar, @NonNull TextView mThirdTvVar) {
        this.rootView = rootViewVar;
        this.mCancleTv = mCancleTvVar;
        this.mNineTv = mNineTvVar;
        this.mSixTv = mSixTvVar;
        this.mThirdTv = mThirdTvVar;
    }

    @NonNull
    public static DialogThirdFaceBinding bind(@NonNull View rootViewVar) {
        // missingId is updated just before each lookup, so when a lookup returns null it already
        // holds that id; e.g. if m_cancle_tv and m_nine_tv are found but m_six_tv is not, the
        // exception names m_six_tv and m_third_tv is never looked up.
        int missingId = R.id.m_cancle_tv;
        TextView textViewFindChildViewById = ViewBindings.findChildViewById(rootViewVar, R.id.m_cancle_tv);
        if (textViewFindChildViewById != null) {
            missingId = R.id.m_nine_tv;
            TextView textViewFindChildViewById2 = ViewBindings.findChildViewById(rootViewVar, R.id.m_nine_tv);
            if (textViewFindChildViewById2 != null) {
                missingId = R.id.m_six_tv;
                TextView textViewFindChildViewById3 = ViewBindings.findChildViewById(rootViewVar, R.id.m_six_tv);
                if (textViewFindChildViewById3 != null) {
                    missingId = R.id.m_third_tv;
                    TextView textViewFindChildViewById4 = ViewBindings.findChildViewById(rootViewVar, R.id.m_third_tv);
                    if (textViewFindChildViewById4 != null) {
                        // The root itself is cast, so a tree whose top view is not a
                        // RelativeLayout fails here with ClassCastException even when all four
                        // children exist.
                        return new DialogThirdFaceBinding((RelativeLayout) rootViewVar, textViewFindChildViewById, textViewFindChildViewById2, textViewFindChildViewById3, textViewFindChildViewById4);
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails; getResourceName turns the numeric
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewVar.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DialogThirdFaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogThirdFaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only to supply layout parameters and the inflater never attaches;
        // attaching is left to the explicit addView below, so attachToParent true requires a
        // non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_third_face, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
