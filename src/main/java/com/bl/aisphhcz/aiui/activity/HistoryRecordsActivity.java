/*
 * Lists history records four at a time on a swipe-menu list. Tapping a row opens
 * ShowHistoryRecordsActivity for that record, and the row's child action deletes it. Paging works
 * as on the favorites screen: queryRecords(4) fills the first page, and later pages pass the
 * number of items already loaded. Results arrive through observers tied to this activity's
 * lifecycle. Deletions update the adapter on the UI thread once the database call completes.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.HistoryRecordsAdapter;
import com.bl.aisphhcz.db.DBManager;
import com.bl.aisphhcz.db.result.RecordResult;
import com.bl.aisphhcz.widget.SlideRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.concurrent.Executors;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import androidx.annotation.NonNull;

public class HistoryRecordsActivity extends BaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitle;
    private SlideRecyclerView recordsList;
    private HistoryRecordsAdapter historyRecordsAdapter;

    /**
     * Treats a click on a row's child view as a delete. When the database call completes, the
     * listener runs on a new single-thread executor and posts to the UI thread. There it removes
     * the row at the clicked position and closes the open slide menu.
     */
    private OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            RecordResult result = (RecordResult) adapter.getItem(position);
            DBManager.getHistoryRecordsDao().deleteRecord(result.recordID).addListener(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.removeAt(position);
                                    recordsList.closeMenu();
                                }
                            });

                        }
                    }, Executors.newSingleThreadExecutor());
        }
    };

    /**
     * Passes only the record ID to the detail screen, under "KEY_SHOW_HISTORY_RECORD".
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            RecordResult recordResult = (RecordResult) adapter.getItem(position);
            Intent intent = new Intent(HistoryRecordsActivity.this, ShowHistoryRecordsActivity.class);
            intent.putExtra("KEY_SHOW_HISTORY_RECORD", recordResult.recordID);
            startActivity(intent);

        }
    };

    /**
     * Requests the next page using the current item count as the query's first argument. An empty
     * result ends loading; anything else is appended and loading is marked complete for the next
     * scroll.
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            int size = historyRecordsAdapter.getData().size();
            nextQuery(size, new Observer<List<RecordResult>>() {
                @Override
                public void onChanged(List<RecordResult> recordResults) {
                    if (recordResults.isEmpty()) {
                        historyRecordsAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        historyRecordsAdapter.addData(recordResults);
                        historyRecordsAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_history_records;
    }

    @Override
    protected void initView() {
        bindView();
        mTitle.setText("历史记录");

        // Keeps the title area clear of the status bar and uses dark status and navigation bar
        // icons, with keyboard handling enabled.
        ImmersionBar.with(this).titleBar(mRootLl).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).keyboardMode(16).init();

        historyRecordsAdapter = new HistoryRecordsAdapter();
        historyRecordsAdapter.setOnItemClickListener(itemClickListener);
        historyRecordsAdapter.setOnItemChildClickListener(itemChildClickListener);
        historyRecordsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        historyRecordsAdapter.getLoadMoreModule().setOnLoadMoreListener(loadMoreListener);
        // The empty view appears whenever the adapter holds no items, including after the last row
        // is deleted.
        historyRecordsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_empty_advanced_original, null));
        recordsList.setAdapter(historyRecordsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recordsList.setLayoutManager(layoutManager);
        // Same spacing as favorites: 10 dp below each item, plus 10 dp above the first one only.
        recordsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int l = com.bl.aisphhcz.utils.Utils.dip2px(HistoryRecordsActivity.this, 10);
                int b = com.bl.aisphhcz.utils.Utils.dip2px(HistoryRecordsActivity.this, 10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, l, 0, b);
                } else {
                    outRect.set(0, 0, 0, b);
                }
            }
        });
        // The first page replaces the adapter data; later pages are appended by loadMoreListener.
        firstQuery(new Observer<List<RecordResult>>() {
            @Override
            public void onChanged(List<RecordResult> recordResults) {
                historyRecordsAdapter.setNewInstance(recordResults);
            }
        });
    }


    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitle = (TextView) findViewById(R.id.m_title_tv);
        recordsList = (SlideRecyclerView) findViewById(R.id.advanced_original_records_list);
    }

    private void firstQuery(Observer<List<RecordResult>> recordsObserver) {
        DBManager.getHistoryRecordsDao().queryRecords(4).observe(this, recordsObserver);
    }

    /**
     * id carries the number of items already loaded, not a record ID; the page size stays 4.
     */
    private void nextQuery(long id, Observer<List<RecordResult>> recordsObserver) {
        DBManager.getHistoryRecordsDao().queryRecords(id, 4).observe(this, recordsObserver);
    }
}
