/*
 * Wi-Fi Direct control channel, kept as a lazily created singleton, that finds peer devices
 * through DNS-SD TXT records and connects to a chosen peer by its MAC address. TXT records are
 * parsed into InnerDevice objects and passed to the inherited channelListener. Connecting
 * registers a one-shot P2pConnectionListener and then calls wifiP2pConnect. When the receiver
 * reports peers, connectPeers checks that the target address from wifiP2pConfig is in the list and
 * then calls connectP2p. When the receiver reports a connection to that MAC, the listener either
 * starts NSD discovery (the connectP2pByMac path) or hands off to the parent doConnect (the
 * doConnect path). State shared with the parent includes wifiP2pConfig, isP2pConnected,
 * isDiscovering, manager, channel and the receiver.
 */
package com.huawei.hmsauto.feeler.channel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.channel.receiver.NsdDiscoveryListener;
import com.huawei.hmsauto.feeler.channel.receiver.WifiP2pChannelReceiver;
import com.huawei.hmsauto.feeler.client.SeamlessTransferManager;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.endpoint.Endpoint;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.utils.CapabilityUtil;
import com.huawei.hmsauto.feeler.utils.LogContentFilter;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds peer discovery and connection by MAC address on top of WifiP2pChannel. Results go back
 * through IActionCallback error codes, which are reported through onFailure even when the step has
 * moved forward.
 */
public class ControlP2pChannel extends WifiP2pChannel {
    private static final String TAG = "ControlP2pChannel";

    /**
     * TXT record key that holds the peer's device id, used both for the buddies map and as a
     * fallback when the "device" entry does not split into two parts.
     */
    private static final String DEVICE_ID = "deviceId";

    /**
     * Number of "##"-separated parts expected in the "device" TXT entry: name, then id.
     */
    private static final int DEVICE_INFO_LEN = 2;

    /**
     * Number of "##"-separated parts required in the "address" TXT entry: IP, port, capability.
     */
    private static final int CONTROL_INFO_LEN = 3;

    /**
     * Maps a peer's P2P MAC address to the deviceId from its TXT record, so that the
     * service-response listener can replace the device name with that id.
     */
    private final HashMap<String, String> buddies = new HashMap<>();

    // WifiP2pDevice List
    private final List<WifiP2pDevice> mWifiP2pDeviceList = new ArrayList<>();

    private WifiP2pChannelReceiver.ConnectionListener connectionListener;


    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile ControlP2pChannel instance;

    @RequiresApi(Build.VERSION_CODES.M)
    private ControlP2pChannel() {

    }

    public static ControlP2pChannel getInstance() {
        if (instance == null) {
            synchronized (ControlP2pChannel.class) {
                if (instance == null) {
                    instance = new ControlP2pChannel();
                }
            }
        }
        return instance;
    }
    /**
     * Releases the channel and the Endpoint singleton, then clears instance so the next
     * getInstance call builds a fresh channel. This assumes getInstance was called first.
     */
    public void destroy() {
        instance.release();
        Endpoint.getInstance().destroy();
        instance=null;
    }


    /**
     * Builds the connection listener only once and reuses it. Repeated connect calls therefore do
     * not add duplicate listeners to the receiver.
     */
    private void registerConnectionListener() {
        LogUtil.info(TAG, "registerConnectionListener");
        if (connectionListener == null) {
            connectionListener = new WifiP2pChannelReceiver.ConnectionListener() {
                @Override
                public void onConnected() {
                    LogUtil.info(TAG, "wifiP2p connected");
                }

                @Override
                public void onDisconnected() {
                    LogUtil.error(TAG, "disconnect");
                    // A drop of the Wi-Fi P2P link is turned into a disconnect of the whole
                    // seamless-transfer session.
                    SeamlessTransferManager.getInstance().disconnect(new IActionCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtil.info(TAG, "onSuccess");
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.error(TAG, "onFailure:{}", errorCode);
                        }
                    });
                }

                @Override
                public void startDiscovery() {
                    LogUtil.info(TAG, "startDiscovery");
                    Context context = ContextAgent.getInstance().getContext();
                    if (context == null) {
                        LogUtil.error(TAG, "context is null");
                        return;
                    }
                    // Re-initialises the transfer manager with the fixed arguments shown before
                    // restarting discovery. The two calls run back to back, with no wait for the
                    // init callback.
                    SeamlessTransferManager.getInstance().init(context, 2, "10000002", new IActionCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtil.info(TAG, "onSuccess");
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.error(TAG, "onFailure:{}", errorCode);
                        }
                    });
                    SeamlessTransferManager.getInstance().startDiscovery();
                }
            };
            if (mWifiP2PChannelReceiver != null) {
                mWifiP2PChannelReceiver.addConnectionListener(connectionListener);
            }
        }
    }

    /**
     * One-shot listener for the connectP2pByMac path. After connecting it starts NSD service
     * discovery instead of opening the control connection directly.
     */
    private void addP2pConnectionListener(String mac, IActionCallback actionCallback) {
        LogUtil.info(TAG, "addP2pConnectionListener");
        WifiP2pChannelReceiver.P2pConnectionListener p2pConnectionListener = new WifiP2pChannelReceiver.P2pConnectionListener() {
            @Override
            public void onPeersAvailable(Collection<WifiP2pDevice> deviceList) {
                LogUtil.info(TAG, "onPeersAvailable mac");
                connectPeers(ControlP2pChannel.this, deviceList);
            }

            @Override
            public void onConnected(String p2pMac) {
                LogUtil.info(TAG, "addP2pConnectionListener wifiP2p connected, mac:{}, p2pMac:{}",
                        LogSecFilter.maskDevIpAddress(mac), LogSecFilter.maskDevIpAddress(p2pMac));
                // Connection events for any other MAC are ignored and the listener stays
                // registered, so it still fires when the wanted peer connects.
                if (!mac.equals(p2pMac)) {
                    LogUtil.error(TAG, "current mac is not connected");
                    return;
                }
                if (actionCallback != null) {
                    actionCallback.onFailure(4008);
                }
                cancelScan();
                // Clearing the target address makes isFindCarWifiP2p return false. Later peer
                // lists therefore do not trigger another connectP2p call.
                wifiP2pConfig.deviceAddress = "";
                isDiscovering = false;
                isP2pConnected = true;
                if (nsdDiscoveryListener != null) {
                    // Passes the MAC and callback to the NSD listener so that service-discovery
                    // results can be matched to this peer and reported to the same caller.
                    nsdDiscoveryListener.setP2pMac(mac);
                    nsdDiscoveryListener.setActionCallback(actionCallback);
                }
                startNsdDiscovery();
                // Removes itself so that a later connection event does not run this path a second
                // time.
                mWifiP2PChannelReceiver.removeP2pConnectionListener(this);
            }
        };
        if (mWifiP2PChannelReceiver != null) {
            LogUtil.info(TAG, "mWifiP2PChannelReceiver addP2pConnectionListener");
            mWifiP2PChannelReceiver.addP2pConnectionListener(p2pConnectionListener);
        }
    }

    /**
     * One-shot listener for the doConnect path. Once the peer's MAC connects, it runs the parent
     * doConnect with the original messages. Unlike the MAC variant, it calls actionCallback
     * without a null check.
     */
    private void addP2pConnectionListener(RegisterMessage registerMessage, ClientMessage clientMessage, IActionCallback actionCallback) {
        final String mac = registerMessage.getInnerDevice().getWifiP2pConfig().deviceAddress;
        WifiP2pChannelReceiver.P2pConnectionListener p2pConnectionListener = new WifiP2pChannelReceiver.P2pConnectionListener() {
            @Override
            public void onPeersAvailable(Collection<WifiP2pDevice> deviceList) {
                LogUtil.info(TAG, "onPeersAvailable");
                connectPeers(ControlP2pChannel.this, deviceList);
            }

            @Override
            public void onConnected(String p2pMac) {
                if (!mac.equals(p2pMac)) {
                    LogUtil.error(TAG, "current mac is not connected");
                    return;
                }
                wifiP2pConfig.deviceAddress = "";
                isP2pConnected = true;
                cancelScan();
                LogUtil.info(TAG, "actionCallback == null?{}", actionCallback == null);
                actionCallback.onFailure(4008);
                // super is called explicitly because this class's doConnect would take the
                // isP2pConnected branch and reach the same parent call.
                ControlP2pChannel.super.doConnect(registerMessage, clientMessage);
                mWifiP2PChannelReceiver.removeP2pConnectionListener(this);
            }
        };
        if (mWifiP2PChannelReceiver != null) {
            mWifiP2PChannelReceiver.addP2pConnectionListener(p2pConnectionListener);
        }
    }

    @Override
    public void onDnsSdListener() {
        WifiP2pManager.DnsSdTxtRecordListener txtListener = new WifiP2pManager.DnsSdTxtRecordListener() {
            @Override
            /* Callback includes:
             * fullDomain: full domain name: ex) "printer._ipp._tcp.local."
             * txtRecordMap: TXT record data as a map of key/value pairs.
             * device: The device running the advertised service.
             */
            public void onDnsSdTxtRecordAvailable(String fullDomain, Map txtRecordMap, WifiP2pDevice device) {
                LogUtil.info(TAG, "onDnsSdTxtRecordAvailable");
                LogUtil.info(TAG, "device.address:" + LogSecFilter.maskLog(device.deviceAddress));
                // Remembers the peer's deviceId by MAC for the service-response listener below. A
                // record without deviceId stores null.
                buddies.put(device.deviceAddress, (String) txtRecordMap.get(DEVICE_ID));
                WifiP2pConfig tmPp2pConfig = new WifiP2pConfig();
                tmPp2pConfig.deviceAddress = device.deviceAddress;
                // A group owner intent of 0 asks for the peer to become group owner when this
                // config is used to connect.
                tmPp2pConfig.groupOwnerIntent = 0;
                String deviceCapability = (String) txtRecordMap.get("capability");
                LogUtil.info(TAG, "device capability is " + deviceCapability);
                // Peers whose capability string fails the display check are dropped. A missing or
                // empty capability is let through.
                if (!TextUtils.isEmpty(deviceCapability) && !CapabilityUtil.checkDisplayCapability(0, deviceCapability)) {
                    return;
                }
                // buildInnerDevice may return null, and that result is passed to onFound
                // unchanged.
                channelListener.onFound(ChannelType.P2P,
                        buildInnerDevice((Map<String, String>) txtRecordMap, tmPp2pConfig));
            }
        };

        WifiP2pManager.DnsSdServiceResponseListener servListener = new WifiP2pManager.DnsSdServiceResponseListener() {
            @Override
            public void onDnsSdServiceAvailable(String instanceName, String serviceType, WifiP2pDevice device) {
                // Shows the TXT-record deviceId as the device name when the TXT callback for the
                // same MAC has already filled buddies.
                device.deviceName = buddies.containsKey(device.deviceAddress) ?
                        buddies.get(device.deviceAddress) : device.deviceName;
            }
        };
        manager.setDnsSdResponseListeners(channel, servListener, txtListener);
        LogUtil.debug(TAG, "setDnsSdResponseListeners success");
    }

    private InnerDevice buildInnerDevice(Map<String, String> txtRecordMap, WifiP2pConfig tmPp2pConfig) {
        String deviceInfo = txtRecordMap.get("device");
        if (deviceInfo == null) {
            LogUtil.error(TAG, "deviceInfo is null");
            return null;
        }
        String[] deviceInfoArray = deviceInfo.split("##");
        String deviceName = "";
        String deviceId = "";
        if (deviceInfoArray.length == DEVICE_INFO_LEN) {
            LogUtil.info(TAG, "deviceInfoArray length  " + DEVICE_INFO_LEN);
            deviceName = deviceInfoArray[0];
            deviceId = deviceInfoArray[1];
        } else {
            LogUtil.info(TAG, "deviceInfoArray length != " + DEVICE_INFO_LEN);
            // Fallback when "device" does not split into exactly two parts. Either value may then
            // be null if its key is absent.
            deviceName = txtRecordMap.get("deviceName");
            deviceId = txtRecordMap.get(DEVICE_ID);
        }
        LogUtil.debug(TAG, "deviceId:{}, deviceName:{}",
                LogSecFilter.maskLog(deviceId), LogSecFilter.maskLog(deviceName));
        PeerDevice pd = new PeerDevice(deviceId, deviceName, PeerDevice.DeviceType.VEHICLE);
        InnerDevice innerDevice = new InnerDevice(deviceId, pd, channelType.getCode());
        innerDevice.setWifiP2pProtocol("TCP");
        LogUtil.info(TAG, "config is null {}", tmPp2pConfig == null);
        innerDevice.setWifiP2pConfig(tmPp2pConfig);

        String addressInfo = txtRecordMap.get("address");
        if (!TextUtils.isEmpty(addressInfo)) {
            String[] infoArray = addressInfo == null ? new String[0] : addressInfo.split("##");
            // Any part count other than three, including an address without "##", rejects the
            // whole device.
            if (infoArray.length != CONTROL_INFO_LEN) {
                return null;
            }
            int port;
            try {
                port = Integer.parseInt(infoArray[1]);
            } catch (NumberFormatException e) {
                LogUtil.error(TAG, "port in address info is not a number");
                return null;
            }
            // Underscores in the advertised IP are turned into dots, and a leading "/" is added.
            innerDevice.setWifiP2pIp("/" + infoArray[0].replace("_", "."));
            innerDevice.setWifiP2pPort(port);
            innerDevice.getPeerDevice().setCapability(infoArray[2]);
            LogUtil.info(TAG, "get InnerDevice ok");
            return innerDevice;
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void connectP2pByMac(String mac, final IActionCallback callback) {
        LogUtil.info(TAG, "connectP2pByMac:{}", LogSecFilter.maskDevIpAddress(mac));
        // The checks run in a fixed order: empty MAC gives 2001, then a missing fine-location
        // permission gives 2007. A null manager returns without calling the callback at all.
        if (TextUtils.isEmpty(mac)) {
            LogUtil.info(TAG, "mac is empty!");
            if (callback != null) {
                callback.onFailure(2001);
            }
            return;
        }
        WifiP2pConfig tmpConfig = new WifiP2pConfig();
        tmpConfig.deviceAddress = mac;
        tmpConfig.groupOwnerIntent = 0;
        Context context = ContextAgent.getInstance().getContext();
        if (context.checkPermission("android.permission.ACCESS_FINE_LOCATION", Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            if (callback != null) {
                callback.onFailure(2007);
            }
            return;
        }
        if (manager == null) {
            LogUtil.error(TAG, "manager is null");
            return;
        }
        registerConnectionListener();
        // If this device is already in a P2P group, the connect step is skipped and the code goes
        // straight to NSD discovery with code 1001. If there is no group, a full connect starts in
        // handleNoGroup.
        manager.requestGroupInfo(channel, group -> {
            LogUtil.debug(TAG, "requestGroupInfo!");
            if (group == null) {
                handleNoGroup(tmpConfig, mac, callback);
                return;
            }
            if (callback != null) {
                callback.onFailure(1001);
            }
            isDiscovering = false;
            isP2pConnected = true;
            nsdDiscoveryListener.setP2pMac(mac);
            nsdDiscoveryListener.setActionCallback(callback);
            startNsdDiscovery();
        });
    }

    @Override
    public void doConnect(RegisterMessage registerMessage, ClientMessage clientMessage) {
        LogUtil.info(TAG, "doConnect with isP2pConnected: {}, wifiP2pconfig is null?{}",
                isP2pConnected, wifiP2pConfig == null);
        IActionCallback actionCallback = clientMessage.getCallback();
        registerConnectionListener();
        // Without an existing P2P link, the one-shot listener is registered before connecting, so
        // the connected event cannot arrive before something is listening.
        if (!isP2pConnected) {
            addP2pConnectionListener(registerMessage, clientMessage, actionCallback);
            wifiP2pConnect(registerMessage.getInnerDevice().getWifiP2pConfig(), new ConnectCallback() {
                @Override
                public void onConnected() {
                    LogUtil.info(TAG, "doConnect connectCallback onConnected");
                }

                @Override
                public void onP2pConnecting() {
                    LogUtil.info(TAG, "doConnect connectCallback onP2pConnecting");
                    // Reports 4009 while the link is still being set up. Control continues later
                    // in the listener's onConnected.
                    actionCallback.onFailure(4009);
                }
            });
        } else {
            super.doConnect(registerMessage, clientMessage);
        }
    }

    /**
     * Same connect sequence as in doConnect, but finished by the MAC-based listener, which leads
     * to NSD discovery instead of the control connection.
     */
    private void handleNoGroup(WifiP2pConfig tmpConfig, String mac, IActionCallback callback) {
        LogUtil.debug(TAG, "p2pGroup is not exist!");
        addP2pConnectionListener(mac, callback);
        wifiP2pConnect(tmpConfig, new ConnectCallback() {
            @Override
            public void onConnected() {
                LogUtil.info(TAG, " handleNoGroup connectCallback onConnected");
            }

            @Override
            public void onP2pConnecting() {
                LogUtil.info(TAG, "handleNoGroup onP2pConnecting");
                if (callback != null) {
                    callback.onFailure(4009);
                }
            }
        });
    }

    /**
     * Static entry used from the anonymous listeners to reach the private synchronized
     * wifiP2pConnect. The raw Collection is expected to hold WifiP2pDevice elements.
     */
    public static void connectPeers(ControlP2pChannel controlPeersWifiP2pChannel, Collection deviceList) {
        controlPeersWifiP2pChannel.wifiP2pConnect(deviceList);
    }

    /**
     * Synchronized so that overlapping peers callbacks cannot interleave clearing and refilling
     * the shared list.
     */
    private synchronized void wifiP2pConnect(Collection<WifiP2pDevice> deviceList) {
        LogUtil.info(TAG, "onPeersAvailable wifiP2pConnect");
        if (mWifiP2pDeviceList == null) {
            LogUtil.error(TAG, "mWifiP2pDeviceList == null");
            return;
        }
        mWifiP2pDeviceList.clear();
        mWifiP2pDeviceList.addAll(deviceList);
        // A connection is requested only when the target MAC is among the reported peers.
        // Otherwise the list is just stored until the next peers callback.
        if (isFindCarWifiP2p()) {
            LogService.getInstance().recordTime("P2P_DISCOVERY_DEVICE_TIME");
            connectP2p(wifiP2pConfig);
        }
    }

    /**
     * Returns true only if wifiP2pConfig has a non-empty address that exactly equals some peer's
     * deviceAddress. After a successful connect the address is "", so this returns false.
     */
    private boolean isFindCarWifiP2p() {
        if (wifiP2pConfig == null) {
            LogUtil.error(TAG, "Car device address to scan wifi is null.");
            return false;
        }
        String p2pMac = wifiP2pConfig.deviceAddress;
        if (TextUtils.isEmpty(p2pMac)) {
            LogUtil.error(TAG, "the p2pMac is empty");
            return false;
        }
        Iterator<WifiP2pDevice> iterator = mWifiP2pDeviceList.iterator();
        while (iterator.hasNext()) {
            WifiP2pDevice device = iterator.next();
            if (device.deviceAddress.equals(p2pMac)) {
                LogUtil.info(TAG, "find wifiP2p Device :{}", LogContentFilter.maskDevName(device.deviceName));
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the pin under the MAC in the NSD listener for later use. If that listener does not
     * exist, nothing is stored.
     */
    public void setPin(String pin, String macAddress) {
        if (nsdDiscoveryListener != null) {
            nsdDiscoveryListener.setPinCache(macAddress, pin);
        }
    }

}
