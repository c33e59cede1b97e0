/*
 * Lists TextBean titles and shows a marker image only on the selected row. The selection is held
 * as an index. setSelectedIndex rebinds just the previous and the new row, while initSelectedIndex
 * swaps in both data and index and redraws every row.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;

import java.util.List;

public class TextSelectUnderlineRVAdapter extends AppAdapter<TextBean> {

    /**
     * -1 means no row is marked, since no bound position equals it.
     */
    private int mSelectedIndex = -1;

    private String mSelectedContent = null;

    /**
     * Inflated by every holder, which looks up content_tv and select_iv, so a custom layout needs
     * both ids.
     */
    private int mLayoutId;

    public TextSelectUnderlineRVAdapter(Context context) {
        super(context);
        mLayoutId = R.layout.item_text_select_underline;
    }

    public TextSelectUnderlineRVAdapter(Context context, int layoutId) {
        super(context);
        mLayoutId = layoutId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex) {
        // Keeping the old index lets only the row losing the marker and the row gaining it rebind.
        int preIndex = mSelectedIndex;
        mSelectedIndex = selectedIndex;
        notifyItemChanged(preIndex);
        notifyItemChanged(mSelectedIndex);
    }

    public TextBean getSelectedContent() {
        return getItem(mSelectedIndex);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initSelectedIndex(List<TextBean> data, int index) {
        setData(data);
        mSelectedIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder();
    }

    private final class TextViewHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView mContentTv;
        private final ImageView mImageView;

        private TextViewHolder() {
            super(mLayoutId);
            mContentTv = findViewById(R.id.content_tv);
            mImageView = findViewById(R.id.select_iv);
        }

        @Override
        public void onBindView(int position) {
            mContentTv.setText(getItem(position).title);
            if (mSelectedIndex == position) {
                mImageView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space, so the row layout does not shift when the
                // selection moves.
                mImageView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
