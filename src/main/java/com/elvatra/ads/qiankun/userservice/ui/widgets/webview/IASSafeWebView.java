/*
 * A WebView that configures itself at construction and passes loadUrl (both forms) and postUrl
 * through one gate. A URL loads only if isUrlAllowed accepts it and it is not plain http.
 * Otherwise nothing loads, and the optional WebViewLoadCallBack is told the URL was blocked.
 * Configuration applies WebViewConfigurator first, then turns on JavaScript and DOM storage, then
 * installs a SafeWebViewClient bound to this view.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.SafeWebViewClient;
import com.elvatra.ads.qiankun.userservice.UrlCategory;
import com.elvatra.ads.qiankun.userservice.WebViewConfigurator;

import java.util.Map;

public class IASSafeWebView extends WebView {
    public static final int DEFAULT_VALUE=0;

    /**
     * Null by default. While it is null, blocked URLs are dropped without any notice.
     */
    public WebViewLoadCallBack loadCallBack;


    public IASSafeWebView(Context context) {
        super(context);
        initSettings();
    }

    public IASSafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void initSettings() {
        WebSettings ws = getSettings();
        WebViewConfigurator.configure(this);

        ws.setJavaScriptEnabled(true);

        // 设置支持dom storage接口
        ws.setDomStorageEnabled(true);
        // Set last, so it replaces any WebViewClient installed before it.
        setWebViewClient(new SafeWebViewClient(this));
    }

    public IASSafeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    // 仅加载白名单内且非明文 http 的地址
    @Override
    public final void loadUrl(String url, Map additionalHttpHeaders) {
        // Worked cases: an https URL loads only if AppUtil.isTrustedUrl accepts it. An http URL is
        // always blocked, even when trusted. A file or other non-network URL, or a null or empty
        // one, passes isUrlAllowed and is handed to super as is.
        if (isUrlAllowed(url) && !URLUtil.isHttpUrl(url)) {
            super.loadUrl(url, additionalHttpHeaders);
        } else {
            reportBlockedUrl(url);
        }
    }

    @Override
    public final void loadUrl(String url) {
        if (isUrlAllowed(url) && !URLUtil.isHttpUrl(url)) {
            super.loadUrl(url);
        } else {
            reportBlockedUrl(url);
        }
    }

    @Override
    public final void postUrl(String url, byte[] postData) {
        if (isUrlAllowed(url) && !URLUtil.isHttpUrl(url)) {
            super.postUrl(url, postData);
        } else {
            reportBlockedUrl(url);
        }
    }


    public final void reportBlockedUrl(String url) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the field changes between them.
        WebViewLoadCallBack loadCallBack = this.loadCallBack;
        if (loadCallBack != null) {
            loadCallBack.onCheckError(url, UrlCategory.URL_NOT_IN_WHITE_LIST);
        }
    }

    /**
     * Static, so it needs no view. It returns true for null, empty and non-network URLs. Only http
     * and https URLs are checked against AppUtil.isTrustedUrl.
     */
    public static boolean isUrlAllowed(String url) {
        if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
            return AppUtil.isTrustedUrl(url);
        }
        return true;
    }




    public void setWebViewLoadCallBack(WebViewLoadCallBack webViewLoadCallBack) {
        this.loadCallBack = webViewLoadCallBack;
    }


}
