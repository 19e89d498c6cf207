/*
 * Sets item offsets for a RecyclerView grid whose column count is fixed at 3. Horizontal spacing
 * is split between each cell's left and right sides so that adjacent cells add up to one full
 * spacing, and verticalSpacing separates rows. The constructor sets both edge flags to false, so
 * the non-edge branches decide the offsets.
 */
package com.elvatra.qiankun.community.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Set to false in the constructor; when true, outer left and right margins and a top margin
     * for the first row would be added.
     */
    public final boolean includeEdge;

    public final boolean includeVerticalEdge;
    public final int spacing;
    /**
     * Column count used for all column and row arithmetic; it does not depend on the layout
     * manager's span count.
     */
    public final int spanCount = 3;
    public final int verticalSpacing;

    public GridItemDecoration(final int spacing, final int verticalSpacing) {
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = false;
        this.includeVerticalEdge = false;
    }

    @Override
    public void getItemOffsets(
            @NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent,
            @NonNull final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // The adapter position can be NO_POSITION while a change is pending. The layout position
        // is the fallback, and if both are missing the offsets stay unchanged.
        int position = parent.getChildAdapterPosition(view); // item position
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
        }
        int column = position % spanCount; // item column
        // Ceiling division. For example, 7 items give (7 + 2) / 3 = 3 rows, and item 6 sits in row
        // 2, the last row.
        int rows = (state.getItemCount() + spanCount - 1) / spanCount; // calc rows
        int rowPosition = position / spanCount; // item row

        if (includeEdge) {
            // With spacing 30 the columns get left/right offsets of 30/10, 20/20 and 10/30, so the
            // outer edges and the inner gaps are all 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // The multiplication comes before the integer division to limit rounding. With spacing
            // 30 the columns get left/right offsets of 0/20, 10/10 and 20/0, and adjacent pairs
            // sum to 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // This top offset is overwritten in the vertical block below, because position >= 3 is
            // the same condition as rowPosition > 0.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }

        if (includeVerticalEdge) {
            outRect.top = verticalSpacing;

            // Only the last row gets a bottom offset. In the 7-item example that is row 2.
            outRect.bottom = (rowPosition == (rows - 1) ? verticalSpacing : 0);
        } else {
            // Rows after the first get verticalSpacing above them, and row 0 keeps no top gap.
            if (rowPosition > 0) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
