/*
 * Shows RightsIntegrateInfo offers as selectable cards, with one highlighted index held in
 * mSelectedPosition. setSelectedPosition stores a new index and asks the RecyclerView to rebind
 * the new and previous rows. On each rebind, convert compares the row's position with that field
 * to pick the checked or unchecked background and colours. setTip reformats each card's note
 * before it is shown.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.bean.RightsIntegrateInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RightsIntegrateRefuelingBagRVAdapter extends BaseQuickAdapter<RightsIntegrateInfo, RightsIntegrateRefuelingBagRVAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first card is drawn as checked before setSelectedPosition is ever
     * called.
     */
    private int mSelectedPosition = 0;

    public static class ViewHolder extends BaseViewHolder {
        LinearLayout layout;
        TextView mTitleTv;
        TextView mTipTv;

        TextView mPriceTv;
        TextView mUnitTv;
        TextView mRightsTv;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            mTitleTv = itemView.findViewById(R.id.m_title_tv);
            mTipTv = itemView.findViewById(R.id.m_tip_tv);
            mPriceTv = itemView.findViewById(R.id.m_price_tv);
            mRightsTv = itemView.findViewById(R.id.m_rights_tv);
            mUnitTv = itemView.findViewById(R.id.m_unit_tv);
        }

    }


    public RightsIntegrateRefuelingBagRVAdapter() {
        super(R.layout.item_rights_integrate_refueling_bag);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (position >= 0 && position <= getItemCount()) {
            int _position = this.mSelectedPosition;
            //避免重复操作
            if (position == _position) {
                return;
            } else {
                // The new index is stored before the notifications, so the rebinds they trigger
                // read the updated value in convert.
                this.mSelectedPosition = position;
                notifyItemChanged(position);
                if (_position >= 0 || _position < getItemCount()) {
                    notifyItemChanged(_position);
                }
            }
        }
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, RightsIntegrateInfo info) {
        // getItemPosition gives the bean's index in the data list. The selected card gets the
        // checked background and F45540 on both price and unit; every other card gets the
        // unchecked background and title_color.
        int position = getItemPosition(info);
        holder.mTitleTv.setText(info.getTitle());
        holder.mTipTv.setText(setTip(info.getNote()));
        holder.mPriceTv.setText(info.getRealprice() + "");
        // The cast drops any fractional part before the suffix is added, so 12.7 shows as "12积分".
        holder.mRightsTv.setText((int) info.getSellquantity() + "积分");

        if (position == mSelectedPosition) {
            holder.layout.setBackgroundResource(R.mipmap.icon_rights_price_checked_bg);

            holder.mPriceTv.setTextColor(getContext().getResources().getColor(R.color.F45540));
            holder.mUnitTv.setTextColor(getContext().getResources().getColor(R.color.F45540));
        } else {
            holder.layout.setBackgroundResource(R.mipmap.icon_rights_price_unchecked_bg);

            holder.mPriceTv.setTextColor(getContext().getResources().getColor(R.color.title_color));
            holder.mUnitTv.setTextColor(getContext().getResources().getColor(R.color.title_color));
        }
    }

    //把"或"用换行替换，且换行后加上"约生成"
    public String setTip(String tipStr) {
        // Null or empty notes are returned as they are.
        if (tipStr == null || tipStr.isEmpty()) return tipStr;
        String tip = tipStr;

        // The note is split on "或", and a single piece is returned unchanged; a note ending in "或"
        // also lands here, since split drops trailing empty pieces. Otherwise the first piece
        // stays on the first line, and each later piece is trimmed and put on its own line after
        // "约生成". So "A 或 B 或 C" becomes "A\n约生成B\n约生成C".
        String[] list = tip.split("或");
        if (list.length <= 1) return tip;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.length; i++) {
            String part = list[i].trim();
            if (i == 0) {
                stringBuilder.append(part);
            } else {
                stringBuilder.append("\n约生成" + part);
            }
        }
        tip = stringBuilder.toString();

        return tip;
    }
}
