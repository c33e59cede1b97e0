/*
 * Lays out an array of strings as selectable chips. The chip at index gets a blue background with
 * white text, and the others get a light background with title-colored text. setSelectedItem moves
 * index to the first string equal to the given model. When size is positive, each chip is given a
 * fixed size of 88 dp wide by size dp tall. type is only stored and returned.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;

public class TableAdapter extends BaseAdapter {

    /**
     * Chip height in dp. Zero or less leaves the height from the inflated layout untouched.
     */
    public int size;

    Context context;
    String[] infos;

    private int type = 0;
    /**
     * Selected position compared in getView. It changes only through direct assignment or
     * setSelectedItem.
     */
    public int index = 0;


    public TableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.length;
    }

    @Override
    public Object getItem(int position) {
        return infos[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getType() {
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_table, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (size > 0) {
            // Both dimensions are converted from dp to pixels. For example, size 40 gives a chip
            // 88 dp wide and 40 dp tall.
            holder.mNameTv.setLayoutParams(new LinearLayout.LayoutParams(Utils.dip2px(context, 88), Utils.dip2px(context, size)));
        }
        if (index == position) {
            holder.mNameTv.setBackgroundResource(R.drawable.rect_blue_6);
            holder.mNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mNameTv.setBackgroundResource(R.drawable.rect_cf7f7f7_r6);
            holder.mNameTv.setTextColor(ContextCompat.getColor(context, R.color.title_color));
        }
        holder.mNameTv.setText(infos[position]);
        return convertView;
    }

    static class ViewHolder {
        TextView mNameTv;

        ViewHolder(View view) {
            mNameTv = view.findViewById(R.id.m_name_tv);
        }
    }

    public void setInfos(String[] infos) {
        this.infos = infos;
    }

    /**
     * An empty model, or one matching no entry, leaves index unchanged. When strings repeat, the
     * first match wins. Nothing is redrawn here, so the caller must notify the adapter.
     */
    public void setSelectedItem(String model) {
        if (StringUtil.isEmpty(model)) {
            return;
        }
        for (int i = 0; i < getCount(); i++) {
            if (model.equals(infos[i])) {
                index = i;
                return;
            }
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
