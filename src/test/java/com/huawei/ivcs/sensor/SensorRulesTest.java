/*
 * Checks that two of this package's SensorManager objects created for the same sensor type keep
 * separate listeners. After one of them unregisters, stops and releases, an event sent through the
 * system service's listeners must still reach the other exactly once. A pressure sensor is added
 * and the event delivered through Robolectric's shadow of the system SensorManager. The test runs
 * under the plain Application rather than the app's own.
 */
package com.huawei.ivcs.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SensorRulesTest {
    /** Two managers share one sensor type: when one is stopped and released, the other still gets the sensor's events. */
    @Test
    public void releasedManagerLeavesTheOtherManagersEvents() {
        Context context = RuntimeEnvironment.getApplication();
        // This is the platform's android.hardware.SensorManager, written out in full because the
        // unqualified SensorManager below is this package's own class.
        android.hardware.SensorManager system = context.getSystemService(android.hardware.SensorManager.class);
        Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        // The pressure sensor is registered with the shadow before either manager is initialised
        // or started.
        shadowOf(system).addSensor(pressure);
        List<SensorEvent> seen = new ArrayList<>();
        SensorManager leaving = SensorManager.create(Sensor.TYPE_PRESSURE);
        SensorManager staying = SensorManager.create(Sensor.TYPE_PRESSURE);
        SensorEventListener left = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        leaving.init(context);
        leaving.registerListener(left);
        leaving.start();
        staying.init(context);
        staying.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                seen.add(event);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        });
        staying.start();

        // Only the leaving manager is torn down, in the order unregister, stop, release.
        leaving.unregisterListener(left);
        leaving.stop();
        leaving.release();
        shadowOf(system).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(pressure, new float[] {1013f}).setTimestamp(1L).build());
        // Exactly one event: the staying listener got the single event once, and the left listener
        // records nothing.
        assertEquals(1, seen.size());
    }
}
