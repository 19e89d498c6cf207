/*
 * Collects linear-acceleration, gyroscope and rotation-vector readings into timestamped frames,
 * runs coordinate estimation over them after every 50 new frames, and pushes each result to the
 * registered listeners. A single instance is created lazily. start registers it for sensor events
 * and resets the buffers, and onSensorChanged keeps the latest acceleration and gyroscope values.
 * Each rotation-vector event appends one combined frame and calls handleSensorData, and stop
 * unregisters the instance. Listeners hear about start, stop and every result in registration
 * order.
 */
package com.huawei.ivcs.sensor.measure;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.ivcs.sensor.measure.detect2.NewCoordinateDetection;
import com.huawei.ivcs.sensor.measure.detect2.manager.LRModelManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

//管理与获取数据
public class MeasureTrackManager implements SensorEventListener {
    private final static String TAG = "MeasureTrackManager";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile MeasureTrackManager instance;
    private static final double EPSILON = 1e-7;
    private static final Object LOCK = new Object();

    private final Vector<OnDataSampleListener> mListeners = new Vector<>();

    /**
     * Latest reading per sensor as {x, y, z, secondsSinceXStart}; frames hold these arrays by
     * reference, so one acc or gyro array can appear in several consecutive frames.
     */
    private float[] accData;
    private float[] gyroData;
    private float[] oriData;

    private List<float[]> deepTrackList;
    private List<float[]> gravityDataList = new ArrayList<>();
    private List<float[]> gyroscopeDataList = new ArrayList<>();
    public List<float[]> accDataList = new ArrayList<>();
    public List<float[]> oriDataList = new ArrayList<>();
    public List<float[]> vectorDataList = new ArrayList<>();

    /**
     * Timestamp in nanoseconds of the first event after a reset. 0 means unset, so the next
     * handled event of any type becomes time zero.
     */
    private long xStart = 0;
    private long periodDuration = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<float[]> periodGravityList = new ArrayList<>();
    private List<float[]> periodAccList = new ArrayList<>();
    private List<float[]> periodOriList = new ArrayList<>();
    private List<float[]> periodVectorList = new ArrayList<>();
    private float[] lastPos = {0, 0};

    private AtomicBoolean isStart = new AtomicBoolean(false);
    SensorDataSample sensorDataSample;
    public static LRModelManager lrModelManager;

    private NewCoordinateDetection deepCoordinateDetection;

    /**
     * Opens the sensors through the context and loads the model parameter file; lrModelManager is
     * static, so it is shared across the class.
     */
    private MeasureTrackManager(Context context) {
        sensorDataSample =
                new SensorDataSample();
        sensorDataSample.init(context);

        lrModelManager = new LRModelManager();
        lrModelManager.loadModel("lr_model_params_1204.json");
        deepCoordinateDetection = new NewCoordinateDetection();
    }

    /**
     * Only the call that creates the instance uses the context; later calls ignore it.
     */
    public static MeasureTrackManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new MeasureTrackManager(context);
                }
            }
        }
        return instance;
    }

    // 滑动窗口
    public List<float[][]> allSensorDataList = new ArrayList<>();
    /**
     * Number of estimation runs since clearData; the next run fires once the frame count reaches
     * 50 * (progress + 1).
     */
    int progress = 0;

    /**
     * Example: with progress 0, the 50th frame starts a run over frames 1 to 50 and sets progress
     * to 1, and the next run waits for frame 100 and covers all 100. Each call runs at most once
     * because it follows every single appended frame.
     */
    private void handleSensorData() {
        if (allSensorDataList.size() >= (50 * (progress + 1))) {
            progress += 1;

            // 每新增50帧，取全部已采集帧的数据
            List<float[]> acc = new ArrayList<>();
            List<float[]> gyro = new ArrayList<>();
            List<float[]> ori = new ArrayList<>();

            for (int i = 0; i < allSensorDataList.size(); i++) {
                float[][] data = allSensorDataList.get(i);
                acc.add(data[0]);
                gyro.add(data[1]);
                ori.add(data[2]);
            }

            // Passes null for the fourth and fifth inputs and {0, 0} as the last one; the
            // coordinate list of the result replaces deepTrackList.
            NewCoordinateDetection.ReturnData deepReturnData = deepCoordinateDetection.estimateCoordinate(
                    acc,
                    ori,
                    gyro,
                    null,
                    null,
                    new float[]{0, 0});

            deepTrackList = deepReturnData.coordinate;

            for (OnDataSampleListener l : mListeners) {
                l.onPeriodDistance(deepReturnData);
            }
        }
    }

    private void stopLoop() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Resetting xStart to 0 restarts the time base on the next event, and nulling accData and
     * gyroData makes frames zero-fill them until new readings arrive.
     */
    public void clearData() {
        allSensorDataList.clear();
        progress = 0;

        gravityDataList.clear();
        gyroscopeDataList.clear();
        accDataList.clear();
        oriDataList.clear();
        vectorDataList.clear();

        xStart = 0;
        lastPos = new float[]{0, 0};
        accData = null;
        gyroData = null;
    }

    public List<float[]> getAccDataList() {
        return accDataList;
    }

    /**
     * Returns the live flag rather than a copy, so a caller that sets it changes the value start
     * checks.
     */
    public AtomicBoolean getIsStart() {
        return isStart;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            if (xStart == 0) {
                xStart = event.timestamp;
            }
            // Converts nanoseconds to float seconds since xStart; for example, 2,500,000,000 ns
            // after the first event gives x = 2.5.
            float x = (event.timestamp - xStart) / 1000000000f;

            // 限定两帧间隔不小于约15ms（约66Hz）
            if (!allSensorDataList.isEmpty()
                    && (x - allSensorDataList.get(allSensorDataList.size() - 1)[0][3] < 0.015000099999999999)) {
                return;
            }

            accData = new float[]{event.values[0], event.values[1], event.values[2], x};
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            if (xStart == 0) {
                xStart = event.timestamp;
            }
            float x = (event.timestamp - xStart) / 1000000000f;
            gyroData = new float[]{event.values[0], event.values[1], event.values[2], x};
        } else if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            if (xStart == 0) {
                xStart = event.timestamp;
            }

            float x = (event.timestamp - xStart) / 1000000000f;
            //SensorManager.getOrientation 直接返回弧度
            float[] rotationMatrix = new float[9];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            float[] orientationAngles = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientationAngles);
            // 方位角、俯仰角、横滚角转为角度，前两者取反
            oriData = new float[]{(float) Math.toDegrees(-orientationAngles[0]),
                    (float) Math.toDegrees(-orientationAngles[1]),
                    (float) Math.toDegrees(orientationAngles[2]),
                    x};

            // 加速度与陀螺仪数据尚未采集到时置0
            if (accData == null){
                accData = new float[]{0f,0f,0f, x};
            }
            if (gyroData == null){
                gyroData = new float[]{0f,0f,0f, x};
            }

            // 每个时间戳合并一帧特征数据
            float[][] sensorData = new float[][]{accData, gyroData, oriData};
            // Frames are added only on rotation-vector events, so the frame rate follows that
            // sensor.
            allSensorDataList.add(sensorData);

            // 处理传感器数据
            handleSensorData();
        }
    }

    public void registerListener(OnDataSampleListener listener) {
        // listener must be non-null because its class name and hash are logged before it is added;
        // a duplicate is added again and would be notified twice.
        BaseLogHelper.getInstance().d(TAG, "registerListener" + listener.getClass().getName() + "@" + Integer.toHexString(listener.hashCode()));
        this.mListeners.addElement(listener);
    }

    public void setPeriodDuration(long duration) {
        this.periodDuration = duration;
    }

    // 开启传感器采样
    public void start() {
        // A start call while already running is ignored, so buffers are not cleared in the middle
        // of a session.
        if (isStart.get()) {
            BaseLogHelper.getInstance().i(TAG, "[Measure]manager is start.");
            return;
        }

        isStart.getAndSet(true);
        for (OnDataSampleListener l : mListeners) {
            l.onStarted();
        }
        sensorDataSample.registerListener(this);
        clearData();
    }

    // 停止传感器采样
    public void stop() {
        BaseLogHelper.getInstance().i(TAG, "[Measure]manager is stop.");
        // Runs fully even when not started, and notifies onStopped on every call.
        isStart.getAndSet(false);

        for (OnDataSampleListener l : mListeners) {
            l.onStopped();
        }
        sensorDataSample.unregisterListener(this);

        stopLoop();
    }

    public void unregisterListener(OnDataSampleListener listener) {
        BaseLogHelper.getInstance().d(TAG, "unregisterListener" + listener.getClass().getName() + "@" + Integer.toHexString(listener.hashCode()));
        this.mListeners.removeElement(listener);
    }

}
