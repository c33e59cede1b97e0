/*
 * Shows a contact screen whose phone number and mail address come from GrayControlManager, with a
 * back button that closes it.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.utils.Utils;

/*
 * * 联系我们
 * */
public class ContactActivity extends BaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv, mPhoneTv, mMailTv;

    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mPhoneTv = findViewById(R.id.phone_tv);
        mMailTv = findViewById(R.id.mail_tv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
    }

    private View mMBackIv;

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        // Must run first, because the status-bar helper and the text setters below use the views
        // it looks up.
        bindView();

        Utils.setStatusBar(ContactActivity.this, mRootLl);
        mTitleTv.setText("联系我们");

        // Read once when the view is built, so later changes in GrayControlManager appear only
        // when the screen is reopened.
        mPhoneTv.setText(GrayControlManager.instance().getContactNumber());
        mMailTv.setText(GrayControlManager.instance().getContactMail());
    }
}
