/*
 * Runs SpaceLink discovery over BLE: it scans for service-data adverts under two service UUIDs,
 * parses them into SpaceLinkDevice objects for a DiscoveryCallback, and advertises its own
 * discovery, response and connect payloads. The three-argument init must succeed first; it sets up
 * the adapter, a handler thread, the scan callback and a Bluetooth-off receiver. publishService
 * then builds the payload bytes, which the discovery start methods require before they start a
 * scan and queue a discovery advert. Each scan result goes through parseScanResult to the connect
 * or discovery parser, which may queue a response advert or open a GATT connection. Every advert
 * start goes through startAdvertisingAfterStop and the handler thread, and two maps suppress
 * repeats within 30 s.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.constant.SpaceLinkConstants;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo.IAdvInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo.SpaceLinkAdvInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.publisher.IPublisher;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.livedata.LiveDataModel;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Acts as both scanner and publisher, so one instance owns the scan, the advertiser and the
 * payload buffers they share. init, startBleBalancedDiscovery, publishService and release lock
 * this instance, while startDiscovery and stopDiscovery do not and rely on the volatile flags.
 */
public class SpaceLinkBleScanner implements IScanner, IPublisher {
    private static final String TAG = "dis_Scanner_SpaceLink";
    // ADV_CONNECT_LEN ADV版本(1) + 业务ID(1) + 业务版本(1) + 消息类型(1) + 发送设备类型(1) + 发送设备ID(8) + 接收设备ID(8)
    private static final int ADV_CONNECT_LEN = 21;
    /**
     * Same 100 ms as the delay between stopping an advert and starting the next one in
     * startAdvertisingAfterStop.
     */
    private static final int ADV_DELAY = 100;
    /**
     * Same 30000 ms as the advertise timeout in buildAdvSettings and the repeat window in
     * RecordDevice.isValid.
     */
    private static final int ADV_DURATION = 30000;
    private static final byte ADV_INFO_VERSION1 = 1;
    /**
     * version, business, business version, message type, device type, 8-byte ID, OS app type, 2
     * capability bytes and the name-info byte: 1+1+1+1+1+8+1+2+1 = 17.
     */
    private static final int PHONE_ADV_BASE_DATA_LEN = 17;
    /**
     * Phone base length plus the two VIN bytes written for device type 1: 17 + 2 = 19.
     */
    private static final int VEHICLE_ADV_BASE_DATA_LEN = 19;
    private static final int BUSINESS_VERSION_LEN = 1;
    private static final int VERSION_LEN = 1;
    private static final int BUSINESS_LEN = 1;
    /**
     * Capability is written and read as two bytes, low byte first.
     */
    public static final int BLE_CAP_LEN = 2;
    /**
     * Same shift of 8 used to place and read the high capability byte.
     */
    private static final int CAP_BYTE_OFFSET = 8;
    // IS_SUPPORT_ANDROID_SPACE_LINK的位移
    private static final int IS_SUPPORT_ANDROID_SPACE_LINK_OFFSET = 5;
    private static final int BUSINESS_MESSAGE_TYPE_LEN = 1;
    private static final int DEVICE_TYPE_LEN = 1;
    private static final int DEVICE_ID_LEN = 8;
    private static final int OS_APP_TYPE_LEN = 1;
    private static final int DEVICE_NAME_INFO_LEN = 1;
    /**
     * Payloads longer than this are split: the first 20 bytes go in the advert and the rest go in
     * the scan response.
     */
    private static final int DATA_PART_ONE_MAX_LEN = 20;
    /**
     * buildProtocolData rejects any payload longer than this many bytes.
     */
    private static final int DATA_MAX_LEN = 47;
    /**
     * adjustDeviceName trims UTF-8 names to at most this many bytes.
     */
    private static final int DEVICE_NAME_MAX_LEN = 20;
    /**
     * Message code handled by BleScannerHandler to start an advert. arg1 carries the advert type.
     */
    private static final int MSG_START_ADV = 1;
    /**
     * Value of mScanMode when no scan is running.
     */
    private static final int OFF = -1;
    private static final int POSITION_ARRAY_BEGIN = 0;
    /**
     * Keyed by the hex device ID from discovery adverts. An entry stops the same name and MAC from
     * being reported again within 30 s. Cleared by startDiscovery and release.
     */
    private final Map<String, SpaceLinkBleScanner.RecordDevice> mFoundDeviceMap = new ConcurrentHashMap<>();
    /**
     * Keyed by the hex source ID of connect adverts aimed at this device. An entry stops repeated
     * GATT connect calls from the same MAC within 30 s.
     */
    private final Map<String, SpaceLinkBleScanner.RecordDevice> mConnectedDeviceMap = new ConcurrentHashMap<>();
    private final ConnectionAdvStateObserver mConnectionAdvStateObserver = new ConnectionAdvStateObserver();
    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothManager mBluetoothManager;
    private DiscoveryCallback mDisCoveryCallBack;
    /**
     * -1 when idle, 1 for a balanced scan and 2 for a low-latency scan; the values are passed
     * straight to ScanSettings. Volatile because the Bluetooth receiver resets it.
     */
    private volatile int mScanMode = -1;
    private boolean mIsInitSuccess = false;
    /**
     * Written by adjustDeviceName and read right after it in buildProtocolData, so the two calls
     * must stay in that order.
     */
    private boolean mIsDeviceNameCut = false;
    /**
     * Set from the connection-advert LiveData. While true, received discovery adverts are not
     * answered.
     */
    private boolean mIsAdvConnection = false;
    /**
     * Recreated when the adapter turns off, so the next scan registers a fresh callback object.
     */
    private ScanCallback mScanCallback;
    private Handler mHandler;
    /**
     * Payloads keyed by advert type in splitServiceData: discovery (type 1), response (type 2, a
     * copy with byte 3 set to 2) and connect (any other type).
     */
    private byte[] mDiscoveryAdv;
    private byte[] mResponseAdv;
    private byte[] mConnectAdv;
    private DeviceType mDeviceType;
    /**
     * Own 8-byte ID as lower-case hex, stored by buildProtocolData. Used as the source ID of
     * connect payloads and compared with the target ID of received connect adverts.
     */
    private String mDeviceId;
    private BluetoothGattCharacteristic mCharaWrite;
    /**
     * Service-data UUID of the scan response that carries bytes beyond the first 20.
     * buildServiceData joins it back to the main service data.
     */
    private final UUID UUID_SPACE_LINK_RESPONSE = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    /**
     * True only between startDiscovery and stopDiscovery, or until Bluetooth turns off. A balanced
     * scan alone does not set it.
     */
    private volatile boolean mIsDiscovering = false;
    /**
     * When the adapter turns off, clears the scan state so a later startDiscovery is not refused
     * as "already in discovery".
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                HSLog.error("dis_Scanner_SpaceLink", "bluetoothReceiver intent is null");
            } else {
                // The adapter's STATE_CHANGED broadcast; state 10 is BluetoothAdapter.STATE_OFF.
                if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
                    int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                    HSLog.info("dis_Scanner_SpaceLink", "bluetoothReceiver state:{}", new Integer[]{state});
                    if (state == 10) {
                        HSLog.info("dis_Scanner_SpaceLink", "bluetooth close");
                        SpaceLinkBleScanner.this.mScanMode = -1;
                        SpaceLinkBleScanner.this.mIsDiscovering = false;
                        SpaceLinkBleScanner.this.initScanCallback();
                    }
                }

            }
        }
    };
    /**
     * One shared instance, so stopAdvertising can cancel whichever advert was started with it.
     * Both methods only log.
     */
    private final AdvertiseCallback mSpaceLinkAdvCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            HSLog.info("dis_Scanner_SpaceLink", "Advertise onStartSuccess");
        }

        @Override
        public void onStartFailure(int errorCode) {
            HSLog.error("dis_Scanner_SpaceLink", "Advertise onStartFailure, error code: {}", new Integer[]{errorCode});
        }
    };

    public SpaceLinkBleScanner() {
    }

    /**
     * This overload does no setup and always reports failure; the three-argument init is the one
     * that prepares the scanner.
     */
    @Override
    public boolean init(Context context) {
        return false;
    }

    @Override
    public synchronized boolean init(Context context, DeviceType deviceType, DiscoveryCallback discoveryCallback) {
        if (this.mIsInitSuccess) {
            HSLog.error("dis_Scanner_SpaceLink", "init failed: already init");
            return false;
        } else if (context == null) {
            HSLog.error("dis_Scanner_SpaceLink", "init failed: the input context is null");
            return false;
        } else if (!this.isBleSupported(context)) {
            HSLog.error("dis_Scanner_SpaceLink", "init failed: the device does not support BLE");
            return false;
        } else if (discoveryCallback == null) {
            HSLog.error("dis_Scanner_SpaceLink", "init failed: the input disCoveryCallBack is null");
            return false;
        } else if (deviceType == null) {
            HSLog.error("dis_Scanner_SpaceLink", "init failed: the input deviceType is null");
            return false;
        } else {
            this.mContext = context;
            this.mDisCoveryCallBack = discoveryCallback;
            this.mDeviceType = deviceType;
            // "bluetooth" is Context.BLUETOOTH_SERVICE.
            this.mBluetoothManager = (BluetoothManager)context.getSystemService("bluetooth");
            if (this.mBluetoothManager == null) {
                HSLog.error("dis_Scanner_SpaceLink", "init failed: BluetoothManager is null");
                return false;
            } else {
                this.mBluetoothAdapter = this.mBluetoothManager.getAdapter();
                if (this.mBluetoothAdapter == null) {
                    HSLog.error("dis_Scanner_SpaceLink", "init failed: BluetoothAdapter is null");
                    return false;
                } else {
                    // The scan callback must exist before any startScan or stopScan uses it.
                    this.initScanCallback();
                    // Delayed advert starts run on this thread's looper. release quits it.
                    HandlerThread handlerThread = new HandlerThread("SpaceLinkBleScanner");
                    handlerThread.start();
                    this.mHandler = new BleScannerHandler(handlerThread.getLooper());
                    (new Handler(Looper.getMainLooper())).post(this::observeConnectionAdvLiveData);
                    this.registerBluetoothStateReceiver();
                    this.mIsInitSuccess = true;
                    HSLog.info("dis_Scanner_SpaceLink", "init success");
                    return true;
                }
            }
        }
    }

    @Override
    public void startDiscovery() {
        if (!this.mIsInitSuccess) {
            HSLog.error("dis_Scanner_SpaceLink", "startDiscovery failed: not init");
        } else if (!this.checkStatus()) {
            HSLog.error("dis_Scanner_SpaceLink", "startDiscovery failed: check failed");
        } else if (!this.checkPermissions(this.mContext)) {
            HSLog.error("dis_Scanner_SpaceLink", "startDiscovery failed: permission is not granted");
        } else if (this.mResponseAdv != null && this.mDiscoveryAdv != null) {
            // Cleared even when discovery is already running, so a repeated call still lets every
            // nearby device be reported again.
            this.mFoundDeviceMap.clear();
            if (this.mIsDiscovering) {
                HSLog.error("dis_Scanner_SpaceLink", "startDiscovery failed: Already in discovery");
            } else {
                HSLog.info("dis_Scanner_SpaceLink", "startDiscovery");
                this.mIsDiscovering = true;
                // Stops any balanced scan first, so only one scan with the shared callback is
                // active.
                this.stopBleScan();
                this.startBleScan(2);
            }
        } else {
            HSLog.error("dis_Scanner_SpaceLink", "startDiscovery failed: adv is null");
        }
    }

    @Override
    public void startBleBalancedDiscovery() {
        synchronized(this) {
            if (!this.mIsInitSuccess) {
                HSLog.error("dis_Scanner_SpaceLink", "startBleBalancedDiscovery failed: not init");
            } else if (!this.checkStatus()) {
                HSLog.error("dis_Scanner_SpaceLink", "startBleBalancedDiscovery failed: check failed");
            } else if (!this.checkPermissions(this.mContext)) {
                HSLog.error("dis_Scanner_SpaceLink", "startBleBalancedDiscovery failed: permission is not granted");
            } else if (this.mScanMode == 2) {
                HSLog.error("dis_Scanner_SpaceLink", "startBalanceDiscovery failed: in discovery");
            } else if (this.mResponseAdv != null && this.mDiscoveryAdv != null) {
                HSLog.info("dis_Scanner_SpaceLink", "startBleBalancedDiscovery");
                this.stopBleScan();
                this.startBleScan(1);
            } else {
                HSLog.error("dis_Scanner_SpaceLink", "startBalanceDiscovery failed: adv is null");
            }

        }
    }

    @Override
    public void stopDiscovery() {
        if (!this.mIsDiscovering) {
            HSLog.error("dis_Scanner_SpaceLink", "Not in discovery, no need to stop.");
        } else {
            HSLog.info("dis_Scanner_SpaceLink", "stopDiscovery");
            this.stopBleScan();
            this.mScanMode = -1;
            this.mIsDiscovering = false;
        }

    }

    @Override
    public void publishService(IAdvInfo advInfo) {
        synchronized(this) {
            if (!this.mIsInitSuccess) {
                HSLog.error("dis_Scanner_SpaceLink", "publishService failed: not init");
            } else if (!this.checkPermissions(this.mContext)) {
                HSLog.error("dis_Scanner_SpaceLink", "publishService failed: permission is not granted");
            } else if (!(advInfo instanceof SpaceLinkAdvInfo)) {
                HSLog.error("dis_Scanner_SpaceLink", "publishService failed: advInfo is not SpaceLinkAdvInfo");
            } else {
                SpaceLinkAdvInfo spaceLinkAdvInfo = (SpaceLinkAdvInfo)advInfo;
                boolean success = spaceLinkAdvInfo.getBusinessMsgType() == 3 ? this.buildConnectData(spaceLinkAdvInfo) : this.buildProtocolData(spaceLinkAdvInfo);
                if (!success) {
                    HSLog.error("dis_Scanner_SpaceLink", "publishService failed: buildSpaceLinkBroadCastData falied");
                } else {
                    HSLog.info("dis_Scanner_SpaceLink", "publishService");
                    this.startAdvertisingAfterStop(spaceLinkAdvInfo.getBusinessMsgType());
                }
            }

        }
    }

    /**
     * Both the scanner and the advertiser are required, because each scan start also starts an
     * advert.
     */
    private boolean checkStatus() {
        if (!this.mIsInitSuccess) {
            HSLog.error("dis_Scanner_SpaceLink", "checkStatus failed: initialization is not complete");
            return false;
        } else if (!this.mBluetoothAdapter.isEnabled()) {
            HSLog.error("dis_Scanner_SpaceLink", "checkStatus failed: bluetooth is not open");
            return false;
        } else if (this.mBluetoothAdapter.getBluetoothLeScanner() == null) {
            HSLog.error("dis_Scanner_SpaceLink", "checkStatus failed: getBluetoothLeScanner is null");
            return false;
        } else if (this.mBluetoothAdapter.getBluetoothLeAdvertiser() == null) {
            HSLog.error("dis_Scanner_SpaceLink", "checkStatus failed: getBluetoothLeAdvertiser is null");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Non-vehicle devices also match the old service UUID. Vehicles match only the new one.
     * Callback type 1 (all matches) with report delay 0 delivers each matching advert as soon as
     * it is seen.
     */
    private void startBleScan(int scanMode) {
        HSLog.info("dis_Scanner_SpaceLink", "startBleScan: scanMode {}", new Integer[]{scanMode});
        this.mScanMode = scanMode;
        ArrayList<ScanFilter> filters = new ArrayList<>();

        if (this.mDeviceType != DeviceType.VEHICLE) {
            ScanFilter oldFilter = (new ScanFilter.Builder()).setServiceUuid(new ParcelUuid(SpaceLinkConstants.OLD_UUID_SPACE_LINK_SERVICE)).build();
            filters.add(oldFilter);
        }

        ScanFilter newFilter = (new ScanFilter.Builder()).setServiceUuid(new ParcelUuid(SpaceLinkConstants.NEW_UUID_SPACE_LINK_SERVICE)).build();

        filters.add(newFilter);
        ScanSettings settings = (new ScanSettings.Builder()).setScanMode(scanMode).setCallbackType(1).setReportDelay(0L).build();
        this.mBluetoothAdapter.getBluetoothLeScanner().startScan(filters, settings, this.mScanCallback);
        // Advertises the discovery payload while scanning, so peers scanning at the same time can
        // find this device.
        this.startAdvertisingAfterStop((byte)1);
    }

    /**
     * Stops the current advert, drops any queued start and queues a new one 100 ms later, so only
     * the last type requested within that window is advertised. Example: startBleScan queues type
     * 1 and a discovery advert arrives 50 ms later, so type 2 replaces it and only the response is
     * advertised.
     */
    private synchronized void startAdvertisingAfterStop(byte advType) {
        HSLog.info("dis_Scanner_SpaceLink", "startAdvertisingAfterStop");
        this.stopAdvertising();
        if (this.mHandler.hasMessages(1)) {
            this.mHandler.removeMessages(1);
        }

        this.mHandler.sendMessageDelayed(this.mHandler.obtainMessage(1, advType, 0), 100L);
    }

    /**
     * Tests bit 5 of the capability. Example: 0x0020 gives 1, so the device is supported; 0x001F
     * gives 0.
     */
    private boolean isSupportSpaceLink(int cap) {
        int isSupport = cap >> 5 & 1;
        return isSupport != 0;
    }

    /**
     * Undone by unregisterReceiver in release.
     */
    private void registerBluetoothStateReceiver() {
        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        this.mContext.registerReceiver(this.bluetoothReceiver, filter);
    }

    private void initScanCallback() {
        this.mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                synchronized(this) {
                    // Every scan result, from either scan mode, enters parsing here.
                    SpaceLinkBleScanner.this.parseScanResult(result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                HSLog.error("dis_Scanner_SpaceLink", "onScanFailed, errorCode: {}", new Integer[]{errorCode});
            }
        };
    }

    private boolean isBleSupported(@NonNull Context context) {
        // Checks the platform FEATURE_BLUETOOTH_LE flag.
        return context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
    }

    /**
     * Up to API 30 only fine location is checked. From API 31 scan, connect and advertise must
     * also be granted, and 0 is PERMISSION_GRANTED.
     */
    private boolean checkPermissions(Context context) {
        boolean hasPermissions;
        if (Build.VERSION.SDK_INT <= 30) {
            hasPermissions = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        } else {
            hasPermissions = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_ADVERTISE") == 0;
        }

        return hasPermissions;
    }

    /**
     * Does nothing, apart from logging, when there is no adapter or no LE scanner, for example
     * while Bluetooth is off.
     */
    private void stopBleScan() {
        if (this.mBluetoothAdapter == null) {
            HSLog.error("dis_Scanner_SpaceLink", "stopBleScan failed: mBluetoothAdapter is null");
        } else if (this.mBluetoothAdapter.getBluetoothLeScanner() == null) {
            HSLog.error("dis_Scanner_SpaceLink", "stopBleScan failed: getBluetoothLeScanner is null");
        } else {
            HSLog.info("dis_Scanner_SpaceLink", "stopBleScan");
            this.mBluetoothAdapter.getBluetoothLeScanner().stopScan(this.mScanCallback);
        }
    }

    /**
     * Layout: version, business, business version, message type 1, device type, 8-byte ID, OS app
     * type, 2 capability bytes, and for device type 1 two VIN bytes, then the name-info byte and
     * the name. Example: a phone named "Pad" gives 17 + 3 = 20 bytes and fits in one advert; a
     * type-1 device with a 20-byte name gives 19 + 20 = 39 bytes.
     */
    private boolean buildProtocolData(SpaceLinkAdvInfo spaceLinkAdvInfo) {
        if (!this.checkBleAdvInfo(spaceLinkAdvInfo)) {
            HSLog.error("dis_Scanner_SpaceLink", "buildProtocolData failed: advInfo is not legal");
            return false;
        } else {
            byte[] deviceName = this.adjustDeviceName(spaceLinkAdvInfo.getDeviceName());
            if (deviceName == null) {
                HSLog.error("dis_Scanner_SpaceLink", "buildProtocolData failed: byte[] deviceName is null");
                return false;
            } else {
                // Bit 7 flags a trimmed name and the low 7 bits hold its byte length. Example: a
                // trimmed 20-byte name gives 0x80 | 0x14 = 0x94.
                byte deviceNameInfo = (byte)((byte)((this.mIsDeviceNameCut ? 1 : 0) << 7) | (byte)(deviceName.length & 127));
                int serviceDataLen = 17 + (1 == spaceLinkAdvInfo.getDeviceType() ? 2 : 0) + deviceName.length;
                if (serviceDataLen > 47) {
                    HSLog.error("dis_Scanner_SpaceLink", "buildProtocolData failed: serviceData length is over 39 bytes");
                    return false;
                } else {
                    byte[] serviceData = new byte[serviceDataLen];
                    // version
                    serviceData[0] = spaceLinkAdvInfo.getVersion();
                    // business
                    serviceData[1] = spaceLinkAdvInfo.getBusiness();
                    // business version
                    serviceData[2] = spaceLinkAdvInfo.getBusinessVersion();
                    // business message type 配置
                    serviceData[3] = 1;
                    // device type
                    serviceData[4] = spaceLinkAdvInfo.getDeviceType();
                    // device id
                    System.arraycopy(TransUtil.hexToBytes(spaceLinkAdvInfo.getDeviceIdEightByte()), 0, serviceData, 5, 8);
                    // Stored only after the ID has passed checkVersion1, so buildConnectData can
                    // reuse it as the source ID.
                    this.mDeviceId = spaceLinkAdvInfo.getDeviceIdEightByte().toLowerCase();
                    // os app type
                    serviceData[13] = spaceLinkAdvInfo.getOsAppType();
                    // Capability occupies bytes 14 and 15, low byte first.
                    System.arraycopy(this.buildCapByte(spaceLinkAdvInfo.getCapability()), 0, serviceData, 14, 2);
                    int deviceNameOffSet = 16;
                    if (1 == spaceLinkAdvInfo.getDeviceType()) {
                        deviceNameOffSet = 18;
                        // The VIN hex must decode to at least 2 bytes; only the first two are
                        // copied, to offsets 16 and 17.
                        System.arraycopy(TransUtil.hexToBytes(spaceLinkAdvInfo.getVin()), 0, serviceData, 16, 2);
                    }

                    serviceData[deviceNameOffSet] = deviceNameInfo;
                    System.arraycopy(deviceName, 0, serviceData, deviceNameOffSet + 1, deviceName.length);
                    // The response payload differs from the discovery payload only in message type
                    // 2. It is a copy, so setting byte 3 does not change the discovery payload.
                    this.mDiscoveryAdv = serviceData;
                    this.mResponseAdv = Arrays.copyOf(serviceData, serviceData.length);
                    this.mResponseAdv[3] = 2;
                    return true;
                }
            }
        }
    }

    /**
     * Copies the first five bytes of the discovery payload (version, business, business version,
     * message type, device type), sets the message type to 3, then adds the own ID and the target
     * ID. The 21 bytes are split into 20 + 1 when advertised.
     */
    private boolean buildConnectData(SpaceLinkAdvInfo spaceLinkAdvInfo) {
        synchronized(this) {
            if (!this.mIsInitSuccess) {
                HSLog.error("dis_Scanner_SpaceLink", "buildConnectData failed: not init");
                return false;
            } else if (this.mDiscoveryAdv == null) {
                HSLog.error("dis_Scanner_SpaceLink", "buildConnectData failed: not publishService to get base info");
                return false;
            } else if (TextUtils.isEmpty(this.mDeviceId)) {
                HSLog.error("dis_Scanner_SpaceLink", "buildConnectData failed: mDeviceId is null");
                return false;
            } else {
                String targetDeviceId = spaceLinkAdvInfo.getDeviceIdEightByte();
                if (TransUtil.hexToBytes(targetDeviceId).length != 8) {
                    HSLog.error("dis_Scanner_SpaceLink", "buildConnectData failed: targetDeviceId is null");
                    return false;
                } else {
                    HSLog.info("dis_Scanner_SpaceLink", "buildConnectData");
                    byte[] connectData = new byte[21];
                    System.arraycopy(this.mDiscoveryAdv, 0, connectData, 0, 5);
                    // connectData business  configuration
                    connectData[3] = 3;
                    System.arraycopy(TransUtil.hexToBytes(this.mDeviceId), 0, connectData, 5, 8);
                    System.arraycopy(TransUtil.hexToBytes(targetDeviceId), 0, connectData, 13, 8);
                    this.mConnectAdv = connectData;
                    return true;
                }
            }
        }
    }

    /**
     * Only protocol version 1 is accepted; any other version fails the build.
     */
    private boolean checkBleAdvInfo(SpaceLinkAdvInfo spaceLinkAdvInfo) {
        byte spaceLinkVersion = spaceLinkAdvInfo.getVersion();
        return spaceLinkVersion == 1 ? this.checkVersion1(spaceLinkAdvInfo) : false;
    }

    /**
     * The device ID must be hex that decodes to exactly 8 bytes, and the name must not be empty.
     */
    private boolean checkVersion1(SpaceLinkAdvInfo spaceLinkAdvInfo) {
        String targetDeviceId = spaceLinkAdvInfo.getDeviceIdEightByte();
        if (targetDeviceId == null || TransUtil.hexToBytes(targetDeviceId).length != 8) {
            HSLog.error("dis_Scanner_SpaceLink", "deviceId is not legal");
            return false;
        } else if (TextUtils.isEmpty(spaceLinkAdvInfo.getDeviceName())) {
            HSLog.error("dis_Scanner_SpaceLink", "deviceName is null");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Names of up to 20 UTF-8 bytes pass unchanged. Longer names are cut one character at a time,
     * so no multi-byte character is split. Example: 8 three-byte characters make 24 bytes; at the
     * seventh character the length reaches 21, so 6 characters (18 bytes) are kept.
     */
    private byte[] adjustDeviceName(String origDeviceName) {
        if (TextUtils.isEmpty(origDeviceName)) {
            this.mIsDeviceNameCut = false;
            HSLog.error("dis_Scanner_SpaceLink", "adjustDeviceName failed: origDeviceName is null");
            return null;
        } else {
            byte[] deviceNameByte = origDeviceName.getBytes(StandardCharsets.UTF_8);
            if (deviceNameByte.length <= 20) {
                this.mIsDeviceNameCut = false;
                return deviceNameByte;
            } else {
                this.mIsDeviceNameCut = true;
                String newDeviceName = "";

                // Stops at the first prefix over 20 bytes and keeps the prefix before it.
                for(int i = 0; i < origDeviceName.length(); ++i) {
                    newDeviceName = origDeviceName.substring(0, i + 1);
                    deviceNameByte = newDeviceName.getBytes(StandardCharsets.UTF_8);
                    if (deviceNameByte.length > 20) {
                        newDeviceName = origDeviceName.substring(0, i);
                        break;
                    }
                }

                return newDeviceName.getBytes(StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Low byte first. Example: 0x0123 gives {0x23, 0x01}, matching the read in parseDiscoveryData.
     */
    private byte[] buildCapByte(int capability) {
        byte[] resultArray = new byte[]{(byte)(capability & 255), (byte)(capability >> 8 & 255)};
        return resultArray;
    }

    @Override
    public void release() {
        synchronized(this) {
            if (!this.mIsInitSuccess) {
                HSLog.error("dis_Scanner_SpaceLink", "release failed: not init");
            } else {
                this.mHandler.removeCallbacksAndMessages((Object)null);
                this.mHandler.getLooper().quitSafely();
                // stopDiscovery does nothing unless mIsDiscovering is true, so a scan started by
                // startBleBalancedDiscovery alone is stopped separately here.
                this.stopDiscovery();
                if (this.mScanMode != -1) {
                    this.stopBleScan();
                }
                this.mFoundDeviceMap.clear();
                this.mConnectedDeviceMap.clear();
                this.mScanMode = -1;
                this.mContext.unregisterReceiver(this.bluetoothReceiver);
                this.mIsInitSuccess = false;
                HSLog.info("dis_Scanner_SpaceLink", "release success");
            }

        }
    }

    /**
     * Runs on the handler thread. The first part goes in the advert with the new service UUID; any
     * second part goes in the scan response under the response UUID.
     */
    private void startAdvertising(byte advType) {
        if (!this.checkStatus()) {
            HSLog.error("dis_Scanner_SpaceLink", "startAdvertising failed: checkStatus failed");
        } else {
            BluetoothLeAdvertiser bluetoothLeAdvertiser = this.mBluetoothAdapter.getBluetoothLeAdvertiser();
            AdvertiseSettings advSettings = this.buildAdvSettings(advType);
            Pair<byte[], byte[]> spaceLinkServiceData = this.splitServiceData(advType);
            if (spaceLinkServiceData == null) {
                HSLog.error("dis_Scanner_SpaceLink", "startAdvertising failed: spaceLinkServiceData is null");
            } else {
                AdvertiseData firstAdvData = this.buildAdvData(new ParcelUuid(SpaceLinkConstants.NEW_UUID_SPACE_LINK_SERVICE), spaceLinkServiceData.first);
                AdvertiseData scanResponse = null;
                if (spaceLinkServiceData.second != null) {
                    AdvertiseData.Builder dataBuilder = (new AdvertiseData.Builder()).addServiceData(new ParcelUuid(this.UUID_SPACE_LINK_RESPONSE), spaceLinkServiceData.second);
                    scanResponse = dataBuilder.setIncludeDeviceName(false).setIncludeTxPowerLevel(false).build();
                }

                if (firstAdvData != null) {
                    HSLog.info("dis_Scanner_SpaceLink", "startAdvertising: {}", new Byte[]{advType});
                    bluetoothLeAdvertiser.startAdvertising(advSettings, firstAdvData, scanResponse, this.mSpaceLinkAdvCallback);
                }

            }
        }
    }

    /**
     * Only connect adverts (type 3) are connectable. Each advert times out after 30 s, uses tx
     * power 3 (high) and advertise mode 2 (low latency).
     */
    private AdvertiseSettings buildAdvSettings(byte advType) {
        AdvertiseSettings.Builder advSettingsBuilder = new AdvertiseSettings.Builder();
        advSettingsBuilder.setConnectable(advType == 3);
        advSettingsBuilder.setTimeout(30000);
        advSettingsBuilder.setTxPowerLevel(3);
        advSettingsBuilder.setAdvertiseMode(2);
        return advSettingsBuilder.build();
    }

    /**
     * Both the service UUID and its service data go in the advert, so the UUID scan filters on the
     * peer match it.
     */
    private AdvertiseData buildAdvData(ParcelUuid parcelUuid, byte[] serviceData) {
        if (parcelUuid != null && serviceData != null) {
            AdvertiseData.Builder advDataBuilder = new AdvertiseData.Builder();
            advDataBuilder.addServiceUuid(parcelUuid);
            advDataBuilder.addServiceData(parcelUuid, serviceData);
            advDataBuilder.setIncludeDeviceName(false);
            advDataBuilder.setIncludeTxPowerLevel(false);
            return advDataBuilder.build();
        } else {
            HSLog.error("dis_Scanner_SpaceLink", "buildAdvData failed: param is null");
            return null;
        }
    }

    /**
     * Does nothing, apart from logging, while Bluetooth is off or no advertiser is available.
     */
    private void stopAdvertising() {
        if (this.mBluetoothAdapter != null && this.mBluetoothAdapter.isEnabled()) {
            BluetoothLeAdvertiser bluetoothLeAdvertiser = this.mBluetoothAdapter.getBluetoothLeAdvertiser();
            if (bluetoothLeAdvertiser == null) {
                HSLog.error("dis_Scanner_SpaceLink", "stopAdvertising: BluetoothLeAdvertiser is null,can't stop advertise.");
            } else {
                HSLog.info("dis_Scanner_SpaceLink", "stopAdvertising.");
                bluetoothLeAdvertiser.stopAdvertising(this.mSpaceLinkAdvCallback);
            }
        } else {
            HSLog.error("dis_Scanner_SpaceLink", "stopAdvertising: Bluetooth is turned off,can't stop advertise.");
        }

    }

    /**
     * When an advert carries both UUIDs, the new format wins and the old data is ignored.
     */
    private void parseScanResult(ScanResult result) {
        if (result != null && result.getScanRecord() != null) {
            Map<ParcelUuid, byte[]> serviceDataMap = result.getScanRecord().getServiceData();
            if (serviceDataMap == null) {
                HSLog.error("dis_Scanner_SpaceLink", "buildServiceData failed: serviceDataMap is null");
            } else {
                ParcelUuid newParcelUuid = new ParcelUuid(SpaceLinkConstants.NEW_UUID_SPACE_LINK_SERVICE);
                ParcelUuid oldParcelUuid = new ParcelUuid(SpaceLinkConstants.OLD_UUID_SPACE_LINK_SERVICE);
                if (serviceDataMap.containsKey(newParcelUuid)) {
                    this.parseServiceData(this.buildServiceData(newParcelUuid, serviceDataMap), result);
                } else if (serviceDataMap.containsKey(oldParcelUuid)) {
                    this.parseServiceDataOld(this.buildServiceData(oldParcelUuid, serviceDataMap), result);
                }

            }
        } else {
            HSLog.error("dis_Scanner_SpaceLink", "parseScanResult failed: result.getScanRecord() == null");
        }
    }

    /**
     * More than 17 bytes are needed for the fixed fields. Byte 3 picks the parser: 3 means
     * connect; anything else, including responses (2), is parsed as discovery.
     */
    private void parseServiceData(byte[] serviceData, ScanResult result) {
        if (serviceData != null && serviceData.length > 17) {
            if (serviceData[3] == 3) {
                this.parseConnectData(serviceData, result);
            } else {
                this.parseDiscoveryData(serviceData, result);
            }

        } else {
            HSLog.error("dis_Scanner_SpaceLink", "parseScanResult failed: serviceData length is not enough");
        }
    }

    /**
     * Accepted only at exactly 21 bytes and only when the target ID equals this device's ID.
     * Fields are read in the same order buildConnectData writes them.
     */
    private void parseConnectData(byte[] serviceData, ScanResult result) {
        if (serviceData.length != 21) {
            HSLog.error("dis_Scanner_SpaceLink", "handlerConnectAdv failed, serviceData.length != ADV_CONNECT_LEN");
        } else {
            int offset = 0;
            byte version = serviceData[offset];
            ++offset;
            byte business = serviceData[offset];
            ++offset;
            byte businessVersion = serviceData[offset];
            ++offset;
            byte businessMsgType = serviceData[offset];
            ++offset;
            byte deviceType = serviceData[offset];
            ++offset;
            byte[] sourceByte = new byte[8];
            System.arraycopy(serviceData, offset, sourceByte, 0, 8);
            String sourceDeviceId = TransUtil.byte2Hex(sourceByte);
            offset += 8;
            byte[] targetByte = new byte[8];
            System.arraycopy(serviceData, offset, targetByte, 0, 8);
            String targetDeviceId = TransUtil.byte2Hex(targetByte);
            if (!targetDeviceId.equals(this.mDeviceId)) {
                HSLog.info("dis_Scanner_SpaceLink", "handlerConnectAdv: not target device");
            } else {
                SpaceLinkBleScanner.RecordDevice recordDevice = this.mConnectedDeviceMap.get(sourceDeviceId);
                // Connects when there is no record, the MAC has changed, or the record is at least
                // 30 s old. Repeated adverts do not refresh its time, so continuous adverts from
                // one source cause a new connect every 30 s.
                if (recordDevice == null || !recordDevice.isValid(result.getDevice().getAddress())) {
                    HSLog.info("dis_Scanner_SpaceLink", "handlerConnectAdv: connect to target device");
                    recordDevice = new SpaceLinkBleScanner.RecordDevice(result.getDevice().getAddress());
                    this.mConnectedDeviceMap.put(sourceDeviceId, recordDevice);
                    SpaceLinkDevice spaceLinkDevice = new SpaceLinkDevice();
                    spaceLinkDevice.setBleDevice(result.getDevice());
                    spaceLinkDevice.setDeviceType(DeviceType.fromValue(deviceType));
                    spaceLinkDevice.setDeviceId(sourceDeviceId);
                    spaceLinkDevice.setDiscoveryType(DiscoveryType.SPACE_LINK_BLE);
                    // Opens a GATT channel to the advertising peer through the shared
                    // CommunicationManager.
                    CommunicationManager.getInstance().connect(ChannelType.GATT, spaceLinkDevice, true);
                }

            }
        }
    }

    /**
     * The caller guarantees at least 18 bytes, which covers the fixed fields up to offset 16 and,
     * for device type 1, the VIN at bytes 16 and 17. readDeviceNameFromServiceData checks the
     * rest.
     */
    private void parseDiscoveryData(byte[] serviceData, ScanResult result) {
        int offset = 0;
        byte version = serviceData[offset];
        ++offset;
        byte business = serviceData[offset];
        ++offset;
        byte businessVersion = serviceData[offset];
        ++offset;
        byte businessMsgType = serviceData[offset];
        ++offset;
        byte deviceType = serviceData[offset];
        ++offset;
        byte[] deviceIdByte = new byte[8];
        System.arraycopy(serviceData, offset, deviceIdByte, 0, 8);
        String deviceId = TransUtil.byte2Hex(deviceIdByte);
        offset += 8;
        byte osAppType = serviceData[offset];
        ++offset;
        byte[] capByte = new byte[2];
        System.arraycopy(serviceData, offset, capByte, 0, 2);
        // Reverses buildCapByte. Example: bytes {0x20, 0x00} give 0x0020, which has the SpaceLink
        // bit set.
        int cap = capByte[1] << 8 | capByte[0] & 255;
        offset += 2;
        String vin = "";
        if (1 == deviceType) {
            byte[] vinByte = new byte[2];
            System.arraycopy(serviceData, offset, vinByte, 0, 2);
            vin = TransUtil.byte2Hex(vinByte);
            offset += 2;
        }

        String deviceName = this.readDeviceNameFromServiceData(serviceData, offset);
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }

        // The same device ID, name and MAC seen within 30 s is neither reported again nor
        // answered.
        SpaceLinkBleScanner.RecordDevice recordDevice = this.mFoundDeviceMap.get(deviceId);
        if (recordDevice == null || !recordDevice.isValid(deviceName, result.getDevice().getAddress())) {
            this.mFoundDeviceMap.put(deviceId, new SpaceLinkBleScanner.RecordDevice(deviceName, result.getDevice().getAddress()));
            SpaceLinkDevice spaceLinkDevice = new SpaceLinkDevice(deviceId, deviceName, DeviceType.fromValue(deviceType), cap);
            spaceLinkDevice.parseOsAppType(osAppType);
            this.onDeviceFound(spaceLinkDevice, result.getDevice(), vin, version, DiscoveryType.SPACE_LINK_BLE);
            // Only discovery adverts (type 1) are answered. Responses are reported but not
            // answered, so two devices do not keep replying to each other.
            if (businessMsgType == 1) {
                if (this.mIsAdvConnection) {
                    HSLog.warn("dis_Scanner_SpaceLink", "adv connecting,not response");
                } else {
                    HSLog.info("dis_Scanner_SpaceLink", "receive discovery adv, need to reoponse, find device: {}", new String[]{spaceLinkDevice.toString()});
                    this.startAdvertisingAfterStop((byte)2);
                }
            }

        }
    }

    /**
     * Old layout: version, 8-byte ID, 2 capability bytes, 2 VIN bytes, the name-info byte, then
     * the name. More than 14 bytes ensures the name-info byte at offset 13 exists. Results are
     * always reported as VEHICLE, without the repeat check.
     */
    private void parseServiceDataOld(byte[] serviceData, @NonNull ScanResult result) {
        if (serviceData != null && serviceData.length > 14) {
            int offset = 0;
            byte version = serviceData[offset];
            ++offset;
            byte[] deviceIdByte = new byte[8];
            System.arraycopy(serviceData, offset, deviceIdByte, 0, 8);
            String deviceId = TransUtil.byte2Hex(deviceIdByte);
            offset += 8;
            byte[] capByte = new byte[2];
            System.arraycopy(serviceData, offset, capByte, 0, 2);
            int cap = capByte[1] << 8 | capByte[0] & 255;
            offset += 2;
            byte[] vinByte = new byte[2];
            System.arraycopy(serviceData, offset, vinByte, 0, 2);
            String vin = TransUtil.byte2Hex(vinByte);
            offset += 2;
            byte deviceConfig = serviceData[offset];
            boolean isDeviceNameCut = (deviceConfig & 128) != 0;
            int deviceNameLen = deviceConfig & 127;
            ++offset;
            if (serviceData.length < offset + deviceNameLen) {
                HSLog.error("dis_Scanner_SpaceLink", "parseServiceData failed: serviceData length is not enough to carry deviceName");
            } else {
                byte[] deviceNameByte = new byte[deviceNameLen];
                System.arraycopy(serviceData, offset, deviceNameByte, 0, deviceNameLen);
                String deviceName = new String(deviceNameByte, StandardCharsets.UTF_8);
                deviceName += isDeviceNameCut ? "***" : "";
                this.onDeviceFound(new SpaceLinkDevice(deviceId, deviceName, DeviceType.VEHICLE, cap), result.getDevice(), vin, version, DiscoveryType.SPACE_LINK_OLD_BLE);
            }
        } else {
            HSLog.error("dis_Scanner_SpaceLink", "parseServiceData failed: serviceData length is not enough");
        }
    }

    /**
     * When a response-UUID part is present it is appended to the main part. Example: a 20-byte
     * advert and a 19-byte scan response rebuild the 39-byte payload. If either part is empty, the
     * result is null.
     */
    private byte[] buildServiceData(ParcelUuid parcelUuid, Map<ParcelUuid, byte[]> serviceDataMap) {
        if (serviceDataMap == null) {
            HSLog.error("dis_Scanner_SpaceLink", "buildServiceData failed: serviceDataMap is null");
            return null;
        } else {
            ParcelUuid newParcelUuid = new ParcelUuid(this.UUID_SPACE_LINK_RESPONSE);
            byte[] firstPartData = serviceDataMap.get(parcelUuid);
            byte[] secondPartData = null;
            if (!serviceDataMap.containsKey(newParcelUuid)) {
                return firstPartData;
            } else {
                secondPartData = serviceDataMap.get(newParcelUuid);
                if (firstPartData != null && firstPartData.length > 0 && secondPartData != null && secondPartData.length > 0) {
                    byte[] spaceLinkServiceData = new byte[firstPartData.length + secondPartData.length];
                    System.arraycopy(firstPartData, 0, spaceLinkServiceData, 0, firstPartData.length);
                    System.arraycopy(secondPartData, 0, spaceLinkServiceData, firstPartData.length, secondPartData.length);
                    return spaceLinkServiceData;
                } else {
                    HSLog.error("dis_Scanner_SpaceLink", "buildServiceData failed: service data is illegal");
                    return null;
                }
            }
        }
    }

    /**
     * Returns null when the name-info byte or the declared name bytes run past the end of the
     * data. A trimmed name gets "***" appended.
     */
    private String readDeviceNameFromServiceData(byte[] serviceData, int offset) {
        if (offset < 0 || offset >= serviceData.length) {
            HSLog.error("dis_Scanner_SpaceLink", "readDeviceNameFromServiceData failed: serviceData length is not enough to carry deviceNameInfo");
            return null;
        }
        byte deviceNameInfo = serviceData[offset];
        boolean isDeviceNameCut = (deviceNameInfo & 128) != 0;
        int deviceNameLen = deviceNameInfo & 127;
        ++offset;
        if (serviceData.length < offset + deviceNameLen) {
            HSLog.error("dis_Scanner_SpaceLink", "readDeviceNameFromServiceData failed: serviceData length is not enough to carry deviceName");
            return null;
        } else {
            byte[] deviceNameByte = new byte[deviceNameLen];
            System.arraycopy(serviceData, offset, deviceNameByte, 0, deviceNameLen);
            String deviceName = new String(deviceNameByte, StandardCharsets.UTF_8);
            deviceName += isDeviceNameCut ? "***" : "";
            return deviceName;
        }
    }

    /**
     * Requires an ID, a name and a Bluetooth device, and the capability's SpaceLink bit. Only then
     * are the BLE device, VIN suffix, version and discovery type set before the callback.
     */
    private void onDeviceFound(SpaceLinkDevice spaceLinkDevice, BluetoothDevice bluetoothDevice, String vin, int protocolVersion, DiscoveryType discoveryType) {
        if (!TextUtils.isEmpty(spaceLinkDevice.getDeviceId()) && !TextUtils.isEmpty(spaceLinkDevice.getDeviceName()) && bluetoothDevice != null) {
            if (!this.isSupportSpaceLink(spaceLinkDevice.getCapability())) {
                HSLog.warn("dis_Scanner_SpaceLink", "onDeviceFound: device not support SpaceLink");
                return;
            }
            // 仅当两端中恰好一端是车机时才上报
            if (this.mDeviceType == DeviceType.VEHICLE && spaceLinkDevice.getDeviceType() == DeviceType.VEHICLE) {
                return;
            }
            if (this.mDeviceType != DeviceType.VEHICLE && spaceLinkDevice.getDeviceType() != DeviceType.VEHICLE) {
                return;
            }
            spaceLinkDevice.setBleDevice(bluetoothDevice);
            spaceLinkDevice.setVinSuffix(vin);
            spaceLinkDevice.setVersion(protocolVersion);
            spaceLinkDevice.setDiscoveryType(discoveryType);
            this.mDisCoveryCallBack.onDeviceFound(discoveryType, spaceLinkDevice);
        } else {
            HSLog.error("dis_Scanner_SpaceLink", "onDeviceFound error: param is null");
        }
    }

    /**
     * Type 1 selects the discovery payload, type 2 the response payload and any other type the
     * connect payload. Example: 39 bytes split into 20 + 19; the 21-byte connect payload splits
     * into 20 + 1; 20 bytes or fewer leave the second part null.
     */
    private Pair<byte[], byte[]> splitServiceData(byte advType) {
        byte[] serviceData = null;
        if (advType == 1) {
            serviceData = this.mDiscoveryAdv;
        } else if (advType == 2) {
            serviceData = this.mResponseAdv;
        } else {
            serviceData = this.mConnectAdv;
        }

        if (serviceData == null) {
            HSLog.error("dis_Scanner_SpaceLink", "splitServiceData failed, serviceData is null");
            return null;
        } else {
            byte[] firstPartData = null;
            byte[] secondPartData = null;
            if (serviceData.length <= 20) {
                firstPartData = serviceData;
            } else {
                firstPartData = new byte[20];
                System.arraycopy(serviceData, 0, firstPartData, 0, 20);
                secondPartData = new byte[serviceData.length - 20];
                System.arraycopy(serviceData, 20, secondPartData, 0, secondPartData.length);
            }

            return new Pair<>(firstPartData, secondPartData);
        }
    }

    /**
     * init posts this to the main looper. The observer keeps mIsAdvConnection in step with the
     * connection-advert state.
     */
    public void observeConnectionAdvLiveData() {
        LiveDataModel.getInstance().getConnectionAdvLiveData().observeForeverNoStick(this.mConnectionAdvStateObserver);
    }

    @Override
    public void stopPublish() {
    }

    /**
     * The time is fixed when the record is created. isValid compares against it and a match never
     * refreshes it.
     */
    public class RecordDevice {
        private String mDeviceName;
        private String mDeviceBleMac;
        private LocalDateTime mFoundTime = LocalDateTime.now();

        public RecordDevice(String deviceName, String deviceBleMac) {
            this.mDeviceName = deviceName;
            this.mDeviceBleMac = deviceBleMac;
        }

        public RecordDevice(String deviceBleMac) {
            this.mDeviceBleMac = deviceBleMac;
        }

        /**
         * Example: a record from time t matches the same name and MAC at t + 29.9 s but not at t +
         * 30 s, so the device is then reported again.
         */
        public boolean isValid(String deviceName, String mac) {
            LocalDateTime now = LocalDateTime.now();
            return deviceName.equals(this.mDeviceName) && mac.equals(this.mDeviceBleMac) && Duration.between(this.mFoundTime, now).toMillis() < 30000L;
        }

        /**
         * Variant for connect records, which have no name and are matched by MAC and age alone.
         */
        public boolean isValid(String mac) {
            LocalDateTime now = LocalDateTime.now();
            return mac.equals(this.mDeviceBleMac) && Duration.between(this.mFoundTime, now).toMillis() < 30000L;
        }
    }

    /**
     * A null value is ignored and leaves the last flag value in place.
     */
    public class ConnectionAdvStateObserver implements Observer<Boolean> {
        private ConnectionAdvStateObserver() {
        }

        @Override
        public void onChanged(Boolean isConnection) {
            if (isConnection == null) {
                HSLog.error("dis_Scanner_SpaceLink", "ConnectionBroadcastState onChanged error: input is null");
            } else {
                HSLog.info("dis_Scanner_SpaceLink", "ConnectionAdvStateObserver onchanged {}", new Boolean[]{isConnection});
                SpaceLinkBleScanner.this.mIsAdvConnection = isConnection;
            }

        }
    }

    /**
     * Runs queued advert starts on the scanner thread. arg1 carries the advert type from
     * startAdvertisingAfterStop.
     */
    public class BleScannerHandler extends Handler {
        public BleScannerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            HSLog.info("dis_Scanner_SpaceLink", "handleMessage: msg {}", new Integer[]{msg.what});
            switch(msg.what) {
                case 1:
                    SpaceLinkBleScanner.this.startAdvertising((byte)msg.arg1);
                default:
            }
        }
    }
}
