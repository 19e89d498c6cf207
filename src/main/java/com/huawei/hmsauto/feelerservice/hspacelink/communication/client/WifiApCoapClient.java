/*
 * Uses CoAP instead of the raw socket to talk to the peer, while reusing the inherited Wi-Fi join
 * logic. doConnectServer validates the peer's IP and port and builds an HSCoapClient on the thread
 * pool after a 500 ms prepare wait. Traffic goes through sendDataByCoap and disconnectByCoap,
 * while the plain sendData only logs a warning. mCoapCallback forwards CoAP events to the
 * CommunicationCallback tagged WIFI_AP_COAP. mIsReleased, changed under the instance lock, stops a
 * pending connection from creating a client after release.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import com.huawei.hmsauto.feeler.endpoint.coap.message.Response;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

public class WifiApCoapClient extends WifiApClient {
    private static final int CONNECT_COAP_DELAY = 500;

    private HSCoapClient mCoapClient;

    /**
     * Set by release and cleared by each doConnectServer; startCoapConnection checks it after its
     * wait.
     */
    private boolean mIsReleased;

    public WifiApCoapClient() {
        this.TAG = "HScom_wifi_coap_ApClient";
    }

    @Override
    public void sendData(SpaceLinkDevice device, byte[] data) {
        HSLog.warn(TAG, "use sendDataByCoap instead");
    }

    @Override
    public void disconnect(SpaceLinkDevice device) {
        // Only the inherited socket holder is closed; the CoAP client is left as it is.
        super.disconnect(device);
        HSLog.warn(TAG, "use disconnectByCoap instead");
    }

    @Override
    public void sendDataByCoap(SpaceLinkDevice device, byte[] data, boolean isListenCallback,
        HSCoapClient.IActionCallback dataCallback) {
        synchronized (this) {
            if (!preCheckSendData(device, data)) {
                HSLog.error(TAG, "sendDataByCoap error");
                return;
            }
            if (mCoapClient == null) {
                HSLog.error(TAG, "sendDataByCoap failed: mCoapClient is null");
                return;
            }
            // With isListenCallback set, the data goes to observeMessage and dataCallback is
            // unused. Otherwise it is sent with dataCallback attached.
            if (isListenCallback) {
                mCoapClient.observeMessage(data);
                return;
            }
            mCoapClient.sendMessageWithCallback(data, dataCallback);
        }
    }

    @Override
    public void disconnectByCoap(SpaceLinkDevice device, byte[] data) {
        synchronized (this) {
            if (!preCheckSendData(device, data)) {
                HSLog.error(TAG, "disconnectByCoap error");
                return;
            }
            // Cancels the observation and reports the disconnect through mCoapCallback, with
            // reason 101. The CoAP client itself is not destroyed here.
            if (mCoapClient != null) {
                mCoapClient.disObserveMessage(data);
                mCoapCallback.onDisconnect();
            }
        }
    }

    /**
     * Each event is reported with channel WIFI_AP_COAP so that the receiver can tell it apart from
     * the socket channel.
     */
    private final HSCoapClient.CoapCallback mCoapCallback = new HSCoapClient.CoapCallback() {
        @Override
        public void onMessage(Response response) {
            if (response == null) {
                HSLog.error(TAG, "response is null");
                return;
            }
            if (response.getPayload() == null) {
                HSLog.error(TAG, "get payload error");
                return;
            }
            mCommunicationCallback.onDataReceivedFromServer(ChannelType.WIFI_AP_COAP, mPeerDevice, response.getPayload());
        }

        @Override
        public void onDisconnect() {
            mCommunicationCallback.onDisconnected(ChannelType.WIFI_AP_COAP, mPeerDevice, 101);
        }

        @Override
        public void onConnected() {
            mPeerDevice.setLocalIp(mCoapClient.getLocalIp());
            mPeerDevice.setChannelServer(ChannelType.WIFI_AP_COAP, true);
            mCommunicationCallback.onConnected(ChannelType.WIFI_AP_COAP, mPeerDevice);
        }

        @Override
        public void onDisObserve() {
            // do nothing
        }
    };

    private void startCoapConnection(String ip, int port) {
        // Waits on the pool thread, then takes the lock and checks mIsReleased again, because
        // release may have run meanwhile. Any earlier client is destroyed before the new one
        // replaces it.
        ThreadPoolUtil.waitForPrepare(CONNECT_COAP_DELAY);
        synchronized (this) {
            if (mIsReleased) {
                HSLog.warn(TAG, "released, skip coap connect");
                return;
            }
            HSLog.info(TAG, "connect coap now");
            if (mCoapClient != null) {
                mCoapClient.destroy();
            }
            mCoapClient = new HSCoapClient(ip, port, mCoapCallback);
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            // Set before the base release, so a startCoapConnection still waiting will skip
            // creating a client.
            mIsReleased = true;
            super.release();
            if (mCoapClient != null) {
                mCoapClient.destroy();
            }
        }
    }

    @Override
    public void doConnectServer() {
        HSLog.info(TAG, "doConnectServer");
        String ip = mPeerDevice.getRemoteIp();
        int port = mPeerDevice.getPort();
        if (!CommonUtil.isIpLegal(ip) || port <= 0) {
            HSLog.error(TAG, "ip or port illegal");
            return;
        }
        synchronized (this) {
            mIsReleased = false;
        }
        ThreadPoolUtil.getInstance()
            .getThreadPoolExecutor()
            .execute(() -> startCoapConnection(ip, port));
    }
}
