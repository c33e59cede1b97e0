/*
 * Builds an avatar editor. The user picks a base photo from the gallery, layers decoration images
 * and a caption over it in a StickerView, can swap the base for a server-stylized version, and
 * saves the composed bitmap to the gallery. Three tabs switch between a decoration grid, a font
 * and caption panel, and a style grid; the font and style lists load only when their tab is first
 * chosen. Stickers are tracked in mStickerMap by a position key, where -1 is the base photo, so
 * adding to a key replaces that key's earlier sticker. Every edit to caption text, size, colour or
 * font goes through setTextSticker, which downloads a missing font before drawing.
 */
package com.bl.aisphhcz.aiui.activity.year;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.rv.CreativeAvatarRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.CreativeAvatarStyleRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.FontBeanRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.VideoDurationSelectRVAdapter;
import com.bl.aisphhcz.aiui.dialog.ColorPickersDialog;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.databinding.ActivityCreativeAvatarBinding;
import com.bl.aisphhcz.manager.BaseShareExportVoiceDataManage;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UploadFileManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.BaseNetListBean;
import com.bl.aisphhcz.network.bean.CreativeAvatarStyleBean;
import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.bl.aisphhcz.network.bean.FontBean;
import com.bl.aisphhcz.network.bean.StylizeResultBean;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.colorpicker.OnColorPickerListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Ou3007Oou30070O00_2;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.o0oO0o0_2;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import logging.Logger;

public class CreativeAvatarActivity extends BaseVBActivity<ActivityCreativeAvatarBinding> {

    /**
     * Decoration tiles for mCreativeAvatarRVAdapter: index 0 is the add-own-image tile with id
     * -999, followed by one tile per server url.
     */
    private List<TextBean> mDecorationList = new ArrayList<>();
    private VideoDurationSelectRVAdapter mTabSelectRVAdapter;
    private CreativeAvatarRVAdapter mCreativeAvatarRVAdapter;
    private CreativeAvatarStyleRVAdapter mStylesRVAdapter;
    private ActivityResultLauncher<Intent> mActivityAlbumPhotoMaterialLauncher;
    /**
     * Which picker request is pending: 0 replaces the base photo and 1 fills the own-image tile at
     * position 0. The picker result callback reads it back.
     */
    private int mImageType = 0;
    /**
     * Key -1 holds the base photo, key 0 the user's own decoration image, and keys 1 and up the
     * server decorations at the same adapter position. An empty map means no sticker has been
     * added yet.
     */
    final HashMap<Integer, Sticker> mStickerMap = new HashMap<>();
    private StickerView mStickerView;
    /**
     * The single caption sticker: created on the first non-empty text and reset to null when the
     * text becomes empty.
     */
    private TextSticker mTextSticker;
    private FontBeanRVAdapter mFontAdapter;
    RecyclerView mFontRv;
    private List<TextBean> mTabList;
    private ColorPickersDialog mColorPickerDialog;
    /**
     * White is the starting value, and setTextSticker reads it as meaning no colour has been
     * chosen yet.
     */
    private int mFontColor = Color.WHITE;
    LoadingDialog mLoadingDialog;
    /**
     * Caption text size passed to TextSticker. It is also shown in captionSizeTv and used as the
     * seek bar's starting progress.
     */
    private int mSize = 15;
    /**
     * Media of the current base photo. Its oo8808 value is the upload source and the cache key for
     * the uploaded url.
     */
    private Media mNegativeHeadMedia = null;
    //缓存：底图本地路径 -> 上传后的服务器图片url；风格名 -> 风格化结果url，同一个图片只请求一次
    private HashMap<String, String> mStyleCache = new HashMap<>();

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("创意头像");
        mFontRv = getBinding().fontRv;
        mTabList = DataManager.getInstance().getCreativeAvatarTab();
        mTabSelectRVAdapter = new VideoDurationSelectRVAdapter(R.layout.item_creative_avatar_tab);
        mTabSelectRVAdapter.setNewInstance(mTabList);
        mTabSelectRVAdapter.setOnItemClickListener((adapter, view, i) -> {
            mTabSelectRVAdapter.setSelectPosition(i);
            setTab(i);
        });
        getBinding().tabRv.setAdapter(mTabSelectRVAdapter);
        // The span count equals the number of tabs, so all tabs share one row; with three tabs
        // each takes a third of the width.
        getBinding().tabRv.setLayoutManager(new GridLayoutManager(this,mTabList.size()));

        mActivityAlbumPhotoMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only the picker's own result code with data is handled; a cancelled pick leaves
                // the canvas untouched.
                if (result.getResultCode() == PickerConfig.RESULT_CODE && result.getData() != null) {
                    Intent data = result.getData();
                    ArrayList<Media> selectImages = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                    if (selectImages != null && !selectImages.isEmpty()) {
                        // The picker is launched with a maximum count of 1, so this loop normally
                        // runs once.
                        for (int i = 0; i < selectImages.size(); i++) {
                            Media media = selectImages.get(i);
                            DBMaterialBean mBean = new DBMaterialBean();
                            mBean.setCorverurl(media.oo8808);
                            mBean.setLocalPath(media.oo8808);
                            mBean.setTitle(media.〇o0O8〇O);
                            if (mImageType == 0) {
                                mNegativeHeadMedia = media;
                                // Key -1 replaces any earlier base photo sticker, and the cache is
                                // cleared right after because its entries belong to the old photo.
                                addStickerFromPath(media.oo8808, -1);
                                //更换底图清理缓存，开始重新请求接口
                                mStyleCache.clear();
                                getBinding().addImgeTv.setVisibility(View.GONE);
                            } else if (mImageType == 1) {
                                // The own image goes under key 0. Tile 0 then gets the picked path
                                // as imgUrl and imgId reset to 0 before it is redrawn.
                                addStickerFromPath(media.oo8808, 0);
                                TextBean textBean = mCreativeAvatarRVAdapter.getItem(0);
                                textBean.imgUrl = media.oo8808;
                                textBean.imgId = 0;
                                mCreativeAvatarRVAdapter.notifyItemChanged(0);
                            }
                        }
                    }
                }
            }
        });

        getBinding().inputEt.setMaxLength(50);
        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("onTextChanged ::" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("afterTextChanged ::" + s.toString());
                // Each edit rebuilds the caption from the full text, so typing and deleting both
                // re-render it.
                setTextSticker(s.toString());
            }
        });
        getBinding().captionSizeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size updates live while dragging but is stored through
                // CommonSetting.setSrtSize only when the drag ends.
                mSize = progress;
                getBinding().captionSizeTv.setText(mSize + "");
                setTextSticker(getBinding().inputEt.getText().toString());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CommonSetting.instance().setSrtSize(mSize);
            }
        });
        // The listener is already attached, so moving the bar from 0 to 15 fires onProgressChanged
        // and fills the size label. The text is still empty, so setTextSticker draws nothing.
        getBinding().captionSizeSb.setProgress(mSize);

        // Decorations are requested at once; fonts and styles are requested only when their tab is
        // first chosen.
        requestDecoration();
        initStickerView();
        initClick();
    }

    private void initStickerView() {
        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                com.drariro.aiscmj.R.drawable.sticker_ic_scale_white_18dp), 3);
        scaleIcon.setIconEvent(new o0oO0o0_2());
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                com.drariro.aiscmj.R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new Ou3007Oou30070O00_2());
        List<BitmapStickerIcon> list = new ArrayList<>();
        list.add(scaleIcon);
        list.add(flipIcon);
        mStickerView = getBinding().stickerView;
        mStickerView.setIcons(list);
        mStickerView.setBackgroundColor(getColor(R.color.transparent));
        mStickerView.setLocked(false);
        mStickerView.setConstrained(true);
        // This listener only logs, so sticker gestures are not mirrored into any activity state.
        mStickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Logger.d("onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Logger.d("onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Logger.d("onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Logger.d("onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Logger.d("onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Logger.d("onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Logger.d("onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Logger.d("onDoubleTapped: double tap will be with two click");
            }
        });
    }

    private void initClick() {
        // Both the empty-state button and the change-picture button open the picker in base-photo
        // mode.
        getBinding().addImgeTv.setOnClickListener((v) -> {
            albumImage(0);
        });
        getBinding().changePictureTv.setOnClickListener((v) -> {
            albumImage(0);
        });
        getBinding().captionColorLl.setOnClickListener((v) -> {
            // The dialog is created once with the primary colour and kept from the value show()
            // returns, so later taps reopen the same instance.
            if (mColorPickerDialog == null) {
                mColorPickerDialog = new ColorPickersDialog(this, getResources().getColor(R.color.colorPrimary), false, mOnColorPickerListener).show();
            } else {
                mColorPickerDialog.show();
            }
        });
        getBinding().tvApply.setOnClickListener((v) -> {
            // Without storage access, the user is sent to the permission flow and this tap ends
            // without saving, so another tap is needed after granting.
            if (!PermissionUtils.checkPermission(CreativeAvatarActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add("存储权限用于存储照片，请同意授予权限!");
                ArrayList<String> permissionCodeList = new ArrayList<>();
                permissionCodeList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(CreativeAvatarActivity.this, permissionList, permissionCodeList);
                return;
            }
            // The view is locked only for the capture and unlocked straight after, so editing can
            // continue once the image is saved.
            mStickerView.setLocked(true);
            FileUtil.saveImageToGallery2(this, mStickerView.createBitmap());
            mStickerView.setLocked(false);
            toast("成功保存到相册");
        });
    }

    private void initFont() {
        // The font list is fetched only while no adapter exists. A failed or non-200 reply leaves
        // the adapter null, so the next switch to the font tab tries again.
        if (mFontAdapter == null) {
            //拉取字体列表
            DataFontManager.getInstance().getFontList(this, new OnDataListener<BaseNetListBean<FontBean>>() {
                @Override
                public void onSuccess(BaseNetListBean<FontBean> data) {
                    // The reply may arrive while the screen is closing, so the callback returns
                    // rather than touching views.
                    if (mFontRv == null || isFinishing() || data == null || data.getCode() != 200) {
                        return;
                    }
                    mFontAdapter = new FontBeanRVAdapter();
                    mFontAdapter.setPrefixUrl(data.getData().getPrefixUrl());
                    mFontAdapter.setNewInstance(data.getData().getRecord());
                    mFontAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            Logger.d(GsonUtils.beanToJson(mFontAdapter.getItem(position)));
                            mFontAdapter.setSelectPosition(position);
                            // Choosing a font redraws the current caption, which may first
                            // download that font.
                            setTextSticker(getBinding().inputEt.getText().toString());
                        }
                    });
                    mFontRv.setAdapter(mFontAdapter);
                    mFontRv.setLayoutManager(new GridLayoutManager(CreativeAvatarActivity.this, 4));
                    mFontRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int space = Utils.dip2px(CreativeAvatarActivity.this, 10.0F);
                            // Each cell is offset by 10dp on its top and left edges only.
                            outRect.set(space, space, 0, 0);
                        }
                    });
                    // The first selection comes from CommonSetting.getSrtPosition().
                    mFontAdapter.setSelectPosition(CommonSetting.instance().getSrtPosition());

                }
            });

        }
    }

    private OnColorPickerListener mOnColorPickerListener = new OnColorPickerListener() {

        @Override
        public void onColorChange(ColorPickersDialog dialog, int selected_color) {

        }

        @Override
        public void onColorConfirm(ColorPickersDialog dialog, int selected_color) {
            Logger.d(mColorPickerDialog.getColorString());
            // Only confirm applies a colour; changes made while dragging and cancel are ignored.
            mFontColor = selected_color;
            getBinding().fontColorIv.setBackgroundColor(mFontColor);
            setTextSticker(getBinding().inputEt.getText().toString());
        }

        @Override
        public void onColorCancel(ColorPickersDialog dialog) {

        }
    };

    private void albumImage(int type) {
        // The mode is stored before the permission check, so it is already set even when the
        // picker is not opened.
        mImageType = type;
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add("存储权限用于选择图片素材");
            ArrayList<String> permissionCodeList = new ArrayList<>();
            permissionCodeList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionList, permissionCodeList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumPhotoMaterialLauncher.launch(intent);
    }

    /**
     * 将图片添加为贴纸，本地不存在时先下载
     */
    private void addImageSticker(String imgUrl, final int positionKey) {
        // Negative keys are rejected, so the base photo key -1 can never be set through this
        // download path.
        if (imgUrl == null || imgUrl.isEmpty() || positionKey < 0) {
            toast("无效的输入参数");
            return;
        }
        // Example: a url whose extracted file name is abc maps to CommonConfig.getImagePath() plus
        // abc.png. The download below writes to that same folder and name, so a later tap on the
        // same url finds the file and skips the network.
        String localPath = getLocalImagePath(imgUrl);

        if (FileUtil.isExist(localPath)) {
            addStickerFromPath(localPath, positionKey);
            return;
        }
        try {
            // Double-checked creation keeps a single LoadingDialog, which dismissDialog also
            // hides.
            if (mLoadingDialog == null) {
                synchronized (CreativeAvatarActivity.this) {
                    if (mLoadingDialog == null) {
                        mLoadingDialog = new LoadingDialog(CreativeAvatarActivity.this);
                    }
                }
            }
            mLoadingDialog.showDialogWithText("下载中:0%");
            // 执行下载操作
            DownloadUtil.get().download(new URL(imgUrl), CommonConfig.getImagePath(), getFileName(imgUrl), new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    runOnUiThread(() -> {
                        // The sticker is loaded from the precomputed localPath rather than the
                        // returned file, which relies on both naming the same location.
                        addStickerFromPath(localPath, positionKey);
                        dismissDialog();
                    });
                }

                @Override
                public void onDownloading(int progress) {
                    runOnUiThread(() -> {
                        if (!isFinishing()) {
                            if (mLoadingDialog != null) {
                                mLoadingDialog.showDialogWithText("下载中:" + progress + "%");
                            }
                        }
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    runOnUiThread(() -> {
                        dismissDialog();
                        toast("下载失败");
                        Logger.e(e.getMessage());
                    });
                }
            });
        } catch (Exception e) {
            // 捕获所有异常并提供适当的反馈
            Logger.d(e.getMessage());
            toast("下载请求失败");
        }
    }

    /**
     * @return 根据图片url生成的本地文件名（.png）
     */
    @NonNull
    private static String getFileName(String imgUrl) {
        return FileUtil.extractFileNameByPath(imgUrl) + ".png";
    }

    /**
     * @return 获取图片本地路径
     */
    private String getLocalImagePath(String imgUrl) {
        String fileName = getFileName(imgUrl);
        String localPath = CommonConfig.getImagePath() + fileName;
        return localPath;
    }

    /**
     * 通过本地路径添加为贴纸
     */
    private void addStickerFromPath(String localPath, int positionKey) {
        // Drawable.createFromPath returns null when the file cannot be decoded. In that case the
        // old sticker for the key is still removed and nothing new is added.
        Drawable drawable = Drawable.createFromPath(localPath);
        addStickerFromDrawable(positionKey, drawable);
    }

    private void addStickerFromDrawable(int positionKey, Drawable drawable) {
        // Each key holds at most one sticker: the earlier one is removed from the view before the
        // new one is stored.
        Sticker s = mStickerMap.get(positionKey);
        if (s != null) {
            mStickerView.remove(s);
        }
        if (drawable != null) {
            DrawableSticker sticker = new DrawableSticker(drawable);
            mStickerMap.put(positionKey, sticker);
            // The base photo key uses a different StickerView call, with argument 0, instead of
            // addSticker; all other keys use addSticker.
            if (positionKey == -1) {
                mStickerView.〇0〇oO08(sticker, 0);
            } else {
                mStickerView.addSticker(sticker);
            }
        }
    }

    private void removeImageSticker(int positionKey) {
        // The sticker is removed from the view only. The map entry stays, so deselecting a tile
        // never empties mStickerMap.
        Sticker s = mStickerMap.get(positionKey);
        if (s != null) {
            mStickerView.remove(s);
        }
    }


    private void requestDecoration() {
        // Sends request code 1086 with an empty body; the reply is parsed as a code plus a list of
        // decoration image urls.
        NetRequestUtil.tweetRequest(this, "1086", "", new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<BaseNetBean<List<String>>>() {
                }.getType();
                BaseNetBean<List<String>> listBaseNetBean = GsonUtils.buildGson().fromJson(data, type);
                if (listBaseNetBean.getCode() == 200) {
                    List<String> listArray = listBaseNetBean.getData();
                    // An empty or missing list keeps whatever tiles are already shown.
                    if (listArray == null || listArray.isEmpty()) {
                        return;
                    }
                    mDecorationList.clear();
                    TextBean textBean = new TextBean();
                    textBean.imgId = R.mipmap.ic_add_image3;
                    // -999 marks the own-image tile. Server tiles get ids 0 to n-1, one less than
                    // their adapter position. Example: three urls give positions 0 to 3 with ids
                    // -999, 0, 1 and 2.
                    textBean.id = -999;
                    mDecorationList.add(textBean);
                    for (int i = 0; i < listArray.size(); i++) {
                        TextBean addTextBean = new TextBean();
                        addTextBean.imgUrl = listArray.get(i);
                        addTextBean.id = i;
                        mDecorationList.add(addTextBean);
                    }
                    // The adapter, click handling and grid are set up only on the first successful
                    // reply.
                    if (mCreativeAvatarRVAdapter == null) {
                        mCreativeAvatarRVAdapter = new CreativeAvatarRVAdapter();
                        mCreativeAvatarRVAdapter.setNewInstance(mDecorationList);
                        mCreativeAvatarRVAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // Decorations need a base photo first, so an empty map opens the
                            // picker instead.
                            if (mStickerMap.isEmpty()) {
                                albumImage(0);
                                toast("请先选择头像图片");
                                return;
                            }
                            // The item's selected flag is read after setSelectedPosition to decide
                            // whether this tap adds or removes the tile's sticker.
                            mCreativeAvatarRVAdapter.setSelectedPosition(position);
                            TextBean item = mCreativeAvatarRVAdapter.getItem(position);
                            if (item.selected) {
                                if (item.id != -999) {
                                    // The adapter position doubles as the sticker key, so each
                                    // server tile owns exactly one sticker slot.
                                    addImageSticker(mCreativeAvatarRVAdapter.getItem(position).getImgUrl(), position);
                                } else {
                                    // The own-image tile opens the picker in mode 1 instead of
                                    // downloading anything.
                                    albumImage(1);
                                }
                            } else {
                                if (item.id == -999) {
                                    // Deselecting the own-image tile restores the add icon and
                                    // also removes the key 0 sticker below.
                                    item.imgId = R.mipmap.ic_add_image3;
                                    mCreativeAvatarRVAdapter.notifyItemChanged(position);
                                }
                                removeImageSticker(position);
                            }
                        });
                        getBinding().decorationRv.setLayoutManager(new GridLayoutManager(CreativeAvatarActivity.this, 4));
                        getBinding().decorationRv.setAdapter(mCreativeAvatarRVAdapter);
                    }
                }
            }
        });
    }

    private void setTab(int position) {
        // The tab's id, not its position, picks the panel. Ids other than 0, 1 and 2 leave every
        // panel as it was.
        int id = mTabSelectRVAdapter.getItem(position).id;
        switch (id) {
            case 0:
                getBinding().decorationRv.setVisibility(View.VISIBLE);
                getBinding().typefaceLl.setVisibility(View.GONE);
                getBinding().stylesRv.setVisibility(View.GONE);
                break;
            case 1:
                getBinding().decorationRv.setVisibility(View.GONE);
                getBinding().typefaceLl.setVisibility(View.VISIBLE);
                getBinding().stylesRv.setVisibility(View.GONE);
                initFont();
                break;
            case 2:
                getBinding().decorationRv.setVisibility(View.GONE);
                getBinding().typefaceLl.setVisibility(View.GONE);
                getBinding().stylesRv.setVisibility(View.VISIBLE);
                initStyle();
                break;
        }
    }

    private void initStyle() {
        // The style list is loaded once. The list from the reply is captured by the click listener
        // and indexed by the tapped position.
        if (mStylesRVAdapter == null) {
            DataManager.getInstance().getCreativeAvatarStyle(this, new OnDataListener<BaseNetBean<List<CreativeAvatarStyleBean>>>() {
                @Override
                public void onSuccess(BaseNetBean<List<CreativeAvatarStyleBean>> data) {
                    mStylesRVAdapter = new CreativeAvatarStyleRVAdapter();
                    mStylesRVAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            CreativeAvatarStyleBean item = data.getData().get(position);
                            initStylize(item);
                        }
                    });
                    mStylesRVAdapter.setNewInstance(data.getData());
                    getBinding().stylesRv.setLayoutManager(new GridLayoutManager(CreativeAvatarActivity.this, 4));
                    getBinding().stylesRv.setAdapter(mStylesRVAdapter);
                }
            });
        }
    }

    /**
     * 风格化
     */
    private void initStylize(CreativeAvatarStyleBean item) {
        // Entries reach mStickerMap only after a base photo is picked or through taps guarded by
        // this same check, so passing it also means mNegativeHeadMedia is set.
        if (mStickerMap.isEmpty()) {
            albumImage(0);
            toast("请先选择头像图片");
            return;
        }
        //根据后台字典表的dictName作为 风格化结果的缓存key
        String catchUrl = mStyleCache.get(item.getDictName());
        if (StringUtil.isNotEmpty(catchUrl)) {
            useStylization(catchUrl);
            return;
        }
        //根据底图的本地路径获取已上传的服务器地址
        String serviceUrl = mStyleCache.get(mNegativeHeadMedia.oo8808);
        if (StringUtil.isNotEmpty(serviceUrl)) {
            requestStylize(serviceUrl, item.getDictName());
            return;
        }
        // A random UUID names the upload.
        UUID uuid = UUID.randomUUID();
        UploadFileManager.getInstance(this).uploadAIDrawToOSS(this, mNegativeHeadMedia.oo8808, uuid.toString(), new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                Logger.d(data);
                // The uploaded url is cached under the base photo's path before the style request,
                // so trying another style skips the upload.
                mStyleCache.put(mNegativeHeadMedia.oo8808, data);
                requestStylize(data, item.getDictName());
            }

            @Override
            public void onFailed(String data) {
                // An upload failure is only logged; no dialog has been shown yet at this point.
                Logger.d(data);
            }
        });
    }

    private void requestStylize(String data, String styleName) {
        // Request code 1087 sends the uploaded image url and the style's dictName as styleName.
        HashMap<String, String> map = new HashMap<>();
        map.put("imgUrl", data);
        map.put("styleName", styleName);
        showDialog("请稍后...");
        NetRequestUtil.tweetRequest(this, "1087", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                Type type = new TypeToken<BaseNetBean<StylizeResultBean>>() {
                }.getType();
                BaseNetBean<StylizeResultBean> baseNetBean = GsonUtils.buildGson().fromJson(data, type);
                // Only status 1 counts as success. A null body, null data or any other status
                // shows the failure toast and caches nothing.
                if (baseNetBean != null && baseNetBean.getData() != null && baseNetBean.getData().getStatus() == 1) {
                    // The result is cached under the style name alone, which stays correct because
                    // the whole cache is cleared when a new base photo is picked.
                    mStyleCache.put(styleName, baseNetBean.getData().getPicUrl());
                    useStylization(baseNetBean.getData().getPicUrl());
                } else {
                    toast("风格化失败");
                }
            }

            @Override
            public void onFailed(String data) {
                dismissDialog();
                toast(data);
            }
        });
    }

    private void useStylization(String url) {
        // Glide loads the result into bgIv3 and, once ready, also swaps the base photo sticker
        // under key -1 for the same drawable. Returning false from both callbacks leaves Glide's
        // normal handling of the target and of failures in place.
        Glide.with(this).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        addStickerFromDrawable(-1, resource);
                        return false;
                    }
                })
                .into(getBinding().bgIv3);
    }

    //设置文字贴纸
    private void setTextSticker(String txt) {
        // fontPath stays null until the font adapter exists, so captions drawn before then keep
        // TextSticker's default typeface.
        String fontPath = null;

        if (mFontAdapter != null) {
            // The path is the font folder plus the selected font's code and suffix taken from the
            // adapter.
            fontPath = CommonConfig.getFontPath() + mFontAdapter.getSelectFontCodeAndSuffix();
            Logger.d(mFontAdapter.getSelectFontName());
            Logger.d(fontPath);
            Logger.d(!FileUtil.isExist(fontPath));
            // A selected font that is missing on disk is downloaded first, and this method runs
            // again with the same text on success. The return skips the caption update until then;
            // an error only shows a toast.
            if (!StringUtil.isEmpty(mFontAdapter.getSelectFontName()) && !FileUtil.isExist(fontPath)) {
                showDialog("请稍后...");
                DataFontManager.getInstance().downloadFont(mFontAdapter.getSelectDownloadUrl(), mFontAdapter.getSelectFontCode(), new BaseShareExportVoiceDataManage.OnCallBackTwoResult() {
                    @Override
                    public void onSuccess(String info) {
                        dismissDialog();
                        setTextSticker(txt);
                    }

                    @Override
                    public void onError(String info) {
                        dismissDialog();
                        toast(info);
                    }
                });
                return;
            }
        }

        if (StringUtil.isNotEmpty(txt)) {
            // The caption sticker is added once. Later calls edit it in place and then pass it to
            // replace.
            if (mTextSticker == null) {
                mTextSticker = new TextSticker(this);
                mStickerView.addSticker(mTextSticker);
            }
            if (StringUtil.isNotEmpty(fontPath)) {
                if (FileUtil.isExist(fontPath)) {
                    Typeface typeface = Typeface.createFromFile(fontPath);
                    mTextSticker.setTypeface(typeface);
                }
            }

            mTextSticker.setText(txt);
            // With equal maximum and minimum sizes, resizeText has no range to fit within, so the
            // caption keeps mSize.
            mTextSticker.setMaxTextSize(mSize);
            mTextSticker.setMinTextSize(mSize);
            // White counts as no choice and is shown as the theme colour instead.
            if (mFontColor != Color.WHITE) {
                mTextSticker.setTextColor(mFontColor);
            } else {
                mTextSticker.setTextColor(getColor(R.color.theme_color));
            }
            mTextSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            mStickerView.replace(mTextSticker);
            mTextSticker.resizeText();
        } else {
            // Clearing the text removes the sticker and nulls the field, so the next non-empty
            // text creates and adds a fresh one.
            if (mTextSticker != null) {
                mStickerView.remove(mTextSticker);
                mTextSticker = null;
            }
        }

    }

    /**
     * Extends the base dismiss so it also hides the LoadingDialog used for downloads; this step is
     * skipped once the activity is finishing.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (!isFinishing()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideDialog();
            }
        }
    }
}
