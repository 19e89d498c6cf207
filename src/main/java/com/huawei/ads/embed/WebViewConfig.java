/*
 * Applies a fixed set of settings, logging clients and drawing-cache options to a WebView in one
 * call through initWebView.
 */
package com.huawei.ads.embed;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.StringFormatter;

/**
 * WebView配置类，用于统一设置WebView的各项参数
 */
public class WebViewConfig {
    private static final String TAG = "WebViewConfig";

    /**
     * 初始化WebView客户端
     */
    private static void initWebClients(WebView webView) {
        // 设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            // Keeps the default page-finished behavior and adds a debug log line that includes the
            // URL.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil2.debug(TAG, StringFormatter.concat("Web \u9875\u9762\u52a0\u8f7d\u5b8c\u6210\uff1a", url));
            }

        });

        // 设置WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            // Likewise logs the received page title at debug level after the default handling.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtil2.debug(TAG, StringFormatter.concat("\u9875\u9762\u6807\u9898\uff1a", title));
            }

        });
    }

    /**
     * 初始化WebView设置
     */
    private static void initWebSettings(WebSettings settings) {
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // 启用DOM存储API
        settings.setDomStorageEnabled(true);
        // 设置缓存策略
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置混合内容模式（HTTPS页面不加载HTTP内容）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 设置适应屏幕
        settings.setLoadWithOverviewMode(true);
        // With overview mode on, this honors the page's wide viewport and zooms out so the content
        // fits the view width.
        settings.setUseWideViewPort(true);
        // 设置默认编码
        settings.setDefaultTextEncodingName("UTF-8");
    }

    /**
     * 应用WebView配置
     *
     * @param webView 要配置的WebView实例
     */
    public static void initWebView(WebView webView) {
        // A null WebView is ignored without logging.
        if (webView == null) {
            return;
        }

        // getSettings returns the view's own settings object, so the changes made in
        // initWebSettings apply to this WebView directly.
        WebSettings webSettings = webView.getSettings();
        initWebSettings(webSettings);
        initWebClients(webView);

        optimizePerformance(webView);
    }

    /**
     * 优化WebView性能
     */
    private static void optimizePerformance(WebView webView) {
        // 启用绘制缓存
        webView.setDrawingCacheEnabled(true);
        // Builds the cache right after enabling it rather than waiting for the next draw.
        webView.buildDrawingCache();
    }
}
