/*
 * Feeds a ListView with background-music rows, each showing a name, a size, a play/pause toggle
 * and a download status label. A single Mp3PlayerV2 plays one row at a time. mPlaInt records which
 * row is playing, and getView shows the pause icon only on that row, so every change to it is
 * followed by notifyDataSetChanged. Download progress arrives through updateDownloadTask, which
 * finds the row by task id or url and rebinds only that visible row's label when the key stored on
 * the label still matches; otherwise it refreshes the whole list. The targeted update needs
 * getView to have run once, because that is where the ListView is captured from the parent.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.download.DownloadManage;
import com.bl.aisphhcz.download.DownloadTask;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.BgMusicItem;
import com.bl.aisphhcz.network.bean.BgMusicItems;
import com.bl.aisphhcz.play.Mp3PlayerV2;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.ProgressWheel;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;

import logging.Logger;

public class OnlineTabAdapter extends BaseAdapter {
    /**
     * Backing data, replaceable through replaceData; while it is null the list reports zero rows.
     */
    private BgMusicItems mMusics;

    private final Context mContext;

    OnlineMusicEventListener mListener;

    private Mp3PlayerV2 mPlayer;

    private boolean isPlaying = false;

    private ListView mListView;

    // 分割线高度，屏宽大于960时为2，否则为1
    private int mSepHeight;
    //当前播放的item
    private int mPlaInt = -1;

    private final int pageIndex; // 第几个tab

    /**
     * Holds the index passed to setOpenIndex and starts at -1.
     */
    private int mOpeningIndex = -1;

    /**
     * Callbacks supplied by the hosting screen through the constructor.
     */
    public interface OnlineMusicEventListener {
        void onDownloadBtnClick(BgMusicItem item, boolean isListened);

        void onPlayBtnClick(int position);

        void onDownloadFinish(BgMusicItem item);
    }

    /**
     * The separator thickness depends on screen width: 1080 gives 2 and 720 gives 1, since only
     * widths above 960 get 2. One player is created here and reused for every row.
     */
    public OnlineTabAdapter(BgMusicItems musics, Context context, OnlineMusicEventListener listener, int pageIndex) {
        super();

        mMusics = musics;
        mListener = listener;
        mContext = context;
        this.pageIndex = pageIndex;

        if (Utils.getScreenW(BaseApplication.getInstance()) > 960) {
            mSepHeight = 2;
        } else {
            mSepHeight = 1;
        }
        mPlayer = new Mp3PlayerV2();
    }

    /**
     * Builds "id|url", using an empty string for a null part, so id "7" with a null url gives
     * "7|". The key is stored on the download label so that updateDownloadTask can tell whether a
     * recycled row still shows the same item.
     */
    private String buildItemKey(BgMusicItem item) {
        StringBuilder sb = new StringBuilder();
        sb.append(item.id == null ? "" : item.id);
        sb.append("|");
        sb.append(item.url == null ? "" : item.url);
        return sb.toString();
    }

    @Override
    public int getCount() {
        // Once mMusics is set, its item list is expected to be non-null.
        if (mMusics != null) {
            return mMusics.item.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mMusics.item.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Prefers a numeric id, so "42" gives 42. A non-numeric id falls back to its hash code, an
        // empty id falls back to the url's hash, and the position is used only when both are
        // empty.
        BgMusicItem item = mMusics.item.get(position);
        if (!StringUtil.isEmpty(item.id)) {
            try {
                return Long.parseLong(item.id);
            } catch (NumberFormatException e) {
                return item.id.hashCode();
            }
        } else if (!StringUtil.isEmpty(item.url)) {
            return item.url.hashCode();
        }
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The parent is kept on the first bind so updateDownloadTask can reach visible rows; the
        // cast assumes the adapter is attached to a ListView.
        if (mListView == null) {
            mListView = (ListView) parent;
        }

        ChildHolder holder;
        final BgMusicItem data = mMusics.item.get(position);
        // The holder is tagged on both the row and the play layout; recycled rows reuse their
        // holder instead of calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.online_music_tab_adapter, null);
            holder = new ChildHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.music_name);
            holder.timeTv = (TextView) convertView.findViewById(R.id.music_time);
            holder.downloadTv = (TextView) convertView.findViewById(R.id.download_btn);
            holder.mPlayLayout = (RelativeLayout) convertView.findViewById(R.id.play_layout);
            holder.playBtn = (ImageView) convertView.findViewById(R.id.play_btn);
            holder.progressWheel = (ProgressWheel) convertView.findViewById(R.id.progress_wheel);
            holder.mPlayLayout.setTag(holder);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.nameTv.setText(data.name);

        // The key must be tagged before binding, so a later partial update can confirm the row was
        // not recycled for another item.
        holder.downloadTv.setTag(buildItemKey(data));
        bindDownloadStatus(holder.downloadTv, data);

        // Only the row whose position equals mPlaInt shows the pause icon; -1 means no row is
        // playing.
        if (mPlaInt == position) {
            holder.playBtn.setImageResource(R.mipmap.icon_pause);
        } else {
            holder.playBtn.setImageResource(R.mipmap.icon_play);
        }
        holder.timeTv.setText("来源：用户分享 " + "  " + data.size + "MB");

        // The listener is rebuilt on each bind so it captures this row's current position and
        // data.
        holder.mPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPlayer == null) {
                    mPlayer = new Mp3PlayerV2();
                }

                // The listener is detached before stopping and releasing, so callbacks from the
                // previous track do not reach the new state.
                mPlayer.setListener(null);
                mPlayer.stop();
                mPlayer.release();
                // Tapping the playing row only stops it. Tapping any other row marks it as
                // playing, redraws the icons and starts its track.
                if (mPlaInt == position) {
                    mPlaInt = -1;
                    notifyDataSetChanged();
                } else {
                    mPlaInt = position;
                    // The "loop_index" preference entry is cleared whenever a new track starts
                    // here.
                    SPUtils.remove("loop_index");
                    notifyDataSetChanged();

                    if (mPlayer != null) {
                        mPlayer.setListener(new Mp3PlayerV2.PlayListener() {
                            @Override
                            public void onPrepared() {
                                Logger.log("onPrepared ");
                            }

                            @Override
                            public void onStart() {
                                Logger.log("onStart: ");
                            }


                            @Override
                            public void onFinished() {
                                // When a track ends on its own, the marker is cleared and the list
                                // redrawn so the icon returns to play.
                                mPlaInt = -1;
                                notifyDataSetChanged();
                                Logger.log("onFinished ");
                            }

                            @Override
                            public void onStop() {
                                Logger.log("onStop ");
                            }
                        });
                        // An item without a url plays the local diamond.mp3 from the CommonConfig
                        // music directory.
                        if (StringUtil.isEmpty(data.url)) {
                            mPlayer.play(CommonConfig.getMusicPath() + "diamond.mp3");
                        } else {
                            mPlayer.play(data.url);
                        }
                    }
                }
            }
        });
        return convertView;
    }

    @SuppressLint("DefaultLocale")
    private void bindDownloadStatus(TextView downloadTv, BgMusicItem data) {
        // The task is looked up from DownloadManage by item. An empty url means the item is
        // treated as already downloaded. With no task, the label reads "paid" when the item is
        // purchased and its score parses above 0, and "download" otherwise; a non-numeric score
        // makes parseInt throw. With a task, only Finished gets the downloaded style.
        DownloadTask task = DownloadManage.instance().taskWithUrl(data);
        if (StringUtil.isEmpty(data.url)) {
            setWhiteBg(downloadTv, false);
            downloadTv.setText(mContext.getString(R.string.downloaded));
        } else {
            if (task == null) {
                setWhiteBg(downloadTv, true);
                if (UserBizInfo.instance().isPurchase(data.id) && Integer.parseInt(data.score) > 0) {
                    downloadTv.setText(mContext.getString(R.string.paid));
                } else {
                    downloadTv.setText(mContext.getString(R.string.download));
                }
            } else {
                setWhiteBg(downloadTv, task.status != DownloadTask.TaskStatus.Finished);
                switch (task.status) {
                    case Finished:
                        downloadTv.setText(mContext.getString(R.string.downloaded));
                        break;
                    case Paused:
                        downloadTv.setText(mContext.getString(R.string.pause));
                        break;
                    case Failed:
                        downloadTv.setText(mContext.getString(R.string.fail));
                        break;
                    case Waiting:
                        downloadTv.setText(mContext.getString(R.string.waiting));
                        break;
                    case Downloading:
                        // The label shows a percentage: 30 bytes of 120 gives 25.0, which %.0f
                        // prints as "25%".
                        float progress = (100.0f * task.downloadedLength) / task.totalLength;
                        downloadTv.setText(String.format("%.0f%%", progress));
                        break;
                    default:
                        downloadTv.setText(mContext.getString(R.string.downloaded));
                }
            }
        }
    }

    /**
     * true gives the download background with theme-coloured text; false gives the downloaded
     * background with white text.
     */
    private static void setWhiteBg(TextView tv, boolean b) {
        if (b) {
            tv.setBackgroundResource(R.drawable.music_download_bg);
            tv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
        } else {
            tv.setBackgroundResource(R.drawable.music_downloaded_bg);
            tv.setTextColor(Color.WHITE);
        }
    }

    /**
     * mPlaInt is left unchanged, so after a swap it refers to the same index in the new list.
     */
    public void replaceData(BgMusicItems musics) {
        mMusics = musics;
        this.notifyDataSetChanged();
    }


    /**
     * Returns early when there is no task or no data, or when the task matches no row. Rows off
     * screen are skipped because getView binds them from DownloadManage once they scroll in. Any
     * state the method cannot resolve falls back to a full refresh.
     */
    public void updateDownloadTask(DownloadTask task) {
        if (task == null || mMusics == null || mMusics.item == null || mMusics.item.isEmpty()) {
            return;
        }

        int position = findPosition(task);
        if (position < 0) {
            return;
        }

        if (mListView == null) {
            notifyDataSetChanged();
            return;
        }

        int first = mListView.getFirstVisiblePosition();
        int last = mListView.getLastVisiblePosition();
        if (position < first || position > last) {
            return;
        }
        // ListView children are indexed from the first visible row, so with first = 5 the item at
        // position 7 is child 2.
        View convertView = mListView.getChildAt(position - first);
        if (convertView == null) {
            notifyDataSetChanged();
            return;
        }
        ChildHolder holder = (ChildHolder) convertView.getTag();
        if (holder == null) {
            notifyDataSetChanged();
            return;
        }

        BgMusicItem data = mMusics.item.get(position);
        Object holderTag = holder.downloadTv.getTag();
        // If the label's key differs, the row has been recycled for another item, so the whole
        // list is rebound instead of writing the wrong row.
        if (holderTag instanceof String && buildItemKey(data).equals(holderTag)) {
            bindDownloadStatus(holder.downloadTv, data, task);
        } else {
            notifyDataSetChanged();
        }
    }

    private int findPosition(DownloadTask task) {
        // For each row the id is tested before the url, so the earliest row matching either one
        // wins.
        for (int i = 0; i < mMusics.item.size(); i++) {
            BgMusicItem data = mMusics.item.get(i);
            if (!StringUtil.isEmpty(task.id) && task.id.equals(data.id)) {
                return i;
            }
            if (!StringUtil.isEmpty(task.url) && task.url.equals(data.url)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressLint("DefaultLocale")
    private void bindDownloadStatus(TextView downloadTv, BgMusicItem data, DownloadTask task) {
        if (StringUtil.isEmpty(data.url)) {
            setWhiteBg(downloadTv, false);
            downloadTv.setText(mContext.getString(R.string.downloaded));
        } else {
            if (task == null) {
                setWhiteBg(downloadTv, true);
                if (UserBizInfo.instance().isPurchase(data.id) && Integer.parseInt(data.score) > 0) {
                    downloadTv.setText(mContext.getString(R.string.paid));
                } else {
                    downloadTv.setText(mContext.getString(R.string.download));
                }
            } else {
                setWhiteBg(downloadTv, task.status != DownloadTask.TaskStatus.Finished);
                switch (task.status) {
                    case Finished:
                        downloadTv.setText(mContext.getString(R.string.downloaded));
                        break;
                    case Paused:
                        downloadTv.setText(mContext.getString(R.string.pause));
                        break;
                    case Failed:
                        downloadTv.setText(mContext.getString(R.string.fail));
                        break;
                    case Waiting:
                        downloadTv.setText(mContext.getString(R.string.waiting));
                        break;
                    case Downloading:
                        float progress = (100.0f * task.downloadedLength) / task.totalLength;
                        downloadTv.setText(String.format("%.0f%%", progress));
                        break;
                    default:
                        downloadTv.setText(mContext.getString(R.string.downloaded));
                }
            }
        }
    }


    /**
     * Stops the player if it is playing, releases it, clears the playing marker and redraws the
     * icons.
     */
    public void releasePlay() {
        Logger.log("releasePlay");
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            isPlaying = false;
            Logger.log("releasePlay  ------");
            mPlaInt = -1;
            notifyDataSetChanged();
        }
        Logger.log("releasePlay end");
    }

    /**
     * Stops the player without releasing it or clearing mPlaInt, so the row keeps its pause icon.
     */
    public void stopPlay() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
        }
    }

    public void setOpenIndex(int pos) {
        mOpeningIndex = pos;
    }

    /**
     * Views for one row, found once at inflation.
     */
    private static class ChildHolder {
        TextView nameTv;
        ImageView playBtn;
        TextView timeTv;
        TextView downloadTv;
        ProgressWheel progressWheel;
        RelativeLayout mPlayLayout;
    }
}
