/*
 * Forwards Android location updates to a LocationCallbackTarget through
 * LocationCallbackTarget.dispatchLocation and does nothing while target is null. The provider and
 * status callbacks only call com.autonavi.aps.amapapi.utils.e.a(). Every callback except
 * onProviderEnabled discards any Throwable it raises.
 */
package app.core;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationForwarder implements LocationListener {

    public LocationCallbackTarget target;

    public LocationForwarder(LocationCallbackTarget motionManager) {
        this.target = motionManager;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A Throwable from dispatch is swallowed, so a failing target never propagates back to
        // whoever calls this listener.
        try {
            LocationCallbackTarget motionManager = this.target;
            if (motionManager != null) {
                LocationCallbackTarget.dispatchLocation(motionManager, location);
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        try {
            if (this.target != null) {
                com.autonavi.aps.amapapi.utils.e.a();
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        // The provider name is matched case-insensitively, and only "gps" triggers the call; this
        // branch does not look at target.
        if ("gps".equalsIgnoreCase(str)) {
            com.autonavi.aps.amapapi.utils.e.a();
        }
    }

    @Override
    public final void onStatusChanged(String str, int status, Bundle bundle) {
        try {
            if (this.target != null) {
                // Status 0 is LocationProvider.OUT_OF_SERVICE; other status values are ignored.
                if (status == 0) {
                    com.autonavi.aps.amapapi.utils.e.a();
                }
            }
        } catch (Throwable unused) {
        }
    }
}
