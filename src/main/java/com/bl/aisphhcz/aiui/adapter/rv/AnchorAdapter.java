/*
 * Lists anchors with icon, name and character text, a play toggle on the head, a use button and a
 * collect toggle. mPlayPosition marks at most one playing row; head taps switch it and report the
 * anchor's url with a start or stop flag to OnPlayListener. Collected anchors are kept as a JSON
 * list in SPUtils under "ANCHOR_COLLECT_DATA". Each bind reads that list to choose the collect
 * icon; each collect tap rewrites it and posts a "refresh" event on RxBus.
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
import com.bl.aisphhcz.network.interfaces.OnPlayListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.Anchor;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.baseutils.glide.GlideApp;
import com.bl.baseutils.widget.CircleImageView;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

public class AnchorAdapter extends RecyclerView.Adapter<AnchorAdapter.ViewHolder> {
    List<Anchor> items;
    /**
     * -1 means no row is playing. setPlayPosition changes it without notifying, so the caller must
     * refresh rows to show the change.
     */
    private int mPlayPosition = -1;
    Context context;
    /**
     * Must be set before any head or use tap, since the click handlers call it without a null
     * check.
     */
    OnPlayListener onPlayListener;

    public AnchorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(AnchorAdapter.ViewHolder viewHolder, int position) {
        Anchor anchorInfo = items.get(position);
        GlideApp.with(context).asBitmap().load(anchorInfo.getDetail().getAnchor().getIcon()).into(viewHolder.mHeadIv);
        viewHolder.mNameTv.setText(anchorInfo.getDetail().getAnchor().getName());
        viewHolder.mDescTv.setText(anchorInfo.getDetail().getAnchor().getCharacter());
        if (mPlayPosition == position) {
            viewHolder.mMaskIv.setBackgroundResource(R.drawable.shape_head_bg_playing);
            viewHolder.mPlayIv.setVisibility(View.GONE);
        } else {
            viewHolder.mMaskIv.setBackgroundResource(R.drawable.shape_head_bg);
            viewHolder.mPlayIv.setVisibility(View.VISIBLE);
        }
        viewHolder.mHeadRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 playing, tapping row 2 resets to -1 and sends false; tapping
                // row 4 makes 4 the playing row and sends true. Only one row can play at a time.
                if (mPlayPosition == position) {
                    mPlayPosition = -1;
                    onPlayListener.onPlayClick(anchorInfo.getDetail().getAnchor().getUrl(), false);
                } else {
                    mPlayPosition = position;
                    onPlayListener.onPlayClick(anchorInfo.getDetail().getAnchor().getUrl(), true);
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.mUseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's position from bind time, not the Anchor itself.
                onPlayListener.onMakeClick(position);
            }
        });

        //收藏按钮点击
        viewHolder.mCollectIv.setOnClickListener(v -> {
            //获取收藏的数据源
            String collectString = (String) SPUtils.get("ANCHOR_COLLECT_DATA", "[]");
            // contains and remove rely on Anchor.equals, because the list holds objects just
            // parsed from JSON, not the ones in items.
            List<Anchor> anchorList = GsonUtils.jsonToList(collectString, Anchor.class);
            //当点击的图片用收藏了
            if (anchorList.contains(anchorInfo)) {
                //移除
                anchorList.remove(anchorInfo);
            } else {
                //加入新的
                anchorList.add(anchorInfo);
            }
            // Rows are rebound on the next layout pass, after this handler has stored the list, so
            // the icons reflect the new state.
            notifyDataSetChanged();
            //数据保存处理
            SPUtils.put("ANCHOR_COLLECT_DATA", GsonUtils.beanToJson(anchorList));
            //发射事件刷新
            RxBus.get().post("refresh", new RefreshEvent("ANCHOR_COLLECT_DATA"));
        });

        //刷新处理
        String collectString = (String) SPUtils.get("ANCHOR_COLLECT_DATA", "[]");
        // The icon is chosen from the stored list on every bind, so changes saved elsewhere show
        // up on the next refresh; this parses the whole JSON once per bound row.
        List<Anchor> anchorList = GsonUtils.jsonToList(collectString, Anchor.class);
        if (anchorList.contains(anchorInfo)) {
            viewHolder.mCollectIv.setImageResource(R.mipmap.ic_collect_checked);
        } else {
            viewHolder.mCollectIv.setImageResource(R.mipmap.ic_collect_unchecked);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the item's root view are
        // not applied.
        View view = View.inflate(context, R.layout.item_dubbing_list, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView mHeadIv;
        TextView mNameTv;
        TextView mDescTv;
        TextView mUseTv;
        ImageView mPlayIv;
        CircleImageView mMaskIv;
        RelativeLayout mHeadRl;
        ImageView mCollectIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mHeadIv = itemView.findViewById(R.id.m_head_iv);
            mMaskIv = itemView.findViewById(R.id.m_mask_iv);
            mNameTv = itemView.findViewById(R.id.tv_name);
            mDescTv = itemView.findViewById(R.id.tv_desc);
            mUseTv = itemView.findViewById(R.id.tv_use);
            mPlayIv = itemView.findViewById(R.id.m_play_iv);
            mHeadRl = itemView.findViewById(R.id.m_head_rl);
            mCollectIv = itemView.findViewById(R.id.collect_iv);
        }
    }

    /**
     * This setter sends no change notification.
     */
    public void setItems(List<Anchor> items) {
        this.items = items;
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public void setPlayPosition(int playPosition) {
        this.mPlayPosition = playPosition;
    }
}
