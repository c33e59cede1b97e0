/*
 * Shows task rows with title, content, tip text and icon from TextBean, and hides the divider on
 * the row whose id marks it as the last one.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NewPeopleTaskRVAdapter extends BaseQuickAdapter<TextBean, NewPeopleTaskRVAdapter.Holder> {

    public NewPeopleTaskRVAdapter() {
        super(R.layout.item_task_layout);
    }

    /**
     * Lets callers use another row layout, which must still hold every view id that Holder looks
     * up.
     */
    public NewPeopleTaskRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean item) {
        holder.mTitleTv.setText(item.title);
        holder.mContentTv.setText(item.content);
        holder.mTipTv.setText(item.text);
        holder.mPicIv.setImageResource(item.imgId);
        int count = getItemCount();
        // The test uses item.id rather than the adapter position, so ids must run from 0 to n-1 in
        // list order; with 4 items only the bean with id 3 loses its line.
        if (item.id == count - 1) {
            holder.mLineView.setVisibility(View.GONE);
        } else {
            holder.mLineView.setVisibility(View.VISIBLE);
        }
    }

    static class Holder extends BaseViewHolder {

        TextView mContentTv, mTitleTv, mTipTv;
        ImageView mPicIv;
        View mLineView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mContentTv = findView(R.id.m_content_tv);
            mTitleTv = findView(R.id.m_title_tv);
            mPicIv = findView(R.id.m_pic_iv);
            mTipTv = findView(R.id.m_tip_tv);
            mLineView = findView(R.id.m_line_view);
        }
    }
}
