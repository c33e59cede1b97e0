/*
 * Resolves the aggregate search screen's layout into typed view references. The inflate overloads
 * produce the view tree and delegate to bind. bind checks thirteen children one after another by
 * id and passes them to the private constructor only if every one exists. Otherwise it throws
 * naming the first missing id. The result is immutable, and getRoot exposes the LinearLayout root
 * the binding was built on. Several fields have types that differ from what their names suggest,
 * so callers must rely on the declared types.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

/**
 * Every child field is final and assigned once in the constructor; the binding adds no listeners
 * or behaviour of its own.
 */
public final class ActivityAggregateSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView aiCreationRv;
    @NonNull
    public final TextView aiCreationTv;
    @NonNull
    public final RecyclerView aiToolsRv;
    @NonNull
    public final TextView aiToolsTv;
    @NonNull
    public final ImageView mBackIv;
    /**
     * Typed as ConstraintLayout and found as a child by id, so it is a different view from
     * rootView, which is the LinearLayout passed to bind.
     */
    @NonNull
    public final ConstraintLayout mRootLl;
    @NonNull
    public final RecyclerView privateAssistantRv;
    @NonNull
    public final TextView privateAssistantTv;
    @NonNull
    public final EditText searchEt;
    /**
     * Declared as a NestedScrollView, so the layout element with id search_result_ll must be that
     * class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView searchResultLl;
    /**
     * The type is GradientView from a separate common widget package, not a TextView, so TextView
     * methods are only available if GradientView provides them.
     */
    @NonNull
    public final GradientView searchTv;
    @NonNull
    public final RecyclerView trendingSearchRv;
    @NonNull
    public final TextView trendingSearchTv;

    @NonNull
    public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root rather than
        // viewGroup; if it were true, bind would receive the parent and its lookups and root cast
        // would target the wrong view.
        View root = layoutInflater.inflate(R.layout.activity_aggregate_search, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup; the @Nullable annotation only covers calls where
            // attachToParent is false.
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
     * The only constructor is private and is called once, from bind, which guarantees that each
     * argument is non-null.
     */
    private ActivityAggregateSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView aiCreationRv, @NonNull TextView aiCreationTv, @NonNull RecyclerView aiToolsRv, @NonNull TextView aiToolsTv, @NonNull ImageView mBackIv, @NonNull ConstraintLayout mRootLl, @NonNull RecyclerView privateAssistantRv, @NonNull TextView privateAssistantTv, @NonNull EditText searchEt, @NonNull NestedScrollView searchResultLl, @NonNull GradientView searchTv, @NonNull RecyclerView trendingSearchRv, @NonNull TextView trendingSearchTv) {
        this.rootView = rootView;
        this.aiCreationRv = aiCreationRv;
        this.aiCreationTv = aiCreationTv;
        this.aiToolsRv = aiToolsRv;
        this.aiToolsTv = aiToolsTv;
        this.mBackIv = mBackIv;
        this.mRootLl = mRootLl;
        this.privateAssistantRv = privateAssistantRv;
        this.privateAssistantTv = privateAssistantTv;
        this.searchEt = searchEt;
        this.searchResultLl = searchResultLl;
        this.searchTv = searchTv;
        this.trendingSearchRv = trendingSearchRv;
        this.trendingSearchTv = trendingSearchTv;
    }

    @NonNull
    public static ActivityAggregateSearchBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress; e.g. if search_et and
        // trending_search_tv are both missing, the chain stops at search_et, so the error names
        // search_et.
        int i = R.id.ai_creation_rv;
        // Searches the descendants of view for the id and returns null on no match, and the nested
        // ifs turn that null into the exception after the chain.
        RecyclerView aiCreationRv = ViewBindings.findChildViewById(view, R.id.ai_creation_rv);
        if (aiCreationRv != null) {
            i = R.id.ai_creation_tv;
            TextView aiCreationTv = ViewBindings.findChildViewById(view, R.id.ai_creation_tv);
            if (aiCreationTv != null) {
                i = R.id.ai_tools_rv;
                RecyclerView aiToolsRv = ViewBindings.findChildViewById(view, R.id.ai_tools_rv);
                if (aiToolsRv != null) {
                    i = R.id.ai_tools_tv;
                    TextView aiToolsTv = ViewBindings.findChildViewById(view, R.id.ai_tools_tv);
                    if (aiToolsTv != null) {
                        i = R.id.m_back_iv;
                        ImageView mBackIv = ViewBindings.findChildViewById(view, R.id.m_back_iv);
                        if (mBackIv != null) {
                            i = R.id.m_root_ll;
                            ConstraintLayout mRootLl = ViewBindings.findChildViewById(view, R.id.m_root_ll);
                            if (mRootLl != null) {
                                i = R.id.private_assistant_rv;
                                RecyclerView privateAssistantRv = ViewBindings.findChildViewById(view, R.id.private_assistant_rv);
                                if (privateAssistantRv != null) {
                                    i = R.id.private_assistant_tv;
                                    TextView privateAssistantTv = ViewBindings.findChildViewById(view, R.id.private_assistant_tv);
                                    if (privateAssistantTv != null) {
                                        i = R.id.search_et;
                                        EditText searchEt = ViewBindings.findChildViewById(view, R.id.search_et);
                                        if (searchEt != null) {
                                            i = R.id.search_result_ll;
                                            NestedScrollView searchResultLl = ViewBindings.findChildViewById(view, R.id.search_result_ll);
                                            if (searchResultLl != null) {
                                                i = R.id.search_tv;
                                                GradientView searchTv = ViewBindings.findChildViewById(view, R.id.search_tv);
                                                if (searchTv != null) {
                                                    i = R.id.trending_search_rv;
                                                    RecyclerView trendingSearchRv = ViewBindings.findChildViewById(view, R.id.trending_search_rv);
                                                    if (trendingSearchRv != null) {
                                                        i = R.id.trending_search_tv;
                                                        TextView trendingSearchTv = ViewBindings.findChildViewById(view, R.id.trending_search_tv);
                                                        if (trendingSearchTv != null) {
                                                            // The root cast assumes view is the LinearLayout at
                                                            // the top of activity_aggregate_search; any other
                                                            // view type throws ClassCastException here even
                                                            // though all thirteen children were found.
                                                            return new ActivityAggregateSearchBinding((LinearLayout) view, aiCreationRv, aiCreationTv, aiToolsRv, aiToolsTv, mBackIv, mRootLl, privateAssistantRv, privateAssistantTv, searchEt, searchResultLl, searchTv, trendingSearchRv, trendingSearchTv);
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
        // Reached only when a lookup returned null; getResourceName turns i into the full resource
        // name so that the message identifies which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
