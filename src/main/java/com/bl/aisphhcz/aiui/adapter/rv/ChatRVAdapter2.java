/*
 * Renders a chat list of StreamInfo rows as user bubbles, assistant bubbles or an animated
 * placeholder, and types assistant replies out one character at a time. Reply chunks arrive
 * through setTypingText and queue in mTypingTexts. One delayed Runnable, started by
 * startTypingAnimation, walks the queue in order and appends a character every DURATION_PER_CHAR
 * ms to the row's StreamInfo content and to its bound TextView. isTyping keeps a second runnable
 * from starting, mTypingPosition marks the chunk being typed, and clearTypingText or
 * removeCallbacks reset that state. onTypeAnimotionListener is called without a null check, so it
 * must be set before any typing starts.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.StreamInfo;
import com.bl.aisphhcz.network.interfaces.OnChatListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.TextColorSizeHelper;
import com.bl.baseutils.glide.ImageLoader;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import com.bl.aisphhcz.utils.Utils;
import logging.Logger;

public class ChatRVAdapter2 extends AppAdapter<StreamInfo> implements HandlerAction, ToastAction {

    /**
     * View types follow the row's role: "user" gives TYPE_QUIZ, "assistant" gives TYPE_AI, and any
     * other role, null included, gives TYPE_ANIM.
     */
    private static final int TYPE_AI = 0;
    private static final int TYPE_ANIM = -1;
    private static final int TYPE_QUIZ = 1;
    /**
     * Milliseconds between typed characters, so a 200-character chunk takes about 10 seconds to
     * type.
     */
    public final static long DURATION_PER_CHAR = 50;
    OnTypeAnimotionListener onTypeAnimotionListener;
    private OnChatListener mOnChatListener;
    /**
     * Set true by clearTypingText. It lets setTypingText start typing even when mTypingPosition is
     * past 0, and it hides the reply menu row on bind.
     */
    private volatile boolean isSend;
    /**
     * Queue of chunks in arrival order; entries are only removed by clearTypingText.
     */
    private List<String> mTypingTexts = new ArrayList<>(); // 存储多个流输出的文本
    /**
     * The last chunk typed to its end; a chunk equal to it is skipped rather than typed again.
     */
    private String mTypingTextOld = null;
    /**
     * Index into mTypingTexts of the chunk being typed; only TypingFinish advances it.
     */
    private volatile int mTypingPosition = 0;              // 当前流的索引
    /**
     * True from the start of typing until the last queued chunk is finished.
     */
    private volatile boolean isTyping = false;

    public ChatRVAdapter2(@NonNull Context context) {
        super(context);
    }

    private void scrollToBottom() {
        // The scroll request is posted on the RxBus tag "refresh" and handled by whatever
        // subscribes to it.
        RxBus.get().post("refresh", new RefreshEvent("SCROLL_BOTTOM"));
    }

    /**
     * synchronized plus the isTyping check allow only one typing runnable at a time; chunks that
     * arrive meanwhile just wait in the queue. onStart fires at once, and the first character
     * follows DURATION_PER_CHAR ms later.
     */
    private synchronized void startTypingAnimation(int position, TextView textView) {
        if (isTyping) return;
        isTyping = true;
        onTypeAnimotionListener.onStart();
        postDelayed(new Runnable() {
            int currentIndex = 0;
            // Captured when the runnable is built: the chunk at mTypingPosition at that moment.
            String text = mTypingTexts.get(mTypingPosition);

            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // An empty chunk, or a repeat of the chunk last finished, is skipped without
                // typing.
                if (StringUtil.isEmpty(text) || text.equals(mTypingTextOld)) {
                    TypingFinish();
                } else if (position >= getItemCount()) {
                    // The row is gone, so the chunk is dropped rather than typed.
                    TypingFinish();
                } else if (currentIndex < text.length()) {
                    // Each tick appends one character to what the item already holds. Earlier
                    // chunks stay as a prefix, and the next chunk continues after them.
                    String mustText = getItem(position).getContent() + text.charAt(currentIndex);
                    // The view is null when the row is scrolled off. The item content is still
                    // updated, so a later rebind shows the progress so far.
                    TextView view = boundView();
                    // Highlighting applies only when a code fence appears after index 0. With a
                    // single fence the highlight runs to the end: for "ab```x", start = end = 2,
                    // so end becomes 6 and the highlighted part is "```x". Unlike onBindView, the
                    // fence marks stay in the text while typing.
                    int start = mustText.indexOf("```");
                    if (start > 0) {
                        int end = mustText.lastIndexOf("```");
                        end = start == end ? mustText.length() : end;
                        List<TextColorSizeHelper.SpanInfo> textBeanList = new ArrayList<>();
                        String content = mustText.substring(start, end);
                        // The fenced part is drawn at 16dp in a fixed green, and tapping it copies
                        // that part to the clipboard and shows a toast.
                        textBeanList.add(new TextColorSizeHelper.SpanInfo(content, Utils.dip2px(getContext(), 16.0F), Color.parseColor("#43B478"), new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ClipboardHelper.getInstance().copyToClipBoard(getContext(), content);
                                toast("复制成功");
                            }
                        }, false, false));
                        if (view != null) {
                            view.setText(TextColorSizeHelper.getTextSpan(getContext(), mustText, textBeanList));
                        }
                    } else if (view != null) {
                        view.setText(mustText);
                    }
                    // Writing back to the item lets the next tick build on it and makes rebinds
                    // match the typed text.
                    getItem(position).setContent(mustText);
                    currentIndex++;
                    // Reposts the same Runnable object, so currentIndex and text carry over to the
                    // next tick.
                    postDelayed(this, DURATION_PER_CHAR);
                } else {
                    // Remembered so that the same chunk delivered again is skipped.
                    mTypingTextOld = text;
                    TypingFinish();
                }
                // Scrolls after every tick, the finishing one included.
                scrollToBottom();
            }

            // The reply row's text view as bound now, or null when the row is not shown.
            private TextView boundView() {
                RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(position);
                return holder instanceof AiViewHolder ? ((AiViewHolder) holder).content_tv : null;
            }

            // Moves to the next queued chunk if one exists; otherwise ends typing. The queue size
            // is read on each call, so chunks added mid-typing are picked up. With three chunks,
            // the index goes 0, 1, 2 and then typing stops.
            private void TypingFinish() {
                if (mTypingPosition < mTypingTexts.size() - 1) {
                    mTypingPosition++;
                    currentIndex = 0;
                    text = mTypingTexts.get(mTypingPosition);
                    postDelayed(this, DURATION_PER_CHAR);
                } else {
                    isTyping = false;
                    TextView view = boundView();
                    if (position < getItemCount() && view != null) {
                        // Copies the text the view shows back into the item before listeners are
                        // told typing has ended.
                        getItem(position).setContent(view.getText().toString());
                    }
                    if (mOnChatListener != null) {
                        // onClose fires only once every queued chunk has been typed.
                        mOnChatListener.onClose();
                    }
                    onTypeAnimotionListener.onStop();
                }
            }
        }, DURATION_PER_CHAR);
    }

    /**
     * Resets the queue state only; posted runnables are cancelled by removeCallbacks, which also
     * calls this.
     */
    public void clearTypingText() {
        mTypingTexts.clear();
        mTypingPosition = 0;
        isTyping = false;
        isSend = true;
        mTypingTextOld = null;
    }

    @Override
    public int getItemViewType(int position) {
        StreamInfo info = getItem(position);
        if ("user".equals(info.getRole())) {
            return TYPE_QUIZ;
        }
        if ("assistant".equals(info.getRole())) {
            return TYPE_AI;
        }
        return TYPE_ANIM;
    }

    public boolean isSend() {
        return isSend;
    }

    public boolean isTyping() {
        return isTyping;
    }

    @Override
    @NonNull
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_AI:
                return new AiViewHolder();
            case TYPE_QUIZ:
                return new QuizViewHolder();
            default:
                return new AnimViewHolder();
        }
    }

    @Override
    public void removeCallbacks() {
        // Cancels pending handler posts first, then resets the queue so a stopped run cannot
        // resume with old chunks.
        HandlerAction.super.removeCallbacks();
        clearTypingText();
    }

    public void setOnChatListener(OnChatListener onChatListener) {
        mOnChatListener = onChatListener;
    }

    public void setOnTypeAnimotionListener(OnTypeAnimotionListener onTypeAnimotionListener) {
        this.onTypeAnimotionListener = onTypeAnimotionListener;
    }

    public void setSend(boolean isSend) {
        this.isSend = isSend;
    }

    public void setTyping(boolean typing) {
        isTyping = typing;
    }

    /**
     * Queues a chunk and starts typing only when nothing is typing and either no chunk has
     * advanced yet or isSend is true. position is the adapter row of the reply. The first post
     * scrolls so the row gets laid out, and the nested post finds its holder after layout. If that
     * holder is not an AiViewHolder, typing does not start and the chunk stays queued.
     */
    public synchronized void setTypingText(String text, int position) {
        mTypingTexts.add(text); // 将新的流放入队列
        boolean shouldStartTyping = !isTyping && (mTypingPosition == 0 || isSend);
        if (shouldStartTyping) {
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    getRecyclerView().scrollToPosition(position);
                    getRecyclerView().post(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(position);
                            if (holder instanceof AiViewHolder) {
                                startTypingAnimation(position, ((AiViewHolder) holder).content_tv);
                            }
                            boolean isAnim = holder instanceof AnimViewHolder;

                            boolean isQuiz = holder instanceof QuizViewHolder;
                        }
                    });
                }
            });


        }
    }

    /**
     * onStart fires when typing is scheduled, and onStop when the queue is drained.
     */
    public interface OnTypeAnimotionListener {
        void onStart();

        void onStop();
    }

    private final class QuizViewHolder extends ViewHolder {

        private final TextView content_tv;

        private final ImageView mHeadIv;

        private QuizViewHolder() {
            super(R.layout.item_chat_right);
            content_tv = findViewById(R.id.content_tv);
            mHeadIv = findViewById(R.id.head_iv);
        }

        @Override
        public void onBindView(int position) {
            StreamInfo info = getItem(position);
            content_tv.setText(info.getContent());
            // Loads the avatar from UserBizInfo's photo, with a grey head placeholder while
            // loading.
            ImageLoader.with(getContext()).placeholder(R.mipmap.icon_head_gray)
                    .load(UserBizInfo.instance().photo)
                    .into(mHeadIv);
        }
    }

    private final class AnimViewHolder extends ViewHolder {

        private final ImageView mImageView;

        private final AnimationDrawable mAnimationDrawable;

        private AnimViewHolder() {
            super(R.layout.item_chat_letf_anim);
            mImageView = findViewById(R.id.anim_iv);
            // The cast requires the anim_iv image in the layout to hold an AnimationDrawable.
            mAnimationDrawable = (AnimationDrawable) mImageView.getDrawable();
        }

        @Override
        public void onBindView(int position) {
            // Restarts from the first frame on every bind, so a recycled holder does not pick up
            // mid-animation.
            mAnimationDrawable.stop();
            mAnimationDrawable.selectDrawable(0);
            mAnimationDrawable.start();
        }
    }

    private final class AiViewHolder extends ViewHolder {

        private final TextView content_tv;

        private final LinearLayout menu_ll;

        private AiViewHolder() {
            super(R.layout.item_chat_letf);
            content_tv = findViewById(R.id.content_tv);
            menu_ll = findViewById(R.id.menu_ll);
        }

        @Override
        public void onBindView(int position) {
            StreamInfo info = getItem(position);

            // Uses the same fence rule as typing, but strips the backticks from both the
            // highlighted part and the shown text. For "see ```code```", start is 4 and end is 11,
            // the highlighted part is "code", and the view shows "see code".
            int start = info.getContent().indexOf("```");
            if (start > 0) {
                int end = info.getContent().lastIndexOf("```");
                end = start == end ? info.getContent().length() : end;
                List<TextColorSizeHelper.SpanInfo> textBeanList = new ArrayList<>();
                String content = info.getContent().substring(start, end).replaceAll("```", "");
                textBeanList.add(new TextColorSizeHelper.SpanInfo(content, Utils.dip2px(getContext(), 16.0F), Color.parseColor("#43B478"), new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.log("dddd");
                        ClipboardHelper.getInstance().copyToClipBoard(getContext(), content);
                        toast("复制成功");
                    }
                }, false, false));
                content_tv.setText(TextColorSizeHelper.getTextSpan(getContext(), info.getContent().replaceAll("```", ""), textBeanList));
                // Needed for the ClickableSpan tap to fire.
                content_tv.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                content_tv.setText(info.getContent());
            }
            // The menu row stays hidden while sending or typing; visibility changes on the next
            // bind.
            if (isSend || isTyping) {
                menu_ll.setVisibility(View.GONE);
            } else {
                menu_ll.setVisibility(View.VISIBLE);
            }
            Logger.log(info.getContent());
        }
    }
}
