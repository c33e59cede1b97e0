/*
 * Shows the consumption-record list by placing ExpendRecordsFragment in content_fl, under a title
 * bar padded by ImmersionBar and titled "消耗记录".
 */
package com.bl.aisphhcz.aiui.activity.main;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.fragment.ExpendRecordsFragment;
import com.bl.aisphhcz.databinding.ActivityExpndRecordsBinding;
import com.gyf.immersionbar.ImmersionBar;

public class ExpendRecordActivity extends BaseVBActivity<ActivityExpndRecordsBinding> {

    private ExpendRecordsFragment mFragment;
    LinearLayout mRootLl;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(((ActivityExpndRecordsBinding) getBinding()).includeTitle.mRootLl)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        goBack();
        setTitle("消耗记录");
        FragmentManager fm = getSupportFragmentManager();
        // Reuses a fragment the manager still holds under this tag, such as one restored after
        // recreation, so only one copy is ever placed in the container.
        mFragment = (ExpendRecordsFragment) fm.findFragmentByTag("ExpendRecordsFragment");
        if (mFragment == null) {
            mFragment = new ExpendRecordsFragment();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content_fl, mFragment, "ExpendRecordsFragment");
        // Allowing state loss lets the commit go through even if the activity state has already
        // been saved.
        ft.commitAllowingStateLoss();
    }

}
