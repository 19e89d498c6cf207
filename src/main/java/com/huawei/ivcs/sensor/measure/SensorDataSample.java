/*
 * Looks up the default gravity, linear-acceleration, gyroscope and rotation-vector sensors once,
 * then registers or unregisters one listener on all four together. init must run before either
 * call, since both use the stored SensorManager.
 */
package com.huawei.ivcs.sensor.measure;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 1、传感器注册
 * 2、传感器数据采集相关
 */
public class SensorDataSample {


    SensorManager sensorManager;
    Sensor gravitySensor;
    Sensor accelerometerLinearSensor;
    Sensor gyroscopeSensor;
    Sensor rotationVectorSensor;

    public void init(Context context){
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device lacks that sensor type.
        gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        accelerometerLinearSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    public void registerListener(SensorEventListener sensorEventListener){
        // The third argument is the sampling period in microseconds, so 10*1000 asks for about 10
        // ms between events; the system may deliver at a different rate.
        sensorManager.registerListener(sensorEventListener, gravitySensor, 10*1000);
        sensorManager.registerListener(sensorEventListener, accelerometerLinearSensor, 10*1000);
        sensorManager.registerListener(sensorEventListener, gyroscopeSensor, 10*1000);
        sensorManager.registerListener(sensorEventListener, rotationVectorSensor, 10*1000);
    }

    public void unregisterListener(SensorEventListener sensorEventListener){
        sensorManager.unregisterListener(sensorEventListener, gravitySensor);
        sensorManager.unregisterListener(sensorEventListener, accelerometerLinearSensor);
        sensorManager.unregisterListener(sensorEventListener, gyroscopeSensor);
        sensorManager.unregisterListener(sensorEventListener, rotationVectorSensor);
    }
}
