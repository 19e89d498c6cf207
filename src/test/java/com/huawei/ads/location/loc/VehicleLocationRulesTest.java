/*
 * Checks that a vehicle position published after the service deregisters is not taken up.
 */
package com.huawei.ads.location.loc;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VehicleLocationRulesTest {
    /** Once deregistered, the service takes no more vehicle positions. */
    @Test
    public void deregisteredServiceTakesNoPosition() {
        VehicleLocationService service = VehicleLocationService.getInstance();
        // Registering and then deregistering leaves the service as it is after use, not merely
        // never registered.
        service.registerListener();
        service.deregisterListener();
        LocationCacheFromWebManager.getInstance().publish(VehicleLocationTopic.class,
                new VehicleLocationTopic(31.23, 121.47, 4.0, 90.0, 1));
        // Idling the main looper runs anything posted there, so a position that still got through
        // would be set before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(service.getVehicleLocationLatLng());
    }
}
