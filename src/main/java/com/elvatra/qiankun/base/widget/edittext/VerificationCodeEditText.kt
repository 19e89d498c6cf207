/*
 * Draws a fixed number of digit cells with underlines over a number-only edit field, painting the
 * typed characters itself. The field keeps the text and input handling but hides its own glyphs
 * and cursor. onDraw then redraws the current text one character per cell, or as dots after
 * showMask. onMeasure stretches the view to the window width minus its horizontal margins.
 */
package com.elvatra.qiankun.base.widget.edittext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.elvatra.qiankun.base.R

class VerificationCodeEditText : AppCompatEditText {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Sets both the input length filter and the number of cells drawn, so the two always agree.
     */
    private val codeLength = 6
    private val spacing: Float
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePath = Path()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Only showMask sets this, and nothing here clears it.
     */
    private var masked = false

    init {
        background = null
        isCursorVisible = false
        isLongClickable = false
        setTextIsSelectable(false)
        // The transparent color keeps super.onDraw from showing glyphs, so only the per-cell
        // drawing in onDraw is visible.
        setTextColor(Color.TRANSPARENT)
        gravity = Gravity.START or Gravity.START or Gravity.CENTER_VERTICAL
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))

        // The 8dp gap between adjacent cells, in pixels, used by onDraw's cell math.
        spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
        )

        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
            )


        textPaint.color = ContextCompat.getColor(context, R.color.black_a90)
        textPaint.textSize = context.resources.getDimension(R.dimen.text_size_big)
        textPaint.textAlign = Paint.Align.CENTER


        dotPaint.color = ContextCompat.getColor(context, R.color.black_a90)
        dotPaint.style = Paint.Style.FILL


    }

    /**
     * Switches cells to filled dots. The shrunken text size sets the dot radius as textSize / 3
     * (8dp gives about 2.7dp), and it also sets the font metrics used for vertical centering.
     */
    fun showMask() {
        masked = true
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
        )
        textPaint.textSize = textSize
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = text.toString()
        var centerX: Float

        // The width left after the five gaps is split evenly. Width 600 with spacing 24 gives (600
        // - 120) / 6 = 80, so cell 0 centers at 40 and cell 1 at 80 * 1.5 + 24 = 144.
        val cellWidth = (width - (codeLength - 1) * spacing) / codeLength
        val cellHeight = height
        for (index in 0 until codeLength) {
            centerX = cellWidth * (0.5f + index) + spacing * index

            linePath.reset()
            // The underline runs along the view's bottom edge across the full cell width.
            linePath.moveTo(centerX - cellWidth / 2, cellHeight.toFloat())
            linePath.lineTo(centerX + cellWidth / 2, cellHeight.toFloat())

            if (index < text.length) {
                // Ascent is negative, so subtracting half of (descent + ascent) shifts the
                // baseline down until the glyph is centered in the height.
                val textY =
                    cellHeight / 2f - (textPaint.fontMetrics.descent + textPaint.fontMetrics.ascent) / 2
                if (masked) {

                    canvas.drawCircle(centerX, textY, textPaint.textSize / 3, dotPaint)
                } else canvas.drawText(text[index].toString(), centerX, textY, textPaint)

                // Filled cells get a dark underline and empty cells a gray one.
                linePaint.color = ContextCompat.getColor(context, R.color.black_a90)
            } else {
                linePaint.color = ContextCompat.getColor(context, R.color.gray9)
            }

            canvas.drawPath(linePath, linePaint)


        }
    }

    /**
     * The width is forced to EXACTLY. Window width 1080 with margins 16 and 16 requests 1048, and
     * resolveSize clamps that to the parent's limit, so an AT_MOST of 900 gives 900.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val screenWidth = context?.let {
            val windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // API 30 and later read the current window bounds. Older versions read the default
            // display's metrics.
            return@let if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.width()
            } else {
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.widthPixels
            }
        } ?: 0

        val availWidth = screenWidth - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)

        val width = availWidth - ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)

        super.onMeasure(View.MeasureSpec.makeMeasureSpec(resolveSize(width, widthMeasureSpec), View.MeasureSpec.EXACTLY), heightMeasureSpec)
    }

}
