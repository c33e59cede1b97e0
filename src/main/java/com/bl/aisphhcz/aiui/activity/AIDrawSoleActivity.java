/*
 * Hosts a single AI drawing fragment picked by the int extra "key". A value of 0 opens
 * text-to-image, seeded with the AiDrawInfo2 from "key2". A value of 1 opens image-to-image. Any
 * other value opens a year-end variant built from the "key3" and "key4" lists, titled from
 * "KEY_TITLE" and shown over a different header background. Each branch first looks for a fragment
 * already registered under its tag and only creates a new one if none exists. The chosen fragment
 * then replaces the content of content_fl.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.fragment.AiDrawImageToImageFragment;
import com.bl.aisphhcz.aiui.fragment.AiDrawTextToImageFragment;
import com.bl.aisphhcz.aiui.fragment.AiDrawTextToImageYearEndFragment;
import com.bl.aisphhcz.databinding.ActivityFragmentBinding;
import com.bl.aisphhcz.network.bean.AiDrawInfo2;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class AIDrawSoleActivity extends BaseVBActivity<ActivityFragmentBinding> {

    private Fragment mFragment;
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(getBinding().includeTitle.mRootLl)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(16)
                .init();

        Intent intent = getIntent();
        String mStringExtra = intent.getStringExtra("KEY_TITLE");
        // A missing "key" defaults to 0, so the screen falls back to text-to-image.
        int type = intent.getIntExtra("key", 0);
        AiDrawInfo2 aiDrawInfo2 = intent.getParcelableExtra("key2");
        // These raw lists are read for every type but used only by the year-end branch.
        ArrayList playUrls = intent.getParcelableArrayListExtra("key3");
        ArrayList maskUrls = intent.getParcelableArrayListExtra("key4");

        goBack();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        String tag;
        if (type == 0) {
            setTitle("文生图");
            tag = "AiDrawTextToImageFragment";
            // Reusing a fragment found by tag avoids building a second instance when the activity
            // is recreated and the fragment manager has restored the old one.
            mFragment = supportFragmentManager.findFragmentByTag(tag);
            if (mFragment == null) {
                mFragment = AiDrawTextToImageFragment.newInstance(aiDrawInfo2);
            }
        } else if (type == 1) {
            setTitle("图生图");
            tag = "AiDrawImageToImageFragment";
            mFragment = supportFragmentManager.findFragmentByTag(tag);
            if (mFragment == null) {
                mFragment = new AiDrawImageToImageFragment();
            }
        } else {
            setTitle(mStringExtra);
            getBinding().bgIv.setBackgroundResource(R.mipmap.bg_title_year_end);
            tag = "AiDrawTextToImageYearEndFragment";
            mFragment = supportFragmentManager.findFragmentByTag(tag);
            if (mFragment == null) {
                mFragment = AiDrawTextToImageYearEndFragment.newInstance(playUrls, maskUrls);
            }
        }
        transaction.replace(R.id.content_fl, mFragment, tag);
        // commitAllowingStateLoss lets the replace go through even after state has been saved. The
        // cost is that this change can be lost if the activity is later restored from that saved
        // state.
        transaction.commitAllowingStateLoss();
    }

}
