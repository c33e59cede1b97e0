/*
 * Builds a three-part cover. The user picks one of three layouts, and a picture selector is given
 * that layout's aspect ratio and a target file path. This screen then draws optional top-left and
 * top-right captions and grid numbers on the picture, cuts it into pieces and saves them as PNGs.
 * Every click goes through OnClick, which changes the shared drawing state (index, isSequ,
 * isRemove and the three colours) and calls drawFace to render again from the saved file. Any
 * change empties paths through resetBuildConditions, so Save exports again only when the last
 * export is out of date. getCachePic slices and writes the pieces on a pool thread, then finishes
 * on the UI thread, after which Preview can show the files.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.dialog.ColorPickersDialog;
import com.bl.aisphhcz.aiui.dialog.CustomAskDialog;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.aiui.dialog.ThirdFaceDialog;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.ImagePiece;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.ImageUtil;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.colorpicker.OnColorPickerListener;
import com.bl.baseutils.utils.TimeUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.fenvero.common.widget.GradientView;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.u3007o08u30078888_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * 三联封面
 */
public class AudioFaceActivity extends BaseActivity {

    /**
     * Used both as the analytics event label and as the placement name passed to the reward and
     * interstitial ad calls.
     */
    private final String TAG_FROM = "三联封面";
    private ImageView mPicIv;
    private GradientView mRemoveTv;
    private GradientView mSequTv;
    private GradientView mColorTv;
    private GradientView mPreviewTv;
    private EditText mRightEt;
    private GradientView mRightColorTv;
    private GradientView mRightUseTv;
    private EditText mLeftEt;
    private GradientView mLeftColorTv;
    private GradientView mLeftUseTv;
    private View mMBackIv;
    private View mMChoiceLl;
    private View mMChangeTv;
    private View mMSaveTv;
    private View mMRightColorTv;
    private View mMRightUseTv;
    private View mMLeftColorTv;
    private View mMLeftUseTv;
    private View mMSequTv;
    private View mMColorTv;
    private View mMRemoveTv;
    private View mMPreviewTv;
    private LinearLayout mChoiceLl;
    private TextView mTitleTv;
    private LinearLayout mSetLl;
    /**
     * The last image composed by drawFace; getCachePic slices exactly this bitmap, so what is
     * saved matches what was last shown.
     */
    Bitmap currentBitmap;
    ArrayList<Media> select;
    /**
     * Chosen layout: 0, 1 or 2, and -1 until a layout is picked; it selects the crop ratio, which
     * number overlay is drawn and the value index + 1 passed to ImageUtil.split.
     */
    int index = -1;
    /**
     * Files written by the last export; an empty list means the current settings have not been
     * exported yet.
     */
    ArrayList<String> paths = new ArrayList<>();
    /**
     * Passed to the number overlay to choose the numbering order; flipped by the order button.
     */
    boolean isSequ = true;
    /**
     * Target path of the picked picture, handed to the selector as "image_name" and decoded again
     * by every drawFace call.
     */
    protected String coverImage;
    /**
     * When true, drawFace skips the number overlay and keeps only the caption layers.
     */
    boolean isRemove = false;
    private ColorPickersDialog mColorPickerDialog;
    /**
     * Which colour the picker edits: 1 for the numbers, 2 for the right caption, 3 for the left
     * caption.
     */
    int colorIndex;
    int color;
    int rightColor;
    int leftColor;
    /**
     * Flipped after every picker opens, so the next picker is created with the opposite alpha
     * setting.
     */
    private boolean supportAlpha;

    @Override
    protected int setLayout() {
        return R.layout.activity_audio_face;
    }

    /**
     * Handles every clickable view; each branch changes some drawing state and then renders again
     * or exports.
     */
    private void OnClick(View v) {
        if (v.getId() == R.id.m_back_iv) {
            finish();
        } else if (v.getId() == R.id.m_change_tv || v.getId() == R.id.m_choice_ll) {
            // Choosing a new layout makes any earlier export stale.
            resetBuildConditions();
            ThirdFaceDialog dialog = new ThirdFaceDialog(this);
            dialog.setOnItemsClickListener(new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    index = position;
                    Intent intent = new Intent();
                    intent.setClass(AudioFaceActivity.this, PictureSelectorActivity.class);
                    // The ratios 9:4, 9:8 and 3:4, split into three columns and one, two or three
                    // rows, each give 3:4 tiles (for example 9/3 by 4/1 = 3 by 4).
                    if (index == 0) {
                        intent.putExtra("xaxis", 9);
                        intent.putExtra("yaxis", 4);
                    } else if (index == 1) {
                        intent.putExtra("xaxis", 9);
                        intent.putExtra("yaxis", 8);
                    } else if (index == 2) {
                        intent.putExtra("xaxis", 3);
                        intent.putExtra("yaxis", 4);
                    }
                    intent.putExtra("image_name", coverImage);
                    // onActivityResult checks only the result code, so request code 1008 is not
                    // compared there.
                    startActivityForResult(intent, 1008);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.m_save_tv) {
            // Visitors and logged-out users get a login prompt instead of an export.
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
                CustomAskDialog dialog = new CustomAskDialog(this, "温馨提示", "您尚未登录，请先登录!", "登录", "取消");
                dialog.setListener(new CustomAskDialog.IAskDlgListener() {
                    @Override
                    public void onClickOk() {
                        Utils.goLogin(AudioFaceActivity.this);
                    }

                    @Override
                    public void onClickCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                // A non-empty list means nothing changed since the last export, so only the toast
                // is shown and no files are written again.
                if (paths != null && paths.size() != 0) {
                    toast("已导出到相册");
                } else {
                    // A null listener means Save writes the pieces without opening the preview.
                    getCachePic(null);
                }
            }
        } else if (v.getId() == R.id.m_right_color_tv) {
            colorIndex = 2;
            // All three colour buttons share mOnColorPickerListener; colorIndex, set just before,
            // tells it which colour to update.
            mColorPickerDialog = new ColorPickersDialog(this, getResources().getColor(R.color.colorPrimary), supportAlpha, mOnColorPickerListener).show();
            supportAlpha = !supportAlpha;
        } else if (v.getId() == R.id.m_right_use_tv) {
            // A caption is applied only when its field has text; with text, drawFace draws both
            // captions, not just this one.
            if (StringUtil.isEmpty(mRightEt.getText().toString())) {
                ToastUtil.show(this, "请输入右上角标题");
            } else {
                drawFace();
            }
            // Clears paths even when the field was empty and nothing was drawn.
            resetBuildConditions();
        } else if (v.getId() == R.id.m_left_color_tv) {
            colorIndex = 3;
            mColorPickerDialog = new ColorPickersDialog(this, getResources().getColor(R.color.colorPrimary), supportAlpha, mOnColorPickerListener).show();
            supportAlpha = !supportAlpha;
        } else if (v.getId() == R.id.m_left_use_tv) {
            if (StringUtil.isEmpty(mLeftEt.getText().toString())) {
                ToastUtil.show(this, "请输入左上角标题");
            } else {
                drawFace();
            }
            resetBuildConditions();
        } else if (v.getId() == R.id.m_sequ_tv) {
            resetBuildConditions();
            // The button label is changed along with the flag, then the picture is drawn again
            // with the new order.
            if (isSequ) {
                isSequ = false;
                mSequTv.setText("反序序号");
            } else {
                isSequ = true;
                mSequTv.setText("正序序号");
            }
            drawFace();
        } else if (v.getId() == R.id.m_color_tv) {
            colorIndex = 1;
            mColorPickerDialog = new ColorPickersDialog(this, getResources().getColor(R.color.colorPrimary), supportAlpha, mOnColorPickerListener).show();
            supportAlpha = !supportAlpha;
        } else if (v.getId() == R.id.m_remove_tv) {
            resetBuildConditions();
            // Toggles the overlay; when numbers are removed, the plain cover is also loaded into
            // the image view before drawFace runs.
            if (isRemove) {
                isRemove = false;
                mRemoveTv.setText("移除序号");
            } else {
                isRemove = true;
                com.bl.baseutils.glide.GlideLoader.with(this)
                        .placeholder(R.drawable.default_image)
                        .load(new File(coverImage))
                        .into(mPicIv);
                mRemoveTv.setText("添加序号");
            }
            drawFace();
        } else if (v.getId() == R.id.m_preview_tv) {
            // Preview always runs a fresh export through getCachePic and opens PreviewActivity
            // only after the pieces are written.
            getCachePic(new BizCallBackListener() {
                @Override
                public void onSuccess(String msg) {
                    Intent intent = new Intent();
                    intent.setClass(AudioFaceActivity.this, PreviewActivity.class);
                    intent.putStringArrayListExtra("previews", paths);
                    startActivity(intent);
                }
            });
        }
    }

    private OnColorPickerListener mOnColorPickerListener = new OnColorPickerListener() {
        @Override
        public void onColorConfirm(ColorPickersDialog dialog, int which) {
            resetBuildConditions();
            // Only the number colour renders again at once; the caption colours are stored and
            // show up the next time a caption button or another change calls drawFace.
            if (colorIndex == 1) {
                color = which;
                drawFace();
            } else if (colorIndex == 2) {
                rightColor = which;
            } else if (colorIndex == 3) {
                leftColor = which;
            }
        }

        @Override
        public void onColorChange(ColorPickersDialog dialog, int which) {

        }

        @Override
        public void onColorCancel(ColorPickersDialog dialog) {

        }
    };

    /**
     * The mM fields hold the same views as the typed fields with matching ids and exist only to
     * attach the shared click handler.
     */
    private void bindView() {
        mChoiceLl = (LinearLayout) findViewById(R.id.m_choice_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mSetLl = (LinearLayout) findViewById(R.id.m_set_ll);
        mPicIv = (ImageView) findViewById(R.id.m_pic_iv);
        mRemoveTv = (GradientView) findViewById(R.id.m_remove_tv);
        mSequTv = (GradientView) findViewById(R.id.m_sequ_tv);
        mColorTv = (GradientView) findViewById(R.id.m_color_tv);
        mPreviewTv = (GradientView) findViewById(R.id.m_preview_tv);
        mRightEt = (EditText) findViewById(R.id.m_right_et);
        mRightColorTv = (GradientView) findViewById(R.id.m_right_color_tv);
        mRightUseTv = (GradientView) findViewById(R.id.m_right_use_tv);
        mLeftEt = (EditText) findViewById(R.id.m_left_et);
        mLeftColorTv = (GradientView) findViewById(R.id.m_left_color_tv);
        mLeftUseTv = (GradientView) findViewById(R.id.m_left_use_tv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMChoiceLl = findViewById(R.id.m_choice_ll);
        mMChangeTv = findViewById(R.id.m_change_tv);
        mMSaveTv = findViewById(R.id.m_save_tv);
        mMRightColorTv = findViewById(R.id.m_right_color_tv);
        mMRightUseTv = findViewById(R.id.m_right_use_tv);
        mMLeftColorTv = findViewById(R.id.m_left_color_tv);
        mMLeftUseTv = findViewById(R.id.m_left_use_tv);
        mMSequTv = findViewById(R.id.m_sequ_tv);
        mMColorTv = findViewById(R.id.m_color_tv);
        mMRemoveTv = findViewById(R.id.m_remove_tv);
        mMPreviewTv = findViewById(R.id.m_preview_tv);

        mMBackIv.setOnClickListener(v -> OnClick(v));
        mMChoiceLl.setOnClickListener(v -> OnClick(v));
        mMChangeTv.setOnClickListener(v -> OnClick(v));
        mMSaveTv.setOnClickListener(v -> OnClick(v));
        mMRightColorTv.setOnClickListener(v -> OnClick(v));
        mMRightUseTv.setOnClickListener(v -> OnClick(v));
        mMLeftColorTv.setOnClickListener(v -> OnClick(v));
        mMLeftUseTv.setOnClickListener(v -> OnClick(v));
        mMSequTv.setOnClickListener(v -> OnClick(v));
        mMColorTv.setOnClickListener(v -> OnClick(v));
        mMRemoveTv.setOnClickListener(v -> OnClick(v));
        mMPreviewTv.setOnClickListener(v -> OnClick(v));
    }

    /**
     * 始终回调不可使用
     *
     * @param listener
     */
    public void isCanUse(final CanUseCallback listener) {
        listener.onCanUse(false);
    }

    public interface CanUseCallback {
        public void onCanUse(boolean isCanUse);
    }

    @Override
    protected void initView() {
        bindView();
        mTitleTv.setText("三联封面");
        hideStatusBar(findViewById(R.id.m_root_ll));
        // All three colours start as white, so text is white until the user picks a colour.
        color = Color.parseColor("#ffffff");
        rightColor = Color.parseColor("#ffffff");
        leftColor = Color.parseColor("#ffffff");
        // The timestamp gives each screen session its own cover file inside the shared image
        // folder.
        coverImage = CommonConfig.getImagePath() + TimeUtils.getCurrentTimeString() + ".jpg";
        // An ad activity is started as soon as the screen is set up.
        showInterstitialAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's RESULT_PICTURE code switches the layout: the choice panel is hidden
        // and the settings panel is shown.
        if (resultCode == PictureSelectorActivity.RESULT_PICTURE) {
            mChoiceLl.setVisibility(View.GONE);
            mSetLl.setVisibility(View.VISIBLE);
            drawFace();
        }
    }

    /**
     * Layers are drawn in a fixed order: left caption, right caption, then the numbers for the
     * chosen layout, each drawn on the output of the step before.
     */
    private void drawFace() {
        String left = mLeftEt.getText().toString();
        String right = mRightEt.getText().toString();
        // Decoding the file again each time starts from the bare picture, so earlier captions or
        // numbers do not pile up across redraws.
        currentBitmap = BitmapFactory.decodeFile(coverImage);
        Bitmap bitmap = null;
        if (!StringUtil.isEmpty(left)) {
            bitmap = ImageUtil.drawTextToLeftTop(this, currentBitmap, left, 12, leftColor, 12, 8);
            currentBitmap = bitmap;
        }
        if (!StringUtil.isEmpty(right)) {
            bitmap = ImageUtil.drawTextToRightTop(this, currentBitmap, right, 12, rightColor, 12, 8);
            currentBitmap = bitmap;
        }
        // The index selects the overlay for 3, 6 or 9 numbers; each is drawn at size 12 in the
        // number colour.
        if (!isRemove) {
            if (index == 0) {
                bitmap = ImageUtil.drawTextToThird(this, currentBitmap, isSequ, 12, color);
                mPicIv.setImageBitmap(bitmap);
            } else if (index == 1) {
                bitmap = ImageUtil.drawTextToSix(this, currentBitmap, isSequ, 12, color);
                mPicIv.setImageBitmap(bitmap);
            } else if (index == 2) {
                bitmap = ImageUtil.drawTextToNine(this, currentBitmap, isSequ, 12, color);
                mPicIv.setImageBitmap(bitmap);
            }
            currentBitmap = bitmap;
        }
        // Shows the final composed bitmap, overriding any image set in the branches above.
        mPicIv.setImageBitmap(currentBitmap);
    }

    /**
     * Utils.userTools runs the callback only when it allows the tool; the callback then shows a
     * progress dialog and moves the slicing off the UI thread.
     */
    private synchronized void getCachePic(BizCallBackListener listener) {
        Utils.userTools(this, new OnCallBackListener() {
            @Override
            public void callBack() {
                showDialog("处理中...");
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // With index 1 the arguments are 3 and 2, matching the layout's six
                        // numbers.
                        List<ImagePiece> mList = ImageUtil.split(currentBitmap, 3, index + 1);
                        // A new list is built on the worker thread, replacing the one Save and
                        // Preview read.
                        paths = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            // The piece number and the current second make each name distinct
                            // within one export, e.g. face_0_<seconds>.png.
                            String pic = CommonConfig.getImagePath() + "face_" + i + "_" + (System.currentTimeMillis() / 1000) + ".png";
                            paths.add(pic);
                            Utils.saveBitmapFile2(mList.get(i).bitmap, pic, false);
                        }
                        runOnUiThread(() -> {
                            dismissDialog();
                            // One use of right 21006 is recorded only after all pieces are
                            // written; the same code is used by the rights dialog below.
                            DataManager.getInstance().expendRights(AudioFaceActivity.this, 21006, 1);
                            toast("保存成功,请到相册查看!");
                            UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                            // The preview callback runs on the UI thread after the toast and
                            // analytics.
                            if (listener != null) {
                                listener.onSuccess("");
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //删除缓存图片
        FileUtil.delAllFile(CommonConfig.getImagePath());
    }

    /**
     * 重置生成条件
     */
    private void resetBuildConditions() {
        // Emptying paths marks the export as stale so the next Save writes files again.
        if (paths != null) {
            paths.clear();
        }
    }

    /**
     * Shows the rights dialog for right 21006: option 0 plays a reward video that earns points,
     * and options 1 and 2 open the VIP centre with different arguments.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("21006", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0:
                        // The loading dialog stays up until the ad rewards, is dismissed or fails;
                        // each of those paths calls dismissDialog.
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(AudioFaceActivity.this, null, TAG_FROM, new AdBase.AdListener() {
                            @Override
                            public void onLoad() {
                                Logger.d("onLoad");
                            }

                            @Override
                            public void onShow() {
                                Logger.d("onShow");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.d("onReward");
                                // The reward is credited through a server request; the local
                                // counter and the dialog are updated only when that request
                                // succeeds.
                                DataManager.getInstance().addCoinsRequest(AudioFaceActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // The per-user ad counter is stored under a key that
                                        // includes the user id; it is read before the refresh and
                                        // saved again plus one after the toast.
                                        int adSize = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, adSize + 1);
                                    }

                                    @Override
                                    public void onError(String err) {
                                        toast(err);
                                    }
                                });
                            }

                            @Override
                            public void onDismiss() {
                                Logger.d("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String err, int code) {
                                Logger.d("onFail：" + err + "::" + code);
                                toast(err);
                                dismissDialog();
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(AudioFaceActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(AudioFaceActivity.this, 0);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 展示中插广告
     */
    public void showInterstitialAd() {
        // The interstitial ad is shown by starting a separate activity tagged with this screen's
        // name.
        Utils.goAdActivity(this, TAG_FROM);
    }
}
