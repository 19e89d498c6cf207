/*
 * A Kotlin no-argument lambda for WebActivity that calls page JavaScript. It always tries
 * login_state_notify, and it also calls refreshPostDetail when the activity has an itemId. Each
 * step re-reads the view binding and skips its script when the binding or its WebView is null.
 */
package app.core;

import android.webkit.WebView;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WebViewRefresher extends Lambda implements Function0, ValueSupplier3 {
    final WebActivity webActivity;

    @Override
    public Object invoke() {
        refreshWebView();
        return Unit.INSTANCE;
    }

    public final void refreshWebView() {
        WebView webView;
        H5WebActivityBinding binding = webActivity.getViewBinding();
        if (!(binding == null || (webView = binding.webView) == null)) {
            // A null callback means the script's result is discarded.
            webView.evaluateJavascript("javascript:login_state_notify()", null);
        }
        // A null itemId skips only the post refresh; the login notification above has already been
        // sent.
        if (webActivity.itemId != null) {
            H5WebActivityBinding binding2 = webActivity.getViewBinding();
            WebView webView2 = binding2 != null ? binding2.webView : null;
            if (webView2 != null) {
                webView2.evaluateJavascript("javascript:refreshPostDetail()", null);
            }
        }
    }

    public WebViewRefresher(WebActivity webActivity) {
        super(0);
        this.webActivity = webActivity;
    }
}
