/*
 * Builds and shows the app's modal dialogs through static helpers: each one inflates a layout,
 * connects its views to listeners supplied by the caller or to activity launches, and shows the
 * dialog. Three construction styles are mixed here: plain Dialog windows sized from the screen
 * dimensions, the BaseDialog2 builder with per-view click bindings, and BaseDialog or AlertDialog
 * for confirm-style prompts. State that outlives a dialog is kept elsewhere, in DataManager for
 * list data and in CommonSetting and SPUtils for free-use counts, the "don't show again" flag and
 * the rewrite intensity. Most methods return nothing, so callers see outcomes only through their
 * listeners; showWaitProgressbarDialog and showYesNoDialog2 return the dialog so the caller can
 * close it later.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.CameraActivity2;
import com.bl.aisphhcz.aiui.activity.LocalMaterialActivity;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.aiui.adapter.rv.StoryboardDrawingMethodRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.VideoRatioAdapter;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.interfaces.OnDialogItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnDialogPreviewListener;
import com.bl.aisphhcz.network.interfaces.OnDialogSeekListener;
import com.bl.aisphhcz.network.interfaces.OnDialogVideoRatioListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.fenvero.common.widget.GradientView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;

import display.ScreenUtils;

import logging.Logger;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

/**
 * 对话框Helper
 */
public class DialogHelper {
    /**
     * 分镜绘画方式选择的弹窗（底部一个按钮）
     *
     * @param activity                  界面入口
     * @param isShowVideoRatio          是否显示视频比例选择
     * @param onDialogVideoRatioListener 视频比例选择事件
     * @param dialogItemsClickListener  应用按钮事件，回传选中的绘画方式位置
     */
    public static void showStoryboardDrawingMethodDialog(final Activity activity, boolean isShowVideoRatio, OnDialogVideoRatioListener onDialogVideoRatioListener, OnDialogItemsClickListener dialogItemsClickListener) {
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View contentView = View.inflate(activity, R.layout.dialog_select_storyboard_frame_draw_mode3, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            // The window height is a fraction of the screen height, larger when the ratio row is
            // visible. On a 2000 px screen the dialog is 1900 px tall with the row and 1500 px
            // tall without it.
            float percentage = isShowVideoRatio ? 0.95F : 0.75F;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    (int) (percentage * ScreenUtils.getScreenHeight(activity)));
        }
        // The views are looked up only after setContentView has attached the layout, so the
        // findViewById calls below resolve against the inflated content.
        dialog.show();
        LinearLayout videoLayout = dialog.findViewById(R.id.video_ratio_layout);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        RecyclerView videoRatioList = dialog.findViewById(R.id.video_ratio_list);
        if (isShowVideoRatio) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }
        // The ratio list is filled and wired even when its container is GONE. Hiding the row only
        // removes it from view and leaves the adapter and its listener in place.
        VideoRatioAdapter videoRatioAdapter = new VideoRatioAdapter();
        videoRatioAdapter.setList(DataManager.getInstance().getVideoRatioList3());
        videoRatioList.setAdapter(videoRatioAdapter);
        videoRatioList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        videoRatioList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The spacing is 40dp, converted to pixels with Utils.dip2px. It is computed again
                // on each offset query.
                int space = Utils.dip2px(activity, 40.0F);
                // Only the item at adapter position 0 gets no left gap, so the ratio chips sit
                // flush at the start and every later chip is pushed 40dp to the right.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(space, 0, 0, 0);
                }
            }
        });
        videoRatioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection is marked in the adapter first. The caller then gets the raw index
                // into getVideoRatioList3(), not a ratio value, so caller and DataManager must
                // agree on the order of that list.
                videoRatioAdapter.setSelectPosition(position);
                if (null != onDialogVideoRatioListener) {
                    onDialogVideoRatioListener.onVideoRatioListener(position);
                }
            }
        });


        StoryboardDrawingMethodRVAdapter storyboardDrawingMethodRVAdapter = new StoryboardDrawingMethodRVAdapter(DataManager.getInstance().getStoryboardDrawingMethodList());
        // Tapping a drawing method only moves the highlight. Nothing is reported until Apply is
        // pressed, so the user can change the choice freely before that.
        storyboardDrawingMethodRVAdapter.setOnItemClickListener((adapter, v, position) -> {
            storyboardDrawingMethodRVAdapter.setSelectedPosition(position);
        });
        recyclerView.setAdapter(storyboardDrawingMethodRVAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        View v = contentView.findViewById(R.id.tv_apply);
        // Apply passes the dialog and the adapter's current selected index to the caller. The
        // dialog is not dismissed here, so closing it is the listener's job; with a null listener
        // the button does nothing.
        v.setOnClickListener(view -> {
            Logger.log("tv_apply");
            if (dialogItemsClickListener != null) {
                dialogItemsClickListener.onItemsClick(dialog, storyboardDrawingMethodRVAdapter.getSelectedPosition());
            }
        });
    }

    /**
     * 分镜绘画方式选择的弹窗（底部一个按钮）
     *
     * @param activity                 界面入口
     * @param dialogItemsClickListener 应用按钮事件，回传选中的绘画方式位置
     */
    public static void showStoryboardDrawingMethodDialog(final Activity activity, OnDialogItemsClickListener dialogItemsClickListener) {
        // Delegates with the ratio row hidden and a null ratio listener. The null is tolerated
        // because the ratio click handler checks for it, and the sheet gets the shorter 0.75
        // screen-height layout.
        showStoryboardDrawingMethodDialog(activity, false, null, dialogItemsClickListener);
    }


    /**
     * Shows a single-button, informational tip: both BaseDialog callbacks are empty, so pressing
     * the button or cancelling has no effect beyond what BaseDialog itself does.
     */
    public static void showTipsDialogOneBtn(final Context ctx, final String content) {
        BaseDialog dialog = new BaseDialog(ctx, new BaseDialog.IDialogListener() {
            @Override
            public void onDialogConfirm() {
            }

            @Override
            public void onDialogCancel() {

            }
        });
        dialog.setCancelable(true);
        // The two-argument show gives the content text and a single fixed button label.
        dialog.show(content, "我知道了");
    }

    /**
     * Same single-button tip, but the caller's listener receives the confirm and cancel events.
     */
    public static void showTipsDialogOneBtn(final Context ctx, final BaseDialog.IDialogListener listener, final String content) {
        BaseDialog dialog = new BaseDialog(ctx, listener);
        dialog.setCancelable(true);
        dialog.show(content, "我知道了");
    }

    /**
     * 显示分镜绘画方式选择的弹窗(脑力、相册按钮)
     *
     * @param activity                 界面入口
     * @param localMaterialOnClickLis  添加图片or本地素材按钮事件
     * @param aiIntelligenceOnClickLis 脑力按钮事件
     */
    @Deprecated
    public static void showStoryboardDrawingMethodDialog(final Activity activity, View.OnClickListener localMaterialOnClickLis, View.OnClickListener aiIntelligenceOnClickLis) {
        // Older variant with two entry rows and no Apply button, sized to wrap its content at the
        // bottom of the screen.
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View contentView = View.inflate(activity, R.layout.dialog_select_storyboard_frame_draw_mode, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The first row closes the sheet and opens LocalMaterialActivity itself before the
        // optional listener runs, so the listener must not start that screen a second time.
        dialog.findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                LocalMaterialActivity.start(activity);
                if (localMaterialOnClickLis != null) {
                    localMaterialOnClickLis.onClick(view);
                }
            }
        });
        // The second row only closes the sheet and hands the click to the caller; no activity is
        // started here.
        dialog.findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (aiIntelligenceOnClickLis != null) {
                    aiIntelligenceOnClickLis.onClick(view);
                }
            }
        });
    }

    public static void consentToPrivacy(final Activity activity, BaseDialog2.OnClickListener onClickListener) {
        // The builder is used as a raw type, so the view passed to each click lambda is untyped.
        final BaseDialog2.Builder builder = new BaseDialog2.Builder<>(activity);
        builder.setContentView(R.layout.dialog_consent_privacy)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.iv_close, (baseDialog, v) -> {
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.user_statement, (baseDialog, v) -> {
                    // The terms and privacy links open HelpActivity with a title and URL but leave
                    // the consent sheet open, so the user comes back to it afterwards.
                    HelpActivity.startThis(activity, "用户服务条款", Utils.getUserStatementUrl());
                })
                .setOnClickListener(R.id.privacy, (baseDialog, v) -> {
                    HelpActivity.startThis(activity, activity.getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
                })
                .setOnClickListener(R.id.tv_ok, new BaseDialog2.OnClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        // The caller's listener runs before dismiss(), so it sees the dialog still
                        // showing and can use it.
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog, view);
                        }
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    public static void photoFetchDialog(Activity activity) {
        // Users without a valid session, or who still need visitor binding, are sent to login and
        // no picker sheet is built.
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(activity)) {
            Utils.goLogin(activity);
            return;
        }

        final BaseDialog2.Builder builder = new BaseDialog2.Builder<>(activity);
        builder.setContentView(R.layout.dialog_select_image)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.iv_close, (baseDialog, v) -> {
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_album_addition, (baseDialog, v) -> {
                    // Without the storage permission, the permission flow is started with an
                    // explanation text and the handler returns. The sheet stays open and no
                    // free-use count is spent.
                    if (!PermissionUtils.checkPermission(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        ArrayList<String> des = new ArrayList<>();
                        des.add("存储权限用于获取图片及存储临时照片等，请同意授予权限!");
                        ArrayList<String> permission = new ArrayList<>();
                        permission.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                        Utils.goPermission(activity, des, permission);
                        return;
                    }

                    final boolean isVip = ChargeManager.getInstance().isVip();
                    final int freeNum = CommonSetting.instance().getCameraFreeNums();
                    final int maxNum = GrayControlManager.instance().getPictureFreeTime();
                    // Album access is free for VIP users or while the used count is below the
                    // gray-control limit. With a limit of 3 and 2 used, the album opens and the
                    // count becomes 3; on the next tap 3 < 3 fails, so the limit dialog is shown
                    // instead.
                    if (isVip || freeNum < maxNum) {
                        doAlbum(activity, freeNum);
                    } else {
                        CameraLimitDialog cameraLimitDialog = new CameraLimitDialog(activity);
                        cameraLimitDialog.setItemsClickListener(new OnItemsClickListener() {
                            @Override
                            public void onItemsClick(int position) {
                                // Any item click in the limit dialog opens the album, whatever its
                                // position, and doAlbum raises the stored count again past the
                                // limit.
                                doAlbum(activity, freeNum);
                            }
                        });
                        cameraLimitDialog.show();
                    }
                    // The picker sheet is dismissed after either branch. The limit dialog is a
                    // separate window and stays on screen.
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_photo_add, (baseDialog, v) -> {
                    // The camera path checks only the CAMERA permission and is not limited by the
                    // free-use count used for the album.
                    if (!PermissionUtils.checkPermission(activity, "android.permission.CAMERA")) {
                        ArrayList<String> des = new ArrayList<>();
                        des.add("相机权限用于拍照模块打开相机进行拍照");
                        ArrayList<String> permission = new ArrayList<>();
                        permission.add("android.permission.CAMERA");
                        Utils.goPermission(activity, des, permission);
                        return;
                    }
                    // When the token check fails the handler returns silently, and the sheet
                    // remains open.
                    if (!Utils.checkTokenStatus()) return;
                    Intent intent = new Intent();
                    intent.setClass(activity, CameraActivity2.class);
                    activity.startActivity(intent);
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Launches the media picker for exactly one image. The result comes back to the activity's
     * onActivityResult with request code 66.
     */
    private static void doAlbum(Activity activity, int freeNum) {
        Intent intent = new Intent();
        intent.setClass(activity, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        activity.startActivityForResult(intent, 66);
        // The count is raised as soon as the picker is launched, so it counts launches rather than
        // images actually chosen; backing out of the picker still uses one.
        CommonSetting.instance().setCameraFreeNums(freeNum + 1);
    }

    /**
     * 下载预览
     *
     * @param activity              界面入口
     * @param playURL               视频路径
     * @param dialogPreviewListener 下载按钮事件
     */
    public static void showAudioMixPreviewDialog(final Activity activity, String playURL, OnDialogPreviewListener dialogPreviewListener) {
        Log.e("ddd", "playURL= " + playURL);
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View contentView = View.inflate(activity, R.layout.dialog_preview_video, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            // The preview is centred at 80% of the screen width; a 1080 px wide screen gives 864
            // px, with the height wrapping the player.
            window.setLayout((int) (ScreenUtils.getScreenWidth(activity) * 0.8F), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        GradientView downloadBtn = dialog.findViewById(R.id.download_preview_video_btn);
        SampleCoverVideo previewVideo = dialog.findViewById(R.id.preview_video_player);
        ImageView thumb = new ImageView(activity);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The player is set to stream without caching, loop playback and accept touch gestures,
        // and to go fullscreen according to video size with orientation handling off. The
        // CENTER_CROP thumbnail fills the player before the first frame.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(thumb)
                .setUrl(playURL)
                .setCacheWithPlay(false)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setLooping(true)
                .setSeekRatio(1)
                .build(previewVideo);

        // The player's title, back and fullscreen controls are hidden, so the dialog shows only
        // the video and the download button.
        previewVideo.getTitleTextView().setVisibility(View.GONE);
        previewVideo.getBackButton().setVisibility(View.GONE);
        previewVideo.getFullscreenButton().setVisibility(View.GONE);
        // Playback starts as soon as the dialog is shown.
        previewVideo.startPlayLogic();

        // A back press or an outside tap cancels the dialog, and Android's Dialog follows cancel
        // with dismiss. Both listeners therefore run, and each releases the player.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                previewVideo.getCurrentPlayer().release();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                previewVideo.getCurrentPlayer().release();
            }
        });
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() fires the dismiss listener, which releases the player. The caller's
                // download callback runs afterwards, and the player is released once more after
                // it.
                dialog.dismiss();
                if (dialogPreviewListener != null) {
                    dialogPreviewListener.onDownloadListener();
                }
                previewVideo.getCurrentPlayer().release();
            }
        });
    }

    /**
     * 声明弹窗
     *
     * @param activity 界面入口
     */
    public static void showDeclarationDialog(final Activity activity) {
        final BaseDialog2.Builder builder = new BaseDialog2.Builder<>(activity);
        // This dialog cannot be cancelled by back press or outside tap, so tv_apply is the only
        // way to close it.
        builder.setContentView(R.layout.dialog_declaration_dialog)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_apply, (baseDialog, v) -> {
                    baseDialog.dismiss();
                });
        builder.show();
    }

    /**
     * 如何赚取的说明弹窗
     *
     * @param activity 界面入口
     * @param content  弹窗内容
     */
    public static void showHowToEarnDialog(final Activity activity, String content) {
        final BaseDialog2.Builder builder = new BaseDialog2.Builder<>(activity);
        builder.setContentView(R.layout.dialog_how_to_earn)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.tv_apply, (baseDialog, v) -> {
                    baseDialog.dismiss();
                });
        // The content view is looked up on the builder before show(), which works because
        // setContentView above has already inflated the layout.
        TextView view = (TextView) builder.findViewById(R.id.content_tv);
        view.setText(content);
        builder.show();
    }

    public static void showNextCheck(final Context context, String tip) {
        // The context is cast to Activity, so callers must pass an Activity. The method returns if
        // that activity is finishing.
        if (((Activity) context).isFinishing()) return;
        // The method returns silently once the user has chosen "don't show again", which makes the
        // flag permanent until the box is unchecked.
        if (!CommonSetting.instance().getISShowNextTip()) return;
        // The AlertDialog is shown with empty title and message, and then its window content is
        // replaced by the custom layout, so the standard title and message areas never appear.
        AlertDialog aDialog = new AlertDialog.Builder(context, R.style.DialogStyle).setTitle("").setMessage("").show();
        // The window is 90% of the screen width and as tall as its parent.
        aDialog.getWindow().setLayout((int) (Utils.getScreenW(context) * 0.9), WindowManager.LayoutParams.MATCH_PARENT);
        aDialog.getWindow().setContentView(R.layout.dialog_check_next);
        TextView tv = aDialog.getWindow().findViewById(R.id.compileContent);
        tv.setText(tip);
        CheckBox cb = aDialog.getWindow().findViewById(R.id.checkBoxId);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle writes the preference at once, not when the dialog closes: checked
                // stores false and hides future tips, unchecked stores true and restores them.
                if (b) {
                    CommonSetting.instance().setISShowNextTip(false);
                } else {
                    CommonSetting.instance().setISShowNextTip(true);
                }
            }
        });
        LinearLayout lb = aDialog.getWindow().findViewById(R.id.checknextbtn);
        lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aDialog.dismiss();
            }
        });
    }

    public static void showRewriteIntensityDialog(Activity activity, OnDialogSeekListener dialogSeekListener) {
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View contentView = View.inflate(activity, R.layout.dialog_rewrite_intensity, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT
                    , WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The cancel callback fires only on back press or an outside tap. The OK button calls
        // dismiss(), which does not fire it, so the caller can tell closing without saving from
        // saving.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (null != dialogSeekListener) {
                    dialogSeekListener.onCancelListener();
                }
            }
        });
        dialog.show();
        // The stored intensity seeds both the number label and the bar position, so the dialog
        // opens at the last saved value.
        int rewriteIntensity = SPUtils.getRewriteIntensity();

        TextView showIntensity = dialog.findViewById(R.id.show_intensity);
        AppCompatSeekBar seekBar = dialog.findViewById(R.id.show_intensity_seek_bar);
        GradientView okBtn = dialog.findViewById(R.id.rewrite_ok_btn);
        showIntensity.setText(String.valueOf(rewriteIntensity));
        seekBar.setProgress(rewriteIntensity);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only OK saves the bar's current progress. The seek listener is not called here,
                // so the caller has already received the value on finger release.
                SPUtils.putRewriteIntensity(seekBar.getProgress());
                dialog.dismiss();
            }
        });
        showIntensity.setText(String.valueOf(seekBar.getProgress()));
        // The label and the caller are updated only when the finger lifts, not on every step of
        // the drag, so the number shown stays behind the thumb during a drag.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                showIntensity.setText(String.valueOf(progress));
                if (null != dialogSeekListener) {
                    dialogSeekListener.onSeekListener(progress);
                }
            }
        });
    }

    public static void showTipDialog(final Context context, String title, String hint1, String btn1, String btn2, String btn3, BaseDialog2.OnClickListener<View> clickListener1, BaseDialog2.OnClickListener<View> clickListener2, BaseDialog2.OnClickListener<View> clickListener3) {
        final BaseDialog2.Builder builder = new BaseDialog2.Builder<>(context);
        builder.setContentView(R.layout.dialog_tip_3btn)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // Each text view is overwritten only when its argument is non-empty, so null or empty
        // arguments keep the layout's default text.
        if (StringUtil.isNotEmpty(title)) {
            TextView tv = (TextView) builder.findViewById(R.id.title_tv);
            tv.setText(title);
        }

        if (StringUtil.isNotEmpty(hint1)) {
            TextView view = (TextView) builder.findViewById(R.id.content_tv);
            view.setText(hint1);
        }

        if (StringUtil.isNotEmpty(btn1)) {
            TextView tv1 = (TextView) builder.findViewById(R.id.tv_apply1);
            tv1.setText(btn1);
        }

        if (StringUtil.isNotEmpty(btn2)) {
            TextView tv2 = (TextView) builder.findViewById(R.id.tv_apply2);
            tv2.setText(btn2);
        }

        if (StringUtil.isNotEmpty(btn3)) {
            TextView tv3 = (TextView) builder.findViewById(R.id.tv_apply3);
            tv3.setText(btn3);
        }
        // The button clicks are passed to the caller with the dialog. None of them dismisses it,
        // so each listener must close the dialog if needed.
        builder.setOnClickListener(R.id.tv_apply1, (baseDialog, v) -> {
            if (clickListener1 != null) {
                clickListener1.onClick(baseDialog, v);
            }
        }).setOnClickListener(R.id.tv_apply2, (baseDialog, v) -> {
            if (clickListener2 != null) {
                clickListener2.onClick(baseDialog, v);
            }
        }).setOnClickListener(R.id.tv_apply3, (baseDialog, v) -> {
            if (clickListener3 != null) {
                clickListener3.onClick(baseDialog, v);
            }
        });
        // The content view gets hint1 again without the emptiness check, so a null or empty hint1
        // ends up replacing the layout's default text with empty text.
        TextView view = (TextView) builder.findViewById(R.id.content_tv);
        view.setText(hint1);
        builder.show();
    }

    public static AlertDialog showWaitProgressbarDialog(final Context mContext, final String tip) {
        // The dialog is shown before it is resized and its content replaced, because AlertDialog
        // builds its window only when show() is called.
        AlertDialog aDialog = new AlertDialog.Builder(mContext, R.style.DialogStyle).setTitle("").setMessage("").show();

        Window myWin = aDialog.getWindow();
        // The first two entries of the device info array are used as the window width and height,
        // so the progress window covers that area centred on the screen.
        int[] size = Utils.getDeviceInfo(mContext);
        WindowManager.LayoutParams params = myWin.getAttributes();

        params.gravity = Gravity.CENTER;
        params.width = size[0];
        params.height = size[1];
        myWin.setAttributes(params);

        myWin.setContentView(R.layout.dialog_progressbar);
        ProgressBar croundBar = aDialog.findViewById(R.id.dialog_progress_round);
        TextView txtTips = aDialog.findViewById(R.id.dialog_progress_tips);
        // An empty tip keeps whatever text the progress layout has by default.
        if (!TextUtils.isEmpty(tip)) {
            txtTips.setText(tip);
        }
        // The caller gets the shown dialog back and is responsible for dismissing it; nothing in
        // this method closes it.
        return aDialog;
    }

    public static void showYesNoDialog(final Context context, final String tips, String hint, String str_yes, String str_no, final BaseDialog.IDialogListener listener) {
        BaseDialog dialog = new BaseDialog(context, listener);
        dialog.setCancelable(true);
        // With no hint, tips becomes the body text; otherwise tips is the title and hint is the
        // body. In both cases show receives the "no" label before the "yes" label.
        if (StringUtil.isEmpty(hint)) {
            dialog.show(tips, str_no, str_yes);
        } else {
            dialog.setTitle(tips);
            dialog.show(hint, str_no, str_yes);
        }
    }

    /**
     * Behaves like showYesNoDialog but returns the BaseDialog, so the caller can dismiss it or
     * change it after it is shown.
     */
    public static BaseDialog showYesNoDialog2(final Context context, final String tips, String hint, String str_yes, String str_no, final BaseDialog.IDialogListener listener) {
        BaseDialog dialog = new BaseDialog(context, listener);
        dialog.setCancelable(true);
        if (StringUtil.isEmpty(hint)) {
            dialog.show(tips, str_no, str_yes);
        } else {
            dialog.setTitle(tips);
            dialog.show(hint, str_no, str_yes);
        }

        return dialog;
    }

    /**
     * Two-outcome callback with separate hooks for the affirmative and the negative choice.
     */
    public interface OnDialogClickListener {
        void onYes();

        void onNo();
    }

    public interface OnImportLocalAudioListener {
        /**
         * 导入本地音频
         *
         * @param path 本地音频路径
         */
        void onImport(String path);
    }
}
