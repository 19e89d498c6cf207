/*
 * Combines AMap location fixes with the phone's rotation-vector sensor and publishes the result to
 * LocationCacheFromWebManager as a DeviceLocationTopic. requestLocation starts both the sensor
 * listener and the AMap client, and destroyLocation stops them; boolean flags make each start and
 * each stop take effect at most once per cycle. Both callbacks post to the main looper. There they
 * store the latest fix in mLocation or the latest heading in mBearing, then call dispatchLocation.
 * That method takes the position from the fix and the bearing from the sensor, and publishes at
 * most about thirty times per second.
 */
package com.huawei.ads.location.loc;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.huawei.ads.location.constant.LocationBundleDef;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.AmapKpiCntUtils;
import com.huawei.ads.location.utils.PrivacyStatementUtils;

/**
 * GaodeMapLocationStrategy
 */
public class AMapLocationStrategy implements LocationStrategy {
    /**
     * Written into each published location's extras under LOCATION_SOURCE_KEY.
     */
    public static final String LOCATION_SOURCE_NAME = "PDR";
    private static final String TAG = "GaodeMapLocationStrategy";
    private final Context mContext;
    private final SensorEventListener mSensorListener = new AMapPhoneBearingDetector();
    private final Sensor mRotationVectorSensor;
    private final SensorManager mSensorManager;
    private final MyAMapLocationListener mLocationListener = new MyAMapLocationListener();
    /**
     * Holds the latest AMap fix, or the last known one after an error. It is null until the first
     * fix arrives, and nothing is dispatched while it is null.
     */
    private Location mLocation;
    /**
     * Sensor azimuth in degrees, from -180 to 180. It replaces the fix's own bearing on every
     * published location.
     */
    private float mBearing;
    private boolean mIsGaodeInited;
    private boolean mIsSensorRegistered;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock time of the last publish, used by the throttle in dispatchLocation. It starts at
     * zero, so the first dispatch always passes the check.
     */
    private long mLastDispatchTimestamp;
    /**
     * Built once in the constructor and set to null by destroyGaode. While it is null, starting
     * location only logs and counts a failure.
     */
    @Nullable
    private AMapLocationClient mLocationClient;

    public AMapLocationStrategy(Context context) {
        mContext = context;
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        mRotationVectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // Runs before the client is built, so the privacy setup is already in place when
        // AMapLocationClient is created.
        PrivacyStatementUtils.privacyCompliance(mContext);
        // The AMapLocationClient constructor can throw. If it does, the client stays null and the
        // strategy is still constructed.
        try {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationOption(getDefaultOption());
        } catch (Exception e) {
            AdsLocLogManager.getLog().e(TAG, "init gaode Location :" + e.getMessage());
        }
    }

    /**
     * Does nothing unless startGaodeLocation has run since the last destroy. Otherwise it
     * unregisters the listener and releases the client, so a later requestLocation finds no client
     * and takes the failure path.
     */
    private void destroyGaode() {
        if (!mIsGaodeInited) {
            return;
        }
        mIsGaodeInited = false;
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
            AdsLocLogManager.getLog().i(TAG, "gaode destroyLocation");
        } else {
            AdsLocLogManager.getLog().i(TAG, "gaode destroyLocation failed");
        }
    }

    private void dispatchLocation() {
        if (mLocation == null) {
            return;
        }

        // 数据变化后最多三十帧分发数据
        long currentTimeStamp = System.currentTimeMillis();
        // 1000 / 30 is integer division, so the minimum gap is 33 ms. With a last publish at 1000
        // ms, an update at 1020 ms is dropped and one at 1040 ms is published. A dropped update is
        // not retried; the next sensor or fix event publishes the latest state.
        if (currentTimeStamp - mLastDispatchTimestamp < 1000 / 30) {
            return;
        }

        mLastDispatchTimestamp = currentTimeStamp;

        // The copy constructor keeps the fix's provider, time and other fields. The setters then
        // set position, altitude and accuracy, and put in the sensor bearing.
        Location location = new Location(mLocation);
        location.setLongitude(mLocation.getLongitude());
        location.setLatitude(mLocation.getLatitude());
        location.setAltitude(mLocation.getAltitude());
        location.setBearing(mBearing);
        location.setAccuracy(mLocation.getAccuracy());

        // A fresh Bundle replaces any extras copied from the fix, so consumers see only the source
        // name and the accuracy.
        Bundle extras = new Bundle();
        extras.putString(LocationBundleDef.LOCATION_SOURCE_KEY, LOCATION_SOURCE_NAME);
        extras.putFloat(LocationBundleDef.LOCATION_ACCURACY_KEY, mLocation.getAccuracy());
        location.setExtras(extras);
        LocationCacheFromWebManager.getInstance()
            .publish(DeviceLocationTopic.class, new DeviceLocationTopic(location));
    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 可选，是否单次定位。默认为false。
        mOption.setOnceLocation(false);
        // 可选，是否等待wifi刷新，默认为false。如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false);
        mOption.setSensorEnable(true);
        return mOption;
    }

    private void startGaodeLocation() {
        if (mIsGaodeInited) {
            return;
        }
        mIsGaodeInited = true;
        // Incremented on every real start attempt, including ones that fail below, so
        // startLocateFailCnt never exceeds this count.
        AmapKpiCntUtils.startLocateAllCnt++;
        if (mLocationClient != null) {
            mLocationClient.setLocationListener(mLocationListener);
            mLocationClient.startLocation();
            AdsLocLogManager.getLog().i(TAG, "gaode requestLocation");
        } else {
            AmapKpiCntUtils.startLocateFailCnt++;
            AdsLocLogManager.getLog().e(TAG, "gaode requestLocation failed");
        }
    }

    private void startSensorCollection() {
        if (mIsSensorRegistered) {
            return;
        }
        mIsSensorRegistered = true;
        // This overload takes a sampling period plus a maximum batching latency in microseconds.
        // With 100000 µs, events may be delivered up to 100 ms late.
        mSensorManager.registerListener(
            mSensorListener,
            mRotationVectorSensor,
            SensorManager.SENSOR_DELAY_UI,
            100000);
    }

    private void stopSensorCollection() {
        if (!mIsSensorRegistered) {
            return;
        }
        mIsSensorRegistered = false;
        mSensorManager.unregisterListener(mSensorListener);
    }

    @Override
    public void destroyLocation() {
        // Stops updates before destroyGaode unregisters and destroys the client. This runs
        // whenever a client exists, even if location was never started.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        destroyGaode();
        stopSensorCollection();
    }

    @Override
    public void requestLocation(AvpLatLng avpLatLngFloat) {
        startSensorCollection();
        startGaodeLocation();
    }

    public class MyAMapLocationListener implements AMapLocationListener {
        private MyAMapLocationListener() {
        }

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Both branches post to the main looper, so mLocation is written on the same
                    // thread that runs the sensor-driven dispatch.
                    mMainHandler.post(() -> dispatchCallbackLocation(location));
                } else {
                    if (mLocationClient != null) {
                        // Read on the SDK callback thread before posting. If it is null, the
                        // posted call clears mLocation, and nothing is published until a new fix
                        // arrives, even when the heading changes.
                        AMapLocation lastKnownLocation = mLocationClient.getLastKnownLocation();
                        mMainHandler.post(() -> dispatchFallbackLocation(lastKnownLocation));
                    } else {
                        AdsLocLogManager.getLog().e(TAG, "Ensure gaode SDK function is enabled!"
                            + location.getErrorInfo());
                    }
                }
            } else {
                AdsLocLogManager.getLog().e(TAG, "gaode SDK location fail, loc is null!");
            }
        }

        private void dispatchFallbackLocation(AMapLocation location) {
            mLocation = location;
            dispatchLocation();
        }

        private void dispatchCallbackLocation(AMapLocation location) {
            mLocation = location;
            dispatchLocation();
        }

        // 供回调类调用的静态桥接方法
        public static void dispatchFallbackLocation(MyAMapLocationListener listener, AMapLocation location) {
            listener.dispatchFallbackLocation(location);
        }

        public static void dispatchCallbackLocation(MyAMapLocationListener listener, AMapLocation location) {
            listener.dispatchCallbackLocation(location);
        }
    }

    public class AMapPhoneBearingDetector implements SensorEventListener {
        private AMapPhoneBearingDetector() {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                float[] rotationMatrix = new float[16];
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);

                // orientation[0] is the azimuth in radians, from -π to π. A reading of -π/2
                // becomes a bearing of -90 degrees.
                float bearing = (float)Math.toDegrees(orientation[0]);
                @SuppressWarnings("unused")
                float pitch = (float)Math.toDegrees(orientation[1]);
                @SuppressWarnings("unused")
                float roll = (float)Math.toDegrees(orientation[2]);
                // Posted rather than applied here, so mBearing and the throttle timestamp change
                // on the main looper thread.
                mMainHandler.post(() -> {
                    mBearing = bearing;
                    dispatchLocation();
                });
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // 精度变化时的回调（可选）
        }
    }
}
