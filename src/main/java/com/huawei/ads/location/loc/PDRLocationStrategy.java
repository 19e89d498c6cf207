/*
 * Feeds phone motion sensors into the native PDR library and turns the position it reports into
 * Location updates. requestLocation starts two handler threads, queues native init on the
 * "pdrInject" thread, and registers the six sensors only after that init succeeds. Each sensor
 * event is converted to a PDRData value with a millisecond timestamp and posted as a task to the
 * inject thread, which passes it to PDRNativeLib. A LocationStrategyTask on the "pdrPosition"
 * thread drives dispatchPos, which reads the native position, builds a Location and posts it to
 * the main looper, where publishLocation throttles it and publishes a DeviceLocationTopic.
 * destroyLocation stops the threads, then the sensors, then the native library.
 */
package com.huawei.ads.location.loc;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.ads.location.PDRNativeLib;
import com.huawei.ads.location.constant.LocationBundleDef;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.PDRData;
import com.huawei.ads.location.utils.AdsLocLogManager;

import app.core.CommandUpdateTask;
import app.core.LocationStrategyTask;
import app.core.PdrSensorTask;
import app.core.QuaternionTask;

import java.util.concurrent.atomic.AtomicBoolean;

public class PDRLocationStrategy implements LocationStrategy {
    public static final String LOCATION_SOURCE_NAME = "PDR";

    public static final String PDR_X = "PDR_RELATIVE_X";

    public static final String PDR_Y = "PDR_RELATIVE_Y";

    /**
     * Multiplies SensorEvent nanosecond timestamps into milliseconds, e.g. 1_500_000_000 ns
     * becomes 1500.0 ms.
     */
    private static final double NS_TO_MS = 1e-6;

    private static final String TAG = "PDRLocationStrategy";

    private static final int SENSOR_REPORT_MAXLATENCY_US = 0;

    private final Context mContext;
    private final SensorEventListener mSensorListener;
    private final SensorManager mSensorManager;
    private final Sensor mAccelerometer;
    /**
     * getDefaultSensor returns null when the device lacks that sensor; registerSensor skips null
     * sensors, so missing sensors simply send no data.
     */
    private final Sensor mGyroscope;
    private final Sensor mMagnetometer;
    private final Sensor mPressureSensor;
    private final Sensor mRotationVectorSensor;
    private final Sensor mGameRotationVectorSensor;

    private HandlerThread mInjectHandlerThread;
    /**
     * Only set between initThread and destroyThread; the handle* methods and handleRouterToPdv
     * post to it without a null check, so they rely on the threads being started.
     */
    private Handler mInjectHandler;

    private HandlerThread mReadPDRPosHandlerThread;
    private Handler mReadPDRPosHandler;
    /**
     * Guards mReadPDRPosHandler so dispatchPos, running on the read thread, never posts through a
     * handler that destroyThread is clearing at the same moment.
     */
    private final Object mReadPDRPosHandlerRWMutex = new Object();
    /**
     * Atomic because it is set by the caller of initThread or destroyThread and read on the read
     * thread; when false, dispatchPos returns at once without reading the native position.
     */
    private final AtomicBoolean mCanReadingPos = new AtomicBoolean(false);

    /**
     * Bound to the main looper, so every published Location is handed over on the main thread
     * whatever thread produced it.
     */
    private final Handler mDispatchPosHandler;
    /**
     * Wall-clock time of the last published Location, used by publishLocation's 33 ms throttle;
     * only touched on the main thread.
     */
    private long mLastDispatchTime;
    private boolean mIsSensorRegistered;

    private boolean mIsThreadInited;

    /**
     * Wall-clock time of the last sensor-event log line; starts at 0, so the first event always
     * logs.
     */
    private long mLogTime;

    public PDRLocationStrategy(Context context) {
        mContext = context;
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        mSensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                handleSensorEvent(sensorEvent);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mPressureSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        mRotationVectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        mGameRotationVectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
        // Sensors are looked up here but only registered in startSensorCollection, after native
        // init has succeeded.
        mDispatchPosHandler = new Handler(Looper.getMainLooper());
    }

    // Static entry points used by the runnable tasks posted to the handlers.
    public static void sendMagnetometerData(PDRData.SensorData3DInter sensorData3D) {
        injectMagnetometer(sensorData3D);
    }

    public static void runDispatchPos(PDRLocationStrategy strategy) {
        strategy.dispatchPos();
    }

    public static void sendPressureData(PDRData.PressureInter pressure) {
        injectPressure(pressure);
    }

    public static void sendPosToPdr(PDRData.PosToPdrInter posToPdr) {
        injectPosToNative(posToPdr);
    }

    public static void sendAccelerometerData(PDRData.SensorData3DInter sensorData3D) {
        injectAccelerometer(sensorData3D);
    }

    public static void dispatchLocation(PDRLocationStrategy strategy, Location location) {
        strategy.publishLocation(location);
    }

    public static void sendRoutePoints(PDRData.RoutePoint[] routePoint) {
        injectRoutePoints(routePoint);
    }

    public static void sendGameRotationVector(PDRData.QuaternionInter quaternion) {
        injectGameRotationVector(quaternion);
    }

    public static void sendGyroscopeData(PDRData.SensorData3DInter sensorData3D) {
        injectGyroscope(sensorData3D);
    }

    public static void sendRotationVector(PDRData.QuaternionInter quaternion) {
        injectRotationVector(quaternion);
    }

    /**
     * Runs on the read thread; it ends by posting another LocationStrategyTask after 100 ms
     * whether or not the position was valid, so reads repeat roughly every 100 ms until
     * destroyThread clears the handler.
     */
    private void dispatchPos() {
        if (!mCanReadingPos.get()) {
            return;
        }
        PDRData.PdrPos pdrPos = PDRNativeLib.getPdrPos();
        // Strict bounds reject the exact edges, e.g. lon 180 or lat 90, and NaN fails every
        // comparison, so a NaN position is rejected too.
        if (!(pdrPos.lon > -180 && pdrPos.lon < 180 && pdrPos.lat > -90 && pdrPos.lat < 90)) {
            AdsLocLogManager.getLog().d(TAG, "invalid pdr pos");
            synchronized (mReadPDRPosHandlerRWMutex) {
                if (mReadPDRPosHandler != null) {
                    mReadPDRPosHandler.postDelayed(new LocationStrategyTask(this, 1), 100);
                }
            }
            return;
        }
        Location location = new Location("VPDPDR");
        location.setLongitude(pdrPos.lon);
        location.setLatitude(pdrPos.lat);
        location.setAltitude(pdrPos.alt);
        // Index 2 of quaternionToEulerAngles is an angle in degrees from atan2, so it lies between
        // -180 and 180.
        location.setBearing((float) quaternionToEulerAngles(pdrPos.qx, pdrPos.qy, pdrPos.qz, pdrPos.qw)[2]);
        Bundle bundle = new Bundle();
        bundle.putDouble(PDR_X, pdrPos.x);
        bundle.putDouble(PDR_Y, pdrPos.y);
        bundle.putString(LocationBundleDef.LOCATION_SOURCE_KEY, LOCATION_SOURCE_NAME);
        location.setExtras(bundle);
        // Type 2 makes LocationDispatchTask call dispatchLocation, so publishLocation runs on the
        // main thread instead of the read thread.
        mDispatchPosHandler.post(new LocationDispatchTask(this, location, 2));
        synchronized (mReadPDRPosHandlerRWMutex) {
            if (mReadPDRPosHandler != null) {
                mReadPDRPosHandler.postDelayed(new LocationStrategyTask(this, 1), 100);
            }
        }
    }

    /**
     * Order matters: the inject thread is emptied, quit and joined first so no native inject task
     * is still running when destroyLocation later calls PDRNativeLib.destroy.
     */
    private void destroyThread() {
        if (!mIsThreadInited) {
            return;
        }
        mIsThreadInited = false;
        mInjectHandler.removeCallbacksAndMessages(null);
        mInjectHandlerThread.quitSafely();
        joinQuietly(mInjectHandlerThread);
        mInjectHandlerThread = null;
        mInjectHandler = null;

        // Cleared before the read handler is released so a dispatchPos that starts now returns
        // early instead of reading the native position.
        mCanReadingPos.set(false);
        mReadPDRPosHandler.removeCallbacksAndMessages(null);
        HandlerThread readThread;
        // The handler is nulled under the lock so a dispatchPos already past its check cannot
        // repost after this point.
        synchronized (mReadPDRPosHandlerRWMutex) {
            mReadPDRPosHandler = null;
            mReadPDRPosHandlerThread.quitSafely();
            readThread = mReadPDRPosHandlerThread;
            mReadPDRPosHandlerThread = null;
        }
        // Joined outside the lock because the read thread may be waiting for that same lock inside
        // dispatchPos; joining while holding it could block both threads.
        joinQuietly(readThread);
    }

    /**
     * If interrupted it stops waiting and restores the interrupt flag, so the caller can still see
     * the interrupt but the thread may not have finished yet.
     */
    private static void joinQuietly(HandlerThread thread) {
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handleAccelerometer(SensorEvent sensorEvent) {
        PDRData.SensorData3DInter sensorData3D = new PDRData.SensorData3DInter();
        sensorData3D.timestamp = sensorEvent.timestamp * NS_TO_MS;
        sensorData3D.x = sensorEvent.values[0];
        sensorData3D.y = sensorEvent.values[1];
        sensorData3D.z = sensorEvent.values[2];

        // Runs on the sensor callback thread; only the copy posted here crosses to the inject
        // thread, which makes the native call.
        mInjectHandler.post(new PdrSensorTask(sensorData3D, 1));
    }

    private void handleGameRotationVector(SensorEvent sensorEvent) {
        PDRData.QuaternionInter quaternion = new PDRData.QuaternionInter();
        quaternion.timestamp = sensorEvent.timestamp * NS_TO_MS;
        float[] rotationQuaternion = new float[4];
        // getQuaternionFromVector writes w, x, y, z into indexes 0 to 3, so the fields are
        // reordered to x, y, z, w below.
        SensorManager.getQuaternionFromVector(rotationQuaternion, sensorEvent.values);
        quaternion.x = rotationQuaternion[1];
        quaternion.y = rotationQuaternion[2];
        quaternion.z = rotationQuaternion[3];
        quaternion.w = rotationQuaternion[0];

        mInjectHandler.post(new QuaternionTask(quaternion, 0));
    }

    private void handleGyroscope(SensorEvent sensorEvent) {
        PDRData.SensorData3DInter sensorData3D = new PDRData.SensorData3DInter();
        sensorData3D.timestamp = sensorEvent.timestamp * NS_TO_MS;
        sensorData3D.x = sensorEvent.values[0];
        sensorData3D.y = sensorEvent.values[1];
        sensorData3D.z = sensorEvent.values[2];

        mInjectHandler.post(new PdrSensorTask(sensorData3D, 2));
    }

    private void handleMagnetometer(SensorEvent sensorEvent) {
        PDRData.SensorData3DInter sensorData3D = new PDRData.SensorData3DInter();
        sensorData3D.timestamp = sensorEvent.timestamp * NS_TO_MS;
        sensorData3D.x = sensorEvent.values[0];
        sensorData3D.y = sensorEvent.values[1];
        sensorData3D.z = sensorEvent.values[2];

        mInjectHandler.post(new PdrSensorTask(sensorData3D, 0));
    }

    private void handlePressure(SensorEvent sensorEvent) {
        PDRData.PressureInter pressure = new PDRData.PressureInter();
        pressure.timestamp = sensorEvent.timestamp * NS_TO_MS;
        pressure.data = sensorEvent.values[0];

        // Pressure uses CommandUpdateTask with code 19, while the three-axis sensors use
        // PdrSensorTask and the rotation vectors use QuaternionTask.
        mInjectHandler.post(new CommandUpdateTask(pressure, 19));
    }

    private void handleRotationVector(SensorEvent sensorEvent) {
        PDRData.QuaternionInter quaternion = new PDRData.QuaternionInter();
        quaternion.timestamp = sensorEvent.timestamp * NS_TO_MS;
        float[] rotationQuaternion = new float[4];
        SensorManager.getQuaternionFromVector(rotationQuaternion, sensorEvent.values);
        quaternion.x = rotationQuaternion[1];
        quaternion.y = rotationQuaternion[2];
        quaternion.z = rotationQuaternion[3];
        quaternion.w = rotationQuaternion[0];

        mInjectHandler.post(new QuaternionTask(quaternion, 1));
    }

    private void handleSensorEvent(SensorEvent sensorEvent) {
        long now = System.currentTimeMillis();
        // Logs at most once per 2 s, e.g. mLogTime 7_500 and now 10_000 gives 2_500 > 2_000, so it
        // logs and stores 10_000.
        if (now - mLogTime > 2 * 1000) {
            AdsLocLogManager.getLog().i(TAG, "PDR handleSensorEvent");
            mLogTime = now;
        }
        // Events from sensor types not handled below are ignored.
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                handleAccelerometer(sensorEvent);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                handleMagnetometer(sensorEvent);
                break;
            case Sensor.TYPE_GAME_ROTATION_VECTOR:
                handleGameRotationVector(sensorEvent);
                break;
            case Sensor.TYPE_GYROSCOPE:
                handleGyroscope(sensorEvent);
                break;
            case Sensor.TYPE_PRESSURE:
                handlePressure(sensorEvent);
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                handleRotationVector(sensorEvent);
                break;
            default:
                break;
        }
    }

    /**
     * Guarded by mIsThreadInited, so repeated requestLocation calls reuse the running threads.
     */
    private void initThread() {
        if (mIsThreadInited) {
            return;
        }
        mIsThreadInited = true;
        mInjectHandlerThread = new HandlerThread("pdrInject");
        mInjectHandlerThread.start();
        mInjectHandler = new Handler(mInjectHandlerThread.getLooper());

        mReadPDRPosHandlerThread = new HandlerThread("pdrPosition");
        mReadPDRPosHandlerThread.start();
        // Set before the first LocationStrategyTask is posted so the first dispatchPos finds
        // reading enabled.
        mCanReadingPos.set(true);
        //noinspection ConstantConditions
        mReadPDRPosHandler = new Handler(mReadPDRPosHandlerThread.getLooper());
        mReadPDRPosHandler.post(new LocationStrategyTask(this, 0));
    }

    private void injectPosToPdr(PDRData.PosToPdrInter posToPdr) {
        mInjectHandler.post(new CommandUpdateTask(posToPdr, 20));
    }

    /**
     * Drops updates less than 33 ms after the last published one, about 30 per second: with the
     * last at 1000, one at 1020 is dropped and one at 1034 is published.
     */
    private void publishLocation(Location location) {
        long now = System.currentTimeMillis();
        if (now - mLastDispatchTime < 33) {
            return;
        }
        mLastDispatchTime = now;
        LocationCacheFromWebManager.getInstance().publish(DeviceLocationTopic.class, new DeviceLocationTopic(location));
    }

    private static void injectAccelerometer(PDRData.SensorData3DInter sensorData3D) {
        PDRNativeLib.injectAccData(sensorData3D);
    }

    private static void injectGameRotationVector(PDRData.QuaternionInter quaternion) {
        PDRNativeLib.injectGameRotationVec(quaternion);
    }

    private static void injectGyroscope(PDRData.SensorData3DInter sensorData3D) {
        PDRNativeLib.injectGyroData(sensorData3D);
    }

    private static void injectMagnetometer(PDRData.SensorData3DInter sensorData3D) {
        PDRNativeLib.injectMagData(sensorData3D);
    }

    private static void injectPressure(PDRData.PressureInter pressure) {
        PDRNativeLib.injectPressureData(pressure);
    }

    private static void injectRotationVector(PDRData.QuaternionInter quaternion) {
        PDRNativeLib.injectRotationVec(quaternion);
    }

    private static void injectRoutePoints(PDRData.RoutePoint[] routePoint) {
        PDRNativeLib.injectRpData(routePoint);
    }

    private static void injectPosToNative(PDRData.PosToPdrInter posToPdr) {
        PDRNativeLib.injectPosToPdr(posToPdr);
    }

    // Returns three angles in degrees; index 2 is used as the bearing.
    public static double[] quaternionToEulerAngles(double x, double y, double z, double w) {
        double[] ret = new double[3];

        double sinrCosp = 2 * (w * y - x * z);
        double cosrCosp = (w * w - x * x) - y * y + z * z;
        ret[0] = Math.toDegrees(Math.atan2(sinrCosp, cosrCosp));

        double sinp = 2 * (w * x + y * z);
        // asin limits this angle to -90 through 90 degrees, while the two atan2 angles range over
        // -180 through 180.
        ret[1] = Math.toDegrees(Math.asin(sinp));

        double sinyCosp = 2 * (x * y - w * z);
        double cosyCosp = (w * w - x * x) + y * y - z * z;
        ret[2] = Math.toDegrees(Math.atan2(sinyCosp, cosyCosp));
        return ret;
    }

    private void registerSensor(Sensor sensor, int maxReportLatencyUs) {
        if (sensor != null) {
            // SENSOR_DELAY_GAME sets the sampling rate; a maxReportLatencyUs of 0 turns off
            // batching so each event is delivered as soon as it is read.
            mSensorManager.registerListener(mSensorListener, sensor, SensorManager.SENSOR_DELAY_GAME, maxReportLatencyUs);
        }
    }

    private void startSensorCollection(int maxReportLatencyUs) {
        if (mIsSensorRegistered) {
            return;
        }
        mIsSensorRegistered = true;

        registerSensor(mAccelerometer, maxReportLatencyUs);
        registerSensor(mGyroscope, maxReportLatencyUs);
        registerSensor(mMagnetometer, maxReportLatencyUs);
        registerSensor(mPressureSensor, maxReportLatencyUs);
        registerSensor(mRotationVectorSensor, maxReportLatencyUs);
        registerSensor(mGameRotationVectorSensor, maxReportLatencyUs);
    }

    private void stopSensorCollection() {
        if (!mIsSensorRegistered) {
            return;
        }
        mIsSensorRegistered = false;
        // Unregisters this listener from every sensor at once, so no per-sensor bookkeeping is
        // needed.
        mSensorManager.unregisterListener(mSensorListener);
    }

    @Override
    public void destroyLocation() {
        AdsLocLogManager.getLog().i(TAG, "PDRLocationStrategy destroyLocation");
        destroyThread();
        stopSensorCollection();
        PDRNativeLib.destroy();
    }

    public void handleRouterToPdv(PDRData.RoutePoint[] points) {
        // Needs requestLocation to have started the threads first; the points go to the native
        // library on the inject thread with code 21.
        mInjectHandler.post(new CommandUpdateTask(points, 21));
    }

    @Override
    public void requestLocation(AvpLatLng initial) {
        // A null start point is replaced by a default AvpLatLng, but a previous device location is
        // still required for the timestamp.
        if (initial == null) {
            initial = new AvpLatLng();
        }
        Location location = DeviceLocationTopic.getmPreLocation();
        if (location == null) {
            AdsLocLogManager.getLog().e(TAG, "PDRLocationStrategy failed to request, init location is null");
            return;
        }
        // initial location
        PDRData.PosToPdrInter posToPdr = new PDRData.PosToPdrInter();
        // Only the time comes from the previous device location; the coordinates come from
        // initial.
        posToPdr.timestamp = location.getTime();
        posToPdr.lon = initial.longitude;
        posToPdr.lat = initial.latitude;
        posToPdr.alt = initial.altitude;

        initThread();
        // Init is queued on the inject thread, so it runs before any sensor task and sensors are
        // registered only if it returns true.
        mInjectHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean initResult = false;
                try {
                    // getExternalFilesDir can return null when storage is unavailable; the
                    // resulting exception is caught here and counted as a failed init.
                    initResult = PDRNativeLib.init(mContext.getAssets(), posToPdr, mContext.getExternalFilesDir("/log/native").getPath());
                } catch (Exception e) {
                    AdsLocLogManager.getLog().e(TAG, "cannot init e=" + e);
                }
                if (!initResult) {
                    AdsLocLogManager.getLog().e(TAG, "PDRLocationStrategy failed to request, init failed");
                    return;
                }
                AdsLocLogManager.getLog().i(TAG, "PDRLocationStrategy successfully init");
                startSensorCollection(0);
            }
        });
        // Logged once the init task is queued, before init has actually run or succeeded.
        AdsLocLogManager.getLog().i(TAG, "PDRLocationStrategy request successfully");
    }

    /**
     * Only works after requestLocation has started the threads; unlike requestLocation, initial
     * must not be null here.
     */
    public void resetInitialPos(AvpLatLng initial) {
        if (mIsThreadInited) {
            PDRData.PosToPdrInter posToPdr = new PDRData.PosToPdrInter();
            // Boot-relative time in ms, e.g. 2_000_000_000 ns gives 2000.0.
            posToPdr.timestamp = SystemClock.elapsedRealtimeNanos() * NS_TO_MS;
            posToPdr.lon = initial.longitude;
            posToPdr.lat = initial.latitude;
            posToPdr.alt = initial.altitude;
            injectPosToPdr(posToPdr);
            AdsLocLogManager.getLog().i(TAG, "resetInitialPos success");
        } else {
            AdsLocLogManager.getLog().e(TAG, "cannot resetInitialPos");
        }
    }
}
