/*
 * Adapts the callbacks of one BLE connection to the foreground service, tagging every bond,
 * connect, characteristic, MTU and RSSI event with the device id given at construction. The
 * service can then tell events from several connections apart, and a null service drops them all.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.connect.BLEConnectCallback;

final class ConnectCallback implements BLEConnectCallback.Callback {
    /**
     * Fixed per connection, so one instance must be created for each device.
     */
    private final String deviceId;

    private final BLEForegroundService service;

    public ConnectCallback(
            BLEForegroundService service,
            String deviceId) {
        this.service = service;
        this.deviceId = deviceId;
    }

    @Override
    public void bondStatus(int status) {
        if (service != null) {
            service.onBondStatus(deviceId, status);
        }
    }

    @Override
    public void connectStatus(int connectStatus, int bondStatus) {
        if (service != null) {
            service.onConnectStatus(deviceId, connectStatus, bondStatus);
        }
    }

    @Override
    public void onCharacteristicChanged(byte[] characteristicValue) {
        if (service != null) {
            service.notifyCharacteristicChanged(deviceId, characteristicValue);
        }
    }

    @Override
    public void onCharacteristicWrite(int status) {
        if (service != null) {
            service.notifyCharacteristicWrite(deviceId, status);
        }
    }

    @Override
    public void onMtuChanged(int mtu) {
        if (service != null) {
            service.notifyMtuChanged(deviceId, mtu);
        }
    }

    @Override
    public void onReadRemoteRssi(int rssi) {
        if (service != null) {
            service.notifyRssi(deviceId, rssi);
        }
    }
}
