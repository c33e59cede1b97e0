/*
 * Adds even gaps between the cells of a grid with spanCount columns, uses a separate top gap for
 * the first row, and adds none below any cell.
 */
package com.bl.aisphhcz.aiui.aicomic.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int topSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Column is position modulo spanCount, which matches the visual column only while every
        // item takes one span.
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Split the horizontal spacing evenly across columns; the first row uses topSpacing.
        outRect.left = spacing - column * spacing / spanCount;
        // Example with spanCount 2 and spacing 20: column 0 gets left 20 and right 10, and column
        // 1 gets left 10 and right 20. Each outer edge gets 20 and the middle gap is 10 plus 10.
        outRect.right = (column + 1) * spacing / spanCount;
        outRect.top = position < spanCount ? topSpacing : spacing;
        outRect.bottom = 0;
    }
}
