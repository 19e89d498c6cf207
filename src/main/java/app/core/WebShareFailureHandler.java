/*
 * Acts as a no-argument callback that hides the WebActivity's loading indicator and then shows a
 * share-failed toast. invoke returns Unit so the handler can stand in for a Kotlin function type.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.h5.WebActivity;
import kotlin.Unit;

public final class WebShareFailureHandler extends Lambda implements ValueSupplier3 {
    final WebActivity activity;

    @Override
    public Object invoke() {
        onShareFailed();
        return Unit.INSTANCE;
    }

    public WebShareFailureHandler(WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    public final void onShareFailed() {
        this.activity.hideLoading();
        this.activity.toast("分享失败", 0);
    }
}
