/*
 * Checks how MyLocationViewModelImpl's current-location request reports its outcome through
 * eventLiveData. Providers are switched on and off through the shadow LocationManager. The nested
 * shadow client replaces the location SDK's listener registration and start, so a start hands one
 * fixed GPS fix straight to the registered listener. The first test expects status 1 with both
 * providers off. The second expects no event while location privacy is not agreed, then status 0
 * and the fixed latitude once it is.
 */
package com.huawei.businessui.basemap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.huawei.businessui.basemap.viewmodel.MyLocation;
import com.huawei.businessui.basemap.viewmodel.MyLocationViewModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Config line installs ShadowLocationClient for every test here, so the SDK's real start never
 * runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CurrentLocationRulesTest.ShadowLocationClient.class)
public class CurrentLocationRulesTest {
    /** With GPS and network location off, the request answers "no location" (status 1). */
    @Test
    public void locationOffAnswersNoLocation() {
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Both the GPS and network providers are switched off, leaving no provider enabled.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MyLocationViewModelImpl model = new MyLocationViewModelImpl();
        model.getCurrentLocation();
        assertEquals(1, model.eventLiveData.getValue().status);
    }

    /** A request made before the location privacy was agreed gets nothing; a later one still gets the fix. */
    @Test
    public void laterRequestGetsTheFixAfterAFailedClientSetup() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The privacy calls go to the real SDK, since the shadow replaces only the listener
        // registration and start; agreement is false at first.
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, false);
        MyLocationViewModelImpl first = new MyLocationViewModelImpl();
        first.getCurrentLocation();
        // Without privacy agreement no event is posted, so the value stays null rather than
        // carrying a failure status.
        assertNull(first.eventLiveData.getValue());

        // After agreement a new view model is made, so the second request does not depend on any
        // state left in the first model.
        AMapLocationClient.updatePrivacyAgree(app, true);
        MyLocationViewModelImpl second = new MyLocationViewModelImpl();
        second.getCurrentLocation();
        assertEquals(0, second.eventLiveData.getValue().status);
        // 22.5431 is the latitude that the shadow's startLocation reports, compared with a
        // tolerance of 1e-6.
        assertEquals(22.5431, ((MyLocation) second.eventLiveData.getValue().returnData).getLatitude(), 1e-6);
    }

    /** The location SDK's engine (its servers are absent here): a start hands the phone's fix to the listener. */
    @Implements(AMapLocationClient.class)
    public static class ShadowLocationClient {
        /**
         * Keeps the last listener set on this client; startLocation reports to it.
         */
        private AMapLocationListener listener;

        @Implementation
        protected void setLocationListener(AMapLocationListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void startLocation() {
            // The listener is called synchronously inside startLocation. setLocationListener must
            // therefore have run on the same client first; otherwise listener is null and this
            // call throws NullPointerException.
            AMapLocation fix = new AMapLocation(LocationManager.GPS_PROVIDER);
            fix.setLatitude(22.5431);
            fix.setLongitude(114.0579);
            listener.onLocationChanged(fix);
        }
    }
}
