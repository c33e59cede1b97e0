/*
 * Lists CompareInfos entries in a ListView, showing each word next to its score as a percentage.
 * Rows are reused through a ViewHolder stored as the view tag, and setItems replaces the list
 * without notifying the view.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.CompareInfos;
import com.bl.aisphhcz.utils.Utils;

import java.util.List;

public class CompareAdapter extends BaseAdapter {
    Context context;
    List<CompareInfos> items;

    public CompareAdapter(Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_compare, null);
            holder = new ViewHolder();
            holder.mTxtTv = convertView.findViewById(R.id.m_txt_tv);
            holder.mRateTv = convertView.findViewById(R.id.m_rate_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTxtTv.setText(items.get(position).word);
        // The score is multiplied by 100, turned into a string, passed to Utils.setFormat with the
        // pattern "0.##", and "%" is appended; for example, a score of 0.5 reaches setFormat as
        // "50.0".
        holder.mRateTv.setText(Utils.setFormat("0.##", items.get(position).score * 100F + "") + "%");
        return convertView;
    }

    private static class ViewHolder {
        TextView mTxtTv, mRateTv;
    }

    public void setItems(List<CompareInfos> items) {
        this.items = items;
    }
}
