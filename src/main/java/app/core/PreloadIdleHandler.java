package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                // The view is never attached, so View.post would never run: the main looper does.
                new Handler(Looper.getMainLooper()).post(view::destroy);
            }
        });
        webView.loadUrl(url);
        return false;
    }
}
