/*
 * Shows one stored history record, looked up by an id from the launching intent, and copies the
 * shown text to the clipboard on request. The query result is observed with this activity as
 * lifecycle owner, so the text updates whenever a new result is delivered while the screen is
 * active.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.db.DBManager;
import com.bl.aisphhcz.db.result.RecordResult;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 展示历史记录页面
 */

public class ShowHistoryRecordsActivity extends BaseActivity implements ToastAction {
    private TextView showHistoryRecordsText;
    public static final String KEY_SHOW_HISTORY_RECORD = "KEY_SHOW_HISTORY_RECORD";
    private Button showHistoryRecordsBtn;
    private LinearLayout mRootLl;
    private TextView mTitle;
    private View mMBackIv;
    private View mShowHistoryRecordsBtn;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        showHistoryRecordsText = (TextView) findViewById(R.id.show_history_records_text);
        showHistoryRecordsBtn = (Button) findViewById(R.id.show_history_records_btn);
        mTitle = (TextView) findViewById(R.id.m_title_tv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mShowHistoryRecordsBtn = findViewById(R.id.show_history_records_btn);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mShowHistoryRecordsBtn.setOnClickListener(view -> onViewClicked(view));
    }


    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.show_history_records_btn) {
            // Copies whatever the text view currently holds, which is the layout's own text if the
            // record has not arrived yet.
            ClipboardHelper.getInstance().copyToClipBoard(this, showHistoryRecordsText.getText().toString());
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_show_history_records;
    }

    @Override
    protected void initView() {
        bindView();
        mTitle.setText("历史记录");

        // Sets up the status and navigation bars with dark icons and keyboard handling, using
        // mRootLl as the title bar.
        ImmersionBar.with(this)
                .titleBar(mRootLl)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(16)
                .init();
        Intent intent = getIntent();
        // A missing extra yields -1, which skips the query. The int value is widened to long for
        // the DAO.
        long recordId = intent.getIntExtra(KEY_SHOW_HISTORY_RECORD, -1);
        if (recordId != -1) {
            DBManager.getHistoryRecordsDao().queryRecord(recordId).observe(this, new Observer<RecordResult>() {
                @Override
                public void onChanged(RecordResult recordResult) {
                    // A null result, such as when no row matches, leaves the text unchanged.
                    if (recordResult != null) {
                        showHistoryRecordsText.setText(recordResult.record);
                    }
                }
            });
        }
    }
}
