/*
 * Lets the user pick an audio file and a target format, then converts the file with FFmpeg into
 * the works folder and adds the result to the media store. Tapping switchTv opens the media
 * picker, or asks for storage permission first. The picked file comes back through an RxBus
 * "refresh" event, which fills mMp3Info. Submitting checks mMp3Info, passes through the
 * Utils.userTools gate, builds an output path from the file name, a timestamp and the selected
 * suffix, and runs the conversion. showDialog() offers a reward ad or the VIP center when rights
 * run short.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBFfmpegActivity;
import com.bl.aisphhcz.aiui.adapter.rv.TextSelectRVAdapter2;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.aiui.extract.AddMediaActivity;
import com.bl.aisphhcz.databinding.ActivityAudioFormatBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.Mp3Info;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TimeUtils;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

public class AudioFormatActivity extends BaseVBFfmpegActivity<ActivityAudioFormatBinding> {

    /**
     * Holds the audio delivered by onRefresh; it stays null until then, and submit refuses to
     * convert while it is null.
     */
    private Mp3Info mMp3Info;
    /**
     * The grid's selected position decides the output suffix, which is read only when submit runs.
     */
    TextSelectRVAdapter2 mTextSelectRVAdapter;

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle("音频格式转换");

        // Needed so onRefresh receives the picker's result; it is paired with the unregister in
        // onDestroy so a destroyed activity gets no more events.
        RxBus.get().register(this);

        mTextSelectRVAdapter=new TextSelectRVAdapter2();
        mTextSelectRVAdapter.setNewInstance(DataManager.getInstance().getAudioFormatList());
        // A tap only moves the selection; nothing is converted until submit.
        mTextSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTextSelectRVAdapter.setSelectPosition(position);
        });
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        getBinding().recyclerView.setAdapter(mTextSelectRVAdapter);

        getBinding().switchTv.setOnClickListener(v-> {
            logging.Logger.log(GsonUtils.beanToJson(mMp3Info));
            albumAudio();
        });

        //开始执行
        getBinding().submitTv.setOnClickListener(v->{
            if (mMp3Info == null) {
                toast("请选择音频");
                return;
            }
            // The whole conversion runs inside callBack, so it starts only if userTools invokes
            // the listener.
            Utils.userTools(this, new OnCallBackListener() {
                @Override
                public void callBack() {
                    showDialog("正在转换中...");

                    String worksId= FileUtil.extractFileNameByPath(mMp3Info.getUrl());
                    // Math.min guards short names: "recording" gives "recor", while "ab" stays
                    // "ab" instead of throwing.
                    String eventName = worksId.substring(0,Math.min(worksId.length(),5));
                    // For example, the works path + "recor" + the current timestamp + the selected
                    // suffix, so repeated conversions of one file get distinct names.
                    String audioPath=CommonConfig.getWorksPath() + eventName + TimeUtils.getTimestamp()+mTextSelectRVAdapter.getSelectedSuffix();
                    // The command is kept in the inherited mBaseCMD field; the callback below
                    // reports the outcome.
                    mBaseCMD= FfmpgeCMD.audioFormatConversion(mMp3Info.getUrl(), audioPath,new SingleExecuteCallback() {
                        @Override
                        public void onSuccess(int code, String message) {
                            // Both outcomes close the progress dialog first, so it never stays on
                            // screen after the command ends.
                            dismissDialog();
                            Utils.toolUsedSuccessfully();
                            // Uses the same code, 21012, that showDialog() passes to the rights
                            // dialog, and consumes one unit of it.
                            DataManager.getInstance().expendRights(AudioFormatActivity.this, 21012,1);
                            // The callback's message is treated as the output file path here and
                            // in the toast that follows.
                            FileUtil.saveToMediaStore(AudioFormatActivity.this,message,"audio/mpeg");
                            toast("音频格式转换成功:" + message);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            dismissDialog();
                            toast("音频格式转换失败");
                        }
                    });
                }
            });
        });

        // Runs last, after every listener is in place.
        showInterstitialAd();
    }

    public interface CanUseCallback {
        void onCanUse(boolean canUse);
    }

    /**
     * Always reports false to the callback, synchronously, whatever the state.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 刷新的event
     * @param refresh
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        // mMp3Info is replaced for every "update_audio" event, but the name label changes only
        // when the trade number is "video".
        if ((refresh.type).equals("update_audio")) {
            mMp3Info=refresh.getMp3Info();
            if ("video".equals(refresh.getTradeno())) {
                getBinding().tvAudioName.setText(FileUtil.extractFileNameByPath(mMp3Info.getUrl()));
            }
            logging.Logger.log(mMp3Info.getUrl());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * This no-argument overload builds the rights dialog; showDialog(String) is the progress
     * dialog used elsewhere.
     */
    public void showDialog() {
        //释放权益弹窗模块
        RightDeficienceDialog dialog=new RightDeficienceDialog(this);
        dialog.setData("21012",0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Position 0 plays a reward ad, while 1 and 2 open the VIP center with arguments 1
                // and 0.
                switch (position){
                    case 0:
                        //看激励
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(AudioFormatActivity.this, null, "音频格式转换", new AdBase.AdListener() {
                            @Override
                            public void onLoad() {
                                logging.Logger.log("onLoad");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                logging.Logger.log("onReward");
                                // Coins are requested only after onReward, and the dialog is
                                // closed before the request so it does not wait on the network.
                                DataManager.getInstance().addCoinsRequest(AudioFormatActivity.this, 107,"看广告获取积分",0,1,1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        //完成激励
                                        //更新每日最高可观看广告获取积分
                                        int adRewardCount= (int) SPUtils.get("WATCH_AD_MAX_SIZE_"+UserBizInfo.instance().userid,0);
                                        // The per-user counter is read before this refresh and
                                        // written back one higher after the toast; with no stored
                                        // value it starts at 0, so the first reward stores 1.
                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_"+UserBizInfo.instance().userid,adRewardCount+1);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        // A failed coin request shows its message and leaves the
                                        // counter unchanged.
                                        toast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onFail(String err, int errCode) {
                                logging.Logger.log("onFail：" + err + "::" + errCode);
                                toast(err);
                                // A failed ad shows its error and closes the progress dialog so
                                // the screen stays usable.
                                dismissDialog();
                            }

                            @Override
                            public void onShow() {
                                logging.Logger.log("onShow");
                            }

                            @Override
                            public void onDismiss() {
                                logging.Logger.log("onDismiss");
                                dismissDialog();
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(AudioFormatActivity.this,1);
                        break;
                    case 2:
                        Utils.goVipCenter(AudioFormatActivity.this,0);
                        break;
                }
            }
        });
        dialog.show();
    }
    public void showInterstitialAd(){
        // 调用插页广告方法
       Utils.goAdActivity(this,"音频格式转换");
    }

    private void albumAudio() {
        // Without the permission, the user is sent to the permission screen and the picker is not
        // opened.
        if(!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            ArrayList<String> permissionNames = new ArrayList<>();
            permissionNames.add("存储权限用于获取SD卡中的文件,视频等!");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionNames, permissions);
        }else{
            // The picker's choice comes back through the RxBus "refresh" event handled by
            // onRefresh, not through an activity result.
            Intent intent = new Intent(this, AddMediaActivity.class);
            intent.putExtra("type", "audio");
            startActivity(intent);
        }
    }
}
