package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bl.aisphhcz.databinding.AdapterHistoryBinding;
import com.bl.aisphhcz.network.bean.PersonalInfo;

import java.util.List;

/**
 * The collected records of one kind of personal information: when (time) and what (content).
 */
public class HistoryAdapter extends BaseAdapter {
    Context context;
    List<PersonalInfo> items;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PersonalInfo> items) {
        this.items = items;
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
        AdapterHistoryBinding binding;
        if (convertView == null) {
            binding = AdapterHistoryBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterHistoryBinding) convertView.getTag();
        }
        PersonalInfo info = items.get(position);
        binding.mTimeTv.setText(info.time);
        binding.mContentTv.setText(info.content);
        return convertView;
    }
}
