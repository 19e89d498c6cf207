/*
 * Supplier whose invoke returns a new TaskDispatcher for the web activity. Its static helper gives
 * the activity's web view focus, first plainly and then as from touch, and logs the request.
 * Nothing happens when the view binding or its web view is null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;

public final class WebFocusRequester extends Lambda implements ValueSupplier3 {
    final WebActivity activity;

    public WebFocusRequester(WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Runnable invoke() {
        // A new dispatcher is created on each call, with the activity and 28 passed in unchanged.
        return new TaskDispatcher(this.activity, 28);
    }

    public static void requestWebViewFocus(WebActivity this_requestWebViewFocus) {
        focusWebView(this_requestWebViewFocus);
    }

    private static final void focusWebView(WebActivity this_focusWebView) {
        // Throws when the activity is null, before the binding is read.
        Intrinsics.checkNotNullParameter(this_focusWebView, "this$0");
        H5WebActivityBinding h5WebActivityBinding = this_focusWebView.getViewBinding();
        if (h5WebActivityBinding != null) {
            View webView = h5WebActivityBinding.webView;
            if (webView != null) {
                Logger2.INSTANCE.log("WebActivity", "requestFocusFromTouch");
                webView.requestFocus();
                // requestFocus runs first, and requestFocusFromTouch then also takes focus in
                // touch mode.
                webView.requestFocusFromTouch();
            }
        }
    }
}
