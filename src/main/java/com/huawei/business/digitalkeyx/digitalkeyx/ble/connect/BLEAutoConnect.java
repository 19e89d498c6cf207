/*
 * Manages the Bluetooth LE link to the single car described by a BLEDeviceBean, which supplies its
 * MAC address, service UUID and read, write and descriptor ids. connectGatt sets the state to
 * connecting. The GATT callback then advances it to connected, services discovered and ready, and
 * afterwards requests a larger MTU. A disconnect from the stack closes the GATT and returns the
 * state to disconnected. Pairing is separate: createBond registers a receiver that forwards bond
 * changes until destroy unregisters it. connectStatus is written both from synchronized methods
 * and from binder callback threads.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import java.util.UUID;

/**
 * The BLE link to one car: pairs, connects over GATT, turns on notifications of the read
 * characteristic, writes to the write characteristic and reports every change to its callback
 * with the codes of BLEConnectCallback.
 */
public class BLEAutoConnect {
    private static final String TAG = "BLEAutoConnect";

    /** Status a failed GATT operation reports when no better one is known. */
    private static final int GATT_ERROR = 133;

    /**
     * Requested once the link is ready; the stack may grant less, and onMtuChanged forwards the
     * granted size.
     */
    private static final int PREFERRED_MTU = 512;

    private final Context context;

    private final BLEDeviceBean deviceBean;

    private final BLEConnectCallback.Callback callback;

    /**
     * Current GATT handle, or null when not connected; cleared by destroy and by the disconnected
     * callback.
     */
    private BluetoothGatt gatt;

    /**
     * Volatile because callback threads write it while getConnectStatus reads it without taking
     * the lock.
     */
    private volatile int connectStatus = BLEConnectCallback.STATE_DISCONNECTED;

    /**
     * Created on the first createBond and kept until destroy, so repeated createBond calls share
     * one registration.
     */
    private BroadcastReceiver bondReceiver;

    public BLEAutoConnect(Context context, BLEDeviceBean deviceBean, BLEConnectCallback.Callback callback) {
        // Uses the application context so the registered receiver and the GATT connection do not
        // hold a shorter-lived context; falls back to the given context when there is none.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.deviceBean = deviceBean;
        this.callback = callback;
    }

    /**
     * Returns null when there is no adapter or the MAC is empty or malformed.
     * BluetoothAdapter.checkBluetoothAddress accepts only upper-case hex, so "aa:bb:cc:dd:ee:ff"
     * yields null while "AA:BB:CC:DD:EE:FF" passes.
     */
    private BluetoothDevice getDevice() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        String mac = deviceBean.getMacAddress();
        if (adapter == null || TextUtils.isEmpty(mac) || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }

    /**
     * Every state change goes through here. The field is written before the callback runs, so a
     * listener that calls getConnectStatus sees the new state.
     */
    private void setConnectStatus(int status, int errCode) {
        connectStatus = status;
        callback.connectStatus(status, errCode);
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    /**
     * A missing device or a missing Bluetooth permission is reported as not paired.
     */
    public int getBondStatus() {
        BluetoothDevice device = getDevice();
        if (device == null) {
            return BLEConnectCallback.BOND_NONE;
        }
        try {
            return toBondStatus(device.getBondState());
        } catch (SecurityException e) {
            return BLEConnectCallback.BOND_NONE;
        }
    }

    /**
     * Any platform bond state other than bonded or bonding becomes BOND_NONE.
     */
    private static int toBondStatus(int bondState) {
        if (bondState == BluetoothDevice.BOND_BONDED) {
            return BLEConnectCallback.BOND_BONDED;
        }
        return bondState == BluetoothDevice.BOND_BONDING ? BLEConnectCallback.BOND_BONDING : BLEConnectCallback.BOND_NONE;
    }

    /**
     * Starts pairing; bondStatus hears how it goes.
     */
    public void createBond() {
        BluetoothDevice device = getDevice();
        if (device == null) {
            callback.bondStatus(BLEConnectCallback.BOND_NONE);
            return;
        }
        if (bondReceiver == null) {
            bondReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    BluetoothDevice changed = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Bond broadcasts arrive for every device, so only those for this car's
                    // address are forwarded, compared case-insensitively.
                    if (changed != null && changed.getAddress().equalsIgnoreCase(deviceBean.getMacAddress())) {
                        callback.bondStatus(toBondStatus(intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,
                            BluetoothDevice.BOND_NONE)));
                    }
                }
            };
            // Stays registered until destroy.
            context.registerReceiver(bondReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        }
        try {
            // When pairing cannot start, the current bond state is reported so the listener still
            // hears an answer.
            if (!device.createBond()) {
                callback.bondStatus(toBondStatus(device.getBondState()));
            }
        } catch (SecurityException e) {
            DKLog.e(TAG, "createBond: " + e.getMessage());
            callback.bondStatus(BLEConnectCallback.BOND_NONE);
        }
    }

    /**
     * Connects unless a connection is already made or being made.
     */
    public synchronized void connectGatt() {
        // Any state other than disconnected returns early, so a second call never opens a second
        // GATT while one is pending or live.
        if (connectStatus != BLEConnectCallback.STATE_DISCONNECTED) {
            return;
        }
        BluetoothDevice device = getDevice();
        if (device == null) {
            setConnectStatus(BLEConnectCallback.STATE_DISCONNECTED, GATT_ERROR);
            return;
        }
        // Reported before connectGatt, because the connected callback can arrive on another thread
        // before that call returns and must not be overwritten by connecting.
        setConnectStatus(BLEConnectCallback.STATE_CONNECTING, 0);
        try {
            // autoConnect false makes a direct attempt, and TRANSPORT_LE forces LE on dual-mode
            // devices.
            gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            DKLog.e(TAG, "connectGatt: " + e.getMessage());
            gatt = null;
        }
        // A null handle, whether returned or caused by a SecurityException, means no attempt is
        // under way, so the state returns to disconnected with GATT_ERROR.
        if (gatt == null) {
            setConnectStatus(BLEConnectCallback.STATE_DISCONNECTED, GATT_ERROR);
        }
    }

    /**
     * Only asks the stack to disconnect; the state changes and the GATT is closed when
     * onConnectionStateChange reports the disconnect.
     */
    public synchronized void disconnect() {
        if (gatt == null) {
            return;
        }
        try {
            gatt.disconnect();
        } catch (SecurityException e) {
            DKLog.e(TAG, "disconnect: " + e.getMessage());
        }
    }

    /**
     * Drops the link and every resource it holds; the state is disconnected afterwards.
     */
    public synchronized void destroy() {
        // close unregisters this client, so the disconnected callback may never come; the state is
        // therefore reset directly below, without notifying the listener.
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (SecurityException e) {
                DKLog.e(TAG, "destroy: " + e.getMessage());
            }
            gatt = null;
        }
        if (bondReceiver != null) {
            context.unregisterReceiver(bondReceiver);
            bondReceiver = null;
        }
        connectStatus = BLEConnectCallback.STATE_DISCONNECTED;
    }

    /**
     * The result reaches the listener through onReadRemoteRssi, and only on success.
     */
    public synchronized void readRemoteRssi() {
        if (gatt == null) {
            return;
        }
        try {
            gatt.readRemoteRssi();
        } catch (SecurityException e) {
            DKLog.e(TAG, "readRemoteRssi: " + e.getMessage());
        }
    }

    /**
     * Writes the data to the car's write characteristic, waiting for the car's answer when
     * needResponse; false when the link or the characteristic is missing or the write is refused.
     */
    public synchronized boolean sendData(byte[] data, boolean needResponse) {
        // Returns null, and so false here, before service discovery, when there is no GATT, or
        // when an id is missing.
        BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, deviceBean.getWriteCharacteristicID());
        if (characteristic == null) {
            return false;
        }
        // WRITE_TYPE_DEFAULT asks the car to acknowledge, and the outcome arrives in
        // onCharacteristicWrite; NO_RESPONSE does not wait for the car.
        characteristic.setWriteType(needResponse ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        characteristic.setValue(data);
        try {
            return gatt.writeCharacteristic(characteristic);
        } catch (SecurityException e) {
            DKLog.e(TAG, "sendData: " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns null for a missing GATT, an empty id, an unknown service or characteristic, or a
     * malformed UUID string, which UUID.fromString rejects with IllegalArgumentException.
     */
    private BluetoothGattCharacteristic findCharacteristic(BluetoothGatt bluetoothGatt, String characteristicId) {
        if (bluetoothGatt == null || TextUtils.isEmpty(characteristicId) || TextUtils.isEmpty(deviceBean.getServiceUuid())) {
            return null;
        }
        try {
            BluetoothGattService service = bluetoothGatt.getService(UUID.fromString(deviceBean.getServiceUuid()));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicId));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Every path ends in STATE_READY: directly here when the characteristic or descriptor is
     * missing or the descriptor write is refused, otherwise in onDescriptorWrite.
     * setCharacteristicNotification only enables delivery locally, and the descriptor write tells
     * the car to send notifications.
     */
    private void enableNotification(BluetoothGatt bluetoothGatt) {
        BluetoothGattCharacteristic characteristic =
            findCharacteristic(bluetoothGatt, deviceBean.getReadCharacteristicID());
        if (characteristic == null) {
            setConnectStatus(BLEConnectCallback.STATE_READY, 0);
            return;
        }
        bluetoothGatt.setCharacteristicNotification(characteristic, true);
        // A malformed descriptor id throws IllegalArgumentException here, which
        // onServicesDiscovered catches before marking the link ready.
        BluetoothGattDescriptor descriptor = TextUtils.isEmpty(deviceBean.getReadDescriptorId()) ? null
            : characteristic.getDescriptor(UUID.fromString(deviceBean.getReadDescriptorId()));
        if (descriptor == null) {
            setConnectStatus(BLEConnectCallback.STATE_READY, 0);
            return;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!bluetoothGatt.writeDescriptor(descriptor)) {
            setConnectStatus(BLEConnectCallback.STATE_READY, 0);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
            try {
                // Service discovery starts only after a successful connect; its result arrives in
                // onServicesDiscovered.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    setConnectStatus(BLEConnectCallback.STATE_CONNECTED, 0);
                    bluetoothGatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Takes the lock to avoid racing connectGatt and destroy. The identity check
                    // keeps a late callback from an old handle from clearing a newer one.
                    synchronized (BLEAutoConnect.this) {
                        bluetoothGatt.close();
                        if (gatt == bluetoothGatt) {
                            gatt = null;
                        }
                    }
                    // The stack's status becomes the error code, so an ordinary disconnect reports
                    // 0.
                    setConnectStatus(BLEConnectCallback.STATE_DISCONNECTED, status);
                }
            } catch (SecurityException e) {
                DKLog.e(TAG, "onConnectionStateChange: " + e.getMessage());
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // A failed discovery drops the link, and the state then returns to disconnected
                // through onConnectionStateChange.
                disconnect();
                return;
            }
            setConnectStatus(BLEConnectCallback.STATE_SERVICES_DISCOVERED, 0);
            try {
                enableNotification(bluetoothGatt);
            } catch (SecurityException | IllegalArgumentException e) {
                DKLog.e(TAG, "enableNotification: " + e.getMessage());
                setConnectStatus(BLEConnectCallback.STATE_READY, 0);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor descriptor, int status) {
            // Marks the link ready whatever the descriptor write status, then asks for the larger
            // MTU.
            setConnectStatus(BLEConnectCallback.STATE_READY, 0);
            try {
                bluetoothGatt.requestMtu(PREFERRED_MTU);
            } catch (SecurityException e) {
                DKLog.e(TAG, "requestMtu: " + e.getMessage());
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
            // A failed MTU negotiation is not forwarded, so the listener keeps the MTU it last
            // heard.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onMtuChanged(mtu);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
            callback.onCharacteristicChanged(characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic,
            int status) {
            callback.onCharacteristicWrite(status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt bluetoothGatt, int rssi, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onReadRemoteRssi(rssi);
            }
        }
    };
}
