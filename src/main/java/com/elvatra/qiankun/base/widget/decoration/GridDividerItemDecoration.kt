/*
 * Item offsets for grid and staggered-grid RecyclerViews, derived from a spacing fixed at 0, so
 * every side's offset comes out as 0. Both getItemOffsets and onDraw read the span count from the
 * layout manager and ask isLastRow whether a position lies in the final row.
 */
package com.elvatra.qiankun.base.widget.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridDividerItemDecoration : ItemDecoration() {


    /**
     * Uses the adapter layout position, not the child index.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewLayoutPosition
        val manager = parent.layoutManager
        // Stays -1 for other managers; with spacing 0 the math still gives 0, since 0 / -1 and x %
        // -1 are both 0.
        var spanCount = -1
        if (manager is GridLayoutManager) {
            spanCount = manager.spanCount
        } else if (manager is StaggeredGridLayoutManager) {
            spanCount = manager.spanCount
        }
        // With no adapter the item count is 0.
        val childCount = parent.adapter?.itemCount ?: 0
        val lastRow = isLastRow(parent, position, spanCount, childCount)
        // 间距为 0，左右偏移均为 0
        val spacing = 0
        // Example: spacing 0, spanCount 3, position 4 gives lineCount 0, column 1, left 1*(0-0) =
        // 0, right 0-0 = 0.
        val lineCount = spacing / spanCount
        val column = position % spanCount
        val left = column * (spacing - lineCount)
        val right = lineCount - left
        if (lastRow) {
            outRect.set(left,0 , right,0)
        } else {
            outRect.set(left, 0, right, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val childCount = parent.childCount
        for (childIndex in 0 until childCount) {
            val view = parent.getChildAt(childIndex)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val manager = parent.layoutManager
            var spanCount = -1
            if (manager is GridLayoutManager) {
                spanCount = manager.spanCount
            } else if (manager is StaggeredGridLayoutManager) {
                spanCount = manager.spanCount
            }
            val lastRow = isLastRow(parent, childIndex, spanCount, childCount)

            val left = view.left
            val right = view.right
            val bottom = view.bottom
            val top = view.top
            val bottomAfterAdjust = view.bottom
            val rightAfterAdjust = view.right
            if (lastRow) {
                view.bottom
            }
        }
    }

    companion object {
        /**
         * Returns false for any manager that is neither grid type.
         */
        private fun isLastRow(
            parent: RecyclerView,
            pos: Int,
            spanCount: Int,
            childCount: Int,
        ): Boolean {
            var pos = pos
            var childCount = childCount
            val layoutManager = parent.layoutManager
            if (layoutManager is GridLayoutManager) {
                // Row count is the ceiling of items over spans, with each item taking one span.
                // Example: 7 items, 3 spans gives 3 rows; pos 6 gives 6/3+1 = 3, so it is last;
                // pos 5 gives 2, so it is not.
                val rowCount = if (childCount % spanCount != 0) childCount / spanCount + 1 else childCount / spanCount
                return if (rowCount == pos / spanCount + 1) true else false
            } else if (layoutManager is StaggeredGridLayoutManager) {
                val orientation = layoutManager.orientation
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    // Rounds down to a whole number of rows. Example: 7 items, 3 spans gives 6, so
                    // only pos 6 and above count.
                    childCount = childCount - childCount % spanCount

                    return if (pos >= childCount) true else false
                } else {
                    // Horizontal: true when pos+1 is a multiple of spanCount. Example: spanCount 3
                    // gives pos 2, 5, 8.
                    pos += 1
                    return if (pos % spanCount == 0) true else false
                }
            }
            return false
        }
    }
}
