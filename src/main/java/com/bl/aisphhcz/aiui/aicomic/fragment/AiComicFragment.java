/*
 * Shows the comic home screen: a collapsing app bar, a horizontal category bar and a ViewPager2
 * with one page per category. Categories are fetched once when the view is first built, and the
 * result feeds both the category adapter and the page adapter from the shared categories list.
 * Category taps move the pager, and pager swipes move the highlighted category and centre it in
 * the bar. An app bar offset listener adds top padding to the category bar so it clears the status
 * bar as the header collapses.
 */
package com.bl.aisphhcz.aiui.aicomic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.aicomic.HorizontalCenterScrollHelper;
import com.bl.aisphhcz.aiui.aicomic.activity.AiComicCreateActivity;
import com.bl.aisphhcz.aiui.aicomic.adapter.ComicCategoryAdapter;
import com.bl.aisphhcz.aiui.aicomic.adapter.ComicTabAdapter;
import com.bl.aisphhcz.aiui.fragment.BaseFragment;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.CategoryTypeResponse;
import com.bl.aisphhcz.network.bean.ComicCategory;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AiComicFragment extends BaseFragment {

    /**
     * Name of the category selected by default when the server returns it.
     */
    private static final String TYPE_ALL = "全部";

    private View rootView;
    private AppBarLayout appBarLayout;
    private RecyclerView rvCategories;
    private ViewPager2 vpComics;
    private ProgressBar pbLoading;
    private TextView tvEmpty;
    private ImageView ivCreateBanner;
    /**
     * Clamped to zero or more in initView; zero turns the sticky spacer off.
     */
    private int statusBarHeight;
    /**
     * Padding from the layout, captured before any spacer padding is added, so the extra amount is
     * always added to this base and never accumulates.
     */
    private int categoriesBasePaddingTop;

    /**
     * Single list shared with both adapters and refilled in place on each successful load.
     */
    private final ArrayList<ComicCategory> categories = new ArrayList<>();
    private ComicCategoryAdapter categoryAdapter;
    private ComicTabAdapter tabAdapter;

    // Adds top padding to the category bar for the part of the status bar the collapsing app bar no longer covers.
    private void applyStickySpacer(int verticalOffset) {
        // Both views must be bound; the offset listener could otherwise fire before bindView.
        if (appBarLayout == null || rvCategories == null) {
            return;
        }
        int scrollRange = appBarLayout.getTotalScrollRange();
        int targetExtraPadding = 0;
        if (statusBarHeight > 0 && scrollRange > 0) {
            int absOffset = Math.abs(verticalOffset);
            // Offset at which the status bar starts to overlap the category bar. Example:
            // scrollRange 300 and statusBarHeight 60 give 240, so offset -270 gives extra padding
            // min(60, 30) = 30, and offset -300 gives the full 60.
            int offsetBeforeCollapsed = Math.max(0, scrollRange - statusBarHeight);
            if (absOffset > offsetBeforeCollapsed) {
                targetExtraPadding = Math.min(statusBarHeight, absOffset - offsetBeforeCollapsed);
            }
        }
        int targetTopPadding = categoriesBasePaddingTop + targetExtraPadding;
        // Skips setPadding when the value already matches, because offset callbacks arrive on
        // every scroll frame.
        if (rvCategories.getPaddingTop() != targetTopPadding) {
            rvCategories.setPadding(
                    rvCategories.getPaddingLeft(),
                    targetTopPadding,
                    rvCategories.getPaddingRight(),
                    rvCategories.getPaddingBottom()
            );
        }
    }

    private void bindView(View view) {
        appBarLayout = view.findViewById(R.id.app_bar);
        rvCategories = view.findViewById(R.id.rv_categories);
        vpComics = view.findViewById(R.id.vp_comics);
        pbLoading = view.findViewById(R.id.pb_loading);
        tvEmpty = view.findViewById(R.id.tv_empty);
        ivCreateBanner = view.findViewById(R.id.iv_create_banner);
    }

    private void initView() {
        initTransparentStatusBar(true, false);
        // A negative height from the utility is treated as no status bar.
        statusBarHeight = Math.max(0, Utils.getStatusBarHeight(requireContext()));
        // Must run before setupStickySpacer, whose posted call reads this base.
        categoriesBasePaddingTop = rvCategories.getPaddingTop();
        setupStickySpacer();
        ivCreateBanner.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), AiComicCreateActivity.class)));
        // The empty or retry text doubles as a retry button.
        tvEmpty.setOnClickListener(v -> loadCategories());
        // Both adapters are created here before loadCategories, because its success callback
        // writes to them.
        setupCategoryTab();
        setupViewPager();
        loadCategories();
    }

    private void loadCategories() {
        // requireActivity would throw once the fragment is detached.
        if (!isAdded()) {
            return;
        }
        pbLoading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);

        Map<String, Object> params = new HashMap<>();
        // Posts an empty parameter map under the string request code "1302".
        NetRequestUtil.httpRequest(
                requireActivity(),
                "1302",
                GsonUtils.beanToJson(params),
                new BizCallBackListener() {
                    @Override
                    public void onFailed(String info) {
                        // The response can arrive after the fragment has been detached, so views
                        // are left alone then.
                        if (!isAdded()) {
                            return;
                        }
                        pbLoading.setVisibility(View.GONE);
                        showEmptyState(R.string.ai_comic_retry);
                        if (!TextUtils.isEmpty(info)) {
                            toast(info);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (!isAdded()) {
                            return;
                        }
                        pbLoading.setVisibility(View.GONE);
                        try {
                            CategoryTypeResponse result = GsonUtils.jsonToBean(response, CategoryTypeResponse.class);
                            List<ComicCategory> list = result != null && result.data != null
                                    ? result.data.types : null;

                            // A null list or a list with no items falls through to the empty
                            // state.
                            categories.clear();
                            if (list != null) {
                                categories.addAll(list);
                            }
                            if (categories.isEmpty()) {
                                showEmptyState(R.string.ai_comic_empty);
                                return;
                            }

                            categoryAdapter.setData(categories);
                            tabAdapter.setCategories(categories);
                            int defaultIndex = resolveDefaultIndex(categories);
                            // Selection is pushed only for a non-zero index; the pager is still
                            // moved for index 0.
                            if (defaultIndex > 0) {
                                categoryAdapter.setSelectedPosition(defaultIndex);
                            }
                            vpComics.setCurrentItem(defaultIndex, false);
                            // Centres the chosen tab without animation so it is already in place
                            // on first display.
                            HorizontalCenterScrollHelper.centerHorizontalItem(rvCategories, defaultIndex, false);
                            tvEmpty.setVisibility(View.GONE);
                        } catch (Exception e) {
                            showEmptyState(R.string.ai_comic_retry);
                        }
                    }
                }
        );
    }

    /**
     * Returns the index of the first non-null category named TYPE_ALL, or 0 if there is none.
     * Example: names [A, TYPE_ALL, B] give 1.
     */
    private int resolveDefaultIndex(List<ComicCategory> data) {
        for (int i = 0; i < data.size(); i++) {
            ComicCategory category = data.get(i);
            if (category != null && TYPE_ALL.equals(category.name)) {
                return i;
            }
        }
        return 0;
    }

    private void setupCategoryTab() {
        // A tab tap jumps the pager without a swipe animation, and the page callback then updates
        // the highlight.
        categoryAdapter = new ComicCategoryAdapter(
                (position, category) -> vpComics.setCurrentItem(position, false)
        );
        rvCategories.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        rvCategories.setAdapter(categoryAdapter);
    }

    private void setupStickySpacer() {
        if (appBarLayout == null || rvCategories == null) {
            return;
        }
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                applyStickySpacer(verticalOffset));
        // Posted so the first pass runs after layout, when the total scroll range is measured;
        // offset 0 is the expanded state.
        appBarLayout.post(() -> applyStickySpacer(0));
    }

    private void setupViewPager() {
        tabAdapter = new ComicTabAdapter(this);
        vpComics.setAdapter(tabAdapter);
        // Keeps one page on each side built, so neighbouring categories stay ready.
        vpComics.setOffscreenPageLimit(1);
        vpComics.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                categoryAdapter.setSelectedPosition(position);
                HorizontalCenterScrollHelper.centerHorizontalItem(rvCategories, position, true);
            }
        });
    }

    private void showEmptyState(int textResId) {
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(textResId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused, so bindView, initView and the category request run
        // once per fragment instance. On later calls the view is detached from its old parent
        // before it is returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ai_comic, container, false);
            bindView(rootView);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }
}
