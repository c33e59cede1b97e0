/*
 * Shows a list of TextBean rows, each an image resource and a title, reusing row views through a
 * holder.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter2 extends BaseAdapter {

    private List<TextBean> mList = new ArrayList<TextBean>();
    public int index = -1;
    Context context;

    public OptionAdapter2(Context context) {
        super();
        this.context = context;
    }

    /**
     * Appends to the current list without notifying, so the caller must refresh the list.
     */
    public void add(List<TextBean> infos) {
        mList.addAll(infos);
    }

    @Override
    public int getCount() {
        // The null check matters after setList(null).
        return mList == null ? 0 : mList.size();
    }

    @Override
    public TextBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<TextBean> getList() {
        return mList;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_option2, null);
            holder = new ViewHolder();
            holder.mPicIv = view.findViewById(R.id.m_pic_iv);
            holder.mNameTv = view.findViewById(R.id.m_name_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        TextBean bean = mList.get(position);
        holder.mPicIv.setImageResource(bean.imgId);
        holder.mNameTv.setText(bean.title);
        return view;
    }

    /**
     * Replaces the list reference itself, so later add calls append to the caller's list; the list
     * is not refreshed.
     */
    public void setList(List<TextBean> list) {
        this.mList = list;
    }

    private static class ViewHolder {
        private ImageView mPicIv;
        private TextView mNameTv;
    }
}
