/*
 * Shows a page with a remotely configured QR code image and a pulsing apply button. Tapping the
 * button sends the user to request the all-files storage permission if it is missing; otherwise it
 * renders the content layout into a bitmap on a pool thread and saves it to the gallery. initView
 * sets up the header, the analytics event, the image load and the animation, and wires the click
 * handler through clickEvent, which relies on getBitmapFromView for the rendering.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.databinding.ActivityMakeMoneyBinding;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import logging.Logger;

public class MakeMoneyActivity extends BaseVBActivity<ActivityMakeMoneyBinding> {
    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl, false, false);
        UmengUtil.enterEvent("首页", "推文赚钱特训营");

        String qrCodeUrl = GrayControlManager.instance().getQrCodeUrl();
        // The QR image skips both the disk and memory caches, so every visit fetches whatever URL
        // the gray-control manager currently returns instead of showing a cached copy.
        Glide.with(this).load(qrCodeUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(getBinding().qrCodeIv);

        clickEvent();

        // Scales from 1.0 to 1.2 around the view's centre (pivot 0.5 of its own size). With
        // REVERSE mode and a repeat count of -1 (infinite), the button grows for 1000 ms and then
        // shrinks for 1000 ms, giving an endless 2-second pulse.
        Animation anim = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        anim.setRepeatCount(-1);
        anim.setRepeatMode(Animation.REVERSE);
        getBinding().applyTv.startAnimation(anim);
    }

    private void clickEvent() {
        getBinding().applyTv.setOnClickListener(view -> {
            if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> permissionTitle = new ArrayList<>();
                permissionTitle.add("存储权限用于保存图片!");
                ArrayList<String> permissionName = new ArrayList<>();
                permissionName.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                Utils.goPermission(this, permissionTitle, permissionName);
            } else {
                showDialog("请稍后...");
                // Rendering and saving run on the thread pool. The loading dialog is dismissed
                // through post so that it happens on the UI thread, both on success and when any
                // exception is caught.
                ThreadPoolManager.getInstance().execute(() -> {
                    try {
                        Bitmap bitmap = getBitmapFromView(getBinding().contentCl);
                        if (bitmap != null) {
                            FileUtil.saveImageToGallery2(this, bitmap);
                        }

                        post(this::dismissDialog);
                        toast("成功保存到相册");
                    } catch (Exception e) {
                        post(this::dismissDialog);
                        toast("保存失败");
                    }
                });
            }
        });
    }

    @NonNull
    private Bitmap getBitmapFromView(View view) {
        Logger.e("width2=" + view.getWidth() + ",height2=" + view.getHeight());
        int width2 = view.getMeasuredWidth();
        int height2 = view.getMeasuredHeight();
        Logger.e("width2=" + width2 + ",height2=" + height2);

        // Sizes the bitmap from the measured width and height; getWidth and getHeight are only
        // logged for comparison. draw paints the view and its children into the ARGB_8888 bitmap
        // at 4 bytes per pixel, so a 1080×1920 view takes about 8 MB.
        Bitmap bitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
