/*
 * Runs one of two actions on a VehicleMixFragment: type 0 calls VehicleMixPrimaryAction.apply and
 * any other type calls VehicleMixSecondaryAction.apply.
 */
package app.core;

import com.elvatra.qiankun.vehicle.VehicleMixFragment;

public final class FragmentTask2 implements Runnable {
    public final int type;
    public final VehicleMixFragment fragment;

    public FragmentTask2(VehicleMixFragment vehicleMixFragment, int i) {
        this.type = i;
        this.fragment = vehicleMixFragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        VehicleMixFragment vehicleMixFragment = this.fragment;
        // Only 0 is special; 1, -1 or any other value all take the secondary action.
        switch (i) {
            case 0:
                VehicleMixPrimaryAction.apply(vehicleMixFragment);
                return;
            default:
                VehicleMixSecondaryAction.apply(vehicleMixFragment);
                return;
        }
    }
}
