/*
 * Shows one drawing passed as a parcelable under "key": its image, its prompt and an optional tag
 * line. The image loads through Glide into a custom target that resizes the view to the bitmap's
 * aspect ratio. Download passes three gates (storage permission, login, VIP) before it fetches the
 * file into the works folder and copies it into the media store. Copy puts the displayed prompt on
 * the clipboard, and submit opens AIDrawSoleActivity with the same item.
 */
package com.bl.aisphhcz.aiui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.BaseShareExportVoiceDataManage;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.manager.DownloadFileManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.AiDrawInfo2;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TimeUtils;
import com.fenvero.common.widget.GradientView;
import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import androidx.annotation.Nullable;
import logging.Logger;

public class AIDrawInfoActivity extends BaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mCallWordTv;
    private TextView mCallWordTitleTv;
    private GradientView mSubmitTextGv;
    private RoundImageView mImageView;
    private TextView tvAIText;
    /**
     * The item read from the intent; the submit button forwards it again under "key2".
     */
    AiDrawInfo2 mListDTO;

    private void bindView() {
        tvAIText = (TextView) findViewById(R.id.tvAIText);
        mImageView = (RoundImageView) findViewById(R.id.imageView);
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mCallWordTv = (TextView) findViewById(R.id.call_word_tv);
        mCallWordTitleTv = (TextView) findViewById(R.id.call_word_title_tv);
        mSubmitTextGv = (GradientView) findViewById(R.id.submit_gv);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_ai_draw_info;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("图片详情");

        mListDTO = getIntent().getParcelableExtra("key");
        //img 图像地址
        String pic_url = mListDTO.getPic_url();
        String prompt = mListDTO.getPrompt();
        String id = mListDTO.getId();
        // Together with the next block: the tag view is hidden when ctag is empty, and shown with
        // ctag as its text otherwise.
        if (mListDTO == null || TextUtils.isEmpty(mListDTO.ctag)) {
            tvAIText.setVisibility(View.GONE);
        }
        if (mListDTO != null && !TextUtils.isEmpty(mListDTO.ctag)) {
            tvAIText.setText(mListDTO.ctag);
            tvAIText.setVisibility(View.VISIBLE);
        }
        // With no prompt only the title view is hidden, and mCallWordTv keeps whatever text the
        // layout gave it.
        if (StringUtil.isEmpty(prompt)) {
            mCallWordTitleTv.setVisibility(View.GONE);
        } else {
            mCallWordTv.setText(prompt);
        }
        // An id of "-999" hides the submit button, so that item cannot be forwarded to
        // AIDrawSoleActivity.
        if ("-999".equals(id)) {
            mSubmitTextGv.setVisibility(View.GONE);
        }

        // Cancels any earlier load bound to the view before the new request starts.
        Glide.with(this).clear(mImageView);
        // SIZE_ORIGINAL asks Glide for the full-resolution bitmap, so onResourceReady sees the
        // real aspect ratio.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>(
                Target.SIZE_ORIGINAL,
                Target.SIZE_ORIGINAL) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                mImageView.setImageResource(com.drariro.aiscmj.R.mipmap.icon_defult_pic);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                mImageView.setImageResource(com.drariro.aiscmj.R.mipmap.icon_defult_pic);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int originalHeight = resource.getHeight();
                int originalWidth = resource.getWidth();
                // 更新 ImageView 的高度为图片宽度的处理高度
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
                // The height follows the view's width. For example, width 600 and a 1024x768 image
                // give 600*768/1024 = 450. The float cast makes the division fractional before
                // truncation, and the result expects a positive pixel width in the layout params.
                layoutParams.height = (int) ((float) layoutParams.width * originalHeight / originalWidth);
                mImageView.setLayoutParams(layoutParams);
                mImageView.setImageBitmap(resource);
            }
        };
        Glide.with(mImageView)
                .asBitmap().load(pic_url).placeholder(com.drariro.aiscmj.R.mipmap.icon_defult_pic)
                .error(com.drariro.aiscmj.R.mipmap.icon_defult_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);

        findViewById(R.id.m_back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.download_gv).setOnClickListener(v -> {
            //判斷是否獲取存儲權限
            if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> explaining = new ArrayList<>();
                explaining.add("存储权限用于保存图片");
                ArrayList<String> mPermissions = new ArrayList<>();
                mPermissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(this, explaining, mPermissions);
                return;
            }
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
                toast("请先登录");
                Utils.goLogin(this);
                return;
            }
            if (!ChargeManager.getInstance().isVip()) {
                Utils.goVipCenter(AIDrawInfoActivity.this, 0);
                toast("请开通会员");
                return;
            }
            showDialog("请稍后...");
            DownloadFileManager mDownloadFileManager = DownloadFileManager.getInstance();
            String tmpPath = CommonConfig.getWorksPath();
            // The name is the current timestamp plus the URL's extension, so a URL ending in
            // ".png" gives "<timestamp>.png".
            String fileName = TimeUtils.getTimeStamp() + "." + FileUtil.getExtensionNameFromUrl(pic_url);
            // Both callback paths dismiss the progress dialog shown above.
            mDownloadFileManager.OnDownloadFile(pic_url, tmpPath, fileName, new BaseShareExportVoiceDataManage.OnCallBackTwoResult() {

                @Override
                public void onError(String info) {
                    dismissDialog();
                    Logger.e("下载失败:info = " + info);
                    AIDrawInfoActivity.this.toast("下载失败");
                }

                @Override
                public void onSuccess() {
                    Logger.d(tmpPath + fileName);
                    // Copies the downloaded file into the media store as an image so it shows up
                    // in the gallery.
                    FileUtil.saveToMediaStore(AIDrawInfoActivity.this, tmpPath + fileName, "image/*");
                    dismissDialog();
                    AIDrawInfoActivity.this.toastLong("成功导出到相册");
                }
            });
        });
        findViewById(R.id.submit_gv).setOnClickListener(v -> {
            Intent intent = new Intent(this, AIDrawSoleActivity.class);
            // "key" carries 0 and "key2" carries the full item for AIDrawSoleActivity.
            intent.putExtra("key", 0);
            intent.putExtra("key2", mListDTO);
            startActivity(intent);
            UmengUtil.exportEvent("画同款", mListDTO.getPrompt());
        });
        findViewById(R.id.copy_gv).setOnClickListener(v -> {
            // Copies the text currently shown, which is the prompt when one was present.
            ClipboardHelper.getInstance().copyToClipBoard(this, mCallWordTv.getText().toString());
        });
    }


}
