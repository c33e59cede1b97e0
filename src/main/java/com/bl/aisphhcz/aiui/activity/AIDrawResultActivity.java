/*
 * Shows an AI-drawn picture loaded from the URL passed in the intent, together with the prompt
 * text, and lets the user save that picture to the phone gallery. The save button first checks
 * storage permission and, if it is missing, opens the permission flow instead of saving. With
 * permission, the image is downloaded to a temporary folder under a timestamped name. The download
 * callback then adds the file to the gallery in a way that depends on the Android version, and
 * deletes the temporary copy.
 */
package com.bl.aisphhcz.aiui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.utils.FileUtil;
import logging.Logger;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.glide.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

@Deprecated
public class AIDrawResultActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_ai_draw_result;
    }

    private ImageView mImageView;
    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mCallWordTv;

    private void bindView() {
        mImageView = findViewById(R.id.imageView);
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mCallWordTv = findViewById(R.id.call_word_tv);
    }

    @Override
    protected void initView() {
        bindView();


        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("绘画结果");
        // The image URL comes from the "TITLE" extra and the prompt from "TEXT". The same url
        // string is used for both the preview and the download.
        final String url = getIntent().getStringExtra("TITLE");
        String callWord = getIntent().getStringExtra("TEXT");
        mCallWordTv.setText(callWord);

        ImageLoader.with(this).asBitmap()
                .load(url)
                .into(mImageView);

        findViewById(R.id.m_back_iv).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.submit_gv).setOnClickListener(v -> {

            // Without the permission, the click only starts the permission screen and returns, so
            // the user must tap save again after granting it.
            if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> des = new ArrayList<>();
                des.add("存储权限用于保存无水印图片到本地sd卡");
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(this, des, permissions);
                return;
            }

            toast("下载中");
            try {
                // The millisecond prefix keeps repeated saves apart in the temp folder, giving
                // names like "<millis>play.png". The same name is later used to delete the file.
                final String videoFileName = System.currentTimeMillis() + "play.png";
                // new URL throws MalformedURLException for a null or unparseable url. It is caught
                // below, so nothing downloads and the user has only seen the "下载中" toast.
                DownloadUtil.get().download(new URL(url), CommonConfig.getTmpPath(), videoFileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadFailed(Exception e) {
                        Logger.saveLogFile("eeee " + e.getMessage());
                        toast(R.string.download_failed);
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        // Versions above Q decode the file into a Bitmap and pass it to FileUtil.
                        // Q and older copy the file through MediaStore and then broadcast a media
                        // scan of the downloaded path.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            Bitmap bmp = BitmapFactory.decodeFile(file.getPath());//通过path读取照片文件
                            FileUtil.saveImageToGallery2(AIDrawResultActivity.this, bmp);
                        } else {
                            try {
                                // A FileNotFoundException here is only printed. The scan
                                // broadcast, the file deletion and the success toast still run
                                // afterwards.
                                MediaStore.Images.Media.insertImage(BaseApplication.getInstance().getContentResolver(), file.getAbsolutePath(), videoFileName, null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath()));
                            BaseApplication.getInstance().sendBroadcast(scannerIntent);
                        }


                        // The temp file is removed after either branch, so the gallery must
                        // already hold its own copy by now. The path is rebuilt from the same
                        // folder and name given to download.
                        FileUtil.delFile(CommonConfig.getTmpPath() + videoFileName);
                        toast("文件已添加到相册！");
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        logging.Logger.log("progress = " + progress);
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }


        });
    }
}
