/*
 * Arranges children in left-to-right rows that wrap when the next child would not fit, with an
 * optional ExpandInterceptor that can end a row early. onMeasure and onLayout run the same
 * row-breaking rule separately: after adding a child, the row closes if the interceptor answers
 * true or if the row width plus the next visible child's width exceeds the inner width. onMeasure
 * uses the rows to report the widest row and the summed row heights. onLayout rebuilds the shared
 * row lists and places each child using its measured size, so it relies on the preceding measure
 * pass. getLines reads the row count left by the last layout.
 */
package com.elvatra.qiankun.base.widget.flow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import app.core.ExpandInterceptor
import app.core.ObservableMarker
import java.util.Locale

class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {
    
    /**
     * Children of each row in add order, rebuilt from scratch on every layout pass; getLines
     * counts its entries.
     */
    private val lineViews = mutableListOf<MutableList<View>>()
    /**
     * Total width of each row including horizontal margins, indexed in step with lineViews.
     */
    private val lineWidths = mutableListOf<Int>()
    /**
     * Tallest child of each row including vertical margins; this is how far the next row moves
     * down.
     */
    private val lineHeights = mutableListOf<Int>()
    /**
     * Row being filled during the breaking loop, then reused to point at the row being placed.
     */
    private var currentLine = mutableListOf<View>()
    // -1: lines start at the left padding, 0: lines are centered, 1: lines are laid out right to left
    private var layoutDirection = -1
    
    /** Asked by the measure and layout passes whether a line ends after a child. */
    var expandInterceptor: ExpandInterceptor? = null
    
    /**
     * Only the right-to-left case is picked up from the default locale; otherwise rows stay left
     * aligned.
     */
    init {
        val locale = Locale.getDefault()
        val direction = TextUtilsCompat.getLayoutDirectionFromLocale(locale)
        if (direction == View.LAYOUT_DIRECTION_RTL) {
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }
    
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }
    
    public override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }
    
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
    
    fun getLines(): Int = lineViews.size
    
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        lineViews.clear()
        lineWidths.clear()
        lineHeights.clear()
        currentLine.clear()
        
        // Rows are broken against the width inside the padding, matching maxWidth in onMeasure.
        val width = getWidth()
        val lineWidth = width - getPaddingLeft() - getPaddingRight()
        val count = getChildCount()
        
        var currentLineWidth = 0
        var currentLineHeight = 0
        var lineCount = 0
        
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            
            // GONE children are skipped when looking ahead, so they never force or prevent a
            // break.
            var nextIndex = i + 1
            while (nextIndex < count && getChildAt(nextIndex).visibility == View.GONE) {
                nextIndex++
            }
            val nextChild = if (nextIndex < count) getChildAt(nextIndex) else null
            var nextChildWidth = 0
            if (nextChild != null) {
                val nextLp = nextChild.layoutParams as MarginLayoutParams
                nextChildWidth = nextChild.measuredWidth + nextLp.leftMargin + nextLp.rightMargin
            }
            
            // The interceptor sees the row width before this child is added and lineCount as the
            // number of rows already closed.
            val expand = expandInterceptor?.let {
                (it as ExpandInterceptor).expand(childWidth, lineWidth, currentLineWidth, i, getChildCount(), lineCount, nextChildWidth)
            } ?: false
            
            currentLineWidth += childWidth
            if (currentLineHeight < childHeight) {
                currentLineHeight = childHeight
            }
            
            currentLine.add(child)
            
            // For example, with a 300 px inner width and widths 100, 120, 90, the row stays open
            // after 100 (100 + 120 = 220) and closes after 120 (220 + 90 = 310), so 90 starts a
            // new row. For the last child the look-ahead width is 0, so it closes only if the row
            // already overflows or the interceptor says so.
            if (expand || currentLineWidth + nextChildWidth > lineWidth) {
                lineWidths.add(currentLineWidth)
                lineHeights.add(currentLineHeight)
                lineViews.add(currentLine)
                lineCount++
                
                currentLine = mutableListOf()
                currentLineWidth = 0
                currentLineHeight = 0
            }
        }
        
        // Whatever remains after the loop becomes the final row.
        if (currentLine.isNotEmpty()) {
            lineWidths.add(currentLineWidth)
            lineHeights.add(currentLineHeight)
            lineViews.add(currentLine)
        }
        
        var xLeft = getPaddingLeft()
        var yTop = getPaddingTop()
        
        // set layout position
        val numOfLines = lineViews.size
        for (i in 0 until numOfLines) {
            currentLine = lineViews[i]
            currentLineHeight = lineHeights[i]
            currentLineWidth = lineWidths[i]
            
            when (layoutDirection) {
                -1 -> xLeft = getPaddingLeft()
                // The stored row is reversed in place; this does not build up across passes
                // because the lists are rebuilt on each layout.
                View.LAYOUT_DIRECTION_RTL -> {
                    xLeft = width - currentLineWidth - getPaddingRight()
                    currentLine.reverse()
                }
                0 -> {
                    // The offset is taken from the full view width, not the inner width, before
                    // the left padding is added.
                    xLeft = (width - currentLineWidth) / 2 + getPaddingLeft()
                }
            }
            
            for (j in 0 until currentLine.size) {
                val child = currentLine[j]
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                if (child.visibility == View.GONE) {
                    continue
                }
                val lp = child.layoutParams as MarginLayoutParams
                
                // Each child is drawn at its measured size inside its margins, and the cursor then
                // advances by the size plus both margins, matching the widths used when breaking
                // rows.
                val left = xLeft + lp.leftMargin
                val top = yTop + lp.topMargin
                val right = left + childWidth
                val bottom = top + childHeight
                
                child.layout(left, top, right, bottom)
                xLeft += childWidth + lp.leftMargin + lp.rightMargin
            }
            yTop += currentLineHeight
        }
    }
    
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are passed unchanged to measureChild for every child.
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var selfHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val maxWidth = selfWidth - getPaddingLeft() - getPaddingRight()
        
        val childCount = getChildCount()
        
        var currentLineWidth = 0
        var totalHeight = 0
        var currentLineHeight = 0
        var maxLineWidth = 0
        var lineCount = 0
        
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) {
                // If the last child is GONE, the open row is closed here, so the trailing check
                // after the loop finds nothing left.
                if (i == getChildCount() - 1) {
                    if (currentLineWidth >= maxLineWidth) {
                        maxLineWidth = currentLineWidth
                    }
                    totalHeight += currentLineHeight
                    currentLineWidth = 0
                    currentLineHeight = 0
                }
                continue
            }
            
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            
            // The next visible child is measured here ahead of its own iteration, so its width is
            // current even on the first pass.
            var nextIndex = i + 1
            while (nextIndex < childCount && getChildAt(nextIndex).visibility == GONE) {
                nextIndex++
            }
            val nextChild = if (nextIndex < childCount) getChildAt(nextIndex) else null
            var nextChildWidth = 0
            if (nextChild != null) {
                // Measuring the next child ahead means most children are measured twice in one
                // pass.
                measureChild(nextChild, widthMeasureSpec, heightMeasureSpec)
                val nextLp = nextChild.layoutParams as MarginLayoutParams
                nextChildWidth = nextChild.measuredWidth + nextLp.leftMargin + nextLp.rightMargin
            }
            
            val expand = expandInterceptor?.let { (it as ExpandInterceptor).expand(childWidth, maxWidth, currentLineWidth, i, getChildCount(), lineCount, nextChildWidth) } ?: false
            currentLineWidth += childWidth
            if (currentLineHeight < childHeight) {
                currentLineHeight = childHeight
            }
            if (expand || nextChildWidth + currentLineWidth > maxWidth) {
                if (maxLineWidth < currentLineWidth) {
                    maxLineWidth = currentLineWidth
                }
                totalHeight += currentLineHeight
                lineCount++
                currentLineWidth = 0
                currentLineHeight = 0
            }
        }
        
        // A leftover row with any width or height adds its height and may become the widest row.
        if (currentLineWidth > 0 || currentLineHeight > 0) {
            totalHeight += currentLineHeight
            if (currentLineWidth >= maxLineWidth) {
                maxLineWidth = currentLineWidth
            }
        }
        
        // Any mode other than EXACTLY, including AT_MOST, reports the widest row plus horizontal
        // padding, and the height is the sum of row heights plus vertical padding.
        val w = if (widthMode == MeasureSpec.EXACTLY) selfWidth else maxLineWidth + getPaddingLeft() + getPaddingRight()
        val h = if (heightMode == MeasureSpec.EXACTLY) selfHeight else totalHeight + getPaddingTop() + getPaddingBottom()
        setMeasuredDimension(w, h)
    }
    
}
