/*
 * Shows one thumbnail per TextBean, each a frame taken from the same video at the time stored in
 * the bean. convert scales that time and passes videoPath, the holder's image view and the offset
 * to loadVideoScreenshot, which asks Glide for that frame as a bitmap. videoPath is shared by all
 * rows and is read on every bind, so it should be set before rows are bound.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.security.MessageDigest;
import java.util.List;

public class ThumbRVAdapter extends BaseQuickAdapter<TextBean, ThumbRVAdapter.ViewHolder> {


    /**
     * Source of every thumbnail; null until setVideoPath is called.
     */
    private String videoPath;

    public ThumbRVAdapter(@Nullable List<TextBean> data) {
        super(R.layout.item_thumb, data);
    }

    @Override
    protected void convert(@NonNull ViewHolder viewHolder, TextBean textBean) {
        // Multiplies time by 1000 and truncates to long, e.g. 2.5 becomes 2500, which is passed on
        // as the frame time in microseconds.
        loadVideoScreenshot(getContext(), videoPath, viewHolder.mThumbIv, (long) (textBean.time*1000));
    }
    static class ViewHolder extends BaseViewHolder {


        final ImageView mThumbIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mThumbIv = findView(R.id.item_thumb_iv);
        }
    }

    @SuppressLint("CheckResult")
    public void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        logging.Logger.log("frameTimeMicros = " + frameTimeMicros);
        // Glide's frameOf takes the frame time in microseconds and requests the video frame
        // nearest that time.
        BaseRequestOptions<?> requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        requestOptions.transform(new BitmapTransformation() {

            // Leaves the frame unchanged; only adds its own disk cache key
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The key bytes are the package name plus a fixed suffix, so every frame
                    // loaded here gets the same transformation key; if encoding fails, the stack
                    // trace is printed and nothing is added to the digest.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Loading into the view replaces any earlier Glide request on it, so a recycled holder
        // shows the new frame rather than one still loading for its previous row.
        Glide.with(context).asBitmap().load(uri).apply(requestOptions).into(imageView);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
