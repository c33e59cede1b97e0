/*
 * Hosts a two-page drawing screen: a tab indicator above a ViewPager holding two fragments, the
 * first built from the parcelable passed under "key". initView binds the views, sets up the
 * immersive bar and builds the indicator, then fills the pager adapter and jumps to the page
 * passed under "key_index". A tap on the description view posts a refresh event over RxBus. An ad
 * screen is launched each time the screen is set up.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ResourcesAction;
import com.bl.aisphhcz.aiui.adapter.AIDrawNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.BaseNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.fragment.AiDrawImageToImageFragment;
import com.bl.aisphhcz.aiui.fragment.AiDrawTextToImageFragment;
import com.bl.aisphhcz.network.bean.AiDrawInfo2;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.MyCommonNavigator;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class AIDrawActivity extends BaseActivity implements ResourcesAction {


    PagerAdapter pagerAdapter;
    ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, one per page; their order must match mFragments because the indicator and the
     * pager are linked by position.
     */
    private static final String[] CHANNELS = new String[]{"文生图", "图生图"};

    private LinearLayout mRootLl;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    private TextView tvRight;
    private AiDrawTextToImageFragment mFragment;
    private View mMDecsTv;
    private int index;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        tvRight = (TextView) findViewById(R.id.m_right_tv);
        mMDecsTv = (View) findViewById(R.id.m_decs_tv);
        // The lambda forwards to onViewClicked, which filters on the view id.
        mMDecsTv.setOnClickListener(v -> onViewClicked(v));
    }

    private void initMagicIndicator() {
        MyCommonNavigator commonNavigator = new MyCommonNavigator(this);
        commonNavigator.setSkimOver(true);
        BaseNavigatorAdapter navigatorAdapter = new AIDrawNavigatorAdapter();
        // The navigator adapter gets the pager so a tab tap can switch pages, and
        // ViewPagerHelper.bind below makes the indicator follow swipes.
        navigatorAdapter.setViewPage(mViewPager);
        navigatorAdapter.setNavigatorTitle(CHANNELS);
        commonNavigator.setAdapter(navigatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void onViewClicked(View v) {
        if (v.getId() == R.id.m_decs_tv) {
            // Posted under the "refresh" tag, so only subscribers registered for that tag receive
            // it and read its "draw_desc_generator" payload.
            RxBus.get().post("refresh", new RefreshEvent("draw_desc_generator"));
        }
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_ai_draw;
    }

    @Override
    protected void initView() {
        bindView();
        // titleBar pads mRootLl below the status bar, and keyboardEnable lets the layout adjust
        // when the soft keyboard opens.
        ImmersionBar.with(this).titleBar(mRootLl).statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(16)
                .init();
        setTitle("AI绘画");
        // Null when the caller passed no "key" extra; it is handed straight to the first
        // fragment's factory.
        AiDrawInfo2 infoDTO = getIntent().getParcelableExtra("key");
        // Defaults to page 0 when the caller gives no index.
        index = getIntent().getIntExtra("key_index", 0);

        initMagicIndicator();
        mFragments.add(AiDrawTextToImageFragment.newInstance(infoDTO));
        mFragments.add(new AiDrawImageToImageFragment());
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(mFragments);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (2 here), so both fragments stay alive off-screen and
        // switching tabs does not rebuild either view.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // None of the callbacks acts, because ViewPagerHelper.bind already forwards page changes
        // to the indicator.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Must come after setAdapter, otherwise the pager has no pages to select.
        mViewPager.setCurrentItem(index);

        // Runs on every initView, so each opening of this screen goes through Utils.goAdActivity.
        showInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragment = null;
    }

    public void showInterstitialAd() {
        Utils.goAdActivity(this, "AI绘画");
    }


}
