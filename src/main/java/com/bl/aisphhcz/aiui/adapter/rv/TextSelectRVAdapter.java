/*
 * Lists plain strings with a select indicator on one row. The selected row can be given by index
 * through setSelectedIndex(int) or initSelectedIndex, or by content through
 * setSelectedIndex(String). Content is consulted only while the index is -1, and when a bound
 * row's text matches it, binding stores that row's position as the index. getSelectedContent reads
 * the string at the current index.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.StringUtil;

import java.util.List;

public class TextSelectRVAdapter extends AppAdapter<String> {

    /**
     * -1 means no index has been chosen; binding can replace it with the position whose text
     * matches mSelectedContent.
     */
    private int mSelectedIndex = -1;

    private String mSelectedContent = null;

    /**
     * Inflated by every holder, which looks up content_tv and select_iv in it, so a custom layout
     * needs both ids.
     */
    private int mLayoutId;

    public TextSelectRVAdapter(Context context) {
        super(context);
        mLayoutId = R.layout.item_text_select;
    }

    public TextSelectRVAdapter(Context context,int layoutId) {
        super(context);
        mLayoutId = layoutId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Sets the text to match rather than an index; it takes effect only while mSelectedIndex is
     * still -1.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(String selectedIndex) {
        mSelectedContent = selectedIndex;
        notifyDataSetChanged();
    }

    public String getSelectedContent() {
        return getItem(mSelectedIndex);
    }

    /**
     * Replaces the data and the index together and then refreshes once, so no bind runs with new
     * data and the old index.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void initSelectedIndex(List<String> data,int index) {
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
            mContentTv.setText(getItem(position));
            int selectedIndex = mSelectedIndex;
            // Without a selected index, the selection is matched by content
            if (selectedIndex == -1) {
                if (StringUtil.isEmpty(mSelectedContent)) {
                    mImageView.setSelected(false);
                } else {
                    // Storing the match as the index switches later binds to the index comparison,
                    // so after the first match another row with equal text is not marked.
                    if (mSelectedContent.equals(getItem(position))) {
                        mImageView.setSelected(true);
                        mSelectedIndex = position;
                    } else {
                        mImageView.setSelected(false);
                    }
                }
            } else {
                mImageView.setSelected(mSelectedIndex == position);
            }
        }
    }
}
