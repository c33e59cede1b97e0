/*
 * Binds the dialog_vip_xieyi layout, whose root is a RelativeLayout, to three fields: an
 * ImageView, a GradientView and a TextView. bind resolves them by ID in that order and fails with
 * the name of the first missing ID. The inflate overloads just inflate the layout and call bind.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogVipXieyiBinding implements ViewBinding {
    @NonNull
    public final ImageView mCancleIv;
    /**
     * Because the field is typed as GradientView, bind's generic lookup infers that type for
     * R.id.m_sure_tv; a view of another class under that ID fails with ClassCastException at the
     * assignment.
     */
    @NonNull
    public final GradientView mSureTv;
    @NonNull
    public final TextView mXieyiTv;
    @NonNull
    private final RelativeLayout rootView;

    private DialogVipXieyiBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull GradientView gradientView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.mCancleIv = imageView;
        this.mSureTv = gradientView;
        this.mXieyiTv = textView;
    }

    @NonNull
    public static DialogVipXieyiBinding bind(@NonNull View view) {
        // Start of the lookup chain; i tracks the current ID for the error message at the end.
        int i = R.id.m_cancle_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.m_cancle_iv);
        if (imageView != null) {
            i = R.id.m_sure_tv;
            GradientView gradientView = ViewBindings.findChildViewById(view, R.id.m_sure_tv);
            if (gradientView != null) {
                i = R.id.m_xieyi_tv;
                TextView textView = ViewBindings.findChildViewById(view, R.id.m_xieyi_tv);
                if (textView != null) {
                    // The root must be a RelativeLayout for this cast to succeed.
                    return new DialogVipXieyiBinding((RelativeLayout) view, imageView, gradientView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogVipXieyiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVipXieyiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params; attaching happens in the next step when z is
        // true, which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_vip_xieyi, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that bind was given, not a copy.
        return this.rootView;
    }
}
