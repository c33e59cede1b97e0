/*
 * Screen for editing caption and video ratio settings, with a live preview. initView loads the
 * saved values from CommonSetting into a size seek bar, a caption switch, a horizontal ratio list
 * and a color swatch, and starts an asynchronous font list request. The ratio click, preview and
 * save actions write the current choices back to CommonSetting (and the font choice to
 * DataFontManager), post a "refresh" RxBus event, and call preview(). preview() sends the stored
 * settings to the server and shows the returned picture in mThumb. mFontAdapter stays null until
 * the font list arrives, so every path that needs it checks for null first.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.FontBeanRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.VideoRatioAdapter2;
import com.bl.aisphhcz.aiui.dialog.ColorPickersDialog;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.BaseNetListBean;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.bean.FontBean;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.WorkTaskBean3;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.aisphhcz.widget.colorpicker.OnColorPickerListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

import logging.Logger;

/**
 * The overridden getters supply the player view, the option builder and the rotation flag that
 * GSYBaseActivityDetail declares.
 */
public class VideoSettingActivity extends GSYBaseActivityDetail<SampleCoverVideo> {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private SeekBar mSizeSb;
    private RecyclerView mRadioRv;
    private RecyclerView mFontRv;
    private TextView mSizeTv;
    /**
     * Starts at 30, but initView replaces it with the saved size. It follows the seek bar live,
     * but it is only persisted on release, on a ratio click, on preview or on save.
     */
    private int mSize = 30;
    private VideoRatioAdapter2 mRadioAdapter;
    /**
     * initView replaces this with DataManager's list, and the ratio adapter is given the same list
     * object.
     */
    private List<TextBean> mRatioList = new ArrayList<>();
    private ImageView mSwitchIv;
    private LinearLayout mCaptionLl;
    private SampleCoverVideo mVideoPlayer;
    /**
     * When true, the switch shows switch_on and the caption panel, thumbnail and preview button
     * are visible; when false, they are hidden. Toggling alone is not persisted: setIsSrt runs
     * only on a ratio click, on preview or on save.
     */
    private boolean isCaptionClose = true;
    /**
     * Stays null until the font request succeeds with code 200; every use below checks for null.
     */
    private FontBeanRVAdapter mFontAdapter;
    private ImageView mCaptionColorIv;
    private ImageView mThumb;
    private TextView mPreviewTv;
    private View mCaptionColorLl;
    private View mTvPreview;
    private View mTvSave;
    /**
     * Bound to the same view id as mSwitchIv, just as mTvPreview shares mPreviewTv's id; these
     * View-typed fields only carry the click listeners.
     */
    private View mMSwitchIv;

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        // The player bound in bindView; this is null before initView runs.
        return mVideoPlayer;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Returning false turns off automatic detail rotation for this screen.
        return false;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // mDbWorkInfo is assigned in initView, so this builder needs initView to have run first.
        // It stays null while "video_preview" holds a plain picture path (as preview() saves it)
        // or nothing, and then no options are built.
        if (mDbWorkInfo == null) {
            return null;
        }
        // This path is both the playback URL and, through setCacheWithPlay, the target that is
        // cached while playing.
        String worksCachePath = mDbWorkInfo.getWorksCachePath();
        Logger.e("proxyUrl = " + worksCachePath);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(worksCachePath)
                .setCacheWithPlay(true)
                .setVideoTitle(mDbWorkInfo.getTitle())
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setSeekRatio(1);
    }

    /**
     * Full-screen clicks are deliberately ignored here.
     */
    @Override
    public void clickForFullScreen() {

    }

    @Override
    public void initVideoBuilderMode() {
        super.initVideoBuilderMode();
        // Playback starts as soon as the base class has applied the builder options.
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_video_setting;
    }

    private DBWorkInfo mDbWorkInfo;

    @Override
    protected void initView() {
        // Views must be bound first, because every statement below touches one of the fields that
        // bindView sets.
        bindView();
        mThumb = findViewById(R.id.iv);
        hideStatusBar(mRootLl);
        mTitleTv.setText("视频设置");
        // The switch state and caption size come from saved settings, so the screen reopens
        // exactly as it was last saved.
        isCaptionClose = CommonSetting.instance().getIsSrt();
        mSize = CommonSetting.instance().getSrtSize();

        mSwitchIv.setImageResource(isCaptionClose ? R.mipmap.switch_on : R.mipmap.switch_off);
        mCaptionLl.setVisibility(isCaptionClose ? View.VISIBLE : View.GONE);
        mThumb.setVisibility(isCaptionClose ? View.VISIBLE : View.GONE);
        mPreviewTv.setVisibility(isCaptionClose ? View.VISIBLE : View.GONE);
        mSizeTv.setText(mSize + "");
        mSizeSb.setProgress(mSize);
        // Each progress change updates the label; the size is written to CommonSetting only when
        // the finger lifts.
        mSizeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSize = progress;
                mSizeTv.setText(mSize + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CommonSetting.instance().setSrtSize(mSize);
            }
        });

        mRatioList = DataManager.getInstance().getVideoRadioList();
        int videoRadioPosition = CommonSetting.instance().getVideoRadioPosition();

        mRadioAdapter = new VideoRatioAdapter2();
        mRadioAdapter.setNewInstance(mRatioList);
        // The highlighted ratio is restored from the saved position.
        mRadioAdapter.setSelectPosition(videoRadioPosition);
        mRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A ratio click saves every current setting, not just the ratio, because preview()
                // reads its parameters from CommonSetting rather than from these fields. It then
                // previews only once the fonts exist; otherwise it shows a loading toast.
                mRadioAdapter.setSelectPosition(position);
                CommonSetting.instance().setVideoRadioPosition(mRadioAdapter.getSelectPosition());
                if (mFontAdapter != null) {
                    CommonSetting.instance().setSrtPosition(mFontAdapter.getSelectPosition());
                }
                CommonSetting.instance().setIsSrt(isCaptionClose);
                CommonSetting.instance().setSrtSize(mSize);
                // Announces the changed caption settings to RxBus subscribers of the "refresh"
                // tag.
                RxBus.get().post("refresh", new RefreshEvent("srt"));

                if (mFontAdapter != null) {
                    preview(false);
                } else {
                    toast("字体加载中，请稍后...");
                }
            }
        });
        mRadioRv.setAdapter(mRadioAdapter);
        mRadioRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRadioRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds an 8dp gap to the right of each ratio item.
                outRect.set(0, 0, Utils.dip2px(VideoSettingActivity.this, 8), 0);
            }
        });


        // The font request is asynchronous, so its callback may run after the rest of initView has
        // finished.
        initFont();
        String preview = (String) SPUtils.get("video_preview", "");
        mDbWorkInfo = GsonUtils.jsonToBean(preview, DBWorkInfo.class);
        // A non-empty value is loaded as an image, which works for the server picture path that
        // preview() stores under this key.
        if (!StringUtil.isEmpty(preview)) {
            // Integer.MIN_VALUE keeps the original height
            Glide.with(this).load(preview).override(BaseApplication.screenWidth, Integer.MIN_VALUE).into(mThumb);
        }

        // Color.parseColor throws IllegalArgumentException on a malformed string; the catch only
        // logs it, and the swatch keeps its layout color.
        try {
            String srtColor = CommonSetting.instance().getSrtColor2();
            if (StringUtil.isNotEmpty(srtColor)) {
                mCaptionColorIv.setBackgroundColor(Color.parseColor(srtColor));
            }
        } catch (Exception e) {
            Logger.log("initFont", e.getMessage());
        }

    }

    private void initFont() {
        DataFontManager.getInstance().getFontList(this, new OnDataListener<BaseNetListBean<FontBean>>() {
            @Override
            public void onSuccess(BaseNetListBean<FontBean> data) {
                // The callback acts only if the view exists, the activity is not finishing and the
                // code is 200. Any other reply does nothing, leaving mFontAdapter null, so
                // previews are refused.
                if (mFontRv != null && !isFinishing() && data != null && data.getCode() == 200) {
                    mFontAdapter = new FontBeanRVAdapter();
                    mFontAdapter.setPrefixUrl(data.getData().getPrefixUrl());
                    mFontAdapter.setNewInstance(data.getData().getRecord());
                    mFontAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            Logger.e(GsonUtils.beanToJson(mFontAdapter.getItem(position)));
                            // A font click only moves the highlight; the choice is saved only on
                            // preview, on save or on a ratio click.
                            mFontAdapter.setSelectPosition(position);
                        }
                    });
                    mFontRv.setAdapter(mFontAdapter);
                    // Four font tiles per row.
                    mFontRv.setLayoutManager(new GridLayoutManager(VideoSettingActivity.this, 4));
                    mFontRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int dip2px = Utils.dip2px(VideoSettingActivity.this, 12);
                            // Adds 12dp of left and top spacing to each font tile.
                            outRect.set(dip2px, dip2px, 0, 0);
                        }
                    });

                    // The saved font is reselected and a preview is requested at once, so opening
                    // the screen triggers one server preview as soon as the fonts arrive.
                    mFontAdapter.setSelectPosition(CommonSetting.instance().getSrtPosition());
                    preview(false);
                }
            }
        });
    }

    /**
     * Looks up all views by id and routes the four clickable ones to onViewClicked.
     */
    private void bindView() {
        mRootLl = (LinearLayout) this.findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) this.findViewById(R.id.m_title_tv);
        mSizeSb = (SeekBar) this.findViewById(R.id.caption_size_sb);
        mRadioRv = (RecyclerView) this.findViewById(R.id.rv_radio);
        mFontRv = (RecyclerView) this.findViewById(R.id.rv_font);
        mSizeTv = (TextView) this.findViewById(R.id.caption_size_tv);
        mSwitchIv = (ImageView) this.findViewById(R.id.m_switch_iv);
        mCaptionLl = (LinearLayout) this.findViewById(R.id.caption_ll);
        mVideoPlayer = (SampleCoverVideo) this.findViewById(R.id.video_player);
        mCaptionColorIv = (ImageView) this.findViewById(R.id.caption_color_iv);
        mPreviewTv = (TextView) this.findViewById(R.id.tv_preview);
        mMSwitchIv = this.findViewById(R.id.m_switch_iv);
        mTvPreview = this.findViewById(R.id.tv_preview);
        mTvSave = this.findViewById(R.id.tv_save);
        mCaptionColorLl = this.findViewById(R.id.caption_color_ll);

        mMSwitchIv.setOnClickListener(v -> onViewClicked(v));
        mTvPreview.setOnClickListener(v -> onViewClicked(v));
        mTvSave.setOnClickListener(v -> onViewClicked(v));
        mCaptionColorLl.setOnClickListener(v -> onViewClicked(v));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the player library's static show type to 0, so the value does not carry over to
        // other screens.
        RxBus.get().unregister(this);
        GSYVideoType.setShowType(0);
    }

    /**
     * Dispatches by view id. Preview and save share the same persistence steps and differ only in
     * what follows.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.m_switch_iv) {
            // Only flips the flag and the visibility of the dependent views; nothing is saved
            // here.
            isCaptionClose = !isCaptionClose;
            mSwitchIv.setImageResource(isCaptionClose ? R.mipmap.switch_on : R.mipmap.switch_off);
            mCaptionLl.setVisibility(isCaptionClose ? View.VISIBLE : View.GONE);
            mThumb.setVisibility(isCaptionClose ? View.VISIBLE : View.GONE);
            mPreviewTv.setVisibility(isCaptionClose ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.tv_preview) {
            // Writes the ratio, the font position and the caption flag and size, and copies the
            // selected font's name and code into DataFontManager. It then posts the refresh and
            // runs preview(false), which reads back what was just stored.
            CommonSetting.instance().setVideoRadioPosition(mRadioAdapter.getSelectPosition());
            if (mFontAdapter != null) {
                CommonSetting.instance().setSrtPosition(mFontAdapter.getSelectPosition());
                DataFontManager.getInstance().setFontName(mFontAdapter.getSelectFontName());
                DataFontManager.getInstance().setFontCode(mFontAdapter.getSelectFontCode());
                DataFontManager.getInstance().setName(mFontAdapter.getSelectName());
            }

            CommonSetting.instance().setIsSrt(isCaptionClose);
            CommonSetting.instance().setSrtSize(mSize);
            RxBus.get().post("refresh", new RefreshEvent("srt"));
            preview(false);
        } else if (view.getId() == R.id.tv_save) {
            CommonSetting.instance().setVideoRadioPosition(mRadioAdapter.getSelectPosition());
            if (mFontAdapter != null) {
                CommonSetting.instance().setSrtPosition(mFontAdapter.getSelectPosition());
                DataFontManager.getInstance().setFontName(mFontAdapter.getSelectFontName());
                DataFontManager.getInstance().setFontCode(mFontAdapter.getSelectFontCode());
                DataFontManager.getInstance().setName(mFontAdapter.getSelectName());
            }

            CommonSetting.instance().setIsSrt(isCaptionClose);
            CommonSetting.instance().setSrtSize(mSize);
            RxBus.get().post("refresh", new RefreshEvent("srt"));
            // With captions on, save runs preview(true), which finishes the screen only after the
            // server succeeds; with captions off, it closes immediately without a request.
            if (isCaptionClose) {
                preview(true);
            } else {
                finish();
            }
        } else if (view.getId() == R.id.caption_color_ll) {
            // Opens the picker seeded with colorPrimary; only onColorConfirm acts on the result.
            mColorPickerDialog = new ColorPickersDialog(
                    this,
                    getResources().getColor(R.color.colorPrimary),
                    false,
                    mOnColorPickerListener)
                    .show();
        }
    }

    private ColorPickersDialog mColorPickerDialog;

    private OnColorPickerListener mOnColorPickerListener = new OnColorPickerListener() {
        @Override
        public void onColorChange(ColorPickersDialog dialog, int color) {

        }

        @Override
        public void onColorConfirm(ColorPickersDialog dialog, int selete_color) {
            // The dialog's string form of the color is what gets persisted and later sent as
            // fontColor, while the swatch uses the int value.
            String colorString = mColorPickerDialog.getColorString();

            Logger.e(colorString);
            CommonSetting.instance().setSrtColor(colorString);
            mCaptionColorIv.setBackgroundColor(selete_color);
        }

        @Override
        public void onColorCancel(ColorPickersDialog dialog) {

        }
    };

    /**
     * Builds the request from CommonSetting and the font adapter rather than from the screen
     * fields, so callers must save first. isFinish closes the screen after a successful reply.
     */
    public void preview(boolean isFinish) {
        if (mFontAdapter != null) {
            showDialog("请稍后...");
            Map<String, Object> params = new HashMap<>();
            // The caption parameters are nested under "fontParam", and the ratio id sits next to
            // them at the top level.
            params.put("fontSize", CommonSetting.instance().getSrtSize());
            params.put("fontColor", CommonSetting.instance().getSrtColor());
            params.put("fontName", mFontAdapter.getSelectName());
            params.put("fontCode", mFontAdapter.getSelectFontCode());
            params.put("fontPosition", 25);
            params.put("shadow", "false");
            params.put("box", "true");

            Map<String, Object> params2 = new HashMap<>();
            params2.put("fontParam", params);
            // The ratio id is found by looking up the saved position in DataManager's ratio list.
            // For example, a saved position of 2 sends the id of the third entry.
            params2.put("ratio", DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition()).id);

            NetRequestUtil.tweetRequest(this, "1069", params2,
                    new BizCallBackListener() {
                        @Override
                        public void onSuccess(String result) {
                            // The waiting dialog closes before parsing, whichever way the reply
                            // turns out.
                            dismissDialog();
                            BaseNetBean baseNetBean = GsonUtils.buildGson().fromJson(result,
                                    new TypeToken<BaseNetBean<WorkTaskBean3>>() {
                                    }.getType());
                            // The server path is stored under "video_preview", so the next
                            // initView loads this picture into the thumbnail even before any new
                            // preview runs.
                            SPUtils.put("video_preview", ((WorkTaskBean3) baseNetBean.getData()).getServerPath());
                            Glide.with(VideoSettingActivity.this).load(((WorkTaskBean3) baseNetBean.getData()).getServerPath()).override(BaseApplication.screenWidth, Integer.MIN_VALUE).into(mThumb);

                            // Only the save action passes true, so the screen closes only after a
                            // successful save preview.
                            if (isFinish) {
                                finish();
                            }
                        }

                        @Override
                        public void onFailed(String result) {
                            // On failure, the dialog closes and the screen stays open with no
                            // message.
                            dismissDialog();
                        }
                    });
        } else {
            // Without a loaded font list, no request is sent; the user only sees a font error
            // toast.
            toast("字体异常");
        }
    }

    /**
     * Launches the screen from any Context with an explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoSettingActivity.class));
    }
}
