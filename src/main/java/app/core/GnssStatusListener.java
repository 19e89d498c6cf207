/*
 * Counts the satellites that GNSS reports as used in the current fix and stores the count in the
 * shared GpsLocator's satellitesInFix. Each status update recounts from zero. A null status gives
 * 0, and an exception during counting is logged while the partial count is kept. Stopping resets
 * the count to 0, and the first-fix and start events only call the library utility.
 */
package app.core;

import android.location.GnssStatus;

public final class GnssStatusListener extends GnssStatus.Callback {
    public final GpsLocator locator;

    public GnssStatusListener(GpsLocator gpsLocator) {
        this.locator = gpsLocator;
    }

    @Override
    public final void onFirstFix(int i2) {
        com.autonavi.aps.amapapi.utils.e.a();
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        GpsLocator gpsLocator = this.locator;
        int i2 = 0;
        if (gnssStatus != null) {
            try {
                int satelliteCount = gnssStatus.getSatelliteCount();
                for (int i3 = 0; i3 < satelliteCount; i3++) {
                    if (gnssStatus.usedInFix(i3)) {
                        i2++;
                    }
                }
            } catch (Throwable th) {
                com.autonavi.aps.amapapi.utils.c.a(th, "GpsLocation_Gnss", "GPS_EVENT_SATELLITE_STATUS");
            }
        }
        // This is written even when the status was null, so the locator then reads 0.
        gpsLocator.satellitesInFix = i2;
    }

    @Override
    public final void onStarted() {
        com.autonavi.aps.amapapi.utils.e.a();
    }

    @Override
    public final void onStopped() {
        GpsLocator gpsLocator = this.locator;
        com.autonavi.aps.amapapi.utils.e.a();
        gpsLocator.satellitesInFix = 0;
    }
}
