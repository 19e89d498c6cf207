/*
 * Routes each topic object to one of two static SdSupportVpdMapView handlers, together with the
 * held map view. kind picks both the handler and the cast, so a topic of the wrong class fails
 * with ClassCastException.
 */
package app.core;

import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.uavp.viewcommon.uavpmap.SdSupportVpdMapView;

/**
 * Hands location topics on to a map view: kind 0 the vehicle location, any other kind the device
 * location.
 */
public final class TopicConsumer implements Consumer2<Object> {
    public final SdSupportVpdMapView mapView;
    public final int kind;

    public TopicConsumer(SdSupportVpdMapView mapView, int kind) {
        this.mapView = mapView;
        this.kind = kind;
    }

    @Override
    public void accept(Object topic) {
        switch (kind) {
            case 0:
                // Only kind 0 casts to VehicleLocationTopic.
                SdSupportVpdMapView.handleVehicleLocationTopic(mapView, (VehicleLocationTopic) topic);
                break;
            // Every kind other than 0 lands here, so for example kind 1 or 7 must be given a
            // DeviceLocationTopic.
            default:
                SdSupportVpdMapView.handleDeviceLocationTopic(mapView, (DeviceLocationTopic) topic);
                break;
        }
    }
}
