/*
 * Lets the user pick one video, play it looping in a box scaled to fit a 9:16 background, and drag
 * a crop rectangle over it whose aspect comes from a horizontal list of ratios. A picker result
 * releases the player and calls initVideoBuilderMode, which pulls getGSYVideoOptionBuilder; that
 * call also starts initWidthHeight, which reads the video's pixel size and gives the player and
 * the cut view the same scaled size. On the crop button, the rectangle in view pixels is scaled
 * into video pixels, handed to an ffmpeg crop, and on success the next screen gets the result plus
 * the on-screen geometry. The crop step reads mMedia, mVideoWidth, mVideoHeight and
 * mVideoPlayerLayoutParams, which the selection and initWidthHeight set.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.adapter.rv.VideoRatioAdapter;
import com.bl.aisphhcz.databinding.ActivityVideoCutNextBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.TransparentSampleCoverVideo;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.NonNull;

public class VideoCutNextActivity extends GSYBaseBVActivityDetail<TransparentSampleCoverVideo, ActivityVideoCutNextBinding> {

    /**
     * Player layout params as sized in initWidthHeight; their width and height are sent on to the
     * next screen after a successful crop.
     */
    ConstraintLayout.LayoutParams mVideoPlayerLayoutParams;
    ConstraintLayout.LayoutParams mBgIv2LayoutParams;
    /**
     * Pixel size of the selected video, set from Utils.getVideoWidthHeight; both stay 0 until that
     * callback runs.
     */
    int mVideoWidth;
    int mVideoHeight;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    /**
     * The selected video; null until the picker returns a non-empty choice, and the crop button
     * checks it before anything else.
     */
    private Media mMedia;

    //视频控件 详情
    TransparentSampleCoverVideo mVideoPlayer;

    /**
     * Replaced in initView by the DataManager list; the empty list only exists until then.
     */
    private List<TextBean> mRatioList = new ArrayList<>();
    private VideoRatioAdapter mRadioAdapter;

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle("视频裁剪");

        RxBus.get().register(this);

        //播放器 详情
        mVideoPlayer = getBinding().videoPlayer;
        //隐藏标题所有
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);


        // The show type is set through a static call, so it applies to the player globally rather
        // than to this view alone.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);


        // Registered here so albumVideo can launch it. Results count only with
        // PickerConfig.RESULT_CODE. A non-empty pick releases the old player, keeps the first item
        // (the picker allows one) and rebuilds playback. An empty pick with no earlier video
        // closes the screen, while an empty pick after an earlier video keeps that video.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                final ArrayList<Parcelable> select = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                if (null != select) {
                    if (!select.isEmpty()) {
                        mVideoPlayer.release();
                        mMedia = (Media) select.get(0);
                        initVideoBuilderMode();
                    } else if (select.isEmpty() && mMedia == null) {
                        finish();
                    }
                }
            }
        });

        mRatioList = DataManager.getInstance().getVideoRadioList2();
        mRadioAdapter = new VideoRatioAdapter();
        mRadioAdapter.setNewInstance(mRatioList);
        // A tap moves the selection, applies the new ratio to the cut view and forces a re-measure
        // so the rectangle is redrawn at that aspect.
        mRadioAdapter.setOnItemClickListener((adapter, view, position) -> {
            mRadioAdapter.setSelectPosition(position);
            getBinding().cutView.setAspect(mRadioAdapter.getSelectItem().radio);
            getBinding().cutView.triggerReMeasure();
        });
        getBinding().recyclerView.setAdapter(mRadioAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Adds an 8dp gap to the right of every ratio item.
        getBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, Utils.dip2px(VideoCutNextActivity.this, 8), 0);
            }
        });

        // Starts the cut view at the adapter's default selected ratio so the rectangle matches the
        // highlighted item before any tap.
        getBinding().cutView.setAspect(mRadioAdapter.getSelectItem().radio);

        // Opens the picker as soon as the screen is built; backing out of it with nothing chosen
        // finishes the activity through the launcher callback.
        albumVideo();

        getBinding().switchTv.setOnClickListener(view -> albumVideo());

        // Checks run in order: a video is chosen, the user info is valid, and no visitor binding
        // is required; any failing check returns before the crop view is read.
        getBinding().videoTv.setOnClickListener(view -> {
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }
            if (UserBizInfo.instance().isValid()) {
                if (Utils.requireVisitorBinding(this)) {
                    Utils.goLogin(this);
                    return;
                }

            } else {
                Utils.goLogin(this);
                return;
            }

            final float[] cutArr = getBinding().cutView.getCutArr();
            //第1个点x0，第1个点y0，第2个点x1，第2个点y1
            logging.Logger.log("cutArr:: " + GsonUtils.beanToJson(cutArr));
            logging.Logger.log("cutArr:: getRectWidth = " + getBinding().cutView.getRectWidth() + ";getRectHeight = " + getBinding().cutView.getRectHeight());
            logging.Logger.log("videoPlayer:: getWidth = " + getBinding().videoPlayer.getWidth() + ";getHeight = " + getBinding().videoPlayer.getHeight());

            // The start point and the size are each taken as a fraction of the cut view's rect and
            // multiplied by the video's pixel size. Example: rect 300x400 over a 1080x1440 video,
            // selection from (30,40) to (180,240) gives x=108, y=144, cutWidth=150, cutHeight=200,
            // width=540, height=720.
            final float x = cutArr[0] / getBinding().cutView.getRectWidth() * mVideoWidth; //裁剪起始坐标在水平方向位置
            final float y = cutArr[1] / getBinding().cutView.getRectHeight() * mVideoHeight;  //裁剪起始坐标在垂直方向位置
            final float cutWidth = cutArr[2] - cutArr[0]; //这里记录实际选取的宽度
            final float cutHeight = cutArr[3] - cutArr[1];

            final float width = cutWidth / getBinding().cutView.getRectWidth() * mVideoWidth;//裁剪后宽度
            final float height = cutHeight / getBinding().cutView.getRectHeight() * mVideoHeight; //裁剪后高度

            logging.Logger.log("转换前cutArr:: cutWidth = " + cutWidth + ";cutHeight = " + cutHeight);
            logging.Logger.log("转换后cutArr:: width = " + width + ";height = " + height);
            // The crop runs only inside the callback that Utils.userTools invokes.
            Utils.userTools(this, new OnCallBackListener() {
                @Override
                public void callBack() {
                    showDialog("正在裁剪中...");
                    final String videoCutFilePath = CommonConfig.getCacheTempImageBackgroundVideoCutFilePath();
                    // The running command is stored in the inherited mBaseCMD; width, height, x
                    // and y are in video pixels.
                    mBaseCMD = FfmpgeCMD.videoCut(mMedia.path, width, height, x, y, videoCutFilePath, new SingleExecuteCallback() {
                        @Override
                        public void onError(int code, String errorMessage) {
                            dismissDialog();
                            toast("裁剪失败");
                        }

                        @Override
                        public void onSuccess(int code, String message) {
                            // The activity may have finished while ffmpeg ran, so views are not
                            // touched in that case.
                            if (isFinishing() || getBinding() == null) {
                                return;
                            }
                            dismissDialog();
                            toast("裁剪成功");
                            Intent intent = new Intent(VideoCutNextActivity.this, VideoBackdropAddActivity.class);
                            // The Media passed on is the one returned by mMedia.Oo0(), with
                            // o880Oo80 set to the success message.
                            final Media cloneMedia = mMedia.Oo0();
                            cloneMedia.o880Oo80 = message;
                            intent.putExtra("key", cloneMedia);
                            logging.Logger.log("x = " + x + ";y" + y);
                            // Layout: indexes 0–1 are the crop start in view pixels plus 0.5, 2–3
                            // the player box size, 4–5 the crop size in view pixels plus 0.5, and
                            // 6–7 the video's pixel size.
                            intent.putExtra("key2", new float[]{
                                    cutArr[0] + 0.5f,
                                    cutArr[1] + 0.5f,
                                    mVideoPlayerLayoutParams.width,
                                    mVideoPlayerLayoutParams.height,
                                    cutWidth + 0.5f,
                                    cutHeight + 0.5f,
                                    mVideoWidth,
                                    mVideoHeight
                            });
                            startActivity(intent);
                            // Finishing here means Back on the next screen does not return to this
                            // one.
                            finish();
                        }
                    });
                }
            });


        });

    }

    /**
     * Without the MANAGE_EXTERNAL_STORAGE permission, opens the permission flow with one
     * explanatory string and returns without starting the picker, so the user has to tap the
     * switch button again afterwards.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            final ArrayList<String> goStrings = new ArrayList<>();
            goStrings.add("存储权限用于选择视频素材");
            final ArrayList<String> permissions = new ArrayList<>();
            permissions.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(VideoCutNextActivity.this, goStrings, permissions);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(VideoCutNextActivity.this, PickerActivity.class);
        // Videos only, at most one item; the 1920 extras are passed to the picker as max_width and
        // max_height.
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);//设置选择模式
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);  //设置最大选择数量
        intent.putExtra("max_width", 1920);
        intent.putExtra("max_height", 1920);
        mActivityAlbumVideoLauncher.launch(intent);
    }

    /**
     * Reads the video size off the main path, then chains posts onto contentCl, bgIv2 and the
     * player so each view has been laid out before its height is read; the isNotAvailable checks
     * stop the work once the activity is gone.
     */
    private void initWidthHeight() {
        Utils.getVideoWidthHeight(mMedia.path, new OnCallBackListener() {
            @Override
            public void callBack(final int[] videoWidthHeight) {
                if (isNotAvailable()) {
                    return;
                }
                getBinding().contentCl.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isNotAvailable()) {
                            return;
                        }
                        getBinding().bgIv2.post(new Runnable() {
                            @Override
                            public void run() {
                                mVideoPlayer.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mVideoWidth = videoWidthHeight[0];
                                        mVideoHeight = videoWidthHeight[1];
                                        mBgIv2LayoutParams = (ConstraintLayout.LayoutParams) getBinding().bgIv2.getLayoutParams();
                                        // 背景宽度按 9:16 比例取自其高度
                                        mBgIv2LayoutParams.width = (int) (getBinding().bgIv2.getHeight() * 9f / 16f);
                                        mBgIv2LayoutParams.height = getBinding().bgIv2.getHeight();
                                        getBinding().bgIv2.setLayoutParams(mBgIv2LayoutParams);
                                        logging.Logger.log("getBinding().bgIv2.getWidth() = " + getBinding().bgIv2.getWidth() + ";getBinding().bgIv2.getHeight() = " + getBinding().bgIv2.getHeight());
                                        logging.Logger.log("mVideoWidth = " + mVideoWidth + ";mVideoHeight = " + mVideoHeight);
                                        logging.Logger.log("bgIv2LayoutParams.width = " + mBgIv2LayoutParams.width + ";bgIv2LayoutParams.height = " + mBgIv2LayoutParams.height);
                                        //等比例缩放比
                                        double scale = Math.min((double) mBgIv2LayoutParams.width / (double) mVideoWidth,
                                                (double) mBgIv2LayoutParams.height / (double) mVideoHeight);

                                        float cutWidth = (int) (mVideoWidth * scale);  //裁剪后宽度
                                        float cutHeight = (int) (mVideoHeight * scale); //裁剪后高度

                                        logging.Logger.log("cutWidth = " + cutWidth + ";cutHeight = " + cutHeight);
                                        mVideoPlayerLayoutParams = (ConstraintLayout.LayoutParams) mVideoPlayer.getLayoutParams();
                                        mVideoPlayerLayoutParams.width = (int) cutWidth;
                                        mVideoPlayerLayoutParams.height = (int) cutHeight;
                                        mVideoPlayer.setLayoutParams(mVideoPlayerLayoutParams);

                                        // The cut view gets the same size as the player so its
                                        // rectangle lies exactly over the video frame; the crop
                                        // math relies on that match.
                                        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().cutView.getLayoutParams();
                                        layoutParams.width = (int) cutWidth;
                                        layoutParams.height = (int) cutHeight;
                                        getBinding().cutView.setLayoutParams(layoutParams);

                                        // Recomputes the crop rectangle for the new size.
                                        getBinding().cutView.triggerReMeasure();
                                    }
                                });
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * 必须
     */
    @Override
    public TransparentSampleCoverVideo getGSYVideoPlayer() {
        // Returns the player bound in initView; it is null before initView runs.
        return mVideoPlayer;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Keeps the detail player from rotating with the device.
        return false;
    }

    /**
     * A full-screen click does nothing on this screen.
     */
    @Override
    public void clickForFullScreen() {

    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Reads mMedia, so this is only valid after a selection; it also starts initWidthHeight,
        // so each new video resizes the views.
        final String proxyUrl = mMedia.path;
        logging.Logger.log("proxyUrl = " + proxyUrl);
        initWidthHeight();
        return new GSYVideoOptionBuilder()
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(mMedia.name)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setLooping(true)
                .setSeekRatio(1);
    }

    /**
     * Builds the player from getGSYVideoOptionBuilder through the base class, then starts playback
     * at once.
     */
    @Override
    public void initVideoBuilderMode() {
        super.initVideoBuilderMode();
        mVideoPlayer.startPlayLogic();
    }

    /**
     * If the player is in window full screen, Back only leaves that state; otherwise it closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback through GSYVideoManager while the activity is in the background.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback through GSYVideoManager when the activity returns to the foreground.
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
