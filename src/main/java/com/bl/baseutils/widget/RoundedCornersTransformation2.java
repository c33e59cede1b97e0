/*
 * Rounds the corners of images loaded through Glide by redrawing each bitmap into a same-sized
 * ARGB_8888 bitmap. Glide calls transform, which hands the source to roundCorners. roundCorners
 * takes the target from the pool or creates it, then fills a rounded rectangle covering the whole
 * bitmap with a shader over the source. The corner radius is fixed in the constructor, and the
 * requested output size is not used.
 */
package com.bl.baseutils.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation2 extends BitmapTransformation {

    // 自定义的圆角库
    // 定义圆角的大小
    private float radius;

    /**
     * 默认5大小
     */
    public RoundedCornersTransformation2() {
        this(5);
    }

    public RoundedCornersTransformation2(int dp) {
        // The radius is converted from dp to pixels with the system display density. For example,
        // the default 5 dp at density 3.0 gives a 15 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    /**
     * 原理是在画布上画一个圆角矩形,这个矩形的宽高为原Bitmap的宽高，然后把原Bitmap的内容填充到矩形里面，就能生成我们所需要的圆角Bitmap了
     */
    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // 从复用池获取 Bitmap，没有则新建
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // If the pool has no matching bitmap, a new one of the same size is created, so result is
        // never null past this point.
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // 创建画布
        Canvas canvas = new Canvas(result);
        // 创建画笔
        Paint paint = new Paint();
        // 一个定义了位图的着色器，可用于渲染位图
        // 按照原图的大小显示，从上到下，从左到右依次显示
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result always keeps the source's dimensions.
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
