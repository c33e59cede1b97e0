/*
 * Builds a form from the serialized CreaterInfo list in the launching Intent and turns the
 * filled-in values into a generation request. Each field becomes either a free-text input row or a
 * table row whose value is picked in a bottom dialog. Every row writes into the shared
 * `conditions` list at the field's promptIndex, so `conditions` must be sized in initView before
 * any row is added. Tapping an example overwrites those slots and the matching rows, found by
 * their promptIndex tag. Create checks each slot, then login, then Utils.writeRequestHelp, and
 * only on success opens ResultShowActivity with quoted copies of the values.
 */
package com.bl.aisphhcz.aiui.activity.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseAILoadActivity;
import com.bl.aisphhcz.aiui.activity.HistoryRecordsActivity;
import com.bl.aisphhcz.aiui.activity.ResultShowActivity;
import com.bl.aisphhcz.aiui.adapter.ExampleAdapter;
import com.bl.aisphhcz.aiui.adapter.TableAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.CreaterInfo;
import com.bl.aisphhcz.network.bean.ExampleBean;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnWriteRequestHelpListener;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.utils.TextCheckUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.u3007o08u30078888_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.Logger;

public class Creater2Activity extends BaseAILoadActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mRightTv;
    private RecyclerView mExampleRv;
    private LinearLayout mLayout;


    /**
     * Both are read from the Intent extras "title" and "promptId"; title also labels the analytics
     * event and the "from" extra of the result screen.
     */
    String title, promptId;

    List<ExampleBean> examples;
    List<CreaterInfo> mAllCreaterInfos;
    ExampleAdapter exampleAdapter;
    /**
     * Holds one slot per field, indexed by CreaterInfo.promptIndex, so each promptIndex must be
     * below mAllCreaterInfos.size(). Slots start as null; input rows stay null until typed into,
     * while table rows are seeded with their first option.
     */
    List<String> conditions = new ArrayList<>();

    /**
     * Keeps the table dialog that is currently open so that a second tap on a table value does not
     * stack another dialog.
     */
    BaseDialog2.Builder<BaseDialog2.Builder<?>> mBuilderBuilder;
    /**
     * Stays -1 until an example is tapped, then holds its 1-based position (tapping position 0
     * stores 1); requestCreate uses it only for the analytics label.
     */
    int exampleIndex = -1;

    /**
     * Inflates one text-input row, mirrors every edit into conditions[promptIndex], and tags the
     * row with its promptIndex so updateData can find it later.
     */
    private void addInput(CreaterInfo createrInfo) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_input2, null);
        TextView titleTv = view.findViewById(R.id.m_name_tv);
        ImageView starIv = view.findViewById(R.id.m_star_iv);
        EditText mInputEt = view.findViewById(R.id.m_input_et);
        titleTv.setText(createrInfo.title);
        if (createrInfo.isShowStar) {
            starIv.setVisibility(View.VISIBLE);
        } else {
            starIv.setVisibility(View.GONE);
        }
        mInputEt.setHint(createrInfo.hintStr);
        mInputEt.setTypeface(null, Typeface.NORMAL);
        // Caps typed input at 1000 characters, whatever the field's own limit is.
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Numeric fields with a positive limit clamp larger values: with limit 100, typing
                // 150 resets the text to "100" and moves the cursor to the end. That setText
                // re-enters this callback, which parses 100 and leaves it alone. An empty or
                // unparsable value throws, and the catch only switches back to the normal
                // typeface.
                if (createrInfo.isNumber && createrInfo.limit > 0) {
                    try {
                        int number = Integer.parseInt(s.toString());
                        if (number > createrInfo.limit) {
                            mInputEt.setText("" + createrInfo.limit);
                            mInputEt.setSelection(mInputEt.getText().length());
                        }
                        mInputEt.setTypeface(null, Typeface.BOLD);
                    } catch (Exception e) {
                        mInputEt.setTypeface(null, Typeface.NORMAL);
                        e.printStackTrace();
                    }
                } else {
                    if (StringUtil.isEmpty(s)) {
                        mInputEt.setTypeface(null, Typeface.NORMAL);
                    } else {
                        mInputEt.setTypeface(null, Typeface.BOLD);
                    }
                }
                // Reads the EditText rather than `s`, so after a clamp the slot receives the
                // clamped text ("100"), not the typed one.
                conditions.set(createrInfo.promptIndex, mInputEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (createrInfo.isNumber) {
            mInputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // When the text can scroll vertically, the parent is told not to intercept touches so that
        // drags scroll the text instead of the page. The block is released again on ACTION_UP.
        // Returning false leaves normal EditText handling in place.
        mInputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Utils.canVerticalScroll(mInputEt)) {
                    //禁止父控件拦截触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {  //手指离开屏幕, 恢复
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }

                }
                return false;
            }
        });
        // The tag is the promptIndex as a string; updateData looks rows up with the same format.
        view.setTag("" + createrInfo.promptIndex);
        mLayout.addView(view);
    }

    /**
     * Holds the option last tapped in any table dialog, shared across all table fields.
     * showTableDialog passes it to setSelectedItem just before showing the dialog.
     */
    String name = "有说服力";

    // 表格
    private void addTable(CreaterInfo createrInfo) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_table3, null);
        TextView titleTv = view.findViewById(R.id.m_name_tv);
        TextView valueTv = view.findViewById(R.id.m_value_tv);
        valueTv.setText(createrInfo.infos[0]);
        titleTv.setText(createrInfo.title);
        conditions.set(createrInfo.promptIndex, createrInfo.infos[0]);

        valueTv.setOnClickListener(view1 -> {
            showTableDialog(valueTv, createrInfo);
        });
        view.setTag("" + createrInfo.promptIndex);
        mLayout.addView(view);
    }

    @Override
    protected void initView() {
        bindView();
        // The status-bar padding goes on mRootLl, and keyboard handling is enabled so the input
        // rows stay reachable while typing.
        ImmersionBar.with(this)
                .titleBar(mRootLl)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(16)
                .init();
        title = getIntent().getStringExtra("title");
        promptId = getIntent().getStringExtra("promptId");
        mAllCreaterInfos = (List<CreaterInfo>) getIntent().getSerializableExtra("creaters");
        examples = (List<ExampleBean>) getIntent().getSerializableExtra("examples");

        mTitleTv.setText(title);
        mRightTv.setText("历史记录");
        // Fills conditions with nulls, one per field, for example [null, null, null] for three
        // fields, so the set calls in addTable and addInput have slots to write to.
        conditions.addAll(Arrays.asList(new String[mAllCreaterInfos.size()]));
        for (int i = 0; i < mAllCreaterInfos.size(); i++) {
            //表格
            if (mAllCreaterInfos.get(i).type == 1) {
                addTable(mAllCreaterInfos.get(i));
            } else {
                addInput(mAllCreaterInfos.get(i));
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mExampleRv.setLayoutManager(manager);
        exampleAdapter = new ExampleAdapter(this);
        exampleAdapter.setItems(examples);
        exampleAdapter.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Each example carries its own list of per-field values
                // (`examples.get(position).examples`), which updateData pushes into the rows.
                exampleIndex = position + 1;
                updateData(examples.get(position).examples);
            }
        });
        mExampleRv.setAdapter(exampleAdapter);

        // 加载插屏
        showInterstitialAd();
    }

    public void isCanUse(CanUseCallback callback) {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_creater3;
    }

    String resultStr;

    /**
     * Wires the back icon, the "历史记录" text and the create button to the single onViewClicked
     * dispatcher. m_right_tv is looked up twice, once for its text and once for its click.
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mRightTv = findViewById(R.id.m_right_tv);
        mLayout = findViewById(R.id.layout);
        mExampleRv = findViewById(R.id.m_example_rv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mMRightTv = findViewById(R.id.m_right_tv);
        mMRightTv.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mMCreateTv = findViewById(R.id.m_create_tv);
        mMCreateTv.setOnClickListener(view -> {
            onViewClicked(view);
        });
    }

    private View mMBackIv;
    private View mMRightTv;
    private View mMCreateTv;

    /**
     * Back finishes the screen, the right text opens HistoryRecordsActivity, and create runs
     * validation and then the permission request.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.m_right_tv) {
            startActivity(new Intent(this, HistoryRecordsActivity.class));
        } else if (view.getId() == R.id.m_create_tv) {
            // Slots are checked in index order, and the first empty or invalid one stops creation
            // with a toast. An input row nobody touched is still null here and blocks creation.
            for (int i = 0; i < conditions.size(); i++) {
                if (StringUtil.isEmpty(conditions.get(i))) {
                    ToastUtil.showText(this, "请输入你想输入的内容！");
                    return;
                }
                if (!TextCheckUtils.isValidText(conditions.get(i))) {
                    ToastUtil.showText(this, "请输入正确的内容！");
                    return;
                }
            }
            // 首先进行登录判断
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(this)) {
                Utils.writeRequestHelp(1, new OnWriteRequestHelpListener() {
                    @Override
                    public void onFailure(int errorcode) {
                        // Error code 3 only shows a toast, and code 5 also opens the VIP center.
                        // Any other code fails silently.
                        if (errorcode == 3) {
                            ToastUtil.showTextRes(Creater2Activity.this, R.string.today_trial_procedure);
                        } else if (errorcode == 5) {
                            ToastUtil.showTextRes(Creater2Activity.this, R.string.trial_procedure);
                            Utils.goVipCenter(Creater2Activity.this, 0);
                        }
                    }

                    @Override
                    public void onSuccess(int totalLeft) {
                        requestCreate();
                    }
                });
            } else {
                Utils.showTip(this, "您尚未登录，请先登录!", "取消", "登录", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        // Only position 1 opens login; the other choice just closes the prompt.
                        if (position == 1) {
                            Utils.goLogin(Creater2Activity.this);
                        }
                    }
                });
            }
        }
    }

    /**
     * Packs promptId and the field values into ParamsInfos and hands them to ResultShowActivity
     * under "key_index"; content is always empty.
     */
    private void requestCreate() {
        ParamsInfos mParamsInfos = new ParamsInfos();
        mParamsInfos.content = "";
        mParamsInfos.promptId = promptId;
        // 在副本中加引号，避免再次生成时重复加引号
        ArrayList<String> quotedConditions = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            String name = conditions.get(i);
            quotedConditions.add("\"" + name + "\"");
        }
        mParamsInfos.conditions = quotedConditions;
        // The label is title plus ",开始生成", with ",示例N" appended only when an example was chosen.
        UmengUtil.useEvent("", title + ",开始生成" + (exampleIndex == -1 ? "" : ",示例" + exampleIndex));
        Intent intent = new Intent(Creater2Activity.this, ResultShowActivity.class);
        intent.putExtra("key", "14038");
        intent.putExtra("key_index", mParamsInfos);
        intent.putExtra("from", title);
        startActivity(intent);
    }

    /**
     * Shows a bottom grid of the field's options. A preset choice is applied and closes the dialog
     * at once; the "自定义" choice opens a 20-character custom box that OK must confirm.
     */
    private void showTableDialog(TextView tv, CreaterInfo createrInfo) {
        if (mBuilderBuilder != null && mBuilderBuilder.isShowing()) {
            return;
        }
        mBuilderBuilder = new BaseDialog2.Builder(this);
        mBuilderBuilder.setContentView(R.layout.dialog_table);
        TextView titleTv = mBuilderBuilder.findViewById(R.id.m_name_tv);
        GridViewForScrollView tableGv = mBuilderBuilder.findViewById(R.id.m_table_gv);
        ConstraintLayout customCl = mBuilderBuilder.findViewById(R.id.custom_cl);
        ChineseNumberEditText mInputEt = mBuilderBuilder.findViewById(R.id.m_input_et);
        TextView mSizeTv = mBuilderBuilder.findViewById(R.id.m_size_tv);
        mInputEt.setMaxLength(20);

        mBuilderBuilder.setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.close_iv, (dialog, view) -> {
                    // Closing is refused while the custom box is shown but empty, so the row
                    // cannot be left without a value by closing.
                    if (customCl.getVisibility() == View.VISIBLE && mInputEt.getText().toString().isEmpty()) {
                        toast("请输入内容");
                        return;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.ok_tv, (dialog, view) -> {
                    // OK stores the custom text only if it is non-empty and passes
                    // TextCheckUtils.isValidText; it then copies that text to the row.
                    if (mInputEt.getText().toString().isEmpty()) {
                        toast("请输入内容");
                        return;
                    }
                    if (!TextCheckUtils.isValidText(mInputEt.getText().toString())) {
                        toast("请输入正确内容");
                        return;
                    }
                    conditions.set(createrInfo.promptIndex, mInputEt.getText().toString());
                    tv.setText(conditions.get(createrInfo.promptIndex));
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });

        titleTv.setText(createrInfo.title);
        // Re-seeds the slot from the row's current text, so a value cleared earlier by an empty
        // custom box is restored when the dialog reopens.
        conditions.set(createrInfo.promptIndex, tv.getText().toString());
        TableAdapter tableAdapter = new TableAdapter(this);
        tableAdapter.setType(1);
        tableAdapter.setInfos(createrInfo.infos);
        tableAdapter.setSelectedItem(tv.getText().toString());
        tableGv.setAdapter(tableAdapter);
        tableGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Redraws the grid only when the highlighted index actually changes.
                if (tableAdapter.index != i) {
                    tableAdapter.index = i;
                    tableAdapter.notifyDataSetChanged();
                }
                String name = createrInfo.infos[i];
                Creater2Activity.this.name = name;
                // 如果是自定义文本框， 展示布局，修改字数统计
                if ("自定义".equals(name)) {
                    customCl.setVisibility(View.VISIBLE);
                    mInputEt.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
                        @Override
                        public void onLength(int size) {
                            mSizeTv.setText(size + "/20");
                            conditions.set(createrInfo.promptIndex, mInputEt.getText().toString());
                        }
                    });
                    // An empty custom box clears the slot, so creation is blocked until text is
                    // entered.
                    if (StringUtil.isEmpty(mInputEt.getText().toString())) {
                        conditions.set(createrInfo.promptIndex, "");
                    }
                } else {
                    // Preset options take effect immediately: the dialog closes, the box hides,
                    // and the slot gets the option text.
                    if (mBuilderBuilder != null) {
                        mBuilderBuilder.dismiss();
                    }
                    customCl.setVisibility(View.GONE);
                    conditions.set(createrInfo.promptIndex, name);
                }
                // The row shows the slot's value, which is empty when the custom box has not been
                // filled yet.
                tv.setText(conditions.get(createrInfo.promptIndex));
            }
        });
        tableAdapter.setSelectedItem(name);
        mBuilderBuilder.show();
    }

    /**
     * Every bean's promptIndex must match a tagged row; findViewWithTag returns null otherwise and
     * the next lookup throws. Table rows get their TextView set directly; input rows get setText,
     * which also fires their TextWatcher.
     */
    private void updateData(List<ExampleBean> examples) {
        for (ExampleBean bean : examples) {
            View view = mLayout.findViewWithTag("" + bean.promptIndex);
            if (bean.type == 1) {
                TextView valueTv = view.findViewById(R.id.m_value_tv);
                valueTv.setText(bean.content);
                conditions.set(bean.promptIndex, bean.content);
            } else {
                EditText mInputEt = view.findViewById(R.id.m_input_et);
                mInputEt.setText(bean.content);
                conditions.set(bean.promptIndex, bean.content);
            }
        }
    }

    /**
     * Handles the choices of RightDeficienceDialog: 0 plays a reward video, and 1 and 2 open the
     * VIP center with different arguments.
     */
    public void showDialog() {
        RightDeficienceDialog mRightDeficienceDialog = new RightDeficienceDialog(this);
        mRightDeficienceDialog.setData("14038", 0);
        mRightDeficienceDialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                if (position == 0) {
                    showDialog("广告加载中...");
                    AdManager.getInstance().showRewardVideoAd(Creater2Activity.this, null, "智能写作", new AdBase.AdListener() {
                        @Override
                        public void onLoad() {
                            Logger.log("onLoad");
                        }

                        @Override
                        public void onShow() {
                            Logger.log("onShow");
                        }

                        // The loading dialog is dismissed on reward, on failure and on dismissal,
                        // so it never outlives the ad.
                        @Override
                        public void onReward() {
                            dismissDialog();
                            Logger.log("onReward");
                            DataManager.getInstance().addCoinsRequest(Creater2Activity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                @Override
                                public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                    // Reads the per-user count stored under "WATCH_AD_MAX_SIZE_"
                                    // plus the user id, defaulting to 0. The count is written back
                                    // one higher only after the coin request succeeds.
                                    int size = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                    mRightDeficienceDialog.refreshData();
                                    u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                    SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, size + 1);
                                }

                                @Override
                                public void onError(String err) {
                                    toast(err);
                                }
                            });
                        }

                        @Override
                        public void onFail(String err, int code) {
                            Logger.log("onFail：" + err + "::" + code);
                            toast(err);
                            dismissDialog();
                        }

                        @Override
                        public void onDismiss() {
                            Logger.log("onDismiss");
                            dismissDialog();
                        }
                    });
                } else if (position == 1) {
                    Utils.goVipCenter(Creater2Activity.this, 1);
                } else if (position == 2) {
                    Utils.goVipCenter(Creater2Activity.this, 0);
                }
            }
        });
        mRightDeficienceDialog.show();
    }

    /**
     * Opens the ad screen with the "智能写作" label; initView calls this once, after the form is
     * built.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this, "智能写作");
    }

    public interface CanUseCallback {
        void onCanUse(boolean canUse);
    }

}
