package app.core

import com.elvatra.qiankun.explore.spacelink.widget.ConnectingView

/** Runs once the system WLAN flow is done: the space link connects to the car again. */
class WlanConnectCallback(private val view: ConnectingView) : () -> Unit {
    override fun invoke() {
        Logger2.log("ConnectingView", "system wlan done, connect again")
        SpaceLinkViewModelProvider3.INSTANCE.invoke().connectAgain()
    }
}
