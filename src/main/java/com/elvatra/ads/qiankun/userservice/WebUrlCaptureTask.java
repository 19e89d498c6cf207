/*
 * Runnable that copies the WebView's current URL into the provider's url field and then releases a
 * latch, so a thread waiting on it can read the URL once await returns.
 */
package com.elvatra.ads.qiankun.userservice;

import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;

public final class WebUrlCaptureTask
        implements Runnable {

    public final WebViewUrlProvider webHolder;

    public final CountDownLatch urlLatch;

    public WebUrlCaptureTask(WebViewUrlProvider webViewUrlProvider,
                             CountDownLatch countDownLatch) {
        this.webHolder = webViewUrlProvider;
        this.urlLatch = countDownLatch;
    }

    @Override
    public final void run() {
        WebView webView = this.webHolder.webView;
        if (webView != null) {
            this.webHolder.url = webView.getUrl();
        }
        // The latch counts down even when webView is null, so the waiting thread never blocks
        // forever.
        this.urlLatch.countDown();
    }
}
