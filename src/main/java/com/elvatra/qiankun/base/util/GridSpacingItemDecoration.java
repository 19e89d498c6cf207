/*
 * Item decoration that spaces a RecyclerView grid by giving each item its share of the gaps
 * between columns and a top gap on every row after the first. Since includeEdge is false, no space
 * is added at the outer left and right edges.
 */
package com.elvatra.qiankun.base.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge = false;
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Falls back to the layout position while the adapter position is unknown, and leaves the
        // item unspaced if neither position is available.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            childAdapterPosition = recyclerView.getChildLayoutPosition(view);
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
        }
        int span = this.spanCount;
        int column = childAdapterPosition % span;
        if (!this.includeEdge) {
            // Splits each gap between neighbours so every item keeps the same width. With
            // spanCount 3 and spacing 30, the three columns get left/right offsets of 0/20, 10/10
            // and 20/0.
            rect.left = (this.spacing * column) / span;
            rect.right = this.spacing - (((column + 1) * this.spacing) / span);
            if (childAdapterPosition >= span) {
                rect.top = this.spacing;
                return;
            }
            return;
        }
        int spacing = this.spacing;
        rect.left = spacing - ((column * spacing) / span);
        rect.right = ((column + 1) * spacing) / span;
        if (childAdapterPosition < span) {
            rect.top = spacing;
        }
        rect.bottom = spacing;
    }
}
