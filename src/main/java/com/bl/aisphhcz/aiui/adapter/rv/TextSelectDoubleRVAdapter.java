/*
 * Shows a list of TextBean rows where a row may carry a second, paired TextBean beside it, and
 * tracks selection on both halves of every row. Binding only reads the selected flags stored on
 * the beans, so setSelect changes those flags and then redraws the whole list, and getSelect and
 * getSelectedContent read the same flags back. The field mType, set through setType, chooses
 * single choice (0) or multiple choice (any other value) for both setting and collecting. The
 * mType argument of setSelect instead picks the half of the row: 2 targets the paired bean.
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

import java.util.ArrayList;
import java.util.List;

public class TextSelectDoubleRVAdapter extends AppAdapter<TextBean> {

    /**
     * Selection mode: 0 means single choice, any other value means multiple choice; it starts at
     * 0.
     */
    private int mType = 0;

    public TextSelectDoubleRVAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder();
    }

    private final class TextViewHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView mContentTv;
        private final TextView mContentTv2;
        private final ImageView mImageView;

        private final ImageView mImageView2;

        private TextViewHolder() {
            super(R.layout.item_text_select_double);
            mContentTv = findViewById(R.id.content_tv);
            mContentTv2 = findViewById(R.id.content_tv2);
            mImageView = findViewById(R.id.iv);
            mImageView2 = findViewById(R.id.iv2);
        }

        @Override
        public void onBindView(int position) {
            TextBean bean = getItem(position);
            mContentTv.setText(bean.title);
            mImageView.setSelected(bean.selected);
            // The second half is shown only when a paired bean exists, and is set to GONE
            // otherwise so a recycled holder does not keep the previous row's second item.
            if (bean.mTextBean!=null) {
                mContentTv2.setVisibility(View.VISIBLE);
                mImageView2.setVisibility(View.VISIBLE);
                mContentTv2.setText(bean.mTextBean.title);
                mImageView2.setImageResource(bean.mTextBean.imgId);
                mImageView2.setSelected(bean.mTextBean.selected);
            } else {
                mContentTv2.setVisibility(View.GONE);
                mImageView2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the flags on both halves of every row before setting one, so at most one flag is set
     * afterwards; with type 2 the row at position must have a paired bean.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setSingleChoice(int position, int mType) {
        int size = getData().size();
        //1. 清除其他项的选择效果
        for (int i = 0; i < size; i++) {
            getData().get(i).selected = false;
            TextBean bean = getData().get(i).mTextBean;
            if (bean!=null) {
                bean.selected = false;
            }
        }
        //2. 设置被选中项的样式
        if (mType==2) {
            getData().get(position).mTextBean .selected = true;
        } else {
            getData().get(position).selected = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Multiple choice flips only the targeted flag and leaves all others as they are, so tapping
     * the same item twice deselects it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setMultipleChoice(int position, int mType) {
        if (mType==2) {
            getData().get(position).mTextBean.toggleSelected();
        } else {
            getData().get(position).toggleSelected();
        }
        notifyDataSetChanged();
    }

    /**
     * The field decides single or multiple choice, and the argument is passed through unchanged to
     * decide which half of the row is affected.
     */
    public void setSelect(int position, int mType) {
        if (this.mType==0) {
            setSingleChoice(position, mType);
        } else {
            setMultipleChoice(position, mType);
        }
    }

    /**
     * Joins the selected titles with "、" and removes the trailing separator, e.g. titles A and B
     * give "A、B"; with nothing selected the result is an empty string.
     */
    public String getSelectedContent() {
        StringBuilder result = new StringBuilder();
        List<TextBean> selectList = getSelect();
        for (int i = 0; i < selectList.size(); i++) {
            result.append(selectList.get(i).title).append("、");
        }
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }

    /**
     * Walks the rows in order and checks each row's own bean before its paired bean, so the result
     * follows display order.
     */
    public List<TextBean> getSelect() {
        List<TextBean> selectList = new ArrayList<>();//存放所有被选中的项
        int size = getData().size();
        //1. 遍历列表中所有项，收集被选中的项
        for (int i = 0; i < size; i++) {
            TextBean bean = getData().get(i);
            if (bean.selected) {
                selectList.add(bean);
                // In single-choice mode the first selected item ends the scan, so the list holds
                // at most one entry.
                if (mType==0) {
                    break;
                }
            }
            TextBean b = bean.mTextBean;
            if (b!=null && b.selected) {
                selectList.add(b);
                if (mType==0) {
                    break;
                }
            }
        }
        return selectList;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
