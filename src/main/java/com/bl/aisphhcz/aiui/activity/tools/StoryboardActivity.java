/*
 * Shows a list of storyboard rows passed in by start(), lets the user pick a row, insert blank
 * rows above or below it, move it, delete it and attach album pictures, then submits the rows as a
 * video-making task. Picked pictures are uploaded one by one, and each upload writes its address
 * back onto the row it was picked for. Submitting cleans and validates the row texts, runs a
 * sensitive-word check on their joined text, and then sends one nested parameter map as request
 * "13011". On success it broadcasts a work-list refresh, opens WorkActivity and closes.
 * mStartPosition is shared state: a tap on a row's image cell sets it, and both the picker limit
 * and the rows filled by its result depend on it.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.rv.StoryboardRVAdapter;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.export.OSSShangHaiService;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.PaintingStyleBean;
import com.bl.aisphhcz.network.bean.StoryboardBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.tts.BaseSynthesizer;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SensitivityCheckUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TextCheckUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * @Des 分镜脚本页面
 */
public class StoryboardActivity extends BaseActivity {

    /**
     * When mFrom equals this tag, intelligentRenderingMaterial forces type 3, which skips the
     * picture check, and adds an fcode to the request.
     */
    public static final String TAG_FROM2 = "小说漫画-制作";
    /**
     * Used as the default source tag when the intent carries no "key_index", and as the tag
     * reported when the sensitive-word check fails.
     */
    private final String TAG_FROM = "小说推文-制作";
    // view
    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private RecyclerView mRv;
    private LinearLayout mMenuLl;
    private View mAddUpTv;
    private View mAddDownTv;
    private View mTvEdit;
    private View mMakeUpTv;
    private View mMakeDownTv;
    private View mMakeDelTv;

    // data
    private List<StoryboardBean> mList;
    private StoryboardRVAdapter mStoryboardAdapter;
    private LinearLayoutManager mLayoutManager;
    private PaintingStyleBean mPaintingStyleBean;
    /**
     * Read once at the end of initView. A tap on tv_edit uses it to choose type 1 (picture check)
     * or type 2.
     */
    private boolean mIsPaintingSettingsLocal; // 制作设置只在本地
    /**
     * Stays null until initView reads the intent. Afterwards it is never null, because a missing
     * value falls back to TAG_FROM.
     */
    private String mFrom = null;

    /**
     * Registered in initView. albumImage launches it, so it cannot open the picker before initView
     * has run.
     */
    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;
    /**
     * Kept between taps, so type 1 clears it before collecting comma-joined picture addresses.
     */
    private StringBuilder mImagePath = new StringBuilder();

    /**
     * The row whose image cell was tapped last. The picker's selection limit and the first row
     * filled by its result are both counted from here.
     */
    private int mStartPosition = 0;
    /**
     * Must run first in initView, because every later step uses these fields. All six action
     * buttons share onViewClicked, which branches on the view id.
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mRv = findViewById(R.id.rv);
        mMenuLl = findViewById(R.id.ll_menu);
        mAddUpTv = findViewById(R.id.add_up_tv);
        mAddDownTv = findViewById(R.id.add_down_tv);
        mTvEdit = findViewById(R.id.tv_edit);
        mMakeUpTv = findViewById(R.id.make_up_tv);
        mMakeDownTv = findViewById(R.id.make_down_tv);
        mMakeDelTv = findViewById(R.id.make_del_tv);
        mAddUpTv.setOnClickListener(view -> onViewClicked(view));
        mAddDownTv.setOnClickListener(view -> onViewClicked(view));
        mTvEdit.setOnClickListener(view -> onViewClicked(view));
        mMakeUpTv.setOnClickListener(view -> onViewClicked(view));
        mMakeDownTv.setOnClickListener(view -> onViewClicked(view));
        mMakeDelTv.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * Keeps only rows whose screen words are non-empty. Worked example: three rows with a blank
     * middle one give two entries. The kept beans are cleaned in place through getSynText, so the
     * rows shown in the list change as well, not just a copy.
     */
    private List<StoryboardBean> formatList() {
        List<StoryboardBean> formatList = new ArrayList<>();
        // 遍历分镜脚本
        for (int i = 0; i < mList.size(); i++) {
            StoryboardBean storyboardBean = mList.get(i);
            if (StringUtil.isNotEmpty(storyboardBean.getScreenWords())) {
                storyboardBean.setScreenPrompt(BaseSynthesizer.getSynText(storyboardBean.getScreenPrompt()));
                storyboardBean.setScreenWords(BaseSynthesizer.getSynText(storyboardBean.getScreenWords()));
                storyboardBean.setRoleDesc(BaseSynthesizer.getSynText(storyboardBean.getRoleDesc()));
                storyboardBean.setRoleDesclist(storyboardBean.getRoleDesclist());

                formatList.add(storyboardBean);
            }
        }
        return formatList;
    }

    /**
     * 智能渲染素材
     */
    private void intelligentRenderingMaterial(int type) {
        // This overrides whatever type the caller passed in.
        if (TAG_FROM2.equals(mFrom)) {
            type = 3;
        }
        // Only type 1 requires at least one row to have a picture address.
        if (1 == type) {
            // 校验是否已上传图片
            mImagePath.setLength(0);
            for (int i = 0; i < mList.size(); i++) {
                String picUrl = mList.get(i).getPicUrl();
                if (StringUtil.isNotEmpty(picUrl)) {
                    mImagePath.append(picUrl).append(",");
                }
            }
            // Still empty here means no row has a non-empty picUrl.
            if (mImagePath.length() < 1) {
                toast("请上传图片");
                return;
            }
            // Removes the trailing comma, so "u1,u2," becomes "u1,u2".
            mImagePath = mImagePath.deleteCharAt(mImagePath.length() - 1);
        }

        List<StoryboardBean> formatList = formatList();
        if (formatList.isEmpty()) {
            toast("文案不能为空");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < formatList.size(); i++) {
            // The words are checked again because the filter in formatList ran before getSynText
            // cleaned them, so cleaned text can now be empty.
            if (formatList.get(i).getScreenWords().isEmpty()) {
                toast("分镜内容不能为空");
                return;
            }
            // 检验文案是否符合规则
            if(!TextCheckUtils.isValidText(formatList.get(i).getScreenWords())){
                toast("请输入正确内容");
                return;
            }
            // The words are joined with no separator, so "A" and "B" become "AB". That text is
            // both what the sensitive-word check sees and what is sent as the synthesis "text".
            sb.append(formatList.get(i).getScreenWords());
        }

        // Every callback of the check and of the request below dismisses this dialog.
        showDialog("正在生成");
        // 敏感词校验
        int finalType = type;
        SensitivityCheckUtils.tweetSensitivityCheck2(this, sb.toString(), new BizCallBackListener() {
            @Override
            public void onSuccess(String param) {
                // params nests synthRequest (which holds advance) and fontParam beside the
                // top-level type, style, ratio, contentList and enableSrt entries.
                Map<String, Object> params = new HashMap<>();
                Map<String, Object> synthRequest = new HashMap<>();
                Map<String, Object> advance = new HashMap<>();
                Map<String, Object> fontParam = new HashMap<>();
                // 开启背景音乐时传入背景音乐路径
                if(CommonSetting.instance().getIsBackgroundMusic()) {
                    synthRequest.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                // This chain needs a current anchor with its details loaded when the user submits.
                synthRequest.put("anchor", AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getId());
                synthRequest.put("isEmotion", "0");
                synthRequest.put("degree", "0");
                synthRequest.put("style", "0");
                synthRequest.put("speed",  AnchorManager.instance().getAnchorSpeed() + "");
                synthRequest.put("isNewText", "1");
                synthRequest.put("anchorVolume","50");
                synthRequest.put("isSrt", "1");
                synthRequest.put("text", sb.toString());
                advance.put("textInterval", "3");
                advance.put("musicStartTime", "0");
                advance.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                advance.put("textVolumeRatio", "1");
                advance.put("musicEndTime", "-1");
                advance.put("afterTextTime", "0");
                advance.put("beforeTextTime", "2");
                advance.put("loopTime", "1");

                fontParam.put("fontSize", CommonSetting.instance().getSrtSize());
                fontParam.put("fontColor", CommonSetting.instance().getSrtColor());
                fontParam.put("fontName", DataFontManager.getInstance().getFontName());
                fontParam.put("fontCode", DataFontManager.getInstance().getFontCode());
                fontParam.put("fontPosition", 25);
                fontParam.put("shadow", "false");
                fontParam.put("box", "true");

                synthRequest.put("advance", advance);

                params.put("synthRequest", synthRequest);
                params.put("fontParam", fontParam);

                String styleType = "";
                if (mPaintingStyleBean != null) {
                    styleType = mPaintingStyleBean.getStyleType();
                }
                // A painting style of type "3" sends type as the string "5". Any other style, or a
                // null style bean, sends the int finalType instead. The fcode also differs between
                // these two cases when the source is TAG_FROM2.
                if (TextUtils.equals(styleType, "3")) {
                    params.put("type", "5");
                    if (TAG_FROM2.equals(mFrom)) {
                        params.put("fcode","fvid0011");
                    }
                } else {
                    params.put("type", finalType);
                    if (TAG_FROM2.equals(mFrom)) {
                        params.put("fcode","fvid0012");
                    }
                }
                // The bean is sent as it is and can be null when no style was passed in.
                params.put("style", mPaintingStyleBean);
                // 视频比例
                int ratio = DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition()).id;
                params.put("ratio", ratio);
                // The cleaned beans from formatList are sent, so blank rows are left out.
                params.put("contentList", formatList);
                params.put("enableSrt", CommonSetting.instance().getIsSrt());
                NetRequestUtil.tweetRequest_V9(StoryboardActivity.this, "13011",
                        params, new BizCallBackListener() {
                            @Override
                            public void onSuccess(String param) {
                                dismissDialog();
                                // The refresh event goes out before WorkActivity opens, so any
                                // list listening for "refresh" can reload the new task.
                                RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                                WorkActivity.start(StoryboardActivity.this, 1);
                                toast("任务创建完成");
                                finish();
                                UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", mFrom);
                            }

                            @Override
                            public void onFailed(String code, List<String> ths) {
                                dismissDialog();
                                // The first listed word is shown, so this path expects ths to hold
                                // at least one entry.
                                toast("注意敏感词：" + ths.get(0));
                                UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + ths.get(0), mFrom);
                            }

                            @Override
                            public void onFailed(String throwable) {
                                dismissDialog();
                                toast(throwable);
                                UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, throwable, mFrom);
                            }
                        });
            }

            @Override
            public void onFailed(String code, List<String> ths) {
                dismissDialog();
                // The try means an empty or null word list only prints a trace instead of
                // crashing. The dialog is already dismissed before it.
                try {
                    toast("敏感词：" + ths.get(0));
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + ths.get(0), TAG_FROM);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String throwable) {
                dismissDialog();
                toast(throwable);
            }

            @Override
            public void onFailed(String code, String msg) {
                dismissDialog();
            }
        });

    }

    /**
     * album image
     */
    private void albumImage() {
        // Without the permission, the user is sent to the permission flow with an explanation and
        // the picker does not open, so they must tap again.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> msg = new ArrayList<>();
            msg.add("存储权限用于选择图片素材");
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, msg, permission);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra("EXTRA_SHOW_GIF", false);
            intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
            // The limit is the number of rows from the tapped row to the end. Worked example: with
            // 5 rows and row 2 tapped, up to 3 pictures can be picked.
            intent.putExtra(PickerConfig.MAX_SELECT_COUNT, mList.size() - mStartPosition);
            mActivityAlbumImageLauncher.launch(intent);
        }
    }

    /** Uploads a picked picture; once it lands, its row holds the uploaded address, which the task sends. */
    private void uploadImage(StoryboardBean bean, String path) {
        // Each upload goes under the "generate_video" folder with a random UUID name and a png
        // extension. Upload progress is ignored.
        OSSShangHaiService.instance().upload(path, "generate_video", UUID.randomUUID().toString(), "png", null, new OSSServiceListener() {
            @Override
            public void onProgress(final float progress) {
            }

            @Override
            public void onUploadFinish(boolean success, String objectKey, String url) {
                // A failed upload leaves the row's picture address unchanged.
                if (!success) {
                    toast("上传失败，请重试");
                    return;
                }
                // The bean was captured when the picture was picked, so the address lands on that
                // object however late the upload finishes.
                bean.setPicUrl(url);
                mStoryboardAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);

        mTitleTv.setText("分镜脚本");

        Intent intent = getIntent();
        // These keys match the ones start() writes.
        mList = intent.getParcelableArrayListExtra("key");
        mPaintingStyleBean = intent.getParcelableExtra("key2");
        mFrom = intent.getStringExtra("key_index");
        if (mPaintingStyleBean != null) {
            logging.Logger.log(GsonUtils.beanToJson(mPaintingStyleBean));
        } else {
            logging.Logger.log("mPaintingStyleBean is null");
        }
        if (mFrom == null) {
            mFrom = TAG_FROM;
        }

        mStoryboardAdapter = new StoryboardRVAdapter();
        mStoryboardAdapter.setNewInstance(mList);
        mStoryboardAdapter.setOnItemChildClickListener((adapter, view, position) -> {


            // An empty string counts as no picture in the type 1 check, which uses isNotEmpty.
            if (view.getId() == R.id.del_iv) {
                mStoryboardAdapter.getItem(position).setPicUrl("");
                logging.Logger.log("del");
                mStoryboardAdapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.image_iv) {
                logging.Logger.log("add");
                // This is recorded before albumImage, because both the picker limit and the result
                // callback read it.
                mStartPosition = position;
                albumImage();
            } else if (view.getId() == R.id.iv) {
                logging.Logger.log("iv");
                // The selected position is what the add, move and delete buttons act on.
                mStoryboardAdapter.setSelectPosition(position);
            }
        });
        mRv.setAdapter(mStoryboardAdapter);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(mLayoutManager);

        mActivityAlbumImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only the picker's own result code is handled. A cancelled pick leaves every row
                // unchanged.
                if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                    ArrayList<Media> selectedImages = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                    if (selectedImages != null && !selectedImages.isEmpty()) {
                        for (int i = 0; i < selectedImages.size(); i++) {
                            Media media = selectedImages.get(i);
                            String path = media.oo8808;
                            // Fills consecutive rows starting at the tapped row, each with its
                            // picture's uploaded address. The picker's max_select_count keeps
                            // this index in range.
                            uploadImage(mStoryboardAdapter.getItem(mStartPosition + i), path);
                        }
                    }
                }
            }
        });

        // 获取本地配置【制作设置】是否都在本地
        mIsPaintingSettingsLocal = CommonSetting.instance().getIsPaintingSettingsLocal();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_storyboard;
    }

    private void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.add_up_tv) {
            // 在当前分镜上面添加
            int position = mStoryboardAdapter.getSelectPosition();
            if (position < 0) {
                toast("请选择分镜");
                return;
            }

            // The blank row takes the selected index, and every row from there to the end shifts
            // down by one. The insert is reported, and the range refresh below covers them all.
            mStoryboardAdapter.getData().add(position, new StoryboardBean());
            mStoryboardAdapter.notifyItemInserted(position);
            mStoryboardAdapter.notifyItemRangeChanged(position, mStoryboardAdapter.getItemCount() - position);
            // Scrolls the list so the new blank row comes into view.
            mLayoutManager.smoothScrollToPosition(mRv, null, position);

        } else if (viewId == R.id.add_down_tv) {
            // 在当前分镜的下面添加
            int selectPosition = mStoryboardAdapter.getSelectPosition();
            // A selection at the last row is allowed and appends at the end. Worked example: with
            // 4 rows and row 3 selected, the new row goes in at 4.
            if (selectPosition < 0 || selectPosition >= mStoryboardAdapter.getItemCount()) {
                toast("请选择分镜");
                return;
            }
            int position = selectPosition + 1;
            mStoryboardAdapter.getData().add(position, new StoryboardBean());
            mStoryboardAdapter.notifyItemInserted(position);
            // Worked example: with 5 rows and the insert at 3, there are 6 rows afterwards and
            // positions 3 to 5 (a count of 3) are rebound.
            mStoryboardAdapter.notifyItemRangeChanged(position, mStoryboardAdapter.getItemCount() - position);
            mLayoutManager.smoothScrollToPosition(mRv, null, position);

        }  else if (viewId == R.id.tv_edit) {
            int type = 1;
            // 制作设置在本地时使用类型 1（校验上传的图片），AI绘画时使用类型 2
            if(!mIsPaintingSettingsLocal) {
                type = 2;
            }
            intelligentRenderingMaterial(type);
        } else if (viewId == R.id.make_del_tv) {
            // 删除
            if (mStoryboardAdapter.getSelectPosition() == -1) {
                toast("请选择分镜");
                return;
            }

            // deleteAt is given the current selection, and the adapter does the removal.
            mStoryboardAdapter.deleteAt(mStoryboardAdapter.getSelectPosition());
        } else if (viewId == R.id.make_down_tv) {
            // 下移
            if (mStoryboardAdapter.getSelectPosition() == -1) {
                toast("请选择分镜");
                return;
            }

            // moveDown is given the current selection, and the adapter does the move; moveUp below
            // works the same way.
            mStoryboardAdapter.moveDown(mStoryboardAdapter.getSelectPosition());
        } else if (viewId == R.id.make_up_tv) {
            // 上移
            if (mStoryboardAdapter.getSelectPosition() == -1) {
                toast("请选择分镜");
                return;
            }

            mStoryboardAdapter.moveUp(mStoryboardAdapter.getSelectPosition());
        }
    }

    /**
     * The list travels as a parcelable list extra, while the style bean and the source tag travel
     * in a bundle merged into the extras. initView reads all three back under the same keys, and a
     * null from falls back to TAG_FROM there.
     */
    public static void start(Context context, ArrayList<StoryboardBean> list, PaintingStyleBean paintingStyleBean, String from) {
        Intent starter = new Intent(context, StoryboardActivity.class);
        starter.putParcelableArrayListExtra("key", list);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key2", paintingStyleBean);
        bundle.putString("key_index", from);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
}
