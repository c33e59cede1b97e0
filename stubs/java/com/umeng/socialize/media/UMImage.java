// Replaces: Umeng Share (com.umeng.socialize, umsdk share-core/share-wx) - plain stand-in: no login or share happens.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** An image to share: a bitmap, a file, a url or a resource. */
public class UMImage {

    private final Context mContext;
    private Bitmap mBitmap;
    private File mFile;
    private String mUrl;
    private int mResId;

    public UMImage(Context context, Bitmap bitmap) {
        mContext = context;
        mBitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        mContext = context;
        mFile = file;
    }

    public UMImage(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    public UMImage(Context context, int resId) {
        mContext = context;
        mResId = resId;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public File getFile() {
        return mFile;
    }

    public String toUrl() {
        return mUrl;
    }

    public int getResId() {
        return mResId;
    }
}
