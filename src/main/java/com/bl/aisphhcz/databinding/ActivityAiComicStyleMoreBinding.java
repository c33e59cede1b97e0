/*
 * Typed access for activity_ai_comic_style_more: a search field, a style grid RecyclerView, a
 * tvEmpty text view and a top bar, with a FrameLayout root. inflate delegates to bind, which
 * checks seven child IDs in order and throws for the first one absent.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityAiComicStyleMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final RecyclerView rvStyleGrid;

    /**
     * Plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final TextView tvEmpty;

    private ActivityAiComicStyleMoreBinding(@NonNull FrameLayout frameLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.etSearch = editText;
        this.mBackIv = imageView;
        this.mTitleTv = textView;
        this.rvStyleGrid = recyclerView;
        this.statusBarView = view;
        this.topBar = linearLayout;
        this.tvEmpty = textView2;
    }

    @NonNull
    public static ActivityAiComicStyleMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAiComicStyleMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is false so the inflated view itself comes back; viewGroup only supplies layout
        // params here.
        View inflate = layoutInflater.inflate(R.layout.activity_ai_comic_style_more, viewGroup, false);
        // Needs a non-null viewGroup when true, or addView throws a NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAiComicStyleMoreBinding bind(@NonNull View view) {
        // Assigned inside the combined condition below.
        View statusBarView;
        int i = R.id.et_search;
        EditText editText = ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.m_back_iv;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.m_title_tv;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.rv_style_grid;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                    // i switches to status_bar_view before that lookup, so a null there is
                    // reported under its own ID. A null grid short-circuits with i still on
                    // rv_style_grid.
                    if (recyclerView != null && (statusBarView = ViewBindings.findChildViewById(view, (i = R.id.status_bar_view))) != null) {
                        i = R.id.top_bar;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.tv_empty;
                            TextView textView2 = ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                return new ActivityAiComicStyleMoreBinding((FrameLayout) view, editText, imageView, textView, recyclerView, statusBarView, linearLayout, textView2);
                            }
                        }
                    }
                }
            }
        }
        // For example, if et_search and m_back_iv resolve but m_title_tv does not, i is
        // R.id.m_title_tv and the message ends with com.bl.aisphhcz:id/m_title_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root passed to bind, for use as the content view.
        return this.rootView;
    }
}
