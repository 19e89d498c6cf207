/*
 * Map callback contract for setting or resetting selection and path types and exposing the last
 * route listener.
 */
package com.huawei.ads.embed;

public interface CarRouteMapController extends MapCallback {
    void init();
    void setMapSelectType(int type);
    void setLastPathType(int type);
    void resetMapSelectType();
    CarRouteCalculateListener getOnLastCalculateCarRouteListener();
}
