/*
 * Lists WorkTaskBean3 tasks with their name, creation time and a status-dependent cover. convert
 * loads the cover URL only for status 1. Statuses 2, 0 and 3 show a default picture with a fixed
 * status text, and the error view is visible only for 0. Any other value, null included, shows
 * TimeStatisticsManager.CURRENT_PHASE_NAME. The no-argument constructor uses item_work_list and
 * registers the more button for child clicks. loadVideoScreenshot is a separate helper that loads
 * a single video frame into any ImageView through Glide.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.TimeStatisticsManager;
import com.bl.aisphhcz.network.bean.WorkTaskBean3;
import com.bl.baseutils.glide.GlideLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.security.MessageDigest;

import androidx.annotation.NonNull;
import logging.Logger;

public class WorkRVAdapter extends BaseQuickAdapter<WorkTaskBean3, WorkRVAdapter.Holder> {

    /**
     * Layouts passed here must contain every id Holder looks up, because convert uses those views
     * directly; no child-click ids are registered on this path.
     */
    public WorkRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WorkRVAdapter() {
        super(R.layout.item_work_list);
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(@NonNull Holder helper, WorkTaskBean3 item) {
        helper.mNameTv.setText(item.getTaskName());
        // Integer.valueOf(1).equals avoids unboxing, so a null status is not an error and falls to
        // the final else branch.
        if (Integer.valueOf(1).equals(item.getStatus())) {
            helper.mTvStatus.setVisibility(View.GONE);
            helper.mErrTv.setVisibility(View.GONE);
            helper.mTvStatus.setText("已完成");
            GlideLoader.with(getContext())
                    .placeholder(R.mipmap.ic_work_df)
                    .load(item.getCoverUrl())
                    .into(helper.iv);
        } else {
            // Loading the default picture explicitly replaces a cover left over in a recycled row.
            Glide.with(getContext()).load(R.mipmap.ic_work_df).into(helper.iv);
            if (Integer.valueOf(2).equals(item.getStatus())) {
                helper.mTvStatus.setVisibility(View.VISIBLE);
                helper.mErrTv.setVisibility(View.GONE);
                helper.mTvStatus.setText("生成中...");
            } else if (Integer.valueOf(0).equals(item.getStatus())) {
                helper.mTvStatus.setVisibility(View.VISIBLE);
                helper.mErrTv.setVisibility(View.VISIBLE);
                helper.mTvStatus.setText("生成失败");
            } else if (Integer.valueOf(3).equals(item.getStatus())) {
                helper.mTvStatus.setVisibility(View.VISIBLE);
                helper.mErrTv.setVisibility(View.GONE);
                helper.mTvStatus.setText("排队中...");
            } else {
                helper.mTvStatus.setVisibility(View.VISIBLE);
                helper.mErrTv.setVisibility(View.GONE);
                // CURRENT_PHASE_NAME is a static field read at bind time, so the row shows
                // whatever value it held then and changes only when the row is rebound.
                helper.mTvStatus.setText(TimeStatisticsManager.CURRENT_PHASE_NAME);
            }
        }

        // The creation time is shown exactly as the bean returns it, without formatting.
        helper.mDescTv.setText(item.getCreateTime());
    }

    /**
     * 加载视频某一帧
     *
     * @param url            视频地址
     * @param frameTimeMicro 截取的时间点,单位微秒
     */
    @SuppressLint("CheckResult")
    public void loadVideoScreenshot(final Context context, String url, ImageView imageView, long frameTimeMicro) {
        // 使用glide提供的方法来获取帧
        Logger.d("frameTimeMicros = " + frameTimeMicro);
        // frameOf requests the frame at frameTimeMicro microseconds; for example, 2,000,000 asks
        // for the frame at about the 2-second mark.
        BaseRequestOptions<?> requestOptions = RequestOptions.frameOf(frameTimeMicro);
        // Passes 3 as the decoder's frame option, which controls how a frame is picked relative to
        // the requested time.
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);

        // This transformation returns the bitmap unchanged; its only effect is the extra cache-key
        // data written in updateDiskCacheKey.
        requestOptions.transform(new BitmapTransformation() {

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The key depends only on the package name plus a fixed suffix, so every
                    // instance writes identical bytes to the disk cache key.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    // If encoding fails, the error is only printed and the digest gets no bytes
                    // from this transformation.
                    e.printStackTrace();
                }
            }
        });
        // asBitmap makes Glide decode the video at url into a still Bitmap using the options built
        // above.
        Glide.with(context).asBitmap().load(url).apply(requestOptions).into(imageView);

    }


    static class Holder extends BaseViewHolder {
        private final TextView mNameTv;
        private final TextView mDescTv;
        private final TextView mTvStatus;
        private final TextView mErrTv;
        private final ImageView iv;
        private final ImageView mMoreIv;

        public Holder(@NonNull View view) {
            super(view);
            mNameTv = findView(R.id.tv_name);
            mTvStatus = findView(R.id.tv_status);
            mDescTv = findView(R.id.tv_desc);
            mErrTv = findView(R.id.err_tv);
            iv = findView(R.id.iv);
            mMoreIv = findView(R.id.iv_more);
        }
    }
}
