package app.core;

import com.huawei.ads.embed.mb;
import com.huawei.ads.embed.mc;
import com.huawei.ads.embed.ti;
import com.huawei.ads.uavp.viewcommon.uavpmap.adsThe;

/**
 * Adapter passing map data conversion and target change events to static helpers on the held
 * adsThe instance.
 */
public final class UavpMapListener implements mc, mb {
    public final adsThe mapView;

    public UavpMapListener(adsThe mapHolder) {
        this.mapView = mapHolder;
    }

    @Override
    public final ti convertData(ti targetData) {
        // The converted value returned by the helper replaces targetData for the caller.
        return adsThe.c(this.mapView, targetData);
    }

    @Override
    public final void onTargetChanged(int i, ti targetData) {
        // The int argument is passed through unchanged with the target.
        adsThe.e(this.mapView, i, targetData);
    }
}
