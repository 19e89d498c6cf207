package com.huawei.hmsauto.feeler.client;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.channel.ChannelManager;
import com.huawei.hmsauto.feeler.channel.ClientMsgHandler;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.utils.LogUtil;

/**
 * Base for transfer managers; every public operation except isConnected first checks isInit, and
 * subclasses set that flag in init.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public abstract class BaseTransferManager {
    // true while discovery was started manually through startDiscovery
    protected volatile boolean isManualDiscovery = false;

    private static final String TAG = "SeamlessTransferManager";

    /**
     * Set once by a successful init and never cleared by the shown code, so a second init is
     * refused through shouldInit.
     */
    protected volatile boolean isInit;
    protected volatile ClientMsgHandler clientMsgHandler;
    protected volatile Handler handler;
    protected volatile ITransferCallback transferCallback;

    /**
     * connect device
     *
     * @param deviceId device to connect
     * @param callback connect result callback
     */
    public abstract void connect(@NonNull PeerDevice deviceId, @NonNull IActionCallback callback);

    /**
     * disconnect
     *
     * @param callback disconnect result callback
     */
    public void disconnect(@NonNull IActionCallback callback) {
        LogUtil.info(TAG, "BaseTransferManager disconnect");
        // Before init the callback is never invoked, so the caller gets no result at all.
        if (!isInit) {
            LogUtil.error(TAG, "sdk has not been initialed");
            return;
        }
        ChannelManager.getInstance().disconnect(callback);
    }

    /**
     * init sdk
     *
     * @param context activity or application context
     * @param callback init result callback
     */
    public abstract void init(@NonNull Context context, int sdkType, String packageName, @NonNull IActionCallback callback);

    /**
     * init transfer callback
     */
    public abstract void initTransferCallback();
    /**
     * judge is connected
     *
     * @return true is connected
     */
    public boolean isConnected() {
        return ChannelManager.getInstance().isConnected();
    }

    /**
     * Null message, null callback and not-initialised cases only log and return; the callback is
     * never told of the failure.
     */
    public void sendMessage(CommonMessage message, IActionCallback callback) {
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
        // clientMsgHandler is assigned in init, so the isInit check above is what keeps this from
        // being null.
        clientMsgHandler.sendMessage(new ClientMessage(callback, message));
    }

    /**
     * check whether the device can be connected
     *
     * @param device device to connect
     * @param callback connect result callback
     * @return true if should connect
     */
    public boolean shouldConnect(PeerDevice device, IActionCallback callback) {
        // Unlike sendMessage, failures here are reported through the callback: 101 when not
        // initialised, 2001 when the device id is empty.
        if (!isInit) {
            LogUtil.error(TAG, "sdk has not been initialed");
            callback.onFailure(101);
            return false;
        }

        // A null device or a null device id throws here rather than reporting 2001.
        if (device.getDeviceId().isEmpty()) {
            LogUtil.error(TAG, "deviceId is null");
            callback.onFailure(2001);
            return false;
        }
        return true;
    }

    /**
     * check whether sdk init should run
     *
     * @param initAction action of method init
     * @return true if should call sdk init
     */
    public boolean shouldInit(IActionCallback initAction) {
        // Reports 100 through the callback so a repeated init is visible to the caller instead of
        // silently ignored.
        if (isInit) {
            LogUtil.error(TAG, "SeamlessTransferManager already init");
            initAction.onFailure(100);
            return false;
        } else {
            return true;
        }
    }

    /**
     * start discovery
     */
    public void startDiscovery() {
        if (!isInit) {
            LogUtil.error(TAG, "sdk has not been initialed");
            return;
        }
        // set to manual discovery state
        isManualDiscovery = true;
        ChannelManager.getInstance().startDiscovery();
    }

    /**
     * stop discovery
     */
    public void stopDiscovery() {
        if (!isInit) {
            LogUtil.error(TAG, "sdk has not been initialed");
            return;
        }
        // cancel manual discovery state
        isManualDiscovery = false;
        ChannelManager.getInstance().stopDiscovery();
    }
}
