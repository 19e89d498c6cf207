package app.core

import android.content.Context
import android.graphics.Paint

/** Fill paint of the charged part of each progress block; the view sets its colour per block. */
class BlockPaintFactory(private val context: Context?) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
}
