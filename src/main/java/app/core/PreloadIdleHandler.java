package app.core;

import android.app.Activity;
import android.os.MessageQueue;
import android.webkit.WebView;

/**
 * Once the main queue is idle, loads url in a web view that is never shown, so that the page's
 * files are in the web cache when the user opens it. Runs once.
 */
public final class PreloadIdleHandler implements MessageQueue.IdleHandler {
    public final Activity activity;
    public final String url;
    public final int kind;

    public PreloadIdleHandler(Activity activity, String url, int kind) {
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public boolean queueIdle() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        WebView webView = new WebView(activity.getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        return false;
    }
}
