/*
 * Shows the recorded entries for one category of collected data. The category key arrives as the
 * "key" intent extra, and PersonalUtils.getPrivateList turns it into PersonalInfo items that
 * HistoryAdapter renders in the list view. initView binds the views first, so the status bar,
 * title and adapter calls have views to work on. The back view just finishes the activity.
 */
package com.bl.aisphhcz.aiui.activity.tools.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.HistoryAdapter;
import com.bl.aisphhcz.network.bean.PersonalInfo;
import com.bl.aisphhcz.utils.Utils;

import java.util.List;

public class HistoryActivity extends BaseActivity {

    private TextView mTitleTv;
    private ListView mHistoryLv;
    private View mMBackIv;
    private LinearLayout mRootLl;

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("个人信息收集清单");
        // If the extra is absent, key is null and is passed to getPrivateList unchanged.
        key = getIntent().getStringExtra("key");
        List<PersonalInfo> info = PersonalUtils.getInstance().getPrivateList(key);
        historyAdapter = new HistoryAdapter(this);
        historyAdapter.setItems(info);
        mHistoryLv.setAdapter(historyAdapter);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_history;
    }

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mHistoryLv = (ListView) findViewById(R.id.m_history_lv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
    }

    String key;
    HistoryAdapter historyAdapter;

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }
}
