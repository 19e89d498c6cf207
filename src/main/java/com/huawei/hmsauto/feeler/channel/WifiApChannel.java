/*
 * Joins a wifi hotspot named in a RegisterMessage, then opens a CoAP endpoint to the peer at that
 * network's address and carries messages over it. init gets the system services and registers a
 * passive NetWorkListener. connect either joins the hotspot (a WifiNetworkSpecifier request on
 * Android Q and later, a WifiConfiguration below Q) or, when already on the requested SSID,
 * schedules the CoAP connect on a thread pool. NetWorkListener binds the process to the joined
 * network and reports its state to the channel listener. Outgoing messages are queued on a handler
 * thread that exists between connect and disconnect, and failures reach the channel listener as
 * numeric codes.
 */
package com.huawei.hmsauto.feeler.channel;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.huawei.hmsauto.feeler.channel.callback.ConnectorCallback;
import com.huawei.hmsauto.feeler.channel.callback.SpaceLinkChannelListener;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.endpoint.Endpoint;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.SendException;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.MsgUtils;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Optional;

/**
 * 热点的连接
 */
public class WifiApChannel extends WlanChannel {
    private static final String TAG = "WifiApChannel";

    /**
     * 3 × 8 × 1000 = 24000 ms; if no matching network appears within it,
     * NetWorkListener.onUnavailable is called.
     */
    private static final int REQUEST_NETWORK_TIMEOUT = 3 * 8 * 1000;

    /**
     * Milliseconds passed to ThreadPoolUtil.waitForPrepare before the CoAP connect begins.
     */
    private static final int CONNECT_COAP_DELAY = 500;

    private static final int MSG_SEND_MESSAGE = 1;

    /**
     * Created by connect and cleared by disconnect; while it is null, sendMessage drops messages
     * without calling their callbacks.
     */
    private Handler mHandler;

    private WifiManager mWifiManager;

    private ConnectivityManager mConnectivityManager;

    /**
     * Holds the passive listener from registerNetworkCallback, and on Q and later the same object
     * is reused for the hotspot request, so it is unregistered before being passed to
     * requestNetwork.
     */
    private NetWorkListener mNetworkCallback;

    /**
     * Written from network callback threads and read by connect on the caller's thread, hence
     * volatile.
     */
    private volatile boolean mIsNetworkConnected = false;

    /**
     * Set only at the end of a fully successful init, so a failed init can be retried, and connect
     * and disconnect skip manager calls until then.
     */
    private boolean mIsInitSuccess = false;

    private CoapConnectionCallback mCoapCallBack = new CoapConnectionCallback();

    public WifiApChannel() {
        super(ChannelType.WIFI);
    }

    @Override
    public void init(SpaceLinkChannelListener channelListener) {
        if (mIsInitSuccess) {
            LogUtil.warn(TAG, "Already init");
            return;
        }
        super.init(channelListener);
        if (channelListener == null) {
            LogUtil.error(TAG, "init failed: channelListener is null");
            return;
        }
        if (!checkPermissions()) {
            LogUtil.error(TAG, "init failed: permission is not granted");
            return;
        }
        Context context = ContextAgent.getInstance().getContext();
        if (context == null) {
            LogUtil.error(TAG, "init failed: context is null");
            return;
        }
        Object wifiManager = context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager instanceof WifiManager) {
            mWifiManager = (WifiManager) wifiManager;
        } else {
            LogUtil.error(TAG, "init failed: cannot get WifiManager");
            return;
        }
        Object connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager instanceof ConnectivityManager) {
            mConnectivityManager = (ConnectivityManager) connectivityManager;
        } else {
            LogUtil.error(TAG, "init failed: cannot get ConnectivityManager");
            return;
        }
        // Registered last, so that network callbacks arrive only once both managers are set.
        registerNetworkCallback();
        mIsInitSuccess = true;
        LogUtil.info(TAG, "WifiApChannel init success, Build.VERSION.SDK_INT = {}", Build.VERSION.SDK_INT);
    }

    @Override
    public boolean checkPermissions() {
        // 授权位置权限
        Context context = ContextAgent.getInstance().getContext();
        int checkAccessFineLocationPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return checkAccessFineLocationPermission == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean connect(RegisterMessage registerMessage) {
        if (!mIsInitSuccess) {
            LogUtil.error(TAG, "connect failed: initialization is not successful");
            return false;
        }
        if (!isWlanOpen) {
            LogUtil.error(TAG, "connect failed: wlan is not open");
            return false;
        }
        if (registerMessage == null || registerMessage.getInnerDevice() == null) {
            LogUtil.error(TAG, "connect failed: registerMessage is null");
            return false;
        }
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            LogUtil.error(TAG, "connect failed: cannot get WifiInfo");
            return false;
        }
        // The send thread is created once; later connects reuse it until disconnect removes it.
        createHandler();
        messageHandler = registerMessage.getMessageHandler();

        LogUtil.infoToPeer(TAG, "connect, now isNetworkConnected: {}, ssid: {}", mIsNetworkConnected,
                LogSecFilter.maskString(wifiInfo.getSSID()));
        // Not on a tracked network yet, so a join starts; its outcome arrives later through
        // NetWorkListener, and true here only means the join was started.
        if (!mIsNetworkConnected) {
            return connectToWifi(registerMessage);
        }
        String ssid = registerMessage.getInnerDevice().getSsid();
        // Compares against the unquoted current SSID: a requested Car matches a getSSID of
        // "\"Car\"" and skips the join; an empty requested SSID also skips it.
        if (!TextUtils.isEmpty(ssid) && !ssid.equals(removeQuotationFromSsid(wifiInfo.getSSID()))) {
            return connectToWifi(registerMessage);
        }
        connectCoapAndSetup(registerMessage);
        return true;
    }

    private void connectCoapAndSetup(RegisterMessage registerMessage) {
        // Runs the delayed CoAP connect off the caller's thread, so connect returns true before
        // the endpoint is up.
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(() -> doConnectCoapAndSetup(registerMessage));
    }

    void doConnectCoapAndSetup(RegisterMessage registerMessage) {
        ThreadPoolUtil.waitForPrepare(CONNECT_COAP_DELAY);
        try {
            // A false result and a ConnectException are both reported to the listener as code
            // 5000.
            if (!connectCoap(registerMessage)) {
                LogUtil.error(TAG, "connectCoapAndSetup failed");
                mSpaceLinkChannelListener.onFailed(5000);
            }
        } catch (ConnectException e) {
            LogUtil.error(TAG, "connectCoapAndSetup exception: {}", e.getMessage());
            mSpaceLinkChannelListener.onFailed(5000);
        }
    }

    private boolean connectToWifi(@NonNull RegisterMessage registerMessage) {
        // Below Q the saved-network API is used, from Q on a network request through
        // ConnectivityManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return connectToWifiAboveAndroidQ(registerMessage);
        } else {
            return connectToWifiBelowAndroidQ(registerMessage);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private boolean connectToWifiAboveAndroidQ(@NonNull RegisterMessage registerMessage) {
        String ssid = registerMessage.getInnerDevice().getSsid();
        String key = registerMessage.getInnerDevice().getKey();
        // Both SSID and key are required, because the specifier is built with a WPA2 passphrase
        // only.
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(key)) {
            LogUtil.error(TAG, "newConnectToWifi failed: ssid or key is empty");
            return false;
        }

        WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder();
        WifiNetworkSpecifier wifiAUser = builder.setSsid(ssid).setWpa2Passphrase(key).build();
        // INTERNET is removed so that a hotspot without internet access still satisfies the
        // request; the passive listener requires that capability.
        NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .setNetworkSpecifier(wifiAUser)
            .build();
        // ConnectivityManager rejects a NetworkCallback that is already registered, so the passive
        // registration is dropped before the same object is used for the request.
        mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
        mConnectivityManager.requestNetwork(request, mNetworkCallback, REQUEST_NETWORK_TIMEOUT);
        LogUtil.info(TAG, "newConnectToWifi, ssid: {}", LogSecFilter.maskString(ssid));
        return true;
    }

    private boolean connectToWifiBelowAndroidQ(@NonNull RegisterMessage registerMessage) {
        String ssid = registerMessage.getInnerDevice().getSsid();
        String key = registerMessage.getInnerDevice().getKey();
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(key)) {
            LogUtil.error(TAG, "connectToWifi failed: ssid or key is empty");
            return false;
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID and the passphrase wrapped in double quotes.
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + key + "\"";
        int networkId = mWifiManager.addNetwork(config);
        boolean result = mWifiManager.enableNetwork(networkId, true);
        LogUtil.info(TAG, "connectToWifi, ssid:{}, networkId: {}, isSuccess: {}",
                LogSecFilter.maskString(ssid), networkId, result);
        // addNetwork returns -1 on failure; enableNetwork(-1) then returns false, so the caller
        // gets false and the listener also gets 5001.
        if (networkId == -1) {
            mSpaceLinkChannelListener.onFailed(5001);
        }
        return result;
    }

    @Override
    public boolean disconnect(RegisterMessage registerMessage) {
        // The send thread is stopped first, so no queued message is sent during teardown.
        removeHandler();
        // Only on Q and later is the request callback swapped back for a fresh passive listener
        // and the process binding cleared; below Q the added network is left as is.
        if (mIsInitSuccess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
            mConnectivityManager.bindProcessToNetwork(null);
            mIsNetworkConnected = false;
            registerNetworkCallback();
        }
        return super.disconnect(registerMessage);
    }

    @Override
    public boolean isNeedHeartbeat() {
        // The channel asks to be kept alive by heartbeats.
        return true;
    }

    @Override
    public void sendMessage(ClientMessage clientMessage) {
        if (mHandler != null) {
            // Messages are handed to the handler thread and sent there one at a time in queue
            // order.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_MESSAGE, clientMessage));
        }
    }

    private void sendMessageInner(ClientMessage clientMessage) {
        if (clientMessage == null || clientMessage.getTransferMessage() == null) {
            LogUtil.error(TAG, "sendMessageInner failed: invalid ClientMessage");
            return;
        }
        Optional<IActionCallback> callback = Optional.ofNullable(clientMessage.getCallback());
        // Without a session id nothing is sent, and the callback gets 4004.
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "sendMessageInner failed: sessionId is empty");
            callback.ifPresent(actionCallback -> actionCallback.onFailure(4004));
            return;
        }

        CommonMessage message = clientMessage.getTransferMessage();
        LogUtil.debug(TAG, "sendMessageInner, message type: {}", message.getType());
        // Messages whose namespace starts with "system" get a fresh id from MsgUtils before
        // sending; others keep theirs.
        if (message.getNamespace() != null && message.getNamespace().startsWith("system")) {
            message.setMsgId(String.valueOf(MsgUtils.generateMsgId()));
        }
        message.setSessionId(sessionId);
        InnerMessage innerMessage = new InnerMessage();
        // Addresses the message to the destination device held by DeviceManager.
        innerMessage.addDeviceId(DeviceManager.getInstance().getDesDevice().getDeviceId());
        innerMessage.setThirdPartyId(ContextAgent.getInstance().getThirdPartyIdStore());
        innerMessage.setMessage(message);

        // The callback hears onSuccess when send returns true, otherwise onFailure(2000).
        boolean sendState = send(innerMessage);
        if (sendState) {
            callback.ifPresent(actionCallback -> actionCallback.onSuccess());
        } else {
            callback.ifPresent(actionCallback -> actionCallback.onFailure(2000));
        }
    }

    // The three outcomes of sendMessage, as the callback hears them.
    public static void reportFailure(IActionCallback callback) {
        // Gives the callback the same 4004 code that sendMessageInner uses when the session id is
        // empty.
        callback.onFailure(4004);
    }

    public static void reportSuccess(IActionCallback callback) {
        callback.onSuccess();
    }

    public static void reportResult(IActionCallback callback) {
        // Gives the callback the 2000 code that sendMessageInner uses when send returns false.
        callback.onFailure(2000);
    }

    @Override
    public void receiveMessage(ClientMessage clientMessage) {
        LogUtil.debug(TAG, "receiveMessage");
        // The channel listener sees every incoming message, while messageHandler gets only those
        // that are not a ResultMessage.
        mSpaceLinkChannelListener.onMessageReceived(clientMessage, channelType);
        if (!(clientMessage.getTransferMessage() instanceof ResultMessage)) {
            messageHandler.receiveMessage(clientMessage);
        }
    }

    public boolean isNetworkConnected() {
        return mIsNetworkConnected;
    }

    public String getNetworkIpAddress() {
        // Before a successful init there is no WifiManager, so an empty string is returned.
        if (mWifiManager == null) {
            LogUtil.error(TAG, "getNetworkIpAddress error");
            return "";
        }
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        int ipInt = wifiInfo.getIpAddress();

        // WifiInfo keeps the address as a little-endian int, so 0x0131A8C0 formats as
        // 192.168.49.1.
        return Formatter.formatIpAddress(ipInt);
    }

    private String removeQuotationFromSsid(String ssid) {
        // Removes every double quote, so "\"Car\"" becomes Car; null or empty gives "".
        return TextUtils.isEmpty(ssid) ? "" : ssid.replace("\"", "");
    }

    private boolean connectCoap(RegisterMessage registerMessage) throws ConnectException {
        LogUtil.info(TAG, "{}:start connect", this.getClass().getSimpleName());

        // If the superclass's connect conditions fail, the method returns false without touching
        // the endpoint.
        if (!checkConnectCondition(registerMessage)) {
            return false;
        }
        Endpoint endpoint = Endpoint.getInstance();

        String wlanProtocol = registerMessage.getInnerDevice().getWlanProtocol();

        try {
            // Only the exact string "TCP" selects mode 1 in initEndpoint; empty, null or any other
            // value selects mode 0.
            if (!TextUtils.isEmpty(wlanProtocol) && wlanProtocol.equals("TCP")) {
                endpoint.initEndpoint(new InetSocketAddress(
                            InetAddress.getByName(registerMessage.getInnerDevice().getWlanIp().substring(1)),
                            registerMessage.getInnerDevice().getWlanPort()),
                        1,
                        mCoapCallBack);
            } else {
                endpoint.initEndpoint(new InetSocketAddress(
                        InetAddress.getByName(registerMessage.getInnerDevice().getWlanIp().substring(1)),
                        registerMessage.getInnerDevice().getWlanPort()),
                    0, mCoapCallBack);
            }
        } catch (UnknownHostException e) {
            LogUtil.error(TAG, e);
            return false;
        }

        // The endpoint is initialised before observeMessage is called; a SendException there
        // returns false, which the caller reports as 5000.
        try {
            observeMessage(registerMessage);
            return true;
        } catch (SendException e) {
            LogUtil.error(TAG, e);
            return false;
        }
    }

    private void registerNetworkCallback() {
        // Creates a new listener each time, so the previous one must already be unregistered, as
        // disconnect does before calling this.
        synchronized (this) {
            mNetworkCallback = new NetWorkListener();
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            // The passive listener only sees wifi networks with internet capability, unlike the
            // explicit hotspot request.
            NetworkRequest request = builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            mConnectivityManager.registerNetworkCallback(request, mNetworkCallback);
        }
    }

    private void createHandler() {
        if (mHandler == null) {
            LogUtil.info(TAG, "createHandler");
            // Each handler gets its own looper thread; removeHandler quits that looper, which ends
            // the thread.
            HandlerThread handlerThread = new HandlerThread("WifiApMessageThread");
            handlerThread.start();
            mHandler = new WifiApMessageHandler(handlerThread.getLooper());
        }
    }

    private void removeHandler() {
        if (mHandler != null) {
            LogUtil.info(TAG, "removeHandler");
            // Pending sends are discarded, so their callbacks are never called.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.getLooper().quit();
            mHandler = null;
        }
    }

    /**
     * Passed to the endpoint by connectCoap; any disconnect type is reported to the channel
     * listener as 5002.
     */
    public class CoapConnectionCallback implements ConnectorCallback {
        private CoapConnectionCallback() {
        }

        @Override
        public void onDisconnect(int type) {
            LogUtil.error(TAG, "onDisconnect");
            mSpaceLinkChannelListener.onFailed(5002);
        }
    }

    /**
     * Sends queued client messages on the handler thread.
     */
    public class WifiApMessageHandler extends Handler {
        public WifiApMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LogUtil.info(TAG, "WifiApMessageHandler handleMessage: {}", msg.what);
            // Only MSG_SEND_MESSAGE carrying a ClientMessage is acted on; any other message is
            // ignored after logging.
            if (msg.what == MSG_SEND_MESSAGE) {
                if (msg.obj instanceof ClientMessage) {
                    ClientMessage clientMessage = (ClientMessage) msg.obj;
                    sendMessageInner(clientMessage);
                }
            }
        }
    }

    /**
     * Tracks the wifi network state and reports it to the channel listener.
     */
    public class NetWorkListener extends ConnectivityManager.NetworkCallback {
        private NetWorkListener() {
        }

        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            // The SSID is read from WifiManager, because the Network object does not carry it.
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            String ssid = wifiInfo != null ? wifiInfo.getSSID() : "";
            LogUtil.info(TAG, "NetWorkListener onAvailable, ssid: {}", LogSecFilter.maskString(ssid));
            // Binding the process makes its sockets use this network, which the CoAP endpoint
            // needs when the hotspot has no internet access.
            mConnectivityManager.bindProcessToNetwork(network);
            mIsNetworkConnected = true;
            // Quotes are removed so that the listener gets the same SSID form as RegisterMessage.
            mSpaceLinkChannelListener.onNetworkStateChange(true, removeQuotationFromSsid(ssid));
            LogService.getInstance().recordTime("ADD_NETWORK_SUCCESS_TIME");
        }

        @Override
        public void onLost(@NonNull Network network) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            String ssid = wifiInfo != null ? LogSecFilter.maskString(wifiInfo.getSSID()) : "";
            LogUtil.info(TAG, "NetWorkListener onLost, ssid: {}", ssid);
            // The binding is cleared only if the lost network is the one bound, so losing some
            // other wifi network leaves it in place.
            if (network.equals(mConnectivityManager.getBoundNetworkForProcess())) {
                mConnectivityManager.bindProcessToNetwork(null);
            }
            mIsNetworkConnected = false;
            mSpaceLinkChannelListener.onNetworkStateChange(false, "");
        }

        @Override
        public void onUnavailable() {
            // Called when the hotspot request ends without a match, for example after the 24000 ms
            // timeout; it is reported as 5003.
            super.onUnavailable();
            LogUtil.info(TAG, "NetWorkListener onUnavailable");
            mSpaceLinkChannelListener.onFailed(5003);
        }
    }
}
