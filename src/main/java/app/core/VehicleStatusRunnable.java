/*
 * Runnable that triggers a vehicle status poll on its helper, with a null argument.
 */
package app.core;

import com.huawei.business.remotecontrol.api.VehicleStatusHelper;

public final class VehicleStatusRunnable implements Runnable {
    public final int mode;
    public final VehicleStatusHelper helper;

    public VehicleStatusRunnable(VehicleStatusHelper vehicleStatusHelper, int i) {
        this.mode = i;
        this.helper = vehicleStatusHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every mode, 0, 1 or any other value, makes the same pollInternal(null) call.
        switch (this.mode) {
            case 0:
                VehicleStatusHelper vehicleStatusHelper = this.helper;
                vehicleStatusHelper.pollInternal(null);
                break;
            case 1:
                VehicleStatusHelper vehicleStatusHelper2 = this.helper;
                vehicleStatusHelper2.pollInternal(null);
                break;
            default:
                VehicleStatusHelper vehicleStatusHelper3 = this.helper;
                vehicleStatusHelper3.pollInternal(null);
                break;
        }
    }
}
