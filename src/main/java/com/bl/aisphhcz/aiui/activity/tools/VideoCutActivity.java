/*
 * Lets the user pick one video from the gallery, play it on a loop, and draw a crop rectangle on
 * an overlay whose aspect comes from a horizontal list of ratios. After each pick, the video's
 * pixel size is read asynchronously, and the overlay and the player are resized to the same fitted
 * box, so overlay coordinates can be scaled to video pixels. The export button checks login, then
 * the rights callback, then runs an ffmpeg crop into the works folder and registers the output in
 * the media store. When rights are lacking, a dialog offers membership pages or a reward ad that
 * adds a point. Player pause, resume, release and back handling are passed on to GSYVideoManager.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.adapter.rv.VideoRatioAdapter;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityVideoCutBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.baseutils.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.NonNull;

public class VideoCutActivity extends GSYBaseBVActivityDetail<SampleCoverVideo,ActivityVideoCutBinding> {

    /**
     * Null until the picker returns a non-empty list; every export and player setup reads its
     * oo8808 value as the source path.
     */
    private Media mMedia; //要裁剪的视频
    private List<TextBean> mRatioList = new ArrayList<>();
    private VideoRatioAdapter mRadioAdapter;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;//相册选取视频

    /**
     * Size of the overlay's crop rectangle, with -1 meaning not yet measured; it is captured once
     * and reused for every later video.
     */
    private double mCutViewWidth = -1;
    private double mCutViewHeight = -1;

    /**
     * Pixel size of the current video; both stay 0 until the asynchronous size probe in
     * initWidthHeight delivers them.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    public void clickForFullScreen() {

    }

    /**
     * Taken from the binding in initView; getGSYVideoPlayer hands this same instance to the base
     * class.
     */
    SampleCoverVideo mVideoPlayer;

    /**
     * 是否旋转
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // mMedia must already be set, since its path is dereferenced here and is used both as the
        // cover source and as the play URL.
        String proxyUrl = mMedia.oo8808;
        logging.Logger.d("proxyUrl = "+proxyUrl);

        //增加封面
        Glide.with(this).load(mMedia.oo8808).placeholder(android.R.color.darker_gray).into(mThumb);

        // Starts the asynchronous size probe, so the overlay and player are resized for each newly
        // built video.
        initWidthHeight();

        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(mMedia.〇o0O8〇O)
                .setAutoFullWithSize(false)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setLooping(true).setSeekRatio(1);
    }

    @Override
    public void initVideoBuilderMode() {
        super.initVideoBuilderMode();

        // Playback starts right after the base setup, so a newly picked video plays without a tap.
        mVideoPlayer.startPlayLogic();
    }

    /**
     * Cover image for the player, built in code rather than taken from the layout and loaded from
     * the same path as the video.
     */
    private ImageView mThumb;

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle("视频裁剪");
        // Registers the activity with RxBus so it can receive bus events.
        RxBus.get().register(this);

        mVideoPlayer = getBinding().videoPlayer;
        mThumb= new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);


        // Sets the library-wide show type before any player is built; it is a static setting, so
        // it affects other players too.
        GSYVideoType.setShowType(0);

        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Other result codes, such as a cancelled picker, are ignored and any current
                    // video stays loaded.
                    if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                        Intent data = result.getData();
                        ArrayList<Media> mediaList = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                        if (mediaList != null) {
                            // A non-empty pick releases the old player first, then rebuilds with
                            // the first item, since the picker is limited to one.
                            if(!mediaList.isEmpty()){
                                mVideoPlayer.release();
                                mMedia = mediaList.get(0);

                                initVideoBuilderMode();

                            }else if(mediaList.isEmpty() && mMedia==null){
                                // An empty pick only closes the screen when no video was ever
                                // chosen; with a video already loaded, that video is kept.
                                finish();
                            }
                        }

                    }
                });


        mRatioList = DataManager.getInstance().getVideoRadioList2();
        mRadioAdapter = new VideoRatioAdapter();
        mRadioAdapter.setNewInstance(mRatioList);
        // A tap marks the ratio as selected, pushes its value into the overlay and forces a
        // re-measure so the crop box reshapes at once.
        mRadioAdapter.setOnItemClickListener((adapter, view, position) -> {
            mRadioAdapter.setSelectPosition(position);
            getBinding().cutView.setAspect(mRadioAdapter.getSelectItem().radio);
            getBinding().cutView.triggerReMeasure();
        });

        getBinding().recyclerView.setAdapter(mRadioAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        getBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds an 8dp gap to the right of every ratio item, with none on the other sides.
                outRect.set(0, 0, Utils.dip2px(VideoCutActivity.this, 8), 0);
            }
        });

        // Applies the adapter's initial selection, so the overlay starts with a ratio before any
        // tap.
        getBinding().cutView.setAspect(mRadioAdapter.getSelectItem().radio);

        // The picker opens as soon as the screen is built; if the storage permission is missing,
        // the permission flow runs instead.
        albumVideo();

        getBinding().switchTv.setOnClickListener(view -> {
            albumVideo();
        });

        getBinding().videoTv.setOnClickListener(view -> {
            if(mMedia==null){
                toast("请选择视频");
                return;
            }

            // Guests and accounts that still need visitor binding are sent to login instead of
            // exporting.
            if(!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)){
                Utils.goLogin(this);
            }
            else{
                // isCanUse calls back synchronously, so the crop logic below runs before isCanUse
                // returns.
                isCanUse(new CanUseCallback() {
                    @Override
                    public void onCanUse(boolean canUse) {
                        if(!canUse)
                        {
                            float[] cutArr = getBinding().cutView.getCutArr();

                            logging.Logger.d("cutArr:: "+ GsonUtils.beanToJson(cutArr));
                            logging.Logger.d("cutArr:: getRectWidth = "+getBinding().cutView.getRectWidth()+";getRectHeight = "+getBinding().cutView.getRectHeight());
                            // Overlay coordinates are scaled by video size over rectangle size on
                            // each axis. Example: rect 1000x562, video 1920x1080, cutArr
                            // [100,50,600,350] gives cutX 192, cutY about 96.1, width 960, height
                            // about 576.5; while the video size is still 0, all four come out 0.
                            final float cutX = cutArr[0] / getBinding().cutView.getRectWidth() * mVideoWidth;
                            final float cutY = cutArr[1] / getBinding().cutView.getRectHeight() * mVideoHeight;
                            final float width =  (cutArr[2] - cutArr[0])/ getBinding().cutView.getRectWidth() * mVideoWidth;
                            final float height =  (cutArr[3] - cutArr[1])/ getBinding().cutView.getRectHeight() * mVideoHeight;

                            logging.Logger.d("cutArr:: width = "+width+";height = "+height);

                            Utils.userTools(VideoCutActivity.this, new OnCallBackListener() {
                                @Override
                                public void callBack() {
                                    // The wait dialog stays until one of the ffmpeg callbacks
                                    // below dismisses it.
                                    showDialog("正在裁剪中...");

                                    String name = FileUtil.extractFileNameAndExByPath(mMedia.oo8808);
                                    // The output name is the works folder, then a time string,
                                    // then the source file name with its extension, so repeated
                                    // crops of one file get distinct paths.
                                    String dstPath = CommonConfig.getWorksPath() + TimeUtils.getFileTimeString()+name;

                                    //裁剪视频
                                    mBaseCMD = FfmpgeCMD.videoCut(mMedia.oo8808, width, height, cutX, cutY, dstPath, new SingleExecuteCallback() {
                                        @Override
                                        public void onError(int code,String msg) {
                                            dismissDialog();
                                            toast("裁剪失败");
                                        }

                                        @Override
                                        public void onSuccess(int code,String msg) {
                                            dismissDialog();
                                            // Rights are spent only after a successful crop, so a
                                            // failed run costs nothing.
                                            DataManager.getInstance().expendRights(VideoCutActivity.this,21004,1);
                                            // Registers the output with the media store as
                                            // video/mp4 so it shows up in the gallery.
                                            FileUtil.saveToMediaStore(VideoCutActivity.this,dstPath,"video/mp4");
                                            Utils.toolUsedSuccessfully();
                                            toast("已保存到相册");

                                        }
                                    });


                                }
                            });

                        }else{
                            showDialog();
                        }
                    }
                });

            }

        });

    }

    /**
     * Routes to the permission screen, with an explanation, when the storage-management permission
     * is missing; otherwise it opens the picker in video mode, capped at one item, with results
     * going to the launcher from initView.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {

            ArrayList<String> warm = new ArrayList<>();
            warm.add("存储权限用于选择视频素材");
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this,warm,permission);
        }else{

            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
            intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
            mActivityAlbumVideoLauncher.launch(intent);
        }
    }

    public interface CanUseCallback {
        void onCanUse(boolean canUse);
    }

    /**
     * Always reports false to the callback, synchronously on the calling thread.
     */
    public void isCanUse(CanUseCallback callback) {
        final boolean isCanUse = false;

        callback.onCanUse(isCanUse);
    }

    @Override
    public void onBackPressed() {
        // A player in window-full mode leaves that mode first; only the next back press closes the
        // activity.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(VideoCutActivity.this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player the manager holds once the screen is gone.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }

    private void initWidthHeight() {

        Utils.getVideoWidthHeight(mMedia.oo8808, new OnCallBackListener() {
            @Override
            public void callBack(int[] model) {
                // Skips the update when the activity is no longer usable as the size arrives.
                if(isNotAvailable())return;
                // Posting to the overlay's queue moves the work onto the UI thread and after the
                // pending layout; the finishing and binding checks repeat because the screen may
                // close in between.
                getBinding().cutView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(isFinishing() || getBinding()==null)return;
                        mVideoWidth = model[0];
                        mVideoHeight = model[1];

                        logging.Logger.d("mVideoWidth = "+mVideoWidth);
                        logging.Logger.d("mVideoHeight = "+mVideoHeight);

                        // The rectangle is read only on the first pass, because the overlay is
                        // shrunk to the fitted size below, and reading it again would make each
                        // new video fit a smaller box.
                        if(mCutViewWidth<0) mCutViewWidth = getBinding().cutView.getRectWidth();
                        if(mCutViewHeight<0) mCutViewHeight = getBinding().cutView.getRectHeight();

                        // Uses the smaller scale so the whole video fits inside the original box.
                        // Example: box 1000x600, video 1920x1080 gives min(0.5208, 0.5556), so the
                        // fitted size is 1000x562.
                        double ratio =Math.min(mCutViewWidth / mVideoWidth,mCutViewHeight / mVideoHeight);//比例

                        float cutWidth = (int) (mVideoWidth*ratio);
                        float cutHeight = (int) (mVideoHeight*ratio);


                        logging.Logger.d("getRectHeight() = "+getBinding().cutView.getRectHeight());
                        logging.Logger.d("cutWidth = "+cutWidth+";cutHeight = "+cutHeight);
                        ConstraintLayout.LayoutParams layoutParamsCv = (ConstraintLayout.LayoutParams) getBinding().cutView.getLayoutParams();
                        layoutParamsCv.width = (int) cutWidth;
                        layoutParamsCv.height = (int) cutHeight;
                        getBinding().cutView.setLayoutParams(layoutParamsCv);
                        // Re-measures the overlay so its crop rectangle matches the new size the
                        // export math divides by.
                        getBinding().cutView.triggerReMeasure();

                        // The player gets the same box as the overlay, so the rectangle drawn
                        // lines up with the frame being cropped.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mVideoPlayer.getLayoutParams();
                        layoutParams.width = (int) cutWidth;
                        layoutParams.height = (int) cutHeight;
                        mVideoPlayer.setLayoutParams(layoutParams);

                    }
                });
            }
        });
    }



    /**
     * Rights-shortage dialog: option 1 and option 2 open the membership center with arguments 1
     * and 0, and option 0 plays a reward ad.
     */
    public void showDialog() {
         RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("21004", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 1:
                        Utils.goVipCenter(VideoCutActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(VideoCutActivity.this,0);
                        break;
                    case 0:


                        // The loading dialog is dismissed on ad failure, on close and on reward,
                        // whichever comes first.
                        showDialog("广告加载中...");

                        AdManager.getInstance().showRewardVideoAd(VideoCutActivity.this, null, "视频剪裁", new AdBase.AdListener() {
                            @Override
                            public void onShow() {
                                //广告显示
                                logging.Logger.d("onShow");
                            }

                            @Override
                            public void onFail(String error, int msgCode) {
                                //错误信息
                                logging.Logger.d("onFail："+error+"::"+msgCode);

                                toast(error);
                                dismissDialog();
                            }

                            @Override
                            public void onLoad() {
                                //广告加载
                                logging.Logger.d("onLoad");
                            }

                            @Override
                            public void onDismiss() {
                                //广告被关闭
                                logging.Logger.d("onDismiss");

                                dismissDialog();

                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                //广告奖励回调，一般广告看完会有奖励发放给用户
                                logging.Logger.d("onReward");

                                // The point request only starts after the reward callback, so
                                // closing the ad early grants nothing.
                                DataManager.getInstance().addCoinsRequest(VideoCutActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // Keeps a per-user count of watched ads in shared
                                        // preferences, keyed by user id and starting at 0.
                                        int watchAdMaxSize = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        // Refreshes the still-open rights dialog so it shows the
                                        // new balance.
                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, watchAdMaxSize + 1);

                                    }

                                    @Override
                                    public void onError(String msg) {
                                        toast(msg);
                                    }
                                });


                            }
                        });

                        break;
                }


            }
        });
        dialog.show();
    }


}
