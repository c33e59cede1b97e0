/*
 * Builds a two-tab screen that holds a link fragment and a local-video fragment in a ViewPager,
 * with a MagicIndicator tab bar bound to the pager so tab and page selection follow each other.
 * initView does all the setup, including the starting tab from the intent's "key" extra. While the
 * activity is alive it listens for RxBus events tagged "refresh", registering in initView and
 * unregistering in onDestroy.
 */
package com.bl.aisphhcz.aiui.extract;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.BaseNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.ExtratCopyNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.MyCommonNavigator;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;

import logging.Logger;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ExtractCopyActivity extends AudioBaseActivity {

    private LinearLayout mRootLl;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    private TextView mTitleTv;
    /**
     * Index of the first page to show, taken from the "key" intent extra. It defaults to 0 (the
     * link fragment) and is not range-checked.
     */
    private int mSelectPosition = 0;
    /**
     * The tab titles must follow the order of the fragments list: index 0 is the link page and
     * index 1 is the video page.
     */
    private String[] labels = {"短视频链接", "本地音视频"};
    ExtractCopyLinkFragment mExtractCopyLinkFragment;
    ExtractCopyVideoFragment mExtractCopyVideoFragment;
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_extract_copy;
    }

    private void OnClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.m_back_iv) {
            finish();
        }
    }

    private View mMBackIv;

    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mViewPager = findViewById(R.id.vp);
        mMagicIndicator = findViewById(R.id.magic_indicator);

        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(v -> ExtractCopyActivity.this.OnClick(v));
    }

    @Override
    protected void initView() {
        bindView();
        // Registration happens before the fragments are created, so onRefresh null-checks
        // mExtractCopyLinkFragment.
        RxBus.get().register(this);
        mTitleTv.setText("文案提取");
        Utils.setStatusBar(this, mRootLl);
        Intent intent = getIntent();
        mSelectPosition = intent.getIntExtra("key", 0);

        mExtractCopyLinkFragment = ExtractCopyLinkFragment.newInstance("extract-copy-link");
        mExtractCopyVideoFragment = new ExtractCopyVideoFragment();
        fragments.add(mExtractCopyLinkFragment);
        fragments.add(mExtractCopyVideoFragment);

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);

        mViewPager.setCurrentItem(mSelectPosition);
        // With only two pages, a limit of fragments.size() keeps both fragments attached. The link
        // fragment therefore still exists when a payment event reaches it.
        mViewPager.setOffscreenPageLimit(fragments.size());

        MyCommonNavigator mCommonNavigator = new MyCommonNavigator(this);
        mCommonNavigator.setSkimOver(true);
        BaseNavigatorAdapter navigatorAdapter = new ExtratCopyNavigatorAdapter();
        navigatorAdapter.setViewPage(mViewPager);
        navigatorAdapter.setNavigatorTitle(labels);
        mCommonNavigator.setAdapter(navigatorAdapter);
        mMagicIndicator.setNavigator(mCommonNavigator);
        // setCurrentItem ran before the navigator existed, and ViewPagerHelper.bind only forwards
        // later page changes. Without this call, the indicator would not mark the starting tab,
        // for example tab 1 when the extra is 1.
        mMagicIndicator.onPageSelected(mSelectPosition);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        showInterstitialAd();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        String type = event.type;
        Logger.log("onRefresh: " + type);
        // "textChange" closes the screen. "pay_vip_success" resets the link fragment's extract
        // state by passing false, unless isNotAvailable() returns true. Any other type is logged
        // and ignored.
        if (type.equals("textChange")) {
            finish();
        } else if (type.equals("pay_vip_success")) {
            if (isNotAvailable()) return;
            if (mExtractCopyLinkFragment != null) {
                mExtractCopyLinkFragment.setExtractLink(false);
            }

        }
    }


    /**
     * Runs once at the end of initView and passes the screen's title text to Utils.goAdActivity.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this, "文案提取");
    }
}
