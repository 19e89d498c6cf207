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
     * Action 0 adds the map lifecycle observer through the point path. Any other value, including unknown
     * codes, adds it directly, so no code does nothing.
     */
    @Override
    public final void run() {
        int i = this.action;
        UtmPoint utmPoint = this.point;
        MapViewModel mapViewModel = this.viewModel;
        switch (i) {
            case 0:
                mapViewModel.addMapLifecycleObserverForPoint(utmPoint);
                return;
            default:
                mapViewModel.addMapLifecycleObserver(utmPoint);
                return;
        }
    }
}
