/*
 * Lets a signed-in user type a theme, pick a style and a word count, and sends these as a
 * ParamsInfos to GalleryFilmConfirmationActivity. initView reads the TextBean passed under "key",
 * fills the example, style and word-count lists, and registers the result launcher. It calls
 * clickEvent last, so every listener can use the launcher and adapters. A style item with id -999
 * adds a footer field for a custom style, and requestCreate reads that field only while the footer
 * exists. When the confirmation screen returns RESULT_OK, its data becomes this activity's result
 * and the activity closes.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonCopySampleAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.TextSelectRVAdapter2;
import com.bl.aisphhcz.aiui.adapter.rv.VideoDurationSelectRVAdapter;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityAiCopyGenerationUnifyBinding;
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
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.utils.TextCheckUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.u3007o08u30078888_2;

import java.util.HashMap;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;

public class AICopyGenerationUnifyActivity extends BaseVBActivity<ActivityAiCopyGenerationUnifyBinding> {

    /**
     * Upper limit for inputEt, also used as the denominator of the "n/3000" counter in textNumTv.
     */
    private int mMaxLength = 3000;
    /**
     * Registered in initView and used by requestCreate, so a create request can only start after
     * initView has run.
     */
    private ActivityResultLauncher<Intent> mActivityTextLauncher;
    TextSelectRVAdapter2 mTextSelectRVAdapter;
    private TextBean mTextBean;
    /**
     * Kept as a field so the example click handler can map a clicked position back to its example
     * text.
     */
    private List<VideoTextExampleBean> mData;
    CartoonCopySampleAdapter mCartoonCopySampleAdapter;
    private List<TextBean> mVideoDurationList;
    private VideoDurationSelectRVAdapter mVideoDurationSelectRVAdapter;
    /**
     * This field and the two after it are set together when the custom style footer is inflated,
     * and cleared together when another style is chosen. Outside that state all three are null.
     */
    private ChineseNumberEditText mFooterInputEt;
    private ChineseNumberEditText.OnEditListener mOnEditListener;
    private TextView mFooterSizeTv;
    private View mFooterView;

    private void clickEvent() {
        // Clearing the text also fires the TextWatcher below, so the counter goes back to
        // "0/3000".
        getBinding().delTv.setOnClickListener(view -> {
            getBinding().inputEt.setText("");
        });
        getBinding().tvApply.setOnClickListener(view -> {
            // A user who is not valid, or whom requireVisitorBinding flags, is sent to login and
            // no request is built.
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
                Utils.goLogin(this);
                return;
            }

            // As written, isCanUse passes false at once, so a tap goes straight to requestCreate.
            // A true value would open the rights dialog instead.
            this.isCanUse(new CanUseCallback() {
                @Override
                public void onCanUse(boolean isCanUse) {
                    if (!isCanUse) {
                        requestCreate();
                    } else {
                        showDialog();
                    }
                }
            });
        });
    }

    /**
     * Checks the theme text, then builds conditionsMap with three keys: "style", "theme" and
     * "wordCount". For example, theme "春天", a style titled "温馨" and a word-count item whose text
     * is "300" give {style=温馨, theme=春天, wordCount=300}. paramsInfos.content stays empty, and
     * promptId is the incoming TextBean id as a string.
     */
    private void requestCreate() {
        String content = getBinding().inputEt.getText().toString();
        if (StringUtil.isEmpty(content)) {
            toast("请输入具体内容");
            return;
        }
        // Text that StringUtil accepts as non-empty can still be rejected by TextCheckUtils, which
        // shows the same prompt.
        if (!TextCheckUtils.isValidText(content)) {
            toast("请输入具体内容");
            return;
        }
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        paramsInfos.promptId = mTextBean.id + "";
        HashMap<String, Object> conditionsMap = new HashMap<>();
        TextBean selectItem = mTextSelectRVAdapter.getSelectedItem();
        //自定义风格
        if (selectItem.id == -999 && mFooterView != null) {
            String editContent = mFooterInputEt.getText().toString();
            if (StringUtil.isEmpty(editContent)) {
                toast("自定义风格不能为空");
                return;
            }
            if (!TextCheckUtils.isValidText(editContent)) {
                toast("请输入正确的风格内容");
                return;
            }
            conditionsMap.put("style", editContent);
        } else {
            conditionsMap.put("style", selectItem.title);
        }
        conditionsMap.put("theme", content);
        // Reads whichever word-count item the duration adapter currently marks as selected; its
        // text field becomes "wordCount".
        TextBean selectItem1 = mVideoDurationSelectRVAdapter.getSelectItem();
        conditionsMap.put("wordCount", selectItem1.text);

        paramsInfos.conditionsMap = conditionsMap;

        Intent intent = new Intent(AICopyGenerationUnifyActivity.this, GalleryFilmConfirmationActivity.class);
        // The confirmation screen receives the fixed key "14038", the parameters under "key_index"
        // and a label under "key_type".
        intent.putExtra("key", "14038");
        intent.putExtra("key_index", paramsInfos);
        intent.putExtra("key_type", "AI写文案-AI写文案");
        mActivityTextLauncher.launch(intent);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        //状态栏、标题设置
        ImmersionBar.with(this).titleBar(getBinding().includeTitle.mRootLl).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).keyboardMode(16).init();
        //获取传递过来的参数
        Intent intent = getIntent();
        if (intent != null) {
            // "key" carries the TextBean that AICopyWritingActivity puts in its intent. Its title
            // and id drive the page title and promptId.
            mTextBean = intent.getParcelableExtra("key");
        }
        getBinding().includeTitle.mTitleTv.setText(mTextBean.title);

        getBinding().textNumTv.setText("0/" + mMaxLength);
        getBinding().inputEt.setMaxLength(mMaxLength);
        mActivityTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                // Only RESULT_OK is forwarded. Any other result leaves this screen open with the
                // input kept, so the user can try again.
                if (activityResult.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK, activityResult.getData());
                    finish();
                }
            }
        });

        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The count is the current text length, so 12 typed characters show "12/3000".
                String string = getBinding().inputEt.getText().toString();
                int length = string.length();
                getBinding().textNumTv.setText(length + "/" + mMaxLength);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // While inputEt can scroll vertically, the parent is told not to intercept the touch, so a
        // drag scrolls the text instead of the page. It is released again on ACTION_UP.
        getBinding().inputEt.setOnTouchListener((v, event) -> {
            if (Utils.canVerticalScroll(getBinding().inputEt)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false lets the EditText keep handling the touch itself, so focus and
            // cursor placement still work.
            return false;
        });
        mData = ReadAssetManager.getInstance().getVideoTextExampleList();
        mCartoonCopySampleAdapter = new CartoonCopySampleAdapter();
        mCartoonCopySampleAdapter.setNewInstance(mData);
        mCartoonCopySampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Replaces whatever the user has typed with the tapped example text, and the counter
            // updates through the TextWatcher.
            VideoTextExampleBean item = mData.get(position);
            getBinding().inputEt.setText(item.getExample_text());
        });
        getBinding().exampleRv.setAdapter(mCartoonCopySampleAdapter);
        getBinding().exampleRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        List<TextBean> styleList = DataManager.getInstance().getAICopyWritingStyleList();
        mTextSelectRVAdapter = new TextSelectRVAdapter2(R.layout.item_text_select_style);
        mTextSelectRVAdapter.setNewInstance(styleList);
        mTextSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextBean item = mTextSelectRVAdapter.getItem(position);
            // Selection moves before the footer is added or removed, so getSelectedItem in
            // requestCreate always matches the footer state set here.
            mTextSelectRVAdapter.setSelectPosition(position);
            logging.Logger.log("position = " + position + ";" + mTextSelectRVAdapter.getItemCount());

            if (item.id == -999) {
                // Inflated only once: tapping the custom item again keeps the same footer and any
                // text already typed in it.
                if (mFooterView == null) {
                    mFooterView = LayoutInflater.from(this).inflate(R.layout.item_footer_layout, getBinding().styleRv, false);
                    mFooterInputEt = mFooterView.findViewById(R.id.footer_input_et);
                    mFooterSizeTv = mFooterView.findViewById(R.id.footer_size_tv);
                    // The counter shows the reported size out of 20, which matches the
                    // setMaxLength(20) call below.
                    mOnEditListener = size -> mFooterSizeTv.setText(size + "/20");
                    mFooterInputEt.setOnEditListener(mOnEditListener);
                    mFooterInputEt.setMaxLength(20);
                    adapter.addFooterView(mFooterView);
                }
            } else {
                // Choosing any other style removes the footer and drops all references, so text
                // typed as a custom style is discarded. A later return to -999 inflates a fresh,
                // empty footer.
                if (mFooterView != null) {
                    adapter.removeFooterView(mFooterView);
                    mFooterInputEt.setOnEditListener(null);
                    mFooterView = null;
                    mFooterInputEt = null;
                    mFooterSizeTv = null;
                }
            }
        });
        // The style grid uses four columns.
        getBinding().styleRv.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().styleRv.setAdapter(mTextSelectRVAdapter);

        mVideoDurationList = DataManager.getInstance().getVideoDuration();
        mVideoDurationSelectRVAdapter = new VideoDurationSelectRVAdapter();
        mVideoDurationSelectRVAdapter.setNewInstance(mVideoDurationList);
        mVideoDurationSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only moves the highlight; requestCreate reads the selected item when apply is
            // tapped.
            mVideoDurationSelectRVAdapter.setSelectPosition(position);

        });
        getBinding().videoDurationRv.setAdapter(mVideoDurationSelectRVAdapter);
        getBinding().videoDurationRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        clickEvent();
    }

    /**
     * Calls back synchronously and always with false, so callers run their handler before this
     * method returns.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }

    /**
     * Opens RightDeficienceDialog for "14038". Item 0 plays a reward video ad, and items 1 and 2
     * open the VIP center with argument 1 or 0.
     */
    public void showDialog() {
        RightDeficienceDialog rightDeficienceDialog = new RightDeficienceDialog(this);
        rightDeficienceDialog.setData("14038", 0);
        rightDeficienceDialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int data) {
                switch (data) {
                    case 0:
                        // The loading dialog opened here is closed in onDismiss, onFail and
                        // onReward, so any ad outcome removes it.
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(AICopyGenerationUnifyActivity.this, null, "AI文案生成", new AdBase.AdListener() {
                            @Override
                            public void onDismiss() {
                                logging.Logger.log("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String msg, int type) {
                                logging.Logger.log("onFail：" + msg + "::" + type);
                                toast(msg);
                                dismissDialog();
                            }

                            @Override
                            public void onLoad() {
                                logging.Logger.log("onLoad");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                logging.Logger.log("onReward");
                                // Coins are requested only after onReward. A failed request just
                                // shows the message, and the watch counter is not changed.
                                DataManager.getInstance().addCoinsRequest(AICopyGenerationUnifyActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // The counter key includes the user id, so each account
                                        // keeps its own count, starting from 0. The pre-increment
                                        // below stores one more than the value read here, for
                                        // example 2 becomes 3.
                                        int watchCount = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        // Refreshes the open dialog so it shows the rights granted
                                        // by the coin request.
                                        rightDeficienceDialog.refreshData();

                                        //保存信息,设置key时应区分用户
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, ++watchCount);

                                    }

                                    @Override
                                    public void onError(String msg) {
                                        toast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onShow() {
                                logging.Logger.log("onShow");
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(AICopyGenerationUnifyActivity.this,1);
                        break;
                    case 2:
                        Utils.goVipCenter(AICopyGenerationUnifyActivity.this,0);
                        break;
                }
            }
        });
        rightDeficienceDialog.show();
    }

    /**
     * Result of the isCanUse check: false makes the apply button build the request, and true shows
     * the rights dialog.
     */
    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }
}
