/*
 * Lists labels from infos, each of which can expand into a detail panel filled from items at the
 * same index. map holds the expanded state and allows one open row at a time, and type 1 turns
 * expansion off. The panel's link opens a screen chosen by the item's look value.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.mine.BillsActivity;
import com.bl.aisphhcz.aiui.activity.mine.UserInfoActivity;
import com.bl.aisphhcz.aiui.activity.tools.personal.HistoryActivity;
import com.bl.aisphhcz.network.bean.PersonalInfo;

import java.util.HashMap;
import java.util.List;

public class PersonalAdapter extends BaseAdapter {

    /**
     * Maps a position to its expanded state; expanding a row clears the map first, so at most one
     * entry is true.
     */
    HashMap<Integer, Boolean> map = new HashMap<>();
    List<PersonalInfo> items;
    String[] infos;

    Context context;
    int type;

    public PersonalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count comes from infos; when expansion is possible, items needs at least as many
        // entries.
        return infos == null ? 0 : infos.length;
    }

    @Override
    public Object getItem(int i) {
        return infos[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_personal, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mNameTv.setText(infos[position]);
        //type 为 1 时不展开详情
        if (type == 1) {
            // In this mode no click listener is set, so rows cannot expand.
            holder.layout.setVisibility(View.GONE);
        } else {
            // A missing entry counts as collapsed.
            if (map.get(position) != null && map.get(position)) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.mArrowIv.setImageResource(R.mipmap.icon_arrow_down_gray);
                holder.mObjectiveTv.setText(items.get(position).objective);
                holder.mSceneTv.setText(items.get(position).scene);
                //peiyin consume 没有收藏数
                if (items.get(position).look.equals("peiyin") || items.get(position).look.equals("consume")) {
                    holder.mCollectNumTv.setVisibility(View.GONE);
                } else {
                    holder.mCollectNumTv.setVisibility(View.VISIBLE);
                    holder.mCollectNumTv.setText(items.get(position).collectNum);
                }
                // The link is wired only on expanded rows.
                holder.mLookTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // "userinfo_phone" and "userinfo_third" open user info. "peiyin" opens
                        // MainActivity with index 0, "consume" opens bills, and "history" opens
                        // history with the item's key. Any other value does nothing.
                        if (!items.get(position).look.equals("userinfo_phone") && !items.get(position).look.equals("userinfo_third")) {
                            if (items.get(position).look.equals("peiyin")) {
                                //跳转到首页第一个 tab
                                intent.setClass(context, MainActivity.class);
                                intent.putExtra("index", 0);
                                context.startActivity(intent);
                            } else if (items.get(position).look.equals("consume")) {
                                //跳转 我的账单
                                intent.setClass(context, BillsActivity.class);
                                context.startActivity(intent);
                            } else if (items.get(position).look.equals("history")) {
                                //跳转 历史记录
                                intent.setClass(context, HistoryActivity.class);
                                intent.putExtra("key", items.get(position).key);
                                context.startActivity(intent);
                            }
                        } else {
                            //跳转用户信息界面
                            intent.setClass(context, UserInfoActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                holder.layout.setVisibility(View.GONE);
                holder.mArrowIv.setImageResource(R.mipmap.icon_arrow_right_gray);
            }

            // Tapping an open row collapses it. Tapping another row clears the map and opens only
            // that one, so with row 2 open, tapping row 4 leaves {4: true}.
            holder.mInfoLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (map.get(position) != null && map.get(position)) {
                        map.put(position, false);
                    } else {
                        map.clear();
                        map.put(position, true);
                    }
                    notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    /**
     * Looks up all row views once when the row is inflated.
     */
    static
    class ViewHolder {
        TextView mNameTv;
        ImageView mArrowIv;
        LinearLayout mInfoLl, layout;
        TextView mObjectiveTv;
        TextView mSceneTv;
        TextView mCollectNumTv;
        TextView mLookTv;

        ViewHolder(View view) {
            mNameTv = view.findViewById(R.id.m_name_tv);
            mArrowIv = view.findViewById(R.id.m_arrow_iv);
            mInfoLl = view.findViewById(R.id.m_info_ll);
            layout = view.findViewById(R.id.layout);
            mObjectiveTv = view.findViewById(R.id.m_objective_tv);
            mSceneTv = view.findViewById(R.id.m_scene_tv);
            mCollectNumTv = view.findViewById(R.id.m_collect_num_tv);
            mLookTv = view.findViewById(R.id.m_look_tv);
        }
    }

    /**
     * None of these setters refresh the list; the caller must call notifyDataSetChanged.
     */
    public void setInfos(String[] infos) {
        this.infos = infos;
    }

    public void setItems(List<PersonalInfo> items) {
        this.items = items;
    }

    public void setType(int type) {
        this.type = type;
    }
}
