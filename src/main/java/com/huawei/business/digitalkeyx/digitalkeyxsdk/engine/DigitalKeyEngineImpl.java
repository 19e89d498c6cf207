/*
 * Drives one digital car key for a single VIN and device type. It loads the cached key record,
 * then starts either the wallet's Bluetooth service or a bound BLEForegroundService, depending on
 * the key type. Raw link and authentication states from either service are folded into one
 * connectStatus, which goes to a listener and is posted on LiveDataBus. Connection callbacks start
 * or end a protocol session, which pairs a SecureChannel that frames and parses messages with a
 * DataSendQueue that sends them and matches responses to requests. Every outbound request first
 * checks isDisconnected. The nested callback classes hold the engine and change its protected
 * fields directly, so start must come before any protocol use, and stop detaches everything and
 * returns the state to idle.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basedk.DKeyEventReportManager;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyEngine;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.DataSendQueue;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.VehicleInfo;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.VehicleStatusParser;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.DigitalKeyInfoBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.DigitalKeyFrame;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.MessageCallbacks;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.SecureChannel;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.wallet.ble.service.PassCardInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Digital Key engine. A key has an engine.
 */
public class DigitalKeyEngineImpl implements IDigitalKeyEngine {
    /**
     * Key-type string for wallet-backed keys. These keys use the wallet service instead of
     * BLEForegroundService, and onConnectStatusChanged reads their state codes with the wallet
     * rules.
     */
    protected static final String KEY_TYPE_HW = "HW_WALLET_CAR_KEY";
    /**
     * Key-type string for keys served by the app's own BLEForegroundService. A key matching
     * neither type cannot start any service, and start reports a bind failure for it.
     */
    protected static final String KEY_TYPE_THREE = "COMMON_KEY";
    protected static final String TAG = "DigitalKeyEngineImpl";

    /**
     * Built once in the constructor from the VIN, the vehicle id and the BLE UUIDs in
     * DigitalKeyBean. It supplies the log prefix, the device bean handed to the BLE service and
     * the broadcast extras.
     */
    protected final VehicleInfo vehicleInfo;
    /**
     * Forms the second half of the cache lookup key (VIN + deviceType) and is passed to the wallet
     * and calibration managers, so one VIN can have a separate key and calibration per device
     * type.
     */
    protected final String deviceType;

    /**
     * 蓝牙和安全通道、钱包的连接状态
     */
    protected int connectStatus; // 0 INIT, 1 CONNECTING, 2 CONNECTED, 3 FAILED
    /**
     * Raw link state from whichever service is active, and its value range depends on the key
     * type. initLocalStatus sets -1 for wallet keys, 20 for BLE-service keys and 0 for an unknown
     * type. reloadDigitalKeyData treats 0 as the cue to re-initialise.
     */
    protected int bleState;
    /**
     * Written by wallet callbacks, by onAuthResult and by destroyProtocol. Together with bleState
     * it decides whether onConnectStatusChanged reports CONNECTED.
     */
    protected int procedureState; // 0 INIT, 1 Succeed, -1 Failed

    /**
     * Set when a service start begins, so a second start returns early while the first is still
     * pending. It is cleared on every completion path: wallet start result, bind success, bind
     * failure, lost binding and stop.
     */
    protected boolean serviceStarting = false;
    /**
     * Timeout handed to each DataSendQueue. Keeping it on the engine means a value set before
     * startProtocol still applies to the queue created later.
     */
    protected long rkeTimeOut = 10000L;

    /**
     * Cached key record for this vehicle. After loadDigitalKey it is never null and always has
     * keyData, so most methods dereference it without checks.
     */
    protected DigitalKeyBean digitalKey;
    /**
     * Created by initProtocol. destroyProtocol keeps it, and only stop sets it to null, so after a
     * session ends it can remain non-null while sendQueue is null.
     */
    protected SecureChannel protocol;

    /**
     * Assigned by EngineServiceConnection once binding succeeds. A null value means the BLE path
     * is not ready, and it gates connecting, bonding, status queries and notification refreshes.
     */
    protected BLEForegroundService bleService;
    /**
     * Created when the BLE service connects and cleared on stop or a lost binding. Its callbacks
     * check it to drop events that arrive after teardown.
     */
    protected DigitalKeyBLECallback bleCallback;
    /**
     * Created once per started session for wallet keys that have a MAC. stop clears it, so the
     * next start registers a fresh one.
     */
    protected DigitalKeyHWWalletServiceCallback hwWalletCallback;
    /**
     * True between startProtocol and destroyProtocol. It makes both calls idempotent and is one of
     * the three conditions isDisconnected tests.
     */
    protected boolean protocolStarted;
    /**
     * Listener the channel calls with decoded messages. It is replaced by each initProtocol and
     * cleared by destroyProtocol.
     */
    protected DigitalKeyProtocolParseCallback protocolCallback;
    /**
     * Created per protocol session by startProtocol and released in destroyProtocol. Every sender
     * checks isDisconnected first, because this field is null outside a session.
     */
    protected DataSendQueue sendQueue;
    /**
     * Receives connect status and bond status changes. stop clears it so late service events do
     * not reach a caller that has stopped.
     */
    private DigitalKeyEngineCallback.Callback connectCallback;
    /**
     * Stored only for the BLE path, because binding completes asynchronously in
     * EngineServiceConnection, which reads it to report the result.
     */
    private DigitalKeyEngineCallback.StartServiceCallback startServiceCallback;
    private final long vehicleId;
    private EngineServiceConnection serviceConnection;
    /**
     * Receives status pushed by the car (receiveVehicleStatusNotify). Answers to getVehicleStatus
     * go instead to the callback passed with each request.
     */
    protected DigitalKeyEngineCallback.VehicleStatusCallback vehicleStatusCallback;
    /**
     * Looks up a short text for an engine connect code, for the sub-log line. Codes not in the map
     * fall back to an empty text instead of null, so the concatenation in logConnectStatus never
     * prints "null". The map is rebuilt on every call.
     */
    private String getErrorDescription(int connectCode) {
        String errorString = new HashMap<Integer, String>() {{
                put(10001, "");
                put(10002, "");
                put(10003, "蓝牙开关未打开");
                put(10005, "");
                put(10006, "");
                put(10007, "蓝牙不可连接");
                put(10008, "数字钥匙不可用");
                put(10009, "");
            }}.get(connectCode);
        errorString = errorString == null ? "" : errorString;
        return errorString;
    }

    /**
     * Writes the main state line and a descriptive sub-log line. Wallet keys describe bleState,
     * procedureState and the code through the wallet service's describers. BLE-service keys build
     * the text from bleState, from procedureState when bleState is 24, and from
     * getErrorDescription.
     */
    private void logConnectStatus(int connectCode) {
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " engine connect status:" + getConnectStatusName() + ", "
                + connectCode);
        if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            DKLog.sub(TAG, vehicleInfo.getLogPrefix()
                    + HWWalletService.getInstance().getBLEStateDescription(bleState)
                    + HWWalletService.getInstance().getProcedureStatusDescription(procedureState)
                    + HWWalletService.getInstance().getCodeDescription(connectCode)
                    + " " + connectCode);
        } else {
            String info = "";
            if (bleState == 20) {
                info = connectCode == 0 ? "" : "";
            } else if (bleState == 24) {
                info = procedureState == 1
                        ? "已连接，已认证" : (procedureState == -1
                        ? "已连接，认证失败" : "已连接，未认证");
            }
            DKLog.sub(TAG, vehicleInfo.getLogPrefix() + info + getErrorDescription(connectCode) + " " + connectCode);
        }
    }

    /**
     * Turns connectStatus into its log name. Any value outside 1 to 3, including the initial 0,
     * reads as INIT.
     */
    private String getConnectStatusName() {
        if (connectStatus == 1) {
            return "CONNECTING";
        }
        if (connectStatus == 2) {
            return "CONNECTED";
        }
        if (connectStatus == 3) {
            return "FAILED";
        }
        return "INIT";
    }

    /**
     * Posts the new state as an Intent on LiveDataBus, limited to this app's package, with the
     * vehicle id, device type, connectStatus and the triggering code. Nothing is posted when no
     * application object is available.
     */
    private void broadcastConnectState(int connectCode) {
        if (Utils.getApp() != null) {
            Intent intent = new Intent(
                    "com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.ACTION_DIGITAL_KEY_STATE_CHANGED");
            intent.putExtra("", vehicleInfo.getVin());
            intent.putExtra("vehicleId", vehicleInfo.getVehicleId());
            intent.putExtra("deviceType", deviceType);
            intent.putExtra("connectStatus", connectStatus);
            intent.putExtra("connectCode", connectCode);
            intent.setPackage(Utils.getApp().getApplicationContext().getPackageName());
            LiveDataBus.getInstance().postValue(intent);
        }
    }

    /**
     * The order matters. vehicleInfo must be filled before loadDigitalKey, which needs the VIN and
     * the log prefix. digitalKey must be loaded before initLocalStatus and reloadHWWalletCaliData,
     * because both branch on its key type.
     */
    public DigitalKeyEngineImpl(@NonNull String vin, long vehicleId, @NonNull String deviceType) {
        this.deviceType = deviceType;
        this.vehicleId = vehicleId;
        vehicleInfo = new VehicleInfo();
        vehicleInfo.setVin(vin);
        vehicleInfo.setVehicleId(vehicleId);
        vehicleInfo.setServiceUuid(DigitalKeyBean.bleServiceUUID);
        vehicleInfo.setWriteCharacteristicId(DigitalKeyBean.bleWriteCharacteristicUUID);
        vehicleInfo.setReadCharacteristicId(DigitalKeyBean.bleReadCharacteristicUUID);
        vehicleInfo.setReadDescriptorId(DigitalKeyBean.bleReadDescriptorUUID);

        loadDigitalKey();

        initLocalStatus();

        reloadHWWalletCaliData();
    }

    public static DigitalKeyEngineImpl getInstance(@NonNull String vin, long vehicleId, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        return new DigitalKeyEngineImpl(vin, vehicleId, deviceType);
    }

    /**
     * Reads the encrypted map stored for the current account and picks the entry for VIN +
     * deviceType. The account id comes from UserInfoCache and falls back to the encrypted prefs
     * value when the cache has none.
     */
    private void loadDigitalKey() {
        String accountId = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        }
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " ERROR: accountId is null, reload digital key cache fail");
        }
        String jsonString = EncryptedSharedPrefsHelper.getString("digital_key_" + accountId, "");
        if (!TextUtils.isEmpty(jsonString)) {
            // <vin + deviceType, DigitalKeyBean>
            Map<String, DigitalKeyBean> digitalKeys = new Gson().fromJson(jsonString, new TypeToken<Map<String,
                    DigitalKeyBean>>() {
            }.getType());
            // Gson returns null for JSON null, and the lookup returns null for a missing VIN +
            // deviceType entry; both cases fall through to the default bean below.
            if (digitalKeys != null) {
                digitalKey = digitalKeys.get(vehicleInfo.getVin() + deviceType);
            }
        }

        if (digitalKey == null) {
            digitalKey = new DigitalKeyBean();
        }
        // A record without keyData has no server key. Marking it REVOKED makes getKeyType return
        // null and blocks startProtocol, connectOrBond and getDigitalKeyInfo, which all require
        // ACTIVE.
        if (digitalKey.getKeyData() == null) {
            digitalKey.setKeyData(new DigitalKeyResp());
            digitalKey.setLocalKeyCacheStatus("REVOKED");
        }
    }

    /**
     * Resets connectStatus to INIT and the raw states to the idle value of the relevant service.
     * 20 is the BLE-service state that the callbacks treat as disconnected: they call
     * destroyProtocol on it.
     */
    private void initLocalStatus() {
        connectStatus = 0;
        if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            bleState = -1;
            procedureState = 0;
        } else if (KEY_TYPE_THREE.equals(digitalKey.getKeyType())) {
            bleState = 20;
            procedureState = 0;
        } else {
            DKLog.w(TAG, vehicleInfo.getLogPrefix() + " digital key is null, can not init local status");
            bleState = 0;
            procedureState = 0;
        }
    }

    @Override
    public long getVehicleId() {
        return vehicleId;
    }

    @NonNull
    @Override
    public String getDeviceType() {
        return deviceType;
    }


    @NonNull
    @Override
    public String getVin() {
        return vehicleInfo.getVin();
    }

    @Override
    public int getConnectStatus() {
        return connectStatus;
    }

    /**
     * Stored first so that a later startProtocol uses it, then also applied to a queue that is
     * already running.
     */
    @Override
    public void setRKETimeOut(long time) {
        rkeTimeOut = time;
        if (sendQueue != null) {
            sendQueue.setControlOverTime(time);
        }
    }

    /**
     * Returns null for a REVOKED record even if a type string is stored, so callers see a revoked
     * key as having no type.
     */
    @Nullable
    @Override
    public String getKeyType() {
        if (digitalKey != null && !"REVOKED".equals(digitalKey.getLocalKeyCacheStatus())) {
            return digitalKey.getKeyType();
        }
        return null;
    }

    /**
     * Only ACTIVE keys are exposed. The result is a new bean combining the server key data, the
     * cached MAC and the vehicle name, so changing it does not affect the engine.
     */
    @Nullable
    @Override
    public DigitalKeyInfoBean getDigitalKeyInfo() {
        if (!"ACTIVE".equals(digitalKey.getLocalKeyCacheStatus())
                || digitalKey.getKeyData() == null) {
            return null;
        }
        DigitalKeyInfoBean keyInfo = new DigitalKeyInfoBean();
        keyInfo.setKeyUserType(digitalKey.getKeyData().getKeyType());
        keyInfo.setKeyId(digitalKey.getKeyData().getKeyId());
        keyInfo.setMac(digitalKey.getMacAddress());
        keyInfo.setVin(digitalKey.getKeyData().getVin());
        keyInfo.setStartTime(digitalKey.getKeyData().getStartTime());
        keyInfo.setEndTime(digitalKey.getKeyData().getEndTime());
        keyInfo.setName(vehicleInfo.getName());
        return keyInfo;
    }

    /**
     * Registers the Bluetooth state forwarder once, reports the current insensible setting, then
     * starts the service that matches the key type. An unknown key type reports bind failure
     * through both bindService overloads, the second one with code 0.
     */
    @Override
    public void start(@Nullable DigitalKeyEngineCallback.StartServiceCallback callback) {
        // start engine
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " start engine");

        if (bluetoothListener == null) {
            bluetoothListener = new BluetoothStateForwarder(this);
            BluetoothStateManager.getInstance().registerBluetoothStateChanged(bluetoothListener);
        }

        // Event 10-8 carries 0 when insensible mode is on and 1 when it is off, the same encoding
        // onSetInsensibleResult uses.
        if (CalibrationManager.getInstance().getInsensible(vehicleInfo.getVin(), deviceType)) {
            reportHiEvent("10-8", "0");
        } else {
            reportHiEvent("10-8", "1");
        }

        // This check comes after listener registration and event reporting. A repeated start
        // therefore re-reports 10-8 but never starts a second service, and it does not call the
        // new callback.
        if (serviceStarting) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " service is starting");
            return;
        }

        if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            // 钱包,启动钱包蓝牙服务
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " startHWWalletService");
            serviceStarting = true;
            startHwWalletService(callback);
        } else if (KEY_TYPE_THREE.equals(digitalKey.getKeyType())) {
            // 启动自定义蓝牙服务
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " start ble service");
            serviceStarting = true;
            startBleService(callback);
        } else {
            // 未配置,无
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " digital key is error, can not start service");
            if (callback != null) {
                callback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, false);
                callback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, false, 0);
            }
        }
    }

    /**
     * Without a MAC there is nothing to register the wallet callback under, so only the wallet
     * service is started. Either way, the start result comes back through onWalletServiceStarted.
     */
    private void startHwWalletService(@Nullable DigitalKeyEngineCallback.StartServiceCallback callback) {
        if (TextUtils.isEmpty(digitalKey.getMacAddress())) {
            DKLog.w(TAG, vehicleInfo.getLogPrefix() + " wait mac to bind engine and service callback");
        } else {
            // Created once per session; stop clears it, so repeated starts do not register another
            // callback object.
            if (hwWalletCallback == null) {
                hwWalletCallback = new DigitalKeyHWWalletServiceCallback(this);
                HWWalletService.getInstance().setBluetoothCallback(deviceType, digitalKey.getMacAddress(),
                        hwWalletCallback);
            }
        }
        HWWalletService.getInstance().start(deviceType,
                (isSuccess, code) -> onWalletServiceStarted(callback, isSuccess, code));
    }

    /**
     * Completion of the wallet start. It clears the pending flag and answers through both
     * overloads. On success, outside the avatar environment, it checks that the wallet still holds
     * the key's card, which may post a no-card broadcast.
     */
    public void onWalletServiceStarted(DigitalKeyEngineCallback.StartServiceCallback callback, boolean isSuccess,
            int code) {
        serviceStarting = false;
        if (callback != null) {
            callback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, isSuccess);
            callback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, isSuccess, code);
        }
        if (isSuccess && !IvcsConfig.getInstance().isEnvAvatar()) {
            checkLocalWalletCard();
        }
    }

    /**
     * Detaches the listeners and callbacks first, so no late event reaches the caller. Then it
     * releases the wallet registration and the BLE service hooks, unbinds, and ends the protocol
     * session. destroyProtocol must run before protocol is set to null, because it calls
     * protocol.setAuthListener. initLocalStatus then returns the state fields to idle.
     */
    @Override
    public void stop() {
        // stop engine
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " stop engine");
        BluetoothStateManager.getInstance().unRegisterBluetoothStateChanged(bluetoothListener);
        bluetoothListener = null;
        connectCallback = null;
        startServiceCallback = null;
        serviceStarting = false;
        hwWalletCallback = null;
        HWWalletService.getInstance().stop(deviceType, digitalKey.getMacAddress());
        // The bound service keeps per-VIN state, so its callback, auto-connect and notification
        // for this VIN are detached explicitly before unbinding.
        if (bleService != null) {
            bleService.setBLECallback(vehicleInfo.getVin(), null);
            bleService.disAutoConnect(vehicleInfo.getVin());
            bleService.closeNotification(buildDeviceBean());
        }
        bleCallback = null;
        // The platform's unbindService throws IllegalArgumentException for a connection that is
        // not bound. The exception is logged so teardown continues.
        try {
            if (Utils.getApp() != null && serviceConnection != null) {
                Utils.getApp().getApplicationContext().unbindService(serviceConnection);
            }
        } catch (Exception e) {
            DKLog.w(TAG, "unbindService Exception " + e);
        }
        serviceConnection = null;
        bleService = null;

        destroyProtocol();
        protocolCallback = null;
        protocol = null;
        protocolStarted = false;
        sendQueue = null;
        vehicleStatusCallback = null;
        initLocalStatus();
    }


    /**
     * Starts one protocol session per connection. It requires an ACTIVE key that has a type,
     * creates a new channel and parse callback, and builds the send queue. BLE-service keys get a
     * queue bound to bleService plus an auth listener feeding onAuthResult; wallet keys get a
     * queue built from vehicleInfo and the MAC only. configure runs last, after the queue exists.
     */
    public void startProtocol() {
        if (!"ACTIVE".equals(digitalKey.getLocalKeyCacheStatus())
                || digitalKey.getKeyType() == null) {
            // 未激活
            return;
        }
        if (protocolStarted) {
            // 已经启动
            return;
        }
        // Set before any setup, so a connection callback that arrives during setup returns at the
        // check above.
        protocolStarted = true;
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " startProtocol");
        initProtocol();
        if (KEY_TYPE_THREE.equals(digitalKey.getKeyType())) {
            sendQueue = new DataSendQueue(bleService, vehicleInfo, digitalKey.getMacAddress());
            sendQueue.setControlOverTime(rkeTimeOut);
            protocol.setAuthListener(this::onAuthResult);
        } else if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            sendQueue = new DataSendQueue(vehicleInfo, digitalKey.getMacAddress());
            sendQueue.setControlOverTime(rkeTimeOut);
        }
        protocol.configure(vehicleInfo.getVin(), digitalKey.getKeyType(), deviceType);
    }

    /**
     * Replaces any previous channel and parse callback. The callback receives this engine so
     * decoded messages can reach sendQueue, the key data and the calibration flow.
     */
    public void initProtocol() {
        protocol = SecureChannel.createChannel();
        protocolCallback = new DigitalKeyProtocolParseCallback(this);
    }

    /**
     * Does nothing unless a session is running, so repeated disconnect events are harmless. It
     * releases the queue and resets procedureState to 0, so the next connection starts
     * unauthenticated, and it detaches the auth listener.
     */
    private void destroyProtocol() {
        // 解绑
        if (!protocolStarted) {
            return;
        }
        protocolStarted = false;
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " destroyProtocol");
        if (sendQueue != null) {
            sendQueue.release();
            sendQueue = null;
        }
        if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            procedureState = 0;
        } else if (KEY_TYPE_THREE.equals(digitalKey.getKeyType())) {
            procedureState = 0;
        }
        protocol.setAuthListener(null);
        protocolCallback = null;
    }

    @NonNull
    private BLEDeviceBean buildDeviceBean() {
        BLEDeviceBean device = new BLEDeviceBean();
        device.setUuid(vehicleInfo.getVin());
        device.setName(vehicleInfo.getName());
        device.setServiceUuid(vehicleInfo.getServiceUuid());
        device.setGattServiceUuid(vehicleInfo.getServiceUuid());
        device.setWriteCharacteristicID(vehicleInfo.getWriteCharacteristicId());
        device.setReadCharacteristicID(vehicleInfo.getReadCharacteristicId());
        device.setReadDescriptorId(vehicleInfo.getReadDescriptorId());
        device.setBeaconId(vehicleInfo.getBeaconId());
        device.setMacAddress(digitalKey.getMacAddress());
        HashMap<String, String> extra = new HashMap<>();
        extra.put("", vehicleInfo.getVin());
        extra.put("vehicleId", String.valueOf(vehicleInfo.getVehicleId()));
        device.setExtra(extra);
        return device;
    }

    /**
     * If the service is already bound, it reports success at once and replays the current state,
     * so the caller's listener gets an immediate status. Otherwise it binds, and
     * EngineServiceConnection reports success later. A false return from bindService reports
     * failure with code 0; a SecurityException or IllegalStateException reports failure with code
     * 10202.
     */
    public void startBleService(@Nullable DigitalKeyEngineCallback.StartServiceCallback callback) {
        if (bleService != null) {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " ble service is running");
            serviceStarting = false;
            if (callback != null) {
                callback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, true);
                callback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, true, 0);
            }
            onConnectStatusChanged(KEY_TYPE_THREE, bleState, 0, procedureState);
            return;
        }
        startServiceCallback = callback;
        Intent intent = new Intent(Utils.getApp().getApplicationContext(), BLEForegroundService.class);
        try {
            // The service is started in the foreground only when configured. BIND_AUTO_CREATE
            // still creates it for the binding when it is not started.
            if (DKUtils.getInstance().isUseForegroundService()) {
                Utils.getApp().getApplicationContext().startForegroundService(intent);
            }
            // Stored before bindService so that stop and onConnectionLost can unbind this same
            // connection.
            serviceConnection = new EngineServiceConnection(this);
            if (!Utils.getApp().getApplicationContext()
                    .bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                DKLog.e(TAG, vehicleInfo.getLogPrefix() + " bind ble service fail");
                serviceStarting = false;
                if (startServiceCallback != null) {
                    startServiceCallback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                            false);
                    startServiceCallback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                            false, 0);
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " start service " + e);
            serviceStarting = false;
            if (startServiceCallback != null) {
                startServiceCallback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, false);
                startServiceCallback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, false,
                        10202);
            }
        }
    }

    @Override
    public void setVehicleStatusListener(@Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        vehicleStatusCallback = callback;
    }

    /**
     * For wallet keys with a MAC, the wallet callback is registered again under that MAC. For
     * other keys, the current state is replayed at once when the service is bound, so a new
     * listener does not have to wait for the next change.
     */
    @Override
    public void setConnectStatusListener(@Nullable DigitalKeyEngineCallback.Callback callback) {
        connectCallback = callback;
        if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            if (!TextUtils.isEmpty(digitalKey.getMacAddress())) {
                HWWalletService.getInstance().setBluetoothCallback(deviceType, digitalKey.getMacAddress(),
                        hwWalletCallback);
            }
        } else {
            if (bleService != null) {
                onConnectStatusChanged(KEY_TYPE_THREE, bleState, 0, procedureState);
            }
        }
    }

    /**
     * The single place that derives connectStatus from the raw states and publishes it, first to
     * the log, then to the listener, then to LiveDataBus. Both raw states are stored before the
     * calculation, so later replays reuse them.
     */
    public void onConnectStatusChanged(String serviceType, int newBleState, int connectCode, int newProcedureState) {
        bleState = newBleState;
        procedureState = newProcedureState;
        // Starts from INIT, so each branch below only has to name the non-idle results, and a zero
        // code on an idle link stays INIT.
        connectStatus = 0;
        if (KEY_TYPE_HW.equals(serviceType)) {
            // Wallet example: bleState 2 with procedureState 0 is not CONNECTED but matches the
            // second test, giving CONNECTING (1). bleState -1 gives INIT with code 0 and FAILED
            // (3) with a non-zero code.
            List<Integer> cache = Arrays.asList(1, 10, 11, 12);
            if (bleState == 2 && procedureState == 1) {
                connectStatus = 2;
            } else if (cache.contains(bleState) || bleState == 2) {
                connectStatus = 1;
            } else if (connectCode != 0) {
                connectStatus = 3;
            }
        } else {
            // BLE-service example: 24 with procedureState -1 gives CONNECTING, not FAILED, because
            // only state 20 can become FAILED. 20 with code 10003 gives FAILED (3).
            if (bleState == 24 && procedureState == 1) {
                connectStatus = 2;
            } else if (bleState != 20) {
                connectStatus = 1;
            } else if (connectCode != 0) {
                connectStatus = 3;
            }
        }
        logConnectStatus(connectCode);
        if (connectCallback != null) {
            connectCallback.connectStatus(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                    connectStatus, connectCode);
        }

        broadcastConnectState(connectCode);
    }

    /**
     * True only when the app holds the Bluetooth permission for this SDK level (BLUETOOTH before
     * Android 12, BLUETOOTH_CONNECT from 12), the adapter is on, and a bonded device matches the
     * cached MAC. getBondedDevices needs that permission, which is why the checks come first.
     */
    @Override
    public boolean isBonded() {
        if (Utils.getApp() == null) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " application is null");
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Utils.getApp().getApplicationContext(), Manifest.permission.BLUETOOTH)
                    != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, vehicleInfo.getLogPrefix() + " permission denial, need BLUETOOTH to get bonded devices");
                return false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(Utils.getApp().getApplicationContext(), Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG,
                        vehicleInfo.getLogPrefix() + " permission denial, need BLUETOOTH_CONNECT to get bonded devices");
                return false;
            }
        }
        BluetoothManager bluetoothManager =
                (BluetoothManager) Utils.getApp().getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " bluetooth manager or adapter is null");
            return false;
        }
        if (!bluetoothManager.getAdapter().isEnabled()) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " BluetoothAdapter is not enabled");
            return false;
        }
        Set<BluetoothDevice> bondedDevices = bluetoothManager.getAdapter().getBondedDevices();
        if (bondedDevices == null) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " BondedDevices is null");
            return false;
        }
        // The MAC comparison uses String.equals, so it is an exact, case-sensitive match against
        // the cached address.
        for (BluetoothDevice device : bondedDevices) {
            if (device.getAddress() != null && digitalKey.getKeyData() != null
                    && device.getAddress().equals(digitalKey.getMacAddress())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void createBond() {
        // Event 2-1 is reported before connectOrBond, whatever its outcome.
        reportHiEvent("2-1", "0");
        connectOrBond(true);
    }

    @Override
    public void connectDevice() {
        // Event 3-1 is reported before connectOrBond, even when the key checks there stop the
        // connect.
        reportHiEvent("3-1", "0");
        connectOrBond(false);
    }

    /**
     * Shared by bond and connect. It requires an ACTIVE key with keyData, a MAC and a key id, then
     * routes wallet keys to the wallet service and other keys to the bound BLE service. For BLE
     * keys, bonding is skipped when a bond exists. Connecting is skipped while CONNECTING or
     * CONNECTED, and the current state is replayed instead, so the caller still gets a callback.
     */
    private void connectOrBond(boolean isBond) {
        if (!"ACTIVE".equals(digitalKey.getLocalKeyCacheStatus())
                || digitalKey.getKeyData() == null || TextUtils.isEmpty(digitalKey.getMacAddress())
                || TextUtils.isEmpty(digitalKey.getKeyData().getKeyId())) {
            DKLog.e(TAG,
                    vehicleInfo.getLogPrefix() + " digital key error, can not connectDevice "
                            + digitalKey.getLocalKeyCacheStatus());
            return;
        }
        if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            if (isBond) {
                HWWalletService.getInstance().createBond(deviceType, digitalKey.getMacAddress(),
                        digitalKey.getKeyData().getKeyId());
            } else {
                HWWalletService.getInstance().connectDevice(deviceType, digitalKey.getMacAddress(),
                        digitalKey.getKeyData().getKeyId());
            }
        } else {
            if (bleService == null) {
                DKLog.e(TAG, vehicleInfo.getLogPrefix() + " service is not running");
                return;
            }

            if (isBond) {
                // 绑定当前设备
                if (isBonded()) {
                    DKLog.w(TAG, vehicleInfo.getLogPrefix() + " is bonded");
                    return;
                }
                bleService.createBond(buildDeviceBean());
            } else {
                if (connectStatus == 1 || connectStatus == 2) {
                    DKLog.w(TAG, vehicleInfo.getLogPrefix() + " connecting/connected");
                    onConnectStatusChanged(KEY_TYPE_THREE, bleState, 0, procedureState);
                    return;
                }
                bleService.connectDevice(buildDeviceBean());
            }
        }
    }

    /**
     * Runs at construction for ACTIVE wallet keys, and not in IAS apps. It reads the locally
     * cached wallet calibration data, queries the current data, and lets syncCaliData reconcile
     * the two asynchronously.
     */
    private void reloadHWWalletCaliData() {
        if (IvcsConfig.getInstance().isAppIAS()) {
            return;
        }
        if (KEY_TYPE_HW.equals(digitalKey.getKeyType())
                && "ACTIVE".equals(digitalKey.getLocalKeyCacheStatus())) {
            // reload cali data from wallet
            if (digitalKey.getKeyData() == null) {
                DKLog.e(TAG,
                        vehicleInfo.getLogPrefix() + " digital key data is null, can not update hw wallet cali data.");
                return;
            }
            // Read before the query starts, so the lambda compares the query result with the
            // cached value as it was at this moment.
            final String caliDataCache = CalibrationManager.getInstance().getHWWalletCaliData(vehicleInfo.getVin());

            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " cali data cache:"
                    + DesensitizeUtil.desensitizeStr(caliDataCache));
            CalibrationManager.getInstance().queryCaliData(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                    caliData -> syncCaliData(caliData, caliDataCache));
        }
    }

    @Override
    public void queryCaliData(@Nullable final CalibrationCallback.Callback cb) {
        CalibrationManager.getInstance().queryCaliData(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                cb);
    }

    /**
     * Always reports failure with code 10201 and stores nothing. The callback runs synchronously
     * on the caller's thread.
     */
    @Override
    public void setCaliData(@Nullable String caliData, @Nullable CalibrationCallback.SetCaliDataCallback cb) {
        DKLog.e(TAG, vehicleInfo.getLogPrefix() + " not support setCaliData");
        if (cb != null) {
            cb.onResult(false, 10201);
        }
    }

    /**
     * Like setCaliData, it answers at once with 10201 through onError and sends nothing to the
     * car.
     */
    @Override
    public void queryCaliGears(@Nullable CalibrationCallback.QueryCaliGearCallback cb) {
        DKLog.e(TAG, vehicleInfo.getLogPrefix() + " not support queryCaliGears");
        if (cb != null) {
            cb.onError(10201, "not support queryCaliGears");
        }
    }

    /**
     * Reads the cache again. Local state is re-initialised only while bleState is 0, the value
     * initLocalStatus gives an unknown key type, so a reload does not reset the state of a running
     * link.
     */
    @Override
    public void reloadDigitalKeyData() {
        loadDigitalKey();
        if (bleState == 0) {
            initLocalStatus();
        }
    }

    @Override
    public void setInsensible(boolean isInsensible, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        applyInsensible(isInsensible, callback);
    }

    /**
     * Wraps the caller's callback so that a successful change also reports event 10-8.
     */
    public void applyInsensible(boolean isInsensible, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        applyInsensibleState(isInsensible,
                code -> onSetInsensibleResult(callback, isInsensible, code));
    }

    /**
     * Every result reaches the caller, but only a zero result is reported as 10-8, with 0 for
     * insensible on and 1 for off.
     */
    private void onSetInsensibleResult(@Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback,
            boolean isInsensible, int ret) {
        if (callback != null) {
            callback.onResponse(ret);
        }
        if (ret == 0) {
            reportHiEvent("10-8", isInsensible ? "0" : "1");
        }
    }

    /**
     * Returns without calling the callback when the cached value already matches. It also only
     * updates the cache, without a callback, for a key that is not ACTIVE. Wallet keys write the
     * value to the wallet and cache it only after success. Other keys cache first, send
     * calibration, and answer 0 before the car has replied.
     */
    public void applyInsensibleState(boolean isInsensible,
            @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + isInsensible);
        // check cache
        if (CalibrationManager.getInstance().getInsensible(vehicleInfo.getVin(), deviceType) == isInsensible) {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " insensible is " + isInsensible);
            return;
        }
        if (!"ACTIVE".equals(digitalKey.getLocalKeyCacheStatus())
                || digitalKey.getKeyData() == null) {
            CalibrationManager.getInstance().cacheInsensible(vehicleInfo.getVin(), deviceType, isInsensible);
            return;
        }
        if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            setInsensibleWithCali(isInsensible, (ret) -> {
                onInsensibleWalletResult(isInsensible, callback, ret);
            });
        } else {
            CalibrationManager.getInstance().cacheInsensible(vehicleInfo.getVin(), deviceType, isInsensible);
            syncInsensibleCali(false);
            if (callback != null) {
                callback.onResponse(0);
            }
        }
    }

    /**
     * Two async steps: query the calibration data, then write it to the wallet together with the
     * flag. The callback gets 0 on success, 10103 when no calibration data exists, and -1 for
     * business or network errors.
     */
    public void setInsensibleWithCali(boolean isInsensible,
            @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        CalibrationManager.getInstance().queryCaliData(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                caliData -> setInsensibleToWallet(callback, isInsensible, caliData));
    }

    private void setInsensibleToWallet(@Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback,
            boolean isInsensible, String caliData) {
        if (caliData == null) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " set insensible to hw wallet fail, no cali data");
            if (callback != null) {
                callback.onResponse(10103);
            }
            return;
        }
        // getKeyData is not null-checked here, because loadDigitalKey always leaves keyData set.
        CalibrationManager.getInstance().updateCaliDataToHWWallet(vehicleInfo.getVin(), vehicleInfo.getVehicleId(),
                deviceType, digitalKey.getKeyData().getKeyId(), caliData, isInsensible,
                new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void data) {
                        if (callback != null) {
                            callback.onResponse(0);
                        }
                    }

                    @Override
                    public void onBusinessError(@NonNull BasicError error) {
                        if (callback != null) {
                            callback.onResponse(-1);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable error) {
                        if (callback != null) {
                            callback.onResponse(-1);
                        }
                    }
                });
    }

    /**
     * Performs the same wallet write as the wallet branch of applyInsensibleState. On success it
     * resends the cached wallet calibration data to the car instead of sending the RKE switch.
     */
    public void updateWalletInsensible(boolean isInsensible,
            @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        setInsensibleWithCali(isInsensible, code -> onWalletInsensibleUpdated(isInsensible, callback, code));
    }

    /**
     * Caches the new value only after the wallet confirms with 0, so a failed write leaves
     * getInsensible unchanged.
     */
    private void onWalletInsensibleUpdated(boolean isInsensible,
            @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback, int ret) {
        if (ret == 0) {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + isInsensible + " success");
            CalibrationManager.getInstance().cacheInsensible(vehicleInfo.getVin(), deviceType, isInsensible);
            sendCaliData(CalibrationManager.getInstance().getHWWalletCaliData(vehicleInfo.getVin()), false);
        } else {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + isInsensible + " fail");
        }
        if (callback != null) {
            callback.onResponse(ret);
        }
    }

    /**
     * Empty sink passed as the RKE callback where the switch result is not needed.
     */
    private static void discard(int code) {
    }

    public static void ignoreCode(int code) {
        discard(code);
    }

    /**
     * On success, it caches the value and sends the RKE switch open or closed to match. The switch
     * result goes to the discard sink, and the caller is answered without waiting for it.
     */
    private void onInsensibleWalletResult(boolean isInsensible,
                                          @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback, int ret) {
        if (ret == 0) {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + isInsensible + " success");
            CalibrationManager.getInstance().cacheInsensible(vehicleInfo.getVin(), deviceType, isInsensible);
            controlRkeSwitch(isInsensible, DigitalKeyEngineImpl::discard);
        } else {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + isInsensible + " fail");
        }
        if (callback != null) {
            callback.onResponse(ret);
        }
    }

    @Override
    public boolean getInsensible() {
        return CalibrationManager.getInstance().getInsensible(vehicleInfo.getVin(), deviceType);
    }

    /**
     * caliData is the value just queried and targetCaliData the locally cached one. When nothing
     * is queried but a cached value exists, that value is kept as the wallet record. When the
     * values differ, the cached value is written to the wallet with the current insensible flag
     * and cached again on success. Equal values, or both null, change nothing.
     */
    private void syncCaliData(String caliData, String targetCaliData) {
        if (caliData == null && targetCaliData != null) {
            // wallet cali data not exists -> cache wallet cali
            CalibrationManager.getInstance().cacheHWWalletCaliBean(vehicleInfo.getVin(), targetCaliData);
            return;
        }
        if (caliData != null && !caliData.equals(targetCaliData)) {
            // cached cali data not equal wallet cali data -> update hw wallet cali data
            CalibrationManager.getInstance().updateCaliDataToHWWallet(vehicleInfo.getVin(),
                    vehicleInfo.getVehicleId(), deviceType, digitalKey.getKeyData().getKeyId(), targetCaliData,
                    CalibrationManager.getInstance().getInsensible(vehicleInfo.getVin(), deviceType),
                    new ICallback<Void, BasicError>() {
                        @Override
                        public void onSuccess(Void data) {
                            // update wallet cali suc
                            CalibrationManager.getInstance().cacheHWWalletCaliBean(vehicleInfo.getVin(),
                                    targetCaliData);
                        }

                        @Override
                        public void onBusinessError(@NonNull BasicError error) {
                        }

                        @Override
                        public void onNetworkError(Throwable error) {
                        }
                    });
        }
    }

    /**
     * Sends the currently cached insensible flag along with the caller's data. Null arguments
     * throw before any work starts.
     */
    @Override
    public void updateCaliDataToHWWallet(@NonNull String keyId, @NonNull String caliData,
            @Nullable ICallback<Void, BasicError> callback) {
        Objects.requireNonNull(keyId);
        Objects.requireNonNull(caliData);
        CalibrationManager.getInstance().updateCaliDataToHWWallet(vehicleInfo.getVin(), vehicleInfo.getVehicleId(),
                deviceType, keyId, caliData,
                CalibrationManager.getInstance().getInsensible(vehicleInfo.getVin(), deviceType), callback);
    }

    /**
     * Only wallet keys are handled; other keys return without calling back. With no local key id
     * it answers 10101 at once. Otherwise it queries the wallet's pass cards for serviceId and
     * matches them when the result arrives.
     */
    @Override
    public void checkHWWalletCardExist(@NonNull String serviceId,
            @Nullable DigitalKeyEngineCallback.CheckHWWalletCardCallback callback) {
        if (!KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " current is not hw wallet key");
            return;
        }
        if (digitalKey.getKeyData() == null || digitalKey.getKeyData().getKeyId() == null) {
            DKLog.w(TAG, vehicleInfo.getLogPrefix() + " no local card");
            if (callback != null) {
                callback.cardExist(null, false, 10101);
            }
            return;
        }
        DKLog.i(TAG,
                vehicleInfo.getLogPrefix() + " checkHWWalletCardExist keyId:" + DesensitizeUtil.desensitizeStr(
                        digitalKey.getKeyData().getKeyId()));
        HWWalletService.getInstance().queryPassCardInfo(deviceType, serviceId,
                passCardInfoList -> onPassCardInfoResult(callback, passCardInfoList));
    }

    /**
     * Checks the key again after the async query, because a reload may have changed it meanwhile.
     * If it is no longer a usable wallet key, the callback is never called.
     */
    private void onPassCardInfoResult(@Nullable DigitalKeyEngineCallback.CheckHWWalletCardCallback callback,
            List<PassCardInfo> passCardInfoList) {
        if (KEY_TYPE_HW.equals(digitalKey.getKeyType()) && digitalKey.getKeyData() != null
                && digitalKey.getKeyData().getKeyId() != null) {
            matchPassCard(passCardInfoList, callback);
            return;
        }
        DKLog.e(TAG, vehicleInfo.getLogPrefix() + " digital key is error, can not checkHWWalletCardExist callback");
    }

    /**
     * Answers (keyId, true, 0) for the first card whose passId equals the local key id. A null
     * list or no match gives (keyId, false, 10102).
     */
    private void matchPassCard(List<PassCardInfo> passCardInfoList,
            @Nullable DigitalKeyEngineCallback.CheckHWWalletCardCallback callback) {
        if (passCardInfoList != null) {
            // 任一卡的passId与本地keyId相同即认为卡存在
            for (PassCardInfo cardInfo : passCardInfoList) {
                if (cardInfo.getPassId() != null && cardInfo.getPassId().equals(digitalKey.getKeyData().getKeyId())) {
                    if (callback != null) {
                        callback.cardExist(digitalKey.getKeyData().getKeyId(), true, 0);
                    }
                    return;
                }
            }
        }
        if (callback != null) {
            callback.cardExist(digitalKey.getKeyData().getKeyId(), false, 10102);
        }
    }

    /**
     * Runs the card check with notifyNoWalletCard as the callback, so only a confirmed missing
     * card leads to a broadcast.
     */
    public void checkLocalWalletCard() {
        if ("ACTIVE".equals(digitalKey.getLocalKeyCacheStatus()) && digitalKey.getKeyData() != null) {
            checkHWWalletCardExist(DigitalKeyManagerImpl.getHWAGCServiceID(), this::notifyNoWalletCard);
            return;
        }
        DKLog.w(TAG, vehicleInfo.getLogPrefix() + " digital key is error, can not check wallet card exist");
    }

    /**
     * Only exist false with code 10102 posts the no-card Intent. 10101, meaning no local key id,
     * and a found card post nothing.
     */
    public void notifyNoWalletCard(String keyId, boolean exist, int code) {
        if (!exist && code == 10102 && Utils.getApp() != null) {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " send hw wallet no card broadcast");
            Intent intent = new Intent("com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.ACTION_HW_WALLET_NO_CARD");
            intent.setPackage(Utils.getApp().getApplicationContext().getPackageName());
            intent.putExtra("", vehicleInfo.getVin());
            intent.putExtra("vehicleId", vehicleInfo.getVehicleId());
            intent.putExtra("deviceType", deviceType);
            intent.putExtra("keyId", keyId);
            LiveDataBus.getInstance().postValue(intent);
        }
    }

    @Override
    public void checkHWWalletEnvironment(@Nullable HWWalletServiceCallback.MeetPreConditionCallback callback) {
        HWWalletService.getInstance().isMeetPreCondition(deviceType, callback);
    }

    /**
     * 查询车辆状态
     */
    @Override
    public boolean getVehicleStatus(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        // 查车辆状态
        return getVehicleStatusInternal(false, command, callback);
    }

    /**
     * Builds an RKE command of type 19 set to open or closed and sends it like any other control
     * command, so it also returns false while disconnected.
     */
    public boolean controlRkeSwitch(boolean controlOpen, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        DigitalKeyEngineCommand.RKEBuilder rkeBuilder = new DigitalKeyEngineCommand.RKEBuilder();
        rkeBuilder.setRKEType(19);
        if (controlOpen) {
            rkeBuilder.setOpen();
        } else {
            rkeBuilder.setClose();
        }
        return sendRke(rkeBuilder.builder(), callback);
    }

    /**
     * RKE车辆控制接口
     */
    @Override
    public boolean controlEngine(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        // Each control entry point sends its prebuilt command through sendRke. They differ only in
        // name, so the command's own parameters decide what is sent.
        return sendRke(command, callback);
    }

    @Override
    public boolean controlChargingPortCover(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlFindCar(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlFrontTrunkOpen(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlFrontTrunkV4(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlFuelTankCover(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlHood(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlLock(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlSunRoof(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlSunShade(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlTrunk(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlUnlockAndDoor(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    @Override
    public boolean controlWindow(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRke(command, callback);
    }

    /**
     * Sends caller-supplied bytes as the random-data field of a frame the channel builds. The raw
     * bytes are reported in hex as event 7-1. It returns false when disconnected or when the
     * channel builds no frames; otherwise it returns whether the queue accepted the request.
     */
    @Override
    public boolean controlCustomRKE(@NonNull byte[] customCommand,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        Objects.requireNonNull(customCommand);
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + "");
        if (isDisconnected()) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " can not send RKE when disconnect");
            return false;
        }
        DigitalKeyFrame param = new DigitalKeyFrame();
        param.setRandomData(customCommand);
        List<byte[]> authFrames = protocol.buildAuthFrames(param);
        if (authFrames == null || authFrames.size() == 0) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " RKE control command illegal");
            return false;
        }
        reportHiEvent("7-1", ByteUtils.byteArrToHex(customCommand));
        return sendQueue.sendRKERequest(authFrames, code -> onCustomRkeResponse(callback, code));
    }

    /**
     * Builds distance frames from the command and sends them as an RPA request. The command's
     * autoConnect value and stopOnConfirm are passed to the queue, which reports the code, message
     * and auth ids through onRpaResponse.
     */
    @Override
    public boolean controlRPA(@NonNull DigitalKeyEngineCommand command, boolean stopOnConfirm,
            @Nullable DigitalKeyEngineCallback.RPAControlCallback callback) {
        Objects.requireNonNull(command);
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " controlRPA");
        if (isDisconnected()) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " can not send rpa when disconnect");
            return false;
        }
        List<byte[]> commandFrames = protocol.buildDistanceFrames(command.getParam());
        if (commandFrames == null || commandFrames.size() == 0) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " RPA command illegal");
            return false;
        }
        return sendQueue.sendRPARequest(commandFrames, command.getParam().getAutoConnect(), stopOnConfirm,
                (code, message, authIds) -> onRpaResponse(callback, code, message, authIds));
    }

    /**
     * Common path for RKE commands. It refuses when disconnected, builds auth frames from the
     * command parameters (an empty result means the command is invalid), and queues them. The
     * return value only says whether the queue accepted the request; the result arrives later
     * through onRkeResponse.
     */
    public boolean sendRke(@NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        Objects.requireNonNull(command);
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + "");
        if (isDisconnected()) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " can not send RKE when disconnect");
            return false;
        }

        DigitalKeyFrame param = command.getParam();
        List<byte[]> authFrames = protocol.buildAuthFrames(param);
        if (authFrames == null || authFrames.isEmpty()) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " RKE control command illegal");
            return false;
        }

        // The plain request bytes are built only for the 7-1 event report. What is actually sent
        // is authFrames.
        byte[] rkeCommands = protocol.buildRequest(param);
        if (rkeCommands != null) {
            reportHiEvent("7-1", ByteUtils.byteArrToHex(rkeCommands));
        }

        return sendQueue.sendRKERequest(authFrames, code -> onRkeResponse(callback, code));
    }

    /**
     * Every result, success or failure, is reported as event 7-2 before the caller sees it.
     */
    private void onRkeResponse(@Nullable DigitalKeyEngineCallback.RKEControlCallback callback, int code) {
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " sendRKE call back " + code);
        reportHiEvent("7-2", String.valueOf(code));
        if (callback != null) {
            callback.onResponse(code);
        }
    }

    private void onCustomRkeResponse(@Nullable DigitalKeyEngineCallback.RKEControlCallback callback, int code) {
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " sendRKE call back " + code);
        reportHiEvent("7-2", String.valueOf(code));
        if (callback != null) {
            callback.onResponse(code);
        }
    }

    private void onRpaResponse(@Nullable DigitalKeyEngineCallback.RPAControlCallback callback, int code,
            byte[] message, byte[] authIds) {
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " controlRPA call back " + code);
        if (callback != null) {
            callback.onResponse(code, message, authIds);
        }
    }

    private void onVehicleStatusResponse(@Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback, int code,
            byte[] status, VehicleStatusBean vehicleStatusBean) {
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " getVehicleStatus call back " + code);
        if (callback != null) {
            callback.onResponse(code, status, vehicleStatusBean);
        }
    }

    /**
     * Package-level static bridges let other code in this package reach the private handlers of a
     * given engine.
     */
    static void checkWalletCardFor(DigitalKeyEngineImpl engine,
            @Nullable DigitalKeyEngineCallback.CheckHWWalletCardCallback callback, List<PassCardInfo> passCardInfoList) {
        engine.onPassCardInfoResult(callback, passCardInfoList);
    }

    static void notifyVehicleStatusFor(DigitalKeyEngineImpl engine,
            @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback, int code, byte[] status,
            VehicleStatusBean vehicleStatusBean) {
        engine.onVehicleStatusResponse(callback, code, status, vehicleStatusBean);
    }

    static void notifyRpaResultFor(DigitalKeyEngineImpl engine,
            @Nullable DigitalKeyEngineCallback.RPAControlCallback callback, int code, byte[] message, byte[] authIds) {
        engine.onRpaResponse(callback, code, message, authIds);
    }

    static void updateCaliData(DigitalKeyEngineImpl engine, String targetCaliData, String caliData) {
        engine.syncCaliData(caliData, targetCaliData);
    }

    /**
     * caliDataCheck is passed through to the queue: requestPepsStatus sets it and getVehicleStatus
     * does not. Both key types send the same way, but BLE-service keys also require a bound
     * service.
     */
    public boolean getVehicleStatusInternal(boolean caliDataCheck, @NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        Objects.requireNonNull(command);
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " getVehicleStatus");
        if (isDisconnected()) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " can not get vehicle status when disconnect");
            return false;
        }
        if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
            return sendVehicleStatusRequest(caliDataCheck, command, callback);
        } else {
            if (bleService == null) {
                DKLog.e(TAG, vehicleInfo.getLogPrefix() + " service is null");
                return false;
            }
            return sendVehicleStatusRequest(caliDataCheck, command, callback);
        }
    }

    /**
     * A usable link needs all three: a running session, CONNECTED status and a queue. For
     * BLE-service keys, CONNECTED also means authentication succeeded, so ordinary requests cannot
     * be sent before auth.
     */
    public boolean isDisconnected() {
        return !protocolStarted || connectStatus != 2 || sendQueue == null;
    }

    /**
     * Status requests are built with buildCaliFrames, and an empty frame list is rejected before
     * anything is queued.
     */
    private boolean sendVehicleStatusRequest(boolean caliDataCheck, @NonNull DigitalKeyEngineCommand command,
            @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        List<byte[]> commandFrames = protocol.buildCaliFrames(command.getParam());
        if (commandFrames == null || commandFrames.size() == 0) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " VehicleStatus command illegal");
            return false;
        }
        return sendQueue.sendVehicleStatusRequest(caliDataCheck, commandFrames,
                (code, status, vehicleStatusBean) -> onVehicleStatusResponse(callback, code, status,
                        vehicleStatusBean));
    }

    /**
     * Auth listener for BLE-service keys. Result 1 sets procedureState to 1, which gives CONNECTED
     * while bleState is 24, and schedules a lock-status query. Result -1 records failure with code
     * 10009, and other values change no state. In every case the notification is refreshed and the
     * outcome is reported as a DKey event and as event 4-4.
     */
    public void onAuthResult(int result, byte[] data) {
        if (result == 1) {
            onConnectStatusChanged(KEY_TYPE_THREE, bleState, 0, result);
            scheduleRefresh();
        } else if (result == -1) {
            onConnectStatusChanged(KEY_TYPE_THREE, bleState, 10009, result);
        }
        refreshNotification(bleCallback.getErrorMessage(0));
        DKeyEventReportBean bean = new DKeyEventReportBean.DKeyEventBuilder()
                .setCardId(digitalKey.getKeyData().getKeyId())
                .setEventType("")
                .setResultCode(result != 1 ? 1 : 0)
                .setErrorCode(result == 1 ? "" : (data == null ? String.valueOf(result) : ByteUtils.byteArrToHex(data)))
                .build();
        DKeyEventReportManager.getInstance().addEvent(bean);
        if (result == 1) {
            reportHiEvent("4-4", "0");
        } else if (data == null) {
            reportHiEvent("4-4", String.valueOf(result));
        } else {
            reportHiEvent("4-4", ByteUtils.byteArrToHex(data));
        }
    }

    /**
     * Reacts to system Bluetooth changes. Turning on clears the Bluetooth-off notification,
     * refreshes the service notification, and reconnects when a bond exists. For ACTIVE keys,
     * TURNING_OFF, but not OFF, shows a standalone notification for wallet keys without a bound
     * service. When the service is bound, it instead refreshes the service notification 30 ms
     * later on the main thread.
     */
    public void handleBleStatus(int bleStatus) {
        if (bleStatus == BluetoothAdapter.STATE_ON || bleStatus == BluetoothAdapter.STATE_TURNING_ON) {
            reportHiEvent("10-2", "0");
        } else if (bleStatus == BluetoothAdapter.STATE_OFF || bleStatus == BluetoothAdapter.STATE_TURNING_OFF) {
            reportHiEvent("10-2", "1");
        }

        // 系统蓝牙状态
        if (bleStatus == BluetoothAdapter.STATE_ON) {
            // 打开
            ForegroundNotificationHelper.cancelForegroundNotification();
            if (bleService == null || bleCallback == null) {
                return;
            }
            refreshNotification(bleCallback.getErrorMessage(0)); // update pushed message
            if (isBonded()) {
                connectOrBond(false); // reconnect
            }
            return;
        }

        if (bleStatus != BluetoothAdapter.STATE_TURNING_OFF) {
            return;
        }
        if (!"ACTIVE".equals(digitalKey.getLocalKeyCacheStatus())) {
            return;
        }
        if (bleService == null || bleCallback == null) {
            // 关闭,未连接service
            if (KEY_TYPE_HW.equals(digitalKey.getKeyType())) {
                // push本地消息
                ForegroundNotificationHelper.showForegroundNotification(
                        "请检查并开启蓝牙连接后才能使用数字钥匙");
            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this::showBluetoothHint, 30);
        }
    }

    /**
     * Non-null while started. start uses it as the marker that the forwarder is registered, and
     * stop unregisters it and sets it to null.
     */
    protected BluetoothStateForwarder bluetoothListener;

    private void showBluetoothHint() {

        refreshNotification("请检查并开启蓝牙连接后才能使用数字钥匙");
    }

    /**
     * Ignored while no BLE service is bound. The device bean lets the service find this VIN's
     * notification.
     */
    public void refreshNotification(String text) {
        if (bleService == null) {
            return;
        }
        bleService.refreshNotification(buildDeviceBean(), text);
    }

    /**
     * Reports event 2-2 with the platform bond state, then forwards it to the listener. Any value
     * other than BOND_NONE or BOND_BONDING is logged as BOND_BONDED.
     */
    private void onBondStatus(int bondState) {
        reportHiEvent("2-2", String.valueOf(bondState));
        String state;
        String message = "";
        if (bondState == BluetoothDevice.BOND_NONE) {
            state = "BOND_NONE";
        } else if (bondState == BluetoothDevice.BOND_BONDING) {
            state = "BOND_BONDING";
        } else {
            state = "BOND_BONDED";
        }
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " engine bond status:" + state);
        DKLog.sub(TAG, vehicleInfo.getLogPrefix() + message);
        if (connectCallback != null) {
            connectCallback.bleBondStatus(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, bondState);
        }
    }

    /**
     * Adds the key id when key data exists and queues the event under this VIN.
     */
    public void reportHiEvent(String bizId, String bizResult) {
        HiEventReportBean.HiEventDataBean bean = new HiEventReportBean.HiEventDataBean();
        if (digitalKey.getKeyData() != null) {
            bean.setKeyId(digitalKey.getKeyData().getKeyId());
        }
        bean.setDkeyEventId(bizId);
        bean.setDkeyEventResult(bizResult);

        HiEventReportManager.getInstance().addEvent(vehicleInfo.getVin(), bean);
    }

    /**
     * Binding callbacks for BLEForegroundService. A connection wires the service to the engine,
     * matches the protocol to the service's current link state, completes the pending start, and
     * reconnects a bonded car. Disconnect, binding died, null binding and an unexpected binder all
     * go through onConnectionLost.
     */
    public static class EngineServiceConnection implements ServiceConnection {
        private final DigitalKeyEngineImpl engine;

        public EngineServiceConnection(DigitalKeyEngineImpl engine) {
            this.engine = engine;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DKLog.i(TAG, engine.vehicleInfo.getLogPrefix() + " onServiceConnected");
            // A binder that is not a BLEBinder cannot give the service object, so it is handled as
            // a failed bind.
            if (!(service instanceof BLEForegroundService.BLEBinder)) {
                DKLog.w(TAG,
                        engine.vehicleInfo.getLogPrefix() + " onServiceConnected " + service.getClass().getName());
                onConnectionLost();
                return;
            }
            engine.bleService = ((BLEForegroundService.BLEBinder) service).getService();
            engine.bleCallback = new DigitalKeyBLECallback(engine);
            engine.bleService.setBLECallback(engine.vehicleInfo.getVin(), engine.bleCallback);

            // The service may already hold a link to the car, so the protocol is started or ended
            // to match that state before the status is published.
            int bleState = engine.bleService.getConnectStatus(engine.vehicleInfo.getVin());
            if (bleState == 20) {
                // 未连接
                engine.destroyProtocol();
            } else {
                // 连接中或已连接
                engine.startProtocol();
            }
            engine.serviceStarting = false;
            // the first call may stop the engine (a signed-out manager), which drops the field
            DigitalKeyEngineCallback.StartServiceCallback startCallback = engine.startServiceCallback;
            if (startCallback != null) {
                startCallback.bindService(engine.vehicleInfo.getVin(), engine.vehicleInfo.getVehicleId(),
                        engine.deviceType, true);
                startCallback.bindService(engine.vehicleInfo.getVin(), engine.vehicleInfo.getVehicleId(),
                        engine.deviceType, true, 0);
            }
            // Publishes the service's real state, so the listener starts from it rather than from
            // INIT.
            engine.onConnectStatusChanged(KEY_TYPE_THREE, bleState, 0,
                    engine.procedureState);

            // Connects automatically only when a system bond already exists, so binding alone
            // never starts pairing.
            if (engine.isBonded()) {
                engine.connectOrBond(false);
            }
        }

        /**
         * The system may already have dropped the binding, so an unbind failure is only logged and
         * the references below are still cleared. It then reports start failure with code 0.
         */
        private void onConnectionLost() {
            try {
                if (Utils.getApp() != null && engine.serviceConnection != null) {
                    Utils.getApp().getApplicationContext().unbindService(engine.serviceConnection);
                }
            } catch (Exception e) {
                DKLog.w(TAG, "unbindService Exception " + e);
            }
            engine.bleCallback = null;
            engine.bleService = null;
            engine.serviceConnection = null;
            engine.destroyProtocol();
            engine.serviceStarting = false;
            if (engine.startServiceCallback != null) {
                engine.startServiceCallback.bindService(engine.vehicleInfo.getVin(), engine.vehicleInfo.getVehicleId(),
                        engine.deviceType, false);
                engine.startServiceCallback.bindService(engine.vehicleInfo.getVin(), engine.vehicleInfo.getVehicleId(),
                        engine.deviceType, false, 0);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            DKLog.i(TAG, engine.vehicleInfo.getLogPrefix() + " onServiceDisconnected");
            onConnectionLost();
        }

        @Override
        public void onBindingDied(ComponentName name) {
            DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " onBindingDied " + name);
            onConnectionLost();
        }

        @Override
        public void onNullBinding(ComponentName name) {
            DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " onNullBinding " + name);
            onConnectionLost();
        }
    }

    /**
     * Receives per-VIN events from BLEForegroundService. Bond codes become platform bond states,
     * and link changes start or end the protocol and update connectStatus. Write results go to the
     * send queue, and notifications and MTU changes go to the channel.
     */
    public static class DigitalKeyBLECallback implements BLEForegroundServiceCallback.Callback {
        private final DigitalKeyEngineImpl engine;
        // 上次刷新到通知的提示语,有变化时才刷新
        private String lastMessage = "";

        public DigitalKeyBLECallback(DigitalKeyEngineImpl engine) {
            this.engine = engine;
        }

        @Override
        public void bondStatus(String deviceId, int bondState) {
            // Service bond codes 30, 31 and 32 become BOND_NONE, BOND_BONDING and BOND_BONDED; any
            // other code is dropped.
            if (bondState == 30) {
                engine.onBondStatus(BluetoothDevice.BOND_NONE);
            } else if (bondState == 31) {
                engine.onBondStatus(BluetoothDevice.BOND_BONDING);
            } else if (bondState == 32) {
                engine.onBondStatus(BluetoothDevice.BOND_BONDED);
            }
        }

        /**
         * Translates the service's codes into engine codes: 10104 becomes 10008 and 10107 becomes
         * 10007. 0 stays 0, and codes not in the map pass through unchanged.
         */
        private int mapErrorCode(int fromCode) {
            Integer toCode = new HashMap<Integer, Integer>() {{
                    put(0, 0);
                    put(10101, 10001);
                    put(10102, 10002);
                    put(10103, 10003);
                    put(10104, 10008);
                    put(10105, 10005);
                    put(10106, 10006);
                    put(10107, 10007);
                }}
                    .get(fromCode);

            if (toCode == null) {
                return fromCode;
            }
            return toCode;
        }

        /**
         * Events that arrive after stop has cleared bleCallback are ignored. State 20 ends the
         * protocol and any other state starts it, before connectStatus is recomputed, so
         * isDisconnected and the published status agree when the listener runs.
         */
        @Override
        public void connectStatus(String deviceId, int changedStatus, int connectCode) {
            if (engine.bleCallback == null) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " ble callback is null");
                return;
            }
            if (changedStatus == 20) {
                engine.destroyProtocol();
            } else {
                engine.startProtocol();
            }
            int newConnectCode = mapErrorCode(connectCode);
            engine.onConnectStatusChanged(KEY_TYPE_THREE, changedStatus, newConnectCode,
                    engine.procedureState);
            String newMessage = getErrorMessage(newConnectCode);
            // Example: two CONNECTING events in a row with code 0 give the same text, so the
            // notification is refreshed only once.
            if (!lastMessage.equals(newMessage)) {
                lastMessage = newMessage;
                engine.refreshNotification(newMessage); // update pushed message
            }

            if (changedStatus == 22) {
                engine.reportHiEvent("", "");
            }

            if (changedStatus == 20) {
                if (newConnectCode == 10006) {
                    engine.reportHiEvent("", "");
                } else {
                    engine.reportHiEvent("", String.valueOf(newConnectCode));
                }
            }
        }

        /**
         * Chooses the notification text. A disabled adapter takes priority, then the specific
         * codes 10001, 10002 or 10003, 10007 and 10008, and finally the engine's current
         * connectStatus.
         */
        public String getErrorMessage(int connectCode) {
            String message = "请检查并开启蓝牙连接后才能使用数字钥匙";
            BluetoothManager bluetoothManager =
                    (BluetoothManager) Utils.getApp().getApplicationContext()
                            .getSystemService(Context.BLUETOOTH_SERVICE);
            // 系统蓝牙开关
            if (bluetoothManager != null && bluetoothManager.getAdapter() != null
                    && !bluetoothManager.getAdapter().isEnabled()) {
                return message;
            }

            if (connectCode == 10001) {
                return "请授权APP使用蓝牙和定位功能";
            } else if (connectCode == 10002 || connectCode == 10003) {
                return message;
            } else if (connectCode == 10007) {
                return "已有其他设备连接，请断开后重试";
            } else if (connectCode == 10008) {
                return "";
            }

            if (engine.connectStatus == 0
                    || engine.connectStatus == 3) {
                message = "";
            } else if (engine.connectStatus == 2) {
                message = "";
            } else {
                message = "";
            }

            return message;
        }

        /**
         * Hands the GATT write status to the queue. It is ignored when no session has a queue.
         */
        @Override
        public void onCharacteristicWrite(String deviceId, final int status) {
            if (engine.sendQueue != null) {
                engine.sendQueue.notifySendResult(status);
            }
        }

        /**
         * Raw notification bytes go to the channel, which parses them and calls protocolCallback.
         * Nothing happens before a channel exists.
         */
        @Override
        public void onCharacteristicChanged(String deviceId, byte[] value) {
            if (engine.protocol != null) {
                engine.protocol.processIncoming(value, engine.protocolCallback);
            }
        }

        /**
         * The negotiated MTU is passed to the channel through notifyConnectionStatus.
         */
        @Override
        public void onMtuChanged(String deviceId, int mtu) {
            if (engine.protocol != null) {
                engine.protocol.notifyConnectionStatus(mtu);
            }
        }
    }

    /**
     * Receives wallet link events. States -1, 3 and 4 end the protocol; other states start it.
     * States 10, 11 and 12 are bond events and end after onBondStatus. The remaining states update
     * connectStatus, and an authenticated link (2 with procedure 1) schedules a lock-status query.
     */
    public static class DigitalKeyHWWalletServiceCallback implements HWWalletServiceCallback.ConnectCallback {
        private final DigitalKeyEngineImpl engine;

        public DigitalKeyHWWalletServiceCallback(DigitalKeyEngineImpl engine) {
            this.engine = engine;
        }
        /**
         * Reports one tracking event per wallet state, and state 2 is further split by
         * procedureState 1, -1 or any other value.
         */
        private void onWalletStateChanged(int newBleState, int newProcedureState) {
            if (newBleState == 1) {

                engine.reportHiEvent("", "");
            } else if (newBleState == 2) {

                engine.reportHiEvent("", "");

                if (newProcedureState == 1) {
                    engine.reportHiEvent("", "");
                } else if (newProcedureState == -1) {
                    engine.reportHiEvent("", "");
                } else {
                    engine.reportHiEvent("", "");
                }
            } else if (newBleState == 4) {

                engine.reportHiEvent("", "");
            } else if (newBleState == -1 || newBleState == 3) {

                engine.reportHiEvent("", "");
            }
        }

        @Override
        public void connectStatus(String deviceId, int newBleState, int newProcedureState, int connectCode) {
            // -100 is ignored entirely: no protocol change, no status update and no events.
            if (newBleState == -100) {
                return;
            }
            if (newBleState == -1 || newBleState == 3
                    || newBleState == 3 || newBleState == 4) {
                engine.destroyProtocol();
            } else {
                engine.startProtocol();
                // Integer.MAX_VALUE is passed where the BLE path passes the negotiated MTU.
                engine.protocol.notifyConnectionStatus(Integer.MAX_VALUE);
            }
            // Bond states take only the bond path, so connectStatus is not recomputed for them and
            // no wallet-state event is reported.
            if (newBleState == 10 || newBleState == 11
                    || newBleState == 12) {
                if (newBleState == 10) {
                    engine.onBondStatus(BluetoothDevice.BOND_NONE);
                } else if (newBleState == 11) {
                    engine.onBondStatus(BluetoothDevice.BOND_BONDING);
                } else {
                    engine.onBondStatus(BluetoothDevice.BOND_BONDED);
                }
                return;
            }
            engine.onConnectStatusChanged(KEY_TYPE_HW, newBleState, connectCode, newProcedureState);
            if (newBleState == 2
                    && newProcedureState == 1) {
                engine.scheduleRefresh();
            }

            onWalletStateChanged(newBleState, newProcedureState);
        }

        /**
         * The wallet delivers incoming frames as hex. They are decoded to bytes and parsed through
         * the same channel path as BLE notifications.
         */
        @Override
        public void notifyCommand(String deviceId, String commandHex) {
            if (engine.protocol != null) {
                engine.protocol.processIncoming(ByteUtils.hexToByteArr(commandHex), engine.protocolCallback);
            }
        }
    }

    /**
     * Asks the car for status with the PEPS flag set and caliDataCheck true, and the answer goes
     * to reportLockStatus. If the link dropped before this runs, the request is refused and
     * nothing is reported.
     */
    private void requestPepsStatus() {
        DigitalKeyEngineCommand.VehicleStatusBuilder builder = new DigitalKeyEngineCommand.VehicleStatusBuilder();
        builder.setPepsOn(true);
        getVehicleStatusInternal(true, builder.builder(), this::reportLockStatus);
    }

    /**
     * Posted to the main thread, so the query runs no sooner than 200 ms later, after the callback
     * that scheduled it has returned.
     */
    public void scheduleRefresh() {
        new Handler(Looper.getMainLooper()).postDelayed(this::requestPepsStatus, 200);
    }

    /**
     * Handles each message type the channel decodes. Most handlers log a non-zero code, stop when
     * the link is not usable, and send the reply frames the channel prepared. Responses to pending
     * requests go to the queue, and calibration messages schedule a delayed cache update.
     */
    public static class DigitalKeyProtocolParseCallback implements MessageCallbacks.ReceiveListener {
        protected final DigitalKeyEngineImpl engine;

        public DigitalKeyProtocolParseCallback(DigitalKeyEngineImpl engine) {
            this.engine = engine;
        }

        /**
         * The test log is logged and reported even while disconnected; only the acknowledgement
         * needs a usable link.
         */
        @Override
        public void receiveTestLog(int code, @Nullable byte[] aesLog, @Nullable List<byte[]> ackFrames) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveTestLog " + code);
            }
            if (aesLog != null) {
                DKLog.i("CAR_TEST_LOG", ByteUtils.byteArrToHex(aesLog));
                engine.reportHiEvent("", ByteUtils.byteArrToHex(aesLog));
            } else {
                DKLog.i("CAR_TEST_LOG", "");
                engine.reportHiEvent("", "");
            }
            if (engine.isDisconnected()) {
                return;
            }
            if (ackFrames == null || ackFrames.size() == 0) {
                return;
            }
            engine.sendQueue.sendData(ackFrames);
        }

        /**
         * Replies go through sendAuthData and need only a session and a queue, not CONNECTED,
         * because they are exchanged before authentication completes.
         */
        @Override
        public void receiveKeySetRequest(int code, @Nullable List<byte[]> returnFrames) {
            engine.reportHiEvent("", String.valueOf(code));
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveVersionRequest " + code);
            }
            if (!engine.protocolStarted || engine.sendQueue == null) {
                return;
            }
            if (returnFrames == null || returnFrames.size() == 0) {
                return;
            }
            engine.sendQueue.sendAuthData(returnFrames);
        }

        /**
         * Acknowledges only on a usable link, but reports the event in every case.
         */
        @Override
        public void receiveEventLog(int code, @Nullable byte[] eventTypes, @Nullable byte[] eventData,
                                    @Nullable byte[] zbEventData, @Nullable byte[] rfEventData, @Nullable List<byte[]> ackFrames) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveEventLog " + code);
            }
            if (!engine.isDisconnected() && ackFrames != null && ackFrames.size() > 0) {
                engine.sendQueue.sendData(ackFrames);
            }
            handleEventReport(eventTypes, eventData, zbEventData, rfEventData);
        }

        /**
         * Turns an event payload into a DKey event. In the avatar environment it needs more than
         * two type bytes and reads type[1], type[2] and data[4]. Elsewhere type[0] names the
         * event, data[0] is the result, and command results are reported as well.
         */
        private void handleEventReport(@Nullable byte[] eventTypes, @Nullable byte[] eventData,
                                       @Nullable byte[] zbEventData, @Nullable byte[] rfEventData) {
            if (eventTypes == null || eventData == null) {
                return;
            }
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                if (eventTypes.length <= 2 || eventData.length == 0) {
                    return;
                }
            } else {
                if (eventTypes.length == 0 || eventData.length == 0) {
                    return;
                }
            }
            DKeyEventReportBean.DKeyEventBuilder dKeyEventBuilder = new DKeyEventReportBean.DKeyEventBuilder();
            dKeyEventBuilder.setCardId(engine.digitalKey.getKeyData().getKeyId());
            dKeyEventBuilder.setOccurTime(System.currentTimeMillis());

            if (IvcsConfig.getInstance().isEnvAvatar()) {
                // The avatar environment reports only type[1] equal to 0x02, and type[2] equal to
                // 0x01 names it BLE_UNLOCK.
                if (eventTypes[1] != 0x02) {
                    return;
                }
                String eventName = "";
                if (eventTypes[2] == 0x01) {
                    eventName = "BLE_UNLOCK";
                }
                dKeyEventBuilder.setEventType(eventName);
                // In this format 0x01 in data[4] means success, while the other branch treats 0x00
                // in data[0] as success.
                dKeyEventBuilder.setResultCode(eventData[4] == 0x01 ? 0 : 1);
                dKeyEventBuilder.setErrorCode(ByteUtils.byteArrToHex(eventData));
                reportEvent(dKeyEventBuilder.build(), eventData[4]);
            } else {
                dKeyEventBuilder.setEventType(getEventTypeName(eventTypes));
                dKeyEventBuilder.setResultCode(eventData[0] == 0x00 ? 0 : 1);
                reportEvent(dKeyEventBuilder.build(), eventData[0]);
                notifyCommandResult(eventTypes, eventData, rfEventData);
            }
        }

        /**
         * Returns null for a type byte outside 0x00 to 0x08, so such events are reported without a
         * type name.
         */
        private String getEventTypeName(byte[] eventTypes) {
            String eventName = null;
            switch (eventTypes[0]) {
                case 0x00:
                    eventName = "BLE_UNLOCK";
                    break;
                case 0x01:
                    eventName = "";
                    break;
                case 0x02:
                    eventName = "BLEStart";
                    break;
                case 0x03:
                    eventName = "Enter InCar Area";
                    break;
                case 0x04:
                    eventName = "Enter Unlock Area";
                    break;
                case 0x05:
                    eventName = "Enter Lock Area";
                    break;
                case 0x06:
                    eventName = "Enter Welcome Area";
                    break;
                case 0x07:
                    eventName = "Enter Tailgate Area";
                    break;
                case 0x08:
                    eventName = "Enter Anti PingPong Area";
                    break;
                default:
                    break;
            }
            return eventName;
        }

        /**
         * Unlock events are recorded and Anti PingPong events are published through
         * DKeyEventReportManager. Every event is then broadcast on LiveDataBus with its type,
         * result, time and error code.
         */
        private void reportEvent(DKeyEventReportBean eventBean, int eventResult) {
            DKLog.i(TAG, "event bean:{"
                    + "\"keyId\":" + DesensitizeUtil.desensitizeStr(eventBean.getCardId())
                    + ",\"eventType\":" + eventBean.getEventType()
                    + ",\"resultCode\":" + eventResult + "}");
            if ("BLE_UNLOCK".equals(eventBean.getEventType())
                    || "".equals(eventBean.getEventType())) {
                DKeyEventReportManager.getInstance().recordEvent(engine.vehicleInfo.getVin(), eventBean);
            } else if ("Enter Anti PingPong Area".equals(eventBean.getEventType())) {
                // anti-ping-pong
                DKeyEventReportManager.getInstance().publishEvent(engine.vehicleInfo.getVin(), eventBean);
            }

            if (Utils.getApp() != null) {
                // 发送广播
                DKLog.i(TAG, "send event broadcast");
                Intent intent = new Intent("com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.ACTION_EVENT");
                intent.setPackage(Utils.getApp().getApplicationContext().getPackageName());
                intent.putExtra("", engine.vehicleInfo.getVin());
                intent.putExtra("vehicleId", engine.vehicleInfo.getVehicleId());
                intent.putExtra("deviceType", engine.deviceType);
                intent.putExtra("event", eventBean.getEventType());
                intent.putExtra("result", eventBean.getResultCode());
                intent.putExtra("time", eventBean.getOccurTime());
                intent.putExtra("code", eventBean.getErrorCode());
                LiveDataBus.getInstance().postValue(intent);
            }
        }

        /**
         * Reports results for types 0x00 and 0x01 from data[0], area types 0x03 to 0x07 by their
         * type byte, and the RF data in hex when present.
         */
        private void notifyCommandResult(byte[] eventTypes, byte[] eventData, byte[] rfEventData) {
            if (eventTypes[0] == 0x00) {
                engine.reportHiEvent("", String.valueOf(eventData[0]));
            } else if (eventTypes[0] == 0x01) {
                engine.reportHiEvent("", String.valueOf(eventData[0]));
            }

            if (eventTypes[0] >= 0x03 && eventTypes[0] <= 0x07) {
                engine.reportHiEvent("", String.valueOf(eventTypes[0]));
            }
            if (rfEventData != null) {
                DKLog.i("CAR_TEST_LOG", ByteUtils.byteArrToHex(rfEventData));
                engine.reportHiEvent("", ByteUtils.byteArrToHex(rfEventData));
            }
        }

        /**
         * Like key-set replies, auth frames are sent before the link counts as connected, so only
         * the session and the queue are checked.
         */
        @Override
        public void receiveAuth(int code, @Nullable List<byte[]> authFrames) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveAuth " + code);
            }
            if (!engine.protocolStarted || engine.sendQueue == null) {
                return;
            }
            if (authFrames == null || authFrames.size() == 0) {
                return;
            }
            if (KEY_TYPE_HW.equals(engine.digitalKey.getKeyType())) {
                // 钱包钥匙不在此发送认证数据
                return;
            }
            engine.sendQueue.sendAuthData(authFrames);
        }

        /**
         * The code is reported whether or not it is zero; the reply frames are sent only on a
         * usable link.
         */
        @Override
        public void receiveRKERandomResponse(int code, @Nullable List<byte[]> returnFrames) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveRKERandomResponse " + code);
                engine.reportHiEvent("", String.valueOf(code));
            } else {
                engine.reportHiEvent("", "");
            }
            if (engine.isDisconnected()) {
                return;
            }
            if (returnFrames == null || returnFrames.size() == 0) {
                return;
            }
            engine.sendQueue.sendData(returnFrames);
        }

        /**
         * Sends the reply frames first, then schedules ProtocolParseTask with the new ids and data
         * 50 ms later. Because it uses Looper.myLooper, this must run on a thread that has a
         * Looper.
         */
        @Override
        public void receiveInterfaceRequest(int code, @Nullable List<byte[]> interfaceCaliFrames,
                                            @Nullable byte[] newCaliIDs, @Nullable byte[] newCaliData) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveInterfaceRequest " + code);
            }
            if (engine.isDisconnected()) {
                return;
            }
            if (interfaceCaliFrames == null || interfaceCaliFrames.size() == 0) {
                return;
            }

            engine.sendQueue.sendData(interfaceCaliFrames);

            // sync cali ids and data
            new Handler(Looper.myLooper()).postDelayed(new ProtocolParseTask(this, newCaliIDs, newCaliData, 1), 50);
        }

        /**
         * Schedules ProtocolParseByteTask with the ids alone, 50 ms later on the current thread's
         * looper. It does not check the link, because sending happens later in refreshCaliState.
         */
        @Override
        public void receiveCaliRequest(int code, @Nullable byte[] newCaliIDs) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveCaliRequest " + code);
            }
            engine.reportHiEvent("", "");
            // sync cali ids
            new Handler(Looper.myLooper()).postDelayed(new ProtocolParseByteTask(this, newCaliIDs, 1), 50);
        }

        @Override
        public void receiveCaliResponse(int code) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveCaliResponse " + code);
            }
        }

        /**
         * Passes the code, command result and command id to the queue, where the pending RKE
         * request and its callback were registered.
         */
        @Override
        public void receiveRKEResponse(int code, int rkeType, int rkeStatus, @Nullable String commandId, int commandResult) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveRKEResponse " + code);
            }
            if (engine.isDisconnected()) {
                return;
            }
            engine.sendQueue.receiveRKEResponse(code, commandResult, commandId);
        }

        @Override
        public void receiveRPAResponse(int code, @Nullable byte[] message, @Nullable byte[] authIds) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveRPAResponse " + code);
            }
            if (engine.isDisconnected()) {
                return;
            }
            engine.sendQueue.receiveRPAResponse(message, authIds);
        }

        /**
         * The raw status bytes go to the queue, which completes the pending status request.
         */
        @Override
        public void receiveVehicleStatusResponse(int code, @Nullable byte[] status) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveVehicleStatusResponse " + code);
            }
            if (engine.isDisconnected()) {
                return;
            }
            engine.sendQueue.receiveVehicleStatusResponse(status);
        }


        /**
         * Status pushed by the car. The confirmation frames are sent first, and a notification
         * without them is dropped. The listener gets code 1, the same success value
         * reportLockStatus expects, together with the raw bytes and the parsed bean, which may be
         * null.
         */
        @Override
        public void receiveVehicleStatusNotify(int code, @Nullable byte[] status,
                                               @Nullable List<byte[]> confirmFrames) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveVehicleStatusNotify " + code);
            }
            if (engine.isDisconnected()) {
                return;
            }
            if (confirmFrames == null || confirmFrames.size() == 0) {
                return;
            }
            engine.sendQueue.sendData(confirmFrames);
            if (engine.vehicleStatusCallback != null) {
                VehicleStatusBean vehicleStatusBean = VehicleStatusParser.parseXVehicleStatus(status);
                engine.vehicleStatusCallback.onResponse(1, status, vehicleStatusBean);
                if (vehicleStatusBean != null) {
                    if (vehicleStatusBean.getCentralLockStatus() == 0) {
                        engine.reportHiEvent("", "");
                    } else {
                        engine.reportHiEvent("", "");
                    }
                }
            }
        }

        /**
         * Even unrecognised messages get back the frames the channel produced for them.
         */
        @Override
        public void unknown(int code, @Nullable List<byte[]> unknownFrames) {
            if (code != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " unknown " + code);
            }
            if (engine.isDisconnected()) {
                return;
            }
            if (unknownFrames == null || unknownFrames.size() == 0) {
                return;
            }

            engine.sendQueue.sendData(unknownFrames);
        }

        /**
         * Without local calibration data, the data is fetched and sent with userKey true. With
         * local data, it is sent at once with userKey true, then the current data is queried and
         * resent with userKey false only if it differs.
         */
        public void refreshCaliState() {
            String caliData = CalibrationManager.getInstance().getCaliData(engine.vehicleInfo.getVin(),
                    engine.deviceType);
            if (TextUtils.isEmpty(caliData)) {
                engine.syncInsensibleCali(true);
            } else {
                engine.sendCaliData(caliData, true);
                CalibrationManager.getInstance().queryCaliData(engine.vehicleInfo.getVin(),
                        engine.vehicleInfo.getVehicleId(), engine.deviceType,
                        queriedCaliData -> updateCaliIfChanged(caliData, queriedCaliData));
            }
        }

        /**
         * Static bridges into the private cache handlers for other code in this package.
         */
        static void cacheCaliIdsFor(DigitalKeyProtocolParseCallback callback, byte[] interfaceGroups, byte[] caliIdGroups) {
            callback.cacheCaliIds(interfaceGroups, caliIdGroups);
        }

        static void cacheCaliIdOnlyFor(DigitalKeyProtocolParseCallback callback, byte[] caliIdGroups) {
            callback.cacheCaliIdOnly(caliIdGroups);
        }

        /**
         * Stores the new interface and calibration ids, then refreshes so the car receives
         * calibration matching them.
         */
        private void cacheCaliIds(byte[] interfaceGroups, byte[] caliIdGroups) {
            CalibrationManager.getInstance()
                    .cacheCaliIDs(engine.vehicleInfo.getVin(), engine.deviceType, interfaceGroups, caliIdGroups);
            refreshCaliState();
        }

        /**
         * Passes null interface groups with the new calibration ids, then refreshes in the same
         * way.
         */
        private void cacheCaliIdOnly(byte[] caliIdGroups) {
            CalibrationManager.getInstance()
                    .cacheCaliIDs(engine.vehicleInfo.getVin(), engine.deviceType, null, caliIdGroups);
            refreshCaliState();
        }

        static void updateCaliIfChangedFor(DigitalKeyProtocolParseCallback parseCallback, String caliData,
                String cacheCali) {
            parseCallback.updateCaliIfChanged(caliData, cacheCali);
        }

        /**
         * cacheCali is the queried value and caliData the one just sent. A differing queried value
         * is resent with userKey false.
         */
        private void updateCaliIfChanged(String caliData, String cacheCali) {
            if (cacheCali == null || cacheCali.equals(caliData)) {
                // 查询到的校准数据为空或与本地相同,不处理
            } else {
                engine.sendCaliData(cacheCali, false);
            }
        }
    }

    /**
     * Queries calibration data and sends it. sendCaliData drops the send when the link is no
     * longer usable by the time the query returns.
     */
    public void syncInsensibleCali(boolean userKey) {
        CalibrationManager.getInstance().queryCaliData(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                caliData -> sendCaliDataInternal(userKey, caliData));
    }

    private void sendCaliDataInternal(boolean userKey, String caliData) {
        sendCaliData(caliData, userKey);
    }

    public static void sendCaliDataFor(DigitalKeyEngineImpl engine, boolean userKey, String caliData) {
        engine.sendCaliDataInternal(userKey, caliData);
    }

    /**
     * Packs calibration into a DigitalKeyFrame through its generic setters. success carries
     * userKey, vin the calibration string, timeout the interface id, retryCount the calibration
     * id, and finished the insensible flag. Event 5-2 is reported only when the channel builds
     * frames.
     */
    public void sendCaliData(@Nullable String caliData, boolean userKey) {
        if (isDisconnected()) {
            return;
        }
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " sendCaliData:" + caliData);
        DigitalKeyFrame param = new DigitalKeyFrame();
        param.setSuccess(userKey);
        param.setVin(caliData);
        param.setTimeout(CalibrationManager.getInstance().getCaliInterfaceID(vehicleInfo.getVin(), deviceType));
        param.setRetryCount(CalibrationManager.getInstance().getCaliID(vehicleInfo.getVin(), deviceType));
        param.setFinished(CalibrationManager.getInstance().getInsensible(vehicleInfo.getVin(), deviceType));
        List<byte[]> calibrationCommands = protocol.buildPositionFrames(param);
        if (calibrationCommands == null || calibrationCommands.size() <= 0) {
            return;
        }
        reportHiEvent("5-2", "0");
        sendQueue.sendData(calibrationCommands);

    }

    /**
     * Only code 1 with a parsed bean counts. Central lock status 0 is reported as 10-9 with result
     * 0, and any other status as 1.
     */
    public void reportLockStatus(int code, @Nullable byte[] status, VehicleStatusBean vehicleStatusBean) {
        if (code != 1 || vehicleStatusBean == null) {
            return;
        }
        if (vehicleStatusBean.getCentralLockStatus() == 0) {
            reportHiEvent("10-9", "0");
        } else {
            reportHiEvent("10-9", "1");
        }
    }
}
