/*
 * Scrolls a horizontal RecyclerView with a LinearLayoutManager so the item at a given adapter
 * position ends up centered. When that item's view is not laid out yet, it first scrolls the
 * position into range. It then posts one retry that measures the view and scrolls by the remaining
 * offset.
 */
package com.bl.aisphhcz.aiui.aicomic;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalCenterScrollHelper {

    private HorizontalCenterScrollHelper() {
    }

    public static void centerHorizontalItem(RecyclerView recyclerView, int position, boolean animate) {
        centerHorizontalItemInternal(recyclerView, position, animate, true);
    }

    private static void centerHorizontalItemInternal(
            RecyclerView recyclerView,
            int position,
            boolean animate,
            boolean allowRetry
    ) {
        // A null view, a missing adapter, an out-of-range position or a layout manager that is not
        // linear all return without scrolling.
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        if (position < 0 || position >= recyclerView.getAdapter().getItemCount()) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        View targetView = linearLayoutManager.findViewByPosition(position);
        if (targetView == null) {
            if (animate) {
                recyclerView.smoothScrollToPosition(position);
            } else {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
            // The retry is posted with allowRetry false, so at most one extra attempt is made. If
            // the view is still absent then, only the coarse scroll happens again.
            if (allowRetry) {
                recyclerView.post(() -> centerHorizontalItemInternal(recyclerView, position, animate, false));
            }
            return;
        }

        // This is the left edge the item needs for its midpoint to meet the RecyclerView's
        // midpoint. With a width of 1000 and an item 200 wide at left 600, the target is 400 and
        // dx is 200, so scrolling moves the item's left edge to 400.
        int recyclerCenter = (recyclerView.getWidth() - targetView.getWidth()) / 2;
        int dx = targetView.getLeft() - recyclerCenter;
        if (animate) {
            recyclerView.smoothScrollBy(dx, 0);
        } else {
            recyclerView.scrollBy(dx, 0);
        }
    }
}
