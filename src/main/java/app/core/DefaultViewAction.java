package app.core;

import android.content.Context;

import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Asks for Wi-Fi from the view's context. Once Wi-Fi is on it runs doNext; if it stays off, the
 * controller's banner shows the Wi-Fi error.
 */
public final class DefaultViewAction extends Lambda implements ValueSupplier3 {
    final SpaceLinkBannerController $controller;
    final Function0 $doNext;
    final DefaultView $view;

    public DefaultViewAction(DefaultView defaultView, SpaceLinkBannerController spaceLinkBannerController, Function0 doNext) {
        super(0);
        this.$view = defaultView;
        this.$controller = spaceLinkBannerController;
        this.$doNext = doNext;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        requestWifi();
        return Unit.INSTANCE;
    }

    public final void requestWifi() {
        // The view must still have a context, which the null check enforces.
        Context context = this.$view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        CommonUtils.requireWifi(context, this.$controller.fragment, new SpaceLinkSuccessCallback(this.$controller), new SpaceLinkFailCallback(this.$doNext));
    }
}
