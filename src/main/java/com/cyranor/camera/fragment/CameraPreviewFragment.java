/*
 * Runs a camera screen that shows a live preview, records video in paused and resumed segments
 * with an elapsed-time display, lists the recorded segments, and offers bottom panels for
 * resources, effects and settings plus an aspect-ratio dialog. All camera work goes through
 * CameraPresenter, which calls back into the public post* methods; these hop onto the main thread
 * through uiHandler before touching views. Views are built only once camera permission is held,
 * either in onActivityCreated or after the permission result arrives. The isLeaving flag decides
 * whether onPause tears everything down. The isPanelAnimating flag and the shared TAG_FRAGMENT tag
 * coordinate the bottom panels.
 */
package com.cyranor.camera.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyranor.camera.adapter.CameraVideoAdapter;
import com.cyranor.camera.camera.CameraConfig;
import com.cyranor.camera.presenter.CameraPresenter;
import com.cyranor.camera.utils.DialogHelper;
import com.cyranor.camera.utils.ExtKtKt;
import com.cyranor.camera.utils.VipStatusManager;
import com.cyranor.camera.utils.UsageLimiter;
import com.cyranor.camera.widget.CameraFloatWindowView;
import com.cyranor.camera.widget.CameraMeasureFrameLayout;
import com.cyranor.camera.widget.CameraPreviewTopbar;
import com.cyranor.camera.widget.CameraTextureView;
import com.cyranor.camera.widget.CountDownTextView;
import com.cyranor.camera.widget.RecordButton;
import com.cyranor.camera.widget.RecordCountDownView;
import com.cyranor.camera.widget.RecordProgressView;
import com.cyranor.camera.widget.RecordSpeedLevelBar;
import com.cyranor.camera.widget.AspectRatioMeasureListener;
import com.cyranor.cameralibrary.R;
import com.cyranor.media.recorder.SpeedLevel;
import com.cyranor.media.recorder.VideoSegment;
import com.cyranor.picker.AlbumPicker;
import com.cyranor.picker.model.AlbumData;
import com.cyranor.uitls.bean.MusicData;
import com.cyranor.uitls.dialog.DialogBuilder;
import com.cyranor.uitls.fragment.MusicPickerFragment;
import com.cyranor.uitls.fragment.PermissionErrorDialogFragment;
import com.cyranor.widget.CameraTabView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import util.BrightnessHelper;
import app.permission.PermissionHelper;
import app.dialog.Dialog2;
import app.dialog.DialogDatabaseHelper;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import com.cyranor.camera.utils.ImageLoader;

import capture.CaptureMode;

import makeup.DynamicMakeup;

import filter.FilterItem;

import resource.ResourceItem;

import album.MediaLoader;

import outline.RoundOutlineProvider;

public class CameraPreviewFragment extends Fragment
        implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = "CameraPreviewFragment";
    /**
     * Bound to the main looper, so presenter callbacks made on any thread reach views only through
     * posts on this handler.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Compared in onRequestPermissionsResult; a grant under this code is what builds the views
     * when they were not built at startup.
     */
    private static final int REQUEST_CODE_CAMERA = 1;

    /**
     * Shared by the resource, effect and setting panels, so removeCurrentFragment and
     * handleBackPressed can find whichever panel is showing without knowing its type.
     */
    private static final String TAG_FRAGMENT = "FRAGMENT_TAG";
    private static final String TAG_DIALOG = "dialog";

    /**
     * 调试模式
     */
    private static final boolean DEBUG_ENABLED = true;

    private View rootView;

    // 预览View
    private CameraMeasureFrameLayout previewContainer;
    private CameraTextureView textureView;

    // 顶部栏
    private CameraPreviewTopbar topbar;
    CameraVideoAdapter adapter;
    private RecordSpeedLevelBar speedBar;
    private TextView fpsText;

    // 媒体选择器，录制按钮操作布局
    private LinearLayout stickersButton;
    private View mediaLayout;
    private ImageView mediaThumbView;
    private ImageView recordButton;
    // 录制操作布局
    private LinearLayout deleteLayout;
    private Button btnRecordDelete;
    private Button editButton;

    // 操作布局
    ConstraintLayout completeLayout;
    RecyclerView recyclerView;
    Button completeButton;

    // 录制进度
    private RecordProgressView progressView;

    // 拍摄pagerview
    private CameraTabView tabView;

    // 底部控制栏
    private FrameLayout bottomContainer;
    private PreviewResourceFragment resourceFragment;
    private PreviewEffectFragment effectFragment;
    private PreviewSettingFragment settingFragment;
    private View tabIndicator;

    private Toast toast;
    /**
     * Defaults give a 9:16 preview. ratioText is built from these two fields at initialisation, so
     * they must stay declared above it.
     */
    private float aspectWidth = 9.0f;
    private float aspectHeight = 16.0f;
    /**
     * Text form of the current ratio, such as "9:16"; showRatioDialog compares it with each
     * option's label to mark the active choice.
     */
    private String ratioText = (int) aspectWidth + ":" + (int) aspectHeight;

    // 录制按钮
    private Group recordingGroup;

    // 删除对话框
    private Dialog deleteDialog;

    // 录制保存合成进度对话框
    private Dialog progressDialog;

    private LoaderManager loaderManager;

    /**
     * 当前是否在退出Activity的状态
     */
    private boolean isLeaving = false;
    /**
     * 效果开关标志位
     */
    private boolean isEffectPanelShown;
    /**
     * 动画进行中
     */
    private boolean isPanelAnimating;
    /**
     * 是否正在录制
     */
    private boolean isRecording = false;
    private View btnClose;
    private View btnSwitch;
    private TextView timeText;
    private CameraFloatWindowView floatWindowView;
    private CountDownTextView countDownText;

    /**
     * Scroll gestures on the preview are only logged; left and right swipes do nothing.
     */
    private final CameraTextureView.SwipeListener swipeListener = new CameraTextureView.SwipeListener() {
        @Override
        public void onSwipeLeft() {

        }

        @Override
        public void onSwipeRight() {

        }

        @Override
        public void onScrollUp(boolean startInRight, float distance) {
            Log.d(TAG, "swipeDown, startInLeft ? " + startInRight + ", distance = " + distance);
        }

        @Override
        public void onScrollDown(boolean startInRight, float distance) {
            Log.d(TAG, "swipeUpper, startInLeft ? " + startInRight + ", distance = " + distance);
        }
    };

    /**
     * Handles taps on the preview: a single tap closes panels or takes a picture, and a double tap
     * starts the preview.
     */
    private final CameraTextureView.TapListener gestureListener = new CameraTextureView.TapListener() {
        @Override
        public void onSingleTap(float touchX, float touchY) {
            // handleBackPressed sets isLeaving when it closes nothing, but a tap is not a leave,
            // so the old value is restored; otherwise the next onPause would run the full
            // teardown.
            boolean wasLeaving = isLeaving;
            boolean consumed = handleBackPressed();
            isLeaving = wasLeaving;
            if (consumed) return;
            // Only when swipeUpEnabled is set from the settings panel does a tap fall through to
            // toggleCapture, which acts only in PICTURE mode.
            if (cameraConfig.swipeUpEnabled) {
                toggleCapture();
            }
        }

        @Override
        public void onDoubleTap2(float touchX, float touchY) {
            // Goes through the camera permission check before asking the presenter to start the
            // preview.
            startRecordingIfPermitted();
        }
    };

    /**
     * Forwards the preview surface and its size to the presenter whenever the TextureView creates,
     * resizes or destroys it.
     */
    private final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            cameraPresenter.setSurface(surface);
            cameraPresenter.setSurfaceSize(width, height);
            Log.d(TAG, "onSurfaceTextureAvailable: ");
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            cameraPresenter.setSurfaceSize(width, height);
            Log.d(TAG, "onSurfaceTextureSizeChanged: ");
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            cameraPresenter.releaseSurface();
            Log.d(TAG, "onSurfaceTextureDestroyed: ");
            // Returning true tells TextureView it may release the SurfaceTexture once this
            // callback returns, so the presenter has to let go of it first.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    private FragmentActivity activity;

    /**
     * Writes settings-panel changes into the shared CameraConfig. Brightness is applied
     * immediately. The mirror and swipe flags are read later, by toggleCapture and onSingleTap.
     */
    private final PreviewSettingFragment.SettingListener settingListener = new PreviewSettingFragment.SettingListener() {
        @Override
        public void onFullBrightnessChanged(boolean enabled) {
            cameraConfig.fullBrightness = enabled;
            applyScreenBrightness();
        }

        @Override
        public void onMirrorChanged(boolean enabled) {
            cameraConfig.mirrorVideo = enabled;
        }

        @Override
        public void onSwipeEnabledChanged(boolean enabled) {
            cameraConfig.swipeUpEnabled = enabled;
        }

        @Override
        public void onGridToggled(boolean enabled) {
            cameraPresenter.setGridEnabled(enabled);
        }

        @Override
        public void onAudioToggled(boolean enabled) {
            cameraPresenter.setAudioEnabled(enabled);
        }

        @Override
        public void onSwitchCamera() {
            cameraPresenter.switchCamera();
        }
    };

    /**
     * Recording time is split into closed segments summed in accumulatedTime and an open segment
     * that started at segmentStartTime; isTiming is true only while the open segment runs.
     */
    private long accumulatedTime = 0;
    private long segmentStartTime = 0;
    private boolean isTiming = false;
    /**
     * Created with no looper argument, so it uses the looper of the thread that constructs the
     * fragment; onPause clears all its callbacks when leaving, which stops the timer.
     */
    private final Handler mainHandler = new Handler();
    /**
     * Reposts itself every 200 ms while isTiming is set and the fragment is added. For example,
     * 65000 ms accumulated plus 4300 ms in the open segment gives 69300, shown as "01:09".
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isTiming && isAdded()) {
                long now = System.currentTimeMillis();
                long elapsed = now - segmentStartTime;
                long totalTime = accumulatedTime + elapsed;

                // isAdded was checked just above, so requireActivity has an activity to return at
                // this point.
                requireActivity().runOnUiThread(() -> updateTimeText(totalTime));
                mainHandler.postDelayed(this, 200); // 每200ms更新一次UI
            }
        }

        private void updateTimeText(long totalTime) {
            // 格式化显示
            timeText.setText(formatDuration(totalTime));
        }
    };


    private final RecordButton.RecordListener recordListener = new RecordButton.RecordListener() {
        @Override
        public void onRecordStart() {
            cameraPresenter.startRecording();
        }

        @Override
        public void onRecordProgress(float second) {

        }

        @Override
        public void onRecordStop() {
            cameraPresenter.stopRecording();
        }
    };
    /**
     * Process-wide settings object from getInstance; the settings listener and the capture logic
     * read and write the same fields here.
     */
    private CameraConfig cameraConfig = CameraConfig.getInstance();
    /**
     * Taken from the launching intent's "id" extra, defaulting to -1 when absent, and used to look
     * up the text shown in the float window.
     */
    private long recordId;
    /**
     * Daily usage counter named "camera_window"; onClick consults it before recording when the
     * user is not VIP.
     */
    private UsageLimiter quotaCounter = new UsageLimiter("camera_window");
    /**
     * The presenter gets this fragment so it can call back the public post* methods and
     * onMergeFinished.
     */
    private CameraPresenter cameraPresenter = new CameraPresenter(this);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The presenter is attached here, before onCreate calls init, so init can use the
        // activity.
        if (context instanceof Activity) {
            activity = (FragmentActivity) context;
        } else {
            activity = getActivity();
        }
        cameraPresenter.attach(activity);
        Log.d(TAG, "onAttach: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraPresenter.init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_camera_preview, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without camera permission no views are built here; onRequestPermissionsResult calls
        // initView after a grant.
        if (hasCameraPermission()) {
            initView(rootView);
        } else {
            PermissionHelper.requestCameraPermission(this);
        }

        // The thumbnail loader starts only with read-storage permission. Id 0x01 must match the id
        // destroyLoader removes.
        if (PermissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loaderManager = LoaderManager.getInstance(this);
            loaderManager.initLoader(0x01, null, this);
        }
    }


    /**
     * Builds the views in a fixed order: the float window first, then the preview, the top
     * controls and the bottom views. It then sets the VIDEO_MAX_S mode with a cap of 3600 through
     * the same setter used elsewhere. All later view access depends on this having run.
     */
    private void initView(View root) {
        // 悬浮窗
        initFloatWindow();
        // 预览View
        initPreviewView();
        // 相机控制布局
        initControls();

       initBottomViews(root);
        cameraConfig.captureMode = CaptureMode.VIDEO_MAX_S;
        cameraPresenter.setMaxDuration(3600);
    }


    private void initControls() {
        btnClose = rootView.findViewById(R.id.btn_close_v2);
        btnClose.setOnClickListener(this::onCloseClick);
        btnSwitch = rootView.findViewById(R.id.btn_switch_v2);
        btnSwitch.setOnClickListener(this::onSwitchClick);
        rootView.findViewById(R.id.btn_filter).setOnClickListener(this::onFilterClick);
        rootView.findViewById(R.id.btn_ratio).setOnClickListener(this::onRatioClick);
        // 顶部栏
        topbar = rootView.findViewById(R.id.camera_preview_topbar);
        // Close marks the screen as leaving and finishes the activity; the switch action runs the
        // same permission check and preview start as a double tap.
        topbar.setOnCloseListener(() -> finishActivity())
                .setOnSwitchListener(() -> startRecordingIfPermitted())
                .setOnActionListener(action -> onTopbarAction(action));
    }

    /**
     * Binds the record, delete, edit, media and complete buttons to onClick and sets up the
     * segment list, whose delete icons go through onItemChildClick.
     */
    private void initBottomViews(@NonNull View root) {

        // 媒体库 录制
        recordingGroup = root.findViewById(R.id.groupRecoding);
        timeText = root.findViewById(R.id.tvTime);
        bottomContainer = root.findViewById(R.id.fragment_bottom_container);
        speedBar = root.findViewById(R.id.record_speed_bar);
        speedBar.setOnSpeedChangedListener(this::onSpeedChanged);
        stickersButton = root.findViewById(R.id.btn_stickers);
        mediaLayout = root.findViewById(R.id.layout_media);
        mediaThumbView = root.findViewById(R.id.btn_media);
        mediaThumbView.setOnClickListener(this);
        recordButton = root.findViewById(R.id.btn_record);
        recordButton.setOnClickListener(this);
        deleteLayout = root.findViewById(R.id.layout_delete);
        btnRecordDelete =  root.findViewById(R.id.btn_record_delete);
        btnRecordDelete.setOnClickListener(this);
        editButton =  root.findViewById(R.id.btn_goto_edit);
        editButton.setOnClickListener(this);

        // 视频列表
        completeLayout=  root.findViewById(R.id.m_complete_cl);
        recyclerView=  root.findViewById(R.id.rvList);
        completeButton=  root.findViewById(R.id.btComplete);
        completeButton.setOnClickListener(this);

        onRecordModeChanged(isEffectPanelShown);
        adapter = new CameraVideoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Creates the TextureView in code and wires the swipe, tap and surface listeners before adding
     * it. The preview therefore reaches the presenter only through surfaceListener.
     */
    private void initPreviewView() {
        fpsText =  rootView.findViewById(R.id.tv_fps);
        // 预览界面
        previewContainer =  rootView.findViewById(R.id.layout_camera_preview);
        // 初始化textureView
        textureView =  new CameraTextureView(activity);
        textureView.setScrollListener(swipeListener);
        textureView.setTapListener(gestureListener);
        textureView.setSurfaceTextureListener(surfaceListener);
        previewContainer.addView(textureView);
        ViewGroup.LayoutParams  layoutParams = textureView.getLayoutParams();
        // The cast relies on previewContainer, a FrameLayout subtype, producing
        // FrameLayout.LayoutParams in addView. CENTER gravity keeps the view centered when its
        // aspect ratio leaves margins.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        params.gravity = Gravity.CENTER;
        textureView.setLayoutParams(params);
        // The rounded outline only takes visual effect because clipping to the outline is switched
        // on right after.
        textureView.setOutlineProvider(new RoundOutlineProvider(getResources()
                .getDimension(com.cyranor.utilslibrary.R.dimen.dp7)));
        textureView.setClipToOutline(true);

        // The container measures itself through AspectRatioMeasureListener, so the preview size
        // follows the ratio later set by applyAspectRatio.
        previewContainer.setOnMeasureListener(new AspectRatioMeasureListener(previewContainer));
        // 录制进度条
        progressView =  rootView.findViewById(R.id.record_progress);
        // 倒计时控件
        countDownView =  rootView.findViewById(R.id.count_down_view);
    }

    private void initFloatWindow() {
        // Reads recordId before the float window lookup below, because that lookup is keyed by it.
        Intent intent = requireActivity().getIntent();
        if (null != intent) {
            recordId = intent.getLongExtra("id", -1);
        }
        // 添加浮窗
        floatWindowView =  rootView.findViewById(R.id.procedureView);
        countDownText =  rootView.findViewById(R.id.tvCountDownTime);
        floatWindowView.reset();
        floatWindowView.setMode(1);
        // Counts down 5000 ms, then onCountDownTimeout hides the countdown text.
        countDownText.start(5000L, this::onCountDownTimeout);
        floatWindowView.setOnHideListener(this::hideFloatWindow);
        floatWindowView.setOnResetListener(this::resetLeaving);
        DialogDatabaseHelper dialogDatabaseHelper = DialogDatabaseHelper.Companion.getInstance();
        // When no dialog row exists for recordId, including the default -1, the float window gets
        // no record info.
        Dialog2 dialog = dialogDatabaseHelper.getDialog(recordId);
        if (dialog != null) {
            floatWindowView.setRecordInfo(recordId, dialog.getContent());
        }
    }

    private RecordCountDownView countDownView;

    private void initTabs() {

        tabIndicator = rootView.findViewById(R.id.iv_tab_indicator);
        tabView = rootView.findViewById(R.id.tl_camera_tab);
        tabView.addTab(tabView.newTab().setText(R.string.tab_picture));
        tabView.addTab(tabView.newTab().setText(R.string.tab_video_60s));
        tabView.addTabSelected(tabView.newTab().setText(R.string.tab_video_15s), true);
        tabView.addTab(tabView.newTab().setText(R.string.tab_video_picture));
        tabView.setIndicateCenter(true);
        tabView.setScrollAutoSelected(true);
        tabView.setOnTabSelectedListener(new CameraTabView.TabListener() {

            @Override
            public void onTabSelected(CameraTabView.TabItem tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    cameraConfig.captureMode = CaptureMode.PICTURE;
                    if (!hasReadStoragePermission()) {
                        PermissionHelper.requestAudioPermission(CameraPreviewFragment.this);
                    }
                } else if (position == 1) {
                    cameraConfig.captureMode = CaptureMode.VIDEO_60S;
                    if (!canRecordAudio()) {
                        PermissionHelper.requestAudioPermission(CameraPreviewFragment.this);
                    }
                    cameraPresenter.setMaxDuration(60);
                }else if (position == 2) {
                    cameraConfig.captureMode = CaptureMode.VIDEO_15S;
                    if (!canRecordAudio()) {
                        PermissionHelper.requestAudioPermission(CameraPreviewFragment.this);
                    }
                    cameraPresenter.setMaxDuration(15);
                } else if (position == 3){
                    onPlaceholderTab();
                }
            }

            @Override
            public void onTabUnselected(CameraTabView.TabItem tab) {

            }

            @Override
            public void onTabReselected(CameraTabView.TabItem tab) {
            }
        });
        cameraPresenter.setMaxDuration(3600);
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference to the float window's hide
     * listener.
     */
    private Unit hideFloatWindow() {
        floatWindowView.setVisibility(View.GONE);
        return null;
    }

    /**
     * Called when the float window resets; clears isLeaving so a later onPause does not tear down
     * the screen.
     */
    private Unit resetLeaving() {
        isLeaving = false;
        return null;
    }

    /**
     * Registered on the float window only for non-VIP users. It stops recording, resets the button
     * icon and closes the timer segment so the displayed time stops.
     */
    private Unit onTimeLimitReached() {
        cameraPresenter.stopRecording();
        isRecording = false;

        recordButton.setImageResource(R.drawable.icon_camera_start);

        pauseTimer();
        ExtKtKt.toast("今日免费时长已用完");
        return null;
    }

    /**
     * Cancels any previous toast before showing the new one, so fast messages replace each other
     * instead of queueing.
     */
    private void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Expects "W:H" with integer parts. For example, "4:3" gives aspectWidth 4.0, aspectHeight 3.0
     * and ratioText "4:3", and passes 4 and 3 to the texture view. A part that is not an integer
     * makes the parse throw.
     */
    private void applyAspectRatio(String value) {
        String[] ratios = value.split(":");
        aspectWidth = Float.parseFloat(ratios[0]);
        aspectHeight = Float.parseFloat(ratios[1]);
        ratioText = (int) aspectWidth + ":" + (int) aspectHeight;

        textureView.setAspectRatio(Integer.parseInt(ratios[0]), Integer.parseInt(ratios[1]));
    }

    private void setPreviewEffect(boolean enabled) {
        cameraPresenter.setEffectEnabled(enabled);
    }

    private void onRatioClick(View v) {
        showRatioDialog();
    }

    /**
     * Shows a bottom dialog whose llRatio children are TextViews labelled with ratios. The label
     * equal to ratioText gets a red top icon, and tapping any label applies it and closes the
     * dialog.
     */
    private void showRatioDialog() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_video_ratio) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.ivClose).setOnClickListener(v1 -> closeDialog(dialog, v1));
                LinearLayout rLayout = v.findViewById(R.id.llRatio);
                for (int i = 0; i < rLayout.getChildCount(); i++) {
                    TextView item = (TextView) rLayout.getChildAt(i);
                    if (ratioText.equals(item.getText().toString())) {
                        // Index 1 of getCompoundDrawables is the top drawable, so each option must
                        // have one set.
                        item.getCompoundDrawables()[1].setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                    }
                    item.setOnClickListener(v1 -> onRatioSelected(item, dialog, v1));
                }
            }

            private void closeDialog(CustomDialog dialog, View v1) {
                dialog.dismiss();
            }

            private void onRatioSelected(TextView item, CustomDialog dialog, View v1) {
                String value = item.getText().toString();
                applyAspectRatio(value);
                dialog.dismiss();
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM);
    }

    private void onSpeedChanged(RecordSpeedLevelBar.Level level) {
        // Converts the bar's speed value to the recorder's SpeedLevel and hands it to the
        // presenter.
        cameraPresenter.setSpeedLevel(SpeedLevel.fromValue(level.getSpeed()));
    }

    private void onRecordModeChanged(boolean isRecordMode) {
    }

    /**
     * Shows the completion area and replaces the adapter contents with the presenter's current
     * segment list.
     */
    private void updateSegmentList() {
        completeLayout.setVisibility(View.VISIBLE);
        List<VideoSegment> segments = cameraPresenter.getSegmentList();
        adapter.setList(segments);
        adapter.notifyDataSetChanged();
    }

    private boolean canRecordAudio() {
        return PermissionHelper.hasPermission(activity, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Action codes from the top bar: 0 opens the music picker, 2 shows the effect panel, 3 shows
     * the settings panel. Unknown codes are ignored.
     */
    private void onTopbarAction(int action) {
        switch (action) {
            case 0:
                openMusicPicker();
                break;
            case 1:
                onRecordModeChanged(speedBar.getVisibility() != View.VISIBLE); // 使用可见性获取状态
                break;
            case 2:
                showEffectFragment();
                break;
            case 3:
                showSettingFragment();
                break;
        }
    }

    /**
     * Each view is null-checked because views exist only after initView, which can wait for camera
     * permission.
     */
    private void hideTopControls() {
        if (topbar != null) {
            topbar.hide();
        }
        if (speedBar != null) {
            speedBar.setVisibility(View.GONE);
        }
        if (stickersButton != null) {
            stickersButton.setVisibility(View.GONE);
        }
        if (recordButton != null) {
            recordButton.setVisibility(View.GONE);
        }
        if (mediaLayout != null) {
            mediaLayout.setVisibility(View.GONE);
        }
        if (deleteLayout != null) {
            deleteLayout.setVisibility(View.GONE);
        }
        if (tabView != null) {
            tabView.setVisibility(View.GONE);
        }
        if (tabIndicator != null) {
            tabIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The settings panel instance is reused; its listener and grid state are set on every open. It
     * is the only panel added to the back stack.
     */
    private void showSettingFragment() {
        if (isPanelAnimating) {
            return;
        }
        if (settingFragment == null) {
            settingFragment = new PreviewSettingFragment();
        }
        settingFragment.setSettingListener(settingListener);
        settingFragment.setGridVisible(cameraConfig.showGrid);
        if (!settingFragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container, settingFragment, TAG_FRAGMENT)
                    .addToBackStack(TAG_FRAGMENT)
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction()
                    .show(settingFragment)
                    .commit();
        }
        showBottomPanel();
    }

    private void onFilterClick(View v) {
        showEffectFragment();
    }

    /**
     * Refreshes the segment list first, then adds a marker at the given progress on the progress
     * bar.
     */
    private void addProgressSegment(float mNotifyProgress) {
        Log.e(TAG, "addProgressSegment: ");
        updateSegmentList();
        progressView.addSegment(mNotifyProgress);
    }

    /**
     * The dialog is kept in progressDialog so onMergeFinished can dismiss it later.
     */
    private void showMergeProgress() {
        progressDialog = ProgressDialog.show(activity, "正在合成", "正在合成");
    }

    private Unit onCountDownTimeout() {
        countDownText.setVisibility(View.GONE);
        return null;
    }


    private void setRecordProgress(float progress) {
        progressView.setProgress(progress);
    }

    /**
     * Clears the progress bar and then the presenter's recording data.
     */
    private void resetRecordProgress() {
        progressView.reset();
        resetRecording();
    }

    private void resetCountdownState() {

    }

    private void onResourceSelected(ResourceItem resourceItem) {
        cameraPresenter.setResource(resourceItem);
    }

    private void onEffectSelected(DynamicMakeup makeup) {
        cameraPresenter.applyEffect(makeup);
    }

    private void onFilterSelected(FilterItem filterItem) {
        cameraPresenter.setFilter(filterItem);
    }

    private void showBottomPanel() {
        slideUpBottomPanel(true);
    }

    /**
     * Uses 0xFF when full brightness is on, otherwise the configured brightness. onResume calls
     * this, so the level is reapplied after returning to the screen.
     */
    private void applyScreenBrightness() {
        BrightnessHelper.setWindowBrightness(activity, cameraConfig.fullBrightness ? 0xFF : cameraConfig.brightness);
    }

    /**
     * Same null checks as hideTopControls; it also hides the delete button but leaves the record
     * button visible.
     */
    private void hideAllControls() {
        if (topbar != null) {
            topbar.hideAll();
        }
        if (speedBar != null) {
            speedBar.setVisibility(View.GONE);
        }
        if (stickersButton != null) {
            stickersButton.setVisibility(View.GONE);
        }
        if (mediaLayout != null) {
            mediaLayout.setVisibility(View.GONE);
        }
        if (tabView != null) {
            tabView.setVisibility(View.GONE);
        }
        if (tabIndicator != null) {
            tabIndicator.setVisibility(View.GONE);
        }
        if (btnRecordDelete != null) {
            btnRecordDelete.setVisibility(View.GONE);
        }
    }

    private void onPlaceholderTab() {

    }

    @Override
    public void onStart() {
        super.onStart();
        cameraPresenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyScreenBrightness();
        cameraPresenter.resume();
        Log.d(TAG, "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Full teardown happens only when isLeaving is set by finishActivity or by a back press
        // that closed nothing. An ordinary pause only passes through the lifecycle log.
        if (isLeaving) {
            cameraPresenter.pause();
            if (countDownView != null) {
                // countDownView is set to null so it is not cancelled a second time.
                countDownView.cancel();
                countDownView = null;
            }
            if (null != countDownText) {
                countDownText.cancel();
            }
            // Removing every callback stops timerRunnable, and isTiming=false keeps it from
            // reposting if it is already running.
            mainHandler.removeCallbacksAndMessages(null);
            isTiming = false;
            rootView = null;
            stopPreviewIfActive();
            if (floatWindowView != null) {
                floatWindowView.release();
            }
            destroyLoader();
            cameraPresenter.resetEffects();
            dismissDialog();
            uiHandler.removeCallbacksAndMessages(null);
        }
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        cameraPresenter.stop();
        Log.d(TAG, "onStop: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    public void onDetach() {
        // The presenter is released before its reference is cleared; no presenter call may come
        // after this point.
        cameraPresenter.release();
        cameraPresenter = null;

        activity = null;
        super.onDetach();
        Log.d(TAG, "onDetach: ");
    }


    /**
     * Only stops the preview when the presenter reports it is running.
     */
    public void stopPreviewIfActive() {
        if (cameraPresenter.isPreviewing()) {
            cameraPresenter.stopPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Anything other than exactly one granted result counts as a denial. Only a camera
            // denial opens a dialog built with canFinish set to true.
            if (grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showCameraPermissionErrorDialog();
            } else {
                initView(rootView);
            }
        } else if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE_MEDIA) {
            if (grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showStoragePermissionErrorDialog();
            }
        } else if (requestCode == REQUEST_CODE_SOUND) {
            if (grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showSoundPermissionErrorDialog();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showSoundPermissionErrorDialog() {
        showPermissionErrorDialog(getString(com.cyranor.utilslibrary.R.string.request_sound_permission),
                REQUEST_CODE_SOUND);
    }

    private void showStoragePermissionErrorDialog() {
        showPermissionErrorDialog(getString(com.cyranor.utilslibrary.R.string.request_storage_permission),
                REQUEST_CODE_EXTERNAL_STORAGE_MEDIA);
    }

    private void showCameraPermissionErrorDialog() {
        showPermissionErrorDialog(getString(com.cyranor.utilslibrary.R.string.request_camera_permission),
                REQUEST_CODE_CAMERA,
                true);
    }

    private void showPermissionErrorDialog(String permString, int permType) {
        PermissionErrorDialogFragment fragment =
                PermissionErrorDialogFragment.newInstance(permString, permType);
        fragment.show(getChildFragmentManager(), TAG_DIALOG);
    }

    private void showPermissionErrorDialog(String permString, int permType, boolean canFinish) {
        PermissionErrorDialogFragment fragment =
                PermissionErrorDialogFragment.newInstance(permString, permType, canFinish);
        fragment.show(getChildFragmentManager(), TAG_DIALOG);
    }

    /**
     * Dispatches taps on the buttons bound in initBottomViews by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_stickers) {
            showResourceFragment();
        } else if (id == R.id.btn_media) {
            postOpenMediaPicker();
        } else if (id == R.id.btn_record) {
            // A tap while recording closes the timer segment, restores the start icon, stops
            // recording, shows the switch button and hides the close button.
            if (isRecording) {
                pauseTimer();
                recordButton.setImageResource(R.drawable.icon_camera_start);
                cameraPresenter.stopRecording();
                btnSwitch.setVisibility(View.VISIBLE);
                btnClose.setVisibility(View.GONE);
                floatWindowView.stopProgress();
            } else {
                // Non-VIP users first get the daily reset check. At the limit they are sent to the
                // VIP screen and the method returns before isRecording flips. Otherwise the float
                // window's time-limit callback is set to onTimeLimitReached.
                if (!VipStatusManager.getInstance().isVip()) {
                    quotaCounter.checkAndResetDaily();
                    if(quotaCounter.isLimitReached()){
                        ExtKtKt.toast("提词器今日免费时长已用完，开通会员无限制使用");
                        ARouter.getInstance().build("/app/VipCenterActivity2").navigation();
                        isLeaving = false;
                        return;
                    }
                    floatWindowView.setOnTimeLimitListener(this::onTimeLimitReached);
                }

                completeLayout.setVisibility(View.GONE);
                startTimer();
                recordingGroup.setVisibility(View.GONE);
                timeText.setVisibility(View.VISIBLE);
                recordButton.setImageResource(R.drawable.icon_camera_pause);
                cameraPresenter.startRecording();
            }
            // Flips after either branch, so a start then a pause returns isRecording to false. The
            // quota return above skips this flip.
            isRecording = !isRecording;
        } else if (id == R.id.btn_record_delete) {
            showDeleteConfirmDialog();
        } else if (id == R.id.btn_goto_edit) {
            applyRecordRatio();
        } else if (id == R.id.btComplete) {
            applyRecordRatio();
        }
    }

    /**
     * Reuses the panel instance and rebinds its selection callback on each open, then slides the
     * container up.
     */
    private void showResourceFragment() {
        if (isPanelAnimating) {
            return;
        }
        if (resourceFragment == null) {
            resourceFragment = new PreviewResourceFragment();
        }

        resourceFragment.setOnResourceSelected(this::onResourceSelected);

        if (!resourceFragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container, resourceFragment, TAG_FRAGMENT)
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction().show(resourceFragment).commit();
        }
        slideUpBottomPanel(false);
    }


    private boolean hasReadStoragePermission() {
        return PermissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static final int REQUEST_CODE_EXTERNAL_STORAGE_MEDIA = 2;
    private static final int REQUEST_CODE_SOUND = 3;


    private boolean hasCameraPermission() {
        return PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA);
    }

    private void onSwitchClick(View v) {
        startRecordingIfPermitted();
    }

    public void onMergeFinished() {
        uiHandler.post(this::dismissProgressDialog);
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Needs read-storage permission first; without it, a request is made and nothing is captured.
     * In PICTURE mode, mirrorVideo decides whether capture waits for countDownView to finish or
     * starts at once.
     */
    private void toggleCapture() {
        if (!hasReadStoragePermission()) {
            PermissionHelper.requestStoragePermission(this);
            return;
        }
        if (cameraConfig.captureMode == CaptureMode.PICTURE) {
            if (cameraConfig.mirrorVideo) {
                countDownView.setCountDownListener(new RecordCountDownView.CountDownListener() {
                    @Override
                    public void onCountDownFinished() {
                        cameraPresenter.startCapture();
                    }

                    @Override
                    public void onCountDownTick() {
                    }
                });
                countDownView.start();

                resetCountdownState();
            } else {
                cameraPresenter.startCapture();
            }
        }
    }

    /**
     * Asks for camera permission when missing; otherwise only starts the presenter's preview.
     */
    private void startRecordingIfPermitted() {
        if (!hasCameraPermission()) {
            PermissionHelper.requestCameraPermission(this);
            return;
        }
        cameraPresenter.startPreview();
    }


    private void updateFps(float fps) {
        // The fps text shows only when showFps is set in the config; otherwise it is hidden on
        // each update.
        if (cameraConfig.showFps) {
            fpsText.setText("fps = " + fps);
            fpsText.setVisibility(View.VISIBLE);
        } else {
            fpsText.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds the toggle, filter and effect callbacks and reloads the presenter's effect list on
     * every open, because the panel instance is reused.
     */
    private void showEffectFragment() {
        if (isPanelAnimating) {
            return;
        }
        if (effectFragment == null) {
            effectFragment = new PreviewEffectFragment();
        }
        effectFragment.setOnEffectToggled(this::setPreviewEffect);
        effectFragment.setOnFilterSelected(this::onFilterSelected);
        effectFragment.setOnEffectSelected(this::onEffectSelected);
        effectFragment.setEffectList(cameraPresenter.getEffectList());
        if (!effectFragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container, effectFragment, TAG_FRAGMENT)
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction().show(effectFragment).commit();
        }
        showBottomPanel();
    }


    /**
     * isPanelAnimating blocks a second open or close until onAnimationEnd clears it. The show*
     * methods check the same flag before adding a panel.
     */
    private void slideUpBottomPanel(final boolean switchButtonVisibility) {
        if (isPanelAnimating) {
            return;
        }
        isPanelAnimating = true;
        // 显示底部容器
        bottomContainer.setVisibility(View.VISIBLE);
        // 显示动画
        Animation slideUpAnim = AnimationUtils.loadAnimation(activity, R.anim.preview_slide_up);
        bottomContainer.startAnimation(slideUpAnim);

        slideUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPanelAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The panel fragment is removed only when the slide-down animation ends, and isPanelAnimating
     * is cleared after that.
     */
    private void slideDownBottomPanel() {
        if (isPanelAnimating) {
            return;
        }
        isPanelAnimating = true;
        // 显示动画
        Animation slideDownAnim = AnimationUtils.loadAnimation(activity, R.anim.preivew_slide_down);
        bottomContainer.startAnimation(slideDownAnim);
        slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeCurrentFragment();
                isPanelAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Removes whichever panel is currently registered under TAG_FRAGMENT, if any.
     */
    private void removeCurrentFragment() {
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_FRAGMENT);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private void finishActivity() {
        // isLeaving must be set before finish so the following onPause runs the full teardown.
        isLeaving = true;
        requireActivity().finish();
        requireActivity().overridePendingTransition(0,
                com.cyranor.utilslibrary.R.anim.anim_slide_down);

    }

    // 底部按钮 删除最后一个片段
    private void onDeleteLast(View v) {
        // The adapter is refilled from the presenter's list after the deletion, so both show the
        // same segments.
        cameraPresenter.deleteLastSegment();
        adapter.setList(cameraPresenter.getSegmentList());
    }

    // 保存按钮
    private void applyRecordRatio() {
        // The edit and complete buttons both pass the current aspect width and height to the
        // presenter.
        cameraPresenter.setRatio(aspectWidth, aspectHeight);
    }

    /**
     * Destroys the loader with id 0x01 and clears the reference, so a second call does nothing;
     * onLoadFinished and onPause both call it.
     */
    private void destroyLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(0x01);
            loaderManager = null;
        }
    }

    /**
     * Clears deleteDialog after dismissing it, so showDeleteConfirmDialog always starts with no
     * older dialog open.
     */
    private void dismissDialog() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    private boolean onDeleteConfirmed(int position, MessageDialog dialog, View v) {
        // The presenter and the adapter are told to remove the same index, which keeps them in
        // step only while their orders match.
        cameraPresenter.deleteSegment(position);
        // 删除对应的adpater
        adapter.removeAt (position);
        return false;
    }

    /**
     * Only the segment delete icon reacts; its confirm button removes the segment at the clicked
     * position.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        if (view.getId() == R.id.ivVideoDel) {
            DialogHelper.INSTANCE.showMessageDialog("提示", "确认删除录制片段?", "确定", "取消")
                    .setOkButton((dialog, v1) -> onDeleteConfirmed(position, dialog, v1));
        }
    }

    private void showDeleteConfirmDialog() {
        // Dismisses any earlier delete dialog first, so only one is open at a time. The OK button
        // closes the dialog and deletes the last segment through onDeleteLast.
        dismissDialog();
        deleteDialog = DialogBuilder.create(activity, com.cyranor.utilslibrary.R.layout.dialog_two_button)
                .setText(com.cyranor.utilslibrary.R.id.tv_dialog_title, R.string.delete_last_video_tips)
                .setText(com.cyranor.utilslibrary.R.id.btn_dialog_cancel, com.cyranor.utilslibrary.R.string.btn_dialog_cancel)
                .setDismissOnClick(com.cyranor.utilslibrary.R.id.btn_dialog_cancel, true)
                .setText(com.cyranor.utilslibrary.R.id.btn_dialog_ok, R.string.btn_delete)
                .setDismissOnClick(com.cyranor.utilslibrary.R.id.btn_dialog_ok, true)
                .setOnClick(com.cyranor.utilslibrary.R.id.btn_dialog_ok, this::onDeleteLast)
                .show();
    }

    private void resetRecording() {
        cameraPresenter.clearRecording();
    }

    private void postHideTopControls() {
        uiHandler.post(this::hideTopControls);
    }

    private void onCloseClick(View v) {
        finishActivity();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // The cursor comes from MediaLoader for the current activity and is consumed by
        // onLoadFinished.
        return MediaLoader.createLoader(activity);
    }

    /**
     * Only the first row is read, to show the latest media thumbnail. When a row is read, the cursor
     * is closed and the loader destroyed here, so the thumbnail loads once per loader start.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (data == null || data.isClosed()) {
            return;
        }
        if (!data.moveToFirst()) {
            return;
        }
        AlbumData albumData = AlbumData.fromCursor(data);
        if (mediaThumbView != null) {
            new ImageLoader().load(activity, mediaThumbView,
                    albumData.getPath(),
                    R.drawable.ic_camera_thumbnail_placeholder,
                    (int) getResources().getDimension(com.cyranor.utilslibrary.R.dimen.dp4));
        }
        data.close();
        destroyLoader();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    private void openMediaPicker() {
        AlbumPicker.from(this)
                .showImage(true)
                .showVideo(true)
                .callback(new MediaPickerCallback())
                .start();
    }

    private void postOpenMediaPicker() {
        // Deferred through uiHandler so the picker opens after the current click finishes.
        uiHandler.post(this::openMediaPicker);
    }

    /**
     * The presenter may call this from any thread; the toast is shown on the main looper.
     */
    public void postToast(String s) {
        uiHandler.post(() -> showToast(s));
    }

    public void updateRecordProgress(float progress, long timestamp) {
        // Only the progress value reaches the UI; the timestamp is logged.
        uiHandler.post(() -> setRecordProgress(progress));
        Log.e(TAG, "updateRecordProgress: " + timestamp);
    }

    public void postUpdateFps(float capturedFps) {
        uiHandler.post(() -> updateFps(capturedFps));
    }

    public void postAddProgressSegment(float mNotifyProgress) {
        uiHandler.post(() -> addProgressSegment(mNotifyProgress));
    }

    public void postResetRecordProgress() {
        uiHandler.post(this::resetRecordProgress);
    }

    /**
     * Posted like the other presenter-facing methods, so hiding happens on the main looper.
     */
    public void hideControlsAsync() {
        uiHandler.post(this::hideAllControls);
    }

    public void onRecordingStopped() {
    }

    /**
     * Returns true when the press was used up, either by closing an open bottom panel or by
     * cancelling a running countdown. isLeaving is set only when false is returned, so a used-up
     * press does not mark the screen as leaving. onSingleTap also calls this method, so a tap on the preview
     * first closes any open panel.
     */
    public boolean handleBackPressed() {

        if (getChildFragmentManager().findFragmentByTag(TAG_FRAGMENT) != null) {
            slideDownBottomPanel();
            return true;
        }
        // 如果倒计时正在运行，先取消倒计时
        if (countDownView != null && countDownView.isRunning()) {
            countDownView.cancel();
            return true;
        }
        isLeaving = true; // 标记正在退出
        return false;
    }

    public void postShowProgressDialog() {
        uiHandler.post(CameraPreviewFragment.this::showMergeProgress);
    }

    public void openMusicPicker() {
        // The picker is added with no container under the tag "MusicPickerFragment".
        // onPickerClosed looks it up by the same tag to remove it, committing at once even after
        // state is saved.
        MusicPickerFragment fragment = new MusicPickerFragment();
        fragment.setListener(new MusicPickerFragment.Listener() {
            @Override
            public void onPickerClosed() {
                String tag = "MusicPickerFragment";
                Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
                if(fragment!=null) {
                    getChildFragmentManager().beginTransaction()
                            .remove(fragment)
                            .commitNowAllowingStateLoss();
                }
            }

            @Override
            public void onMusicSelected(@NonNull MusicData data) {
                // The chosen track's path goes to the presenter, and its title is shown in the top
                // bar.
                cameraPresenter.setMusicPath(data.getPath());
                topbar.setSelectedMusic(data.getTitle());
            }
        });

        getChildFragmentManager().beginTransaction()
                .add(fragment,"MusicPickerFragment")
                .commit();
    }


    /**
     * 计时器
     */
    public void startTimer() {
        // Opens a new timer segment and posts the runnable, which then keeps reposting itself
        // while isTiming stays true.
        segmentStartTime = System.currentTimeMillis();
        isTiming = true;
        mainHandler.post(timerRunnable);
    }

    public void pauseTimer() {
        // Closes the open segment into accumulatedTime. For example, a segment opened at 10000 ms
        // and closed at 13500 ms adds 3500 ms.
        isTiming = false;
        long now = System.currentTimeMillis();
        long segmentTime = now - segmentStartTime;
        accumulatedTime += segmentTime;
    }


    private String formatDuration(long duration) {
        // Minutes are not capped at 59: 125400 ms gives "02:05", and 3725000 ms gives "62:05". The
        // %02d format pads values below 10 with a zero.
        long seconds = duration / 1000; // 转为秒数
        long mm = seconds / 60;     // 分钟
        long ss = seconds % 60;     // 秒

        return String.format(Locale.getDefault(), "%02d:%02d", mm, ss);
    }
}
