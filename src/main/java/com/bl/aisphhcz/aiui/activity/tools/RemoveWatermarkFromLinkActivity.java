/*
 * Hosts ExtractCopyLinkFragment, created with the "remove-watermark-link" argument, inside
 * content_fl under a titled header. The activity also registers itself on RxBus and opens an ad
 * screen each time initView runs. The fragment is looked up by tag first, so an instance restored
 * by the fragment manager is reused instead of a new one being created.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.extract.AudioBaseActivity;
import com.bl.aisphhcz.aiui.extract.ExtractCopyLinkFragment;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;

public class RemoveWatermarkFromLinkActivity extends AudioBaseActivity {

    private TextView mTitleTv;
    private LinearLayout mRootLl;
    private ExtractCopyLinkFragment mFragment;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
    }

    /**
     * 初始化ui
     */
    @Override
    protected void initView() {
        bindView();
        // Registers this activity on the shared RxBus so it can receive posted events.
        RxBus.get().register(this);
        hideStatusBar(mRootLl);
        mTitleTv.setText("视频链接去水印");
        goBack();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The same tag is used for the lookup and for replace, which is what lets a restored
        // fragment be found again.
        mFragment = (ExtractCopyLinkFragment) fragmentManager.findFragmentByTag("ExtractCopyLinkFragment");
        if (mFragment == null) {
            mFragment = ExtractCopyLinkFragment.newInstance("remove-watermark-link");
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_fl, mFragment, "ExtractCopyLinkFragment");
        // commitAllowingStateLoss commits even when the state has already been saved. The
        // transaction can then be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
        showInterstitialAd();
    }

    /**
     * 设置布局id
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_remove_watermark_from_link;
    }

    public void showInterstitialAd() {
        // Passes the screen title to goAdActivity along with this activity.
        Utils.goAdActivity(this,"视频链接去水印");
    }

}
