/*
 * Adds spacing around RecyclerView items for grid, staggered grid and plain linear layouts, using
 * one spacing value for both axes. getItemOffsets reads the span count, orientation and item count
 * from the layout manager and passes them to applyOffsets. applyOffsets works out each item's span
 * index and line index from its adapter position. In even mode every side gets half the spacing;
 * otherwise outer edges get none and inner edges get half, so two neighbours together make one
 * full gap.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import app.core.MessageFormatting;

public final class EquallyItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final boolean evenSpacing;

    public EquallyItemDecoration(int spacing, boolean useEvenSpacing) {
        this.horizontalSpacing = spacing;
        // Both axes share the single spacing value.
        this.verticalSpacing = this.horizontalSpacing;
        this.evenSpacing = useEvenSpacing;
    }
    
    public final void applyOffsets(Rect outRect, int orientation, int spanCount, int totalLines, int position) {
        // With no lines, the rect keeps what super set, which is all zeros.
        if (totalLines <= 0) return;
        
        if (this.evenSpacing) {
            // Example: spacing 16 gives 8 on every side, so neighbours sit 16 apart and outer
            // edges get 8; an odd 15 gives 7 because integer division rounds down.
            int halfHorizontal = this.horizontalSpacing / 2;
            int halfVertical = this.verticalSpacing / 2;
            
            // Set uniform padding for all sides (spacing from edges and between items)
            outRect.left = halfHorizontal;
            outRect.right = halfHorizontal;
            outRect.top = halfVertical;
            outRect.bottom = halfVertical;
        } else {
            // Items on the outer edges get no spacing on that side
            int spanIndex = position % spanCount;
            int lineIndex = position / spanCount;
            
            if (orientation == RecyclerView.VERTICAL) {
                // For vertical scrolling (grid rows)
                
                // Horizontal spacing within the same row (columns)
                outRect.left = spanIndex == 0 ? 0 : this.horizontalSpacing / 2;
                outRect.right = spanIndex == spanCount - 1 ? 0 : this.horizontalSpacing / 2;
                
                // Vertical spacing between lines
                outRect.top = lineIndex == 0 ? 0 : this.verticalSpacing / 2;
                // Example: with spacing 16, 3 spans and 2 lines, position 4 gets left 8, right 8,
                // top 8 and bottom 0.
                outRect.bottom = lineIndex == totalLines - 1 ? 0 : this.verticalSpacing / 2;
            } else {
                // Horizontal scrolling: lines run along the x axis, spans along the y axis
                
                outRect.left = lineIndex == 0 ? 0 : this.horizontalSpacing / 2;
                outRect.right = lineIndex == totalLines - 1 ? 0 : this.horizontalSpacing / 2;
                
                // With a single span, both cross-axis sides are 0, so a plain list gets gaps only
                // between items.
                outRect.top = spanIndex == 0 ? 0 : this.verticalSpacing / 2;
                outRect.bottom = spanIndex == spanCount - 1 ? 0 : this.verticalSpacing / 2;
            }
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        
        int itemCount;
        int childAdapterPosition;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Layout managers other than these three keep the zero offsets set by super.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            itemCount = ((StaggeredGridLayoutManager) layoutManager).getItemCount();
            int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            childAdapterPosition = parent.getChildAdapterPosition(view);
            // The computeIndex result is passed in as the total number of lines.
            applyOffsets(outRect, orientation, spanCount, MessageFormatting.computeIndex(itemCount, spanCount, 1, spanCount), childAdapterPosition);
        } else if (layoutManager instanceof GridLayoutManager) {
            itemCount = ((GridLayoutManager) layoutManager).getItemCount();
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            childAdapterPosition = parent.getChildAdapterPosition(view);
            applyOffsets(outRect, orientation, spanCount, MessageFormatting.computeIndex(itemCount, spanCount, 1, spanCount), childAdapterPosition);
        } else if (layoutManager instanceof LinearLayoutManager) {
            itemCount = ((LinearLayoutManager) layoutManager).getItemCount();
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            childAdapterPosition = parent.getChildAdapterPosition(view);
            // A linear list has one span, so each item is its own line and totalLines is the item
            // count.
            applyOffsets(outRect, orientation, 1, itemCount, childAdapterPosition);
        }
    }
}
