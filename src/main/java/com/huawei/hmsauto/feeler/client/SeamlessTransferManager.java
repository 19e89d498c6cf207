/*
 * Sets up and drives the seamless-transfer client as a lazily created singleton, choosing a
 * backend by sdkType at init time. For types 0 and 1 it builds a SpaceLinkClientSession on its own
 * looper thread with BLE-auth and WiFi AP channels; for type 2 it hands a ControlP2p channel map
 * to ChannelManager. Listeners go into a copy-on-write set, and init builds one fan-out
 * ITransferCallback that the lower layers call so that every registered listener hears each event.
 * Methods that delegate to the session fall back to false, an empty value, null or a no-op while
 * no session exists. destroy tears down the shared singletons and drops the instance.
 */
package com.huawei.hmsauto.feeler.client;

import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.channel.BaseChannel;
import com.huawei.hmsauto.feeler.channel.BleAuthChannel;
import com.huawei.hmsauto.feeler.channel.ChannelManager;
import com.huawei.hmsauto.feeler.channel.ClientMsgHandler;
import com.huawei.hmsauto.feeler.channel.ControlP2pChannel;
import com.huawei.hmsauto.feeler.channel.DeviceManager;
import com.huawei.hmsauto.feeler.channel.WifiApChannel;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.event.Event;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.utils.KeystoreUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import app.core.DispatchRunnable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * client use SeamlessTransfer manager
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public final class SeamlessTransferManager extends BaseTransferManager {
    private static final String TAG = "SeamlessTransferManager";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * object; destroy resets it to null.
     */
    private static volatile SeamlessTransferManager instance;

    /**
     * Set only when init runs with sdkType 0 or 1, so it stays null for type 2, before init and
     * after destroy; every method that uses it checks for null first.
     */
    private SpaceLinkClientSession mSpaceLinkClientSession;

    /**
     * Owns the looper that the session runs on; kept so that destroy can quit it.
     */
    private HandlerThread mSpaceLinkThread;

    /**
     * A copy-on-write set ignores duplicate registrations, and the fan-out loops iterate over a
     * snapshot, so a listener can register or unregister during dispatch without a
     * ConcurrentModificationException.
     */
    private final Set<ITransferCallback> callbackList = new CopyOnWriteArraySet<>();

    /**
     * Keyed by channel type code and filled during init; this same map object is handed to the
     * session or to ChannelManager, so a second channel with the same code would replace the
     * first.
     */
    private final Map<Integer, BaseChannel> mChannelMap = new ConcurrentHashMap<>();

    private SeamlessTransferManager() {
        LogUtil.info(TAG, "cannot be instantiated");
    }

    /**
     * Static and without an isInit check; it only forwards to connectDeviceWork.
     */
    public static void connectDevice(PeerDevice device, IActionCallback callback) {
        connectDeviceWork(device, callback);
    }

    /**
     * Static accessor that the anonymous fan-out callback uses to read the live listener set.
     */
    public static Set<ITransferCallback> getCallbackList(SeamlessTransferManager manager) {
        return manager.callbackList;
    }

    /**
     * Double-checked locking: the unsynchronized read handles the common case, and the second
     * check inside the lock stops two racing threads from each creating an instance.
     */
    public static SeamlessTransferManager getInstance() {
        if (instance == null) {
            synchronized (SeamlessTransferManager.class) {
                if (instance == null) {
                    instance = new SeamlessTransferManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the secure connect through ChannelManager, then records the device's discovery time
     * and a START_CONNECT_TIME mark in LogService; both marks are taken after secureConnect
     * returns.
     */
    private static void connectDeviceWork(PeerDevice device, IActionCallback callback) {
        LogUtil.info(TAG, "connect");
        ChannelManager.getInstance().secureConnect(device, callback);
        LogService.getInstance().recordDiscoveryTime(device.getDeviceId());
        LogService.getInstance().recordTime("START_CONNECT_TIME");
    }

    /**
     * cancel confirm info
     */
    public void cancelConfirm() {
        if (mSpaceLinkClientSession != null) {
            mSpaceLinkClientSession.cancelConfirm();
        }
    }

    /**
     * 清空SDK相关数据
     */
    public void clearSdkData() {
        if (mSpaceLinkClientSession != null) {
            mSpaceLinkClientSession.clearSdkData();
        }
    }

    /**
     * destroy global resources
     */
    public void destroy() {
        LogUtil.info(TAG, "SeamlessTransfer destroy");
        // Tears down the shared singletons first, then the session thread, and clears instance
        // last so that a later getInstance builds a fresh manager with an empty listener set and
        // channel map.
        ChannelManager.getInstance().destroy();
        DeviceManager.getInstance().release();
        ControlP2pChannel.getInstance().destroy();
        ContextAgent.getInstance().destroy();
        ThreadPoolUtil.getInstance().clear();
        if (mSpaceLinkThread != null) {
            // quitSafely lets messages that are already due finish before the looper stops; the
            // field is then nulled so that destroy can run twice without error.
            mSpaceLinkThread.quitSafely();
            mSpaceLinkThread = null;
        }
        mSpaceLinkClientSession = null;
        instance = null;
    }

    /**
     * disconnect device
     * @param device disconnect device
     * @return true if disconnect succeeded
     */
    public boolean disconnect(PeerDevice device){
        // Overload of the base disconnect(IActionCallback); it goes through the session instead of
        // ChannelManager and returns the session's result directly.
        if (mSpaceLinkClientSession == null) {
            LogUtil.error(TAG, "disconnect failed: mSpaceLinkClientSession is null");
            return false;
        }
        // The device name is masked before logging.
        LogUtil.info(TAG, "disconnect device: {}", new String[] {LogSecFilter.maskString(
            device.getDeviceName())});
        return mSpaceLinkClientSession.disconnect(device);
    }

    /**
     * get OTA information
     *
     * @return ota info, empty if there is no session
     */
    public JSONObject getOtaInfo() {
        if (mSpaceLinkClientSession != null) {
            return mSpaceLinkClientSession.getOtaInfo();
        }
        // Each call without a session returns a new empty object.
        return new JSONObject();
    }

    public String getLocalIp() {
        if (mSpaceLinkClientSession != null) {
            return mSpaceLinkClientSession.getLocalNetworkIp();
        }
        return "";
    }

    public byte[] getWorkKey() {
        if (mSpaceLinkClientSession != null) {
            return mSpaceLinkClientSession.getWorkKey();
        }
        // Returns null when there is no session, so callers must check for it.
        return null;
    }

    /**
     * check if has bonded device
     *
     * @return bool
     */
    public boolean hasBondedDevice() {
        if (mSpaceLinkClientSession == null) {
            LogUtil.error(TAG, "hasBondedDevice failed: mSpaceLinkClientSession is null");
            return false;
        }
        return mSpaceLinkClientSession.hasBondedDevice();
    }

    /**
     * init SeamlessTransfer sdk
     *
     * @param context activity or application context
     * @param sdkType SDK类型, 0和1使用SpaceLink会话, 2使用ControlP2p通道
     * @param thirdPartyId 第三方id
     * @param callback init result callback
     */
    @Override
    public synchronized void init(@NonNull Context context, int sdkType , String thirdPartyId, @NonNull IActionCallback callback) {
        // shouldInit reports code 100 to the callback when already initialised; because the method
        // is synchronized, two concurrent calls cannot both pass this check.
        if (!shouldInit(callback)) {
            LogUtil.info(TAG, "not SeamlessTransfer should init");
            return;
        }
        LogUtil.info(TAG, "SeamlessTransfer init: sdkType = {}, thirdPartyId = {}",
                new Serializable[] {sdkType, thirdPartyId});

        // transferCallback has to exist before ClientMsgHandler and DeviceManager are built, since
        // both take it as an argument.
        initTransferCallback();
        ContextAgent.getInstance().init(context, sdkType, thirdPartyId);
        clientMsgHandler = new ClientMsgHandler(transferCallback);
        DeviceManager.getInstance().init(transferCallback);
        // An sdkType other than 0, 1 or 2 sets up no backend, yet isInit still becomes true and
        // onSuccess is still called.
        if (sdkType == 0 || sdkType == 1) {
            initSpaceLinkChannelMap();
            // The session runs on its own looper thread; the thread is quit by destroy.
            HandlerThread thread = new HandlerThread("SpaceLinkSM");
            // The thread must be started before getLooper, which blocks until the thread's looper
            // is ready.
            thread.start();
            mSpaceLinkThread = thread;
            Looper looper = thread.getLooper();
            mSpaceLinkClientSession = new SpaceLinkClientSession(looper, "SpaceLinkSM");
            // The session receives the fan-out callback, the message handler in two argument
            // slots, and the shared channel map.
            mSpaceLinkClientSession.init(transferCallback, clientMsgHandler, clientMsgHandler, mChannelMap);
        } else if (sdkType == 2) {
            initControlP2pChannelMap();
            ChannelManager.getInstance().init(transferCallback, clientMsgHandler, clientMsgHandler, mChannelMap);
        }
        // Set only after setup so sendMessage and the other guards see a fully built manager.
        isInit = true;
        // Success is reported synchronously on the thread that called init.
        callback.onSuccess();
        LogUtil.info(TAG, "init finish.");
    }

    /**
     * The type-2 map holds only the ControlP2p singleton.
     */
    private void initControlP2pChannelMap() {
        ArrayList<BaseChannel> channels = new ArrayList<>();
        channels.add(ControlP2pChannel.getInstance());
        for (BaseChannel value : channels) {
            mChannelMap.put(value.getChannelType().getCode(), value);
        }
    }

    /**
     * The SpaceLink map holds newly created BLE-auth and WiFi AP channels, so a later init after
     * destroy gets new channel objects.
     */
    private void initSpaceLinkChannelMap() {
        ArrayList<BaseChannel> channels = new ArrayList<>();
        channels.add(new BleAuthChannel());
        channels.add(new WifiApChannel());
        for (BaseChannel value : channels) {
            mChannelMap.put(value.getChannelType().getCode(), value);
        }
    }

    /**
     * initialize transferCallback, which forwards every call to all registered callbacks
     */
    @Override
    public void initTransferCallback() {
        // Each method reads the live listener set through getCallbackList, so listeners registered
        // after init still receive events.
        transferCallback = new ITransferCallback() {
            @Override
            public void onConnectionStateChanged(int state, PeerDevice device) {
                for (ITransferCallback callback : getCallbackList(SeamlessTransferManager.this)) {
                    callback.onConnectionStateChanged(state, device);
                }
            }

            @Override
            public void onEvent(Event event) {
                for (ITransferCallback callback : getCallbackList(SeamlessTransferManager.this)) {
                    callback.onEvent(event);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                for (ITransferCallback callback : getCallbackList(SeamlessTransferManager.this)) {
                    callback.onFailure(errorCode);
                }
            }

            @Override
            public void onFound(PeerDevice device) {
                for (ITransferCallback callback : getCallbackList(SeamlessTransferManager.this)) {
                    callback.onFound(device);
                }
            }

            @Override
            public void onMessage(CommonMessage message) {
                for (ITransferCallback callback : getCallbackList(SeamlessTransferManager.this)) {
                    callback.onMessage(message);
                }
            }
        };
    }

    /**
     * When there is no session this returns false, which a caller cannot tell apart from a real
     * "not all disconnected" answer.
     */
    public boolean isAllChannelDisconnectedState() {
        if (mSpaceLinkClientSession == null) {
            LogUtil.error(TAG, "isAllChannelDisconnectedState failed: mSpaceLinkClientSession is null");
            return false;
        }
        return mSpaceLinkClientSession.isAllChannelDisconnectedState();
    }

    /**
     * When there is no session this returns false, the same value as a disconnected BLE channel.
     */
    public boolean isBleChannelConnected() {
        if (mSpaceLinkClientSession == null) {
            LogUtil.error(TAG, "isBleChannelConnected failed: mSpaceLinkClientSession is null");
            return false;
        }
        return mSpaceLinkClientSession.isBleChannelConnected();
    }

    /**
     * judge is connected
     *
     * @return true is connected
     */
    public boolean isConnectedState() {
        if (mSpaceLinkClientSession == null) {
            LogUtil.error(TAG, "isConnectedState failed: mSpaceLinkClientSession is null");
            return false;
        }
        return mSpaceLinkClientSession.isConnectedState();
    }

    /**
     * Returns false without a session and otherwise returns what the session's startReConnect
     * returns.
     */
    public boolean reConnect() {
        if (mSpaceLinkClientSession == null) {
            LogUtil.error(TAG, "disconnect failed: mSpaceLinkClientSession is null");
            return false;
        }
        LogUtil.info(TAG, "reConnect");
        return mSpaceLinkClientSession.startReConnect();
    }

    /**
     * A null callback is ignored; adding a callback that is already present leaves the set
     * unchanged, but it is still passed to ChannelManager.notifyCallback.
     */
    public synchronized void registerTransferCallback(ITransferCallback callback) {
        if (callback == null) {
            return;
        }
        LogUtil.info(TAG, "registerTransferCallback");
        callbackList.add(callback);
        ChannelManager.getInstance().notifyCallback(callback);
    }

    /**
     * 移除记录
     *
     * @param deviceId 待移除记录的key
     */
    public void removeRecord(String deviceId) {
        // There is no isInit check; the device id is used as the key name with the context held by
        // ContextAgent.
        KeystoreUtil.removeKey(deviceId, ContextAgent.getInstance().getContext());
    }

    /**
     * Uses the same null and init guards as sendMessage, plus a session check, because this path
     * only works with the SpaceLink backend.
     */
    public void sendSpaceLinkMessage(CommonMessage message, IActionCallback callback) {
        if (message == null) {
            LogUtil.error(TAG, "message is null");
            return;
        }

        if (callback == null) {
            LogUtil.error(TAG, "callback is null");
            return;
        }

        if (!isInit) {
            LogUtil.error(TAG, "sdk has not been initialed");
            return;
        }
        LogUtil.info(TAG, "sendMessage");

        if (mSpaceLinkClientSession == null) {
            LogUtil.error(TAG, "sendSpaceLinkMessage failed: mSpaceLinkClientSession is null");
            return;
        }

        // Prefers BLE while that channel is connected and otherwise sends over WIFI.
        ChannelType type = mSpaceLinkClientSession.isBleChannelConnected() ? ChannelType.BLE : ChannelType.WIFI;
        clientMsgHandler.sendSpaceLinkMessage(new ClientMessage(callback, message), type);
    }

    /**
     * set input pin
     * @param deviceId device id
     * @param pin input pin
     */
    public void setPinCode(String deviceId, String pin) {
        // Both values must be non-empty; otherwise the call only logs and returns.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(pin)) {
            LogUtil.info(TAG, "input pin or deviceId is empty");
            return;
        }
        // Any sdkType other than 0 or 1 passes the pin to ControlP2p; for types 0 and 1 only the
        // device id is passed to the session.
        if (ContextAgent.getInstance().getSdkType() != 0 && ContextAgent.getInstance().getSdkType() != 1) {
            ControlP2pChannel.getInstance().setPin(deviceId, pin);
        } else {
            if (mSpaceLinkClientSession != null) {
                mSpaceLinkClientSession.handlePinResult(deviceId);
            }
        }
    }

    /**
     * start discovery on the given channel types
     *
     * @param types List of ChannelType, such as ChannelType.BLE
     */
    public void startDiscovery(List<ChannelType> types) {
        // Unlike the no-argument base version, this overload acts only through the session and
        // leaves isManualDiscovery unchanged; with sdkType 2 it does nothing.
        if (!isInit) {
            LogUtil.error(TAG, "startDiscovery failed: sdk has not been initialed");
            return;
        }
        if (mSpaceLinkClientSession != null) {
            mSpaceLinkClientSession.startDiscovery(types);
        }
    }

    /**
     * stop discovery on the given channel types
     *
     * @param types List of ChannelType, such as ChannelType.BLE
     */
    public void stopDiscovery(List<ChannelType> types) {
        // Mirrors startDiscovery(List): it does nothing before init or without a session.
        if (!isInit) {
            LogUtil.error(TAG, "startDiscovery failed: sdk has not been initialed");
            return;
        }
        if (mSpaceLinkClientSession != null) {
            mSpaceLinkClientSession.stopDiscovery(types);
        }
    }

    @Override
    public void connect(@NonNull PeerDevice device, @NonNull IActionCallback callback) {
        // shouldConnect reports 101 before init and 2001 for an empty device id; otherwise the
        // work runs on the thread pool and this returns immediately.
        if (shouldConnect(device, callback)) {
            ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new DispatchRunnable(
                5, device, callback));
        }
    }

    /**
     * connect device
     * @param remoteDevice remote device info
     * @return true is start device connection
     */
    public boolean connect(@NonNull PeerDevice remoteDevice) {
        // The session path returns whether the connection attempt started, not whether it
        // succeeded.
        if (!isInit) {
            LogUtil.error(TAG, "connect failed: not init yet");
            return false;
        }
        if (mSpaceLinkClientSession == null) {
            LogUtil.error(TAG, "connect failed: mSpaceLinkClientSession is null");
            return false;
        }
        LogUtil.info(TAG, "connect device: {}", new String[] {LogSecFilter.maskString(
            remoteDevice.getDeviceName())});
        LogService.getInstance().recordTime("START_CONNECT_TIME");
        return mSpaceLinkClientSession.secureConnect(remoteDevice);
    }

    /**
     * connect device by mac
     *
     * @param deviceId connect device mac
     * @param callback connect result callback
     */
    public void connect(String deviceId, @Nullable IActionCallback callback) {
        // There is no isInit check; the MAC and the nullable callback go straight to ControlP2p.
        LogUtil.info(TAG, "connect");
        LogService.getInstance().recordTime("START_CONNECT_TIME");
        ControlP2pChannel.getInstance().connectP2pByMac(deviceId, callback);
    }

    /**
     * Synchronized with registerTransferCallback; removing a callback that was never registered
     * does nothing.
     */
    public synchronized void unregisterTransferCallback(ITransferCallback callback) {
        if (callback == null) {
            return;
        }
        LogUtil.info(TAG, "unregisterTransferCallback");
        callbackList.remove(callback);
    }
}
