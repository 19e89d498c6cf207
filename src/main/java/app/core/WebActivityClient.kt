/*
 * A WebViewClient for the H5 web screen that logs page events and decides where each navigation
 * goes. When a page finishes, it records the URL on the WebActivity and may start the toolbar
 * fade. Deep links go to DeepLink, untrusted web URLs go to the app router, trusted URLs stay in
 * this WebView, and anything else goes to an outside app through ACTION_VIEW. A dead renderer
 * destroys the view and closes the page.
 */
package app.core

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding
import com.elvatra.qiankun.model.base.DeepLink
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri

class WebActivityClient(target: JsBridgeTarget) : WebViewClient() {

    val activity: JsBridgeTarget = target

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger2.debug(TAG, "onPageFinished()")
        // Precondition: activity must be a WebActivity, or this cast throws ClassCastException.
        val webActivity = activity as WebActivity
        val viewBinding = webActivity.viewBinding as H5WebActivityBinding?
        if (viewBinding != null) {
            // Fade the toolbar in once the page is loaded if it is still translucent
            if (viewBinding.toolbar.visibility == View.VISIBLE && viewBinding.toolbar.alpha < 1.0f) {
                webActivity.toolbarAnimator?.start()
            }
        }
        // A null url is stored as an empty string.
        webActivity.currentUrl = url ?: ""
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        Logger2.error(TAG, "onReceivedError()", "errorCode=${error.errorCode}")
        super.onReceivedError(view, request, error)
    }

    /**
     * Only logs the request; the base implementation returns null, so the WebView fetches every
     * resource itself.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        Logger2.debug(TAG, "shouldInterceptRequest()", "url=${request?.url} method=${request?.method}")
        return super.shouldInterceptRequest(view, request)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, request2: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, request2)

        Logger2.error(
            TAG, "onReceivedHttpError()", "request=${request?.url} error=${request2?.statusCode}"
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger2.debug(TAG, "shouldOverrideUrlLoading()", "url=${request.url}")
        
        val url = request.url.toString()
        // Deep links are always consumed, even when no handler accepts them; in that case the
        // toast tells the user the version does not support the link.
        if (DeepLink.isValid(url)) {
            val handled = DeepLink.handleDeeplink(view.context, url)
            if (!handled) {
                ToastHelper.showToast(R.string.version_not_supported)
            }
            return true
        }

        // An untrusted web URL is handed to Router instead of loading in this WebView, which hosts
        // the JS bridge.
        if (URLUtil.isNetworkUrl(url) && !UrlUtils.isTrustedUrl(url)) {
            Logger2.warn(TAG, "url is illegal.")
            Router.navigation(view.context, RouterUri(2, url))
            return true
        }
        
        // Trusted URLs are recorded as the current URL and left to the default handling, which
        // returns false so the WebView loads them itself.
        if (UrlUtils.isTrustedUrl(url)) {
            (activity as WebActivity).currentUrl = url
            return super.shouldOverrideUrlLoading(view, request)
        }
        // Anything else, such as a non-web scheme, is offered to an outside app. True is returned
        // whether or not an app is found, so the WebView never tries to load the URL.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(view.context.packageManager) != null) {
            view.context.startActivity(intent)
            return true
        } else {
            ToastHelper.showToast(null, "浏览器未安装，无法打开")
            return true
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // super is called only so its result can be logged; the method returns true regardless.
        val flag = super.onRenderProcessGone(view, detail)
        Logger2.debug(TAG, "onRenderProcessGone()", "url=${view?.url}")
        // A WebView whose renderer has died cannot be used again, so it is detached and destroyed,
        // the hosting page is closed, and true is returned so the app keeps running.
        Logger2.debug(TAG, "onRenderProcessGone()", "super=$flag")
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        (activity as? WebActivity)?.finish()
        return true
    }

    /**
     * TAG is "WebActivity" rather than this class's name, so these log lines carry the activity's
     * tag.
     */
    private companion object {
        const val TAG = "WebActivity"
    }
}
