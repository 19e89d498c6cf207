package app.core

import com.autonavi.base.amap.api.mapcore.IAMapDelegate

/**
 * The map's UI control flags and the map delegate they are shown on; MessageHandler2 (mode 0)
 * applies the flag that a message names to the delegate.
 */
class UiSettingsHolder(@JvmField var mapDelegate: IAMapDelegate?) {
    @JvmField var zoomControlsEnabled = true
    @JvmField var scaleControlsEnabled = false
    @JvmField var compassEnabled = false
    @JvmField var myLocationButtonEnabled = false
    @JvmField var indoorSwitchEnabled = true
    @JvmField var logoEnabled = true
}
