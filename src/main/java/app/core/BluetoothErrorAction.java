/*
 * Zero-argument function that, when invoked, puts the banner controller's view model into
 * SpaceLinkState.INITIAL_ERROR_BLUETOOTH and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;
import kotlin.Unit;

public final class BluetoothErrorAction extends Lambda implements ValueSupplier3 {
    final SpaceLinkBannerController banner;

    @Override
    public Object invoke() {
        this.setBluetoothError();
        return Unit.INSTANCE;
    }

    /**
     * Can also be called directly; it does the same work as invoke, without the Unit result.
     */
    public final void setBluetoothError() {
        this.banner.getViewModel().updateSpaceLinkData(SpaceLinkState.INITIAL_ERROR_BLUETOOTH);
    }

    public BluetoothErrorAction(SpaceLinkBannerController controller) {
        super(0);
        this.banner = controller;
    }
}
