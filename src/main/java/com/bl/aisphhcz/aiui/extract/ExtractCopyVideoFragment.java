/*
 * Lets the user pick a local audio or video file, sends it for speech-to-text transcription, and
 * opens a result screen with the extracted text. A chosen file arrives either from the confirm
 * button or from an RxBus "refresh" event, and both post message 1000 to the handler, which first
 * looks the file path up in a capped JSON cache kept in SPUtils. A cache hit opens the result at
 * once; a miss checks the file size and hands the path to ServerRecordTrans. Its callback strips
 * bracketed tags, caches the text, consumes right 21013 and posts message 2000 to open the result.
 * The fields linkStr, content and audioLinkJsonData carry state between these steps, so the cache
 * lookup must run before a transcription result is saved.
 */
package com.bl.aisphhcz.aiui.extract;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.aiui.fragment.BaseAILoadFragment;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.bean.LocalMusic;
import com.bl.aisphhcz.network.bean.Mp3Info;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnTransCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.ServerRecordTrans;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import logging.Logger;

public class ExtractCopyVideoFragment extends BaseAILoadFragment {

    private LinearLayout mAddLl;
    private LinearLayout mChoiceLl;
    private TextView     mNameTv, mTimeTv, mSupportTv, mTipTv;
    /**
     * Second references to the add and choice layouts (same ids as mAddLl and mChoiceLl) plus the
     * confirm button; these three get the click listeners.
     */
    private View         mMAddLl, mMChoiceLl, mMSureTv;
    ServerRecordTrans recordTrans;
    String            result;
    /**
     * Size limit in bytes as a string, passed to AddMediaActivity as the "maxSize" extra.
     */
    private       String    maxSize;
    private final String    TAG_FROM                  = "文案提取-本地";
    /**
     * Cache cap, overwritten from GrayControlManager on every save; it is static, so the last
     * value read is shared by every instance.
     */
    private static int      MAX_LINK_DATA_SIZE        = 10;
    private       Mp3Info   mMp3Info;
    private       boolean   switchToDeviceAuth        = false;
    /**
     * SPUtils key under which the cache is stored as a JSON array of {link, content} objects.
     */
    private       String    title                     = "audioLinkData";
    /**
     * Snapshot of the cache as read during the last lookup; saveLinkData appends to this snapshot
     * rather than re-reading storage.
     */
    String                  audioLinkJsonData         = "[]";
    /**
     * linkStr is the path of the file being processed; content is the text handed to the result
     * screen.
     */
    String                  linkStr, content;
    /**
     * Built without a Looper argument, so it runs on the thread that creates the fragment; what
     * 1000 carries a file path in obj, what 2000 opens the result.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:  // 查找已解析内容
                    linkStr = (String) msg.obj;
                    audioLinkJsonData = (String) SPUtils.getLink(title, "[]");
                    try {
                        JSONArray jsonArray = new JSONArray(audioLinkJsonData);
                        JSONObject jsonObject = null;
                        // jsonObject is reset to null after each non-matching entry, so after the
                        // loop it is non-null only when a match caused the break; an empty array
                        // leaves it null too.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            String link = jsonObject.getString("link");
                            // Both sides are trimmed, so " /a.mp4" still matches a stored
                            // "/a.mp4".
                            if (linkStr.trim().equals(link.trim())) {
                                break;
                            }
                            jsonObject = null;
                        }
                        if (jsonObject != null) {
                            content = jsonObject.getString("content");
                            goResult();
                        } else {
                            // Cache miss: the size check and server transcription follow, and the
                            // text arrives later in the recordTrans callback.
                            uploadRecord(linkStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2000:  // 跳转结果页面
                    goResult();
                    break;
            }
            // Returning false lets the Handler also call its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });

    /**
     * Must run before initView, which writes to mTipTv.
     */
    private void bindView(View view) {
        mAddLl = view.findViewById(R.id.m_add_ll);
        mChoiceLl = view.findViewById(R.id.m_choice_ll);
        mNameTv = view.findViewById(R.id.m_name_tv);
        mTimeTv = view.findViewById(R.id.m_time_tv);
        mSupportTv = view.findViewById(R.id.support_tv);
        mTipTv = view.findViewById(R.id.m_tip_tv);
        mMAddLl = view.findViewById(R.id.m_add_ll);
        mMChoiceLl = view.findViewById(R.id.m_choice_ll);
        mMSureTv = view.findViewById(R.id.m_sure_tv);

        mMAddLl.setOnClickListener(view1 -> {
            onClick(view1);
        });
        mMChoiceLl.setOnClickListener(view1 -> {
            onClick(view1);
        });
        mMSureTv.setOnClickListener(view1 -> {
            onClick(view1);
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // The callback acts only while the activity is alive and not finishing; otherwise the
        // result is dropped and the progress dialog is not dismissed here.
        recordTrans = new ServerRecordTrans(getActivity(), new OnTransCallBackListener() {
            @Override
            public void onTransResult(int what, String result) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // what 2 is a successful recognition; 3 and 4 are failures whose text is shown
                    // as a toast.
                    if (what == 2) { // 识别结果
                        // 去除内部[内容]
                        if (!TextUtils.isEmpty(result)) {
                            // Removes every bracketed segment with at least one character inside,
                            // e.g. "你好[音乐]世界" becomes "你好世界"; an empty "[]" stays.
                            result = result.replaceAll("\\[[^\\]]+\\]", "");
                        }

                        // Caches the cleaned text under the path from the last message 1000, so
                        // the same file is served from cache next time.
                        saveLinkData(linkStr, result);
                        content = result;
                        //跳转结果页面
                        handler.sendEmptyMessage(2000);
                        // The result screen is started through the handler, and right 21013 is
                        // consumed once for each successful transcription.
                        DataManager.getInstance()
                                   .expendRights(requireActivity(),
                                           21013, 1);
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, result,
                                TAG_FROM);
                    } else if (what == 3 || what == 4) { // 识别错误
                        toast(result);
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, result,
                                TAG_FROM);
                    }
                    // Closes the "解析中..." dialog opened in uploadRecord for success, failure and
                    // any other code alike.
                    dismissDialog();
                }
            }
        });
        // Integer division truncates: a limit of 52428800 bytes shows 50M, while 1.5 MB would show
        // 1M.
        long maxSizeMB = GrayControlManager.instance().getExtractCopyFileSize() / (1024 * 1024);
        maxSize = GrayControlManager.instance().getExtractCopyFileSize() + "";
        mTipTv.setText(
                "1.本工具均可用于短视频链接/音视频等文件，提取解说旁白\n2.提取文案的音视频大小需小于" + maxSizeMB +
                        "M");
    }

    private void onClick(View view) {
        // The add area and the chosen-file area both open the picker, after permission and login
        // checks.
        if (view.getId() == R.id.m_add_ll || view.getId() == R.id.m_choice_ll) {
            // Without all-files storage access the user is sent to the permission flow with a
            // one-line explanation, and this click does nothing more.
            if (!PermissionUtils.checkPermission(getActivity(),
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> per = new ArrayList<>();
                per.add("存储权限用于获取SD卡中的文件,视频等!");
                ArrayList<String> dangerPer = new ArrayList<>();
                dangerPer.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(getActivity(), per, dangerPer);
            } else {
                // Visitors who still need binding count as not logged in and are sent to login.
                if (!UserBizInfo.instance().isValid() ||
                        Utils.requireVisitorBinding(requireActivity())) {
                    toast("请先登录");
                    Utils.goLogin(requireActivity());
                    return;
                }
                // false opens the picker and true shows the rights dialog; isCanUse below always
                // answers false, so the picker opens.
                isCanUse(new CanUseCallback() {
                    @Override
                    public void onCanUse(boolean isCanUse) {
                        if (!isCanUse) {
                            Intent intent = new Intent(getActivity(), AddMediaActivity.class);
                            intent.putExtra("type", "video");
                            // The picker receives the limit in bytes, not the MB figure shown in
                            // the tip.
                            intent.putExtra("maxSize", maxSize);
                            startActivity(intent);
                        } else {
                            showDialog();
                        }
                    }
                });
            }
        } else if (view.getId() == R.id.m_sure_tv) {
            // Confirm replays the selected file with the same UI update and message as onRefresh,
            // so a repeat tap after a finished transcription hits the cache.
            if (mMp3Info != null) {

                mNameTv.setText(mMp3Info.getTitle());
                mTimeTv.setText("时长：" + LocalMusic.formatTime((int) mMp3Info.getDuration()));
                mChoiceLl.setVisibility(View.VISIBLE);
                mAddLl.setVisibility(View.GONE);
                // Duration is in milliseconds and is cut to whole seconds, e.g. 65432 gives
                // "本地短视频-65s".
                UmengUtil.extractEvent(
                        "本地短视频-" + mMp3Info.getDuration() / 1000 +
                                "s");
                final Message message = new Message();
                message.what = 1000;
                message.obj = mMp3Info.getUrl();
                handler.sendMessage(message);
            } else {
                toast("请选择音频");
            }
        }
    }

    /**
     * Appends the pair to the snapshot read at the last lookup and stores the result back under
     * title.
     */
    private void saveLinkData(String link, String content) {
        MAX_LINK_DATA_SIZE = GrayControlManager.instance().getRecognizerNumbers();
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(audioLinkJsonData);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("link", link);
            jsonObject.put("content", content);
            jsonArray.put(jsonObject);
            // Drops entries from the front, the oldest, until at most the cap remain: with a cap
            // of 10 and 11 entries the first goes, and a cap of 0 or less leaves an empty array.
            while (jsonArray.length() > MAX_LINK_DATA_SIZE) {
                jsonArray.remove(0);
            }
            SPUtils.putLink(title, jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the existence check runs at once; the size check and upload run only when
     * Utils.userTools invokes its callback.
     */
    private void uploadRecord(String mp3Path) {
        if (FileUtil.isExist(mp3Path)) { //文件存在校验
            Utils.userTools(requireActivity(), new OnCallBackListener() {
                @Override
                public void callBack() {
                    long fileSize = FileUtil.getFileSize(BaseApplication
                            .getInstance(), mp3Path);
                    long maxSizeMB = GrayControlManager.instance().getExtractCopyFileSize() / 1024 /
                            1024;
                    // Compares bytes to bytes; a file exactly at the limit is accepted because the
                    // test is strictly greater.
                    if (fileSize > GrayControlManager.instance().getExtractCopyFileSize()) {
                        ToastUtil.showToast(getActivity(),
                                "文件不能超过" + maxSizeMB + "M");
                    } else {
                        showDialog("解析中...");
                        // Results come back through the recordTrans listener set in initView.
                        recordTrans.startRecordTrans(mp3Path, true);
                    }
                }
            });
        } else {
            toast("文件不存在，或不支持");
        }
    }

    /**
     * Opens the result screen with whatever content holds: the cached text on a hit, or the
     * cleaned transcription after success.
     */
    public void goResult() {
        Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
        intent.putExtra("content", content);
        startActivity(intent);
    }

    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }

    /**
     * Answers through the callback synchronously, and always with false.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from the XML are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_extract_copy_video, null);
        // Subscribing here pairs with the unregister in onDestroy, so refresh events reach this
        // fragment only between those two points.
        RxBus.get().register(this);
        bindView(view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        // Any "update_audio" event overwrites mMp3Info, but only one whose tradeno is "video"
        // updates the UI and starts processing.
        if (refreshEvent.type.equals("update_audio")) {
            mMp3Info = refreshEvent.getMp3Info();
            String recordType = refreshEvent.getTradeno();
            if (recordType.equals( "video" )) {
                mNameTv.setText(mMp3Info.getTitle());
                mTimeTv.setText("时长：" + LocalMusic.formatTime((int) mMp3Info.getDuration()));
                mChoiceLl.setVisibility(View.VISIBLE);
                mAddLl.setVisibility(View.GONE);
                UmengUtil.extractEvent(
                        "本地短视频-" + mMp3Info.getDuration() / 1000 +
                                "s");
                final Message message = new Message();
                message.what = 1000;
                message.obj = mMp3Info.getUrl();
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Rights-shortage dialog for right 21013: item 0 plays a rewarded video, items 1 and 2 open
     * the VIP center with arguments 1 and 0.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(requireActivity());
        dialog.setData("21013", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                if (position == 2) {
                    Utils.goVipCenter(requireActivity(), 0);
                } else if (position == 0) {
                    // The loading dialog is closed on failure, dismissal or reward, whichever
                    // callback fires.
                    showDialog("广告加载中...");
                    AdManager.getInstance()
                             .showRewardVideoAd(requireActivity(), null, "文案提取-本地",
                                     new AdBase.AdListener() {
                                         @Override
                                         public void onShow() {
                                             Logger.log("onShow");
                                         }

                                         @Override
                                         public void onLoad() {
                                             Logger.log("onLoad");
                                         }

                                         @Override
                                         public void onFail(String s, int i) {
                                             Logger.log( "onFail：" + s + "::" + i );
                                             ExtractCopyVideoFragment.this.toast(s);
                                             dismissDialog();
                                         }

                                         @Override
                                         public void onDismiss() {
                                             Logger.log("onDismiss");
                                             dismissDialog();
                                         }

                                         @Override
                                         public void onReward() {
                                             dismissDialog();
                                             Logger.log("onReward");
                                             // On reward, requests one coin under task id 107; on
                                             // success the dialog's counts are refreshed and a
                                             // per-user ad counter goes up.
                                             DataManager.getInstance()
                                                        .addCoinsRequest(requireActivity(),
                                                                107,
                                                                "看广告获取积分", 0, 1, 1,
                                                                new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                                                    @Override
                                                                    public void onSuccess(List<UserRightInfo.DetailDao> list) {
                                                                        // This local maxSize shadows the field; it counts
                                                                        // ads watched under a key built from the user id,
                                                                        // e.g. a stored 3 is saved back as 4.
                                                                        int maxSize = (int) SPUtils
                                                                                .get(
                                                                                        "WATCH_AD_MAX_SIZE_" +
                                                                                                UserBizInfo.instance().userid,
                                                                                        0);
                                                                        dialog.refreshData();
                                                                        ToastUtils
                                                                                .show("看广告完成，获取1积分!");
                                                                        SPUtils.put(
                                                                                "WATCH_AD_MAX_SIZE_" +
                                                                                        UserBizInfo.instance().userid,
                                                                                ++maxSize);
                                                                    }

                                                                    @Override
                                                                    public void onError(String msg) {
                                                                        toast(msg);
                                                                    }
                                                                });
                                         }
                                     });

                } else if (position == 1) {
                    Utils.goVipCenter(requireActivity(), 1);
                }
            }
        });
        dialog.show();
    }
}
