/*
 * Lets the user build a two-sided chat script, style its background and avatars, and turn it into
 * a video. Typed messages go into the adapter as "assistant" or "user" rows, depending on the
 * switch. Avatars and the background come from the media picker, are cropped with UCrop, and
 * avatars are screened by OSSServiceHelper before use. The title-bar button checks login and
 * storage permission and sends the joined text for screening; generateImages then saves the list
 * and background as PNGs, screens the background, fills a DBWorkInfo and hands it to
 * WorkTaskManager. mTextBean carries background state shared by the dialogs, the seek bar and crop
 * results, while mClippingType tells onActivityResult where a crop belongs.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.KeyboardAction;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ChatTweetRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.ColorRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.GraphicPictureBackdropRVAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityChatTweetsBinding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.CoinManager;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.WorkTaskManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.bean.StreamInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnDialogPreviewListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.OSSServiceHelper;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.RecyclerViewScreenshotHelper;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天推文
 */

public class ChatTweetVBActivity extends BaseVBActivity<ActivityChatTweetsBinding> implements KeyboardAction {
    /**
     * Serves as the page title, the analytics label and the ad placement name passed to AdManager
     * and Utils.goAdActivity.
     */
    private final String TAG_FROM = "聊天推文";
    /**
     * Registered in initView, which runs while the activity is being created, and launched by
     * albumImage. Its callback takes the first picked item and starts the crop.
     */
    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;
    /**
     * Backed by mList through setData. Rows are added by sendTv and removed by the delete button
     * or the long-press dialog.
     */
    private ChatTweetRVAdapter mChatTweetRVAdapter;

    /**
     * The same list object handed to the adapter. Its contents are serialized into DBWorkInfo.txt
     * when a video is generated.
     */
    private List<StreamInfo> mList = new ArrayList<>();

    // 设置背景
    private BaseDialog2.Builder<BaseDialog2.Builder<?>> mBackdropBuilder;
    // 图片对话框
    private BaseDialog2.Builder<BaseDialog2.Builder<?>> mImageBuilder;
    // 界面模式
    private BaseDialog2.Builder<BaseDialog2.Builder<?>> mInternalBuilder;
    // 对话框头像
    private ImageView mDialogHeadIv;
    // 裁剪图片路径
    private String mCropImgPath;
    /**
     * Request code given to UCrop in startCropActivity and matched in onActivityResult. It is the
     * only code handled there.
     */
    private final int REQUEST_CODE_CROP = 1000;
    // 是否调整过图片
    private boolean mAdjustedPicture = false;

    // 桌面背景数据
    private TextBean mTextBean = new TextBean();

    // 设置背景调整
    private int mWidth = -1, mHeight = -1;
    // 裁剪类型 0 桌面背景；1 左边头像；2 右边头像
    private int mClippingType = 0;

    /**
     * Gives the title-bar back arrow the same effect as onBackPressed. Both avatar files are
     * overwritten with the default role image, passed to FileUtil.copyFile as its resource id in
     * string form, so the next session starts with default avatars.
     */
    @Override
    protected void goBack() {
        View view = findViewById(R.id.m_back_iv);
        if (null != view) {
            view.setOnClickListener(v -> {
                FileUtil.copyFile(R.mipmap.ic_role_def + "", CommonConfig.getRoleLeftImagePath());
                FileUtil.copyFile(R.mipmap.ic_role_def + "", CommonConfig.getRoleRightImagePath());
                finish();
            });
        }
    }

    /**
     * Sets up the page: keyboard handling, the result launcher, sizing of the content area, input
     * sending, scroll following, row actions, dialogs, the shared crop path and the interstitial
     * ad. The adapter is created here, so any use of mChatTweetRVAdapter must come after initView.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initView() {
        RxBus.get().register(this);
        // The keyboard listener hides the bottom toolbar while the soft keyboard is open and shows
        // it again once the keyboard closes, which keeps the toolbar from sitting above the
        // keyboard.
        ImmersionBar.with(this)
                .titleBar(getBinding().includeTitle.mRootLl)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(16)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    if (isPopup) {
                        getBinding().bottomLl.setVisibility(View.GONE);
                    } else {
                        getBinding().bottomLl.setVisibility(View.VISIBLE);
                    }
                })
                .init();

        setTitle(TAG_FROM);

        // The right-hand title button is restyled as the "generate video" action. initClick wires
        // its click handler.
        getBinding().includeTitle.mRightTv2.setText("生成视频");
        getBinding().includeTitle.mRightTv2.setTextColor(getColor(R.color.white));
        getBinding().includeTitle.mRightTv2.setBackgroundResource(R.drawable.rect_theme_30);

        // A result only counts when the picker returns PickerConfig.RESULT_CODE. Any other code,
        // such as a cancelled picker, is ignored.
        mActivityAlbumImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                Intent data = result.getData();
                ArrayList<Media> select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                // albumImage limits the picker to one image, so only the first entry is used. Its
                // file path becomes the crop source.
                if (select != null && !select.isEmpty()) {
                    // 开始裁剪图片
                    startCropActivity(Uri.fromFile(new File(select.get(0).oo8808)));
                }
            }
        });

        // Posted so the frame has been measured before its width is read. The height is then
        // forced to 16:9 by integer division; a width of 1080 gives 1080*9/16 = 607. The stored
        // mWidth and mHeight later cap the size of a background crop.
        getBinding().contentFl.post(() -> {
            ViewGroup.LayoutParams layoutParams = getBinding().contentFl.getLayoutParams();
            logging.Logger.log("layoutParams.width = " + layoutParams.width + ";layoutParams.height = " + layoutParams.height);
            mWidth = getBinding().contentFl.getMeasuredWidth();
            mHeight = layoutParams.height = (mWidth * 9) / 16;
            logging.Logger.log("layoutParams.width = " + layoutParams.width + ";layoutParams.height = " + layoutParams.height);
            getBinding().contentFl.setLayoutParams(layoutParams);
        });

        // Flipping the sender switch brings the keyboard back, so the user can keep typing as the
        // newly chosen side.
        getBinding().sbCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showKeyboard(getBinding().inputEt);
        });

        getBinding().sendTv.setOnClickListener(v -> {
            sendTv();
        });
        // Only an Enter key-down event sends. Editor actions that arrive without a KeyEvent (event
        // null) return false and are left to the default handling.
        getBinding().inputEt.setOnEditorActionListener((v, keyCode, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                sendTv();
                return true;
            }
            return false;
        });
        // Follows new messages only while the user is near the bottom. If the child is 2000 px
        // tall and the view is 800 px, scrollHeight is 1200; at scrollY 1150 the offset is 50,
        // which is 100 or less, so the list jumps to its last row.
        getBinding().nestedScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //可滚动的最大距离
            int scrollHeight = v.getChildAt(0).getHeight() - v.getHeight();
            //距底部不超过100时，滚动到最后一条消息
            int offset = scrollHeight - scrollY;
            if (offset <= 100) {
                ((ActivityChatTweetsBinding) getBinding()).recyclerView.post(() -> {
                    // This is the same two-stage scroll as scrollToBottom, without its
                    // availability checks: the RecyclerView is brought to its last item first,
                    // then the outer NestedScrollView is scrolled fully down.
                    int i = ((LinearLayoutManager) getBinding().recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    int lastIndex = mChatTweetRVAdapter.getItemCount() - 1;
                    if (i != lastIndex) {
                        // 说明正在查看其他消息
                        getBinding().recyclerView.scrollToPosition(lastIndex);
                    }
                    getBinding().nestedScrollview.post(() -> {
                        getBinding().nestedScrollview.fullScroll(View.FOCUS_DOWN);
                    });
                });
            }
        });

        mChatTweetRVAdapter = new ChatTweetRVAdapter(this);
        mChatTweetRVAdapter.setData(mList);
        // The swipe menu's delete button removes the row at that position. The menu is closed
        // afterwards so it does not stay open on the row that moves into that slot.
        mChatTweetRVAdapter.setOnChildClickListener(R.id.del_tv, (recyclerView, childView, position) -> {
            mChatTweetRVAdapter.getData().remove(position);
            mChatTweetRVAdapter.notifyItemRemoved(position);
            getBinding().recyclerView.closeMenu();
        });
        // Tapping an avatar opens the avatar dialog for that row's side. Assistant rows map to the
        // left image and user rows to the right image.
        mChatTweetRVAdapter.setOnChildClickListener(R.id.head_iv, (recyclerView, childView, position) -> {
            logging.Logger.log("head_iv");
            StreamInfo streamInfo = mChatTweetRVAdapter.getData().get(position);
            showImageDialog(streamInfo);
        });

        // Long press asks for confirmation before removing the row. Returning false leaves the
        // long-click event unconsumed.
        mChatTweetRVAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            DialogHelper.showYesNoDialog(ChatTweetVBActivity.this, "温馨提示", "是否要删除？", "删除", "取消", new BaseDialog.IDialogListener() {

                @Override
                public void onDialogConfirm() {
                    getBinding().recyclerView.closeMenu();
                    mChatTweetRVAdapter.getData().remove(position);
                    mChatTweetRVAdapter.notifyItemRemoved(position);
                    toast("删除成功");
                }

                @Override
                public void onDialogCancel() {
                    toast("取消删除");
                }
            });
            return false;
        });

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(mChatTweetRVAdapter);

        // Registers the background, interface-mode, music and generate buttons. This needs the
        // adapter, which is created just above.
        initClick();

        // A single crop output path is shared by background and avatar crops, so each crop
        // overwrites the file from the previous one.
        mCropImgPath = CommonConfig.getCropPath();
        showInterstitialAd();
    }

    /**
     * Sends the input box text as one message. It returns true when the input is empty (only a
     * toast is shown) and false once a row has been added; neither caller uses the value.
     */
    private boolean sendTv() {
        String s = getBinding().inputEt.getText().toString();

        if (StringUtil.isEmpty(s)) {
            toast("请输入文案");
            return true;
        }
        boolean checked = getBinding().sbCode.isChecked();
        logging.Logger.log("onEditorAction checked = " + checked);
        StreamInfo streamInfo = null;
        // A checked switch makes the row an "assistant" message, which uses the left avatar.
        // Unchecked makes a "user" row, which uses the right avatar.
        if (checked) {
            streamInfo = new StreamInfo("assistant");
        } else {
            streamInfo = new StreamInfo("user");
        }
        streamInfo.setContent(s);
        mChatTweetRVAdapter.addData(streamInfo);
        // The first message reveals the list and hides the empty-state tip. The input is then
        // cleared, any open swipe menu is closed, and the view is scrolled to the new row.
        getBinding().nestedScrollview.setVisibility(View.VISIBLE);
        getBinding().tipsTv.setVisibility(View.GONE);
        getBinding().inputEt.setText("");
        getBinding().recyclerView.closeMenu();
        scrollToBottom();
        return false;
    }

    /**
     * 必须post，且判断是否可用
     */
    private void scrollToBottom() {
        // Availability is checked again inside each posted runnable, because the activity can be
        // closed between posting and running. The RecyclerView scroll is done first and the
        // NestedScrollView's full scroll after it, since the list sits inside the scroll view.
        if (isNotAvailable()) {
            return;
        }
        getBinding().recyclerView.post(() -> {
            if (isNotAvailable()) {
                return;
            }
            int i = ((LinearLayoutManager) getBinding().recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            int lastIndex = mChatTweetRVAdapter.getItemCount() - 1;
            if (i != lastIndex) {
                // 说明正在查看其他消息
                getBinding().recyclerView.scrollToPosition(lastIndex);
            }
            getBinding().nestedScrollview.post(() -> {
                if (isNotAvailable()) {
                    return;
                }
                getBinding().nestedScrollview.fullScroll(View.FOCUS_DOWN);
            });
        });
    }

    /**
     * Reports synchronously through the callback and always passes false. In the generate handler,
     * false is the value that leads to the text being submitted.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }

    /**
     * Callback used by isCanUse. In initClick, false leads to the text being submitted and true
     * opens the rights dialog.
     */
    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }

    private void generateImages() {
        // Captures the whole message list as one long bitmap. This file becomes imagesUrl,
        // while the background is saved to a separate file below. The rows are bound here, on the
        // main thread, because binding loads the avatars with Glide, which only runs there.
        android.graphics.Bitmap bitmap = RecyclerViewScreenshotHelper.createLongScreenshot(getBinding().recyclerView);
        // Any old drawing cache is destroyed before a new one is built, so the capture shows the
        // background as it looks now.
        View bgVp = getBinding().rvBgIv;
        if (bgVp.isDrawingCacheEnabled()) {
            bgVp.destroyDrawingCache();
        }
        bgVp.setDrawingCacheEnabled(true);

        // 调用buildDrawingCache()后才能获取到Bitmap
        bgVp.buildDrawingCache();
        // Both bitmaps are taken on the main thread before the work moves to the pool. The worker
        // only writes the two PNG files.
        android.graphics.Bitmap leftBitmap = android.graphics.Bitmap.createBitmap(bgVp.getDrawingCache());
        // Once both files are written, control goes back to the UI thread to screen the background
        // image, and after that to build the work record.
        ThreadPoolManager.getInstance().execute(() -> {
            if (bitmap != null) {
                FileUtil.saveBitmapToFile(bitmap, Bitmap.CompressFormat.PNG, CommonConfig.getChatTweetImagePath());
            } else {
                logging.Logger.log("bitmap is null");
            }

            if (leftBitmap != null) {
                FileUtil.saveBitmapToFile(leftBitmap, Bitmap.CompressFormat.PNG, CommonConfig.getChatTweetImageBgPath());
            } else {
                logging.Logger.log("bitmap is null");
            }

            runOnUiThread(() -> {
            dismissDialog();
            showDialog("图片检测中...");
            // The screening runs on the saved background file. A failed check only closes the
            // progress dialog, and no work record is created.
            OSSServiceHelper.INSTANCE.detectPicture(this, CommonConfig.getChatTweetImageBgPath(), isSuccess -> {
                if (isSuccess) {
                    dismissDialog();
                    DBWorkInfo dbWorkInfo = new DBWorkInfo();
                    // The work record stores the adapter's messages as JSON in txt. Its title is
                    // set from titleTipTv here and set again below.
                    dbWorkInfo.txt = GsonUtils.beanToJson(mChatTweetRVAdapter.getData());
                    dbWorkInfo.title = getBinding().titleTipTv.getText().toString();
                    dbWorkInfo.userId = UserBizInfo.userid;
                    dbWorkInfo.status = "5";
                    dbWorkInfo.frameRate = mTextBean.frameRate;
                    // Holds the current time in milliseconds as a string.
                    dbWorkInfo.mainIdea = System.currentTimeMillis() + "";
                    String s = getBinding().titleTipTv.getText().toString();
                    // When titleTipTv is empty, the first message's text becomes the title. The
                    // generate button only gets here with a non-empty list, so index 0 exists.
                    if (StringUtil.isEmpty(s)) {
                        s = mChatTweetRVAdapter.getData().get(0).getContent();
                    }
                    dbWorkInfo.title = s;
                    if (CommonSetting.instance().getIsBackgroundMusic()) {
                        String backgroundMusicPath = CommonSetting.instance().getBackgroundMusicPath();
                        // The stored music setting is split on ";", and its second part is used as
                        // the path, with ".mp3" added when missing. For example "x;/a/b" becomes
                        // "/a/b.mp3". The path and volume are only set when that file exists.
                        String[] split = backgroundMusicPath.split(";");
                        if (split != null && split.length > 1) {
                            if (!split[1].endsWith(".mp3")) {
                                backgroundMusicPath = split[1] + ".mp3";
                            } else {
                                backgroundMusicPath = split[1];
                            }
                            if (FileUtil.isExist(backgroundMusicPath)) {
                                dbWorkInfo.bgmPath = backgroundMusicPath;
                                dbWorkInfo.bgmVolume = CommonSetting.instance().getBackgroundMusicVolume() + "";
                            }
                        }
                    }
                    // Ratio and resolution come from the video ratio list entry at the saved
                    // position. If that position is outside the list, get throws.
                    TextBean videoRadioBean = DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition());
                    dbWorkInfo.videoRatio = videoRadioBean.radio;
                    dbWorkInfo.resolution = videoRadioBean.resolution;
                    // Subtitle fields are filled only when subtitles are enabled: the font name,
                    // colour and size from the settings, with the position left empty.
                    if (CommonSetting.instance().getIsSrt()) {
                        dbWorkInfo.videoSubtitle = DataFontManager.getInstance().getFontName();
                        dbWorkInfo.videoSubtitlePosition = "";
                        dbWorkInfo.videoSubtitleColor = CommonSetting.instance().getSrtColor() + "";
                        dbWorkInfo.videoSubtitleSize = CommonSetting.instance().getSrtSize() + "";
                    }

                    // The long screenshot of the messages becomes the work's image input, and type
                    // is fixed at 4 for this feature.
                    dbWorkInfo.imagesUrl = CommonConfig.getChatTweetImagePath();
                    dbWorkInfo.type = 4;

                    showDialog("视频生成中...");
                    WorkTaskManager.getInstance().setWorkInfo(dbWorkInfo);
                    // The work is registered with WorkTaskManager and then started with a 16:9
                    // ratio, the same shape the content area was given in initView.
                    WorkTaskManager.getInstance().chatTweet(dbWorkInfo, 16f / 9f, new BizCallBackListener() {
                        @Override
                        public void onSuccess(String result) {
                            // The result handling is moved to the UI thread before dialogs are
                            // touched. On success, one unit of the 21015 right is deducted and the
                            // preview dialog is opened with the result path.
                            runOnUiThread(() -> {
                                logging.Logger.log(result);
                                dismissDialog();
                                DataManager.getInstance().expendRights(ChatTweetVBActivity.this, 21015, 1);
                                DialogHelper.showAudioMixPreviewDialog(ChatTweetVBActivity.this, result, new OnDialogPreviewListener() {
                                    @Override
                                    public void onDownloadListener() {
                                        // Saving the video requires storage permission, then a
                                        // valid login without a pending visitor binding. After
                                        // that, only VIP users or users with more than zero coins
                                        // save it to the MediaStore.
                                        if (!PermissionUtils.checkPermission(ChatTweetVBActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                                            ArrayList<String> hintList = new ArrayList();
                                            hintList.add("存储权限用于保存混音后的视频!");
                                            ArrayList<String> permissionList = new ArrayList();
                                            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                                            Utils.goPermission(ChatTweetVBActivity.this, hintList, permissionList);
                                            return;
                                        }
                                        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(ChatTweetVBActivity.this)) {
                                            Utils.goLogin(ChatTweetVBActivity.this);
                                        } else {
                                            if (ChargeManager.getInstance().isVip() || CoinManager.getInstance().getCoin() > 0) {
                                                FileUtil.saveToMediaStore(new File(result), ChatTweetVBActivity.this);
                                            } else {
                                                // Users without VIP or coins get an upgrade prompt,
                                                // limited by a 500 ms double-click guard. Choosing
                                                // item 1 opens the VIP center on tab 0.
                                                if (!Utils.isFastDoubleClick(500)) {
                                                    Utils.showTip(ChatTweetVBActivity.this, "使用此功能需要开通VIP会员!", "取消", "开通", new OnItemsClickListener() {
                                                        @Override
                                                        public void onItemsClick(int position) {
                                                            if (position == 1) {
                                                                Utils.goVipCenter(ChatTweetVBActivity.this, 0);
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }
                                });
                            });
                        }

                        @Override
                        public void onFailed(String result) {
                            toast(result);
                            runOnUiThread(() -> {
                                dismissDialog();
                            });
                        }
                    });
                } else {
                    dismissDialog();
                }
                return null;
            });
            });
        });

        // This analytics event is logged as soon as generateImages is called, before the files are
        // saved or screened.
        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
    }

    /**
     * Wires the bottom buttons to their dialogs and the music picker. It also sets the generate
     * action on the title bar's right button.
     */
    private void initClick() {
        getBinding().backgroundSetting.setOnClickListener(v -> {
            showBackgroundSettingDialog();
        });
        getBinding().interfaceMode.setOnClickListener(v -> {
            showInterfaceModeDialog();
        });

        // 背景音乐
        getBinding().backgroundMusic.setOnClickListener(v -> {
            SelectBgmActivity.start(this, 0);
        });

        // Generation requires a valid login without a pending visitor binding. Otherwise the user
        // is sent to login. An empty message list only shows a toast.
        getBinding().includeTitle.mRightTv2.setOnClickListener(v -> {
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(ChatTweetVBActivity.this)) {
                if (mChatTweetRVAdapter.getData() == null || mChatTweetRVAdapter.getData().isEmpty()) {
                    toast("生成失败，请输入内容");
                } else {
                    WorkTaskManager.getInstance().isWorking();
                    // Without storage permission, the permission screen opens with an explanation
                    // and nothing else happens. The user has to press the button again afterwards.
                    if (!PermissionUtils.checkPermission(ChatTweetVBActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        ArrayList<String> hintList = new ArrayList();
                        hintList.add("存储权限用于保存生成的视频!");
                        ArrayList<String> permissionList = new ArrayList();
                        permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        Utils.goPermission(ChatTweetVBActivity.this, hintList, permissionList);
                        return;
                    }
                    isCanUse(new CanUseCallback() {
                        @Override
                        public void onCanUse(boolean isCanUse) {
                            if (!isCanUse) {
                                // 提交文案，检测通过后生成图片
                                StringBuilder sb = new StringBuilder();
                                // All message texts are joined with no separator, so "Hi" and
                                // "there" are sent as "Hithere". The result is sent as the "text"
                                // field of request "1070".
                                for (int i = 0; i < mChatTweetRVAdapter.getData().size(); i++) {
                                    StreamInfo streamInfo = mChatTweetRVAdapter.getData().get(i);
                                    sb.append(streamInfo.getContent());
                                }
                                showDialog("请稍后...");
                                HashMap map = new HashMap<>();
                                map.put("text", sb.toString());
                                NetRequestUtil.tweetRequest(ChatTweetVBActivity.this, "1070", map, new BizCallBackListener() {
                                    @Override
                                    public void onSuccess(String result) {
                                        // When the text passes, generateImages runs. The progress
                                        // dialog stays open until generateImages closes it and
                                        // shows its own.
                                        generateImages();
                                    }

                                    @Override
                                    public void onFailed(String result) {
                                        dismissDialog();
                                        toast(result);
                                    }

                                    @Override
                                    public void onFailed(String errorCode, List<String> errors) {
                                        try {
                                            dismissDialog();
                                            toast("敏感词：" + errors.get(0));
                                            UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + errors.get(0), TAG_FROM);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                showDialog();
                            }
                        }
                    });
                }
            } else {
                toast("请先登录");
                Utils.goLogin(ChatTweetVBActivity.this);
            }
        });
    }

    /**
     * 获取颜色Adapter
     */
    @NonNull
    private ColorRVAdapter getColorRVAdapter() {
        ColorRVAdapter colorRVAdapter = new ColorRVAdapter();
        colorRVAdapter.setNewInstance(DataManager.getInstance().getColorList());
        colorRVAdapter.setOnItemClickListener((a, v, position) -> {
            mTextBean.colorStr = colorRVAdapter.getItem(position).title;
            mTextBean.imgId = -1;
            mTextBean.imgUrl = "";
            logging.Logger.log(mTextBean.colorStr);
            setBgColor(mTextBean.colorStr);
        });
        return colorRVAdapter;
    }

    /**
     * 获取背景Adapter
     */
    @NonNull
    private GraphicPictureBackdropRVAdapter getGraphicPictureBackdropRVAdapter() {
        GraphicPictureBackdropRVAdapter graphicPictureBackdropRVAdapter = new GraphicPictureBackdropRVAdapter();
        graphicPictureBackdropRVAdapter.setNewInstance(DataManager.getInstance().getBackdropList());
        graphicPictureBackdropRVAdapter.setOnItemClickListener((a, v, position) -> {
            TextBean textBean = graphicPictureBackdropRVAdapter.getItem(position);
            // Because the image checks look at imgId and imgUrl before colorStr, picking a preset
            // here takes over from an earlier colour choice.
            if (textBean.id == -1) {
                albumImage(0);
            } else {
                mTextBean.imgId = textBean.imgId;
                mTextBean.imgUrl = textBean.imgUrl;
                logging.Logger.log(GsonUtils.beanToJson(textBean));
                getBinding().rvBgIv.setImageResource(textBean.imgId);
            }
        });
        return graphicPictureBackdropRVAdapter;
    }

    /**
     * The dialog is built once and then reused. Its adapters, tab views and listeners are bound on
     * that first build only. The image tab starts selected: bold, with the underline drawable.
     */
    private void showBackgroundSettingDialog() {
        if (mBackdropBuilder == null) {
            mBackdropBuilder = new BaseDialog2.Builder(this);
            mBackdropBuilder.setContentView(R.layout.dialog_graphic_picture_background_setting)         // 设置弹窗布局
                    .setGravity(Gravity.BOTTOM)                                             // 设置弹窗重心
                    .setAnimStyle(R.style.BottomAnimStyle)                                  // 设置弹窗动画
                    .setCancelable(true)                                                    // 设置点击返回键让弹窗消失
                    .setCanceledOnTouchOutside(true);
            TextView imgBgTv = (TextView) mBackdropBuilder.findViewById(R.id.img_bg_tv);        // 背景tab
            TextView colorBgTv = (TextView) mBackdropBuilder.findViewById(R.id.color_bg_tv);        // 颜色tab
            RecyclerView recyclerView = (RecyclerView) mBackdropBuilder.findViewById(R.id.recycler_view);   // 图片
            RecyclerView recyclerViewColor = (RecyclerView) mBackdropBuilder.findViewById(R.id.recycler_view_color);   // 颜色
            TextView tv_speed = (TextView) mBackdropBuilder.findViewById(R.id.tv_speed);   // 速度值
            SeekBar sbSpeed = (SeekBar) mBackdropBuilder.findViewById(R.id.sb_speed);     // 滑动条

            GraphicPictureBackdropRVAdapter graphicPictureBackdropRVAdapter = getGraphicPictureBackdropRVAdapter();
            ColorRVAdapter colorRVAdapter = getColorRVAdapter();

            recyclerView.setAdapter(graphicPictureBackdropRVAdapter);
            // Presets are laid out in 3 columns and colours in 12. The tab handlers below switch
            // between the two grids by toggling their visibility.
            recyclerView.setLayoutManager((new GridLayoutManager(this, 3)));

            recyclerViewColor.setAdapter(colorRVAdapter);
            recyclerViewColor.setLayoutManager((new GridLayoutManager(this, 12)));

            Utils.setBottomDrawable(this, imgBgTv, R.drawable.rect_black_7, 40, 10);
            colorBgTv.setCompoundDrawables(null, null, null, null);
            imgBgTv.setTypeface(null, Typeface.BOLD);
            colorBgTv.setTypeface(null, Typeface.NORMAL);

            // The slider value is turned into an alpha by dividing by 100, so a value of 40 gives
            // 0.4. Colour mode redraws the colour with that alpha; image mode sets the view's
            // alpha directly.
            sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // 调整透明度
                    mTextBean.alpha = i / 100f;
                    tv_speed.setText(String.valueOf(i));
                    // Colour mode means a colorStr is set while imgId is -1 and imgUrl is empty.
                    // Any image selection takes the second branch.
                    if (mTextBean.colorStr != null && !mTextBean.colorStr.isEmpty() && mTextBean.imgId == -1 && (mTextBean.imgUrl == null || mTextBean.imgUrl.isEmpty())) {
                        setBgColor(mTextBean.colorStr);
                    } else if (mTextBean.imgId != -1 || (mTextBean.imgUrl != null && !mTextBean.imgUrl.isEmpty())) {
                        getBinding().rvBgIv.setAlpha(mTextBean.alpha);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // When the slider is released, the background is reloaded from mTextBean through
                // configureParametersAndRefresh.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // 恢复显示
                    configureParametersAndRefresh(false);
                }
            });

            mBackdropBuilder.setOnClickListener(R.id.iv_close, (dialog, view) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }).setOnClickListener(R.id.img_bg_tv, (dialog, view) -> {
                Utils.setBottomDrawable(this, imgBgTv, R.drawable.rect_black_7, 40, 10);
                colorBgTv.setCompoundDrawables(null, null, null, null);
                imgBgTv.setTypeface(null, Typeface.BOLD);
                colorBgTv.setTypeface(null, Typeface.NORMAL);

                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewColor.setVisibility(View.GONE);
            }).setOnClickListener(R.id.color_bg_tv, (dialog, view) -> {
                Utils.setBottomDrawable(this, colorBgTv, R.drawable.rect_black_7, 40, 10);
                imgBgTv.setCompoundDrawables(null, null, null, null);
                colorBgTv.setTypeface(null, Typeface.BOLD);
                imgBgTv.setTypeface(null, Typeface.NORMAL);

                recyclerView.setVisibility(View.GONE);
                recyclerViewColor.setVisibility(View.VISIBLE);
            }).setOnClickListener(R.id.tv_ok, (dialog, view) -> {
                dialog.dismiss();
            });
        }
        mBackdropBuilder.show();
    }

    /**
     * 配置参数并刷新数据
     */
    private void configureParametersAndRefresh(boolean isRemeasure) {
        if ((mTextBean.imgId != -1) || (mTextBean.imgUrl != null && !mTextBean.imgUrl.isEmpty())) {
            Glide.with(this).load(mTextBean.imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(mTextBean.imgId)
                    .into(getBinding().rvBgIv);
            getBinding().rvBgIv.setAlpha(mTextBean.alpha);
        } else if (mTextBean.colorStr != null && !mTextBean.colorStr.isEmpty()) {
            setBgColor(mTextBean.colorStr);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. Alpha is
     * scaled to 0–255 with truncation, so 0.4 becomes (int)(0.4*255) = 102.
     */
    private void setBgColor(String colorStr) {
        int color = Color.parseColor(colorStr);
        int i = (int) (mTextBean.alpha * 255f);
        color = Color.argb(i, Color.red(color), Color.green(color), Color.blue(color));
        ColorDrawable colorDrawable = new ColorDrawable(color);
        getBinding().rvBgIv.setImageDrawable(colorDrawable);
    }

    /**
     * Opens the avatar dialog for one row's side. The builder is made once, but the click
     * listeners are set again on every call, so they work on the current streamInfo.
     * mAdjustedPicture is reset, so confirming needs a new crop.
     */
    private void showImageDialog(StreamInfo streamInfo) {
        logging.Logger.log(GsonUtils.beanToJson(streamInfo));
        if (streamInfo == null) {
            return;
        }
        mAdjustedPicture = false;

        if (mImageBuilder == null) {
            mImageBuilder = new BaseDialog2.Builder(this);
            mImageBuilder.setContentView(R.layout.dialog_image_select)         // 设置弹窗布局
                    .setGravity(Gravity.CENTER)                                             // 设置弹窗重心
                    .setAnimStyle(R.style.IOSAnimStyle)                                  // 设置弹窗动画
                    .setCancelable(true)                                                    // 设置点击返回键让弹窗消失
                    .setCanceledOnTouchOutside(true);         // 设置点击外围让弹窗消失
        }
        mImageBuilder.setOnClickListener(R.id.head_iv, new BaseDialog2.OnClickListener() {
            @Override
            public void onClick(BaseDialog2 dialog, View view) {
                if (streamInfo.isAssistant()) {
                    albumImage(1);
                } else {
                    albumImage(2);
                }
            }
        }).setOnClickListener(R.id.cancel_tv, new BaseDialog2.OnClickListener() {
            @Override
            public void onClick(BaseDialog2 dialog, View view) {
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.ok_tv, new BaseDialog2.OnClickListener() {
            @Override
            public void onClick(BaseDialog2 dialog, View view) {
                logging.Logger.log(GsonUtils.beanToJson(streamInfo));
                // Confirm needs the crop file to exist and a crop made since the dialog opened.
                // The image is screened first; only a passing image is copied to the side's avatar
                // path and pushed to the adapter.
                if (!FileUtil.isExist(mCropImgPath)) {
                    toast("图片不存在");
                } else if (!mAdjustedPicture) {
                    toast("请选择图片");
                } else {
                    showDialog("请稍后...");
                    OSSServiceHelper.INSTANCE.detectPicture(ChatTweetVBActivity.this, mCropImgPath, isSuccess -> {
                        // The activity may have closed while screening ran. The check is repeated
                        // inside the posted runnable for the same reason.
                        if (isNotAvailable()) {
                            return null;
                        }
                        post(() -> {
                            if (isNotAvailable()) {
                                return;
                            }
                            dialog.dismiss();
                            if (isSuccess) {
                                dismissDialog();
                                if (streamInfo.isAssistant()) {
                                    FileUtil.copyFile(mCropImgPath, CommonConfig.getRoleLeftImagePath());
                                    mChatTweetRVAdapter.setLeftImagePath(CommonConfig.getRoleLeftImagePath());
                                } else {
                                    FileUtil.copyFile(mCropImgPath, CommonConfig.getRoleRightImagePath());
                                    mChatTweetRVAdapter.setRightImagePath(CommonConfig.getRoleRightImagePath());
                                }
                                // A full refresh is used because every row of that side shows the
                                // same avatar path.
                                mChatTweetRVAdapter.notifyDataSetChanged();
                            } else {
                                dismissDialog();
                            }
                        });
                        return null;
                    });
                }
            }
        }).setOnClickListener(R.id.select_tv, new BaseDialog2.OnClickListener() {
            @Override
            public void onClick(BaseDialog2 dialog, View view) {
                if (streamInfo.isAssistant()) {
                    albumImage(1);
                } else {
                    albumImage(2);
                }
            }
        });
        // mDialogHeadIv is kept so onActivityResult can show an avatar crop in this dialog before
        // it is confirmed.
        mDialogHeadIv = ((ImageView) mImageBuilder.findViewById(R.id.head_iv));
        // Assistant rows use the left avatar file and user rows the right one. When that path
        // string is empty, the default role image is shown.
        String imagePath = ((streamInfo.isAssistant()) ? CommonConfig.getRoleLeftImagePath() : CommonConfig.getRoleRightImagePath());
        if (!StringUtil.isEmpty(imagePath)) {
            Glide.with(this).load(imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(mDialogHeadIv);
        } else {
            Glide.with(this).load(R.mipmap.ic_role_def)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(mDialogHeadIv);
        }
        mImageBuilder.show();
    }

    // 相册选择
    private void albumImage(int type) {
        mClippingType = type;
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> hintList = new ArrayList();
            hintList.add("存储权限用于选择图片素材");
            ArrayList<String> permissionList = new ArrayList();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, hintList, permissionList);
            return;
        }

        // The picker is limited to images and a single selection. The result goes to
        // mActivityAlbumImageLauncher, which starts the crop.
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumImageLauncher.launch(intent);
    }

    /**
     * A bottom dialog, built once, that switches the preview between a white and a black
     * background. The tip text colour changes to match. mTextBean is not updated, so a later
     * slider release restores the image or colour stored there.
     */
    private void showInterfaceModeDialog() {
        if (mInternalBuilder == null) {
            mInternalBuilder = new BaseDialog2.Builder(this);
            mInternalBuilder.setContentView(R.layout.dialog_interface_mode)         // 设置弹窗布局
                    .setGravity(Gravity.BOTTOM)                                             // 设置弹窗重心
                    .setAnimStyle(R.style.BottomAnimStyle)                                  // 设置弹窗动画
                    .setCancelable(true)                                                    // 设置点击返回键让弹窗消失
                    .setCanceledOnTouchOutside(true)                // 设置点击外围让弹窗消失
                    .setOnClickListener(R.id.close_iv, new BaseDialog2.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog2 dialog, View view) {
                            dialog.dismiss();
                        }
                    })
                    .setOnClickListener(R.id.white_tv, new BaseDialog2.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog2 dialog, View view) {
                            getBinding().rvBgIv.setImageResource(R.color.white);
                            getBinding().tipsTv.setTextColor(getColor(R.color.title_color));
                        }
                    })
                    .setOnClickListener(R.id.black_tv, new BaseDialog2.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog2 dialog, View view) {
                            getBinding().rvBgIv.setImageResource(R.color.black);
                            getBinding().tipsTv.setTextColor(getColor(R.color.white));
                        }
                    });
        }
        mInternalBuilder.show();
    }

    /**
     * Only crop results with RESULT_OK are handled. Type 0 makes the crop file the background
     * image. Other types mark the avatar as adjusted and show it in the open dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    if (mClippingType == 0) {
                        mTextBean.imgId = -1;
                        mTextBean.imgUrl = mCropImgPath;
                        // Every crop writes to the same path, so both Glide caches are skipped.
                        // This way the newly written file is shown instead of an earlier crop.
                        Glide.with(this).load(mTextBean.imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .error(mTextBean.imgId)
                                .into(getBinding().rvBgIv);
                    } else {
                        mAdjustedPicture = true;
                        Glide.with(this).load(mCropImgPath)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .error(R.mipmap.ic_role_def)
                                .into(mDialogHeadIv);
                    }
                }
                break;
        }
    }

    /**
     * Does the same as the back arrow in goBack: both avatar files get the default image, then the
     * page closes.
     */
    @Override
    public void onBackPressed() {
        FileUtil.copyFile(R.mipmap.ic_role_def + "", CommonConfig.getRoleLeftImagePath());
        FileUtil.copyFile(R.mipmap.ic_role_def + "", CommonConfig.getRoleRightImagePath());
        finish();
    }

    /**
     * Shows the shortage dialog for right 21015. Item 0 plays a reward ad, item 1 opens the VIP
     * center on tab 1, and item 2 opens it on tab 0.
     */
    public void showDialog() {
        RightDeficienceDialog rightDeficienceDialog = new RightDeficienceDialog(this);
        rightDeficienceDialog.setData("21015", 0);
        rightDeficienceDialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0: {
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(ChatTweetVBActivity.this, null, TAG_FROM, new AdBase.AdListener() {
                            @Override
                            public void onLoad() {// 视频加载完毕
                                logging.Logger.log("onLoad");
                            }

                            @Override
                            public void onShow() {// 开始播放视频
                                logging.Logger.log("onShow");
                            }

                            @Override
                            public void onReward() {// 观看成功
                                dismissDialog();
                                logging.Logger.log("onReward");
                                // After a completed reward ad, a coin grant is requested. On
                                // success the dialog refreshes and the per-user ad counter stored
                                // in SPUtils goes up by one.
                                DataManager.getInstance().addCoinsRequest(ChatTweetVBActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // The counter key includes the user id, so each account on
                                        // the device keeps its own count; a missing value reads as
                                        // 0.
                                        int wachMaxSize = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        rightDeficienceDialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, wachMaxSize + 1);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        toast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onDismiss() {// 关闭视频
                                logging.Logger.log("onDismiss");
                                // The progress dialog is closed both when the ad is dismissed and
                                // when it fails. The reward path closes it too, so any of these
                                // three can clear it.
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String err, int code) {// 加载或者播放失败调用
                                logging.Logger.log("onFail：" + err + "::" + code);
                                toast(err);
                                dismissDialog();
                            }
                        });
                        break;
                    }
                    case 1: {
                        Utils.goVipCenter(ChatTweetVBActivity.this, 1);
                        break;
                    }
                    case 2: {
                        Utils.goVipCenter(ChatTweetVBActivity.this, 0);
                        break;
                    }
                }
            }
        });
        rightDeficienceDialog.show();
    }

    /**
     * Called at the end of initView. It opens the ad activity under this page's label.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this, TAG_FROM);
    }

    /**
     * 开始裁剪图片
     */
    public void startCropActivity(Uri source) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.black));
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);
        if (mClippingType == 0) {
            if (mWidth == -1 || mHeight == -1) {
                mWidth = 1280;
                mHeight = 720;
            }
            UCrop.of(source, Uri.fromFile(new File(mCropImgPath)))
                    .withAspectRatio(16, 9)
                    .withMaxResultSize(mWidth, mHeight)
                    .withOptions(options)
                    .start(ChatTweetVBActivity.this, REQUEST_CODE_CROP);
        } else {
            // An avatar crop is square and capped at 120x120 pixels. It uses the same output file
            // and request code as a background crop, and mClippingType tells them apart.
            UCrop.of(source, Uri.fromFile(new File(mCropImgPath)))
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(120, 120)
                    .withOptions(options)
                    .start(ChatTweetVBActivity.this, REQUEST_CODE_CROP);
        }
    }
}
