/*
 * Shows an advanced settings screen built from intent extras: article types with their subtypes,
 * target readers, writing styles and a modification range. Picking an article type in the first
 * row replaces the items of the second row with that type's sub-list. The reader and style lists
 * are packed two items per bean, so each horizontal cell holds a pair, and child ids ll and ll2
 * pick the first or second of the pair. OK returns the chosen subtype, reader and style strings
 * together with the modification index as a RESULT_OK result. Back or cancel finishes without
 * setting a result.
 */
package com.bl.aisphhcz.aiui.activity.main;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ArticleTypeRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.BaseRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.OriginalExtraRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.TextSelectDoubleRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.TextSelectRVAdapter;
import com.bl.aisphhcz.network.bean.ArticleTypeBean;
import com.bl.aisphhcz.network.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 高级设置
 */
public class AdvancedSetupActivity extends BaseActivity {

    private RecyclerView mArticleTypeRv;
    private RecyclerView mArticleTypeRv2;
    private RecyclerView mModificationRangeRv;
    private View mMBackIv;
    private View mCancelTv;
    private View mOkTv;
    private RecyclerView mReaderRv;
    private RecyclerView mStyleRv;

    private ArrayList<String> mReaderList = null;
    private ArrayList<String> mStyleList = null;
    /**
     * Starts as the sub-list of the first article type, and the adapter's initSelectedIndex calls
     * replace it when another type is picked.
     */
    private ArrayList<String> mArticleTypeList2 = new ArrayList<>();
    private ArrayList<ArticleTypeBean> mArticleTypeList = null;

    ArticleTypeRVAdapter mArticleTypeRVAdapter; // 文章类型
    TextSelectRVAdapter mArticleTypeRVAdapter2;
    OriginalExtraRVAdapter mOriginalExtraRVAdapter; // 修改范围
    TextSelectDoubleRVAdapter mReaderRVAdapter; // 目标读者
    TextSelectDoubleRVAdapter mStyleRVAdapter; // 写作风格

    /**
     * Each bean at an even source index carries the next item in its mTextBean field, so n strings
     * produce ceil(n/2) beans.
     */
    private List<TextBean> mReaderTextBeans = new ArrayList<>();
    private List<TextBean> mStyleTextBeans = new ArrayList<>();

    private void bindView() {
        mArticleTypeRv = (RecyclerView) findViewById(R.id.article_type_rv);
        mArticleTypeRv2 = (RecyclerView) findViewById(R.id.article_type_rv2);
        mReaderRv = (RecyclerView) findViewById(R.id.reader_rv);
        mStyleRv = (RecyclerView) findViewById(R.id.style_rv);
        mModificationRangeRv = (RecyclerView) findViewById(R.id.modification_range_rv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mCancelTv = findViewById(R.id.cancel_tv);
        mCancelTv.setOnClickListener(view -> onViewClicked(view));
        mOkTv = findViewById(R.id.ok_tv);
        mOkTv.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * Gives three fixed options with indices 0 to 2, each with an unselected and a selected icon.
     * The index from the "key_index" extra selects one, 1 by default.
     */
    private List<TextBean> getOriginalExtras() {
        List<TextBean> textBeanList = new ArrayList<>();
        TextBean textBean1 = new TextBean(0, "润色", R.mipmap.ic_extra_un_1, R.mipmap.ic_extra_1);
        textBeanList.add(textBean1);
        TextBean textBean2 = new TextBean(1, "改写", R.mipmap.ic_extra_un_2, R.mipmap.ic_extra_2);
        textBeanList.add(textBean2);
        TextBean textBean3 = new TextBean(2, "创意", R.mipmap.ic_extra_un_3, R.mipmap.ic_extra_3);
        textBeanList.add(textBean3);
        return textBeanList;
    }

    /**
     * Pairs neighbouring names. For ["A","B","C"] the result is two beans: A holding B, and C
     * alone. The third constructor argument is true only for the first bean created. The list is
     * appended to and never cleared, so a second call would duplicate entries.
     */
    private List<TextBean> getReaders() {
        for (int i = 0; i < mReaderList.size(); i++) {
            TextBean textBean = new TextBean(mReaderList.get(i), i, mReaderTextBeans.isEmpty());
            if (i % 2 == 0) {
                mReaderTextBeans.add(textBean);
            } else {
                List<TextBean> selfMessagesHistories = mReaderTextBeans;
                TextBean userMessagesHistory = selfMessagesHistories.get(selfMessagesHistories.size() - 1);
                userMessagesHistory.mTextBean = textBean;
            }
        }
        return mReaderTextBeans;
    }

    /**
     * Pairs styles in the same way getReaders pairs readers, including the true flag on the first
     * bean only.
     */
    private List<TextBean> getStyles() {
        for (int i = 0; i < mStyleList.size(); i++) {
            TextBean textBean = new TextBean(mStyleList.get(i), i, mStyleTextBeans.isEmpty());
            if (i % 2 == 0) {
                mStyleTextBeans.add(textBean);
            } else {
                List<TextBean> selfMessagesHistories = mStyleTextBeans;
                TextBean userMessagesHistory = selfMessagesHistories.get(selfMessagesHistories.size() - 1);
                userMessagesHistory.mTextBean = textBean;
            }
        }
        return mStyleTextBeans;
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv || view.getId() == R.id.cancel_tv) {
            finish();
        } else if (view.getId() == R.id.ok_tv) {
            // The caller reads these by position: article subtype, then reader, then style.
            ArrayList<String> keys = new ArrayList<>();
            keys.add(mArticleTypeRVAdapter2.getSelectedContent());
            keys.add(mReaderRVAdapter.getSelectedContent());
            keys.add(mStyleRVAdapter.getSelectedContent());
            Intent intent1 = new Intent();
            intent1.putStringArrayListExtra("key", keys);
            intent1.putExtra("key_index", mOriginalExtraRVAdapter.getSelectedIndex());
            setResult(RESULT_OK, intent1);
            finish();
        }
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(findViewById(R.id.m_root_ll));
        setTitle("高级设置");
        Intent intent = getIntent();
        // The extra key is case-sensitive, so the sender must use "styLe" exactly. Null reader or
        // style lists would fail in getReaders or getStyles.
        mStyleList = intent.getStringArrayListExtra("styLe");
        mReaderList = intent.getStringArrayListExtra("reader");
        mArticleTypeList = intent.getParcelableArrayListExtra("articleType");
        // The default 1 preselects the second modification option.
        int index = intent.getIntExtra("key_index", 1);

        mArticleTypeRVAdapter = new ArticleTypeRVAdapter(this);
        mArticleTypeRVAdapter.setData(mArticleTypeList);
        mArticleTypeRVAdapter.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Marks the clicked type and resets the second row to that type's sub-list,
                // selecting its first entry.
                mArticleTypeRVAdapter.setSelectedIndex(position);
                mArticleTypeRVAdapter2.initSelectedIndex(mArticleTypeRVAdapter.getData().get(position).getList(), 0);
            }
        });
        mArticleTypeRv.setAdapter(mArticleTypeRVAdapter);
        mArticleTypeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // The "articleType" extra must hold at least one type, since its first entry seeds the
        // second row.
        mArticleTypeList2.addAll(mArticleTypeList.get(0).getList());
        mArticleTypeRVAdapter2 = new TextSelectRVAdapter(this);
        mArticleTypeRVAdapter2.setData(mArticleTypeList2);
        // Index 1 is preselected only when there are more than two subtypes. Otherwise this code
        // sets no selection.
        if (mArticleTypeRVAdapter2.getData() != null && mArticleTypeRVAdapter2.getData().size() > 2) {
            mArticleTypeRVAdapter2.setSelectedIndex(1);
        }
        mArticleTypeRVAdapter2.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                mArticleTypeRVAdapter2.setSelectedIndex(position);
            }
        });
        mArticleTypeRv2.setAdapter(mArticleTypeRVAdapter2);
        mArticleTypeRv2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mReaderRVAdapter = new TextSelectDoubleRVAdapter(this);
        mReaderRVAdapter.setData(getReaders());
        // The argument 1 or 2 tells the adapter whether the first or the second item of the paired
        // bean at this position was tapped.
        mReaderRVAdapter.setOnChildClickListener(R.id.ll, (parent, view, position) -> {
            mReaderRVAdapter.setSelect(position, 1);
        });
        mReaderRVAdapter.setOnChildClickListener(R.id.ll2, (parent, view, position) -> {
            mReaderRVAdapter.setSelect(position, 2);
        });
        // Only the reader adapter gets setType(1). The style adapter keeps its default type.
        mReaderRVAdapter.setType(1);
        mReaderRv.setAdapter(mReaderRVAdapter);
        mReaderRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mStyleRVAdapter = new TextSelectDoubleRVAdapter(this);
        mStyleRVAdapter.setData(getStyles());
        mStyleRVAdapter.setOnChildClickListener(R.id.ll, (parent, view, position) -> {
            mStyleRVAdapter.setSelect(position, 1);
        });
        mStyleRVAdapter.setOnChildClickListener(R.id.ll2, (parent, view, position) -> {
            mStyleRVAdapter.setSelect(position, 2);
        });
        mStyleRv.setAdapter(mStyleRVAdapter);
        mStyleRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mOriginalExtraRVAdapter = new OriginalExtraRVAdapter(this);
        mOriginalExtraRVAdapter.setData(getOriginalExtras());
        mOriginalExtraRVAdapter.setSelectedIndex(index);
        mOriginalExtraRVAdapter.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                mOriginalExtraRVAdapter.setSelectedIndex(position);
            }
        });
        mModificationRangeRv.setAdapter(mOriginalExtraRVAdapter);
        mModificationRangeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_advanced_setup;
    }
}
