/*
 * Runs the WiFi P2P channel over CoAP with one HSCoapClient session for the current peer device.
 * If the peer's IP and port pass the checks, doConnectServer connects at once. Otherwise it starts
 * NSD discovery, and the discovery callback connects when a device with the same id and a usable
 * address appears. mPeerDevice and mCoapClient are shared by the connect path, the send and
 * disconnect calls and the CoAP callback. That callback reports connection, disconnection and
 * incoming payloads to mCommunicationCallback. Callers must use sendDataByCoap and
 * disconnectByCoap, because the plain sendData and disconnect only log.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.endpoint.coap.message.Response;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryAdapter;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.LogSecFilter;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * WifiP2p通信coap连接管理类
 *
 */
public class WifiP2pCoapClient extends WifiP2pClient {
    private static final String TAG = "HScom_wifi_coap_P2pClient";

    /**
     * One shared list is passed to every start and stop discovery call, so each names the same NSD
     * type.
     */
    private static final List<DiscoveryType> NSD_DISCOVERY_SINGLE_LIST = Collections.singletonList(DiscoveryType.NSD);

    /**
     * Holds the current CoAP session and stays null until the first successful connectCoap.
     */
    private HSCoapClient mCoapClient;

    public WifiP2pCoapClient() {
        mChannelType = ChannelType.WIFI_P2P_COAP;
    }

    private boolean isIpAndPortLegal(String ipAddr, int port) {
        // Only checks that the port is positive, with no upper bound, so 70000 passes.
        return CommonUtil.isIpLegal(ipAddr) && port > 0;
    }

    /**
     * Returns false and leaves all state as it was when the address fails the check. On success it
     * destroys any old session before making a new one, so at most one session is live.
     */
    private boolean connectCoap(@NonNull SpaceLinkDevice device) {
        HSLog.info(TAG, "connectCoap");
        if (!isIpAndPortLegal(device.getRemoteIp(), device.getPort())) {
            HSLog.error(TAG, "ip or port illegal");
            return false;
        }
        if (mCoapClient != null) {
            mCoapClient.destroy();
        }
        mCoapClient = new HSCoapClient(device.getRemoteIp(), device.getPort(), mCoapCallback);
        mPeerDevice = device;
        mPeerDevice.setChannelServer(mChannelType, true);
        return true;
    }

    @Override
    public void doConnectServer() {
        // mPeerDevice must already be set, since it is read here without a null check.
        if (isIpAndPortLegal(mPeerDevice.getRemoteIp(), mPeerDevice.getPort())) {
            HSLog.info(TAG, "ip: {}, port：{} legal, start coap directly",
                    new Serializable[]{LogSecFilter.maskDevIpAddress(mPeerDevice.getRemoteIp()), mPeerDevice.getPort()});
            if (!connectCoap(mPeerDevice)) {
                // On failure it reports disconnect code 101 and replaces the peer with an empty
                // device.
                mCommunicationCallback.onDisconnected(mChannelType, mPeerDevice, 101);
                mPeerDevice = new SpaceLinkDevice();
            }
        } else {
            // The callback is registered before discovery starts, so a device found right away
            // still reaches it.
            DiscoveryAdapter.getInstance().registerCallback(mMdnsDiscoveryCallback);
            DiscoveryAdapter.getInstance().startDiscovery(NSD_DISCOVERY_SINGLE_LIST);
        }
    }

    @Override
    public void release() {
        // Holds the same lock as disconnectByCoap, so release and disconnect teardown never
        // interleave.
        synchronized (this) {
            super.release();
            if (mCoapClient != null) {
                mCoapClient.destroy();
            }
        }
    }

    @Override
    public void sendData(@NonNull SpaceLinkDevice device, @NonNull byte[] data) {
        // Only logs, and the data is dropped.
        HSLog.warn(TAG, "use sendDataByCoap instead");
    }

    @Override
    public void sendDataByCoap(@NonNull SpaceLinkDevice device, @NonNull byte[] data, boolean isObserve,
            @NonNull HSCoapClient.IActionCallback callback) {
        if (!preCheckSendData(device, data)) {
            HSLog.error(TAG, "sendDataByCoap failed: preCheck error");
            return;
        }
        if (mCoapClient == null) {
            HSLog.error(TAG, "sendDataByCoap failed: mCoapClient is null");
            return;
        }

        // An observe request registers with data and does not use callback. Otherwise a single
        // request is sent and its response goes to callback.
        if (isObserve) {
            mCoapClient.observeMessage(data);
        } else {
            mCoapClient.sendMessageWithCallback(data, callback);
        }
    }

    @Override
    public void disconnect(@NonNull SpaceLinkDevice device) {
        // Runs the base disconnect and does not close the CoAP session.
        super.disconnect(device);
        HSLog.warn(TAG, "use disconnectByCoap instead");
    }

    @Override
    public void disconnectByCoap(@NonNull SpaceLinkDevice device, @NonNull byte[] data) {
        synchronized (this) {
            if (!preCheckSendData(device, data)) {
                HSLog.error(TAG, "disconnectByCoap error");
                return;
            }
            // Stops any NSD search still waiting for the peer before the session is torn down.
            DiscoveryAdapter.getInstance().stopDiscovery(NSD_DISCOVERY_SINGLE_LIST);
            DiscoveryAdapter.getInstance().unregisterCallback(mMdnsDiscoveryCallback);
            if (mCoapClient != null) {
                mCoapClient.disObserveMessage(data);
                // Calls the disconnect handler directly, which reports code 101 and resets
                // mPeerDevice. This runs only when a session exists.
                mCoapCallback.onDisconnect();
            }
        }
    }

    private final DiscoveryCallback mMdnsDiscoveryCallback = new DiscoveryCallback() {
        @Override
        public void onDeviceFound(@NonNull DiscoveryType type, @NonNull SpaceLinkDevice device) {
            // Only NSD and OLD_NSD results are used.
            if (type != DiscoveryType.NSD && type != DiscoveryType.OLD_NSD) {
                return;
            }
            // Drops devices with an empty id, a different id from the wanted peer, or an address
            // that fails the check.
            if (TextUtils.isEmpty(device.getDeviceId()) || !device.getDeviceId().equals(mPeerDevice.getDeviceId()) ||
                    !isIpAndPortLegal(device.getRemoteIp(), device.getPort())) {
                return;
            }
            if (!connectCoap(device)) {
                return;
            }
            // Discovery stops only after a successful connect, so unusable finds leave the search
            // running.
            DiscoveryAdapter.getInstance().stopDiscovery(NSD_DISCOVERY_SINGLE_LIST);
            DiscoveryAdapter.getInstance().unregisterCallback(mMdnsDiscoveryCallback);
        }
    };

    private final HSCoapClient.CoapCallback mCoapCallback = new HSCoapClient.CoapCallback() {
        @Override
        public void onConnected() {
            // Records the local address from the CoAP session on the peer before reporting the
            // connection.
            mPeerDevice.setLocalIp(mCoapClient.getLocalIp());
            mCommunicationCallback.onConnected(mChannelType, mPeerDevice);
        }

        @Override
        public void onDisconnect() {
            mCommunicationCallback.onDisconnected(mChannelType, mPeerDevice, 101);
            mPeerDevice = new SpaceLinkDevice();
        }

        @Override
        public void onMessage(Response response) {
            // A null response or a null payload is logged and not passed on.
            if (response == null) {
                HSLog.error(TAG, "response is null");
                return;
            }
            byte[] payload = response.getPayload();
            if (payload == null) {
                HSLog.error(TAG, "get payload error");
                return;
            }
            mCommunicationCallback.onDataReceivedFromServer(mChannelType, mPeerDevice, payload);
        }

        @Override
        public void onDisObserve() {
            // When observation ends, the P2P group is removed through the inherited removeGroup.
            removeGroup();
        }
    };
}
