/*
 * Drives a Bluetooth LE link from an activity: startConnect checks GPS and the Bluetooth switch,
 * then either connects to a bonded device whose name matches or starts an LE scan, with a
 * 30-second timeout either way. The link state lives in the BleGattManager from getBleState, which
 * startConnect and sendData both read and write. requestPermissions asks for the permissions the
 * platform version needs. Results reach the caller through the one-shot onConnectResult callback
 * in notifyConnectResult, and getSavedDeviceName reads a device name stored in MMKV per equipment
 * code.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.elvatra.qiankun.model.map.location.LocationClient;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.evteren.hwsdk.bluetooth.BluetoothAuthStatus;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

public final class BleConnector {
    /**
     * Holds the BleGattManager that getBleState returns; startConnect and sendData both work on
     * that object's fields.
     */
    public final SynchronizedLazy adapterHolder;
    public boolean connecting;
    /**
     * Holds the BluetoothQueryManager that getConnState returns, built by BleSessionProvider from
     * this connector.
     */
    public final SynchronizedLazy connectionHolder;
    public String deviceName;
    public final ActivityResultLauncher enableBluetoothLauncher;
    public final FragmentActivity hostActivity;
    public TwoArgFunction onConnectResult;
    public Function1 onConnected;
    public TwoArgFunction onDisconnect;
    public Function1 onFailed;
    public TwoArgFunction onScanResult;
    public TwoArgFunction onStateChange;
    public final ArrayList scanCallbacks;
    public final BleEventHandler scanCallback;
    /**
     * Set to Secondary at construction and again after every result reported by
     * notifyConnectResult.
     */
    public PriorityLevel scanFilter;
    public final ArrayList scanResults;
    public final ActivityResultLauncher settingsLauncher;
    public final SynchronizedLazy stateHolder;

    public BleConnector(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.hostActivity = activity;
        this.scanFilter = PriorityLevel.Secondary;
        // Both launchers are registered in the constructor because AndroidX accepts
        // registerForActivityResult only before the activity is started; this one hands its result
        // to ModeDispatcher(0).
        ActivityResultLauncher registerForActivityResult = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ModeDispatcher(0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "activity.registerForActi\u2026 ) { result ->\n\n        }");
        this.settingsLauncher = registerForActivityResult;
        // Receives the outcome of the system Bluetooth-enable request that startConnect launches,
        // through DispatchCallbacks(this, 1).
        ActivityResultLauncher registerForActivityResult2 = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallbacks(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "activity.registerForActi\u2026}\n            }\n        }");
        this.enableBluetoothLauncher = registerForActivityResult2;
        this.adapterHolder = LazyFactory.lazy(BleGattManagerProvider.INSTANCE);
        this.connectionHolder = LazyFactory.lazy(new BleSessionProvider(this));
        this.scanResults = new ArrayList();
        this.scanCallbacks = new ArrayList();
        this.stateHolder = LazyFactory.lazy(BleStateProvider.INSTANCE);
        this.scanCallback = new BleEventHandler(this);
    }

    public final BleGattManager getBleState() {
        return (BleGattManager) adapterHolder.getValue();
    }

    public final BluetoothQueryManager getConnState() {
        return (BluetoothQueryManager) connectionHolder.getValue();
    }

    /**
     * Logs the outcome, then hands it to onConnectResult and clears that field, so each registered
     * callback hears at most one result; with no callback set, only the log and the scanFilter
     * reset happen.
     */
    public final void notifyConnectResult(boolean isSuccess, BluetoothAuthStatus bluetoothAuthStatus) {
        String msg = "notifyWebConnectBleResult isSuccess:" + isSuccess + ",bluetoothAuthStatus:" + bluetoothAuthStatus;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (ChargeSdkConfig.logEnabled) {
            SafeCodeHelper safeCodeHelper = ChargeSdkConfig.logDelegate;
            String s = "[ChargeSDK] " + msg;
            safeCodeHelper.getClass();
            ChargeSdkLogger.debug(s);
        }
        TwoArgFunction brandCallback = this.onConnectResult;
        if (brandCallback != null) {
            brandCallback.invoke(Boolean.valueOf(isSuccess), bluetoothAuthStatus);
        }
        this.onConnectResult = null;
        this.scanFilter = PriorityLevel.Secondary;
    }

    /** Rethrows the failure of a finished equipment query; any other result passes. */
    public final void handleResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Does nothing unless the GATT state reports connected, and gives no error in that case. An
     * empty array is replaced by a payload that BleSecretUtil builds from the device name and the
     * bytes last written.
     */
    public final void sendData(byte[] data, long timeout) {
        if (getBleState().connected) {
            if (data.length == 0) {
                byte[] lastWritten = getBleState().lastWritten;
                data = BleSecretUtil.buildPayload(getBleState().name, lastWritten);
            }
            BleGattManager bleState = getBleState();
            bleState.getClass();
            // The outgoing payload is kept in lastReceived before the verify coroutine starts.
            bleState.lastReceived = data;
            // A separate copy is needed because data may be reassigned above, and a Java lambda
            // can capture only effectively final locals.
            byte[] payload = data;
            // Starts the key-verify coroutine on the main scope and passes timeout through
            // unchanged.
            CommonHelpers.launch(CommonHelpers.mainScope(), null, (Function2) (scope, continuation) -> BleKeyVerifyCoroutineKt.bleKeyVerifyCoroutine(timeout, this, payload, (Continuation) continuation), 3);
        }
    }

    /**
     * The order matters: location must be on first, then Bluetooth, then a bonded device is tried
     * before falling back to scanning. A missing adapter or LE scanner ends the call with no
     * result reported.
     */
    public final void startConnect() {
        Context context = this.hostActivity;
        // With the GPS provider off, the method opens location settings and reports BLE_SWITCH_OFF
        // as a failure before returning.
        if (!((LocationManager) context.getSystemService("location")).isProviderEnabled("gps")) {
            LocationClient.INSTANCE.openGps(this.hostActivity);
            notifyConnectResult(false, BluetoothAuthStatus.BLE_SWITCH_OFF);
            if (ChargeSdkConfig.logEnabled) {
                SafeCodeHelper safeCodeHelper = ChargeSdkConfig.logDelegate;
                String s = "[ChargeSDK] " + "未开启gps";
                safeCodeHelper.getClass();
                ChargeSdkLogger.debug(s);
            }
            return;
        }
        // With Bluetooth off, the method asks the system to enable it and returns; the outcome
        // arrives later through enableBluetoothLauncher's callback, not through
        // notifyConnectResult here.
        if (!getBleState().isBluetoothEnabled()) {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            this.enableBluetoothLauncher.launch(intent);
            return;
        }
        BleGattManager bleState = getBleState();
        BluetoothAdapter adapter = bleState.adapter;
        if (adapter != null) {
            adapter.getBondedDevices();
        }
        BluetoothAdapter bluetoothAdapter = bleState.adapter;
        ConnectingEvent connectingState = ConnectingEvent.INSTANCE;
        if (bluetoothAdapter != null) {
            Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
            if (bondedDevices != null) {
                // Takes the first bonded device whose name starts with bleState.name, compared
                // case-sensitively; devices with no name are skipped. For example, a stored name
                // ABC matches a bonded ABC-01 but not abc-01.
                Iterator<BluetoothDevice> it = bondedDevices.iterator();
                BluetoothDevice bluetoothDevice = null;
                while (it.hasNext()) {
                    BluetoothDevice candidate = it.next();
                    String name = candidate.getName();
                    if (name != null && StringsKt.startsWith(name, bleState.name, false)) {
                        bluetoothDevice = candidate;
                        break;
                    }
                }
                if (bluetoothDevice != null) {
                    // Any previous link is dropped first, then the 30000 ms timeout is armed and
                    // listeners get ConnectingEvent before connectGatt runs.
                    bleState.disconnect();
                    bleState.waitingResponse = true;
                    // The timer is created once and reused, and every attempt schedules another
                    // task on it.
                    if (bleState.retryTimer == null) {
                        bleState.retryTimer = new Timer();
                    }
                    Timer timer = bleState.retryTimer;
                    if (timer != null) {
                        timer.schedule(new BleTimeoutTask(bleState, 1), 30000L);
                    }
                    Function1 function12 = bleState.callback;
                    if (function12 != null) {
                        function12.invoke(connectingState);
                    }
                    // Passing autoConnect true lets the platform connect when the device becomes
                    // available instead of failing at once.
                    bluetoothDevice.connectGatt(AmapJsonParser.getAppContext(), true, new BleGattCallback(bleState));
                    return;
                }
            }
        }
        // No matching bonded device was found, so an LE scan runs instead, with the same
        // disconnect, timeout and ConnectingEvent steps as the bonded path.
        BluetoothAdapter bluetoothAdapter2 = bleState.adapter;
        if (bluetoothAdapter2 != null) {
            BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter2.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bleState.scanner = bluetoothLeScanner;
                bleState.disconnect();
                bleState.scanning = true;
                bluetoothLeScanner.startScan(bleState.scanCallback);
                if (bleState.retryTimer == null) {
                    bleState.retryTimer = new Timer();
                }
                Timer timer2 = bleState.retryTimer;
                if (timer2 != null) {
                    timer2.schedule(new BleTimeoutTask(bleState, 1), 30000L);
                }
                Function1 function13 = bleState.callback;
                if (function13 != null) {
                    function13.invoke(connectingState);
                }
            }
        }
    }

    /**
     * API 31 and up need the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions; older
     * releases need location permission for LE scans instead. PermissionX shows its reason prompt
     * through DispatchCallbacks(this, 10).
     */
    public final void requestPermissions(ValueSupplier3 sc) {
        ArrayList perms = new ArrayList();
        if (Build.VERSION.SDK_INT >= 31) {
            perms.add("android.permission.BLUETOOTH_SCAN");
            perms.add("android.permission.BLUETOOTH_CONNECT");
        } else {
            perms.add("android.permission.ACCESS_FINE_LOCATION");
            perms.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        PermissionBuilder b = PermissionX.init(this.hostActivity).permissions(perms);
        b.explainReasonCallback = new DispatchCallbacks(this, 10);
        SwitchingCallback resultHandler = new SwitchingCallback(13, sc, this);
        // The outcome goes to a SwitchingCallback that also holds sc, with new list copies of the
        // granted and denied permissions.
        b.request((allGranted, grantedList, deniedList) -> resultHandler.onResult2(new ArrayList(grantedList), new ArrayList(deniedList), allGranted));
    }

    /**
     * An empty eqCode falls back to UserConfig.currentEqCode, and a null current code gives no
     * suffix. For example, eqCode A1 reads the key ble_nameA1. Returns an empty string when
     * nothing is stored.
     */
    public static String getSavedDeviceName(String eqCode) {
        Intrinsics.checkNotNullParameter(eqCode, "eqCode");
        if (eqCode.length() == 0) {
            eqCode = UserConfig.currentEqCode;
        }
        String deviceName = "";
        String code = eqCode == null ? "" : eqCode;
        String key = "ble_name".concat(code);
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MmkvHolder.mmkv;
        // MmkvHolder.mmkv must be set before this call; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mmkv");
            throw null;
        }
        String saved = mmkv.decodeString(key, "");
        if (saved != null) {
            deviceName = saved;
        }
        String msg = "getDeviceBoundStatus deviceName -> ".concat(deviceName);
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (ChargeSdkConfig.logEnabled) {
            SafeCodeHelper safeCodeHelper = ChargeSdkConfig.logDelegate;
            String s = "[ChargeSDK] " + msg;
            safeCodeHelper.getClass();
            ChargeSdkLogger.debug(s);
        }
        return deviceName;
    }
}
