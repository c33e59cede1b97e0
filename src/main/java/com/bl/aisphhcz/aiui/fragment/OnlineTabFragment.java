/*
 * Shows a list of online background-music items and turns the chosen one into the app's
 * background-music setting. Tapping a row checks the storage permission, then starts a download
 * through the shared DownloadManage, resumes an unfinished one, or hands a finished task to
 * onDownloadBtnClick. onDownloadBtnClick converts the file to mp3 with FfmpgeCMD when no mp3 copy
 * exists and posts message 1000 to the handler, which stores name, path and url in CommonSetting
 * and posts an RxBus refresh. Download progress arrives through DownloadManage.DownloadListener,
 * registered in onResume and removed in onPause and onDestroyView, and is forwarded to the adapter
 * on the UI thread.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.OnlineTabAdapter;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.aiui.dialog.MusicCutDialog;
import com.bl.aisphhcz.download.DownloadManage;
import com.bl.aisphhcz.download.DownloadTask;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.network.bean.BgMusicItem;
import com.bl.aisphhcz.network.bean.BgMusicItems;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;

import java.io.File;
import java.util.ArrayList;

import logging.Logger;

public class OnlineTabFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, DownloadManage.DownloadListener, OnlineTabAdapter.OnlineMusicEventListener {

    /**
     * items and type are also put into the arguments Bundle, so a fragment the system recreates
     * reads them back in onCreate.
     */
    public static OnlineTabFragment getInstance( BgMusicItems items,int type) {
        OnlineTabFragment sf = new OnlineTabFragment();
        sf.mItems = items;
        sf.type = type;
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", items);
        bundle.putInt("type", type);
        sf.setArguments(bundle);
        return sf;
    }

    View mRoot;
    BgMusicItems mItems;
    OnlineTabAdapter mAdapter;
    ListView mListView;
    int type;
    TextView mNoMusicTv;
    MusicCutDialog cutDialog;
    /**
     * Remembered by onDownloadBtnClick when it is called with isfinish false; onFinish compares
     * its url with each finished task's url, and onDestroyView clears it.
     */
    private BgMusicItem selectItem;
    LoadingDialog loadingDialog;
    /**
     * Bound to the looper of the thread that constructs the fragment. Message 1000 carries a
     * DownloadTask whose name, local path and url become the background-music setting; message
     * 2000 only hides the loading dialog. onDestroyView drops pending messages and sets this field
     * to null, so later posts have to check it.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1000:
                    // A message delayed by one second can arrive after the fragment is detached;
                    // in that case nothing is saved.
                    if(getActivity()!=null){
                        if(loadingDialog!=null)
                            loadingDialog.hideDialog();
                        DownloadTask task = (DownloadTask) msg.obj;
                        CommonSetting.instance().setBackgroundMusicName(task.name);
                        //保存名称和路径
                        CommonSetting.instance().setBackgroundMusicPath(task.name+";"+task.localPath);
                        // Stores the remote url separately; for the raw-resource task built in
                        // onDownloadBtnClick this url is empty.
                        CommonSetting.instance().setBackgroundMusicPath2(task.url);
                        CommonSetting.instance().setIsBackgroundMusic(true);
                        // Tells subscribers of the "refresh" tag that the music choice changed.
                        RxBus.get().post("refresh", new RefreshEvent("music"));
                    }
                    break;
                case 2000:
                    if(loadingDialog!=null)
                        loadingDialog.hideDialog();
                    break;
            }
        }
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mItems = (BgMusicItems) getArguments().getSerializable("items");
            type = getArguments().getInt("type");
        }
    }

    /**
     * Needs mListView to be bound, so it is called from onCreateView only after findViewById.
     */
    void initData(){
        setAdapter(mItems);
    }
    private void setAdapter(BgMusicItems items){
        mItems = items;
        // The adapter gets this fragment as its OnlineMusicEventListener, so its button callbacks
        // land in onDownloadBtnClick and onPlayBtnClick.
        mAdapter = new OnlineTabAdapter(items, getContext(),this,0);
        mListView.setAdapter(mAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied.
        mRoot = inflater.inflate(R.layout.fragment_online_tab,null);
        mListView = mRoot.findViewById(R.id.anchors_list);
        mNoMusicTv = mRoot.findViewById(R.id.m_no_music_tv);
        mNoMusicTv.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        initData();
        return mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed here as well as in onPause so the shared manager stops calling back into this
        // fragment once its views are gone.
        DownloadManage.instance().removeDownloadListener(this);
        if(cutDialog!=null)
            cutDialog.dismiss();
        if(handler!=null) {
            // Drops any delayed 1000 message; the null field lets the ffmpeg callbacks see that
            // the view is gone.
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
        if(mAdapter!=null){
            Logger.log("onDestroyView");
            mAdapter.releasePlay();
            mAdapter=null;
        }
        selectItem=null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Unlike picking an item, this finishes the activity without setting a result code.
            case R.id.m_no_music_tv:
                //无音乐
                CommonSetting.instance().setBackgroundMusicName("");
                CommonSetting.instance().setIsBackgroundMusic(false);
                RxBus.get().post("refresh", new RefreshEvent("music"));
                requireActivity().finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes mItems.item directly, so the rows must be in the same order as that
        // list.
        BgMusicItem item = mItems.item.get(i);
        // Without MANAGE_EXTERNAL_STORAGE the tap only opens the permission request with its
        // description and returns; nothing is queued and the list is not refreshed.
        if(!PermissionUtils.checkPermission(requireActivity(),"android.permission.MANAGE_EXTERNAL_STORAGE")){
            ArrayList<String> des=new ArrayList<>();
            des.add("\u701b\u6a3a\u504d\u93c9\u51ae\u6aba\u9422\u3124\u7c2c\u6dc7\u6fc6\u74e8\u6d93\u5b2d\u6d47\u9428\u52ef\u7176\u6d94\u6136\u7d1d\u7487\u5cf0\u6093\u93b0\u5fd4\u5dff\u6d5c\u581f\u6f48\u95c4?");
            ArrayList<String> permissions=new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(requireActivity(), des, permissions);
            return;
        }
        // isFastDoubleClick(1000) rejects a tap that follows the previous one too closely, and a
        // toast is shown instead.
        if(!Utils.isFastDoubleClick(1000)){
            // Looks for an existing task for this item; when none exists a new one is built, saved
            // under the music directory with the item name as file name, and started.
            DownloadTask downloadTask = DownloadManage.instance().taskWithUrl(item);
            if (downloadTask == null) {
                downloadTask = new DownloadTask();
                downloadTask.id = item.getId();
                // getScore returns a string; Integer.parseInt throws NumberFormatException unless
                // it is a plain integer such as "12".
                downloadTask.score = Integer.parseInt(item.getScore());
                downloadTask.localPath = CommonConfig.getMusicPath()+item.getName();
                downloadTask.url = item.url;
                downloadTask.name = item.getName();
                downloadTask.size = item.getSize();
                DownloadManage.instance().start(downloadTask);
            } else
                switch (downloadTask.status) {
                    case Finished:
                        onDownloadBtnClick(item, true);
                        break;
                    default:
                        DownloadManage.instance().startTaskByPause(downloadTask);
                        break;
                }
        } else {
            toast("\u7487\u8702\u7b09\u7455\u4f78\u63e9\u95ab\u71ba\u5063\u9351?");
        }
        // Runs for both accepted and rejected taps, so a started or resumed task shows its new
        // state.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadFinish(BgMusicItem item) {
        CommonSetting.instance().setBackgroundMusicName(item.name);
        CommonSetting.instance().setIsBackgroundMusic(true);
        Intent intent = new Intent();
        getActivity().setResult(1001, intent);
        getActivity().finish();
    }

    @Override
    public void onDownloadBtnClick( BgMusicItem item, boolean isfinish) {
        if (isfinish) {
            CommonSetting.instance().setBackgroundMusicPath2(item.url);
            CommonSetting.instance().setBackgroundMusicName(item.getName());
            CommonSetting.instance().setIsBackgroundMusic(true);
            // An item with an empty url has nothing to download: a raw-resource task with rawId
            // 1000 and a fixed file name is built and sent to the handler after one second.
            if(StringUtil.isEmpty(item.url)){
                DownloadTask task = new DownloadTask();
                task.id = item.getId();
                task.score = Integer.parseInt(item.getScore());
                task.localPath = CommonConfig.getMusicPath()+"diamond.mp3";
                task.url = item.url;
                task.name = item.getName();
                task.size = item.getSize();
                task.taskFrom = DownloadTask.TaskFrom.Raw;
                task.rawId = 1000;
                Message message =new Message();
                message.what = 1000;
                message.obj = task;
                handler.sendMessageDelayed(message,1000);
            } else {
                final DownloadTask task = DownloadManage.instance().taskWithUrl(item);
                // Clears the temporary mp3 file before any conversion starts.
                FileUtil.delFile(CommonConfig.getMp3TmpPath());
                // The downloaded file sits at the music path plus the task name and the converted
                // copy at that path plus ".mp3", so name "rain" gives ".../rain" and
                // ".../rain.mp3".
                task.localPath = CommonConfig.getMusicPath() + task.name;
                File file = new File(task.localPath + ".mp3");
                // Conversion runs only when the mp3 copy is missing; an existing copy goes
                // straight to the same delayed 1000 message.
                if (!file.exists()) {
                    FfmpgeCMD.wavToMp3( task.localPath, task.localPath + ".mp3", new BizCallBackListener() {
                        @Override
                        public void onSuccess(String path) {
                            Message message =new Message();
                            message.what = 1000;
                            message.obj = task;
                            // The callback can arrive after onDestroyView has nulled the handler,
                            // hence the check.
                            if(handler!=null)
                                handler.sendMessageDelayed(message,1000);
                        }
                        @Override
                        public void onFailed(String msg) {
                            if(handler!=null)
                                handler.sendEmptyMessage(2000);
                        }
                    });
                } else {
                    Message message =new Message();
                    message.what = 1000;
                    message.obj = task;
                    handler.sendMessageDelayed(message,1000);
                }
            }
        } else {
            selectItem = item;
        }
    }

    @Override
    public void onTooMuchWork() {

    }

    @Override
    public void onPlayBtnClick(int position) {

    }

    @Override
    public void onStart(DownloadTask task, int totalLength, String url, String extension) {
        // A start is reported as an update with zero progress so the row shows the task at once.
        onUpdate(task, 0);
    }

    @Override
    public void onUpdate(final DownloadTask task, float percent) {
        // Download callbacks may come from a worker thread, so the adapter update is moved to the
        // UI thread, and skipped once the fragment is detached.
        if(getActivity()==null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.updateDownloadTask(task);
                }
            }
        });
    }

    @Override
    public void onStopped(DownloadTask task) {
        // Passes downloadedLength as the percent argument; onUpdate ignores that value and only
        // refreshes the task's row.
        onUpdate(task, task.downloadedLength);
    }

    @Override
    public void onFailed(DownloadTask task) {
        onUpdate(task, task.downloadedLength);
    }

    @Override
    public void onFinish(DownloadTask task) {
        onUpdate(task, task.downloadedLength);
        // Only a finish whose url matches the item remembered by onDownloadBtnClick(item, false)
        // ends the screen with result 1001; other tasks just refresh their rows.
        if (selectItem != null && task.url.equals(selectItem.getUrl())) {
            CommonSetting.instance().setBackgroundMusicName(selectItem.getName());
            Intent intent = new Intent();
            getActivity().setResult(1001, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("onPause");
        // No progress is received while paused; onResume registers again and refreshes the whole
        // list.
        DownloadManage.instance().removeDownloadListener(this);
        if(mAdapter!=null)
            mAdapter.releasePlay();
    }
    @Override
    public void onResume() {
        super.onResume();
        Logger.log("onResume");
        DownloadManage.instance().addDownloadListener(this);
        if(mAdapter!=null)
            mAdapter.notifyDataSetChanged();
    }
    /**
     * Lets the host stop the adapter's playback; does nothing before the adapter exists or after
     * onDestroyView.
     */
    public void stopPlay(){
        if(mAdapter!=null){
            mAdapter.stopPlay();
        }
    }
}
