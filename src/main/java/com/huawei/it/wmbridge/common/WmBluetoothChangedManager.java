/*
 * Turns Bluetooth broadcasts into calls on registered WmBluetoothChangedObserver instances:
 * adapter on/off, device discovery and pairing changes. The single instance is created by the
 * holder class on the first getInstance call, and its constructor registers it with the
 * application context for those three actions. onReceive dispatches on the action. The discovery
 * and pairing handlers need BLUETOOTH_CONNECT and drop the event without it, while on/off events
 * are not checked. Observers are held weakly in a WmObserverPool, so each one must be kept alive
 * by its owner.
 */
package com.huawei.it.wmbridge.common;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;

import java.util.List;
import java.util.Locale;

public class WmBluetoothChangedManager extends BroadcastReceiver {

    private static final String TAG = "wema:bridge:WmBluetoothChangedManager";
    /**
     * The pool holds weak references, so a registered observer that its owner drops stops
     * receiving events.
     */
    private final WmObserverPool<WmBluetoothChangedObserver> mObserverPool;

    private WmBluetoothChangedManager() {
        mObserverPool = new WmObserverPool<>();
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); // 蓝牙适配器打开或关闭广播
        intent.addAction(BluetoothDevice.ACTION_FOUND); // 寻找到可配对的蓝牙设备广播
        intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED); // 蓝牙设备绑定状态改变的广播
        WmCore.getApplicationContext().registerReceiver(WmBluetoothChangedManager.this, intent);
    }

    /**
     * Holder idiom: the JVM runs the private constructor once, when INSTANCE is first touched
     * through getInstance, and class initialisation makes this thread-safe.
     */
    public static class SingletonHolder {
        private static final WmBluetoothChangedManager INSTANCE = new WmBluetoothChangedManager();

        private SingletonHolder() {}
    }

    public static WmBluetoothChangedManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A fresh snapshot is taken for each event, so observers that register or unregister during a
     * callback do not disturb this loop.
     */
    private void notifyBluetoothBondChanged(BluetoothDevice device) {
        List<WmBluetoothChangedObserver> observerList = mObserverPool.getNotNullObserverList();
        for (WmBluetoothChangedObserver observer : observerList) {
            observer.onBluetoothBondChanged(device);
        }
    }

    private void notifyBluetoothEnableChanged(boolean isEnabled) {
        List<WmBluetoothChangedObserver> observerList = mObserverPool.getNotNullObserverList();
        for (WmBluetoothChangedObserver observer : observerList) {
            observer.onBluetoothEnableChanged(isEnabled);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) { // 接收到广播时调用
        // Only the three actions added in the constructor are expected here. Anything else is just
        // logged.
        switch (intent.getAction()) {
            case BluetoothAdapter.ACTION_STATE_CHANGED: // 蓝牙打开或关闭
                onBluetoothEnableChanged(context, intent);
                break;
            case BluetoothDevice.ACTION_FOUND: // 发现新设备
                onFoundBluetoothDevice(context, intent);
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED: // 设备配对状态改变
                onBluetoothBondChanged(context, intent);
                break;
            default:
                WmLog.w(TAG, "unknow action: " + intent.getAction());
                break;
        }
    }

    /**
     * 发现蓝牙设备
     *
     * @param context context
     * @param intent  intent
     */
    private void onFoundBluetoothDevice(Context context, Intent intent) {
        // Without the permission the method returns before reading the device, so observers get no
        // found event at all.
        if (!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            WmLog.w(TAG, "miss permission");
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);      // 获取蓝牙对象
        // The name only decides whether a log line is written. Devices with an empty name are
        // still passed to every observer.
        if (!TextUtils.isEmpty(device.getName())) {
            WmLog.d(TAG, String.format(Locale.ROOT, "found %-20s %-30s %-5s %-5s", device.getAddress(),
                    TextUtils.isEmpty(device.getName()) ? "" : device.getName(), device.getType(), device.getBondState()));
        }
        List<WmBluetoothChangedObserver> observerList = mObserverPool.getNotNullObserverList();
        for (WmBluetoothChangedObserver observer : observerList) {
            observer.onFoundBluetoothDevice(device);
        }
    }

    /**
     * bound change
     *
     * @param context context
     * @param intent  intent
     */
    private void onBluetoothBondChanged(Context context, Intent intent) {
        if (!WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            WmLog.w(TAG, "miss permission");
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);      // 获取蓝牙对象
        // A missing bond-state extra defaults to BOND_NONE and is reported like an unpairing. The
        // three known states all notify with the same device, and only the log text differs, so
        // observers read the state from the device itself. Unknown values are only logged.
        int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        switch (bondState) {
            case BluetoothDevice.BOND_NONE:
                WmLog.i(TAG, "BOND_NONE: " + device.getName() + ", bondState: " + device.getBondState());
                notifyBluetoothBondChanged(device);
                break;
            case BluetoothDevice.BOND_BONDING:
                WmLog.i(TAG, "BOND_BONDING: " + device.getName() + ", bondState: " + device.getBondState());
                notifyBluetoothBondChanged(device);
                break;
            case BluetoothDevice.BOND_BONDED:
                WmLog.i(TAG, "BOND_BONDED: " + device.getName() + ", bondState: " + device.getBondState());
                notifyBluetoothBondChanged(device);
                break;
            default:
                WmLog.w(TAG, "unknow bondState " + bondState);
        }
    }

    /**
     * enable state
     *
     * @param context context
     * @param intent  intent
     */
    private void onBluetoothEnableChanged(Context context, Intent intent) {
        // A missing extra defaults to ERROR and falls to the default branch. The TURNING states
        // are only logged, so switching off (TURNING_OFF, then OFF) gives observers one call with
        // false.
        int enableState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        switch (enableState) {
            case BluetoothAdapter.STATE_OFF:
                WmLog.i(TAG, "bluetooth disable");
                notifyBluetoothEnableChanged(false);
                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                WmLog.i(TAG, "bluetooth will disable");
                break;
            case BluetoothAdapter.STATE_ON:
                WmLog.i(TAG, "bluetooth enable");
                notifyBluetoothEnableChanged(true);
                break;
            case BluetoothAdapter.STATE_TURNING_ON:
                WmLog.i(TAG, "bluetooth will enable");
                break;
            default:
                WmLog.w(TAG, "unknow state " + enableState);
        }
    }

    /**
     * register observer
     *
     * @param observer observer to change data
     */
    public void registerObserver(WmBluetoothChangedObserver observer) {
        // The pool ignores null and duplicate observers. The logged size also counts entries whose
        // observer has been collected.
        mObserverPool.registerObserver(observer);
        WmLog.i(TAG, "add observer and size is " + mObserverPool.size());
    }

    /**
     * unregister observer
     *
     * @param observer observer
     */
    public void unregisterObserver(WmBluetoothChangedObserver observer) {
        mObserverPool.unregisterObserver(observer);
        WmLog.i(TAG, "remove observer and size is " + mObserverPool.size());
    }

}
