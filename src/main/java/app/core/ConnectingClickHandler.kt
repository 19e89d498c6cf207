package app.core

import android.view.View
import com.elvatra.qiankun.explore.spacelink.widget.ConnectingView

/** Cancel on the connecting screen: the pending space link connection is dropped. */
class ConnectingClickHandler(private val view: ConnectingView) : (View) -> Unit {
    override fun invoke(it: View) {
        Logger2.log("ConnectingView", "cancel connecting")
        SpaceLinkViewModelProvider3.INSTANCE.invoke().disconnect()
    }
}
