/*
 * Gives every item but the adapter's last a bottom gap equal to the divider width, then draws a
 * horizontal line through each gap between visible children. The paint's stroke width serves as
 * both the gap size and the line thickness, so offsets and drawing stay in step.
 */
package com.elvatra.qiankun.base.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

/**
 * 设置条目间隔，并在条目之间绘制分割线
 */
class LinearDividerItemDecoration(context: Context, divWidth: Int, @ColorRes colorRes: Int) : ItemDecoration() {

    private val dividerPaint: Paint=Paint()

    init {
        // The color is resolved once here; changing it needs a new instance.
        dividerPaint.color = context.resources.getColor(colorRes)
        dividerPaint.strokeWidth = divWidth.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val pos = lp.viewLayoutPosition
        // Requires an adapter to be set.
        val count = parent.adapter!!.itemCount
        // Example: 5 items gives a gap to positions 0 to 3 only.
        if (pos < count - 1) {
            outRect.bottom = dividerPaint.strokeWidth.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var left: Int
        // The line spans the parent's width inside its left and right padding.
        left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Skips the last visible child, which may not be the adapter's last item.
        for (index in 0 until childCount - 1) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = (child.bottom + params.bottomMargin).toFloat()
            // Centers the stroke in the gap. Example: bottom 100, margin 0, width 4 gives y 102,
            // covering 100 to 104.
            val centerY = top + dividerPaint.strokeWidth / 2
            c.drawLine(left.toFloat(), centerY, right.toFloat(), centerY, dividerPaint)
        }
    }
}
