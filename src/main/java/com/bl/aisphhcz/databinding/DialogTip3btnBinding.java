/*
 * Gives typed access to the root RelativeLayout and five TextViews of the dialog_tip_3btn layout.
 * Instances come only from bind, which the inflate overloads call after building the view tree.
 * bind looks up content_tv, title_tv, tv_apply1, tv_apply2 and tv_apply3 in that order and stops
 * at the first one that is absent. Each field is final and set once, so a binding always reflects
 * the tree it was bound to.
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

public final class DialogTip3btnBinding implements ViewBinding {

    @NonNull
    public final TextView contentTv;

    /**
     * Private; exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvApply1;

    @NonNull
    public final TextView tvApply2;

    @NonNull
    public final TextView tvApply3;

    /**
     * Argument order must match the order bind passes the found views in; swapping two TextView
     * parameters would still compile but wire the wrong views to the fields.
     */
    private DialogTip3btnBinding(@NonNull RelativeLayout rootViewVar, @NonNull TextView contentTvVar, @NonNull TextView titleTvVar, @NonNull TextView tvApply1Var, @NonNull TextView tvApply2Var, @NonNull TextView tvApply3Var) {
        this.rootView = rootViewVar;
        this.contentTv = contentTvVar;
        this.titleTv = titleTvVar;
        this.tvApply1 = tvApply1Var;
        this.tvApply2 = tvApply2Var;
        this.tvApply3 = tvApply3Var;
    }

    @NonNull
    public static DialogTip3btnBinding bind(@NonNull View rootViewVar) {
        // Tracks which id is being looked up; for example, with tv_apply2 absent the first three
        // lookups succeed, missingId is tv_apply2 at the failure, and tv_apply3 is never searched.
        int missingId = R.id.content_tv;
        TextView textViewFindChildViewById = ViewBindings.findChildViewById(rootViewVar, R.id.content_tv);
        if (textViewFindChildViewById != null) {
            missingId = R.id.title_tv;
            TextView textViewFindChildViewById2 = ViewBindings.findChildViewById(rootViewVar, R.id.title_tv);
            if (textViewFindChildViewById2 != null) {
                missingId = R.id.tv_apply1;
                TextView textViewFindChildViewById3 = ViewBindings.findChildViewById(rootViewVar, R.id.tv_apply1);
                if (textViewFindChildViewById3 != null) {
                    missingId = R.id.tv_apply2;
                    TextView textViewFindChildViewById4 = ViewBindings.findChildViewById(rootViewVar, R.id.tv_apply2);
                    if (textViewFindChildViewById4 != null) {
                        missingId = R.id.tv_apply3;
                        TextView textViewFindChildViewById5 = ViewBindings.findChildViewById(rootViewVar, R.id.tv_apply3);
                        if (textViewFindChildViewById5 != null) {
                            // Casting the root means bind also requires the outermost view to be a
                            // RelativeLayout.
                            return new DialogTip3btnBinding((RelativeLayout) rootViewVar, textViewFindChildViewById, textViewFindChildViewById2, textViewFindChildViewById3, textViewFindChildViewById4, textViewFindChildViewById5);
                        }
                    }
                }
            }
        }
        // Thrown as NullPointerException carrying the resource name of missingId rather than its
        // raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewVar.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DialogTip3btnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTip3btnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false is passed so the inflater never attaches; addView then runs only for
        // attachToParent true, which needs viewGroup to be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_tip_3btn, viewGroup, false);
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
