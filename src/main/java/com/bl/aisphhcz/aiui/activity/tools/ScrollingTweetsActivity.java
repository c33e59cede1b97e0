/*
 * Lets the user prepare a text-on-background picture and turn it into a scrolling video. On start
 * it immediately opens the text editor, shows the returned text in inputEt, and lets bottom
 * dialogs change the background (preset image, solid color or a cropped album picture), the font
 * and the rolling speed. All style choices live in the shared mTextBean, and initBg reapplies them
 * to the views after each change. On the generate button, the text passes permission, validity,
 * login and server text checks. generateVideo then snapshots inputEt and bgCl to PNG files off the
 * UI thread, checks the background image, builds a DBWorkInfo for WorkTaskManager and previews the
 * result with a gated save.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ColorRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.GraphicPictureBackdropRVAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.FontSettingDialog;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.aiui.dialog.VideoPresetDialog;
import com.bl.aisphhcz.databinding.ActivityScrollingTweersBinding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.CoinManager;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.WorkTaskManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnDialogPreviewListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.OSSServiceHelper;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TextCheckUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

/**
 * 滚动推文
 */
public class ScrollingTweetsActivity extends BaseVBActivity<ActivityScrollingTweersBinding> {
    /**
     * Source label passed to the analytics event calls, the rewarded ad and the interstitial ad,
     * so all of them report this screen under one name.
     */
    private final String TAG_FROM = "滚动推文";
    /**
     * Current text. It is seeded from the launching intent's "key" extra and replaced by each
     * successful editor result. If it is still empty when the editor is cancelled, the activity
     * finishes.
     */
    private String mInputStr;
    /**
     * The three dialog builders below are created lazily on first use and then kept, so reopening
     * a dialog shows the same instance with its earlier state.
     */
    private FontSettingDialog.Builder mFontSettingDialog;
    private BaseDialog2.Builder<BaseDialog2.Builder<?>> mBackgroundSettingDialog;
    private VideoPresetDialog.Builder mVideoPresetDialog;
    /**
     * Destination file for UCrop output. After a successful crop, this path becomes
     * mTextBean.imgUrl. It is assigned in initView before any crop can be started.
     */
    private String mCropImgPath;
    /**
     * Single holder of every styling choice: background image id, URL or color, alpha, font size,
     * color, spacing, margins and frameRate. initBg reads it to redraw, and generateVideo copies
     * frameRate from it.
     */
    private TextBean mTextBean = new TextBean();

    /**
     * Request code given to UCrop's start call; onActivityResult matches it to recognise the crop
     * result.
     */
    private int REQUEST_CODE_CROP = 1000;
    /**
     * Result launcher for the text editor screen. The launcher below it handles the image picker.
     * Both are registered in initView before addOrEditeText first launches.
     */
    private ActivityResultLauncher<Intent> mActivityResultLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;

    /**
     * Sends the current text to the editor under "key" so it can be edited in place. The result
     * comes back through mActivityResultLauncher, which writes it into inputEt.
     */
    private void addOrEditeText() {
        Intent intent = new Intent(ScrollingTweetsActivity.this, EditeTextActivity.class);
        intent.putExtra("key", mInputStr);
        mActivityResultLauncher.launch(intent);
    }

    private void albumImage() {
        // Without storage permission this only opens the permission flow and returns. The picker
        // is not opened afterwards, so the user has to tap the album item again.
        if (!PermissionUtils.checkPermission(ScrollingTweetsActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tips = new ArrayList<>();
            tips.add("存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(ScrollingTweetsActivity.this, tips, permissions);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(ScrollingTweetsActivity.this, PickerActivity.class);
        // Image-only picker limited to one selection. Its result goes to
        // mActivityAlbumImageLauncher, which takes the first Media path and starts the 9:16 crop.
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumImageLauncher.launch(intent);
    }

    //重新配置参数和刷新界面
    private void configureParametersAndRefresh(boolean isRemeasure) {
        // Every style change redraws by reapplying the whole of mTextBean, so callers only need to
        // update the bean before calling this.
        initBg();
    }

    private void generateVideo(String inputStr) {
        // The snapshots are taken on a pool thread. The UI work that follows is posted back with
        // runOnUiThread, because the dialogs and the detection call touch views.
        ThreadPoolManager.getInstance()
                .execute(() -> {
                    // The text view is saved to the chat tweet image path, which is later passed
                    // as DBWorkInfo.imagesUrl. The background container bgCl is saved separately
                    // to the background path.
                    Bitmap textBitmap = getBitmapFromView(getBinding().inputEt);
                    if (textBitmap != null) {
                        FileUtil.saveBitmapToFile(textBitmap, Bitmap.CompressFormat.PNG, CommonConfig.getChatTweetImagePath());
                    } else {
                        Logger.log("bitmap is null");
                    }
                    // bgCl is pinned to a 9:16 size in initView. This snapshot therefore has the
                    // same ratio as the 0.5625 value passed to chatTweet below.
                    Bitmap bgBitmap = getBitmapFromView(getBinding().bgCl);
                    if (bgBitmap != null) {
                        FileUtil.saveBitmapToFile(bgBitmap, Bitmap.CompressFormat.PNG, CommonConfig.getChatTweetImageBgPath());
                    } else {
                        Logger.log("bitmap is null");
                    }
                    runOnUiThread(() -> {
                        dismissDialog();
                        showDialog("图片检测中...");
                        // Only the background PNG is sent for image detection. A true result
                        // continues to video generation; false just closes the progress dialog.
                        OSSServiceHelper.INSTANCE.detectPicture(this, CommonConfig.getChatTweetImageBgPath(), b -> {
                            if (b) {
                                dismissDialog();
                                DBWorkInfo dbWorkInfo = new DBWorkInfo();
                                dbWorkInfo.txt = inputStr;
                                dbWorkInfo.userId = UserBizInfo.userid;
                                dbWorkInfo.status = "5";
                                dbWorkInfo.frameRate = mTextBean.frameRate;
                                // Current epoch milliseconds as a string, for example
                                // "1700000000000". Each generated work therefore gets a distinct
                                // mainIdea value.
                                dbWorkInfo.mainIdea = System.currentTimeMillis() + "";

                                //设置背景音乐
                                if (CommonSetting.instance().getIsBackgroundMusic()) {
                                    // The stored music setting is split on ";" and its second part
                                    // is used as the file path. For "name;/x/song" the path
                                    // becomes "/x/song.mp3". If there is no second part or the
                                    // file is missing, the work has no background music.
                                    String[] split = CommonSetting.instance().getBackgroundMusicPath().split(";");
                                    if (split != null && split.length > 1) {
                                        String string = split[1];
                                        if (!string.endsWith(".mp3")) {
                                            string = string + ".mp3";
                                        }
                                        boolean exist = FileUtil.isExist(string);
                                        if (exist) {
                                            dbWorkInfo.bgmPath = string;
                                            dbWorkInfo.bgmVolume = CommonSetting.instance().getBackgroundMusicVolume() + "";
                                        }
                                    }
                                }

                                // Ratio and resolution always come from the first entry of the
                                // video ratio list; no other entry is chosen here.
                                TextBean textBean = DataManager.getInstance().getVideoRadioList().get(0);
                                dbWorkInfo.videoRatio = textBean.radio;
                                dbWorkInfo.resolution = textBean.resolution;

                                // Subtitle fields are filled only when subtitles are enabled. The
                                // font name comes from the font manager, and color and size come
                                // from the shared settings.
                                if (CommonSetting.instance().getIsSrt()) {
                                    dbWorkInfo.videoSubtitle = DataFontManager.getInstance().getFontName();
                                    dbWorkInfo.videoSubtitlePosition = "";
                                    dbWorkInfo.videoSubtitleColor = CommonSetting.instance().getSrtColor() + "";
                                    dbWorkInfo.videoSubtitleSize = CommonSetting.instance().getSrtSize() + "";
                                }

                                dbWorkInfo.imagesUrl = CommonConfig.getChatTweetImagePath();

                                // Type 5 and status "5" above tag this work as a scrolling-text
                                // job for WorkTaskManager.
                                dbWorkInfo.type = 5;
                                showDialog("视频生成中...");
                                WorkTaskManager.getInstance().setWorkInfo(dbWorkInfo);

                                // 0.5625 equals 9/16, matching the 9:16 shape given to bgCl and
                                // the crop. The work info is also registered with setWorkInfo just
                                // before this call.
                                WorkTaskManager.getInstance().chatTweet(dbWorkInfo, 0.5625f, new BizCallBackListener() {
                                    @Override
                                    public void onFailed(String result) {
                                        // The failure callback may arrive off the main thread, so
                                        // the toast and dialog dismissal are posted to the UI
                                        // thread.
                                        runOnUiThread(() -> {
                                            toast(result);
                                            dismissDialog();
                                        });
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        // If the activity is already unavailable, the result is
                                        // dropped, so no dialog is shown on a closing screen.
                                        if (isNotAvailable()) {
                                            return;
                                        }

                                        runOnUiThread(() -> {
                                            Logger.log(result);
                                            dismissDialog();

                                            // One use of right 21016 is consumed only after a
                                            // successful generation. The same id is shown by the
                                            // rights dialog in showDialog().
                                            DataManager.getInstance()
                                                    .expendRights(ScrollingTweetsActivity.this, 21016, 1);

                                            // Previews the generated file at the returned path.
                                            // The download button then runs three checks in order:
                                            // storage permission, then login, then VIP status or a
                                            // positive coin balance.
                                            DialogHelper.showAudioMixPreviewDialog(ScrollingTweetsActivity.this, result, new OnDialogPreviewListener() {
                                                @Override
                                                public void onDownloadListener() {
                                                    if (!PermissionUtils.checkPermission(ScrollingTweetsActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                                                        ArrayList<String> tips = new ArrayList<>();
                                                        tips.add("存储权限用于保存混音后的视频!");
                                                        ArrayList<String> permissions = new ArrayList<>();
                                                        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                                                        Utils.goPermission(ScrollingTweetsActivity.this, tips, permissions);
                                                        return;
                                                    }

                                                    if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(ScrollingTweetsActivity.this)) {
                                                        Utils.goLogin(ScrollingTweetsActivity.this);
                                                        return;
                                                    }

                                                    // Saving to the media store requires either VIP or
                                                    // at least one coin. Otherwise a tip offers the VIP
                                                    // center, and its second button (position 1) opens
                                                    // it.
                                                    if (ChargeManager.getInstance().isVip() || CoinManager.getInstance().getCoin() > 0) {
                                                        File file = new File(result);
                                                        FileUtil.saveToMediaStore(file, ScrollingTweetsActivity.this);
                                                    } else {
                                                        // The 500 ms double-click guard stops repeated taps
                                                        // from stacking several VIP tips.
                                                        if (!Utils.isFastDoubleClick(500)) {
                                                            Utils.showTip(ScrollingTweetsActivity.this, "使用此功能需要开通VIP会员!", "取消", "开通", new OnItemsClickListener() {
                                                                @Override
                                                                public void onItemsClick(int position) {
                                                                    if (position == 1) {
                                                                        Utils.goVipCenter(ScrollingTweetsActivity.this, 0);
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                            });
                                        });
                                    }
                                });
                            } else {
                                // When detection fails, the flow stops here with no toast; only
                                // the progress dialog is closed.
                                dismissDialog();
                            }

                            // The detection callback has to return a value, so null is returned
                            // after handling the boolean.
                            return null;
                        });
                    });
                });

        // This runs on the calling thread right after the task is queued. The "成功" event is
        // therefore recorded before the snapshot, detection or generation has finished.
        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
    }

    @NonNull
    private Bitmap getBitmapFromView(View view) {
        // 获取视图的宽度和高度
        Logger.log(getBinding().bgCl.getMeasuredHeight() + "--" + getBinding().bgCl.getMeasuredWidth());
        Logger.log("width2=" + view.getWidth() + ",height2=" + view.getHeight());
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        Logger.log("width2=" + measuredWidth + ",height2=" + measuredHeight);

        // 创建一个空的Bitmap，用于绘制视图的内容
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);

        // 创建一个Canvas对象，将空的Bitmap作为画布传递给Canvas
        Canvas canvas = new Canvas(bitmap);

        // 将视图的内容绘制到Canvas中，即绘制到Bitmap上
        view.draw(canvas);
        return bitmap;
    }

    @NonNull
    private ColorRVAdapter getColorRVAdapter() {
        ColorRVAdapter colorRVAdapter = new ColorRVAdapter();
        colorRVAdapter.setNewInstance(DataManager.getInstance().getColorList());
        colorRVAdapter.setOnItemClickListener(((baseQuickAdapter, view, i) -> {
            TextBean textBean = colorRVAdapter.getItem(i);
            mTextBean.colorStr = textBean.title;
            mTextBean.imgId = -1;
            mTextBean.imgUrl = "";
            Logger.log(mTextBean.colorStr);
            initBg();
        }));

        return colorRVAdapter;
    }

    @NonNull
    private GraphicPictureBackdropRVAdapter getGraphicPictureBackdropRVAdapter() {
        GraphicPictureBackdropRVAdapter graphicPictureBackdropRVAdapter = new GraphicPictureBackdropRVAdapter();
        graphicPictureBackdropRVAdapter.setNewInstance(DataManager.getInstance().getBackdropList());
        graphicPictureBackdropRVAdapter.setOnItemClickListener(((baseQuickAdapter, view, i) -> {
            TextBean textBean = graphicPictureBackdropRVAdapter.getItem(i);
            if (textBean.id == -1) {
                albumImage();
            } else {
                mTextBean.imgId = textBean.imgId;
                mTextBean.imgUrl = textBean.imgUrl;
                initBg();
            }
        }));

        return graphicPictureBackdropRVAdapter;
    }

    @SuppressLint("ResourceType")
    private void initBg() {
        Logger.log(getBinding().bgCl.getMeasuredHeight() + "--" + getBinding().bgCl.getMeasuredWidth());
        if (mTextBean.imgId != -1 && mTextBean.imgId != 0) {
            Glide.with(ScrollingTweetsActivity.this)
                    .load(mTextBean.imgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(getBinding().bgIv2);
        } else if (StringUtil.isNotBlank(mTextBean.imgUrl)) {
            Glide.with(ScrollingTweetsActivity.this)
                    .load(mTextBean.imgUrl)
                    .placeholder(mTextBean.imgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(getBinding().bgIv2);
        } else if (StringUtil.isNotBlank(mTextBean.colorStr)) {
            Glide.with(ScrollingTweetsActivity.this)
                    .load(new ColorDrawable(Color.parseColor(mTextBean.colorStr)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(getBinding().bgIv2);
        }
        // alpha comes from the background seek bar as progress/100. Progress 40 gives 0.4, which
        // applies to the background image only, not the text.
        getBinding().bgIv2.setAlpha(mTextBean.alpha);

        // 设置字号大小
        getBinding().inputEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(mTextBean.fontSize));
        // 设置字体颜色
        if (StringUtil.isNotEmpty(mTextBean.fontColorStr)) {
            getBinding().inputEt.setTextColor(Color.parseColor(mTextBean.fontColorStr));
        }

        // 设置字体间距
        if (mTextBean.fontInterval != -1) {
            float f = mTextBean.fontInterval / 50.0f;
            getBinding().inputEt.setLetterSpacing(f);
        }

        // 设置行间距
        if (mTextBean.lineInterval != -1) {
            getBinding().inputEt.setLineSpacing(mTextBean.lineInterval, 1.0f);
        }

        // Left, top and right margins are stored in dp and converted to pixels. The bottom padding
        // is always 0.
        getBinding().inputEt.setPadding(Utils.dip2px(mTextBean.left), Utils.dip2px(mTextBean.top), Utils.dip2px(mTextBean.right), 0);
    }

    private void initMusic() {
        // Does nothing until the preset dialog exists; showVideoPresetDialog calls this once right
        // after building it.
        if (mVideoPresetDialog == null) return;
        String backgroundMusicName = CommonSetting.instance().getBackgroundMusicName();
        // Shows "无" when no music name is stored or music is turned off. The label then reads like
        // "无 | 音量：50", with the volume taken from the settings.
        if (StringUtil.isEmpty(backgroundMusicName) || !CommonSetting.instance().getIsBackgroundMusic()) {
            backgroundMusicName = "无";
        }
        mVideoPresetDialog.setMusicTv(String.format("%s | 音量：%s", backgroundMusicName, CommonSetting.instance().getBackgroundMusicVolume()));
    }

    private void setOnClicks() {
        // The generate button checks storage permission, non-empty text, text validity and login
        // in that order. Each failed check stops the flow with a toast or a redirect.
        getBinding().includeTitle.mRightTv2.setOnClickListener(view -> {
            if (!PermissionUtils.checkPermission(ScrollingTweetsActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> tips = new ArrayList<>();
                tips.add("存储权限用于保存生成的视频!");
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(ScrollingTweetsActivity.this, tips, permissions);
                return;
            }

            String inputStr = getBinding().inputEt.getText().toString();
            if (StringUtil.isEmpty(inputStr)) {
                toast("生成失败，请输入内容");
                return;
            }

            if (!TextCheckUtils.isValidText(inputStr)) {
                toast("请输入正确的内容");
                return;
            }

            WorkTaskManager.getInstance().isWorking();

            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(ScrollingTweetsActivity.this)) {
                Utils.goLogin(ScrollingTweetsActivity.this);
                return;
            }

            // As written, isCanUse reports false synchronously, so this flow always takes the VIP
            // branch. A VIP user's text is checked by request "1070", and success leads to
            // generateVideo; other users go to the VIP center.
            isCanUse(new CanUseCallback() {
                @Override
                public void onCanUse(boolean result) {
                    if (!result) {
                        if (ChargeManager.getInstance()
                                .isVip()) {
                            showDialog("请稍后...");
                            HashMap params = new HashMap<>();
                            params.put("text", inputStr);
                            NetRequestUtil.tweetRequest(ScrollingTweetsActivity.this, "1070", params, new BizCallBackListener() {
                                @Override
                                public void onFailed(String code, List<String> result) {
                                    dismissDialog();
                                    try {
                                        toast("敏感词：" + result.get(0));
                                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词:" + result.get(0), "滚动推文");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onSuccess(String result) {
                                    generateVideo(inputStr);
                                }
                            });
                        } else {
                            Utils.goVipCenter(ScrollingTweetsActivity.this, 0);
                        }
                    } else {
                        // The true branch opens the rights-deficiency dialog, which offers a
                        // rewarded ad or the VIP center.
                        showDialog();
                    }
                }
            });
        });

        // Both the add area and the edit label reopen the editor with the current text.
        getBinding().addTextLl.setOnClickListener((view) -> addOrEditeText());

        getBinding().editorialCopyTv.setOnClickListener((view) -> addOrEditeText());

        getBinding().backgroundSettingTv.setOnClickListener((view -> showBackgroundSettingDialog()));
        getBinding().fontSettingTv.setOnClickListener((view -> showFontSettingDialog()));
        getBinding().addVideoPresetTv.setOnClickListener((view -> showVideoPresetDialog()));
    }

    private void showBackgroundSettingDialog() {
        // The dialog is built once, so its adapters, tab choice and seek-bar position survive
        // reopening.
        if (mBackgroundSettingDialog == null) {
            mBackgroundSettingDialog = new BaseDialog2.Builder(this);
            mBackgroundSettingDialog
                    .setContentView(R.layout.dialog_graphic_picture_background_setting)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)// 添加动画
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            TextView imgBgTv = mBackgroundSettingDialog.findViewById(R.id.img_bg_tv);
            TextView colorBgTv = mBackgroundSettingDialog.findViewById(R.id.color_bg_tv);
            RecyclerView recyclerView = mBackgroundSettingDialog.findViewById(R.id.recycler_view);
            RecyclerView recyclerViewColor = mBackgroundSettingDialog.findViewById(R.id.recycler_view_color);
            TextView tv_speed = mBackgroundSettingDialog.findViewById(R.id.tv_speed);
            SeekBar sb_speed = mBackgroundSettingDialog.findViewById(R.id.sb_speed);

            GraphicPictureBackdropRVAdapter graphicPictureBackdropRVAdapter = getGraphicPictureBackdropRVAdapter();
            ColorRVAdapter colorRVAdapter = getColorRVAdapter();
            recyclerView.setAdapter(graphicPictureBackdropRVAdapter);
            // Images are shown in a 3-column grid and colors in a 12-column grid. Only one of the
            // two grids is visible at a time, switched by the tab labels below.
            recyclerView.setLayoutManager(new GridLayoutManager(ScrollingTweetsActivity.this, 3));

            recyclerViewColor.setAdapter(colorRVAdapter);
            recyclerViewColor.setLayoutManager(new GridLayoutManager(ScrollingTweetsActivity.this, 12));

            // The initial tab styling marks the image tab as selected (bottom line, bold). This
            // matches the image grid being the visible one.
            Utils.setBottomDrawable(ScrollingTweetsActivity.this, imgBgTv, R.drawable.rect_black_7, 40, 10);
            colorBgTv.setCompoundDrawables(null, null, null, null);
            imgBgTv.setTypeface(null, Typeface.BOLD);
            colorBgTv.setTypeface(null, Typeface.NORMAL);

            // While dragging, only the bean and the number label change. The background is redrawn
            // once when the touch ends.
            sb_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mTextBean.alpha = progress / 100f;
                    tv_speed.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    configureParametersAndRefresh(false);
                }
            });

            // Close and OK only dismiss the dialog. Choices are already applied by the item clicks
            // and the seek bar, so there is nothing to confirm.
            mBackgroundSettingDialog
                    .setOnClickListener(R.id.iv_close, (dialog, view) -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    })
                    .setOnClickListener(R.id.img_bg_tv, (dialog, view) -> {
                        Utils.setBottomDrawable(ScrollingTweetsActivity.this, imgBgTv, R.drawable.rect_black_7, 40, 10);
                        colorBgTv.setCompoundDrawables(null, null, null, null);
                        imgBgTv.setTypeface(null, Typeface.BOLD);
                        colorBgTv.setTypeface(null, Typeface.NORMAL);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerViewColor.setVisibility(View.GONE);
                    })
                    .setOnClickListener(R.id.color_bg_tv, (dialog, view) -> {
                        Utils.setBottomDrawable(ScrollingTweetsActivity.this, colorBgTv, R.drawable.rect_black_7, 40, 10);
                        imgBgTv.setCompoundDrawables(null, null, null, null);
                        colorBgTv.setTypeface(null, Typeface.BOLD);
                        imgBgTv.setTypeface(null, Typeface.NORMAL);
                        recyclerView.setVisibility(View.GONE);
                        recyclerViewColor.setVisibility(View.VISIBLE);
                    })
                    .setOnClickListener(R.id.tv_ok, (dialog, view) -> {
                        dialog.dismiss();
                    });
        }

        mBackgroundSettingDialog.show();
    }

    private void showFontSettingDialog() {
        // The font dialog cannot be dismissed by back or an outside touch. Each callback writes
        // its value into mTextBean and then redraws.
        if (mFontSettingDialog == null) {
            mFontSettingDialog = new FontSettingDialog.Builder(this);
            mFontSettingDialog.setCancelable(false);
            mFontSettingDialog.setCanceledOnTouchOutside(false);

            mFontSettingDialog.setListener(new FontSettingDialog.OnListener() {
                @Override
                public void onFont(TextBean result) {
                    mTextBean.ttfId = result.ttfId;
                    // The chosen font's path is built as a file named by the item's title inside
                    // the app cache directory; only the path string is stored here.
                    File dir = getCacheDir();
                    File ttfFile = new File(dir, result.title);
                    mTextBean.fontPath = ttfFile.getAbsolutePath();
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onColor(String color) {
                    Logger.log("color = " + color);
                    mTextBean.fontColorStr = color;
                    configureParametersAndRefresh(false);
                }

                @Override
                public void onFontInterval(int interval) {
                    mTextBean.fontInterval = interval;
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onLineInterval(int interval) {
                    mTextBean.lineInterval = interval;
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onMargin(int top, int left, int right) {
                    mTextBean.top = top;
                    mTextBean.left = left;
                    mTextBean.right = right;
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onFontSize(int fontSize) {
                    mTextBean.fontSize = fontSize;
                    configureParametersAndRefresh(true);
                }

                // Permutation changes are accepted but ignored on this screen.
                @Override
                public void onPermutation(int position) {
                }
            });
        }
        mFontSettingDialog.show();
    }

    private void showVideoPresetDialog() {
        // The rolling speed picked here is stored as frameRate. generateVideo later copies it into
        // DBWorkInfo.frameRate.
        if (mVideoPresetDialog == null) {
            mVideoPresetDialog = new VideoPresetDialog.Builder(this);
            mVideoPresetDialog.setListener(new VideoPresetDialog.OnListener() {
                @Override
                public void onRollingSpeed(int rollingSpeed) {
                    mTextBean.frameRate = rollingSpeed;
                    configureParametersAndRefresh(false);
                }
            });

            initMusic();
        }
        mVideoPresetDialog.show();
    }

    /**
     * Every dismissal also clears FFmpegKit's session list. This includes the dismissals between
     * the detection and generation steps of generateVideo.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();

        FFmpegKitConfig.clearSessions();
    }

    /**
     * Sets up the screen in this order: register for bus events, set title texts, read the
     * incoming text, register both result launchers, and size the preview after layout. It then
     * opens the editor and the interstitial ad.
     */
    @Override
    protected void initView() {
        // 沉浸式状态栏
        hideStatusBar(getBinding().includeTitle.mRootLl);
        // Registered here and unregistered in onDestroy, so onRefresh receives "refresh" events
        // only while the activity exists.
        RxBus.get().register(this);

        getBinding().includeTitle.mTitleTv.setText("滚动推文");
        getBinding().includeTitle.mRightTv2.setText("生成视频");
        getBinding().includeTitle.mRightTv2.setTextColor(getColor(R.color.white));
        getBinding().includeTitle.mRightTv2.setBackgroundResource(R.drawable.rect_theme_30);
        getBinding().mTipTv.setText("1.字体设置越大，生成视频耗时越长\n2.文本越多，生成视频耗时越长");
        // The default text size is 10 sp, the same as the FontSize value stored below.
        getBinding().inputEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(10));

        Intent intent = getIntent();
        if (intent != null) {
            mInputStr = intent.getStringExtra("key");
        }

        mActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            mInputStr = data.getStringExtra("key");
                            Logger.log(mInputStr);

                            getBinding().addTipTv.setVisibility(View.GONE);
                            getBinding().nestedScrollview.setVisibility(View.VISIBLE);
                            getBinding().inputEt.setText(mInputStr);
                        }
                    } else {
                        if (StringUtil.isEmpty(mInputStr)) {
                            finish();
                        }
                    }
                });

        mActivityAlbumImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // 图片选择器的返回码
                    if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                        Intent data = result.getData();
                        ArrayList<Media> arrayList = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                        if (arrayList != null && !arrayList.isEmpty()) {
                            String path = arrayList.get(0).path;
                            Uri sourceUri = Uri.fromFile(new File(path));
                            startCropActivity(sourceUri);
                        }
                    }
                });

        // Posted so the view has been measured first. The width is set to height*9/16, so a height
        // of 1600 px becomes a width of 900 px.
        getBinding().addTextLl.post(() -> {
            int measuredHeight = getBinding().addTextLl.getMeasuredHeight();
            int measuredWidth = (int) (measuredHeight / 16f * 9);
            Logger.log(measuredHeight + "--" + measuredWidth);
            ViewGroup.LayoutParams layoutParams = getBinding().addTextLl.getLayoutParams();
            layoutParams.width = measuredWidth;
            getBinding().addTextLl.setLayoutParams(layoutParams);
        });

        // bgCl keeps its measured height and gets a 9:16 width. Because both sizes are fixed, the
        // later snapshot has a predictable shape.
        getBinding().bgCl.post(() -> {
            int measuredHeight = getBinding().bgCl.getMeasuredHeight();
            int measuredWidth = getBinding().bgCl.getMeasuredWidth();
            int width = (int) (measuredHeight / 16f * 9);
            Logger.log(measuredHeight + "--width = " + width + "--measuredWidth = " + measuredWidth);
            ViewGroup.LayoutParams layoutParams = getBinding().bgCl.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = measuredHeight;
            getBinding().bgCl.setLayoutParams(layoutParams);
            Logger.log(getBinding().bgCl.getMeasuredHeight() + "--" + getBinding().bgCl.getMeasuredWidth());
        });

        getBinding().nestedScrollview.post(() -> {
            int measuredHeight = getBinding().nestedScrollview.getMeasuredHeight();
            int measuredWidth = getBinding().nestedScrollview.getMeasuredWidth();
            Logger.log("measuredHeight = " + measuredHeight + ";measuredWidth = " + measuredWidth);
        });
        SPUtils.put("FontSize", 10);
        setOnClicks();

        // The crop destination must be known before the album flow can start a crop.
        mCropImgPath = CommonConfig.getCropPath();

        // Opens the editor immediately. If the user backs out with no incoming text, the launcher
        // callback finishes the activity.
        addOrEditeText();

        showInterstitialAd();
    }

    /**
     * Calls back synchronously with false.
     */
    public void isCanUse(CanUseCallback canUseCallback) {
        canUseCallback.onCanUse(false);
    }

    /**
     * UCrop starts its activity with REQUEST_CODE_CROP, so its result arrives here rather than
     * through a launcher. On success the cropped JPEG becomes imgUrl with imgId -1, so initBg
     * takes the URL branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                mTextBean.imgId = -1;
                mTextBean.imgUrl = mCropImgPath;
                initBg();
            }
        }
    }

    /**
     * Removes the bus registration made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;
        if (type.equals("music")) {
            initMusic();
        } else if (type.equals("music_volume")) {
            initMusic();
        }
    }

    /**
     * Dialog for insufficient right 21016, with three options: 0 plays a rewarded ad, 1 and 2 open
     * the VIP center with different arguments.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(ScrollingTweetsActivity.this);
        dialog.setData("21016", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0:
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(ScrollingTweetsActivity.this, null, TAG_FROM, new AdBase.AdListener() {
                            @Override
                            public void onLoad() {
                                Logger.log("onLoad");
                            }

                            @Override
                            public void onShow() {
                                Logger.log("onShow");
                            }

                            @Override
                            public void onDismiss() {
                                Logger.log("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onReward() {
                                // After the reward, one coin is requested. On success the per-user
                                // counter WATCH_AD_MAX_SIZE_<userid> is incremented (for example 2
                                // becomes 3) and the dialog reloads its data.
                                dismissDialog();
                                Logger.log("onReward");
                                DataManager.getInstance().addCoinsRequest(ScrollingTweetsActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> result) {
                                        int time = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        dialog.refreshData();
                                        ToastUtils.show("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, time + 1);
                                    }

                                    @Override
                                    public void onError(String err) {
                                        toast(err);
                                    }
                                });
                            }

                            @Override
                            public void onFail(String err, int code) {
                                Logger.log("onFail:" + err + "::" + code);
                                // Ad failure shows the error and closes the loading dialog. No
                                // coin request is made.
                                toast(err);
                                dismissDialog();
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(ScrollingTweetsActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(ScrollingTweetsActivity.this, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the ad activity, passing this screen's label.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this, TAG_FROM);
    }

    public void startCropActivity(Uri sourceUri) {
        // Output is JPEG at quality 100, with free-style cropping disabled, so the user cannot
        // change the fixed 9:16 ratio set below.
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.black));
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);

        // The crop is fixed to 9:16, matching bgCl, and capped at 750x1334. 750/9*16 is about
        // 1333.3, so the cap fits that ratio.
        UCrop.of(sourceUri, Uri.fromFile(new File(mCropImgPath)))
                .withAspectRatio(9, 16)
                .withMaxResultSize(750, 1334)
                .withOptions(options)
                .start(this, REQUEST_CODE_CROP);
    }

    /**
     * Callback used by isCanUse; true leads to the rights dialog, false to the VIP and text-check
     * path.
     */
    public interface CanUseCallback {
        void onCanUse(boolean result);
    }
}
