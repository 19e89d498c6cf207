/*
 * Routes link traffic between this device and peer devices over GATT, Wi-Fi AP, Wi-Fi P2P and two
 * CoAP channels, through one shared singleton. init must succeed first. Depending on the device
 * type, it creates or reuses a server or a client for each requested channel and files it under
 * its ChannelType in mServerMap or mClientMap. The channel operations return early while
 * mIsInitSuccess is false. Otherwise they look up the endpoint for a channel and forward to it,
 * often choosing client or server by whether the peer serves that channel. Events from every
 * endpoint arrive through one inner callback, which logs them and fans them out to each registered
 * listener.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.GattClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.HSCoapClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.IClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.WifiApClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.WifiApCoapClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.WifiP2pClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.WifiP2pCoapClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.server.GattServer;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.server.IServer;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.server.WifiServer;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo.SpaceLinkAdvInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryManager;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.LogSecFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通信管理类
 * <p>
 * 用于提供服务发现，设备连接以及数据传输功能
 */
public class CommunicationManager {
    private static final String TAG = "HScom_CommunicationManager";

    /**
     * Business message type written into the BLE advertisement that waitingPeerToConnectGatt
     * publishes.
     */
    private static final byte ADV_TYPE_CONNECT = 3;

    /**
     * Single callback handed to every server and client at init; it logs each event and relays it
     * to all entries of mCallbackSet, so listeners never register with endpoints directly.
     */
    private final CommunicationCallback mCommunicationCallback = new CommunicationCallbackImpl();

    private Context mContext;

    /**
     * Endpoint fields are created lazily and kept across release, so a later init calls init again
     * on the same instance instead of building a new one.
     */
    private GattServer mGattServer;

    private GattClient mGattClient;

    private WifiServer mWifiApServer;

    private WifiApClient mWifiApClient;

    private WifiApCoapClient mWifiApCoapClient;

    private WifiServer mWifiP2pServer;

    private WifiP2pClient mWifiP2pClient;

    private WifiP2pCoapClient mWifiP2pCoapClient;

    /**
     * Listeners added by registerCallback; as a concurrent key set it keeps one entry per callback
     * even if it is added twice, and it may change while events are being dispatched.
     */
    private final Set<CommunicationCallback> mCallbackSet = ConcurrentHashMap.newKeySet();

    /**
     * Server endpoints by channel, filled only on a VEHICLE device and only for GATT, WIFI_AP and
     * WIFI_P2P.
     */
    private final Map<ChannelType, IServer> mServerMap = new ConcurrentHashMap<>();

    /**
     * Client endpoints by channel: GATT, WIFI_AP and WIFI_P2P on non-vehicle devices, plus both
     * CoAP channels on any device type.
     */
    private final Map<ChannelType, IClient> mClientMap = new ConcurrentHashMap<>();

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final CommunicationManager INSTANCE = new CommunicationManager();

    /**
     * Decides server or client in the init helpers; stays VEHICLE until init stores the caller's
     * type.
     */
    private DeviceType mDeviceType = DeviceType.VEHICLE;

    /**
     * Set only after init has processed the whole channel list; release clears it.
     */
    private boolean mIsInitSuccess = false;

    /**
     * Private so that INSTANCE is the only object; all setup happens in init.
     */
    private CommunicationManager() {
        // do nothing
    }

    /**
     * 获取单例
     *
     * @return CommunicationManager 单例
     */
    public static CommunicationManager getInstance() {
        return INSTANCE;
    }

    /**
     * 内部回调类
     *
     */
    public class CommunicationCallbackImpl implements CommunicationCallback {
        private CommunicationCallbackImpl() {
            // do nothing
        }

        @Override
        public void onDataReceivedFromClient(@NonNull ChannelType channelType,
            @NonNull ClientOperator clientOperator, @NonNull byte[] intactData) {
            // GATT clients are identified by a Bluetooth address and the other channels by an IP
            // address, so the matching mask is applied before the id reaches the log.
            String clientKey = channelType == ChannelType.GATT
                    ? LogSecFilter.maskMacAddress(clientOperator.getClientId())
                    : LogSecFilter.maskDevIpAddress(clientOperator.getClientId());
            HSLog.info(TAG, "onDataReceivedFromClient: channelType = {}, length = {}, "
                + "clientKey = {}, ip={}", channelType, intactData.length, clientKey,
                LogSecFilter.maskDevIpAddress(clientOperator.getIpAddress()));
            // Iterates over a copy, so a callback that registers or unregisters listeners during
            // delivery does not change who receives this event.
            for (CommunicationCallback callback : new ArrayList<>(mCallbackSet)) {
                callback.onDataReceivedFromClient(channelType, clientOperator, intactData);
            }
        }

        @Override
        public void onDataReceivedFromServer(@NonNull ChannelType channelType,
            SpaceLinkDevice device, @NonNull byte[] intactData) {
            // A null device drops the event before logging, so no listener is notified.
            if (device == null) {
                return;
            }
            HSLog.info(TAG, "onDataReceivedFromServer: channelType = {}, length = {}, device = {}",
                    channelType, intactData.length, device.toString());
            // Unlike the data-from-client path, this iterates the live set; its concurrent
            // iterator tolerates changes made during delivery.
            mCallbackSet.forEach(item -> item.onDataReceivedFromServer(channelType, device,
                    intactData));
        }


        @Override
        public void onConnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice device) {
            HSLog.info(TAG, "onConnected: channelType = {}, device = {}", channelType, device.toString());
            // Only relays; the manager keeps no record of which devices are connected.
            mCallbackSet.forEach(item -> item.onConnected(channelType, device));
        }

        @Override
        public void onDisconnected(@NonNull ChannelType channelType,
                @NonNull SpaceLinkDevice device, int reason) {
            HSLog.info(TAG, "onDisconnected: channelType = {}, reason = {}, device = {}",
                    channelType, reason, device.toString());
            // The endpoint's reason code is passed to listeners unchanged.
            mCallbackSet.forEach(item -> item.onDisconnected(channelType, device,
                    reason));
        }

        @Override
        public void addWifiNetWork(@NonNull String ssid, @NonNull String password) {
            // The ssid and password are relayed to listeners but kept out of the log.
            HSLog.info(TAG, "showWifiConnectDialog");
            for (CommunicationCallback callback : new ArrayList<>(mCallbackSet)) {
                callback.addWifiNetWork(ssid, password);
            }
        }

        @Override
        public void onTargetNetworkConnected() {
            HSLog.info(TAG, "onTargetNetworkConnected");
            for (CommunicationCallback callback : new ArrayList<>(mCallbackSet)) {
                callback.onTargetNetworkConnected();
            }
        }
    }

    /**
     * 初始化
     *
     * @param context 应用上下文
     * @param deviceType 设备类型
     * @param channelTypeList 初始化的通道类型列表
     * @return 初始化结果
     */
    public synchronized boolean init(Context context, DeviceType deviceType, List<ChannelType> channelTypeList) {
        // A repeated init returns true without applying its new arguments, so the device type and
        // channels of the first successful call stay in force until release.
        if (mIsInitSuccess) {
            HSLog.warn(TAG, "already init");
            return true;
        }
        if (context == null) {
            HSLog.error(TAG, "init failed: context is null");
            return false;
        }
        if (deviceType == null) {
            HSLog.error(TAG, "init failed: deviceType is null");
            return false;
        }
        // An empty list fails just like null, leaving the manager uninitialized.
        if (channelTypeList == null || channelTypeList.isEmpty()) {
            HSLog.error(TAG, "init failed: channelTypeList is null");
            return false;
        }
        HSLog.info(TAG, "init: deviceType = {}, channelTypeList = {}", deviceType.name(), channelTypeList);
        // The device type must be stored before the loop, because each init helper reads
        // mDeviceType to choose between server and client.
        mDeviceType = deviceType;
        mContext = context;
        // Example: VEHICLE with [GATT, WIFI_AP_COAP] puts a GattServer in mServerMap and a
        // WifiApCoapClient in mClientMap; a repeated entry re-inits the same endpoint and
        // overwrites its map entry with itself.
        for (ChannelType item : channelTypeList) {
            switch (item) {
                case GATT:
                    initGatt(context);
                    break;
                case WIFI_AP:
                    initWifiAp(context);
                    break;
                case WIFI_AP_COAP:
                    initWifiApCoap(context);
                    break;
                case WIFI_P2P:
                    initWifiP2p(context);
                    break;
                case WIFI_P2P_COAP:
                    initWifiP2pCoap(context);
                    break;
                // Channel types without a case here are skipped, and init still reports success.
                default:
                    break;
            }
        }
        // Reached only if no endpoint init threw, so an exception leaves the manager
        // uninitialized.
        mIsInitSuccess = true;
        return true;
    }

    /**
     * 反初始化
     *
     * @param channelTypeList 需要反初始化的通道类型列表
     */
    public void release(List<ChannelType> channelTypeList) {
        // Release works only after a successful init.
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "release failed: not initialized");
            return;
        }
        mIsInitSuccess = false;
        if (channelTypeList == null || channelTypeList.isEmpty()) {
            HSLog.error(TAG, "release failed: channelTypeList is null");
            return;
        }
        // Each listed channel releases whichever of its server and client exist; getServer and
        // getClient log an error for the missing side. Map entries stay in place, and the next
        // init re-initializes and re-puts the same objects.
        channelTypeList.forEach(channelType -> {
            getServer(channelType).ifPresent(server -> {
                releaseServer(server);
            });
            getClient(channelType).ifPresent(client -> {
                releaseClient(client);
            });
        });
    }

    /**
     * 释放服务端
     *
     * @param server 需要释放的服务端
     */
    public static void releaseServer(IServer server) {
        // Static forwarder used by release; the caller passes the non-null server taken from
        // getServer.
        server.release();
    }

    /**
     * 停止服务端
     *
     * @param channelType 需要停止的通道类型
     */
    public void stopServer(ChannelType channelType) {
        // Stopping leaves the server in mServerMap, so startServer can still find it for the same
        // channel.
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "stopServer failed: not initialized");
            return;
        }
        if (channelType == null) {
            HSLog.error(TAG, "stopServer failed: channelType is null");
            return;
        }
        HSLog.info(TAG, "stopServer: channelType = {}", channelType);
        getServer(channelType).ifPresent(CommunicationManager::stopServerInstance);
    }

    /**
     * 停止服务端
     *
     * @param server 需要停止的服务端
     */
    public static void stopServerInstance(IServer server) {
        server.stop();
    }

    /**
     * 释放客户端
     *
     * @param client 需要释放的客户端
     */
    public static void releaseClient(IClient client) {
        client.release();
    }

    /**
     * 启动服务端
     *
     * @param channelType 需要启动的通道类型
     * @param serverIp 服务端的IP地址
     * @return 启动结果
     */
    public int startServer(ChannelType channelType, String serverIp) {
        // -1 marks a precondition failure here; any other result is whatever the server's start
        // returns.
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "startServer failed: not initialized");
            return -1;
        }
        if (channelType == null) {
            HSLog.error(TAG, "startServer failed: channelType is null");
            return -1;
        }
        // On a non-vehicle device mServerMap is empty, so this returns -1 for every channel.
        IServer server = mServerMap.get(channelType);
        if (server == null) {
            HSLog.error(TAG, "startServer failed: {} Server is null", channelType.name());
            return -1;
        }
        HSLog.info(TAG, "startServer: channelType = {}, serverIp = {}", channelType, LogSecFilter.maskDevIpAddress(serverIp));
        return server.start(serverIp);
    }

    /**
     * 发送数据
     *
     * @param channelType 需要发送数据的通道类型
     * @param device 服务端或客户端device
     * @param intactData 需要发送的完整数据
     */
    public void sendData(ChannelType channelType, SpaceLinkDevice device, byte[] intactData) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "sendData failed: not initialized");
            return;
        }
        if (channelType == null) {
            HSLog.error(TAG, "sendData failed: channelType is null");
            return;
        }
        if (device == null) {
            HSLog.error(TAG, "sendData failed: device is null");
            return;
        }
        // The peer's role picks our side: if the peer serves this channel we send through our
        // client, otherwise through our server. Example: a phone sending over GATT to a peer that
        // is the GATT server uses the GattClient from mClientMap.
        boolean isServer = device.isChannelServer(channelType);
        HSLog.info(TAG, "sendData: channelType = {}, isPeerServer = {}", channelType, isServer);
        if (isServer) {
            getClient(channelType).ifPresent(
                    client -> sendDataToClient(device, intactData, client));
        } else {
            getServer(channelType).ifPresent(
                    server -> sendDataToServer(device, intactData, server));
        }
    }

    /**
     * 通过客户端向服务端发送数据
     *
     * @param device 服务端device
     * @param intactData 需要发送的完整数据
     * @param client 客户端
     */
    public static void sendDataToClient(SpaceLinkDevice device, byte[] intactData, IClient client) {
        // Despite its name, this sends through our client to the peer server described by device.
        client.sendData(device, intactData);
    }

    /**
     * 通過服務端向客戶端發送數據
     *
     * @param device     客戶端device
     * @param intactData 需要發送的完整數據
     * @param server     服務端
     */
    public static void sendDataToServer(SpaceLinkDevice device, byte[] intactData, IServer server) {
        // Despite its name, this sends through our server to the peer client described by device.
        server.sendData(device, intactData);
    }

    /**
     * 註冊通信回調
     *
     * @param callback 需要註冊的通信回調
     */
    public void registerCallback(CommunicationCallback callback) {
        // Listeners receive events from all channels; there is no per-channel filter.
        if (callback == null) {
            HSLog.error(TAG, "registerCallback failed: callback is null");
            return;
        }
        mCallbackSet.add(callback);
    }

    /**
     * 註銷通信回調
     *
     * @param callback 需要註銷的通信回調
     */
    public void unregisterCallback(CommunicationCallback callback) {
        if (callback == null) {
            HSLog.error(TAG, "unregisterCallback failed: callback is null");
            return;
        }
        // Removing a callback that was never registered has no effect.
        mCallbackSet.remove(callback);
    }

    /**
     * 連接
     *
     * @param channelType 鏈接對應通信方式
     * @param deviceInfo 服務端device
     */
    public void connect(ChannelType channelType, SpaceLinkDevice deviceInfo) {
        // Same as the three-argument form, but without the onConnecting notice.
        connect(channelType, deviceInfo, false);
    }

    /**
     * 連接，isMultiMsgChannel 為 true 時先通知各回調正在連接
     *
     * @param channelType 鏈接對應通信方式
     * @param deviceInfo 服務端device
     * @param isMultiMsgChannel 是否通知正在連接
     */
    public void connect(ChannelType channelType, SpaceLinkDevice deviceInfo, boolean isMultiMsgChannel) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "connect failed: not initialized");
            return;
        }
        if (channelType == null) {
            HSLog.error(TAG, "connect failed: channelType is null");
            return;
        }
        if (deviceInfo == null) {
            HSLog.error(TAG, "connect failed: device is null");
            return;
        }
        HSLog.info(TAG, "connect: channelType = {}, device = {}", channelType, deviceInfo.toString());
        // onConnecting is raised by the manager before the client is looked up, so listeners see
        // it even when no client exists for the channel.
        if (isMultiMsgChannel) {
            mCallbackSet.forEach(item -> item.onConnecting(channelType, deviceInfo));
        }
        // Connections are always started by a client; with no client for the channel, only an
        // error is logged.
        getClient(channelType).ifPresent(client -> connectClient(deviceInfo, client));
    }

    /**
     * 客戶端連接服務端
     *
     * @param deviceInfo 服務端device
     * @param client     客戶端
     */
    public static void connectClient(SpaceLinkDevice deviceInfo, IClient client) {
        client.connect(deviceInfo);
    }

    /**
     * 斷開連接
     *
     * @param channelType 通訊方式
     * @param deviceInfo 對端device
     */
    public void disconnect(ChannelType channelType, SpaceLinkDevice deviceInfo) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "disconnect failed: not initialized");
            return;
        }
        if (channelType == null) {
            HSLog.error(TAG, "disconnect failed: channelType is null");
            return;
        }
        if (deviceInfo == null) {
            HSLog.error(TAG, "disconnect failed: device is null");
            return;
        }
        // As in sendData, the peer's role decides the side: a peer server is dropped by our
        // client, a peer client by our server.
        boolean isServer = deviceInfo.isChannelServer(channelType);
        HSLog.info(TAG, "disconnect: channelType = {}, isPeerServer = {}, device = {}", channelType, isServer,
                deviceInfo.toString());
        if (isServer) {
            getClient(channelType).ifPresent(client -> disconnectClient(deviceInfo, client));
        } else {
            getServer(channelType).ifPresent(server -> disconnectServer(deviceInfo, server));
        }
    }

    /**
     * 客戶端斷開服務端
     *
     * @param serverInfo 服務端device
     * @param client     客戶端
     */
    public static void disconnectClient(SpaceLinkDevice serverInfo, IClient client) {
        client.disconnect(serverInfo);
    }

    /**
     * 服務端斷開客戶端
     *
     * @param clientInfo   客戶端device
     * @param iServerEntry 服務端
     */
    public static void disconnectServer(SpaceLinkDevice clientInfo, IServer iServerEntry) {
        iServerEntry.disconnect(clientInfo);
    }

    /**
     * 根據通信方式獲取服務端
     *
     * @param channelType 通信方式
     * @return 服務端
     */
    private Optional<IServer> getServer(ChannelType channelType) {
        // A missing entry yields an empty Optional after logging, so callers then do nothing;
        // channelType must be non-null because its name is logged.
        IServer iServerEntry = mServerMap.get(channelType);
        if (iServerEntry == null) {
            HSLog.error(TAG, "getServer failed: {} Server is null", channelType.name());
            return Optional.empty();
        }
        return Optional.of(iServerEntry);
    }

    /**
     * 根據通信方式獲取客戶端
     *
     * @param channelType 通信方式
     * @return 客戶端
     */
    private Optional<IClient> getClient(ChannelType channelType) {
        IClient iClientEntry = mClientMap.get(channelType);
        if (iClientEntry == null) {
            HSLog.error(TAG, "getClient failed: {} Client is null", channelType.name());
            return Optional.empty();
        }
        return Optional.of(iClientEntry);
    }

    /**
     * 初始化gatt
     */
    private void initGatt(Context context) {
        // Only VEHICLE acts as the GATT server; every other device type becomes a GATT client.
        if (mDeviceType == DeviceType.VEHICLE) {
            if (mGattServer == null) {
                mGattServer = new GattServer();
            }
            // init runs on every call, including on an instance reused from an earlier init.
            mGattServer.init(context, mCommunicationCallback);
            mServerMap.put(ChannelType.GATT, mGattServer);
        } else {
            if (mGattClient == null) {
                mGattClient = new GattClient();
            }
            mGattClient.init(context, mCommunicationCallback);
            mClientMap.put(ChannelType.GATT, mGattClient);
        }
    }

    /**
     * 初始化WifiAp
     */
    private void initWifiAp(Context context) {
        // Same server-or-client split as GATT, but the AP server is a WifiServer tagged with its
        // channel and takes no context.
        if (mDeviceType == DeviceType.VEHICLE) {
            if (mWifiApServer == null) {
                mWifiApServer = new WifiServer(ChannelType.WIFI_AP);
            }
            mWifiApServer.init(mCommunicationCallback);
            mServerMap.put(ChannelType.WIFI_AP, mWifiApServer);
        } else {
            if (mWifiApClient == null) {
                mWifiApClient = new WifiApClient();
            }
            mWifiApClient.init(mCommunicationCallback, context);
            mClientMap.put(ChannelType.WIFI_AP, mWifiApClient);
        }
    }

    /**
     * 初始化WifiAp_COAP
     *
     * @param context 应用上下文
     */
    private void initWifiApCoap(Context context) {
        // The CoAP channels have no server side here, so a client is set up whatever the device
        // type.
        if (mWifiApCoapClient == null) {
            mWifiApCoapClient = new WifiApCoapClient();
        }
        mWifiApCoapClient.init(mCommunicationCallback, context);
        mClientMap.put(ChannelType.WIFI_AP_COAP, mWifiApCoapClient);
    }

    /**
     * 初始化WifiP2p
     * @param context 应用上下文
     */
    private void initWifiP2p(Context context) {
        // Same split as WIFI_AP, using a second WifiServer instance tagged WIFI_P2P.
        if (mDeviceType == DeviceType.VEHICLE) {
            if (mWifiP2pServer == null) {
                mWifiP2pServer = new WifiServer(ChannelType.WIFI_P2P);
            }
            mWifiP2pServer.init(mCommunicationCallback);
            mServerMap.put(ChannelType.WIFI_P2P, mWifiP2pServer);
        } else {
            if (mWifiP2pClient == null) {
                mWifiP2pClient = new WifiP2pClient();
            }
            mWifiP2pClient.init(context, mCommunicationCallback);
            mClientMap.put(ChannelType.WIFI_P2P, mWifiP2pClient);
        }
    }

    /**
     * 初始化WifiP2p_COAP
     *
     * @param context 应用上下文
     */
    private void initWifiP2pCoap(Context context) {
        if (mWifiP2pCoapClient == null) {
            mWifiP2pCoapClient = new WifiP2pCoapClient();
        }
        mWifiP2pCoapClient.init(context, mCommunicationCallback);
        mClientMap.put(ChannelType.WIFI_P2P_COAP, mWifiP2pCoapClient);
    }

    /**
     * 返回网络是否已连接
     * 
     * @return boolean
     */
    public boolean isNetworkConnected() {
        // Answers only from the Wi-Fi AP client, which exists only once a non-vehicle device has
        // initialized WIFI_AP; otherwise this logs and returns false. It does not check
        // mIsInitSuccess, so after release it still queries the kept client.
        if (mWifiApClient == null) {
            HSLog.error(TAG, "isNetworkConnected error: mWifiApClient is null");
            return false;
        }
        return mWifiApClient.isNetworkConnected();
    }

    /**
     * 获取本机局域网ip地址
     *
     * @return String
     */
    public String getLocalNetworkIp() {
        // Same dependency as isNetworkConnected; without that client, an empty string is returned
        // instead of an address.
        if (mWifiApClient == null) {
            HSLog.error(TAG, "getLocalNetworkIp error: mWifiApClient is null");
            return "";
        }
        return mWifiApClient.getNetworkIpAddress();
    }

    /**
     * 使用coap发送数据
     *
     * @param channelType 通道类型：WIFI_P2P_COAP 、 WIFI_AP_COAP
     * @param deviceInfo 服务端device
     * @param intactData 需要发送的数据
     * @param isConfirmable 是否需要确认数据发送的结果
     * @param iActionCallback 发送数据结果的回调接口
     */
    public void sendDataByCoap(ChannelType channelType, SpaceLinkDevice deviceInfo, byte[] intactData, boolean isConfirmable, HSCoapClient.IActionCallback iActionCallback) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "sendDataByCoap failed: not initialized");
            return;
        }
        if (channelType == null) {
            HSLog.error(TAG, "sendDataByCoap failed: channelType is null");
            return;
        }
        if (deviceInfo == null) {
            HSLog.error(TAG, "sendDataByCoap failed: device is null");
            return;
        }
        // Only the two CoAP channels are accepted; any other type is rejected before a client
        // lookup.
        if (!ChannelType.WIFI_P2P_COAP.equals(channelType) && !ChannelType.WIFI_AP_COAP.equals(channelType)) {
            HSLog.error(TAG, "sendDataByCoap failed: channelType: {} illegal", channelType);
            return;
        }
        // The peer's server role is only logged; the data always goes through our client.
        HSLog.info(TAG, "sendDataByCoap: channelType = {}, isPeerServer = {}", channelType, deviceInfo.isChannelServer(channelType));
        // With no client for the channel, iActionCallback is not called from here, so the caller
        // gets no result.
        getClient(channelType).ifPresent(client -> client.sendDataByCoap(deviceInfo, intactData, isConfirmable, iActionCallback));
    }

    /**
     * 使用coap斷開設備
     *
     * @param channelType 通道类型：WIFI_P2P_COAP 、 WIFI_AP_COAP
     * @param deviceInfo 服务端device
     * @param intactData 需要发送的数据
     */
    public void disconnectByCoap(ChannelType channelType, SpaceLinkDevice deviceInfo, byte[] intactData) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "disconnectByCoap failed: not initialized");
            return;
        }
        if (channelType == null) {
            HSLog.error(TAG, "disconnectByCoap failed: channelType is null");
            return;
        }
        if (deviceInfo == null) {
            HSLog.error(TAG, "disconnectByCoap failed: device is null");
            return;
        }
        // Same channel restriction as sendDataByCoap.
        if (!ChannelType.WIFI_P2P_COAP.equals(channelType) && !ChannelType.WIFI_AP_COAP.equals(channelType)) {
            HSLog.error(TAG, "disconnectByCoap failed: channelType: {} illegal", channelType);
            return;
        }
        HSLog.info(TAG, "disconnectByCoap: isPeerServer = {}, device = {}",
                deviceInfo.isChannelServer(channelType), deviceInfo.toString());
        // Like sendDataByCoap, the disconnect always goes through the client, which carries
        // intactData along with the request.
        getClient(channelType).ifPresent(client -> disconnectClientByCoap(deviceInfo, intactData, client));
    }

    /**
     * 使用Coap斷開設備
     *
     * @param deviceInfo   設備device
     * @param client       客戶端
     * @param intactData 原始数据
     */
    public static void disconnectClientByCoap(SpaceLinkDevice deviceInfo, byte[] intactData, IClient client) {
        client.disconnectByCoap(deviceInfo, intactData);
    }

    /**
     * 发布BLE服务,等待对端连接GATT
     *
     * @param serverInfo 服务端info
     */
    public void waitingPeerToConnectGatt(SpaceLinkDevice serverInfo) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "waitingPeerToConnectGatt failed: not initialized");
            return;
        }
        if (serverInfo == null) {
            HSLog.error(TAG, "waitingPeerToConnectGatt failed: device is null");
            return;
        }
        // The device id feeds the advertisement, so an empty id stops before anything is
        // published.
        if (TextUtils.isEmpty(serverInfo.getDeviceId())) {
            HSLog.error(TAG, "waitingPeerToConnectGatt failed: DeviceId is null");
            return;
        }
        HSLog.info(TAG, "waitingPeerToConnectGatt");
        // The advertisement carries the server's device id and ADV_TYPE_CONNECT as its business
        // type.
        SpaceLinkAdvInfo spaceLinkAdvInfo = new SpaceLinkAdvInfo();
        spaceLinkAdvInfo.setDeviceIdEightByte(serverInfo.getDeviceId());
        spaceLinkAdvInfo.setBusinessMsgType(ADV_TYPE_CONNECT);
        // Publishing goes only over SPACE_LINK_BLE; this call does not check that a GATT server
        // was initialized.
        DiscoveryManager.getInstance().publishService(Collections.singletonList(DiscoveryType.SPACE_LINK_BLE),
                spaceLinkAdvInfo);
    }
}
