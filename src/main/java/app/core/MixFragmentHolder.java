package app.core;

import com.elvatra.qiankun.vehicle.VehicleMixFragment;

/**
 * Handed by the vehicle tab to its two child pages, so that they can reach the tab's toolbar.
 */
public final class MixFragmentHolder implements VehicleControlMainListener, VehiclePurchaseListener {
    public final VehicleMixFragment fragment;

    public MixFragmentHolder(VehicleMixFragment fragment) {
        this.fragment = fragment;
    }

    public final VehicleMixFragment getFragment() {
        return fragment;
    }
}
