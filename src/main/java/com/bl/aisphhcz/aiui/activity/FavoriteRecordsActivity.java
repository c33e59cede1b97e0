/*
 * Shows saved favorite records four at a time and lets the user copy, delete or clear them from a
 * long-press popup. The first page comes from queryRecords(4). Each further page passes the
 * adapter's current item count as the query's first argument. Results arrive through observers
 * bound to this activity's lifecycle. Deletions complete on the database side, and a listener then
 * updates the adapter on the UI thread.
 */
package com.bl.aisphhcz.aiui.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.FavoriteRecordsAdapter;
import com.bl.aisphhcz.aiui.popup.CopyClearPopup;
import com.bl.aisphhcz.db.DBManager;
import com.bl.aisphhcz.db.result.RecordResult;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.concurrent.Executors;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import androidx.annotation.NonNull;

public class FavoriteRecordsActivity extends BaseActivity {


    private LinearLayout mRootLl;
    private TextView mTitle;


    private RecyclerView recordsList;

    private FavoriteRecordsAdapter recordsAdapter;
    /**
     * Paging callback: with 8 items already shown, it passes 8 to the next query. An empty page
     * marks loading as finished; otherwise the rows are appended and the module is ready for the
     * next request.
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            int size = recordsAdapter.getData().size();
            nextQuery(size, new Observer<List<RecordResult>>() {
                @Override
                public void onChanged(List<RecordResult> recordResults) {
                    if (recordResults.isEmpty()) {
                        recordsAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        recordsAdapter.addData(recordResults);
                        recordsAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_favorite_records;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        mTitle.setText("收藏记录");
        recordsAdapter = new FavoriteRecordsAdapter();
        // With auto load-more on, the adapter calls loadMoreListener itself when the list is
        // scrolled to its end.
        recordsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        recordsAdapter.getLoadMoreModule().setOnLoadMoreListener(loadMoreListener);
        // Shown while the adapter holds no items, including after clear-all.
        recordsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_empty_fav, null));
        recordsAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showMoreDialog(view, position);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        recordsList.setAdapter(recordsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recordsList.setLayoutManager(layoutManager);
        // Every item gets a 10 dp gap below it, and only the first item also gets 10 dp above, so
        // the gap between items stays 10 dp.
        recordsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int l = com.bl.aisphhcz.utils.Utils.dip2px(FavoriteRecordsActivity.this, 10);
                int b = com.bl.aisphhcz.utils.Utils.dip2px(FavoriteRecordsActivity.this, 10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, l, 0, b);
                } else {
                    outRect.set(0, 0, 0, b);
                }
            }
        });
        // The first page replaces the adapter data outright; later pages are only appended by
        // loadMoreListener.
        firstQuery(new Observer<List<RecordResult>>() {
            @Override
            public void onChanged(List<RecordResult> recordResults) {
                recordsAdapter.setNewInstance(recordResults);
            }
        });
    }


    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitle = (TextView) findViewById(R.id.m_title_tv);
        recordsList = (RecyclerView) findViewById(R.id.records_list);
    }

    private void firstQuery(Observer<List<RecordResult>> recordsObserver) {
        DBManager.getRecordsDao().queryRecords(4).observe(this, recordsObserver);
    }

    /**
     * id carries the number of items already loaded, not a record ID.
     */
    private void nextQuery(long id, Observer<List<RecordResult>> recordsObserver) {
        DBManager.getRecordsDao().queryRecords(id, 4).observe(this, recordsObserver);
    }


    /**
     * Builds a popup anchored below the long-pressed item's head_iv, with delete, copy and
     * clear-all actions; each action looks up its item by the position captured at long-press
     * time.
     */
    private void showMoreDialog(View view, int position) {
        new CopyClearPopup.Builder(this, R.layout.popup_copy_clear2)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOnClickListener(R.id.del_tv, (basePopup, v) -> {

                    RecordResult recordResult = recordsAdapter.getItem(position);
                    // The adapter row is removed only after the delete completes. Its listener
                    // runs on a new single-thread executor and posts to the UI thread, because
                    // RecyclerView adapter changes must happen there. The toast appears as soon as
                    // the delete is requested.
                    DBManager.getRecordsDao().deleteRecordById(recordResult.recordID).addListener(new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            recordsAdapter.removeAt(position);
                                        }
                                    });

                                }
                            }, Executors.newSingleThreadExecutor());
                    basePopup.dismiss();
                    toast("删除成功");
                })
                .setOnClickListener(R.id.copy_tv, (basePopup, v) -> {
                    RecordResult recordResult = recordsAdapter.getItem(position);
                    // Copies the record's text field to the system clipboard.
                    ClipboardHelper.getInstance().copyToClipBoard(FavoriteRecordsActivity.this, recordResult.record);
                    basePopup.dismiss();
                    toast("复制成功");
                })
                .setOnClickListener(R.id.del_all_tv, (basePopup, v) -> {
                    // Once the database is emptied, the adapter's backing list is cleared in place
                    // and fully redrawn, which brings up the empty view.
                    DBManager.getRecordsDao().deleteRecordAll().addListener(new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @SuppressLint("NotifyDataSetChanged")
                                        @Override
                                        public void run() {
                                            recordsAdapter.getData().clear();
                                            recordsAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }, Executors.newSingleThreadExecutor());
                    basePopup.dismiss();
                    toast("清空成功");
                })
                .setGravity(Gravity.BOTTOM)
                .showAsDropDown(view.findViewById(R.id.head_iv));
    }

}
