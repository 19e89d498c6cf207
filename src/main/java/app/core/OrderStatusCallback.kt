package app.core

import android.webkit.WebView
import com.elvatra.qiankun.model.base.CallbackAdapter

/**
 * Loads [url] in [webView] once the page's cookies are set, whatever their result; through the
 * two-argument loadUrl, so that the token step is not run again. [kind] 0 is the only use.
 */
class OrderStatusCallback(kind: Int, private val webView: WebView, private val url: String) :
    CallbackAdapter<Void>() {
    override fun onComplete(resultCode: String, message: String?, data: Void?) {
        super.onComplete(resultCode, message, data)
        webView.loadUrl(url, emptyMap())
    }
}
