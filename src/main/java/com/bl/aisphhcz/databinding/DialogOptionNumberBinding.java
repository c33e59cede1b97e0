/*
 * Inflates the dialog_option_number layout and keeps typed references to its RelativeLayout root
 * and nine child views: the ImageView mCloseIv, the EditText mCustomEt, the LinearLayout
 * mDefaultLl and six TextViews, four of them mS500Tv, mS800Tv, mS1500Tv and mS3000Tv. Both inflate
 * overloads funnel into bind, and bind is the only path to the private constructor, so every field
 * of a returned binding was found in the tree. The fields are final, so one binding always refers
 * to the same view instances.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogOptionNumberBinding implements ViewBinding {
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
    public final TextView mS1500Tv;
    @NonNull
    public final TextView mS3000Tv;
    @NonNull
    public final TextView mS500Tv;
    @NonNull
    public final TextView mS800Tv;
    @NonNull
    public final TextView mSureTv;

    /**
     * Only bind calls this, after confirming all nine children are non-null.
     */
    private DialogOptionNumberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseIv, @NonNull EditText mCustomEt, @NonNull LinearLayout mDefaultLl, @NonNull TextView mDefaultTv, @NonNull TextView mS1500Tv, @NonNull TextView mS3000Tv, @NonNull TextView mS500Tv, @NonNull TextView mS800Tv, @NonNull TextView mSureTv) {
        this.rootView = rootView;
        this.mCloseIv = mCloseIv;
        this.mCustomEt = mCustomEt;
        this.mDefaultLl = mDefaultLl;
        this.mDefaultTv = mDefaultTv;
        this.mS1500Tv = mS1500Tv;
        this.mS3000Tv = mS3000Tv;
        this.mS500Tv = mS500Tv;
        this.mS800Tv = mS800Tv;
        this.mSureTv = mSureTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogOptionNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done below only when asked, so a
        // true flag with a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_option_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionNumberBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run from m_close_iv through m_sure_tv, with the four numbered TextViews checked
        // in the order m_s1500_tv, m_s3000_tv, m_s500_tv, m_s800_tv. The first null stops the
        // chain, so a layout lacking both m_s3000_tv and m_sure_tv reports only m_s3000_tv.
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
                        int id5 = R.id.m_s1500_tv;
                        TextView mS1500Tv = ViewBindings.findChildViewById(rootView, id5);
                        if (mS1500Tv != null) {
                            int id6 = R.id.m_s3000_tv;
                            TextView mS3000Tv = ViewBindings.findChildViewById(rootView, id6);
                            if (mS3000Tv != null) {
                                int id7 = R.id.m_s500_tv;
                                TextView mS500Tv = ViewBindings.findChildViewById(rootView, id7);
                                if (mS500Tv != null) {
                                    int id8 = R.id.m_s800_tv;
                                    TextView mS800Tv = ViewBindings.findChildViewById(rootView, id8);
                                    if (mS800Tv != null) {
                                        int id9 = R.id.m_sure_tv;
                                        TextView mSureTv = ViewBindings.findChildViewById(rootView, id9);
                                        if (mSureTv != null) {
                                            // Casts the root to RelativeLayout; a layout whose
                                            // root is another type throws ClassCastException here
                                            // even though every child was found.
                                            return new DialogOptionNumberBinding((RelativeLayout) rootView, mCloseIv, mCustomEt, mDefaultLl, mDefaultTv, mS1500Tv, mS3000Tv, mS500Tv, mS800Tv, mSureTv);
                                        }
                                        // Each else branch resolves a resource name only on
                                        // failure, so the successful path makes no Resources
                                        // calls.
                                        missingId = rootView.getResources().getResourceName(id9);
                                    } else {
                                        missingId = rootView.getResources().getResourceName(id8);
                                    }
                                } else {
                                    missingId = rootView.getResources().getResourceName(id7);
                                }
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
        // Every failing branch sets missingId before falling through to here, so the message
        // always names exactly one ID, the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
