/*
 * Converts the dp gaps to pixels once, at construction. For each laid-out item, getItemOffsets
 * then fills outRect from the item's adapter position, the layout manager's span count and
 * includeEdge. Grid and staggered managers with more than one span use the column formulas;
 * anything else uses the list branch, chosen by orientation.
 */
package com.evvovia.util.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps between list items: horizontalSpace (dp) between neighbours in a row, verticalSpace (dp)
 * between rows. In a grid the gaps are split so every column keeps the same width; with
 * includeEdge the outer edges get a gap too. In a plain list, orientation tells the direction.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int horizontalSpace;
    private final int verticalSpace;
    /**
     * Defaults to false. It is read on every getItemOffsets call, so a change shows at the next
     * layout.
     */
    private boolean includeEdge;

    public SpaceItemDecoration(Context context, int orientation, float horizontalSpace, float verticalSpace) {
        float density = context.getResources().getDisplayMetrics().density;
        this.orientation = orientation;
        // Rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, which
        // truncates to 14.
        this.horizontalSpace = (int) (horizontalSpace * density + 0.5f);
        this.verticalSpace = (int) (verticalSpace * density + 0.5f);
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or is not yet bound has no adapter position (-1); its
        // outRect is left as passed in.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        if (spanCount > 1) {
            // The column is taken from the position, which assumes every item fills one span. With
            // includeEdge, 3 spans and 30 px, columns 0, 1 and 2 get left 30, 20, 10 and right 10,
            // 20, 30. Each column loses 40 px, and every gap, inner or outer, is 30.
            int column = position % spanCount;
            if (includeEdge) {
                outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
                outRect.right = (column + 1) * horizontalSpace / spanCount;
                // Only the first row gets a top gap, while every row gets a bottom gap, so rows
                // stay verticalSpace apart.
                if (position < spanCount) {
                    outRect.top = verticalSpace;
                }
                outRect.bottom = verticalSpace;
            } else {
                // Without edges, 3 spans and 30 px, columns get left 0, 10, 20 and right 20, 10,
                // 0. Each column loses 20 px, and the inner gaps are 30.
                outRect.left = column * horizontalSpace / spanCount;
                outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
                // Every row except the first gets the vertical gap on top.
                if (position >= spanCount) {
                    outRect.top = verticalSpace;
                }
            }
            return;
        }
        // The last position, count - 1, gets no trailing gap unless includeEdge is set.
        int count = state.getItemCount();
        // Any orientation value other than HORIZONTAL takes the vertical branch.
        if (orientation == RecyclerView.HORIZONTAL) {
            if (includeEdge && position == 0) {
                outRect.left = horizontalSpace;
            }
            if (includeEdge || position < count - 1) {
                outRect.right = horizontalSpace;
            }
            // Cross-axis gap: horizontal lists put verticalSpace only above items, while vertical
            // lists put horizontalSpace on both sides.
            outRect.top = verticalSpace;
        } else {
            if (includeEdge && position == 0) {
                outRect.top = verticalSpace;
            }
            if (includeEdge || position < count - 1) {
                outRect.bottom = verticalSpace;
            }
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        }
    }
}
