/*
 * Builds a text-to-picture screen that splits the user's copy into fixed 9:16 pages, shows them in
 * a horizontal list with a page indicator, and saves every page to the gallery. Text arrives from
 * EditeTextActivity through an activity-result launcher. The text is re-split into pages whenever
 * the font, margin or watermark settings stored in the shared mTextBean change. Background choices
 * come from a preset grid, a colour grid, or an album image that is cropped with UCrop and then
 * checked by OSSServiceHelper. Saving first checks storage permission, non-blank text, login, VIP
 * status and a sensitive-word check before the pages are captured on a worker thread.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ColorRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.GraphicPictureBackdropRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.GraphicPictureRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.IndicatorRvAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.FontSettingDialog;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.aiui.dialog.WatermarkSettingDialog;
import com.bl.aisphhcz.databinding.ActivityGraphicPictureBinding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.OSSServiceHelper;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.SensitivityCheckUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.u3007o08u30078888_2;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

public class GraphicPictureActivity extends BaseVBActivity<ActivityGraphicPictureBinding> {
    private final String TAG_FROM = "图文推文";
    /**
     * Page width in pixels, derived from mTvHeight at a 9:16 ratio once the editor returns text;
     * until then it stays 0.
     */
    private int mTvWidth;
    private int mTvHeight;
    private ActivityResultLauncher<Intent> mActivityResultLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;
    /**
     * Copy returned by the editor. It is null until the first successful edit, and it is sent back
     * to the editor as the starting value on each later edit.
     */
    private String mInputStr;
    private IndicatorRvAdapter mIndicatorRvAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Backing list shared by mAdapter and mIndicatorRvAdapter. initRVData clears and refills it in
     * place, so both adapters keep pointing at the same instance.
     */
    List<TextBean> mList = new ArrayList<>();
    private GraphicPictureRVAdapter mAdapter;
    /**
     * Fixed output file for UCrop. Each new crop overwrites it, and it becomes mTextBean.imgUrl
     * after detection.
     */
    private String mCropImgPath;
    private FontSettingDialog.Builder mFontSettingDialog;
    private WatermarkSettingDialog.Builder mWatermarkSettingDialog;
    /**
     * Single mutable style holder for every page: font, spacing, margins, colours, alpha,
     * background image and a nested watermark bean. Each settings callback changes it and then
     * hands it to mAdapter again.
     */
    private TextBean mTextBean = new TextBean();
    private BaseDialog2.Builder<BaseDialog2.Builder<?>> mBuilderBuilder;
    /**
     * Set from the image-detection result and cleared whenever a preset or colour background is
     * chosen. generate() refuses to save while it is true.
     */
    private boolean mImgViolationOfRegulations = false;
    /**
     * Request code passed to UCrop.start, so onActivityResult can recognise the crop result.
     */
    private int REQUEST_CODE_CROP = 1000;

    @Override
    protected void initView() {
        hideStatusBar(((ActivityGraphicPictureBinding) getBinding()).includeTitle.mRootLl);
        ((ActivityGraphicPictureBinding) getBinding()).includeTitle.mTitleTv.setText("图文推文");
        ((ActivityGraphicPictureBinding) getBinding()).includeTitle.mRightTv2.setText("保存图片");
        ((ActivityGraphicPictureBinding) getBinding()).includeTitle.mRightTv2.setTextColor(getColor(R.color.white));
        ((ActivityGraphicPictureBinding) getBinding()).includeTitle.mRightTv2.setBackgroundResource(R.drawable.rect_theme_30);

        // Registered here, before any launch, because addOrEditeText() near the end of this method
        // launches the editor straight away.
        mActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    mInputStr = intent.getStringExtra("key");
                    logging.Logger.debug(mInputStr);
                    // The hidden measureView sets the page height, and the width is computed from
                    // it in integer steps. For example, 1000 / 16 = 62, and 62 * 9 = 558, so a
                    // height of 1000 gives a width of 558 rather than 562.5.
                    mTvHeight = ((ActivityGraphicPictureBinding) getBinding()).measureView.getMeasuredHeight();
                    logging.Logger.debug("height = " + mTvHeight);
                    mTvWidth = mTvHeight / 16 * 9;
                    mAdapter.setWidthHeight(mTvWidth, mTvHeight);
                    initRVData();
                }
            } else {
                // Cancelling the editor closes the screen only while there is no text yet.
                // Cancelling a later edit keeps the existing pages.
                if (StringUtil.isEmpty(mInputStr)) {
                    finish();
                }
            }
        });

        // Handles the media picker result. Only the first selected item is used, since albumImage
        // caps the selection at one, and that item is turned into a file Uri and sent to cropping.
        mActivityAlbumImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                Intent data = result.getData();
                ArrayList<Media> selectPaths = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                if (selectPaths != null && !selectPaths.isEmpty()) {
                    Uri uri = Uri.fromFile(new File(selectPaths.get(0).path));
                    startCropActivity(uri);
                }
            }
        });

        mAdapter = new GraphicPictureRVAdapter(this);
        mAdapter.setData(mList);
        ((ActivityGraphicPictureBinding) getBinding()).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp left inset before the first page only, so the leading page does not
                // touch the screen edge; all other pages get zero offsets.
                final int dividerLeft = Utils.dip2px(10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dividerLeft, 0, 0, 0);
                }
            }
        });
        ((ActivityGraphicPictureBinding) getBinding()).recyclerView.setAdapter(mAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ((ActivityGraphicPictureBinding) getBinding()).recyclerView.setLayoutManager(mLinearLayoutManager);
        setOnClicks();
        // The crop path must be set before any crop can start, and mAdapter must exist before
        // initTextBean, which calls configureParametersAndRefresh.
        this.mCropImgPath = CommonConfig.getCropPath();
        // Opens the editor as soon as the screen is created; the editor's result drives the first
        // page split.
        addOrEditeText();
        initTextBean();
        showInterstitialAd();
    }

    /**
     * Loads the saved typography and margin values, each defaulting to 10 when absent, into
     * mTextBean, then asks for a full re-split. Width and height are still 0 here until the
     * editor's result sets them.
     */
    private void initTextBean() {
        int fontSize = (int) SPUtils.get("FontSize", 10);
        int fontInterval = (int) SPUtils.get("FontInterval", 10);
        int lineInterval = (int) SPUtils.get("LineInterval", 10);
        int top = (int) SPUtils.get("TopMargin", 10);
        int left = (int) SPUtils.get("LeftMargin", 10);
        int right = (int) SPUtils.get("RightMargin", 10);
        mTextBean.fontSize = fontSize;
        mTextBean.fontInterval = fontInterval;
        mTextBean.lineInterval = lineInterval;
        mTextBean.top = top;
        mTextBean.left = left;
        mTextBean.right = right;
        configureParametersAndRefresh(true);
    }

    private void setOnClicks() {
        ((ActivityGraphicPictureBinding) getBinding()).includeTitle.mRightTv2.setOnClickListener(view -> {
            // Saving writes to the gallery, so storage permission is checked first. Without it the
            // user is sent to the permission flow and nothing is saved.
            boolean checkPermission = PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE");
            if (!checkPermission) {
                ArrayList<String> tips = new ArrayList<>();
                tips.add("存储权限用于保存下载去水印后的视频!");
                ArrayList<String> permission = new ArrayList<>();
                permission.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                Utils.goPermission(this, tips, permission);
                return;
            }

            // Only a non-null text that trims to empty is rejected here. A null mInputStr passes
            // this check.
            if (mInputStr != null && StringUtil.isEmpty(mInputStr.trim())) {
                toast("请输入文案");
                return;
            }

            // An invalid session, or a visitor account that still needs binding, is sent to login
            // before any rights check.
            boolean loginState = UserBizInfo.instance().isValid();
            if (!loginState || Utils.requireVisitorBinding(this)) {
                Utils.goLogin(this);
                return;
            }

            // isCanUse always reports false synchronously, so this branch runs on every tap.
            // Non-VIP users go to the VIP centre; VIP users get a sensitive-word check, and
            // generate() runs only if that check succeeds.
            isCanUse(new CanUseCallback() {
                @Override
                public void onCanUse(boolean canUse) {
                    if (!canUse) {
                        boolean isVip = ChargeManager.getInstance().isVip();
                        if (!isVip) {
                            Utils.goVipCenter(GraphicPictureActivity.this, 0);
                            return;
                        }

                        SensitivityCheckUtils.tweetSensitivityCheck2(GraphicPictureActivity.this, mInputStr, new BizCallBackListener() {
                            @Override
                            public void onSuccess(String jsonStr) {
                                generate();
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                dismissDialog();
                            }

                            // When the check fails with a list of matches, the first matched word
                            // is toasted and reported as an analytics event; an empty or null list
                            // only closes the dialog.
                            @Override
                            public void onFailed(String errorMsg, List<String> data) {
                                dismissDialog();
                                if (data != null && !data.isEmpty()) {
                                    try {
                                        toast("敏感词：" + data.get(0));
                                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + data.get(0), "图文推文");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        return;
                    }

                    showDialog();
                }
            });
        });

        ((ActivityGraphicPictureBinding) getBinding()).addTextLl.setOnClickListener(view -> addOrEditeText());

        ((ActivityGraphicPictureBinding) getBinding()).editorialCopyTv.setOnClickListener(view -> addOrEditeText());

        ((ActivityGraphicPictureBinding) getBinding()).backgroundSettingTv.setOnClickListener(view -> {
            showBackgroundSettingDialog();
        });

        ((ActivityGraphicPictureBinding) getBinding()).fontSettingTv.setOnClickListener(view -> {
            showFontSettingDialog();
        });

        ((ActivityGraphicPictureBinding) getBinding()).addWatermarkTv.setOnClickListener(view -> {
            showWatermarkSettingDialog();
        });
    }

    /**
     * Always answers false at once, through the callback on the caller's thread.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }

    /**
     * Captures each page through mAdapter on a worker thread and saves every non-null bitmap to
     * the gallery. It then returns to the UI thread to close the progress dialog, consume one use
     * of right 21005 and confirm the save. A flagged background image stops it before any work
     * starts.
     */
    private void generate() {
        if (mImgViolationOfRegulations) {
            toast("图片违规，请更换图片");
            return;
        }

        showDialog("请稍后...");

        ThreadPoolManager.getInstance().execute(() -> {
            // Captures by adapter position from the live RecyclerView, so the page count comes
            // from mAdapter.getItemCount() at loop time. A null bitmap is logged and that page is
            // skipped.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                Bitmap bitmap = mAdapter.captureItem(((ActivityGraphicPictureBinding) getBinding()).recyclerView, i);
                if (bitmap != null) {
                    FileUtil.saveImageToGallery2(GraphicPictureActivity.this, bitmap);
                } else {
                    logging.Logger.debug("bitmap is null");
                }
            }

            post(() -> {
                dismissDialog();
                DataManager.getInstance().expendRights(GraphicPictureActivity.this, 21005, 1);
                toast("保存成功，请到相册查看");
            });
        });

        // Sends the success event right after the save task is queued, not after it finishes.
        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", "图文推文");
    }

    public void showInterstitialAd() {
        Utils.goAdActivity(this, "图文推文");
    }

    /**
     * Passes the current text so the editor opens with it; the result comes back in
     * mActivityResultLauncher.
     */
    private void addOrEditeText() {
        Intent intent = new Intent(this, EditeTextActivity.class);
        intent.putExtra("key", mInputStr);
        mActivityResultLauncher.launch(intent);
    }

    /**
     * Builds the background dialog once and caches it in mBuilderBuilder, so its tab state, seek
     * bar position and adapters stay the same between openings. It has two tabs: preset images in
     * a 3-column grid and colours in a 12-column grid. The image tab starts selected.
     */
    private void showBackgroundSettingDialog() {
        if (mBuilderBuilder == null) {
            mBuilderBuilder = new BaseDialog2.Builder<>(this);
            mBuilderBuilder.setContentView(R.layout.dialog_graphic_picture_background_setting);
            mBuilderBuilder.setGravity(Gravity.BOTTOM);
            mBuilderBuilder.setAnimStyle(R.style.BottomAnimStyle);
            mBuilderBuilder.setCancelable(true);
            mBuilderBuilder.setCanceledOnTouchOutside(true);
            TextView tv = mBuilderBuilder.findViewById(R.id.img_bg_tv);
            TextView tv_color = mBuilderBuilder.findViewById(R.id.color_bg_tv);
            RecyclerView recyclerView = mBuilderBuilder.findViewById(R.id.recycler_view);
            RecyclerView recyclerViewColor = mBuilderBuilder.findViewById(R.id.recycler_view_color);
            TextView tv_speed = mBuilderBuilder.findViewById(R.id.tv_speed);
            SeekBar sb_speed = mBuilderBuilder.findViewById(R.id.sb_speed);
            GraphicPictureBackdropRVAdapter graphicPictureBackdropRVAdapter = getGraphicPictureBackdropRVAdapter();
            ColorRVAdapter colorRVAdapter = getColorRVAdapter();
            recyclerView.setAdapter(graphicPictureBackdropRVAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerViewColor.setAdapter(colorRVAdapter);
            recyclerViewColor.setLayoutManager(new GridLayoutManager(this, 12));
            Utils.setBottomDrawable(this, tv, R.drawable.rect_black_7, 40, 10);
            tv_color.setCompoundDrawables(null, null, null, null);
            tv.setTypeface(null, Typeface.BOLD);
            tv_color.setTypeface(null, Typeface.NORMAL);
            sb_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Maps seek progress 0 to 100 onto an alpha of 0 to 1, so 40 becomes 0.4f.
                    // Only the label updates while dragging; the pages refresh once the touch
                    // ends.
                    mTextBean.alpha = i / 100f;
                    tv_speed.setText(String.valueOf(i));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Alpha does not change the text layout, so the pages are redrawn without
                    // re-splitting.
                    configureParametersAndRefresh(false);
                }
            });

            mBuilderBuilder.setOnClickListener(R.id.iv_close, (dialog, view) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }).setOnClickListener(R.id.img_bg_tv, (dialog, view) -> {
                Utils.setBottomDrawable(this, tv, R.drawable.rect_black_7, 40, 10);
                tv_color.setCompoundDrawables(null, null, null, null);
                tv.setTypeface(null, Typeface.BOLD);
                tv_color.setTypeface(null, Typeface.NORMAL);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewColor.setVisibility(View.GONE);
            }).setOnClickListener(R.id.color_bg_tv, (dialog, view) -> {
                Utils.setBottomDrawable(this, tv_color, R.drawable.rect_black_7, 40, 10);
                tv.setCompoundDrawables(null, null, null, null);
                tv_color.setTypeface(null, Typeface.BOLD);
                tv.setTypeface(null, Typeface.NORMAL);
                recyclerView.setVisibility(View.GONE);
                recyclerViewColor.setVisibility(View.VISIBLE);
            }).setOnClickListener(R.id.tv_ok, (dialog, view) -> {
                dialog.dismiss();
            });
        }

        mBuilderBuilder.show();
    }

    @NonNull
    private GraphicPictureBackdropRVAdapter getGraphicPictureBackdropRVAdapter() {
        GraphicPictureBackdropRVAdapter graphicPictureBackdropRVAdapter = new GraphicPictureBackdropRVAdapter();
        List<TextBean> mlist = DataManager.getInstance().getBackdropList();
        graphicPictureBackdropRVAdapter.setNewInstance(mlist);
        graphicPictureBackdropRVAdapter.setOnItemClickListener((baseAdapter, recyclerView1, i) -> {
            TextBean item = graphicPictureBackdropRVAdapter.getItem(i);
            if (item.id == -1) {
                albumImage();
                if (mBuilderBuilder != null) {
                    mBuilderBuilder.dismiss();
                }
            } else {
                // A preset replaces any album image, so the violation flag from an earlier
                // detection is cleared.
                mImgViolationOfRegulations = false;
                mTextBean.imgId = item.imgId;
                mTextBean.imgUrl = item.imgUrl;
                mAdapter.setTextBean(mTextBean);
                mAdapter.notifyDataSetChanged();
            }
        });
        return graphicPictureBackdropRVAdapter;
    }

    @NonNull
    private ColorRVAdapter getColorRVAdapter() {
        ColorRVAdapter colorRVAdapter = new ColorRVAdapter();
        List<TextBean> colorlist = DataManager.getInstance().getColorList();
        colorRVAdapter.setNewInstance(colorlist);
        colorRVAdapter.setOnItemClickListener((baseAdapter, recyclerView1, i) -> {
            mImgViolationOfRegulations = false;
            TextBean colorBean = colorRVAdapter.getItem(i);
            mTextBean.colorStr = colorBean.title;
            mTextBean.imgId = -1;
            mTextBean.imgUrl = "";
            logging.Logger.debug(mTextBean.colorStr);
            mAdapter.setTextBean(mTextBean);
            mAdapter.notifyDataSetChanged();
        });
        return colorRVAdapter;
    }

    /**
     * Builds the font dialog once and reuses it. Every callback writes into mTextBean; changes
     * that affect line breaking trigger a full re-split, while a colour change only redraws.
     */
    private void showFontSettingDialog() {
        if (mFontSettingDialog == null) {
            mFontSettingDialog = new FontSettingDialog.Builder(this);
            mFontSettingDialog.setCancelable(false);
            mFontSettingDialog.setCanceledOnTouchOutside(false);
            mFontSettingDialog.setListener(new FontSettingDialog.OnListener() {
                @Override
                public void onFont(TextBean textBean) {
                    mTextBean.ttfId = textBean.ttfId;
                    // The chosen font is read from a file in the cache directory named after the
                    // item's title.
                    mTextBean.fontPath = new File(getCacheDir(), textBean.title).getAbsolutePath();
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onFontSize(int step) {
                    mTextBean.fontSize = step;
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onFontInterval(int step) {
                    mTextBean.fontInterval = step;
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onLineInterval(int step) {
                    mTextBean.lineInterval = step;
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onColor(String colorStr) {
                    logging.Logger.debug("color = " + colorStr);
                    mTextBean.fontColorStr = colorStr;
                    configureParametersAndRefresh(false);
                }

                @Override
                public void onMargin(int top, int left, int right) {
                    mTextBean.top = top;
                    mTextBean.left = left;
                    mTextBean.right = right;
                    configureParametersAndRefresh(true);
                }

                // Callback left empty, so permutation choices have no effect here.
                @Override
                public void onPermutation(int position) {
                }
            });
        }

        mFontSettingDialog.show();
    }

    /**
     * Builds the watermark dialog once and reuses it. Each callback creates the nested watermark
     * bean on first use, then updates one of its fields and re-splits the pages.
     */
    private void showWatermarkSettingDialog() {
        if (mWatermarkSettingDialog == null) {
            mWatermarkSettingDialog = new WatermarkSettingDialog.Builder(this);
            mWatermarkSettingDialog.setCancelable(false);
            mWatermarkSettingDialog.setCanceledOnTouchOutside(false);
            mWatermarkSettingDialog.setListener(new WatermarkSettingDialog.OnListener() {
                @Override
                public void onWatermarkContent(String watermark) {
                    TextBean textBean = mTextBean.mTextBean;
                    if (textBean == null) {
                        textBean = new TextBean();
                    }
                    textBean.text = watermark;
                    mTextBean.mTextBean = textBean;
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onFontSize(int step) {
                    TextBean textBean = mTextBean.mTextBean;
                    if (textBean == null) {
                        textBean = new TextBean();
                    }
                    textBean.fontSize = step;
                    mTextBean.mTextBean = textBean;
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onFontInterval(int step) {
                    TextBean textBean = mTextBean.mTextBean;
                    if (textBean == null) {
                        textBean = new TextBean();
                    }
                    textBean.fontInterval = step;
                    mTextBean.mTextBean = textBean;
                    configureParametersAndRefresh(true);
                }

                @Override
                public void onLineInterval(int step) {
                    TextBean textBean = mTextBean.mTextBean;
                    if (textBean == null) {
                        textBean = new TextBean();
                    }
                    textBean.lineInterval = step;
                    mTextBean.mTextBean = textBean;
                    configureParametersAndRefresh(true);
                }
            });
        }
        mWatermarkSettingDialog.show();
    }

    /**
     * Always hands the current mTextBean to the adapter first. With true, the text is re-split
     * into pages by initRVData; with false, existing pages are only redrawn, which is enough for
     * colour and alpha changes.
     */
    private void configureParametersAndRefresh(boolean isRemeasure) {
        mAdapter.setTextBean(mTextBean);
        if (isRemeasure) {
            initRVData();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Splits mInputStr into page strings sized to mTvWidth and mTvHeight, using measureTv and the
     * mTextBean style, then rebuilds mList from the result. It creates the page indicator on the
     * first call and only refreshes it on later calls.
     */
    private void initRVData() {
        // Falls back to a dark grey text colour when none has been chosen yet.
        if (StringUtil.isEmpty(mTextBean.fontColorStr)) {
            mTextBean.fontColorStr = "#ff333333";
        }

        Utils.splitTextForTextViews2(mTvWidth, mTvHeight, ((ActivityGraphicPictureBinding) getBinding()).measureTv, mInputStr, mTextBean, new OnCallBackListener() {
            @Override
            public void callBack(List<String> list) {
                // An empty split keeps the previous pages and leaves the placeholder state as it
                // was. A non-empty one hides the add-text prompt, shows the pages and numbers each
                // TextBean by its page index.
                if (!list.isEmpty()) {
                    ((ActivityGraphicPictureBinding) getBinding()).addTextLl.setVisibility(View.GONE);
                    ((ActivityGraphicPictureBinding) getBinding()).nestedScrollview.setVisibility(View.VISIBLE);
                    mList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        TextBean textBean = new TextBean(i, list.get(i));
                        mList.add(textBean);
                    }

                    mAdapter.notifyDataSetChanged();
                    logging.Logger.debug("heightRV = " + ((ActivityGraphicPictureBinding) getBinding()).recyclerView.getMeasuredHeight());
                }

                // The indicator and its scroll listener are attached only once, because adding
                // another scroll listener on every re-split would stack them.
                if (mIndicatorRvAdapter == null) {
                    mIndicatorRvAdapter = new IndicatorRvAdapter(mList);
                    mIndicatorRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                                int position) {
                            // Tapping an indicator dot smooth-scrolls the page list to the same
                            // index.
                            mLinearLayoutManager.smoothScrollToPosition(((ActivityGraphicPictureBinding) getBinding()).recyclerView,
                                    null, position);
                        }
                    });

                    ((ActivityGraphicPictureBinding) getBinding()).indicatorRv.setLayoutManager(new LinearLayoutManager(GraphicPictureActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    ((ActivityGraphicPictureBinding) getBinding()).indicatorRv.setAdapter(mIndicatorRvAdapter);
                    ((ActivityGraphicPictureBinding) getBinding()).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                            // The selected dot is the midpoint of the visible range; for example,
                            // first 3 and last 5 give 4. At the very end of a list with more than
                            // two pages, the last pair is showing and the midpoint rounds down.
                            // With 6 pages, first 4 and last 5 give 4, which is bumped to 5 so the
                            // last dot can be selected.
                            int middlePosition = (firstVisibleItemPosition + lastVisibleItemPosition) / 2;
                            logging.Logger.debug("middlePosition = " + middlePosition);
                            if (mList.size() > 2) {
                                if (firstVisibleItemPosition == mList.size() - 2 && lastVisibleItemPosition == mList.size() - 1) {
                                    middlePosition = middlePosition + 1;
                                }
                            }
                            logging.Logger.debug("middlePosition = " + middlePosition);
                            mIndicatorRvAdapter.setSelectedIndex(middlePosition);
                        }
                    });
                } else {
                    // mList is the same instance the adapter already holds, so this only tells the
                    // indicator to redraw for the new page count.
                    mIndicatorRvAdapter.setNewInstance(mList);
                    mIndicatorRvAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Needs storage permission before opening the picker. The picker is limited to images and to a
     * single selection, and its result arrives in mActivityAlbumImageLauncher.
     */
    private void albumImage() {
        boolean checkPermission = PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE");
        if (!checkPermission) {
            ArrayList<String> tips = new ArrayList<>();
            tips.add("存储权限用于选择图片素材");
            ArrayList<String> permission = new ArrayList<>();
            permission.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, tips, permission);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        int maxSize = 1;//配置最多选择数量
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, maxSize);
        mActivityAlbumImageLauncher.launch(intent);
    }

    /**
     * Crops the picked image to a fixed 9:16 ratio, matching the page shape, with free-style
     * cropping off. The output is capped at 750x1334 JPEG at quality 100 and written to
     * mCropImgPath, and the result returns to onActivityResult under REQUEST_CODE_CROP.
     */
    public void startCropActivity(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.black));
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);
        UCrop.of(uri, Uri.fromFile(new File(mCropImgPath)))
                .withAspectRatio(9, 16)
                .withMaxResultSize(750, 1334)
                .withOptions(options)
                .start(this, REQUEST_CODE_CROP);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UCrop reports through the classic onActivityResult rather than a registered launcher, so
        // the request code separates it from other results.
        if (requestCode == REQUEST_CODE_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                showDialog("图片检测中...");
                // The cropped file is checked before use. A false result marks the image as a
                // violation, but it is still applied as the background; generate() blocks saving
                // while the flag stays set.
                OSSServiceHelper.INSTANCE.detectPicture(this, mCropImgPath, aBoolean -> {
                    mImgViolationOfRegulations = !aBoolean;
                    // UI updates are posted to the main thread because the detection callback may
                    // arrive on another thread. imgId -1 marks the background as a local file
                    // given by imgUrl.
                    runOnUiThread(() -> {
                        mTextBean.imgId = -1;
                        mTextBean.imgUrl = mCropImgPath;
                        mAdapter.setTextBean(mTextBean);
                        mAdapter.notifyDataSetChanged();
                        dismissDialog();
                    });
                    return null;
                });
            } else if (resultCode == UCrop.RESULT_ERROR) {
                runOnUiThread(() -> {
                    toast("裁剪失败");
                });
            }
        }
    }

    public interface CanUseCallback {
        void onCanUse(boolean canUse);
    }

    /**
     * Shows the rights-shortage dialog for right 21005. Option 0 plays a rewarded video to earn
     * credits; options 1 and 2 open the VIP centre with arguments 1 and 0 respectively.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("21005", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {

            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0:
                        GraphicPictureActivity.this.showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(GraphicPictureActivity.this, null, "图文推文", new AdBase.AdListener() {

                            @Override
                            public void onLoad() {
                                logging.Logger.debug("onLoad");
                            }

                            @Override
                            public void onShow() {
                                logging.Logger.debug("onShow");
                            }

                            @Override
                            public void onDismiss() {
                                logging.Logger.debug("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String msg, int code) {
                                logging.Logger.debug("onFail：" + msg + "::" + code);
                                toast(msg);
                                dismissDialog();
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                logging.Logger.debug("onReward");
                                // After a rewarded view, requests one credit under type 107. On
                                // success it refreshes the dialog's balance and increments a
                                // per-user counter of ads watched, stored under a key ending with
                                // the user id.
                                DataManager.getInstance().addCoinsRequest(GraphicPictureActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        int mWatchADTime = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, ++mWatchADTime);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        toast(message);
                                    }
                                });
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(GraphicPictureActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(GraphicPictureActivity.this, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }
}
