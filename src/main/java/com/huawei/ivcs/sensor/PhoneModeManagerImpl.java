/*
 * Classifies the phone as held in the hand or in a pocket from proximity, light and
 * linear-acceleration readings. The constructor builds a SensorManager over those three types.
 * init must run first, because start, stop, release and event handling do nothing until it sets
 * mInitialized. Every event is first passed raw to the sensor listener. Proximity and light events
 * only update the shared SensorInfo. Only acceleration events re-evaluate the status, and the mode
 * listener is notified when the status changes.
 */
package com.huawei.ivcs.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.huawei.core.base.utils.Logger;

/**
 * PhoneModeApi的实现，根据距离、光线和加速度传感器判断手持/口袋状态
 */
class PhoneModeManagerImpl implements PhoneModeApi, SensorEventListener {
    private static final String TAG = "PhoneModeManager";
    /**
     * Makes init one-shot until release clears it; later init calls ignore their context.
     */
    private boolean mInitialized = false;
    private OnModeChangedListener modeChangedListener = null;
    private final SensorInfo mInfo = new SensorInfo();
    private final SensorManager mSensorManager;
    private SensorInstance.OnSensorChangedListener sensorChangedListener = null;

    /**
     * Constructor
     */
    public PhoneModeManagerImpl() {
        // These three sensor types come from SensorFactory's per-type cache, so any other
        // SensorManager over the same types shares the same instances.
        mSensorManager = SensorManager.create(Sensor.TYPE_PROXIMITY, Sensor.TYPE_LIGHT, Sensor.TYPE_LINEAR_ACCELERATION);
    }

    @Override
    public void init(Context context) {
        if (!mInitialized) {
            mInitialized = true;
            Logger.i(TAG, "init(" + context.getClass().getName() + '@' + Integer.toHexString(context.hashCode()) + ')');
            // A failed per-sensor init is not reported here, because SensorManager.init always
            // returns 0.
            mSensorManager.init(context);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // Do not implementation
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!mInitialized) {
            return;
        }
        int type = event.sensor.getType();
        if (sensorChangedListener != null) {
            sensorChangedListener.onSensorChanged(type, event);
        }
        switch (type) {
            case Sensor.TYPE_PROXIMITY:
                mInfo.setDistance(event.values, event.sensor.getMaximumRange());
                break;
            case Sensor.TYPE_LIGHT:
                mInfo.setLux(event.values, event.sensor.getMaximumRange());
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                mInfo.setAccelerations(event.values);
                // POCKET needs all three at once: proximity below its max range, lux of 1 or less,
                // and a z acceleration no larger than x and y; e.g. (4.2, 3.9, 0.8) in the dark
                // with the sensor covered.
                if (mInfo.distanceMin() && mInfo.luxMin() && mInfo.zAxisMin()) {
                    // setStatus returns true only on an actual change, so the listener fires once
                    // per transition and not on every event.
                    if (mInfo.setStatus(Status.POCKET)) {
                        Logger.i(TAG, "onStatusChanged status:" + mInfo.getStatus());
                        if (modeChangedListener != null) {
                            modeChangedListener.onStatusChanged(mInfo);
                        }
                    }
                } else if ((mInfo.distanceMax() || mInfo.luxMax()) && mInfo.zAxisMax()) {
                    if (mInfo.setStatus(Status.HAND)) {
                        Logger.i(TAG, "onStatusChanged status:" + mInfo.getStatus());
                        if (modeChangedListener != null) {
                            modeChangedListener.onStatusChanged(mInfo);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void release() {
        if (mInitialized) {
            // stop runs before the flag is cleared, because stop itself does nothing once
            // mInitialized is false.
            stop();
            mInitialized = false;
            Logger.i(TAG, "release()");
            // The shared sensor instances stop only when no listener of any manager remains, since
            // stop already unregistered this one.
            mSensorManager.release();
            modeChangedListener = null;
            sensorChangedListener = null;
        }
    }

    @Override
    public void setOnModeChangedListener(OnModeChangedListener listener) {
        Logger.i(TAG, "setOnModeChangedListener(" + (listener != null ? listener.getClass().getName() + '@' + Integer.toHexString(listener.hashCode()) : "null") + ')');
        modeChangedListener = listener;
    }

    @Override
    public void setOnSensorChangedListener(SensorInstance.OnSensorChangedListener listener) {
        Logger.i(TAG, "setOnSensorChangedListener(" + (listener != null ? listener.getClass().getName() + '@' + Integer.toHexString(listener.hashCode()) : "null") + ')');
        sensorChangedListener = listener;
    }

    @Override
    public void start() {
        if (mInitialized) {
            Logger.i(TAG, "start()");
            // This object is registered as a listener before start, so the sensor's first events
            // already reach onSensorChanged.
            mSensorManager.registerListener(this);
            mSensorManager.start();
        }
    }

    @Override
    public void stop() {
        if (mInitialized) {
            Logger.i(TAG, "stop()");
            // Unregistering must come first, because SensorFactory.stop returns early while any
            // listener is still attached.
            mSensorManager.unregisterListener(this);
            mSensorManager.stop();
        }
    }
}
