/*
 * Hosts a one-tab pager that shows a MaterialFragment built with argument 1, with a
 * SlidingTabLayout bound to that pager. It also ties GSYVideoManager to the activity lifecycle, so
 * playback pauses, resumes and is released along with this screen, and the back key first leaves
 * full-screen video. bindView must run before any of the three view fields are used.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.fragment.MaterialFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

public class LocalMaterialActivity extends BaseActivity {
    private LinearLayout mRootLl;
    private SlidingTabLayout mSlideTab;
    private ViewPager mViewPager;
    private PagerAdapter pagerAdapter;
    /**
     * One label for the one fragment that initView adds; the tab strip takes its labels from this
     * array, so it has to stay the same length as the fragment list.
     */
    private String[] titles = {"素材库"};

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private void bindView() {
        mRootLl = findViewById(R.id.title_layout);
        mSlideTab = findViewById(R.id.m_slide_tab);
        mViewPager = findViewById(R.id.viewpager);
    }

    public static void start(Context act) {
        Intent intent = new Intent(act, LocalMaterialActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_local_material;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        fragments.add(MaterialFragment.newInstance(1));
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        // The tabs are bound last, after the pager already has its adapter, so the tab strip sees
        // the finished page set.
        mSlideTab.setViewPager(mViewPager, titles);
    }

    @Override
    public void onBackPressed() {
        // When backFromWindowFull returns true, back has been used to leave full-screen playback
        // and the activity stays open; only a false result lets back close the screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player on destroy so video resources do not outlive this screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
