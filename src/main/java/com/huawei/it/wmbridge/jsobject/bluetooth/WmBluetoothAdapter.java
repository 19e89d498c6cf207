/*
 * Wraps a BluetoothAdapter. Each call that needs a runtime Bluetooth permission first checks it
 * through WmCore.permission(), and when the permission is missing it logs and returns a neutral
 * value (false, an empty set, "" or UNBOUND) without touching the adapter. Lookups by address go
 * through getRemoteDevice, which turns a malformed address into null. createBond invokes
 * BluetoothDevice.createBond by reflection.
 */
package com.huawei.it.wmbridge.jsobject.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

public class WmBluetoothAdapter {
    private static final String TAG = "wema:bridge:WmBluetoothAdapter";
    private BluetoothAdapter bluetoothAdapter;

    public WmBluetoothAdapter(BluetoothAdapter adapter) {
        bluetoothAdapter = adapter;
    }

    public boolean isEnabled() {
        // Runs without a permission check, unlike the methods below.
        return bluetoothAdapter.isEnabled();
    }

    public boolean enable() {
        // BLUETOOTH_CONNECT guards enable, the bonded list, the name and the bond state, while
        // BLUETOOTH_SCAN guards discovery.
        if (!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            WmLog.w(TAG, "enable miss permission");
            return false;
        }
        return bluetoothAdapter.enable();
    }

    public Set<BluetoothDevice> getBondedDevices() {
        if (!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            WmLog.w(TAG, "getBondedDevices miss permission");
            // Collections.emptySet() is immutable, so callers must not add to the returned set.
            return Collections.emptySet();
        }
        return bluetoothAdapter.getBondedDevices();
    }

    public boolean isDiscovering() {
        if (!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_SCAN)) {
            WmLog.w(TAG, "miss scan permission");
            return false;
        }
        return bluetoothAdapter.isDiscovering();
    }

    public boolean startDiscovery() {
        if (!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_SCAN)) {
            WmLog.w(TAG, "startDiscovery miss permission");
            return false;
        }
        return bluetoothAdapter.startDiscovery();
    }

    public boolean cancelDiscovery() {
        if (!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_SCAN)) {
            WmLog.w(TAG, "cancelDiscovery miss permission");
            return false;
        }
        return bluetoothAdapter.cancelDiscovery();
    }

    public BluetoothDevice getRemoteDevice(String address) {
        try {
            // The adapter throws IllegalArgumentException for a malformed address, and this method
            // turns that into null.
            return bluetoothAdapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            WmLog.e(TAG, "getRemoteDevice error: " + address + ", " + e.getMessage(), e);
        }
        return null;
    }

    public String getRemoteDeviceName(String remoteDeviceId) {
        if (!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            WmLog.w(TAG, "getRemoteDeviceName miss permission");
            return "";
        }
        BluetoothDevice remoteDevice = getRemoteDevice(remoteDeviceId);
        if (remoteDevice == null) {
            // Both a missing permission and an unknown address give "".
            return "";
        }
        return remoteDevice.getName();
    }

    public int getRemoteDeviceBondState(String remoteDeviceId) {
        if (!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            WmLog.w(TAG, "getRemoteDeviceBondState miss permission");
            return WMBluetooth.PairState.UNBOUND;
        }
        BluetoothDevice remoteDevice = getRemoteDevice(remoteDeviceId);
        if (remoteDevice == null) {
            return WMBluetooth.PairState.UNBOUND;
        }
        // Returns Android's bond state, whose values match PairState.
        return remoteDevice.getBondState();
    }

    public boolean createBond(String remoteDeviceId) {
        // Calls the adapter directly, so a malformed address throws IllegalArgumentException from
        // this method instead of returning false.
        BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(remoteDeviceId);
        try {
            // 通过反射调用 createBond
            return (boolean) BluetoothDevice.class.getMethod("createBond")
                    .invoke(remoteDevice);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            WmLog.e(TAG, "createBond error", e);
        }
        return false;
    }
}
