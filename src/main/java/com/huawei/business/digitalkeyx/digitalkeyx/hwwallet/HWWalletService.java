/*
 * Connects this app to two remote BLE car-key services through a lazily created singleton: one
 * bound for deviceType "WATCH", and one for the phone, which any other deviceType value selects.
 * Public entry points check their input and post each blocking binder call to a private worker
 * HandlerThread. Results and listener notifications are posted back to the main looper, where
 * per-device callbacks run and the per-MAC status caches are updated. A service becomes usable
 * only after three steps succeed: the bind, the posted listener registration and onRegisterResult,
 * which sets the service field and, for the phone, refreshes the cached status of every tracked
 * MAC. Disconnects and binding failures clear the service and fail any pending start callback, and
 * for the phone they schedule a rebind 1 s later unless the phone wallet package is missing.
 * destroy() clears all of this state.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.wallet.ble.service.BleProcedureStatus;
import com.huawei.wallet.ble.service.BleStateResponse;
import com.huawei.wallet.ble.service.CommandInfo;
import com.huawei.wallet.ble.service.IBleWalletService;
import com.huawei.wallet.ble.service.PassCardInfo;
import com.huawei.wallet.ble.service.PassResponse;
import com.huawei.wallet.ble.service.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The maps and list below have no locking. Main-looper posts write them as well as the public
 * methods, so calling the public methods from another thread would race with those posts.
 */
public class HWWalletService {
    private static final String TAG = "HWWalletService";
    /**
     * volatile is what makes the double-checked locking in getInstance() publish a fully
     * constructed instance to other threads.
     */
    private static volatile HWWalletService sInstance;
    private static final Object sLock = new Object();
    /**
     * Kept after a disconnect. The rebind methods check that this is non-null before binding
     * again, and destroy() sets it to null, which stops further rebinds.
     */
    private ServiceConnection mPhoneServiceConnection;
    private ServiceConnection mWatchServiceConnection;
    /**
     * Assigned only in onRegisterResult, after listener registration succeeds, so non-null means
     * bound and registered. Worker methods copy it into a local first because the main thread may
     * set it to null between their check and their call.
     */
    private IBleWalletService mPhoneService;
    private IBleWalletService mWatchService;
    /**
     * A new listener is created on each service connection and handed to registerListener for that
     * service.
     */
    private IBleWalletListener mPhoneListener;
    private IBleWalletListener mWatchListener;
    /**
     * Filled from the application context each time bindWalletService runs. It is passed as the
     * caller identity to every remote call, and it stays empty until the first bind.
     */
    private String mPackageName = "";
    /**
     * Holds one pending start callback per deviceType. Its presence marks a bind in progress for
     * serviceIsStarting, and notifyServiceCallback removes it, so each callback fires at most
     * once.
     */
    private final Map<String, HWWalletServiceCallback.ServiceCallback> mServiceCallbacks = new HashMap<>();
    /**
     * MACs added by setBluetoothCallback, with no duplicates. Every MAC here is queried again
     * whenever the phone service becomes ready.
     */
    private final List<String> mMacAddresses = new ArrayList<>();
    /**
     * Keyed by MAC. These callbacks receive connectStatus updates and notifyCommand payloads.
     */
    private final Map<String, HWWalletServiceCallback.ConnectCallback> mConnectCallbacks = new HashMap<>();
    /**
     * Cached state per MAC. A missing entry reads as -100 through getWalletBluetoothStatus, and
     * isFetchingStatus treats -100 as not known yet.
     */
    private final Map<String, Integer> mBluetoothStatuses = new HashMap<>();
    private final Map<String, Integer> mProcedureStatuses = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Binder calls posted here run one at a time, in the order they were posted.
     */
    private final Handler mWorkHandler;

    private HWWalletService() {
        // The thread is never quit, so a single looper serves the singleton for its whole
        // lifetime.
        HandlerThread thread = new HandlerThread("HWWalletService");
        thread.start();
        mWorkHandler = new Handler(thread.getLooper());
    }

    public static HWWalletService getInstance() {
        // The first check avoids taking the lock once the instance exists. The second check,
        // inside the lock, stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new HWWalletService();
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs on the worker thread. destroy() passes the services it read before nulling them on the
     * main thread.
     */
    public void unregisterListeners() {
        // Reads the current service fields, unlike destroy(), which passes in the services it
        // captured before setting the fields to null.
        unregisterListeners(mPhoneService, mWatchService);
    }

    private void unregisterListeners(IBleWalletService phoneService, IBleWalletService watchService) {
        try {
            // Each service is unregistered separately, so a missing phone service does not stop
            // the watch service from being unregistered.
            if (phoneService != null && mPackageName != null) {
                Response phoneResponse = phoneService.unregisterListener(mPackageName);
                // Only the logging of the response moves to the main thread. The binder call
                // itself has already finished on this thread.
                mMainHandler.post(() -> logPhoneUnregisterResult(phoneResponse));
            }
            if (watchService != null && mPackageName != null) {
                Response watchResponse = watchService.unregisterListener(mPackageName);
                mMainHandler.post(() -> logWatchUnregisterResult(watchResponse));
            }
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onUnregisterCrash(e));
        }
    }

    private static void onUnregisterCrash(Exception e) {
        DKLog.e(TAG, "unregisterListener RemoteException/NullPointerException " + e);
    }

    private static void logPhoneUnregisterResult(Response response) {
        DKLog.i(TAG, "unregister HW PHONE listener result code:" + response.getResultCode());
    }

    private static void logWatchUnregisterResult(Response response) {
        DKLog.i(TAG, "unregister HW WATCH listener result code:" + response.getResultCode());
    }

    /**
     * Rebinds only while the phone connection object exists and no start is pending for this type.
     * The guard checks the phone connection whatever the deviceType is. The empty callback still
     * goes into mServiceCallbacks, so serviceIsStarting stays true until this bind resolves.
     */
    public void rebindAfterDisconnect(String deviceType) {
        if (mPhoneServiceConnection != null && !serviceIsStarting(deviceType)) {
            // the bind result is not needed here
            start(deviceType, (success, code) -> {
            });
        }
    }

    /**
     * Uses the same guard and empty callback as rebindAfterDisconnect. onBindingFailed schedules
     * it 1 s after a phone binding failure.
     */
    public void rebindAfterBindingFailure(String deviceType) {
        if (mPhoneServiceConnection != null && !serviceIsStarting(deviceType)) {
            // the bind result is not needed here
            start(deviceType, (success, code) -> {
            });
        }
    }

    private void notifyServiceCallback(String deviceType, boolean success, int resultCode) {
        // The callback is removed before it is called, so it is delivered at most once. Any later
        // outcome for this type, with no new start(), reaches no caller.
        HWWalletServiceCallback.ServiceCallback callback = mServiceCallbacks.remove(deviceType);
        if (callback != null) {
            callback.bindService(success, resultCode);
        }
    }

    private void postRegisterListener(String deviceType, IBleWalletService service) {
        DKLog.i(TAG, "register HW " + deviceType + " listener");
        // Registration makes blocking binder calls, so it runs on the worker. The service is
        // passed along rather than stored, because it is only stored once registration succeeds.
        mWorkHandler.post(() -> registerServiceListener(deviceType, service));
    }

    /**
     * Runs on the worker, and the result goes to onBluetoothStateResult on the main thread. If the
     * service is null it only logs and records nothing, so a MAC cleared beforehand keeps reading
     * -100, and connectDevice and createBond stay blocked for it.
     */
    private void queryBluetoothState(String mac, String deviceType) {
        try {
            IBleWalletService phoneService = mPhoneService;
            if (phoneService != null) {
                BleStateResponse bluetoothState = phoneService.getBluetoothState(mac);
                int resultCode = bluetoothState.getResultCode();
                int state = bluetoothState.getState();
                mMainHandler.post(() -> onBluetoothStateResult(deviceType, mac, resultCode, state));
                return;
            }
            mMainHandler.post(() -> DKLog.e(TAG, "service is null"));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onBluetoothStateCrash(e, mac));
        }
    }

    /**
     * Called from start(). If the service for this type is already registered, it reports success
     * at once, and for the phone it also refreshes the statuses. Otherwise it binds, and the
     * outcome is reported later by onRegisterResult, onServiceDisconnected or onBindingFailed,
     * each of which calls notifyServiceCallback.
     */
    private void bindWalletService(@NonNull String deviceType,
            @Nullable HWWalletServiceCallback.ServiceCallback callback) {
        mPackageName = Utils.getApp().getApplicationContext().getPackageName();
        if (callback != null) {
            // Stored before any early return, so the notifyServiceCallback calls below can find it
            // and remove it.
            mServiceCallbacks.put(deviceType, callback);
        }
        Intent intent = new Intent();
        boolean bindService;
        if ("WATCH".equals(deviceType)) {
            if (mWatchService != null) {
                DKLog.i(TAG, "HW " + deviceType + " service is connected");
                notifyServiceCallback(deviceType, true, 0);
                return;
            }
            DKLog.i(TAG, "start bind HW " + deviceType + " service");
            intent.setComponent(new ComponentName("com.huawei.health",
                    "com.huawei.wear.wallet.proxy.openservice.BleCarKeyService"));
            // A new connection object is made for each bind attempt and tagged with the device
            // type, so its callbacks can be routed to the matching branch.
            mWatchServiceConnection = new ServiceConnection(deviceType);
            // Flag value 1 is Context.BIND_AUTO_CREATE, so the remote service is created if it is
            // not already running.
            bindService = Utils.getApp().getApplicationContext().bindService(intent, mWatchServiceConnection, 1);
        } else {
            if (mPhoneService != null) {
                DKLog.i(TAG, "HW " + deviceType + " service is connected");
                notifyServiceCallback(deviceType, true, 0);
                // Clearing makes every tracked MAC read -100 until its new query lands, so
                // connectDevice and createBond wait for fresh state.
                mBluetoothStatuses.clear();
                mProcedureStatuses.clear();
                for (String mac : mMacAddresses) {
                    requestBluetoothState(deviceType, mac);
                }
                return;
            }
            DKLog.i(TAG, "start bind HW " + deviceType + " service");
            intent.setComponent(new ComponentName("com.huawei.wallet",
                    "com.huawei.wallet.passcommon.business.bluetooth.service.BleCarKeyService"));
            mPhoneServiceConnection = new ServiceConnection(deviceType);
            bindService = Utils.getApp().getApplicationContext().bindService(intent, mPhoneServiceConnection, 1);
        }
        // bindService returns false when the system could not bind, so no connection callback will
        // follow, and the pending start fails here with code 0.
        if (!bindService) {
            DKLog.e(TAG, "HW " + deviceType + " service bind fail");
            notifyServiceCallback(deviceType, false, 0);
        }
    }

    private void requestProcedureStatus(@NonNull String deviceType, @NonNull String mac, int bluetoothState) {
        // Procedure status is queried only on the phone. The watch branch returns without writing
        // to the cache.
        if ("WATCH".equals(deviceType)) {
            DKLog.i(TAG, "DEVICE_TYPE_WATCH not support getProcedureStatus");
            return;
        }
        DKLog.i(TAG, "HW " + deviceType + " getProcedureStatus mac:" + DesensitizeUtil.desensitizeStr(mac));
        // The Bluetooth state already read travels with the request, so the final cache update can
        // store both values together.
        mWorkHandler.post(() -> queryProcedureStatus(mac, bluetoothState));
    }

    /**
     * Runs on the worker. For the phone, the precondition must pass before registering. If it
     * fails, response still holds the precondition result, so its code becomes the failure code: a
     * precondition code of 2 skips registerListener, and onRegisterResult then unbinds and reports
     * (false, 2). Exceptions are reported as -101.
     */
    public void registerServiceListener(String deviceType, IBleWalletService service) {
        try {
            Response response;
            if ("WATCH".equals(deviceType)) {
                response = service.registerListener(mPackageName, mWatchListener);
            } else {
                response = service.isMeetPreCondition(mPackageName);
                DKLog.i(TAG, "isMeetPreCondition " + response.getResultCode());
                if (response.getResultCode() == 0) {
                    response = service.registerListener(mPackageName, mPhoneListener);
                } else {
                    DKLog.e(TAG, "isMeetPreCondition fail");
                }
            }
            int resultCode = response.getResultCode();
            mMainHandler.post(() -> onRegisterResult(deviceType, service, resultCode));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onRegisterResult(deviceType, service, -101));
        }
    }

    /**
     * Runs on the worker. A null service is reported through onCreateBondServiceNull with result
     * code -12. An exception is only logged, with no change to the cache.
     */
    private void doCreateBond(String deviceId, String mac) {
        try {
            IBleWalletService phoneService = mPhoneService;
            if (phoneService != null) {
                int resultCode = phoneService.createBond(deviceId).getResultCode();
                mMainHandler.post(() -> onCreateBondResult(resultCode, mac));
                return;
            }
            mMainHandler.post(() -> onCreateBondServiceNull(mac));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onCreateBondCrash(e));
        }
    }

    /**
     * Queries the "auth" procedure, the same name onProcedureStatusChanged filters on, so polled
     * and pushed results update the same cache entry.
     */
    public void queryProcedureStatus(String mac, int bluetoothState) {
        try {
            IBleWalletService phoneService = mPhoneService;
            if (phoneService != null) {
                BleProcedureStatus procedureStatus = phoneService.getProcedureStatus(mac, "auth");
                int resultCode = procedureStatus.getResultCode();
                int executeStatus = procedureStatus.getExecuteStatus();
                mMainHandler.post(() -> onProcedureStatusResult(resultCode, executeStatus, mac, bluetoothState));
                return;
            }
            mMainHandler.post(() -> DKLog.e(TAG, "service is null"));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onProcedureStatusCrash(e, mac, bluetoothState));
        }
    }

    /**
     * Reports -12 while re-sending the cached statuses unchanged, so the callback sees the failure
     * without any state change.
     */
    public void onCreateBondServiceNull(String mac) {
        DKLog.e(TAG, "service is null");
        updateConnectStatus(mac, getWalletBluetoothStatus(mac), getWalletProcedureStatus(mac), -12);
    }

    /**
     * Runs on the worker, in the same pattern as doCreateBond: a null service reports -12 through
     * onConnectServiceNull, and an exception is only logged.
     */
    private void doConnectDevice(String deviceId, String mac) {
        try {
            IBleWalletService phoneService = mPhoneService;
            if (phoneService != null) {
                int resultCode = phoneService.connectDevice(deviceId).getResultCode();
                mMainHandler.post(() -> onConnectDeviceResult(resultCode, mac));
                return;
            }
            mMainHandler.post(() -> onConnectServiceNull(mac));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onConnectDeviceCrash(e));
        }
    }

    /**
     * Returns true when either cached status is -100. For example, right after onRegisterResult
     * clears the caches, each MAC reads (-100, -100) until its bluetooth query answers, so
     * connectDevice and createBond return without doing anything.
     */
    private boolean isFetchingStatus(String mac) {
        if (getWalletBluetoothStatus(mac) != -100 && getWalletProcedureStatus(mac) != -100) {
            return false;
        }
        DKLog.e(TAG, "getting hw wallet/health bluetooth status, please wait");
        return true;
    }

    public void onConnectServiceNull(String mac) {
        DKLog.e(TAG, "service is null");
        updateConnectStatus(mac, getWalletBluetoothStatus(mac), getWalletProcedureStatus(mac), -12);
    }

    /**
     * A result of 0 leaves the cache and the callback untouched. Only a non-zero code is pushed
     * out, together with the cached statuses.
     */
    public void onCreateBondResult(int resultCode, String mac) {
        DKLog.i(TAG, "createBond resultCode:" + resultCode);
        if (resultCode != 0) {
            updateConnectStatus(mac, getWalletBluetoothStatus(mac), getWalletProcedureStatus(mac), resultCode);
        }
    }

    private static void onCreateBondCrash(Exception e) {
        DKLog.e(TAG, "createBond crash " + e);
    }

    /**
     * The service is not stored here. mPhoneService or mWatchService is set only after the posted
     * registration succeeds, so startCompleted stays false until then.
     */
    public void onServiceConnected(@NonNull String deviceType, @NonNull IBleWalletService service) {
        DKLog.i(TAG, "HW " + deviceType + " service connected");
        if ("WATCH".equals(deviceType)) {
            DKLog.sub(TAG, "\u534e\u4e3a\u8fd0\u52a8\u5065\u5eb7\u670d\u52a1\u5df2\u7ed1\u5b9a");
            mWatchListener = new IBleWalletListener(deviceType);
        } else {
            DKLog.sub(TAG, "\u534e\u4e3a\u94b1\u5305\u670d\u52a1\u5df2\u7ed1\u5b9a");
            mPhoneListener = new IBleWalletListener(deviceType);
        }
        postRegisterListener(deviceType, service);
    }

    /**
     * Runs on the main thread. A command for a MAC with no registered callback is logged and then
     * dropped.
     */
    private void dispatchCommand(String mac, String command) {
        DKLog.i(TAG, "mac:" + DesensitizeUtil.desensitizeStr(mac) + " notifyCommand:"
                + DesensitizeUtil.desensitizeStr(command));
        HWWalletServiceCallback.ConnectCallback callback = mConnectCallbacks.get(mac);
        if (callback != null) {
            callback.notifyCommand(mac, command);
        }
    }

    /**
     * Sets the type's service to null and fails any pending start with (false, 0). For the phone
     * it then either marks the tracked MACs as disconnected when the wallet package is missing, or
     * unbinds and schedules a rebind.
     */
    public void onServiceDisconnected(@NonNull String deviceType) {
        DKLog.i(TAG, "HW " + deviceType + " service disconnected");
        if ("WATCH".equals(deviceType)) {
            DKLog.sub(TAG, "\u534e\u4e3a\u8fd0\u52a8\u5065\u5eb7\u670d\u52a1\u5df2\u65ad\u5f00");
        } else {
            DKLog.sub(TAG, "\u534e\u4e3a\u94b1\u5305\u670d\u52a1\u5df2\u65ad\u5f00");
        }
        if ("WATCH".equals(deviceType)) {
            mWatchService = null;
        } else {
            mPhoneService = null;
        }
        notifyServiceCallback(deviceType, false, 0);
        // Only the exact value "PHONE" reaches the rebind path. Other non-"WATCH" values stop
        // after the callback is notified.
        if ("PHONE".equals(deviceType)) {
            if (!isWalletAppInstalled()) {
                // Walks the MACs that have a connect callback, not mMacAddresses, so a MAC tracked
                // without a callback is left as it is.
                for (String mac : mConnectCallbacks.keySet()) {
                    // A MAC cached at 2 keeps its state. One cached at 1 or -100 is rewritten to
                    // (3, 0) with result code 0, and the method returns with no rebind.
                    if (getWalletBluetoothStatus(mac) != 2) {
                        updateConnectStatus(mac, 3, 0, 0);
                    }
                }
                return;
            }
            try {
                // Unbinds before the delayed rebind, so the rebind starts from a new connection
                // object. Exceptions are logged, such as the IllegalArgumentException
                // unbindService throws for a connection that is not bound.
                if (Utils.getApp() != null && mPhoneServiceConnection != null) {
                    Utils.getApp().getApplicationContext().unbindService(mPhoneServiceConnection);
                }
            } catch (Exception e) {
                DKLog.e(TAG, "unbindService Exception " + e);
            }
            // Posted to the main handler, so destroy()'s removeCallbacksAndMessages cancels it if
            // teardown happens within the delay.
            mMainHandler.postDelayed(() -> rebindAfterDisconnect(deviceType), 1000L);
        }
    }

    private void onProcedureStatusChanged(String name, String mac, int executeStatus, int resultCode) {
        // Only the "auth" procedure updates the cache. Other procedure names are ignored, and the
        // cached Bluetooth status is kept as it is.
        if ("auth".equals(name)) {
            DKLog.i(TAG, "mac:" + DesensitizeUtil.desensitizeStr(mac) + " notifyProcedureStatus:" + executeStatus
                    + " " + getProcedureStatusText(executeStatus));
            updateConnectStatus(mac, getWalletBluetoothStatus(mac), executeStatus, resultCode);
        }
    }

    /**
     * Unbinds explicitly, as onServiceDisconnected does for the phone, because after a dead or null
     * binding the connection will not recover by itself. The rest mirrors the disconnect handling,
     * including the 1 s phone rebind.
     */
    public void onBindingFailed(boolean nullBinding, @NonNull String deviceType) {
        if (nullBinding) {
            DKLog.i(TAG, "HW " + deviceType + " on null binding");
        } else {
            DKLog.i(TAG, "HW " + deviceType + " on binding died");
        }
        if ("WATCH".equals(deviceType)) {
            DKLog.sub(TAG, "\u534e\u4e3a\u8fd0\u52a8\u5065\u5eb7\u670d\u52a1\u7ed1\u5b9a\u5931\u8d25");
            mWatchService = null;
        } else {
            DKLog.sub(TAG, "\u534e\u4e3a\u94b1\u5305\u670d\u52a1\u7ed1\u5b9a\u5931\u8d25");
            mPhoneService = null;
        }
        // Unlike onServiceDisconnected, which unbinds only the phone, this unbinds whichever type
        // failed, watch included.
        try {
            if ("WATCH".equals(deviceType)) {
                if (Utils.getApp() != null && mWatchServiceConnection != null) {
                    Utils.getApp().getApplicationContext().unbindService(mWatchServiceConnection);
                }
            } else if (Utils.getApp() != null && mPhoneServiceConnection != null) {
                Utils.getApp().getApplicationContext().unbindService(mPhoneServiceConnection);
            }
        } catch (Exception e) {
            DKLog.e(TAG, "unbindService Exception " + e);
        }
        notifyServiceCallback(deviceType, false, 0);
        // Only the phone follows up: it reports disconnected MACs when the wallet package is
        // missing, and otherwise schedules a rebind.
        if ("PHONE".equals(deviceType)) {
            if (!isWalletAppInstalled()) {
                for (String mac : mConnectCallbacks.keySet()) {
                    if (getWalletBluetoothStatus(mac) != 2) {
                        updateConnectStatus(mac, 3, 0, 0);
                    }
                }
                return;
            }
            mMainHandler.postDelayed(() -> rebindAfterBindingFailure(deviceType), 1000L);
        }
    }

    /**
     * Checks only the phone wallet package. getPackageInfo throws NameNotFoundException when the
     * package is absent, and that path returns false.
     */
    private boolean isWalletAppInstalled() {
        try {
            if (Utils.getApp().getApplicationContext().getPackageManager().getPackageInfo("com.huawei.wallet", 8192)
                    != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            DKLog.e(TAG, "getPackageInfo [NameNotFoundException] " + e);
        }
        return false;
    }

    /**
     * Runs on the main thread with the outcome of registerServiceListener. On success, storing the
     * service here is what makes startCompleted true and lets the do* methods run. On failure, the
     * type is unbound, its service is set to null, and the pending start receives (false,
     * resultCode).
     */
    public void onRegisterResult(String deviceType, IBleWalletService service, int resultCode) {
        if (resultCode == 0) {
            DKLog.i(TAG, "register HW " + deviceType + " listener success");
            if ("WATCH".equals(deviceType)) {
                mWatchService = service;
                notifyServiceCallback(deviceType, true, 0);
            } else {
                mPhoneService = service;
                notifyServiceCallback(deviceType, true, 0);
                // Clearing the caches and querying each tracked MAC again forces fresh state after
                // every successful registration, including rebinds.
                mBluetoothStatuses.clear();
                mProcedureStatuses.clear();
                for (String mac : mMacAddresses) {
                    requestBluetoothState(deviceType, mac);
                }
            }
        } else {
            // -101 is the code registerServiceListener substitutes when the remote calls throw.
            if (resultCode == -101) {
                DKLog.i(TAG, "register HW " + deviceType + " listener crash");
            } else {
                DKLog.i(TAG, "register HW " + deviceType + " listener fail:" + resultCode);
            }
            try {
                if ("WATCH".equals(deviceType)) {
                    DKLog.sub(TAG,
                            "\u534e\u4e3a\u8fd0\u52a8\u5065\u5eb7\u6ce8\u518c\u76d1\u542c\u5931\u8d25\uff0c" + resultCode);
                    if (Utils.getApp() != null && mWatchServiceConnection != null) {
                        Utils.getApp().getApplicationContext().unbindService(mWatchServiceConnection);
                    }
                    mWatchService = null;
                } else {
                    DKLog.sub(TAG, "\u534e\u4e3a\u94b1\u5305\u6ce8\u518c\u76d1\u542c\u5931\u8d25\uff0c" + resultCode);
                    if (Utils.getApp() != null && mPhoneServiceConnection != null) {
                        Utils.getApp().getApplicationContext().unbindService(mPhoneServiceConnection);
                    }
                    mPhoneService = null;
                }
            } catch (Exception e) {
                DKLog.i(TAG, "unbindService Exception " + e);
            }
            notifyServiceCallback(deviceType, false, resultCode);
        }
    }

    /**
     * Registers again on a service that is already ready, without binding. When the service is
     * missing, callback.result(10301) runs directly on the worker thread. Other results are posted
     * to the main thread, where a call that throws yields -101. The watch path creates a listener
     * if none exists, while the phone path passes mPhoneListener as it is.
     */
    public void doRegisterListener(String deviceType, HWWalletServiceCallback.RegisterListenerCallback callback) {
        try {
            Response response;
            if ("WATCH".equals(deviceType)) {
                if (mWatchService == null) {
                    if (callback != null) {
                        callback.result(10301);
                    }
                    return;
                }
                if (mWatchListener == null) {
                    mWatchListener = new IBleWalletListener(deviceType);
                }
                response = mWatchService.registerListener(mPackageName, mWatchListener);
            } else {
                IBleWalletService phoneService = mPhoneService;
                if (phoneService == null) {
                    if (callback != null) {
                        callback.result(10301);
                    }
                    return;
                }
                response = phoneService.registerListener(mPackageName, mPhoneListener);
            }
            int resultCode = response.getResultCode();
            DKLog.i(TAG, "registerListener code " + resultCode);
            mMainHandler.post(() -> deliverRegisterResult(callback, resultCode));
        } catch (RemoteException | NullPointerException e) {
            DKLog.i(TAG, "registerListener crash");
            mMainHandler.post(() -> onRegisterListenerCrash(callback));
        }
    }

    private static void deliverRegisterResult(HWWalletServiceCallback.RegisterListenerCallback callback,
            int resultCode) {
        if (callback != null) {
            callback.result(resultCode);
        }
    }

    private static void onRegisterListenerCrash(HWWalletServiceCallback.RegisterListenerCallback callback) {
        if (callback != null) {
            callback.result(-101);
        }
    }

    /**
     * The only place either cache is written, apart from clear() and remove(). It records the
     * values even when no callback is registered, so a callback set later by setBluetoothCallback
     * can be sent the latest state.
     */
    private void updateConnectStatus(@NonNull String mac, int bluetoothStatus, int procedureStatus,
            int resultCode) {
        mBluetoothStatuses.put(mac, bluetoothStatus);
        mProcedureStatuses.put(mac, procedureStatus);
        HWWalletServiceCallback.ConnectCallback callback = mConnectCallbacks.get(mac);
        if (callback != null) {
            callback.connectStatus(mac, bluetoothStatus, procedureStatus, resultCode);
        }
    }

    /**
     * The watch branch only logs. For the phone, the query runs on the worker, and its answer
     * comes back through onBluetoothStateResult.
     */
    private void requestBluetoothState(@NonNull String deviceType, @NonNull String mac) {
        if ("WATCH".equals(deviceType)) {
            DKLog.i(TAG, "DEVICE_TYPE_WATCH not support getBluetoothState");
            return;
        }
        DKLog.i(TAG, "HW " + deviceType + " getBluetoothState mac:" + DesensitizeUtil.desensitizeStr(mac));
        mWorkHandler.post(() -> queryBluetoothState(mac, deviceType));
    }

    /**
     * Caches -1 as the Bluetooth status with procedure 0 and reports -101. The cached value is
     * then no longer -100, so connectDevice and createBond are no longer blocked for this MAC.
     */
    public void onBluetoothStateCrash(Exception e, String mac) {
        DKLog.e(TAG, "getBluetoothState crash " + e);
        updateConnectStatus(mac, -1, 0, -101);
    }

    /**
     * Traced outcomes: state 2 triggers a procedure query, and the cache is written when that
     * query answers. State 3 caches (3, 0) with result 0. A non-zero resultCode such as 5 caches
     * (-1, 0) and reports 5.
     */
    private void onBluetoothStateResult(@NonNull String deviceType, @NonNull String mac, int resultCode,
            int state) {
        if (resultCode == 0) {
            DKLog.i(TAG, "ble status:" + state + " " + getBLEStateText(state));
            if (state == 2) {
                requestProcedureStatus(deviceType, mac, state);
            } else {
                updateConnectStatus(mac, state, 0, resultCode);
            }
        } else {
            DKLog.e(TAG, "getBluetoothState resultCode:" + resultCode);
            updateConnectStatus(mac, -1, 0, resultCode);
        }
    }

    /**
     * executeStatus is cached even when resultCode is non-zero, and the callback receives that
     * code.
     */
    private void onProcedureStatusResult(int resultCode, int executeStatus, String mac, int bluetoothState) {
        if (resultCode == 0) {
            DKLog.i(TAG, "0101_AUTH status:" + executeStatus + " " + getProcedureStatusText(executeStatus));
        } else {
            DKLog.e(TAG, "getProcedureStatus resultCode:" + resultCode);
        }
        updateConnectStatus(mac, bluetoothState, executeStatus, resultCode);
    }

    /**
     * The Bluetooth state from the earlier query is kept, and the procedure status drops to 0 with
     * result -101.
     */
    public void onProcedureStatusCrash(Exception e, String mac, int bluetoothState) {
        DKLog.e(TAG, "getProcedureStatus crash " + e);
        updateConnectStatus(mac, bluetoothState, 0, -101);
    }

    /**
     * As with createBond, a zero result leaves the cache unchanged, and only failures reach the
     * connect callback.
     */
    public void onConnectDeviceResult(int resultCode, String mac) {
        DKLog.i(TAG, "connectDevice resultCode:" + resultCode);
        if (resultCode != 0) {
            updateConnectStatus(mac, getWalletBluetoothStatus(mac), getWalletProcedureStatus(mac), resultCode);
        }
    }

    private static void onConnectDeviceCrash(Exception e) {
        DKLog.e(TAG, "connectDevice crash " + e);
    }

    /**
     * deviceType is not used. The call only moves delivery to the main thread, where
     * mConnectCallbacks is read.
     */
    public void onNotifyCommand(@NonNull String deviceType, String mac, String command) {
        mMainHandler.post(() -> dispatchCommand(mac, command));
    }

    public void onNotifyProcedureStatus(@NonNull String deviceType, String mac, BleProcedureStatus status) {
        // The fields are read on the calling thread, so only plain values, not the status object,
        // cross to the main thread.
        int executeStatus = status.getExecuteStatus();
        String name = status.getName();
        int resultCode = status.getResultCode();
        DKLog.i(TAG, "mac:" + DesensitizeUtil.desensitizeStr(mac) + " notifyProcedureStatus name:" + name);
        mMainHandler.post(() -> onProcedureStatusChanged(name, mac, executeStatus, resultCode));
    }

    public void onNotifyBluetoothStatus(@NonNull String deviceType, String mac, int status) {
        DKLog.i(TAG, "mac:" + DesensitizeUtil.desensitizeStr(mac) + " notifyBluetoothStatus:" + status + " "
                + getBLEStateText(status));
        mMainHandler.post(() -> onBluetoothStatusChanged(mac, status));
    }

    /**
     * Keeps the cached procedure status when it is unknown (-100) or when the new Bluetooth status
     * is 2, and resets it to 0 otherwise. With procedure 1: status 3 stores (3, 0), and status 2
     * stores (2, 1). With procedure -100, it stays -100, so isFetchingStatus still blocks.
     */
    public void onBluetoothStatusChanged(String mac, int status) {
        int walletProcedureStatus = getWalletProcedureStatus(mac);
        updateConnectStatus(mac, status, walletProcedureStatus != -100 && status != 2 ? 0 : walletProcedureStatus, 0);
    }

    /**
     * Runs on the worker, and unlike the other do* methods it calls the callback directly on the
     * worker thread. true only means the remote call returned without throwing, because no result
     * is read. A null service or package name, and any exception, give false.
     */
    private void doAsyncGetCarKeyData(String mac, String command, boolean encrypt,
            HWWalletServiceCallback.SendCallback callback) {
        try {
            IBleWalletService phoneService = mPhoneService;
            if (phoneService != null) {
                String packageName = mPackageName;
                if (packageName != null) {
                    phoneService.asyncGetBlueCarKeyDataInCommand(packageName, mac, command, encrypt);
                    DKLog.i(TAG, "asyncGetBlueCarKeyDataInCommand success");
                    if (callback != null) {
                        callback.send(true);
                    }
                    return;
                }
            }
            DKLog.i(TAG, "service is null");
            if (callback != null) {
                callback.send(false);
            }
        } catch (RemoteException | NullPointerException e) {
            DKLog.i(TAG, "asyncGetBlueCarKeyDataInCommand crash " + e);
            if (callback != null) {
                callback.send(false);
            }
        }
    }

    /**
     * Runs on the worker. mPhoneService is read without a null check, so a missing service
     * surfaces as a NullPointerException caught below. onSendCrash then reports false on the main
     * thread.
     */
    private void doSendMessage(String mac, String command, boolean encrypt, int direction,
            HWWalletServiceCallback.SendCallback callback) {
        try {
            CommandInfo info = new CommandInfo();
            info.setMacAddress(mac);
            info.setCommandData(command);
            info.setEncrypt(encrypt);
            info.setDirection(direction);
            int resultCode = mPhoneService.sendMessage(info).getResultCode();
            mMainHandler.post(() -> onSendResult(resultCode, callback));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onSendCrash(e, callback));
        }
    }

    /**
     * Turns the remote result code into a boolean: 0 gives true, and anything else gives false
     * after the code is logged.
     */
    private static void onSendResult(int resultCode, HWWalletServiceCallback.SendCallback callback) {
        if (resultCode == 0) {
            DKLog.i(TAG, "sendMessage success");
            if (callback != null) {
                callback.send(true);
            }
        } else {
            DKLog.e(TAG, "sendMessage fail:" + resultCode);
            if (callback != null) {
                callback.send(false);
            }
        }
    }

    private static void onSendCrash(Exception e, HWWalletServiceCallback.SendCallback callback) {
        DKLog.e(TAG, "sendMessage crash " + e);
        if (callback != null) {
            callback.send(false);
        }
    }

    /**
     * Adding a pass goes only to the watch service. It has the same three outcomes as the other
     * watch calls: result, missing service, or exception.
     */
    private void doAddPass(String passTypeId, String jwe, HWWalletServiceCallback.AddPassCallback callback) {
        try {
            IBleWalletService watchService = mWatchService;
            if (watchService != null) {
                int resultCode = watchService.addPass(passTypeId, jwe).getResultCode();
                mMainHandler.post(() -> onAddPassResult(resultCode, callback));
                return;
            }
            mMainHandler.post(() -> onAddPassServiceNull(callback));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onAddPassCrash(e, callback));
        }
    }

    private static void onAddPassResult(int resultCode, HWWalletServiceCallback.AddPassCallback callback) {
        DKLog.i(TAG, "addPassToHealth resultCode:" + resultCode);
        if (callback != null) {
            callback.addPass(resultCode);
        }
    }

    /**
     * A missing service and a thrown exception both reach the callback as -10, so the caller
     * cannot tell them apart.
     */
    public static void onAddPassServiceNull(HWWalletServiceCallback.AddPassCallback callback) {
        DKLog.e(TAG, "service is null");
        if (callback != null) {
            callback.addPass(-10);
        }
    }

    private static void onAddPassCrash(Exception e, HWWalletServiceCallback.AddPassCallback callback) {
        DKLog.e(TAG, "addPassToHealth RemoteException " + e);
        if (callback != null) {
            callback.addPass(-10);
        }
    }

    /**
     * Runs on the worker. The three response fields are read here and passed on as plain values,
     * so the main thread never touches the response object.
     */
    public void doGetPassDeviceId(String passTypeId, HWWalletServiceCallback.GetPassDeviceIdCallback callback) {
        try {
            IBleWalletService watchService = mWatchService;
            if (watchService != null) {
                PassResponse passResponse = watchService.getPassDeviceId(passTypeId);
                int resultCode = passResponse.getResultCode();
                String passDeviceId = passResponse.getPassDeviceId();
                int deviceType = passResponse.getDeviceType();
                mMainHandler.post(() -> onPassDeviceIdResult(resultCode, passDeviceId, deviceType, callback));
                return;
            }
            mMainHandler.post(() -> onPassDeviceIdServiceNull(callback));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onPassDeviceIdCrash(e, callback));
        }
    }

    /**
     * deviceType here is the int from the response, not the "PHONE"/"WATCH" string used elsewhere
     * in this class.
     */
    public static void onPassDeviceIdResult(int resultCode, String deviceId, int deviceType,
            HWWalletServiceCallback.GetPassDeviceIdCallback callback) {
        DKLog.i(TAG, "getPassDeviceId resultCode:" + resultCode + " deviceId:" + DesensitizeUtil.desensitizeStr(deviceId)
                + " deviceType:" + deviceType);
        if (callback != null) {
            callback.getPassDeviceId(resultCode, deviceId, deviceType);
        }
    }

    /**
     * With no service, the caller gets -10 with a null id and device type 0, the same values as
     * the crash path.
     */
    public static void onPassDeviceIdServiceNull(HWWalletServiceCallback.GetPassDeviceIdCallback callback) {
        DKLog.e(TAG, "service is null");
        if (callback != null) {
            callback.getPassDeviceId(-10, null, 0);
        }
    }

    private static void onPassDeviceIdCrash(Exception e, HWWalletServiceCallback.GetPassDeviceIdCallback callback) {
        DKLog.e(TAG, "getPassDeviceId RemoteException " + e);
        if (callback != null) {
            callback.getPassDeviceId(-10, null, 0);
        }
    }

    /**
     * In the guard, && binds tighter than ||, so it reads as (watch and watch service null) or
     * (not watch and phone service null). Each type is checked only against its own service.
     */
    private void doQueryPassCardInfo(String deviceType, HWWalletServiceCallback.QueryPassCardInfoCallback callback,
            String passTypeId) {
        try {
            if ("WATCH".equals(deviceType) && mWatchService == null
                    || !"WATCH".equals(deviceType) && mPhoneService == null) {
                mMainHandler.post(() -> onQueryPassCardInfoServiceNull(callback));
                return;
            }
            PassResponse response;
            if ("WATCH".equals(deviceType)) {
                response = mWatchService.queryPassCardInfo(passTypeId, "STATUS");
            } else {
                response = mPhoneService.queryPassCardInfo(passTypeId, "STATUS");
            }
            int resultCode = response.getResultCode();
            List<PassCardInfo> cardInfoList = response.getCardInfoList();
            mMainHandler.post(() -> onQueryPassCardInfoResult(cardInfoList, resultCode, callback));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onQueryPassCardInfoCrash(e, callback));
        }
    }

    /**
     * A null list is delivered for a missing service, for an exception, and possibly for a
     * response whose list is null, so the callback alone cannot tell these cases apart.
     */
    public static void onQueryPassCardInfoServiceNull(HWWalletServiceCallback.QueryPassCardInfoCallback callback) {
        DKLog.e(TAG, "service is null");
        if (callback != null) {
            callback.queryPassCardInfo(null);
        }
    }

    /**
     * Only the list reaches the callback, and resultCode is just logged. Pass ids are desensitized
     * before they go into the log line.
     */
    private static void onQueryPassCardInfoResult(List<PassCardInfo> list, int resultCode,
            HWWalletServiceCallback.QueryPassCardInfoCallback callback) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (PassCardInfo info : list) {
                builder.append(DesensitizeUtil.desensitizeStr(info.getPassId()));
                builder.append(" ");
            }
        }
        DKLog.i(TAG, "queryPassCardInfo resultCode:" + resultCode + " allKeyIds:" + builder);
        if (callback != null) {
            callback.queryPassCardInfo(list);
        }
    }

    private static void onQueryPassCardInfoCrash(Exception e,
            HWWalletServiceCallback.QueryPassCardInfoCallback callback) {
        DKLog.e(TAG, "queryPassCardInfo crash " + e);
        if (callback != null) {
            callback.queryPassCardInfo(null);
        }
    }

    /**
     * Runs on the worker. A missing service is reported as onError(10201), and an exception as
     * onError(10202). Otherwise a result of 0 calls onReady and any other code calls onError with
     * that code and an empty message.
     */
    public void doCheckPreCondition(String deviceType, HWWalletServiceCallback.MeetPreConditionCallback callback) {
        try {
            if ("WATCH".equals(deviceType) && mWatchService == null
                    || !"WATCH".equals(deviceType) && mPhoneService == null) {
                mMainHandler.post(() -> onPreConditionServiceNull(callback));
                return;
            }
            Response meetPreCondition;
            if ("WATCH".equals(deviceType)) {
                meetPreCondition = mWatchService.isMeetPreCondition(mPackageName);
            } else {
                meetPreCondition = mPhoneService.isMeetPreCondition(mPackageName);
            }
            DKLog.i(TAG, "isMeetPreCondition " + meetPreCondition.getResultCode());
            mMainHandler.post(() -> onPreConditionResult(meetPreCondition, callback));
        } catch (RemoteException | NullPointerException e) {
            mMainHandler.post(() -> onPreConditionCrash(callback, e));
        }
    }

    public static void onPreConditionServiceNull(HWWalletServiceCallback.MeetPreConditionCallback callback) {
        DKLog.e(TAG, "service is null");
        if (callback != null) {
            callback.onError(10201, "no service");
        }
    }

    private static void onPreConditionResult(Response response,
            HWWalletServiceCallback.MeetPreConditionCallback callback) {
        if (response.getResultCode() == 0) {
            if (callback != null) {
                callback.onReady();
            }
        } else if (callback != null) {
            callback.onError(response.getResultCode(), "");
        }
    }

    private static void onPreConditionCrash(HWWalletServiceCallback.MeetPreConditionCallback callback, Exception e) {
        if (callback != null) {
            callback.onError(10202, "" + e);
        }
    }

    /**
     * The JWE is URL-decoded as UTF-8 before use, so "%2B" becomes "+" and a bare "+" becomes a
     * space. A null or empty result, or an UnsupportedEncodingException, calls back -12 at once on
     * the caller's thread, and nothing is posted.
     */
    public void addPassToHealth(@NonNull String passTypeId, @Nullable String jwe,
            @Nullable HWWalletServiceCallback.AddPassCallback callback) {
        Objects.requireNonNull(passTypeId);
        String decodedJwe;
        try {
            decodedJwe = jwe == null ? null : URLDecoder.decode(jwe, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            DKLog.e(TAG, "addPassToHealth UnsupportedEncodingException " + e);
            decodedJwe = null;
        }
        if (TextUtils.isEmpty(decodedJwe)) {
            DKLog.e(TAG, "addPassToHealth jwe is null");
            if (callback != null) {
                callback.addPass(-12);
            }
            return;
        }
        DKLog.i(TAG, "HW WATCH addPass");
        String realJwe = decodedJwe;
        mWorkHandler.post(() -> doAddPass(passTypeId, realJwe, callback));
    }

    public void asyncGetBlueCarKeyDataInCommand(@NonNull String deviceType, @NonNull String mac,
            @NonNull String command, boolean encrypt, @Nullable HWWalletServiceCallback.SendCallback callback) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(mac);
        // For the watch it returns without calling the callback, so a watch caller never hears
        // back.
        if ("WATCH".equals(deviceType)) {
            DKLog.w(TAG, "DEVICE_TYPE_WATCH not support asyncGetBlueCarKeyDataInCommand");
            return;
        }
        DKLog.i(TAG, "HW " + deviceType + " mac:" + mac + " asyncGetBlueCarKeyDataInCommand:"
                + DesensitizeUtil.desensitizeStr(command));
        mWorkHandler.post(() -> doAsyncGetCarKeyData(mac, command, encrypt, callback));
    }

    /**
     * Returns without any callback for the watch, or while the MAC's status is still unknown.
     * After posting, only failures come back, through connectStatus with the cached statuses.
     */
    public void connectDevice(@NonNull String deviceType, @NonNull String mac, @NonNull String deviceId) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(mac);
        if ("WATCH".equals(deviceType)) {
            DKLog.w(TAG, "DEVICE_TYPE_WATCH not support connectDevice");
            return;
        }
        DKLog.i(TAG, "HW " + deviceType + " connectDevice mac:" + DesensitizeUtil.desensitizeStr(mac));
        if (isFetchingStatus(mac)) {
            return;
        }
        DKLog.sub(TAG, "\u534e\u4e3a\u94b1\u5305\u8fde\u63a5\u65b9\u6cd5");
        mWorkHandler.post(() -> doConnectDevice(deviceId, mac));
    }

    /**
     * Follows the same rules as connectDevice: it is phone-only and is blocked while status is
     * unknown, and later only a non-zero result or a missing service updates the connect callback.
     */
    public void createBond(@NonNull String deviceType, @NonNull String mac, @NonNull String deviceId) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(mac);
        if ("WATCH".equals(deviceType)) {
            DKLog.w(TAG, "DEVICE_TYPE_WATCH not support createBond");
            return;
        }
        DKLog.i(TAG, "HW " + deviceType + " createBond mac:" + DesensitizeUtil.desensitizeStr(mac));
        if (isFetchingStatus(mac)) {
            return;
        }
        DKLog.sub(TAG, "\u534e\u4e3a\u94b1\u5305\u914d\u5bf9\u8fde\u63a5\u65b9\u6cd5");
        mWorkHandler.post(() -> doCreateBond(deviceId, mac));
    }

    /**
     * Clears state and nulls the services. Unregistering is posted after pending work is removed,
     * using the services read before the nulling, so it still runs against them. The worker
     * thread stays alive for later start() calls.
     */
    public void destroy() {
        DKLog.i(TAG, "destroy");
        IBleWalletService phoneService = mPhoneService;
        IBleWalletService watchService = mWatchService;
        BluetoothStateManager.getInstance().unRegisterBluetoothStateChanged(null);
        mServiceCallbacks.clear();
        mConnectCallbacks.clear();
        mMacAddresses.clear();
        mBluetoothStatuses.clear();
        mProcedureStatuses.clear();
        mPhoneListener = null;
        mWatchListener = null;
        try {
            if (Utils.getApp() != null && mPhoneServiceConnection != null) {
                Utils.getApp().getApplicationContext().unbindService(mPhoneServiceConnection);
            }
            if (Utils.getApp() != null && mWatchServiceConnection != null) {
                Utils.getApp().getApplicationContext().unbindService(mWatchServiceConnection);
            }
        } catch (Exception e) {
            DKLog.e(TAG, "unbindService Exception " + e);
        }
        mWatchServiceConnection = null;
        mPhoneServiceConnection = null;
        mPhoneService = null;
        mWatchService = null;
        // Clearing the main queue cancels pending rebinds and any result deliveries not yet run.
        // Clearing the worker queue drops queued binder calls that have not started.
        mMainHandler.removeCallbacksAndMessages(null);
        mWorkHandler.removeCallbacksAndMessages(null);
        mWorkHandler.post(() -> unregisterListeners(phoneService, watchService));
    }

    /**
     * Uses the same branch order as getBLEStateText (1, 2, 3, 4, 10, 11, 12), and every other
     * value falls to the final default string.
     */
    public String getBLEStateDescription(int i) {
        if (i == 1) {
            return "\u8fde\u63a5\u4e2d";
        }
        if (i == 2) {
            return "\u5df2\u8fde\u63a5";
        }
        if (i != 3) {
            if (i != 4) {
                switch (i) {
                    case 10:
                        return "\u672a\u914d\u5bf9";
                    case 11:
                        return "\u914d\u5bf9\u4e2d";
                    case 12:
                        return "\u5df2\u914d\u5bf9";
                    default:
                        return "\u672a\u8fde\u63a5";
                }
            }
            return "\u8fde\u63a5\u8d85\u65f6";
        }
        return "\u65ad\u5f00/\u8fde\u63a5\u5931\u8d25";
    }

    /**
     * Traced values: 4 gives "connect timeout", 11 gives "bonding", and 0 or 5 fall to "default".
     */
    public String getBLEStateText(int i) {
        if (i == 1) {
            return "connecting";
        }
        if (i == 2) {
            return "connected";
        }
        if (i != 3) {
            if (i != 4) {
                switch (i) {
                    case 10:
                        return "bond none";
                    case 11:
                        return "bonding";
                    case 12:
                        return "bonded";
                    default:
                        return "default";
                }
            }
            return "connect timeout";
        }
        return "disconnected/connect failed";
    }

    /**
     * The watch always gets null. For the phone, a MAC with no stored callback also gives null.
     */
    @Nullable
    public HWWalletServiceCallback.ConnectCallback getBluetoothCallback(@NonNull String deviceType,
            @NonNull String mac) {
        Objects.requireNonNull(deviceType);
        if ("WATCH".equals(deviceType)) {
            DKLog.i(TAG, "DEVICE_TYPE_WATCH not support getBluetoothCallback");
            return null;
        }
        return mConnectCallbacks.get(mac);
    }

    /**
     * The table is rebuilt as an anonymous HashMap subclass on every call. Any code not in it, for
     * example 7, returns "" rather than null.
     */
    public String getCodeDescription(int code) {
        String description = new HashMap<Integer, String>() {
            {
                put(-1, "\u4f20\u5165\u7684bluetoothCommand\u53c2\u6570\u4e3a\u7a7a");
                put(-2, "\u534e\u4e3a\u94b1\u5305\u672a\u7b7e\u7f72\u9690\u79c1\u534f\u8bae");
                put(-3, "\u672a\u767b\u9646\u534e\u4e3a\u8d26\u53f7");
                put(-4, "\u8c03\u7528\u65b9\u7b7e\u540d\u9a8c\u8bc1\u4e0d\u901a\u8fc7");
                put(-5, "\u84dd\u7259\u8f66\u94a5\u5319\u672a\u8ba4\u8bc1");
                put(-6, "\u8f66\u7aef\u84dd\u7259\u6a21\u5757\u54cd\u5e94\u8d85\u65f6\uff08\u76ee\u524d\u662f1000ms\u65e0\u54cd\u5e94\uff0c\u5219\u8ba4\u4e3a\u8d85\u65f6\uff09");
                put(-7, "\u8f66\u7aef\u84dd\u7259\u6a21\u5757\u54cd\u5e94\u62a5\u6587\u89e3\u5bc6\u5931\u8d25");
                put(-8, "\u5176\u4ed6\u9519\u8bef");
                put(-9, "\u534e\u4e3a\u94b1\u5305\u672a\u548c\u8f66\u7aef\u8fdb\u884c\u8fde\u63a5\u6216\u8005\u8fd0\u52a8\u5065\u5eb7\u624b\u673a\u548c\u624b\u8868\u672a\u8fde\u63a5\uff0c\u8bf7\u786e\u4fdd\u534e\u4e3a\u94b1\u5305\u4e2d\u5df2\u5b58\u5728\u4e8e\u8be5\u8f66\u5bf9\u5e94\u7684\u8f66\u94a5\u5319\uff0c\u4e14\u5904\u4e8e\u8fde\u63a5\u72b6\u6001");
                put(-10, "\u5f53\u524d\u624b\u673a\u4e0d\u652f\u6301\u6b64\u4e1a\u52a1\uff0c\u8bf7\u786e\u4fdd\u60a8\u4f20\u5165\u7684passTypeIdentifier\u5df2\u5728AGC\u5e73\u53f0\u4e0a\u6ce8\u518c\u76f8\u5173\u670d\u52a1");
                put(-12, "\u53c2\u6570\u9519\u8bef");
                put(-13, "\u7cfb\u7edf\u63a5\u53e3\u5f02\u5e38");
                put(-14, "\u5e94\u7528\u672a\u6ce8\u518c\uff0c\u65e0\u9700\u89e3\u9664\u6ce8\u518c");
                put(-15, "\u8f66\u94a5\u5319\u4e0d\u5b58\u5728");
                put(-16, "\u534e\u4e3a\u94b1\u5305\u7cfb\u7edf\u4f4d\u7f6e\u4fe1\u606f\u5f00\u5173\u6ca1\u6709\u6253\u5f00");
                put(-17, "\u534e\u4e3a\u94b1\u5305\u6ca1\u6709\u540e\u53f0\u626b\u63cf\u4f4d\u7f6e\u6743\u9650");
                put(-18, "\u534e\u4e3a\u94b1\u5305\u7cfb\u7edf\u84dd\u7259\u5f00\u5173\u6ca1\u6709\u6253\u5f00");
                put(-19, "\u534e\u4e3a\u94b1\u5305\u5df2\u914d\u5bf9\uff0c\u65e0\u9700\u518d\u53d1\u8d77\u914d\u5bf9");
                put(-20, "\u4f4d\u7f6e\u6743\u9650\u6ca1\u6709\u5f00\u542f");
                put(-21, "\u5e94\u7528\u672a\u5b89\u88c5");
                put(-22, "\u8fd0\u52a8\u5065\u5eb7APP\u4e2d\u672a\u5b89\u88c5\u94b1\u5305\u63d2\u4ef6");
                put(-23, "\u624b\u673a\u5382\u5546\u4e0d\u652f\u6301\u534e\u4e3a\u94b1\u5305");
                put(-24, "\u94a5\u5319\u672a\u6fc0\u6d3b");
                put(-25, "\u89e6\u53d1\u79bb\u7f51\u9650\u5236\u84dd\u7259\u4f7f\u7528");
                put(-1001, "\u7a7f\u6234\u8bbe\u5907\u672a\u4e0e\u534e\u4e3a\u8fd0\u52a8\u5065\u5eb7\u8fde\u63a5");
                put(-1002,
                        "\u672a\u540c\u610f\u7a7f\u6234\u8bbe\u5907\u94b1\u5305\u7684\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u751f\u547d");
                put(-1003,
                        "\u7a7f\u6234\u8bbe\u5907\u4e0d\u652f\u6301\u8f66\u94a5\u5319\u6216\u7cfb\u7edf\u7248\u672c\u8fc7\u4f4e");
                put(1, "\u534e\u4e3a\u94b1\u5305\u624b\u673arom\u7248\u672c\u8fc7\u4f4e\uff08\u7a7f\u6234\u662f\u624b\u8868ROM\u7248\u672c\u8fc7\u4f4e\uff09");
                put(2, "\u534e\u4e3a\u94b1\u5305\u7248\u672c\u8fc7\u4f4e\uff08\u7a7f\u6234\u662f\u8fd0\u52a8\u5065\u5eb7\u7248\u672c\u8fc7\u4f4e\uff09");
                put(3, "\u534e\u4e3a\u94b1\u5305\u624b\u673arom\u548c\u94b1\u5305\u7248\u672c\u90fd\u8fc7\u4f4e\uff08\u7a7f\u6234\u662f\u8fd0\u52a8\u5065\u5eb7\u548c\u624b\u8868ROM\u7248\u672c\u90fd\u8fc7\u4f4e\uff09");
                put(4, "\u534e\u4e3a\u94b1\u5305\u624b\u673a\u578b\u53f7\u672a\u9002\u914d\uff08\u7a7f\u6234\u662f\u624b\u8868\u578b\u53f7\u672a\u9002\u914d\uff09\u94b1\u5305\u7ba1\u7406\u53f0\u672a\u914d\u7f6e\uff0c\u67e5\u8be2\u8fd4\u56de-1");
                put(90010, "\u7f51\u7edc\u5f02\u5e38");
                put(93009, "\u5f53\u524d\u4e0d\u5b58\u5728\u5361\u7247");
                put(95001,
                        "\u83b7\u53d6\u8d26\u53f7+\u8bbe\u5907\u552f\u4e00\u6807\u8bc6\uff1a\u67e5\u8be2\u5931\u8d25");
                put(99009,
                        "\u7a7f\u6234\u5904\u4e8e\u6062\u590d\u51fa\u5382\u72b6\u6001\u4e2d\uff0c\u9700\u8981\u8fdb\u5165\u8fd0\u52a8\u5065\u5eb7\u94b1\u5305\u540e\u5bf9\u7a7f\u6234\u8fdb\u884c\u6062\u590d\u51fa\u5382");
            }
        }.get(code);
        return description == null ? "" : description;
    }

    /**
     * Watch-only and asynchronous, so the callback runs on the main thread after
     * doGetPassDeviceId.
     */
    public void getPassHealthDeviceId(@NonNull String passTypeId,
            @Nullable HWWalletServiceCallback.GetPassDeviceIdCallback callback) {
        Objects.requireNonNull(passTypeId);
        DKLog.i(TAG, "HW WATCH getPassDeviceId");
        mWorkHandler.post(() -> doGetPassDeviceId(passTypeId, callback));
    }

    /**
     * Only -1 and 1 have their own strings, and every other value, including 0 and -100, gets the
     * third.
     */
    public String getProcedureStatusDescription(int i) {
        if (i == -1) {
            return "\u8ba4\u8bc1\u5931\u8d25";
        }
        if (i == 1) {
            return "\u8ba4\u8bc1\u6210\u529f";
        }
        return "\u672a\u8ba4\u8bc1";
    }

    /**
     * Traced values: -1 gives "auth fail", 1 gives "auth success", and 0 gives "auth default".
     */
    public String getProcedureStatusText(int i) {
        if (i == -1) {
            return "auth fail";
        }
        if (i == 1) {
            return "auth success";
        }
        return "auth default";
    }

    /**
     * -100 stands for no cached entry. onBluetoothStatusChanged can also store -100 explicitly for
     * the procedure status, and that reads the same way.
     */
    public int getWalletBluetoothStatus(String mac) {
        Integer status = mBluetoothStatuses.get(mac);
        if (status == null) {
            return -100;
        }
        return status;
    }

    public int getWalletProcedureStatus(String mac) {
        Integer status = mProcedureStatuses.get(mac);
        if (status == null) {
            return -100;
        }
        return status;
    }

    /**
     * deviceType is not null-checked here. A null value would take the phone branch in
     * doCheckPreCondition, because "WATCH".equals(null) is false.
     */
    public void isMeetPreCondition(@NonNull String deviceType,
            @Nullable HWWalletServiceCallback.MeetPreConditionCallback callback) {
        DKLog.i(TAG, deviceType + " isMeetPreCondition");
        mWorkHandler.post(() -> doCheckPreCondition(deviceType, callback));
    }

    /**
     * Works for both types. doQueryPassCardInfo picks the service and checks it on the worker.
     */
    public void queryPassCardInfo(@NonNull String deviceType, @NonNull String passTypeId,
            @Nullable HWWalletServiceCallback.QueryPassCardInfoCallback callback) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(passTypeId);
        DKLog.i(TAG, "HW " + deviceType + " queryPassCardInfo");
        mWorkHandler.post(() -> doQueryPassCardInfo(deviceType, callback, passTypeId));
    }

    /**
     * Posts to the worker without checking readiness. doRegisterListener reports 10301 when the
     * chosen service is not ready.
     */
    public void registerListener(String deviceType,
            @Nullable HWWalletServiceCallback.RegisterListenerCallback callback) {
        DKLog.i(TAG, "register HW " + deviceType + " listener");
        mWorkHandler.post(() -> doRegisterListener(deviceType, callback));
    }

    /**
     * Phone-only. For the watch it returns without calling the callback. Otherwise the outcome
     * arrives through onSendResult or onSendCrash on the main thread.
     */
    public void sendMessage(@NonNull String deviceType, @NonNull String mac, @NonNull String command,
            boolean encrypt, int direction, @Nullable HWWalletServiceCallback.SendCallback callback) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(mac);
        Objects.requireNonNull(command);
        if ("WATCH".equals(deviceType)) {
            DKLog.w(TAG, "DEVICE_TYPE_WATCH not support sendMessage");
            return;
        }
        DKLog.i(TAG, "HW " + deviceType + " mac:" + DesensitizeUtil.desensitizeStr(mac) + " sendMessage:"
                + DesensitizeUtil.desensitizeStr(command));
        mWorkHandler.post(() -> doSendMessage(mac, command, encrypt, direction, callback));
    }

    public boolean serviceIsStarting(String deviceType) {
        // True from start() until notifyServiceCallback removes the entry, meaning a bind result
        // for this type is still pending.
        return mServiceCallbacks.containsKey(deviceType);
    }

    /**
     * For a new MAC with the phone ready, it posts a state query and then reports the cache at
     * once. That first report is (-100, -100, 0), which also writes -100 into both caches until
     * the query answers. A null callback keeps any earlier one for the MAC.
     */
    public void setBluetoothCallback(@NonNull String deviceType, @NonNull String mac,
            @Nullable HWWalletServiceCallback.ConnectCallback callback) {
        Objects.requireNonNull(deviceType);
        if ("WATCH".equals(deviceType)) {
            DKLog.i(TAG, "DEVICE_TYPE_WATCH not support setBluetoothCallback");
            return;
        }
        if (!mMacAddresses.contains(mac)) {
            mMacAddresses.add(mac);
            if (mPhoneService != null) {
                requestBluetoothState(deviceType, mac);
            }
        }
        if (callback != null) {
            mConnectCallbacks.put(mac, callback);
        }
        if (mPhoneService != null) {
            updateConnectStatus(mac, getWalletBluetoothStatus(mac), getWalletProcedureStatus(mac), 0);
        }
    }

    public void start(@NonNull String deviceType, @NonNull HWWalletServiceCallback.ServiceCallback callback) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(callback);
        // While a bind is pending, the new callback replaces the stored one and no second bind
        // starts. The replaced callback is never called.
        if (mServiceCallbacks.get(deviceType) != null) {
            DKLog.i(TAG, "HW " + deviceType + " service is binding");
            mServiceCallbacks.put(deviceType, callback);
            return;
        }
        bindWalletService(deviceType, callback);
    }

    /**
     * True only after onRegisterResult has stored the service, not just after the bind itself
     * succeeds.
     */
    public boolean startCompleted(@NonNull String deviceType) {
        if ("WATCH".equals(deviceType)) {
            return mWatchService != null;
        }
        return mPhoneService != null;
    }

    public void stop(@NonNull String deviceType, @Nullable String mac) {
        Objects.requireNonNull(deviceType);
        DKLog.i(TAG, "mac:" + DesensitizeUtil.desensitizeStr(mac) + " stop");
        // For the watch, nothing is tracked per MAC, so stop does nothing.
        if ("WATCH".equals(deviceType)) {
            return;
        }
        // Removes every per-MAC entry, so a later setBluetoothCallback for this MAC counts as new
        // and triggers a fresh query.
        if ("PHONE".equals(deviceType)) {
            mConnectCallbacks.remove(mac);
            mMacAddresses.remove(mac);
            mBluetoothStatuses.remove(mac);
            mProcedureStatuses.remove(mac);
        }
    }
}
