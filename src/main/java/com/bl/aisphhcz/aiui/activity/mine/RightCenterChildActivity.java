/*
 * Shows the point balance passed in by RightCenterActivity above a three-tab pager of point detail
 * lists: all, gained and spent. Each tab is a RightConsumeDetailFragment made with the flag at the
 * same index in flags, and a MagicIndicator navigator with the same titles is bound to the
 * ViewPager. The activity registers with RxBus in initView and unregisters in onDestroy.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import androidx.fragment.app.Fragment;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.BaseNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.adapter.RightCenterNavigatorAdapter;
import com.bl.aisphhcz.aiui.fragment.RightConsumeDetailFragment;
import com.bl.aisphhcz.databinding.ActivityRightCenterChildBinding;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.MyCommonNavigator;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class RightCenterChildActivity extends BaseVBActivity<ActivityRightCenterChildBinding> {

    PagerAdapter pagerAdapter;

    /**
     * Holds only the last fragment built in initData; all pages live in mFragments.
     */
    RightConsumeDetailFragment mRightConsumeDetailFragment;
    private int rightRemaining;
    /**
     * CHANNELS and flags are read by the same index, so they must stay the same length and order:
     * "" for all entries, "add" for gained and "expend" for spent.
     */
    private String[] CHANNELS = new String[]{"全部", "获得", "消耗"};
    private String[] flags = new String[]{"", "add", "expend"};
    ArrayList<Fragment> mFragments = new ArrayList<>();

    private void initData() {
        for (int i = 0; i < CHANNELS.length; i++) {
            mRightConsumeDetailFragment = RightConsumeDetailFragment.newInstance(flags[i]);
            mFragments.add(mRightConsumeDetailFragment);
        }
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(mFragments);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all three fragments stay alive while the user
        // switches tabs.
        getBinding().viewPager.setOffscreenPageLimit(mFragments.size());
        getBinding().viewPager.setCurrentItem(0);
    }

    private void initMagicIndicator() {
        MyCommonNavigator commonNavigator = new MyCommonNavigator(this);
        commonNavigator.setSkimOver(true);
        BaseNavigatorAdapter adapter = new RightCenterNavigatorAdapter();
        adapter.setViewPage(getBinding().viewPager);
        adapter.setNavigatorTitle(CHANNELS);
        commonNavigator.setAdapter(adapter);
        getBinding().magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    protected void initView() {
        RxBus.get().register(this);
        Utils.setStatusBar(this, getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("积分中心");
        // The balance is read from the extra set by RightCenterActivity and is 0 if it is missing;
        // this screen does not request it again.
        rightRemaining = getIntent().getIntExtra("RightRemaining", 0);
        getBinding().rightNumTv.setText("" + rightRemaining);
        // The navigator gets the ViewPager and the titles first; initData then gives the pager its
        // fragments and selects page 0.
        initMagicIndicator();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
