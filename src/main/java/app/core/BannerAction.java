package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkStateAction;

import kotlin.Unit;

/**
 * Bluetooth was not switched on when asked: the space link banner shows its Bluetooth error.
 */
public final class BannerAction extends Lambda implements ValueSupplier3 {
    final SpaceLinkBannerController controller;

    public BannerAction(SpaceLinkBannerController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.getViewModel().updateSpaceLinkData(SpaceLinkState.INITIAL_ERROR_BLUETOOTH, SpaceLinkStateAction.DEFAULT);
        return Unit.INSTANCE;
    }
}
