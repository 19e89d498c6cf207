/*
 * Pairs a route element with the layer that draws it and carries two public display flags. destroy
 * releases only the layer, leaving mRoute untouched.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 路线控制<br>
 */
public class RouteControl {

    public final ElementRoute mRoute;

    private final DriveRouteLayer2 mPathControl;

    /**
     * Starts true; callers read and set it directly.
     */
    public boolean mNeedShowEndPointMaker = true;

    public boolean mIsDrivenAllDone;

    public RouteControl(@NonNull ElementRoute route, @NonNull DriveRouteLayer2 pathOverlay) {
        mRoute = route;
        mPathControl = pathOverlay;
    }

    public void destroy() {
        mPathControl.destroy();
    }

    public DriveRouteLayer2 getPathControl() {
        return mPathControl;
    }
}
