/*
 * Splits pasted text into pieces of a user-chosen length and passes them to
 * ArticleSegmentationResultActivity. initView caps the text field at a limit read from
 * GrayControlManager, keeps a live length counter and clamps the piece-length field to at most
 * 5000, then wires the buttons and opens an ad screen through Utils.goAdActivity. Pressing apply
 * runs inside a Utils.userTools callback, where both fields are checked. The pieces are built on a
 * ThreadPoolManager worker into the mTextBeans field, and a posted step starts the result screen
 * and expends right 21008 once. showDialog() offers a rewarded ad that adds one point, or opens
 * the VIP center.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityArticleSegmentationBinding;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.utils.TextCheckUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.u3007o08u30078888_2;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * 文章内容分段
 */
public class ArticleSegmentationActivity extends BaseVBActivity<ActivityArticleSegmentationBinding> {

    /**
     * Read once when the activity is constructed; it is both the input's max length and the figure
     * after the slash in the counter.
     */
    int mMaxSize = GrayControlManager.instance().getMaxTextSize();

    /**
     * Upper bound on the floor quotient of text length over piece length, checked before any work
     * starts.
     */
    int MAX_SEGMENTS = 1000;

    /**
     * Filled by the worker thread and sent as the parcelable list extra; it is cleared at the
     * start of each run so a second apply does not append to the first result.
     */
    private ArrayList<TextBean> mTextBeans = new ArrayList<>();

    /**
     * The clear button empties the input; the apply button validates and segments.
     */
    private void initClick() {
        getBinding().delTv.setOnClickListener(v -> {
            getBinding().inputEt.setText("");
        });

        getBinding().tvApply.setOnClickListener(v -> {
            Utils.userTools(this, new OnCallBackListener() {
                @Override
                public void callBack() {
                    String inputStr = getBinding().inputEt.getText().toString();
                    String s = getBinding().textSizeTv.getText().toString();
                    // an emptied length field counts as 0 instead of failing to parse
                    int size = s.isEmpty() ? 0 : Integer.parseInt(s);
                    if (StringUtil.isEmpty(inputStr)) {
                        toast("请输入文案");
                        return;
                    }
                    // Checks run in this order: empty text, then both fields through the
                    // validator, then a positive size, then text strictly longer than one piece,
                    // then the piece-count limit.
                    if (TextCheckUtils.isValidText(inputStr) && TextCheckUtils.isValidText(s)) {
                        if (size <= 0) {
                            toast("请输入正确的分段长度");
                            return;
                        }
                        // Text no longer than one piece would give a single piece, so it is
                        // rejected; for example, 10 characters with size 10 fail here.
                        if (inputStr.length() <= size) {
                            toast("分段失败");
                            return;
                        }
                        // For example, 25 characters at size 10 give 25 / 10 = 2, well under the
                        // limit.
                        int i1 = inputStr.length() / size;
                        if (i1 > MAX_SEGMENTS) {
                            toast("内容过长，请适当调大分段长度");
                            return;
                        }

                        showDialog("分段中");
                        ThreadPoolManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                mTextBeans.clear();

                                // Steps by size and cuts [i, min(len, i + size)), so the last
                                // piece may be shorter: 25 characters at size 10 give pieces at
                                // offsets 0, 10 and 20 with lengths 10, 10 and 5, each stored with
                                // its start offset.
                                for (int i = 0; i < inputStr.length(); i=i + size) {
                                    int end = Math.min(inputStr.length(), i + size);
                                    mTextBeans.add(new TextBean(i,inputStr.substring(i, end) ));
                                }
                                // The activity launch, the success report and the rights deduction
                                // all wait in the posted step until the whole list is built.
                                post(() -> {
                                    dismissDialog();
                                    Intent intent = new Intent(ArticleSegmentationActivity.this, ArticleSegmentationResultActivity.class);
                                    // The extra name "key" must match the name the result activity
                                    // reads.
                                    intent.putParcelableArrayListExtra("key", mTextBeans);
                                    startActivity(intent);
                                    Utils.toolUsedSuccessfully();
                                    DataManager.getInstance().expendRights(ArticleSegmentationActivity.this, 21008, 1);
                                });
                            }
                        });
                    } else {
                        toast("请输入正确的内容");
                    }

                }
            });
        });
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(getBinding().includeTitle.mRootLl).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).keyboardMode(16).init();
        setTitle("文章内容分段");
        getBinding().inputEt.setMaxLength(mMaxSize);
        getBinding().inputEt.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
            @Override
            public void onLength(int length) {
                // For example, 12 typed characters show "12/" followed by mMaxSize.
                getBinding().textNumTv.setText(length + "/" + mMaxSize);
            }
        });

        getBinding().textSizeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Text the validator rejects is replaced by "0", which the apply button then
                // refuses as a non-positive length.
                if (!TextCheckUtils.isValidText(str)) {
                    toast("请输入数字");
                    getBinding().textSizeTv.setText("0");
                } else {
                    if (!str.isEmpty()) {
                        try {
                            // Calling setText here fires this watcher again; "5000" is not above
                            // 5000, so if the validator accepts it, the re-entry leaves the text
                            // unchanged.
                            if (Integer.parseInt(str) > 5000) {
                                getBinding().textSizeTv.setText(5000 + "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A digit string beyond the int range is also clamped to 5000.
                            getBinding().textSizeTv.setText(5000 + "");
                        }

                    }
                }
            }
        });
        initClick();
        showInterstitialAd();
    }

    /**
     * Reports false to the callback without any check.
     */
    public void isCanUse(CanUseCallback canUseCallback) {
        canUseCallback.onCanUse(false);
    }

    /**
     * Builds the RightDeficienceDialog for right 21008: option 0 plays a rewarded video, and
     * options 1 and 2 open the VIP center with argument 1 or 0.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData(String.valueOf(21008), 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int i) {
                switch (i) {
                    case 0:
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(ArticleSegmentationActivity.this, null, "文章内容分段", new AdBase.AdListener() {
                            @Override
                            public void onDismiss() {
                                Logger.debug("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String code, int i) {
                                Logger.debug("onFail：" + code + "::" + i);
                                toast(code);
                                dismissDialog();
                            }

                            @Override
                            public void onLoad() {
                                Logger.debug("onLoad");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.debug("onReward");

                                // After the reward, one point is requested under code 107; only on
                                // success are the dialog refreshed and the per-user counter
                                // raised.
                                DataManager.getInstance().addCoinsRequest(ArticleSegmentationActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // The counter key is built from the user id and reads 0
                                        // when absent, so the first success stores 1.
                                        int show = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, show + 1);
                                    }

                                    @Override
                                    public void onError(String data) {
                                        toast(data);
                                    }
                                });
                            }

                            @Override
                            public void onShow() {
                                Logger.debug("onShow");
                            }

                        });
                        break;
                    case 1:
                        Utils.goVipCenter(ArticleSegmentationActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(ArticleSegmentationActivity.this, 0);
                        break;
                }
            }
        });

        dialog.show();
    }

    /**
     * Called from initView after the buttons are wired, so the ad screen opens as part of building
     * this view.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this, "文章内容分段");
    }

    public interface CanUseCallback {
        void onCanUse(boolean canUse);
    }
}
