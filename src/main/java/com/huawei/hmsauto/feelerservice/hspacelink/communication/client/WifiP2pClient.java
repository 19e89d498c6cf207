/*
 * Joins one peer's Wi-Fi Direct group as a client and then opens a socket to a server on that
 * peer. connect validates the peer and checks the current group. If it is not already in the
 * peer's group, it starts two loops on the handler thread: peer discovery, re-issued every 3.5 s
 * up to three times, and a peer-list poll every 200 ms for up to 35 attempts. When the peer shows
 * up in the list, connectP2p asks the platform to join it. The broadcast receiver watches
 * connection changes and calls doConnectServer once the group owner is the target peer. Socket
 * events return through the SocketCallback methods to the CommunicationCallback, and init must
 * succeed before connect, disconnect, sendData or release do anything.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.SocketCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.BaseClientSocket;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.HSSocketHolder;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import app.core.ListUtils;

import java.io.Serializable;
import java.util.Collection;

public class WifiP2pClient extends BaseClientSocket implements IClient, SocketCallback {
    private static final String TAG = "HScom_wifi_P2pClient";
    /**
     * Milliseconds between discovery requests; three rounds keep a scan going for about 10.5 s.
     */
    private static final int DISCOVER_PEERS_INTERVAL = 3500;
    private static final int DISCOVER_PEERS_MAX_COUNT = 3;
    /**
     * Peer-list poll spacing in milliseconds; 35 attempts give roughly 7 s before tryFindDevice
     * gives up.
     */
    private static final int REQUEST_PEERS_INTERVAL = 200;
    private static final int REQUEST_PEERS_MAX_COUNT = 35;

    private static final int MSG_DISCOVER_PEERS = 1;
    protected CommunicationCallback mCommunicationCallback;
    protected Context mContext;
    /**
     * Target of the current attempt; replaced with a new SpaceLinkDevice when the search gives up
     * or the socket drops.
     */
    protected SpaceLinkDevice mPeerDevice;
    /**
     * Set only at the end of a successful init and cleared by release; every public entry point
     * checks it first.
     */
    protected boolean mIsInitSuccess = false;
    protected ChannelType mChannelType = ChannelType.WIFI_P2P;
    /**
     * Runs on its own HandlerThread, so discovery messages and delayed retries are handled one at
     * a time there, while channel listeners and the receiver run on the main looper.
     */
    private Handler mHandler;
    private WifiP2pManager mWifiP2pManager;
    private WifiP2pManager.Channel mWifiP2pchannel;

    private BroadcastReceiver mWifiP2pReceiver;

    private HSSocketHolder mSocketHolder;

    /**
     * Discovery rounds in the current attempt; reset by connect, by release and when the limit is
     * passed.
     */
    private int mDiscoverPeersCount = 0;

    /**
     * Drops the pending discovery message, then tears down any socket and group through
     * disconnect(null) before building a join request.
     */
    private void connectP2p() {
        mHandler.removeMessages(MSG_DISCOVER_PEERS);
        disconnect(null);
        WifiP2pConfig config;
        // On API 29 and above, with both network name and passphrase known, it joins by those
        // credentials; otherwise it joins by the peer's MAC address.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !TextUtils.isEmpty(mPeerDevice.getP2pNetworkName())
                && !TextUtils.isEmpty(mPeerDevice.getP2pPassphrase())) {
            HSLog.info(TAG,"connectP2p by NetworkName and Passphrase");
            config = new WifiP2pConfig.Builder().setNetworkName(mPeerDevice.getP2pNetworkName())
                .setPassphrase(mPeerDevice.getP2pPassphrase()).build();
        } else {
            HSLog.info(TAG,"connectP2p");
            config = new WifiP2pConfig();
            config.deviceAddress = mPeerDevice.getP2pMac();
        }
        // Lowest intent: let the peer become the group owner
        config.groupOwnerIntent = 0;

        // The listener only tells whether the request was accepted; the actual join is seen later
        // in the connection-changed broadcast.
        mWifiP2pManager.connect(mWifiP2pchannel, config, new WifiP2pManager.ActionListener() {
            @Override
            public void onFailure(int reason) {
                HSLog.error(TAG,"request connect failed {}", new Integer[] {reason});
            }

            @Override
            public void onSuccess() {
                HSLog.info(TAG,"request connect Success");
            }
        });
    }

    /**
     * Runs on the handler thread for each MSG_DISCOVER_PEERS and reschedules itself.
     */
    private void discoverPeers() {
        // Ends the previous scan so that each round starts a new one.
        stopPeerDiscovery();

        // Example: messages one to three scan; the fourth raises the count to 4 > 3, resets it to
        // 0 and returns without rescheduling, which ends the loop.
        mDiscoverPeersCount++;
        if (mDiscoverPeersCount > DISCOVER_PEERS_MAX_COUNT) {
            mDiscoverPeersCount = 0;
            return;
        }

        mWifiP2pManager.discoverPeers(mWifiP2pchannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onFailure(int reason) {
                HSLog.error(TAG,"request discoverPeers failed reason: {}", new Integer[]{reason});
            }

            @Override
            public void onSuccess() {
                HSLog.info(TAG,"request discoverPeers success");
            }
        });

        mHandler.sendEmptyMessageDelayed(MSG_DISCOVER_PEERS, DISCOVER_PEERS_INTERVAL);
    }

    /**
     * Broadcasts are ignored until connect has set a peer with a MAC, since the owner check below
     * compares against it.
     */
    private void handleP2pConnectionChanged(@NonNull Intent intent) {
        if (mWifiP2pManager == null || mWifiP2pchannel == null || mPeerDevice == null
                || TextUtils.isEmpty(mPeerDevice.getP2pMac())) {
            return;
        }

        NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
        if (networkInfo == null) {
            HSLog.error(TAG,"networkInfo is null");
            return;
        }

        HSLog.info(TAG,"handleP2pConnectionChanged state: {}",new NetworkInfo.DetailedState[]{networkInfo.getDetailedState()});

        // Disconnecting and other intermediate states stop here; only a connected state leads to a
        // group query.
        if (!networkInfo.isConnected()) {
            return;
        }

        mWifiP2pManager.requestGroupInfo(mWifiP2pchannel, new WifiP2pManager.GroupInfoListener() {
            @Override
            public void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
                if (wifiP2pGroup == null) {
                    HSLog.error(TAG,"wifiP2pGroup is null");
                    return;
                }
                // This side must be a client; if it owns the group, no server connection is
                // attempted.
                if (wifiP2pGroup.isGroupOwner()) {
                    HSLog.error(TAG,"device is GO");
                    return;
                }
                // Groups owned by any other device are ignored, so an unrelated connection does
                // not open the socket.
                if (wifiP2pGroup.getOwner() != null && mPeerDevice.getP2pMac().equals(wifiP2pGroup.getOwner().deviceAddress)) {
                    HSLog.info(TAG,"connect to target device");
                    // Clearing all messages and callbacks stops both the discovery loop and
                    // pending tryFindDevice retries; stopPeerDiscovery is posted so it runs on the
                    // handler thread.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.post(() -> stopPeerDiscovery());
                    doConnectServer();
                }
            }
        });
    }

    /**
     * Called once from init; the receiver stays registered on mContext until release unregisters
     * it.
     */
    private void initWifiP2pListener() {
        mWifiP2pReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    HSLog.error(TAG,"intent is null");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    HSLog.error(TAG,"action is null");
                    return;
                }
                HSLog.info(TAG,"receiver action : {}",new String[]{action});
                if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
                    handleP2pConnectionChanged(intent);
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        mContext.registerReceiver(mWifiP2pReceiver,intentFilter);
    }

    /**
     * The request and its result are asynchronous; the outcome is only logged.
     */
    void stopPeerDiscovery() {
        mWifiP2pManager.stopPeerDiscovery(mWifiP2pchannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onFailure(int reason) {
                HSLog.error(TAG,"request stopPeerDiscovery failed reason: {}",new Integer[]{reason});
            }

            @Override
            public void onSuccess() {
                HSLog.info(TAG,"request stopPeerDiscovery success");
            }
        });
    }

    /**
     * count is a 1-based attempt number, started at 1 by connect.
     */
    void tryFindDevice(int count) {
        // Example: attempts 1 to 35 query the list; attempt 36 clears handler work, stops
        // discovery, reports disconnect code 105 and replaces mPeerDevice.
        if (count > REQUEST_PEERS_MAX_COUNT) {
            HSLog.error(TAG,"tryFindDevice failed, target device not found");
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(() -> stopPeerDiscovery());
            mCommunicationCallback.onDisconnected(mChannelType, mPeerDevice, 105);
            mPeerDevice = new SpaceLinkDevice();
            return;
        }

        mWifiP2pManager.requestPeers(mWifiP2pchannel, new WifiP2pManager.PeerListListener() {
            @Override
            public void onPeersAvailable(WifiP2pDeviceList wifiP2pDeviceList) {
                Collection<WifiP2pDevice> wifiP2pDeviceCollection = wifiP2pDeviceList.getDeviceList();
                // Returns without scheduling another attempt, so the poll stops at this point.
                if (wifiP2pDeviceCollection == null) {
                    HSLog.error(TAG,"requestPeers failed: wifiP2pDeviceList is null");
                    return;
                }
                for (WifiP2pDevice wifiP2pDevice : wifiP2pDeviceCollection) {
                    // TextUtils.equals accepts null on either side, so a device with no address
                    // simply does not match.
                    if (TextUtils.equals(mPeerDevice.getP2pMac(), wifiP2pDevice.deviceAddress)) {
                        HSLog.info(TAG,"requestPeers success: find target device");
                        connectP2p();
                        return;
                    }
                }

                // No match in this list: try again in 200 ms with the next attempt number.
                mHandler.postDelayed(() -> tryFindDevice(count + 1), REQUEST_PEERS_INTERVAL);
            }
        });
    }

    @Override
    public void connect(SpaceLinkDevice device) {
        // Synchronized with disconnect, release and sendData; the group query below completes
        // later, outside this lock.
        synchronized (this) {
            if (!mIsInitSuccess) {
                HSLog.error(TAG,"connect failed: not init");
                return;
            }

            if (device == null) {
                HSLog.error(TAG,"connect failed, device is null");
                return;
            }

            if (TextUtils.isEmpty(device.getP2pMac())) {
                HSLog.error(TAG,"connect failed, device p2pmac is null");
                return;
            }

            // The remote IP is checked now because doConnectServer uses it once the group forms.
            if (!CommonUtil.isIpLegal(device.getRemoteIp())) {
                HSLog.error(TAG,"connect failed, device ipAddress is null");
                return;
            }

            HSLog.info(TAG,"connect device {}", new String[]{device.toString()});

            mPeerDevice = device;

            // Gives this attempt the full three discovery rounds.
            mDiscoverPeersCount = 0;
            mWifiP2pManager.requestGroupInfo(mWifiP2pchannel, new WifiP2pManager.GroupInfoListener() {
                @Override
                public void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
                    // If this device already owns a group, the attempt ends after logging.
                    if (wifiP2pGroup != null && wifiP2pGroup.isGroupOwner()) {
                        HSLog.error(TAG,"device is GO");
                        return;
                    }

                    // Already joined with the target as owner: discovery is skipped and the socket
                    // is opened directly.
                    if (wifiP2pGroup != null && wifiP2pGroup.getOwner() != null
                            && mPeerDevice.getP2pMac().equals(wifiP2pGroup.getOwner().deviceAddress)) {
                        HSLog.info(TAG,"already connect to target device");
                        doConnectServer();
                        return;
                    }

                    // Otherwise both loops start: discovery at once and the first peer-list poll
                    // 200 ms later.
                    mHandler.sendEmptyMessage(MSG_DISCOVER_PEERS);

                    mHandler.postDelayed(() -> tryFindDevice(1), REQUEST_PEERS_INTERVAL);
                }
            });
        }
    }

    @Override
    public void disconnect(SpaceLinkDevice device) {
        synchronized (this) {
            if (!mIsInitSuccess) {
                HSLog.error(TAG,"p2p disconnect failed: not init");
                return;
            }

            HSLog.info(TAG,"disconnect p2p");
            if (mSocketHolder != null) {
                mSocketHolder.close();
                mSocketHolder = null;
            }

            removeGroup();
        }
    }

    /**
     * Uses the remote IP and port stored on mPeerDevice; connect validated the IP earlier.
     */
    public void doConnectServer() {
        connectToServer(mPeerDevice.getRemoteIp(), mPeerDevice.getPort());
    }


    /**
     * Returns false on repeated init, null arguments, or a missing service or channel; no fields
     * are set on those paths.
     */
    public boolean init(Context context, CommunicationCallback callback) {
        if (mIsInitSuccess) {
            HSLog.warn(TAG,"Already init");
            return false;
        }

        if (callback == null) {
            HSLog.error(TAG,"init failed: callback is null");
            return false;
        }
        if (context == null) {
            HSLog.error(TAG,"init failed: context is null");
            return false;
        }

        mWifiP2pManager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
        if (mWifiP2pManager == null) {
            HSLog.error(TAG,"init failed: WifiP2pManager is null");
            return false;
        }

        // Channel listeners are delivered on the main looper, not on the handler thread.
        mWifiP2pchannel = mWifiP2pManager.initialize(context, context.getMainLooper(), null);
        if (mWifiP2pchannel == null) {
            HSLog.error(TAG,"init failed: WifiP2pManager.Channel is null");
            return false;
        }

        mContext = context;
        mCommunicationCallback = callback;

        HandlerThread handlerThread = ListUtils.startHandlerThread("WifiP2pClient");
        mHandler = new WifiP2pClientHandler(handlerThread.getLooper());

        initWifiP2pListener();
        // Set last, so a failure anywhere above leaves the instance uninitialized and init can be
        // called again.
        mIsInitSuccess = true;
        HSLog.info(TAG,"init success");
        return true;
    }

    @Override
    public void onConnected() {
        HSLog.info(TAG,"onConnected");
        mPeerDevice.setLocalIp(mSocket.getLocalAddress().getHostAddress());
        mPeerDevice.setChannelServer(mChannelType, true);
        mPeerDevice.setLocalIp(mSocket.getLocalAddress().getHostAddress());
        mSocketHolder = new HSSocketHolder(mSocket, this);
        mCommunicationCallback.onConnected(mChannelType, mPeerDevice);
    }

    @Override
    public void onDataReceived(@NonNull byte[] data) {
        // Forwards incoming bytes tagged with this channel type and the current peer.
        mCommunicationCallback.onDataReceivedFromServer(mChannelType, mPeerDevice, data);
    }

    @Override
    public void onDisconnected() {
        HSLog.info(TAG,"onDisconnected");
        mCommunicationCallback.onDisconnected(mChannelType, mPeerDevice, 101);
    }

    @Override
    public void onSocketDisconnected() {
        HSLog.info(TAG,"onSocketDisconnected");
        mCommunicationCallback.onDisconnected(mChannelType, mPeerDevice, 102);
        mPeerDevice = new SpaceLinkDevice();
    }

    /**
     * Checks run in order: initialized, non-empty data, a device with an id, then a match with the
     * current peer's id.
     */
    public boolean preCheckSendData(SpaceLinkDevice device, byte[] data) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG,"preCheckSendData failed: not init.");
            return false;
        }

        if (data == null || data.length == 0) {
            HSLog.error(TAG,"preCheckSendData failed: data is null.");
            return false;
        }

        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            HSLog.error(TAG,"preCheckSendData failed: device or deviceId is null.");
            return false;
        }

        if (mPeerDevice == null) {
            HSLog.error(TAG,"preCheckSendData failed: mPeerDevice is null.");
            return false;
        }

        // Only the peer of the current attempt can be sent to.
        if (!device.getDeviceId().equals(mPeerDevice.getDeviceId())) {
            HSLog.error(TAG,"preCheckSendData failed: wrong device.");
            return false;
        }
        return true;
    }

    @Override
    public void receiveData() {
        HSLog.info(TAG,"receiveData");
        if (mSocketHolder != null) {
            mSocketHolder.receiveData();
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            if (!mIsInitSuccess) {
                HSLog.error(TAG,"release failed: not init");
                return;
            }

            HSLog.info(TAG,"release");

            disconnect(null);

            if (mWifiP2pReceiver != null) {
                mContext.unregisterReceiver(mWifiP2pReceiver);
                mWifiP2pReceiver = null;
            }

            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.getLooper().quitSafely();
                mHandler = null;
            }

            mWifiP2pchannel.close();
            mDiscoverPeersCount = 0;
            // Cleared so that init can run again on this instance.
            mIsInitSuccess = false;
        }
    }

    /**
     * Leaves the group this channel belongs to; the result is only logged, and failure is logged
     * at info level.
     */
    public void removeGroup() {
        mWifiP2pManager.removeGroup(mWifiP2pchannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onFailure(int reason) {
                HSLog.info(TAG,"execute removeGroup failed, reason: {}", new Integer[]{reason});
            }

            @Override
            public void onSuccess() {
                HSLog.info(TAG,"execute removeGroup success");
            }
        });
    }

    @Override
    public void sendData(SpaceLinkDevice device, byte[] data) {
        // Holding the lock keeps disconnect from closing and clearing mSocketHolder during a send.
        synchronized (this) {
            if (!preCheckSendData(device, data)) {
                HSLog.error(TAG,"sendData failed: preCheck error");
                return;
            }
            if (mSocketHolder == null) {
                HSLog.error(TAG,"sendData failed: mSocketHolder is null.");
                return;
            }
            HSLog.info(TAG,"sendData(length: {}) to device: {}", new Serializable[]{data.length, device.toString()});
            mSocketHolder.sendData(data);
        }
    }

    /**
     * An inner class so it can call discoverPeers; every message is logged, and only
     * MSG_DISCOVER_PEERS is acted on.
     */
    public class WifiP2pClientHandler extends Handler {

        public WifiP2pClientHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            HSLog.info(TAG,"handleMessage: msg {}",new Integer[]{msg.what});

            if (msg.what == MSG_DISCOVER_PEERS) {
                discoverPeers();
            }

        }
    }
}
