/*
 * Relays system Wi-Fi and Wi-Fi P2P broadcasts to at most one ConnectionListener and one
 * P2pConnectionListener. Wi-Fi becoming enabled or disabled maps to startDiscovery or
 * onDisconnected. A peers-changed broadcast triggers requestPeers and forwards the device list. A
 * connection-changed broadcast that reports a connected network triggers requestGroupInfo and
 * forwards the group owner's MAC address. Peer and group results arrive asynchronously, so
 * whichever listener is set when they arrive is the one called.
 */
package com.huawei.hmsauto.feeler.channel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.util.Collection;

public class WifiP2pChannelReceiver extends BroadcastReceiver {
    private static final String TAG = "WifiP2pChannel";

    private WifiP2pManager mWifiP2pManager;

    private WifiP2pManager.Channel mChannel;

    /**
     * Single slots: an add replaces any earlier listener and a remove clears it. Each is volatile
     * and copied into a local before use, so the null check and the call see the same listener.
     */
    private volatile ConnectionListener connectionListener;

    private volatile P2pConnectionListener p2pConnectionListener;

    /**
     * WifiBroadCast
     *
     * @param manager  manager
     * @param channel  channel
     */
    public WifiP2pChannelReceiver(WifiP2pManager manager, WifiP2pManager.Channel channel) {
        LogUtil.info(TAG, "WifiBroadCast construct");
        this.mWifiP2pManager = manager;
        this.mChannel = channel;
    }

    /**
     * addConnectionListener
     *
     * @param connectionListener connectionListener
     */
    public void addConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * addP2pConnectionListener
     *
     * @param connectionListener connectionListener
     */
    public void addP2pConnectionListener(P2pConnectionListener connectionListener) {
        this.p2pConnectionListener = connectionListener;
    }

    /**
     * 接收 Wifi 和 P2p 事件：必须使用 onReceive 接口才可以接收事件
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onReceive(Context context, Intent intent) {
        // Null intents and null actions are logged and ignored before the switch on the action
        // string.
        if (intent == null) {
            LogUtil.error(TAG, "intent is null");
            return;
        }
        if (intent.getAction() == null) {
            LogUtil.error(TAG, "action is null");
            return;
        }
        LogUtil.info(TAG, "onReceive: {}", intent.getAction());
        switch (intent.getAction()) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                LogUtil.info(TAG, "Receive Event: WIFI_STATE_CHANGED_ACTION");
                handleWifiStateChange(intent);
                break;
            case WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION:
                LogUtil.info(TAG, "receive WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION");
                // The peer list comes later through this callback, which reads the P2P listener
                // current at that moment; with none set the list is dropped.
                mWifiP2pManager.requestPeers(mChannel, new WifiP2pManager.PeerListListener() {
                    @Override
                    public void onPeersAvailable(WifiP2pDeviceList peers) {
                        P2pConnectionListener listener = p2pConnectionListener;
                        if (listener != null) {
                            listener.onPeersAvailable(peers.getDeviceList());
                        }
                    }
                });
                break;
            case WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION:
                LogUtil.info(TAG, "receive WIFI_P2P_CONNECTION_CHANGED_ACTION");
                handleP2pConnectionChange(intent);
                break;
            default:
                LogUtil.info(TAG, "Receive Event: {}", intent.getAction());
                break;
        }
    }

    /**
     * Returns the same volatile field the group-info callback uses.
     */
    public static P2pConnectionListener getP2pConnectionListener(WifiP2pChannelReceiver wifiP2pChannelReceiver) {
        return wifiP2pChannelReceiver.p2pConnectionListener;
    }

    /**
     * A missing or disconnected NetworkInfo records fault code 3 with LogService and stops; only a
     * connected state asks for group info.
     */
    private void handleP2pConnectionChange(Intent intent) {
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
        if (networkInfo == null || !networkInfo.isConnected()) {
            LogUtil.info(TAG, "receive WIFI_P2P_CONNECTION_CHANGED_ACTION not connected");
            LogService.getInstance().recordFaultAndStore(3);
            return;
        }
        mWifiP2pManager.requestGroupInfo(mChannel, new WifiP2pManager.GroupInfoListener() {
            @Override
            public void onGroupInfoAvailable(WifiP2pGroup group) {
                LogUtil.info(TAG, "requestGroupInfo is null?{}", group == null);
                // The owner's deviceAddress is the MAC passed to onConnected; a null group or
                // ownerless group reports nothing.
                if (group == null || group.getOwner() == null) {
                    return;
                }
                String groupOwnerMacAddress = group.getOwner().deviceAddress;
                P2pConnectionListener listener = getP2pConnectionListener(WifiP2pChannelReceiver.this);
                if (listener != null) {
                    LogUtil.info(TAG, "P2p connected");
                    listener.onConnected(groupOwnerMacAddress);
                }
            }
        });
    }

    /**
     * A missing extra reads as WIFI_STATE_UNKNOWN; only ENABLED and DISABLED reach the listener,
     * while enabling, disabling and unknown states are only logged.
     */
    private void handleWifiStateChange(Intent intent) {
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN);
        ConnectionListener listener = connectionListener;
        if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
            LogUtil.info(TAG, "Receive WifiEvent: WIFI_STATE_ENABLED");
            if (listener != null) {
                listener.startDiscovery();
            }
        } else if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
            LogUtil.info(TAG, "Receive WifiEvent: WIFI_STATE_DISABLE");
            if (listener != null) {
                listener.onDisconnected();
            }
        } else {
            LogUtil.info(TAG, "Receive WifiEvent: {}", wifiState);
        }
    }

    /**
     * Clears the slot whatever listener is passed in; removeP2pConnectionListener behaves the same
     * way.
     */
    public void removeConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = null;
    }

    public void removeP2pConnectionListener(P2pConnectionListener connectionListener) {
        this.p2pConnectionListener = null;
    }

    /**
     * The Wi-Fi state handler calls startDiscovery when Wi-Fi is enabled and onDisconnected when
     * it is disabled.
     */
    public interface ConnectionListener {
        void startDiscovery();

        void onDisconnected();

        void onConnected();
    }

    /**
     * Receives the group owner's MAC after a connected P2P change, and the full peer collection
     * after each peers-changed broadcast.
     */
    public interface P2pConnectionListener {
        void onConnected(String groupOwnerMac);

        void onPeersAvailable(Collection<WifiP2pDevice> peers);
    }
}
