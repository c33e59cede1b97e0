/*
 * Shows TextBean title and text pairs, with the number of visible rows kept apart from the data
 * size so the list can be collapsed to at most three rows or expanded to all of them. initCont
 * switches between those two counts and redraws. setCount sets the count directly. Rows are
 * inflated from mLayoutId, which is fixed when the adapter is constructed.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;

import androidx.annotation.NonNull;

public class CreateExampleRVAdapter extends AppAdapter<TextBean> {

    private int mLayoutId = R.layout.item_create_example;
    /**
     * Starts at 0, so getCount reports no rows until initCont or setCount runs.
     */
    int mCount = 0;
    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder();
    }


    public CreateExampleRVAdapter(Context context) {
        super(context);
    }


    public CreateExampleRVAdapter(Context context,int layoutId) {
        super(context);
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initCont(){
     // With 5 items, successive calls give 0→5, then 5→3, then 3→5. With 2 items, the count goes
     // 0→2 and then stays at min(3, 2) = 2.
     if (mCount==getData().size()){
         mCount= Math.min(3, getData().size());
     }else{
         mCount = getData().size();
     }

        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the caller must refresh the list for the new count to show.
     */
    public void setCount(int count){
        mCount = count;
    }

    private final class TextViewHolder extends ViewHolder {

        private final TextView mTitleTv;
        private final TextView mContentTv;


        private TextViewHolder() {
            // Reads mLayoutId when each holder is created, so a layout passed to the second
            // constructor applies to every row.
            super(mLayoutId);

            mTitleTv = (TextView) findViewById(R.id.title_tv);
            mContentTv = (TextView) findViewById(R.id.content_tv);
        }

        @Override
        public void onBindView(int position) {
            TextBean item = getItem(position);
            mTitleTv.setText(item.title);
            mContentTv.setText(item.text);
        }
    }


}
