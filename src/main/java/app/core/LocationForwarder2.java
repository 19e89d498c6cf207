/*
 * Location listener that answers one JS bridge request. On a location update it logs the
 * location's type, sends the location to the bridge under the stored tag, and then asks the
 * location client to stop for the options that were stored with it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.model.map.location.Location;
import com.elvatra.qiankun.model.map.location.LocationClient;
import com.elvatra.qiankun.model.map.location.LocationListener;
import com.elvatra.qiankun.model.map.location.LocationOptions;

public final class LocationForwarder2 implements LocationListener {
    public final WebJsBridge callback;
    public final String tag;
    public final LocationOptions options;

    public LocationForwarder2(WebJsBridge callback, String tag, LocationOptions options) {
        this.callback = callback;
        this.tag = tag;
        this.options = options;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A null location throws here, before anything is logged or sent.
        Intrinsics.checkNotNullParameter(location, "location");
        Logger2.instance.log("JsBridge", "onLocationChanged()", StringFormatter.concat("locationType=", location.getType()));
        callback.sendResponse(location, tag);
        LocationClient.INSTANCE.stop(options);
    }
}
