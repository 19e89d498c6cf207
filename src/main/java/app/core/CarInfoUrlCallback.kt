/*
 * Receives a model-description URL and opens it as a routed page titled with the fixed description
 * label.
 */
package app.core

import android.content.Context
import com.elvatra.qiankun.explore.spacelink.widget.SearchingView
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri

/**
 * 收到车型功能说明 URL 的回调：重置 scanStarted 并跳转到该页面。
 */
class CarInfoUrlCallback(
    private val view: SearchingView,
    private val context: Context,
) : Function1<String, Unit> {

    override fun invoke(url: String) {
        // The flag is cleared before navigation so the SearchingView is no longer marked as
        // scanning once the page opens.
        view.scanStarted = false
        Router.navigation(context, RouterUri(2, url, "车型功能说明"))
    }
}
