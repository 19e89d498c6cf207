package com.huawei.ivcs.sensor;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.TriggerEventListener;

/**
 * 单个传感器的封装接口
 */
public interface SensorInstance {
    /**
     * OnSensorChangedListener
     */
    interface OnSensorChangedListener {
        /**
         * onSensorChanged
         *
         * @param sensorType    传感器类型
         * @param sensorEvent 传感器事件变化的事件
         */
        void onSensorChanged(int sensorType, SensorEvent sensorEvent);
    }

    /**
     * cancelTriggerSensor
     *
     * @param listener listener
     */
    void cancelTriggerSensor(TriggerEventListener listener);

    /**
     * getSensorType
     *
     * @return SensorType
     */
    int getSensorType();

    /**
     * init
     *
     * @param context context
     * @return int
     */
    int init(Context context);

    /**
     * isStarted
     *
     * @return boolean
     */
    boolean isStarted();

    /**
     * registerListener
     *
     * @param listener listener
     */
    void registerListener(SensorEventListener listener);

    /**
     * release
     */
    void release();

    /**
     * requestTriggerSensor
     *
     * @param listener listener
     */
    void requestTriggerSensor(TriggerEventListener listener);

    /**
     * start
     */
    void start();

    /**
     * stop
     */
    void stop();

    /**
     * unregisterListener
     *
     * @param listener listener
     */
    void unregisterListener(SensorEventListener listener);
}
