/*
 * Shows the AI script templates in a two-column grid and a separate free-writing row. Each of them
 * opens AIScriptDetailActivity with a title string. bindView has to run first in initView, because
 * every other step uses the view fields it fills.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.activity.main.AIScriptDetailActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ImageTextRVAdapter;
import com.bl.aisphhcz.manager.DataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

public class AIScriptActivity extends BaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private RecyclerView mRv;
    private View mLl;

    /**
     * Only the row with id ll is handled here. It opens the detail screen with the fixed title
     * "自由编写" rather than a template title.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.ll) {
            AIScriptDetailActivity.start(this,"自由编写");
        }
    }

    /**
     * Entry point for other screens; it needs only a Context, since this activity reads no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AIScriptActivity.class));
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("AI脚本");
        // Items use the item_ai_script layout, and their data comes from DataManager's AI script
        // list.
        ImageTextRVAdapter mAdapter = new ImageTextRVAdapter(R.layout.item_ai_script);
        mAdapter.setNewInstance(DataManager.getInstance().getAiScriptList());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                logging.Logger.log(mAdapter.getItem(position).title);

               // The tapped template's title is the only value passed to the detail screen.
               AIScriptDetailActivity.start(AIScriptActivity.this,mAdapter.getItem(position).title);
            }
        });
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * Looks up the views by id in the layout from setLayout and wires the free-writing row click.
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mRv = findViewById(R.id.rv);
        mLl = findViewById(R.id.ll);
        mLl.setOnClickListener(this::onViewClicked);
    }

    /**
     * Layout resource that holds the m_root_ll, m_title_tv, rv and ll ids that bindView looks up.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_ai_script;
    }
}
