/*
 * Binds activity_prelogin: a LinearLayout root holding three LinearLayouts, an ImageView and two
 * TextViews. Views are reached through the inflate overloads or by calling bind on an existing
 * tree. bind searches six IDs in order and returns an instance only when all six are present. A
 * missing view ends binding with a NullPointerException whose message carries the resource name of
 * the first absent ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityPreloginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a LinearLayout rather than a Button, so only LinearLayout's API is available through
     * this reference; signOtherBtn and signWeixinBtn are typed the same way.
     */
    @NonNull
    public final LinearLayout exitBtn;

    @NonNull
    public final ImageView mChoiceIv;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final LinearLayout signOtherBtn;

    @NonNull
    public final LinearLayout signWeixinBtn;

    @NonNull
    public final TextView userStatement;

    /**
     * Delegates with a null parent and no attachment, so the returned root stands alone until the
     * caller places it.
     */
    @NonNull
    public static ActivityPreloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreloginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the addView below does, and it requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_prelogin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityPreloginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout exitBtn,
        @NonNull ImageView mChoiceIv, @NonNull TextView privacy,
        @NonNull LinearLayout signOtherBtn, @NonNull LinearLayout signWeixinBtn,
        @NonNull TextView userStatement) {
        this.rootView = rootView;
        this.exitBtn = exitBtn;
        this.mChoiceIv = mChoiceIv;
        this.privacy = privacy;
        this.signOtherBtn = signOtherBtn;
        this.signWeixinBtn = signWeixinBtn;
        this.userStatement = userStatement;
    }

    @NonNull
    public static ActivityPreloginBinding bind(@NonNull View rootView) {
        int id;
        // Checks run exitBtn, m_choice_iv, privacy, sign_other_btn, sign_weixin_btn,
        // user_statement; the message names the first of these that is absent even if later ones
        // are missing too.
        missingId: {
            // This ID is exitBtn in camel case while the others use underscores, so the R.id name
            // here must match the layout exactly as written.
            id = R.id.exitBtn;
            LinearLayout exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            id = R.id.m_choice_iv;
            ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
            if (mChoiceIv == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.sign_other_btn;
            LinearLayout signOtherBtn = ViewBindings.findChildViewById(rootView, id);
            if (signOtherBtn == null) {
                break missingId;
            }

            id = R.id.sign_weixin_btn;
            LinearLayout signWeixinBtn = ViewBindings.findChildViewById(rootView, id);
            if (signWeixinBtn == null) {
                break missingId;
            }

            id = R.id.user_statement;
            TextView userStatement = ViewBindings.findChildViewById(rootView, id);
            if (userStatement == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityPreloginBinding((LinearLayout) rootView, exitBtn, mChoiceIv, privacy,
                signOtherBtn, signWeixinBtn, userStatement);
        }
        // Example: a layout lacking only user_statement passes five lookups and produces a message
        // ending in id/user_statement.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
