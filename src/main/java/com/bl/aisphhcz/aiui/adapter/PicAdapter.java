package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bl.aisphhcz.databinding.AdapterPicBinding;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures attached to a feedback (local paths), each with a close button that reports its
 * position to the listener; the caller removes the picture and hands the list back.
 */
public class PicAdapter extends BaseAdapter {
    Context context;
    List<String> urls;
    OnItemsClickListener onCallBackListener;

    public PicAdapter(Context context) {
        this.context = context;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setOnCallBackListener(OnItemsClickListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterPicBinding binding;
        if (convertView == null) {
            binding = AdapterPicBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterPicBinding) convertView.getTag();
        }
        Glide.with(context).load(urls.get(position)).into(binding.mPicIv);
        binding.mCloseIv.setOnClickListener(v -> {
            if (onCallBackListener != null) {
                onCallBackListener.onItemsClick(position);
            }
        });
        return convertView;
    }
}
