/*
 * Groups a map polyline with the options used to build it and two point lists, one in LatLng and
 * one in UAvpPoint form; the lists are final but mutable, and polyline stays null until assigned.
 */
package com.huawei.ads.embed;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有polyline对象。
 *
 */
public class PolylineHolder {
    public Polyline polyline;

    public final List<LatLng> points = new ArrayList<>();
    public final List<UAvpPoint> uAvpPoints = new ArrayList<>();

    public PolylineOptions polylineOptions;

    public PolylineHolder(PolylineOptions polylineOptions) {
        this.polylineOptions = polylineOptions;
    }
}
