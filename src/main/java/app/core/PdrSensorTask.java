/*
 * A Runnable that, when run, passes one captured 3D sensor sample to a static PDRLocationStrategy
 * method chosen by mode. Mode 0 sends it as magnetometer data, mode 1 as accelerometer data, and
 * any other value as gyroscope data. The sample object is held by reference from construction
 * until the task runs.
 */
package app.core;

import com.huawei.ads.location.loc.PDRLocationStrategy;
import com.huawei.ads.location.model.PDRData;

public final class PdrSensorTask implements Runnable {
    public final int mode;
    public final PDRData.SensorData3DInter sensorData;

    public PdrSensorTask(PDRData.SensorData3DInter sensorData3DInter, int i) {
        this.mode = i;
        this.sensorData = sensorData3DInter;
    }

    @Override
    public final void run() {
        int i = this.mode;
        PDRData.SensorData3DInter sensorData3DInter = this.sensorData;
        switch (i) {
            case 0:
                PDRLocationStrategy.sendMagnetometerData(sensorData3DInter);
                return;
            case 1:
                PDRLocationStrategy.sendAccelerometerData(sensorData3DInter);
                return;
            default:
                PDRLocationStrategy.sendGyroscopeData(sensorData3DInter);
                return;
        }
    }
}
