/*
 * Creates WebViews with one fixed set of settings and tears them down. getWebView builds and
 * configures a view. destroyWebView stops it, clears its history and cache, detaches it from its
 * parent and destroys it; null is ignored.
 */
package com.huawei.businessui.baseui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * web view util
 *
 */
public class WebViewUtil {
    private WebViewUtil() {
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.getSettings().setAllowContentAccess(false);
            webView.clearCache(true);
            webView.removeAllViews();
            // The parent is cast to ViewGroup and the view removed before destroy(), so no layout
            // keeps holding a destroyed view.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public static WebView getWebView(Context context) {
        WebView webView = new WebView(context);
        setWebViewSettings(webView);
        return webView;
    }

    @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled", "NewApi"})
    private static void setWebViewSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on while content and file access through the WebView are off; file-URL
        // access from file URLs is enabled further down.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setGeolocationEnabled(false);
        // LOAD_NO_CACHE loads every page from the network and ignores the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccessFromFileURLs(true);
    }
}
