/*
 * Turns a locally chosen video into text and opens the result screen. Clicking a choice area opens
 * AddMediaActivity after storage-permission and login checks. The picked media comes back through
 * the "refresh" bus event, which fills mMp3Info and the preview. An extract button posts message
 * 1000 with the media path to handler. The handler first looks the path up in a JSON list cached
 * through SPUtils and reuses the stored text on a hit, else uploads the file through recordTrans.
 * A successful transcription is cached, kept in content and posts message 2000 to open
 * ExtractInnovationActivity; the three launcher callbacks also reuse content.
 */
package com.bl.aisphhcz.aiui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.tools.ExtractInnovationActivity;
import com.bl.aisphhcz.aiui.extract.AddMediaActivity;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.bean.LocalMusic;
import com.bl.aisphhcz.network.bean.Mp3Info;
import com.bl.aisphhcz.network.interfaces.OnTransCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.ServerRecordTrans;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class LocalVideoExtractFragment extends BaseExtractFragment {
    private static final int TYPE_EXTRACT_TXT = 1; //文案提取
    /**
     * Only the text type leads anywhere: goResult does nothing when type holds this value, though
     * the audio button still runs the same cache lookup and upload.
     */
    @Deprecated
    private static final int TYPE_EXTRACT_AUDIO = 2; //音频提取 暂时不使用

    /**
     * Working copy of the cached list, a JSON array of objects with "link" and "content". It is
     * reloaded from SPUtils on each message 1000 and read again by saveLinkData, so a save appends
     * to the list as last loaded.
     */
    private String audioLinkJsonData = "[]";
    /**
     * Storage key passed to SPUtils.getLink and SPUtils.putLink for that list.
     */
    private String title = "audioLinkData";
    /**
     * Starts at 10 but is overwritten from GrayControlManager each time saveLinkData runs; being
     * static, the new value is shared by every instance.
     */
    private static int MAX_LINK_DATA_SIZE = 10; //文件转文案记录上限，默认10条

    /**
     * Path of the media being extracted; set by message 1000 and used as the cache key when the
     * transcription result is saved.
     */
    private String mediaPath;
    private Mp3Info mMp3Info;
    /**
     * Which button started the extraction; goResult reads it once the text is ready.
     */
    private int type;
    /**
     * Last extracted text, from either a cache hit or a transcription; shared by goResult and the
     * three launcher callbacks.
     */
    private String content;
    private ServerRecordTrans recordTrans;

    private View mExtractTxtBtn;
    private View mExtractAudioBtn;
    private View mChoiceAudioVideo;
    private View mChoiceResult;


    /**
     * Passed with each extraction outcome reported through UmengUtil in the transcription
     * callback.
     */
    private final String TAG_FROM = "文案提取-本地";
    private ViewGroup choiceAudioVideo;
    private ViewGroup choiceResult;
    private ImageView choiceHeadProfile;
    private TextView choiceTitle;
    private TextView choiceTime;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_video_extract, null);
        // Registering here lets onRefresh receive the media chosen in AddMediaActivity.
        RxBus.get().register(this);
        bindView(view);
        initView();
        return view;
    }

    private void bindView(View view) {
        choiceAudioVideo = (ViewGroup) view.findViewById(R.id.choice_audio_video);
        choiceResult = (ViewGroup) view.findViewById(R.id.choice_result);
        choiceHeadProfile = (ImageView) view.findViewById(R.id.choice_head_profile);
        choiceTitle = (TextView) view.findViewById(R.id.choice_title);
        choiceTime = (TextView) view.findViewById(R.id.choice_time);
        mExtractTxtBtn = (View) view.findViewById(R.id.extract_txt_btn);
        mExtractAudioBtn = (View) view.findViewById(R.id.extract_audio_btn);
        // These look up the same views as choiceAudioVideo and choiceResult; the m-prefixed copies
        // are used only to attach click listeners.
        mChoiceAudioVideo = (View) view.findViewById(R.id.choice_audio_video);
        mChoiceResult = (View) view.findViewById(R.id.choice_result);

        mExtractTxtBtn.setOnClickListener(v -> {onViewClicked(v);});
        mExtractAudioBtn.setOnClickListener(v -> {onViewClicked(v);});
        mChoiceAudioVideo.setOnClickListener(v -> {onViewClicked(v);});
        mChoiceResult.setOnClickListener(v -> {onViewClicked(v);});
    }

    /**
     * Opens ExtractInnovationActivity with content only for a text extraction; for any other type
     * nothing happens.
     */
    private void goResult() {
        if (type == TYPE_EXTRACT_TXT) {
            Intent i = new Intent(getActivity(), ExtractInnovationActivity.class);
            i.putExtra("content", content);
            startActivity(i);
        }
    }

    /**
     * Built with no Looper argument, so it runs on the Looper of the thread that constructs the
     * fragment. Returning false lets the Handler's own handleMessage run too, which does nothing
     * here.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1000:
                    mediaPath = (String) msg.obj;
                    // The cache is reloaded on every request so a list written by an earlier
                    // extraction is seen; a missing key yields "[]".
                    audioLinkJsonData = (String) SPUtils.getLink(title, "[]");

                    JSONArray resArray = null;
                    JSONObject resObj = null;

                    try {
                        resArray = new JSONArray(audioLinkJsonData);
                        for (int i = 0; i < resArray.length(); i++) {
                            JSONObject obj = resArray.getJSONObject(i);

                            String link = obj.getString("link");

                            // Paths match after trimming both sides, so "/a.mp4 " hits an entry
                            // saved as "/a.mp4"; the first match wins.
                            if (mediaPath.trim().equals(link.trim())) {
                                resObj = obj;
                                break;
                            }
                        }

                        // A cache hit skips the upload entirely and opens the result with the
                        // stored text.
                        if (resObj != null) {
                            content = resObj.getString("content");
                            goResult();
                        } else {
                            uploadRecord(mediaPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Posted by the transcription callback after content has been set.
                case 2000:
                    //录音解析结束,跳转到结果页面
                    goResult();
                    break;
            }
            return false;
        }
    });

    private void initView() {

        // The callback reports each outcome by code: 2 carries the text, while 3 and 4 carry a
        // message shown as a toast. The dialog is dismissed for any code, including ones not
        // handled here.
        recordTrans = new ServerRecordTrans(requireActivity(), new OnTransCallBackListener() {
            @Override
            public void onTransResult(int result, String resultData) {
                //结果返回
                if (result == 2) {
                    if (!TextUtils.isEmpty(resultData)) {
                        // Strips every bracketed run with at least one character inside, e.g.
                        // "hi[x]there[]" becomes "hithere[]", since an empty [] does not match.
                        resultData = resultData.replaceAll("\\[[^\\]]+\\]", "");
                    }
                    // Counts successful extractions in SPUtils under RemoveCopyExtraction; the
                    // stored value is read as an int, starting from 0.
                    com.bl.aisphhcz.utils.SPUtils.put("RemoveCopyExtraction", (int) com.bl.aisphhcz.utils.SPUtils.get("RemoveCopyExtraction", 0) + 1);
                    // Cached under the current path, so the next request for the same file reuses
                    // this text.
                    saveLinkData(mediaPath, resultData);
                    content = resultData;
                    // Opening the result is posted as message 2000, so it runs from the handler's
                    // Looper.
                    handler.sendEmptyMessage(2000);
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, resultData, TAG_FROM);
                } else if (result == 3) {
                    //影音转文字失败返回
                    toast(resultData);
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, resultData, TAG_FROM);
                } else if (result == 4) {
                    toast(resultData);
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, resultData, TAG_FROM);
                }
                dismissDialog();
            }
        });

        // All three launchers share one rule: they pass the current content to
        // intelligentRenderingMaterial with 0, and do nothing while no text has been extracted.
        registerAlbumVideoLauncher(new OnLauncherListener() {
            @Override
            public void onLauncherListener() {
                if (content != null && content.length() > 0) {
                    intelligentRenderingMaterial(content, 0);
                }
            }
        });

        registerAlbumImageLauncher(new OnLauncherListener() {
            @Override
            public void onLauncherListener() {
                if (content != null && content.length() > 0) {
                    intelligentRenderingMaterial(content, 0);
                }
            }
        });

        registerMaterialVideoLauncher(new OnLauncherListener() {
            @Override
            public void onLauncherListener() {
                if (content != null && content.length() > 0) {
                    intelligentRenderingMaterial(content, 0);
                }
            }
        });

    }

    //保存链接地址和内容
    private void saveLinkData(String link, String content) {
        // The limit is refreshed from GrayControlManager before each save, replacing the default.
        MAX_LINK_DATA_SIZE = GrayControlManager.instance().getRecognizerNumbers();
        try {
            JSONArray resArray = new JSONArray(audioLinkJsonData);
            JSONObject obj = new JSONObject();
            obj.put("link", link);
            obj.put("content", content);
            resArray.put(obj);

            // Drops the oldest entries from the front until the limit holds. With a limit of 10
            // and 10 stored, the appended 11th pushes out index 0; a limit of 0 leaves an empty
            // array.
            while (resArray.length() > MAX_LINK_DATA_SIZE) {
                resArray.remove(0);
            }

            SPUtils.putLink(title, resArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the empty picker area and the filled preview open the same picker, so tapping
            // the preview picks another file.
            case R.id.choice_result:
            case R.id.choice_audio_video:
                // Without the storage permission the user is sent to request it and the picker is
                // not opened.
                if (!PermissionUtils.checkPermission(getActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    ArrayList<String> permissionHint = new ArrayList<>();
                    permissionHint.add("存储权限用于获取SD卡中的文件,视频等!");
                    ArrayList<String> permissionList = new ArrayList<>();
                    permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    Utils.goPermission(getActivity(), permissionHint, permissionList);
                    return;
                }
                // Invalid users, and visitors for whom requireVisitorBinding returns true, are
                // sent to login instead of the picker.
                if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(requireActivity())) {
                    toast("请先登录");
                    Utils.goLogin(requireActivity());
                    return;
                }
                Intent i = new Intent(getActivity(), AddMediaActivity.class);
                i.putExtra("type", "video");
                startActivity(i);
                break;
            case R.id.extract_txt_btn:
                // type is set before the check, so it keeps this value even when no media has been
                // picked.
                type = TYPE_EXTRACT_TXT;
                if (mMp3Info != null){
                    // The duration is divided by 1000 for the seconds label, e.g. 65432 gives
                    // "本地短视频-65s".
                    UmengUtil.extractEvent("本地短视频-" + mMp3Info.getDuration()/1000 + "s");
                    Message msg = new Message();
                    msg.what = 1000;
                    // The media URL becomes the path used for both the cache lookup and the
                    // upload.
                    msg.obj = mMp3Info.getUrl();
                    handler.sendMessage(msg);
                } else {
                    toast("请选择音频");
                }
                break;
            case R.id.extract_audio_btn:
                type = TYPE_EXTRACT_AUDIO;
                if (mMp3Info != null){
                    UmengUtil.extractEvent("本地短视频-" + mMp3Info.getDuration()/1000 + "s");
                    Message msg = new Message();
                    msg.what = 1000;
                    msg.obj = mMp3Info.getUrl();
                    handler.sendMessage(msg);
                } else {
                    toast("请选择音频");
                }
                break;
        }
    }

    private void uploadRecord(String path) {
        // Checks run in order: the file must exist, fit under the size limit and pass the
        // extraction limit. Each failure returns before any dialog is shown.
        if (!FileUtil.isExist(path)) {
            toast("文件不存在，或不支持");
            return;
        }

        long mediaSize = FileUtil.getFileSize(BaseApplication.getInstance(), path);
        // Only the message uses this megabyte figure; the comparison below uses the raw limit. A
        // limit of 104857600 is compared as is and shown as "100M", with integer division dropping
        // any fraction.
        long fileSize = GrayControlManager.instance().getExtractCopyFileSize() / 1024 / 1024;
        if (mediaSize > GrayControlManager.instance().getExtractCopyFileSize()) {
            ToastUtil.showToast(getActivity(), "文件不能超过" + fileSize + "M");
            return;
        }

        // A true result from limitToRemoveCopyExtraction stops the upload; any message to the user
        // is left to that method.
        if (Utils.limitToRemoveCopyExtraction(this)) {
            return;
        }

        // The dialog stays until the callback in initView dismisses it.
        showDialog("解析中...");
        recordTrans.startRecordTrans(path, true);
    }

    @Subscribe(tags = @Tag("refresh"), thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent obj) {
        // Only "update_audio" events are handled; mMp3Info is set for any trade number, but the
        // preview switches only for "video".
        if (obj.type.equals("update_audio")) {
            mMp3Info = obj.getMp3Info();
            if (obj.getTradeno().equals("video") ) {
                choiceAudioVideo.setVisibility(View.GONE);
                choiceResult.setVisibility(View.VISIBLE);
                choiceTitle.setText(mMp3Info.getTitle());
                // The duration is cast to int before formatting.
                choiceTime.setText("时长：" + LocalMusic.formatTime((int) mMp3Info.getDuration()));
            }
        }
    }
}
