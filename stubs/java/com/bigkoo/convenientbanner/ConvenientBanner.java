// Replaces: ConvenientBanner (com.bigkoo.convenientbanner, saiwu-bigkoo/Android-ConvenientBanner 2.x).
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner over RecyclerView: pages made by a CBViewHolderCreator, dot indicators, looping,
 * turning by itself every so often, and a tap listener.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private static final int LOOP_FACTOR = 300;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final LinearLayout mIndicatorContainer;
    private final List<ImageView> mPointViews = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final BannerAdapter mAdapter = new BannerAdapter();

    private List<T> mData = new ArrayList<>();
    private CBViewHolderCreator mCreator;
    private int[] mPageIndicatorId;
    private boolean mCanLoop = true;
    private boolean mTurning;
    private boolean mCanTurn;
    private long mAutoTurningTime = -1;
    private OnItemClickListener mOnItemClickListener;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mTurning && mAdapter.getItemCount() > 1) {
                int next = getCurrentItem() + 1;
                if (next >= mAdapter.getItemCount()) {
                    next = 0;
                    mRecyclerView.scrollToPosition(next);
                } else {
                    mRecyclerView.smoothScrollToPosition(next);
                }
                mHandler.postDelayed(this, mAutoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updatePoints();
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        mIndicatorContainer.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(mIndicatorContainer, lp);
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> data) {
        mCreator = holderCreator;
        mData = data != null ? data : new ArrayList<>();
        mAdapter.notifyDataSetChanged();
        if (mPageIndicatorId != null) {
            setPageIndicator(mPageIndicatorId);
        }
        setFirstItemPos(0);
        return this;
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
        if (mPageIndicatorId != null) {
            setPageIndicator(mPageIndicatorId);
        }
    }

    /** Dots: page_indicatorId[0] for the other pages, [1] for the current one. */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        mPageIndicatorId = pageIndicatorId;
        mIndicatorContainer.removeAllViews();
        mPointViews.clear();
        if (pageIndicatorId == null || mData == null) {
            return this;
        }
        int pad = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mData.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(pad, 0, pad, 0);
            mPointViews.add(point);
            mIndicatorContainer.addView(point);
        }
        updatePoints();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mIndicatorContainer.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        mIndicatorContainer.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        mIndicatorContainer.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public boolean isCanLoop() {
        return mCanLoop;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        int current = getCurrentItem() >= 0 ? getRealPosition(getCurrentItem()) : 0;
        mCanLoop = canLoop;
        mAdapter.notifyDataSetChanged();
        setFirstItemPos(current);
        return this;
    }

    /** Turns to the next page every autoTurningTime ms. */
    public ConvenientBanner startTurning(long autoTurningTime) {
        if (autoTurningTime < 0) {
            return this;
        }
        if (mTurning) {
            stopTurning();
        }
        mCanTurn = true;
        mAutoTurningTime = autoTurningTime;
        mTurning = true;
        mHandler.postDelayed(mTurnTask, autoTurningTime);
        return this;
    }

    public ConvenientBanner startTurning() {
        return startTurning(mAutoTurningTime);
    }

    public void stopTurning() {
        mTurning = false;
        mHandler.removeCallbacks(mTurnTask);
    }

    public boolean isTurning() {
        return mTurning;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    /** The index in the data of the page shown. */
    public int getCurrentItem() {
        View snap = mLayoutManager.findViewByPosition(mLayoutManager.findFirstVisibleItemPosition());
        int first = mLayoutManager.findFirstVisibleItemPosition();
        int completely = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (completely != RecyclerView.NO_POSITION) {
            return completely;
        }
        return snap != null ? first : 0;
    }

    public ConvenientBanner setCurrentItem(int index, boolean smoothScroll) {
        int base = mCanLoop && mData.size() > 1 ? (LOOP_FACTOR / 2) * mData.size() : 0;
        if (smoothScroll) {
            mRecyclerView.smoothScrollToPosition(base + index);
        } else {
            mRecyclerView.scrollToPosition(base + index);
        }
        updatePoints();
        return this;
    }

    private void setFirstItemPos(int index) {
        setCurrentItem(index, false);
    }

    private int getRealPosition(int adapterPosition) {
        return mData.isEmpty() ? 0 : adapterPosition % mData.size();
    }

    private void updatePoints() {
        if (mPageIndicatorId == null || mPageIndicatorId.length < 2 || mPointViews.isEmpty()) {
            return;
        }
        int real = getRealPosition(getCurrentItem());
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(i == real ? mPageIndicatorId[1] : mPageIndicatorId[0]);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            if (mCanTurn) {
                startTurning(mAutoTurningTime);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            if (mCanTurn) {
                stopTurning();
                mCanTurn = true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mTurnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            mHandler.removeCallbacks(mTurnTask);
            mHandler.postDelayed(mTurnTask, mAutoTurningTime);
        }
    }

    private final class BannerAdapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mCreator.getLayoutId(), parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return mCreator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final int real = getRealPosition(position);
            holder.updateUI(mData.get(real));
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(real);
                }
            });
        }

        @Override
        public int getItemCount() {
            if (mCreator == null || mData == null || mData.isEmpty()) {
                return 0;
            }
            return mCanLoop && mData.size() > 1 ? mData.size() * LOOP_FACTOR : mData.size();
        }
    }
}
