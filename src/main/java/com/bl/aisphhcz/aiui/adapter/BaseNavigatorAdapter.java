/*
 * Holds the title list and ViewPager shared by the navigator adapters, and reports one tab per
 * title.
 */
package com.bl.aisphhcz.aiui.adapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 顶部指示器Adapter的基本类
 */
public abstract class BaseNavigatorAdapter extends CommonNavigatorAdapter {
    protected final List<String> navigatorTitles = new ArrayList<>();
    protected ViewPager mViewPager = null;

    /**
     * Titles are appended, not replaced, so a second call adds duplicates after the first set;
     * nothing here tells the navigator to redraw.
     */
    public void setNavigatorTitle(List<String> titles) {
        navigatorTitles.addAll(titles);
    }

    public void setNavigatorTitle(String[] titles) {
        navigatorTitles.addAll(Arrays.asList(titles));
    }

    @Override
    public int getCount() {
        return navigatorTitles.size();
    }

    public void setViewPage(ViewPager viewPager) {
        this.mViewPager = viewPager;
    }
}
