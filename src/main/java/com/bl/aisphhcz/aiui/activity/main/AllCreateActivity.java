/*
 * An Android screen that collects a writing request and hands it to a result screen. The request
 * has a topic, optional details, a word count, a target audience and tags, and any of six preset
 * examples in a horizontal list can fill the form in one tap. Every click goes through
 * onViewClicked, which dispatches by view id. The create path checks the topic and the login
 * state, asks Utils.writeRequestHelp for permission, and only then lets requestCreate read the
 * widget texts into a ParamsInfos condition list. The activity registers with RxBus in initView
 * and unregisters in onDestroy; a "camera_sysc" refresh event reloads the topic from the
 * "crop_txt" preference.
 */
package com.bl.aisphhcz.aiui.activity.main;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.activity.CropActivity;
import com.bl.aisphhcz.aiui.activity.HistoryRecordsActivity;
import com.bl.aisphhcz.aiui.activity.ResultShowActivity;
import com.bl.aisphhcz.aiui.adapter.ExampleAdapter;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.OptionMarkDialog;
import com.bl.aisphhcz.aiui.dialog.OptionNumberDialog;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.ExampleBean;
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
import java.util.List;

public class AllCreateActivity extends BaseActivity {
    /**
     * The 1-based number of the example that last filled the form, or -1 when none did or after
     * the topic is cleared. It is read only when building the analytics label in requestCreate.
     */
    int exampleIndex = -1;

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mRightTv;
    private ChineseNumberEditText mInputEt;
    private TextView mSizeTv;
    private EditText mContentEt;
    private TextView mNumberTv;
    private TextView mTargetTv;
    private TextView mMarkTv;
    private RecyclerView mExampleRv;

    /**
     * Must run before any other setup touches the view fields, so initView calls it first.
     * mRightTv and mMRightTv are looked up from the same id: one has its text set, the other gets
     * the click listener. Every clickable area forwards to onViewClicked.
     */
    private void bindView() {
        mRootLl = (LinearLayout) this.findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) this.findViewById(R.id.m_title_tv);
        mRightTv = (TextView) this.findViewById(R.id.m_right_tv);
        mInputEt = (ChineseNumberEditText) this.findViewById(R.id.m_input_et);
        mSizeTv = (TextView) this.findViewById(R.id.m_size_tv);
        mContentEt = (EditText) this.findViewById(R.id.m_content_et);
        mNumberTv = (TextView) this.findViewById(R.id.m_number_tv);
        mTargetTv = (TextView) this.findViewById(R.id.m_target_tv);
        mMarkTv = (TextView) this.findViewById(R.id.m_mark_tv);
        mExampleRv = (RecyclerView) this.findViewById(R.id.example_rv);
        mMBackIv = this.findViewById(R.id.m_back_iv);
        mMRightTv = this.findViewById(R.id.m_right_tv);
        mMDeleteLl = this.findViewById(R.id.m_delete_ll);
        mPhotoFetchLl = this.findViewById(R.id.photo_fetch_ll);
        mMCreateTv = this.findViewById(R.id.m_create_tv);
        mMNumberLl = this.findViewById(R.id.m_number_ll);
        mMTargetLl = this.findViewById(R.id.m_target_ll);
        mMMarkLl = this.findViewById(R.id.m_mark_ll);

        mMBackIv.setOnClickListener(v -> {onViewClicked(v);});
        mMRightTv.setOnClickListener(v -> {onViewClicked(v);});
        mMDeleteLl.setOnClickListener(v -> {onViewClicked(v);});
        mPhotoFetchLl.setOnClickListener(v -> {onViewClicked(v);});
        mMCreateTv.setOnClickListener(v -> {onViewClicked(v);});
        mMNumberLl.setOnClickListener(v -> {onViewClicked(v);});
        mMTargetLl.setOnClickListener(v -> {onViewClicked(v);});
        mMMarkLl.setOnClickListener(v -> {onViewClicked(v);});
    }

    ExampleAdapter exampleAdapter;
    /**
     * Filled once by initExample and handed to the adapter. The item click handler indexes into
     * this same list by adapter position, so the two must stay in the same order.
     */
    List<ExampleBean> examples = new ArrayList<>();

    /**
     * Appends six presets, so a second call would list every example twice. On a tap, subtitle
     * goes to the topic input, content to the details box, and size, target and mark to the three
     * option labels. An empty content simply blanks the details box.
     */
    private void initExample() {
        ExampleBean exampleBean1 = new ExampleBean();
        exampleBean1.title = "民间故事";
        exampleBean1.subtitle = "写一篇民间故事，话题是妖怪";
        exampleBean1.content = "需要介绍妖怪的起源来历，妖怪是中国传统民俗中的「年兽」";
        exampleBean1.size = "800";
        exampleBean1.target = "普通大众";
        exampleBean1.mark = "历史";

        ExampleBean exampleBean2 = new ExampleBean();
        exampleBean2.title = "小说创作";
        exampleBean2.subtitle = "写一个短片武侠小说，主人公叫小帅";
        exampleBean2.content = "主人公是反派，故事中要体现他和正派之间的斗争，故事结局是主人公赢了";
        exampleBean2.size = "1500";
        exampleBean2.target = "自动";
        exampleBean2.mark = "爽文";

        ExampleBean exampleBean3 = new ExampleBean();
        exampleBean3.title = "活动方案";
        exampleBean3.subtitle = "写一个社区活动方案";
        exampleBean3.content = "引导社区居民关注环境卫生";
        exampleBean3.size = "500";
        exampleBean3.target = "普通大众";
        exampleBean3.mark = "自动";

        ExampleBean exampleBean4 = new ExampleBean();
        exampleBean4.title = "带货文案";
        exampleBean4.subtitle = "写一篇电动牙刷的短视频带货推广文案";
        exampleBean4.content = "";
        exampleBean4.size = "800";
        exampleBean4.target = "自动";
        exampleBean4.mark = "自动";

        ExampleBean exampleBean5 = new ExampleBean();
        exampleBean5.title = "公文写作";
        exampleBean5.subtitle = "写一篇防溺水安全教育报告";
        exampleBean5.content = "";
        exampleBean5.size = "500";
        exampleBean5.target = "自动";
        exampleBean5.mark = "自动";

        ExampleBean exampleBean6 = new ExampleBean();
        exampleBean6.title = "营销方案";
        exampleBean6.subtitle = "给我一份烤串店铺营销方案";
        exampleBean6.content = "";
        exampleBean6.size = "900";
        exampleBean6.target = "自动";
        exampleBean6.mark = "自动";

        examples.add(exampleBean1);
        examples.add(exampleBean2);
        examples.add(exampleBean3);
        examples.add(exampleBean4);
        examples.add(exampleBean5);
        examples.add(exampleBean6);


    }

    /**
     * Overwrites the topic only when the saved text is non-empty, so an empty preference keeps
     * whatever the user already typed.
     */
    private void inputChangedListener(){
        String inputStr = (String) SPUtils.get("crop_txt","");
        if (StringUtil.isNotEmpty(inputStr)){
            mInputEt.setText(inputStr);
        }
        // Puts the cursor after the last character, for example at 12 for a 12-character topic, so
        // further typing continues the loaded text.
        int pos = mInputEt.getText().toString().length();
        if (pos < 0){
            pos = 0;
        }
        mInputEt.setSelection(pos);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_all_creater;
    }

    @Override
    protected void initView() {
        bindView();
        RxBus.get().register(this);
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("AI创作");
        mRightTv.setText("历史记录");
        mInputEt.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
            @Override
            public void onLength(int length) {
                // Shows the current length against 500, for example "37/500" after 37 characters.
                mSizeTv.setText(length + "/500");
            }
        });
        // These are overwritten in requestCreate before use; inputStr is set separately when the
        // create button is clicked.
        contentStr = "";
        targetStr = "";
        markStr = "";
        numberStr = "";

        //填充实例
        initExample();
        // Horizontal, not reversed, so the examples scroll sideways in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        mExampleRv.setLayoutManager(layoutManager);
        exampleAdapter = new ExampleAdapter(this);
        exampleAdapter.setItems(examples);
        exampleAdapter.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Adapter positions start at 0, so tapping the first card stores 1 and later
                // yields ",示例1" in the analytics label. Applying an example replaces all five form
                // fields at once.
                exampleIndex = position + 1;
                mInputEt.setText(examples.get(position).subtitle);
                mContentEt.setText(examples.get(position).content);
                mNumberTv.setText(examples.get(position).size);
                mTargetTv.setText(examples.get(position).target);
                mMarkTv.setText(examples.get(position).mark);

            }
        });
        mExampleRv.setAdapter(exampleAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 66 is handled. The picked media list comes under
        // PickerConfig.EXTRA_RESULT, and only the first entry's path goes to CropActivity as
        // "imagePath". An empty selection does nothing, while missing data shows an error toast.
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
        }

    }

    /**
     * These views only serve as click sources for onViewClicked.
     */
    private View mMBackIv;
    private View mMRightTv;
    private View mMDeleteLl;
    private View mPhotoFetchLl;
    private View mMCreateTv;
    private View mMNumberLl;
    private View mMTargetLl;
    private View mMMarkLl;

    /**
     * Keep the last picker selection and the path taken from its first entry.
     */
    ArrayList<Media> select;
    String path;

    /**
     * Dispatches by view id, so a clickable view whose id matches no branch does nothing.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_right_tv) {
            //历史记录
            startActivity(new Intent(this, HistoryRecordsActivity.class));
        } else if (view.getId() == R.id.m_back_iv) {
            //后退
            finish();
        } else if (view.getId() == R.id.m_delete_ll) {
            //清空文本
            Utils.showTip(this, "是否要清空文本？", "取消", "清空", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // Only position 1 clears, and only the topic input and exampleIndex are reset.
                    // The details box and the three option labels keep their current values.
                    if (position == 1) {
                        exampleIndex = -1;
                        mInputEt.setText("");
                    }
                }
            });
        } else if (view.getId() == R.id.m_number_ll) {
            //选择字数
            OptionNumberDialog numberDialog = new OptionNumberDialog(this);
            numberDialog.setOnChooseOptionListener(new OptionNumberDialog.OnChooseOptionListener() {
                @Override
                public void onChooseOption(String option) {
                    // An empty choice shows "自动" instead of leaving the label blank.
                    if (StringUtil.isEmpty(option)) {
                        mNumberTv.setText("自动");
                    } else {
                        mNumberTv.setText(option);
                    }
                }
            });
            numberDialog.show();

        } else if (view.getId() == R.id.m_target_ll) {
            //选择目标
            OptionMarkDialog markDialog = new OptionMarkDialog(this);
            // Single choice from targets; the chosen string is shown on the label as is.
            markDialog.setInfos(targets);
            markDialog.setTitle("文章目标群体");
            markDialog.setMuilt(false);
            markDialog.setOnChooseOptionListener(new OptionMarkDialog.OnChooseOptionListener() {
                @Override
                public void onChooseOption(String option) {
                    if (StringUtil.isEmpty(option)) {
                        mTargetTv.setText("自动");
                    } else {
                        mTargetTv.setText(option);
                    }
                }
            });
            markDialog.show();

        } else if (view.getId() == R.id.m_mark_ll) {
            //选择标签
            OptionMarkDialog markDialog = new OptionMarkDialog(this);
            // Multiple choice from marks; the dialog's combined option string goes straight onto
            // the label.
            markDialog.setInfos(marks);
            markDialog.setTitle("文章标签");
            markDialog.setMuilt(true);
            markDialog.setOnChooseOptionListener(new OptionMarkDialog.OnChooseOptionListener() {
                @Override
                public void onChooseOption(String option) {

                    if (StringUtil.isEmpty(option)) {
                        mMarkTv.setText("自动");
                    } else {
                        mMarkTv.setText(option);
                    }
                }
            });
            markDialog.show();
        } else if (view.getId() == R.id.m_create_tv) {
            //创作
            inputStr = mInputEt.getText().toString();
            if (StringUtil.isEmpty(inputStr)) {
                ToastUtil.show(this,"请输入您的文章需求!");
                return;
            }
            // A user who is not logged in, or a visitor who still needs binding, is sent to login
            // and nothing is created.
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
                Utils.goLogin(AllCreateActivity.this);
                return;
            }

            // Type 1 is passed unchanged to the permission check. Success goes on to
            // requestCreate. On failure, type 3 only shows a toast, type 5 shows a toast and opens
            // the VIP center with 0, and any other type is ignored silently.
            Utils.writeRequestHelp(1, new OnWriteRequestHelpListener() {
                @Override
                public void onSuccess(int type) {
                    requestCreate();
                }

                @Override
                public void onFailure(int type) {

                    switch (type) {
                        case 3:
                            toast(R.string.today_trial_procedure);
                            break;
                        case 5:
                            toast(R.string.trial_procedure);
                            Utils.goVipCenter(AllCreateActivity.this, 0);
                            break;
                    }


                }
            });

        } else if (view.getId() == R.id.photo_fetch_ll) {
            //拍照添加
            DialogHelper.photoFetchDialog(this);
        }
    }


    String inputStr;
    String contentStr;
    String targetStr;
    String markStr;
    String numberStr;

    /**
     * Option sets passed to the audience dialog and the tag dialog.
     */
    String[] targets = {"普通大众", "职场人士", "家长群体", "学生群体", "文化爱好者", "科技爱好者"};
    String[] marks = {"正式", "友善", "随意", "热情", "专业", "幽默", "严肃", "简洁", "惊悚", "悬疑", "伤感", "浪漫", "校园", "都市", "科幻", "童话", "爽文", "历史", "论文"};

    /**
     * Reads the details box directly and the three labels through Utils.getString. It then logs an
     * analytics label whose empty parts still keep their comma. For example, if example 2 was
     * applied unchanged and Utils.getString returns the texts as they are, the label is
     * "AI创作,创作,示例2,内容填,字数1500,标签爽文,目标人群自动".
     */
    private void requestCreate() {
        contentStr = mContentEt.getText().toString();
        numberStr = Utils.getString(mNumberTv.getText().toString());
        markStr = Utils.getString(mMarkTv.getText().toString());
        targetStr = Utils.getString(mTargetTv.getText().toString());

        // umeng
        UmengUtil.useEvent("","AI创作," + "创作" + (exampleIndex == -1 ? "" : (",示例" + exampleIndex)) + "," + (StringUtil.isEmpty(contentStr) ? "内容不填" : "内容填") + "," + (StringUtil.isEmpty(numberStr) ? "" : "字数" + numberStr) + "," + (StringUtil.isEmpty(markStr) ? "" : "标签" + markStr) + "," + (StringUtil.isEmpty(targetStr) ? "" : "目标人群" + targetStr));

        // The conditions list is positional: topic, details, audience, tags, word count. Keep this
        // order when adding fields. promptId and the "key" extra are fixed values passed through
        // unchanged.
        ParamsInfos infos = new ParamsInfos();
        infos.content = "";
        infos.promptId = "11001";
        infos.conditions = new ArrayList<>();
        infos.conditions.add(inputStr);
        infos.conditions.add(contentStr);
        infos.conditions.add(targetStr);
        infos.conditions.add(markStr);
        infos.conditions.add(numberStr);
        Intent intent = new Intent(this, ResultShowActivity.class);
        intent.putExtra("key", "14038");
        // The whole ParamsInfos goes to ResultShowActivity under "key_index", together with "from"
        // naming this screen.
        intent.putExtra("key_index", infos);
        intent.putExtra("from", "AI创作");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView, so events stop reaching a destroyed activity.
        RxBus.get().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can update widgets directly. Only the
     * "camera_sysc" type is acted on; other refresh events are ignored.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        if (event.type.equals("camera_sysc")) {
            inputChangedListener();
        }
    }
}
