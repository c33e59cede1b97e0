/*
 * Fragment that takes a pasted share link and, depending on its "key" argument, either extracts
 * the narration text or fetches the media without a watermark. A click on the extract button
 * checks login, the rights callback and, in watermark mode, a storage permission, then sends the
 * link through BizRemoveWatermarkRequest. In text mode a video result goes on to ServerRecordTrans
 * for transcription, while image results and watermark results open result activities. Finished
 * transcriptions are cached in SPUtils as a JSON array of link/content pairs, so a repeated link
 * reopens the stored text without a new request. The isExtractLink flag is shared by the click
 * handler, the text watcher and the callbacks, and lets a repeat click reopen content instead of
 * starting another request.
 */
package com.bl.aisphhcz.aiui.extract;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.aiui.fragment.BaseAILoadFragment;
import com.bl.aisphhcz.manager.CoinManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizRemoveWatermarkRequest;
import com.bl.aisphhcz.network.bean.ExtractCopyDataInfo;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnTransCallBackListener;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.ServerRecordTrans;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.fenvero.common.widget.GradientView;
import com.google.gson.Gson;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ExtractCopyLinkFragment extends BaseAILoadFragment {

    public static final String TAG_FROM = "extract-copy-link";
    public static final String TAG_FROM2 = "remove-watermark-link";
    /**
     * SPUtils key under which the JSON array of cached link/content pairs is stored.
     */
    private static final String LINK_DATA = "LINK_DATA";
    private EditText mLinkEt;
    private TextView mTipTv;
    private GradientView mExtractTv;
    /**
     * True once a result for the current text has been requested or loaded. Editing the text, a
     * limit hit or a reply from extractLink resets it.
     */
    private boolean isExtractLink = false;
    private LinearLayout mTipLl;
    /**
     * Mode read from the "key" argument. Only TAG_FROM2 selects watermark removal; any other
     * value, including null, selects text extraction.
     */
    private String mFrom;
    private ServerRecordTrans recordTrans;
    /**
     * Last text result, or in image mode the joined picture addresses handed to the pictures
     * screen.
     */
    private String content;
    /**
     * Link text captured at click time. The transcription callback caches the result under this
     * value.
     */
    private String link;
    /**
     * Snapshot of the cache read on each extract click; saveLinkData appends to this snapshot.
     */
    private String linkJsonData = "[]";
    private String desc;
    private View
            mMClearLinkLl;
    /**
     * Bound to the same view id as mExtractTv and used only to attach the click listener.
     */
    private View
            mMExtractTv;
    private View
            mMCopyTv;

    private void bindView(View mBindSource) {
        mLinkEt = mBindSource.findViewById(R.id.m_link_et);
        mTipTv = mBindSource.findViewById(R.id.m_tip_tv);
        mExtractTv = mBindSource.findViewById(R.id.m_extract_tv);
        mTipLl = mBindSource.findViewById(R.id.m_tip_ll);
        mMClearLinkLl = mBindSource.findViewById(R.id.m_clear_link_ll);
        mMExtractTv = mBindSource.findViewById(R.id.m_extract_tv);
        mMCopyTv = mBindSource.findViewById(R.id.m_copy_tv);

        mMClearLinkLl.setOnClickListener(this::onClick);
        mMExtractTv.setOnClickListener(this::onClick);
        mMCopyTv.setOnClickListener(this::onClick);
    }

    private void extractCopy() {
        // The host activity must implement ToastAction or this cast throws. When the helper
        // returns true nothing is requested, and the flag is cleared so the next click tries
        // again.
        if (Utils.limitToRemoveCopyExtraction((ToastAction) requireActivity())) {
            isExtractLink = false;
            return;
        }
        // The loading dialog stays up until a callback dismisses it. For text extraction of a
        // video, that is the transcription callback in initView.
        showDialog("解析中...");
        if (TAG_FROM2.equals(mFrom)) {
            removeWaterMark();
        } else {
            extractLink();
        }
    }

    /**
     * Text-extraction path. Type 1 replies pass the play address to recordTrans and keep the
     * dialog open. Type 2 replies with at least one picture open the pictures screen. Every other
     * reply shows the unsupported-link toast.
     */
    private void extractLink() {
        BizRemoveWatermarkRequest bizRemoveWatermarkRequest = new BizRemoveWatermarkRequest(getActivity());
        bizRemoveWatermarkRequest.start2(mLinkEt.getText().toString(), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                // Any server reply clears the flag, so the next click on the same text sends a new
                // request unless the cache has an entry.
                isExtractLink = false;
                try {
                    ExtractCopyDataInfo dataInfo = new Gson().fromJson(result, ExtractCopyDataInfo.class);
                    // A reply counts only when Gson parses it, the code equals the string "0" and
                    // data is present. Anything else is treated as an unsupported link.
                    if (dataInfo != null && TextUtils.equals(dataInfo.getCode(), "0") && dataInfo.getData() != null) {
                        if (dataInfo.getData().getType() == 1) {
                            if (TextUtils.isEmpty(dataInfo.getData().getPlayAddr())) {
                                dismissDialog();
                                toast("暂不支持此链接！");
                                return;
                            }
                            recordTrans.startRecordTrans(dataInfo.getData().getPlayAddr(), false);
                        } else if (dataInfo.getData().getType() == 2) {
                            if (dataInfo.getData().getPics() != null && !dataInfo.getData().getPics().isEmpty()) {
                                desc = dataInfo.getData().getDesc();
                                dismissDialog();
                                content = joinPics(dataInfo.getData().getPics());
                                goPicsResult();
                            } else {
                                dismissDialog();
                                toast("暂不支持此链接！");
                            }
                        } else {
                            dismissDialog();
                            toast("暂不支持此链接！");
                        }
                    } else {
                        dismissDialog();
                        toast("暂不支持此链接！");
                    }
                } catch (Exception e) {
                    dismissDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                isExtractLink = false;
                dismissDialog();
                toast(TextUtils.isEmpty(msg) ? "下载失败" : msg);
            }

            @Override
            public void onFailed(String code, String msg) {
                isExtractLink = false;
                dismissDialog();
                toast(TextUtils.isEmpty(msg) ? "下载失败" : msg);
            }
        });
    }

    private void goPicsResult() {
        Intent intent = new Intent(getActivity(), ExtractResultPicsActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("content", content);
        intent.putExtra("mFrom", mFrom);
        intent.putExtra("extra_desc", desc);
        startActivity(intent);
    }

    private void goTextResult() {
        // Only spaces are removed before the comparison, so " No Text Found " becomes
        // "notextfound" and opens nothing. A tab or newline inside the text would still open the
        // result screen.
        if (!TextUtils.isEmpty(content) && !TextUtils.equals("notextfound", content.replace(" ", "").toLowerCase())) {
            Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        } else {
            // An empty or "notextfound" result shows a short message instead of opening the result
            // screen.
            u3007o08u30078888_2.O8("该资源无文案");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments mFrom stays null, which selects the text-extraction mode.
            mFrom = bundle.getString("key");
        }

        recordTrans = new ServerRecordTrans(getActivity(), new OnTransCallBackListener() {
            @Override
            public void onTransResult(int result, String transResult) {
                // Result 2 is the successful transcription. It logs the event, consumes coins,
                // caches the text under the clicked link, sets content, deducts usage for right
                // 21013 and opens the text result.
                if (result == 2) {
                    UmengUtil.useEventMapUserUse(UserBizInfo.userid, "success", "extract-copy-link");
                    CoinManager.getInstance().consume(true);

                    saveLinkData(link, transResult);
                    content = transResult;
                    //扣除使用次数
                    DataManager.getInstance().expendRights(requireActivity(), 21013, 1);
                    // goTextResult runs after the deduction, so rights are charged even when the
                    // text turns out to be empty.
                    goTextResult();
                } else if (result == 3 || result == 4) {
                    toast(transResult);
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, transResult, "extract-copy-link");
                }
                // The dialog is dismissed for every result code, including codes other than 2, 3
                // and 4, which otherwise do nothing.
                dismissDialog();
            }
        });

        mLinkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit means the stored content may no longer match the link, so the next
                // click must look it up or extract again.
                isExtractLink = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Watermark mode hides the tip block and relabels the button. Text mode fills in the tip
        // text and shows it.
        if (TAG_FROM2.equals(mFrom)) {
            mTipLl.setVisibility(View.GONE);
            mExtractTv.setText("去水印");
        } else {
            mTipTv.setText("1.本工具均可用于短视频链接/音视频等文件，提取解说旁白\n" +
                    "2.提取文案的音视频大小需小于" + 300 + "M");
            mTipLl.setVisibility(View.VISIBLE);
            mExtractTv.setText("提取文案");
        }
    }

    /**
     * Skips empty entries and puts "|" only between kept ones. For ["a", "", "b"] the result is
     * "a|b", and a list of only empty strings gives "".
     */
    private String joinPics(List<String> pics) {
        StringBuilder sb = new StringBuilder();
        for (String pic : pics) {
            if (StringUtil.isEmpty(pic)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(pic);
        }
        return sb.toString();
    }


    /**
     * Stores the mode under "key"; initView reads it back when the view is created.
     */
    public static ExtractCopyLinkFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("key", from);
        ExtractCopyLinkFragment fragment = new ExtractCopyLinkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters set on the root in XML are not applied.
        View mRoot = inflater.inflate(R.layout.fragment_extract_copy_link, null);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        RxBus.get().register(this);
        bindView(mRoot);
        initView();
        return mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void onClick(View view) {
        if (view.getId() == R.id.m_clear_link_ll) {
            mLinkEt.setText("");
        } else if (view.getId() == R.id.m_extract_tv) {
            // The link is captured and the cache is reread on each click, before any check, so
            // saveLinkData later works from this snapshot.
            link = mLinkEt.getText().toString();
            linkJsonData = (String) SPUtils.getLink(LINK_DATA, "[]");
            if (StringUtil.isEmpty(link)) {
                ToastUtil.show(getActivity(), "请粘贴短视频分享链接");
            } else {
                // Work proceeds only for a valid user who does not need visitor binding; otherwise
                // the login screen opens.
                if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(requireActivity())) {
                    isCanUse(isCanUse -> {
                        // A false callback value leads to the work below and true leads to the
                        // rights dialog. The base isCanUse always reports false.
                        if (!isCanUse) {
                            if (TAG_FROM2.equals(mFrom)) {
                                // Without the permission, only the permission screen opens. The
                                // user must click again after granting it.
                                if (PermissionUtils.checkPermission(requireActivity(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                    extractCopy();
                                } else {
                                    ArrayList<String> permissionDesTips = new ArrayList<>();
                                    permissionDesTips.add("存储权限用于保存视频");
                                    ArrayList<String> permissionList = new ArrayList<>();
                                    permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                                    Utils.goPermission(requireActivity(), permissionDesTips, permissionList);
                                }
                            } else {
                                // When the flag is already set, the click reopens the current
                                // content with no request and no cache lookup.
                                if (!isExtractLink) {
                                    try {
                                        // Reuse a cached result when this link was already extracted
                                        JSONArray arr = new JSONArray(linkJsonData);
                                        JSONObject obj = null;
                                        for (int i = 0; i < arr.length(); i++) {
                                            JSONObject o = arr.getJSONObject(i);
                                            String l = o.getString("link");
                                            // Both sides are trimmed, so a cached "abc " matches a
                                            // typed " abc".
                                            if (mLinkEt.getText().toString().trim().equals(l.trim())) {
                                                obj = o;
                                                break;
                                            }
                                        }
                                        if (obj != null) {
                                            isExtractLink = true;
                                            content = obj.getString("content");
                                            goTextResult();
                                        } else {
                                            // The flag is set before the request starts, so a
                                            // second click while it is pending reopens the old
                                            // content instead of sending a duplicate.
                                            isExtractLink = true;
                                            UmengUtil.useEvent("", "文案提取,短视频链接-提取文案");
                                            extractCopy();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    goTextResult();
                                }
                            }
                        } else {
                            showRightDialog();
                        }
                    });
                } else {
                    Utils.goLogin(requireActivity());
                }
            }
        }
    }

    /**
     * Watermark path. Type 1 opens ExtractLinkResultActivity with the description, play address,
     * cover and size, and type 2 opens the pictures screen. Unlike extractLink, its failure
     * callbacks leave the flag unchanged.
     */
    private void removeWaterMark() {
        BizRemoveWatermarkRequest bizRemoveWatermarkRequest = new BizRemoveWatermarkRequest(getActivity());
        bizRemoveWatermarkRequest.start2(mLinkEt.getText().toString(), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                isExtractLink = false;
                try {
                    ExtractCopyDataInfo dataInfo = new Gson().fromJson(result, ExtractCopyDataInfo.class);
                    if (dataInfo != null && TextUtils.equals(dataInfo.getCode(), "0") && dataInfo.getData() != null) {
                        if (dataInfo.getData().getType() == 1) {
                            dismissDialog();
                            // A size reported as the string "0.0" or an empty play address is
                            // treated as unsupported.
                            if (TextUtils.equals("0.0", dataInfo.getData().getSize())
                                    || TextUtils.isEmpty(dataInfo.getData().getPlayAddr())) {
                                toast("不支持的视频链接");
                                return;
                            }
                            UmengUtil.useEventMapUserUse(UserBizInfo.userid, "success", mFrom);
                            ExtractLinkResultActivity.start(requireActivity(), dataInfo.getData().getDesc(),
                                    dataInfo.getData().getPlayAddr(), dataInfo.getData().getCover(),
                                    dataInfo.getData().getSize());
                        } else if (dataInfo.getData().getType() == 2) {
                            if (dataInfo.getData().getPics() != null && !dataInfo.getData().getPics().isEmpty()) {
                                dismissDialog();
                                desc = dataInfo.getData().getDesc();
                                content = joinPics(dataInfo.getData().getPics());
                                goPicsResult();
                            } else {
                                dismissDialog();
                                toast("暂不支持此链接！");
                            }
                        } else {
                            dismissDialog();
                            toast("暂不支持此链接！");
                        }
                    } else {
                        dismissDialog();
                        toast("暂不支持此链接！");
                    }
                } catch (Exception e) {
                    dismissDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                toast(TextUtils.isEmpty(msg) ? "下载失败" : msg);
            }

            @Override
            public void onFailed(String code, String msg) {
                dismissDialog();
                toast(TextUtils.isEmpty(msg) ? "下载失败" : msg);
            }
        });
    }

    /**
     * Appends the pair and then drops entries from the front until the array fits the configured
     * count. With a limit of 3 and three stored entries, the new fourth entry pushes out the
     * oldest. A limit of 0 or below empties the array.
     */
    private void saveLinkData(String linkStr, String contentStr) {
        int linkCount = GrayControlManager.instance().getRecognizerNumbers();
        try {
            JSONArray arr = new JSONArray(linkJsonData);
            JSONObject object = new JSONObject();
            object.put("link", linkStr);
            object.put("content", contentStr);
            arr.put(object);
            while (arr.length() > linkCount) {
                arr.remove(0);
            }
            SPUtils.putLink(LINK_DATA, arr.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }

    /**
     * Completes the callback at once. Subclasses can override it to answer later or with true.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }

    public boolean isExtractLink() {
        return isExtractLink;
    }

    /**
     * Setting this to true from outside makes the next click reopen content without a request.
     */
    public void setExtractLink(boolean extractLink) {
        isExtractLink = extractLink;
    }

    /**
     * Offers three choices for right 21013. Choice 0 plays a rewarded video ad, and choices 1 and
     * 2 open the VIP center with arguments 1 and 0.
     */
    public void showRightDialog() {
        RightDeficienceDialog rightDialog = new RightDeficienceDialog(requireActivity());
        rightDialog.setData("21013", 0);
        rightDialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0:
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(requireActivity(), null, mFrom, new AdBase.AdListener() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                // The coin request is sent only after the reward callback, not
                                // when the ad merely shows or is dismissed.
                                DataManager.getInstance().addCoinsRequest(requireActivity(), 107, "watch-ad-reward", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // The per-user counter is read before the refresh and
                                        // stored as count + 1. For example, 2 becomes 3 after the
                                        // third rewarded view.
                                        int count = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        rightDialog.refreshData();
                                        u3007o08u30078888_2.O8("广告观看完成，获得1积分");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, count + 1);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        toast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onFail(String msg, int code) {
                                // A failed ad load shows its message and closes the loading
                                // dialog; the rights dialog stays open.
                                toast(msg);
                                dismissDialog();
                            }

                            @Override
                            public void onDismiss() {
                                dismissDialog();
                            }

                            @Override
                            public void onLoad() {

                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(requireActivity(), 1);
                        break;
                    case 2:
                        Utils.goVipCenter(requireActivity(), 0);
                        break;
                }
            }
        });
        rightDialog.show();
    }

}
