package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;

public interface MapViewCreateListener {
    /**
     * Callback when a {@link UAvpMapView} is created
     *
     * @param view 地图 {@link UAvpMapView}
     */
    void onCreateView(@NonNull UAvpMapView view);
}
