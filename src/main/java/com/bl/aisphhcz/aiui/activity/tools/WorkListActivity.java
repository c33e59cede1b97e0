/*
 * Shows one of two work-list fragments in a single container, chosen by the integer "key" extra. A
 * key of 0, or no key at all, selects WorkVideoRemoveSubtitlesFragment; any other value selects
 * WorkVideoSecondCreationFragment.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.extract.AudioBaseActivity;
import com.bl.aisphhcz.aiui.fragment.WorkVideoRemoveSubtitlesFragment;
import com.bl.aisphhcz.aiui.fragment.WorkVideoSecondCreationFragment;

/**
 * 作品列表页
 */
public class WorkListActivity extends AudioBaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private Fragment mFragment;

    private String mTag = WorkVideoRemoveSubtitlesFragment.class.getSimpleName();

    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);

    }

    @Override
    protected void initView() {
        bindView();

        hideStatusBar(mRootLl);
        mTitleTv.setText("我的作品");

        //这个activity加载fragment,根据需要加载不同的fragment
        Intent intent = getIntent();
        // A missing intent or a missing extra both count as 0.
        int key = intent != null ? intent.getIntExtra("key", 0) : 0;

        goBack();
        FragmentManager manager = getSupportFragmentManager();

        if (key == 0) {
            mTag = WorkVideoRemoveSubtitlesFragment.class.getSimpleName();
            // Looking the fragment up by tag first reuses one the FragmentManager restored after
            // recreation, instead of creating a second instance.
            mFragment = (WorkVideoRemoveSubtitlesFragment) manager.findFragmentByTag(mTag);
            if (mFragment == null) {
                mFragment = new WorkVideoRemoveSubtitlesFragment();
            }

        } else {
            mTag = WorkVideoSecondCreationFragment.class.getSimpleName();
            mFragment = (WorkVideoSecondCreationFragment) manager.findFragmentByTag(mTag);
            if (mFragment == null) {
                mFragment = new WorkVideoSecondCreationFragment();
            }
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.content_fl, mFragment, mTag);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost that the change may not be restored.
        transaction.commitAllowingStateLoss();

    }


    @Override
    protected int setLayout() {
        // This layout must contain content_fl, m_root_ll and m_title_tv, since this activity looks
        // up all three.
        return R.layout.activity_remove_watermark_from_link;
    }
}
