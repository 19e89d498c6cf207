/*
 * A TimerTask whose taskType chooses one of three jobs. Type 0 opens a GATT connection once a
 * Bluetooth device is bonded. Type 1 ends a BLE scan on timeout and reports TIMEOUT. Any other
 * value passes a nearby-search uploader's data to a handler. target is cast to BluetoothManager2
 * or NearbySearchHolder to match the chosen case.
 */
package app.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Message;

import com.amap.api.services.nearby.UploadInfo;

import java.util.TimerTask;
import kotlin.jvm.functions.Function1;

public final class ScanTimerTask extends TimerTask {
    public int taskType;
    public final Object target;

    public ScanTimerTask(NearbySearchHolder nearbySearchHolder) {
        // The single-argument form passes 2, which reaches the nearby-search upload through the
        // default branch.
        this(nearbySearchHolder, 2);
    }

    public ScanTimerTask(Object obj, int i) {
        super();
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Integer numValueOf;
        switch (this.taskType) {
            case 0:
                BluetoothManager2 bluetoothManager2 = (BluetoothManager2) this.target;
                BluetoothDevice device = bluetoothManager2.device;
                if (device != null) {
                    numValueOf = Integer.valueOf(device.getBondState());
                } else {
                    numValueOf = null;
                }
                // 12 is BluetoothDevice.BOND_BONDED. Once bonded, the scan timer is cancelled and
                // a GATT connection is opened with autoConnect true and a GattCallback on the
                // manager. A missing device or any other bond state does nothing.
                if (numValueOf != null && numValueOf.intValue() == 12) {
                    bluetoothManager2.cancelScanTimer();
                    BluetoothDevice bluetoothDevice2 = bluetoothManager2.device;
                    if (bluetoothDevice2 != null) {
                        bluetoothDevice2.connectGatt(AmapJsonParser.getAppContext(), true, new GattCallback(bluetoothManager2));
                        break;
                    }
                }
                break;
            case 1:
                BluetoothManager2 bluetoothManager22 = (BluetoothManager2) this.target;
                // On timeout, scanning is marked false and the scan is stopped with the manager's
                // scanCallback. The callback, if set, gets TIMEOUT, and both the retry and scan
                // timers are cancelled.
                bluetoothManager22.scanning = false;
                BluetoothLeScanner bluetoothLeScanner = bluetoothManager22.scanner;
                if (bluetoothLeScanner != null) {
                    bluetoothLeScanner.stopScan(bluetoothManager22.scanCallback);
                }
                Function1 function1 = bluetoothManager22.callback;
                if (function1 != null) {
                    function1.invoke(ScanStatus.TIMEOUT);
                }
                bluetoothManager22.cancelRetryTimer();
                bluetoothManager22.cancelScanTimer();
                break;
            default:
                try {
                    // A missing uploader sends nothing. Any throwable from the callback or the
                    // messaging is logged through AmapLogger and not rethrown, so it does not end
                    // the java.util.Timer thread.
                    if (((NearbySearchHolder) this.target).uploader == null) {
                        return;
                    }
                    UploadInfo uploadInfoOnUploadInfoCallback = ((NearbySearchHolder) this.target).uploader.OnUploadInfoCallback();
                    NearbySearchHolder nearbySearchHolder = (NearbySearchHolder) this.target;
                    // what comes from toMessageWhat on the upload info, arg1 is set to 10 and obj
                    // to the holder's payload.
                    int what = nearbySearchHolder.toMessageWhat(uploadInfoOnUploadInfoCallback);
                    Message messageObtainMessage = ((NearbySearchHolder) this.target).handler.obtainMessage();
                    messageObtainMessage.arg1 = 10;
                    messageObtainMessage.obj = ((NearbySearchHolder) this.target).payload;
                    messageObtainMessage.what = what;
                    ((NearbySearchHolder) this.target).handler.sendMessage(messageObtainMessage);
                } catch (Throwable th) {
                    AmapLogger.logException(th, "NearbySearch", "UpdateDataTask");
                    return;
                }
                break;
        }
    }
}
