/*
 * Builds a comma-joined prompt from grouped keyword items, using a left list of categories and a
 * right list of sections that are both filled from one network response. Tapping a category moves
 * the right list to its typeId, and scrolling the right list updates the section title and the
 * left highlight. Picking an item, or randomizing, turns the save button into confirm mode. The
 * next press then returns every selected item's content under "TEXT" with OK_RESULT. Both adapters
 * must exist before getPrivateAssistant runs, because its callback fills them.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.aiui.adapter.rv.AiCursesLeftRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.AiCursesRightRVAdapter;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.AiCursesBean;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.fenvero.common.widget.GradientView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import androidx.annotation.NonNull;
import logging.Logger;

public class AIDrawCursesActivity extends BaseActivity implements ToastAction {

    private RecyclerView mLeftRv;
    private RecyclerView mRightRv;
    private TextView mRvTitleTv;
    private GradientView mSaveTv;
    private View mMBackIv;
    private AiCursesLeftRVAdapter mLeftRVAdapter;
    private AiCursesRightRVAdapter mRightRVAdapter;
    /**
     * Flattened right-list data: every section of every category in response order, so
     * right-adapter positions run category by category.
     */
    private List<AiCursesBean.ListDTOX> mDTOXList = new ArrayList<>();
    private LinearLayout mRootLl;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mLeftRv = (RecyclerView) findViewById(R.id.left_rv);
        mRightRv = (RecyclerView) findViewById(R.id.right_rv);
        mRvTitleTv = (TextView) findViewById(R.id.rv_title_tv);
        mSaveTv = (GradientView) findViewById(R.id.save_tv);
        mMBackIv = (View) findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(v -> onViewClicked(v));
        mSaveTv.setOnClickListener(v -> onViewClicked(v));
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_ai_draw_curses;
    }

    private void getPrivateAssistant() {
        Map<String, Object> params = new HashMap<>();
        // Fixed request body sent with request code "1197"; the reply is parsed as a list of
        // categories.
        params.put("content", "zhouyu");

        NetRequestUtil.httpRequest(this, "1197", GsonUtils.beanToJson(params), new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {


                // An empty reply is handled like onFailed: a toast, then the screen closes.
                if (!StringUtil.isEmpty(data)) {
                    BaseNetBean<List<AiCursesBean>> baseBean = GsonUtils.buildGson().fromJson(data, new TypeToken<BaseNetBean<List<AiCursesBean>>>() {
                    }.getType());
                    List<AiCursesBean> mData = baseBean.getData();
                    mLeftRVAdapter.setData(mData);
                    // A left tap marks that row and asks the right adapter to move to the tapped
                    // category's typeId.
                    mLeftRVAdapter.setOnItemClickListener((view, viewHolder, position) -> {
                        mLeftRVAdapter.setSelect(position);
                        AiCursesBean item = (AiCursesBean) mLeftRVAdapter.getItem(position);
                        mRightRVAdapter.toPositionInTypeId(item.getTypeId());
                    });
                    mLeftRv.setLayoutManager(new LinearLayoutManager(AIDrawCursesActivity.this));
                    mLeftRv.setAdapter(mLeftRVAdapter);

                    // Sections are appended category after category; each getList() must be
                    // non-null, because addAll rejects null.
                    for (AiCursesBean item : mData) {
                        mDTOXList.addAll(item.getList());
                    }
                    mRightRVAdapter.setData(mDTOXList);
                    mRightRv.setLayoutManager(new LinearLayoutManager(AIDrawCursesActivity.this));
                    mRightRv.setAdapter(mRightRVAdapter);
                } else {
                    toast("数据异常");
                    finish();
                }
            }

            @Override
            public void onFailed(String error) {
                toast("数据异常");
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        setTitle("描述生成器");

        mLeftRVAdapter = new AiCursesLeftRVAdapter(this);
        mRightRVAdapter = new AiCursesRightRVAdapter(this);

        // Picking an item on the right marks its category on the left and switches the save button
        // to confirm mode, so the next press returns the result instead of randomizing.
        mRightRVAdapter.setSelectedInterface(dto -> {
            mLeftRVAdapter.setMarkWithTypeId(dto);
            mSaveTv.setText("确定");
        });
        // keep the section title and the left selection in step with the right list's scroll position
        mRightRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The first attached child is the topmost visible row, and it decides the current
                // section; this runs on every scroll state change, including when scrolling stops.
                int childLayoutPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                AiCursesBean.ListDTOX item = (AiCursesBean.ListDTOX) mRightRVAdapter.getItem(childLayoutPosition);
                if (!StringUtil.isEmpty(item.getSencondName())) {
                    mRvTitleTv.setText(item.getSencondName());
                }
                List<AiCursesBean.ListDTOX.ListDTO> list = item.getList();
                if (list != null && !list.isEmpty()) {
                    // The first entry's typeId stands for the whole section when syncing the left
                    // highlight.
                    int typeId = list.get(0).getTypeId();
                    mLeftRVAdapter.setSelectTypeId(typeId);
                }
            }
        });

        // Called last so both adapters and the selection callback are ready when the response
        // arrives.
        getPrivateAssistant();

    }

    /**
     * Walks every section in right-adapter order and joins the content of selected entries with
     * commas, with no leading or trailing comma. For example, "a" selected in section 0 and
     * "b","c" in section 3 give "a,b,c", and nothing selected gives an empty string. A section
     * with a null list is skipped.
     */
    private String initResult() {
        StringBuilder result = new StringBuilder();
        // 遍历外层数据列表
        for (int i = 0; i < mRightRVAdapter.getCount(); i++) {
            AiCursesBean.ListDTOX dtoX = (AiCursesBean.ListDTOX) mRightRVAdapter.getItem(i);
            List<AiCursesBean.ListDTOX.ListDTO> listDTOS = dtoX.getList();

            // 遍历内层数据列表
            for (int j = 0; listDTOS != null && j < listDTOS.size(); j++) {
                AiCursesBean.ListDTOX.ListDTO listDTO = listDTOS.get(j);

                if (listDTO.selected) {
                    if (result.length() > 0) {
                        result.append(",");
                    }
                    result.append(listDTO.getContent());
                }
            }
        }
        return result.toString();
    }

    /**
     * Result code set together with the "TEXT" extra when the user confirms.
     */
    public static final int OK_RESULT = 0x01;

    private void onViewClicked(View v) {
        if (v.getId() == R.id.m_back_iv) {
            finish();
        } else if (v.getId() == R.id.save_tv) {
            // The button label works as the mode flag: while it equals the literal compared here a
            // press randomizes, and any other label returns the built prompt.
            if (!"随机".equals(mSaveTv.getText())) {
                Intent intent = new Intent();
                intent.putExtra("TEXT", initResult());
                // 设置结果码和意图
                setResult(OK_RESULT, intent);
                finish();
            } else {
                random();
            }
        }
    }

    /**
     * Marks 5 to 9 rows (nextInt(5)+5) at indices nextInt(330)+12, which is 12 to 341 inclusive.
     * For example, randomNum 7 gives seven setSelect calls, and the same index can be drawn more
     * than once.
     */
    private int random() {
        Random random = new Random();
        int randomNum = random.nextInt(5) + 5; // 生成 5 ～ 9 之间的随机数
        Logger.d("随机选择的数目: " + randomNum);
        //12 ~ 341
        for (int i = 0; i < randomNum; i++) {
            int randomIndex = random.nextInt(330) + 12; // 生成随机索引
            Logger.d("随机数" + (i + 1) + ": " + randomIndex);
            mRightRVAdapter.setSelect(randomIndex);
        }
        // Switches to confirm mode so the next press returns the randomized selection.
        mSaveTv.setText("确定");
        return randomNum;
    }

}
