package com.bl.aisphhcz.aiui.activity.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bl.aisphhcz.databinding.AdapterPermissionBinding;

import java.util.List;

/**
 * The permissions being asked for: the name of each and the tip saying what it is used for, in
 * the same order.
 */
public class PermissionAdapter extends BaseAdapter {
    Context context;
    List<String> names;
    List<String> tips;

    public PermissionAdapter(Context context) {
        this.context = context;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterPermissionBinding binding;
        if (convertView == null) {
            binding = AdapterPermissionBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterPermissionBinding) convertView.getTag();
        }
        binding.mPermissionTv.setText(names.get(position));
        // a permission without its own tip shows an empty line
        binding.mTipTv.setText(tips != null && position < tips.size() ? tips.get(position) : "");
        return convertView;
    }
}
