/*
 * Renders the rights package price list, highlighting the row at index and showing a shared
 * discount countdown. getView reads one deadline per user from SPUtils under "DiscountTime_" plus
 * the user id. If none is stored, the first row drawn creates a six-hour deadline and saves it,
 * and later rows and later visits count down to that same moment. The discount strip is shown only
 * for products whose name contains ".life", and only while the deadline lies in the future. Each
 * row also gets a per-day tip price and a struck-through original price.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.bean.RightsIntegrateInfo;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;

import java.util.List;

public class RightsIntegrateAdapter extends BaseAdapter {

    Context context;

    /**
     * Position drawn with the checked background. getView compares every position against it, so a
     * new value only shows on the next redraw.
     */
    public int index = 0;

    List<RightsIntegrateInfo> items;

    /**
     * Length of a fresh discount window in milliseconds: 6 × 60 × 60 × 1000 = 21,600,000, which is
     * six hours.
     */
    long countdownTime = 6 * 60 * 60 * 1000L;

    /**
     * These hold scratch values that every getView call overwrites. The -1 is only an initial
     * value, because getView always replaces it with the stored per-user time, which is 0 when
     * nothing is saved.
     */
    long endTime = -1;
    long durationTime = 0;
    public RightsIntegrateAdapter(Context context) {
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

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_rights_integrate, null);
            holder = new ViewHolder();
            holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            holder.mTitleTv = (TextView) convertView.findViewById(R.id.m_title_tv);
            holder.mPriceTv = (TextView) convertView.findViewById(R.id.m_price_tv);
            holder.mOldPriceTv = (TextView) convertView.findViewById(R.id.m_old_price_tv);
            holder.mUnitTv = (TextView) convertView.findViewById(R.id.m_unit_tv);
            holder.mTipTv = (TextView) convertView.findViewById(R.id.m_tip_tv);
            holder.mRightsTv = (TextView) convertView.findViewById(R.id.m_rights_tv);
            holder.mTimeCv = (CountdownView) convertView.findViewById(R.id.m_time_cv);
            holder.discountsLl = (LinearLayout)convertView.findViewById(R.id.discounts_ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (index == position) {
            holder.layout.setBackgroundResource(R.mipmap.icon_rights_price_checked_bg);
        } else {
            holder.layout.setBackgroundResource(R.mipmap.icon_rights_price_unchecked_bg);
        }
        // Product names containing "month" get the plain bonus label, and all others get the label
        // with the per-month suffix.
        if(items.get(position).getProductname().contains("month")){
            holder.mRightsTv.setText("赠送500积分");
        }else{
            holder.mRightsTv.setText("赠送500积分/月");
        }
        holder.mPriceTv.setText(Utils.setFormat("#.##", items.get(position).getRealprice()+""));
        // The discount countdown end time is stored per user
        long discounTime = (long)SPUtils.get("DiscountTime_" + UserBizInfo.instance().userid, 0L);
        endTime = discounTime;
        // A stored value of 0 means no deadline has been saved for this user yet, which sends
        // control to the branch that opens a new window.
        if (endTime > 0) {
            if (endTime > System.currentTimeMillis()) {
                // The countdown starts from the time left. For example, a stored end one hour
                // ahead gives durationTime 3,600,000 ms.
                durationTime = endTime - System.currentTimeMillis();
                holder.mTimeCv.start(durationTime);
                if(items.get(position).getProductname().contains(".life")){
                    holder.discountsLl.setVisibility(View.VISIBLE);
                }else {
                    holder.discountsLl.setVisibility(View.GONE);
                }
            } else {
                // The window has passed, so the discount strip is hidden for every product and no
                // countdown is started.
                holder.discountsLl.setVisibility(View.GONE);
                if(items.get(position).getProductname().contains(".life")){
                    holder.mPriceTv.setText(Utils.setFormat("#.##", items.get(position).getRealprice()+""));
                }
            }
        } else {
            // The first row to reach this branch opens a window from now and persists it. That way
            // other rows and future visits read the same end time instead of each starting their
            // own six hours.
            endTime = System.currentTimeMillis() + countdownTime;
            durationTime = endTime - System.currentTimeMillis();
            holder.mTimeCv.start(durationTime);
            SPUtils.put("DiscountTime_" + UserBizInfo.instance().userid, endTime);
            if(items.get(position).getProductname().contains(".life")){
                holder.discountsLl.setVisibility(View.VISIBLE);
            }else {
                holder.discountsLl.setVisibility(View.GONE);
            }
        }

        // Both branches compute the same tip. A duration of at least 36,500 (100 × 365) shows a
        // fixed "0.1". Otherwise the real price is divided by the duration through Utils.div at
        // scale 2, so price 30 over duration 30 gives a figure of 1.
        if(StringUtil.isEmpty(items.get(position).getTitle())){
            if(items.get(position).getDuration() >= (100 * 365)) {
                holder.mTipTv.setText("0.1");
            }else{
                holder.mTipTv.setText("" + Utils.div(items.get(position).getRealprice()+"",items.get(position).getDuration()+"",2));
            }
        }else{
            if (items.get(position).getDuration() >= (100 * 365)) {
                holder.mTipTv.setText("0.1");
            } else {
                holder.mTipTv.setText("" + Utils.div(items.get(position).getRealprice() + "", items.get(position).getDuration() + "", 2));
            }
        }
        holder.mTitleTv.setText(items.get(position).getTitle());
        holder.mOldPriceTv.setText("原价"+Utils.setFormat("#.##", items.get(position).getOrginalprice()+"")+"元");
        // setFlags replaces every paint flag, which clears anti-aliasing, so the next line
        // switches it back on.
        holder.mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mOldPriceTv.getPaint().setAntiAlias(true);


        return convertView;
    }

    private static class ViewHolder {
        LinearLayout layout;
        TextView mTitleTv, mPriceTv, mOldPriceTv, mUnitTv, mTipTv, mRightsTv;
        CountdownView mTimeCv;
        LinearLayout discountsLl;
    }

    /**
     * Only stores the reference. The caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setItems(List<RightsIntegrateInfo> items) {
        this.items = items;
    }

}
