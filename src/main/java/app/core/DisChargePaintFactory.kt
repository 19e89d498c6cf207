package app.core

import android.content.Context
import android.graphics.Paint
import com.elvatra.qiankun.vehicle_ctrl.R

/** Fill paint of the empty (not charged) part of each progress block: the light container grey. */
class DisChargePaintFactory(private val context: Context?) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        context?.resources?.let { color = it.getColor(R.color.vehicle_ctrl_color_a3_000000, null) }
    }
}
