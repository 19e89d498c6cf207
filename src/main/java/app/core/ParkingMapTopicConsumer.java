/*
 * Consumer that forwards location topic messages to a parking map view, with kind choosing the
 * handler: 0 sends a device location and any other value sends a vehicle location.
 */
package app.core;

import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.view.SdSupportParkingMapView;

public final class ParkingMapTopicConsumer implements Consumer2 {
    public final int kind;
    public final SdSupportParkingMapView mapView;

    public ParkingMapTopicConsumer(SdSupportParkingMapView sdSupportParkingMapView, int i) {
        this.kind = i;
        this.mapView = sdSupportParkingMapView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.mapView.handleDeviceLocation((DeviceLocationTopic) obj);
                return;
            default:
                // The object must match the chosen kind, or the cast throws ClassCastException.
                this.mapView.handleVehicleLocation((VehicleLocationTopic) obj);
                return;
        }
    }
}
