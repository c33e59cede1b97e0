/*
 * Wraps the views of the layout activity_ai_comic_create so callers reach them as typed fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up every child ID in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Otherwise it passes the root and all children to the private
 * constructor. Each instance holds only final references and stays tied to the one view tree it
 * was bound from.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityAiComicCreateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etScript;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivHeaderBg;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final LinearLayout llGenerate;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llQuality;

    @NonNull
    public final LinearLayout llRatio;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final RecyclerView rvStyles;

    /**
     * Declared as plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final LinearLayout topBar;

    /**
     * Typed as LinearLayout despite the tv prefix, so TextView methods are not available on it;
     * the same holds for tvImportDoc.
     */
    @NonNull
    public final LinearLayout tvAiCreate;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final LinearLayout tvImportDoc;

    @NonNull
    public final TextView tvQualityValue;

    @NonNull
    public final TextView tvRatioValue;

    /**
     * Private, so bind is the only way to get an instance. Several parameters share a type, so the
     * order here must match bind's single call; a swap would still compile but would wire the
     * wrong view to a field.
     */
    private ActivityAiComicCreateBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull ImageView imageView4, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull ScrollView scrollView, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull TextView textView2, @NonNull LinearLayout linearLayout7, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.etScript = editText;
        this.ivClear = imageView;
        this.ivHeaderBg = imageView2;
        this.ivHelp = imageView3;
        this.llGenerate = linearLayout;
        this.llMore = linearLayout2;
        this.llQuality = linearLayout3;
        this.llRatio = linearLayout4;
        this.mBackIv = imageView4;
        this.mTitleTv = textView;
        this.rvStyles = recyclerView;
        this.statusBarView = view;
        this.svContent = scrollView;
        this.topBar = linearLayout5;
        this.tvAiCreate = linearLayout6;
        this.tvCount = textView2;
        this.tvImportDoc = linearLayout7;
        this.tvQualityValue = textView3;
        this.tvRatioValue = textView4;
    }

    @NonNull
    public static ActivityAiComicCreateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root gets no parent-derived layout params and is
        // attached nowhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAiComicCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, because
        // LayoutInflater.inflate with attach true returns the parent rather than the new view.
        // Passing viewGroup as the root still lets its layout params be generated for the inflated
        // view.
        View inflate = layoutInflater.inflate(R.layout.activity_ai_comic_create, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAiComicCreateBinding bind(@NonNull View view) {
        // Declared up front because it is assigned inside the combined condition further down.
        View statusBarView;
        // i always holds the ID currently being looked up, so after any failed lookup it names the
        // missing view for the exception at the end.
        int i = R.id.et_script;
        EditText editText = ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.iv_clear;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_header_bg;
                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.iv_help;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.ll_generate;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.ll_more;
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.ll_quality;
                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i);
                                if (linearLayout3 != null) {
                                    i = R.id.ll_ratio;
                                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, i);
                                    if (linearLayout4 != null) {
                                        i = R.id.m_back_iv;
                                        ImageView imageView4 = ViewBindings.findChildViewById(view, i);
                                        if (imageView4 != null) {
                                            i = R.id.m_title_tv;
                                            TextView textView = ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.rv_styles;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                                                // i is set to the status bar ID before that lookup,
                                                // so a null result reports status_bar_view. If
                                                // rvStyles was already null, the && stops early and
                                                // i still holds rv_styles.
                                                if (recyclerView != null && (statusBarView = ViewBindings.findChildViewById(view, (i = R.id.status_bar_view))) != null) {
                                                    i = R.id.sv_content;
                                                    ScrollView scrollView = ViewBindings.findChildViewById(view, i);
                                                    if (scrollView != null) {
                                                        i = R.id.top_bar;
                                                        LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, i);
                                                        if (linearLayout5 != null) {
                                                            i = R.id.tv_ai_create;
                                                            LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout6 != null) {
                                                                i = R.id.tv_count;
                                                                TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                                if (textView2 != null) {
                                                                    i = R.id.tv_import_doc;
                                                                    LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout7 != null) {
                                                                        i = R.id.tv_quality_value;
                                                                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                                        if (textView3 != null) {
                                                                            i = R.id.tv_ratio_value;
                                                                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                                            if (textView4 != null) {
                                                                                // Reached only when all nineteen lookups returned
                                                                                // non-null views.
                                                                                return new ActivityAiComicCreateBinding((ConstraintLayout) view, editText, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, imageView4, textView, recyclerView, statusBarView, scrollView, linearLayout5, linearLayout6, textView2, linearLayout7, textView3, textView4);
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
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here. For example, if et_script, iv_clear and iv_header_bg
        // resolve but iv_help does not, i equals R.id.iv_help and the message ends with
        // com.bl.aisphhcz:id/iv_help; lookups after it are never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, so this is the view to pass to setContentView or
        // add to a container.
        return this.rootView;
    }
}
