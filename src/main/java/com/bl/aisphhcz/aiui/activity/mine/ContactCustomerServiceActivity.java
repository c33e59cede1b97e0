/*
 * Shows a customer-service QR code and lets the user share an image of it to WeChat or save it to
 * the gallery. The code's details are cached as JSON in SPUtils under a key made from a fixed
 * prefix and the user id, and are reused until their expire time passes; initQrCode and
 * saveImageToAlbum both fall back to request when the cache is empty or stale. A third button that
 * opens Utils.goService is shown only when the channel list contains AppConfig.df, or when
 * fetching the code fails. Drawing the QR panel to a bitmap and saving it run on
 * ThreadPoolManager, with UI work posted back.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.databinding.ActivityContactCustomerServiceBinding;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.WxQrCodeBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import logging.Logger;

/*
 * * 联系客服
 * */
public class ContactCustomerServiceActivity extends BaseVBActivity<ActivityContactCustomerServiceBinding> {


    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle("联系我们");

        initQrCode();
        initClick();
        List<String> list = GrayControlManager.instance().customerServiceChannelList();
        // A null list counts as no match, so the extra service button stays hidden.
        if (list == null || !list.contains(AppConfig.df)) {
            getBinding().wyTv.setVisibility(View.GONE);
        } else getBinding().wyTv.setVisibility(View.VISIBLE);
    }


    private void initClick() {
        // Both buttons render the whole qrCl container, not just the image, and differ only in the
        // flag: true shares, false saves.
        getBinding().wxTv.setOnClickListener(view -> saveImageToAlbum(getBinding().qrCl, true));
        getBinding().saveTv.setOnClickListener(view -> saveImageToAlbum(getBinding().qrCl, false));
        getBinding().wyTv.setOnClickListener(view -> Utils.goService(0, this));
    }

    private void saveImageToAlbum(View mNavigationBar, boolean msg) {
        // Without the storage permission the user is sent to the permission screen and nothing is
        // saved; the button has to be tapped again afterwards.
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> titles = new ArrayList<>();
            titles.add("存储权限用于保存图片!");
            ArrayList<String> permission = new ArrayList<>();
            permission.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, titles, permission);
            return;
        }
        // The cache is checked again because the code may have expired while the screen was open;
        // then a fresh one is requested and this tap ends with a toast instead of an image.
        WxQrCodeBean bean = GsonUtils.jsonToBean((String) SPUtils.get("CreateQyQrCode" + UserBizInfo.instance().userid, ""), WxQrCodeBean.class);
        if (bean == null || bean.getExpire_time() <= System.currentTimeMillis()) {
            request();
            toast("二维码已失效");
            return;
        }
        showDialog("请稍后...");
        ThreadPoolManager.getInstance().execute(() -> {
            try {
                // If the panel has not been measured its size is zero, createBitmap throws, and
                // the catch below shows the failure toast.
                Bitmap bitmap = getBitmapFromView(mNavigationBar);
                if (bitmap != null) {
                    if (msg) {
                        // The share is posted to the UI thread; its result, error and cancel
                        // callbacks each call dismissDialog.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                UMImage umImage = new UMImage(ContactCustomerServiceActivity.this, bitmap);
                                new ShareAction(ContactCustomerServiceActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage)
                                        .setCallback(new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {
                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media) {
                                                dismissDialog();
                                            }
                                        })
                                        .share();
                            }
                        });
                    } else {
                        FileUtil.saveImageToGallery2(this, bitmap);
                        toast("成功保存到相册");
                    }
                }
                // Runs after either branch, so the dialog is dismissed as soon as the share has
                // been posted or the file saved.
                post(this::dismissDialog);
            } catch (Exception e) {
                toast("保存失败");
            }
        });
    }

    @NonNull
    private Bitmap getBitmapFromView(View mNavigationBar) {
        // Uses the measured size, not the laid-out size that is only logged; a 1080 by 1400 panel
        // gives an ARGB_8888 bitmap of 1080 × 1400 × 4 = 6,048,000 bytes.
        Logger.d("width2=" + mNavigationBar.getWidth() + ",height2=" + mNavigationBar.getHeight());
        int width = mNavigationBar.getMeasuredWidth();
        int height = mNavigationBar.getMeasuredHeight();
        Logger.d("width2=" + width + ",height2=" + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
//利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
//把view中的内容画在画布上
        mNavigationBar.draw(canvas);
        return bitmap;
    }

    private void initQrCode() {
        String string = (String) SPUtils.get("CreateQyQrCode" + UserBizInfo.instance().userid, "");
        if (StringUtil.isEmpty(string)) request();
        else {
            WxQrCodeBean bean = GsonUtils.jsonToBean(string, WxQrCodeBean.class);
            // An expire time at or before now, in milliseconds, counts as stale, matching the
            // check in saveImageToAlbum.
            if (bean != null && bean.getExpire_time() > System.currentTimeMillis()) {
                loadQrCodeToView(bean);
            } else {
                request();
            }
        }
    }

    private void loadQrCodeToView(WxQrCodeBean dataBean) {
        Logger.d(GsonUtils.beanToJson(dataBean));
        Glide.with(this).load(dataBean.getQr_code()).into(getBinding().qrIv);
    }


    private void request() {
        showDialog("请稍后...");
        Map<String, Object> params = new HashMap<>();
        params.put("remark", "漫剧鹅_安卓_" + UserBizInfo.instance().userid);
        // On failure the screen falls back to the other service channel: the button is shown,
        // goService opens it and this activity finishes.
        RightsInterestsRequest.http(this, BizPath.BASE_API.getPath(), "10502", params, new BizCallBackListener() {
            @Override
            public void onFailed(String info) {
                dismissDialog();
                getBinding().wyTv.setVisibility(View.VISIBLE);
                Utils.goService(0, ContactCustomerServiceActivity.this);
                finish();
            }

            @Override
            public void onSuccess(String object) {
                dismissDialog();
                // Parsed as a generic BaseNetBean so that its data holds the QR code bean.
                BaseNetBean<WxQrCodeBean> baseNetBean = GsonUtils.buildGson().fromJson(object, new TypeToken<BaseNetBean<WxQrCodeBean>>() {
                }.getType());
                if (baseNetBean != null) {
                    // initExpireTime is called before caching, so whatever it sets is part of the
                    // stored JSON that later expiry checks read.
                    baseNetBean.getData().initExpireTime();
                    SPUtils.put("CreateQyQrCode" + UserBizInfo.instance().userid, GsonUtils.beanToJson(baseNetBean.getData()));
                    loadQrCodeToView(baseNetBean.getData());
                } else {
                    // A null parse result caches nothing and shows the extra service button.
                    getBinding().wyTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
