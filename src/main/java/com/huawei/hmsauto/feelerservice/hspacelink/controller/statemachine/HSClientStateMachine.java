/*
 * Drives one client-side connection to a peer device as a hierarchical state machine that moves
 * from DisconnectedState through ConnectingState to BLE-only, Wi-Fi-only or both-connected states,
 * and leaves through DisconnectingState. Public calls such as connect, reconnect, disconnect and
 * setPin check the current state and then post messages. The discovery, communication and
 * authentication callbacks turn outside events into messages too, and each state's processMessage
 * acts on them. Progress and failure are tracked by shared fields: per-channel states,
 * mPeerDevice, and mCurrentNamespace, which decides how an authentication result is handled. Every
 * timeout is a delayed message that must be removed when the step it guards succeeds. init must
 * run first, because it registers the callbacks and starts the machine in DisconnectedState.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.callback.AuthCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.manager.AuthenticationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.callback.HSCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryAdapter;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.auth.AuthInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.ConnectionEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory.MessageServiceException;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory.MessageServiceFactory;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.HeartBeatEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BaseInfoAgent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSVersionUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.JsonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.LogSecFilter;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.MsgUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.RandomUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SpUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.livedata.LiveDataModel;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.State;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.StateMachine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SpaceLink协议栈需求方状态机
 */
public class HSClientStateMachine extends StateMachine {
    /**
     * Also passed as the first constructor argument of every State below, so state logs share this
     * tag.
     */
    private static final String TAG = "HSClientStateMachine";

    /**
     * 等待第一次扫描结果循环次数
     */
    private static final int WAIT_BLE_SCAN_RESULT_TIMES = 5;

    /**
     * 等待第一次扫描结果间隔时间
     */
    private static final int WAIT_BLE_SCAN_RESULT_PERIOD = 1000;

    /**
     * 等待消息发送完成的延时
     */
    private static final int WAIT_MSG_SEND_FINISH_DELAY = 150;

    /**
     * Negotiation timeout
     */
    private static final int AUTH_NEGOTIATION_TIMEOUT = 3000;

    /**
     * Confirm timeout
     */
    private static final int CONFIRM_TIMEOUT = 30000;

    /**
     * Pin code timeout
     */
    private static final int PIN_TIMEOUT = 30000;

    /**
     * Setup timeout
     */
    private static final int SETUP_TIMEOUT = 5000;

    /**
     * BLE connect timeout
     */
    private static final int BLE_CHANNEL_CONNECTION_TIMEOUT = 30000;

    /**
     * Wifi channel connection timeout
     */
    private static final int WIFI_CHANNEL_CONNECTION_TIMEOUT = 60000;

    /**
     * Final connection timeout
     */
    private static final int CONNECTION_TIMEOUT = 140000;

    /**
     * Disconnecting timeout
     */
    private static final int DISCONNECTING_TIMEOUT = 5000;

    /**
     * NSD search timeout
     */
    private static final int NSD_SEARCH_TIMEOUT = 5000;

    /**
     * BLE联网搜索上次连接设备超时时间
     */
    private static final int BLE_SEARCH_LAST_DEVICE_TIMEOUT = 8000;

    /**
     * NSD-reported device ids longer than this are cut to their first 16 characters before the
     * subnet and bonding checks. For example, a 20-character id keeps characters 0 to 15 and drops
     * the last four.
     */
    private static final int SHORT_DEVICE_ID_LENGTH = 16;

    /**
     * handleDecryptError increments mPinRetryCount before comparing. The first four decrypt errors
     * report 4, 3, 2 and 1 remaining attempts, and the fifth cancels the PIN flow with reason 4.
     */
    private static final int PIN_VERIFY_RETRY_MAX_TIMES = 5;

    /**
     * Start discovery
     */
    private static final int MSG_START_DISCOVERY = 1;

    /**
     * Connect channel
     */
    private static final int MSG_CONNECT_CHANNEL = 2;

    /**
     * Channel connected, start negotiation or request random
     */
    private static final int MSG_CHANNEL_CONNECTED = 3;

    /**
     * Negotiation success, start authentication
     */
    private static final int MSG_NEGOTIATION_SUCCESS = 4;

    /**
     * Setup success, start post connected
     */
    private static final int MSG_SETUP_SUCCESS = 5;

    /**
     * Ble channel established, transfer to next state
     */
    private static final int MSG_BLE_CHANNEL_ESTABLISHED = 6;

    /**
     * Wifi channel established, transfer to next state
     */
    private static final int MSG_WIFI_CHANNEL_ESTABLISHED = 7;

    /**
     * Send setup over the BLE channel again
     */
    private static final int MSG_SEND_BLE_SET_UP = 8;

    /**
     * Disconnect
     */
    private static final int MSG_DISCONNECT = 9;

    /**
     * Request random failed
     */
    private static final int MSG_REQUEST_RANDOM_FAILED = 100;

    /**
     * Setup failed
     */
    private static final int MSG_SETUP_FAILED = 101;

    /**
     * Ble channel disconnected
     */
    private static final int MSG_BLE_CHANNEL_DISCONNECTED = 102;

    /**
     * Wifi channel disconnected
     */
    private static final int MSG_WIFI_CHANNEL_DISCONNECTED = 103;

    /**
     * Connection timeout
     */
    private static final int MSG_CONNECTION_TIMEOUT = 104;

    /**
     * Ble channel connection timeout
     */
    private static final int MSG_BLE_CHANNEL_CONNECTION_TIMEOUT = 105;

    /**
     * Wifi channel connection timeout
     */
    private static final int MSG_WIFI_CHANNEL_CONNECTION_TIMEOUT = 106;

    /**
     * Negotiation timeout
     */
    private static final int MSG_AUTH_NEGOTIATION_TIMEOUT = 107;

    /**
     * Confirm timeout
     */
    private static final int MSG_CONFIRM_TIMEOUT = 108;

    /**
     * Pin code timeout
     */
    private static final int MSG_PIN_TIMEOUT = 109;

    /**
     * Setup timeout
     */
    private static final int MSG_SETUP_TIMEOUT = 110;

    /**
     * Disconnecting timeout
     */
    private static final int MSG_DISCONNECTING_TIMEOUT = 111;

    /**
     * Nsd search timeout
     */
    private static final int MSG_NSD_SEARCH_TIMEOUT = 112;

    /**
     * Ble search last device timeout
     */
    private static final int MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT = 113;

    /**
     * Wait BLE scan result
     */
    private static final int MSG_WAIT_BLE_SCAN_RESULT = 10;

    /**
     * Destroy
     */
    private static final int MSG_DESTROY = 11;

    /**
     * These keys are read by parseCockpitInfo from the setup result content. KEY_IP and KEY_PORT
     * are used when the peer was found by SPACE_LINK_BLE, and KEY_COAP_IP and KEY_COAP_PORT for
     * every other discovery type.
     */
    private static final String KEY_BR_MAC = "brMac";

    private static final String KEY_IP = "ip";

    private static final String KEY_PORT = "tcpPort";

    /**
     * Also written with value 1 into the negotiation info built by buildNegotiationInfo.
     */
    private static final String KEY_CAPABILITY = "capability";

    private static final String KEY_IS_BT_BONDED = "isBtBonded";

    private static final String KEY_NEED_RFCOMM = "needRfcomm";

    private static final String KEY_SSID = "ssid";

    private static final String KEY_KEY = "key";

    private static final String KEY_P2P_NETWORK_NAME = "p2pNetworkName";

    private static final String KEY_P2P_PASSPHRASE = "p2pPassphrase";

    private static final String KEY_COAP_IP = "coapIp";

    private static final String KEY_COAP_PORT = "coapPort";

    private static final String KEY_SPACE_LINK_OTA_INFO = "spaceLinkOtaInfo";

    /**
     * Sentinel PIN value. setPin switches to the requestRandom namespace instead of setup when it
     * sees it, then disconnects with the caller's reason.
     */
    private static final String CANCEL = "cancel";

    /**
     * The constructor places mOnlyWifiConnectedState and mAllConnectedState under mConnectedState,
     * and all other states are top-level. State checks use instanceof on these classes.
     */
    private final State mDisconnectedState = new DisconnectedState();

    private final State mConnectingState = new ConnectingState();

    private final State mOnlyBleConnectedState = new OnlyBleConnectedState();

    private final State mOnlyWifiConnectedState = new OnlyWifiConnectedState();

    private final State mAllConnectedState = new AllConnectedState();

    private final State mConnectedState = new ConnectedState();

    private final State mDisconnectingState = new DisconnectingState();

    /**
     * Used only by msgToString for log text. Codes missing from this map are logged as "Unknown
     * Message" followed by the number.
     */
    private final Map<Integer, String> mMsgMap = new HashMap<Integer, String>() {{
            put(MSG_START_DISCOVERY, "MSG_START_DISCOVERY");
            put(MSG_CONNECT_CHANNEL, "MSG_CONNECT_CHANNEL");
            put(MSG_CHANNEL_CONNECTED, "MSG_CHANNEL_CONNECTED");
            put(MSG_NEGOTIATION_SUCCESS, "MSG_NEGOTIATION_SUCCESS");
            put(MSG_SETUP_SUCCESS, "MSG_SETUP_SUCCESS");
            put(MSG_BLE_CHANNEL_ESTABLISHED, "MSG_BLE_CHANNEL_ESTABLISHED");
            put(MSG_WIFI_CHANNEL_ESTABLISHED, "MSG_WIFI_CHANNEL_ESTABLISHED");
            put(MSG_SEND_BLE_SET_UP, "MSG_SEND_BLE_SET_UP");
            put(MSG_DISCONNECT, "MSG_DISCONNECT");
            put(MSG_WAIT_BLE_SCAN_RESULT, "MSG_WAIT_BLE_SCAN_RESULT");
            put(MSG_DESTROY, "MSG_DESTROY");
            put(MSG_REQUEST_RANDOM_FAILED, "MSG_REQUEST_RANDOM_FAILED");
            put(MSG_SETUP_FAILED, "MSG_SETUP_FAILED");
            put(MSG_BLE_CHANNEL_DISCONNECTED, "MSG_BLE_CHANNEL_DISCONNECTED");
            put(MSG_WIFI_CHANNEL_DISCONNECTED, "MSG_WIFI_CHANNEL_DISCONNECTED");
            put(MSG_CONNECTION_TIMEOUT, "MSG_CONNECTION_TIMEOUT");
            put(MSG_BLE_CHANNEL_CONNECTION_TIMEOUT, "MSG_BLE_CHANNEL_CONNECTION_TIMEOUT");
            put(MSG_WIFI_CHANNEL_CONNECTION_TIMEOUT, "MSG_WIFI_CHANNEL_CONNECTION_TIMEOUT");
            put(MSG_AUTH_NEGOTIATION_TIMEOUT, "MSG_AUTH_NEGOTIATION_TIMEOUT");
            put(MSG_CONFIRM_TIMEOUT, "MSG_CONFIRM_TIMEOUT");
            put(MSG_PIN_TIMEOUT, "MSG_PIN_TIMEOUT");
            put(MSG_SETUP_TIMEOUT, "MSG_SETUP_TIMEOUT");
            put(MSG_DISCONNECTING_TIMEOUT, "MSG_DISCONNECTING_TIMEOUT");
            put(MSG_NSD_SEARCH_TIMEOUT, "MSG_NSD_SEARCH_TIMEOUT");
            put(MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT, "MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT");
        }
    };

    /**
     * The three callbacks are kept as fields so that handleDestroy can unregister the same
     * instances that init registered.
     */
    private final DiscoveryCallback mDiscoveryCallback = new DiscoveryCallbackImpl();

    private final CommunicationCallback mCommunicationCallback = new CommunicationCallbackImpl();

    private final AuthCallback mAuthCallback = new AuthCallbackImpl();

    /**
     * Keyed by device id and filled by onDeviceFound for the two BLE discovery types, and emptied
     * by startDiscovery. It is read on the machine thread for the NSD timeout fallback and on a
     * pool thread by runBleScanWait, which is why the map is synchronized.
     */
    private final Map<String, SpaceLinkDevice> mBleFoundDevices =
            Collections.synchronizedMap(new HashMap<>());

    private HSCallback mHSCallback;

    /**
     * Per-channel status kept apart from the machine state. connectChannel sets CONNECTING, and
     * the communication callbacks set CONNECTED or DISCONNECTED. DisconnectingState waits until
     * both are DISCONNECTED.
     */
    private ChannelState mBleChannelState = ChannelState.DISCONNECTED;

    private ChannelState mWifiChannelState = ChannelState.DISCONNECTED;

    /**
     * Starts empty and is replaced by connect, by a matching discovery result, or by onConnected.
     * parseCockpitInfo later fills in its network fields after setup succeeds.
     */
    private SpaceLinkDevice mPeerDevice = new SpaceLinkDevice();

    /**
     * Decides how AuthCallbackImpl routes a result: requestRandom goes to
     * handleRequestRandomResult, and setup goes to handleSetupResult. It must be set before
     * authentication is started, otherwise a result could be routed to the wrong handler.
     */
    private String mCurrentNamespace;

    private BusinessType mBusinessType;

    private DeviceType mDeviceType;

    private Context mContext;

    /**
     * Last state value passed to the callback. notifyConnectionStateChanged skips repeats, so the
     * first DisconnectedState entry after init, which reports 0, produces no callback.
     */
    private int mLastState = 0;

    /**
     * Counts consecutive decrypt errors during PIN setup. It is reset on entering
     * DisconnectedState or ConnectedState.
     */
    private int mPinRetryCount = 0;

    /**
     * Set by doDisconnect and reported when DisconnectedState is next entered. It keeps its
     * default of 0 until a disconnect happens.
     */
    private int mDisconnectReason;

    /**
     * Set by reconnect when BLE discovery should connect straight to the last device. It is
     * cleared when that device is found or when the BLE last-device search times out.
     */
    private boolean mNeedReconnectByBle = false;

    /**
     * Filled from AuthenticationManager when setup succeeds. It is volatile, as is mPinTimestamp,
     * because these fields are written from callback paths and read elsewhere.
     */
    private volatile byte[] mWorkKey;
    /**
     * Zero means buildAuthInfo uses the current time. Otherwise it holds the peer timestamp plus 5
     * after a requestRandom success, or the peer's own timestamp after a timestamp-verify error.
     * ConnectedState.enter clears it to 0.
     */
    private volatile long mPinTimestamp;
    /**
     * Session id taken from the setup result's description, and relation id parsed from the
     * requestRandom result content. Both are copied into every AuthInfo, so they are null until
     * those results arrive.
     */
    private String mSessionId;
    private String mRelationId;

    /**
     * constructor
     *
     * @param looper looper
     * @param name name
     */
    public HSClientStateMachine(Looper looper, String name) {
        // The two-argument addState calls nest OnlyWifiConnected and AllConnected under
        // ConnectedState. Entering them therefore involves ConnectedState, whose enter clears the
        // overall connection timer. OnlyBleConnected is not nested there.
        super(looper, name);
        addState(mDisconnectedState);
        addState(mConnectingState);
        addState(mOnlyBleConnectedState);
        addState(mConnectedState);
        addState(mOnlyWifiConnectedState, mConnectedState);
        addState(mAllConnectedState, mConnectedState);
        addState(mDisconnectingState);
    }

    /**
     * Initial method
     *
     * @param context context
     * @param callback callback
     * @param deviceType device type
     */
    public void init(Context context, HSCallback callback, DeviceType deviceType) {
        // Any null argument leaves the machine unregistered and not started, so later public calls
        // find no current state and fail their state checks.
        if (context == null) {
            HSLog.error(TAG, "init failed: context is null");
            return;
        }
        if (callback == null) {
            HSLog.error(TAG, "init failed: callback is null");
            return;
        }
        if (deviceType == null) {
            HSLog.error(TAG, "init failed: deviceType is null");
            return;
        }
        mContext = context;
        mHSCallback = callback;
        mDeviceType = deviceType;
        // The callbacks are registered before startup so that events arriving once the machine
        // runs already reach it.
        DiscoveryAdapter.getInstance().registerCallback(mDiscoveryCallback);
        CommunicationManager.getInstance().registerCallback(mCommunicationCallback);
        AuthenticationManager.getInstance().registerCallback(mAuthCallback);
        startup(mDisconnectedState);
        HSLog.info(TAG, "init success");
    }

    /**
     * Get message string
     *
     * @param what what
     * @return message string
     */
    @Override
    public String msgToString(int what) {
        // Lookup-only helper used in each state's processMessage log line.
        if (mMsgMap.containsKey(what)) {
            return mMsgMap.get(what);
        }
        return "Unknown Message: " + what;
    }

    /**
     * Connect to the peer device
     *
     * @param device device
     * @param businessType business type
     */
    public boolean connect(SpaceLinkDevice device, BusinessType businessType) {
        // The request is refused unless the machine is idle. It returns true as soon as the
        // request is queued, not when a channel is up.
        if (device == null) {
            HSLog.error(TAG, "connect failed: device is null");
            return false;
        }
        if (businessType == null) {
            HSLog.error(TAG, "connect failed: businessType is null");
            return false;
        }
        if (!isDisconnectedState()) {
            HSLog.error(TAG, "connect failed: not DisconnectedState now");
            return false;
        }
        HSLog.info(TAG, "connect device: {}, businessType: {}", device.toString(),
                businessType.name());
        // Peer and business type are stored before posting, because DisconnectedState's
        // MSG_CONNECT_CHANNEL handler and buildNegotiationInfo read them. Connection always starts
        // with the GATT channel.
        mPeerDevice = device;
        mBusinessType = businessType;
        sendMessage(MSG_CONNECT_CHANNEL, ChannelType.GATT);
        return true;
    }

    /**
     * Destroy the state machine
     */
    public void destroy() {
        // Only posts the request; teardown runs on the machine's looper. States other than
        // DisconnectedState hand it on until the channels are closed.
        HSLog.info(TAG, "destroy");
        sendMessage(MSG_DESTROY);
    }

    /**
     * disconnect channel
     *
     * @param reason reason
     * @return true: disconnect success or false: disconnect failed
     */
    public boolean disconnect(int reason) {
        // Works from every state except DisconnectedState. The reason is carried as arg1 of
        // MSG_DISCONNECT. For example, disconnect(104) in AllConnectedState leads 150 ms later to
        // doDisconnect(104), then to DisconnectingState, then to disconnectChannel.
        // DisconnectedState finally reports state 0 with reason 104.
        if (isDisconnectedState()) {
            HSLog.error(TAG, "disconnect failed: already in DisconnectedState");
            return false;
        }
        notifyPeerDisconnect();
        // Delay so that the disconnect notice can be sent first
        sendMessageDelayed(obtainMessage(MSG_DISCONNECT, reason, 0),
                WAIT_MSG_SEND_FINISH_DELAY);
        // True only means the notice and the delayed message were queued.
        return true;
    }

    /**
     * Reconnect to the last bonded device
     */
    public boolean reconnect() {
        // Requires a stored bond and an idle machine. The device type and network state then pick
        // both the discovery types and the timer that ends the search.
        if (!AuthenticationManager.getInstance().hasBondedDevice()) {
            HSLog.error(TAG, "No bonded device, ignore.");
            return false;
        }
        HSLog.info(TAG, "reconnect: current state = {}", getCurrentStateName());
        if (!isDisconnectedState()) {
            HSLog.error(TAG, "reconnect failed: not in DisconnectedState");
            return false;
        }
        List<DiscoveryType> discoveryTypeList;
        // A phone searches BLE and P2P and lets BLE connect directly to the last device, giving up
        // after 8 s.
        if (mDeviceType == DeviceType.PHONE) {
            mNeedReconnectByBle = true;
            discoveryTypeList = new ArrayList<>(Arrays.asList(DiscoveryType.SPACE_LINK_BLE,
                    DiscoveryType.P2P));
            sendEmptyMessageDelayed(MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT,
                    BLE_SEARCH_LAST_DEVICE_TIMEOUT);
        } else {
            // With a network available, BLE finds are only recorded, because the flag stays false.
            // If NSD finds nothing in 5 s, DisconnectedState falls back to a recorded BLE device
            // whose id matches the stored last device id.
            if (CommunicationManager.getInstance().isNetworkConnected()) {
                discoveryTypeList = new ArrayList<>(Arrays.asList(DiscoveryType.SPACE_LINK_BLE,
                        DiscoveryType.NSD));
                sendEmptyMessageDelayed(MSG_NSD_SEARCH_TIMEOUT, NSD_SEARCH_TIMEOUT);
            } else {
                // Without a network only BLE is searched, and a match on the last device connects
                // directly, with the same 8 s limit as the phone path.
                mNeedReconnectByBle = true;
                discoveryTypeList = new ArrayList<>(Collections.singletonList(
                        DiscoveryType.SPACE_LINK_BLE));
                sendEmptyMessageDelayed(MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT,
                        BLE_SEARCH_LAST_DEVICE_TIMEOUT);
            }
        }
        startDiscovery(discoveryTypeList);
        return true;
    }

    /**
     * Restore ble connection
     *
     * @return true : restore success or false: restore failed
     */
    public boolean restoreConnection() {
        // Only valid while BLE alone is connected. OnlyBleConnectedState answers
        // MSG_SEND_BLE_SET_UP by running setup again over GATT.
        HSLog.info(TAG, "restoreConnection: current state = {}", getCurrentStateName());
        if (!isOnlyBleConnectedState()) {
            HSLog.error(TAG, "restoreConnection failed: not in OnlyBleConnectedState");
            return false;
        }
        sendMessage(MSG_SEND_BLE_SET_UP);
        return true;
    }

    /**
     * received heartbeat event msg
     *
     * @param event event
     */
    public void receiveHeartBeatEvent(HeartBeatEvent event) {
        HSLog.info(TAG, "receive heartbeat disconnect: channelType: {}", event.getChannel().name());
        // A GATT event becomes a BLE-channel disconnect and any other channel a Wi-Fi disconnect.
        // No reason is attached, so handlers reading arg1 see 0.
        if (event.getChannel() == ChannelType.GATT) {
            sendMessage(MSG_BLE_CHANNEL_DISCONNECTED);
        } else {
            sendMessage(MSG_WIFI_CHANNEL_DISCONNECTED);
        }
    }

    /**
     * set pinCode
     *
     * @param code code
     * @param reason reason
     */
    public void setPin(String code, int reason) {
        // An empty code returns before the PIN timer is removed, so that timer can still fire.
        if (TextUtils.isEmpty(code)) {
            HSLog.error(TAG, "setPin error: pin is null");
            return;
        }
        removeMessages(MSG_PIN_TIMEOUT);
        // The namespace is chosen before buildAuthInfo and before the manager call, because
        // AuthCallbackImpl routes the answer by it. A real PIN also starts the 5 s setup limit.
        if (CANCEL.equals(code)) {
            mCurrentNamespace = "system.register.requestRandom";
        } else {
            sendEmptyMessageDelayed(MSG_SETUP_TIMEOUT, SETUP_TIMEOUT);
            mCurrentNamespace = "system.register.setup";
        }
        AuthInfo authInfo = buildAuthInfo(mCurrentNamespace, 0);
        AuthenticationManager.getInstance().setPin(mPeerDevice, code, authInfo);
        // Cancel is sent to the peer first, and only then does the connection start to close.
        if (CANCEL.equals(code)) {
            disconnect(reason);
        }
    }

    /**
     * cancel confirm dialog
     */
    public void cancelConfirm() {
        // Stops the 30 s confirm timer so it cannot also trigger a disconnect. It then reports the
        // cancel under the requestRandom namespace and disconnects with reason 8.
        removeMessages(MSG_CONFIRM_TIMEOUT);
        AuthInfo authInfo = buildAuthInfo("system.register.requestRandom", 0);
        AuthenticationManager.getInstance().cancelConfirm(mPeerDevice, authInfo);
        disconnect(8);
    }

    /**
     * Unbind peer device
     */
    public void unbindPeer() {
        // The local bond is removed before disconnecting with reason 103.
        AuthenticationManager.getInstance().unbindDevice(mPeerDevice.getDeviceId());
        disconnect(103);
    }

    private boolean isSameBleDevice(BluetoothDevice device1, BluetoothDevice device2) {
        // Comparison is by Bluetooth address. If either device is null the result is false, so
        // onDisconnected ignores that GATT event.
        if (device1 == null || device2 == null) {
            HSLog.error(TAG, "isSameBleDevice error: device is null");
            return false;
        }
        return TextUtils.equals(device1.getAddress(), device2.getAddress());
    }

    private boolean isSameSubnet(String remoteIp) {
        // An empty remote IP counts as a different subnet, so the NSD-found device is skipped.
        if (TextUtils.isEmpty(remoteIp)) {
            HSLog.error(TAG, "isSameSubnet error: ip is null");
            return false;
        }
        // Formatted with Locale.ROOT so the digits are ASCII whatever the default locale is. This
        // fixed 24-bit mask is compared against the local network IP.
        String netmask = String.format(Locale.ROOT, "%d.%d.%d.%d", 255, 255, 255, 0);
        return CommonUtil.isSameSubnet(remoteIp,
                CommunicationManager.getInstance().getLocalNetworkIp(), netmask);
    }

    private boolean isAllChannelDisconnected() {
        // Both channels must be fully DISCONNECTED. A CONNECTING channel blocks the move to
        // DisconnectedState.
        return mBleChannelState == ChannelState.DISCONNECTED
                && mWifiChannelState == ChannelState.DISCONNECTED;
    }

    private boolean isDisconnectedState() {
        // An empty Optional counts as not being in the state. The same holds for the three checks
        // below.
        return getCurrentState().isPresent()
                && getCurrentState().get() instanceof DisconnectedState;
    }

    private boolean isConnectingState() {
        return getCurrentState().isPresent()
                && getCurrentState().get() instanceof ConnectingState;
    }

    private boolean isOnlyBleConnectedState() {
        return getCurrentState().isPresent()
                && getCurrentState().get() instanceof OnlyBleConnectedState;
    }

    private boolean isOnlyWifiConnectedState() {
        return getCurrentState().isPresent()
                && getCurrentState().get() instanceof OnlyWifiConnectedState;
    }

    /**
     * 发现设备时进行校验
     *
     * @param device device
     * @return true：校验通过，false：校验失败
     */
    private boolean deviceFoundCheck(@NonNull SpaceLinkDevice device) {
        // Only the id is checked; everything else about the device is accepted as found.
        if (TextUtils.isEmpty(device.getDeviceId())) {
            HSLog.error(TAG, "deviceFoundCheck failed: deviceId is empty");
            return false;
        }
        return true;
    }

    private void connectChannel(@NonNull ChannelType channelType) {
        // Without a discovery type the method returns before starting any timer or changing a
        // channel state.
        DiscoveryType discoveryType = mPeerDevice.getDiscoveryType();
        if (discoveryType == null) {
            HSLog.error(TAG, "connectChannel failed: discoveryType is null");
            return;
        }
        HSLog.info(TAG, "connectChannel, channelType: {}, discoveryType: {}", channelType.name(),
                discoveryType.name());
        // Discovery for the channel about to be used is stopped first.
        stopDiscovery(channelType);
        if (channelType == ChannelType.GATT) {
            // The 30 s BLE limit is set before the attempt; processChannelConnected removes it
            // when GATT connects.
            sendEmptyMessageDelayed(MSG_BLE_CHANNEL_CONNECTION_TIMEOUT,
                    BLE_CHANNEL_CONNECTION_TIMEOUT);
            mBleChannelState = ChannelState.CONNECTING;
            // For SPACE_LINK_BLE the peer makes the GATT connection, so this side shows the
            // connect advertising state and waits. For the older BLE type this side connects
            // itself. Any other discovery type only marks the channel CONNECTING.
            if (discoveryType == DiscoveryType.SPACE_LINK_BLE) {
                notifyConnectAdvState(true);
                CommunicationManager.getInstance().waitingPeerToConnectGatt(mPeerDevice);
            } else if (discoveryType == DiscoveryType.SPACE_LINK_OLD_BLE) {
                CommunicationManager.getInstance().connect(channelType, mPeerDevice);
            }
        } else {
            sendEmptyMessageDelayed(MSG_WIFI_CHANNEL_CONNECTION_TIMEOUT,
                    WIFI_CHANNEL_CONNECTION_TIMEOUT);
            mWifiChannelState = ChannelState.CONNECTING;
            // The requested Wi-Fi type is replaced by the one derived from the discovery type. The
            // WIFI_AP or WIFI_AP_COAP value a caller passes only selects this branch.
            channelType = BaseInfoAgent.getInstance().getWifiChannelType(discoveryType);
            CommunicationManager.getInstance().connect(channelType, mPeerDevice);
        }
    }

    private void disconnectChannel() {
        // If nothing is open there will be no disconnect callbacks, so the move happens at once.
        // Otherwise completion arrives through onDisconnected or the 5 s disconnecting timeout.
        if (isAllChannelDisconnected()) {
            transferTo(mDisconnectedState);
        } else {
            CommunicationManager.getInstance().disconnect(ChannelType.GATT, mPeerDevice);
            ChannelType wifiChannelType =
                    BaseInfoAgent.getInstance().getWifiChannelType(mPeerDevice.getDiscoveryType());
            // CoAP Wi-Fi channels send an unregister payload as part of their disconnect; the
            // others disconnect plainly.
            if (wifiChannelType == ChannelType.WIFI_P2P_COAP
                    || wifiChannelType == ChannelType.WIFI_AP_COAP) {
                CommunicationManager.getInstance().disconnectByCoap(wifiChannelType, mPeerDevice,
                        getUnRegisterMessage());
            } else {
                CommunicationManager.getInstance().disconnect(wifiChannelType, mPeerDevice);
            }
        }
    }

    private byte[] getUnRegisterMessage() {
        RegisterMessage registerMessage = new RegisterMessage();
        registerMessage.setSelfDevice(BaseInfoAgent.getInstance().getSelfDevice());
        registerMessage.setNamespace("system");
        registerMessage.setRegisterType(1);
        registerMessage.setSessionId(AuthenticationManager.getInstance().getSessionId());
        registerMessage.setEncrypt(true);
        registerMessage.setSdkType(11);
        // updateAndGet with randomIfZero replaces a stored mid of 0 with a secure random int and
        // keeps it. A nonzero mid stays as it is. For example, a stored 0 becomes some random r,
        // and the next call reuses r.
        registerMessage.setMid(String.valueOf(AuthenticationManager.getInstance().getMid()
                .updateAndGet(HSClientStateMachine::randomIfZero)));
        InnerMessage innerMessage = new InnerMessage();
        innerMessage.addDeviceId(mPeerDevice.getDeviceId());
        innerMessage.setThirdPartyId("10000010");
        innerMessage.setMessage(registerMessage);
        // The result is the JSON of the InnerMessage, addressed to the peer's device id and
        // encoded as UTF-8.
        return JsonUtil.objectToJson(innerMessage, InnerMessage.class).getBytes(StandardCharsets.UTF_8);
    }

    private void disconnectGattChannel(Message msg) {
        // Used only in DisconnectingState when a channel finishes connecting after teardown began.
        // Only a late GATT connection is closed here, and Wi-Fi ones are ignored.
        if (!(msg.obj instanceof ChannelType)) {
            HSLog.error(TAG, "disconnectGattChannel failed: cannot get ChannelType");
            return;
        }
        ChannelType channelType = (ChannelType) msg.obj;
        if (channelType != ChannelType.GATT) {
            return;
        }
        HSLog.info(TAG, "disconnectGattChannel: channelType: {}, currentState: {}",
                channelType.name(), getCurrentStateName());
        CommunicationManager.getInstance().disconnect(channelType, mPeerDevice);
        // The 5 s disconnecting window is restarted so that the newly closed GATT link gets its
        // full time before the forced move.
        removeMessages(MSG_DISCONNECTING_TIMEOUT);
        sendEmptyMessageDelayed(MSG_DISCONNECTING_TIMEOUT , DISCONNECTING_TIMEOUT);
    }

    private void doDisconnect(int reason) {
        // The reason is kept in a field because the deferred MSG_DISCONNECT carries no arguments.
        // The message is deferred before the transfer so that DisconnectingState receives it after
        // entering and then calls disconnectChannel.
        notifyConnectAdvState(false);
        mDisconnectReason = reason;
        deferMessage(obtainMessage(MSG_DISCONNECT));
        transferTo(mDisconnectingState);
    }

    private void handleInnerMessage(@NonNull ChannelType channelType, @NonNull InnerMessage inner) {
        CommonMessage common = inner.getMessage();
        // Only RegisterMessage payloads with one of the two negotiation namespaces are acted on;
        // everything else is dropped.
        if (!(common instanceof RegisterMessage)) {
            return;
        }
        HSLog.info(TAG, "handleRegisterMessage: channelType: {}, namespace: {}",
                channelType.name(), ((RegisterMessage) common).getNamespace());
        if ("system.register.negotiation.request".equals(((RegisterMessage) common).getNamespace())) {
            handleNegotiationRequest(channelType, ((RegisterMessage) common).getNegotiationInfo());
        } else if ("system.register.negotiation.response".equals(
                (((RegisterMessage) common).getNamespace()))) {
            handleNegotiationResponse(channelType, ((RegisterMessage) common).getNegotiationInfo());
        }
    }

    private void handleNegotiationRequest(@NonNull ChannelType channelType, String msg) {
        // The peer's negotiation info is not inspected. Every request is answered with this side's
        // own negotiation info on the same channel.
        sendNegotiation(channelType, "system.register.negotiation.response");
    }

    private void handleNegotiationResponse(@NonNull ChannelType channelType, String msg) {
        // Any response counts as success. The channel travels as obj for
        // processNegotiationSuccess.
        sendMessage(MSG_NEGOTIATION_SUCCESS, channelType);
    }

    private void parseRelationId(String content) {
        // Empty content, an empty relationId, or a missing key (getString then throws) all leave
        // mRelationId unchanged.
        if (TextUtils.isEmpty(content)) {
            HSLog.error(TAG, "parseRelationId failed: content is empty");
            return;
        }
        try {
            JSONObject root = new JSONObject(content);
            String relationId = root.getString("relationId");
            if (TextUtils.isEmpty(relationId)) {
                HSLog.error(TAG, "parseRelationId failed: relationId is null");
                return;
            }
            mRelationId = relationId;
        } catch (JSONException e) {
            HSLog.error(TAG, "parseRelationId exception: {}", e.getMessage());
        }
    }

    private void handleRequestRandomResult(@NonNull ResultMessage result) {
        HSLog.info(TAG, "handleRequestRandomResult, code: {}", result.getCode());
        switch (result.getCode()) {
            // Code 1000 swaps the 30 s confirm timer for the 30 s PIN timer and stores the
            // relation id. It sets the PIN timestamp to the peer's plus 5, so a timestamp of 1000
            // becomes 1005, and then reports ConnectionEvent(1).
            case 1000:
                removeMessages(MSG_CONFIRM_TIMEOUT);
                sendEmptyMessageDelayed(MSG_PIN_TIMEOUT, PIN_TIMEOUT);
                parseRelationId(result.getContent());
                mPinTimestamp = result.getTimestamp() + 5;
                mHSCallback.onEvent(new ConnectionEvent(1));
                break;
            // Codes 3004, 3011 and 3016 become MSG_REQUEST_RANDOM_FAILED with 1, 2 or 3 as the
            // reason. Unlisted codes do nothing and leave any running timers in place.
            case 3004:
                sendMessage(MSG_REQUEST_RANDOM_FAILED, 1);
                break;
            case 3011:
                sendMessage(MSG_REQUEST_RANDOM_FAILED, 2);
                break;
            case 3016:
                sendMessage(MSG_REQUEST_RANDOM_FAILED, 3);
                break;
            default:
                break;
        }
    }

    private void handleSetupResult(@NonNull ChannelType channelType,
                                   @NonNull ResultMessage result) {
        HSLog.info(TAG, "handleSetupResult, code: {}, channelType: {}", result.getCode(),
                channelType.name());
        // The setup timer is removed for every code, including codes the switch ignores.
        removeMessages(MSG_SETUP_TIMEOUT);
        switch (result.getCode()) {
            case 1000:
                // arg1 carries the channel's type value so that processSetupSuccess can tell a
                // GATT setup from a Wi-Fi setup, and obj carries the full result.
                sendMessage(MSG_SETUP_SUCCESS, channelType.getType(), 0, result);
                break;
            case 3015:
                handleTimestampVerifyError(channelType, result);
                break;
            case 3011:
                sendMessage(MSG_SETUP_FAILED, 2);
                break;
            case 3014:
                sendMessage(MSG_SETUP_FAILED, 6);
                break;
            case 3013:
                handleNoSharedKey();
                break;
            case 3007:
                handleDecryptError();
                break;
            default:
                break;
        }
    }

    private void handleDecryptError() {
        // Pre-increment means the check sees the count that includes this error. At the fifth
        // error the count reaches 5, fails the less-than test, and the PIN flow is cancelled with
        // reason 4.
        if (++mPinRetryCount < PIN_VERIFY_RETRY_MAX_TIMES) {
            ConnectionEvent connectionEvent = new ConnectionEvent(2);
            connectionEvent.setRemainingPinAttempts(PIN_VERIFY_RETRY_MAX_TIMES - mPinRetryCount);
            mHSCallback.onEvent(connectionEvent);
        } else {
            setPin(CANCEL, 4);
        }
    }

    private void handleTimestampVerifyError(@NonNull ChannelType channelType,
                                            @NonNull ResultMessage result) {
        // retry authentication with the peer's timestamp
        mPinTimestamp = result.getTimestamp();
        // startAuthentication checks the bond again and restarts the timer that matches the path
        // it takes.
        startAuthentication(channelType);
    }

    private void handleNoSharedKey() {
        HSLog.error(TAG, "Peer does not have shared key");
        // The bond is removed before the failure is posted with reason 5.
        AuthenticationManager.getInstance().unbindDevice(mPeerDevice.getDeviceId());
        sendMessage(MSG_SETUP_FAILED, 5);
    }

    private void sendNegotiation(ChannelType channelType, String namespace) {
        RegisterMessage register = new RegisterMessage();
        register.setNamespace(namespace);
        register.setNegotiationInfo(buildNegotiationInfo());
        InnerMessage inner = new InnerMessage();
        inner.addDeviceId(mPeerDevice.getDeviceId());
        inner.setThirdPartyId("10000010");
        inner.setMessage(register);
        String msg = JsonUtil.objectToJson(inner, InnerMessage.class);
        // An empty JSON string sends nothing. The 3 s negotiation timer, when the caller set one,
        // then ends the attempt.
        if (TextUtils.isEmpty(msg)) {
            HSLog.error(TAG, "sendNegotiation failed: msg is null");
            return;
        }
        // Negotiation goes as raw bytes straight over the given channel, not through the message
        // service factory.
        CommunicationManager.getInstance().sendData(channelType, mPeerDevice,
                msg.getBytes(StandardCharsets.UTF_8));
    }

    private void sendMessageToPeer(CommonMessage message) {
        if (message == null) {
            HSLog.error(TAG, "sendMessage failed: message is null");
            return;
        }
        try {
            // The service is picked by message type. A MessageServiceException is only logged, so
            // disconnect() continues and closes the link anyway.
            MessageServiceFactory.getInstance().getService(message.getType())
                    .sendMessage(message);
        } catch (MessageServiceException e) {
            HSLog.error(TAG, "sendMessage failed: exception: {}", e.getMessage());
        }
    }

    private String buildNegotiationInfo() {
        try {
            JSONObject json = new JSONObject();
            json.put("version", 1);
            // businessType is left out when no connect() call has set it.
            if (mBusinessType != null) {
                json.put("businessType", mBusinessType.getType());
            }
            // mDeviceType is set by init, so this requires a successful init. A JSONException
            // makes the method return an empty string.
            json.put("deviceType", mDeviceType.getType());
            json.put("confirmer", "peer");
            json.put("sdkType", 11);
            json.put(KEY_CAPABILITY, 1);
            return json.toString();
        } catch (JSONException e) {
            HSLog.error(TAG, "buildNegotiationInfo exception: {}", e.getMessage());
            return "";
        }
    }

    private void startDiscovery(List<DiscoveryType> discoveryTypeList) {
        // The found-device map is cleared here so that BLE results from an earlier search cannot
        // match. The search itself is started by DisconnectedState when it handles the message;
        // other states log it as unknown.
        if (discoveryTypeList == null || discoveryTypeList.isEmpty()) {
            HSLog.error(TAG, "startDiscovery failed: discoveryTypeList is null");
            return;
        }
        mBleFoundDevices.clear();
        sendMessage(MSG_START_DISCOVERY, discoveryTypeList);
    }

    private void stopDiscovery(ChannelType channelType) {
        List<DiscoveryType> discoveryTypeList;
        // GATT stops BLE and P2P discovery; any Wi-Fi channel stops NSD and P2P.
        if (channelType == ChannelType.GATT) {
            discoveryTypeList = new ArrayList<>(Arrays.asList(DiscoveryType.SPACE_LINK_BLE,
                    DiscoveryType.P2P));
        } else {
            discoveryTypeList = new ArrayList<>(Arrays.asList(DiscoveryType.NSD, DiscoveryType.P2P));
        }
        stopDiscovery(discoveryTypeList);
    }

    private void stopDiscovery(List<DiscoveryType> discoveryTypeList) {
        if (discoveryTypeList == null || discoveryTypeList.isEmpty()) {
            HSLog.error(TAG, "stopDiscovery failed: discoveryTypeList is null");
            return;
        }
        DiscoveryAdapter.getInstance().stopDiscovery(discoveryTypeList);
    }

    private void notifyPeerDisconnect() {
        // The notice goes through the message service and is not tied to a channel;
        // notifyPeerDisconnect is called before the delayed MSG_DISCONNECT.
        CommonMessage msg = new SpaceConnectMessage(11);
        msg.setNamespace("system.spacelink.notice");
        sendMessageToPeer(msg);
    }

    private void notifyConnectionStateChanged(int state, int reason) {
        // Each state reports its own value: Disconnected 0, Connecting 1, OnlyBle 2, OnlyWifi 3,
        // Connected 4, All 5 and Disconnecting 6. Every state except Disconnected passes -1 as the
        // reason.
        if (mHSCallback == null) {
            HSLog.error(TAG, "notifyConnectionStateChanged error: callback is null");
            return;
        }
        if (state != mLastState) {
            HSLog.info(TAG, "notifyConnectionStateChanged: {} -> {}", mLastState, state);
            mLastState = state;
            mHSCallback.onConnectionStateChanged(state, mPeerDevice, reason);
        }
    }

    private void notifyConnectAdvState(boolean isShow) {
        // Hands off to the main thread, where postConnectAdvLiveData publishes the flag through
        // LiveData.
        new Handler(Looper.getMainLooper()).post(() -> postConnectAdvLiveData(isShow));
    }

    private void startAuthentication(ChannelType channelType) {
        HSLog.info(TAG, "startAuthentication: channelType: {}", channelType.name());
        // An unbonded peer goes to the requestRandom path with a 30 s confirm timer whose arg1 of
        // 10 becomes the disconnect reason if it fires. A bonded peer goes straight to setup with
        // a 5 s limit.
        if (!AuthenticationManager.getInstance().isDeviceBonded(mPeerDevice)) {
            HSLog.info(TAG, "device not bonded, start 30s confirm timer");
            mCurrentNamespace = "system.register.requestRandom";
            sendMessageDelayed(obtainMessage(MSG_CONFIRM_TIMEOUT, 10, 0),
                    CONFIRM_TIMEOUT);
        } else {
            mCurrentNamespace = "system.register.setup";
            sendEmptyMessageDelayed(MSG_SETUP_TIMEOUT, SETUP_TIMEOUT);
        }
        // The register type depends on the current state and is passed as the trust level of the
        // AuthInfo.
        int registerType = getRegisterType();
        AuthInfo authInfo = buildAuthInfo(mCurrentNamespace, registerType);
        AuthenticationManager.getInstance().startAuthentication(channelType, mPeerDevice, authInfo);
    }

    private int getRegisterType() {
        // ConnectingState and any state not listed give 0; the two single-channel states give 3.
        if (isConnectingState()) {
            return 0;
        } else if (isOnlyBleConnectedState() || isOnlyWifiConnectedState()) {
            return 3;
        }
        return 0;
    }

    private AuthInfo buildAuthInfo(String namespace, int trustLevel) {
        AuthInfo authInfo = new AuthInfo(namespace, "10000010", trustLevel, 11);
        authInfo.setRelationId(mRelationId);
        // A timestamp of 0 means no peer timestamp is known yet, so the current wall-clock time is
        // used instead.
        authInfo.setPinTimestamp(mPinTimestamp == 0 ? System.currentTimeMillis() : mPinTimestamp);
        authInfo.setSessionId(mSessionId);
        return authInfo;
    }

    public static int randomIfZero(int param) {
        // Public and static so that it can be used as the IntUnaryOperator in
        // getUnRegisterMessage.
        return param == 0 ? RandomUtil.getSecRandomInt() : param;
    }

    private static void postConnectAdvLiveData(boolean isShow) {
        // Runs on the main thread through notifyConnectAdvState.
        LiveDataModel.getInstance().getConnectionAdvLiveData().postValue(isShow);
    }

    private void parseCockpitInfo(final String content) {
        // Empty content leaves all of mPeerDevice's network fields as they were.
        if (TextUtils.isEmpty(content)) {
            HSLog.error(TAG, "parseCockpitInfo failed: content is null");
            return;
        }
        try {
            // Only the constructor can throw here, because the opt getters return defaults. A
            // malformed string therefore leaves every field unchanged rather than some of them.
            JSONObject jsonObject = new JSONObject(content);
            String brMac = jsonObject.optString(KEY_BR_MAC);
            String ssid = jsonObject.optString(KEY_SSID);
            String key = jsonObject.optString(KEY_KEY);
            // P2P name and passphrase fall back to the ssid and key when absent. Missing strings
            // become empty, missing ports become -1, and missing flags become false.
            String p2pNetworkName = jsonObject.optString(KEY_P2P_NETWORK_NAME, ssid);
            String p2pPassphrase = jsonObject.optString(KEY_P2P_PASSPHRASE, key);
            String serverIp;
            int serverPort;
            if (mPeerDevice.getDiscoveryType() == DiscoveryType.SPACE_LINK_BLE) {
                serverIp = jsonObject.optString(KEY_IP);
                serverPort = jsonObject.optInt(KEY_PORT, -1);
            } else {
                serverIp = jsonObject.optString(KEY_COAP_IP);
                serverPort = jsonObject.optInt(KEY_COAP_PORT, -1);
            }
            boolean needRfcomm = jsonObject.optBoolean(KEY_NEED_RFCOMM, false);
            boolean isBtBonded = jsonObject.optBoolean(KEY_IS_BT_BONDED, false);
            int capability = jsonObject.optInt(KEY_CAPABILITY, 0);
            HSLog.info(TAG, "parseCockpitInfo, ssid: {}, ip: {}, port: {}, brMac: {}, "
                            + "needRfcomm: {}, isBtBonded: {}, capability: {}",
                    LogSecFilter.maskString(ssid), LogSecFilter.maskDevIpAddress(serverIp), serverPort,
                    LogSecFilter.maskMacAddress(brMac), needRfcomm, isBtBonded, capability);
            mPeerDevice.setBrMac(brMac);
            mPeerDevice.setBtBonded(isBtBonded);
            mPeerDevice.setSsid(ssid);
            mPeerDevice.setKey(key);
            mPeerDevice.setP2pNetworkName(p2pNetworkName);
            mPeerDevice.setP2pPassphrase(p2pPassphrase);
            mPeerDevice.setRemoteIp(serverIp);
            mPeerDevice.setPort(serverPort);
            mPeerDevice.setCapability(capability);
            mPeerDevice.setNeedRfcomm(needRfcomm);
            mPeerDevice.setRemoteOtaInfo(jsonObject.optJSONObject(KEY_SPACE_LINK_OTA_INFO));
        } catch (JSONException exception) {
            HSLog.error(TAG, "parseCockpitInfo failed: {}", exception.getMessage());
        }
    }

    private void processNegotiationSuccess(Message msg) {
        if (!(msg.obj instanceof ChannelType)) {
            HSLog.error(TAG, "processNegotiationSuccess failed: cannot get ChannelType");
            return;
        }

        // The 3 s negotiation timer is removed first so it cannot end the connection while
        // authentication runs on the same channel.
        removeMessages(MSG_AUTH_NEGOTIATION_TIMEOUT);
        HSLog.info(TAG, "processNegotiationSuccess: channelType: {}", ((ChannelType) msg.obj)
                .name());
        startAuthentication((ChannelType) msg.obj);
    }

    private void processSetupSuccess(Message msg) {
        if (!(msg.obj instanceof ResultMessage)) {
            HSLog.error(TAG, "processSetupSuccess failed: cannot get ResultMessage");
            return;
        }
        ResultMessage result = (ResultMessage) msg.obj;
        HSLog.info(TAG, "processSetupSuccess, channelType: {}", msg.arg1);
        // record sessionId
        mSessionId = result.getDescription();
        // The session id, work key and cockpit info are stored before the version check, which
        // reads the OTA info that parseCockpitInfo just set.
        mWorkKey = AuthenticationManager.getInstance().getWorkKey();
        parseCockpitInfo(result.getContent());
        int versionMatchResult = HSVersionUtil.getVersionMatchResult(mContext,
                mPeerDevice.getRemoteOtaInfo());
        // Only the bit with value 4 is tested. A result of 5 (binary 101) passes, while 3 (binary
        // 011) disconnects with reason 104 before the device id is saved.
        if ((versionMatchResult & 4) == 0) {
            HSLog.info(TAG, "R version is not match, need update!");
            disconnect(104);
            return;
        }
        // The device id is saved only after a passing setup. reconnect's BLE match and the NSD
        // timeout fallback compare against it.
        SpUtil.saveString(mContext, "space_link_info", "lastDeviceId",
                mPeerDevice.getDeviceId());
        // arg1 holds the channel type value set by handleSetupResult. GATT reports
        // ConnectionEvent(3) and the BLE-established message; any other channel reports
        // ConnectionEvent(5) and the Wi-Fi one.
        if (msg.arg1 == ChannelType.GATT.getType()) {
            mHSCallback.onEvent(new ConnectionEvent(3, mPeerDevice));
            sendMessage(MSG_BLE_CHANNEL_ESTABLISHED);
        } else {
            mHSCallback.onEvent(new ConnectionEvent(5, mPeerDevice));
            sendMessage(MSG_WIFI_CHANNEL_ESTABLISHED);
        }
    }

    /**
     * Turns discovery results into connect messages. It records BLE finds, checks for the
     * reconnect target, then filters NSD finds, and it replaces mPeerDevice whenever it decides to
     * connect.
     */
    public class DiscoveryCallbackImpl implements DiscoveryCallback {
        private DiscoveryCallbackImpl() {}

        @Override
        public void onDeviceFound(@NonNull DiscoveryType discoveryType,
                                  @NonNull SpaceLinkDevice device) {
            // Devices without an id are dropped before being recorded.
            if (!deviceFoundCheck(device)) {
                return;
            }
            HSLog.info(TAG, "onDeviceFound: discoveryType = {}, device = {}", discoveryType.name(),
                    device.toString());
            if (discoveryType == DiscoveryType.SPACE_LINK_BLE
                    || discoveryType == DiscoveryType.SPACE_LINK_OLD_BLE) {
                // BLE finds are recorded even when they do not trigger a connection, so the NSD
                // timeout fallback and runBleScanWait can use them later.
                mBleFoundDevices.put(device.getDeviceId(), device);
            }
            // SpaceLinkBle
            if (needReconnectByBle(discoveryType, device)) {
                // The 8 s timer is removed and the flag cleared so that later BLE results for the
                // same device do not post a second connect.
                HSLog.info(TAG, "Ble found last device, reconnect");
                removeMessages(MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT);
                mNeedReconnectByBle = false;
                mPeerDevice = device;
                sendMessage(MSG_CONNECT_CHANNEL, ChannelType.GATT);
                return;
            }
            // Nsd
            if (discoveryType == DiscoveryType.NSD || discoveryType == DiscoveryType.OLD_NSD) {
                if (device.getDeviceId().length() > SHORT_DEVICE_ID_LENGTH) {
                    device.setDeviceId(device.getDeviceId().substring(0, SHORT_DEVICE_ID_LENGTH));
                }
                // An NSD find is used only if it is on the local subnet and already bonded; either
                // check failing leaves the NSD timer running.
                if (!isSameSubnet(device.getRemoteIp())) {
                    HSLog.warn(TAG, "Nsd found device, but not in same sub net, do not connect");
                    return;
                }
                if (!AuthenticationManager.getInstance().isDeviceBonded(device)) {
                    HSLog.warn(TAG,
                            "Nsd found device, but this device has not been bonded before,"
                                    + " do not connect");
                    return;
                }
                HSLog.info(TAG, "Nsd found device, ip: {}, port: {}", LogSecFilter.maskDevIpAddress(
                        device.getRemoteIp()), device.getPort());
                removeMessages(MSG_NSD_SEARCH_TIMEOUT);
                mPeerDevice = device;
                // NSD maps to WIFI_AP and OLD_NSD to WIFI_AP_COAP. connectChannel then substitutes
                // the Wi-Fi type derived from the discovery type.
                if (discoveryType == DiscoveryType.NSD) {
                    sendMessage(MSG_CONNECT_CHANNEL, ChannelType.WIFI_AP);
                }
                if (discoveryType == DiscoveryType.OLD_NSD) {
                    sendMessage(MSG_CONNECT_CHANNEL, ChannelType.WIFI_AP_COAP);
                }
            }
        }
    }

    private boolean needReconnectByBle(@NonNull DiscoveryType discoveryType,
                                       @NonNull SpaceLinkDevice device) {
        // Only BLE discovery types qualify, and only while reconnect has set the flag.
        if (discoveryType != DiscoveryType.SPACE_LINK_BLE
                && discoveryType != DiscoveryType.SPACE_LINK_OLD_BLE) {
            return false;
        }
        if (!mNeedReconnectByBle) {
            return false;
        }
        String lastDeviceId = SpUtil.readString(mContext, "space_link_info", "lastDeviceId");
        // A missing stored id never equals a non-empty device id, so nothing matches.
        return !TextUtils.isEmpty(device.getDeviceId())
                && device.getDeviceId().equals(lastDeviceId);
    }

    /**
     * Converts channel connects, disconnects and received data into machine messages, and passes
     * network events to HSCallback.
     */
    public class CommunicationCallbackImpl implements CommunicationCallback {
        private CommunicationCallbackImpl() {}

        @Override
        public void onConnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice device) {
            HSLog.info(TAG, "onConnected: channelType: {}, isChannelServer: {}, device: {}",
                    channelType.name(), device.isChannelServer(channelType), device.toString());
            // The device record is merged before the channel is marked, so the states see the
            // right peer when MSG_CHANNEL_CONNECTED arrives.
            updateDevice(channelType, device);
            if (channelType == ChannelType.GATT) {
                mBleChannelState = ChannelState.CONNECTED;
                notifyConnectAdvState(false);
            } else {
                // A Wi-Fi connect replaces mPeerDevice with the reported device, after
                // updateDevice has run.
                mPeerDevice = device;
                mWifiChannelState = ChannelState.CONNECTED;
            }
            // DisconnectedState moves to ConnectingState on this message, and the connecting and
            // single-channel states start negotiation or authentication. DisconnectingState closes
            // a late GATT link.
            sendMessage(MSG_CHANNEL_CONNECTED, channelType);
        }

        private void updateDevice(@NonNull ChannelType channelType,
                                  @NonNull SpaceLinkDevice device) {
            // When this side is the server for the channel, the reported device is taken whole.
            // Otherwise only its BLE device and server flag are copied onto the current peer.
            if (device.isChannelServer(channelType)) {
                mPeerDevice = device;
            } else {
                mPeerDevice.setBleDevice(device.getBleDevice());
                mPeerDevice.setChannelServer(channelType, device.isChannelServer(channelType));
            }
        }

        @Override
        public void onDisconnected(@NonNull ChannelType channelType,
                                   @NonNull SpaceLinkDevice device, int reason) {
            HSLog.info(TAG, "onDisconnected: channelType: {}, device: {}, reason: {}",
                    channelType.name(), device.toString(), reason);
            if (channelType == ChannelType.GATT) {
                // GATT events for another BLE address, or repeats after the channel is already
                // DISCONNECTED, are dropped, so each drop posts at most one message.
                if (!isSameBleDevice(mPeerDevice.getBleDevice(), device.getBleDevice())) {
                    HSLog.warn(TAG, "Not current device, ignore!");
                    return;
                }
                if (mBleChannelState == ChannelState.DISCONNECTED) {
                    HSLog.warn(TAG, "BleChannelState is already DISCONNECTED");
                    return;
                }
                mBleChannelState = ChannelState.DISCONNECTED;
                sendMessage(MSG_BLE_CHANNEL_DISCONNECTED, reason);
                notifyConnectAdvState(false);
            } else {
                // Wi-Fi events are not matched by device; only a repeat is dropped. Each first
                // drop also reports ConnectionEvent(6).
                if (mWifiChannelState == ChannelState.DISCONNECTED) {
                    HSLog.warn(TAG, "WifiChannelState is already DISCONNECTED");
                    return;
                }
                mWifiChannelState = ChannelState.DISCONNECTED;
                sendMessage(MSG_WIFI_CHANNEL_DISCONNECTED, reason);
                mHSCallback.onEvent(new ConnectionEvent(6, device));
            }
        }

        @Override
        public void onDataReceivedFromClient(@NonNull ChannelType channelType,
                                             @NonNull ClientOperator clientOperator,
                                             @NonNull byte[] data) {
            // Raw bytes that do not parse into an InnerMessage are dropped. Both receive paths
            // feed the same handler.
            Optional<InnerMessage> innerMessage = MsgUtil.getMessageFromRawData(data);
            if (!innerMessage.isPresent()) {
                HSLog.error(TAG, "onDataReceivedFromClient error: parse InnerMessage failed");
                return;
            }
            handleInnerMessage(channelType, innerMessage.get());
        }

        @Override
        public void onDataReceivedFromServer(@NonNull ChannelType channelType, SpaceLinkDevice dev,
                                             @NonNull byte[] data) {
            Optional<InnerMessage> innerMessage = MsgUtil.getMessageFromRawData(data);
            if (!innerMessage.isPresent()) {
                HSLog.error(TAG, "onDataReceivedFromServer error: parse InnerMessage failed");
                return;
            }
            handleInnerMessage(channelType, innerMessage.get());
        }

        @Override
        public void addWifiNetWork(@NonNull String ssid, @NonNull String key) {
            HSLog.info(TAG, "addWifiNetWork");
            // Passes the network credentials to the callback in ConnectionEvent(7); the machine
            // state does not change.
            ConnectionEvent connectionEvent = new ConnectionEvent(7);
            connectionEvent.setSSid(ssid);
            connectionEvent.setKey(key);
            mHSCallback.onEvent(connectionEvent);
        }

        @Override
        public void onTargetNetworkConnected() {
            HSLog.info(TAG, "onTargetNetworkConnected");
            // Reported as ConnectionEvent(8) without changing state.
            ConnectionEvent connectionEvent = new ConnectionEvent(8);
            mHSCallback.onEvent(connectionEvent);
        }
    }

    public class AuthCallbackImpl implements AuthCallback {
        private AuthCallbackImpl() {}

        @Override
        public void onAuthenticationRequest(@NonNull InnerMessage msg) {
        }

        @Override
        public void onAuthenticationResult(@NonNull ChannelType channelType,
                                           @NonNull ResultMessage result) {
            // A result arriving while mCurrentNamespace is neither value is ignored.
            if ("system.register.requestRandom".equals(mCurrentNamespace)) {
                handleRequestRandomResult(result);
            } else if ("system.register.setup".equals(mCurrentNamespace)) {
                handleSetupResult(channelType, result);
            }
        }
    }

    public class DisconnectedState extends State {
        private DisconnectedState() {
            super(TAG, "DisconnectedState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "DisconnectedState enter");
            // DisconnectingState can finish through channel events before its 5 s timer fires, so
            // the pending timeout is removed here.
            removeMessages(MSG_DISCONNECTING_TIMEOUT );
            mPinRetryCount = 0;
            // Discovery stops on every entry, including the first one at startup, so any new
            // search must be started after arriving here.
            stopDiscovery(new ArrayList<>(Arrays.asList(DiscoveryType.SPACE_LINK_BLE,
                    DiscoveryType.NSD, DiscoveryType.P2P)));
            // This reports the reason stored by the last doDisconnect.
            notifyConnectionStateChanged(0, mDisconnectReason);
        }

        @Override
        public void exit() {
            HSLog.info(TAG, "DisconnectedState exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "DisconnectedState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_START_DISCOVERY:
                    DiscoveryAdapter.getInstance().startDiscovery(objToDiscoveryTypeList(msg.obj));
                    break;
                case MSG_CONNECT_CHANNEL:
                    if (msg.obj instanceof ChannelType) {
                        // connectChannel runs before the transfer, so the channel's own timer is
                        // already pending when ConnectingState.enter starts the 140 s limit.
                        connectChannel((ChannelType) msg.obj);
                        transferTo(mConnectingState);
                    }
                    break;
                case MSG_DESTROY:
                    handleDestroy();
                    break;
                case MSG_CHANNEL_CONNECTED:
                    // A channel connected from this state, even one this side did not request,
                    // moves the machine to ConnectingState.
                    transferTo(mConnectingState);
                    break;
                case MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT:
                    // Only BLE discovery is stopped. The flag is cleared so late BLE finds do not
                    // connect, and ConnectionEvent(4) is reported.
                    stopDiscovery(Collections.singletonList(DiscoveryType.SPACE_LINK_BLE));
                    mNeedReconnectByBle = false;
                    mHSCallback.onEvent(new ConnectionEvent(4));
                    break;
                case MSG_NSD_SEARCH_TIMEOUT:
                    stopDiscovery(new ArrayList<>(Arrays.asList(DiscoveryType.SPACE_LINK_BLE,
                            DiscoveryType.NSD)));
                    String lastDeviceId = SpUtil.readString(mContext, "space_link_info",
                            "lastDeviceId");
                    // If BLE recorded the last device during the 5 s NSD window, the machine
                    // connects to it over GATT. For example, a stored id "A" found by BLE but not
                    // by NSD still leads to a GATT connect to "A".
                    if (mBleFoundDevices.containsKey(lastDeviceId)) {
                        mPeerDevice = mBleFoundDevices.get(lastDeviceId);
                        sendMessage(MSG_CONNECT_CHANNEL, ChannelType.GATT);
                        HSLog.info(TAG, "MDNS search timeout but ble find last device, go to "
                                + "connect");
                    } else {
                        HSLog.info(TAG, "No reconnectable device");
                        mHSCallback.onEvent(new ConnectionEvent(4));
                    }
                    break;
                default:
                    HSLog.info(TAG, "unknown message");
                    break;
            }
            return true;
        }

        /**
         * Destroy is handled in DisconnectedState; the other states defer MSG_DESTROY and
         * disconnect first.
         */
        private void handleDestroy() {
            // The three callbacks are unregistered before terminated() so that no further events
            // post into a stopped machine.
            DiscoveryAdapter.getInstance().unregisterCallback(mDiscoveryCallback);
            CommunicationManager.getInstance().unregisterCallback(mCommunicationCallback);
            AuthenticationManager.getInstance().unregisterCallback(mAuthCallback);
            terminated();
        }
    }

    public class ConnectingState extends State {
        private ConnectingState() {
            super(TAG, "ConnectingState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "ConnectingState enter");
            // The overall 140 s limit starts on entering ConnectingState and is cleared only by
            // ConnectedState.enter. OnlyBleConnectedState is not under ConnectedState, so it does
            // not clear this limit. A limit left from an earlier session is removed first.
            removeMessages(MSG_CONNECTION_TIMEOUT);
            // The delayed limit message carries no arguments, so doDisconnect receives 0 as its
            // reason when it fires.
            sendEmptyMessageDelayed(MSG_CONNECTION_TIMEOUT, CONNECTION_TIMEOUT);
            notifyConnectionStateChanged(1, -1);
        }

        @Override
        public void exit() {
            HSLog.info(TAG, "ConnectingState exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "ConnectingState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_CHANNEL_CONNECTED:
                    processChannelConnected(msg);
                    break;
                case MSG_BLE_CHANNEL_ESTABLISHED:
                    // The Wi-Fi connect request is deferred so that OnlyBleConnectedState handles
                    // it after entry and starts the Wi-Fi leg.
                    deferMessage(obtainMessage(MSG_CONNECT_CHANNEL, ChannelType.WIFI_AP));
                    transferTo(mOnlyBleConnectedState);
                    break;
                case MSG_SETUP_SUCCESS:
                    processSetupSuccess(msg);
                    break;
                case MSG_NEGOTIATION_SUCCESS:
                    processNegotiationSuccess(msg);
                    break;
                case MSG_WIFI_CHANNEL_ESTABLISHED:
                    // The scan wait is deferred without an obj, so OnlyWifiConnectedState starts
                    // polling for a BLE find once it is entered.
                    deferMessage(obtainMessage(MSG_WAIT_BLE_SCAN_RESULT));
                    transferTo(mOnlyWifiConnectedState);
                    break;
                case MSG_DISCONNECT:
                case MSG_REQUEST_RANDOM_FAILED:
                case MSG_SETUP_FAILED:
                case MSG_BLE_CHANNEL_DISCONNECTED:
                case MSG_WIFI_CHANNEL_DISCONNECTED:
                    // Failure messages carry their reason in arg1, for example 1 to 3 for
                    // requestRandom failures or the channel callback's reason.
                    doDisconnect(msg.arg1);
                    break;
                case MSG_BLE_CHANNEL_CONNECTION_TIMEOUT:
                case MSG_WIFI_CHANNEL_CONNECTION_TIMEOUT:
                case MSG_AUTH_NEGOTIATION_TIMEOUT:
                case MSG_CONFIRM_TIMEOUT:
                case MSG_SETUP_TIMEOUT:
                case MSG_CONNECTION_TIMEOUT:
                    // Timers posted as empty messages give reason 0, while the confirm timer gives
                    // the 10 set in startAuthentication.
                    doDisconnect(msg.arg1);
                    break;
                case MSG_PIN_TIMEOUT:
                    // setPin with the sentinel sends the cancel and calls disconnect(11), so the
                    // actual teardown arrives 150 ms later as MSG_DISCONNECT with arg1 11.
                    setPin(CANCEL , 11);
                    break;
                case MSG_DESTROY:
                    // The destroy is kept for a later state and the links are closed first.
                    // DisconnectingState keeps deferring it until DisconnectedState handles it.
                    deferMessage(msg);
                    doDisconnect(0);
                    break;
                default:
                    HSLog.info(TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    public class OnlyBleConnectedState extends State {
        private OnlyBleConnectedState() {
            super(TAG, "OnlyBleConnectedState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "OnlyBleConnectedState enter");
            // ConnectedState.enter does not run here, so the 140 s limit from ConnectingState is
            // still pending in this state.
            notifyConnectionStateChanged(2, -1);
        }

        @Override
        public void exit() {
            HSLog.info(TAG, "OnlyBleConnectedState exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "OnlyBleConnectedState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_CHANNEL_CONNECTED:
                    processChannelConnected(msg);
                    break;
                case MSG_CONNECT_CHANNEL:
                    if (msg.obj instanceof ChannelType) {
                        // The connect is started without changing state;
                        // MSG_WIFI_CHANNEL_ESTABLISHED moves the machine on later.
                        connectChannel((ChannelType) msg.obj);
                    }
                    break;
                case MSG_WIFI_CHANNEL_ESTABLISHED:
                    transferTo(mAllConnectedState);
                    break;
                case MSG_SETUP_SUCCESS:
                    processSetupSuccess(msg);
                    break;
                case MSG_SEND_BLE_SET_UP:
                    // Setup runs again over GATT with trust level 0, and the setup namespace makes
                    // the result reach handleSetupResult. Success leads back here as
                    // MSG_BLE_CHANNEL_ESTABLISHED, which starts Wi-Fi again.
                    sendEmptyMessageDelayed(MSG_SETUP_TIMEOUT, SETUP_TIMEOUT);
                    mCurrentNamespace = "system.register.setup";
                    AuthInfo authInfo2 = buildAuthInfo(mCurrentNamespace, 0);
                    AuthenticationManager.getInstance().startAuthentication(ChannelType.GATT,
                            mPeerDevice, authInfo2);
                    break;
                case MSG_DISCONNECT:
                case MSG_BLE_CHANNEL_DISCONNECTED:
                case MSG_WIFI_CHANNEL_DISCONNECTED:
                case MSG_WIFI_CHANNEL_CONNECTION_TIMEOUT:
                case MSG_SETUP_FAILED:
                case MSG_SETUP_TIMEOUT:
                case MSG_CONNECTION_TIMEOUT:
                    // Losing either channel, failing setup, or hitting a timeout closes the whole
                    // connection here.
                    doDisconnect(msg.arg1);
                    break;
                case MSG_BLE_CHANNEL_ESTABLISHED:
                    // Reached after restoreConnection succeeds: the Wi-Fi leg is tried again using
                    // the refreshed cockpit info.
                    connectChannel(ChannelType.WIFI_AP);
                    break;
                case MSG_DESTROY:
                    deferMessage(msg);
                    doDisconnect(0);
                    break;
                default:
                    HSLog.info(TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    public class OnlyWifiConnectedState extends State {
        private OnlyWifiConnectedState() {
            super(TAG, "OnlyWifiConnectedState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "OnlyWifiConnectedState enter");
            // Entry involves the parent ConnectedState, which removes the 140 s limit and clears
            // the PIN counters.
            notifyConnectionStateChanged(3, -1);
        }

        @Override
        public void exit() {
            HSLog.info(TAG, "OnlyWifiConnectedState exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "OnlyWifiConnectedState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_CHANNEL_CONNECTED:
                    processChannelConnected(msg);
                    break;
                case MSG_CONNECT_CHANNEL:
                    if (msg.obj instanceof ChannelType) {
                        connectChannel((ChannelType) msg.obj);
                    }
                    break;
                case MSG_BLE_CHANNEL_ESTABLISHED:
                    transferTo(mAllConnectedState);
                    break;
                case MSG_WAIT_BLE_SCAN_RESULT:
                    // The first arrival, deferred from ConnectingState, has no obj and starts the
                    // background poll. The poll's success posts the same code with the found
                    // device, which is copied in before GATT is connected.
                    if (msg.obj instanceof SpaceLinkDevice) {
                        updateDeviceFromBleScan((SpaceLinkDevice) msg.obj);
                        connectChannel(ChannelType.GATT);
                    } else {
                        waitForBleScanResult();
                    }
                    break;
                case MSG_BLE_CHANNEL_CONNECTION_TIMEOUT:
                    // A BLE timeout here only drops the GATT attempt; the Wi-Fi link stays up and
                    // the state is kept.
                    notifyConnectAdvState(false);
                    CommunicationManager.getInstance().disconnect(ChannelType.GATT,
                            mPeerDevice);
                    break;
                case MSG_SETUP_SUCCESS:
                    processSetupSuccess(msg);
                    break;
                case MSG_DISCONNECT:
                case MSG_SETUP_FAILED:
                case MSG_WIFI_CHANNEL_DISCONNECTED:
                    // BLE loss is not listed here. A GATT drop while only Wi-Fi is up is logged as
                    // unknown.
                    doDisconnect(msg.arg1);
                    break;
                case MSG_DESTROY:
                    deferMessage(msg);
                    doDisconnect(0);
                    break;
                default:
                    HSLog.info(TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    public class AllConnectedState extends State {
        private AllConnectedState() {
            super(TAG, "AllConnectedState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "AllConnectedState enter");
            // With both links up, every kind of discovery is stopped.
            stopDiscovery(new ArrayList<>(Arrays.asList(DiscoveryType.SPACE_LINK_BLE,
                    DiscoveryType.NSD, DiscoveryType.P2P)));
            notifyConnectionStateChanged(5, -1);
        }

        @Override
        public void exit() {
            HSLog.info(TAG, "AllConnectedState exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "AllConnectedState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_WIFI_CHANNEL_DISCONNECTED:
                    // Losing one channel falls back to the state for the remaining channel instead
                    // of disconnecting; only an explicit disconnect or destroy closes both.
                    transferTo(mOnlyBleConnectedState);
                    break;
                case MSG_BLE_CHANNEL_DISCONNECTED:
                    transferTo(mOnlyWifiConnectedState);
                    break;
                case MSG_DISCONNECT:
                    doDisconnect(msg.arg1);
                    break;
                case MSG_DESTROY:
                    deferMessage(msg);
                    doDisconnect(0);
                    break;
                default:
                    HSLog.info(TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    public class ConnectedState extends State {
        private ConnectedState() {
            super(TAG, "ConnectedState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "ConnectedState enter");
            // The parent of the Wi-Fi-only and all-connected states, so entering either removes
            // the 140 s limit and resets the PIN retry count and timestamp.
            removeMessages(MSG_CONNECTION_TIMEOUT);
            mPinRetryCount = 0;
            mPinTimestamp = 0;
            notifyConnectionStateChanged(4, -1);
        }

        @Override
        public void exit() {
            HSLog.info(TAG, "ConnectedState exit");
        }
    }

    public class DisconnectingState extends State {
        private DisconnectingState() {
            super(TAG, "DisconnectingState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "DisconnectingState enter");
            // Teardown is forced to DisconnectedState after 5 s even if channel callbacks never
            // arrive.
            sendEmptyMessageDelayed(MSG_DISCONNECTING_TIMEOUT, DISCONNECTING_TIMEOUT);
            notifyConnectionStateChanged(6, -1);
        }

        @Override
        public void exit() {
            HSLog.info(TAG, "DisconnectingState exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "DisconnectingState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_DISCONNECT:
                    // Reached through the MSG_DISCONNECT deferred by doDisconnect.
                    disconnectChannel();
                    break;
                case MSG_BLE_CHANNEL_DISCONNECTED:
                case MSG_WIFI_CHANNEL_DISCONNECTED:
                    // Each channel callback updates its own state before posting, so the move
                    // happens only after the second of two open channels reports.
                    if (isAllChannelDisconnected()) {
                        transferTo(mDisconnectedState);
                    }
                    break;
                case MSG_CHANNEL_CONNECTED:
                    // A channel that finishes connecting during teardown is closed here when it is
                    // GATT.
                    disconnectGattChannel(msg);
                    break;
                case MSG_DISCONNECTING_TIMEOUT:
                    transferTo(mDisconnectedState);
                    break;
                case MSG_DESTROY:
                    // Destroy waits until DisconnectedState, which unregisters the callbacks and
                    // terminates the machine.
                    deferMessage(msg);
                    break;
                default:
                    HSLog.info(TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    private List<DiscoveryType> objToDiscoveryTypeList(Object discoveryTypeList) {
        // Returns null for a non-list or for any element that is not a DiscoveryType; an empty
        // list passes unchanged.
        if (!(discoveryTypeList instanceof List)) {
            return null;
        }
        for (Object tmp : (List) discoveryTypeList) {
            if (!(tmp instanceof DiscoveryType)) {
                return null;
            }
        }
        return (List<DiscoveryType>) discoveryTypeList;
    }

    private void processChannelConnected(Message msg) {
        if (!(msg.obj instanceof ChannelType)) {
            HSLog.error(TAG, "processChannelConnected failed: cannot get ChannelType");
            return;
        }
        HSLog.info(TAG, "processChannelConnected: channelType: {}, currentState: {}",
                ((ChannelType) msg.obj).name(), getCurrentStateName());
        // Only the timer for the channel that connected is removed; the other channel's limit
        // keeps running.
        if (msg.obj == ChannelType.GATT) {
            removeMessages(MSG_BLE_CHANNEL_CONNECTION_TIMEOUT);
        } else {
            removeMessages(MSG_WIFI_CHANNEL_CONNECTION_TIMEOUT);
        }
        // Negotiation happens first only in ConnectingState and only for SPACE_LINK_BLE or NSD
        // peers, guarded by the 3 s timer. Every other case, such as a second channel in
        // OnlyBleConnectedState, authenticates directly with register type 3.
        if (isConnectingState() && (mPeerDevice.getDiscoveryType() == DiscoveryType.SPACE_LINK_BLE
                || mPeerDevice.getDiscoveryType() == DiscoveryType.NSD)) {
            sendEmptyMessageDelayed(MSG_AUTH_NEGOTIATION_TIMEOUT, AUTH_NEGOTIATION_TIMEOUT);
            sendNegotiation((ChannelType) msg.obj, "system.register.negotiation.request");
        } else {
            startAuthentication((ChannelType) msg.obj);
        }
    }

    private void waitForBleScanResult() {
        // The poll sleeps between tries, so it runs on the shared pool instead of the machine's
        // looper.
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(this::runBleScanWait);
    }

    public void runBleScanWait() {
        HSLog.info(TAG, "waitForBleScanResult");
        // At most 5 lookups by the peer's id with a 1000 ms pause after each miss, so it gives up
        // after about 5 s. A hit posts the device back to the machine; giving up stops BLE
        // discovery and leaves the state as it is.
        for (int i = 0; i < WAIT_BLE_SCAN_RESULT_TIMES; i++) {
            SpaceLinkDevice found = mBleFoundDevices.get(mPeerDevice.getDeviceId());
            if (found != null) {
                HSLog.info(TAG, "waitForBleScanResult succeed");
                sendMessage(MSG_WAIT_BLE_SCAN_RESULT, found);
                return;
            }
            ThreadPoolUtil.waitForPrepare(WAIT_BLE_SCAN_RESULT_PERIOD);
        }
        HSLog.error(TAG, "waitForBleScanResult failed");
        stopDiscovery(Collections.singletonList(DiscoveryType.SPACE_LINK_BLE));
    }

    private void updateDeviceFromBleScan(SpaceLinkDevice device) {
        // Only the BLE device, VIN suffix and discovery type are copied, keeping the Wi-Fi fields
        // already on mPeerDevice. The new discovery type decides how connectChannel opens GATT.
        if (device == null) {
            return;
        }
        mPeerDevice.setBleDevice(device.getBleDevice());
        mPeerDevice.setVinSuffix(device.getVinSuffix());
        mPeerDevice.setDiscoveryType(device.getDiscoveryType());
    }

    /**
     * Tracks each link separately from the machine's state and is read by
     * isAllChannelDisconnected.
     */
    public enum ChannelState {
        DISCONNECTED, CONNECTING, CONNECTED
    }
}
