package com.elvatra.ads.qiankun.userservice;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Common settings of the user service's web pages: scripts and DOM storage for the H5 pages,
 * no access to local files, and HTTPS pages never mixing in plain HTTP content.
 */
public final class WebViewConfigurator {
    private WebViewConfigurator() {
    }

    /**
     * @param webView web view to configure
     */
    public static void configure(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
    }
}
