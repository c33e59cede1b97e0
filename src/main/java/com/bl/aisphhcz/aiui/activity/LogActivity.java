/*
 * Lets the user share or delete the two log files whose paths Logger exposes as alFilePath and
 * sFilePath. Every clickable row forwards to one onClick that dispatches on view id: back
 * finishes, the two share rows pass a path to sendFile, and clear deletes whichever files exist
 * and then shows a toast. sendFile turns the file into a content URI through the app's
 * FileProvider and fires an ACTION_SEND intent aimed at one explicit component.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.FileUtil;
import logging.Logger;
import com.bl.baseutils.utils.ToastUtil;

import java.io.File;

public class LogActivity extends BaseActivity {
    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private View mMBackIv;
    private View mMAlLogLl;
    private View mMLogLl;
    private View mMClearLl;

    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMAlLogLl = findViewById(R.id.m_al_log_ll);
        mMLogLl = findViewById(R.id.m_log_ll);
        mMClearLl = findViewById(R.id.m_clear_ll);
        // All four listeners forward to the same onClick, so the id dispatch lives in one place.
        mMBackIv.setOnClickListener(v -> {
            onClick(v);
        });
        mMAlLogLl.setOnClickListener(v -> {
            onClick(v);
        });
        mMLogLl.setOnClickListener(v -> {
            onClick(v);
        });
        mMClearLl.setOnClickListener(v -> {
            onClick(v);
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_log;
    }

    @Override
    protected void initView() {
        bindView();
        mTitleTv.setText("日志");
        hideStatusBar(mRootLl);
    }

    private void onClick(View v) {
        if (v.getId() == R.id.m_back_iv) {
            finish();
        } else if (v.getId() == R.id.m_al_log_ll) {
            sendFile(Logger.alFilePath, "debug.txt");
        } else if (v.getId() == R.id.m_log_ll) {
            sendFile(Logger.sFilePath, "log.txt");
        } else if (v.getId() == R.id.m_clear_ll) {
            // Each delete is guarded by its own existence check, so clearing with one or both
            // files already gone still finishes and shows the same toast.
            if (FileUtil.isExist(Logger.alFilePath)) {
                FileUtil.delFile(Logger.alFilePath);
            }
            if (FileUtil.isExist(Logger.sFilePath)) {
                FileUtil.delFile(Logger.sFilePath);
            }
            ToastUtil.showToast(this, "日志已清除!");
        }
    }

    private void sendFile(String filePath, String fileName) {
        File shareFile = new File(filePath);
        // A missing file only produces a toast and no intent is built.
        if (!shareFile.exists()) {
            ToastUtil.showToast(this, "文件不存在");
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // 由文件得到uri
            Uri shareFileUri = FileProvider.getUriForFile(LogActivity.this, getPackageName() + ".fileprovider", shareFile);
            intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
            intent.setType("text/plain");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage("com.tencent.mm");
            // setPackage together with setComponent pins the intent to one activity in package
            // com.tencent.mm, so no chooser appears; if that activity is not installed,
            // startActivity throws ActivityNotFoundException.
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
            startActivity(intent);
        }
    }
}
