/*
 * Gives typed access to the views of the dialog_triple_cover layout: a RelativeLayout root, a
 * ChineseNumberEditText, two RecyclerViews and four TextViews. The inflate overloads build the
 * tree and pass it to bind. bind looks up seven child ids one after another and constructs the
 * binding only when every one is found; otherwise it throws with the first missing id. The view
 * under R.id.et must be a ChineseNumberEditText or a subclass of it, since it is stored with that
 * type.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogTripleCoverBinding implements ViewBinding {

    @NonNull
    public final ChineseNumberEditText et;

    /**
     * Two RecyclerViews of the same type; bind fills rvColor from rv_color and rvFont from
     * rv_font.
     */
    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final RecyclerView rvFont;

    /**
     * Private root; read through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFont;

    /**
     * Parameters run in the same order as bind's lookups; the two RecyclerView and four TextView
     * slots are interchangeable to the compiler, so their order is the only thing tying each field
     * to its id.
     */
    private DialogTripleCoverBinding(@NonNull RelativeLayout rootViewVar, @NonNull ChineseNumberEditText etVar, @NonNull RecyclerView rvColorVar, @NonNull RecyclerView rvFontVar, @NonNull TextView tvColorVar, @NonNull TextView tvCompleteVar, @NonNull TextView tvContentVar, @NonNull TextView tvFontVar) {
        this.rootView = rootViewVar;
        this.et = etVar;
        this.rvColor = rvColorVar;
        this.rvFont = rvFontVar;
        this.tvColor = tvColorVar;
        this.tvComplete = tvCompleteVar;
        this.tvContent = tvContentVar;
        this.tvFont = tvFontVar;
    }

    @NonNull
    public static DialogTripleCoverBinding bind(@NonNull View rootViewVar) {
        // Seven nested lookups, and missingId is advanced before each one; for example, if
        // tv_complete is absent, et, rv_color, rv_font and tv_color are found, the throw names
        // tv_complete, and tv_content and tv_font are skipped.
        int missingId = R.id.et;
        // The found view is cast to ChineseNumberEditText on assignment, so a view of another type
        // under R.id.et fails with ClassCastException rather than the missing-view exception.
        ChineseNumberEditText chineseNumberEditText = ViewBindings.findChildViewById(rootViewVar, R.id.et);
        if (chineseNumberEditText != null) {
            missingId = R.id.rv_color;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootViewVar, R.id.rv_color);
            if (recyclerView != null) {
                missingId = R.id.rv_font;
                RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootViewVar, R.id.rv_font);
                if (recyclerView2 != null) {
                    missingId = R.id.tv_color;
                    TextView textView = ViewBindings.findChildViewById(rootViewVar, R.id.tv_color);
                    if (textView != null) {
                        missingId = R.id.tv_complete;
                        TextView textView2 = ViewBindings.findChildViewById(rootViewVar, R.id.tv_complete);
                        if (textView2 != null) {
                            missingId = R.id.tv_content;
                            TextView textView3 = ViewBindings.findChildViewById(rootViewVar, R.id.tv_content);
                            if (textView3 != null) {
                                missingId = R.id.tv_font;
                                TextView textView4 = ViewBindings.findChildViewById(rootViewVar, R.id.tv_font);
                                if (textView4 != null) {
                                    // The root is cast to RelativeLayout; bind fails here if the
                                    // tree's outer view is another type.
                                    return new DialogTripleCoverBinding((RelativeLayout) rootViewVar, chineseNumberEditText, recyclerView, recyclerView2, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built from getResourceName so the message shows the id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewVar.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DialogTripleCoverBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTripleCoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the inflater from attaching; the explicit addView covers attachToParent true
        // and requires viewGroup to be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_triple_cover, viewGroup, false);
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
