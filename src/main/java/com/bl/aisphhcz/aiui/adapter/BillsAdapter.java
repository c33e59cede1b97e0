/*
 * Shows bill history entries in a ListView, building one row per entry and reusing rows through a
 * ViewHolder stored as the view tag. setItems only swaps the list reference, and getCount is 0
 * until it is called. The label and amount shown depend on each entry's numeric type and, for
 * invoice types, its state.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.Bills;

import java.util.List;

public class BillsAdapter extends BaseAdapter {
    Context context;
    List<Bills.HistoryBean> items;

    public BillsAdapter(Context context) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row's root layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bill, null);
            holder = new ViewHolder();
            holder.mDesc = convertView.findViewById(R.id.desc);
            holder.mTrade = convertView.findViewById(R.id.trade);
            holder.mCoins = convertView.findViewById(R.id.coins);
            holder.mType = convertView.findViewById(R.id.type_tv);
            holder.mTipTv = convertView.findViewById(R.id.m_tip_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The type string is parsed with Integer.parseInt, so a non-numeric type throws
        // NumberFormatException and breaks the row.
        int type = Integer.parseInt(items.get(position).getType());
        // Visibility is reset each time because a recycled row may come from type 15, which hides
        // the amount.
        holder.mCoins.setVisibility(View.VISIBLE);
        // Types 12, 13 and 14 are invoice rows whose amount gets "元" and whose label follows the
        // state. Type 15 hides the amount, and type 18 shows the amount in 元. Any other type shows
        // the raw fee with a customer-service label.
        switch (type) {
            default:
                holder.mCoins.setText(items.get(position).getFee());
                holder.mType.setText("客服更新");
                break;
            case 12:
            case 13:
            case 14:
                holder.mCoins.setText(items.get(position).getFee() + "元");
                holder.mType.setText("开发票");
                holder.mType.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mType.setBackgroundResource(R.drawable.rect_theme_7);
                // State "1", "2" or "3" gives the in-review, rejected or issued label; "0" or any
                // other state keeps the label set just above.
                if ("1".equals(items.get(position).getState())) holder.mType.setText("审核中");
                else if ("2".equals(items.get(position).getState())) holder.mType.setText("已驳回");
                else if ("3".equals(items.get(position).getState())) holder.mType.setText("已开票");
                else if ("0".equals(items.get(position).getState())) holder.mType.setText("开发票");
                break;
            case 15:
                holder.mCoins.setVisibility(View.GONE);
                holder.mType.setText("会员导出");
                break;
            case 18:
                holder.mCoins.setText(items.get(position).getFee() + "元");
                holder.mType.setText("真人配音");
                break;
        }
        holder.mDesc.setText(items.get(position).getDescription());
        // The trade number and time are shown on two lines of one text view.
        holder.mTrade.setText("流水号:" + items.get(position).getTradeno()
                + "\n" + items.get(position).getTime());
        return convertView;
    }

    private static class ViewHolder {
        TextView mDesc, mTrade, mCoins, mType, mTipTv;
    }

    public void setItems(List<Bills.HistoryBean> items) {
        this.items = items;
    }
}
