/*
 * Android service that keeps BLE links to a set of registered devices, each keyed by its uuid.
 * Clients bind through BLEBinder and call the public methods, which post connect, bond and
 * disconnect requests to the main looper. There handleDevice validates the device, stores it and
 * hands it to a per-device BLEAutoConnect. The public on… and notify… methods forward results to
 * the callback registered for that uuid. The device map is persisted as JSON in encrypted
 * preferences, reloaded in onCreate to rebuild connections, rebuilt again when Bluetooth turns
 * back on, and refreshed periodically by checkReconnect from a job broadcast.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import android.Manifest;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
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
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.connect.BLEAutoConnect;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.job.BLEJobSchedulerManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class BLEForegroundService extends Service {

    private static final String TAG = "BLEForegroundService";

    /**
     * Preference key holding the whole device map as JSON; sendAwakeBroadcast forwards the stored
     * string and destroyService deletes it.
     */
    private static final String SP_KEY_BLE_INFO = "ble_key_info_key";

    /**
     * Local binder; bound clients get this service instance and call its public methods
     * in-process.
     */
    private final BLEBinder binder = new BLEBinder();

    /**
     * Registered devices keyed by uuid; this is the set that is persisted and reconnected. It is
     * not final because loadDevices replaces it with the map parsed from storage.
     */
    private Map<String, BLEDeviceBean> deviceBeans = new HashMap<>();

    /**
     * One callback per uuid; a later setBLECallback for the same uuid replaces the earlier one.
     */
    private final Map<String, BLEForegroundServiceCallback.Callback> callbacks = new HashMap<>();

    /**
     * Connection object per uuid. With no entry, getConnectStatus reports 20 (disconnected) and
     * getBondStatus reports 30.
     */
    private final Map<String, BLEAutoConnect> autoConnects = new HashMap<>();

    /**
     * read rssi callback
     */
    private final Map<String, BLEForegroundServiceCallback.ReadRSSICallback> rssiCallbacks = new HashMap<>();

    /**
     * connect main handler
     */
    private Handler mainHandler;

    /**
     * reconnect counter
     */
    private int reconnectCounter = 0;

    private BluetoothStateListener stateListener;

    private BLEJobBroadcastReceiver jobReceiver;

    /**
     * start connecting or bonding the device
     *
     * @param deviceBean device message
     */
    private void handleDevice(@NonNull BLEDeviceBean deviceBean, boolean isBondAction) {
        // Missing required fields throw NullPointerException here, before anything is stored or
        // notified.
        Objects.requireNonNull(deviceBean);
        Objects.requireNonNull(deviceBean.getUuid());
        Objects.requireNonNull(deviceBean.getName());
        Objects.requireNonNull(deviceBean.getServiceUuid());
        Objects.requireNonNull(deviceBean.getWriteCharacteristicID());
        Objects.requireNonNull(deviceBean.getReadCharacteristicID());
        // A blank or malformed MAC address rejects the device without storing it. A bond request
        // then reports the current bond status instead of an error code; with no connection object
        // yet that is 30.
        if (TextUtils.isEmpty(deviceBean.getMacAddress()) || !BluetoothAdapter.checkBluetoothAddress(deviceBean.getMacAddress())) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " no macAddress");
            if (isBondAction) {
                notifyBondStatus(deviceBean.getUuid(), getBondStatus(deviceBean.getUuid()));
            } else {
                notifyConnectStatus(deviceBean.getUuid(), getConnectStatus(deviceBean.getUuid()),
                        BLEForegroundServiceCallback.Code.NO_MAC_ADDRESS);
            }
            return;
        }
        // The device is stored and persisted before the permission and adapter checks. A device
        // refused below is therefore still picked up later by onCreate and by the STATE_ON branch
        // of handleBluetoothState.
        deviceBeans.put(deviceBean.getUuid(), deviceBean);
        saveDevices();
        if (!hasBluetoothPermissions()) {
            if (isBondAction) {
                notifyBondStatus(deviceBean.getUuid(), getBondStatus(deviceBean.getUuid()));
            } else {
                notifyConnectStatus(deviceBean.getUuid(), getConnectStatus(deviceBean.getUuid()),
                        BLEForegroundServiceCallback.Code.NO_PERMISSION);
            }
            return;
        }
        // A non-SUCCESS adapter code (NOT_SUPPORT or BLUETOOTH_OFF) goes straight to the connect
        // callback, without the mapping done in onConnectStatus.
        int adapterState = checkBluetoothAdapter();
        if (adapterState != BLEForegroundServiceCallback.Code.SUCCESS) {
            if (isBondAction) {
                notifyBondStatus(deviceBean.getUuid(), getBondStatus(deviceBean.getUuid()));
            } else {
                notifyConnectStatus(deviceBean.getUuid(), getConnectStatus(deviceBean.getUuid()), adapterState);
            }
            return;
        }
        startAutoConnect(deviceBean, isBondAction);
    }

    private boolean hasBluetoothPermissions() {
        // API 31 and later need the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions.
        // Earlier levels need the legacy Bluetooth permissions plus both location permissions.
        // Checking stops at the first missing one, which is the only one logged.
        if (Build.VERSION.SDK_INT < 31) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need BLUETOOTH to connect");
                return false;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need BLUETOOTH_ADMIN to pair");
                return false;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need ACCESS_COARSE_LOCATION to connect");
                return false;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need ACCESS_FINE_LOCATION to connect");
                return false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need BLUETOOTH_CONNECT to connect");
                return false;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need BLUETOOTH_SCAN to pair");
                return false;
            }
        }
        return true;
    }

    private void loadDevices() {
        String json = EncryptedSharedPrefsHelper.getString(SP_KEY_BLE_INFO, "");
        // With nothing stored, the empty map from the field initializer stays; otherwise the
        // parsed map replaces it wholesale.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, BLEDeviceBean>>() {
            }.getType();
            deviceBeans = gson.fromJson(json, type);
        }
    }

    private void saveDevices() {
        // Writes the full map every time, so each add or remove re-serializes everything. An empty
        // map is written as "{}" rather than removing the key.
        Gson gson = new Gson();
        String json = gson.toJson(deviceBeans);
        EncryptedSharedPrefsHelper.putString(SP_KEY_BLE_INFO, json);
    }

    private void startAutoConnect(BLEDeviceBean deviceBean, boolean isBondAction) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " start auto connect, name:" +
                deviceBean.getName() + ", mac:" + DesensitizeUtil.desensitizeStr(deviceBean.getMacAddress()));
        DKLog.sub(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " 开始自动连接，name：" +
                deviceBean.getName() + "，mac：" + DesensitizeUtil.desensitizeStr(deviceBean.getMacAddress()));
        // Reuses an existing connection object for the uuid, so repeated connect or bond calls
        // create no duplicates. That object keeps the bean it was created with, even when a newer
        // bean has just been saved.
        BLEAutoConnect autoConnect = autoConnects.get(deviceBean.getUuid());
        if (autoConnect == null) {
            autoConnect = new BLEAutoConnect(this, deviceBean, new ConnectCallback(this, deviceBean.getUuid()));
            autoConnects.put(deviceBean.getUuid(), autoConnect);
        }
        if (isBondAction) {
            autoConnect.createBond();
        } else {
            autoConnect.connectGatt();
        }
    }

    private int checkBluetoothAdapter() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        // Returns NOT_SUPPORT (10102) when the manager or adapter is null, BLUETOOTH_OFF (10103)
        // when the adapter is disabled, else SUCCESS (0). The null check must come first because
        // isEnabled needs an adapter.
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            DKLog.e(TAG, "bluetooth manager or adapter is null");
            return BLEForegroundServiceCallback.Code.NOT_SUPPORT;
        }
        if (!bluetoothManager.getAdapter().isEnabled()) {
            DKLog.e(TAG, "BluetoothAdapter is not enabled");
            return BLEForegroundServiceCallback.Code.BLUETOOTH_OFF;
        }
        return BLEForegroundServiceCallback.Code.SUCCESS;
    }

    private void sendAwakeBroadcast(String action) {
        Intent awakeIntent = new Intent();
        // Explicit component in this app's own package, so the broadcast carrying the action name
        // and the stored device JSON goes to that one receiver.
        awakeIntent.setComponent(new ComponentName(getPackageName(),
                "com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.AwakeBroadcastReceiver"));
        awakeIntent.putExtra("awakeAction", action);
        awakeIntent.putExtra("device", EncryptedSharedPrefsHelper.getString(SP_KEY_BLE_INFO, ""));
        sendBroadcast(awakeIntent);
    }

    /**
     * These static helpers are what the posted main-thread runnables call; they only forward to
     * the private operations.
     */
    public static void postDisAutoConnect(BLEForegroundService service, String uuid) {
        service.stopAutoConnect(uuid);
    }

    public static void postDisconnect(BLEForegroundService service, String uuid) {
        service.stopConnection(uuid);
    }

    public static void postCreateBond(BLEForegroundService service, BLEDeviceBean deviceBean) {
        service.startBond(deviceBean);
    }

    public static void postConnect(BLEForegroundService service, BLEDeviceBean deviceBean) {
        service.startConnect(deviceBean);
    }

    /**
     * disconnect the device
     *
     * @param uuid device uuid
     */
    private void stopConnection(String uuid) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(uuid) + " disConnect");
        DKLog.sub(TAG, DesensitizeUtil.desensitizeStr(uuid) + " 断开连接");
        // Drops only the current link: the device stays registered and its connection object is
        // kept, unlike in stopAutoConnect.
        BLEAutoConnect autoConnect = autoConnects.get(uuid);
        if (autoConnect != null) {
            autoConnect.disconnect();
        }
    }

    /**
     * stop device auto connect
     *
     * @param uuid uuid
     */
    private void stopAutoConnect(String uuid) {
        // Unknown uuids are ignored, and no disconnect is reported for them.
        BLEDeviceBean deviceBean = deviceBeans.get(uuid);
        if (deviceBean == null) {
            return;
        }
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " disAutoConnect");
        DKLog.sub(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " 断开自动连接，name：" +
                deviceBean.getName() + "，vin：" + deviceBean.getUuid());
        // 20: disconnected
        boolean needNotifyDisconnect = getConnectStatus(deviceBean.getUuid()) != 20;

        // The status must be read before removal; afterwards getConnectStatus falls back to 20 and
        // the disconnect report would never be sent.
        BLEAutoConnect autoConnect = autoConnects.remove(deviceBean.getUuid());
        if (autoConnect != null) {
            autoConnect.destroy();
        }

        // Removing and persisting the bean keeps onCreate and STATE_ON handling from bringing this
        // device back.
        deviceBeans.remove(deviceBean.getUuid());
        saveDevices();

        if (needNotifyDisconnect) {
            // Sent through onConnectStatus with errCode 0, which passes unchanged as SUCCESS and
            // also resets reconnectCounter.
            onConnectStatus(deviceBean.getUuid(), 20, 0);
        }
    }

    /**
     * connect the device
     *
     * @param deviceBean device message
     */
    private void startConnect(BLEDeviceBean deviceBean) {
        handleDevice(deviceBean, false);
    }

    /**
     * bond the device
     *
     * @param deviceBean device message
     */
    private void startBond(BLEDeviceBean deviceBean) {
        handleDevice(deviceBean, true);
    }

    public void disConnect(@NonNull String uuid) {
        Objects.requireNonNull(uuid);
        // Public entry points only validate and post; the work runs later on the main looper, so
        // returning here does not mean the request has finished.
        mainHandler.post(() -> postDisconnect(this, uuid));
    }

    public void disAutoConnect(@NonNull String uuid) {
        Objects.requireNonNull(uuid);
        mainHandler.post(() -> postDisAutoConnect(this, uuid));
    }

    public void connectDevice(@NonNull BLEDeviceBean bleDeviceBean) {
        // Field checks happen later in handleDevice on the main thread, so a bean with missing
        // fields throws there rather than to this caller.
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " connectDevice");
        mainHandler.post(() -> postConnect(this, bleDeviceBean));
    }

    public void createBond(@NonNull BLEDeviceBean bleDeviceBean) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " createBond");
        mainHandler.post(() -> postCreateBond(this, bleDeviceBean));
    }

    public void setBLECallback(@NonNull String uuid, @Nullable BLEForegroundServiceCallback.Callback callback) {
        Objects.requireNonNull(uuid);
        // A null callback is ignored, so it cannot clear a registration; any earlier callback for
        // that uuid stays in place.
        if (callback != null) {
            callbacks.put(uuid, callback);
        }
    }

    private void notifyConnectStatus(String uuid, int connectState, int errCode) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(uuid) + " ble connect status:" + connectState + " code:" + errCode);
        // With no callback registered for the uuid, the report is dropped and nothing is kept for
        // a later registration.
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.connectStatus(uuid, connectState, errCode);
        }
    }

    private void notifyBondStatus(String uuid, int bondState) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(uuid) + " ble bond status:" + bondState);
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.bondStatus(uuid, bondState);
        }
    }

    public int getConnectStatus(@NonNull String uuid) {
        Objects.requireNonNull(uuid);
        BLEAutoConnect autoConnect = autoConnects.get(uuid);
        if (autoConnect != null) {
            return autoConnect.getConnectStatus();
        }
        // No connection object counts as disconnected (20), for example for unknown uuids or after
        // Bluetooth was switched off.
        return 20;
    }

    public int getBondStatus(@NonNull String uuid) {
        Objects.requireNonNull(uuid);
        BLEAutoConnect autoConnect = autoConnects.get(uuid);
        if (autoConnect != null) {
            return autoConnect.getBondStatus();
        }
        // 30 is returned whenever no connection object exists for the uuid.
        return 30;
    }

    public boolean sendData(@NonNull String uuid, @NonNull byte[] data, boolean needResponse) {
        Objects.requireNonNull(uuid);
        Objects.requireNonNull(data);
        // Only registered devices can send. False covers an unknown uuid, a not-connected status,
        // empty data and a missing connection object alike.
        BLEDeviceBean deviceBean = deviceBeans.get(uuid);
        if (deviceBean == null) {
            return false;
        }
        // Status 20 or 21 refuses the send; any other status lets the data through to the
        // connection object.
        if (getConnectStatus(deviceBean.getUuid()) == 20
                || getConnectStatus(deviceBean.getUuid()) == 21) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " is not connected, can not send data");
            return false;
        }
        if (data.length == 0) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " send data length is 0");
            return false;
        }

        BLEAutoConnect autoConnect = autoConnects.get(deviceBean.getUuid());
        if (autoConnect == null) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " connect is null");
            return false;
        }

        // Runs on the caller's thread, not through mainHandler as connect requests and RSSI reads
        // do.
        return autoConnect.sendData(data, needResponse);
    }

    public void closeNotification(@NonNull BLEDeviceBean bleDeviceBean) {
        Objects.requireNonNull(bleDeviceBean);
        Objects.requireNonNull(bleDeviceBean.getUuid());
        // Notification display is delegated to the shared BLENotificationManager, which onCreate
        // points at this service.
        BLENotificationManager.getInstance().cancelNotification(bleDeviceBean);
    }

    public void refreshNotification(@NonNull BLEDeviceBean bleDeviceBean, @Nullable String buttonName) {
        Objects.requireNonNull(bleDeviceBean);
        Objects.requireNonNull(bleDeviceBean.getUuid());
        BLENotificationManager.getInstance().notifyNotification(bleDeviceBean, buttonName);
    }

    public void notifyCharacteristicChanged(String uuid, byte[] data) {
        // These notify methods are one-way forwards to the uuid's callback; with no callback, the
        // data is dropped.
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.onCharacteristicChanged(uuid, data);
        }
    }

    public void notifyCharacteristicWrite(String uuid, int errCode) {
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.onCharacteristicWrite(uuid, errCode);
        }
    }

    public void notifyMtuChanged(String uuid, int mtu) {
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.onMtuChanged(uuid, mtu);
        }
    }

    public void readRemoteRssi(@NonNull String uuid, @Nullable BLEForegroundServiceCallback.ReadRSSICallback rssiCallback) {
        Objects.requireNonNull(uuid);
        BLEDeviceBean deviceBean = deviceBeans.get(uuid);
        if (deviceBean == null) {
            return;
        }
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " readRemoteRssi");
        if (getConnectStatus(deviceBean.getUuid()) == 20
                || getConnectStatus(deviceBean.getUuid()) == 21) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " is not connected, can not read rssi");
            return;
        }
        // The callback is stored only after the connection check passes. notifyRssi removes it, so
        // each callback gets at most one value, and a second read before the answer replaces the
        // pending callback.
        if (rssiCallback != null) {
            rssiCallbacks.put(deviceBean.getUuid(), rssiCallback);
        }

        BLEAutoConnect autoConnect = autoConnects.get(deviceBean.getUuid());
        if (autoConnect == null) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " no connect");
            return;
        }

        // The read itself is posted to the main looper; the value arrives later through
        // notifyRssi.
        mainHandler.post(() -> autoConnect.readRemoteRssi());
    }

    public void notifyRssi(String uuid, int rssi) {
        // Using remove rather than get makes the callback one-shot.
        BLEForegroundServiceCallback.ReadRSSICallback rssiCallback = rssiCallbacks.remove(uuid);
        if (rssiCallback != null) {
            rssiCallback.onReadRemoteRssi(uuid, rssi);
        }
    }

    public void handleBluetoothState(int state) {
        // Every registered callback hears the raw adapter state first, before connections are torn
        // down or rebuilt.
        Set<Map.Entry<String, BLEForegroundServiceCallback.Callback>> set = callbacks.entrySet();
        for (Map.Entry<String, BLEForegroundServiceCallback.Callback> entry : set) {
            BLEForegroundServiceCallback.Callback callback = entry.getValue();
            if (callback != null) {
                callback.onBluetoothStateChanged(state);
            }
        }

        // When the adapter is off or turning off, each device not yet at 20 gets a status 20
        // report, then every connection object is destroyed and dropped.
        if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
            reconnectCounter = -999999; // -999999, means not need to retry connect.
            Set<Map.Entry<String, BLEAutoConnect>> autoSet = autoConnects.entrySet();
            for (Map.Entry<String, BLEAutoConnect> entry : autoSet) {
                if (entry.getValue() != null) {
                    if (entry.getValue().getConnectStatus() != 20) {
                        onConnectStatus(entry.getKey(), 20, 0);
                    }
                    entry.getValue().destroy();
                }
            }
            // Devices stay in deviceBeans; STATE_ON below creates their connections again.
            autoConnects.clear();
            return;
        }

        if (state == BluetoothAdapter.STATE_ON) {
            reconnectCounter = 0; // 0, means can retry connect, after bluetooth state on
            // Connections are rebuilt only with permissions and an enabled adapter; otherwise
            // devices wait for a later STATE_ON, a restart or a new connect request.
            if (hasBluetoothPermissions() && checkBluetoothAdapter() == BLEForegroundServiceCallback.Code.SUCCESS) {
                // Recreate the connections of the registered devices, as onCreate does.
                for (BLEDeviceBean bleDeviceBean : deviceBeans.values()) {
                    // Uuids that already have a connection object keep it; only missing ones are
                    // created.
                    if (bleDeviceBean == null || autoConnects.containsKey(bleDeviceBean.getUuid())) {
                        continue;
                    }
                    autoConnects.put(bleDeviceBean.getUuid(), new BLEAutoConnect(this, bleDeviceBean,
                            new ConnectCallback(this, bleDeviceBean.getUuid())));
                }
            }
        }
    }

    public void checkReconnect() {
        // Acts on every eighth call only. Starting from 0, calls one to seven only count; the
        // eighth resets the counter to 0 and continues. Any status 20 report through
        // onConnectStatus and each STATE_ON also reset the count to 0.
        reconnectCounter++;
        if (reconnectCounter < 8) {
            return;
        }
        reconnectCounter = 0;
        DKLog.i(TAG, "will destroy and create new ble connect");
        if (!hasBluetoothPermissions()) {
            return;
        }
        int status = checkBluetoothAdapter();
        if (status != BLEForegroundServiceCallback.Code.SUCCESS) {
            return;
        }
        // recreate the connection of every disconnected device
        Set<Map.Entry<String, BLEAutoConnect>> autoSet = autoConnects.entrySet();
        for (Map.Entry<String, BLEAutoConnect> entry : autoSet) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            // Only devices currently at 20 are rebuilt; connected or in-progress links are left
            // alone.
            if (entry.getValue().getConnectStatus() != 20) {
                continue;
            }

            BLEAutoConnect autoConnect = autoConnects.get(entry.getKey());
            if (autoConnect != null) {
                autoConnect.destroy();
            }

            BLEDeviceBean deviceBean = deviceBeans.get(entry.getKey());
            // A device still registered gets a fresh connection object under the same key; a uuid
            // no longer in deviceBeans loses its entry.
            if (deviceBean != null && deviceBean.getUuid() != null && deviceBean.getUuid().equals(entry.getKey())) {
                autoConnect = new BLEAutoConnect(this, deviceBean, new ConnectCallback(this, deviceBean.getUuid()));
                autoConnects.replace(deviceBean.getUuid(), autoConnect);
            } else {
                autoConnects.remove(entry.getKey());
            }
        }
    }

    public void onBondStatus(String uuid, int status) {
        notifyBondStatus(uuid, status);
    }

    /**
     * maps the raw connect error code to a service code and notifies the callback
     */
    public void onConnectStatus(String uuid, int status, int errCode) {
        // Mapping examples: 255 or 10202 become CONNECT_TIME_OUT (10106); 10300 becomes
        // CONNECT_FAIL (10105); 133 or 0 pass through unchanged.
        int code;
        switch (errCode) {
            case 255:
            case 10202:
                code = BLEForegroundServiceCallback.Code.CONNECT_TIME_OUT;
                break;
            default:
                if (errCode > 10000) {
                    code = BLEForegroundServiceCallback.Code.CONNECT_FAIL; // connect fail
                } else {
                    code = errCode;
                }
                break;
        }
        notifyConnectStatus(uuid, status, code);

        // A disconnect report restarts the checkReconnect count, so the eight-call wait begins
        // again from here.
        if (status == 20) {
            reconnectCounter = 0;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The same binder instance serves every client.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DKLog.i(TAG, "onCreate");
        DKLog.sub(TAG, "蓝牙钥匙服务启动");
        // Created before anything else, because every public request posts to this handler.
        mainHandler = new Handler(Looper.getMainLooper());
        // The device map must be loaded before the connection setup below, which iterates it.
        loadDevices();
        sendAwakeBroadcast("onCreate");
        BLENotificationManager.getInstance().setService(this);
        BLENotificationManager.getInstance().showDefaultNotification();
        // Runs only with permissions and an enabled adapter; otherwise no connection objects exist
        // until Bluetooth turns on or a connect request arrives.
        if (hasBluetoothPermissions() && checkBluetoothAdapter() == BLEForegroundServiceCallback.Code.SUCCESS) {
            for (BLEDeviceBean bleDeviceBean : deviceBeans.values()) {
                if (bleDeviceBean == null) {
                    continue;
                }
                BLEAutoConnect autoConnect = new BLEAutoConnect(this, bleDeviceBean,
                        new ConnectCallback(this, bleDeviceBean.getUuid()));
                autoConnects.put(bleDeviceBean.getUuid(), autoConnect);
            }
        }

        for (BLEDeviceBean value : deviceBeans.values()) {
            if (value == null) {
                continue;
            }
            // One analytics event per stored device, keyed by the "vin" entry of its extras.
            reportHiEvent(value.getExtra().get("vin"), "10-1", "0");
        }

        BLEJobSchedulerManager.startJob(this);
        stateListener = new BluetoothStateListener(this);
        BluetoothStateManager.getInstance().registerBluetoothStateChanged(stateListener);
        // Each broadcast with the job-start action reaches this receiver, which calls
        // checkReconnect.
        jobReceiver = new BLEJobBroadcastReceiver(this);
        LiveDataBus.getInstance().observeReceiver(this, jobReceiver,
                new IntentFilter("com.huawei.business.digitalkeyx.digitalkeyx.ble.job.ACTION_JOB_START"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DKLog.i(TAG, "onStartCommand " + intent);
        // After a sticky restart the intent can be null, so a fixed action name is sent instead.
        if (intent != null) {
            sendAwakeBroadcast(intent.getAction());
        } else {
            sendAwakeBroadcast("onStartCommand");
        }
        // START_STICKY asks the system to recreate the service after it is killed, which reruns
        // onCreate and reloads the stored devices.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DKLog.i(TAG, "onDestroy");
        DKLog.sub(TAG, "蓝牙钥匙服务销毁");

        // Callbacks are cleared first, so nothing triggered by the teardown below reaches a
        // client.
        callbacks.clear();
        rssiCallbacks.clear();

        if (jobReceiver != null) {
            LiveDataBus.getInstance().removeReceiver(jobReceiver);
        }

        BluetoothStateManager.getInstance().unRegisterBluetoothStateChanged(stateListener);
        Set<Map.Entry<String, BLEAutoConnect>> autoSet = autoConnects.entrySet();
        for (Map.Entry<String, BLEAutoConnect> autoConnect : autoSet) {
            if (autoConnect.getValue() != null) {
                autoConnect.getValue().destroy();
            }
        }
        autoConnects.clear();
        // Only the in-memory map is cleared; the stored JSON remains, so a restart reconnects the
        // same devices unless destroyService deleted it.
        deviceBeans.clear();
        BLENotificationManager.getInstance().destroy();
        stopForeground(true);
    }

    public static void destroyService() {
        DKLog.i(TAG, "destroy");
        // Stops the job and deletes the stored devices before stopping the service, so neither a
        // job run nor a restart brings the devices back.
        BLEJobSchedulerManager.stopJob(Utils.getApp());
        EncryptedSharedPrefsHelper.remove(SP_KEY_BLE_INFO);
        try {
            if (Utils.getApp() != null) {
                Intent intent2 = new Intent(Utils.getApp().getApplicationContext(), BLEForegroundService.class);
                Utils.getApp().getApplicationContext().stopService(intent2);
            }
        } catch (SecurityException | IllegalStateException e) {
            // A failure to stop the service is only logged; the stored devices are already gone by
            // then.
            DKLog.e(TAG, "stop service " + e);
        }
    }

    public class BLEBinder extends Binder {
        /**
         * Returns the outer service instance, giving bound clients direct calls into it.
         */
        public BLEForegroundService getService() {
            return BLEForegroundService.this;
        }
    }

    private void reportHiEvent(String vin, String eventId, String res) {
        // Builds one event with the given id and result and hands it to the shared reporting
        // manager under the given vin.
        HiEventReportBean.HiEventDataBean eventDataBean = new HiEventReportBean.HiEventDataBean();
        eventDataBean.setDkeyEventId(eventId);
        eventDataBean.setDkeyEventResult(res);
        HiEventReportManager.getInstance().addAnalysisEvent(vin, eventDataBean);
    }
}
