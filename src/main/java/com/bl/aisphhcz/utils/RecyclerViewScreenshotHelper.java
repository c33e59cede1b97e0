/*
 * Renders all of a RecyclerView's content into a single bitmap. It builds an off-screen view for
 * each adapter position, measures it at the list's width less its margins, and stacks the items
 * from top to bottom. A first pass creates, binds, measures and lays out every item while
 * recording where each one goes. A second pass draws them into an ARGB_8888 bitmap of the summed
 * height, which takes width × height × 4 bytes: about 43 MB for 1080 × 10000.
 */
package com.bl.aisphhcz.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws every item of a RecyclerView, shown or not, one under the other into one tall bitmap at
 * the list's width. Each item is bound afresh from the adapter, so scrolling does not matter.
 */
public class RecyclerViewScreenshotHelper {

    /** Null when the list has no adapter, no items or no width yet. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Bitmap createLongScreenshot(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || recyclerView.getWidth() == 0) {
            return null;
        }
        int width = recyclerView.getWidth();
        List<View> views = new ArrayList<>();
        List<int[]> tops = new ArrayList<>();
        int height = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a new holder that is never recycled, so the views on screen are
            // left untouched.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View view = holder.itemView;
            int left = 0, right = 0, top = 0, bottom = 0;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                left = mlp.leftMargin;
                right = mlp.rightMargin;
                top = mlp.topMargin;
                bottom = mlp.bottomMargin;
            }
            int itemWidth = Math.max(0, width - left - right);
            // The width is fixed at the list's width minus the horizontal margins; the height is
            // unspecified, so each item takes its full content height.
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Layout must come before draw, or the item's children would be drawn unpositioned.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            views.add(view);
            // Each item is placed at its left margin, and at the running height plus its top
            // margin. Example: items of 100 and 50 px with 10 px top and bottom margins land at y
            // 10 and y 130, for a total height of 190.
            tops.add(new int[]{left, height + top});
            height += top + view.getMeasuredHeight() + bottom;
        }
        // Bitmap.createBitmap rejects a zero height, so a list whose items all measure empty gives
        // null.
        if (height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < views.size(); i++) {
            int[] at = tops.get(i);
            // save and restore undo each translate, so the offsets do not add up.
            canvas.save();
            canvas.translate(at[0], at[1]);
            views.get(i).draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
