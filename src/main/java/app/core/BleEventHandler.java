/*
 * Turns BLE events from the connector into state changes and one-shot callbacks on that connector.
 * Events arriving through invoke are handled on the host activity's UI thread. When services are
 * discovered, a queue of candidate secrets is built in connector.scanCallbacks and its head is
 * sent. Each verify-failure result sends the next candidate until the queue is empty, and a
 * success stores the accepted secret in MMKV. Bind, unbind and instant-charge events call the
 * matching callback field on the connector and then set it to null, so a callback fires at most
 * once per assignment.
 */
package app.core;

import androidx.lifecycle.LifecycleOwnerKt;

import com.evteren.hwsdk.bluetooth.BluetoothAuthStatus;
import com.evteren.hwsdk.model.BleBoundInfo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Function1 that holds the connector. invoke(ActionBase) hands the event to handleEvent on the
 * host activity's UI thread, so the connector's fields and callbacks are read and written there.
 */
public final class BleEventHandler extends Lambda implements Function1 {
    final BleConnector connector;

    public final void invoke(ActionBase event) {
        Intrinsics.checkNotNullParameter(event, "event");
        event.toString();
        // runOnUiThread runs the handler at once if the caller is already on the UI thread, and
        // otherwise posts it to the main queue.
        connector.hostActivity.runOnUiThread(() -> handleEvent(event, connector));
    }

    @Override
    public Object invoke(Object o) {
        // Overload for callers that only see the erased Function1 signature; it casts to
        // ActionBase, so a value of any other type throws ClassCastException.
        invoke((ActionBase) o);
        return Unit.INSTANCE;
    }

    public BleEventHandler(BleConnector bleConnector) {
        super(1);
        connector = bleConnector;
    }

    /**
     * Static entry point used by the UI-thread lambda in invoke; it delegates straight to
     * handleEventBody.
     */
    public static void handleEvent(ActionBase event, BleConnector connector) {
        handleEventBody(event, connector);
    }

    /**
     * Tests the event against each known type in turn and returns after the first match. An event
     * of any other type falls through and does nothing.
     */
    private static final void handleEventBody(ActionBase event, BleConnector connector) {
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(connector, "this$0");

        boolean isDiscoverEvent = event instanceof DefaultSingleton;
        // Set only in the bound-device-list branch, where it records whether the saved device name
        // is in the list.
        boolean isBound = false;
        if (isDiscoverEvent) {
            if (ChargeSdkConfig.logEnabled) {
                String str = "连接上设备BleDiscoverServiceEvent";
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat(str));
            }
            // Only whether the secret is set is logged, never its value
            String str2 = "UserConfig.blueToothSecret = " + (UserConfig.blueToothSecret != null ? "******" : null);

            Intrinsics.checkNotNullParameter(str2, "msg");
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                Object[] objArr = {"[ChargeSDK] ".concat(str2)};
                ChargeSdkLogger.write(6, ChargeSdkLogger.tagHolder.tag(), objArr);
            }
            byte[] bArr = connector.getBleState().baseSecret;
            // The derived candidate is computed from the device address together with the base
            // secret.
            byte[] bArr2 = BleSecretUtil.buildSecret(connector.getBleState().address, bArr);

            byte[] bArr3 = connector.getBleState().baseSecret;
            // The queue is emptied first so candidates left over from an earlier discovery are not
            // mixed into this round.
            connector.scanCallbacks.clear();
            String str3 = UserConfig.blueToothSecret;
            // The user secret is decoded from hex and queued only when it is non-empty. With it
            // the queue holds three candidates, and without it two.
            if (str3 != null && str3.length() != 0) {
                BleSecretUtil bleSecretUtil = BleSecretUtil.getInstance();
                String str4 = UserConfig.blueToothSecret;
                bleSecretUtil.getClass();
                byte[] bArrHexToBytes = BleSecretUtil.hexToBytes(str4);
                connector.scanCallbacks.add(bArrHexToBytes);
            }
            // Candidate secrets are tried in order: user secret, derived secret, base secret
            connector.scanCallbacks.add(bArr2);
            connector.scanCallbacks.add(bArr3);
            ArrayList arrayList = connector.scanCallbacks;
            Intrinsics.checkNotNullParameter(arrayList, "<this>");
            // Takes the head of the queue. The first try passes 800L as sendData's second
            // argument, while retries after a failure pass 0L.
            byte[] bArr4 = (byte[]) (!arrayList.isEmpty() ? arrayList.remove(0) : null);
            if (bArr4 != null) {
                connector.sendData(bArr4, 800L);
                return;
            }
            return;
        }
        if (event instanceof BleSecretVerifyEvent) {
            String str5 = ((BleSecretVerifyEvent) event).value;
            String str6 = "密钥校验结果回调 -> " + str5;
            Intrinsics.checkNotNullParameter(str6, "msg");
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat(str6));
            }
            // The switch uses each string's hash code and then equals. 49, 50 and 51 are the hash
            // codes of "1", "2" and "3", and any other result does nothing.
            switch (str5.hashCode()) {
                case 49:
                    if (str5.equals("1")) {
                        if (ChargeSdkConfig.logEnabled) {
                            ChargeSdkConfig.logDelegate.getClass();
                            ChargeSdkLogger.log("[ChargeSDK] ".concat("BLE_SECRET_VERIFY_SUCCESS"));
                        }
                        // After a success the remaining candidates are dropped, so a later "2"
                        // result finds an empty queue and reports BLE_VERIFY_FAIL.
                        connector.scanCallbacks.clear();
                        String str7 = connector.getBleState().address;
                        BleSecretUtil bleSecretUtil = BleSecretUtil.getInstance();
                        byte[] secretBytes = connector.getBleState().lastReceived;
                        bleSecretUtil.getClass();

                        // Hex-encodes lastReceived as two lowercase digits per byte. The mask
                        // keeps negative bytes in 0..255, so {0x0A, (byte) 0xFF} gives "0aff".
                        StringBuilder sb = new StringBuilder();
                        for (byte b : secretBytes) {
                            String hexString = Integer.toHexString(b & 255);
                            if (hexString.length() == 1) {
                                hexString = "0".concat(hexString);
                            }
                            sb.append(hexString);
                        }
                        String string = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "getInstance().byte2HexSt…etoothManager.ble_secret)");
                        // The key is "secret" followed by the device address, so each address
                        // keeps its own stored secret.
                        String key = "secret" + str7;
                        Intrinsics.checkNotNullParameter(key, "key");
                        MMKV mmkv = MmkvHolder.mmkv;
                        // MmkvHolder.mmkv must be set before any verify result arrives; otherwise
                        // UninitializedPropertyAccessException is thrown and nothing is stored.
                        if (mmkv == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                            throw null;
                        }
                        mmkv.encode(key, string);
                        // A verified secret still reports BLE_CONNECT_FAIL when the link is no
                        // longer connected. Otherwise the delayed refresh runs on the IO
                        // dispatcher with a new Job and the shared error handler.
                        if (connector.getBleState().connected) {
                            CompletableJob jC = JobKt.Job(null);
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ChargeSdkUtils.plus(Dispatchers.getIO(), jC).plus(CoroutineErrorHandlers.errorHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (Function2) (scope, continuation) -> DelayedRefreshCoroutineKt.延时刷新(connector, (Continuation) continuation));
                        } else {
                            connector.notifyConnectResult(false, BluetoothAuthStatus.BLE_CONNECT_FAIL);
                        }
                    }
                    break;
                case 50:
                    if (str5.equals("2")) {
                        // Logs how many candidates are still queued before the next one is taken.
                        String str8 = "BLE_SECRET_VERIFY_FAIL -> " + connector.scanCallbacks.size();

                        Intrinsics.checkNotNullParameter(str8, "msg");
                        if (ChargeSdkConfig.logEnabled) {
                            ChargeSdkConfig.logDelegate.getClass();
                            ChargeSdkLogger.log("[ChargeSDK] ".concat(str8));
                        }
                        ArrayList arrayList2 = connector.scanCallbacks;
                        Intrinsics.checkNotNullParameter(arrayList2, "<this>");
                        // Sends the next candidate, or reports BLE_VERIFY_FAIL when none remain.
                        // With all three candidates queued, the discovery sends the first, two
                        // failures send the other two, and a third failure reports
                        // BLE_VERIFY_FAIL.
                        byte[] bArr5 = (byte[]) (!arrayList2.isEmpty() ? arrayList2.remove(0) : null);
                        if (bArr5 != null) {
                            connector.sendData(bArr5, 0L);
                            return;
                        } else {
                            connector.notifyConnectResult(false, BluetoothAuthStatus.BLE_VERIFY_FAIL);
                            return;
                        }
                    }
                    break;
                case 51:
                    if (str5.equals("3")) {
                        if (ChargeSdkConfig.logEnabled) {
                            ChargeSdkConfig.logDelegate.getClass();
                            ChargeSdkLogger.log("[ChargeSDK] ".concat("BLE_SECRET_VERIFY_FAIL_OVERFLOW"));
                        }
                        // Result "3" reports BLE_OUT_OF_LIMIT at once and leaves the candidate
                        // queue as it is.
                        connector.notifyConnectResult(false, BluetoothAuthStatus.BLE_OUT_OF_LIMIT);
                    }
                    break;
            }
            return;
        }
        if (event instanceof ConnectTimeoutEvent) {
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat("蓝牙连接超时"));
            }
            // The failure is reported before the BLE state is disconnected.
            connector.notifyConnectResult(false, BluetoothAuthStatus.BLE_CONNECT_FAIL);
            connector.getBleState().disconnect();
            return;
        }
        if (event instanceof InstantChargeStatusEvent) {
            boolean z3 = ((InstantChargeStatusEvent) event).value;

            String str9 = "即插即充状态更新：" + z3;
            Intrinsics.checkNotNullParameter(str9, "msg");
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat(str9));
            }
            // onConnected receives the instant-charge state and is then cleared. Only a true state
            // goes on to query bonded devices.
            Function1 function1 = connector.onConnected;
            if (function1 != null) {
                function1.invoke(Boolean.valueOf(z3));
            }
            connector.onConnected = null;
            if (z3) {
                BluetoothQueryManager connState = connector.getConnState();
                connState.queryBondedDevices();
                return;
            }
            return;
        }
        if (event instanceof BoundDeviceListEvent) {
            BoundDeviceListEvent boundDeviceListEvent = (BoundDeviceListEvent) event;

            String str10 = "已绑定蓝牙设备列表：" + boundDeviceListEvent.value;
            Intrinsics.checkNotNullParameter(str10, "msg");
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat(str10));
            }
            // scanResults is replaced by the reported list, and onFailed is handed that same list
            // and then cleared.
            connector.scanResults.clear();
            connector.scanResults.addAll(boundDeviceListEvent.value);
            Function1 function12 = connector.onFailed;
            if (function12 != null) {
                function12.invoke(boundDeviceListEvent.value);
            }
            connector.onFailed = null;
            // Only the Primary scan filter starts the connect coroutine, which is told whether any
            // listed device has the name saved for the current device.
            if (Intrinsics.areEqual(connector.scanFilter, PriorityLevel.Primary)) {
                String str11 = connector.getBleState().name;
                String saved = BleConnector.getSavedDeviceName(str11);

                ArrayList arrayList3 = connector.scanResults;
                // The Collection test is always true for an ArrayList, so an empty list skips the
                // search and leaves isBound false.
                boolean z6 = arrayList3 instanceof Collection;
                if (!z6 || !arrayList3.isEmpty()) {
                    Iterator it = arrayList3.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual(((BleBoundInfo) it.next()).getDeviceName(), saved)) {
                            isBound = true;
                            break;
                        }
                    }
                }

                // The result is copied into a fresh local so the coroutine lambda can capture it.
                boolean hasBound = isBound;
                // The coroutine runs in the host activity's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(connector.hostActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (scope, continuation) -> BluetoothConnectCoroutineKt.bluetoothConnectCoroutine(connector, hasBound, (Continuation) continuation));
                return;
            }
            return;
        }
        if (event instanceof BindSuccessEvent) {
            String str12 = "绑定当前设备成功：" + connector.deviceName;
            Intrinsics.checkNotNullParameter(str12, "msg");
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat(str12));
            }
            // When the device name is empty, UserConfig.currentEqCode is used, and "" if that is
            // null. For example, an empty name with currentEqCode "X1" gives the key "ble_nameX1".
            String str13 = connector.getBleState().name;
            String boundName = connector.deviceName;
            Intrinsics.checkNotNullParameter(str13, "eqCode");
            if (str13.length() == 0) {
                str13 = UserConfig.currentEqCode;
            }
            String eqCode = str13 == null ? "" : str13;
            String nameKey = "ble_name".concat(eqCode);
            // A null bound name is stored as an empty string.
            String nameValue = boundName == null ? "" : boundName;
            Intrinsics.checkNotNullParameter(nameKey, "key");
            MMKV mmkv = MmkvHolder.mmkv;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                throw null;
            }
            mmkv.encode(nameKey, nameValue);
            String savedMsg = "saveDeviceBoundStatus deviceName -> " + boundName;
            Intrinsics.checkNotNullParameter(savedMsg, "msg");
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat(savedMsg));
            }
            // After saving, auto-pairing is enabled and the pending device name is cleared before
            // onScanResult reports true.
            connector.getConnState().enableAutoPair();
            connector.deviceName = null;
            TwoArgFunction twoArgFunction = connector.onScanResult;
            if (twoArgFunction != null) {
                twoArgFunction.invoke(Boolean.TRUE, "");
            }
            connector.onScanResult = null;
            return;
        }
        if (event instanceof BindFailEvent) {
            String str14 = "绑定当前设备失败：" + connector.deviceName;
            Intrinsics.checkNotNullParameter(str14, "msg");
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat(str14));
            }
            // A failed bind also clears the pending device name, then reports false through
            // onScanResult and clears it.
            connector.deviceName = null;
            TwoArgFunction twoArgFunction2 = connector.onScanResult;
            if (twoArgFunction2 != null) {
                twoArgFunction2.invoke(Boolean.FALSE, "");
            }
            connector.onScanResult = null;
            return;
        }
        if (event instanceof InstantChargeOpenEvent) {
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat("开启即插即充成功"));
            }
            // Opening and closing instant charging both report true through the same onStateChange
            // callback, which is then cleared.
            TwoArgFunction twoArgFunction3 = connector.onStateChange;
            if (twoArgFunction3 != null) {
                twoArgFunction3.invoke(Boolean.TRUE, "");
            }
            connector.onStateChange = null;
            return;
        }
        if (event instanceof DefaultProvider) {
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat("关闭即插即充成功"));
            }
            TwoArgFunction twoArgFunction4 = connector.onStateChange;
            if (twoArgFunction4 != null) {
                twoArgFunction4.invoke(Boolean.TRUE, "");
            }
            connector.onStateChange = null;
            return;
        }
        if (event instanceof UnbindSuccessEvent) {
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat("解绑设备成功"));
            }
            // onDisconnect is reported true for a successful unbind and then cleared.
            TwoArgFunction twoArgFunction5 = connector.onDisconnect;
            if (twoArgFunction5 != null) {
                twoArgFunction5.invoke(Boolean.TRUE, "");
            }
            connector.onDisconnect = null;
            return;
        }
        if (event instanceof PileStatus) {
            // The pile status is only logged and changes no connector state.
            String str15 = "桩蓝牙状态status -> " + ((PileStatus) event).value;

            Intrinsics.checkNotNullParameter(str15, "msg");
            if (ChargeSdkConfig.logEnabled) {
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat(str15));
                return;
            }
            return;
        }
        if (event instanceof ConnectingEvent) {
            // The connecting event is only logged.
            boolean z9 = ChargeSdkConfig.logEnabled;
            if (z9) {
                String str16 = "连接中...";
                ChargeSdkConfig.logDelegate.getClass();
                ChargeSdkLogger.log("[ChargeSDK] ".concat(str16));
            }
        }
    }
}
