/*
 * Feeds a drawing list that mixes two row kinds. getItemViewType picks the kind from isAdView, and
 * onCreateViewHolder maps it to a holder. Image rows show the prompt and a thumbnail whose height
 * follows the picture's aspect ratio. Ad rows host an information-flow ad sized from the item's
 * resolution. For VIP users, ad rows show a close icon whose dialog stores a per-user timestamp
 * and posts a "refresh" RxBus event.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.dialog.CloseAdDialog;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.AiDrawInfo2;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hwangjr.rxbus.RxBus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.Logger;

/**
 * 画画列表
 */
public class AIDrawListRVAdapter extends AppAdapter<AiDrawInfo2> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_AD = 0;
    private static final int TYPE_IMG = 1;
    /**
     * Kept because the ad holder casts it to Activity, so this adapter must be built with an
     * Activity context.
     */
    Context mContext;

    public AIDrawListRVAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).isAdView()) {
            return TYPE_AD;
        } else {
            return TYPE_IMG;
        }
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_AD falls back to the image holder.
        if (viewType != TYPE_AD)
            return new TextViewHolder();
        else
            return new AdViewHolder();
    }

    private final class TextViewHolder extends BaseRVAdapter<ViewHolder>.ViewHolder {

        private final TextView mTitleTv;
        private final TextView mContentTv;
        private final RoundImageView mImageView;
        private final TextView tvDrawSame;
        /**
         * Held across binds so a recycled holder can cancel the thumbnail load it started for its
         * previous item.
         */
        private SimpleTarget<Bitmap> mTarget;

        private TextViewHolder() {
            super(R.layout.item_ai_draw_list);
            mTitleTv = findViewById(R.id.title_tv);
            mContentTv = findViewById(R.id.content_tv);
            mImageView = findViewById(R.id.iv);
            tvDrawSame = findViewById(R.id.tv_draw_same);
        }

        @Override
        public void onBindView(int position) {
            // Clearing the old target first stops a slow earlier load from later writing a stale
            // picture into this reused row.
            Glide.with(itemView.getContext())
                    .clear(mTarget);
            AiDrawInfo2 info = getItem(position);

            mContentTv.setText(info.getPrompt());
            // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the bitmap arrives at
            // full size and its true proportions can be read.
            mTarget = new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int h = resource.getHeight();
                    int w = resource.getWidth();
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
                    // Keeps the current width and scales height by the picture's ratio. For
                    // example, width 300 with a 512x768 bitmap gives 300 * 768 / 512 = 450. This
                    // needs params.width to be a concrete pixel value.
                    params.height = (int) ((float) params.width * h / w);
                    mImageView.setLayoutParams(params);

                    mImageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load and the start of a load both show the same default picture, so
                    // the row never keeps the previous item's image.
                    mImageView.setImageResource(R.mipmap.icon_defult_pic2);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    mImageView.setImageResource(R.mipmap.icon_defult_pic2);
                }
            };
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
            // scrolling back reuses them.
            Glide.with(mImageView).asBitmap()
                    .load(info.getThumb_url())
                    .placeholder(R.mipmap.icon_defult_pic2)
                    .error(R.mipmap.icon_defult_pic2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mTarget);
        }
    }

    private final class AdViewHolder extends BaseRVAdapter<ViewHolder>.ViewHolder {
        /**
         * width and height hold the dp size parsed from the item's resolution and persist across
         * binds. When an item has an empty resolution, the values from the last bind (or 0 at
         * first) are sent to requestAd.
         */
        FrameLayout mAdFl;
        int width;
        int height;
        ImageView mTipIv;
        LinearLayout mAdLl;

        public AdViewHolder() {
            super(R.layout.adapter_interstitial_ad);
            mAdFl = findViewById(R.id.m_ad_fl);
            mTipIv = findViewById(R.id.m_tip_iv);
            mAdLl = findViewById(R.id.m_ad_ll);
        }

        @Override
        public void onBindView(int position) {
            RxBus.get().register(this);
            AiDrawInfo2 info2 = getItem(position);
            ViewGroup.LayoutParams params = mAdFl.getLayoutParams();
            // resolution is read as "W:H" in dp, for example "300:200" gives a 300x200 dp frame
            // converted with dip2px. It must be non-null, and both parts must be integers or
            // parseInt throws.
            if (!info2.getResolution().isEmpty()) {
                String[] split = info2.getResolution().split(":");
                width = Integer.parseInt(split[0]);
                height = Integer.parseInt(split[1]);
                params.width = Utils.dip2px(width);
                params.height = Utils.dip2px(height);
                mAdFl.setLayoutParams(params);
            }

            // Only VIP users see the close icon; for others it is removed from layout.
            if (ChargeManager.getInstance().isVip()) {
                mTipIv.setVisibility(View.VISIBLE);
            } else {
                mTipIv.setVisibility(View.GONE);
            }
            mTipIv.setOnClickListener(v -> {
                CloseAdDialog dialog = new CloseAdDialog(mContext);
                dialog.setOnItemsClickListener(new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        // Choice 0 records the current time under a key tied to the user id and
                        // asks listeners on "refresh" to reload with a CLOSE_AD event. Choice 1
                        // only closes the dialog.
                        if (position == 0) {
                            SPUtils.put("CLOSE_AD_TOOLS_TIME_" + UserBizInfo.instance().userid, System.currentTimeMillis());
                            RxBus.get().post("refresh", new RefreshEvent("CLOSE_AD"));
                            dialog.dismiss();
                            // 通知刷新页面
                        } else if (position == 1) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            });

            // Runs on every bind, so each rebinding of an ad row issues a new ad request into
            // mAdFl.
            requestAd(width, height);
        }


        /**
         * 信息流广告
         */
        public void requestAd(int width, int height) {
            // mContext is cast to Activity here. onDismiss posts the same CLOSE_AD refresh event
            // as the dialog, while the other callbacks only log.
            AdManager.getInstance().showInformationFlowAd((Activity) mContext, mAdFl, width, height, "主页AI绘画列表", new AdBase.AdListener() {
                @Override
                public void onDismiss() {
                    Logger.log("onDismiss");
                    RxBus.get().post("refresh", new RefreshEvent("CLOSE_AD"));
                }

                @Override
                public void onFail(String msg, int i) {
                    Logger.log("onFail：：" + msg + "::" + i);
                }

                @Override
                public void onLoad() {
                    Logger.log("onLoad");
                }

                @Override
                public void onReward() {
                    Logger.log("onReward");
                }

                @Override
                public void onShow() {
                    Logger.log("onShow");
                }
            });
        }
    }
}
