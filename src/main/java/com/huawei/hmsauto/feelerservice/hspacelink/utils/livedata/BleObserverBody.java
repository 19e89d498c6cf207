/*
 * Carries one BLE event for LiveData subscribers: an event id fixed at construction, plus a GATT
 * device and connection state set afterwards through setters.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils.livedata;

import android.bluetooth.BluetoothDevice;

/**
 * hspacelink发送的ble订阅消息实体类
 *
 */
public class BleObserverBody {
    /**
     * The only event id defined here; receivers compare getEventId() against it.
     */
    public static final int EVENT_GATT_CONNECTION_STATE_CHANGED = 0;

    private final int mEventId;
    /**
     * Device and state hold null and 0 until their setters are called, so readers must allow for
     * an unset body.
     */
    private BluetoothDevice mGattDevice;
    private int mGattState;

    public BleObserverBody(int eventId) {
        mEventId = eventId;
    }

    /**
     * 获取订阅对应事件id
     *
     * @return 订阅对应事件id
     */
    public int getEventId() {
        return mEventId;
    }

    /**
     * 获取connected设备
     *
     * @return connected
     */
    public BluetoothDevice getGattDevice() {
        return mGattDevice;
    }

    /**
     * 获取connectedState状态
     *
     * @return gatt连接状态
     */
    public int getGattState() {
        return mGattState;
    }

    /**
     * 设置connected设备
     *
     * @param gattDevice gatt设备
     */
    public void setGattDevice(BluetoothDevice gattDevice) {
        mGattDevice = gattDevice;
    }

    /**
     * 设置connectedState状态
     *
     * @param gattState gatt连接状态
     */
    public void setGattState(int gattState) {
        mGattState = gattState;
    }
}
