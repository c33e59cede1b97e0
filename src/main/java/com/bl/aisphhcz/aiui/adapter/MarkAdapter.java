/*
 * Adapter for an AdapterView that lists a String array using the adapter_table layout. Rows whose
 * position maps to true in the map get a light blue background and theme_color text. All other
 * rows get a white background and title_color text. The rows use TableAdapter's ViewHolder for
 * lookup and reuse. Callers swap the data and the marks through setters and must trigger the
 * refresh themselves.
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

import java.util.HashMap;

public class MarkAdapter extends BaseAdapter {
    Context context;
    /**
     * Keyed by row position. A missing key or false both mean unmarked. setMap stores the caller's
     * map itself, so later changes to it appear on the next getView.
     */
    HashMap<Integer, Boolean> map = new HashMap<>();
    String[] infos;
    private int type = 0;
    public int index = 0;
    public int size;
    public MarkAdapter(Context context) {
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
        // TableAdapter.ViewHolder is used rather than the nested one, so adapter_table must
        // contain m_name_tv for it to find.
        TableAdapter.ViewHolder viewHolder = null;
        if (convertView == null) {
            // With a null parent, the layout params of the inflated root are not applied; the list
            // gives the row default params.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_table, null);
            viewHolder = new TableAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TableAdapter.ViewHolder) convertView.getTag();
        }
        // get returns null for an unmarked position, so the null check stops unboxing from
        // throwing. With {1:true, 3:false}, row 1 is blue and rows 0, 2 and 3 are white.
        if (map.get(position) != null && map.get(position)) {
            viewHolder.mNameTv.setBackgroundResource(R.drawable.rect_blue_light_8);
            viewHolder.mNameTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
        } else {
            viewHolder.mNameTv.setBackgroundResource(R.drawable.rect_white_8);
            viewHolder.mNameTv.setTextColor(ContextCompat.getColor(context, R.color.title_color));
        }
        // Both style branches run before this, so a recycled row never keeps the look of its
        // previous position.
        viewHolder.mNameTv.setText(infos[position]);
        return convertView;
    }


    public void setInfos(String[] infos) {
        this.infos = infos;
    }

    public void setMap(HashMap<Integer, Boolean> map) {
        this.map = map;
    }

    /**
     * getView tags rows with TableAdapter.ViewHolder, so this class is not the holder attached to
     * the rows.
     */
    static class ViewHolder {
        TextView mNameTv;

        ViewHolder(View vi) {
            mNameTv = (TextView) vi.findViewById(R.id.m_name_tv);
        }

    }


    public void setType(int type) {
        this.type = type;
    }


}
