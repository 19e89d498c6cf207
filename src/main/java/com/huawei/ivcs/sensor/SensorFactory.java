/*
 * Wraps one Android sensor type as a shared object. get caches one instance per type in a static
 * SparseArray, so every SensorManager asking for that type receives the same one. init resolves
 * the system sensor service from the application context. start then registers this object with
 * Android for the type's default sensor at normal delay. Each event or accuracy change is
 * forwarded to every listener in mListeners. stop and release do nothing while any listener
 * remains, so callers must unregister first. Trigger-sensor requests pass through to Android for
 * the sensor that start resolved.
 */
package com.huawei.ivcs.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.TriggerEventListener;
import android.util.SparseArray;

import com.huawei.core.base.utils.Logger;

import java.util.List;
import java.util.Optional;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SensorFactory
 */
class SensorFactory implements SensorInstance, SensorEventListener {
    private static final String TAG = "SensorInstance";
    /**
     * Static and keyed by sensor type, so an instance, with its sensor-service reference, lives
     * for the process and is reused by later managers.
     */
    private static final SparseArray<SensorInstance> CACHE = new SparseArray<>();
    /**
     * Vector synchronizes each add, remove and forEach call, so listeners can change while sensor
     * events are being forwarded from another thread.
     */
    private final List<SensorEventListener> mListeners = new Vector<>();
    private final AtomicBoolean mStarted = new AtomicBoolean(false);
    private final int mSensorType;
    private android.hardware.SensorManager mSensorManager;
    private Sensor mSensor;

    private SensorFactory(int sensorType) {
        mSensorType = sensorType;
    }

    /**
     * 按传感器类型获取缓存的实例，没有则新建
     *
     * @param sensorType 传感器类型
     * @return SensorInstance
     */
    public static SensorInstance get(int sensorType) {
        // Any later call with the same type returns this cached object, and its started flag and
        // listeners come with it.
        SensorInstance instance = CACHE.get(sensorType);
        if (instance == null) {
            instance = new SensorFactory(sensorType);
            CACHE.put(sensorType, instance);
        }
        return instance;
    }

    private static void notifyAccuracyChanged(Sensor sensor, int i, SensorEventListener listener) {
        listener.onAccuracyChanged(sensor, i);
    }

    static void notifySensorEvent(SensorEvent event, SensorEventListener listener) {
        listener.onSensorChanged(event);
    }

    static void requestTriggerSensorNow(android.hardware.SensorManager sm, TriggerEventListener listener, Sensor sensor) {
        sm.requestTriggerSensor(listener, sensor);
    }

    static void cancelTriggerSensorNow(android.hardware.SensorManager sm, TriggerEventListener listener, Sensor sensor) {
        sm.cancelTriggerSensor(listener, sensor);
    }

    void cancelTriggerSensorFor(TriggerEventListener listener, android.hardware.SensorManager sm) {
        // Does nothing until startOn has resolved mSensor, and again after stopOn clears it.
        Optional.ofNullable(mSensor).ifPresent(sensor -> cancelTriggerSensorNow(sm, listener, sensor));
    }

    void requestTriggerSensorFor(TriggerEventListener listener, android.hardware.SensorManager sm) {
        Optional.ofNullable(mSensor).ifPresent(sensor -> requestTriggerSensorNow(sm, listener, sensor));
    }

    void startOn(android.hardware.SensorManager sm) {
        // getDefaultSensor returns null when the device lacks this type; then nothing is
        // registered, although mStarted is already true.
        mSensor = sm.getDefaultSensor(mSensorType);
        if (mSensor != null) {
            sm.registerListener(this, mSensor, android.hardware.SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    void stopOn(android.hardware.SensorManager sm) {
        if (mSensor != null) {
            sm.unregisterListener(this, mSensor);
            // Clearing the sensor also turns trigger requests and cancels into no-ops until the
            // next start.
            mSensor = null;
        }
    }

    @Override
    public void cancelTriggerSensor(TriggerEventListener listener) {
        Logger.i(TAG, "cancelTriggerSensor(" + listener.getClass().getName() + '@' + Integer.toHexString(listener.hashCode()) + ')');
        // Does nothing before init has resolved the sensor service and after release has cleared
        // it.
        Optional.ofNullable(mSensorManager).ifPresent(sm -> cancelTriggerSensorFor(listener, sm));
    }

    @Override
    public int getSensorType() {
        return mSensorType;
    }

    @Override
    public int init(Context context) {
        Logger.i(TAG, "init(" + context.getClass().getName() + '@' + Integer.toHexString(context.hashCode()) + ')');
        // Repeated init calls keep the first sensor service and return 0 without using the new
        // context beyond logging it.
        if (mSensorManager == null) {
            Context appContext = context.getApplicationContext();
            // Only the service obtained from the application context is stored, so the instance
            // keeps no reference to the caller's context.
            mSensorManager = appContext.getSystemService(android.hardware.SensorManager.class);
            if (mSensorManager == null) {
                // -1 signals that no sensor service was available; SensorManager.init does not
                // pass this result on.
                return -1;
            }
        }
        return 0;
    }

    @Override
    public boolean isStarted() {
        return mStarted.get();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        mListeners.forEach(listener -> notifyAccuracyChanged(sensor, accuracy, listener));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The same event object goes to each listener in registration order.
        mListeners.forEach(listener -> notifySensorEvent(event, listener));
    }

    @Override
    public void registerListener(SensorEventListener listener) {
        Logger.i(TAG, "registerListener(" + listener.getClass().getName() + '@' + Integer.toHexString(listener.hashCode()) + ')');
        // Duplicates are not filtered: a listener added twice gets each event twice and needs two
        // unregister calls, since Vector.remove drops only the first match.
        mListeners.add(listener);
    }

    @Override
    public void release() {
        // Listeners of another manager keep the shared instance running.
        if (!mListeners.isEmpty()) {
            return;
        }
        stop();
        Logger.i(TAG, "release()");
        // After release, start sets the started flag but registers nothing until init supplies a
        // service again.
        mSensorManager = null;
    }

    @Override
    public void requestTriggerSensor(TriggerEventListener listener) {
        Logger.i(TAG, "requestTriggerSensor(" + listener.getClass().getName() + '@' + Integer.toHexString(listener.hashCode()) + ')');
        Optional.ofNullable(mSensorManager).ifPresent(sm -> requestTriggerSensorFor(listener, sm));
    }

    @Override
    public void start() {
        // A second start while already started returns without registering with Android again.
        if (mStarted.get()) {
            return;
        }
        mStarted.set(true);
        Logger.i(TAG, "start()");
        // If init has not supplied a service, the instance is marked started without listening; a
        // later stop resets the flag.
        Optional.ofNullable(mSensorManager).ifPresent(sm -> startOn(sm));
    }

    @Override
    public void stop() {
        // 仍有监听者时不停止
        if (!mListeners.isEmpty()) {
            return;
        }
        if (!mStarted.get()) {
            return;
        }
        mStarted.set(false);
        Logger.i(TAG, "stop()");
        Optional.ofNullable(mSensorManager).ifPresent(sm -> stopOn(sm));
    }

    @Override
    public void unregisterListener(SensorEventListener listener) {
        Logger.i(TAG, "unregisterListener(" + listener.getClass().getName() + '@' + Integer.toHexString(listener.hashCode()) + ')');
        // Removing the last listener does not stop the sensor by itself; stop or release must
        // still be called.
        mListeners.remove(listener);
    }
}
