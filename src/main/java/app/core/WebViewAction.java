package app.core;

import android.view.View;
import android.webkit.WebView;

/**
 * Posted on the page's WebView as its screen resumes (0: hardware drawing back on and the page's
 * onResume() called) or pauses (1: the WebView paused, after the page's onPause() has run).
 */
public final class WebViewAction implements Runnable {
    public final WebView webView;
    public final int kind;

    public WebViewAction(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            this.webView.evaluateJavascript("javascript:onResume()", null);
        } else {
            this.webView.onPause();
        }
    }
}
