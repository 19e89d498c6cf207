/*
 * Runs a TCP server for Wi-Fi clients on top of BaseServerSocket and reports connects, received
 * data and disconnects to a CommunicationCallback. init must succeed before start, stop, release,
 * sendData or disconnect do anything. release also clears that flag so init can be called again,
 * while stop leaves it set. Each accepted socket becomes a WifiClientOperator keyed by an id from
 * a counter, and sendData and disconnect find that operator in the inherited map through the
 * device's Wi-Fi client id. The inner operator passes events from its HSSocketHolder back to the
 * shared callback.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.server;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.SocketCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.BaseServerSocket;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.HSSocketHolder;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.LogSecFilter;

import java.net.Socket;

public class WifiServer extends BaseServerSocket implements IServer {
    private static final String TAG = "HScom_wifi_Server";

    /**
     * Returned by start when init has not succeeded; startServer also returns -1 on failure.
     */
    private static final int INVALID_VALUE = -1;

    /**
     * Counter for client ids: each new WifiClientOperator takes the current value as a decimal
     * string and then increments it, so successive clients get "0", "1", "2".
     */
    private volatile int mClientId = 0;

    private ChannelType mChannelType;

    private CommunicationCallback mCommunicationCallback;

    /**
     * Set by init and cleared only by release; the guarded operations return early while it is
     * false.
     */
    private boolean mIsInitSuccess = false;

    public WifiServer(@NonNull ChannelType channelType) {
        // false selects multi-connection mode, so the inherited accept loop keeps accepting
        // clients after the first.
        super(false);
        this.mChannelType = channelType;
    }

    public synchronized boolean init(CommunicationCallback callback) {
        // A second init without a release in between is rejected and keeps the first callback.
        if (mIsInitSuccess) {
            HSLog.warn(TAG, "Already init");
            return false;
        }

        this.mCommunicationCallback = callback;
        mIsInitSuccess = true;
        HSLog.info(TAG, "init success");
        return mIsInitSuccess;
    }

    @Override
    public synchronized int start(String serverIp) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "start failed: not init");
            return INVALID_VALUE;
        }

        // Returns the port that the system picked, because startServer binds to port 0, or -1 if
        // the IP is illegal or binding fails.
        return startServer(serverIp);
    }

    @Override
    public synchronized void release() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "release failed: not init");
            return;
        }

        HSLog.info(TAG, "release");
        // Closes every client operator and the listening socket; the flag is cleared afterwards so
        // init can take a new callback.
        stopServer();
        mIsInitSuccess = false;
    }

    @Override
    public synchronized void stop() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "start stop: not init");
            return;
        }

        // Unlike release, this leaves the init flag set, so start can be called again without
        // calling init.
        stopServer();
    }

    @Override
    public void sendData(SpaceLinkDevice spaceLinkDevice, byte[] bytes) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "sendData failed: not init");
            return;
        }

        if (spaceLinkDevice == null || TextUtils.isEmpty(spaceLinkDevice.getRemoteIp())) {
            HSLog.error(TAG, "sendData failed: device is illegal");
            return;
        }

        // An empty array passes this check and is rejected later by WifiClientOperator.sendData.
        if (bytes == null) {
            HSLog.error(TAG, "sendData failed: data is null");
            return;
        }

        // The key is the Wi-Fi client id assigned in onClientConnected, not the IP checked above.
        ClientOperator operator = mClientOperators.get(spaceLinkDevice.getWifiClientId());
        if (operator == null) {
            HSLog.error(TAG, "sendData failed: operator is null");
            return;
        }

        HSLog.info(TAG, "sendData(length: {}) to device: {}",
            bytes.length, spaceLinkDevice.toString());
        operator.sendData(bytes);
    }

    @Override
    public void disconnect(SpaceLinkDevice spaceLinkDevice) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "disconnect failed: not init");
            return;
        }

        if (spaceLinkDevice == null || TextUtils.isEmpty(spaceLinkDevice.getWifiClientId())) {
            HSLog.error(TAG, "disconnect failed: device is illegal");
            return;
        }

        ClientOperator operator = mClientOperators.get(spaceLinkDevice.getWifiClientId());
        if (operator == null) {
            HSLog.error(TAG, "disconnect failed: operator is null");
            return;
        }

        HSLog.info(TAG, "disconnect device: {}", spaceLinkDevice.toString());
        // The operator is closed before its entry is removed, so no later lookup by this id
        // returns it.
        operator.close();
        mClientOperators.remove(spaceLinkDevice.getWifiClientId());
    }

    @Override
    public ClientOperator createClientOperator(@NonNull Socket socket) {
        // Called by the inherited accept loop for each accepted socket, before the operator is
        // stored and reported.
        return new WifiClientOperator(socket);
    }

    @Override
    public void onClientConnected(@NonNull ClientOperator clientOperator) {
        HSLog.info(TAG, "onClientConnected: {}, ip:{}",
            clientOperator.getClientId(), LogSecFilter.maskDevIpAddress(clientOperator.getIpAddress()));
        // Builds a fresh device record from the operator's IP and id; the id set here is the map
        // key that sendData and disconnect use later.
        SpaceLinkDevice spaceLinkDevice = new SpaceLinkDevice();
        spaceLinkDevice.setRemoteIp(clientOperator.getIpAddress());
        spaceLinkDevice.setWifiClientId(clientOperator.getClientId());
        spaceLinkDevice.setChannelServer(mChannelType, false);
        mCommunicationCallback.onConnected(mChannelType, spaceLinkDevice);
    }

    /**
     * Wraps one accepted socket: HSSocketHolder reads and writes it and calls onDataReceived and
     * onSocketDisconnected on this operator.
     */
    public class WifiClientOperator extends ClientOperator implements SocketCallback {
        private HSSocketHolder mSocketHolder;

        public WifiClientOperator(@NonNull Socket socket) {
            super(socket.getInetAddress().getHostAddress(), String.valueOf(mClientId++));
            this.mSocketHolder = new HSSocketHolder(socket, this);
        }

        @Override
        public void receiveData() {
            HSLog.info(TAG, "receiveData");
            // Called from the accept loop after the operator is stored in the map.
            mSocketHolder.receiveData();
        }

        @Override
        public void close() {
            HSLog.info(TAG, "close");
            mSocketHolder.close();
        }

        @Override
        public boolean sendData(byte[] bytes) {
            if (bytes == null || bytes.length == 0) {
                HSLog.error(TAG, "sendData failed: data is null");
                return false;
            }

            return mSocketHolder.sendData(bytes);
        }

        @Override
        public void onDataReceived(@NonNull byte[] bytes) {
            // Hands this operator itself, not a device record, to the callback together with the
            // channel type.
            mCommunicationCallback.onDataReceivedFromClient(mChannelType, this, bytes);
        }

        @Override
        public void onSocketDisconnected() {
            // Closes the socket holder first, then reports the loss with a device record rebuilt
            // from this operator's IP and id.
            close();
            SpaceLinkDevice spaceLinkDevice = new SpaceLinkDevice();
            spaceLinkDevice.setRemoteIp(getIpAddress());
            spaceLinkDevice.setWifiClientId(getClientId());
            mCommunicationCallback.onDisconnected(mChannelType, spaceLinkDevice,
                102);
        }
    }
}
