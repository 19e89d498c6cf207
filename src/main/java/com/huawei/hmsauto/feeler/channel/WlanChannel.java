/*
 * Carries messages to a peer over Wi-Fi or a hotspot, finding peers by NSD (DNS-SD) and talking to
 * them by CoAP through the shared Endpoint singleton. One of the two init methods must run first:
 * it gets the NsdManager, builds the discovery listener and registers WlanBroadcastReceiver, whose
 * radio-state updates drive handleWlanOrApStateChange to start or stop discovery. connect checks
 * the RegisterMessage and opens the Endpoint, then observeMessage sets rootUrl and subscribes to
 * notifications. send and disconnect both rely on that rootUrl.
 */
package com.huawei.hmsauto.feeler.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.channel.callback.ChannelListener;
import com.huawei.hmsauto.feeler.channel.callback.ConnectorCallback;
import com.huawei.hmsauto.feeler.channel.callback.SpaceLinkChannelListener;
import com.huawei.hmsauto.feeler.channel.receiver.NsdDiscoveryListener;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.client.CoapClient;
import com.huawei.hmsauto.feeler.endpoint.coap.client.CoapObserver;
import com.huawei.hmsauto.feeler.endpoint.coap.endpoint.Endpoint;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.SendException;
import com.huawei.hmsauto.feeler.endpoint.coap.message.Response;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.Constants;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.utils.JsonUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;
import com.huawei.hmsauto.feeler.utils.WifiP2pTools;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

public class WlanChannel extends BaseChannel {
    private static final String TAG = "WlanChannel";

    /**
     * Stays empty until observeMessage builds it. disconnect refuses to run while it is empty, and
     * send uses it as it is.
     */
    protected String rootUrl = "";

    /**
     * DNS-SD service type passed to discoverServices. The SpaceLink init switches it to
     * "_p2p._tcp".
     */
    protected String mNsdServiceType = "_coap._tcp";

    /**
     * Created by init and possibly replaced by startDiscovery. stopServiceDiscovery must receive
     * the same instance that discovery was started with.
     */
    protected NsdDiscoveryListener nsdDiscoveryListener;

    /**
     * Hotspot state broadcast action, registered by initializeWlanStateListener and matched by
     * string in the receiver's switch.
     */
    private static final String WIFI_AP_STATE = "android.net.wifi.WIFI_AP_STATE_CHANGED";

    /**
     * Hotspot state value that counts as open, matching "13-enabled" in the receiver's log legend.
     * Any other value, including 12 (enabling), counts as closed.
     */
    private static final int WIFI_AP_STATE_ENABLED = 13;

    /**
     * Last path segment of rootUrl.
     */
    private static final String MESSAGE_PROXY = "msgProxy";

    protected volatile NsdManager nsdManager;

    protected BroadcastReceiver wlanStateReceiver;

    /**
     * Handed to Endpoint.initEndpoint on connect. Its onDisconnect only logs, so no channel state
     * changes when the link drops.
     */
    private ConnectionCallBack mConnectionCallBack = new ConnectionCallBack();

    /**
     * Read and written only inside the synchronized blocks of startDiscovery and stopDiscovery. It
     * is set once the NSD call returns, not when NSD confirms discovery.
     */
    protected volatile boolean isDiscovering = false;

    /**
     * Seeded by init from WifiP2pTools, then updated by WIFI_STATE_CHANGED broadcasts.
     */
    protected volatile boolean isWlanOpen = false;

    /**
     * Written only by the hotspot broadcast, so it stays false until the first such broadcast
     * arrives.
     */
    protected volatile boolean isApOpen = false;

    /**
     * When false, a radio turning on does not start discovery. The SpaceLink init clears it.
     */
    protected volatile boolean mAutoDiscover = true;

    /**
     * Initialize a <code>WlanChannel</code> instance.
     *
     * @param channelType     the specified channel type.
     */
    @RequiresApi(api = 23)
    public WlanChannel(ChannelType channelType) {
        super(channelType);
    }

    /**
     * Initialize a <code>WlanChannel</code> with default channel type.
     */
    @RequiresApi(api = 23)
    public WlanChannel() {
        // default initialize with ChannelType.WIFI
        this(ChannelType.WIFI);
    }

    /**
     * Static route to the private createInnerMessage. The disconnect pool task calls it with
     * WlanChannel.this.
     */
    public static byte[] buildInnerMessage(WlanChannel channel, RegisterMessage message) {
        return channel.createInnerMessage(message);
    }

    /**
     * Static route to handleWlanOrApStateChange, used by WlanBroadcastReceiver after it updates a
     * radio flag.
     */
    public static void notifyWlanOrApStateChange(WlanChannel channel) {
        channel.handleWlanOrApStateChange();
    }

    /**
     * Returns an empty array when the message or its inner device is null. Otherwise it returns
     * the UTF-8 JSON of an InnerMessage holding the device id, the stored third-party id and the
     * message itself.
     */
    private byte[] createInnerMessage(RegisterMessage message) {
        if (message == null) {
            LogUtil.error(TAG, "device is null");
            return new byte[0];
        }

        InnerMessage innerMessage = new InnerMessage();
        InnerDevice innerDevice = message.getInnerDevice();
        if (innerDevice == null) {
            LogUtil.info(TAG, "candidateDevices not devices");
            return new byte[0];
        }
        innerMessage.addDeviceId(innerDevice.getDeviceId());
        innerMessage.setThirdPartyId(ContextAgent.getInstance().getThirdPartyIdStore());
        innerMessage.setMessage(message);
        return JsonUtil.objectToJson(innerMessage, InnerMessage.class).getBytes(StandardCharsets.UTF_8);
    }

    private void handleWlanOrApStateChange() {
        LogUtil.error(TAG, "handleWlanOrApStateChanged, isApOpen: {}, isWlanOpen: {}, isForeground: {}", isApOpen,
            isWlanOpen, BaseChannel.isForeground);
        // With both radios off, discovery is always stopped. With either radio on, it restarts
        // only while in the foreground and with mAutoDiscover set. In the background, discovery is
        // left as it is.
        if (!isApOpen && !isWlanOpen) {
            stopDiscovery();
        } else {
            if (BaseChannel.isForeground) {
                if (mAutoDiscover) {
                    startDiscovery();
                }
            }
        }
    }

    /**
     * The receiver is registered on the ContextAgent context, and close unregisters this same
     * instance.
     */
    private void initializeWlanStateListener() {
        wlanStateReceiver = new WlanBroadcastReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WIFI_AP_STATE);
        // These strings equal WifiManager.WIFI_STATE_CHANGED_ACTION and
        // NETWORK_STATE_CHANGED_ACTION, which the receiver's switch cases compare against.
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");

        ContextAgent.getInstance().getContext().registerReceiver(wlanStateReceiver, intentFilter);
    }

    @Override
    public void init(ChannelListener channelListener, ITransferCallback callback) {
        super.init(channelListener, callback);

        LogUtil.debug(TAG, "netChannel start discovery devices");

        nsdManager = ContextAgent.getInstance().getContext().getSystemService(NsdManager.class);
        // On failure it returns before the listener and the receiver exist, so a later
        // startDiscovery stops at its null checks.
        if (nsdManager == null) {
            LogUtil.error(TAG, "get nsdManager fail");
            return;
        }

        // Hotspot state is not read here, so isApOpen keeps its current value.
        isWlanOpen = WifiP2pTools.isWiFiEnabled(ContextAgent.getInstance().getContext());
        LogUtil.info(TAG, "isWlanOpen:{}", isWlanOpen);
        nsdDiscoveryListener = new NsdDiscoveryListener(channelType, channelListener, nsdManager);
        initializeWlanStateListener();
    }

    @Override
    public void init(SpaceLinkChannelListener spaceLinkChannelListener) {
        super.init(spaceLinkChannelListener);
        LogUtil.debug(TAG, "init");
        nsdManager = ContextAgent.getInstance().getContext().getSystemService(NsdManager.class);
        if (nsdManager == null) {
            LogUtil.error(TAG, "init failed: nsdManager is null");
            return;
        }
        isWlanOpen = WifiP2pTools.isWiFiEnabled(ContextAgent.getInstance().getContext());
        LogUtil.info(TAG, "isWlanOpen: {}", isWlanOpen);
        nsdDiscoveryListener = new NsdDiscoveryListener(channelType, spaceLinkChannelListener, nsdManager);
        // The SpaceLink setup looks for "_p2p._tcp" services and never auto-starts discovery on
        // radio changes; a caller must call startDiscovery.
        mNsdServiceType = "_p2p._tcp";
        mAutoDiscover = false;
        initializeWlanStateListener();
    }

    @Override
    public boolean isNeedHeartbeat() {
        return false;
    }

    /**
     * A null message or an empty WlanIp returns false. Both radios being off throws instead, so
     * callers see a different outcome for that case. getInnerDevice is assumed non-null.
     */
    public boolean checkConnectCondition(RegisterMessage registerMessage) throws ConnectException {
        if (registerMessage == null) {
            LogUtil.error(TAG, "registerMessage is null");
            return false;
        }

        if (!isApOpen && !isWlanOpen) {
            throw new ConnectException("neither ap nor wlan is open");
        }

        String wlanIp = registerMessage.getInnerDevice().getWlanIp();
        if (TextUtils.isEmpty(wlanIp)) {
            LogUtil.error(TAG, "WlanIp is null");
            return false;
        }

        return true;
    }

    @Override
    public void close() {
        // Shuts the shared Endpoint, stops NSD discovery and unregisters the receiver. If the
        // listener was never registered, stopServiceDiscovery throws IllegalArgumentException,
        // which is logged so that unregistering still runs.
        Endpoint.getInstance().shutdown();
        try {
            nsdManager.stopServiceDiscovery(nsdDiscoveryListener);
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, e);
        }
        ContextAgent.getInstance().getContext().unregisterReceiver(wlanStateReceiver);
    }

    @Override
    public boolean connect(RegisterMessage registerMessage) throws ConnectException {
        LogUtil.info(TAG, "{}:start connect", getClass().getSimpleName());
        if (!checkConnectCondition(registerMessage)) {
            return false;
        }

        String wlanProtocol = registerMessage.getInnerDevice().getWlanProtocol();
        try {
            // Only the exact string "TCP" passes mode 1 to initEndpoint. An empty, null or any
            // other protocol passes 0.
            if (!TextUtils.isEmpty(wlanProtocol) && wlanProtocol.equals("TCP")) {
                // tcp
                Endpoint.getInstance().initEndpoint(
                    new InetSocketAddress(
                        InetAddress.getByName(registerMessage.getInnerDevice().getWlanIp().substring(1)),
                        registerMessage.getInnerDevice().getWlanPort()), 1, mConnectionCallBack);
            } else {
                Endpoint.getInstance().initEndpoint(
                    new InetSocketAddress(
                        InetAddress.getByName(registerMessage.getInnerDevice().getWlanIp().substring(1)),
                        registerMessage.getInnerDevice().getWlanPort()), 0, mConnectionCallBack);
            }
        } catch (UnknownHostException e) {
            LogUtil.error(TAG, e);
            return false;
        }

        // Observing only starts once the Endpoint is initialised. A SendException returns false,
        // but rootUrl has already been set by observeMessage.
        try {
            observeMessage(registerMessage);
        } catch (SendException e) {
            LogUtil.error(TAG, e);
            return false;
        }
        return true;
    }

    @Override
    public boolean disconnect(final RegisterMessage registerMessage) {
        if (registerMessage == null) {
            LogUtil.error(TAG, "registerMessage is null");
            return false;
        }

        // An empty rootUrl means observeMessage never ran.
        if (TextUtils.isEmpty(rootUrl)) {
            LogUtil.error(TAG, "url create failed, disconnect failed.");
            return false;
        }

        // The disObserve request runs on a pool thread, and the endpoint is shut down on that
        // thread once the request has finished.
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("WlanDisconnect");

                try {
                    // The request times out after 5 s. The finally block shuts the Endpoint down
                    // even when disObserve throws, and the method has already returned true by
                    // then.
                    CoapClient coapClient = new CoapClient(rootUrl);
                    coapClient.setTimeout(5000L);
                    coapClient.disObserve(buildInnerMessage(WlanChannel.this, registerMessage));
                } catch (SendException e) {
                    LogUtil.error(TAG, e);
                } finally {
                    Endpoint.getInstance().shutdown();
                }
            }
        });
        return true;
    }

    @Override
    @RequiresApi(api = 23)
    public void startDiscovery() {
        // Locks on the instance, as stopDiscovery does, so the flag check, the NSD call and the
        // flag update cannot interleave.
        synchronized (this) {
            if (!isApOpen && !isWlanOpen) {
                LogUtil.error(TAG, "ap and wlan disEnable");
                return;
            }

            if (isDiscovering) {
                LogUtil.error(TAG, "isDiscovering");
                return;
            }

            if (nsdDiscoveryListener == null) {
                LogUtil.error(TAG, "discoveryListener can not be null");
                return;
            }

            if (nsdManager == null) {
                LogUtil.error(TAG, "nsdManager can not be null");
                return;
            }

            LogUtil.error(TAG, "be to Discovering");

            try {
                // If discoverServices rejects the listener with IllegalArgumentException, a fresh
                // listener is built and the call is retried once. A second failure propagates out
                // of the method, leaving isDiscovering false.
                nsdManager.discoverServices(mNsdServiceType, NsdManager.PROTOCOL_DNS_SD, nsdDiscoveryListener);
            } catch (IllegalArgumentException exception) {
                nsdDiscoveryListener = new NsdDiscoveryListener(channelType, channelListener, nsdManager);
                nsdManager.discoverServices(mNsdServiceType, NsdManager.PROTOCOL_DNS_SD, nsdDiscoveryListener);
                LogUtil.error(TAG, exception);
            }

            isDiscovering = true;
        }
    }

    @Override
    public void stopDiscovery() {
        LogUtil.info(TAG, "stopDiscovery");
        synchronized (this) {
            if (!isDiscovering) {
                LogUtil.error(TAG, "not in discovering");
                return;
            }

            if (nsdDiscoveryListener == null) {
                LogUtil.error(TAG, "nsdDiscoveryListener is null");
                return;
            }

            if (nsdManager == null) {
                LogUtil.error(TAG, "nsdManager is null");
                return;
            }

            try {
                // An IllegalArgumentException here is only logged. isDiscovering is cleared either
                // way, so a later startDiscovery can try again.
                nsdManager.stopServiceDiscovery(nsdDiscoveryListener);
            } catch (IllegalArgumentException e) {
                LogUtil.error(TAG, e);
            }

            isDiscovering = false;
        }
    }

    /**
     * Does nothing, so returning to the foreground does not itself start discovery here. Only a
     * later radio broadcast does.
     */
    @Override
    public void onForeground() {
    }

    /**
     * Network connectivity changes are only logged and alter no state.
     */
    public void handleNetworkStateChange(@NonNull Intent intent) {
        LogUtil.info(TAG, "handleNetworkStateChange");
    }

    @Override
    public boolean send(final InnerMessage innerMessage) {
        if (innerMessage == null) {
            LogUtil.debug(TAG, "device is null");
            return false;
        }
        long start = System.currentTimeMillis();
        try {
            LogUtil.debug(TAG, "wlan send payload");
            String sendContent = JsonUtil.objectToJson(innerMessage, InnerMessage.class);
            byte[] payload = sendContent.getBytes(StandardCharsets.UTF_8);
            CoapClient coapClient = new CoapClient(rootUrl);
            coapClient.setTimeout(5000L);
            Response response = coapClient.post(payload, 0);
            if (start < connectedTimestamp) {
                return true;
            }

            if (response == null) {
                LogUtil.debug(TAG, "response is null {}", innerMessage.getMessage().getType());
                return false;
            }
            LogUtil.debug(TAG, "response code {}", response.getCode());
            // A payload that parses as a CommonMessage is delivered through receiveMessage before
            // the response code decides the return value. A reply is therefore delivered even when
            // the code is not a success.
            if (response.getPayload() != null) {
                final Optional<CommonMessage> transferMessageOpt =
                    JsonUtil.jsonToTransferMsg(new String(response.getPayload(), StandardCharsets.UTF_8));

                if (transferMessageOpt.isPresent()) {
                    LogUtil.debug(TAG, "onResponse, msg id: {}", transferMessageOpt.get().getMsgId());
                    receiveMessage(new ClientMessage(transferMessageOpt.get()));
                }
            }
            return Constants.Code.isSuccess((response.getCode()));
        } catch (SendException e) {
            LogUtil.error(TAG, e);
            if (start < connectedTimestamp) {
                return true;
            }
        }
        return false;
    }

    public void observeMessage(RegisterMessage registerMessage) throws SendException {
        rootUrl = "coap:/" + registerMessage.getInnerDevice().getWlanIp() + ":" + registerMessage.getInnerDevice()
            .getWlanPort() + "/" + MESSAGE_PROXY;
        LogUtil.debug(TAG, "url:ip:{},port:{}",
            LogSecFilter.maskDevIpAddress(registerMessage.getInnerDevice().getWlanIp()),
            registerMessage.getInnerDevice().getWlanPort());
        CoapClient coapClient = new CoapClient(rootUrl);
        coapClient.setTimeout(10000L);
        coapClient.observe(createInnerMessage(registerMessage), new CoapObserver() {
            @Override
            public void onNotification(Response response) {
                // Notifications with no payload are dropped. So are payloads whose JSON does not
                // yield a CommonMessage, because the Optional is then empty.
                if (response == null || response.getPayload() == null) {
                    LogUtil.error(TAG, "onNotification payload is null");
                    return;
                }
                final Optional<CommonMessage> transferMessageOpt =
                    JsonUtil.jsonToTransferMsg(new String(response.getPayload(), StandardCharsets.UTF_8));
                if (transferMessageOpt.isPresent()) {
                    LogUtil.debug(TAG, "onNotification, msg id: {}", transferMessageOpt.get().getMsgId());
                    receiveMessage(new ClientMessage(transferMessageOpt.get()));
                }
            };
        });
    }

    public class ConnectionCallBack implements ConnectorCallback {
        @Override
        public void onDisconnect(int errorCode) {
            LogUtil.error(TAG, "onDisconnect");
        }
    }

    public class WlanBroadcastReceiver extends BroadcastReceiver {
        @Override
        @RequiresApi(api = 23)
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                LogUtil.error(TAG, "onReceive error: intent is null");
                return;
            }

            String action = intent.getAction();
            if (action == null) {
                LogUtil.error(TAG, "onReceive error: action is null");
                return;
            }

            LogUtil.error(TAG, "onReceive action: {}", action);

            switch (action) {
                case WIFI_AP_STATE:
                    // A missing extra reads as 0, which counts as closed.
                    final int apState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                    LogUtil.info(TAG, "ap state: {} (10-disabling 11-disabled 12-enabling 13-enabled)", apState);
                    isApOpen = apState == WIFI_AP_STATE_ENABLED;
                    WlanChannel.notifyWlanOrApStateChange(WlanChannel.this);
                    break;
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                    LogUtil.info(TAG, "wlan state: {} (0-DISABLING 1-DISABLED 2-ENABLING 3-ENABLED)", state);
                    // Only WIFI_STATE_ENABLED (3) counts as open. Enabling (2) still counts as
                    // closed, so discovery waits for the enabled broadcast.
                    isWlanOpen = state == WifiManager.WIFI_STATE_ENABLED;
                    WlanChannel.notifyWlanOrApStateChange(WlanChannel.this);
                    break;
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                    handleNetworkStateChange(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
