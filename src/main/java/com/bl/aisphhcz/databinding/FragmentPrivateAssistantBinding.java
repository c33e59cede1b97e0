/*
 * Binds the private assistant layout: inflate builds the tree, bind resolves each child by ID, and
 * the private constructor stores them as public fields. Five children are looked up in order:
 * content_ll, m_slide_tab, search_et, search_sort_rv and viewpager. The root LinearLayout is
 * stored twice, as rootView for getRoot and as mRootLl, so both fields name the same object. The
 * first missing child ends bind with a NullPointerException that names it.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentPrivateAssistantBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLl;
    @NonNull
    public final LinearLayout mRootLl;
    @NonNull
    public final SlidingTabLayout mSlideTab;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final RecyclerView searchSortRv;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public static FragmentPrivateAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivateAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so bind receives the layout root. attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_private_assistant, parent, false);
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

    private FragmentPrivateAssistantBinding(@NonNull LinearLayout rootView2, @NonNull LinearLayout contentLl2, @NonNull LinearLayout mRootLl2, @NonNull SlidingTabLayout mSlideTab2, @NonNull EditText searchEt2, @NonNull RecyclerView searchSortRv2, @NonNull ViewPager viewpager2) {
        this.rootView = rootView2;
        this.contentLl = contentLl2;
        this.mRootLl = mRootLl2;
        this.mSlideTab = mSlideTab2;
        this.searchEt = searchEt2;
        this.searchSortRv = searchSortRv2;
        this.viewpager = viewpager2;
    }

    @NonNull
    public static FragmentPrivateAssistantBinding bind(@NonNull View rootView2) {
        // i tracks the ID about to be checked, so the thrown message reports the first view not
        // found. For example, it names search_et when content_ll and m_slide_tab were present.
        int i = R.id.content_ll;
        LinearLayout contentLl2 = ViewBindings.findChildViewById(rootView2, R.id.content_ll);
        if (contentLl2 != null) {
            // mRootLl has no lookup of its own because it is the root view. The cast happens only
            // after content_ll is found, and it throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout linearLayout = (LinearLayout) rootView2;
            i = R.id.m_slide_tab;
            SlidingTabLayout mSlideTab2 = ViewBindings.findChildViewById(rootView2, R.id.m_slide_tab);
            if (mSlideTab2 != null) {
                i = R.id.search_et;
                EditText searchEt2 = ViewBindings.findChildViewById(rootView2, R.id.search_et);
                if (searchEt2 != null) {
                    i = R.id.search_sort_rv;
                    RecyclerView searchSortRv2 = ViewBindings.findChildViewById(rootView2, R.id.search_sort_rv);
                    if (searchSortRv2 != null) {
                        i = R.id.viewpager;
                        ViewPager viewpager2 = ViewBindings.findChildViewById(rootView2, R.id.viewpager);
                        if (viewpager2 != null) {
                            // linearLayout fills both the rootView and mRootLl parameters.
                            return new FragmentPrivateAssistantBinding(linearLayout, contentLl2, linearLayout, mSlideTab2, searchEt2, searchSortRv2, viewpager2);
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(rootView2.getResources().getResourceName(i)));
    }
}
