/*
 * Wraps children into rows, aligns each row to the right edge, and draws a vertical divider
 * between neighbours in a row. onMeasure and onLayout use the same wrapping rule: a child starts a
 * new row when its margin-inclusive width would pass the content's right edge. onLayout records
 * the rows in a list. onDraw reads that list, so dividers always follow the most recent layout.
 * Children must use MarginLayoutParams, which the layout-params overrides enforce.
 */
package com.elvatra.qiankun.base.widget.flow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.elvatra.qiankun.base.R

class DividerFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Each setter triggers remeasure, relayout and redraw, since gaps change both row breaks and
     * positions.
     */
    var horizontalGap: Int = 0
        set(value) {
            field = value; requestLayout(); invalidate()
        }
    var verticalGap: Int = 0
        set(value) {
            field = value; requestLayout(); invalidate()
        }
    /**
     * These defaults are raw pixels, not dp. XML attributes, read through getDimension, override
     * them.
     */
    private var dividerColor: Int = 0xFF000000.toInt()
    private var dividerWidth: Float = 2f
    private var dividerPadding: Float = 8f

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Filled by onLayout and read only by onDraw.
     */
    private val rows: MutableList<MutableList<View>> = mutableListOf()

    init {
        dividerPaint.color = dividerColor
        dividerPaint.strokeWidth = dividerWidth
        // A ViewGroup skips onDraw by default, so without this no dividers would appear.
        setWillNotDraw(false)
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.DividerFlowLayout)
            horizontalGap = a.getDimensionPixelSize(R.styleable.DividerFlowLayout_horizontal_gap, 0)
            verticalGap = a.getDimensionPixelSize(R.styleable.DividerFlowLayout_vertical_gap, 0)
            dividerColor =
                a.getColor(R.styleable.DividerFlowLayout_divider_color, dividerColor)
            dividerWidth =
                a.getDimension(R.styleable.DividerFlowLayout_divider_width, dividerWidth)
            dividerPadding =
                a.getDimension(R.styleable.DividerFlowLayout_divider_padding, dividerPadding)
            a.recycle()
        }
        // Applied again because the styled attributes may have replaced the color and width set
        // before them.
        dividerPaint.color = dividerColor
        dividerPaint.strokeWidth = dividerWidth
    }

    fun setDividerColor(color: Int) {
        dividerColor = color; dividerPaint.color = color; invalidate()
    }

    fun setDividerPadding(padding: Float) {
        dividerPadding = padding; invalidate()
    }

    fun setDividerWidth(width: Float) {
        dividerWidth = width; dividerPaint.strokeWidth = width; invalidate()
    }

    /**
     * Measure and layout cast every child's params to MarginLayoutParams, so all three overrides
     * ensure children get that type.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)
    override fun checkLayoutParams(p: LayoutParams) = p is MarginLayoutParams

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        rows.forEach { row ->
            if (row.size > 1) {
                for (i in 0 until row.size - 1) {
                    val left = row[i]
                    val right = row[i + 1]

                    // The divider sits midway in the gap. If left.right is 100 and right.left is
                    // 120, it is drawn at x = 110, inset by dividerPadding from the left child's
                    // top and bottom.
                    val x = (left.right + right.left) / 2f
                    val startY = left.top + dividerPadding
                    val stopY = left.bottom - dividerPadding

                    canvas.drawLine(x, startY, x, stopY, dividerPaint)
                }
            }
        }
    }

    /**
     * Rows are rebuilt on every layout pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        rows.clear()
        val contentLeft = paddingLeft
        var top = paddingTop
        val contentRight = width - paddingRight

        var currentRow = mutableListOf<View>()
        var lineWidth = contentLeft
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // lineWidth includes the gap after the previous child, so the gap counts toward the
            // wrap test.
            if (lineWidth + cw > contentRight) {
                rows.add(currentRow); currentRow = mutableListOf(); lineWidth = contentLeft; lineHeight =
                0
            }
            currentRow.add(child)
            lineWidth += cw + horizontalGap
            lineHeight = maxOf(lineHeight, ch)
        }
        if (currentRow.isNotEmpty()) rows.add(currentRow)

        // Rows are aligned to the right edge.
        rows.forEach { line ->
            var rowWidth = 0
            line.forEach {
                val lp = it.layoutParams as MarginLayoutParams
                rowWidth += it.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            // Sum of widths plus gaps between children. With contentRight 1000, children 200 and
            // 300, and a gap of 20, rowWidth is 520, so the row starts at 480.
            rowWidth += (line.size - 1) * horizontalGap
            var left = contentRight - rowWidth
            var maxH = 0
            line.forEach { view ->
                val lp = view.layoutParams as MarginLayoutParams
                val cW = view.measuredWidth
                val cH = view.measuredHeight
                val cl = left + lp.leftMargin
                val ct = top + lp.topMargin
                val cr = cl + cW
                val cb = ct + cH
                view.layout(cl, ct, cr, cb)
                left += cW + lp.leftMargin + lp.rightMargin + horizontalGap
                maxH = maxOf(maxH, cH + lp.topMargin + lp.bottomMargin)
            }
            // Each row is as tall as its tallest child including margins, and the next row begins
            // one verticalGap below it.
            top += maxH + verticalGap
        }
    }

    /**
     * The reported width is always the spec size, whatever its mode. The height is the vertical
     * padding plus the row heights plus one verticalGap between rows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        var lineWidth = paddingLeft + paddingRight
        var lineHeight = paddingTop + paddingBottom
        var maxChildH = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Children are measured against the full parent specs, with no used space deducted.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Starting from both paddings and comparing against sizeWidth matches onLayout's test
            // against width - paddingRight, so both passes break rows at the same children.
            if (lineWidth + cw > sizeWidth) {
                lineHeight += maxChildH + verticalGap
                // The wrapping child opens the new row, so its width and height seed the new row's
                // totals.
                lineWidth = paddingLeft + paddingRight + cw + horizontalGap
                maxChildH = ch
            } else {
                lineWidth += cw + horizontalGap
                maxChildH = maxOf(maxChildH, ch)
            }
        }
        // The last row's height is added here because the loop adds a row only when the next one
        // begins.
        lineHeight += maxChildH
        setMeasuredDimension(sizeWidth, lineHeight)
    }
}
