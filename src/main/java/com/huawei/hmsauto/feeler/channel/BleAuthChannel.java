/*
 * Discovers nearby vehicles from Bluetooth LE advertisements, opens a GATT link to one of them and
 * exchanges JSON messages as chunked characteristic writes and notifications. A scan callback
 * decodes each advertisement's service data into a device id, name, short VIN and capability. It
 * stores the BluetoothDevice under that id and reports the device to the channel listener, and
 * connect later looks the id up in that map. GattClientWrapper drives link setup (connect, service
 * discovery, enabling notifications, MTU request) and reports STATE_CONNECTED to the outer class
 * only after the MTU exchange succeeds. Outgoing messages are posted to a dedicated handler
 * thread, serialised to JSON, split into flagged chunks and written one at a time, with later
 * messages held in a bounded queue; incoming chunks are reassembled on the same thread and handed
 * to the listener.
 */
package com.huawei.hmsauto.feeler.channel;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hmsauto.feeler.channel.callback.SpaceLinkChannelListener;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.utils.JsonUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.MsgUtils;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import app.core.ListUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Channel state is guarded in separate ways: mIsDiscovering by the lock on this, the device map by
 * mMapLock, while mGattState is written both by callers and from GATT callbacks.
 */
public class BleAuthChannel extends BaseChannel {
    private static final String TAG = "BleAuthChannel";
    /**
     * Devices seen since the last startDiscovery, keyed by the hex form of the 8-byte id in their
     * advertisement; connect can only reach ids found here. Every access holds mMapLock because
     * scan results arrive on a different thread than connect.
     */
    private final HashMap<String, BluetoothDevice> mBleDeviceMap = new HashMap<>();
    /**
     * Advertisements are filtered on this service UUID, and the service data stored under it
     * carries the device record; the GATT lookup uses the same UUID for the service that holds the
     * write characteristic.
     */
    private static final UUID UUID_SPACE_LINK_SERVICE = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
    /**
     * Service data under this UUID, when present, is appended after the main service data before
     * decoding, so one record can be split across the two entries.
     */
    private static final UUID UUID_SPACE_LINK_RESPONSE = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    /**
     * The same characteristic is used for outgoing writes and, once notifications are enabled on
     * it, for incoming chunks.
     */
    private static final UUID UUID_SPACE_LINK_CHARA_WRITE = UUID.fromString("ce620558-56e8-794c-e1d4-40537b656119");
    /**
     * Standard client characteristic configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it lets the remote side push notifications.
     */
    private static final UUID UUID_CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int POSITION_ARRAY_BEGIN = 0;
    private final Object mMapLock = new Object();
    private final GattClientWrapper mGattClientWrapper = new GattClientWrapper();
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True from a successful startDiscovery until stopDiscovery; both methods read and write it
     * while holding the lock on this.
     */
    private boolean mIsDiscovering = false;
    private ScanCallback mScanCallback;
    /**
     * Stays false when BLE is unsupported or the adapter is null; startDiscovery, connect and send
     * refuse to act until it is set.
     */
    private boolean mIsInitSuccess = false;
    /**
     * Field widths in bytes of the advertisement record decoded by parseServiceData, in wire
     * order: version, device id, capability, short VIN, then one name-info byte followed by the
     * name itself.
     */
    private static final int VERSION_LEN = 1;
    private static final int DEVICE_ID_LEN = 8;
    private static final int CAP_LEN = 2;
    private static final int SHORT_VIN = 2;
    private static final int DEVICE_NAME_INFO_LEN = 1;
    /**
     * Holds BluetoothProfile state values; the initial 0 equals STATE_DISCONNECTED, which connect
     * requires before it opens a link.
     */
    private int mGattState = 0;
    private static final int MSG_SEND_MESSAGE = 1;
    private final Handler mHandler;

    public BleAuthChannel() {
        super(ChannelType.BLE);
        // The looper of the returned thread runs BleMessageHandler, so queued sends and the posted
        // characteristic write and notification callbacks are handled one at a time on that
        // thread.
        HandlerThread thread = ListUtils.startHandlerThread("BleMessageThread");
        mHandler = new BleMessageHandler(thread.getLooper());
    }

    @Override
    public void init(SpaceLinkChannelListener spaceLinkChannelListener) {
        // super.init runs first even when BLE turns out to be unusable; a failed init only leaves
        // mIsInitSuccess false and does not throw.
        super.init(spaceLinkChannelListener);
        if (!isBleSupported()) {
            LogUtil.error(TAG, "init failed: the device does not support BLE");
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) ContextAgent.getInstance().getContext()
            .getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            LogUtil.error(TAG, "BluetoothAdapter is null");
            return;
        }
        // The scan callback is created once and reused, so stopDiscovery can hand stopScan the
        // same instance that startScan received.
        initScanCallback();
        mIsInitSuccess = true;
        LogUtil.info(TAG, "BleAuthChannel init success");
    }

    @Override
    public void startDiscovery() {
        // Holding this lock makes the check of mIsDiscovering and its update atomic with respect
        // to a concurrent stopDiscovery.
        synchronized (this) {
            if (!mIsInitSuccess) {
                LogUtil.error(TAG, "startDiscovery failed: initialization is not complete");
                return;
            }
            if (!checkPermissions()) {
                LogUtil.error(TAG, "startDiscovery failed: permission is not granted");
                return;
            }
            if (!mBluetoothAdapter.isEnabled()) {
                LogUtil.error(TAG, "startDiscovery failed: bluetooth is not open");
                return;
            }
            if (mBluetoothAdapter.getBluetoothLeScanner() == null) {
                LogUtil.error(TAG, "startDiscovery failed: getBluetoothLeScanner is null");
                return;
            }
            if (mIsDiscovering) {
                LogUtil.error(TAG, "startDiscovery failed: Already in discovery");
                return;
            }

            // The flag is set and the map is cleared before the scan starts, so devices from an
            // earlier scan cannot be connected to through stale entries.
            mIsDiscovering = true;
            synchronized (mMapLock) {
                mBleDeviceMap.clear();
            }
            startBleScan();
            LogUtil.debug(TAG, "BleAuthChannel startDiscovery success");
        }
    }

    @Override
    public boolean checkPermissions() {
        // Up to API 28 coarse location is required, and API 29 and 30 require fine location. From API 31, the
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions are also required.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            String locationPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Manifest.permission.ACCESS_FINE_LOCATION : Manifest.permission.ACCESS_COARSE_LOCATION;
            return ((ContextCompat.checkSelfPermission(ContextAgent.getInstance().getContext(),
                locationPermission)) == PackageManager.PERMISSION_GRANTED);
        } else {
            // On API 31 and later all three permissions must be granted; any one missing makes the
            // check fail.
            return ((ContextCompat.checkSelfPermission(ContextAgent.getInstance().getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)) == PackageManager.PERMISSION_GRANTED)
                && ((ContextCompat.checkSelfPermission(ContextAgent.getInstance().getContext(),
                Manifest.permission.BLUETOOTH_SCAN)) == PackageManager.PERMISSION_GRANTED)
                && ((ContextCompat.checkSelfPermission(ContextAgent.getInstance().getContext(),
                Manifest.permission.BLUETOOTH_CONNECT)) == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void stopDiscovery() {
        synchronized (this) {
            // mIsDiscovering only becomes true after startDiscovery has passed the init checks, so
            // this early return also keeps an uninitialised adapter from being used.
            if (!mIsDiscovering) {
                LogUtil.warn(TAG, "Not in discovery, no need to stop.");
                return;
            }
            if (mBluetoothAdapter.getBluetoothLeScanner() == null) {
                LogUtil.error(TAG, "stopDiscovery failed: getBluetoothLeScanner is null");
                return;
            }
            // The scan stops only when it is given the same callback object that was passed to
            // startScan.
            mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
            mIsDiscovering = false;
            LogUtil.info(TAG, "BleAuthChannel stopDiscovery success");

        }
    }

    @Override
    public boolean connect(RegisterMessage registerMessage) {
        if (!mIsInitSuccess) {
            LogUtil.error(TAG, "connect failed: initialization is not complete");
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            LogUtil.error(TAG, "connect failed: bluetooth is not open");
            return false;
        }
        // Only one link at a time: any state other than disconnected, including connecting,
        // rejects the call.
        if (mGattState != BluetoothProfile.STATE_DISCONNECTED) {
            LogUtil.error(TAG, "connect failed: now state is already in: {}", mGattState);
            return false;
        }

        if (registerMessage == null || registerMessage.getInnerDevice() == null
            || TextUtils.isEmpty(registerMessage.getInnerDevice().getDeviceId())) {
            LogUtil.error(TAG, "connect failed: cannot get deviceId");
            return false;
        }

        // The id must be a key of mBleDeviceMap, so the device must have been seen since the last
        // startDiscovery.
        return connectGatt(registerMessage.getInnerDevice().getDeviceId());
    }

    @Override
    public boolean disconnect(RegisterMessage registerMessage) {
        // The state becomes disconnected at once, but the GATT is closed and its buffers dropped
        // only when the disconnect callback reaches handleGattConnectionStateChange.
        mGattClientWrapper.disconnectGatt();
        mGattState = BluetoothProfile.STATE_DISCONNECTED;
        return true;
    }

    @Override
    public boolean send(InnerMessage message) {
        if (!mIsInitSuccess) {
            LogUtil.error(TAG, "connect failed: initialization is not complete");
            return false;
        }
        // True here means the message's first chunk was written or the message was queued behind
        // one still in flight; it does not mean the remote side received it.
        return mGattClientWrapper.sendMessage(message);
    }

    @Override
    public void close() {}

    @Override
    public void onForeground() {}

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public boolean isNeedHeartbeat() {
        return true;
    }

    @Override
    public void sendMessage(ClientMessage clientMessage) {
        // The ClientMessage travels as msg.obj and is handled by sendMessageInner on the handler
        // thread. This method returns before anything is sent, and the outcome reaches the caller
        // only through the message's callback.
        Message msg = mHandler.obtainMessage(MSG_SEND_MESSAGE, clientMessage);
        mHandler.sendMessage(msg);
    }

    private boolean connectGatt(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.error(TAG, "Connect ble failed: deviceId is null");
            return false;
        }

        synchronized (mMapLock) {
            // The lookup and the connect run under mMapLock, so a new discovery cannot clear the
            // entry between them.
            if (mBleDeviceMap.containsKey(deviceId)) {
                if (mGattClientWrapper.connectGatt(ContextAgent.getInstance().getContext(),
                    mBleDeviceMap.get(deviceId))) {
                    // GattClientWrapper.connectGatt returns true for any non-null context and
                    // device, so the state becomes connecting as soon as the link is requested; it
                    // changes again only through onGattConnectionStateChange.
                    mGattState = BluetoothProfile.STATE_CONNECTING;
                    return true;
                }
                return false;
            } else {
                LogUtil.error(TAG, "Connect ble failed: no such deviceId in mBleDeviceMap");
                return false;
            }
        }
    }

    private void initScanCallback() {
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanFailed(int errorCode) {
                // Failures are only logged; mIsDiscovering stays true, so startDiscovery keeps
                // refusing until stopDiscovery is called.
                super.onScanFailed(errorCode);
                LogUtil.error(TAG, "onScanFailed, errorCode: {}", errorCode);
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                // Every matching advertisement, including repeats from the same device, is decoded
                // and may report that device again.
                parseScanResult(result);
            }
        };
    }

    /**
     * Returns the bytes to decode: the service-UUID entry alone when there is no response-UUID
     * entry, or both entries joined with the service entry first. For example, a 10-byte service
     * entry and a 6-byte response entry give 16 bytes, with the response bytes starting at index
     * 10. Null means the record is unusable: there is no map, no service entry, or one of the two
     * entries is null or empty while both are present.
     */
    private byte[] buildServiceData(Map<ParcelUuid, byte[]> serviceDatas) {
        if (serviceDatas == null) {
            LogUtil.error(TAG, "buildServiceData failed: serviceDataMap is null");
            return null;
        }
        ParcelUuid serviceUuid = new ParcelUuid(UUID_SPACE_LINK_SERVICE);
        ParcelUuid responseUuid = new ParcelUuid(UUID_SPACE_LINK_RESPONSE);
        if (!serviceDatas.containsKey(serviceUuid)) {
            LogUtil.error(TAG, "buildServiceData failed: serviceUuid not found");
            return null;
        }
        byte[] serviceData = serviceDatas.get(serviceUuid);
        if (!serviceDatas.containsKey(responseUuid)) {
            // Without a response entry, the service entry is returned unchecked; parseServiceData
            // rejects a null or short one.
            return serviceData;
        }
        byte[] responseData = serviceDatas.get(responseUuid);
        if (serviceData == null || serviceData.length <= 0 || responseData == null || responseData.length <= 0) {
            LogUtil.error(TAG, "buildServiceData failed: service data is illegal");
            return null;
        }
        byte[] scanData = new byte[serviceData.length + responseData.length];
        System.arraycopy(serviceData, POSITION_ARRAY_BEGIN, scanData, POSITION_ARRAY_BEGIN, serviceData.length);
        System.arraycopy(responseData, POSITION_ARRAY_BEGIN, scanData, serviceData.length, responseData.length);
        LogUtil.debug(TAG, "buildServiceData success, length: {}", scanData.length);
        return scanData;
    }

    private void parseScanResult(ScanResult result) {
        if (result == null || result.getScanRecord() == null) {
            LogUtil.error(TAG, "ScanResult has no content.");
            return;
        }
        byte[] scanData = buildServiceData((result.getScanRecord().getServiceData()));
        if (scanData == null) {
            return;
        }
        parseServiceData(scanData, result);
    }

    private void parseServiceData(byte[] serviceData, @NonNull ScanResult result) {
        // The record must be longer than the 14 bytes of fixed fields, so at least one byte
        // follows the name-info byte.
        if (serviceData == null || serviceData.length <= VERSION_LEN + DEVICE_ID_LEN + CAP_LEN + SHORT_VIN
            + DEVICE_NAME_INFO_LEN) {
            LogUtil.error(TAG, "parseServiceData failed: serviceData length is not enough");
            return;
        }
        int offset = 0;
        // The version byte is read as a signed Java byte and is only logged.
        int version = serviceData[offset];
        offset += VERSION_LEN;

        byte[] deviceIdBytes = new byte[DEVICE_ID_LEN];
        System.arraycopy(serviceData, offset, deviceIdBytes, POSITION_ARRAY_BEGIN, DEVICE_ID_LEN);
        // The 8 id bytes become the hex string used both as the map key and as the device id
        // reported to the listener.
        String deviceId = TransUtil.bytesToHex(deviceIdBytes);
        offset += DEVICE_ID_LEN;

        byte[] capBytes = new byte[2];
        System.arraycopy(serviceData, offset, capBytes, POSITION_ARRAY_BEGIN, 2);
        // Capability is little-endian: bytes {0x01, 0x02} give 0x0201, which is 513.
        int cap = ((capBytes[1] & 0xFF) << 8) | (capBytes[0] & 0xFF);
        offset += CAP_LEN;

        byte[] shortVinBytes = new byte[SHORT_VIN];
        System.arraycopy(serviceData, offset, shortVinBytes, POSITION_ARRAY_BEGIN, SHORT_VIN);
        String vinSuffix = TransUtil.bytesToHex(shortVinBytes);
        offset += SHORT_VIN;

        byte deviceNameInfo = serviceData[offset];
        // The top bit marks an overflowed name and the low seven bits give the name length, 0 to
        // 127; an info byte of 0x85 means a 5-byte name that gets *** appended.
        boolean isOverflow = (deviceNameInfo & 0x80) != 0;
        int deviceNameLen = deviceNameInfo & 0x7F;
        offset += DEVICE_NAME_INFO_LEN;

        // A declared name length larger than the bytes that remain stops decoding instead of
        // reading past the array.
        if (serviceData.length < offset + deviceNameLen) {
            LogUtil.error(TAG, "parseServiceData failed: serviceData length is not enough to carry deviceName");
            return;
        }
        byte[] deviceNameBytes = new byte[deviceNameLen];
        System.arraycopy(serviceData, offset, deviceNameBytes, POSITION_ARRAY_BEGIN, deviceNameLen);
        String deviceName = new String(deviceNameBytes, StandardCharsets.UTF_8);
        deviceName = deviceName.concat(isOverflow ? "***" : "");
        LogUtil.debug(TAG, "Ble advertisement version: {}, capability: {}, vinSuffix:{}, deviceId: {}, deviceName: {}",
            version, cap, vinSuffix, LogSecFilter.maskString(deviceId), LogSecFilter.maskString(deviceName));
        // result.getDevice() is the handle that connectGatt later uses to open the link.
        onDeviceFound(deviceId, deviceName, vinSuffix, cap, result.getDevice());
    }

    private void onDeviceFound(String deviceId, String deviceName, String vinSuffix, int cap,
        BluetoothDevice device) {
        // A zero name length without the overflow bit yields an empty name, which also drops the
        // advertisement here.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceName) || device == null) {
            LogUtil.error(TAG, "onDeviceFound error: param is null");
            return;
        }
        synchronized (mMapLock) {
            // A later advertisement with the same id replaces the stored device.
            mBleDeviceMap.put(deviceId, device);
        }
        PeerDevice desDevice = new PeerDevice(deviceId, deviceName, PeerDevice.DeviceType.VEHICLE, vinSuffix);
        // Capability is passed on as a decimal string, for example "513".
        desDevice.setCapability(String.valueOf(cap));
        InnerDevice deviceInfo = new InnerDevice(deviceId, desDevice, ChannelType.BLE.getCode());
        mSpaceLinkChannelListener.onFound(ChannelType.BLE, deviceInfo);
    }

    private void onMessageReceived(InnerMessage innerMessage) {
        if (innerMessage == null) {
            LogUtil.error(TAG, "onMessageReceived error: innerMessage is null");
            return;
        }
        LogUtil.debug(TAG, "onMessageReceived");
        // Only the CommonMessage inside the InnerMessage is forwarded, tagged with this channel's
        // type.
        mSpaceLinkChannelListener.onMessageReceived(new ClientMessage(innerMessage.getMessage()), channelType);
    }

    /**
     * These sent, send-failed and receive-failed hooks only log; the result of a send reaches the
     * caller through send's return value.
     */
    private void onMessageSent(InnerMessage innerMessage) {
        LogUtil.debug(TAG, "onMessageSent");
    }

    private void onMessageReceiveFailed() {
        LogUtil.error(TAG, "onMessageReceiveFailed");
    }

    private void onMessageSendFailed(InnerMessage innerMessage) {
        LogUtil.error(TAG, "onMessageSendFailed");
    }

    private void onGattConnectionStateChange(int state) {
        LogUtil.info(TAG, "onGattConnectionStateChange, state: {}", state);
        // GattClientWrapper calls this only with STATE_CONNECTED, after a successful MTU exchange,
        // and STATE_DISCONNECTED, after the GATT is closed; setting mGattState back to
        // disconnected is what allows the next connect.
        mGattState = state;
        mSpaceLinkChannelListener.onBleGattConnectionStateChange(state);
    }

    private void startBleScan() {
        List<ScanFilter> scanFilters = new ArrayList<>();
        // The filter limits results to advertisements that carry the service UUID.
        scanFilters.add(
            new ScanFilter.Builder().setServiceUuid(new ParcelUuid(UUID_SPACE_LINK_SERVICE)).build());

        // Low latency, all matches and no report delay deliver each advertisement to onScanResult
        // as soon as it is seen, not in batches.
        ScanSettings scanSettings = new ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .setReportDelay(0)
            .build();

        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
        scanner.startScan(scanFilters, scanSettings, mScanCallback);
    }

    private boolean isBleSupported() {
        return ContextAgent.getInstance().getContext().getPackageManager()
            .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Runs on the handler thread and requires the inherited sessionId. It stamps the sessionId on
     * the message, gives messages whose namespace starts with "system" a fresh message id and
     * addresses the message to the current destination device. It then reports to the optional
     * callback: failure 4004 when no session exists, success when send accepts the message, and
     * failure 2000 otherwise.
     */
    private void sendMessageInner(ClientMessage message) {
        if (message == null || message.getTransferMessage() == null) {
            LogUtil.error(TAG, "sendMessage failed: invalid ClientMessage.");
            return;
        }

        // A null callback is allowed; every report below is then skipped.
        Optional<IActionCallback> callback = Optional.ofNullable(message.getCallback());
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "sendMessage failed: sessionId is empty.");
            callback.ifPresent(actionCallback -> actionCallback.onFailure(4004));
            return;
        }

        CommonMessage commonMessage = message.getTransferMessage();
        LogUtil.debug(TAG, "sendMessage, message type: {}", commonMessage.getType());

        if (commonMessage.getNamespace() != null && commonMessage.getNamespace().startsWith("system")) {
            commonMessage.setMsgId(String.valueOf(MsgUtils.generateMsgId()));
        }
        commonMessage.setSessionId(sessionId);

        InnerMessage innerMessage = new InnerMessage();
        // The destination comes from DeviceManager's current destination device, not from the
        // ClientMessage.
        innerMessage.addDeviceId(DeviceManager.getInstance().getDesDevice().getDeviceId());
        innerMessage.setThirdPartyId(ContextAgent.getInstance().getThirdPartyIdStore());
        innerMessage.setMessage(commonMessage);

        if (send(innerMessage)) {
            callback.ifPresent(actionCallback -> actionCallback.onSuccess());
        } else {
            LogUtil.error(TAG, "sendMessage failed");
            callback.ifPresent(actionCallback -> actionCallback.onFailure(2000));
        }
    }

    // The three outcomes of sendMessage, as the callback hears them.
    public static void reportFailure4004(IActionCallback callback) {
        // Each helper forwards straight to the callback, so passing a null callback throws
        // NullPointerException.
        callback.onFailure(4004);
    }

    public static void invokeOnSuccess(IActionCallback callback) {
        callback.onSuccess();
    }

    public static void reportFailure2000(IActionCallback callback) {
        callback.onFailure(2000);
    }

    /**
     * Exposed so that GattClientWrapper looks up the same service and characteristic UUIDs that
     * scanning uses.
     */
    public static UUID getCharaWriteUuid() {
        return UUID_SPACE_LINK_CHARA_WRITE;
    }

    public static UUID getServiceUuid() {
        return UUID_SPACE_LINK_SERVICE;
    }

    /**
     * Owns one BluetoothGatt at a time and all transfer state tied to it: the message being sent
     * and its remaining chunks, the waiting queue, the received chunks and both timeouts.
     * closeGatt resets all of it, so a new connection never sees leftovers from the previous one.
     */
    public class GattClientWrapper {
        private static final String TAG = "GattClientWrapper";
        /**
         * First byte of every chunk: HAS_NEXT means more chunks follow, and NO_NEXT marks the last
         * chunk of a message.
         */
        private static final byte HAS_NEXT = 1;
        private static final byte NO_NEXT = 0;
        /**
         * Upper bound of one chunk including its flag byte, which leaves 511 bytes of message data
         * per chunk.
         */
        private static final int BLE_PAYLOAD_MAX_LENGTH = 512;
        /**
         * The requested MTU is this plus the chunk maximum, 512 + 5 = 517.
         */
        private static final int BLE_PAYLOAD_HEADER_LENGTH = 5;
        private static final int BLE_PAYLOAD_FLAG_LENGTH = 1;
        /**
         * Milliseconds allowed for a whole message to be sent or received; the timer starts with
         * the first chunk and is not restarted for later chunks.
         */
        private static final int GATT_TIMEOUT = 5000;
        /**
         * Messages that arrive while another is in flight wait here; once 50 are waiting, the
         * oldest is dropped to make room.
         */
        private static final int WAITING_QUEUE_MAX_SIZE = 50;
        /**
         * A sentinel that differs from every BluetoothProfile state, so the first callback after
         * closeGatt is never treated as a duplicate.
         */
        private static final int INVALID_GATT_STATE = -1;
        private BluetoothGatt mBluetoothGatt;
        private BluetoothGattCharacteristic mCharaWrite;
        private BluetoothGattCallback mGattCallback;
        /**
         * Non-empty while a message is being sent; its head chunk is the one currently being
         * written.
         */
        private GattPayload mSendPayload = new GattPayload();
        /**
         * Chunks received so far for the current incoming message, in arrival order, each still
         * carrying its flag byte.
         */
        private final List<byte[]> mReceivePayload = new ArrayList<>();
        private final FixedSizeList<InnerMessage> mWaitingQueue = new FixedSizeList<>(WAITING_QUEUE_MAX_SIZE);
        private ScheduledFuture<?> mReceiveTimeoutTask;
        private ScheduledFuture<?> mSendTimeoutTask;
        /**
         * Last state seen by handleGattConnectionStateChange, used to ignore repeated callbacks
         * with the same state.
         */
        private int mGattConnectionState = INVALID_GATT_STATE;

        public GattClientWrapper() {
            initBluetoothGattCallback();
        }

        /**
         * Closes any previous GATT, which drops its queued and partial messages, before opening a
         * new one with autoConnect false so the attempt is direct. Returns true whenever both
         * arguments are non-null; success or failure of the link arrives later through
         * onConnectionStateChange.
         */
        public boolean connectGatt(Context context, BluetoothDevice device) {
            if (context == null || device == null) {
                LogUtil.error(TAG, "connectGatt failed: param is null");
                return false;
            }
            LogUtil.infoToPeer(TAG, "connectGatt, deviceAddress: {}", LogSecFilter.maskMacAddress(device.getAddress()));
            closeGatt();
            mBluetoothGatt = device.connectGatt(context, false, mGattCallback);
            return true;
        }

        /**
         * Only asks the stack to disconnect; cleanup happens in handleGattConnectionStateChange
         * when STATE_DISCONNECTED is reported. Every failed setup step also ends here.
         */
        public void disconnectGatt() {
            if (mBluetoothGatt != null) {
                LogUtil.info(TAG, "disconnectGatt");
                mBluetoothGatt.disconnect();
            }
        }

        /**
         * Synchronized so two callers cannot both find mSendPayload empty and start overlapping
         * writes. A message that has to wait is queued and reported as accepted. Otherwise its
         * JSON form is split into chunks and stored with the message, and the first chunk is
         * written; later chunks follow from onCharacteristicWrite.
         */
        public synchronized boolean sendMessage(InnerMessage message) {
            if (message == null) {
                LogUtil.error(TAG, "sendMessage failed: message is null");
                return false;
            }
            if (mBluetoothGatt == null || mCharaWrite == null) {
                LogUtil.error(TAG, "sendMessage failed: mBluetoothGatt or mCharaWrite is null");
                return false;
            }
            if (!mSendPayload.isEmpty()) {
                LogUtil.warn(TAG, "some messages are being sent, save this message to waiting queue");
                mWaitingQueue.add(message);
                return true;
            }

            String messageJson = JsonUtil.objectToJson(message, InnerMessage.class);
            if (TextUtils.isEmpty(messageJson)) {
                LogUtil.error(TAG, "sendMessage failed: messageJson is empty");
                // A message that cannot be serialised is dropped, and the queue is moved on so
                // that messages waiting behind it are still sent.
                continueSendingIfNecessary();
                return false;
            }
            byte[] rawData = messageJson.getBytes(StandardCharsets.UTF_8);
            // Each chunk is at most 512 bytes, including its flag byte.
            List<byte[]> payloads = splitMessage(rawData, BLE_PAYLOAD_MAX_LENGTH);
            if (payloads == null || payloads.isEmpty()) {
                LogUtil.error(TAG, "sendMessage failed: payloads is null");
                continueSendingIfNecessary();
                return false;
            }
            mSendPayload = new GattPayload(payloads, message);
            return sendBleData();
        }

        /**
         * STATE_CONNECTED asks for high connection priority and starts service discovery;
         * STATE_DISCONNECTED closes the GATT and tells the outer class. Other states only update
         * mGattConnectionState. Callbacks that arrive after closeGatt find mBluetoothGatt null and
         * are dropped.
         */
        private void handleGattConnectionStateChange(int status, int newState) {
            LogUtil.info(TAG, "handleGattConnectionStateChange, status: {}, newState: {}", status, newState);
            if (mBluetoothGatt == null) {
                LogUtil.error(TAG, "handleGattConnectionStateChange error: mBluetoothGatt is null");
                return;
            }
            if (mGattConnectionState == newState) {
                LogUtil.warn(TAG, "Duplicate gatt state, ignore.");
                return;
            }
            mGattConnectionState = newState;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                mBluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                closeGatt();
                BleAuthChannel.this.onGattConnectionStateChange(BluetoothProfile.STATE_DISCONNECTED);
            }
        }

        /**
         * This is the last setup step: success is the point at which the outer class sees
         * STATE_CONNECTED, and any other status tears the link down.
         */
        private void handleMtuChanged(int mtu, int status) {
            LogUtil.info(TAG, "onMtuChanged, mtu: {}, status: {}", mtu, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BleAuthChannel.this.onGattConnectionStateChange(BluetoothProfile.STATE_CONNECTED);
            } else {
                disconnectGatt();
            }
        }

        /**
         * Returns false to make onServicesDiscovered disconnect. On success it enables
         * notifications on the write characteristic. When the characteristic has the configuration
         * descriptor, that descriptor is written and the MTU request waits for onDescriptorWrite;
         * without the descriptor, the MTU is requested right away.
         */
        private boolean handleServicesDiscovered(int status) {
            if (mBluetoothGatt == null) {
                LogUtil.error(TAG, "handleServicesDiscovered error: mBluetoothGatt is null");
                return false;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                LogUtil.error(TAG, "handleServicesDiscovered error: status = {}", status);
                return false;
            }

            BluetoothGattService service = mBluetoothGatt.getService(BleAuthChannel.getServiceUuid());
            if (service != null) {
                mCharaWrite = service.getCharacteristic(BleAuthChannel.getCharaWriteUuid());
                if (mCharaWrite == null) {
                    LogUtil.error(TAG, "handleServicesDiscovered error: write characteristic is null");
                    return false;
                }
                // Enabling notification locally lets the stack deliver onCharacteristicChanged for
                // this characteristic; the remote side also needs the descriptor write below
                // before it sends.
                boolean writeResult = mBluetoothGatt.setCharacteristicNotification(mCharaWrite, true);
                if (!writeResult) {
                    LogUtil.error(TAG, "handleServicesDiscovered error: setCharacteristicNotification failed");
                    return false;
                }
                BluetoothGattDescriptor descriptor = mCharaWrite.getDescriptor(UUID_CLIENT_CHARACTERISTIC_CONFIG);
                if (descriptor != null) {
                    // The MTU is requested once this descriptor write completes.
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    return mBluetoothGatt.writeDescriptor(descriptor);
                }
                mBluetoothGatt.requestMtu(BLE_PAYLOAD_MAX_LENGTH + BLE_PAYLOAD_HEADER_LENGTH);
            }
            return true;
        }

        /**
         * Runs on the handler thread. The head chunk is removed only after its write succeeds, and
         * then the next chunk is written. After the last chunk, the send timeout is cancelled and
         * the next queued message starts. A callback that arrives with nothing in flight, for
         * example after a timeout has already cleared the payload, is ignored.
         */
        private void handleCharacteristicWrite(int status) {
            LogUtil.info(TAG, "handleCharacteristicWrite, status: {}", status);
            if (mSendPayload.isEmpty()) {
                LogUtil.warn(TAG, "handleCharacteristicWrite: no payload is being sent, ignore");
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                LogUtil.debug(TAG, "handleCharacteristicWrite error: status is not SUCCESS");
                handleSendFailed();
                return;
            }
            mSendPayload.getPayloads().remove(0);
            if (!mSendPayload.isEmpty()) {
                sendBleData();
            } else {
                messageSendFinish(mSendPayload.getRawMessage());
                continueSendingIfNecessary();
            }
        }

        /**
         * A null characteristic or value is rejected before the chunk checks run.
         */
        void handleCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            if (characteristic == null || characteristic.getValue() == null) {
                LogUtil.error(TAG, "handleCharacteristicChanged error: characteristic is null");
                return;
            }
            handleCharacteristicValue(characteristic.getValue());
        }

        /**
         * An invalid chunk is dropped without resetting the buffer. A valid one is buffered, and
         * if it carries NO_NEXT, the buffered chunks are assembled and delivered.
         */
        private void handleCharacteristicValue(byte[] data) {
            if (!checkValue(data)) {
                return;
            }
            LogUtil.debug(TAG, "handleCharacteristicChanged, length: {}", data.length);
            saveValue(data);
            if (data[0] == NO_NEXT) {
                messageReceiveFinish();
            }
        }

        /**
         * Only the write and notify callbacks are moved onto the handler thread; the connection,
         * service, descriptor and MTU callbacks run on the thread that the stack calls them on.
         */
        private void initBluetoothGattCallback() {
            mGattCallback = new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                    handleGattConnectionStateChange(status, newState);
                }

                @Override
                public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                    handleMtuChanged(mtu, status);
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                    if (!handleServicesDiscovered(status)) {
                        disconnectGatt();
                    }
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // The MTU is requested only after notifications are enabled remotely, so
                        // the connection is reported only once both are in place.
                        gatt.requestMtu(BLE_PAYLOAD_MAX_LENGTH + BLE_PAYLOAD_HEADER_LENGTH);
                    } else {
                        disconnectGatt();
                    }
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                    int status) {
                    mHandler.post(() -> handleCharacteristicWrite(status));
                }

                @Override
                public void onCharacteristicChanged(BluetoothGatt gatt,
                    BluetoothGattCharacteristic characteristic) {
                    // The value is read before posting, so the handler works on the bytes
                    // delivered with this callback.
                    byte[] value = characteristic.getValue();
                    mHandler.post(() -> handleCharacteristicValue(value));
                }
            };
        }

        /**
         * Splits the message into chunks of at most maxLength bytes, each made of a flag byte plus
         * up to maxLength-1 data bytes. With 1200 bytes and maxLength 512, the chunks carry 511,
         * 511 and 178 data bytes, are flagged HAS_NEXT, HAS_NEXT, NO_NEXT, and have sizes 512, 512
         * and 179. Returns null for empty input or a maxLength outside 2 to 512.
         */
        private List<byte[]> splitMessage(byte[] message, int maxLength) {
            if (message == null || message.length <= 0 || maxLength <= BLE_PAYLOAD_FLAG_LENGTH
                || maxLength > BLE_PAYLOAD_MAX_LENGTH) {
                LogUtil.error(TAG, "splitMessage failed: bad param");
                return null;
            }

            int restLength = message.length;
            List<byte[]> payloads = new ArrayList<>();
            int realMaxLength = maxLength - BLE_PAYLOAD_FLAG_LENGTH;
            while (restLength > 0) {
                byte nextFlag;
                int currentLength = Math.min(restLength, realMaxLength);
                // A remainder shorter than maxLength fits in this chunk, so it is the last one; an
                // equal or larger remainder means more chunks follow. Every HAS_NEXT chunk is
                // therefore full, which is what checkValue and assemblePayload expect of incoming
                // chunks.
                if (restLength < maxLength) {
                    nextFlag = NO_NEXT;
                } else {
                    nextFlag = HAS_NEXT;
                }
                byte[] payload = new byte[currentLength + BLE_PAYLOAD_FLAG_LENGTH];
                payload[0] = nextFlag;
                System.arraycopy(message, message.length - restLength, payload, BLE_PAYLOAD_FLAG_LENGTH,
                    currentLength);
                restLength -= currentLength;
                payloads.add(payload);
            }
            return payloads;
        }

        /**
         * Writes only the head chunk, with WRITE_TYPE_DEFAULT, which waits for a write response,
         * so onCharacteristicWrite paces the next chunk. The send timeout is created with the
         * first chunk only and covers the whole message; when it fires, handleSendFailed runs on
         * the handler thread.
         */
        private boolean sendBleData() {
            if (mBluetoothGatt == null || mCharaWrite == null) {
                LogUtil.error(TAG, "sendBleData failed: mBluetoothGatt or mCharaWrite is null");
                return false;
            }

            if (mSendPayload.isEmpty()) {
                LogUtil.error(TAG, "sendBleData failed: no payload to send");
                return false;
            }

            byte[] data = mSendPayload.getPayloads().get(0);
            if (data == null || data.length <= 0 || data.length > BLE_PAYLOAD_MAX_LENGTH) {
                LogUtil.error(TAG, "sendBleData failed: invalid payload");
                return false;
            }
            LogUtil.debug(TAG, "sendBleData, length: {}", data.length);
            if (!writeCharacteristicCompat(mBluetoothGatt, mCharaWrite, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)) {
                LogUtil.error(TAG, "sendBleData failed: writeCharacteristicCompat error");
                handleSendFailed();
                return false;
            }
            if (mSendTimeoutTask == null) {
                LogUtil.debug(TAG, "create sendTimeoutTask");
                mSendTimeoutTask = ThreadPoolUtil.getInstance().getScheduledExecutor()
                    .schedule(() -> mHandler.post(this::handleSendFailed), GATT_TIMEOUT, TimeUnit.MILLISECONDS);
            }
            return true;
        }

        /**
         * Stops the send timeout so it cannot fail a message that has already completed.
         */
        private void messageSendFinish(InnerMessage rawMessage) {
            if (mSendTimeoutTask != null) {
                LogUtil.info(TAG, "cancel send timeout task");
                mSendTimeoutTask.cancel(true);
                mSendTimeoutTask = null;
            }
            onMessageSent(rawMessage);
        }

        /**
         * Used for a failed write status, a rejected write and the send timeout. The remaining
         * chunks of the current message are discarded, and the next queued message, if any, is
         * started.
         */
        void handleSendFailed() {
            LogUtil.error(TAG, "handleSendFailed");
            if (mSendTimeoutTask != null) {
                LogUtil.debug(TAG, "cancel send timeout task");
                mSendTimeoutTask.cancel(true);
                mSendTimeoutTask = null;
            }
            onMessageSendFailed(mSendPayload.getRawMessage());
            mSendPayload.clear();
            continueSendingIfNecessary();
        }

        /**
         * Takes the oldest queued message. sendMessage either starts it or, if it fails before
         * writing, calls back here, so the queue drains past messages that cannot be sent.
         */
        private void continueSendingIfNecessary() {
            if (mWaitingQueue.isEmpty()) {
                return;
            }
            sendMessage(mWaitingQueue.remove(POSITION_ARRAY_BEGIN));
        }

        /**
         * Runs on the handler thread when no NO_NEXT chunk has arrived in time; the partial
         * message is discarded, and the next chunk starts a new message.
         */
        void handleReceiveTimeout() {
            LogUtil.error(TAG, "handleReceiveTimeout");
            mReceiveTimeoutTask = null;
            mReceivePayload.clear();
            onMessageReceiveFailed();
        }

        /**
         * From API 33 the data is passed directly and a status code comes back; earlier versions
         * store the data on the characteristic first and return a boolean.
         */
        private boolean writeCharacteristicCompat(@NonNull BluetoothGatt gatt,
            @NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] data, int writeType) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int result = gatt.writeCharacteristic(characteristic, data, writeType);
                if (result != BluetoothGatt.GATT_SUCCESS) {
                    LogUtil.error(TAG, "writeCharacteristicCompat failed: result: {}", result);
                }
                return result == BluetoothGatt.GATT_SUCCESS;
            } else {
                characteristic.setValue(data);
                return gatt.writeCharacteristic(characteristic);
            }
        }

        /**
         * Synchronized with sendMessage, so a send cannot run halfway through the reset. The
         * waiting queue is cleared too, so messages queued on one link are not sent on the next.
         */
        private synchronized void closeGatt() {
            if (mBluetoothGatt != null) {
                LogUtil.info(TAG, "closeGatt");
                mBluetoothGatt.close();
                mBluetoothGatt = null;
            }
            mCharaWrite = null;
            mGattConnectionState = INVALID_GATT_STATE;
            mSendPayload.clear();
            mReceivePayload.clear();
            mWaitingQueue.clear();
            if (mSendTimeoutTask != null) {
                mSendTimeoutTask.cancel(true);
                mSendTimeoutTask = null;
            }
            if (mReceiveTimeoutTask != null) {
                mReceiveTimeoutTask.cancel(true);
                mReceiveTimeoutTask = null;
            }
        }

        /**
         * Cancelling first keeps this timeout from later clearing the chunks of the next message.
         */
        private void messageReceiveFinish() {
            LogUtil.debug(TAG, "messageReceiveFinish");
            if (mReceiveTimeoutTask != null) {
                LogUtil.debug(TAG, "cancel receive timeout task");
                mReceiveTimeoutTask.cancel(true);
                mReceiveTimeoutTask = null;
            }

            // Parsing is left to MsgUtils; an empty Optional drops the message.
            Optional<InnerMessage> message = MsgUtils.getMessageFromRawData(assemblePayload());
            if (!message.isPresent()) {
                LogUtil.error(TAG, "Parse payload to InnerMessage failed");
                return;
            }
            onMessageReceived(message.get());
        }

        /**
         * Strips each chunk's flag byte and places chunk i at offset i*511, which holds because
         * checkValue admits only full 512-byte HAS_NEXT chunks. For chunks of 512, 512 and 179
         * bytes, the result is 1200 bytes, with data starting at offsets 0, 511 and 1022. The
         * buffer is cleared afterwards.
         */
        private byte[] assemblePayload() {
            if (mReceivePayload.isEmpty()) {
                return null;
            }

            int totalLength = 0;
            for (byte[] item : mReceivePayload) {
                totalLength += item.length;
            }
            // One flag byte per chunk is subtracted from the summed length.
            byte[] rawData = new byte[totalLength - mReceivePayload.size()];
            for (int i = 0; i < mReceivePayload.size(); i++) {
                byte[] item = mReceivePayload.get(i);
                System.arraycopy(item, BLE_PAYLOAD_FLAG_LENGTH, rawData, i * (BLE_PAYLOAD_MAX_LENGTH - 1),
                    item.length - BLE_PAYLOAD_FLAG_LENGTH);
            }
            mReceivePayload.clear();
            return rawData;
        }

        /**
         * Accepts 2 to 512 bytes. A HAS_NEXT chunk must be exactly 512 bytes, a NO_NEXT chunk may
         * be any size in that range, and any other flag value is rejected.
         */
        private boolean checkValue(byte[] data) {
            if (data == null || data.length <= BLE_PAYLOAD_FLAG_LENGTH || data.length > BLE_PAYLOAD_MAX_LENGTH) {
                LogUtil.error(TAG, "checkValue failed: bad value");
                return false;
            }
            if (!(data[0] == HAS_NEXT && data.length == BLE_PAYLOAD_MAX_LENGTH || data[0] == NO_NEXT)) {
                LogUtil.error(TAG, "checkValue failed: invalid payload flag");
                return false;
            }
            return true;
        }

        private void saveValue(@NonNull byte[] data) {
            LogUtil.debug(TAG, "saveValue");
            mReceivePayload.add(data);
            // The receive timeout starts with the first chunk of a message and is not reset by
            // later chunks.
            if (mReceiveTimeoutTask == null) {
                LogUtil.debug(TAG, "create receiveTimeoutTask");
                mReceiveTimeoutTask = ThreadPoolUtil.getInstance().getScheduledExecutor()
                    .schedule(() -> mHandler.post(this::handleReceiveTimeout), GATT_TIMEOUT, TimeUnit.MILLISECONDS);
            }
        }

        /**
         * ArrayList holding at most mMaxSize elements: adding to a full list first removes element
         * 0, so the newest message survives and the oldest is lost. With a size of zero or less,
         * every add returns false. Only add(E) is bounded; other insertion methods are inherited
         * unchanged.
         */
        public class FixedSizeList<E> extends ArrayList<E> {
            private static final long serialVersionUID = 1L;
            private final int mMaxSize;

            public FixedSizeList(int maxSize) {
                mMaxSize = maxSize;
            }

            @Override
            public boolean add(E e) {
                if (mMaxSize <= 0) {
                    return false;
                }
                if (size() >= mMaxSize) {
                    if (get(0) instanceof InnerMessage) {
                        LogUtil.warn(TAG, "Max size reached, remove first message:{}",
                            ((InnerMessage) get(0)).getMessage().getType());
                    }
                    remove(0);
                }
                return super.add(e);
            }
        }

        /**
         * Holds the chunks still to be written for one message, plus the message itself for the
         * sent and failed hooks. The list from splitMessage is held directly and shrinks as chunks
         * are written.
         */
        public class GattPayload {
            private InnerMessage mRawMessage;
            private List<byte[]> mPayloads = new ArrayList<>();

            public GattPayload() {
            }

            public GattPayload(@NonNull List<byte[]> payloads, @NonNull InnerMessage rawMessage) {
                mPayloads = payloads;
                mRawMessage = rawMessage;
            }

            /**
             * Empties the chunk list in place, which is what marks the wrapper as idle for
             * sendMessage.
             */
            public void clear() {
                mPayloads.clear();
                mRawMessage = null;
            }

            public List<byte[]> getPayloads() {
                return mPayloads;
            }

            public InnerMessage getRawMessage() {
                return mRawMessage;
            }

            public boolean isEmpty() {
                return mPayloads.isEmpty();
            }
        }

    }

    /**
     * Handles only MSG_SEND_MESSAGE carrying a ClientMessage; any other message is ignored.
     */
    public class BleMessageHandler extends Handler {
        public BleMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_SEND_MESSAGE:
                    if (msg.obj instanceof ClientMessage) {
                        sendMessageInner((ClientMessage) msg.obj);
                    }
                    break;
            }
        }
    }
}
