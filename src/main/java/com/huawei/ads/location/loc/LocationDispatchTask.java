/*
 * Runnable that carries a target, a Location and an integer type, and on run hands the location to
 * one of three static dispatch methods chosen by type; callers post it to a Handler so the
 * dispatch runs on that handler's thread.
 */
package com.huawei.ads.location.loc;

import android.location.Location;

import com.amap.api.location.AMapLocation;

public final class LocationDispatchTask implements Runnable {

    public final int type;
    public final Object target;
    public final Location location;
    
    public LocationDispatchTask(Object target, Location Location , int type) {
          this.type = type;
          this.target = target;
          this.location = Location;
    }

    @Override
    public final void run() {
        // Types 0 and 1 cast target to the AMap listener and location to AMapLocation, so callers
        // must pass matching objects; any other type, such as the 2 used by PDRLocationStrategy,
        // casts target to PDRLocationStrategy.
        switch (this.type) {
            case 0:
                AMapLocationStrategy.MyAMapLocationListener.dispatchFallbackLocation(((AMapLocationStrategy.MyAMapLocationListener) target), ((AMapLocation) location));
                return;
            case 1:
                AMapLocationStrategy.MyAMapLocationListener.dispatchCallbackLocation(((AMapLocationStrategy.MyAMapLocationListener) target), ((AMapLocation) location));
                return;
            default:
                PDRLocationStrategy.dispatchLocation(((PDRLocationStrategy) target), location);
                return;
        }

    }
}
