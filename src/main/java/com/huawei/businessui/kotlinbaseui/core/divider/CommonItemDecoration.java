/*
 * Reserves space between RecyclerView items and paints divider bars in it, taking each position's
 * size, color and margins from a DividerSizeLookup. getItemOffsets adds a gap to the left of an
 * item (grid or horizontal list) and below it (grid or vertical list). onDraw paints, for each
 * attached child, a bar past its right edge and one below its bottom edge. Unless
 * setDrawLastBottom(true) is called, the adapter's last row or item loses its bottom gap and its
 * bars. getItemOffsets throws for any layout manager that is neither grid nor linear.
 */
package com.huawei.businessui.kotlinbaseui.core.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CommonItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Queried for every position on each offset and draw pass.
     */
    private DividerSizeLookup lookup;
    /**
     * False by default, which trims the final row or item.
     */
    private boolean drawLastBottom;
    /**
     * One Paint shared by both draw helpers, recolored before each bar.
     */
    private Paint mPaint = new Paint();

    public CommonItemDecoration(DividerSizeLookup lookup){
        Intrinsics.checkNotNullParameter(lookup, "lookup");
        this.lookup = lookup;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Adapter total, used by the last-row checks below.
        int itemCount = state.getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Grid is tested first because GridLayoutManager is also a LinearLayoutManager.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager1 = (GridLayoutManager) layoutManager;
            int maxSpanCount = layoutManager1.getSpanCount();
            // Span index 0 means the item sits in the first column.
            int columnIndex = layoutManager1.getSpanSizeLookup().getSpanIndex(itemPosition, maxSpanCount);
            // 根据当前rv，计算所有item的偏移量
            outRect.left = lookup.getHorizontalDivider(itemPosition).getSize();
            outRect.bottom = lookup.getVerticalDivider(itemPosition).getSize();
            // First-column items get no left gap, so the grid's left edge lines up with the
            // parent.
            if (columnIndex == 0) {
                outRect.left = 0;
            }
            if (!drawLastBottom) {
                // This treats the items in the same span group as the last position as the last
                // row. For example, with 10 items and 3 spans, only position 9 loses its bottom gap.
                if (layoutManager1.getSpanSizeLookup().getSpanGroupIndex(itemPosition, maxSpanCount)
                        == layoutManager1.getSpanSizeLookup().getSpanGroupIndex(itemCount - 1, maxSpanCount)) {
                    outRect.bottom = 0;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.left = lookup.getHorizontalDivider(itemPosition).getSize();
                if (itemPosition == itemCount && !drawLastBottom) {
                    outRect.left = 0;
                }
            } else {
                // Decrementing turns the count into the last position: with 5 items, position 4
                // loses its bottom gap.
                outRect.bottom = lookup.getVerticalDivider(itemPosition).getSize();
                itemCount--;
                if (itemPosition == itemCount && !drawLastBottom) {
                    outRect.bottom = 0;
                }
            }
        } else {
            // Reached for managers such as StaggeredGridLayoutManager.
            throw new IllegalArgumentException("It is not currently supported StaggeredGridLayoutManager");
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only attached children are considered, not every adapter item.
        int childCount = parent.getChildCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        //最后一行的总个数
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            if (!drawLastBottom) {
                // Trailing attached children are skipped only while they belong to the adapter's
                // last row.
                GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
                // Row of the final adapter item: 10 items in 3 single-span columns put position 9
                // in group 3.
                int lastGroup = spanSizeLookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount);
                // Walks back from the last attached child and stops at the first child from an
                // earlier row, or when no children remain.
                while (childCount > 0 && spanSizeLookup.getSpanGroupIndex(
                        parent.getChildAdapterPosition(parent.getChildAt(childCount - 1)), spanCount) == lastGroup) {
                    childCount--;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            //最后一行的index
            if (!drawLastBottom && childCount > 0 && parent.getChildAdapterPosition(
                    parent.getChildAt(childCount - 1)) == state.getItemCount() - 1) {
                // Drops the last attached child only when it is the adapter's final item;
                // otherwise every attached child still gets bars.
                childCount -= 1;
            }
        }
        // The loop stops before childCount, so children beyond the reduced count get no divider.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // A missing child ends drawing early.
            if (view == null){
                break;
            }
            int position = parent.getChildAdapterPosition(view);
            // Both dividers are looked up by adapter position, matching the offsets set in
            // getItemOffsets.
            Divider horizontalDivider = lookup.getHorizontalDivider(position);
            Divider verticalDivider = lookup.getVerticalDivider(position);
            drawLeftDivider(c, view, horizontalDivider);
            drawBottomDivider(c, view, verticalDivider);
        }
    }

    /**
     * Returns this, so it can be chained after the constructor.
     */
    public final CommonItemDecoration setDrawLastBottom(boolean drawLastBottom) {
        this.drawLastBottom = drawLastBottom;
        return this;
    }

    /**
     * 绘制左侧分割线
     */
    private final void drawLeftDivider(Canvas c, View view, Divider divider) {
        Paint paint = mPaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(divider.getColor());

        // With right 200, top 0, bottom 100, size 2 and margins 8 and 8, this fills x 200 to 202
        // and y 8 to 92, the gap left of the next item.
        float l = view.getRight();
        float t = view.getTop() + divider.getMarginStart();
        float r = view.getRight() + divider.getSize();
        float b = view.getBottom() - divider.getMarginEnd();
        Paint paint2 = mPaint;
        Intrinsics.checkNotNull(paint2);
        c.drawRect(l, t, r, b, paint2);
    }

    /**
     * 绘制底部的分割线
     */
    private final void drawBottomDivider(Canvas c, View view, Divider divider) {
        Paint paint = mPaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(divider.getColor());

        // With left 0, right 300, bottom 100, size 2 and margins 8 and 8, this fills x 8 to 292
        // and y 100 to 102.
        float l = view.getLeft() + divider.getMarginStart();
        float t = view.getBottom();
        float r = view.getRight() - divider.getMarginEnd();
        float b = view.getBottom() + divider.getSize();
        Paint paint2 = mPaint;
        Intrinsics.checkNotNull(paint2);
        c.drawRect(l, t, r, b, paint2);
    }
}
