/*
 * Screen where the user types, pastes or imports text, picks one of three rewrite modes and an
 * intensity, optionally adds advanced conditions, then opens ResultShowActivity with a ParamsInfos
 * describing the job. Text reaches the input from example cards, from the RxBus "refresh" event
 * (text saved under "crop_txt" in SPUtils, or a "textChange" payload), and from the media picker,
 * which leads on to CropActivity. At start, three requests fill the article type, reader and style
 * lists; these go to AdvancedSetupActivity, whose result fills mExtraList and a second chip row.
 * The selected mode is held in currentOriginalExtraIndex and oldOriginalExtraIndex, and only
 * setOriginalExtraSelect writes them. Both submit paths run the same input checks and need a
 * valid, non-visitor user; they differ only in the result key and the analytics label.
 */
package com.bl.aisphhcz.aiui.activity.main;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseAILoadActivity;
import com.bl.aisphhcz.aiui.activity.CropActivity;
import com.bl.aisphhcz.aiui.activity.HistoryRecordsActivity;
import com.bl.aisphhcz.aiui.activity.ResultShowActivity;
import com.bl.aisphhcz.aiui.adapter.ExampleAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.OriginalExtraAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.TextRVAdapter;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.aiui.extract.ExtractCopyActivity;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.ArticleTypeBean;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.ExampleBean;
import com.bl.aisphhcz.network.bean.OriginalExtraInfo;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCheckTextListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.SensitivityCheckUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.utils.TextCheckUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

import logging.Logger;

public class OriginalActivity extends BaseAILoadActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView rightTv;
    private TextView mSizeTv;
    private RecyclerView originalExtraFunction;
    private RecyclerView originalExtraFunction2;
    private TextView showRewriteIntensity;
    private ChineseNumberEditText mInputEt;
    private ImageView mOriginalExtraDel;
    private AppCompatSeekBar rewriteIntensitySeekBar;
    private FrameLayout mUnoriginalLl;
    private RecyclerView mExampleRv;
    private View mMBackIv;
    private View mMRightTv;
    private View mMDeleteLl;
    private View mMAiOriginalTv;
    private View mMHignOriginalLl;
    private View mPhotoFetchLl;
    private View mAdvancedSetupTv;
    private View mCopyExtractionLl;

    TextRVAdapter mOriginalExtraRvAdapter;
    /**
     * Position 1 is the "改写" item, the only one built in initView with the extra true argument, so
     * both indices start out pointing at it.
     */
    private static final int DEFAULT_ORIGINAL_EXTRA_INDEX = 1;
    /**
     * Holds the adapter position whose select flag is currently set, so setOriginalExtraSelect
     * knows which item to clear when another is chosen.
     */
    private int oldOriginalExtraIndex = DEFAULT_ORIGINAL_EXTRA_INDEX;
    /**
     * Mode read by requestOriginal and requestAIOriginal when building a request;
     * setOriginalExtraSelect writes it even when the selection does not change.
     */
    private int currentOriginalExtraIndex = DEFAULT_ORIGINAL_EXTRA_INDEX;
    /**
     * -1 means the text did not come from an example card; otherwise it holds the 1-based card
     * number that is appended to the analytics label, and the clear action resets it.
     */
    int exampleIndex = -1;
    ExampleAdapter exampleAdapter;
    List<ExampleBean> examples = new ArrayList<>();
    ArrayList<Media> select;
    public static final String ARTICLE_TYPE = "articleType";
    public static final String READER = "reader";
    public static final String STYLE = "styLe";
    private static final int ADVANCED_SETUP_REQUEST_CODE = 99;
    /**
     * Inputs with fewer characters than this (String.length, not words) trigger a dialog offering
     * the create screen instead of a rewrite.
     */
    private static final int MIN_WORD_LIMIT = 50;
    private ArrayList<String> mReaderList = new ArrayList<>();
    private ArrayList<String> mStyleList = new ArrayList<>();
    private ArrayList<ArticleTypeBean> mArticleTypeList = new ArrayList<>();
    /**
     * Conditions returned by AdvancedSetupActivity. ParamsInfos.conditions and the chip adapter
     * refer to this same list, so it is emptied and refilled in place rather than replaced.
     */
    ArrayList<String> mExtraList = new ArrayList<>();

    String path;
    OriginalExtraAdapter originalExtraAdapter;
    String inputStr;
    String result;

    @Override
    protected int setLayout() {
        return R.layout.activity_original;
    }

    /**
     * Runs the sensitivity-check flow on the main thread, switching on msg.what; messages that
     * arrive while the activity is finishing are ignored.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isFinishing()) {
                return false;
            }
            switch (msg.what) {
                case 2000:
                    dismissDialog();
                    Utils.showTip(OriginalActivity.this, "检测到敏感词，请重新输入!", "取消", "知道了", null);
                    break;
                case 5000:
                    ToastUtil.showToast(OriginalActivity.this, "检测失败,请重试或者联系客服");
                    break;
                case 3000:
                    String keyword1 = (String) msg.obj;
                    // Long flagged keywords are shortened to their first 6 and last 6 characters;
                    // a 20-character keyword shows chars 0–5, "...", then chars 14–19.
                    if (keyword1.length() > 15) {
                        Utils.showTip(OriginalActivity.this, "'" + keyword1.substring(0, 6) + "..." + keyword1.substring(keyword1.length() - 6, keyword1.length()) + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                    } else {
                        Utils.showTip(OriginalActivity.this, "'" + keyword1 + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                    }
                    break;
                case 2500:
                    String keyword = (String) msg.obj;
                    Utils.showTip(OriginalActivity.this, keyword, "取消", "知道了", null);
                    dismissDialog();
                    break;
                case 4000:
                    String content = (String) msg.obj;
                    int index = msg.arg1;
                    // Checks msg.obj with SensitivityCheckUtils and posts the outcome back as what
                    // 1000, keeping arg1 so the caller's index follows the text; results 1 and 2
                    // replace the text with an empty string.
                    SensitivityCheckUtils.sensitivityCheck(OriginalActivity.this, content, new OnCheckTextListener() {
                        @Override
                        public void checkText(int result, List<String> keyword, String sysc) {
                            String resultStr = content;
                            if (result == 1) {
                                resultStr = "";
                            }
                            else if(result == 2){
                                resultStr ="";
                            }
                            Message message = new Message();
                            message.what = 1000;
                            message.obj = resultStr;
                            message.arg1 = index;
                            handler.sendMessage(message);
                        }
                    });
                    break;
            }
            return false;
        }
    });

    /**
     * Copies the progress into showRewriteIntensity. That label's text is what requestOriginal and
     * requestAIOriginal parse as the intensity, so the label is the real source of the value.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            showRewriteIntensity.setText(String.valueOf(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        // Must run first, because every later step in initView uses the fields that bindView
        // assigns.
        bindView();
        hideStatusBar(mRootLl, true, true);
        mTitleTv.setText("剧情改编");
        rightTv.setText("历史记录");
        mInputEt.setHint("点击输入或长按粘贴需要改写的文案\n\n\n\n\n\n\n\n\n\n\n\n");
        mInputEt.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
            @Override
            public void onLength(int length) {
                // Only updates the counter text; the 5000 shown here is not enforced anywhere on
                // this screen.
                mSizeTv.setText(length + "/5000");
            }
        });

        mInputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 判断控件id
                if (view.getId() == R.id.m_input_et) {
                    // 输入框可滑动时不让父View拦截触摸事件，抬起时恢复
                    if (Utils.canVerticalScroll(mInputEt)) {
                        // While the input can scroll, the parent is stopped from taking the
                        // gesture; ACTION_UP releases it. Returning false still lets the EditText
                        // handle the touch itself.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        // Registers onRefresh with RxBus; onDestroy unregisters it.
        RxBus.get().register(this);

        originalExtraFunction.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        originalExtraFunction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 14dp gap to the right of every mode chip.
                outRect.set(0, 0, Utils.dip2px(OriginalActivity.this, 14), 0);
            }
        });
        // The three modes carry change types 1, 2 and 3; requestOriginal and requestAIOriginal
        // send the selected item's change type as a string.
        List<OriginalExtraInfo> infos = new ArrayList<>();
        OriginalExtraInfo info0 = new OriginalExtraInfo("润色", R.mipmap.ic_original_extra_1, 1);
        OriginalExtraInfo info4 = new OriginalExtraInfo("改写", R.mipmap.ic_original_extra_2, 2, true);
        OriginalExtraInfo info6 = new OriginalExtraInfo("创意", R.mipmap.ic_original_extra_3, 3);
        infos.add(info0);
        infos.add(info4);
        infos.add(info6);
        originalExtraAdapter = new OriginalExtraAdapter();
        originalExtraAdapter.setOnItemClickListener(itemClickListener);
        originalExtraAdapter.setNewInstance(infos);
        originalExtraFunction.setAdapter(originalExtraAdapter);

        rewriteIntensitySeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        // The listener fires only when progress changes, so the label is synced once by hand here.
        // Without this the label would stay empty and the later Integer.parseInt would fail.
        showRewriteIntensity.setText(String.valueOf(rewriteIntensitySeekBar.getProgress()));

        // Fills the examples list before it is handed to the adapter below.
        initExampleData();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mExampleRv.setLayoutManager(manager);
        exampleAdapter = new ExampleAdapter(this);
        exampleAdapter.setItems(examples);
        exampleAdapter.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int i) {
                // An example card replaces the input text, records its 1-based number, sets
                // intensity to 2 and selects the matching mode. For example, card 0 selects mode
                // 0.
                mInputEt.setText(examples.get(i).content);
                exampleIndex = i + 1;
                rewriteIntensitySeekBar.setProgress(2);
                setOriginalExtraSelect(getExampleOriginalExtraIndex(i));
            }
        });
        mExampleRv.setAdapter(exampleAdapter);
        // The three lists fill in the background; until the responses arrive, the advanced setup
        // screen receives them empty.
        requestArticleType();
        requestReader();
        requestStyLe();
        showInterstitialAd();
    }

    /**
     * Maps example cards to modes: card 0 to mode 0 ("润色"), card 2 to mode 2 ("创意"), and every
     * other card, including 1, to the default mode 1 ("改写").
     */
    private int getExampleOriginalExtraIndex(int i) {
        switch (i) {
            case 0:
                return 0;
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    private void initExampleData() {
        ExampleBean info0 = new ExampleBean();
        info0.title = "种草文案";
        info0.subtitle = "春日樱花季，甜美穿搭指南来啦";
        info0.content = "春天，是樱花盛开的季节，也是展现甜美风格的绝佳时机。今天，就来给大家分享一下春日樱花季的甜美穿搭指南，让你轻松成为春日里的甜美小公主！\n" +
                "        首先，要选择一款轻盈飘逸的长裙。粉色、白色或浅紫色的长裙都是不错的选择，它们与樱花的颜色相得益彰，让你仿佛置身于花海之中。\n" +
                "        鞋子方面，推荐选择一双粉色或白色的平底鞋或小皮鞋，既舒适又百搭。如果想要增加一些时尚感，也可以选择一双带有樱花元素的鞋子，让你的穿搭更加出彩。\n" +
                "        配饰也是不能忽视的一环。可以选择一款可爱的樱花发饰，或者搭配一条精致的项链和手链，让你的甜美气质更加凸显。\n" +
                "        最后，别忘了画一个甜美的妆容。淡粉色的腮红和唇彩是春日樱花季的最佳选择，它们能让你的肌肤看起来更加粉嫩可人。\n" +
                "        姐妹们，快来试试这些甜美穿搭吧！在春日樱花季里，展现你最甜美的一面，成为那个最耀眼的公主！。";
        info0.degree = "2";
        ExampleBean info1 = new ExampleBean();
        info1.title = "新闻摘要";
        info1.subtitle = "经济与社会指标积极，体育设施增长显著";
        info1.content = "我国经济与社会发展取得积极进展。央行推动首套房贷利率下降，每年可为购房者节省利息1700亿。贷款利率降至历史低位，银行净息差也创20年新低。\n" +
                "        体育场地设施增长迅速，人均体育场地面积达2.89平方米，健身步道增长107%。\n" +
                "        新能源领域，中国汽车动力电池产业表现积极，尽管2月产量有所下降，但整体前景依然乐观。\n" +
                "        春耕季节化肥市场活跃，销量逐步上升，支持农业生产。\n" +
                "        综上，我国在金融、体育、新能源和农业等领域取得积极进展，为未来发展奠定坚实基础。\n" +
                "        发布时间：XXXX年XX月XX日";
        info1.degree = "2";

        ExampleBean info2 = new ExampleBean();
        info2.title = "小说故事";
        info2.subtitle = "月光";
        info2.content = "一个温暖的夜晚，月光照耀下，风平浪静。整个海滨只有一个人坐在一块岩石上。他是一个渔夫，正眺望着海。\n" +
                "        这个渔夫是米歇尔，一个刚劲有力的人，他的身体似乎和岩石一样固定在那儿。他的眼睛里反映出月亮的光辉，他那深深的眼睛仿佛在幻想中探索着什么。\n" +
                "        他身后，离他不远的地方，有一所小房子，是他的家。他的妻子和孩子正在那里。他很爱他们，但他此刻并不想他们，他被吸引到这儿来了。\n" +
                "        这地方是他常来的，每次他都要停下来，坐下来凝视着海。有时他的心绪很难平静下来，他需要到这里来听海的呼吸声。\n" +
                "        此时此刻，海面上万道月光闪动，天空中无边无际的星辰熠熠发光。面对这样的景色，米歇尔仿佛感到一种不可言喻的恐惧。\n" +
                "        这是他的夜晚，这是他的月光。他从未想过要和别人分享这种景致，甚至包括他深爱的妻子。他继续坐在那里，一动不动，仿佛他自己也变成了一尊雕像。\n" +
                "        这就是米歇尔的月光时刻，这就是他的沉思，他的梦幻，他的陶醉。";
        info2.degree = "2";

        examples.add(info0);
        examples.add(info1);
        examples.add(info2);
    }

    /**
     * Loads the text stored under "crop_txt" into the input if it is non-empty, then moves the
     * caret to the end of whatever text is now present.
     */
    private void inputChangedListener() {
        if (mInputEt == null) return;
        String crop_txt = (String) SPUtils.get("crop_txt", "");
        if (StringUtil.isNotEmpty(crop_txt)) {
            mInputEt.setText(crop_txt);
        }
        int start = mInputEt.getText().toString().length();
        if (start < 0) start = 0;
        mInputEt.setSelection(start);
    }

    /**
     * Looks up all views and routes clicks to onViewClicked. rightTv and mMRightTv are the same
     * view, as are mUnoriginalLl and mMHignOriginalLl, because each pair is looked up with one id.
     */
    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        rightTv = (TextView) findViewById(R.id.m_right_tv);
        originalExtraFunction = (RecyclerView) findViewById(R.id.original_extra_function);
        originalExtraFunction2 = (RecyclerView) findViewById(R.id.original_extra_function2);
        mOriginalExtraDel = (ImageView) findViewById(R.id.original_extra_del);
        rewriteIntensitySeekBar = (AppCompatSeekBar) findViewById(R.id.rewrite_intensity_seek_bar);
        showRewriteIntensity = (TextView) findViewById(R.id.show_rewrite_intensity);
        mSizeTv = (TextView) findViewById(R.id.m_size_tv);
        mInputEt = (ChineseNumberEditText) findViewById(R.id.m_input_et);
        mUnoriginalLl = (FrameLayout) findViewById(R.id.m_hign_original_ll);
        mExampleRv = (RecyclerView) findViewById(R.id.m_example_rv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMRightTv = findViewById(R.id.m_right_tv);
        mMDeleteLl = findViewById(R.id.m_delete_ll);
        mMAiOriginalTv = findViewById(R.id.m_ai_original_tv);
        mMHignOriginalLl = findViewById(R.id.m_hign_original_ll);
        mPhotoFetchLl = findViewById(R.id.photo_fetch_ll);
        mAdvancedSetupTv = findViewById(R.id.advanced_setup_tv);
        mCopyExtractionLl = findViewById(R.id.copy_extraction_ll);

        mMBackIv.setOnClickListener(this::onViewClicked);
        mMRightTv.setOnClickListener(this::onViewClicked);
        mMDeleteLl.setOnClickListener(this::onViewClicked);
        mMAiOriginalTv.setOnClickListener(this::onViewClicked);
        mMHignOriginalLl.setOnClickListener(this::onViewClicked);
        mPhotoFetchLl.setOnClickListener(this::onViewClicked);
        mAdvancedSetupTv.setOnClickListener(this::onViewClicked);
        mOriginalExtraDel.setOnClickListener(this::onViewClicked);
        mCopyExtractionLl.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 66 returns the media picker's selection; only the first item's path is
        // passed on to CropActivity.
        if (requestCode == 66) {
            if (data != null) {
                select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                if (select.size() > 0) {
                    path = select.get(0).path;
                    Intent intent = new Intent();
                    intent.setClass(this, CropActivity.class);
                    intent.putExtra("imagePath", path);
                    startActivity(intent);
                }
            } else {
                toast("视频文件出错，请重新选择文件！");
            }
        } else if (requestCode == ADVANCED_SETUP_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Cleared and refilled in place so the existing TextRVAdapter, which holds this same
            // list, only needs notifyDataSetChanged.
            mExtraList.clear();
            mExtraList.addAll(data.getStringArrayListExtra("key"));
            // If the result has no "key_index", the current mode is passed back in, which leaves
            // the selection as it is.
            setOriginalExtraSelect(data.getIntExtra("key_index", currentOriginalExtraIndex));
            if (mExtraList != null && !mExtraList.isEmpty()) {
                originalExtraFunction2.setVisibility(View.VISIBLE);
                mOriginalExtraDel.setVisibility(View.VISIBLE);
                // The condition row's adapter is created on the first non-empty result; later
                // results only refresh it.
                if (mOriginalExtraRvAdapter == null) {
                    mOriginalExtraRvAdapter = new TextRVAdapter(this, R.layout.item_text2);
                    mOriginalExtraRvAdapter.setData(mExtraList);
                    originalExtraFunction2.setAdapter(mOriginalExtraRvAdapter);
                    originalExtraFunction2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                } else {
                    mOriginalExtraRvAdapter.notifyDataSetChanged();
                }
            }
            Logger.log(GsonUtils.beanToJson(mExtraList));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so no check callback touches the UI after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
    }

    /**
     * Handles "refresh" events on the main thread: "camera_sysc" reloads the saved text via
     * inputChangedListener, and "textChange" puts the event's tradeno into the input.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = com.hwangjr.rxbus.thread.EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;
        if (type.equals("camera_sysc")) {
            inputChangedListener();
        } else if (type.equals("textChange")) {
            String tradeno = refresh.getTradeno();
            mInputEt.setText(tradeno);
        }
    }

    /**
     * Dispatches clicks from every view that bindView wires, by view id.
     */
    private void onViewClicked(View v) {
        if (v.getId() == R.id.copy_extraction_ll) {
            startActivity(new Intent(this, ExtractCopyActivity.class));
        } else if (v.getId() == R.id.m_back_iv) {
            finish();
        } else if (v.getId() == R.id.m_right_tv) {
            startActivity(new Intent(this, HistoryRecordsActivity.class));
        } else if (v.getId() == R.id.m_delete_ll) {
            Utils.showTip(this, "是否要清空文本？", "取消", "清空", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // Position 1 is the "清空" confirm button; clearing also resets exampleIndex so
                    // later analytics labels carry no example number.
                    if (position == 1) {
                        mInputEt.setText("");
                        mInputEt.setHint("点击输入或长按粘贴需要改写的文案\n\n\n\n\n\n\n\n\n\n\n\n");
                        exampleIndex = -1;
                    }
                }
            });
        } else if (v.getId() == R.id.m_ai_original_tv) {//AI伪原创
            // Checks run in order: blank text, text that TextCheckUtils rejects, then length under
            // MIN_WORD_LIMIT. Only text that passes all three reaches onRequestOriginal(2) without
            // a prompt.
            inputStr = mInputEt.getText().toString();
            if (StringUtil.isEmptyTrim(inputStr)) {
                ToastUtil.showToast(this, "请输入文案!");
                return;
            }
            if (!TextCheckUtils.isValidText(inputStr)) {
                ToastUtil.showToast(this, "请输入具体文案!");
                return;
            }
            if (inputStr.length() < MIN_WORD_LIMIT) {
                Utils.showTip(this, "文案过少,改写效果可能不佳,请确认是改写还是创作文案!", "改写文案", "创作文案", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        // Choosing "创作文案" replaces this screen with CreateActivity; any other
                        // choice goes on with the AI rewrite, key 2.
                        if (position == 1) {
                            startActivity(new Intent(OriginalActivity.this, CreateActivity.class));
                            finish();
                        } else {
                            onRequestOriginal(2);
                        }
                    }
                });
                return;
            }
            onRequestOriginal(2);
        } else if (v.getId() == R.id.m_hign_original_ll) {//伪原创
            // Same checks as the AI button, but this path ends in onRequestOriginal(3).
            advancedPseudoOriginal(false);
        } else if (v.getId() == R.id.photo_fetch_ll) {
            // Utils.userTools decides whether the photo text-extraction dialog may open; the
            // dialog is shown only through its callback.
            Utils.userTools(this, new OnCallBackListener() {
                @Override
                public void callBack() {
                    //提取文字
                    DialogHelper.photoFetchDialog(OriginalActivity.this);
                }
            });
        } else if (v.getId() == R.id.advanced_setup_tv) {
            // Sends the three fetched lists and the current mode; the reply comes back under
            // ADVANCED_SETUP_REQUEST_CODE in onActivityResult.
            Intent intent = new Intent(this, AdvancedSetupActivity.class);
            intent.putParcelableArrayListExtra(ARTICLE_TYPE, mArticleTypeList);
            intent.putStringArrayListExtra(READER, mReaderList);
            intent.putStringArrayListExtra(STYLE, mStyleList);
            intent.putExtra("key_index", currentOriginalExtraIndex);
            startActivityForResult(intent, ADVANCED_SETUP_REQUEST_CODE);
        } else if (v.getId() == R.id.original_extra_del) {
            // Hides the condition row and empties the list, so the next request sends no
            // conditions.
            originalExtraFunction2.setVisibility(View.GONE);
            mOriginalExtraDel.setVisibility(View.GONE);
            mExtraList.clear();
        }
    }

    /**
     * Validates the input like the AI button does, storing it in inputStr for the request
     * builders. Short text gets the same create-or-rewrite prompt, and the rewrite choice
     * continues with key 3.
     */
    private void advancedPseudoOriginal(boolean isSecProduce) {
        inputStr = mInputEt.getText().toString();
        if (StringUtil.isEmptyTrim(inputStr)) {
            ToastUtil.showToast(this, "请输入文案!");
            return;
        }
        if (!TextCheckUtils.isValidText(inputStr)) {
            ToastUtil.showToast(this, "请输入具体文案!");
            return;
        }
        if (inputStr.length() < MIN_WORD_LIMIT) {
            Utils.showTip(this, "文案过少,改写效果可能不佳,请确认是改写还是创作文案!", "改写文案", "创作文案", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        startActivity(new Intent(OriginalActivity.this, CreateActivity.class));
                        finish();
                    } else {
                        onRequestOriginal(3);
                    }
                }
            });
            return;
        }
        onRequestOriginal(3);
    }

    /**
     * Key 2 goes to requestAIOriginal; every other key goes to requestOriginal(false). A user who
     * is not valid, or whom requireVisitorBinding stops, is sent to login instead.
     */
    private void onRequestOriginal(int key_index) {
        if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(this)) {
            if (key_index == 2) {//AI伪原创
                requestAIOriginal();
            } else {
                requestOriginal(false);
            }
        } else {
            Utils.goLogin(this);
        }
    }

    private void setOriginalExtraSelect(int index) {
        // Out-of-range positions are ignored. The bound comes from the adapter's data, so it
        // follows however many modes initView added.
        if (index < 0 || index >= originalExtraAdapter.getData().size()) {
            return;
        }
        // Set before the equality check, so reselecting the current item still leaves the request
        // index correct.
        currentOriginalExtraIndex = index;
        if (index == oldOriginalExtraIndex) {
            return;
        }
        // Switches the flag from the old item to the new one and refreshes both rows. For example,
        // with old index 1 and a tap on 2, item 2 is selected, item 1 is cleared, and the old
        // index becomes 2.
        OriginalExtraInfo info = originalExtraAdapter.getItem(index);
        OriginalExtraInfo oldInfo = originalExtraAdapter.getItem(oldOriginalExtraIndex);
        info.setSelect(true);
        oldInfo.setSelect(false);
        originalExtraAdapter.notifyItemChanged(index);
        originalExtraAdapter.notifyItemChanged(oldOriginalExtraIndex);
        oldOriginalExtraIndex = index;
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            setOriginalExtraSelect(position);
        }
    };

    /**
     * 伪原创
     *
     * @param isSecProduce 是否二次生成
     */
    private void requestOriginal(boolean isSecProduce) {
        // Relies on inputStr having been set by the validation step just before. Intensity is
        // parsed from the seek bar label, and the analytics label adds ",示例N" only when
        // exampleIndex is not -1.
        OriginalExtraInfo info = originalExtraAdapter.getItem(currentOriginalExtraIndex);
        ParamsInfos infos = new ParamsInfos();
        infos.content = inputStr;
        infos.conditions = mExtraList;
        infos.changeType = String.valueOf(info.getChangeType());
        infos.isSecProduce = isSecProduce;
        infos.intensity = Integer.parseInt(showRewriteIntensity.getText().toString());
        if (mExtraList.isEmpty()) {
            // With no conditions the label is "伪原创,高级伪原创," plus the mode's extra text; otherwise
            // ",高级设置" and the list's toString are inserted before the example part.
            UmengUtil.useEvent("", "伪原创,高级伪原创," + info.getExtraText() + (exampleIndex == -1 ? "" : ",示例" + exampleIndex));
        } else {
            UmengUtil.useEvent("", "伪原创,高级伪原创," + info.getExtraText() + ",高级设置" + mExtraList.toString() + (exampleIndex == -1 ? "" : ",示例" + exampleIndex));
        }
        Intent intent = new Intent(this, ResultShowActivity.class);
        // ResultShowActivity receives the request key, the ParamsInfos under "key_index", and the
        // source label under "from".
        intent.putExtra("key", "14019");
        intent.putExtra("key_index", infos);
        intent.putExtra("from", "伪原创");
        startActivity(intent);
        dismissDialog();
    }

    /**
     * AI伪原创
     */
    private void requestAIOriginal() {
        // Builds the same ParamsInfos as requestOriginal, with isSecProduce fixed to false, a
        // different analytics prefix and request key "14020".
        OriginalExtraInfo info = originalExtraAdapter.getItem(currentOriginalExtraIndex);
        ParamsInfos infos = new ParamsInfos();
        infos.content = inputStr;
        infos.conditions = mExtraList;
        infos.changeType = String.valueOf(info.getChangeType());
        infos.isSecProduce = false;
        infos.intensity = Integer.parseInt(showRewriteIntensity.getText().toString());
        if (mExtraList.isEmpty()) {
            UmengUtil.useEvent("", "伪原创,AI伪原创," + info.getExtraText() + (exampleIndex == -1 ? "" : ",示例" + exampleIndex));
        } else {
            UmengUtil.useEvent("", "伪原创,AI伪原创," + info.getExtraText() + ",高级设置" + mExtraList.toString() + (exampleIndex == -1 ? "" : ",示例" + exampleIndex));
        }
        Intent intent = new Intent(this, ResultShowActivity.class);
        intent.putExtra("key", "14020");
        intent.putExtra("key_index", infos);
        intent.putExtra("from", "伪原创");
        startActivity(intent);
        dismissDialog();
    }

    /**
     * Posts {"content":"articleType"} with command "1197" and replaces mArticleTypeList with the
     * parsed data list; only successful responses are handled here.
     */
    private void requestArticleType() {
        HashMap map = new HashMap();
        map.put("content", ARTICLE_TYPE);
        NetRequestUtil.httpRequest(this, "1197", GsonUtils.beanToJson(map), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                BaseNetBean<List<ArticleTypeBean>> bean = GsonUtils.buildGson().fromJson(result, (new TypeToken<BaseNetBean<List<ArticleTypeBean>>>() {
                }).getType());
                mArticleTypeList.clear();
                mArticleTypeList.addAll(bean.getData());
            }
        });
    }

    /**
     * Same command with content "reader"; the parsed strings replace mReaderList.
     */
    private void requestReader() {
        HashMap map = new HashMap();
        map.put("content", READER);
        NetRequestUtil.httpRequest(this, "1197", GsonUtils.beanToJson(map), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                BaseNetBean<List<String>> bean = GsonUtils.buildGson().fromJson(result, (new TypeToken<BaseNetBean<List<String>>>() {
                }).getType());
                mReaderList.clear();
                mReaderList.addAll(bean.getData());
            }
        });
    }

    /**
     * Sends the literal "style"; the STYLE constant is used only as the intent extra key for
     * AdvancedSetupActivity.
     */
    private void requestStyLe() {
        HashMap map = new HashMap();
        map.put("content", "style");
        NetRequestUtil.httpRequest(this, "1197", GsonUtils.beanToJson(map), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                BaseNetBean<List<String>> bean = GsonUtils.buildGson().fromJson(result, (new TypeToken<BaseNetBean<List<String>>>() {
                }).getType());
                mStyleList.clear();
                mStyleList.addAll(bean.getData());
            }
        });
    }

    public void isCanUse(CanUseCallback callback) {

    }

    public interface CanUseCallback {
        void onCanUse(boolean canUse);
    }

    /**
     * Opens the ad screen for the "剧情改编" placement; initView calls this as its last step.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this, "剧情改编");
    }

    /**
     * Shows the insufficient-rights dialog for cmdId. Positions 2 and 1 open the VIP center with
     * arguments 0 and 1, and position 0 plays a rewarded video.
     */
    public void showDialog(Activity activity, String cmdId) {
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData(cmdId, 0);

        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 2:
                        Utils.goVipCenter(OriginalActivity.this, 0);
                        break;
                    case 1:
                        Utils.goVipCenter(OriginalActivity.this, 1);
                        break;
                    case 0:
                        // The loading dialog is closed on failure, on dismiss and on reward, so
                        // every outcome of the ad clears it.
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(OriginalActivity.this, null, "剧情改编", new AdBase.AdListener() {
                            @Override
                            public void onFail(String error, int errorCode) {
                                Logger.log("onFail：" + error + "::" + errorCode);
                                //错误
                                toast(error);
                                dismissDialog();
                            }

                            @Override
                            public void onLoad() {
                                Logger.log("onLoad");
                            }

                            @Override
                            public void onShow() {
                                Logger.log("onShow");
                            }

                            @Override
                            public void onDismiss() {
                                Logger.log("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.log("onReward");
                                // After a reward, requests the coin grant. On success it refreshes
                                // the dialog and increments the per-user counter
                                // "WATCH_AD_MAX_SIZE_"+userid, for example from 2 to 3.
                                DataManager.getInstance().addCoinsRequest(OriginalActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> mData) {
                                        int time = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        dialog.refreshData();
                                        ToastUtils.show("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, time + 1);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        toast(msg);
                                    }
                                });
                            }
                        });
                        break;
                }
            }
        });
        dialog.show();
    }
}
