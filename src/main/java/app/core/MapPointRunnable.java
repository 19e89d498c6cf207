package app.core;

import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

public final class MapPointRunnable implements Runnable {
    public final int action;
    public final MapViewModel viewModel;
    public final UtmPoint point;

    public MapPointRunnable(MapViewModel mapViewModel, UtmPoint utmPoint, int i) {
        this.action = i;
        this.viewModel = mapViewModel;
        this.point = utmPoint;
    }

    /**
     * Action 0 runs the runAvpMapLifecycle path for the point. Any other value, including unknown
     * codes, runs runConnectV2Lifecycle, so no code does nothing.
     */
    @Override
    public final void run() {
        int i = this.action;
        UtmPoint utmPoint = this.point;
        MapViewModel mapViewModel = this.viewModel;
        switch (i) {
            case 0:
                MapViewModel.runAvpMapLifecycle(mapViewModel, utmPoint);
                return;
            default:
                MapViewModel.runConnectV2Lifecycle(mapViewModel, utmPoint);
                return;
        }
    }
}
