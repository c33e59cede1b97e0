/*
 * Backs the audio list, drawing each file's name, artist (or creation time when no artist is set),
 * duration, a play/pause icon and a selection mark. It keeps two separate row indexes, one for the
 * selected row and one for the playing row. Play and pause requests go to an OnPlayListener; the
 * adapter plays no sound itself. Both indexes are positions in whatever list was last passed to
 * setItems.
 */
package com.bl.aisphhcz.aiui.extract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.Mp3Info;
import com.bl.aisphhcz.network.interfaces.OnPlayListener;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.utils.TimeUtils;
import com.bl.baseutils.widget.CircleImageView;

import java.util.List;

public class AudioAdapter extends BaseAdapter {

    Context context;

    List<Mp3Info> items;

    OnPlayListener onPlayListener;

    /**
     * Position of the checked row, or -1 when none; the screen reads it to find the chosen file.
     */
    int lastSelect = -1;

    /**
     * Position of the row shown as playing, or -1 when none.
     */
    int mPlayPosition = -1;

    public AudioAdapter(Context context) {
        this.context = context;
    }

    /**
     * Resets only the selection; the playing row is left as it is.
     */
    public void clearSelection(){
        lastSelect = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items == null? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getLastSelect() {
        return lastSelect;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh = null;
        if(convertView == null){
            // Reused views keep their holder in the tag, so view lookups happen once per inflated
            // view.
            vh = new ViewHolder(convertView = LayoutInflater.from(context).inflate(R.layout.adapter_audio, null));
            convertView.setTag(vh);
        }else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The listener is set again on every bind, so a recycled view acts on its current
        // position.
        vh.mHeadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the cover of the playing row asks for a pause and clears the playing
                // mark; on any other row, that row becomes the playing one.
                if (mPlayPosition == position) {  //当前条目处于播放状态
                    onPlayListener.onPlayClick(items.get(position).getUrl(), true);
                    mPlayPosition = -1;
                } else {
                    mPlayPosition = position;
                    onPlayListener.onPlayClick(items.get(position).getUrl(), false);
                }
                notifyDataSetChanged();
            }
        });

        vh.mTitleTv.setText(items.get(position).getFileName());
        if (StringUtil.isEmpty(items.get(position).getArtist())){
            vh.mArtistTv.setText(items.get(position).getCreateTime());
        }else {
            vh.mArtistTv.setText(items.get(position).getArtist());
        }
        vh.mDurationTv.setText(TimeUtils.formatTime(items.get(position).getDuration()));
        // Only the playing row shows the pause icon; every other row shows play.
        if (mPlayPosition != -1){
            if (position == mPlayPosition){
                vh.mHeadIv.setImageResource(R.mipmap.cover_pause);   //播放
            }else {
                vh.mHeadIv.setImageResource(R.mipmap.cover_play);    //暂停
            }
        }else {
            vh.mHeadIv.setImageResource(R.mipmap.cover_play);     //暂停
        }

        if(position==lastSelect){
            vh.mChoiceIv.setImageResource(R.mipmap.icon_choose);
        }else {
            vh.mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
        }

        vh.mRootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row both selects it and starts playing it.
                mPlayPosition = position;
                lastSelect = position;
                onPlayListener.onPlayClick(items.get(position).getUrl(), false);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }


    /**
     * Does not redraw by itself; a notifyDataSetChanged is needed afterwards, such as the one in
     * clearSelection.
     */
    public void setItems(List<Mp3Info> items) {
        this.items = items;
    }

    /**
     * Must be set before any row is tapped, because the click handlers call it directly.
     */
    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    static class ViewHolder{
        CircleImageView mHeadIv;
        TextView mTitleTv;
        TextView mArtistTv;
        TextView mDurationTv;
        ImageView mChoiceIv;
        LinearLayout mChoiceLl;
        LinearLayout mRootLl;

        ViewHolder(View convertView) {
            mHeadIv = convertView.findViewById(R.id.m_head_iv);
            mTitleTv = convertView.findViewById(R.id.m_title_tv);
            mArtistTv = convertView.findViewById(R.id.m_artist_tv);
            mDurationTv = convertView.findViewById(R.id.m_duration_tv);
            mChoiceIv = convertView.findViewById(R.id.m_choice_iv);
            mChoiceLl = convertView.findViewById(R.id.m_choice_ll);
            mRootLl = convertView.findViewById(R.id.m_root_ll);
        }
    }
}
