package app.core;

import com.huawei.ads.uavp.controlcommon.SvsInfoManagement;

/**
 * Mode 0 handles the interval subscription starting, any other mode each Long tick; both query
 * the vehicle environment info.
 */
public final class SvsInfoConsumer implements Consumer2 {
    public final int mode;
    public final SvsInfoManagement manager;

    public SvsInfoConsumer(SvsInfoManagement manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.manager.queryVehicleEnvInfo();
                return;
            default:
                this.manager.queryVehicleEnvInfo();
                return;
        }
    }
}
