/*
 * Turns orientation-sensor azimuth readings into a rotation angle for the activity's user marker,
 * adjusted for how the display is currently rotated.
 */
package app.core

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.view.Surface
import android.view.WindowManager
import com.elvatra.qiankun.vehiclectrl.location.LocActivity

class MapRotationSensorListener(val activity: LocActivity) : SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        val sensorType = event.sensor.type
        if (sensorType == Sensor.TYPE_ORIENTATION) {
            var deviceRotationAngle = event.values[0]
            val navigation = (activity.context.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager)
            // This is the display rotation offset; ROTATION_270 adds -90 rather than 270, which is
            // the same turn modulo 360.
            val orientationDegree = when (navigation.defaultDisplay.rotation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> -90
                else -> 0
            }
            deviceRotationAngle += orientationDegree
            // Kotlin's % keeps the sign, so the result stays in (-360, 360); e.g. azimuth 350 plus
            // 90 gives 440, which becomes 80.
            deviceRotationAngle %= 360
            // Folds the angle into [-180, 180]; e.g. 270 becomes -90.
            if (deviceRotationAngle > 180) {
                deviceRotationAngle -= 360
            } else if (deviceRotationAngle < -180) {
                deviceRotationAngle += 360
            }
            activity.userMarker?.let {
                // The marker gets 360 minus the heading, so it turns against the heading; e.g. a
                // heading of -90 gives 450.
                it.rotateAngle = 360 - deviceRotationAngle
            }
        }
    }
}
