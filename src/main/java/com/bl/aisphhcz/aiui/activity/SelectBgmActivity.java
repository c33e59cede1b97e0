/*
 * Lets the user switch background music on or off and set its volume, and hosts
 * OnlineMusicFragment for picking a track. Both settings are stored in CommonSetting, and volume
 * changes are also announced on RxBus under the "refresh" tag. The activity registers itself on
 * RxBus in initView and unregisters in onDestroy. In between, a "refresh" event of type "music"
 * closes it. The int passed to start is forwarded to the fragment.
 */
package com.bl.aisphhcz.aiui.activity;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.fragment.OnlineMusicFragment;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;

/**
 * 选择bgm
 */
public class SelectBgmActivity extends BaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;

    /**
     * type is stored under the extra "key" and read back in initView.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, SelectBgmActivity.class);
        intent.putExtra("key",type);
        context.startActivity(intent);
    }


    private ArrayList<Fragment> fragments = new ArrayList<>();
    private SeekBar mSpeedSb;
    private int mSpeed;
    private TextView mSpeedTv;
    private RelativeLayout mBgmRl;
    private ImageView mBgmIv;
    /**
     * True while music is off, so it holds the inverse of CommonSetting's enabled flag.
     */
    private boolean isBgmClose=true;
    OnlineMusicFragment mFragment;
    private View mMBackIv;
    private View mMBgmIv;
    private int mType;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mSpeedSb = (SeekBar) findViewById(R.id.sb_speed);
        mSpeedTv = (TextView) findViewById(R.id.tv_speed);
        mBgmRl = (RelativeLayout) findViewById(R.id.m_bgm_rl);
        mBgmIv = (ImageView) findViewById(R.id.m_bgm_iv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBgmIv = findViewById(R.id.m_bgm_iv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mMBgmIv.setOnClickListener(view -> onViewClicked(view));
    }


    /**
     * The icon is chosen before the flag flips, so it shows the new state. Starting from off
     * (true), the switch_on image is set, the flag becomes false, and true is saved as enabled.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_bgm_iv) {
            mBgmIv.setImageResource(isBgmClose?R.mipmap.switch_on:R.mipmap.switch_off);
            isBgmClose=!isBgmClose;
            CommonSetting.instance().setIsBackgroundMusic(!isBgmClose);
        }
    }


    private PagerAdapter pagerAdapter;


    @Override
    protected int setLayout() {
        return R.layout.activity_select_bgm;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("背景音乐");
        RxBus.get().register(this);
        Intent intent = getIntent();
        if (intent!=null){
            // Falls back to 0 when the extra is missing.
            mType = intent.getIntExtra("key", 0);
        }
        isBgmClose=!CommonSetting.instance().getIsBackgroundMusic();
        mBgmIv.setImageResource(isBgmClose?R.mipmap.switch_off:R.mipmap.switch_on);
        mSpeed = CommonSetting.instance().getBackgroundMusicVolume();
        // setProgress runs before the listener below is attached, so restoring the saved value
        // does not save or broadcast it again.
        mSpeedSb.setProgress(CommonSetting.instance().getBackgroundMusicVolume());
        mSpeedTv.setText(CommonSetting.instance().getBackgroundMusicVolume()+"");
        mSpeedSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mSpeed = i;
                mSpeedTv.setText(mSpeed+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Saving and posting happen once per drag, when the thumb is released, not on every
            // progress step. Only the label follows the thumb live.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CommonSetting.instance().setBackgroundMusicVolume(mSpeed);
                RxBus.get().post("refresh",new RefreshEvent("music_volume"));
            }
        });

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Reuses a fragment already attached under this tag, such as one restored by the
        // FragmentManager, and creates one only when none exists. The replace uses the same tag,
        // so the lookup matches next time.
        mFragment = (OnlineMusicFragment) supportFragmentManager.findFragmentByTag(OnlineMusicFragment.class.getSimpleName());
        if (mFragment == null) {
             mFragment = OnlineMusicFragment.newInstance(mType);
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.content_fl, mFragment, OnlineMusicFragment.class.getSimpleName());
        // Unlike commit, this does not throw if the activity's state has already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(SelectBgmActivity.this);
    }
    /**
     * Delivered on the main thread, and event types other than "music" are ignored. On "music",
     * the fragment's onDestroy is called directly before the activity finishes.
     */
    @Subscribe(tags = {@Tag("refresh")},thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent.type.equals("music")){
            if (mFragment!=null){
                mFragment.onDestroy();
            }
            finish();
        }
    }
}
