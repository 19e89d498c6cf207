package app.core;

import android.view.ViewTreeObserver;

import com.elvatra.qiankun.h5.WebActivity;

/**
 * Layout listener of the web page: each layout pass reschedules the page's delayed web view
 * refresh (WebLayoutListenerFactory.scheduleWebViewRefresh).
 */
public final class WebLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WebActivity activity;
    public final int kind;

    public WebLayoutListener(WebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        WebLayoutListenerFactory.scheduleWebViewRefresh(this.activity);
    }
}
