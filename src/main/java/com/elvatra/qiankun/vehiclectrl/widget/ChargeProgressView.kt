/*
 * Draws a charge gauge made of a rounded container, ten blocks of ten progress units each, a fill
 * up to `progress`, a charge icon at the fill's edge, and a triangle marker with a percentage
 * label at `maxProgressValue`. onMeasure sizes the view from the smaller of 440dp and the screen
 * width. It stores the container and block sizes in fields that onDraw reads, so a draw before any
 * measure pass uses zeros. Setting either progress value only invalidates the view. On each frame,
 * the ProgressValue thresholds pick the container color and the block color array.
 */
package com.elvatra.qiankun.vehiclectrl.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elvatra.qiankun.vehicle_ctrl.R
import app.core.AppHelper
import app.core.BitmapPaintFactory
import app.core.BlockPaintFactory
import app.core.DisChargePaintFactory
import app.core.PaintFactory
import app.core.StrokePaintFactory
import kotlin.math.min

class ChargeProgressView @JvmOverloads constructor(
    context: Context?,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0

) : View(context, attr, defStyleAttr) {

    /**
     * Decoded once when the view is built; its width and height place the icon relative to the
     * fill edge in onDraw.
     */
    private val chargeBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.mipmap.vehicle_ctrl_charge_vehicle)

    /**
     * Ten colors, one per block index 0..9; the Other level reuses this array, and onDraw also
     * reads it by block index.
     */
    private val blockColors = intArrayOf(
        R.color.vehicle_ctrl_color_a100_33CD69,
        R.color.vehicle_ctrl_color_a95_33CD69,
        R.color.vehicle_ctrl_color_a90_33CD69,
        R.color.vehicle_ctrl_color_a85_33CD69,
        R.color.vehicle_ctrl_color_a80_33CD69,
        R.color.vehicle_ctrl_color_a75_33CD69,
        R.color.vehicle_ctrl_color_a70_33CD69,
        R.color.vehicle_ctrl_color_a65_33CD69,
        R.color.vehicle_ctrl_color_a60_33CD69,
        R.color.vehicle_ctrl_color_a55_33CD69,
    )

    // per level: container color and the block colors
    private val levelColors = mapOf(
        ProgressValue.Empty to listOf(
            R.color.vehicle_ctrl_color_a3_000000,
            intArrayOf(R.color.vehicle_ctrl_color_a3_000000)
        ),
        ProgressValue.Low10 to listOf(
            R.color.vehicle_ctrl_color_a40_E92E2E,
            intArrayOf(R.color.vehicle_ctrl_color_E92E2E)
        ),
        ProgressValue.Low20 to listOf(
            R.color.vehicle_ctrl_color_a40_FF7B00,
            intArrayOf(R.color.vehicle_ctrl_color_FF7B00, R.color.vehicle_ctrl_color_FF7B00)
        ),
        ProgressValue.Other to listOf(
            R.color.vehicle_ctrl_color_4BC161,
            blockColors
        )
    )

    /**
     * Each paint is built by its factory on first access, which happens in the first onDraw.
     */
    private val containerPaint: Paint by lazy(StrokePaintFactory(context))

    /**
     * The container, filled and block rects are reused every frame and reset with set() before
     * each use.
     */
    private val containerRect = RectF()

    private val blockPaint: Paint by lazy(BlockPaintFactory(context))

    private val filledRect = RectF()

    private val disChargePaint: Paint by lazy(DisChargePaintFactory(context))

    private val blockRect = RectF()

    private val bitmapPaint: Paint by lazy(BitmapPaintFactory)

    private val textPaint: Paint by lazy { PaintFactory(context).invoke() }

    /**
     * Same units as maxProgressValue; each block covers 10, so 0..100 spans the ten blocks. Only
     * invalidates, because no measured size depends on it.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Drives the marker and label. The marker never leaves the block row: 0 or less leaves it at
     * the row start, and 100 or more puts it at the last block's right edge.
     */
    var maxProgressValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }


    /**
     * Written only by onMeasure and zero until the first measure pass.
     */
    private var contentWidth: Int = 0
    private var contentHeight: Int = 0
    private var blockWidth: Int = 0
    private var blockHeight: Int = 0

    // 440dp in pixels
    private val maxWidth: Int = context?.resources?.let {
        (440f * it.displayMetrics.density + 0.5f).toInt()
    } ?: 0
    /**
     * height = realWidth * widthRatio and contentHeight = contentWidth * heightRatio; a realWidth
     * of 440 gives a height of 160.
     */
    private val widthRatio = 0.36363637f
    private val heightRatio = 0.34042552f


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Thresholds are tried in ascending order, so the first level whose value is at least
        // progress wins. Each entry is a List<Any> of the container color id and the block color
        // id array, hence the casts below.
        val progressColors = when {
            progress <= ProgressValue.Empty.value -> {
                levelColors[ProgressValue.Empty]
            }
            progress <= ProgressValue.Low10.value -> {
                levelColors[ProgressValue.Low10]
            }
            progress <= ProgressValue.Low20.value -> {
                levelColors[ProgressValue.Low20]
            }
            else -> {
                levelColors[ProgressValue.Other]
            }
        }
        val descPaddingRatio = 6

        // This is the same 79dp inset that onMeasure subtracts from both sides, so the container
        // is centered horizontally; it sits 32dp from the top.
        val offsetX = AppHelper.dpToPx(context, 79f).toFloat()
        val offsetY = AppHelper.dpToPx(context, 32f).toFloat()
        containerRect.set(offsetX, offsetY, offsetX + contentWidth.toFloat(), offsetY + contentHeight.toFloat())
        containerPaint.color = context?.resources?.getColor(
            (progressColors?.get(0) ?: R.color.vehicle_ctrl_color_a3_000000) as Int
        )!!
        canvas.drawRoundRect(
            containerRect,
            AppHelper.spToPx(context, 8f).toFloat(),
            AppHelper.spToPx(context, 8f).toFloat(),
            containerPaint
        )

        // Blocks start 6dp inside the container on both axes, matching itemPadding in onMeasure,
        // and adjacent blocks are 2dp apart.
        val start = offsetX + AppHelper.dpToPx(context, descPaddingRatio.toFloat())
        val blockHeightStart = offsetY + AppHelper.dpToPx(context, descPaddingRatio.toFloat())
        val horizontalPadding = AppHelper.dpToPx(context, 2f).toFloat()

        //draw discharge rect
        var bitmapX = start
        var descX = start
        // Block i covers levels i*10 up to but not including i*10+10. Any fill inside it is
        // proportional to how many of those ten it holds, using integer division.
        for (i in 0 until 10) {
            val levelValue = i * 10

            // descX ends at the last block that maxProgressValue reaches. Example:
            // maxProgressValue 85 and blockWidth 25; block 8 gives selectLevel 5 and selectWidth
            // 5*25/10 = 12, so the marker sits 12px into block 8, and block 9 (level 90) is
            // skipped.
            if (levelValue < maxProgressValue) {
                val leftOffset = i * horizontalPadding + start + blockWidth * i
                val selectLevel = min(10, maxProgressValue - levelValue)
                val selectWidth = selectLevel * blockWidth / 10
                descX = leftOffset + selectWidth
            }

            // The right edge, start + i*padding + blockWidth*(i+1), equals the left edge plus
            // blockWidth.
            blockRect.set(
                start + i * (blockWidth + horizontalPadding),
                blockHeightStart,
                start + i * horizontalPadding + blockWidth * (i + 1),
                blockHeightStart + blockHeight.toFloat(),
            )
            // Every block first gets the discharge background, whether or not it is filled.
            canvas.drawRoundRect(
                blockRect,
                AppHelper.spToPx(context, 4f).toFloat(),
                AppHelper.spToPx(context, 4f).toFloat(),
                disChargePaint
            )

            // For a charged block, the rounded block outline is split at bitmapX into a filled
            // part (the intersection) and the remainder (the difference).
            if (levelValue < progress) {
                val currentLevel = min(10, progress - levelValue)
                val itemCharge = Path()
                itemCharge.addRoundRect(
                    blockRect,
                    AppHelper.spToPx(context, 4f).toFloat(),
                    AppHelper.spToPx(context, 4f).toFloat(),
                    Path.Direction.CW
                )
                // Example: progress 47 at block 4 with blockWidth 25 gives currentLevel 7 and
                // currentWidth 7*25/10 = 17. bitmapX keeps the fill edge of the last charged
                // block.
                val currentWidth = currentLevel * blockWidth / 10
                bitmapX = start + (blockWidth + horizontalPadding) * i + currentWidth

                filledRect.set(
                    start + (blockWidth + horizontalPadding) * i,
                    blockHeightStart,
                    bitmapX,
                    blockHeightStart + blockHeight.toFloat(),
                )
                // Clipping this plain rect by the rounded block keeps the block's rounded corners
                // on the fill's left side, and on both sides when the block is full.
                val notFilledPathRect = Path().apply {
                    addRect(filledRect, Path.Direction.CW)
                }

                val intersectPath = Path()
                intersectPath.op(itemCharge, notFilledPathRect, Path.Op.INTERSECT)

                val differencePath = Path().apply {
                    op(itemCharge, intersectPath, Path.Op.DIFFERENCE)
                }
                canvas.drawPath(differencePath, disChargePaint)

                blockPaint.color = context?.resources?.getColor(blockColors[i])!!
                // Block i is painted with entry i of the current level's color array, which
                // replaces the color set on the line above.
                blockPaint.color = (progressColors?.get(1) as IntArray).let { colors ->
                    context?.resources?.getColor(colors[i])!!
                }
                canvas.drawPath(intersectPath, blockPaint)
            }
        }

        // The icon's right edge sits on bitmapX, the fill edge; with progress 0 or less, bitmapX
        // stays at the row start. Its top is offsetY plus the icon's own height.
        canvas.drawBitmap(
            chargeBitmap, bitmapX - chargeBitmap.width, offsetY + chargeBitmap.height,
            bitmapPaint
        )

        // The triangle points up at descX from 6dp below the container, with an 8dp-wide base 6sp
        // lower. The label sits 4dp below the base, centered on descX.
        val descDrawY = offsetY + contentHeight + AppHelper.dpToPx(context, descPaddingRatio.toFloat()) +
                AppHelper.spToPx(context, 6f).toFloat()
        val descTriagleY = offsetY + contentHeight + AppHelper.dpToPx(context, descPaddingRatio.toFloat())

        val descTriagle = Path().apply {
            moveTo(descX, descTriagleY)
            lineTo(descX - AppHelper.dpToPx(context, 4f).toFloat(), descDrawY)
            lineTo(descX + AppHelper.dpToPx(context, 4f).toFloat(), descDrawY)
            close()
        }

        canvas.drawPath(descTriagle, textPaint)
        // The value is clamped to 0..100 only for the text.
        val desc = "${maxOf(0, minOf(maxProgressValue, 100))}%"
        val rect = Rect()
        textPaint.getTextBounds(desc, 0, desc.length, rect)
        canvas.drawText(
            desc, descX - rect.width() / 2,
            descDrawY + rect.height() + AppHelper.dpToPx(context, 4f).toFloat(),
            textPaint
        )
    }

    /**
     * The measure specs are ignored: the width is min(440dp, screen width). At density 1 on a wide
     * screen: realWidth 440, contentWidth 440-158 = 282, and blockWidth (282-12-18)/10 = 25, where
     * 12 is the padding at both ends and 18 is the nine 2dp gaps.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val screenWidth = AppHelper.getScreenWidth(context)
        val realWidth = if (maxWidth <= screenWidth) maxWidth else screenWidth
        val height = realWidth * widthRatio
        contentWidth = realWidth - AppHelper.dpToPx(context, 79f) * 2
        contentHeight = (contentWidth * heightRatio).toInt()

        val itemPadding = AppHelper.dpToPx(context, 6f)
        val horizontalPadding = AppHelper.dpToPx(context, 2f)
        blockWidth = (contentWidth - itemPadding * 2 - horizontalPadding * 9) / 10
        blockHeight = contentHeight - itemPadding * 2

        setMeasuredDimension(realWidth, height.toInt())
    }
}
