/*
 * Runs one AI chat screen: the user types or picks a question, it is shown as a bubble with a
 * loading placeholder, and requestCreate sends the trimmed history as JSON to ChatRequest, whose
 * streamed events replace the placeholder with a typed-out answer. Two lists hold the state:
 * mChatInfos, handed to ChatRVAdapter2 through setData, holds the bubbles on screen, and
 * mChatInfosRequest holds the history sent to the server, stored in SPUtils under "chat_data" with
 * mTitle as key and written back after deletes, clears and finished answers. mSend and the
 * adapter's isSend/isTyping flags block a new question while one is pending or being typed.
 * bindView must run before initView, which builds the adapters and then loads saved or preset
 * content in iniData.
 */
package com.bl.aisphhcz.aiui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.KeyboardAction;
import com.bl.aisphhcz.aiui.activity.FavoriteRecordsActivity;
import com.bl.aisphhcz.aiui.adapter.rv.BaseRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.ChatExpRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.ChatRVAdapter2;
import com.bl.aisphhcz.aiui.adapter.rv.SendBottomAdapter;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.popup.CopyClearPopup;
import com.bl.aisphhcz.db.DBManager;
import com.bl.aisphhcz.manager.BanManager;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.manager.CoinManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizGetConsumeInfoRequest;
import com.bl.aisphhcz.network.ChatRequest;
import com.bl.aisphhcz.network.bean.DBFavoriteRecords;
import com.bl.aisphhcz.network.bean.MessageResultBean;
import com.bl.aisphhcz.network.bean.SendBottomBean;
import com.bl.aisphhcz.network.bean.StreamChatErrInfo;
import com.bl.aisphhcz.network.bean.StreamChatInfo;
import com.bl.aisphhcz.network.bean.StreamInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.network.interfaces.OnChatListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.SlideRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.sse.EventSource;

/**
 * Chat screen fragment; HandlerAction supplies post, postDelayed and removeCallbacks used for
 * delayed UI steps, KeyboardAction supplies hideKeyboard.
 */
public class ChatFragment extends BaseFragment implements HandlerAction, KeyboardAction {

    /**
     * Tool settings from the "TEXT" argument: example questions, description, the system prompt
     * sent with each request, and an optional canned first exchange.
     */
    private ToolsBean mToolsBean;
    private ChatRVAdapter2 mChatRVAdapter;
    /**
     * Single shared loading placeholder; it is reused for every question, and code that removes it
     * by object relies on there being only one instance.
     */
    private StreamInfo mChatInfoAnim;
    List<StreamInfo> mChatInfos = new ArrayList<>();
    /**
     * History sent to the server and persisted; initRequestParams trims it in place, so it can be
     * shorter than what is on screen.
     */
    List<StreamInfo> mChatInfosRequest = new ArrayList<>();
    private ChatRequest mChatRequest;
    /**
     * True from the send until the first stream event, failure or close; it is volatile because
     * the stream callbacks set it and UI clicks read it.
     */
    private volatile boolean mSend = false;
    /**
     * Updated by the NestedScrollView listener; canScrollToBottom only auto-scrolls while the user
     * is within 100 px of the end.
     */
    private boolean mIsNearBottom = true;
    /**
     * At most this many of the last on-screen items are copied into an empty request history by
     * requestCreate.
     */
    private final int mMax = 20;
    /**
     * Above this many on-screen items requestCreate stops and offers a reset instead of sending.
     */
    private final int  mMaxChats = 500;
    /**
     * Storage key for this chat's history; iniData falls back to "chat" when the argument is
     * empty.
     */
    private String mTitle;
    /**
     * Set when the user stops or resets mid-answer so the request's onClose clears any leftover
     * typing text; cleared again when typing or a new send starts.
     */
    private boolean mIsStopAnswer = false;
    private NestedScrollView mNestedScrollView;
    private SlideRecyclerView mRecyclerView;
    private EditText mInputEt;
    private RecyclerView sendBottomRecycler;
    private ImageView mSendIv;
    private TextView mResetTv;

    private TextView mFreeTimesTv;
    private LinearLayout mChatExpLl;
    private TextView mExpTitleTv;
    private TextView mExpSubNameTv;
    private RecyclerView mChatExpRv;
    private TextView mStopTv;
    /**
     * mMSendIv and mMStopTv look up the same ids as mSendIv and mStopTv, so each pair refers to
     * one view.
     */
    private View mMSendIv, mPhotoFetchIv, mMStopTv;

    private SendBottomAdapter mSendBottomAdapter;

    /**
     * Finds every view from the inflated layout and routes the four clickable views to
     * onViewClicked; it must run before initView, which uses these fields.
     */
    private void bindView(View view) {
        mNestedScrollView = view.findViewById(R.id.nested_scrollview);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        mInputEt = view.findViewById(R.id.m_input_et);
        sendBottomRecycler = view.findViewById(R.id.send_bottom_recycler);
        mSendIv = view.findViewById(R.id.m_send_iv);
        mResetTv = view.findViewById(R.id.reset_tv);
        mFreeTimesTv = view.findViewById(R.id.free_times_tv);
        mChatExpLl = view.findViewById(R.id.chat_exp_ll);
        mExpTitleTv = view.findViewById(R.id.exp_title_tv);
        mExpSubNameTv = view.findViewById(R.id.exp_subName_tv);
        mChatExpRv = view.findViewById(R.id.chat_exp_rv);

        mStopTv = view.findViewById(R.id.m_stop_tv);

        mMSendIv = view.findViewById(R.id.m_send_iv);
        mPhotoFetchIv = view.findViewById(R.id.photo_fetch_iv);
        mMStopTv = view.findViewById(R.id.m_stop_tv);

        mMSendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mPhotoFetchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mMStopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

    }

    /**
     * Handles taps in the bottom tool grid; positions 0 and 1 match the two entries built by
     * createSendBottomData, image recognition then favorites.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            switch (position) {
                case 0:
                    //图片提取
                    DialogHelper.photoFetchDialog(requireActivity());
                    break;
                case 1:
                    //收藏记录
                    startActivity(new Intent(requireContext(), FavoriteRecordsActivity.class));
                    break;
            }
        }
    };

    /**
     * Clears both the on-screen list and the request history, then persists the now-empty history
     * so iniData sees no saved chat on the next load.
     */
    private void delAll(){
        mChatRVAdapter.getData().clear();
        mChatInfosRequest.clear();
        mChatRVAdapter.notifyDataSetChanged();
        SPUtils.put("chat_data",mTitle,GsonUtils.beanToJson(mChatInfosRequest));
    }

    /**
     * Send button doubles as a toggle: with empty input it opens or closes the bottom tool grid,
     * with text it sends.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.m_send_iv) {
            String question = mInputEt.getText().toString().trim();
            if (StringUtil.isEmpty(question)) {
                // The tag, set to icon_add in initView before any click, records the panel state;
                // the text watcher changes only the image, so the tag still reflects whether the
                // grid is open.
                if ((int) mSendIv.getTag() == R.mipmap.icon_cancel) {
                    sendBottomRecycler.setVisibility(View.GONE);
                    mSendIv.setImageResource(R.mipmap.icon_add);
                    mSendIv.setTag(R.mipmap.icon_add);
                } else {
                    // Opening the grid from the add state hides the soft keyboard so the two do
                    // not overlap.
                    if ((int) mSendIv.getTag() == R.mipmap.icon_add) {
                        hideKeyboard(mInputEt);
                    }
                    sendBottomRecycler.setVisibility(View.VISIBLE);
                    mSendIv.setImageResource(R.mipmap.icon_cancel);
                    mSendIv.setTag(R.mipmap.icon_cancel);
                }
            } else {
                // No network means no send; the typed text stays in the box for a retry.
                if (! Utils.isHasNet(BaseApplication.getInstance())) {
                    u3007o08u30078888_2.O8("请检查网络");
                    return;
                }
                sendBottomRecycler.setVisibility(View.GONE);
                addQuestion(question);
            }
        } else if (id == R.id.photo_fetch_iv) {
            DialogHelper.photoFetchDialog(requireActivity());
        } else if (id == R.id.reset_tv) {
            // A reset while a request is pending or an answer is typing is refused rather than cut
            // off.
            if (mSend || mChatRVAdapter.isTyping()) {
                toast("思考中，请稍后尝试");
                return;
            }
            Utils.showTip(getActivity(), "是否要重置对话？", "取消", "重置", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // Position 1 is the second button, the reset choice.
                    if (position == 1) {
                        // If an answer is still animating, it is stopped first the same way the
                        // stop button does, so no delayed typing runs against the cleared list.
                        if (mStopTv.getVisibility() == View.VISIBLE) {
                            mIsStopAnswer = true;
                            mStopTv.setVisibility(View.GONE);
                            removeCallbacks();
                            mChatRVAdapter.removeCallbacks();
                            ChatRequest.getInstance().removeEventListener();
                            mChatRVAdapter.clearTypingText();

                        }
                        reset();
                    }
                }
            });
        } else if (id == R.id.m_stop_tv) {
            // Stopping cuts the answer in three places: fragment callbacks pending via
            // postDelayed, the adapter's typing callbacks, and the stream listener on the shared
            // ChatRequest; clearTypingText then drops the text not yet shown.
            mIsStopAnswer = true;
            mStopTv.setVisibility(View.GONE);
            removeCallbacks();
            mChatRVAdapter.removeCallbacks();
            ChatRequest.getInstance().removeEventListener();
            mChatRVAdapter.clearTypingText();
        }
    }

    /**
     * Builds the fragment with the chat title, an optional question asked as soon as the view is
     * set up, and the tool settings.
     */
    public static ChatFragment newInstance(String title, String key, ToolsBean toolsBean) {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        args.putString("TITLE", title);
        args.putString("KEY", key);
        args.putParcelable("TEXT", toolsBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks run in order: a repeat tap within 2000 ms or a busy chat, then login, then for
     * non-VIP users a coin balance above zero; any failure returns before anything is shown.
     */
    private void addQuestion(String question) {
        if (Utils.isFastDoubleClick(2000) || mSend || mChatRVAdapter.isTyping()) {
            toast("思考中，请稍后尝试");
            return;
        }
        if (! UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(requireActivity())) {
            //跳转登录
            Utils.goLogin(requireActivity());
            return;
        }
        if (!ChargeManager.getInstance().isVip()) {//不是vip
            if (com.bl.aisphhcz.manager.CoinManager.getInstance().getCoin() <= 0) {
                toast(R.string.trial_procedure);
                Utils.goVipCenter(requireActivity(), 0);
                return;
            }
        }
        // The user bubble and the loading placeholder are appended to the on-screen list;
        // requestCreate later finds both at the end of the list.
        StreamInfo inputChat = new StreamInfo("user");
        inputChat.setContent(question);
        mChatInfos.add(inputChat);
        mChatRVAdapter.notifyItemInserted(mChatInfos.size() - 1);

        if (mChatInfoAnim == null) {
            mChatInfoAnim = new StreamInfo("load");
        }
        mChatInfos.add(mChatInfoAnim);
        mChatRVAdapter.notifyItemInserted(mChatInfos.size() - 1);
        scrollToBottom();
        // Size limit is on the JSON of the user bubble, so quoting and field names count too; only
        // the placeholder is removed, the oversized question stays visible.
        if (GsonUtils.beanToJson(inputChat).length() > 2000) {
            mChatInfos.remove(mChatInfoAnim);
            // After the removal the size equals the placeholder's old index, e.g. with 6 items the
            // placeholder sat at 5 and size is now 5.
            mChatRVAdapter.notifyItemRemoved(mChatInfos.size());
            toast("请精简提问内容后重试");
            return;
        }
        // Shows the stop button and clears the stop flag before the request starts.
        showStopAnswer();
        requestCreate(inputChat);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void addAnswer(StreamInfo chatInfo) {
        if (mChatRVAdapter != null) {
            if (mChatInfoAnim != null) {
                mChatRVAdapter.removeItem(mChatInfoAnim);
            }
            mChatRVAdapter.addItem(chatInfo);
            mChatRVAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void iniData() {
        String key = null, text = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("TITLE");
            mToolsBean = bundle.getParcelable("TEXT");
            key = bundle.getString("KEY");
            // Saved history defaults to "[]", which is the marker for no saved chat used by the
            // checks below.
            text = (String) SPUtils.get("chat_data", mTitle, "[]");
            if (mToolsBean.getQuestionList() != null) {
                mChatExpLl.setVisibility(View.VISIBLE);
                ChatExpRVAdapter chatExpRVAdapter = new ChatExpRVAdapter();
                chatExpRVAdapter.setOnItemClickListener((adapter, view, position) -> {
                    TextBean textBean = chatExpRVAdapter.getItem(position);
                    // Tapping an example question sends its text through the same checks as a
                    // typed question.
                    addQuestion(textBean.content);
                });
                Logger.log(GsonUtils.beanToJson(mToolsBean.getQuestionList()));
                chatExpRVAdapter.addData(mToolsBean.getQuestionList());

                mChatExpRv.setAdapter(chatExpRVAdapter);
                mChatExpRv.setLayoutManager(new LinearLayoutManager(requireContext()));

                mInputEt.setHint("向AI提问");
                mExpSubNameTv.setText(mToolsBean.getDesc());
            } else {
                mChatExpLl.setVisibility(View.GONE);
                mInputEt.setHint("想和我聊点什么？");
            }

            // Canned exchange plays only when the tool has a first message and there is no saved
            // history, so reopening or resetting a chat replays it only after the history was
            // cleared.
            if (!StringUtil.isEmpty(mToolsBean.firstContent) && "[]".equals(text)) {

                if (!StringUtil.isEmpty(mToolsBean.firstContent)) {
                    StreamInfo inputChat = new StreamInfo("user");
                    inputChat.setContent(mToolsBean.firstContent);
                    mChatInfos.add(inputChat);
                }
                if (mChatInfoAnim == null) {
                    mChatInfoAnim = new StreamInfo("load");
                }
                mChatInfos.add(mChatInfoAnim);
                mChatRVAdapter.notifyDataSetChanged();
                // After 650 ms addAnswer swaps the placeholder for the canned reply; these canned
                // bubbles go only to the on-screen list, not to the request history.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StreamInfo chatInfo = new StreamInfo("assistant");
                        chatInfo.setContent(mToolsBean.secondContent);
                        addAnswer(chatInfo);
                    }
                }, 650);
            }
        }

        if (StringUtil.isEmpty(mTitle)) {
            mTitle = "chat";
        }
        // Saved history without any user entry is treated as empty and wiped; returning here also
        // skips filling the tool grid and the automatic "KEY" question.
        if (! "[]".equals(text)) {
            if (! text.contains("\"role\":\"user\"")) {
                SPUtils.put("chat_data", mTitle, "[]");
                return;
            } else {
                // Restored items go only to the on-screen list; mChatInfosRequest stays empty, so
                // the first send rebuilds it from the last mMax items on screen.
                mChatInfos.addAll(GsonUtils.jsonToList(text, StreamInfo.class));

                mChatRVAdapter.notifyDataSetChanged();
                // Scroll is delayed 200 ms so the list has laid out the restored items first.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom();
                    }
                }, 200);
            }

        }
        mSendBottomAdapter.setNewInstance(createSendBottomData());
        if (! StringUtil.isEmpty(key)) {
            addQuestion(key);
        }

    }

    /**
     * Shows the remaining free count from CoinManager for non-VIP users and hides it for VIPs;
     * also rerun on the "userinfo" bus event.
     */
    private void initFree() {
        if (! ChargeManager.getInstance().isVip()) {
            mFreeTimesTv.setText("免费次数" + com.bl.aisphhcz.manager.CoinManager.getInstance().getCoin());
            mFreeTimesTv.setVisibility(View.VISIBLE);
        } else {
            mFreeTimesTv.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request JSON from mChatInfosRequest, editing the list in place: runs of the same
     * role collapse to their last entry, the oldest entry is dropped while the JSON is 2000
     * characters or more, and an even count loses its oldest entry, each drop followed by a full
     * recursive pass.
     */
    private String initRequestParams() {

            for (int i = 0; i < mChatInfosRequest.size(); i++) {
                // For roles user, assistant, assistant, assistant, user: at i=2 count grows to 2,
                // subList(1, 3) is cleared, leaving user, assistant, user, so only the last of
                // each run survives.
                if (i > 0 && mChatInfosRequest.get(i).getRole().equals(mChatInfosRequest.get(i - 1).getRole())) {
                    int count = 1;
                    while (i + count < mChatInfosRequest.size() && mChatInfosRequest.get(i + count).getRole().equals(mChatInfosRequest.get(i).getRole())) {
                        count++;
                    }
                    mChatInfosRequest.subList(i - 1, i + count - 1).clear();
                    if (i + count < mChatInfosRequest.size()) {
                        i += count - 1;
                    }
                }
            }

            String params = GsonUtils.beanToJson(mChatInfosRequest);


            // Dropping one entry per call and recursing repeats until the JSON fits under 2000
            // characters or the list is empty.
            if (mChatInfosRequest.size() > 0 && params.length() >= 2000) {
                mChatInfosRequest.remove(0);
                params = initRequestParams();
            }
            // An odd count is required; with alternating roles ending on the new user question,
            // e.g. assistant, user, assistant, user becomes user, assistant, user, so the history
            // starts with a user turn.
            if (mChatInfosRequest.size() % 2 == 0) {
                mChatInfosRequest.remove(0);
                params = initRequestParams();
            }
            Logger.log("mChatInfosRequest.size() = " + mChatInfosRequest.size());
            return params;
    }

    /**
     * Shows the reset button only once more than two bubbles exist; posting it runs the check
     * after list changes already queued on the handler.
     */
    private void initReset() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mChatInfos.size() > 2) {
                    mResetTv.setVisibility(View.VISIBLE);
                } else {
                    mResetTv.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        mSendBottomAdapter = new SendBottomAdapter();
        mSendBottomAdapter.setOnItemClickListener(itemClickListener);
        GridLayoutManager grid = new GridLayoutManager(requireContext(), 4);
        sendBottomRecycler.setLayoutManager(grid);
        sendBottomRecycler.setAdapter(mSendBottomAdapter);
        mChatRVAdapter = new ChatRVAdapter2(requireContext());
        // Adapter's onClose persists the history once its output has finished, but not while a
        // request is still pending, so a half-built history is not saved.
        mChatRVAdapter.setOnChatListener(new OnChatListener() {
            @Override
            public void onClose() {
                Logger.log("ccc isSend = " + mChatRVAdapter.isSend() + ";isTyping = "+mChatRVAdapter.isTyping()+";mChatRVAdapter.getItemCount() = "+mChatRVAdapter.getItemCount());
                if (! mSend) {
                    SPUtils.put("chat_data", mTitle, GsonUtils.beanToJson(mChatInfosRequest));
                    mChatRVAdapter.notifyItemChanged(mChatRVAdapter.getItemCount() - 1);
                }
            }
        });
        mChatRVAdapter.setData(mChatInfos);
        mChatRVAdapter.setOnChildClickListener(R.id.del_tv, new BaseRVAdapter.OnChildClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // Delete removes the same object from the request history first, reading it from
                // mChatInfos before the display list loses it, then saves.
                mChatInfosRequest.remove(mChatInfos.get(position));
                mChatRVAdapter.getData().remove(position);
                mChatRVAdapter.notifyDataSetChanged();
                SPUtils.put("chat_data", mTitle, GsonUtils.beanToJson(mChatInfosRequest));
            }
        });

        mChatRVAdapter.setOnTypeAnimotionListener(new ChatRVAdapter2.OnTypeAnimotionListener() {
            @Override
            public void onStart() {
                mStopTv.setVisibility(View.VISIBLE);
                mIsStopAnswer = false;
            }

            @Override
            public void onStop() {
                if (! mChatRVAdapter.isTyping()) {
                    mStopTv.setVisibility(View.GONE);
                }
            }
        });

        mChatRVAdapter.setOnChildClickListener(R.id.chat_reanswer_tv, new BaseRVAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                Logger.log("aaa isSend = " + mChatRVAdapter.isSend() + ";isTyping = "+mChatRVAdapter.isTyping());
                // Re-answer is blocked while the adapter reports a send or a typing animation.
                if (mChatRVAdapter.isSend() || mChatRVAdapter.isTyping()) {
                    toast("思考中，请稍后尝试");
                    return;
                }
                StreamInfo chatInfo = mChatRVAdapter.getItem(position);

                // Walks back from the tapped bubble past assistant bubbles to the nearest earlier
                // non-assistant one and asks its text again; at position 0 the tapped bubble
                // itself is used.
                while (chatInfo.isAssistant() && position > 0) {
                    chatInfo = mChatRVAdapter.getItem(--position);
                }
                addQuestion(chatInfo.getContent());
            }
        });
        mChatRVAdapter.setOnChildClickListener(R.id.chat_export_tv, new BaseRVAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                Logger.log("bbb isSend = " + mChatRVAdapter.isSend() + ";isTyping = "+mChatRVAdapter.isTyping());

                if (mChatRVAdapter.isSend() || mChatRVAdapter.isTyping()) {
                    toast("思考中，请稍后尝试");
                    return;
                }
                StreamInfo chatInfo = mChatRVAdapter.getItem(position);

                ClipboardHelper.getInstance().copyToClipBoard(requireActivity(), chatInfo.getContent());

            }
        });
        // Long press opens a popup with delete, copy, clear-all and favorite actions anchored at
        // the bubble's avatar; returning false leaves the long press unconsumed.
        mChatRVAdapter.setOnItemLongClickListener(new BaseRVAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position) {

                new CopyClearPopup.Builder(requireContext())
                        .setAnimStyle(R.style.IOSAnimStyle)
                        .setOnClickListener(R.id.del_tv, (basePopup, childView) -> {
                            mChatInfosRequest.remove(mChatInfos.get(position));
                            mChatRVAdapter.getData().remove(position);
                            mChatRVAdapter.notifyDataSetChanged();
                            SPUtils.put("chat_data", mTitle, GsonUtils.beanToJson(mChatInfosRequest));
                            basePopup.dismiss();
                            toast("删除成功");

                        })
                        .setOnClickListener(R.id.copy_tv, (basePopup, childView) -> {
                            StreamInfo chatInfo = mChatRVAdapter.getItem(position);
                            ClipboardHelper.getInstance().copyToClipBoard(requireContext(), chatInfo.getContent());
                            basePopup.dismiss();
                            toast("复制成功");
                        })
                        .setOnClickListener(R.id.del_all_tv, (basePopup, childView) -> {
                            delAll();
                            basePopup.dismiss();
                            toast("清空成功");
                        })
                        .setOnClickListener(R.id.collect_tv, (basePopup, childView) -> {
                            // Favorite stores the text currently shown in the bubble's TextView,
                            // which during typing can be only part of the answer.
                            TextView textView = itemView.findViewById(R.id.content_tv);
                            String content = textView.getText().toString();
                            DBFavoriteRecords dbFavoriteRecords = new DBFavoriteRecords();
                            dbFavoriteRecords.record = content;
                            DBManager.getRecordsDao().insert(dbFavoriteRecords);
                            basePopup.dismiss();
                            toast("收藏成功");
                        })
                        .setGravity(Gravity.BOTTOM)
                        .showAsDropDown(itemView.findViewById(R.id.head_iv));
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Stack-from-end keeps short chats pinned to the bottom of the list.
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mChatRVAdapter);
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int contentHeight = v.getChildAt(0).getHeight();
            int viewHeight = v.getHeight();
            // Example: content 2000 px, view 1800 px, scrolled 150 px gives 50 px to the bottom,
            // inside the 100 px threshold, so auto-scroll stays on.
            int distanceToBottom = contentHeight - viewHeight - scrollY;
            int threshold = 100; // 设定一个阈值，可根据需求调整
            mIsNearBottom = distanceToBottom <= threshold;
        });
        // Initial tag must be set here because onViewClicked casts the tag to int on every send
        // tap.
        mSendIv.setImageResource(R.mipmap.icon_add);
        mSendIv.setTag(R.mipmap.icon_add);
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty input shows the send icon without touching the tag; clearing the text
                // resets both image and tag to the add state.
                if (editable.length() > 0) {
                    mSendIv.setImageResource(R.mipmap.icon_send);
                } else {
                    mSendIv.setImageResource(R.mipmap.icon_add);
                    mSendIv.setTag(R.mipmap.icon_add);
                }
            }
        });
        // When the keyboard opens the tool grid closes and the list jumps to the end; focus is
        // requested after 200 ms so layout has settled.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), isOpen -> {
            if (isOpen) {
                mSendIv.setImageResource(R.mipmap.icon_send);
                sendBottomRecycler.setVisibility(View.GONE);
                scrollToBottom();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mInputEt.requestFocus();
                    }
                }, 200);
            } else {
                if (mInputEt.getText().length() <= 0) {
                    mSendIv.setImageResource(R.mipmap.icon_add);
                    mSendIv.setTag(R.mipmap.icon_add);
                }
            }
        });
        iniData();
        initFree();
        initReset();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the view is attached by the fragment machinery on return.
        View view = inflater.inflate(R.layout.fragment_chat, null);
        bindView(view);
        // Registered before initView, so refresh events can arrive while setup is still running;
        // onDestroy unregisters.
        RxBus.get().register(this);
        initView();
        return view;
    }

    /**
     * Prepares the request history and starts the stream; the loading placeholder must be the last
     * on-screen item because each stream event writes at getItemCount() - 1.
     */
    private void requestCreate(StreamInfo inputChat) {
        if(mChatRVAdapter.getData()!=null && mChatRVAdapter.getData().size()>mMaxChats){
            // Over mMaxChats items nothing is sent; either choice removes the placeholder, and
            // choosing the second button also resets the chat.
            Utils.showTip(requireActivity(), "聊天记录过多，建议清空重置？", "取消", "确定", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        reset();
                    }
                    mChatRVAdapter.getData().remove(mChatInfoAnim);
                    mChatRVAdapter.notifyDataSetChanged();
                }
            });
            return;
        }
        // An empty history, as after restoring saved data, is rebuilt from the last up to 20
        // on-screen items in order, skipping ones flagged as sensitive; for 30 items it copies
        // indices 10 to 29.
        if (mChatRVAdapter.getData() != null && mChatInfosRequest.isEmpty()) {

            int count = mChatRVAdapter.getData().size();
            int count1 = Math.min(mMax, count);
            for(int i = count1;i>0;i--){
                StreamInfo item = mChatRVAdapter.getItem(count-i);
                if (!item.isSensitiveWords()){
                    mChatInfosRequest.add(item);
                }
            }


        }
        // The copied tail includes the placeholder and usually the new question; removing the
        // placeholder leaves the question last, so it is added only when it is not already there.
        mChatInfosRequest.remove(mChatInfoAnim);
        if (! inputChat.equals(mChatInfosRequest.get(mChatInfosRequest.size() - 1))) {
            mChatInfosRequest.add(inputChat);
            initReset();
        }

        String params = initRequestParams();

        mChatRVAdapter.clearTypingText();
        mInputEt.setText("");
        //隐藏键盘
        hideKeyboard(mInputEt);

        // mSend is set just before the network call; every callback path below clears it.
        mSend = true;
        // New answer bubble, filled from the first stream event; until then getContent() is null,
        // which marks the first chunk.
        StreamInfo chatInfo = new StreamInfo("assistant");
        mChatRequest = ChatRequest.getInstance();
        mChatRequest.requestChat2(params, mToolsBean.getSystem(), new OnChatListener() {
            @Override
            public void onClose() {
                // Stream close frees the chat for the next question and refreshes the reset
                // button; text left by a stopped answer is cleared here.
                mSend = false;
                mChatRVAdapter.setSend(false);
                if (mIsStopAnswer) {
                    mChatRVAdapter.clearTypingText();
                }
                initReset();
            }

            @Override
            public void onFailed() {
                mSend = false;
                mChatRVAdapter.setSend(false);

                // On failure the placeholder and stop button are removed on the UI thread; the
                // user bubble stays.
                post(new Runnable() {
                    @Override
                    public void run() {
                        mChatRVAdapter.getData().remove(mChatInfoAnim);
                        mChatRVAdapter.notifyDataSetChanged();
                        mStopTv.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void onSuccess(EventSource eventSource, String lastEventId, String type, String data) {
                // Cleared on every event, so after the first chunk only the adapter's typing state
                // blocks new questions.
                mSend = false;
                post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Code "406" marks sensitive content: both bubbles are flagged and
                            // dropped from the history, the stream is cancelled, BanManager is
                            // called for the current user and the server message is typed into the
                            // answer bubble.
                            if ("406".equals(jsonObject.getString("code"))) {
                                // 敏感词
                                chatInfo.setSensitiveWords(true);
                                inputChat.setSensitiveWords(true);
                                mChatInfosRequest.remove(inputChat);
                                mChatInfosRequest.remove(chatInfo);
                                eventSource.cancel();
                                BanManager.getInstance().banAccount(requireActivity(), UserBizInfo.instance().userid);
                                streamCgatErr(jsonObject, chatInfo);
                                return;
                            }
                            StreamChatInfo streamChatInfo = GsonUtils.jsonToBean(data, StreamChatInfo.class);
                            if (streamChatInfo != null && streamChatInfo.code == 200) {

                                // First chunk: charges one use through aiLimit(1), puts the first
                                // character into the bubble that replaces the placeholder and adds
                                // the answer to the history; the rest is typed after 50 ms so the
                                // new bubble is bound first.
                                if (chatInfo.getContent() == null) {
                                    new BizGetConsumeInfoRequest(requireActivity()).aiLimit(1);
                                    chatInfo.setContent(streamChatInfo.getChatInfo().substring(0, 1));
                                    mChatRVAdapter.getData().set(mChatRVAdapter.getItemCount() - 1, chatInfo);
                                    mChatInfosRequest.add(chatInfo);

                                    postDelayed(() -> {
                                        mChatRVAdapter.notifyItemChanged(mChatRVAdapter.getItemCount() - 1);
                                        mChatRVAdapter.setTypingText(streamChatInfo.getChatInfo().substring(1), mChatRVAdapter.getItemCount() - 1);
                                    }, 50);

                                } else {
                                    // Later chunks only feed more text to the typing animation of
                                    // the last bubble.
                                    postDelayed(() -> {
                                        mChatRVAdapter.setTypingText(streamChatInfo.getChatInfo(), mChatRVAdapter.getItemCount() - 1);

                                    }, 50);

                                }

                            } else if (streamChatInfo.code == 400) {
                                // 敏感词
                                chatInfo.setSensitiveWords(true);
                                inputChat.setSensitiveWords(true);
                                mChatInfosRequest.remove(inputChat);
                                mChatInfosRequest.remove(chatInfo);
                                eventSource.cancel();


                                // A 400 message may be JSON carrying a result field; when it
                                // parses with a non-empty result, that text is shown instead, with
                                // a default text when the message is empty.
                                if(StringUtil.isEmpty(streamChatInfo.message)){
                                    streamChatInfo.message = "服务器错误，请修改后重试!";
                                }
                                MessageResultBean resultBean = GsonUtils.jsonToBean(streamChatInfo.message, MessageResultBean.class);
                                if(resultBean!=null&&!StringUtil.isEmpty(resultBean.getResult())){
                                    streamChatInfo.message = resultBean.getResult();
                                }
                                // First character is shown at once and the rest is typed after 50
                                // ms, as for normal answers; this text is not added to the
                                // history.
                                chatInfo.setContent(streamChatInfo.message.substring(0, 1));
                                mChatRVAdapter.getData().set(mChatRVAdapter.getItemCount() - 1, chatInfo);
                                postDelayed(() -> {
                                    mChatRVAdapter.notifyItemChanged(mChatRVAdapter.getItemCount() - 1);
                                    mChatRVAdapter.setTypingText(streamChatInfo.message.substring(1), mChatRVAdapter.getItemCount() - 1);

                                }, 50);


                            } else {
                                // A missing-user message sends the user to login without removing
                                // the placeholder; any other code shows the message as a toast and
                                // drops the placeholder.
                                if ("用户id不存在".equals(streamChatInfo.message)) {
                                    eventSource.cancel();
                                    Utils.goLogin(requireActivity());
                                    return;
                                }
                                toast(streamChatInfo.message);
                                mChatRVAdapter.getData().remove(mChatInfoAnim);
                                mChatRVAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            // Any exception while handling an event, including a JSON parse
                            // failure, cancels the stream and retries the data as a
                            // StreamChatErrInfo; only its code 200 shows text, taken from the
                            // first result or else the message, as a flagged answer bubble
                            // appended after the placeholder is removed.
                            Logger.log(e.getMessage());
                            eventSource.cancel();
                            StreamChatErrInfo streamChatErrInfo = GsonUtils.jsonToBean(data, StreamChatErrInfo.class);
                            if (streamChatErrInfo != null) {
                                if (streamChatErrInfo.getCode() == 200) {
                                    try{
                                        List<?>   errList = streamChatErrInfo.getData().getResults();
                                        chatInfo.setContent((String) errList.get(0));
                                    }catch(Exception e2){
                                        chatInfo.setContent(streamChatErrInfo.getMessage());
                                    }

                                    chatInfo.setSensitiveWords(true);
                                    inputChat.setSensitiveWords(true);

                                    mChatInfosRequest.remove(inputChat);
                                    mChatInfosRequest.remove(chatInfo);
                                    mChatRVAdapter.getData().remove(mChatInfoAnim);
                                    mChatRVAdapter.getData().add(chatInfo);
                                    mChatRVAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                });
            }
        });

    }

    /**
     * Runs after the next layout pass: scrolls the list to its last item when that item is not
     * visible, then scrolls the outer NestedScrollView fully down since the list sits inside it.
     */
    private void scrollToBottom() {
        if (mRecyclerView == null) return;
        mRecyclerView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int last = layoutManager.findLastVisibleItemPosition();
            int end = mChatRVAdapter.getItemCount() - 1;
            if (last != end) {
                mRecyclerView.scrollToPosition(end);
            }
            // 滚动到底部
            mNestedScrollView.post(() -> mNestedScrollView.fullScroll(View.FOCUS_DOWN));
        });
    }

    /**
     * Shows a server error message in the answer bubble: pending typing is cancelled, the first
     * character replaces the last item at once and the rest is typed after 50 ms; a missing
     * "message" key throws JSONException to the caller.
     */
    private void streamCgatErr(JSONObject jsonObject, StreamInfo chatInfo) throws JSONException {
        mChatRVAdapter.removeCallbacks();
        final String message = jsonObject.getString("message");
        chatInfo.setContent(message.substring(0, 1));
        mChatRVAdapter.getData().set(mChatRVAdapter.getItemCount() - 1, chatInfo);
        postDelayed(() -> {
            mChatRVAdapter.notifyItemChanged(mChatRVAdapter.getItemCount() - 1);
            mChatRVAdapter.setTypingText(message.substring(1), mChatRVAdapter.getItemCount() - 1);

        }, 50);
    }

    /**
     * Auto-scroll entry for bus events; it respects the user's position so reading older messages
     * is not interrupted.
     */
    public void canScrollToBottom() {
        if (mIsNearBottom) {
            scrollToBottom();
        }
    }

    /**
     * Clears everything, reloads arguments and any canned intro through iniData, then updates the
     * reset button.
     */
    public void reset() {
        delAll();
        iniData();
        initReset();
    }

    private void showStopAnswer() {
        mStopTv.setVisibility(View.VISIBLE);
        mIsStopAnswer = false;
    }

    /**
     * Builds the two tool-grid entries; their order must match the position switch in
     * itemClickListener.
     */
    public List<SendBottomBean> createSendBottomData() {
        List<SendBottomBean> list = new ArrayList<>();
        int[] pics = {R.mipmap.icon_identify, R.mipmap.icon_collect};
        String[] titles = {"图片识别", "收藏记录"};
        for (int i = 0; i < 2; i++) {
            SendBottomBean beanX = new SendBottomBean();
            beanX.setSendBottomPic(pics[i]);
            beanX.setSendBottomTitle(titles[i]);
            list.add(beanX);
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mChatRVAdapter.removeCallbacks();
        RxBus.get().unregister(this);
        if (mChatRequest != null) {
            mChatRequest.removeEventListener();
        }
    }

    /**
     * Bus handler on the main thread for the "refresh" tag: scroll requests, text from the camera
     * crop flow, and user info changes.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("refresh"))
    public void onRefresh(RefreshEvent refresh) {
        String refreshValue = refresh.type;
        if ("SCROLL_BOTTOM".equals(refreshValue)) {
            canScrollToBottom();
        } else if ("camera_sysc".equals(refreshValue)) {
            inputChangedListener();
        } else if(refreshValue.equals("userinfo")){
            initFree();
        }
    }

    /**
     * Puts the stored crop text into the input and moves the cursor to its end; with no stored
     * text the current input is kept.
     */
    private void inputChangedListener(){
        String cameraText = (String) SPUtils.get("crop_txt", "");
        if (StringUtil.isNotEmpty(cameraText)) {
            mInputEt.setText(cameraText);
        }
        int selection = mInputEt.getText().toString().length();
        if(selection<0) selection = 0;
        mInputEt.setSelection(selection);
    }
}
