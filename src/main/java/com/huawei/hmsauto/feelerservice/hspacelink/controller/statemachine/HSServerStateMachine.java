/*
 * Runs the connection lifecycle with one peer device over a BLE GATT channel and an optional Wi-Fi
 * channel (AP or P2P), using six states driven by messages on the given Looper. Public calls
 * (connect, disconnect) and CommunicationManager callbacks do not switch states themselves; they
 * post messages that the current state's processMessage handles. Both routes share the per-channel
 * ChannelState fields, mPeerDevice and the disconnect reason, and each state's enter() reports a
 * numeric connection state to HSCallback. init must run before anything else, because it registers
 * the callback and starts the machine in DisconnectedState. Once BLE is up, the peer must send a
 * negotiation request within three seconds, or the link is torn down.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.callback.HSCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryManager;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.JsonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.MsgUtil;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.State;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.StateMachine;

import core.StringFormatter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each state's processMessage returns true for every message, unknown ones included, so only the
 * current state ever handles a message.
 */
public class HSServerStateMachine extends StateMachine {
    private static final String TAG = "HSServerStateMachine";

    /**
     * Message ids below 100 are requests and channel-up events; ids from 100 upward are channel
     * losses and timeouts. Any id missing from mMsgMap is logged as unknown.
     */
    private static final int MSG_CONNECT_CHANNEL = 1;

    private static final int MSG_CHANNEL_CONNECTED = 2;

    private static final int MSG_SEND_NEGOTIATION = 3;

    private static final int MSG_BLE_CHANNEL_ESTABLISHED = 4;

    private static final int MSG_WIFI_CHANNEL_ESTABLISHED = 5;

    private static final int MSG_DISCONNECT = 6;

    private static final int MSG_CHANNEL_AUTO_CONNECTING = 7;

    private static final int MSG_BLE_CHANNEL_DISCONNECTED = 100;

    private static final int MSG_WIFI_CHANNEL_DISCONNECTED = 101;

    private static final int MSG_BLE_CHANNEL_CONNECTION_TIMEOUT = 102;

    private static final int MSG_WAITING_NEGOTIATION_TIMEOUT = 103;

    private static final int MSG_DISCONNECTING_TIMEOUT = 104;

    /**
     * Timeouts are in milliseconds: 30 s for BLE to come up after an auto-connect, 3 s for the
     * peer's negotiation request, and 5 s for both channels to close.
     */
    private static final int BLE_CHANNEL_CONNECTION_TIMEOUT = 30000;

    private static final int WAITING_NEGOTIATION_TIMEOUT = 3000;

    private static final int DISCONNECTING_TIMEOUT = 5000;

    /**
     * One instance of each state is created here and registered in the constructor, so transferTo
     * always moves between these same objects.
     */
    private final State mDisconnectedState = new DisconnectedState();

    private final State mConnectingState = new ConnectingState();

    private final State mOnlyBleConnectedState = new OnlyBleConnectedState();

    private final State mOnlyWifiConnectedState = new OnlyWifiConnectedState();

    private final State mAllConnectedState = new AllConnectedState();

    private final State mDisconnectingState = new DisconnectingState();

    /**
     * Maps message ids to names for msgToString, and is used only for logging.
     */
    private final Map<Integer, String> mMsgMap = new HashMap<Integer, String>() {
        {
            put(MSG_CONNECT_CHANNEL, "MSG_CONNECT_CHANNEL");
            put(MSG_CHANNEL_CONNECTED, "MSG_CHANNEL_CONNECTED");
            put(MSG_SEND_NEGOTIATION, "MSG_SEND_NEGOTIATION");
            put(MSG_BLE_CHANNEL_ESTABLISHED, "MSG_BLE_CHANNEL_ESTABLISHED");
            put(MSG_WIFI_CHANNEL_ESTABLISHED, "MSG_WIFI_CHANNEL_ESTABLISHED");
            put(MSG_DISCONNECT, "MSG_DISCONNECT");
            put(MSG_CHANNEL_AUTO_CONNECTING, "MSG_CHANNEL_AUTO_CONNECTING");
            put(MSG_BLE_CHANNEL_DISCONNECTED, "MSG_BLE_CHANNEL_DISCONNECTED");
            put(MSG_WIFI_CHANNEL_DISCONNECTED, "MSG_WIFI_CHANNEL_DISCONNECTED");
            put(MSG_BLE_CHANNEL_CONNECTION_TIMEOUT, "MSG_BLE_CHANNEL_CONNECTION_TIMEOUT");
            put(MSG_WAITING_NEGOTIATION_TIMEOUT, "MSG_WAITING_NEGOTIATION_TIMEOUT");
            put(MSG_DISCONNECTING_TIMEOUT, "MSG_DISCONNECTING_TIMEOUT");
        }
    };

    /**
     * Registered with CommunicationManager in init and unregistered in destroy; its callbacks turn
     * channel events into messages for this machine.
     */
    private final CommunicationCallback mCommunicationCallback = new CommunicationCallbackImpl();

    private Context mContext;

    private HSCallback mHSCallback;

    private DeviceType mDeviceType;

    private BusinessType mBusinessType;

    /**
     * Starts as an empty device, and is then replaced by connect, by onConnecting, or by
     * onConnected when the reporting device is the channel server for that channel.
     */
    private SpaceLinkDevice mPeerDevice;

    /**
     * Channel states are written directly by connectChannel, processAutoConnecting and the
     * callbacks, and read by isAllChannelDisconnected to decide when disconnecting is complete.
     */
    private ChannelState mBleChannelState;

    /**
     * Remembers which Wi-Fi channel type last connected, so disconnectChannel can close that same
     * channel.
     */
    private ChannelType mWifiChannelType;

    private ChannelState mWifiChannelState;

    /**
     * Set only by doDisconnect, and passed to HSCallback when DisconnectedState is entered.
     */
    private int mDisconnectReason;

    /**
     * Last numeric state sent to HSCallback. Its start value of 0 equals DisconnectedState's code,
     * so the first startup entry reports nothing.
     */
    private int mLastState;

    /**
     * Both channels start DISCONNECTED. The states are only added here; none is active until init
     * calls startup.
     */
    public HSServerStateMachine(Looper looper, String tag) {
        super(looper, tag);
        mWifiChannelState = mBleChannelState = ChannelState.DISCONNECTED;
        mPeerDevice = new SpaceLinkDevice();
        mLastState = 0;
        addState(mDisconnectedState);
        addState(mConnectingState);
        addState(mOnlyBleConnectedState);
        addState(mOnlyWifiConnectedState);
        addState(mAllConnectedState);
        addState(mDisconnectingState);
    }

    /**
     * If any argument is null, init returns before registering or starting, so the machine never
     * gets a current state.
     */
    public void init(Context context, HSCallback callback, DeviceType deviceType) {
        if (context == null) {
            HSLog.error(TAG, "init failed: context is null.");
            return;
        }
        if (callback == null) {
            HSLog.error(TAG, "init failed: callback is null.");
            return;
        }
        if (deviceType == null) {
            HSLog.error(TAG, "init failed: deviceType is null.");
            return;
        }
        mContext = context;
        mHSCallback = callback;
        mDeviceType = deviceType;
        // The callback is registered before startup, so channel events posted from now on are
        // handled once DisconnectedState is active.
        CommunicationManager.getInstance().registerCallback(mCommunicationCallback);
        startup(mDisconnectedState);
    }

    /**
     * Unregisters first, so no further callback messages are posted to a machine that is
     * terminating.
     */
    public void destroy() {
        HSLog.info(TAG, "destroy");
        CommunicationManager.getInstance().unregisterCallback(mCommunicationCallback);
        terminated();
    }

    /**
     * Accepted only in DisconnectedState. It stores the target and business type and posts
     * MSG_CONNECT_CHANNEL; DisconnectedState then starts the GATT connect and moves to
     * ConnectingState.
     */
    public boolean connect(SpaceLinkDevice device, BusinessType businessType) {
        if (device == null) {
            HSLog.error(TAG, "connect failed: device is null.");
            return false;
        }
        if (businessType == null) {
            HSLog.error(TAG, "connect failed: businessType is null.");
            return false;
        }
        // If getCurrentState has no value (for example before init), isDisconnectedState is false,
        // so connect is refused here.
        if (!isDisconnectedState()) {
            HSLog.error(TAG, "connect failed: not DisconnectedState now.");
            return false;
        }
        HSLog.info(TAG, "connect device: {}, businessType: {}", device.toString(), businessType.name());
        mPeerDevice = device;
        mBusinessType = businessType;
        // start by connecting the GATT channel
        sendMessage(MSG_CONNECT_CHANNEL, ChannelType.GATT);
        return true;
    }

    /**
     * Refused only when already disconnected. Otherwise the posted MSG_DISCONNECT makes the
     * current state call doDisconnect with msg.arg1 as the reason.
     */
    public boolean disconnect() {
        if (isDisconnectedState()) {
            HSLog.error(TAG, "disconnect failed: already in DisconnectedState");
            return false;
        }
        HSLog.info(TAG, "disconnect");
        sendMessage(MSG_DISCONNECT, 0);
        return true;
    }

    /**
     * Used by the state logs to print readable message names.
     */
    @Override
    public String msgToString(int msgId) {
        if (mMsgMap.containsKey(msgId)) {
            return mMsgMap.get(msgId);
        } else {
            return StringFormatter.format("Unknown Message: ", msgId);
        }
    }

    /**
     * Stops SPACE_LINK_BLE discovery, marks BLE as CONNECTING whatever channelType is passed, then
     * asks CommunicationManager to connect to mPeerDevice. The result arrives later through
     * onConnected or onDisconnected.
     */
    private void connectChannel(@NonNull ChannelType channelType) {
        HSLog.info(TAG, "connectChannel, channelType: {}", channelType.name());
        // stopDiscovery before try to connect
        DiscoveryManager.getInstance().stopDiscovery(new ArrayList<>(Collections.singletonList(
            DiscoveryType.SPACE_LINK_BLE)));
        mBleChannelState = ChannelState.CONNECTING;
        CommunicationManager.getInstance().connect(channelType, mPeerDevice);
    }

    /**
     * Runs in DisconnectingState. If both channels are already down it finishes at once; otherwise
     * it asks to close GATT and the remembered Wi-Fi channel, and waits for the disconnect
     * callbacks.
     */
    private void disconnectChannel() {
        if (isAllChannelDisconnected()) {
            transferTo(mDisconnectedState);
            return;
        }
        CommunicationManager.getInstance().disconnect(ChannelType.GATT, mPeerDevice);
        CommunicationManager.getInstance().disconnect(mWifiChannelType, mPeerDevice);
    }

    /**
     * The reason is stored before the transition, because DisconnectedState.enter later reads it.
     * Deferring the message lets DisconnectingState process MSG_DISCONNECT and call
     * disconnectChannel.
     */
    private void doDisconnect(int reason) {
        // defer MSG_DISCONNECT so that DisconnectingState handles it after the transition
        mDisconnectReason = reason;
        deferMessage(obtainMessage(MSG_DISCONNECT));
        transferTo(mDisconnectingState);
    }

    /**
     * Only RegisterMessage payloads with one of the two negotiation namespaces are acted on; any
     * other message or namespace is ignored without logging.
     */
    private void handleInnerMessage(@NonNull ChannelType channelType, @NonNull InnerMessage innerMessage) {
        CommonMessage commonMessage = innerMessage.getMessage();
        if (commonMessage instanceof RegisterMessage) {
            RegisterMessage registerMessage = (RegisterMessage)commonMessage;
            HSLog.info(TAG,
                "handleRegisterMessage: channelType: {}, namespace: {}",
                channelType.name(),
                registerMessage.getNamespace());
            if ("system.register.negotiation.request".equals(registerMessage.getNamespace())) {
                // handle negotiation info in request message
                handleNegotiationRequest(channelType, registerMessage.getNegotiationInfo());
            } else if ("system.register.negotiation.response".equals(registerMessage.getNamespace())) {
                // handle negotiation info in response message
                handleNegotiationResponse(channelType, registerMessage.getNegotiationInfo());
            }
        }
    }

    /**
     * Receiving the peer's request cancels the 3 s timeout armed by OnlyBleConnectedState.enter,
     * then answers on the same channel with a response namespace. The request's negotiation info
     * is not read.
     */
    private void handleNegotiationRequest(@NonNull ChannelType channelType, String negotiationInfo) {
        removeMessages(MSG_WAITING_NEGOTIATION_TIMEOUT);
        sendNegotiation(channelType, "system.register.negotiation.response");
    }

    private void handleNegotiationResponse(@NonNull ChannelType channelType, String negotiationInfo) {
        // the response content is not processed
    }

    /**
     * Wraps the negotiation info in a RegisterMessage inside an InnerMessage addressed to the
     * peer's device id, serializes it to JSON, and sends it as UTF-8 bytes on the given channel.
     */
    private void sendNegotiation(ChannelType channelType, String namespace) {
        RegisterMessage registerMessage = new RegisterMessage();
        registerMessage.setNamespace(namespace);
        registerMessage.setNegotiationInfo(buildNegotiationInfo());

        InnerMessage innerMessage = new InnerMessage();
        innerMessage.addDeviceId(mPeerDevice.getDeviceId());
        innerMessage.setThirdPartyId("10000010");
        innerMessage.setMessage(registerMessage);

        // The JSON text is what goes over the channel, so the peer must parse the same
        // InnerMessage layout.
        String negotiation = JsonUtil.objectToJson(innerMessage, InnerMessage.class);
        CommunicationManager.getInstance().sendData(channelType, mPeerDevice,
            negotiation.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Produces JSON such as
     * {"version":1,"businessType":…,"deviceType":…,"confirmer":"peer","capability":1}.
     * businessType is left out when connect was never called, as on a peer-initiated link. If a
     * JSONException is thrown, an empty string is returned.
     */
    private String buildNegotiationInfo() {
        try {
            JSONObject jsonInfo = new JSONObject();
            jsonInfo.put("version", 1);
            if (mBusinessType != null) {
                jsonInfo.put("businessType", mBusinessType.getType());
            }
            jsonInfo.put("deviceType", mDeviceType.getType());
            jsonInfo.put("confirmer", "peer");
            jsonInfo.put("capability", 1);
            return jsonInfo.toString();
        } catch (JSONException e) {
            HSLog.error(TAG, "buildNegotiationInfo exception: {}", e.getMessage());
            return "";
        }
    }

    /**
     * True only when both BLE and Wi-Fi are DISCONNECTED; a CONNECTING channel counts as not yet
     * down.
     */
    private boolean isAllChannelDisconnected() {
        return mBleChannelState == ChannelState.DISCONNECTED && mWifiChannelState == ChannelState.DISCONNECTED;
    }

    /**
     * Sends only real changes. Example: with mLastState 1, entering OnlyBleConnectedState reports
     * 1 -> 2; entering it again with mLastState 2 sends nothing.
     */
    private void notifyConnectionStateChanged(int newState, int reason) {
        if (mHSCallback == null) {
            HSLog.error(TAG, "notifyConnectionStateChanged error: callback is null");
            return;
        }
        if (newState != mLastState) {
            HSLog.info(TAG, "notifyConnectionStateChanged: {} -> {}", mLastState, newState);
            mHSCallback.onConnectionStateChanged(newState, mPeerDevice, reason);
            mLastState = newState;
        }
    }

    /**
     * The Optional is checked first, so a machine that has not started yet is never reported as
     * disconnected.
     */
    private boolean isDisconnectedState() {
        return getCurrentState().isPresent() && getCurrentState().get() instanceof DisconnectedState;
    }

    /**
     * Matches by Bluetooth address. A null device on either side counts as not the same, which
     * makes onDisconnected ignore the event.
     */
    private boolean isSameBleDevice(BluetoothDevice device1, BluetoothDevice device2) {
        if (device1 == null || device2 == null) {
            HSLog.error(TAG, "isSameBleDevice error: device is null");
            return false;
        }
        return TextUtils.equals(device1.getAddress(), device2.getAddress());
    }

    /**
     * Handles a connection the peer started. Only the GATT case arms the 30 s BLE timeout, which
     * processChannelConnected cancels when GATT comes up and ConnectingState treats as a failure
     * if it fires.
     */
    private void processAutoConnecting(@NonNull ChannelType channelType) {
        HSLog.info(TAG, "processAutoConnecting, channelType: {}", channelType.name());
        if (channelType == ChannelType.GATT) {
            mBleChannelState = ChannelState.CONNECTING;
            sendEmptyMessageDelayed(MSG_BLE_CHANNEL_CONNECTION_TIMEOUT, BLE_CHANNEL_CONNECTION_TIMEOUT);
        }
        transferTo(mConnectingState);
    }

    /**
     * Posts a follow-up message instead of transferring directly, so the state that is current
     * when it arrives picks the target. For example, GATT in ConnectingState leads to
     * OnlyBleConnectedState, and Wi-Fi in OnlyBleConnectedState leads to AllConnectedState.
     */
    private void processChannelConnected(Message message) {
        if (!(message.obj instanceof ChannelType)) {
            HSLog.error(TAG, "processChannelConnected failed: cannot get ChannelType.");
            return;
        }
        ChannelType channelType = (ChannelType) message.obj;
        HSLog.info(TAG, "processChannelConnected: channelType: {}, currentState: {}",
            channelType.name(), getCurrentStateName());
        if (channelType == ChannelType.GATT) {
            removeMessages(MSG_BLE_CHANNEL_CONNECTION_TIMEOUT);
            sendMessage(MSG_BLE_CHANNEL_ESTABLISHED);
        } else if (channelType == ChannelType.WIFI_AP || channelType == ChannelType.WIFI_P2P) {
            sendMessage(MSG_WIFI_CHANNEL_ESTABLISHED);
        }
    }

    /**
     * Idle state. It is left by an explicit connect, by a peer auto-connect, or by a channel that
     * comes up unasked.
     */
    public class DisconnectedState extends State {
        private static final String TAG = "DisconnectedState";

        private DisconnectedState() {
            super(HSServerStateMachine.TAG, TAG);
        }

        @Override
        public void enter() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " enter");
            // Clears a pending disconnect timeout, so a late timer cannot fire after the machine
            // is already idle.
            removeMessages(MSG_DISCONNECTING_TIMEOUT);
            notifyConnectionStateChanged(0, mDisconnectReason);
        }

        @Override
        public void exit() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(HSServerStateMachine.TAG, TAG + " processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_CONNECT_CHANNEL:
                    // Messages without a ChannelType object are dropped, and the machine stays
                    // disconnected.
                    if (msg.obj instanceof ChannelType) {
                        connectChannel((ChannelType)msg.obj);
                        transferTo(mConnectingState);
                    }
                    break;
                case MSG_CHANNEL_AUTO_CONNECTING:
                    if (msg.obj instanceof ChannelType) {
                        processAutoConnecting((ChannelType)msg.obj);
                    }
                    break;
                case MSG_CHANNEL_CONNECTED:
                    processChannelConnected(msg);
                    break;
                case MSG_BLE_CHANNEL_ESTABLISHED:
                    transferTo(mOnlyBleConnectedState);
                    break;
                case MSG_WIFI_CHANNEL_ESTABLISHED:
                    transferTo(mOnlyWifiConnectedState);
                    break;
                default:
                    HSLog.info(HSServerStateMachine.TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * Waits for GATT. A BLE loss, an explicit disconnect or the 30 s BLE timeout all go through
     * doDisconnect. Wi-Fi established messages are not handled here and only get logged.
     */
    public class ConnectingState extends State {
        private static final String TAG = "ConnectingState";

        private ConnectingState() {
            super(HSServerStateMachine.TAG, TAG);
        }

        @Override
        public void enter() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " enter");
            notifyConnectionStateChanged(1, -1);
        }

        @Override
        public void exit() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(HSServerStateMachine.TAG, TAG + " processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_CHANNEL_CONNECTED:
                    processChannelConnected(msg);
                    break;
                case MSG_BLE_CHANNEL_ESTABLISHED:
                    transferTo(mOnlyBleConnectedState);
                    break;
                case MSG_BLE_CHANNEL_DISCONNECTED:
                case MSG_DISCONNECT:
                case MSG_BLE_CHANNEL_CONNECTION_TIMEOUT:
                    doDisconnect(msg.arg1);
                    break;
                default:
                    HSLog.info(HSServerStateMachine.TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * BLE is up and the peer must negotiate. Entering arms the 3 s negotiation timeout, and a
     * Wi-Fi channel coming up moves to AllConnectedState.
     */
    public class OnlyBleConnectedState extends State {
        private static final String TAG = "OnlyBleConnectedState";

        private OnlyBleConnectedState() {
            super(HSServerStateMachine.TAG, TAG);
        }

        @Override
        public void enter() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " enter");
            // Re-armed on every entry, including the return from AllConnectedState after Wi-Fi
            // drops. handleNegotiationRequest cancels it.
            sendEmptyMessageDelayed(MSG_WAITING_NEGOTIATION_TIMEOUT, WAITING_NEGOTIATION_TIMEOUT);
            notifyConnectionStateChanged(2, -1);
        }

        @Override
        public void exit() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(HSServerStateMachine.TAG, TAG + " processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_CHANNEL_CONNECTED:
                    processChannelConnected(msg);
                    break;
                case MSG_SEND_NEGOTIATION:
                    sendNegotiation(ChannelType.GATT, "system.register.negotiation.request");
                    break;
                case MSG_WIFI_CHANNEL_ESTABLISHED:
                    transferTo(mAllConnectedState);
                    break;
                case MSG_BLE_CHANNEL_DISCONNECTED:
                case MSG_WIFI_CHANNEL_DISCONNECTED:
                case MSG_DISCONNECT:
                case MSG_WAITING_NEGOTIATION_TIMEOUT:
                    doDisconnect(msg.arg1);
                    break;
                default:
                    HSLog.info(HSServerStateMachine.TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * Only Wi-Fi is up. GATT coming up leads to AllConnectedState, and a Wi-Fi loss or explicit
     * disconnect tears down. BLE loss is not handled here.
     */
    public class OnlyWifiConnectedState extends State {
        private static final String TAG = "OnlyWifiConnectedState";

        private OnlyWifiConnectedState() {
            super(HSServerStateMachine.TAG, TAG);
        }

        @Override
        public void enter() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " enter");
            notifyConnectionStateChanged(3, -1);
        }

        @Override
        public void exit() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(HSServerStateMachine.TAG, TAG + " processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_CHANNEL_CONNECTED:
                    processChannelConnected(msg);
                    break;
                case MSG_BLE_CHANNEL_ESTABLISHED:
                    transferTo(mAllConnectedState);
                    break;
                case MSG_WIFI_CHANNEL_DISCONNECTED:
                case MSG_DISCONNECT:
                    doDisconnect(msg.arg1);
                    break;
                default:
                    HSLog.info(HSServerStateMachine.TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * Losing one channel falls back to the matching single-channel state instead of disconnecting.
     * Only an explicit MSG_DISCONNECT tears everything down.
     */
    public class AllConnectedState extends State {
        private static final String TAG = "AllConnectedState";

        private AllConnectedState() {
            super(HSServerStateMachine.TAG, TAG);
        }

        @Override
        public void enter() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " enter");
            notifyConnectionStateChanged(5, -1);
        }

        @Override
        public void exit() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(HSServerStateMachine.TAG, TAG + " processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_BLE_CHANNEL_DISCONNECTED:
                    transferTo(mOnlyWifiConnectedState);
                    break;
                case MSG_WIFI_CHANNEL_DISCONNECTED:
                    transferTo(mOnlyBleConnectedState);
                    break;
                case MSG_DISCONNECT:
                    doDisconnect(msg.arg1);
                    break;
                default:
                    HSLog.info(HSServerStateMachine.TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * Waits until both channels report down, with a 5 s cap after which it returns to
     * DisconnectedState anyway.
     */
    public class DisconnectingState extends State {
        private static final String TAG = "DisconnectingState";

        private DisconnectingState() {
            super(HSServerStateMachine.TAG, TAG);
        }

        @Override
        public void enter() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " enter");
            // The deferred MSG_DISCONNECT is handled after this entry, so the timer runs from
            // before the channels are asked to close.
            sendEmptyMessageDelayed(MSG_DISCONNECTING_TIMEOUT, DISCONNECTING_TIMEOUT);
            notifyConnectionStateChanged(6, -1);
        }

        @Override
        public void exit() {
            HSLog.info(HSServerStateMachine.TAG, TAG + " exit");
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(HSServerStateMachine.TAG, TAG + " processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_DISCONNECT:
                    disconnectChannel();
                    break;
                case MSG_BLE_CHANNEL_DISCONNECTED:
                case MSG_WIFI_CHANNEL_DISCONNECTED:
                    // Each disconnect callback has already updated its channel field, so the
                    // machine finishes only when the last open channel reports down.
                    if (isAllChannelDisconnected()) {
                        transferTo(mDisconnectedState);
                    }
                    break;
                case MSG_DISCONNECTING_TIMEOUT:
                    transferTo(mDisconnectedState);
                    // falls through to the default log
                default:
                    HSLog.info(HSServerStateMachine.TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * Runs on whatever thread CommunicationManager calls back on. State changes are posted as
     * messages, but the ChannelState and peer fields are written directly here.
     */
    public class CommunicationCallbackImpl implements CommunicationCallback {
        @Override
        public void onConnecting(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice spaceLinkDevice) {
            // The peer is replaced before the message is posted, so the auto-connect logic and
            // later sends target the device that started the connection.
            mPeerDevice = spaceLinkDevice;
            sendMessage(MSG_CHANNEL_AUTO_CONNECTING, channelType);
        }

        @Override
        public void onConnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice spaceLinkDevice) {
            HSLog.info(TAG, "onConnected: channelType: {}, isChannelServer: {}, device: {}",
                channelType.name(),
                spaceLinkDevice.isChannelServer(channelType),
                spaceLinkDevice.toString());
            // The peer is updated before the channel state and message, so the state handling
            // MSG_CHANNEL_CONNECTED sees the newest device and server role.
            updateDevice(channelType, spaceLinkDevice);
            if (channelType == ChannelType.GATT) {
                mBleChannelState = ChannelState.CONNECTED;
            } else {
                mWifiChannelState = ChannelState.CONNECTED;
                mWifiChannelType = channelType;
            }
            sendMessage(MSG_CHANNEL_CONNECTED, channelType);
        }

        /**
         * If the reporting device is the channel server it replaces mPeerDevice; otherwise the
         * existing peer keeps its data and only records that it is not the server for this
         * channel.
         */
        private void updateDevice(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice spaceLinkDevice) {
            if (spaceLinkDevice.isChannelServer(channelType)) {
                mPeerDevice = spaceLinkDevice;
            } else {
                mPeerDevice.setChannelServer(channelType, spaceLinkDevice.isChannelServer(channelType));
            }
        }

        /**
         * Updates the channel's state before posting, because DisconnectingState checks both
         * fields when the message arrives. errorCode is passed as the int argument that the states
         * read as arg1.
         */
        @Override
        public void onDisconnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice spaceLinkDevice, int errorCode) {
            HSLog.info(TAG, "onDisconnected: channelType: {}, device: {}",
                channelType.name(),
                spaceLinkDevice.toString());
            if (channelType == ChannelType.GATT) {
                // ignore any not current device disconnect
                if (!isSameBleDevice(mPeerDevice.getBleDevice(), spaceLinkDevice.getBleDevice())) {
                    HSLog.warn(TAG, "Not current device, ignore!");
                    return;
                }
                // Reached only for the current BLE peer; disconnects from other BLE devices were
                // returned from above. Wi-Fi disconnects get no device check.
                mBleChannelState = ChannelState.DISCONNECTED;
                sendMessage(MSG_BLE_CHANNEL_DISCONNECTED, errorCode);
            } else {
                mWifiChannelState = ChannelState.DISCONNECTED;
                sendMessage(MSG_WIFI_CHANNEL_DISCONNECTED, errorCode);
            }
        }

        /**
         * Parses the raw bytes into an InnerMessage and hands them to the negotiation handling
         * directly on this callback thread; parse failures are logged and dropped. clientOperator
         * is not used.
         */
        @Override
        public void onDataReceivedFromClient(@NonNull ChannelType channelType,
            @NonNull ClientOperator clientOperator, @NonNull byte[] data) {
            Optional<InnerMessage> innerMessage = MsgUtil.getMessageFromRawData(data);
            if (!innerMessage.isPresent()) {
                HSLog.error(TAG, "onDataReceivedFromClient error: parse InnerMessage failed.");
                return;
            }
            handleInnerMessage(channelType, innerMessage.get());
        }

        @Override
        public void onDataReceivedFromServer(@NonNull ChannelType channelType, SpaceLinkDevice spaceLinkDevice,
            @NonNull byte[] data) {
            Optional<InnerMessage> innerMessage = MsgUtil.getMessageFromRawData(data);
            if (!innerMessage.isPresent()) {
                HSLog.error(TAG, "onDataReceivedFromServer error: parse InnerMessage failed.");
                return;
            }
            handleInnerMessage(channelType, innerMessage.get());
        }
    }

    /**
     * Per-channel progress, kept separately for BLE and for whichever Wi-Fi type is in use.
     */
    public enum ChannelState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }
}
