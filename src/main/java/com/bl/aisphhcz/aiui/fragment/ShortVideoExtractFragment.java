/*
 * Turns a pasted short-video share link into extracted text and opens ExtractInnovationActivity
 * with it. A click on either extract button first checks that the link is non-empty and that the
 * user is logged in without a pending visitor binding. shortVideoExtract then looks the link up in
 * a cache kept in SPUtils under LINK_DATA. A cache hit reuses the stored text, while a miss calls
 * requestExtract, which resolves the link to a media URL through BizRemoveWatermarkRequest and
 * hands it to ServerRecordTrans. The transcription result arrives in the listener set up in
 * initView, which consumes a coin, caches the link and text, and shows the result.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.aiui.activity.tools.ExtractInnovationActivity;
import com.bl.aisphhcz.manager.CoinManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizRemoveWatermarkRequest;
import com.bl.aisphhcz.network.bean.VideoParseInfoRsp;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnTransCallBackListener;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.ServerRecordTrans;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.fenvero.common.widget.GradientView;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 短视频去水印提取
 */
public class ShortVideoExtractFragment extends BaseExtractFragment implements ToastAction {

    /**
     * SharedPreferences key holding a JSON array of objects with "link" and "content" fields.
     */
    private static final String LINK_DATA = "LINK_DATA";
    private static final int TYPE_EXTRACT_TXT = 1;
    @Deprecated
    private static final int TYPE_EXTRACT_AUDIO = 2;

    private EditText editText;
    private GradientView extractAudioBtn;
    private GradientView extractTxtBtn;
    private String shortVideoLink;
    /**
     * Latest extracted text, taken from the cache or from a transcription; read by goResult and by
     * the launcher callbacks.
     */
    private String content;
    private ServerRecordTrans recordTrans;
    /**
     * Records which button started the extraction; goResult acts only on TYPE_EXTRACT_TXT.
     */
    private int type;

    private View mMClearLinkLl;
    private View mExtractTxtBtn;
    private View mExtractAudioBtn;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_short_video_extract, null);
        RxBus.get().register(this);
        bindView(root);
        initView();
        return root;
    }

    private void bindView(View root) {
        editText = root.findViewById(R.id.m_link_et);
        extractAudioBtn = root.findViewById(R.id.extract_audio_btn);
        extractTxtBtn = root.findViewById(R.id.extract_txt_btn);

        mMClearLinkLl = root.findViewById(R.id.m_clear_link_ll);
        mMClearLinkLl.setOnClickListener(this::onViewClicked);
        mExtractTxtBtn = root.findViewById(R.id.extract_txt_btn);
        mExtractTxtBtn.setOnClickListener(this::onViewClicked);
        mExtractAudioBtn = root.findViewById(R.id.extract_audio_btn);
        mExtractAudioBtn.setOnClickListener(this::onViewClicked);

    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.m_clear_link_ll) {
            editText.setText("");
        } else if (id == R.id.extract_audio_btn) {
            // The audio path runs the same lookup and extraction as the text path, but goResult
            // opens nothing for this type.
            type = TYPE_EXTRACT_AUDIO;
            shortVideoLink = editText.getText().toString();
            if (StringUtil.isEmpty(shortVideoLink)) {
                toast("请粘贴短视频分享链接");
                return;
            }
            // Proceeds only for a valid login that needs no visitor binding; otherwise the login
            // screen is opened.
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(requireActivity())) {
                shortVideoExtract();
                return;
            }
            Utils.goLogin(requireActivity());
        } else if (id == R.id.extract_txt_btn) {
            type = TYPE_EXTRACT_TXT;
            shortVideoLink = editText.getText().toString();
            if (StringUtil.isEmpty(shortVideoLink)) {
                toast("请粘贴短视频分享链接");
                return;
            }
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(requireActivity())) {
                shortVideoExtract();
                return;
            }
            Utils.goLogin(requireActivity());
        }
    }

    private void initView() {
        recordTrans = new ServerRecordTrans(requireActivity(), new OnTransCallBackListener() {
            @Override
            public void onTransResult(int tag, String message) {
                // Tag 2 carries the text. The coin is charged only here, so cache hits in
                // shortVideoExtract cost nothing. Tags 3 and 4 show the message, and the progress
                // dialog from requestExtract is dismissed for every tag.
                if (tag == 2) {
                    CoinManager.getInstance().consume(true);
                    saveLinkData(shortVideoLink, message);
                    content = message;
                    goResult();
                } else if (tag == 3) {
                    toast(message);
                } else if (tag == 4) {
                    toast(message);
                }
                dismissDialog();
            }
        });


        // Each of the three launcher callbacks passes the current content to
        // intelligentRenderingMaterial when it is non-empty, so they do nothing before a result
        // exists.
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

    private void requestExtract() {
        // Returns without showing the dialog when Utils.limitToRemoveCopyExtraction reports that
        // the limit applies.
        if (Utils.limitToRemoveCopyExtraction(this)) {
            return;
        }
        final String extract = "解析中...";
        showDialog(extract);
        new BizRemoveWatermarkRequest(getActivity()).start(shortVideoLink, new BizCallBackListener() {
            @Override
            public void onFailed(String info) {
                dismissDialog();
                toast(info);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    VideoParseInfoRsp videoParseInfoRsp = new Gson().fromJson(response, VideoParseInfoRsp.class);
                    // A response without a non-empty linkurl is treated as an unsupported link.
                    if (videoParseInfoRsp != null && videoParseInfoRsp.getData() != null && !StringUtil.isEmpty(videoParseInfoRsp.getData().getLinkurl())) {
                        String linkUrl = videoParseInfoRsp.getData().getLinkurl();
                        //开始提取操作
                        recordTrans.startRecordTrans(linkUrl, false);
                    } else {
                        toast("暂不支持此链接!");
                        dismissDialog();
                    }
                } catch (Exception e) {
                    // Parse errors only close the dialog and show no message to the user.
                    dismissDialog();
                    e.printStackTrace();
                }
            }
        });
    }

    private void goResult() {
        if (type == TYPE_EXTRACT_TXT) {
            Intent intent = new Intent(getActivity(), ExtractInnovationActivity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        }
    }

    /**
     * 将link保存起来
     */
    private void saveLinkData(String link, String content) {
        // Missing storage defaults to an empty JSON array.
        String sharedPreferences = (String) SPUtils.getLink(LINK_DATA, "[]");
        int recognizerNumbers = GrayControlManager.instance().getRecognizerNumbers();
        try {
            JSONArray jsonArray = new JSONArray(sharedPreferences);
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("link", link);
            jsonObj.put("content", content);
            jsonArray.put(jsonObj);
            // Keeps only the newest recognizerNumbers entries by dropping from the front. For
            // example, with a limit of 5 and 5 stored entries, the put makes 6 and one removal
            // leaves the newest 5. A limit of 0 or less empties the array.
            while (jsonArray.length() > recognizerNumbers) {
                jsonArray.remove(0);
            }

            SPUtils.putLink(LINK_DATA, jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shortVideoExtract() {
        String sharedPreferences = (String) SPUtils.getLink(LINK_DATA, "[]");
        try {
            JSONArray jsonArray = new JSONArray(sharedPreferences);
            JSONObject jsonObj = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                String link = item.getString("link");
                // Links are compared after trimming both sides, so surrounding whitespace in the
                // pasted text still hits the cache. The first matching entry wins.
                if (shortVideoLink.trim().equals(link.trim())) {
                    jsonObj = item;
                    break;
                }
            }

            if (jsonObj != null) {
                content = jsonObj.getString("content");
                goResult();
            } else {
                requestExtract();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
