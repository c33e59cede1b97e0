package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bl.aisphhcz.databinding.AdapterPreviewBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The exported cover pieces (local paths), one picture per cell.
 */
public class PreviewAdapter extends BaseAdapter {
    Context context;
    List<String> items;

    public PreviewAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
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
        AdapterPreviewBinding binding;
        if (convertView == null) {
            binding = AdapterPreviewBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterPreviewBinding) convertView.getTag();
        }
        Glide.with(context).load(items.get(position)).into(binding.mPicIv);
        return convertView;
    }
}
