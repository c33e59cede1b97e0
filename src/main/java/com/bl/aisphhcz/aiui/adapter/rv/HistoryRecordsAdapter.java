/*
 * Lists history records, one text and a formatted time per row, with a delete control whose clicks
 * reach the child-click listener. Load-more paging comes from the library's LoadMoreModule.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.db.result.RecordResult;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.annotation.NonNull;

public class HistoryRecordsAdapter extends BaseQuickAdapter<RecordResult, HistoryRecordsAdapter.Holder> implements LoadMoreModule {

    /**
     * One formatter and one Date are reused for every bind. SimpleDateFormat is not thread-safe,
     * so binding has to stay on one thread.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
    private Date date = new Date();

    public HistoryRecordsAdapter() {
        super(R.layout.item_history_records);

        // Registering the delete view makes its taps go to the item-child click listener instead
        // of the row click.
        addChildClickViewIds(R.id.item_history_delete);
    }

    @Override
    protected void convert(@NonNull Holder holder, RecordResult recordResult) {
        TextView content_tv = holder.getView(R.id.item_history_content);
        TextView time_tv = holder.getView(R.id.item_history_time);
        content_tv.setText(recordResult.record);

        // timeStamp is read as milliseconds since the epoch.
        date.setTime(recordResult.timeStamp);
        time_tv.setText(simpleDateFormat.format(date));
    }

    static class Holder extends BaseViewHolder {

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
