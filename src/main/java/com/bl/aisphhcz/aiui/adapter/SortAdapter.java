/*
 * Shows a searchable list of SortInfo entries, each with a favourite toggle and a background that
 * cycles through six images. The favourites live as a JSON list in SPUtils under "COLLECT_DATA". A
 * tap adds or removes the entry, saves the list, refreshes this adapter and posts a "refresh"
 * RxBus event so other subscribers can reload. setItems keeps the caller's list as the displayed
 * one and also copies it into copyItems. searchByTitle then rebuilds the displayed list from that
 * copy, so a search can be widened again later.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SortAdapter extends BaseAdapter {

    Context context;
    List<SortInfo> items;
    /**
     * A full snapshot of the last setItems list. searchByTitle filters from this copy because it
     * empties and refills the displayed list in place.
     */
    List<SortInfo> copyItems = new ArrayList<>();

    public SortAdapter(Context context) {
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
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_sort2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SortInfo info = items.get(position);
        // Toggle the item in the stored collection and notify listeners
        holder.mCollectIv.setOnClickListener(view -> {
            List<SortInfo> datas = GsonUtils.jsonToList((String)SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class);
            // Membership is decided by List.contains and remove, so it relies on how SortInfo
            // implements equals. Entries loaded back from JSON are new objects.
            if(datas.contains(info)){
                datas.remove(info);
            }else{
                datas.add(info);
                UmengUtil.exportEvent("收藏", info.title);
            }
            notifyDataSetChanged();
            SPUtils.put("COLLECT_DATA", GsonUtils.beanToJson(datas));
            // Other screens listening on the "refresh" tag learn that the stored favourites
            // changed.
            RxBus.get().post("refresh", new RefreshEvent("COLLECT_DATA"));
        });

        // Every row parses the stored JSON again, so the icon always reflects the latest saved
        // favourites.
        List<SortInfo> collects = GsonUtils.jsonToList((String)SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class);
        if(collects.contains(info)){
            holder.mCollectIv.setImageResource(R.mipmap.ic_collect_checked);
        }else{
            holder.mCollectIv.setImageResource(R.mipmap.ic_collect_unchecked);
        }


        holder.mSortTv.setText(info.title);
        holder.mTipTv.setText(info.content);

        // Backgrounds repeat every six rows. For example, position 7 gives 7 % 6 = 1, which is
        // bg_creater_item_2.
        switch (position % 6){
            case 0:
                holder.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_1);
                break;
            case 1:
                holder.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_2);
                break;
            case 2:
                holder.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_3);
                break;
            case 3:
                holder.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_4);
                break;
            case 4:
                holder.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_5);
                break;
            case 5:
                holder.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_6);
                break;
        }

        return convertView;
    }

    static class ViewHolder {

        ConstraintLayout mItemCl;
        ImageView mCollectIv;
        TextView mSortTv, mTipTv;


        ViewHolder(View view) {
            mCollectIv = view.findViewById(R.id.collect_iv);
            mSortTv = view.findViewById(R.id.m_sort_tv);
            mTipTv = view.findViewById(R.id.m_tip_tv);
            mItemCl = view.findViewById(R.id.item_cl);
        }
    }

    public void searchByTitle(String title) {
        if (!StringUtil.isEmpty(title)) {
            // Backslashes are stripped from a non-empty query before it is quoted into the
            // pattern.
            title = title.replaceAll("\\\\", "");
        }
        // This empties the list passed to setItems, so the caller's list object changes too.
        // copyItems keeps the full set.
        items.clear();
        // Case-insensitive literal match on the title
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(title)));
        // An empty query quotes to a pattern that matches at position 0 of any title, so every
        // entry comes back and the full list is restored.
        for (int i = 0; i < copyItems.size(); i++) {
            Matcher matcher = pattern.matcher(copyItems.get(i).title);
            if (matcher.find()) {
                items.add(copyItems.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Must run before searchByTitle, which clears items and filters copyItems. The list is copied
     * so later filtering cannot lose entries.
     */
    public void setItems(List<SortInfo> items) {
        this.items = items;
        copyItems.clear();
        copyItems.addAll(items);
    }

}
