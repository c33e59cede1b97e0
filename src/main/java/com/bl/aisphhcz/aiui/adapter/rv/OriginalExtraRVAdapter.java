/*
 * Shows TextBean rows, with one row marked selected by adapter state rather than by the beans.
 * onBindView compares each position with mSelectedIndex. The selected row gets theme_color text,
 * the selected state on its container and the imgId2 icon; the other rows get title_color and
 * imgId. setSelectedIndex redraws every row.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;

public class OriginalExtraRVAdapter extends AppAdapter<TextBean> {

    /**
     * Defaults to 1, so the second row is selected before any call; an index outside the list
     * leaves no row selected.
     */
    private int mSelectedIndex = 1;
    private int mLayoutId;

    public OriginalExtraRVAdapter(Context context) {
        super(context);
        mLayoutId = R.layout.item_orginal_extra;
    }

    /**
     * The given layout must contain content_tv, iv and item_ll, which TextViewHolder looks up.
     */
    public OriginalExtraRVAdapter(Context context, int layoutId) {
        super(context);
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        // Full refresh because the previously selected row is not tracked and must be redrawn too.
        notifyDataSetChanged();
    }

    private final class TextViewHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView mContentTv;
        private final ImageView mIv;
        private final LinearLayout mItemLl;

        private TextViewHolder() {
            super(mLayoutId);
            mContentTv = findViewById(R.id.content_tv);
            mIv = findViewById(R.id.iv);
            mItemLl = findViewById(R.id.item_ll);
        }

        @Override
        public void onBindView(int position) {
            TextBean itemBean = getItem(position);
            mContentTv.setText(itemBean.title);

            if (position == mSelectedIndex) {
                // Setting the selected state lets a state-dependent background on the row follow
                // the choice.
                mItemLl.setSelected(true);
                mContentTv.setTextColor(getColor(R.color.theme_color));
                mIv.setBackgroundResource(itemBean.imgId2);
            } else {
                mItemLl.setSelected(false);
                mContentTv.setTextColor(getColor(R.color.title_color));
                mIv.setBackgroundResource(itemBean.imgId);
            }

        }

    }
}
