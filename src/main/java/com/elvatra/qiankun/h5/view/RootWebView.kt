/*
 * Sends network URLs through tokenRefresh with an OrderStatusCallback built from this view and the
 * URL, once AgreementChecker reports agreement. Any other URL, and any URL before agreement, goes
 * to the ordinary WebView load.
 */
package com.elvatra.qiankun.h5.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.AgreementChecker
import app.core.OrderStatusCallback
import app.core.tokenRefresh
import com.elvatra.qiankun.model.base.CallbackAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RootWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {
    fun loadUrlWithCallback(url: String, overrideLoading: Boolean, callback: CallbackAdapter<Void>) {
        (context as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
            tokenRefresh(url, overrideLoading, callback)
        }
    }

    override fun loadUrl(url: String) {
        // Non-network URLs, such as file or javascript ones, skip the token step and load
        // directly.
        if (!URLUtil.isNetworkUrl(url) || !AgreementChecker.isAgreed()) {
            super.loadUrl(url)
            return
        }
        loadUrlWithCallback(url, false, OrderStatusCallback(0, this, url))
    }
}
