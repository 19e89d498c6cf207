/*
 * Runs a Wi-Fi Direct channel: it finds peers by DNS-SD service discovery through WifiP2pManager,
 * connects only to devices already saved in the connected-devices history, then uses NSD discovery
 * and a CoAP observe on the peer's P2P address to exchange messages. startDiscovery registers the
 * broadcast receiver and asks for group info. The group-info callback builds the handler and
 * DNS-SD listeners and starts a loop: addServiceRequest, then discoverServices, then a delayed
 * handler message that calls addServiceRequest again. The loop repeats until isP2pConnected is
 * set, the handler is dropped or pending messages are removed. The TXT listener hands a matching
 * peer to wifiP2pConnect, which only stores the config; connectP2p issues the real connect.
 * connect opens the CoAP observe and stores rootUrl; disconnect later reuses rootUrl.
 */
package com.huawei.hmsauto.feeler.channel;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.WifiP2pManager.ActionListener;
import android.net.wifi.p2p.WifiP2pManager.Channel;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.channel.callback.ConnectorCallback;
import com.huawei.hmsauto.feeler.channel.receiver.NsdDiscoveryListener;
import com.huawei.hmsauto.feeler.channel.receiver.WifiP2pChannelReceiver;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.client.CoapClient;
import com.huawei.hmsauto.feeler.endpoint.coap.client.CoapObserver;
import com.huawei.hmsauto.feeler.endpoint.coap.endpoint.Endpoint;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.SendException;
import com.huawei.hmsauto.feeler.endpoint.coap.message.Response;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.utils.JsonUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import app.core.ListUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ThreadPoolExecutor;

public class WifiP2pChannel extends WlanChannel {
    /**
     * Delay before the service request is retried, in milliseconds.
     */
    private static final long SERVICE_REQUEST_TIME = 1000;

    /**
     * CoAP client timeout for the observe request sent by connect: 10 * 1000 = 10000 ms.
     */
    private static final long COAP_TIMEOUT_CONNECT = 10 * 1000;

    /**
     * Shorter CoAP timeout for the disObserve sent by disconnect: 5 * 1000 = 5000 ms.
     */
    private static final long COAP_TIMEOUT_DISCONNECT = 5 * 1000;

    /**
     * TXT record key holding the peer's device id. It is read both to fill buddies and to look the
     * peer up in the connected-devices history.
     */
    private static final String DEVICE_ID = "deviceId";

    /**
     * The only message code the handler reacts to. clearServiceRequests removes pending copies of
     * it, which breaks the retry loop.
     */
    private static final int MSG_SERVICE_REQUEST_TIME = 15;

    /**
     * p2p wlan state
     */
    protected volatile boolean isP2pConnected = false;

    /**
     * P2P discoverService type
     */
    private static final String SERVICE_TYPE = "_p2p._tcp";

    private static final String MESSAGE_PROXY = "msgProxy";
    /**
     * Taken from the system service in registerWifiP2pListener and null until then, which is why
     * most P2P calls check it first.
     */
    protected WifiP2pManager manager;
    /**
     * Initialized once in registerWifiP2pListener with the main looper, so WifiP2pManager listener
     * callbacks for this channel run on the main thread.
     */
    protected Channel channel;
    /**
     * Non-null means the receiver is registered; registerWifiP2pListener refuses to register twice
     * and release unregisters it and sets it back to null.
     */
    protected WifiP2pChannelReceiver mWifiP2PChannelReceiver;
    /**
     * Set on each addServiceRequest; wifiP2pConnect clears service requests only when this has
     * been set at least once.
     */
    private WifiP2pDnsSdServiceRequest serviceRequest;

    /**
     * Handler on its own thread that drives the delayed retry of addServiceRequest. initHandler
     * creates it; stopDiscovery quits its looper and drops it.
     */
    private Handler mHandler;
    /* re-adds the service request */
    private Runnable discoverServiceRun;
    /**
     * Maps a peer's P2P device address to the device id from its TXT record, so the service
     * response listener can rename that device.
     */
    private final HashMap<String, String> buddies = new HashMap<>();

    /**
     * Config last handed to wifiP2pConnect, written from its cancelConnect callback. connectP2p
     * clears its deviceAddress after a successful connect, so it must be set before that callback
     * runs.
     */
    public volatile WifiP2pConfig wifiP2pConfig;

    /**
     * Tags the inherited WlanChannel state with ChannelType.P2P.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public WifiP2pChannel() {
        super(ChannelType.P2P);
    }

    /**
     * Passed to Endpoint.initEndpoint for every connect; its onDisconnect does nothing.
     */
    private ConnectionCallBack mConnectionCallBack = new ConnectionCallBack();

    private static final String TAG = "WifiP2pChannel";


    /**
     * Add service request.
     */
    private synchronized void addServiceRequest() {
        // A new DNS-SD request is built each time. On success the chain continues into
        // discoverServices. On failure it calls itself again at once, with no delay and no retry
        // count. The lock is held only while the request is issued, because the listener runs
        // later on the channel's looper.
        serviceRequest = WifiP2pDnsSdServiceRequest.newInstance();
        manager.addServiceRequest(channel, serviceRequest, new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "addServiceRequest succeed");
                discoverServices();
            }

            @Override
            public void onFailure(int reason) {
                LogUtil.error(TAG, "addServiceRequest failed");
                addServiceRequest();
            }
        });
    }

    /**
     * Set InnerMessage
     *
     * @param registerMessage RegisterMessage
     * @return byte array
     */
    private byte[] createInnerMessage(RegisterMessage registerMessage) {
        // A null message or a missing inner device yields an empty byte array instead of an
        // exception. Callers then send an empty payload.
        if (registerMessage == null) {
            LogUtil.error(TAG, "registerMessage is null");
            return new byte[0];
        }
        // The JSON payload wraps the register message together with the peer's device id and the
        // stored third-party id, encoded as UTF-8 bytes.
        InnerMessage innerMessage = new InnerMessage();
        InnerDevice candidateDevices = registerMessage.getInnerDevice();
        if (candidateDevices == null) {
            LogUtil.info(TAG, "candidateDevices is not devices");
            return new byte[0];
        }
        innerMessage.addDeviceId(candidateDevices.getDeviceId());
        innerMessage.setThirdPartyId(ContextAgent.getInstance().getThirdPartyIdStore());
        innerMessage.setMessage(registerMessage);
        String innerMessageJson = JsonUtil.objectToJson(innerMessage, InnerMessage.class);
        return innerMessageJson.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * discover peer device
     */
    private void discoverPeers() {
        // Does nothing before registerWifiP2pListener has set manager and channel; the outcome is
        // only logged.
        if (manager == null || channel == null) {
            return;
        }
        manager.discoverPeers(channel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "discoverPeers onSuccess");
            }

            @Override
            public void onFailure(int i) {
                LogUtil.error(TAG, "discoverPeers onFailure:{}", i);
            }
        });
    }

    /**
     * create the runnable that re-adds the service request
     */

    private void discoverServicePeriod() {
        // Built lazily once and reused on later group-info callbacks.
        if (discoverServiceRun == null) {
            discoverServiceRun = new Runnable() {
                @Override
                public void run() {
                    addServiceRequest();
                }
            };
        }
    }

    /**
     * discover service
     */

    private void discoverServices() {
        // Only the context is checked; manager and channel are assumed set because this is reached
        // from addServiceRequest or the TXT listener.
        Context context = ContextAgent.getInstance().getContext();
        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return;
        }
        manager.discoverServices(channel, new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "discoverServices succeed, isP2pConnected:{}", isP2pConnected);
                // Both outcomes schedule the same retry after SERVICE_REQUEST_TIME (1000 ms). The
                // loop stops once isP2pConnected is true or the handler is gone.
                if (!isP2pConnected && mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(MSG_SERVICE_REQUEST_TIME, SERVICE_REQUEST_TIME);
                }
            }

            @Override
            public void onFailure(int code) {
                LogUtil.error(TAG, "discoverServices fail {}", code);
                if (!isP2pConnected && mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(MSG_SERVICE_REQUEST_TIME, SERVICE_REQUEST_TIME);
                }
            }
        });
    }

    /**
     * initialize endpoint
     *
     * @param registerMessage registerMessage
     * @param protocol        protocol
     * @throws UnknownHostException unknown host exception
     * @throws ConnectException     connect exception
     */
    private void initEndpoint(RegisterMessage registerMessage, String protocol) throws UnknownHostException, ConnectException {
        // An empty P2P IP leaves the endpoint untouched and returns normally, so connect still
        // goes on to build its URL.
        if (TextUtils.isEmpty(registerMessage.getInnerDevice().getWifiP2pIp())) {
            LogUtil.info(TAG, "p2p ip is empty");
            return;
        }
        // The comparison is exact and case-sensitive: "TCP" selects mode 1, and any other string,
        // "tcp" included, selects mode 0. substring(1) drops the first character of the stored IP,
        // which connect expects to be a slash because it prefixes only "coap:/".
        if (protocol.equals("TCP")) {
            Endpoint.getInstance().initEndpoint(new InetSocketAddress(InetAddress.getByName(
                    registerMessage.getInnerDevice().getWifiP2pIp().substring(1)),
                    registerMessage.getInnerDevice().getWifiP2pPort()), 1, mConnectionCallBack);
        } else {
            Endpoint.getInstance().initEndpoint(new InetSocketAddress(InetAddress.getByName(
                    registerMessage.getInnerDevice().getWifiP2pIp().substring(1)),
                    registerMessage.getInnerDevice().getWifiP2pPort()), 0, mConnectionCallBack);
        }
    }

    /**
     * start handler
     */
    private void initHandler() {
        // Created only once while mHandler is null; stopDiscovery nulls it so the next group-info
        // callback builds a fresh thread.
        if (mHandler == null) {
            HandlerThread ht = ListUtils.createHandlerThread("handler_thread");
            mHandler = new Handler(ht.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    LogUtil.info(TAG, "handle the message: {}", msg.what);
                    // Any other message code is logged and ignored.
                    if (msg.what == MSG_SERVICE_REQUEST_TIME) {
                        LogUtil.info(TAG, "handle the service request msg");
                        addServiceRequest();
                    }
                }
            };
        }
    }

    /**
     * register the wifi p2p broadcast receiver
     */
    private void registerWifiP2pListener() {
        // A registered receiver blocks re-registration, so repeated startDiscovery calls do not
        // stack receivers.
        if (mWifiP2PChannelReceiver != null) {
            LogUtil.error(TAG, "Wifi BroadCast is registered or android context is null: false");
            return;
        }
        Context context = ContextAgent.getInstance().getContext();
        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return;
        }
        LogUtil.info(TAG, "register WifiP2pListener");
        Object systemService = context.getSystemService(Context.WIFI_P2P_SERVICE);
        // manager stays null when the service is missing or of another type, and registration then
        // stops.
        if (systemService instanceof WifiP2pManager) {
            manager = (WifiP2pManager) systemService;
        }
        if (manager == null) {
            LogUtil.error(TAG, "The current device is not supported wifiP2p");
            return;
        }
        // The P2P channel is initialized once and reused by later registrations.
        if (channel == null) {
            channel = manager.initialize(context, context.getMainLooper(), null);
        }
        // The receiver gets the same manager and channel used here, and listens for the six P2P
        // and Wi-Fi state actions below.
        mWifiP2PChannelReceiver = new WifiP2pChannelReceiver(manager, channel);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION);
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        context.registerReceiver(mWifiP2PChannelReceiver, intentFilter);
    }

    /**
     * request p2p group info
     */
    private void requestP2pGroupInfo() {
        // Group info is requested even when no group exists yet. The callback starts the
        // service-request loop in either case.
        Context context = ContextAgent.getInstance().getContext();
        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return;
        }
        if (manager == null) {
            LogUtil.error(TAG, "manager is null");
            return;
        }
        manager.requestGroupInfo(channel, new WifiP2pManager.GroupInfoListener() {
            @Override
            public void onGroupInfoAvailable(WifiP2pGroup p2pGroup) {
                LogUtil.debug(TAG, "requestGroupInfo!");
                // Order matters: the handler must exist before addServiceRequest's chain reaches
                // discoverServices, or the retry is not scheduled. The DNS-SD listeners must be
                // set before responses arrive.
                discoverServicePeriod();
                initHandler();
                onDnsSdListener();
                addServiceRequest();
                // Without a group the loop keeps retrying. With one, isP2pConnected stops further
                // rescheduling after the current cycle.
                if (p2pGroup == null) {
                    LogUtil.debug(TAG, "p2pGroup is not exist!");
                    return;
                }
                isP2pConnected = true;
            }
        });
    }

    /**
     * stop discovery and create discovery listener
     */
    private void stopAndCreateDiscoveryListener() {
        // NsdManager throws IllegalArgumentException when a listener is already in use. The old
        // listener is stopped and replaced by a new one that copies its P2P MAC and action
        // callback, so callers keep their state. Any failure is only logged.
        LogUtil.info(TAG, "stopAndCreateDiscoveryListener");
        try {
            if (nsdDiscoveryListener != null) {
                nsdManager.stopServiceDiscovery(nsdDiscoveryListener);
                String p2pMac = nsdDiscoveryListener.getP2pMac();
                IActionCallback iActionCallback = nsdDiscoveryListener.getActionCallback();
                nsdDiscoveryListener = new NsdDiscoveryListener(channelType, channelListener, nsdManager);
                nsdDiscoveryListener.setP2pMac(p2pMac);
                nsdDiscoveryListener.setActionCallback(iActionCallback);
            } else {
                nsdDiscoveryListener = new NsdDiscoveryListener(channelType, channelListener, nsdManager);
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "stopAndCreateDiscoveryListener:{}", e.getMessage());
        }
    }

    /**
     * cancel connect
     */
    public void cancelConnect() {
        // Cancels a pending P2P connect without waiting; the result is only logged. release calls
        // this on every teardown.
        LogUtil.info(TAG, "cancelConnect");
        if (manager != null && channel != null) {
            manager.cancelConnect(channel, new ActionListener() {
                @Override
                public void onSuccess() {
                    LogUtil.info(TAG, "cancelLastConnect onSuccess");
                }

                @Override
                public void onFailure(int reason) {
                    LogUtil.error(TAG, "cancelLastConnect Failure:{}", reason);
                }
            });
        } else {
            LogUtil.error(TAG, "The current device is not supported wifiP2p when cancelLastConnect");
        }
    }

    /**
     * cancel scan
     */
    public void cancelScan() {
        // Stops peer discovery and also clears service requests, which cancels the pending retry
        // message.
        LogUtil.info(TAG, "cancelScan");
        if (manager != null && channel != null) {
            manager.stopPeerDiscovery(channel, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    LogUtil.info(TAG, "stopPeerDiscovery onsuccess");
                }

                @Override
                public void onFailure(int reason) {
                    LogUtil.error(TAG, "stopPeerDiscovery onFailure:{}", reason);
                }
            });
            clearServiceRequests(manager, channel);
        }
    }

    /**
     * clear service request
     *
     * @param manager manager
     * @param channel channel
     */
    public void clearServiceRequests(WifiP2pManager manager, Channel channel) {
        // The pending retry message is removed first, even when manager or channel is null, so the
        // loop stops in every case.
        LogUtil.info(TAG, "clearServiceRequests");
        if (mHandler != null) {
            mHandler.removeMessages(MSG_SERVICE_REQUEST_TIME);
        }
        if (manager == null || channel == null) {
            return;
        }
        manager.clearServiceRequests(channel, new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "clearServiceRequests success");
            }

            @Override
            public void onFailure(int reason) {
                LogUtil.info(TAG, "clearServiceRequests onFailure:{}", reason);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean connect(RegisterMessage registerMessage) throws ConnectException {
        // Checks run in order: a null message returns false; closed WLAN throws; an empty protocol
        // returns false; an unresolvable host returns false. A ConnectException from initEndpoint
        // propagates to the caller.
        LogUtil.info(TAG, "{}:start connect", this.getClass().getSimpleName());
        String url;
        if (registerMessage == null) {
            LogUtil.error(TAG, "registerMessage is null.");
            return false;
        }
        if (!isWlanOpen) {
            throw new ConnectException("neither ap nor wlan is open");
        }
        String protocol = registerMessage.getInnerDevice().getWifiP2pProtocol();
        if (TextUtils.isEmpty(protocol)) {
            LogUtil.error(TAG, "protocol is null");
            return false;
        }
        try {
            initEndpoint(registerMessage, protocol);
        } catch (UnknownHostException e) {
            LogUtil.error(TAG, e);
            return false;
        }
        try {
            url = "coap:/" + registerMessage.getInnerDevice().getWifiP2pIp() + ":"
                    + registerMessage.getInnerDevice().getWifiP2pPort() + "/" + MESSAGE_PROXY;
            LogUtil.debug(TAG, "url:ip:{},port:{}",
                    LogSecFilter.maskDevIpAddress(registerMessage.getInnerDevice().getWifiP2pIp()),
                    registerMessage.getInnerDevice().getWifiP2pPort());
            rootUrl = url;
            CoapClient client = new CoapClient(rootUrl);
            client.setTimeout(COAP_TIMEOUT_CONNECT);
            // Returns true once the observe is issued; later notifications arrive in
            // ClientObserver.
            client.observe(createInnerMessage(registerMessage), new WifiP2pChannel.ClientObserver());
        } catch (SendException e) {
            LogUtil.error(TAG, "SendException or UnknownHostException:{}", e);
            return false;
        }
        return true;
    }

    /**
     * P2p Connect
     *
     * @param config WifiP2pConfig
     */
    public synchronized void connectP2p(WifiP2pConfig config) {
        // Issues the real P2P connect with the given config. On success it blanks deviceAddress in
        // wifiP2pConfig and stops the service-request loop.
        manager.connect(channel, config, new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "wifiP2pConnect onSuccess");
                wifiP2pConfig.deviceAddress = "";
                clearServiceRequests(manager, channel);
            }

            @Override
            public void onFailure(int reason) {
                LogUtil.error(TAG, "wifiP2pConnect failed {}", reason);
            }
        });
    }

    @Override
    public boolean disconnect(RegisterMessage registerMessage) {
        // Needs a rootUrl left by an earlier connect. It returns true as soon as the task is
        // queued, not when disObserve completes.
        LogUtil.info(TAG, "wifiP2p disconnnect");
        if (registerMessage == null) {
            LogUtil.error(TAG, "registerMessage is null!");
            return false;
        }
        if (TextUtils.isEmpty(rootUrl)) {
            LogUtil.info(TAG, "url create failed, disconnect failed");
            return false;
        }
        ThreadPoolExecutor threadPoolExecutor = ThreadPoolUtil.getInstance().getThreadPoolExecutor();
        if (threadPoolExecutor == null) {
            LogUtil.error(TAG, "threadPoolExecutor is null");
            return false;
        }
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.currentThread().setName("coapDisconnect");
                    CoapClient client = new CoapClient(rootUrl);
                    client.setTimeout(COAP_TIMEOUT_DISCONNECT);
                    // A send failure is only logged. The endpoint is still shut down afterwards.
                    client.disObserve(createInnerMessage(registerMessage));
                } catch (SendException e) {
                    LogUtil.error(TAG, e);
                }
                // The endpoint is shut down on the pool thread after the disObserve attempt.
                Endpoint.getInstance().shutdown();
            }

        });
        return true;
    }

    @Override
    public boolean isNeedHeartbeat() {
        // This channel never asks for heartbeats.
        return false;
    }

    /**
     * DnsSdListener
     */
    public void onDnsSdListener() {
        // The TXT listener records the peer's device id. If the id is not a key in the
        // "ConnectedDevicesHistory" preferences, it restarts service discovery and skips the peer.
        // Otherwise it starts wifiP2pConnect; the onConnected callback starts NSD discovery and
        // sets isDiscovering.
        WifiP2pManager.DnsSdTxtRecordListener txtListener = new WifiP2pManager.DnsSdTxtRecordListener() {
            /* Callback includes:
            * fullDomain: full domain name: e.g "printer._ipp._tcp.local."
            * txtMap: TXT record data as a map of key/value pairs.
            * device: The device running the advertised service.
            */
            @Override
            public void onDnsSdTxtRecordAvailable(
                    String fullDomain, Map<String, String> txtMap, WifiP2pDevice device) {
                LogUtil.info(TAG, "onDnsSdTxtRecordAvailable");
                buddies.put(device.deviceAddress, txtMap.get(DEVICE_ID));

                WifiP2pConfig config = new WifiP2pConfig();
                config.deviceAddress = device.deviceAddress;
                // groupOwnerIntent 0 is the lowest value in the 0 to 15 range, so this device asks
                // to be the client rather than the group owner.
                config.groupOwnerIntent = 0;
                String deviceId = txtMap.get(DEVICE_ID);
                LogUtil.debug(TAG, "deviceId:{}", LogSecFilter.maskLog(deviceId));
                if (!ContextAgent.getInstance().getContext()
                        .getSharedPreferences("ConnectedDevicesHistory", Context.MODE_PRIVATE)
                        .contains(deviceId)) {
                    LogUtil.warn(TAG, "the p2p device is not recorded!");
                    discoverServices();
                    return;
                }
                wifiP2pConnect(config, new ConnectCallback() {
                    @Override
                    public void onP2pConnecting() {
                        LogUtil.info(TAG, "onDnsSdListener onP2pConnecting");
                    }

                    @Override
                    public void onConnected() {
                        LogUtil.info(TAG, "onDnsSdListener onConnected");
                        nsdManager.discoverServices(SERVICE_TYPE, 1, nsdDiscoveryListener);
                        isDiscovering = true;
                    }
                });
            }
        };

        WifiP2pManager.DnsSdServiceResponseListener servListener = new WifiP2pManager.DnsSdServiceResponseListener() {
            @Override
            public void onDnsSdServiceAvailable(String instanceName, String registrationType,
                                                WifiP2pDevice resourceType) {
                // Renames the device to its stored device id only when the TXT listener has
                // already seen that address; otherwise the name is kept.
                resourceType.deviceName = buddies.containsKey(resourceType.deviceAddress) ?
                        buddies.get(resourceType.deviceAddress) : resourceType.deviceName;
            }
        };

        // Both listeners are attached to the shared channel, replacing any set by an earlier
        // group-info callback.
        manager.setDnsSdResponseListeners(channel, servListener, txtListener);
        LogUtil.debug(TAG, "setDnsSdResponseListeners success");
    }

    /**
     * Tears down in order: unregisters the receiver, cancels a pending connect, clears service
     * requests and the pending retry, stops peer discovery, removes the group and detaches the
     * DNS-SD listeners.
     */
    public void release() {
        if (mWifiP2PChannelReceiver != null) {
            LogUtil.info(TAG, "unRegisterWifiP2pListener");
            ContextAgent.getInstance().getContext().unregisterReceiver(mWifiP2PChannelReceiver);
            mWifiP2PChannelReceiver = null;
        }
        cancelConnect();
        if (manager != null && channel != null) {
            LogUtil.info(TAG, "ljc clearServiceRequests");
            clearServiceRequests(manager, channel);
            manager.stopPeerDiscovery(channel, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    LogUtil.info(TAG, "stopPeerDiscovery");
                }

                @Override
                public void onFailure(int reason) {
                    LogUtil.error(TAG, "stopPeerDiscovery reason:{}", reason);
                }
            });
            manager.removeGroup(channel, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    LogUtil.info(TAG, "removeGroup success");
                }

                @Override
                public void onFailure(int reason) {
                    LogUtil.info(TAG, "removeGroup fail:{}", reason);
                }
            });
            manager.setDnsSdResponseListeners(channel, null, null);
        }
        // NsdManager throws IllegalArgumentException when the listener is not registered; that
        // case is logged and release continues.
        try {
            if (nsdManager != null) {
                nsdManager.stopServiceDiscovery(nsdDiscoveryListener);
            }
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, e);
        }
        LogUtil.info(TAG, "release the nsdDiscoveryListener");
        // With the listener gone, startDiscovery returns early until a new listener is set.
        nsdDiscoveryListener = null;
    }

    @Override
    public void reset() {
        // Clearing the flag lets the discoverServices callbacks reschedule the retry loop again.
        super.reset();
        isP2pConnected = false;
    }

    @Override
    public void startDiscovery() {
        LogUtil.info(TAG, "startDiscovery");
        // Runs under the instance lock so concurrent calls from the WLAN receiver cannot both pass
        // the isDiscovering check.
        synchronized (this) {
            if (!isWlanOpen) {
                LogUtil.error(TAG, "wlan disEnable");
                return;
            }
            if (isDiscovering) {
                LogUtil.info(TAG, "isDiscovering");
                return;
            }
            if (nsdManager == null) {
                LogUtil.error(TAG, "nsdManager can not be null");
                return;
            }
            if (nsdDiscoveryListener == null) {
                LogUtil.error(TAG, "nsdDiscoveryListener can not be null");
                return;
            }
            LogUtil.info(TAG, "start discovery");
            registerWifiP2pListener();
            requestP2pGroupInfo();
            // The flag is set right after the asynchronous requests are issued, not after they
            // succeed.
            isDiscovering = true;
        }
    }

    /**
     * Starts NSD discovery with protocol 1, which is NsdManager.PROTOCOL_DNS_SD. If the listener
     * is already in use, it rebuilds the listener and retries once; a second exception propagates.
     */
    public void startNsdDiscovery() {
        LogUtil.info(TAG, "startNsdDiscovery");
        try {
            if (nsdDiscoveryListener == null) {
                LogUtil.error(TAG, "nsdDiscoveryListener is null");
                return;
            }
            nsdManager.discoverServices(SERVICE_TYPE, 1, nsdDiscoveryListener);
        } catch (IllegalArgumentException e) {
            stopAndCreateDiscoveryListener();
            nsdManager.discoverServices(SERVICE_TYPE, 1, nsdDiscoveryListener);
            LogUtil.error(TAG, e);
        }
    }

    @Override
    public void stopDiscovery() {
        LogUtil.info(TAG, "stopDiscovery");
        synchronized (this) {
            if (!isDiscovering) {
                LogUtil.error(TAG, "is discovering");
                return;
            }
            if (nsdManager == null) {
                LogUtil.error(TAG, "nsdManager is null");
                return;
            }
            if (nsdDiscoveryListener == null) {
                LogUtil.error(TAG, "nsdDiscoveryListener is null");
                return;
            }
            try {
                nsdManager.stopServiceDiscovery(nsdDiscoveryListener);
            } catch (Exception e) {
                LogUtil.error(TAG, e);
            }
            isDiscovering = false;
            // Quitting and dropping the handler stops rescheduling. initHandler will create a new
            // handler thread on the next group info callback.
            if (mHandler != null) {
                // quitSafely drops delayed messages not yet due, so a queued retry of
                // addServiceRequest never runs.
                mHandler.getLooper().quitSafely();
            }
            mHandler = null;
        }
    }

    /**
     * wifi p2p connect
     *
     * @param config   wifiP2pConfig
     * @param callback ConnectCallback
     */
    public void wifiP2pConnect(WifiP2pConfig config, @Nullable ConnectCallback callback) {
        // Clearing happens before the null check, so even a null config stops the service-request
        // loop once a request has been added.
        LogUtil.info(TAG, "WIFIP2PCONNECT");
        if (manager != null && serviceRequest != null) {
            clearServiceRequests(manager, channel);
        }
        if (config == null) {
            LogUtil.error(TAG, "config is null");
            return;
        }
        // Returns without connecting when this process lacks ACCESS_FINE_LOCATION.
        if (ContextAgent.getInstance().getContext().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.error(TAG, "not access to the ACCESS_FINE_LOCATION permission");
            return;
        }
        discoverPeers();
        LogUtil.info(TAG, "channel is null ? {}", channel == null);
        if (callback != null) {
            // The caller is told about connecting synchronously, before the cancel below
            // completes.
            callback.onP2pConnecting();
        }
        // Any earlier pending connect is cancelled. Either outcome only stores config in
        // wifiP2pConfig; connectP2p must be called to connect.
        manager.cancelConnect(channel, new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "cancelConnect success");
                wifiP2pConfig = config;
            }

            @Override
            public void onFailure(int reason) {
                LogUtil.info(TAG, "cancelConnect reason:{}", reason);
                wifiP2pConfig = config;
            }
        });
    }

    /**
     * connection call back
     */
    public class ConnectionCallBack implements ConnectorCallback {
        /**
         * Endpoint disconnect reports reach here and are not acted on.
         */
        @Override
        public void onDisconnect(int reason) {

        }
    }

    /**
     * ConnectCallback
     */
    public interface ConnectCallback {
        /**
         * P2P Connecting
         */
        void onP2pConnecting();

        /**
         * P2P connected
         */
        void onConnected();
    }

    /* Receives notifications of the observed CoAP resource */
    class ClientObserver implements CoapObserver {
        /**
         * A null response or payload is dropped. A payload that does not parse as a CommonMessage
         * gives an empty Optional and is also dropped; a parsed one is wrapped and passed on
         * through receiveMessage.
         */
        @Override
        public void onNotification(Response response) {
            if (response == null || response.getPayload() == null) {
                LogUtil.error(TAG, "onNotification payload is null");
                return;
            }
            Optional<CommonMessage> message = JsonUtil.jsonToTransferMsg(
                    new String(response.getPayload(), StandardCharsets.UTF_8));
            if (message.isPresent()) {
                LogUtil.info(TAG, "receive msg id: {}", message.get().getMsgId());
                receiveMessage(new ClientMessage(message.get()));
            }
        }
    }

    /**
     * wlanStateReceiver
     */
    public class WlanStateReceiver extends BroadcastReceiver {
        /**
         * Only WIFI_STATE_CHANGED_ACTION updates isWlanOpen. Other actions keep the previous value
         * but still re-run the start or stop decision below.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                LogUtil.error(TAG, "intent is null");
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                LogUtil.error(TAG, "action is null");
                return;
            }
            LogUtil.info(TAG, "receiver action : {}", action);
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                // A missing extra defaults to 0, which is WIFI_STATE_DISABLING. Any state other
                // than WIFI_STATE_ENABLED, enabling included, counts as closed.
                int wlanState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                LogUtil.info(TAG, "wlan state= {}", String.valueOf(wlanState));
                isWlanOpen = (wlanState == WifiManager.WIFI_STATE_ENABLED);
            } else {
                LogUtil.info(TAG, "state:{}", action);
            }
            // Open WLAN starts discovery only while the app is in the foreground, and
            // startDiscovery ignores repeat calls while discovering. Closed WLAN always calls
            // stopDiscovery, which returns early when not discovering.
            if (isWlanOpen) {
                if (isForeground) {
                    LogUtil.info(TAG, "p2p channel current wlan state is open, and app foreground, "
                            + "ready to start discovery");
                    startDiscovery();
                }
            } else {
                LogUtil.info(TAG, "current wlan state is close, stop discovery");
                stopDiscovery();
            }
        }
    }
}
