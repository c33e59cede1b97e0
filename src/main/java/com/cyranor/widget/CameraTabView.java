/*
 * Horizontal scrolling strip of text tabs for choosing a mode. Tabs come from newTab and are added
 * in order, each with a TextView in an inner LinearLayout; selectedTab alone drives coloring and
 * listener events. A selection comes from a tap, a selectTab call or, with scrollAutoSelected, the
 * tab nearest the center once scrolling stops. With indicateCenter, each new selection is scrolled
 * toward the middle.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍摄模式标签栏：横向排列的文字标签，点选一个即选中并回调。
 * indicateCenter 为 true 时选中的标签滚到中间；scrollAutoSelected 为 true 时滑动停下后自动选中居中的标签。
 */
public class CameraTabView extends HorizontalScrollView {

    public interface TabListener {
        void onTabSelected(TabItem tab);

        void onTabUnselected(TabItem tab);

        void onTabReselected(TabItem tab);
    }

    /**
     * 一个标签。
     */
    public final class TabItem {
        private CharSequence text;
        /**
         * -1 until the tab is added, then its index in tabs.
         */
        private int position = -1;
        /**
         * Null until the tab is added, so setText before that only stores the text.
         */
        private TextView view;

        TabItem() {
        }

        public TabItem setText(@StringRes int resId) {
            return setText(getContext().getString(resId));
        }

        public TabItem setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
            }
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }
    }

    private final LinearLayout container;
    private final List<TabItem> tabs = new ArrayList<>();
    private TabItem selectedTab;
    private TabListener listener;
    private boolean indicateCenter;
    private boolean scrollAutoSelected;

    public CameraTabView(Context context) {
        this(context, null);
    }

    public CameraTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        // WRAP_CONTENT width lets the row grow wider than this view, which is what lets it scroll.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public TabItem newTab() {
        return new TabItem();
    }

    public void addTab(TabItem tab) {
        addTabSelected(tab, false);
    }

    public void addTabSelected(TabItem tab, boolean selected) {
        // The position is the list size before adding, so the first tab gets 0.
        tab.position = tabs.size();
        tabs.add(tab);
        TextView view = new TextView(getContext());
        // 12 dp of horizontal padding converted to pixels by screen density, for example 36 px at
        // density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setText(tab.text);
        // Tapping the current tab reports onTabReselected.
        view.setOnClickListener(v -> selectTab(tab));
        tab.view = view;
        container.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (selected) {
            selectTab(tab);
        } else {
            // Recolors so the new tab starts in the unselected color.
            refreshColors();
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Nullable
    public TabItem getTabAt(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    @Nullable
    public TabItem getSelectedTab() {
        return selectedTab;
    }

    public void setIndicateCenter(boolean indicateCenter) {
        this.indicateCenter = indicateCenter;
    }

    public void setScrollAutoSelected(boolean scrollAutoSelected) {
        this.scrollAutoSelected = scrollAutoSelected;
    }

    public void setOnTabSelectedListener(TabListener listener) {
        this.listener = listener;
    }

    public void selectTab(TabItem tab) {
        TabItem previous = selectedTab;
        // For the same tab it reports only onTabReselected, with no recolor, no unselect event and
        // no scroll.
        if (previous == tab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        refreshColors();
        // Unselect fires before select; the first selection has no previous tab and skips it.
        if (previous != null && listener != null) {
            listener.onTabUnselected(previous);
        }
        if (listener != null) {
            listener.onTabSelected(tab);
        }
        if (indicateCenter) {
            // Posted so a tab that was just added has been laid out and has real left and width
            // values.
            post(() -> scrollToCenter(tab));
        }
    }

    private void scrollToCenter(TabItem tab) {
        View view = tab.view;
        if (view == null) {
            return;
        }
        // Puts the tab's center at the view's center; for example, left 300, width 100 and view
        // width 400 give 300 + 50 - 200 = 150. Tabs near the start would give a negative target,
        // which becomes 0.
        int target = view.getLeft() + view.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollAutoSelected) {
            // Each scroll step restarts a 200 ms timer, so autoSelect runs only once scrolling has
            // paused.
            removeCallbacks(autoSelect);
            postDelayed(autoSelect, 200);
        }
    }

    /** 滑动停下后选中离中线最近的标签。 */
    private final Runnable autoSelect = () -> {
        // If the scroll already rests where centering the selected tab would land, clamped to
        // 0..maxScroll, nothing changes. This keeps the centering scroll itself from changing the
        // selection.
        if (selectedTab != null && selectedTab.view != null) {
            // The maximum scroll is the container width minus the visible width inside the
            // padding.
            int maxScroll = Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
            int selectedTarget = selectedTab.view.getLeft() + selectedTab.view.getWidth() / 2 - getWidth() / 2;
            if (getScrollX() == Math.min(maxScroll, Math.max(0, selectedTarget))) {
                return;
            }
        }
        // x of the visible center in content coordinates; for example, scrollX 150 and width 400
        // give 350, which is compared with each tab's center.
        int center = getScrollX() + getWidth() / 2;
        TabItem nearest = null;
        int best = Integer.MAX_VALUE;
        for (TabItem tab : tabs) {
            if (tab.view == null) {
                continue;
            }
            int distance = Math.abs(tab.view.getLeft() + tab.view.getWidth() / 2 - center);
            // The strict < keeps the leftmost tab on a tie.
            if (distance < best) {
                best = distance;
                nearest = tab;
            }
        }
        // Settling on the current tab fires no callback.
        if (nearest != null && nearest != selectedTab) {
            selectTab(nearest);
        }
    };

    private void refreshColors() {
        for (TabItem tab : tabs) {
            if (tab.view != null) {
                // Every tab is recolored, so only selectedTab has the first color and all others
                // the second.
                tab.view.setTextColor(tab == selectedTab ? Color.WHITE : Color.parseColor("#99FFFFFF"));
            }
        }
    }
}
