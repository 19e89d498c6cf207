/*
 * A WebViewClient that checks URLs with IASSafeWebView.isUrlAllowed and reports rejected ones to
 * the owning view through reportBlockedUrl. Rejected navigations are stopped, allowed ones load
 * normally, and every SSL error cancels the load.
 */
package com.elvatra.ads.qiankun.userservice;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvatra.ads.qiankun.userservice.ui.widgets.webview.IASSafeWebView;

public final class SafeWebViewClient extends WebViewClient {

    public final IASSafeWebView webView;

    public SafeWebViewClient(IASSafeWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean isAllowed = false;

        if (!IASSafeWebView.isUrlAllowed(url)) {
            this.webView.reportBlockedUrl(url);
            // Returning true tells WebView the URL has been handled, so it is not loaded.
            return true;
        } else {
            // isAllowed is always false here, which lets WebView load the allowed URL itself.
            return isAllowed;
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // By this point loading has begun, so this only reports the URL and does not stop it.
        if (!IASSafeWebView.isUrlAllowed(url)) {
            this.webView.reportBlockedUrl(url);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel stops the load rather than going on past the certificate error.
        handler.cancel();
    }
}
