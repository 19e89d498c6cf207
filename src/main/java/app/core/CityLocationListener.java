/*
 * Turns each location update into a reverse-geocode request on the city-select helper. It logs the
 * whole location under the CitySelectDialog tag, then passes on the latitude and longitude.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.model.map.location.Location;
import com.elvatra.qiankun.model.map.location.LocationListener;

public final class CityLocationListener implements LocationListener {
    public final CitySelectHelper callback;

    public CityLocationListener(CitySelectHelper citySelectHelper) {
        this.callback = citySelectHelper;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A null location throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(location, "location");
        Logger2.INSTANCE.infoArgs("CitySelectDialog", "location change " + location);
        double lat = location.getLatLon().getLatitude();
        double lng = location.getLatLon().getLongitude();
        this.callback.reverseGeocode(lat, lng);
    }
}
