package app.core

import com.elvatra.qiankun.h5.WebActivity

/** A page action of [WebJsBridge] run on the UI thread: 0 hides loading, 1 goes back a page (or closes). */
class BridgeRunnable(private val bridge: WebJsBridge, private val kind: Int) : Runnable {
    override fun run() {
        val activity = bridge.target as WebActivity
        if (kind == 0) {
            activity.hideLoading()
        } else {
            WebActivity.finishOrGoBack(activity)
        }
    }
}
