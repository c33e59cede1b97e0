/*
 * initView reads the work and the mode from the intent, and closes the screen with a toast when
 * there is no result address; otherwise it sets up a looping player and the buttons. Rename and
 * delete each send one NetRequestUtil.tweetRequest and return to the UI thread in their callbacks.
 * Export runs DownloadUtil into the tmp folder, copies the file through FileUtil.saveToMediaStore,
 * then deletes the download. The player pauses and resumes with the screen and is released on
 * destroy.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.databinding.ActivityVideoWorkBinding;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.WorkTaskBean3;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

/**
 * A finished work video: plays the result address of the WorkTaskBean3 (extra "key") in the
 * player, over its cover. "保存到相册" downloads the video and adds it to the gallery; "复制文案"
 * copies the work's text. A work opened from the works list (extra "type" "NOUPLOAD", with a
 * task id) can also be renamed (1037 editTaskName) and deleted (1038 deleteTask); both refresh
 * the works list through the "refresh" bus event, and a delete closes the screen.
 */
public class VideoWorkActivity extends BaseVBActivity<ActivityVideoWorkBinding> {

    /** The work is already in the works list on the server. */
    public static final String TYPE_NO_UPLOAD = "NOUPLOAD";

    /**
     * Read from the intent in initView. Every later use follows the check there, which closes the
     * screen when it is missing.
     */
    private WorkTaskBean3 mWorkTaskBean3;
    /**
     * May be null when the starter passed no type; calling equals on the constant keeps that from
     * throwing.
     */
    private String mType;

    public static void start(Context context, WorkTaskBean3 bean, String type) {
        Intent starter = new Intent(context, VideoWorkActivity.class);
        starter.putExtra("key", bean);
        starter.putExtra("type", type);
        // A non-activity context has no task to join, so starting from it requires NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        mWorkTaskBean3 = (WorkTaskBean3) getIntent().getSerializableExtra("key");
        mType = getIntent().getStringExtra("type");
        // Without a result address there is nothing to play or save, so the screen closes before
        // any view is wired.
        if (mWorkTaskBean3 == null || StringUtil.isEmpty(mWorkTaskBean3.getResult())) {
            toast("数据异常");
            finish();
            return;
        }
        // An empty task name shows the fallback title.
        setTitle(StringUtil.isEmpty(mWorkTaskBean3.getTaskName()) ? "作品" : mWorkTaskBean3.getTaskName());

        initPlayer();

        // Both the type and a non-empty id are required, because the rename and delete requests
        // send that id.
        boolean inWorkList = TYPE_NO_UPLOAD.equals(mType) && !StringUtil.isEmpty(mWorkTaskBean3.getId());
        getBinding().modifyVideoTv.setVisibility(inWorkList ? View.VISIBLE : View.GONE);
        getBinding().modifyVideoTv.setOnClickListener(v -> showRenameDialog());
        getBinding().includeTitle.mRightTv.setVisibility(inWorkList ? View.VISIBLE : View.GONE);
        getBinding().includeTitle.mRightTv.setText("删除");
        getBinding().includeTitle.mRightTv.setOnClickListener(v -> requestDeleteWork());

        getBinding().tvAIText.setVisibility(StringUtil.isEmpty(mWorkTaskBean3.getText()) ? View.GONE : View.VISIBLE);
        getBinding().tvAIText.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", mWorkTaskBean3.getText()));
            toast("文案已复制");
        });
        getBinding().tvSetFrame.setVisibility(View.GONE);
        getBinding().tvVideo.setOnClickListener(v -> exportToGallery());
    }

    private void initPlayer() {
        String cover = mWorkTaskBean3.getCoverUrl();
        if (!StringUtil.isEmpty(cover)) {
            Glide.with(this).load(cover).into(getBinding().bgIv);
        }
        // With no cover, the video address itself is given to the player as its thumbnail source.
        getBinding().videoPlayer.loadCoverImage(StringUtil.isEmpty(cover) ? mWorkTaskBean3.getResult() : cover,
                R.drawable.default_image);
        getBinding().videoPlayer.getTitleTextView().setVisibility(View.GONE);
        getBinding().videoPlayer.getBackButton().setVisibility(View.GONE);
        getBinding().videoPlayer.setLooping(true);
        getBinding().videoPlayer.setUp(mWorkTaskBean3.getResult(), true, mWorkTaskBean3.getTaskName());
        // Replaces the default fullscreen handler: fullscreen hides the status bar but keeps the
        // action bar (false, true).
        getBinding().videoPlayer.getFullscreenButton().setOnClickListener(v ->
                getBinding().videoPlayer.startWindowFullscreen(this, false, true));
        // Playback starts at once and loops because of setLooping above.
        getBinding().videoPlayer.startPlayLogic();
    }

    /** Downloads the result into the tmp folder, then copies it into the gallery. */
    private void exportToGallery() {
        showDialog("下载中...");
        // The millisecond timestamp name keeps repeated exports from overwriting each other in the
        // tmp folder.
        String fileName = System.currentTimeMillis() + ".mp4";
        try {
            // new URL throws on a malformed address, which lands in the catch below; that catch
            // closes the progress dialog.
            DownloadUtil.get().download(new URL(mWorkTaskBean3.getResult()), CommonConfig.getTmpPath(), fileName,
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            // The dialog and toast work is posted back with runOnUiThread, since
                            // these callbacks may arrive off the UI thread.
                            runOnUiThread(() -> {
                                dismissDialog();
                                if (FileUtil.saveToMediaStore(file, VideoWorkActivity.this) != null) {
                                    toast("视频已保存到相册");
                                } else {
                                    toast("保存失败");
                                }
                                // The tmp copy is deleted whether or not the gallery copy
                                // succeeded.
                                FileUtil.delFile(file.getAbsolutePath());
                            });
                        }

                        @Override
                        public void onDownloading(int progress) {
                            Logger.log("progress = " + progress);
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            runOnUiThread(() -> {
                                dismissDialog();
                                toast("下载失败");
                            });
                        }
                    });
        } catch (Exception e) {
            dismissDialog();
            toast("下载失败");
            Logger.e(e.getMessage());
        }
    }

    private void showRenameDialog() {
        BaseDialog2.Builder builder = new BaseDialog2.Builder(this);
        builder.setContentView(R.layout.dialog_rename)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // Looked up from the builder before show, so the field is prefilled with the current name.
        EditText renameEt = (EditText) builder.findViewById(R.id.rename_et);
        renameEt.setText(mWorkTaskBean3.getTaskName());
        builder.setOnClickListener(R.id.cancel_tv, (dia, v) -> {
                    if (dia != null) {
                        dia.dismiss();
                    }
                })
                .setOnClickListener(R.id.submit_tv, (dia, v) -> {
                    String name = renameEt.getText().toString().trim();
                    // Blank input (after trimming) only shows a hint and keeps the dialog open; no
                    // request is sent.
                    if (StringUtil.isEmpty(name)) {
                        toast("请输入名称");
                        return;
                    }
                    // The dialog closes as soon as the request is sent, and the progress dialog
                    // covers the wait for the result.
                    requestRenameWork(name);
                    if (dia != null) {
                        dia.dismiss();
                    }
                });
        builder.show();
    }

    private void requestRenameWork(String name) {
        showDialog("重命名中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", mWorkTaskBean3.getId());
        map.put("taskName", name);
        NetRequestUtil.tweetRequest(this, "1037", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    dismissDialog();
                    toast("重命名成功!");
                    // The local bean and the title change only after the server accepts the new
                    // name.
                    mWorkTaskBean3.setTaskName(name);
                    setTitle(name);
                    // The "refresh" event carrying REFRESH_WORK_LIST tells the works list to
                    // reload.
                    RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                });
            }

            @Override
            public void onFailed(String result) {
                runOnUiThread(() -> {
                    dismissDialog();
                    toast(StringUtil.isEmpty(result) ? "重命名失败!" : result);
                });
            }
        });
    }

    private void requestDeleteWork() {
        showDialog("删除中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", mWorkTaskBean3.getId());
        // The current task name is sent along with the id.
        map.put("taskName", mWorkTaskBean3.getTaskName());
        NetRequestUtil.tweetRequest(this, "1038", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    dismissDialog();
                    toast("删除成功!");
                    RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                    // The screen closes because the deleted work no longer exists.
                    finish();
                });
            }

            @Override
            public void onFailed(String result) {
                runOnUiThread(() -> {
                    dismissDialog();
                    toast("删除失败!");
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getBinding() != null) {
            // The null check keeps pause from throwing when there is no binding.
            getBinding().videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getBinding() != null) {
            getBinding().videoPlayer.onVideoResume();
        }
    }

    @Override
    public void onBackPressed() {
        // A fullscreen window, if open, consumes the back press before the activity sees it.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (getBinding() != null) {
            // This screen's player is released before super.onDestroy, and then every GSY player
            // in the process is released as well.
            getBinding().videoPlayer.release();
        }
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
