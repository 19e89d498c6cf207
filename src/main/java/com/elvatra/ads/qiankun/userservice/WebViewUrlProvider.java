/*
 * Returns a WebView's current URL from any thread. On the main thread it reads getUrl directly.
 * Elsewhere it posts a WebUrlCaptureTask to the main thread through MainHandlerUtils and waits on
 * a latch for up to 200 ms before reading the url field. A missing WebView or a null captured
 * value gives "".
 */
package com.elvatra.ads.qiankun.userservice;

import android.os.Looper;
import android.webkit.WebView;

import com.elvatra.ads.qiankun.userservice.ui.widgets.webview.IASSafeWebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WebViewUrlProvider {

    public final WebView webView;

    public final String getCurrentUrl() {
        // Without a WebView there is nothing to read, so the result is "".
        if (webView == null) {
            return "";
        } else if (Looper.getMainLooper() == Looper.myLooper()) {
            return webView.getUrl();
        } else {
            // Read the URL on the main thread and wait briefly for the result
            CountDownLatch latch = new CountDownLatch(1);
            MainHandlerUtils.postDelayedToMain(
                    new WebUrlCaptureTask(this, latch), 0L);

            try {
                // The wait ends after 200 ms even if the latch was never counted down. The method
                // then returns whatever url holds at that moment.
                latch.await(200L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ie) {
                // Restores the interrupt flag so callers can still see the interruption. Execution
                // then falls through to read url.
                Thread.currentThread().interrupt();
            }

            String capturedUrl = this.url;
            return capturedUrl != null ? capturedUrl : "";
        }
    }

    /**
     * Read by the calling thread after the latch wait, while the main-thread task is handed this
     * instance.
     */
    public String url;

    public WebViewUrlProvider(IASSafeWebView webView) {
        this.webView = webView;
    }
}
