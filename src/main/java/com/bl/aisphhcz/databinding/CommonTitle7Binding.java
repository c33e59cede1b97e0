/*
 * Holds typed references to the views of the common_title7 title bar, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and hand it to bind. bind looks up
 * every required child by ID in a fixed order and either builds the immutable holder or throws
 * naming the first ID it could not find. Callers read the public final fields and place getRoot in
 * their screen.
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

public final class CommonTitle7Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final ImageView mRightIv;

    @NonNull
    public final TextView mRightTv;

    /**
     * Not a separate child: bind passes the cast root for both this field and rootView, so the two
     * always refer to the same object.
     */
    @NonNull
    public final LinearLayout mRootLl;

    @NonNull
    public final ImageView mShareIv;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final View partline;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private CommonTitle7Binding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
                                @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull LinearLayout linearLayout2,
                                @NonNull ImageView imageView3, @NonNull TextView textView2, @NonNull View view,
                                @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.mBackIv = imageView;
        this.mRightIv = imageView2;
        this.mRightTv = textView;
        this.mRootLl = linearLayout2;
        this.mShareIv = imageView3;
        this.mTitleTv = textView2;
        this.partline = view;
        this.titleLayout = relativeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonTitle7Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonTitle7Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the inflater give the root layout params
        // for that parent without adding it; attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.common_title7, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CommonTitle7Binding bind(@NonNull View view) {
        // id tracks the lookup in progress so the exception names the first missing view; if
        // m_back_iv is found but m_right_iv is not, the message carries m_right_iv's resource
        // name.
        int id = R.id.m_back_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.m_back_iv);
        if (imageView != null) {
            id = R.id.m_right_iv;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.m_right_iv);
            if (imageView2 != null) {
                id = R.id.m_right_tv;
                TextView textView = ViewBindings.findChildViewById(view, R.id.m_right_tv);
                if (textView != null) {
                    // The root is cast only after three lookups succeed; a root that is not a
                    // LinearLayout throws ClassCastException instead of the missing-view error.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.m_share_iv;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.m_share_iv);
                    if (imageView3 != null) {
                        id = R.id.m_title_tv;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.m_title_tv);
                        if (textView2 != null) {
                            id = R.id.partline;
                            View findViewById = ViewBindings.findChildViewById(view, R.id.partline);
                            if (findViewById != null) {
                                id = R.id.title_layout;
                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.title_layout);
                                if (relativeLayout != null) {
                                    return new CommonTitle7Binding(linearLayout, imageView, imageView2, textView, linearLayout, imageView3, textView2, findViewById, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
