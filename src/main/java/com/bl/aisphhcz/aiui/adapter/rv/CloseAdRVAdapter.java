/*
 * Binds TextBean rows into a checklist: a title, a checked or unchecked icon from item.selected,
 * and a divider shown on every row whose id is not the last index.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class CloseAdRVAdapter extends BaseQuickAdapter<TextBean, CloseAdRVAdapter.ViewHolder> {
    public CloseAdRVAdapter() {
        super(R.layout.adapter_close_ad);
    }

    @Override
    protected void convert(@NonNull CloseAdRVAdapter.ViewHolder viewHolder, TextBean item) {
        viewHolder.mTitleTv.setText(item.title);
        if (item.selected) {
            viewHolder.mCheckIv.setImageResource(R.mipmap.icon_ad_dialog_pic_checked);
        } else {
            viewHolder.mCheckIv.setImageResource(R.mipmap.icon_ad_dialog_pic_unchecked);
        }
        // Compares the item's id, not its position, with the last index, so the divider rule holds
        // only when ids run 0 to n-1. With four items, the row with id 3 hides its divider.
        if (item.id == getItemCount() - 1) {
            viewHolder.mUnderLine.setVisibility(View.GONE);
        } else {
            viewHolder.mUnderLine.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        private final TextView mTitleTv;
        private final ImageView mCheckIv;
        private final View mUnderLine;

        public ViewHolder(@NonNull View view) {
            super(view);
            mTitleTv = findView(R.id.m_title_tv);
            mCheckIv = findView(R.id.m_check_iv);
            mUnderLine = findView(R.id.under_line);
        }
    }

}
