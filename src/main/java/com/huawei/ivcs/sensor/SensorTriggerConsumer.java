/*
 * Applies a trigger-sensor request or cancellation to each Sensor it receives, using the
 * SensorManager and listener fixed at construction, so one instance can be handed to a forEach
 * over several sensors.
 */
package com.huawei.ivcs.sensor;

import android.hardware.Sensor;
import android.hardware.TriggerEventListener;

import java.util.function.Consumer;

/**
 * TriggerSensor消费者
 *
 */
public final class SensorTriggerConsumer implements Consumer<Sensor> {
    public final int mode;
    public final android.hardware.SensorManager sensorManager;
    public final TriggerEventListener triggerListener;

    public SensorTriggerConsumer(android.hardware.SensorManager sensorManager, TriggerEventListener triggerListener,
            int mode) {
        this.mode = mode;
        this.sensorManager = sensorManager;
        this.triggerListener = triggerListener;
    }

    @Override
    public final void accept(Sensor sensor) {
        // Mode 0 cancels through the static SensorFactory helper; every other mode value requests
        // through it.
        switch (mode) {
            case 0:
                SensorFactory.cancelTriggerSensorNow(sensorManager, triggerListener, sensor);
                break;
            default:
                SensorFactory.requestTriggerSensorNow(sensorManager, triggerListener, sensor);
                break;
        }
    }
}
