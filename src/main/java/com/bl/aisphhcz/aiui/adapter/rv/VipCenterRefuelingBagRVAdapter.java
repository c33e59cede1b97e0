/*
 * Shows ChargeInfo packages as selectable rows with a single highlighted choice tracked in
 * mSelectedPosition. convert compares each item's current index with that field to toggle the
 * selector image and the price colour. It also fills in the title, the duration and image-count
 * tip, a struck-through original price and the promotion price. setSelectedPosition moves the
 * highlight and refreshes only the newly selected row and the previous one. The constructor passes
 * only the layout, so data is supplied later.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.bean.ChargeInfo;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class VipCenterRefuelingBagRVAdapter extends BaseQuickAdapter<ChargeInfo, VipCenterRefuelingBagRVAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first package is highlighted before any tap, even before data arrives.
     */
    private int mSelectedPosition = 0;

    public VipCenterRefuelingBagRVAdapter() {
        super(R.layout.item_vip_center_refueling_bag);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, ChargeInfo data) {
        int position = getItemPosition(data);
        holder.mTitleTv.setText(data.getTitle());
        holder.mSelectIv.setSelected(position == mSelectedPosition);
        // A duration of "60" and an image count of 5 give "60视频时长   5张绘画张数", with three spaces
        // between the parts.
        holder.mTipTv.setText(String.format("%s视频时长   %s张绘画张数", data.getOilVideoDuration(), data.oil_aiimg_num));
        // The price goes through Utils.setFormat with the "#.##" pattern and is then prefixed with
        // 原价.
        holder.mOriginalPriceTv.setText(String.format("原价%s", Utils.setFormat("#.##", data.getPrice())));
        // setFlags replaces every paint flag with strike-through, which drops anti-aliasing, so
        // the next line turns it back on.
        holder.mOriginalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mOriginalPriceTv.getPaint().setAntiAlias(true);
        // Prefixes the fullwidth currency sign; promotionPrice is shown as-is, unlike the
        // formatted original price.
        holder.mPriceTv.setText(String.format("\uffe5%s", data.promotionPrice));
        if (position == mSelectedPosition) {
            holder.mPriceTv.setTextColor(getContext().getResources().getColor(R.color.red));
        } else {
            holder.mPriceTv.setTextColor(getContext().getResources().getColor(R.color.title_color));
        }
        // The hot tag shows only for product ids ending in ".oil.senior"; the emptiness check runs
        // first so endsWith is not reached for an empty id.
        if (!StringUtil.isEmpty(data.productId) && data.productId.endsWith(".oil.senior")) {
            holder.mHotTv.setVisibility(View.VISIBLE);
        } else {
            holder.mHotTv.setVisibility(View.GONE);
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Ignores out-of-range and unchanged values; otherwise it stores the new index and rebinds
     * both the new and the old row so their highlight flips. With 0 selected, calling this with 2
     * rebinds row 2 as selected and row 0 as plain.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (!(selectedPosition >= 0 && selectedPosition <= getItemCount()))
            return;
        if (selectedPosition == mSelectedPosition)
            return;
        // The old index must be saved before it is overwritten, or the previously highlighted row
        // could not be refreshed.
        final int last = mSelectedPosition;
        mSelectedPosition = selectedPosition;
        notifyItemChanged(mSelectedPosition);
        if (last >= 0 || last < getItemCount()) {
            notifyItemChanged(last);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        final TextView mTitleTv;
        final TextView mTipTv;
        final TextView mPriceTv;
        final TextView mOriginalPriceTv;
        final TextView mHotTv;
        ImageView mSelectIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.title_tv);
            mTipTv = itemView.findViewById(R.id.tip_tv);
            mPriceTv = itemView.findViewById(R.id.price_tv);
            mOriginalPriceTv = itemView.findViewById(R.id.original_price_tv);
            mSelectIv = itemView.findViewById(R.id.bg_iv);
            mHotTv = itemView.findViewById(R.id.hot_tv);
        }
    }
}
