package app.core;

import com.elvatra.qiankun.vehicle.VehicleMixFragment;

/** FragmentTask2 kind 1: scrolls the vehicle tab's switch list back to its first row. */
public final class VehicleMixSecondaryAction {
    private VehicleMixSecondaryAction() {
    }

    public static void apply(VehicleMixFragment fragment) {
        ScrollToTopAction.runScrollToTop(fragment);
    }
}
