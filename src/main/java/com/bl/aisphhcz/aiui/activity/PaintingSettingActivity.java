/*
 * Lets the user switch the painting settings between two tabs: AI drawing (local = false) and
 * upload (local = true). initView binds the views and then applies the flag stored in
 * CommonSetting. Each tab tap goes through setIsPaintingSettingsLocal, which restyles the tabs,
 * saves the flag and posts a "PaintingSettings" RefreshEvent on the RxBus "refresh" tag so other
 * screens can reread the setting.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.hwangjr.rxbus.RxBus;

public class PaintingSettingActivity extends BaseActivity {
    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mAiDrawTv;
    private TextView mUploadTv;
    private LinearLayout mPaintingStyleLl;
    private View mTvUpload;
    private View mIv;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mAiDrawTv = (TextView) findViewById(R.id.ai_draw_tv);
        mUploadTv = (TextView) findViewById(R.id.tv_upload);
        mPaintingStyleLl = (LinearLayout) findViewById(R.id.painting_style_ll);
        // Uses the same id as mUploadTv, so both fields refer to one view.
        mTvUpload = (View) findViewById(R.id.tv_upload);
        mIv = (View) findViewById(R.id.iv);
        mAiDrawTv.setOnClickListener(v -> onViewClicked(v));
        mTvUpload.setOnClickListener(v -> onViewClicked(v));
        mIv.setOnClickListener(v -> onViewClicked(v));
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.ai_draw_tv) {
            setIsPaintingSettingsLocal(false);
        } else if (view.getId() == R.id.tv_upload) {
            setIsPaintingSettingsLocal(true);
        }
    }

    /**
     * When local is true, the upload tab is highlighted and the painting style list is hidden.
     * When it is false, the AI draw tab is highlighted and the list is shown. The flag is saved
     * before the event is posted, so subscribers that reread CommonSetting get the new value.
     */
    private void setIsPaintingSettingsLocal(boolean local) {
        if (local) {
            mAiDrawTv.setBackgroundResource(R.color.transparent);
            mUploadTv.setBackgroundResource(R.drawable.rect_white_7);
            mPaintingStyleLl.setVisibility(View.GONE);
        } else {
            mAiDrawTv.setBackgroundResource(R.drawable.rect_white_7);
            mUploadTv.setBackgroundResource(R.color.transparent);
            mPaintingStyleLl.setVisibility(View.VISIBLE);
        }
        CommonSetting.instance().setIsPaintingSettingsLocal(local);

        RefreshEvent eventRefresh = new RefreshEvent("PaintingSettings");
        RxBus.get().post("refresh",eventRefresh);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PaintingSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_painting_setting;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("绘画设置");
        // Restores the saved choice. Because this reuses the tap path, opening the screen also
        // writes the flag again and posts a refresh event.
        setIsPaintingSettingsLocal(CommonSetting.instance().getIsPaintingSettingsLocal());
    }
}
