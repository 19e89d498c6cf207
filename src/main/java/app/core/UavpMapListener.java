package app.core;

import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.TargetChangedListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;

/**
 * Adapter passing map data conversion and target change events to static helpers on the held
 * MapHolder instance.
 */
public final class UavpMapListener implements DataConvertListener, TargetChangedListener {
    public final MapHolder mapView;

    public UavpMapListener(MapHolder mapHolder) {
        this.mapView = mapHolder;
    }

    @Override
    public final TargetData convertData(TargetData targetData) {
        // The converted value returned by the helper replaces targetData for the caller.
        return MapHolder.dispatchDataConverted(this.mapView, targetData);
    }

    @Override
    public final void onTargetChanged(int i, TargetData targetData) {
        // The int argument is passed through unchanged with the target.
        MapHolder.dispatchTargetChanged(this.mapView, i, targetData);
    }
}
