/*
 * Renders each item's title over a background and can capture one rendered item as a Bitmap. Items
 * supply only the title. Background, alpha, font size, color, spacing, typeface, padding and an
 * optional rotated watermark all come from one shared template bean, which applies to every row.
 * setWidthHeight optionally fixes each item's size, and setTextBean swaps the template. Neither
 * method refreshes the list, so the caller must rebind afterwards for the change to show.
 * captureItem scrolls to a position, waits, then snapshots that row's content container.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.RotateTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.NonNull;
import logging.Logger;

/**
 * 图文展示
 */
public class GraphicPictureRVAdapter extends AppAdapter<TextBean> {

    /**
     * A value of -1 means no fixed size. Only mWidth is tested for it when binding.
     */
    private int mWidth = -1;
    private int mHeight = -1;

    /**
     * Shared template applied to every row. Its nested mTextBean describes the watermark.
     */
    private TextBean mTextBean;   //模板

    public GraphicPictureRVAdapter(@NonNull Context context) {
        super(context);
    }


    //-----------------------------------     item      -----------------------------------------
    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }



    //-----------------------------------     公共方法      -----------------------------------------

    /**
     * 截屏
     */
    public Bitmap captureItem(RecyclerView recyclerView, int position) {
        // Returns null when the position is out of range or its holder is not laid out yet. The
        // 500 ms sleep blocks the calling thread to give the smooth scroll time to bring the row
        // on screen.
        if (recyclerView != null && position >= 0 && position < recyclerView.getAdapter().getItemCount()) {
            recyclerView.smoothScrollToPosition(position);

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                // 拿到布局
                View view = holder.mContentCl;
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                // The bitmap is created from the drawing cache before the cache is turned off
                // again.
                Bitmap captureBitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);
                return captureBitmap;
            }
        }
        return null;
    }


    public TextBean getTextBean() {
        return mTextBean;
    }

    /**
     * Only stores and logs the template; the rows keep the old look until rebound.
     */
    public void setTextBean(TextBean textBean) {
        mTextBean = textBean;
        Logger.log(GsonUtils.beanToJson(textBean));
    }

    public void setWidthHeight(int width, int height) {
        mWidth = width;
        mHeight = height;

    }

    //-----------------------------------     ViewHolder      -----------------------------------------
    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final ConstraintLayout mContentCl;
        private final TextView mTv;
        private final RotateTextView mWatermarkTv;
        private final ImageView mBgIv;

        public ViewHolder() {
            super(R.layout.item_graphic_picture);
            mContentCl = findViewById(R.id.content_cl);
            mTv = findViewById(R.id.text_tv);
            mWatermarkTv = findViewById(R.id.watermark_rtv);
            mBgIv = findViewById(R.id.bg_iv);
        }

        @Override
        public void onBindView(int position) {
            TextBean textBean = getItem(position);
            mTv.setText(textBean.title);
            // 16 sp is the default size. It is replaced by the template's fontSize whenever a
            // template is set.
            mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(16));

            // A fixed size goes on the content container. Template padding converts left, top and
            // right from dp and leaves the bottom at 0.
            if (mWidth != -1) {  // 如果固定了宽高
                ViewGroup.LayoutParams layoutParams = mContentCl.getLayoutParams();
                layoutParams.width = mWidth;
                layoutParams.height = mHeight;
                mContentCl.setLayoutParams(layoutParams);

                if (mTextBean != null) {
                    mTv.setPadding(Utils.dip2px(mTextBean.left), Utils.dip2px(mTextBean.top), Utils.dip2px(mTextBean.right), 0);

                }
            }

            if (mTextBean != null) {

                // Background source order: the imgId resource unless it is -1, then imgUrl, then a
                // colorStr that Color.parseColor accepts, such as "#FF0000". The disk cache is
                // skipped, so a changed source always reloads.
                if (mTextBean.imgId != -1) {
                    Glide.with(getContext()).load(mTextBean.imgId).diskCacheStrategy(DiskCacheStrategy.NONE).into(mBgIv);
                } else if (StringUtil.isNotBlank(mTextBean.imgUrl)) {
                    Glide.with(getContext()).load(mTextBean.imgUrl).error(mTextBean.imgId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mBgIv);
                } else if (StringUtil.isNotBlank(mTextBean.colorStr)) {
                    Glide.with(getContext()).load(new ColorDrawable(Color.parseColor(mTextBean.colorStr))).diskCacheStrategy(DiskCacheStrategy.NONE).into(mBgIv);
                }
                mBgIv.setAlpha(mTextBean.alpha);

                mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(mTextBean.fontSize));
                if (StringUtil.isNotEmpty(mTextBean.fontColorStr)) {
                    mTv.setTextColor(Color.parseColor(mTextBean.fontColorStr));
                }
                if (mTextBean.fontInterval != -1) {
                    // Letter spacing is in ems: a fontInterval of 10 gives 10 / 50 = 0.2 em. The
                    // value -1 leaves the current spacing alone.
                    mTv.setLetterSpacing(mTextBean.fontInterval / 50f);
                }
                if (mTextBean.lineInterval != -1) {
                    // Adds lineInterval pixels between lines and keeps the multiplier at 1.
                    mTv.setLineSpacing(mTextBean.lineInterval, 1);
                }

                // The typeface is loaded only when the path is non-empty and the file exists, so
                // createFromFile never gets a missing file.
                if (StringUtil.isNotEmpty(mTextBean.fontPath) && FileUtil.isExist(mTextBean.fontPath)) {
                    Typeface typeface = Typeface.createFromFile(mTextBean.fontPath);
                    mTv.setTypeface(typeface);
                }

                if (mTextBean.mTextBean != null) {
                    mWatermarkTv.setText(mTextBean.mTextBean.text);
                    // 360 - 45 gives an angle of 315 for the watermark text.
                    mWatermarkTv.setAngle(360 - 45);
                    mWatermarkTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(mTextBean.mTextBean.fontSize));
                    // The cast assumes the watermark sits in a ConstraintLayout. The box is twice
                    // mHeight wide and mHeight tall. With mHeight still -1, width becomes -2
                    // (WRAP_CONTENT) and height -1 (MATCH_PARENT).
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mWatermarkTv.getLayoutParams();
                    layoutParams.width = mHeight * 2;
                    layoutParams.height = mHeight;
                    mWatermarkTv.setLayoutParams(layoutParams);

                    if (mTextBean.mTextBean.fontInterval != -1) {
                        mWatermarkTv.setLetterSpacing(mTextBean.mTextBean.fontInterval / 50f);
                    }
                    if (mTextBean.mTextBean.lineInterval != -1) {
                        mWatermarkTv.setLineSpacing(mTextBean.mTextBean.lineInterval, 1);
                    }
                }
            } else {
                // Without a template, a plain color background at full opacity is used.
                mBgIv.setBackgroundResource(R.color.backgroud7);
                mBgIv.setAlpha(1.0f);
            }
            // Diagnostic logging only. The sizes come from the last layout pass, so a view never
            // measured reports 0.
            Logger.log("mTv.getMeasuredHeight() = " + mTv.getMeasuredHeight());
            Logger.log("mTv.getMeasuredWidth() = " + mTv.getMeasuredWidth());
            Logger.log("mTv.getLineHeight() = " + mTv.getLineHeight());
            Logger.log("LineCount = " + mTv.getMeasuredHeight() / mTv.getLineHeight());
            if(mTv.getLayout()!=null) {
                Logger.log("mTv.getLayout().getLineCount() = " + mTv.getLayout().getLineCount());
                Logger.log("mTv.getLayout().getHeight() = " + mTv.getLayout().getHeight());
            }
            Logger.log("mBgIv.getMeasuredHeight() = " + mBgIv.getMeasuredHeight());
            Logger.log("mBgIv.getMeasuredWidth() = " + mBgIv.getMeasuredWidth());
        }
    }


}
