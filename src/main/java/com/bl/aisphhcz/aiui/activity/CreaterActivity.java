/*
 * Builds a form screen from the list of CreaterInfo entries passed in the launching Intent,
 * collects one answer string per entry, then opens the result screen. initView binds the views,
 * sizes the conditions list to the entry count and picks a row builder for each entry: addInput
 * for text entries, addTable for an option entry when there is at most one, or addTable2 with a
 * bottom-sheet dialog when there are two or more. Every row writes into conditions at its entry's
 * promptIndex. The create button checks that no slot is empty, then the login state, then a usage
 * check, before requestCreate quotes each answer and starts ResultShowActivity. A Handler turns
 * result and violation messages into screens or tips, and its queue is cleared in onDestroy.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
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

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.TableAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.CreaterInfo;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnWriteRequestHelpListener;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.utils.ToastUtil;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.annotation.NonNull;

public class CreaterActivity extends BaseAILoadActivity {
    /**
     * Entries read from the "creaters" extra. Their list order sets the row position, and only
     * position 0 shows the top spacer.
     */
    List<CreaterInfo> mAllCreaterInfos;

    @Override
    protected int setLayout() {
        return R.layout.activity_creater2;
    }

    private LinearLayout mBuildSetupLl;
    private LinearLayout mLayout;

    private TextView mRightTv;
    private View mMRightTv;
    private View mMBackIv;
    private View mMCreateTv;

    private LinearLayout mRootLl;
    private TextView mTitleTv;

    /**
     * mRightTv and mMRightTv look up the same id, so they hold the same view. All three click
     * listeners route to onViewClicked, which branches on the view id.
     */
    private void bindView() {
        this.mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        this.mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        this.mBuildSetupLl = (LinearLayout) findViewById(R.id.build_setup_ll);
        this.mLayout = (LinearLayout) findViewById(R.id.layout);
        this.mRightTv = (TextView) findViewById(R.id.m_right_tv);
        this.mMRightTv = (View) findViewById(R.id.m_right_tv);
        this.mMBackIv = (View) findViewById(R.id.m_back_iv);
        this.mMCreateTv = (View) findViewById(R.id.m_create_tv);

        mMRightTv.setOnClickListener(v -> CreaterActivity.this.onViewClicked(v));
        mMBackIv.setOnClickListener(v -> CreaterActivity.this.onViewClicked(v));
        mMCreateTv.setOnClickListener(v -> CreaterActivity.this.onViewClicked(v));
    }

    /**
     * One slot per entry, addressed by promptIndex rather than by list position. initView fills it
     * with nulls, so a text field that is never touched leaves its slot null and the create check
     * stops on it.
     */
    List<String> conditions = new ArrayList<>();

    /**
     * Inflates one text-entry row into mLayout. The hint, star, counter, numeric input type and
     * minimum height all come from the entry.
     */
    private void addInput(final int position, final CreaterInfo createrInfo) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_input, null);
        View space = inflate.findViewById(R.id.space);
        TextView mNameTv = inflate.findViewById(R.id.m_name_tv);
        ImageView mStarIv = inflate.findViewById(R.id.m_star_iv);
        final EditText mInputEt = inflate.findViewById(R.id.m_input_et);
        final TextView mSizeTv = inflate.findViewById(R.id.m_size_tv);
        if (position == 0)
            space.setVisibility(View.VISIBLE);
        else
            space.setVisibility(View.GONE);
        mNameTv.setText(createrInfo.title);

        if (createrInfo.isShowStar)
            mStarIv.setVisibility(View.VISIBLE);
        else
            mStarIv.setVisibility(View.GONE);

        mInputEt.setHint(createrInfo.hintStr);


        // 限制长度展示
        if (createrInfo.isLimitNumber) {
            mSizeTv.setVisibility(View.VISIBLE);
            // The counter starts at "0/limit", for example "0/200". The length filter is added
            // only when limit is above 0, so a limit of 0 shows "0/0" and puts no cap on length.
            mSizeTv.setText("0/" + createrInfo.limit);
            if (createrInfo.limit > 0) {
                mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(createrInfo.limit)});
            }
        } else {
            mSizeTv.setVisibility(View.GONE);
        }

        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入的数值不能超过上限
                if (createrInfo.isNumber && createrInfo.limit > 0) {
                    try {
                        // For a numeric entry with limit 50, typing "75" resets the text to "50"
                        // and moves the cursor to the end. That setText runs this listener again
                        // with "50", which is within the limit, so the nested call ends. An empty
                        // field or any non-digit text fails the parse, and the exception is only
                        // printed.
                        int number = Integer.parseInt(s.toString());
                        if (number > createrInfo.limit) {
                            mInputEt.setText(createrInfo.limit + "");
                            mInputEt.setSelection(mInputEt.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (createrInfo.isLimitNumber)
                    mSizeTv.setText(s.length() + "/" + createrInfo.limit);
                // Reads the field rather than s, so after clamping the slot holds the clamped
                // value. set throws if promptIndex is outside the list sized in initView.
                CreaterActivity.this.conditions.set(createrInfo.promptIndex, mInputEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (createrInfo.isNumber) {
            mInputEt.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        }

        // inputHeight is in dp and is converted to pixels before it is used as the minimum height.
        mInputEt.setMinHeight(Utils.dip2px(this, createrInfo.inputHeight));

        mInputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the field can scroll vertically, the parent is told not to intercept
                // touches so the field scrolls its own text, and it is released again on
                // ACTION_UP. Returning false lets the EditText still handle the touch itself.
                if (Utils.canVerticalScroll(mInputEt)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    //当手指松开时
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        this.mLayout.addView(inflate);
    }

    /**
     * Inline option grid, used when at most one option entry exists. It hides mBuildSetupLl, which
     * only addTable2 rows use.
     */
    private void addTable(final int position, final CreaterInfo createrInfo) {
        this.mBuildSetupLl.setVisibility(View.GONE);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_table, null);
        View space = inflate.findViewById(R.id.space);
        TextView mNameTv = inflate.findViewById(R.id.m_name_tv);
        ImageView mStarIv = inflate.findViewById(R.id.m_star_iv);
        final GridViewForScrollView mTableGv = inflate.findViewById(R.id.m_table_gv);
        ConstraintLayout customCl = inflate.findViewById(R.id.custom_cl);
        final ChineseNumberEditText mInputEt = inflate.findViewById(R.id.m_input_et);
        final TextView mSizeTv = inflate.findViewById(R.id.m_size_tv);
        if (position == 0)
            space.setVisibility(View.VISIBLE);
        else
            space.setVisibility(View.GONE);
        mNameTv.setText(createrInfo.title);
        if (createrInfo.isShowStar)
            mStarIv.setVisibility(View.VISIBLE);
        else
            mStarIv.setVisibility(View.GONE);

        // The first option becomes the default answer, so infos needs at least one element or this
        // index fails.
        conditions.set(createrInfo.promptIndex, createrInfo.infos[0]);

        final TableAdapter tableAdapter = new TableAdapter(this);
        tableAdapter.setInfos(createrInfo.infos);
        mTableGv.setAdapter(tableAdapter);
        mTableGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is refreshed only when the selected cell changes.
                if (tableAdapter.index != position) {
                    tableAdapter.index = position;
                    tableAdapter.notifyDataSetChanged();
                }
                String condition = createrInfo.infos[position];
                // Picking "自定义" shows the custom input. The slot then changes only when the edit
                // text reports a length, so until the user types it keeps the previous value
                // (infos[0] or the option tapped before). Each tap on this option replaces the
                // listener.
                if ("自定义".equals(condition)) {
                    customCl.setVisibility(View.VISIBLE);
                    mInputEt.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
                        @Override
                        public void onLength(int length) {
                            mSizeTv.setText(length + "/" + createrInfo.limit);
                            CreaterActivity.this.conditions.set(createrInfo.promptIndex, mInputEt.getText().toString());
                        }
                    });
                } else {
                    // Any other option hides the custom input and stores the option text directly.
                    customCl.setVisibility(View.GONE);
                    CreaterActivity.this.conditions.set(createrInfo.promptIndex, condition);
                }

            }
        });
        this.mLayout.addView(inflate);
    }


    /**
     * Compact row shown when two or more option entries exist. It shows the current value, and
     * tapping it opens the selection dialog.
     */
    private void addTable2(final int position, final CreaterInfo createrInfo) {
        this.mBuildSetupLl.setVisibility(View.VISIBLE);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_table2, null);
        View space = inflate.findViewById(R.id.space);
        TextView mNameTv = inflate.findViewById(R.id.m_name_tv);
        ImageView mStarIv = inflate.findViewById(R.id.m_star_iv);
        final TextView valueTv = inflate.findViewById(R.id.value_tv);
        if (position == 0)
            space.setVisibility(View.VISIBLE);
        else
            space.setVisibility(View.GONE);
        mNameTv.setText(createrInfo.title);
        if (createrInfo.isShowStar)
            mStarIv.setVisibility(View.VISIBLE);
        else
            mStarIv.setVisibility(View.GONE);

        // Defaults the slot to infos[0] and mirrors that value into the row text.
        conditions.set(createrInfo.promptIndex, createrInfo.infos[0]);
        valueTv.setText(conditions.get(createrInfo.promptIndex));
        valueTv.setOnClickListener(v -> {
            CreaterActivity.this.showTableDialog(valueTv, createrInfo);
        });

        this.mBuildSetupLl.addView(inflate);
    }

    @Override
    protected void initView() {
        bindView();
        ImmersionBar.with(this).titleBar(this.mRootLl).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).keyboardMode(16).init();
        title = getIntent().getStringExtra("title");
        promptId = getIntent().getStringExtra("promptId");
        // The extra is cast without a check. A missing "creaters" extra would make the size call
        // below fail.
        mAllCreaterInfos = (List<CreaterInfo>) getIntent().getSerializableExtra("creaters");
        this.mTitleTv.setText(title);
        this.mRightTv.setText("历史记录");

        // conditions is filled with nulls here, one per entry. It must already have n elements for
        // the later set calls to work, because set on an empty list throws.
        conditions.addAll(Arrays.asList(new String[mAllCreaterInfos.size()]));

        // Counts option entries (type 1) to choose the row style. For types [1,0,1], tableCount is
        // 2, so both option entries use addTable2 and the other uses addInput. For types [1,0],
        // the option entry uses addTable.
        int tableCount = 0;
        for (CreaterInfo creatorIn : mAllCreaterInfos) {
            if (creatorIn.type == 1) {
                tableCount++;
            }
        }

        for (int i = 0; i < mAllCreaterInfos.size(); i++) {
            if (mAllCreaterInfos.get(i).type == 1) {
                if (tableCount >= 2) {
                    addTable2(i, mAllCreaterInfos.get(i));
                } else {
                    addTable(i, mAllCreaterInfos.get(i));
                }
            } else {
                addInput(i, mAllCreaterInfos.get(i));
            }
        }
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_right_tv) {
            this.startActivity(new Intent(CreaterActivity.this, HistoryRecordsActivity.class));
        } else if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.m_create_tv) {

            // The first slot that StringUtil.isEmpty reports as empty shows a toast and stops the
            // flow, before any login or usage check.
            for (int i = 0; i < conditions.size(); i++) {
                if (StringUtil.isEmpty(conditions.get(i))) {
                    ToastUtil.showText(this, "请输入你想输入的内容！");
                    return;
                }
            }

            // A user who is not logged in, or who needs visitor binding, gets a tip. Button index
            // 1 opens the login screen.
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(CreaterActivity.this)) {
                Utils.showTip(CreaterActivity.this, "您尚未登录，请先登录!", "取消", "登录", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        if (position == 1) Utils.goLogin(CreaterActivity.this);
                    }
                });
                return;
            }

            // Creation goes ahead only through onSuccess. Failure type 3 shows one message; type 5
            // shows another and opens the VIP center; any other failure type shows nothing.
            Utils.writeRequestHelp(1, new OnWriteRequestHelpListener() {
                @Override
                public void onSuccess(int type) {
                    requestCreate();
                }

                @Override
                public void onFailure(int type) {
                    if (type == 3) {
                        ToastUtil.showRes(CreaterActivity.this, R.string.today_trial_procedure);
                    }else if (type == 5) {
                        ToastUtil.showRes(CreaterActivity.this, R.string.trial_procedure);
                        Utils.goVipCenter(CreaterActivity.this, 0);
                    }

                }
            });
        }
    }

    /**
     * Both values are read from the launching Intent in initView. promptId is forwarded in the
     * request.
     */
    String promptId, title;

    /**
     * Packs promptId and the answers into ParamsInfos and hands them to ResultShowActivity.
     */
    private void requestCreate() {
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        paramsInfos.promptId = promptId;
        // 请求参数使用带引号的副本，保持输入的原始内容不变
        List<String> quotedConditions = new ArrayList<>();
        // Each answer is sent wrapped in double quotes; for example, 春天 becomes "春天". The quoting
        // is done on a copy, so conditions keeps the raw text if the user comes back.
        for (int i = 0; i < conditions.size(); i++) {
            String condition = conditions.get(i);
            quotedConditions.add("\"" + condition + "\"");
        }
        paramsInfos.conditions = quotedConditions;


        // The parameters travel under "key_index" together with the fixed "key" value. content is
        // sent as an empty string.
        Intent intent = new Intent(CreaterActivity.this, ResultShowActivity.class);
        intent.putExtra("key", "14038");
        intent.putExtra("key_index", paramsInfos);

        this.startActivity(intent);
    }

    /**
     * Bottom-sheet option picker for an addTable2 row. It writes into the same conditions slot and
     * keeps the row text tv in step with it.
     */
    private void showTableDialog(final TextView tv, final CreaterInfo createrInfo) {
        BaseDialog2.Builder builder = new BaseDialog2.Builder(this);
        builder.setContentView(R.layout.dialog_table);

        TextView nameTv = (TextView) builder.findViewById(R.id.m_name_tv);
        GridViewForScrollView tableGv = (GridViewForScrollView) builder.findViewById(R.id.m_table_gv);
        ConstraintLayout customCl = (ConstraintLayout) builder.findViewById(R.id.custom_cl);
        final ChineseNumberEditText inputEt = (ChineseNumberEditText) builder.findViewById(R.id.m_input_et);
        final TextView sizeTv = (TextView) builder.findViewById(R.id.m_size_tv);

        builder.setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomAnimStyle).setCancelable(true).setCanceledOnTouchOutside(true).setOnClickListener(R.id.close_iv, (dialog, v) -> {
            if (null != dialog) {
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.ok_tv, (dialog, v) -> {
            // Custom text is committed only on OK, and only while the custom input is showing. A
            // regular option was already stored when it was tapped.
            if (customCl.getVisibility() == View.VISIBLE) {
                CreaterActivity.this.conditions.set(createrInfo.promptIndex, inputEt.getText().toString());
            }
            tv.setText(conditions.get(createrInfo.promptIndex));
            if (null != dialog) {
                dialog.dismiss();
            }
        });

        nameTv.setText(createrInfo.title);
        // Each time the dialog opens, the slot keeps its current value, matching the row's text
        // until an option is tapped.

        final TableAdapter tableAdapter = new TableAdapter(this);
        tableAdapter.setType(1);
        tableAdapter.setInfos(createrInfo.infos);
        tableGv.setAdapter(tableAdapter);
        tableGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (tableAdapter.index != position) {
                    tableAdapter.index = position;
                    tableAdapter.notifyDataSetChanged();
                }
                String condition = createrInfo.infos[position];
                if ("自定义".equals(condition)) {
                    customCl.setVisibility(View.VISIBLE);
                    // Inside the dialog this listener only updates the counter. Unlike addTable,
                    // the slot is not written until OK is pressed.
                    inputEt.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
                        @Override
                        public void onLength(int length) {
                            sizeTv.setText(length + "/" + createrInfo.limit);
                        }
                    });
                } else {
                    customCl.setVisibility(View.GONE);
                    // A regular option is stored at once, and the row text is updated on the next
                    // line, so closing with close_iv still keeps that choice.
                    CreaterActivity.this.conditions.set(createrInfo.promptIndex, condition);
                }

                tv.setText(conditions.get(createrInfo.promptIndex));
            }
        });

        builder.show();
    }

    /**
     * Runs on the main thread, handles messages by their what code and always returns false.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Messages that arrive after the activity starts finishing are ignored.
            if (isFinishing()) return false;

            if (msg.what == 1000) {
                // 展示数据
                String resultStr = (String) msg.obj;
                // An empty result is treated as rejected content and shows a tip instead of
                // opening the result screen.
                if (StringUtil.isEmpty(resultStr)) {
                    Utils.showTip(CreaterActivity.this, "创作内容违规，请重试!", "取消", "知道了", null);
                } else {
                    // Keeps the last non-empty result and opens ResultShowActivity with it under
                    // "result".
                    CreaterActivity.this.resultStr = resultStr;
                    Intent intent = new Intent();
                    intent.setClass(CreaterActivity.this, ResultShowActivity.class);
                    intent.putExtra("result", resultStr);
                    CreaterActivity.this.startActivity(intent);
                }
            } else if (msg.what == 2500) {
                String str = (String) msg.obj;
                Utils.showTip(CreaterActivity.this, str, "取消", "知道了", null);
            } else if (msg.what == 3000) {
                String str = (String) msg.obj;
                // Text longer than 15 characters is shortened to its first 6 and last 6
                // characters. For a 20-character string, that is characters 1–6, "...", then
                // characters 15–20.
                if (str.length() > 15) {
                    Utils.showTip(CreaterActivity.this, "'" + str.substring(0, 6) + "..." + str.substring(str.length() - 6, str.length()) + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                } else {
                    Utils.showTip(CreaterActivity.this, "'" + str + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                }
            }
            return false;
        }
    });

    /**
     * Last non-empty result received by the handler.
     */
    String resultStr;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so none of them run against this activity after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}
