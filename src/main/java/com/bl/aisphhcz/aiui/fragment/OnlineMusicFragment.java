/*
 * Loads online background-music categories on a pool thread and shows one OnlineTabFragment page
 * per category under a sliding tab bar. initData shows the loading layout and queries BizBgMusic
 * off the main thread. It stores the result in mItems and posts message 0 on success or 1 on
 * failure to mHandler. The handler switches the loading and failure views and builds the pager on
 * the thread that created it. The adapter reads mItems for page count, content and titles, so
 * mItems must be set before message 0 is handled. Changing page stops and releases a playing
 * MediaPlayer.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.network.BizBgMusic;
import com.bl.aisphhcz.network.bean.BgMusicItems;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class OnlineMusicFragment extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener{

    private MyPagerAdapter mAdapter;
    SlidingTabLayout tabLayout_1;
    private ViewPager mViewPager;
    private TextView mFailTip;
    private int mPosition = 0;
    int type;
    List<BgMusicItems> mItems;
    MediaPlayer mediaPlayer;
    LinearLayout mLoadLl;
    BizBgMusic mBgMusic;

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the fragment.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getView() == null)
                return;
            switch (msg.what) {
                // On success, hide the loading and failure views, then build a new adapter over
                // the child fragment manager that resumes only the visible page.
                case 0:
                    mLoadLl.setVisibility(View.GONE);
                    mFailTip.setVisibility(View.GONE);
                    mAdapter = new MyPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                    mViewPager.setAdapter(mAdapter);
                    tabLayout_1.setViewPager(mViewPager);
                    mViewPager.setCurrentItem(0);
                    // The offscreen limit equals the category count, so every page stays created
                    // once built. With 6 categories, up to 6 pages on each side are kept.
                    mViewPager.setOffscreenPageLimit(mItems.size());
                    break;
                // On failure, hide the loading view and show the failure tip, leaving the pager as
                // it was.
                case 1:
                    mLoadLl.setVisibility(View.GONE);
                    mFailTip.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    public static OnlineMusicFragment newInstance(int type) {
        OnlineMusicFragment fragment = new OnlineMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    void initData() {
        if (getArguments() != null)
            this.type = getArguments().getInt("type", 0);
        mLoadLl.setVisibility(View.VISIBLE);
        ThreadPoolManager.getInstance().execute(() -> {
            // One BizBgMusic is reused across calls and is created lazily on the worker thread.
            if (null == mBgMusic)
                mBgMusic = new BizBgMusic();
            mBgMusic.queryOnlineBgm(false, new BizBgMusic.BizBgMusicListener() {

                @Override
                public void onBizBgMusicFailed() {
                    // handleMessage ignores a result arriving after the view is gone.
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(1);
                }

                @Override
                public void onBizBgMusicSuccess(ArrayList<BgMusicItems> array) {
                    // Assigned on the worker thread before the message is sent, so handleMessage
                    // reads the new list.
                    mItems = array;
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(0);
                }
            }, getContext());
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_online_music, null);
        mFailTip = view.findViewById(R.id.fail_tip);
        mViewPager = (ViewPager) view.findViewById(R.id.vp);
        mViewPager.addOnPageChangeListener(this);
        tabLayout_1 = (SlidingTabLayout) view.findViewById(R.id.tl_1);
        mLoadLl = (LinearLayout) view.findViewById(R.id.loading_layout);
        // initData runs after every view is found because it shows mLoadLl at once and the handler
        // later uses the rest.
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the player once the fragment is destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        // Only a playing player is stopped and released; one that is not playing is kept across
        // page changes.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Pages are built from mItems on demand, and count, content and titles all index the same
     * list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyPagerAdapter(FragmentManager supportFragmentManager, int behavior) {
            super(supportFragmentManager, behavior);

        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its category item together with this fragment's type.
            return OnlineTabFragment.getInstance(mItems.get(position), type);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mItems.get(position).typename;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            mAdapter = null;
        }
        if (mHandler != null) {
            // A null token removes every pending message and callback for this handler.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
