/*
 * Binds a list of TextBean rows, each showing an icon from imgId and a title. The right side of
 * each row shows either the bean's text or an image, never both. setData only stores the list, so
 * the caller triggers the redraw.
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
import com.bl.aisphhcz.utils.StringUtil;

import java.util.List;

public class TypeAdapter extends BaseAdapter {

    Context context;

    private List<TextBean> mList;

    public TypeAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_type, null);
            holder = new ViewHolder();
            holder.mPicIv = (ImageView) convertView.findViewById(R.id.m_pic_iv);
            holder.mNameTv = (TextView) convertView.findViewById(R.id.m_name_tv);

            holder.mRightTv = (TextView) convertView.findViewById(R.id.right_tv);
            holder.mRightIv = (ImageView) convertView.findViewById(R.id.right_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TextBean textBean = mList.get(position);
        holder.mPicIv.setImageResource(textBean.imgId);
        holder.mNameTv.setText(textBean.title);

        // Because recycled rows keep earlier visibility, both views are set in each branch. An
        // empty text shows the right-hand image and hides the text view.
        if(StringUtil.isEmpty(textBean.text)){
            holder.mRightIv.setVisibility(View.VISIBLE);
            holder.mRightTv.setVisibility(View.GONE);
        }else{
            holder.mRightIv.setVisibility(View.GONE);
            holder.mRightTv.setVisibility(View.VISIBLE);
            holder.mRightTv.setText(textBean.text);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView mNameTv, mRightTv;
        ImageView mPicIv, mRightIv;
    }

    /**
     * Replaces the list reference without notifying, so the caller must call notifyDataSetChanged.
     */
    public void setData(List<TextBean> list) {
        this.mList = list;
    }


}
