/*
 * Handles location updates by storing the latest fix and, when the map's my-location layer is
 * enabled, passing that fix to the map delegate to draw the overlay.
 */
package app.core;

import android.location.Location;

import com.amap.api.maps.LocationSource;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class LocationChangeListener implements LocationSource.OnLocationChangedListener {

    public IAMapDelegate mapDelegate;
    public Location lastLocation;

    @Override
    public final void onLocationChanged(Location location) {
        IAMapDelegate delegate = this.mapDelegate;
        // lastLocation is stored before the delegate is used, so it is updated even when the
        // overlay call throws or mapDelegate is null.
        this.lastLocation = location;

        try {
            if (delegate.isMyLocationEnabled()) {
                delegate.showMyLocationOverlay(location);
            }

        } catch (Throwable e) {
            Logger3.logError(e, "AMapOnLocationChangedListener", "onLocationChanged");
            e.printStackTrace();
            return;
        }
    }
}
