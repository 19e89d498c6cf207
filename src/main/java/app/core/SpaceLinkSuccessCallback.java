package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkStateAction;

import kotlin.Unit;

/**
 * Wi-Fi was not switched on when asked: the space link banner shows its Wi-Fi error.
 */
public final class SpaceLinkSuccessCallback extends Lambda implements ValueSupplier3 {
    final SpaceLinkBannerController controller;

    public SpaceLinkSuccessCallback(SpaceLinkBannerController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.getViewModel().updateSpaceLinkData(SpaceLinkState.INITIAL_ERROR_WLAN, SpaceLinkStateAction.DEFAULT);
        return Unit.INSTANCE;
    }
}
