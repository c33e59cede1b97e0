/*
 * Screen where the user enters a topic and a body text, picks a video duration and sends them on
 * to generate copy. Tapping a sample from ReadAssetManager fills both fields, and the duration
 * adapter keeps the current choice, which requestCreate reads back. requestCreate checks the two
 * texts, packs them with the duration into a ParamsInfos and opens GalleryFilmConfirmationActivity
 * through the result launcher. A RESULT_OK from there is passed back to this screen's caller and
 * closes it. showDialog offers a rewarded ad or the VIP center, counting each rewarded view per
 * user in SPUtils.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonCopySampleAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.VideoDurationSelectRVAdapter;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityAiCopyGenerationBinding;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.bean.VideoTextExampleBean;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TextCheckUtils;
import com.hjq.toast.u3007o08u30078888_2;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * AI文案生成
 */
public class AICopyGenerationActivity extends BaseVBActivity<ActivityAiCopyGenerationBinding> {

    /**
     * Caps the body field and is the denominator of the character counter, e.g. 5 characters show
     * as 5/1000.
     */
    private int mMaxLength = 1000;
    private List<VideoTextExampleBean> mData;
    CartoonCopySampleAdapter mCartoonCopySampleAdapter;
    private List<TextBean> mVideoDurationList;
    private VideoDurationSelectRVAdapter mVideoDurationSelectRVAdapter;
    /**
     * Registered in initView and used by requestCreate, so a create click relies on initView
     * having run.
     */
    private ActivityResultLauncher<Intent> mActivityTextLauncher;

    private void clickEvent() {
        getBinding().delTv.setOnClickListener(v -> {
            getBinding().inputEt.setText("");
        });
        getBinding().tvApply.setOnClickListener(v -> {
            boolean isValid = UserBizInfo.instance().isValid();
            // Creation runs only for a valid user for whom requireVisitorBinding returns false;
            // every other case opens the login flow instead.
            if (isValid && !Utils.requireVisitorBinding(this)) {
                requestCreate();
            } else {
                Utils.goLogin(this);
            }
        });
    }

    private void requestCreate() {
        String topic = getBinding().topicsEt.getText().toString();
        String input = getBinding().inputEt.getText().toString();
        // The empty checks come first, so an empty field gets the empty-content toast rather than
        // the invalid-content one.
        if (topic.isEmpty() || input.isEmpty()) {
            toast("内容不能为空");
            return;
        }
        if (!TextCheckUtils.isValidText(topic) || !TextCheckUtils.isValidText(input)) {
            toast("请输入正确的内容");
            return;
        }
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        // content is left empty, and the user's inputs travel only in conditions.
        paramsInfos.promptId = "376";
        ArrayList<String> conditions = new ArrayList<>();
        conditions.add(topic);
        conditions.add(input);
        // conditions holds, in this order, the topic, the body and the text of the selected
        // duration item.
        conditions.add(mVideoDurationSelectRVAdapter.getSelectItem().text);
        paramsInfos.conditions = conditions;
        Intent intent = new Intent(this, GalleryFilmConfirmationActivity.class);
        // This is the same "14038" string that showDialog passes to RightDeficienceDialog.
        intent.putExtra("key", "14038");
        intent.putExtra("key_index", paramsInfos);
        intent.putExtra("key_type", "小说漫画-AI写文案");
        mActivityTextLauncher.launch(intent);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        //设置沉浸式
        hideStatusBar(getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("AI文案生成");
        getBinding().textNumTv.setText("0/" + mMaxLength);
        getBinding().inputEt.setMaxLength(mMaxLength);
        mActivityTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // Any other result code leaves this screen open with its input intact; on
                // RESULT_OK the returned Intent goes unchanged to this activity's caller.
                if (o.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK, o.getData());
                    finish();
                }
            }
        });
        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also runs on setText, so clearing through delTv or filling from a sample
                // updates the counter too.
                int length = getBinding().inputEt.getText().toString().length();
                getBinding().textNumTv.setText(length + "/" + mMaxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().inputEt.setOnTouchListener((v, event) -> {
            // While the field can scroll, the parent is told not to intercept, so drags scroll the
            // text rather than the page; ACTION_UP releases that hold. Returning false still lets
            // the EditText handle the touch itself.
            if (Utils.canVerticalScroll(getBinding().inputEt)) {
                // 允许内部 EditText 垂直滚动
                v.getParent().requestDisallowInterceptTouchEvent(true);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }

            return false;
        });
        mData = ReadAssetManager.getInstance().getVideoTextExampleList();
        mCartoonCopySampleAdapter = new CartoonCopySampleAdapter();
        mCartoonCopySampleAdapter.setNewInstance(mData);
        // position indexes mData, the same list given to the adapter, so the tapped sample's title
        // and text replace both fields.
        mCartoonCopySampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoTextExampleBean exampleBean = mData.get(position);
            getBinding().topicsEt.setText(exampleBean.getTitle());
            getBinding().inputEt.setText(exampleBean.getExample_text());
        });
        getBinding().exampleRv.setAdapter(mCartoonCopySampleAdapter);
        getBinding().exampleRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //视频时长
        mVideoDurationList = DataManager.getInstance().getVideoDuration();
        mVideoDurationSelectRVAdapter = new VideoDurationSelectRVAdapter();
        mVideoDurationSelectRVAdapter.setNewInstance(mVideoDurationList);
        // Only the selection index changes here; requestCreate reads it back through
        // getSelectItem.
        mVideoDurationSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            mVideoDurationSelectRVAdapter.setSelectPosition(position);

        });
        getBinding().videoDurationRv.setAdapter(mVideoDurationSelectRVAdapter);
        getBinding().videoDurationRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        clickEvent();
    }

    public void isCanUse(CanUseCallback canUseCallback) {
    }

    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }

    /**
     * Offers three choices for "14038": position 0 plays a rewarded ad, and positions 1 and 2 open
     * the VIP center with argument 1 or 0.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("14038", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {

            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0:
                        // Calls the overload that takes a message, shown while the ad loads; it is
                        // dismissed on reward, on failure or when the ad closes.
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(AICopyGenerationActivity.this, null, "AI文案生成", new AdBase.AdListener() {
                            @Override
                            public void onLoad() {
                                Logger.d("onLoad");
                            }

                            @Override
                            public void onShow() {
                                Logger.d("onShow");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.d("onReward");
                                DataManager.getInstance().addCoinsRequest(AICopyGenerationActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // Per-user count of rewarded views, read with default 0
                                        // and stored back plus one, e.g. 2 becomes 3; refreshData
                                        // is called on the dialog that is still open.
                                        int size = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);

                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, Integer.valueOf(size + 1));
                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        // On error only a toast appears, and the watch count is
                                        // left as it was.
                                        toast(errorMessage);
                                    }
                                });
                            }

                            @Override
                            public void onFail(String message, int code) {
                                Logger.d("onFail：" + message + "::" + code);
                                toast(message);
                                dismissDialog();
                            }

                            @Override
                            public void onDismiss() {
                                Logger.d("onDismiss");
                                dismissDialog();
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(AICopyGenerationActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(AICopyGenerationActivity.this, 0);
                        break;
                }
            }
        });
        dialog.show();
    }

}
