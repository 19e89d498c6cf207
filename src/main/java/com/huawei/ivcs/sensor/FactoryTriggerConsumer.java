/*
 * Turns a SensorManager into a trigger-sensor request or cancellation for one listener: the mode
 * set at construction picks the action, and each accept call passes the listener and the given
 * manager on to the factory.
 */
package com.huawei.ivcs.sensor;

import android.hardware.TriggerEventListener;

import java.util.function.Consumer;

/**
 * TriggerSensor消费者
 *
 */
public final class FactoryTriggerConsumer implements Consumer<android.hardware.SensorManager> {
    public final int mode;
    public final SensorFactory factory;
    public final TriggerEventListener triggerListener;

    public FactoryTriggerConsumer(SensorFactory factory, TriggerEventListener triggerListener, int mode) {
        this.mode = mode;
        this.factory = factory;
        this.triggerListener = triggerListener;
    }

    @Override
    public final void accept(android.hardware.SensorManager manager) {
        // Only mode 0 cancels; every other value requests, including values outside 0 and 1.
        switch (mode) {
            case 0:
                factory.cancelTriggerSensorFor(triggerListener, manager);
                break;
            default:
                factory.requestTriggerSensorFor(triggerListener, manager);
                break;
        }
    }
}
