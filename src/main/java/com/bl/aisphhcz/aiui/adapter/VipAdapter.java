/*
 * Renders membership price options. The row at index gets the highlighted background, and every
 * row shows a period label, a per-day tip, the promotion price and a struck-through original
 * price. getQuantity is parsed as an integer, so it must hold a number string or getView throws
 * NumberFormatException. A quantity of 360 (12 × 30) or more is treated as lifetime, with a fixed
 * per-day tip. Otherwise the per-day figure is the promotion price divided by quantity × 30.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.bean.ChargeInfo;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;

import java.util.List;

public class VipAdapter extends BaseAdapter {

    Context context;
    List<ChargeInfo> items;

    /**
     * Selected position. getView draws bg_vip_r10 for it and bg_unvip_r10 for every other row.
     */
    public int index = 0;

    public VipAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_vip, null);
            holder = new ViewHolder();
            holder.layout = (LinearLayout)convertView.findViewById(R.id.layout);
            holder.mTimeTv = (TextView)convertView.findViewById(R.id.m_time_tv);
            holder.mPriceTv = (TextView)convertView.findViewById(R.id.m_price_tv);
            holder.mOldPriceTv = (TextView)convertView.findViewById(R.id.m_old_price_tv);
            holder.mUnitTv= (TextView)convertView.findViewById(R.id.m_unit_tv);
            holder.mTipTv= (TextView)convertView.findViewById(R.id.m_tip_tv);
            holder.mDiscountsIv= (ImageView)convertView.findViewById(R.id.discounts_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(index == position){
            holder.layout.setBackgroundResource(R.drawable.bg_vip_r10);
        }else{
            holder.layout.setBackgroundResource(R.drawable.bg_unvip_r10);
        }


        // Without a title, the label is the quantity followed by the month suffix, and the tip
        // gets the "as low as" prefix.
        if (StringUtil.isEmpty(items.get(position).getTitle())) {
            if (Integer.parseInt(items.get(position).getQuantity()) >= (12 * 30)) {
                holder.mTimeTv.setText("终身会员");
                holder.mTipTv.setText("0.1元/天");
            } else {
                holder.mTimeTv.setText(items.get(position).getQuantity() + "个月");
                // Divides at scale 1. For example, quantity 3 and promotion price 45 give 45 / 90
                // = 0.5 per day.
                holder.mTipTv.setText("低至"+Utils.div(items.get(position).getPromotionPrice(), Integer.parseInt(items.get(position).getQuantity()) * 30 + "", 1)+"元/天");
            }
        } else {


            // With a title, the lifetime cutoff is the same, but shorter plans show the title as
            // their label and the tip has no prefix.
            if (Integer.parseInt(items.get(position).getQuantity()) >= (12 * 30)) {
                holder.mTipTv.setText("0.1元/天");
                holder.mTimeTv.setText("终身会员");
            } else {
                holder.mTimeTv.setText(items.get(position).getTitle());
                holder.mTipTv.setText(Utils.div(items.get(position).getPromotionPrice(), Integer.parseInt(items.get(position).getQuantity()) * 30 + "", 1) + "元/天");
            }
        }

        holder.mPriceTv.setText(Utils.setFormat("#.##", items.get(position).getPromotionPrice()));
        holder.mOldPriceTv.setText("原价"+Utils.setFormat("#.##", items.get(position).getPrice()));
        // setFlags clears all other paint flags, so anti-aliasing is turned back on in the next
        // line.
        holder.mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mOldPriceTv.getPaint().setAntiAlias(true);

        return convertView;
    }


    private static class ViewHolder {
        LinearLayout layout;
        TextView mTimeTv, mPriceTv, mOldPriceTv, mUnitTv, mTipTv;
        ImageView mDiscountsIv;
    }

    public void setItems(List<ChargeInfo> items){
        this.items = items;
    }
}
