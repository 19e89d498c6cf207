package app.core

import android.graphics.Paint

/** Paint for drawing the charge marker bitmap: anti-aliased and filtered when scaled. */
object BitmapPaintFactory : () -> Paint {
    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
