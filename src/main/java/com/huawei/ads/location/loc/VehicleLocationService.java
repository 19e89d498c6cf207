/*
 * Keeps the latest vehicle position, bearing and state in a process-wide singleton.
 * registerListener subscribes to VehicleLocationTopic through LocationCacheFromWebManager and
 * stores the subscription under a registry tag so deregisterListener can cancel it. The static
 * entry points hand each topic to onVehicleLocChanged, which writes all fields under mLocLock, and
 * the getters read them under that lock so callers on other threads see values written together.
 */
package com.huawei.ads.location.loc;

import androidx.annotation.Nullable;

import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.listener.VehicleLocationListener;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.AdsLocLogManager;

import app.core.CommonUtils3;
import app.core.DispatchCallbacks;

public class VehicleLocationService implements VehicleLocationListener {
    private static final String TAG = "VehicleLocationService";
    /**
     * Guards the three vehicle fields together so a reader never sees a position from one update
     * with the bearing of another.
     */
    private final Object mLocLock = new Object();
    private final RxTaskRegistry taskRegistry = new RxTaskRegistry();
    private AvpLatLng mVehicleLocLatLng;
    private double mVehicleBearing;
    private int mVehicleState;
    private boolean mIsRegisteredListener;

    // Static entry point used by the subscription callback.
    public static void handleVehicleLocationTopic(VehicleLocationService service, VehicleLocationTopic topic) {
        service.onVehicleLocationTopic(topic);
    }

    public static synchronized VehicleLocationService getInstance() {
        return VehicleLocationService.SingletonHolder.instance;
    }

    /**
     * The instance is built when this holder class is first initialized, on the first getInstance
     * call, and JVM class initialization makes that happen once.
     */
    public static class SingletonHolder {
        private static final VehicleLocationService instance = new VehicleLocationService();

        private SingletonHolder() {
        }
    }

    public static void invokeVehicleLocChanged(VehicleLocationService service, VehicleLocationTopic topic) {
        service.onVehicleLocationTopic(topic);
    }

    private void onVehicleLocationTopic(VehicleLocationTopic o) {
        onVehicleLocChanged(o.getLatitude(), o.getLongitude(), o.getAltitude(),
                o.getBearing(), o.getVehicleState());
    }

    /**
     * Clears the flag and disposes the subscription kept in taskRegistry.
     */
    public void deregisterListener() {
        // Returns early if not registered, so repeated calls do nothing.
        if (!mIsRegisteredListener) {
            return;
        }
        AdsLocLogManager.getLog().i(TAG, "VehicleLocationService deregister");
        mIsRegisteredListener = false;
        taskRegistry.cancel(RxGlobalTag.Location.VehicleService_LOC);
    }

    public double getVehicleBearing() {
        synchronized (mLocLock) {
            return mVehicleBearing;
        }
    }

    /**
     * Null until the first update arrives; each update assigns a new AvpLatLng rather than
     * changing the one already returned.
     */
    @Nullable
    public AvpLatLng getVehicleLocationLatLng() {
        synchronized (mLocLock) {
            return mVehicleLocLatLng;
        }
    }

    public int getVehicleState() {
        synchronized (mLocLock) {
            return mVehicleState;
        }
    }

    @Override
    public void onVehicleLocChanged(double latitude, double longitude, double altitude,
                                    double bearing, int vehicleState) {
        synchronized (mLocLock) {
            mVehicleLocLatLng = new AvpLatLng(latitude, longitude, altitude);
            mVehicleBearing = bearing;
            // -1 keeps the previous state, e.g. state 3 followed by an update with -1 stays 3; the
            // state starts at 0.
            if (vehicleState != -1) {
                mVehicleState = vehicleState;
            }
        }
    }

    public void registerListener() {
        if (mIsRegisteredListener) {
            return;
        }

        AdsLocLogManager.getLog().i(TAG, "VehicleLocationService register");
        mIsRegisteredListener = true;

        // Stored under VehicleService_LOC so deregisterListener can cancel this subscription by
        // the same tag.
        taskRegistry.addAndRemoveOld(RxGlobalTag.Location.VehicleService_LOC, LocationCacheFromWebManager.getInstance()
                .subscribe(VehicleLocationTopic.class, false)
                .subscribeWith(new DispatchCallbacks(this, 20), CommonUtils3.userIdKey));
    }
}
