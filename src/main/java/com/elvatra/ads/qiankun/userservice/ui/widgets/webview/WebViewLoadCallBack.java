/*
 * Receives the URL and the reason category when IASSafeWebView refuses to load it.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.webview;

import com.elvatra.ads.qiankun.userservice.UrlCategory;

public interface WebViewLoadCallBack {
    void onCheckError(String url, UrlCategory category);

}
