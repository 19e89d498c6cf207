/*
 * Checks whether the device has a Bluetooth adapter and whether it is on, using the system
 * BluetoothManager, and can ask the user to turn Bluetooth on. enableBluetooth returns true if
 * Bluetooth is already on or the system enable request was started. It returns false when no
 * activity is given or BLUETOOTH_CONNECT is not granted.
 */
package com.huawei.it.wmbridge.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;

public class WmBluetoothUtil {
    
    private static final String TAG = "wema:bridge:WmBluetoothUtil";
    
    /**
     * Request code handed to startActivityForResult; the user's answer comes back to the
     * activity's onActivityResult with this code.
     */
    private static final int REQUEST_ENABLE_BT = 668098;
    
    public static boolean enableBluetooth(Activity act) {
        if (isBluetoothEnable()) {
            WmLog.i(TAG, "bluetooth already enable");
            return true;
        }
        if(act == null){
            WmLog.w(TAG, "enableBluetooth miss activity");
            return false;
        }
        if(!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_CONNECT)){
            WmLog.w(TAG, "enableBluetooth miss permission");
            return false;
        }
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // True here means only that the enable prompt was launched, not that Bluetooth is now on.
        act.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        return true;
    }
    
    public static boolean isBluetoothEnable() {
        BluetoothManager bluetoothManager = WmCore.getApplicationContext().getSystemService(BluetoothManager.class);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // A null adapter means the device has no Bluetooth, which is reported as not enabled.
        if(bluetoothAdapter == null){
            WmLog.w(TAG, "not support bluetooth");
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }
    
    /**
     * Same adapter lookup as isBluetoothEnable, but true whenever an adapter exists, regardless of
     * whether it is on.
     */
    public static boolean isSupportBluetooth(){
        BluetoothManager bluetoothManager = WmCore.getApplicationContext().getSystemService(BluetoothManager.class);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        return bluetoothAdapter != null;
    }
}
