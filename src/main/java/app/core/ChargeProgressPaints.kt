package app.core

import android.content.Context
import android.graphics.Paint
import com.elvatra.qiankun.vehicle_ctrl.R

/** The paints of the charge progress bar, each made on first use; colours set while drawing are left to the view. */

/** The container's outline: anti-aliased, 1dp stroke. */
class StrokePaintFactory(private val context: Context?) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = context?.resources?.displayMetrics?.density ?: 1f
    }
}

/** The filled part of a block: anti-aliased fill. */
class BlockPaintFactory(context: Context?) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
}

/** The empty part of a block: anti-aliased fill in the bar's translucent background colour. */
class DisChargePaintFactory(private val context: Context?) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        context?.let { color = it.resources.getColor(R.color.vehicle_ctrl_color_a3_000000, null) }
    }
}

/** The charging mark drawn at the end of the fill: anti-aliased, bitmap filtering on. */
object BitmapPaintFactory : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
    }
}
