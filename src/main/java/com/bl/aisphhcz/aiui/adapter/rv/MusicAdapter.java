/*
 * Lists background music entries by name and size and marks at most one row as active with a pause
 * icon, the rest with a play icon. index holds the active row, or -1 for none. A row click flips
 * it and redraws the whole list, so the previously active row goes back to the play icon.
 * setMusicList swaps the list reference without notifying, so the caller must refresh.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.BgMusics;
import com.bl.aisphhcz.network.interfaces.OnPlayListener;
import com.bl.baseutils.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter {
    List<BgMusics.ItemsBean.ItemBean> list = new ArrayList<>();
    /**
     * -1 means no row shows the pause icon.
     */
    int index = -1;
    Context context;
    OnPlayListener onPlayListener;

    public void setOnPlayListener(OnPlayListener onPlayListener){
        this.onPlayListener = onPlayListener;
    }

    public MusicAdapter(Context context) {
        this.context = context;
    }

    public void setMusicList(List<BgMusics.ItemsBean.ItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list passed to setMusicList counts as empty.
        return list != null ? list.size() : 0;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.mTimeTv.setText(list.get(position).getName());
        // The size gets an M suffix, e.g. 3.5 is shown as 3.5M.
        holder1.mDescTv.setText(list.get(position).getSize() + "M");
        holder1.mPlayIv.setVisibility(View.GONE);
        holder1.mMaskIv.setVisibility(View.GONE);
        if (index == position) {
            holder1.mHeadIv.setImageResource(R.mipmap.icon_pause);
        } else {
            holder1.mHeadIv.setImageResource(R.mipmap.icon_play);
        }
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the active row resets it to -1, and any other row becomes active.
                // Example: with index 2, clicking row 2 gives -1 and clicking row 4 gives 4.
                index = index == position ? -1 : position;
                // Full refresh because the previously active row, wherever it is, must also switch
                // back to the play icon.
                notifyDataSetChanged();
            }
        });

        holder1.mUseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = View.inflate(context, R.layout.item_dubbing_list, null);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mHeadIv;
        CircleImageView mMaskIv;
        TextView mTimeTv;
        TextView mDescTv;
        TextView mUseTv;
        ImageView mPlayIv;

        RelativeLayout mHeadRl;

        public ViewHolder(View itemView) {
            super(itemView);

            mHeadIv = itemView.findViewById(R.id.m_head_iv);
            mMaskIv = itemView.findViewById(R.id.m_mask_iv);
            mTimeTv = itemView.findViewById(R.id.tv_name);
            mDescTv = itemView.findViewById(R.id.tv_desc);
            mUseTv = itemView.findViewById(R.id.tv_use);
            mPlayIv = itemView.findViewById(R.id.m_play_iv);
            mHeadRl = itemView.findViewById(R.id.m_head_rl);
        }

    }
}
