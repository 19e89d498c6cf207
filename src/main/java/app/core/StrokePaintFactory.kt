package app.core

import android.content.Context
import android.graphics.Paint

/** Outline paint of the charge progress container: anti-aliased 1dp stroke; the view sets its colour per draw. */
class StrokePaintFactory(private val context: Context?) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
