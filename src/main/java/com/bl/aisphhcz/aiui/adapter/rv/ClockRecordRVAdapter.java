/*
 * Binds TextBean rows into a record list showing a title, a "+" amount and a coin icon, with the
 * item's type choosing the icon and the title colour.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class ClockRecordRVAdapter extends BaseQuickAdapter<TextBean, ClockRecordRVAdapter.Holder> {
    public ClockRecordRVAdapter() {
        super(R.layout.adapter_clock_record);
    }

    @Override
    protected void convert(@NonNull ClockRecordRVAdapter.Holder holder, TextBean item) {
        holder.mTitleTv.setText(item.title);
        // The amount is prefixed with a plus, so right = 5 shows "+5".
        holder.mRightTv.setText("+" + item.right);
        // Type 2 gets the unchecked coin; every other type gets the checked one.
        holder.mCoinIv.setImageResource(item.type == 2 ? R.mipmap.icon_coin_unchecked : R.mipmap.icon_coin_checked);
        // Type 0 is dark grey, 1 red, 2 light grey. Any other type leaves whatever colour the
        // recycled view had from its last bind.
        if (item.type == 0) {
            holder.mTitleTv.setTextColor(Color.parseColor("#4B4B4B"));
        } else if (item.type == 1) {
            holder.mTitleTv.setTextColor(Color.parseColor("#ED4340"));
        } else if (item.type == 2) {
            holder.mTitleTv.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Lets a caller supply another layout, which must still contain the three ids Holder looks up.
     */
    public ClockRecordRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    static class Holder extends BaseViewHolder {
        TextView mTitleTv, mRightTv;
        ImageView mCoinIv;

        public Holder(@NonNull View view) {
            super(view);
            mTitleTv = findView(R.id.m_title_tv);
            mRightTv = findView(R.id.m_right_tv);
            mCoinIv = findView(R.id.m_coin_iv);
        }
    }
}
