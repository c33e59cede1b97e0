/*
 * Hosts two tabs, a ShortVideoExtractFragment page and a LocalVideoExtractFragment page, in a
 * ViewPager with a MagicIndicator title strip, and opens an ad screen on entry. initView binds
 * views first, then builds the pages and the navigator. The labels array must stay in the same
 * order as the fragments list so each title matches its page.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.BaseNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.adapter.VideoInnovationAdapter;
import com.bl.aisphhcz.aiui.fragment.LocalVideoExtractFragment;
import com.bl.aisphhcz.aiui.fragment.ShortVideoExtractFragment;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.MyCommonNavigator;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class VideoInnovationActivity extends BaseActivity {
    private final String[] labels = new String[]{"短视频链接", "本地音视频"};
    ArrayList<Fragment> fragments = new ArrayList<>();

    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;
    private ViewGroup mRootLl;
    private View mMBackIv;

    /**
     * Must run before anything uses mRootLl or the pager. The back icon only finishes the
     * activity.
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mViewPager = findViewById(R.id.vp);
        mMagicIndicator = findViewById(R.id.magic_indicator);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }


    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);

        fragments.add(new ShortVideoExtractFragment());
        fragments.add(new LocalVideoExtractFragment());

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        // The limit equals the page count, 2, so both fragments stay alive while swiping.
        mViewPager.setOffscreenPageLimit(fragments.size());

        //切换
        MyCommonNavigator navigator = new MyCommonNavigator(this);
        navigator.setSkimOver(true);
        BaseNavigatorAdapter navigatorAdapter = new VideoInnovationAdapter();
        navigatorAdapter.setViewPage(mViewPager);
        navigatorAdapter.setNavigatorTitle(labels);
        navigator.setAdapter(navigatorAdapter);

        mMagicIndicator.setNavigator(navigator);
        // Puts the indicator on the first tab to match setCurrentItem(0); ViewPagerHelper.bind
        // then keeps the two in step on scroll and selection.
        mMagicIndicator.onPageSelected(0);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        showInterstitialAd();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_video_innovation;
    }

    /**
     * Passes this tool's name to Utils.goAdActivity.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this, "爆款复刻");
    }

}
