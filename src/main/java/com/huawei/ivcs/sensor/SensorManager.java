/*
 * Groups several sensor types and passes each lifecycle call to their shared SensorFactory
 * instances in creation order. Because instances are cached per type, two managers that name the
 * same type drive one underlying sensor. As a result, its stop and release take effect only once
 * every manager has unregistered. Callers should therefore call unregisterListener before stop.
 */
package com.huawei.ivcs.sensor;

import android.content.Context;
import android.hardware.SensorEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理多个传感器
 */
public final class SensorManager {
    private final List<SensorInstance> mSensors;

    private SensorManager(int... sensors) {
        // A type listed twice adds the same cached instance twice, so registerListener would
        // attach a listener to it twice.
        mSensors = new ArrayList<>(sensors.length);
        for (int type : sensors) {
            SensorInstance sensor = SensorFactory.get(type);
            mSensors.add(sensor);
        }
    }

    /**
     * create
     *
     * @param sensors 多个传感器类型
     * @return SensorManager
     */
    public static SensorManager create(int... sensors) {
        return new SensorManager(sensors);
    }

    /**
     * getSensor
     *
     * @param type type
     * @return SensorInstance，未找到返回null
     */
    public SensorInstance getSensor(int type) {
        // Returns the first instance whose type matches, or null when the type was not passed to
        // create.
        for (SensorInstance sensor : mSensors) {
            if (type == sensor.getSensorType()) {
                return sensor;
            }
        }
        return null;
    }

    /**
     * init
     *
     * @param context context
     * @return int
     */
    public int init(Context context) {
        for (SensorInstance sensor : mSensors) {
            sensor.init(context);
        }
        // Returns 0 whatever each sensor's init returned, including -1 when no sensor service
        // exists.
        return 0;
    }

    /**
     * registerListener
     *
     * @param listener listener
     */
    public void registerListener(SensorEventListener listener) {
        for (SensorInstance sensor : mSensors) {
            sensor.registerListener(listener);
        }
    }

    /**
     * release
     */
    public void release() {
        for (SensorInstance sensor : mSensors) {
            sensor.release();
        }
    }

    /**
     * start
     */
    public void start() {
        for (SensorInstance sensor : mSensors) {
            sensor.start();
        }
    }

    /**
     * stop
     */
    public void stop() {
        for (SensorInstance sensor : mSensors) {
            sensor.stop();
        }
    }

    /**
     * unregisterListener
     *
     * @param listener listener
     */
    public void unregisterListener(SensorEventListener listener) {
        for (SensorInstance sensor : mSensors) {
            sensor.unregisterListener(listener);
        }
    }

}
