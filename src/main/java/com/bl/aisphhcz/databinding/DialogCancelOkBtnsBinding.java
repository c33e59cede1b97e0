/*
 * Binds the dialog_cancel_ok_btns layout, whose content is inflated straight into a
 * caller-supplied parent. There is no parentless inflate: inflate adds the layout to the given
 * ViewGroup and then binds that parent. As a result rootView is the parent itself, held as a plain
 * View. bind finds dlg_cancel, dlg_ok, menu_layout and ver_sep_line in that order, throwing on the
 * first missing one.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

public final class DialogCancelOkBtnsBinding implements ViewBinding {

    /**
     * Whatever view bind received; after inflate this is the parent ViewGroup rather than a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView dlgCancel;

    @NonNull
    public final TextView dlgOk;

    @NonNull
    public final RelativeLayout menuLayout;

    @NonNull
    public final ImageView verSepLine;

    private DialogCancelOkBtnsBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2,
                                      @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView) {
        this.rootView = view;
        this.dlgCancel = textView;
        this.dlgOk = textView2;
        this.menuLayout = relativeLayout;
        this.verSepLine = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCancelOkBtnsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent before anything is
        // inflated.
        if (viewGroup != null) {
            // Inflating with a root and no attach flag adds the inflated content to viewGroup; the
            // return value is not kept because bind searches viewGroup directly.
            layoutInflater.inflate(R.layout.dialog_cancel_ok_btns, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static DialogCancelOkBtnsBinding bind(@NonNull View view) {
        // id names the lookup under way, so with dlg_cancel and dlg_ok found but menu_layout
        // absent the error names menu_layout.
        int id = R.id.dlg_cancel;
        TextView textView = ViewBindings.findChildViewById(view, R.id.dlg_cancel);
        if (textView != null) {
            id = R.id.dlg_ok;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.dlg_ok);
            if (textView2 != null) {
                id = R.id.menu_layout;
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.menu_layout);
                if (relativeLayout != null) {
                    id = R.id.ver_sep_line;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.ver_sep_line);
                    if (imageView != null) {
                        // view is passed without a cast, since the root field accepts any View.
                        return new DialogCancelOkBtnsBinding(view, textView, textView2, relativeLayout, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
