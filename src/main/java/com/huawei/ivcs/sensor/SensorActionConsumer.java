/*
 * Runs one of three actions chosen by the mode set at construction, and the mode also decides what
 * types the stored target and the accepted argument must have.
 */
package com.huawei.ivcs.sensor;

import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.function.Consumer;

/**
 * SensorManager及SensorEventListener消费者
 *
 */
public final class SensorActionConsumer implements Consumer<Object> {
    public final int mode;
    public final Object target;

    public SensorActionConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object consumerTarget) {
        // Modes 0 and 1 need a SensorFactory target and a SensorManager argument; any other mode
        // needs a SensorEvent target and a SensorEventListener argument, otherwise the casts throw
        // ClassCastException.
        switch (mode) {
            case 0:
                ((SensorFactory) target).startOn((android.hardware.SensorManager) consumerTarget);
                break;
            case 1:
                ((SensorFactory) target).stopOn((android.hardware.SensorManager) consumerTarget);
                break;
            default:
                SensorFactory.notifySensorEvent((SensorEvent) target, (SensorEventListener) consumerTarget);
                break;
        }
    }
}
