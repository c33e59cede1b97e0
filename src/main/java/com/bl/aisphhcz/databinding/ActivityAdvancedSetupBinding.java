/*
 * Binds the advanced setup screen's layout to typed fields, which hold five RecyclerViews, four
 * ImageViews and three TextViews. inflate builds the tree and always finishes by calling bind.
 * bind looks up the twelve required children in a fixed order and fails fast on the first one it
 * cannot find. The private constructor only stores what bind found, so every public field is
 * non-null once an instance exists. getRoot hands back the LinearLayout that was passed to bind.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityAdvancedSetupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView articleTypeRv;
    @NonNull
    public final RecyclerView articleTypeRv2;
    @NonNull
    public final ImageView bgIv1;
    @NonNull
    public final ImageView bgIv2;
    @NonNull
    public final ImageView bgIv3;
    @NonNull
    public final ImageView bgIv4;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final RecyclerView modificationRangeRv;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final RecyclerView readerRv;
    @NonNull
    public final RecyclerView styleRv;
    @NonNull
    public final TextView tipTv;

    @NonNull
    public static ActivityAdvancedSetupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAdvancedSetupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that the returned view is this layout's root, which is
        // what bind must receive; attaching is done separately below.
        View root = layoutInflater.inflate(R.layout.activity_advanced_setup, viewGroup, false);
        // A true attachToParent with a null viewGroup fails here with a NullPointerException, so
        // the @Nullable parent is only valid together with false.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Called only from bind; the parameter order must match the argument order in bind's single
     * construction call.
     */
    private ActivityAdvancedSetupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView articleTypeRv, @NonNull RecyclerView articleTypeRv2, @NonNull ImageView bgIv1, @NonNull ImageView bgIv2, @NonNull ImageView bgIv3, @NonNull ImageView bgIv4, @NonNull TextView cancelTv, @NonNull RecyclerView modificationRangeRv, @NonNull TextView okTv, @NonNull RecyclerView readerRv, @NonNull RecyclerView styleRv, @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.articleTypeRv = articleTypeRv;
        this.articleTypeRv2 = articleTypeRv2;
        this.bgIv1 = bgIv1;
        this.bgIv2 = bgIv2;
        this.bgIv3 = bgIv3;
        this.bgIv4 = bgIv4;
        this.cancelTv = cancelTv;
        this.modificationRangeRv = modificationRangeRv;
        this.okTv = okTv;
        this.readerRv = readerRv;
        this.styleRv = styleRv;
        this.tipTv = tipTv;
    }

    @NonNull
    public static ActivityAdvancedSetupBinding bind(@NonNull View view) {
        // i records the id being resolved at each step; if bg_iv3 were the first child missing,
        // the throw would read i as R.id.bg_iv3.
        int i = R.id.article_type_rv;
        RecyclerView articleTypeRv = ViewBindings.findChildViewById(view, R.id.article_type_rv);
        if (articleTypeRv != null) {
            i = R.id.article_type_rv2;
            RecyclerView articleTypeRv2 = ViewBindings.findChildViewById(view, R.id.article_type_rv2);
            if (articleTypeRv2 != null) {
                i = R.id.bg_iv1;
                ImageView bgIv1 = ViewBindings.findChildViewById(view, R.id.bg_iv1);
                if (bgIv1 != null) {
                    i = R.id.bg_iv2;
                    ImageView bgIv2 = ViewBindings.findChildViewById(view, R.id.bg_iv2);
                    if (bgIv2 != null) {
                        i = R.id.bg_iv3;
                        ImageView bgIv3 = ViewBindings.findChildViewById(view, R.id.bg_iv3);
                        if (bgIv3 != null) {
                            i = R.id.bg_iv4;
                            ImageView bgIv4 = ViewBindings.findChildViewById(view, R.id.bg_iv4);
                            if (bgIv4 != null) {
                                i = R.id.cancel_tv;
                                TextView cancelTv = ViewBindings.findChildViewById(view, R.id.cancel_tv);
                                if (cancelTv != null) {
                                    i = R.id.modification_range_rv;
                                    RecyclerView modificationRangeRv = ViewBindings.findChildViewById(view, R.id.modification_range_rv);
                                    if (modificationRangeRv != null) {
                                        i = R.id.ok_tv;
                                        TextView okTv = ViewBindings.findChildViewById(view, R.id.ok_tv);
                                        if (okTv != null) {
                                            i = R.id.reader_rv;
                                            RecyclerView readerRv = ViewBindings.findChildViewById(view, R.id.reader_rv);
                                            if (readerRv != null) {
                                                i = R.id.style_rv;
                                                RecyclerView styleRv = ViewBindings.findChildViewById(view, R.id.style_rv);
                                                if (styleRv != null) {
                                                    i = R.id.tip_tv;
                                                    TextView tipTv = ViewBindings.findChildViewById(view, R.id.tip_tv);
                                                    if (tipTv != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; the root cast fails with
                                                        // ClassCastException if bind was handed a view that
                                                        // is not a LinearLayout.
                                                        return new ActivityAdvancedSetupBinding((LinearLayout) view, articleTypeRv, articleTypeRv2, bgIv1, bgIv2, bgIv3, bgIv4, cancelTv, modificationRangeRv, okTv, readerRv, styleRv, tipTv);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into a readable name for the message; only the
        // first absent view in lookup order is reported, even if several are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
