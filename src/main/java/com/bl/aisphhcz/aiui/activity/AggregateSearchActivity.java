/*
 * Screen that searches three groups as the user types or taps a trending term: writing templates,
 * private assistants and AI tools. Every text change and the search button run filterSort.
 * filterSort asks each group to filter itself and show or hide its section, then swaps the
 * trending list for the results area if any group matched. Each group builds its adapter and click
 * handlers on the first non-empty query. Tool data comes from a stored JSON string when its stored
 * version equals the current tools page version, otherwise from a network request that stores both
 * before parsing them into mSortsAll.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.KeyboardAction;
import com.bl.aisphhcz.aiui.activity.main.Creater2Activity;
import com.bl.aisphhcz.aiui.activity.tools.RemoveWatermarkActivity;
import com.bl.aisphhcz.aiui.adapter.rv.BaseRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.CreateSortRvAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.PrivateSortRvAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.TextRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.ToolsRvAdapter;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.ExampleBean;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 搜索功能
 */
@Deprecated
public class AggregateSearchActivity extends BaseActivity implements KeyboardAction {

    private TextView mTrendingSearchTv;
    private RecyclerView mTrendingSearchRv;
    private TextRVAdapter mTrendingSearchRVAdapter;
    private EditText mSearchEt;
    private NestedScrollView mSearchResultLl;
    private TextView mAiCreationTv;
    private RecyclerView mAiCreationRv;
    private TextView mPrivateAssistantTv;
    private RecyclerView mPrivateAssistantRv;
    private TextView mAiToolsTv;
    private RecyclerView mAiToolsRv;
    private View mSearchTv;
    /**
     * Assistant list copied from the asset manager on the first non-empty query; stays null until
     * then, and is rebuilt whenever it is null or empty.
     */
    private List<ToolsBean> mSorts = null;
    /**
     * Copy of mSortsAll handed to the tool search adapter; it is filled only while empty, so later
     * additions to mSortsAll do not reach it once it holds items.
     */
    private final List<ToolsBean> mSortsSearch = new ArrayList<>();
    /**
     * Every tool parsed by showRightData, with all category lists merged into one list.
     */
    private final List<ToolsBean> mSortsAll = new ArrayList<>();
    private PrivateSortRvAdapter mSortRvAdapter;
    private ToolsRvAdapter mSearchRvAdapter;

    /**
     * Null until the first non-empty query, so filterSortAICreation uses it as the flag for
     * building the creation adapter.
     */
    List<SortInfo> mSortInfoList;
    CreateSortRvAdapter mSortAdapter;
    /**
     * Retry budget shared by every requestRight call and decremented on each failure; it is never
     * reset, so once it reaches 0 later loads get a single attempt.
     */
    private int requestRightRetryCount  = 3;

    private void bindView() {
        mTrendingSearchTv = findViewById(R.id.trending_search_tv);
        mTrendingSearchRv = findViewById(R.id.trending_search_rv);
        mSearchEt = findViewById(R.id.search_et);
        mSearchResultLl = findViewById(R.id.search_result_ll);
        mAiCreationTv = findViewById(R.id.ai_creation_tv);
        mAiCreationRv = findViewById(R.id.ai_creation_rv);
        mPrivateAssistantTv = findViewById(R.id.private_assistant_tv);
        mPrivateAssistantRv = findViewById(R.id.private_assistant_rv);
        mAiToolsTv = findViewById(R.id.ai_tools_tv);
        mAiToolsRv = findViewById(R.id.ai_tools_rv);
        mSearchTv = findViewById(R.id.search_tv);
        // The search button goes through onViewClicked, which runs the same filterSort used on
        // each text change.
        mSearchTv.setOnClickListener(this::onViewClicked);
    }

    /**
     * Returns true only when the query is non-empty and the tool adapter still holds items after
     * filtering; it also starts loading tool data whenever mSortsAll is empty.
     */
    private boolean filterAITools() {
        if (mSortsAll == null || mSortsAll.isEmpty()) {
            // The stored JSON is used only when its stored version equals the current one and the
            // string is non-empty, e.g. stored 5 against current 6 sends a request instead.
            int AI_TOOLS_RIGHT_PAGE_DATA_VERSION = (int) SPUtils.get("TOOLS_RIGHT_PAGE_DATA_VERSION3", -1);
            int dataVersion = GrayControlManager.instance().getToolsPageDataVersion();
            String toolsRightData = (String) SPUtils.get("TOOLS_RIGHT_PAGE_DATA_KEY", "");
            if (AI_TOOLS_RIGHT_PAGE_DATA_VERSION == dataVersion && !StringUtil.isEmpty(toolsRightData)) {
                showRightData(toolsRightData);
            } else {
                // The request is asynchronous; its result reaches mSortsAll later through
                // showRightData, and the filtering below uses whatever the list holds at this
                // moment.
                requestRight(requestRightRetryCount);
            }
        }
        String searchTitle = mSearchEt.getText().toString();
        if (!StringUtil.isEmpty(searchTitle)) {
            // The adapter is created together with the first copy of the tool list, so both share
            // the same gate.
            if (mSortsSearch.isEmpty()) {
                mSortsSearch.addAll(mSortsAll);
                mSearchRvAdapter = new ToolsRvAdapter(this, R.layout.item_tools_search);
                mSearchRvAdapter.setOnItemClickListener((parent, view, position) -> {
                    ToolsBean item = mSearchRvAdapter.getItem(position);
                    // Sets a fixed opening text on the chosen item before it is passed to the chat
                    // screen as the TEXT extra.
                    item.secondContent = "好的请开始你的提问";
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("TITLE", item.getName());
                    intent.putExtra("TEXT", item);
                    startActivity(intent);
                    UmengUtil.exportEvent("AI工具" ,item.title);
                });
                // Returning false leaves long presses unconsumed.
                mSearchRvAdapter.setOnItemLongClickListener((parent, view, position) -> false);
                mSearchRvAdapter.setData(mSortsSearch);
                mAiToolsRv.setAdapter(mSearchRvAdapter);
            }

            // After filtering, the adapter's remaining item count decides whether the tools header
            // and list are shown.
            mSearchRvAdapter.searchByTitle(searchTitle);
            if (mSearchRvAdapter.getData() != null && mSearchRvAdapter.getData().size() > 0) {
                mAiToolsRv.setVisibility(View.VISIBLE);
                mAiToolsTv.setVisibility(View.VISIBLE);
                return true;
            } else {
                mAiToolsRv.setVisibility(View.GONE);
                mAiToolsTv.setVisibility(View.GONE);
            }
        } else {
            mAiToolsRv.setVisibility(View.GONE);
            mAiToolsTv.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * All three filters run before their results are combined, so each section updates its own
     * visibility; an inline || would skip the later ones after the first match.
     */
    private void filterSort() {
        boolean sort = filterSortAICreation();
        boolean privateAssistant = filterSortPrivateAssistant();
        boolean aiTools = filterAITools();

        if (sort || privateAssistant || aiTools) {
            showTrendingSearch(false);
        } else {
            showTrendingSearch(true);
            // The toast appears only for a query with non-whitespace text; an all-space query
            // shows the trending list silently.
            if (!StringUtil.isEmptyTrim(mSearchEt.getText().toString())) {
                toast("结果为空");
            }
        }
    }

    /**
     * Returns true when the creation templates match the query. On the first non-empty query it
     * copies the asset list, attaches the collect and item click handlers, and sets a vertical
     * list layout.
     */
    private boolean filterSortAICreation() {
        String titleSearch = mSearchEt.getText().toString();
        if (!StringUtil.isEmpty(titleSearch)) {
            if (mSortInfoList == null) {
                mSortInfoList = new ArrayList<>();
                mSortInfoList.addAll(ReadAssetManager.getInstance().getSortInfoList());
                mSortAdapter = new CreateSortRvAdapter(this);
                mSortAdapter.setData(mSortInfoList);
                mSortAdapter.setOnChildClickListener(R.id.collect_iv, new BaseRVAdapter.OnChildClickListener() {
                    @Override
                    public void onChildClick(RecyclerView parent, View view, int position) {
                        SortInfo item = mSortAdapter.getItem(position);
                        // The favourites are kept as a JSON array under COLLECT_DATA, with "[]" as
                        // the default; a click removes the item if it is present and adds it if it
                        // is absent.
                        List<SortInfo> list = GsonUtils.jsonToList((String) SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class);
                        if (list.contains(item)) {
                            list.remove(item);
                        } else {
                            list.add(item);
                            UmengUtil.exportEvent("收藏",item.title);
                        }
                        // The list is redrawn before the new JSON is saved. The event posted with
                        // the "refresh" tag lets other subscribers reload COLLECT_DATA.
                        mSortAdapter.notifyDataSetChanged();
                        SPUtils.put("COLLECT_DATA", GsonUtils.beanToJson(list));

                        RxBus.get().post("refresh", new RefreshEvent("COLLECT_DATA"));
                    }
                });

                mSortAdapter.setOnItemClickListener((parent, view, position) -> {
                    Intent intent = new Intent();
                    SortInfo item = mSortAdapter.getItem(position);
                    // A promptId of "-1" opens drawing and "-2" opens watermark removal. Any other
                    // id opens the creation screen with title, promptId and creaters, plus
                    // examples only when that list is non-null.
                    if ("-1".equals(item.promptId)) {
                        intent.setClass(this, AIDrawActivity.class);
                        UmengUtil.exportEvent("聚合搜索", "AI绘画");
                    } else if ("-2".equals(item.promptId)) {
                        intent.setClass(this, RemoveWatermarkActivity.class);
                        UmengUtil.exportEvent("聚合搜索","视频去水印");
                    } else {
                        intent.setClass(this, Creater2Activity.class);
                        intent.putExtra("title", item.title);
                        intent.putExtra("promptId", item.promptId);
                        intent.putExtra("creaters", (Serializable) item.creaters);
                        List<ExampleBean> example = item.example;
                        if (example != null) {
                            intent.putExtra("examples", (Serializable)example);
                        }
                        UmengUtil.exportEvent("聚合搜索" ,item.title );
                    }
                    startActivity(intent);
                });
                mAiCreationRv.setAdapter(mSortAdapter);
                mAiCreationRv.setLayoutManager(new LinearLayoutManager(this));
            }

            mSortAdapter.searchByTitle(titleSearch);
            if (mSortAdapter.getCount() > 0) {
                mAiCreationRv.setVisibility(View.VISIBLE);
                mAiCreationTv.setVisibility(View.VISIBLE);
                return true;
            } else {
                mAiCreationRv.setVisibility(View.GONE);
                mAiCreationTv.setVisibility(View.GONE);
            }
        } else {
            mAiCreationRv.setVisibility(View.GONE);
            mAiCreationTv.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Same pattern as the creation filter, applied to the assistant list: returns true when the
     * assistant adapter still has items after filtering.
     */
    private boolean filterSortPrivateAssistant() {
        String titleSearch = mSearchEt.getText().toString();
        if (!StringUtil.isEmpty(titleSearch)) {
            if (mSorts == null || mSorts.isEmpty()) {
                mSorts = new ArrayList<>();
                mSorts.addAll(ReadAssetManager.getInstance().getSortAssistantList());
                // For the "jlad" channel, the first entry titled 医疗顾问 is removed. The break stops
                // after one removal, which also keeps the index loop from running past the
                // shrunken list.
                if ("jlad".equals(Utils.getAppChannel())) {
                    int size = mSorts.size();
                    for (int i =0 ;i< size; i++) {
                        if (mSorts.get(i).title.equals("医疗顾问")) {
                            mSorts.remove(i);
                            break;
                        }
                    }
                }
                mSortRvAdapter = new PrivateSortRvAdapter(this);
                mSortRvAdapter.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // Each assistant opens the chat screen with its title and the whole item
                        // as extras.
                        ToolsBean item = mSortRvAdapter.getItem(position);
                        Intent intent = new Intent(AggregateSearchActivity.this, ChatActivity.class);
                        intent.putExtra("TITLE", item.title);
                        intent.putExtra("TEXT", item);
                        startActivity(intent);
                    }
                });
                mSortRvAdapter.setOnItemLongClickListener(new BaseRVAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(RecyclerView parent, View view, int position) {

                        return false;
                    }
                });
                mSortRvAdapter.setData(mSorts);
                mPrivateAssistantRv.setAdapter(mSortRvAdapter);
            }

            mSortRvAdapter.searchByTitle(titleSearch);
            if (mSortRvAdapter.getData() != null && mSortRvAdapter.getData().size() > 0) {
                mPrivateAssistantRv.setVisibility(View.VISIBLE);
                mPrivateAssistantTv.setVisibility(View.VISIBLE);
                return true;
            } else {
                mPrivateAssistantRv.setVisibility(View.GONE);
                mPrivateAssistantTv.setVisibility(View.GONE);
            }
        } else {
            mPrivateAssistantRv.setVisibility(View.GONE);
            mPrivateAssistantTv.setVisibility(View.GONE);
        }
        return false;
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.search_tv) {
            filterSort();
        }
    }

    /**
     * Posts the content parameter to request code 1018. On failure with a positive count, it
     * decrements the shared counter and calls itself again. Starting from 3 this gives attempts
     * with 3, 2, 1 and 0, so at most four tries before giving up.
     */
    private void requestRight(int retryCount) {
        Map<String, String> param = new HashMap<>();
        param.put("content", "secondCategoryXzy");
        String srcJsonData = GsonUtils.beanToJson(param);
        NetRequestUtil.tweetRequest(this, "1018", srcJsonData, 0, new BizCallBackListener() {
            @Override
            public void onFailed(String code, String result) {
                if (retryCount <= 0) {
                    return;
                }
                requestRightRetryCount--;
                requestRight(requestRightRetryCount);
            }

            @Override
            public void onSuccess(String result) {
                // The version and raw JSON are saved before parsing, so a later visit with the
                // same version reads them in filterAITools instead of requesting again.
                SPUtils.put("TOOLS_RIGHT_PAGE_DATA_VERSION3", GrayControlManager.instance().getToolsPageDataVersion());
                SPUtils.put("TOOLS_RIGHT_PAGE_DATA_KEY", result);
                showRightData(result);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_aggregate_search;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(findViewById(R.id.m_root_ll));
        setTitle("搜索功能");
        goBack();

        // Trending terms come from a string array shown in a two-column grid.
        String[] stringArray = this.getResources().getStringArray(R.array.trending_search);
        mTrendingSearchRVAdapter = new TextRVAdapter(this, R.layout.item_text3);
        mTrendingSearchRVAdapter.setData(Arrays.asList(stringArray));
        mTrendingSearchRVAdapter.setOnItemClickListener((parent, view, position) -> {
            List<String> data = mTrendingSearchRVAdapter.getData();
            if (data != null) {
                // setText also fires the TextWatcher, which runs filterSort once more; the caret
                // is then moved to the end of the inserted term.
                mSearchEt.setText(mTrendingSearchRVAdapter.getData().get(position));
                int length = mSearchEt.getText().toString().length();
                mSearchEt.setSelection(length);
                showTrendingSearch(false);
                filterSort();
            }
        });
        mTrendingSearchRv.setAdapter(mTrendingSearchRVAdapter);
        mTrendingSearchRv.setLayoutManager(new GridLayoutManager(this, 2));

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field brings back the trending list. filterSort then hides every
                // section because each filter returns false on empty text, and it shows no toast.
                if (s.length() < 1) {
                    showTrendingSearch(true);
                }
                filterSort();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Parses a JSON object that maps keys to ToolsBean lists and rebuilds mSortsAll from it.
     * Clearing first keeps repeated calls from duplicating items. Items under key "-1" get type
     * -1, and lists are appended in the HashMap's key order, which is not fixed.
     */
    private void showRightData(String rightData) {
        mSortsAll.clear();
        Type type = new TypeToken<HashMap<String, List<ToolsBean>>>(){}.getType();
        HashMap<String, List<ToolsBean>> result = GsonUtils.buildGson().fromJson(rightData, type);
        Set<String> stringSet = result.keySet();

        for (String key : stringSet) {
            if ("-1".equals(key)) {
                List<ToolsBean> toolsBeans = result.get(key);

                for (int i=0; i<toolsBeans.size(); i++) {
                    ToolsBean toolsBean = toolsBeans.get(i);
                    toolsBean.type = -1;
                    mSortsAll.add(toolsBean);
                }
            } else {
                mSortsAll.addAll(result.get(key));
            }

        }
    }

    /**
     * true shows the trending header and grid and hides the results area; false does the reverse.
     */
    private void showTrendingSearch(boolean isOpen) {
        if (isOpen) {
            mTrendingSearchTv.setVisibility(View.VISIBLE);
            mTrendingSearchRv.setVisibility(View.VISIBLE);
            mSearchResultLl.setVisibility(View.GONE);
        } else {
            mTrendingSearchTv.setVisibility(View.GONE);
            mTrendingSearchRv.setVisibility(View.GONE);
            mSearchResultLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The keyboard is hidden whenever the screen stops, including when a result opens another
        // screen.
        hideKeyboard(this);
    }
}
