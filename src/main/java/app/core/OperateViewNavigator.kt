/*
 * Clears the view's isRunning flag, then opens the given URL through Router with the title 车型功能说明,
 * as a (String) -> Unit callback.
 */
package app.core

import com.elvatra.qiankun.explore.spacelink.widget.OperateView
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri

class OperateViewNavigator(private val view: OperateView) : (String) -> Unit {

  override fun invoke(url: String) {
    view.isRunning = false
    Router.navigation(
        view.context,
        RouterUri(
            2,
            url,
            "车型功能说明"
        )
    )
  }
}
