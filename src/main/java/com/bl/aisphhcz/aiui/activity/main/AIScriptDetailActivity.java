/*
 * Lets the user type a request for a piece of writing and passes a composed prompt to
 * ResultShowActivity under key "14012". The "title" extra picks which inputs are shown, their
 * labels and their hints, and is reused in the prompt. A click on create first passes the login
 * and visitor-binding checks, then Utils.writeRequestHelp, and only its success callback reaches
 * requestCreate. The activity registers with RxBus in initView and unregisters in onDestroy; a
 * "camera_sysc" refresh event fills the input from the "crop_txt" preference. A picker result with
 * request code 66 opens CropActivity on the first picked item.
 */
package com.bl.aisphhcz.aiui.activity.main;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseAILoadActivity;
import com.bl.aisphhcz.aiui.activity.CropActivity;
import com.bl.aisphhcz.aiui.activity.HistoryRecordsActivity;
import com.bl.aisphhcz.aiui.activity.ResultShowActivity;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnWriteRequestHelpListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.utils.ToastUtil;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;

@Deprecated
public class AIScriptDetailActivity extends BaseAILoadActivity {

    private TextView mTitleTv;
    private TextView mRightTv;
    private TextView mSizeTv;
    private ChineseNumberEditText mInputEt;
    private ChineseNumberEditText mInputEt1;
    private View mMBackIv;
    private View mMDeleteLl;
    private View mMCreateTv;
    private View mMRightTv;
    private TextView mTitleTv1;
    private LinearLayout mEt1Ll;
    private TextView tvTitle;
    private LinearLayout mRootLl;
    String path;
    ArrayList<Media> select;
    String resultStr;
    String inputStr;
    /**
     * -1 means no example is in use; clearing the text resets it. requestCreate adds it to the
     * analytics label, so 2 gives "自由创作,创作,示例2" and -1 gives "自由创作,创作".
     */
    int exampleIndex = -1;

    /**
     * 跳转
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, AIScriptDetailActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * initView calls this before anything else, because every later step uses these fields.
     * mRightTv and mMRightTv both look up m_right_tv.
     */
    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mRightTv = (TextView) findViewById(R.id.m_right_tv);
        mSizeTv = (TextView) findViewById(R.id.m_size_tv);
        mInputEt = (ChineseNumberEditText) findViewById(R.id.m_input_et);
        mInputEt1 = (ChineseNumberEditText) findViewById(R.id.m_input_et1);
        mTitleTv1 = (TextView) findViewById(R.id.tv_title1);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mEt1Ll = (LinearLayout) findViewById(R.id.ll_et1);
        mMBackIv = findViewById(R.id.m_back_iv);
        // All four clickable views share onViewClicked, which dispatches on the view id.
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mMDeleteLl = findViewById(R.id.m_delete_ll);
        mMDeleteLl.setOnClickListener(view -> onViewClicked(view));
        mMCreateTv = findViewById(R.id.m_create_tv);
        mMCreateTv.setOnClickListener(view -> onViewClicked(view));
        mMRightTv = findViewById(R.id.m_right_tv);
        mMRightTv.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * Called from onRefresh. A stored empty string leaves the current text in place. In both cases
     * the caret moves to the end of the text, and since length() is never negative the guard
     * always passes the length through.
     */
    private void inputChangedListener() {

        String s = (String) SPUtils.get("crop_txt", "");
        if (StringUtil.isNotEmpty(s)) {
            mInputEt.setText(s);
        }
        int selection = mInputEt.getText().toString().length();
        mInputEt.setSelection(selection < 0 ? 0 : selection);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_right_tv) {
            startActivity(new Intent(this, HistoryRecordsActivity.class));
        } else if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.m_delete_ll) {
            // Only position 1 clears the text and resets exampleIndex. Any other position leaves
            // both unchanged.
            Utils.showTip(this, "是否要清空文本？", "取消", "清空", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int pos) {
                    if (pos == 1) {
                        exampleIndex = -1;
                        mInputEt.setText("");
                    }
                }
            });
        } else if (view.getId() == R.id.m_create_tv) {
            // Captured here because requestCreate sends this value, not a fresh read, when the
            // second field is hidden.
            inputStr = mInputEt.getText().toString();
            if (StringUtil.isEmpty(inputStr)) {
                ToastUtil.show(this, "请输入您的文章需求!");
            } else {
                // A user who is not valid, or who still needs visitor binding, is sent to login
                // and no request is made.
                if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(this)) {
                    Utils.writeRequestHelp(1, new OnWriteRequestHelpListener() {
                        @Override
                        public void onFailure(int msgId) {
                            // Failure code 3 only shows a toast. Code 5 shows a toast and opens
                            // the VIP centre. Any other code does nothing visible.
                            switch (msgId) {
                                case 3:
                                    toast(R.string.today_trial_procedure);
                                    break;
                                case 5:
                                    toast(R.string.trial_procedure);
                                    Utils.goVipCenter(AIScriptDetailActivity.this, 0);
                                    break;
                            }
                        }

                        @Override
                        public void onSuccess(int msgId) {
                            requestCreate();
                        }
                    });
                } else {
                    Utils.goLogin(AIScriptDetailActivity.this);
                }
            }
        }
    }

    /**
     * Runs only from the writeRequestHelp success callback. With the second field visible, the
     * prompt joins both inputs with their labels and the title. For "带货文案", input1 "便携充电宝" and
     * input "超薄小巧", the result is "请以便携充电宝为产品;超薄小巧为产品卖点写带货文案".
     */
    private void requestCreate() {
        UmengUtil.useEvent("", "自由创作," + "创作" + (-1 == exampleIndex ? "" : (",示例" + exampleIndex)));
        String content = mInputEt.getText().toString();
        // The field is read again here, so text cleared after the click still stops the request.
        if (StringUtil.isEmpty(content)) {
            toast("请输入" + tvTitle.getText());
            return;
        }
        ParamsInfos keyInfos = new ParamsInfos();
        // For the four single-field titles initView hides mEt1Ll. For other titles it keeps the
        // visibility set in the layout.
        if (mEt1Ll.getVisibility() == View.VISIBLE) {
            String content1 = mInputEt1.getText().toString();
            if (StringUtil.isEmpty(content1)) {
                toast("请输入" + mTitleTv1.getText());
                return;
            }
            keyInfos.content = "请以" + content1 + "为" + mTitleTv1.getText() + ";" + content + "为" + tvTitle.getText() + "写" + mTitle;
        } else {
            // This sends inputStr from the click, not the content read just above.
            keyInfos.content = inputStr;
        }
        Intent intent = new Intent(AIScriptDetailActivity.this, ResultShowActivity.class);
        intent.putExtra("key", "14012");
        intent.putExtra("key_index", keyInfos);
        intent.putExtra("from", "自由创作");
        startActivity(intent);
    }

    @Override
    protected void initView() {
        bindView();
        // Needed so onRefresh receives "refresh" events. onDestroy undoes it.
        RxBus.get().register(this);
        hideStatusBar(findViewById(R.id.contentLl));
        // mTitle is set here, and the switch below and requestCreate's prompt both read it.
        mTitle = getIntent().getStringExtra("title");
        mTitleTv.setText(mTitle);
        // Titles not listed here keep the labels, hints and visibility from the layout.
        switch (mTitle) {
            case "自由编写":
                mEt1Ll.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                mInputEt.setHint("输入脚本主题");
                break;
            case "影视解说":
                mEt1Ll.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                mInputEt.setHint("请输入你想要解说的内容，如：肖申克的救赎");
                break;
            case "讲解文案":
                mEt1Ll.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                mInputEt.setHint("请输入你想要讲解的内容，如：人工智能和普通人的关系");
                break;
            case "情感语录":
                mEt1Ll.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                mInputEt.setHint("请输入你想要生成的情感主题，如：学会在孤独中寻找力量");
                break;
            case "带货文案":
                mTitleTv1.setText("产品");
                mInputEt1.setHint("请输入产品名称，如：便携充电宝");
                tvTitle.setText("产品卖点");
                mInputEt.setHint("请输入产品卖点，如：超薄小巧，大容量");
                break;
            case "励志鸡汤":
                mTitleTv1.setText("主题");
                mInputEt1.setHint("输入主题，如：梦想");
                tvTitle.setText("关键词");
                mInputEt.setHint("输入关键词，如：梦想与努力的关系");
                break;
            case "恋爱指导":
                mTitleTv1.setText("主题");
                mInputEt1.setHint("请输入主题，如：爱情");
                tvTitle.setText("关键词");
                mInputEt.setHint("输入关键词，如：经营技巧");
                break;
        }
        mInputEt.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
            @Override
            public void onLength(int length) {
                // The counter shows the current length over 500, for example "37/500".
                mSizeTv.setText(length + "/500");
            }
        });
        mInputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // While the input can scroll vertically, the parent is kept from intercepting the
                // gesture so the text scrolls instead of the container. ACTION_UP releases it, and
                // returning false lets the EditText still handle the touch.
                if (view.getId() == R.id.m_input_et) {
                    if (Utils.canVerticalScroll(mInputEt)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When data is null, a toast asks the user to pick again. An empty selection does nothing.
        // Otherwise only the first item's oo8808 value is passed to CropActivity as "imagePath".
        if (requestCode == 66) {
            if (data != null) {
                select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                if (select.size() > 0) {
                    path = select.get(0).oo8808;
                    Intent intent1 = new Intent();
                    intent1.setClass(AIScriptDetailActivity.this, CropActivity.class);
                    intent1.putExtra("imagePath", path);
                    startActivity(intent1);
                }
            } else {
                toast("视频文件出错，请重新选择文件！");
            }
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_ai_script_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Delivered on the main thread for tag "refresh". Only events of type "camera_sysc" reload the
     * input.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent.type.equals("camera_sysc")) {
            inputChangedListener();
        }
    }
}
