/*
 * Binds each RightConsumeBean.DataBean record into an item_right_consume row showing its
 * description, formatted time and signed quantity; the holder looks up its views once when it is
 * built, and convert only writes text into three of them.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.RightConsumeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RightConsumeRVAdapter extends BaseQuickAdapter<RightConsumeBean.DataBean, RightConsumeRVAdapter.ViewHolder> {

    static class ViewHolder extends BaseViewHolder {
        private final TextView mTitleTv = findView(R.id.m_title_tv);
        private final TextView mTimeTv = findView(R.id.m_time_tv);
        private final TextView mContentTv = findView(R.id.m_content_tv);
        private final ImageView mImgIv = findView(R.id.m_img_iv);


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }


    public RightConsumeRVAdapter() {
        super(R.layout.item_right_consume);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, RightConsumeBean.DataBean info) {
        holder.mTitleTv.setText(info.getDesc());
        holder.mTimeTv.setText(info.getTimeformat());

        // Record type 201 gets a leading minus and every other type a plus, so a quantity of 30
        // shows as "-30积分" or "+30积分"; the sign comes only from the record type, never from the
        // quantity's own value.
        if (info.getRecordtype() == 201) {
            holder.mContentTv.setText("-" + info.getQuantity() + "积分");
        } else {
            holder.mContentTv.setText("+" + info.getQuantity() + "积分");
        }

    }
}
