/*
 * Runs a one-time Bluetooth LE exchange that turns a scanned QR code into a saved cloud key for
 * one vehicle. process checks the QR content, the permissions and BLE support, then scans for a
 * device that advertises the QR's service UUID. The scan callback stops the scan and opens a GATT
 * connection. The GATT callbacks then run in a chain: discover services, enable notifications on
 * the read characteristic, request a larger MTU, and once the MTU change arrives, write the VIN
 * encrypted with the QR's key and salt. The server's notification is decrypted and saved through
 * CloudAESHelper, the connection is closed, and the caller's callback completes. Every step shares
 * the singleton's fields, so each new process call replaces the previous call's inputs and
 * callback.
 */
package com.huawei.business.dashcam.api.impl;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.dashcam.util.CloudAESHelper;
import com.huawei.business.dashcam.util.WiFiAESHelper;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * 蓝牙低功耗客户端。包含下列功能：
 * <ul>
 *   <li>扫描指定服务端</li>
 *   <li>连接服务端</li>
 *   <li>接收来自服务端的通知</li>
 *   <li>向服务端写加密的VIN号，并保存服务端返回的云密钥</li>
 * </ul>
 */
@SuppressLint("MissingPermission")
public class BleClient {
    private static final String TAG = "BleClient";

    /**
     * 扫描回调
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            Logger.i(TAG, "onScanResult");

            // A result with no scan record or no service UUIDs is skipped silently and the scan
            // keeps running. This class sets no scan timeout.
            if (result.getScanRecord() == null || result.getScanRecord().getServiceUuids() == null
                    || result.getScanRecord().getServiceUuids().size() <= 0
                    || !UUID.fromString(serviceUuid)
                    .equals(result.getScanRecord().getServiceUuids().get(0).getUuid())) {
                return;
            }
            Logger.i(TAG, "onScanResult: " + result);

            // Stops the scan before connecting, so later matching results cannot start a second
            // connect.
            bluetoothLeScanner.stopScan(this);
            isScanning = false;
            connect(result.getDevice());
        }
    };

    /**
     * The current connection. connect replaces it and disconnect closes it.
     */
    private BluetoothGatt bluetoothGatt;

    private BluetoothLeScanner bluetoothLeScanner;

    /**
     * A single callback instance is reused for every connection.
     */
    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallbackImpl();

    /**
     * Set in onServicesDiscovered and read by setNotificationEnable and onMtuChanged. It is null
     * until services have been discovered.
     */
    private BluetoothGattService bluetoothGattService;

    private boolean isScanning;

    /**
     * Parsed with UUID.fromString each time it is used. A malformed value throws
     * IllegalArgumentException at that point.
     */
    private String serviceUuid;

    private String readUuid;

    private String writeUuid;

    private long vehicleId;

    private String vin;

    /**
     * Key from the QR's RS parameter, used with randomSalt (DS) to encrypt the VIN and to decrypt
     * the server's reply.
     */
    private String randomKey;

    private String randomSalt;

    private ICallback<Void, BasicError> callback;

    private void connect(BluetoothDevice device) {
        // Closes any earlier connection first, so only one GATT client is open at a time.
        disconnect();
        Logger.i(TAG, "connect gatt...");
        // autoConnect is false, which makes a direct connection attempt to the device that was
        // just scanned.
        bluetoothGatt = device.connectGatt(Utils.getApp(), false, bluetoothGattCallback);
    }

    private void disconnect() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            // close releases the GATT client. disconnect alone would leave it registered.
            bluetoothGatt.close();
        }
    }

    private boolean isSupportBle() {
        // Fails early on a device with no Bluetooth adapter. Otherwise the answer depends only on
        // the BLE system feature. Whether the adapter is switched on is not checked here.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return Utils.getApp().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 处理扫描后的二维码内容
     *
     * @param scanContent 扫描二维码解析后的内容
     * @param vehicleId   车机 ID
     * @param vin         车架号
     * @param callback    回调
     */
    public static void process(String scanContent, long vehicleId, String vin, ICallback<Void, BasicError> callback) {
        // Checked up front because every later outcome, success or error, is reported through this
        // callback.
        Objects.requireNonNull(callback, "callback should not be null!");

        SingletonHolder.INSTANCE.processInner(scanContent, vehicleId, vin, callback);
    }

    private void processInner(String scanContent, long vehicleId, String vin, ICallback<Void, BasicError> callback) {
        // Stops a scan left over from an earlier call, so the latest call wins.
        if (isScanning) {
            Logger.i(TAG, "in ble scanning, stop");
            bluetoothLeScanner.stopScan(scanCallback);
        }

        // Stored before any validation, so even an invalid QR code overwrites the previous call's
        // values and callback.
        this.vin = vin;
        this.vehicleId = vehicleId;
        this.callback = callback;

        Uri uri = Uri.parse(scanContent);
        String scheme = uri.getScheme();
        // The scheme must match IVI-DVR, ignoring case. Anything else returns error 1.
        if (!"IVI-DVR".equalsIgnoreCase(scheme)) {
            Logger.w(TAG, "not related scene, scanContent = " + scanContent);
            callback.onBusinessError(new BasicError(1, "invalid QR Code"));
            return;
        }

        int res = PackageManager.PERMISSION_GRANTED;
        // Only the BLUETOOTH and BLUETOOTH_ADMIN permissions are checked. Missing either one
        // returns error 2.
        if (Utils.getApp().checkSelfPermission(permission.BLUETOOTH) != res
                || Utils.getApp().checkSelfPermission(permission.BLUETOOTH_ADMIN) != res) {
            Logger.w(TAG, "has no Bluetooth permission");
            callback.onBusinessError(new BasicError(2,
                "has no Bluetooth permission"));
            return;
        }

        if (!isSupportBle()) {
            Logger.w(TAG, "Bluetooth not supported");
            callback.onBusinessError(new BasicError(3, "Bluetooth not supported"));
            return;
        }

        // Only a missing service UUID is checked here. A missing read or write UUID makes
        // UUID.fromString fail later, in the GATT callbacks.
        serviceUuid = uri.getQueryParameter("serviceUuid");
        readUuid = uri.getQueryParameter("readUuid");
        writeUuid = uri.getQueryParameter("writeUuid");
        randomKey = uri.getQueryParameter("RS");
        randomSalt = uri.getQueryParameter("DS");
        if (serviceUuid == null) {
            Logger.w(TAG, "no serviceUuid, scanContent = " + scanContent);
            callback.onBusinessError(new BasicError(1, "invalid QR Code"));
            return;
        }

        Logger.i(TAG, "start scan");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothLeScanner = adapter.getBluetoothLeScanner();
        // Scans with no filter. Matching happens in scanCallback.onScanResult.
        bluetoothLeScanner.startScan(scanCallback);
        isScanning = true;
    }

    /**
     * 开启读特征的通知
     */
    public void setNotificationEnable() {
        // Called from onServicesDiscovered once bluetoothGattService is set.
        BluetoothGattCharacteristic characteristic = bluetoothGattService
            .getCharacteristic(UUID.fromString(readUuid));
        // This only turns on local delivery of notifications. The descriptor write below is what
        // asks the server to send them.
        bluetoothGatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic
            .getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // Completion arrives in onDescriptorWrite, which only logs it.
        bluetoothGatt.writeDescriptor(descriptor);
    }

    /**
     * 向蓝牙Server写入加密的VIN号
     *
     * @param service 收包服务
     */
    public void writeEncryptedVin(BluetoothGattService service) {
        // Sets up the secret from the QR's key and salt before encrypting. decrypt in
        // onCharacteristicChanged relies on the same setup.
        WiFiAESHelper.initSecret(randomKey, randomSalt);
        String encryptData = WiFiAESHelper.encrypt(vin);

        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(writeUuid));
        characteristic.setValue(encryptData);
        // The server answers with a notification, which is handled in onCharacteristicChanged.
        bluetoothGatt.writeCharacteristic(characteristic);
    }

    public static class SingletonHolder {
        /**
         * Created on the first access to SingletonHolder, which is the first process call.
         */
        private static final BleClient INSTANCE = new BleClient();

        private SingletonHolder() {
        }
    }

    /**
     * 车机 Client 发送消息接收返回消息类
     */
    public class BluetoothGattCallbackImpl extends BluetoothGattCallback {
        private BluetoothGattCallbackImpl() {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            UUID uuid = characteristic.getUuid();
            // The notification bytes are turned into text with the platform default charset before
            // they are compared or decrypted.
            String value = new String(characteristic.getValue());
            Logger.i(TAG, "onCharacteristicChanged:" + DesensitizeUtil.desensitizeStr(gatt.getDevice()
                .getName()) + "," + DesensitizeUtil.desensitizeStr(gatt.getDevice().getAddress()) + "," + uuid + ","
                + DesensitizeUtil.desensitizeStr(value));
            // A value of "401" is treated as a server-side error. It is reported as error 4
            // without being decrypted.
            if ("401".equals(value)) {
                Logger.w(TAG, "onCharacteristicChanged: error");
                disconnect();
                callback.onBusinessError(new BasicError(4,
                    "error from BLE Server, error = " + value));
                return;
            }

            // Decrypts with the secret set up in writeEncryptedVin and stores it under the
            // vehicleId from the latest process call.
            String cloudSecret = WiFiAESHelper.decrypt(value);
            CloudAESHelper.saveCloudSecret(vehicleId, cloudSecret);
            Logger.i(TAG, "cloudSecret saved success");
            disconnect();
            callback.onSuccess(null);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BluetoothDevice device = gatt.getDevice();
            Logger.i(TAG, "onConnectionStateChange:" + device.getName() + "," + device.getAddress() + "," + status +
                "," + newState);

            // Only GATT_SUCCESS with STATE_CONNECTED counts as connected. Every other combination,
            // including a normal disconnect, closes the client and reports an error.
            boolean connectSuccess = status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED;
            if (connectSuccess) {
                // Continues the chain. The next step runs in onServicesDiscovered.
                gatt.discoverServices();
            } else {
                disconnect();
                callback.onBusinessError(new BasicError(4,
                    "BLE connection failed, status = " + status));
            }

            // 0 and 2 are the values of GATT_SUCCESS and STATE_CONNECTED. A non-zero status picks
            // the error text with the status appended, and the device's toString fills in %s.
            String logMsg = String.format(status == 0
                ? newState == 2 ? "与[%s]连接成功" : "与[%s]连接断开"
                : "与[%s]连接出错,错误码:" + status, device);
            Logger.i(TAG, logMsg);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getUuid();
            // Only logs. The VIN write does not wait for this callback.
            String value = Arrays.toString(descriptor.getValue());
            Logger.i(TAG, "onDescriptorWrite:"
                + DesensitizeUtil.desensitizeStr(gatt.getDevice().getName()) + ","
                + DesensitizeUtil.desensitizeStr(gatt.getDevice().getAddress()) + ","
                + uuid + "," +
                DesensitizeUtil.desensitizeStr(value) + "," + status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Logger.i(TAG, "[onMtuChanged] mtu = " + mtu);
            // Writes the VIN whatever the status or the MTU that was granted.
            writeEncryptedVin(bluetoothGattService);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Logger.i(TAG, "onServicesDiscovered:"
                + DesensitizeUtil.desensitizeStr(gatt.getDevice().getName()) + ","
                + DesensitizeUtil.desensitizeStr(gatt.getDevice().getAddress()) + "," + status);
            // With a non-success status, or when serviceUuid is not found, the chain stops here
            // and the callback is not called.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                bluetoothGattService = gatt.getService(UUID.fromString(serviceUuid));
                if (bluetoothGattService != null) {
                    setNotificationEnable();
                    // Asks for an MTU of 256. The VIN write waits for onMtuChanged.
                    gatt.requestMtu(256);
                }
            }
        }
    }
}
