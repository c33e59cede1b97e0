/*
 * Lets the user pick a voice anchor from tabbed lists, set the anchor speed, or turn anchors off.
 * Anchor types load through AnchorManager's callback, which builds one favourites tab plus one tab
 * per type. Speed changes and the off switch are saved through AnchorManager and then announced on
 * RxBus as a "refresh" event of type "anchor".
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.fragment.AnchorFragment;
import com.bl.aisphhcz.network.bean.AnchorTypes;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.AnchorManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择配音
 */
public class SelectDubbingActivity extends BaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectDubbingActivity.class);
        context.startActivity(intent);
    }


    private SlidingTabLayout mSlideTab;
    private ViewPager mViewPager;
    private List<String> titleList = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Null until the load callback fills it, and initData reads it, so initData must run only
     * after that assignment.
     */
    AnchorTypes mAnchorTypes;
    private SeekBar mSpeedSb;
    /**
     * Starting value only; initView replaces it with the saved speed.
     */
    private int mSpeed=50;
    private TextView mSpeedTv;
    private View mMBackIv;
    private View mCancelTv;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mSpeedSb = (SeekBar) findViewById(R.id.sb_speed);
        mSpeedTv = (TextView) findViewById(R.id.tv_speed);
        mSlideTab = (SlidingTabLayout) findViewById(R.id.m_slide_tab);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mMBackIv = findViewById(R.id.m_back_iv);
        mCancelTv = findViewById(R.id.cancel_tv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mCancelTv.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * titleList and fragments are appended in the same order, so index i in each names the same
     * tab. With three anchor types the pager holds four pages: favourites, built with type "0", at
     * index 0 and the three types at 1 to 3.
     */
    private void initData() {
        fragments.clear();



        titleList.add("收藏");
        fragments.add(AnchorFragment.newInstance("0"));
        for (int i = 0; i < mAnchorTypes.getItems().size(); i++) {
            titleList.add(mAnchorTypes.getItems().get(i).getName());
        }

        for (int i = 0; i < mAnchorTypes.getItems().size(); i++) {
            fragments.add(AnchorFragment.newInstance(mAnchorTypes.getItems().get(i).getType()));
        }

        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive, so none is destroyed while
        // swiping.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mSlideTab.setViewPager(mViewPager, titleList.toArray(new String[]{}));
        // Opens on the first anchor-type tab, index 1, rather than on favourites.
        mViewPager.setCurrentItem(1);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page is cast to AnchorFragment, which holds because initData adds only
                // AnchorFragments. Each page stops its playback on any page change.
                for (int position = 0; position < fragments.size(); position++) {
                    AnchorFragment fragment = (AnchorFragment) fragments.get(position);
                    fragment.releasePlay();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.cancel_tv) {
            AnchorManager.instance().setAnchorDisable(true);
            RxBus.get().post("refresh", new RefreshEvent("anchor"));
            finish();
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_select_dubbing;
    }

    /**
     * Returns the live seek value, which is not yet saved while a drag is in progress.
     */
    public int getSpeed() {
        return mSpeed;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("主播选择");
        AnchorManager.instance().getAnchorTypes(new AnchorManager.ILoadListener<AnchorTypes>() {
            @Override
            public void onLoadFinish(AnchorTypes anchorTypes) {
                mAnchorTypes = anchorTypes;
                initData();
            }
        });
        mSpeed=AnchorManager.instance().getAnchorSpeed();
        // The progress is set before the listener is attached, so restoring it does not save or
        // broadcast again.
        mSpeedSb.setProgress(mSpeed);
        mSpeedTv.setText(mSpeedSb.getProgress()+"");
        mSpeedSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mSpeed = i;
                mSpeedTv.setText(mSpeed+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Saves and broadcasts once per drag, on release.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AnchorManager.instance().setAnchorSpeed(mSpeed);
                RxBus.get().post("refresh", new RefreshEvent("anchor"));
            }
        });
    }
}
