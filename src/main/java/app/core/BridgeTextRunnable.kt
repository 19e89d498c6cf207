package app.core

import android.view.View
import android.webkit.CookieManager
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import org.json.JSONException
import org.json.JSONObject

/**
 * A page action of [WebJsBridge] with a text, run on the UI thread: 0 opens the route or URL the
 * text names, 1 hides the toolbar when the text is "true" (shows it otherwise), 2 shows loading
 * with the text, 3 clears the cookies and answers the page under the text as its action.
 */
class BridgeTextRunnable(private val bridge: WebJsBridge, private val text: String?, private val kind: Int) : Runnable {
    override fun run() {
        val activity = bridge.target as WebActivity
        when (kind) {
            0 -> {
                val uri = try {
                    val json = JSONObject(text ?: "")
                    RouterUri(json.optInt("type", 1), json.optString("url"), json.optString("name").ifEmpty { null })
                } catch (e: JSONException) {
                    RouterUri(url = text)
                }
                Router.navigation(activity, uri)
            }
            1 -> activity.viewBinding?.toolbar?.visibility = if (text == "true") View.GONE else View.VISIBLE
            2 -> activity.showLoading(BaseView.State.NONE, text)
            else -> CookieManager.getInstance().removeAllCookies { removed ->
                bridge.sendResponse(BaseResp(if (removed) "0" else "-1", null, null), text ?: "")
            }
        }
    }
}
