/*
 * Inflates the dialog_pay layout and exposes its RelativeLayout root, the two LinearLayouts
 * mAlipayLl and mWxLl and the TextView mCancleTv as typed final fields. inflate creates the tree
 * and passes it to bind, which looks up each child by ID. bind builds the binding only when all
 * three exist; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogPayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout mAlipayLl;
    @NonNull
    public final TextView mCancleTv;
    @NonNull
    public final LinearLayout mWxLl;

    private DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mAlipayLl, @NonNull TextView mCancleTv, @NonNull LinearLayout mWxLl) {
        this.rootView = rootView;
        this.mAlipayLl = mAlipayLl;
        this.mCancleTv = mCancleTv;
        this.mWxLl = mWxLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching at inflate time gives the root parent-based layout
        // params. An attachToParent of true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        String missingId;
        // Checked in the order m_alipay_ll, m_cancle_tv, m_wx_ll; if the first two are found but
        // m_wx_ll is not, the message names m_wx_ll.
        int id = R.id.m_alipay_ll;
        LinearLayout mAlipayLl = ViewBindings.findChildViewById(rootView, id);
        if (mAlipayLl != null) {
            int id2 = R.id.m_cancle_tv;
            TextView mCancleTv = ViewBindings.findChildViewById(rootView, id2);
            if (mCancleTv != null) {
                int id3 = R.id.m_wx_ll;
                LinearLayout mWxLl = ViewBindings.findChildViewById(rootView, id3);
                if (mWxLl != null) {
                    // Throws ClassCastException if the layout's root is not a RelativeLayout.
                    return new DialogPayBinding((RelativeLayout) rootView, mAlipayLl, mCancleTv, mWxLl);
                }
                missingId = rootView.getResources().getResourceName(id3);
            } else {
                missingId = rootView.getResources().getResourceName(id2);
            }
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
