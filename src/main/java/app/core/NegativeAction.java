/*
 * Runs as a no-argument function, hence super(0), when the nearby-devices permissions are refused.
 * It moves the banner's view model to the nearby error state with the default action.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkStateAction;

import kotlin.Unit;

/**
 * The nearby-devices permissions were refused: the space link banner shows its nearby error.
 */
public final class NegativeAction extends Lambda implements ValueSupplier3 {
    final SpaceLinkBannerController controller;

    public NegativeAction(SpaceLinkBannerController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.getViewModel().updateSpaceLinkData(SpaceLinkState.INITIAL_ERROR_NEARBY, SpaceLinkStateAction.DEFAULT);
        return Unit.INSTANCE;
    }
}
