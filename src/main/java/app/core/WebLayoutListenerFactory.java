/*
 * Creates the global layout listener for a WebActivity and holds the static refresh step.
 * scheduleWebViewRefresh cancels any pending refresh runnable on the web view and, while the
 * keyboard is shown, posts it again after 800 ms.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class WebLayoutListenerFactory extends Lambda implements Function0 {
    final WebActivity activity;

    public WebLayoutListenerFactory(WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    public static void scheduleWebViewRefresh(WebActivity webActivity) {
        refreshWebViewLayout(webActivity);
    }

    private static final void refreshWebViewLayout(WebActivity webActivity) {
        View view;
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        H5WebActivityBinding h5WebActivityBinding = webActivity.getViewBinding();
        // With no binding or no web view, nothing is cancelled or posted.
        if (h5WebActivityBinding == null || (view = h5WebActivityBinding.webView) == null) {
            return;
        }
        Lazy lazy = webActivity.helperLazy;
        // Removing first keeps at most one copy of the lazily created runnable queued, so repeated
        // layout passes restart the 800 ms delay.
        view.removeCallbacks((Runnable) lazy.getValue());
        if (ChargeSdkConfig.isKeyboardShown(webActivity.getBind_2())) {
            view.postDelayed((Runnable) lazy.getValue(), 800L);
        }
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener invoke() {
        WebActivity webActivity = this.activity;
        return new WebLayoutListener(webActivity, 1);
    }
}
