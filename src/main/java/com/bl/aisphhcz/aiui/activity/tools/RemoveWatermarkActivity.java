/*
 * Takes a short-video link from a text view that can be filled from the clipboard and sends it to
 * a parse request. The video link in the response is downloaded into the temp folder and then
 * copied to the media store. Tapping the play area first checks the storage permission, then calls
 * removeWatermark. That method runs a chain of gates: login, a usage limit, a non-empty link and
 * VIP status. Each gate can end the flow, and any gate after the progress dialog appears dismisses
 * it. markName holds the file name of the latest successful parse.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizRemoveWatermarkRequest;
import com.bl.aisphhcz.network.bean.VideoParseInfoRsp;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import logging.Logger;

public class RemoveWatermarkActivity extends BaseActivity {
    /**
     * Besides logging, this is the key that initLocalData reads from SPUtils.
     */
    private static final String TAG = "RemoveWatermarkActivity";
    /**
     * When the text view still shows this hint, it counts as having no link, the same as empty
     * text.
     */
    private static final String PLACEHOLDER_TEXT = "粘贴复制短视频链接";
    private TextView mTvCopyUrl;
    /**
     * Set on each successful parse from the current time in seconds, so two successes in the same
     * second produce the same name.
     */
    private String markName;

    private void initLocalData() {
        SPUtils.get(TAG, 0);
    }


    /**
     * 初始化ui
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.m_title_tv)).setText("去水印");
        hideStatusBar(findViewById(R.id.m_root_ll), true, true);
        findViewById(R.id.m_back_iv).setOnClickListener(v -> onBackPressed());
        mTvCopyUrl = findViewById(R.id.tv_copy_url);
        findViewById(R.id.play_layout).setOnClickListener(view -> {
            // Without the permission, the permission screen opens with one rationale paired with
            // one permission. removeWatermark is not called, so the user has to tap again after
            // granting it.
            if (!PermissionUtils.checkPermission(RemoveWatermarkActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> tips = new ArrayList<>();
                ArrayList<String> permissions = new ArrayList<>();
                tips.add("存储权限用于保存下载后的无水印视频");
                permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(RemoveWatermarkActivity.this, tips, permissions);
            } else {
                removeWatermark();
            }
        });
        // 剪贴板
        mTvCopyUrl.setOnClickListener(view -> {
            // Replaces whatever is shown with the current clipboard content.
            mTvCopyUrl.setText(ClipboardHelper.getInstance().getClipBoardContent());
        });
        findViewById(R.id.m_delete_ll).setOnClickListener(view -> {
            mTvCopyUrl.setText("");
            toast("已清空");
        });
        initLocalData();
    }


    //去水印
    public void removeWatermark() {
        // The login and limit checks run before the dialog is shown, so these early returns have
        // no dialog to dismiss.
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
            Utils.goLogin(this);
            return;
        }
        if (Utils.limitToRemoveWatermark(this)) {
            return;
        }
        // From here on, every exit path, including each callback below, must call dismissDialog.
        showDialog("解析中...");
        // An empty field or the hint text falls back to the clipboard. If that is also empty, the
        // flow stops.
        if (TextUtils.isEmpty(mTvCopyUrl.getText().toString()) || TextUtils.equals(PLACEHOLDER_TEXT, mTvCopyUrl.getText().toString())) {
            mTvCopyUrl.setText(ClipboardHelper.getInstance().getClipBoardContent());
            if (TextUtils.isEmpty(mTvCopyUrl.getText())) {
                dismissDialog();
                Toast.makeText(RemoveWatermarkActivity.this, "请先设置视频地址", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The VIP check comes after the link is resolved, so a non-VIP user still gets the
        // clipboard text pasted into the field.
        if (!ChargeManager.getInstance().isVip()) {
            dismissDialog();
            toast("请开通会员后使用");
            Utils.goVipCenter(this, 0);
            return;
        }
        BizRemoveWatermarkRequest request = new BizRemoveWatermarkRequest(this);
        request.start(mTvCopyUrl.getText().toString(), new BizCallBackListener() {
            @Override
            public void onFailed(String info) {
                dismissDialog();
                Logger.log("parse failed:" + info);
                // A null or empty failure message is replaced by the generic unsupported-platform
                // message. The two-argument variant below does the same with result.
                toast(TextUtils.isEmpty(info) ? "解析失败：暂不支持该平台" : info);
            }

            @Override
            public void onFailed(String code, String result) {
                dismissDialog();
                toast(TextUtils.isEmpty(result) ? "解析失败：暂不支持该平台" : result);
            }

            @Override
            public void onSuccess(String result) {
                if (TextUtils.isEmpty(result)) {
                    dismissDialog();
                    toast("去水印失败");
                    return;
                }
                // The counter goes up for any non-empty response, before parsing. A response that
                // later fails to parse or has no link still counts. For example, a stored 2
                // becomes 3.
                Integer localGenerate = (Integer) SPUtils.get("RemoveWatermark", 0);
                SPUtils.put("RemoveWatermark", localGenerate + 1);
                try {
                    VideoParseInfoRsp rsp = GsonUtils.jsonToBean(result, VideoParseInfoRsp.class);
                    // For example, a millisecond time of 12345678 gives markName "mark_12345" and
                    // the file "mark_12345.mp4".
                    markName = "mark_" + (System.currentTimeMillis() / 1000);
                    String fileName = markName + ".mp4";
                    // Only a parsed response with data and a non-empty linkurl leads to a
                    // download. Anything else ends in the failure toast.
                    if (rsp != null && rsp.getData() != null && !TextUtils.isEmpty(rsp.getData().getLinkurl())) {
                        String downloadUrl = rsp.getData().getLinkurl();
                        DownloadUtil.get().download(new URL(downloadUrl), CommonConfig.getTmpPath(), fileName, new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                // The saved file is rebuilt from the temp path plus fileName
                                // rather than taken from the callback argument. The media-store
                                // copy and the dialog dismissal run on the UI thread.
                                runOnUiThread(() -> {
                                    FileUtil.saveToMediaStore(new File(CommonConfig.getTmpPath() + fileName), RemoveWatermarkActivity.this);
                                    dismissDialog();
                                });
                            }

                            @Override
                            public void onDownloading(int progress) {
                            }

                            @Override
                            public void onDownloadFailed(Exception e) {
                                dismissDialog();
                                toast("下载失败");
                                Logger.logError(e.getMessage());
                            }
                        });
                    } else {
                        dismissDialog();
                        toast("去水印失败");
                    }
                } catch (Exception e) {
                    dismissDialog();
                    Logger.logError(e.getMessage());
                    toast("去水印失败");
                }
            }
        });
    }

    /**
     * 设置布局id
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_remove_watermark;
    }


}
