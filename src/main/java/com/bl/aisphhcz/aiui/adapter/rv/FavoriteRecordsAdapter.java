/*
 * Shows each RecordResult's record text in an item_fav_records row. It implements LoadMoreModule
 * so that BaseQuickAdapter's load-more support is available to this list.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.db.result.RecordResult;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class FavoriteRecordsAdapter extends BaseQuickAdapter<RecordResult, FavoriteRecordsAdapter.Holder> implements LoadMoreModule {
    public FavoriteRecordsAdapter() {
        super(R.layout.item_fav_records);
    }

    @Override
    protected void convert(@NonNull Holder holder, RecordResult recordResult) {
        // The view is fetched by id on each bind, because Holder keeps no fields of its own.
        TextView content = holder.getView(R.id.content_tv);
        content.setText(recordResult.record);
    }


    static class Holder extends BaseViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
