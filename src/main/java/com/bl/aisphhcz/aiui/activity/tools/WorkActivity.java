/*
 * Shows the user's works in two swipeable tabs, each a WorkFragment filtered by a comma-separated
 * list of codes, with a MagicIndicator tab bar bound to the ViewPager. initView builds the pages
 * first, then the indicator, and then selects the starting tab from the launching Intent.
 * onNewIntent repeats that selection when an existing instance is reused.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.BaseNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.adapter.WorkNavigatorAdapter;
import com.bl.aisphhcz.aiui.extract.AudioBaseActivity;
import com.bl.aisphhcz.aiui.fragment.WorkFragment;
import com.bl.aisphhcz.widget.MyCommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 作品页面，包含漫剧/视频tab
 */
public class WorkActivity extends AudioBaseActivity {

    /**
     * Intent extra holding the starting tab index; start writes it and applyDefaultTab reads it.
     */
    public static final String EXTRA_DEFAULT_TAB = "extra_default_tab";
    public static final int TAB_COMIC = 0;
    public static final int TAB_VIDEO = 1;
    public static final int TAB_IMAGE = 2;
    //漫剧
    public static final String COMIC_FCODES = "fvid1201";
    //视频
    public static final String VIDEO_FCODES = "fvid0001,fvid0002,fvid0003,fvid0004,fvid0005,fvid0101,fvid0102,fvid0103,fvid0404,fvid0801,fvid0601,fvid0602,fvid0006,fvid0611,fvid0621,fvid0201,fvid0202,fvid0203,fvid0901,fvid0902,fvid0903,fvid0301,fvid0302,fvid0303,fvid0304,fvid0305,fvid0011,fvid0012,fvid0211,fvid0401,fvid0501,fvid0701,fvid1001,fvid0641,fvid0631";
    //图片
    public static final String IMAGE_FCODES = "fimg0001,fimg0002,fimg0003,fimg0004,fimg0005,fimg0006";

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPagerAdapter;

    /**
     * The overloads all end in the three-argument form; the default tab is video, and flags of 0
     * means no flags are added.
     */
    public static void start(Context context) {
        start(context, TAB_VIDEO);
    }

    public static void start(Context context, int defaultTab) {
        start(context, defaultTab, 0);
    }

    public static void start(Context context, int defaultTab, int flags) {
        Intent intent = new Intent(context, WorkActivity.class);
        intent.putExtra(EXTRA_DEFAULT_TAB, defaultTab);
        if (flags != 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * Falls back to the video tab when there is no intent, no extra, or an index outside the built
     * pages. For example, TAB_IMAGE (2) with two pages fails the size check and opens tab 1. The
     * indicator is told directly so the tab bar highlights the same page.
     */
    private void applyDefaultTab(Intent intent) {
        int defaultTab = intent == null ? TAB_VIDEO : intent.getIntExtra(EXTRA_DEFAULT_TAB, TAB_VIDEO);
        if (defaultTab < 0 || defaultTab >= mFragments.size()) {
            defaultTab = TAB_VIDEO;
        }
        mViewPager.setCurrentItem(defaultTab, false);
        mMagicIndicator.onPageSelected(defaultTab);
    }

    private void bindView() {
        mRootLl = findViewById(R.id.include_title);
        mTitleTv = findViewById(R.id.m_title_tv);
        mMagicIndicator = findViewById(R.id.m_magic_indicator);
        mViewPager = findViewById(R.id.m_view_pager);
    }

    /**
     * Clearing first keeps the list at exactly two pages if this runs again. Setting the offscreen
     * limit to the page count keeps both fragments alive while swiping.
     */
    private void initFragments() {
        mFragments.clear();
        mFragments.add(WorkFragment.newInstance(COMIC_FCODES, "videoLike"));
        mFragments.add(WorkFragment.newInstance(VIDEO_FCODES, "videoLike"));

        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), 1);
        mPagerAdapter.setFragments(mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(mFragments.size());
    }

    private void initIndicator() {
        MyCommonNavigator mcn = new MyCommonNavigator(this);
        mcn.setSkimOver(true);
        BaseNavigatorAdapter adapter = new WorkNavigatorAdapter();
        adapter.setViewPage(mViewPager);
        // Titles must stay in the same order as mFragments, because tab index and page index are
        // shared.
        adapter.setNavigatorTitle(Arrays.asList("漫剧", "视频"));
        mcn.setAdapter(adapter);
        mMagicIndicator.setNavigator(mcn);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("我的作品");
        goBack();
        initFragments();
        initIndicator();
        // Must come after initFragments, because the index check relies on mFragments.size().
        applyDefaultTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras instead of those from the first
        // launch.
        setIntent(intent);
        applyDefaultTab(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_work;
    }
}
