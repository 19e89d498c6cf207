/*
 * Logs a WebView's page load errors and SSL errors under a caller-chosen tag when the shared
 * console flag in HHWebViewConfig is on. Neither callback changes how the page is shown beyond
 * cancelling the SSL request.
 */
package com.huawei.hh.tools.webview;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;

/**
 * H5 webview client
 */
@Keep
public class HHWebViewClient extends WebViewClient {
    private static final String TAG = "hh:tools:HHWebViewClient";
    private String tag = TAG;

    public HHWebViewClient(String tag) {
        // A null or empty tag keeps the default TAG.
        if (!TextUtils.isEmpty(tag)) {
            this.tag = tag;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The flag is read per callback, so later changes through HHWebViewConfig apply to this
        // existing client.
        if (HHWebViewConfig.getInstance().isPrintfWebConsole()) {
            HHLogger.e(tag, "onErrorReceive:" + error.toString());
        }
    }

    /**
     * Logs the SSL error only when console printing is on; the handler is then cancelled.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (HHWebViewConfig.getInstance().isPrintfWebConsole()) {
            HHLogger.e(tag, "onReceivedSslError:" + error.toString());
        }
        // Runs whatever the flag says, so the connection with the certificate error never
        // proceeds.
        handler.cancel();
    }
}
