/*
 * Shows one extracted video with its optional description, plays it in an embedded player, and
 * lets the user copy the description or video link and save the video to the gallery. Callers open
 * it through start, which packs four string extras that initView reads back under the same keys.
 * initView then builds a cover thumbnail, configures the player and calls initVideoBuilderMode
 * once mVideoPlayer, mThumb and mVideoUrl, the values returned by getGSYVideoPlayer and
 * getGSYVideoOptionBuilder, are all assigned. saveVideo checks a storage permission, downloads the
 * link into a temporary folder under a time-based name, then hands the file to the media store on
 * the UI thread.
 */
package com.bl.aisphhcz.aiui.extract;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.GSYBaseActivityDetail;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.baseutils.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import logging.Logger;

public class ExtractLinkResultActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    private String mDesc;
    private String mVideoUrl;
    private String mCoverUrl;
    /**
     * Size arrives as text and is parsed as a float only to decide whether the large-video tip is
     * shown.
     */
    private String mVideoSize;
    private TextView mDescTv;
    private TextView mTipTv;
    private SampleCoverVideo mVideoPlayer;
    /**
     * Created in code rather than found in the layout; the same view is set on the player and on
     * the option builder.
     */
    private ImageView mThumb;

    @Override
    protected int setLayout(){
        return R.layout.activity_extract_list_result;
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    protected void initView(){
        hideStatusBar(findViewById(R.id.include_title));
        setTitle("去水印");
        mDescTv = findViewById(R.id.tv_text);
        mTipTv = findViewById(R.id.tv_tip);
        mVideoPlayer = findViewById(R.id.video_player);
        View copyTv  = findViewById(R.id.m_copy_tv);
        View saveTv  = findViewById(R.id.m_extract_tv);

        // Each extra may be null if the caller passed null to start.
        mDesc = getIntent().getStringExtra(EXTRA_DESC);
        mVideoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        mCoverUrl = getIntent().getStringExtra(EXTRA_COVER_URL);
        mVideoSize = getIntent().getStringExtra(EXTRA_VIDEO_SIZE);

        // A null or empty description hides the view; otherwise tapping it copies the full
        // description.
        if(TextUtils.isEmpty(mDesc)){
            mDescTv.setVisibility(View.GONE);
        }else{
            mDescTv.setText(mDesc);
            mDescTv.setOnClickListener(v -> ClipboardHelper.getInstance().copyToClipBoard(this,mDesc));
        }

        // The tip shows only when the size parses to a value strictly above 200: "250.5" shows it,
        // "200" hides it, and "abc" throws inside parseFloat, is caught, and hides it.
        if(!TextUtils.isEmpty(mVideoSize)){
            try {
                mTipTv.setVisibility(Float.parseFloat(mVideoSize)>200?View.VISIBLE:View.GONE);
            }catch (Exception e){
                mTipTv.setVisibility(View.GONE);
            }
        }else{
            mTipTv.setVisibility(View.GONE);
        }

        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads the cover asynchronously, so the thumbnail may appear after the player is
        // already set up.
        Glide.with(this).load(mCoverUrl).into(mThumb);

        mVideoPlayer.setThumbImageView(mThumb);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Placed after mThumb, mVideoUrl and mVideoPlayer are assigned, since the option builder
        // and player getter read those fields.
        initVideoBuilderMode();

        // Copies the raw video link without checking it, unlike saveVideo, which rejects an empty
        // link.
        copyTv.setOnClickListener(v -> ClipboardHelper.getInstance().copyToClipBoard(this,mVideoUrl));

        saveTv.setOnClickListener(v -> saveVideo());

    }

    /**
     * Without the permission the method only starts the permission flow and returns, so the user
     * must tap save again after granting.
     */
    private void saveVideo(){

        if(!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            ArrayList<String> permissionNameList = new ArrayList<>();
            permissionNameList.add("存储权限用于保存视频");
            ArrayList<String> permissionArray = new ArrayList<>();
            permissionArray.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            // The name and permission lists are parallel, one label for each requested permission.
            Utils.goPermission(this,permissionNameList,permissionArray);
            return;
        }

        if(TextUtils.isEmpty(mVideoUrl)){
            toast("无效视频链接");
            return;
        }

        showDialog("下载中...");


        // The time-based name keeps this download separate from earlier files in the temporary
        // folder.
        String fileName = TimeUtils.getTimeStamp()+".mp4";
        try {
            // new URL can throw for a malformed link; the catch below then dismisses the dialog
            // and shows the failure toast.
            DownloadUtil.get().download(new URL(mVideoUrl), CommonConfig.getTmpPath(), fileName, new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloadSuccess(File file) {
                    runOnUiThread(() -> {
                        // The path is rebuilt as tmp path plus file name rather than taken from
                        // the callback's file, so it matches only if getTmpPath ends with a
                        // separator.
                        FileUtil.saveToMediaStore(new File(CommonConfig.getTmpPath() + fileName), ExtractLinkResultActivity.this);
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
                    Logger.e(e.getMessage());
                }
            });
        }catch (Exception e){
            dismissDialog();
            toast("下载失败");
        }

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Builds a new option set on each call from the current mThumb and mVideoUrl, caching
        // while playing, with orientation handling and automatic rotation turned off.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(mVideoUrl)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setSeekRatio(1);
    }

    @Override /* from GSYBaseActivityDetail */
    public void clickForFullScreen() {
    }

    public static final String EXTRA_DESC = "extra_desc";
    public static final String EXTRA_VIDEO_URL = "extra_video_url";
    public static final String EXTRA_COVER_URL = "extra_cover_url";
    public static final String EXTRA_VIDEO_SIZE = "extra_video_size";

    /**
     * The size is passed as a string and only parsed when the screen is built.
     */
    public static void start(Context context, String desc, String videoUrl, String coverUrl, String videoSize){
        Intent intent = new Intent(context, ExtractLinkResultActivity.class);
        intent.putExtra(EXTRA_DESC, desc);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        intent.putExtra(EXTRA_COVER_URL, coverUrl);
        intent.putExtra(EXTRA_VIDEO_SIZE, videoSize);
        context.startActivity(intent);
    }
}
