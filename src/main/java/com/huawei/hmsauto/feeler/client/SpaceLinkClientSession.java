/*
 * Drives one client-side secure link to a peer device as a four-state, message-driven state
 * machine over a BLE channel and a Wi-Fi channel. Discovery fills the DeviceManager found map.
 * secureConnect or startReConnect then post MSG_CONNECT_CHANNEL, and BLE connects first. When GATT
 * comes up, a register message is sent: a random-request message when no share key is stored, or a
 * setup message carrying encrypted work-key material when one is. Result codes drive the PIN flow,
 * key storage and, on setup success, the Wi-Fi connect; once Wi-Fi setup succeeds the machine
 * enters ConnectedState, starts heartbeats and negotiates. Channel callbacks arrive through the
 * listener and mostly post messages, so changes to the register message, work key, mid and
 * per-channel states happen on the state machine's looper.
 */
package com.huawei.hmsauto.feeler.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.channel.BaseChannel;
import com.huawei.hmsauto.feeler.channel.BleAuthChannel;
import com.huawei.hmsauto.feeler.channel.DeviceManager;
import com.huawei.hmsauto.feeler.channel.WifiApChannel;
import com.huawei.hmsauto.feeler.channel.callback.ChannelRenewable;
import com.huawei.hmsauto.feeler.channel.callback.MessageHandler;
import com.huawei.hmsauto.feeler.channel.callback.PinResultCallback;
import com.huawei.hmsauto.feeler.channel.callback.SpaceLinkChannelListener;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.DeviceDisplay;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.SpaceLinkConnectState;
import com.huawei.hmsauto.feeler.entity.event.ConnectionEvent;
import com.huawei.hmsauto.feeler.entity.event.ControlEvent;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.LogMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage;
import com.huawei.hmsauto.feeler.entity.message.attribute.DeviceInfo;
import com.huawei.hmsauto.feeler.entity.message.attribute.EncryptInfo;
import com.huawei.hmsauto.feeler.entity.message.attribute.LogInfo;
import com.huawei.hmsauto.feeler.page.PinActivity;
import com.huawei.hmsauto.feeler.service.callback.HeartbeatListener;
import com.huawei.hmsauto.feeler.service.common.HeartbeatService;
import com.huawei.hmsauto.feeler.utils.AssetUtil;
import com.huawei.hmsauto.feeler.utils.CapabilityUtil;
import com.huawei.hmsauto.feeler.utils.CommonUtil;
import com.huawei.hmsauto.feeler.utils.DataChangeUtil;
import com.huawei.hmsauto.feeler.utils.KeystoreUtil;
import com.huawei.hmsauto.feeler.utils.LogInterface;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.RandomUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SecurityUtil;
import com.huawei.hmsauto.feeler.utils.SpUtil;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.State;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.StateMachine;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;
import com.huawei.hmsauto.spacelink.kit.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntUnaryOperator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <SpaceLinkClientSession> is used for space link client session.
 */
public class SpaceLinkClientSession extends StateMachine implements LogInterface {
    /**
     * Device ids longer than this are cut to their first 16 characters in onFound and in
     * parseCockpitInfo, so found-map keys and peer ids agree; a 20-character id keeps only its
     * first 16.
     */
    private static final int SHORT_DEVICE_ID_LENGTH = 16;

    /**
     * Message codes for the states' processMessage. Codes 0x01 to 0x06 ask for progress, and every
     * code from 0x64 up is a disconnect, failure or timeout event.
     */
    private static final int MSG_BASE = 0x0;

    /**
     * arg1 carries the ChannelType code to connect; connectChannel ignores codes other than BLE
     * and WIFI.
     */
    private static final int MSG_CONNECT_CHANNEL = MSG_BASE + 0x1;

    /**
     * arg1 is the ChannelType code and obj the ResultMessage whose content holds the encrypted
     * cockpit info.
     */
    private static final int MSG_SETUP_SUCCESS = MSG_BASE + 0x02;

    /**
     * Posted by processSetupSuccess after BLE setup succeeds; only ConnectedState acts on it, by
     * starting heartbeats.
     */
    private static final int MSG_BLE_CHANNEL_CONNECTED = MSG_BASE + 0x03;

    /**
     * Resends mRegisterMessage over BLE. WifiChannelDisconnectedState first resets its register
     * type to 0.
     */
    private static final int MSG_SEND_BLE_SET_UP = MSG_BASE + 0x04;

    /**
     * Posted when the network joined matches the destination SSID; ConnectingState then connects
     * Wi-Fi if BLE is already connected.
     */
    private static final int MSG_NETWORK_CONNECTED = MSG_BASE + 0x05;

    private static final int MSG_START_DISCOVERY = MSG_BASE + 0x06;

    private static final int MSG_BLE_CHANNEL_DISCONNECT = MSG_BASE + 0x64;

    /**
     * Ends a BLE-only search for the last bonded device started by startReConnect while no network
     * is connected.
     */
    private static final int MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT =
        MSG_BASE + 0x66;

    /**
     * Ends the BLE plus MDNS reconnect search; on expiry AllChannelDisconnectedState falls back to
     * a BLE find of the last device.
     */
    private static final int MSG_MDNS_SEARCH_TIMEOUT = MSG_BASE + 0x67;

    /**
     * Posted after waitForBleScanResult polls five times without finding the destination in the
     * found map.
     */
    private static final int MSG_WAIT_BLE_SCAN_RESULT_TIMEOUT =
        MSG_BASE + 0x68;

    /**
     * Posted by handleOnFailed for the channel failure codes 5000, 5001 and 5003.
     */
    private static final int MSG_COAP_CONNECT_FAILED = MSG_BASE + 0x69;

    private static final int MSG_DISCONNECT = MSG_BASE + 0x6A;

    private static final int MSG_WIFI_CHANNEL_DISCONNECT = MSG_BASE + 0x6B;

    private static final int MSG_BLE_HEARTBEAT_DISCONNECT =
        MSG_BASE + 0x6C;

    /**
     * Posted by handleDecryptError once the decrypt-error count reaches PIN_VERIFY_RETRY_TIMES.
     */
    private static final int MSG_PIN_VERIFY_FAILED = MSG_BASE + 0x6D;

    private static final int MSG_CONFIRM_TIMEOUT = MSG_BASE + 0x6E;

    private static final int MSG_PIN_TIMEOUT = MSG_BASE + 0x6F;

    private static final int MSG_CONNECTION_TIMEOUT = MSG_BASE + 0x70;

    /**
     * obj holds the pending BluetoothSocket and arg1 the try count for the next attempt.
     */
    private static final int MSG_RFCOMM_CONNECT_TIMEOUT = MSG_BASE + 0x71;

    private static final int MSG_NEGOTIATION_TIMEOUT = MSG_BASE + 0x72;

    private static final int MSG_BLE_SETUP_TIMEOUT = MSG_BASE + 0x74;

    /**
     * 150 ms, used as the delay before MSG_DISCONNECT in notifyPeerDisconnect and as a pause after
     * sending a PIN cancel, giving a queued notice time to go out before channels are torn down.
     */
    private static final int WAIT_MSG_SEND_FINISH = 150;

    /**
     * Zero marks that no peer timestamp has been stored in mPinTimestamp.
     */
    private static final long TIMESTAMP_UNHANDLE_VALUE = 0;

    /**
     * Service record UUID passed to createInsecureRfcommSocketToServiceRecord.
     */
    private static final UUID RFCOMM_UUID =
        UUID.fromString("421d5a06-ce3c-8f49-8b02-31109dcb7ed3");

    /**
     * Content sent in a random-request message when the user cancels PIN entry.
     */
    private static final String CANCEL = "cancel";

    /**
     * Content sent in a random-request message by cancelConfirm.
     */
    private static final String CANCEL_CONFIRM = "cancelConfirm";

    /**
     * Bit positions in a capability integer: bit 0 is read from the negotiation result and bit 5
     * from a found peer device.
     */
    private static final int IS_SUPPORT_ASSIST_OFFSET = 0;

    private static final int IS_SUPPORT_SPACE_LINK_OFFSET = 5;

    private static final int MSG_WIFI_CONNECT_TIMEOUT = MSG_BASE + 0x73;

    private static final int MSG_REQUEST_RANDOM_FAILED = MSG_BASE + 0x65;

    /**
     * Five polls one second apart give waitForBleScanResult about five seconds to see the
     * destination in a BLE scan.
     */
    private static final int WAIT_BLE_SCAN_RESULT_TIMES = 5;

    private static final int WAIT_BLE_SCAN_RESULT_PERIOD = 1000;

    /**
     * Timeouts below are in milliseconds and passed to sendEmptyMessageDelayed.
     */
    private static final int BLE_SEARCH_LAST_DEVICE_TIMEOUT = 8000;

    private static final int MDNS_SEARCH_TIMEOUT = 5000;

    private static final int WIFI_CONNECT_TIMEOUT = 25000;

    private static final int PIN_TIMEOUT = 30000;

    private static final int CONFIRM_TIMEOUT = 30000;

    private static final int CONNECTION_TIMEOUT = 100000;

    /**
     * handleDecryptError reports events for counts 1 to 4 and fails the PIN on the fifth decrypt
     * error.
     */
    private static final int PIN_VERIFY_RETRY_TIMES = 5;

    /**
     * clearSecretKey overwrites a key array this many times with zeros.
     */
    private static final int SECRET_KEY_CLEAR_TIMES = 3;

    private static final int BLE_SETUP_TIMEOUT = 5000;

    /**
     * Length in bytes of every random salt and IV drawn here.
     */
    private static final int RANDOM_LENGTH_16 = 16;

    private static final String TAG = "SpaceLinkClientSession";

    private static final int RFCOMM_CONNECT_TIMEOUT = 5000;

    /**
     * startConnectInsecureRfcomm accepts tries 0 to 4, so at most five RFCOMM attempts are made.
     */
    private static final int RFCOMM_CONNECT_RETRY_TIMES = 5;

    /**
     * Asset file read by getNegotiationInfo as the base JSON of the negotiation request.
     */
    private static final String NEGOTIATION_INFO_FILENAME =
        "negotiation_info.json";

    /**
     * If no negotiation result arrives within 3 s, ConnectedState drops to
     * AllChannelDisconnectedState.
     */
    private static final int NEGOTIATION_TIMEOUT = 3000;

    /**
     * JSON keys read from the decrypted cockpit info in parseCockpitInfo and parseDisplayInfo;
     * capability, deviceType and version are also read from the negotiation result, and version is
     * written into the negotiation request.
     */
    private static final String KEY_BR_MAC = "brMac";

    private static final String KEY_CAPABILITY = "capability";

    private static final String KEY_COAP_IP = "coapIp";

    private static final String KEY_COAP_PORT = "coapPort";

    private static final String KEY_DEVICE_ID = "deviceId";

    private static final String KEY_DEVICE_TYPE = "deviceType";

    private static final String KEY_DISPLAYS = "displays";

    private static final String KEY_DISPLAY_CAP = "displayCap";

    private static final String KEY_DISPLAY_ID = "displayId";

    private static final String KEY_DISPLAY_NAME = "displayName";

    private static final String KEY_IS_BT_BONDED = "isBtBonded";

    private static final String KEY_IS_SUPPORT_ASSIST = "isSupportAssist";

    private static final String KEY_KEY = "key";

    private static final String KEY_NEED_RFCOMM = "needRfcomm";

    private static final String KEY_SPACE_LINK_OTA_INFO = "spaceLinkOtaInfo";

    private static final String KEY_SSID = "ssid";

    private static final String KEY_VERSION = "version";

    /**
     * Session mid; 0 means unset. buildRegisterMessage swaps 0 for a secure random int once,
     * encryptRegisterMessage and updateRegisterMessageTimeStamp encrypt it, ConnectedState hands
     * it to mChannelRenewable, and AllChannelDisconnectedState resets it to 0.
     */
    private final AtomicInteger mInitialMid = new AtomicInteger(0);

    private final State mAllChannelDisconnectedState =
        new AllChannelDisconnectedState();

    private final State mWifiChannelDisconnectedState =
        new WifiChannelDisconnectedState();

    private final State mConnectingState = new ConnectingState();

    private final State mConnectedState = new ConnectedState();

    private final SpaceLinkChannelListener mChannelListener =
        new SpaceLinkChannelListenerImp();

    /**
     * At most one heartbeat service per channel type. startHeartBeat checks for an existing entry,
     * WifiChannelDisconnectedState removes the Wi-Fi entry, and AllChannelDisconnectedState stops
     * and clears all of them.
     */
    private final Map<ChannelType, HeartbeatService> heartbeatServiceMap =
        new LinkedHashMap<>();

    private final HeartBeatCallBack mHeartBeatCallBack =
        new HeartBeatCallBack();

    /**
     * Names used only by msgToString for logging; codes missing from this map print as unknown.
     */
    private final Map<Integer, String> mMsgMap = new HashMap<Integer, String>() {
        {
            put(MSG_CONNECT_CHANNEL, "MSG_CONNECT_CHANNEL");
            put(MSG_SETUP_SUCCESS, "MSG_SETUP_SUCCESS");
            put(MSG_BLE_CHANNEL_CONNECTED, "MSG_BLE_CHANNEL_CONNECTED");
            put(MSG_SEND_BLE_SET_UP, "MSG_SEND_BLE_SET_UP");
            put(MSG_NETWORK_CONNECTED, "MSG_NETWORK_CONNECTED");
            put(MSG_START_DISCOVERY, "MSG_START_DISCOVERY");
            put(MSG_BLE_CHANNEL_DISCONNECT, "MSG_BLE_CHANNEL_DISCONNECT");
            put(MSG_REQUEST_RANDOM_FAILED, "MSG_REQUEST_RANDOM_FAILED");
            put(MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT, "MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT");
            put(MSG_MDNS_SEARCH_TIMEOUT, "MSG_MDNS_SEARCH_TIMEOUT");
            put(MSG_WAIT_BLE_SCAN_RESULT_TIMEOUT, "MSG_WAIT_BLE_SCAN_RESULT_TIMEOUT");
            put(MSG_COAP_CONNECT_FAILED, "MSG_COAP_CONNECT_FAILED");
            put(MSG_DISCONNECT, "MSG_DISCONNECT");
            put(MSG_WIFI_CHANNEL_DISCONNECT, "MSG_WIFI_CHANNEL_DISCONNECT");
            put(MSG_BLE_HEARTBEAT_DISCONNECT, "MSG_BLE_HEARTBEAT_DISCONNECT");
            put(MSG_PIN_VERIFY_FAILED, "MSG_PIN_VERIFY_FAILED");
            put(MSG_CONFIRM_TIMEOUT, "MSG_CONFIRM_TIMEOUT");
            put(MSG_PIN_TIMEOUT, "MSG_PIN_TIMEOUT");
            put(MSG_CONNECTION_TIMEOUT, "MSG_CONNECTION_TIMEOUT");
            put(MSG_RFCOMM_CONNECT_TIMEOUT, "MSG_RFCOMM_CONNECT_TIMEOUT");
            put(MSG_NEGOTIATION_TIMEOUT, "MSG_NEGOTIATION_TIMEOUT");
        }
    };

    /**
     * Taken from the system BluetoothManager in init and used to create RFCOMM sockets to the
     * peer's BR MAC.
     */
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Set in init. Most handlers call it without a null check, so init has to succeed before any
     * channel callback or result arrives.
     */
    private volatile ITransferCallback mTransferCallback;

    private MessageHandler mClientMsgHandler;

    /**
     * One register message reused for BLE setup, Wi-Fi setup, PIN submission and cancels. Its
     * namespace decides how a ResultMessage is handled, and its IV is used to decrypt the cockpit
     * info; it is nulled on entering AllChannelDisconnectedState.
     */
    private RegisterMessage mRegisterMessage;

    /**
     * Session id taken from the setup result's description in processSetupSuccess; sent again with
     * register type 3 on BLE or Wi-Fi reconnects, and cleared on full disconnect.
     */
    protected volatile String mSessionId;

    /**
     * Channels keyed by ChannelType code; replaced wholesale by init.
     */
    private volatile Map<Integer, BaseChannel> mChannelMap =
        new LinkedHashMap<>();

    /**
     * Receives the active channel, the mid and the work key when the link is established, and the
     * channel of each heartbeat as it starts.
     */
    private ChannelRenewable mChannelRenewable;

    /**
     * Per-channel progress kept apart from the machine state; the machine can be in ConnectedState
     * while BLE is disconnected.
     */
    private ChannelState mBleChannelState = ChannelState.STATE_DISCONNECTED;

    private ChannelState mWifiApChannelState = ChannelState.STATE_DISCONNECTED;

    /**
     * Key derived from the entered PIN. processSetupSuccess saves it to the keystore and wipes it
     * once setup is done, meaning Wi-Fi is connected.
     */
    private volatile byte[] mTempShareKey;

    /**
     * Session work key derived from a share key and a random salt. It encrypts mid and content and
     * decrypts peer messages, and it is zeroed and nulled on decrypt errors, unbinding and full
     * disconnect.
     */
    private volatile byte[] mWorkKey;

    /**
     * Last state passed to onConnectionStateChanged; sendStateChanged reports only changes.
     */
    private int mLastState = 0;

    /**
     * True when the keystore holds any share key; read in init and refreshed on entering
     * ConnectedState. startReConnect refuses to run without it.
     */
    private boolean mHasBondedDevice = false;

    private boolean mIsNetworkConnected = false;

    /**
     * Set by startReConnect when no network is connected, so that a BLE find of the last device
     * triggers a connect; cleared when that happens or when the search times out.
     */
    private boolean mNeedReconnectByBle = false;

    /**
     * Peer timestamp from a successful random-request result. Until ConnectedState resets it,
     * buildTimeStampJson uses it plus 5 instead of the local clock.
     */
    private volatile long mPinTimestamp = TIMESTAMP_UNHANDLE_VALUE;

    private JSONObject mOtaInfo;

    /**
     * Count of decrypt errors in the current connect attempt; reset on entering ConnectedState or
     * AllChannelDisconnectedState.
     */
    private int pinRetryCount = 0;

    /**
     * Relation id parsed from a random-request result in the needPin flow and attached to the PIN
     * setup message.
     */
    private String mRelationId;

    /**
     * Set from the needRfcomm key of the cockpit info; cleared after an RFCOMM socket connects.
     */
    private boolean mNeedRfcomm = false;

    /**
     * The states are registered here, but the machine starts only when init calls startup with
     * AllChannelDisconnectedState.
     */
    public SpaceLinkClientSession(Looper looper, String TAG) {
        super(looper, TAG);
        addState(mAllChannelDisconnectedState);
        addState(mWifiChannelDisconnectedState);
        addState(mConnectingState);
        addState(mConnectedState);
        LogUtil.openDebugSwitch(this);
    }

    /**
     * Derives the work key from the given key and a fresh salt, then encrypts the salt with that
     * key under a fresh IV and sends both as hex. A peer holding the same key can recover the salt
     * and derive the same work key, and the SHA-256 of the work key goes along as sign data.
     */
    private void addEncryptInfo(RegisterMessage registerMessage, byte[] key) {
        if (registerMessage == null || key == null) {
            LogUtil.error(TAG, "addEncryptInfo failed: param is null");
            return;
        }
        EncryptInfo encryptInfo = new EncryptInfo();
        byte[] salt = RandomUtil.getRandomBytes(RANDOM_LENGTH_16);
        byte[] iv = RandomUtil.getRandomBytes(RANDOM_LENGTH_16);
        mWorkKey = genWorkKey(key, salt);
        byte[] encryptSaltResult = SecurityUtil.aesEncrypt(salt, key, iv);
        String workKeySaltStr = TransUtil.bytesToHex(encryptSaltResult);
        encryptInfo.setIv(TransUtil.bytesToHex(iv));
        encryptInfo.setWorkKeySalt(workKeySaltStr);
        registerMessage.setEncryptInfo(encryptInfo);
        registerMessage.setSignData(TransUtil.byteToSha256(mWorkKey));
        // Must follow genWorkKey: encryptRegisterMessage encrypts the mid and the timestamp
        // content with mWorkKey.
        encryptRegisterMessage(mInitialMid.get(), registerMessage);
    }

    /**
     * Fills a fresh register message for the destination device with this device's identity,
     * session id and a session mid. The namespace depends on whether a share key is stored for the
     * device. Returns empty only for a null device.
     */
    private Optional<RegisterMessage> buildRegisterMessage(
        InnerDevice innerDevice
    ) {
        if (innerDevice == null) {
            LogUtil.error(TAG, "buildRegisterMessage error: innerDevice is null");
            return Optional.empty();
        }

        RegisterMessage registerMessage = new RegisterMessage();
        registerMessage.setMessageHandler(mClientMsgHandler);
        registerMessage.setInnerDevice(innerDevice);
        registerMessage.setSelfDevice(
            ContextAgent.getInstance().getSelfDeviceStore()
        );
        registerMessage.setRegisterType(0);
        registerMessage.setSessionId(mSessionId);
        registerMessage.setEncrypt(true);
        registerMessage.setAuthType(1);
        registerMessage.setSdkType(ContextAgent.getInstance().getSdkType());
        registerMessage.setDeviceInfo(
            new DeviceInfo(
                Build.BRAND,
                Build.MODEL,
                0
            )
        );
        // The mid is fixed once per session. With mInitialMid at 0 a secure random int is stored
        // and returned; a later call with, say, 4711 stored returns 4711 unchanged. In the setup
        // branch this plaintext mid is then overwritten by the encrypted one.
        registerMessage.setMid(
            String.valueOf(
                mInitialMid.updateAndGet(
                    new IntUnaryOperator() {
                        @Override
                        public int applyAsInt(int operand) {
                            return operand == 0
                                ? RandomUtil.getSecRandomInt()
                                : operand;
                        }
                    }
                )
            )
        );

        byte[] shareKey = getShareKeyIfExist(
            innerDevice,
            ContextAgent.getInstance().getContext()
        );
        // No stored share key means an unbonded peer: ask for a random and go through PIN entry.
        // Otherwise set up directly with encrypt info built from the stored key.
        if (shareKey == null || shareKey.length == 0) {
            registerMessage.setNamespace("system.register.requestRandom");
        } else {
            registerMessage.setNamespace("system.register.setup");
            addEncryptInfo(registerMessage, shareKey);
        }
        return Optional.of(registerMessage);
    }

    /**
     * Returns {"currentTimestamp": t}. A positive argument is used as is; 0 or less becomes the
     * current time, or mPinTimestamp plus 5 when a peer timestamp is stored, so mPinTimestamp 1000
     * gives 1005. Returns an empty string on JSONException.
     */
    private String buildTimeStampJson(long timeStamp) {
        String content = "";
        JSONObject jsonObject = new JSONObject();
        try {
            if (timeStamp <= 0) {
                if (mPinTimestamp == TIMESTAMP_UNHANDLE_VALUE) {
                    timeStamp = System.currentTimeMillis();
                } else {
                    timeStamp = mPinTimestamp + 5;
                }
            }
            LogUtil.info(TAG, "mPinTimestamp:{}", mPinTimestamp);

            jsonObject.put("currentTimestamp", timeStamp);
            content = jsonObject.toString();
        } catch (JSONException e) {
            LogUtil.error(TAG, "buildTimeStampJson failed: {}", e.getMessage());
        }
        return content;
    }

    private String channelTypeToString(int channelType) {
        if (channelType == ChannelType.BLE.getCode()) {
            return "BLE";
        }
        if (channelType == ChannelType.WIFI.getCode()) {
            return "WIFI";
        }
        return "Unknown channel type: " + channelType;
    }

    /**
     * Zeros the array in place, three passes. Callers still null their field afterwards, since the
     * array reference itself stays valid.
     */
    private void clearSecretKey(byte[] key) {
        if (key == null || key.length == 0) {
            LogUtil.warn(TAG, "secretKey is null, no need to clear.");
            return;
        }
        for (int i = 0; i < SECRET_KEY_CLEAR_TIMES; i++) {
            Arrays.fill(key, (byte) 0x00);
        }
    }

    /**
     * Starts a BLE connect only from STATE_DISCONNECTED, after stopping BLE discovery. The channel
     * gets a bare register message that carries only the destination device; the real register
     * message is sent once GATT reports connected.
     */
    private void connectBleChannel() {
        if (mBleChannelState != ChannelState.STATE_DISCONNECTED) {
            LogUtil.warn(
                TAG,
                "connectBleChannel failed: already in connecting or connected state"
            );
            return;
        }
        BaseChannel bleChannel = mChannelMap.get(ChannelType.BLE.getCode());
        if (bleChannel == null) {
            LogUtil.error(TAG, "connectBleChannel failed: ble channel is null");
            return;
        }
        bleChannel.stopDiscovery();
        InnerDevice innerDevice = DeviceManager.getInstance().getDesDevice();
        RegisterMessage registerMessage = new RegisterMessage();
        registerMessage.setInnerDevice(innerDevice);
        try {
            // If the machine is already in ConnectedState, a BLE reconnect leaves the machine
            // state alone; otherwise success enters ConnectingState and failure or a
            // ConnectException enters AllChannelDisconnectedState.
            if (bleChannel.connect(registerMessage)) {
                mBleChannelState = ChannelState.STATE_CONNECTING;
                if (!isConnectedState()) {
                    transferTo(mConnectingState); // transfer to connecting State
                }
            } else {
                LogUtil.error(TAG, "connectBleChannel failed");
                if (!isConnectedState()) {
                    transferTo(mAllChannelDisconnectedState);
                }
            }
        } catch (ConnectException e) {
            LogUtil.error(TAG, "channel connect exception: {}", e.getMessage());
            if (!isConnectedState()) {
                transferTo(mAllChannelDisconnectedState);
            }
        }
    }

    private void connectChannel(int channelType) {
        LogUtil.info(TAG, "connectChannel, channelType: {}", channelTypeToString(channelType));
        if (channelType == ChannelType.BLE.getCode()) {
            connectBleChannel();
        } else if (channelType == ChannelType.WIFI.getCode()) {
            connectWifiApChannel();
        }
    }

    /**
     * Connects the Wi-Fi channel unless it is already connected. The first setup builds a register
     * message; a later one reuses mRegisterMessage as register type 3 with the session id and the
     * Wi-Fi parameters that parseCockpitInfo wrote into the destination device.
     */
    private void connectWifiApChannel() {
        if (mWifiApChannelState == ChannelState.STATE_CONNECTED) {
            LogUtil.warn(TAG, "connectWifiApChannel failed: already in CONNECTED state");
            return;
        }
        // The 25 s Wi-Fi timer is armed only when no 100 s connection timer is pending, so a
        // normal connect relies on the timer armed in ConnectingState's enter.
        if (!hasMessages(MSG_CONNECTION_TIMEOUT)) {
            LogUtil.info(TAG, "send MSG_WIFI_CONNECT_TIMEOUT");
            sendEmptyMessageDelayed(MSG_WIFI_CONNECT_TIMEOUT, WIFI_CONNECT_TIMEOUT);
        }
        BaseChannel wifiApChannel = mChannelMap.get(ChannelType.WIFI.getCode());
        if (wifiApChannel == null) {
            LogUtil.error(TAG, "connectWifiApChannel failed: wifiApChannel is null");
            return;
        }
        InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
        if (desDevice == null) {
            LogUtil.error(TAG, "connectWifiApChannel failed: device is null");
            return;
        }
        LogUtil.debug(TAG, "connectWifiApChannel, mRegisterMessage is null?: {}", mRegisterMessage == null);
        if (mRegisterMessage == null) {
            Optional<RegisterMessage> registerOpt = buildRegisterMessage(desDevice);
            if (!registerOpt.isPresent()) {
                LogUtil.error(TAG, "connectWifiApChannel failed: build registerMessage error");
                return;
            }
            mRegisterMessage = registerOpt.get();
        } else {
            // The Wi-Fi address and key are copied onto the register message's own device, since
            // the channel connects with mRegisterMessage rather than with the destination device.
            mRegisterMessage.setRegisterType(3);
            mRegisterMessage.setSessionId(mSessionId);
            mRegisterMessage.getInnerDevice().setSsid(desDevice.getSsid());
            mRegisterMessage.getInnerDevice().setKey(desDevice.getKey());
            mRegisterMessage.getInnerDevice().setWlanIp(desDevice.getWlanIp());
            mRegisterMessage.getInnerDevice().setWlanPort(desDevice.getWlanPort());
        }
        LogUtil.info(TAG, "connectWifiApChannel: registerType: {}", mRegisterMessage.getRegisterType());
        wifiApChannel.stopDiscovery();
        try {
            if (wifiApChannel.connect(mRegisterMessage)) {
                mWifiApChannelState = ChannelState.STATE_CONNECTING;
                transferTo(mConnectingState); // transfer to connecting State
            } else {
                LogUtil.error(TAG, "connectWifiApChannel failed");
                transferTo(mAllChannelDisconnectedState);
            }
        } catch (ConnectException e) {
            LogUtil.error(TAG, "WifiApChannel connect failed: {}", e.getMessage());
        }
    }


    /**
     * Decrypts the message in place with mWorkKey and the hex IV the message carries. An
     * IllegalAccessException is logged and the content stays as received.
     */
    private void decryptMessage(CommonMessage message) {
        if (message == null) {
            LogUtil.error(TAG, "decryptMessage error: message is null");
            return;
        }
        try {
            SecurityUtil.decryptMsg(message, mWorkKey, TransUtil.hexToBytes(message.getIv()));
        } catch (IllegalAccessException e) {
            LogUtil.error(TAG, "decryptMessage exception: {}", e.getMessage());
        }
    }

    /**
     * The mid and the timestamp content are encrypted with one random IV, and that IV is stored in
     * the message as hex. updateRegisterMessageTimeStamp replaces it, and parseCockpitInfo reads
     * the stored IV back later.
     */
    private void encryptRegisterMessage(
        int mid,
        RegisterMessage registerMessage
    ) {
        // mWorkKey has to be set before this runs; addEncryptInfo sets it just before the call.
        if (registerMessage == null) {
            LogUtil.error(TAG, "encryptMid failed: registerMessage is null");
            return;
        }
        byte[] iv = RandomUtil.getRandomBytes(RANDOM_LENGTH_16);
        registerMessage.setIv(DataChangeUtil.byte2Hex(iv));
        registerMessage.setMid(
            DataChangeUtil.byte2Hex(
                SecurityUtil.aesEncrypt(
                    String.valueOf(mid).getBytes(StandardCharsets.UTF_8),
                    mWorkKey,
                    iv
                )
            )
        );
        // The content is the timestamp JSON built with 0, so it holds the local time, or the
        // stored peer timestamp plus 5.
        registerMessage.setContent(
            DataChangeUtil.byte2Hex(
                SecurityUtil.aesEncrypt(
                    buildTimeStampJson(0).getBytes(StandardCharsets.UTF_8),
                    mWorkKey,
                    iv
                )
            )
        );
    }

    /**
     * Returns the existing mWorkKey unchanged when one is set. Otherwise the hex of the share key
     * is used as password characters with the salt to derive an AES key. Returns an empty array
     * for null input or a failed derivation.
     */
    private byte[] genWorkKey(byte[] shareKey, byte[] workKeySalt) {
        byte[] workKey = new byte[0];
        if (mWorkKey != null) {
            LogUtil.warn(TAG, "workKey already exists.");
            return mWorkKey;
        }
        if (shareKey == null || workKeySalt == null) {
            LogUtil.error(TAG, "shareKey or workKeySalt is null");
            return workKey;
        }
        LogUtil.debug(TAG, "genWorkKey");
        Key key = SecurityUtil.genAesKey(
            DataChangeUtil.byte2Hex(shareKey).toCharArray(),
            workKeySalt
        );
        if (key == null) {
            return workKey;
        }
        return key.getEncoded();
    }

    /**
     * Returns null for a null device or context; otherwise whatever the keystore holds for this
     * device, which may be null or empty when it is unbonded.
     */
    private byte[] getShareKeyIfExist(InnerDevice desDevice, Context context) {
        if (desDevice == null || context == null) {
            LogUtil.error(TAG, "getShareKeyIfExist failed: param is null");
            return null;
        }
        return KeystoreUtil.getShareKey(desDevice, context);
    }

    /**
     * Called when the peer answers a setup with 3007. The work key is wiped so the next PIN
     * submission derives a new one through addEncryptInfo. The 1st to 4th errors report event 3001
     * with the count; the 5th posts MSG_PIN_VERIFY_FAILED, which ConnectingState turns into a
     * cancel and a full disconnect.
     */
    private void handleDecryptError() {
        clearSecretKey(mWorkKey);
        mWorkKey = null;
        pinRetryCount++;
        if (pinRetryCount < PIN_VERIFY_RETRY_TIMES) {
            mTransferCallback.onEvent(
                new ConnectionEvent(
                    3001,
                    pinRetryCount
                )
            );
            return;
        }
        // Pin code verify failed 5 times
        sendMessage(MSG_PIN_VERIFY_FAILED);
        LogService.getInstance().recordFaultAndStore(5);
    }

    /**
     * Peer event 2: starts RFCOMM if the cockpit info asked for it, then stores the peer's bonded
     * flag. Boolean.parseBoolean gives true only for "true" in any case, and false for null or
     * other text.
     */
    private void handleDeviceAssistRequest(
        @NonNull SpaceConnectMessage transferMessage
    ) {
        if (mNeedRfcomm) {
            startConnectInsecureRfcomm(0);
        }
        boolean isPeerBtBonded = Boolean.parseBoolean(transferMessage.getContent());
        DeviceManager.getInstance().getDesDevice().getPeerDevice().setBtBonded(isPeerBtBonded);
        mTransferCallback.onEvent(
            new ControlEvent(2)
        );
    }

    /**
     * Peer event 13, the answer to startNegotiation. The timeout is cancelled first so
     * ConnectedState does not tear the link down. Logs are sent to the peer and state 2 is
     * reported before the content is decrypted and read.
     */
    private void handleNegotiationResult(
        @NonNull SpaceConnectMessage transferMessage) {
        removeMessages(MSG_NEGOTIATION_TIMEOUT);
        sendLogMessageToPeer();
        sendStateChanged(2);
        try {
            decryptMessage(transferMessage);
            if (TextUtils.isEmpty(transferMessage.getContent())) {
                LogUtil.error(TAG, "handleNegotiationResult error: content is null");
                return;
            }
            JSONObject negotiationContent = new JSONObject(transferMessage.getContent());
            String deviceType = negotiationContent.optString(KEY_DEVICE_TYPE, "VEHICLE");
            int capability = negotiationContent.optInt(KEY_CAPABILITY, 0);
            // Capability bit 0; for example, capability 5 (binary 101) gives true and 4 gives
            // false. The parsed values are only logged.
            boolean isSupportAssist =
                ((capability >> IS_SUPPORT_ASSIST_OFFSET) & 0x01) != 0;
            JSONObject defaultVersion = new JSONObject();
            JSONObject version = negotiationContent.has(KEY_VERSION)
                ? negotiationContent.getJSONObject(KEY_VERSION)
                : defaultVersion;
            LogUtil.info(TAG, "NegotiationResult: deviceType: {}, capability: {}, isSupportAssist: {}, version: {}",
                deviceType, capability, isSupportAssist, version.toString());
        } catch (JSONException e) {
            LogUtil.error(TAG, "handleNegotiationResult occurs JSONException: {}", e.getMessage());
        }
    }

    /**
     * Peer result 3013: the stored key and the last-device entry are removed, event 3013 is
     * reported and a disconnect is queued.
     */
    private void handleNoSharedKey() {
        LogUtil.error(TAG, "Peer does not have shared key");
        InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
        unbindDevice(desDevice.getDeviceId());
        mTransferCallback.onEvent(
            new ConnectionEvent(3013)
        );

        sendMessage(MSG_DISCONNECT);
        LogService.getInstance().recordFaultAndStore(9);
    }

    /**
     * Channel failure codes: 5000 and 5001 report the same code, and 5003 also reports 5001; all
     * three post MSG_COAP_CONNECT_FAILED and record a fault. 5002 posts a Wi-Fi disconnect
     * instead, and other codes are ignored.
     */
    private void handleOnFailed(int errCode) {
        LogUtil.errorToPeer(TAG, "handleOnFailed, errorCode: {}", errCode);
        switch (errCode) {
            case 5000:
                mTransferCallback.onEvent(
                    new ConnectionEvent(5000)
                );
                sendMessage(MSG_COAP_CONNECT_FAILED);
                LogService.getInstance().recordFaultAndStore(2);
                break;
            case 5001:
                mTransferCallback.onEvent(
                    new ConnectionEvent(5001)
                );
                sendMessage(MSG_COAP_CONNECT_FAILED);
                LogService.getInstance().recordFaultAndStore(8);
                break;
            case 5002:
                sendMessage(MSG_WIFI_CHANNEL_DISCONNECT);
                break;
            case 5003:
                mTransferCallback.onEvent(
                    new ConnectionEvent(5001)
                );
                LogService.getInstance().recordFaultAndStore(14);
                sendMessage(MSG_COAP_CONNECT_FAILED);
                break;
            default:
                break;
        }
    }

    /**
     * Result of a random request. On 1000 the confirm timer gives way to a 30 s PIN timer. In the
     * needPin flow the relation id and the peer timestamp are kept and event 1001 is reported,
     * while the other flow opens PinActivity; either way the PIN comes back through
     * handlePinResult. The listed error codes report the same code and post
     * MSG_REQUEST_RANDOM_FAILED, which ConnectingState turns into a full disconnect.
     */
    private void handleRequestRandomResult(@NonNull ResultMessage resultMessage, @NonNull ChannelType channelType) {
        switch (resultMessage.getCode()) {
            case 1000:
                removeMessages(MSG_CONFIRM_TIMEOUT);
                sendEmptyMessageDelayed(MSG_PIN_TIMEOUT, PIN_TIMEOUT);
                if (ContextAgent.getInstance().getPinType().equals("needPin")) {
                    String relationId = parseRelationId(resultMessage.getContent());
                    if (!TextUtils.isEmpty(relationId)) {
                        LogUtil.info(TAG, "get relationId");
                        mRelationId = relationId;
                    }
                    mPinTimestamp = resultMessage.getTimestamp();
                    mTransferCallback.onEvent(
                        new ConnectionEvent(1001)
                    );
                    LogService.getInstance().recordFirstShowPinTime();
                } else {
                    showPinInputPage();
                }
                break;
            case 3012:
                mTransferCallback.onEvent(new ConnectionEvent(3012));
                sendMessage(MSG_REQUEST_RANDOM_FAILED);
                break;
            case 3011:
                mTransferCallback.onEvent(
                    new ConnectionEvent(3011)
                );
                sendMessage(MSG_REQUEST_RANDOM_FAILED);
                LogService.getInstance().recordFaultAndStore(7);
                break;
            case 3016:
                mTransferCallback.onEvent(
                    new ConnectionEvent(3016)
                );
                sendMessage(MSG_REQUEST_RANDOM_FAILED);
                LogService.getInstance().recordFaultAndStore(13);
                break;
            case 3004:
                mTransferCallback.onEvent(
                    new ConnectionEvent(3004)
                );
                sendMessage(MSG_REQUEST_RANDOM_FAILED);
                LogService.getInstance().recordFaultAndStore(10);
                break;
            default:
                break;
        }
    }

    /**
     * Results are routed by the namespace of the last outgoing mRegisterMessage, not by anything
     * in the result, so that message must be set when a result arrives. Results under other
     * namespaces are dropped.
     */
    private void handleResultMessage(
        @NonNull ResultMessage resultMessage,
        @NonNull ChannelType channelType
    ) {
        LogUtil.info(
            TAG,
            "handleResultMessage, code: {}, channelType: {}",
            resultMessage.getCode(),
            channelType.toString()
        );
        if ("system.register.requestRandom".equals(mRegisterMessage.getNamespace())) {
            handleRequestRandomResult(resultMessage, channelType);
        } else if ("system.register.setup".equals(mRegisterMessage.getNamespace()) ) {
            handleSetupResult(resultMessage, channelType);
        }
    }

    /**
     * Closing the socket aborts a connect still blocked on the pool thread; the retry then runs
     * with arg1, which connectRfcommInsecure already set to the next try count.
     */
    private void handleRfcommConnectTimeout(Message msg) {
        if (msg.obj instanceof BluetoothSocket) {
            try {
                ((BluetoothSocket) msg.obj).close();
            } catch (IOException e) {
                LogUtil.error(TAG, "handleRfcommConnectTimeout IOException: {}", e.getMessage());
            }
        }
        startConnectInsecureRfcomm(msg.arg1);
    }

    /**
     * Result of a setup message. On 1000 the BLE setup timer is cancelled and the work moves to
     * processSetupSuccess through MSG_SETUP_SUCCESS with the channel code in arg1. 3007, 3013 and
     * 3015 go to their handlers; 3011 and 3014 disconnect; 3012 only reports an event.
     */
    private void handleSetupResult(@NonNull ResultMessage resultMessage, @NonNull ChannelType channelType) {
        switch (resultMessage.getCode()) {
            case 1000:
                if (hasMessages(MSG_BLE_SETUP_TIMEOUT)) {
                    removeMessages(MSG_BLE_SETUP_TIMEOUT);
                }
                sendMessage(obtainMessage(MSG_SETUP_SUCCESS, channelType.getCode(), 0, resultMessage));
                break;
            case 3007:
                handleDecryptError();
                break;
            case 3013:
                handleNoSharedKey();
                break;
            case 3011:
                mTransferCallback.onEvent(new ConnectionEvent(3011));
                sendMessage(MSG_DISCONNECT);
                LogService.getInstance().recordFaultAndStore(7);
                break;
            case 3015:
                handleVerifyTimestampError(resultMessage, channelType);
                break;
            case 3012:
                mTransferCallback.onEvent(new ConnectionEvent(3012));
                break;
            case 3014:
                sendMessage(MSG_DISCONNECT);
                LogService.getInstance().recordFaultAndStore(11);
                break;
            default:
                break;
        }
    }

    /**
     * Peer notices: event 1 unbinds, 2 is an assist request, 11 is a disconnect from the peer, and
     * 13 is the negotiation result; other events are ignored.
     */
    private void handleSpaceConnectMessage(@NonNull SpaceConnectMessage transferMessage,
        @NonNull ChannelType channelType
    ) {
        LogUtil.info(TAG, "handleSpaceConnectMessage, event: {}, channelType: {}",
            transferMessage.getEvent(), channelType.toString());
        switch (transferMessage.getEvent()) {
            case 1:
                handleUnbindDevice();
                break;
            case 2:
                handleDeviceAssistRequest(transferMessage);
                break;
            case 11:
                sendMessage(MSG_DISCONNECT);
                break;
            case 13:
                handleNegotiationResult(transferMessage);
                break;
            default:
                break;
        }
    }

    /**
     * The peer dropped the binding, so the local key, the last-device entry and the work key go
     * too before disconnecting.
     */
    private void handleUnbindDevice() {
        LogUtil.error(TAG, "Peer unbind me, unbind peer");
        InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
        unbindDevice(desDevice.getDeviceId());
        mTransferCallback.onEvent(new ConnectionEvent(1));
        sendMessage(MSG_DISCONNECT);
    }

    /**
     * Result 3015 carries the peer's timestamp. The message is encrypted again with that exact
     * value, since a positive timestamp bypasses the local clock, and resent on the same channel:
     * BLE through MSG_SEND_BLE_SET_UP, Wi-Fi through a reconnect. Peer timestamp 2000 gives
     * content {"currentTimestamp":2000}.
     */
    private void handleVerifyTimestampError(ResultMessage resultMessage, ChannelType channelType) {
        LogUtil.info(TAG, "handleVerifyTimestampError");
        if (resultMessage.getTimestamp() == 0) {
            LogUtil.error(TAG, "remote has no timestamp");
            return;
        }
        updateRegisterMessageTimeStamp(mRegisterMessage, resultMessage.getTimestamp());
        if (channelType == ChannelType.BLE) {
            sendMessage(MSG_SEND_BLE_SET_UP);
        } else if (channelType == ChannelType.WIFI) {
            sendMessage(MSG_CONNECT_CHANNEL, channelType.getCode());
        }
    }

    /**
     * False when the machine has no current state yet.
     */
    private boolean isConnectedOrConnectingState() {
        return (getCurrentState().isPresent())
            && ((getCurrentState().get() instanceof ConnectingState)
            || (getCurrentState().get() instanceof ConnectedState));
    }

    /**
     * Capability bit 5: capability 32 gives true, and 31 or a null peer gives false.
     */
    private boolean isPeerSupportSpaceLink(PeerDevice peerDevice) {
        if (peerDevice == null) {
            return false;
        }
        int capability = peerDevice.getCapability();
        int isSupportSpaceLink = (capability >> IS_SUPPORT_SPACE_LINK_OFFSET) & 0x01;
        return isSupportSpaceLink != 0;
    }

    /**
     * Compares the peer IP with this device's Wi-Fi IP under the mask from resources. The "/" that
     * parseCockpitInfo adds to stored IPs is removed first. Returns false when the device or its
     * IP is missing.
     */
    private boolean isSameSubnet(InnerDevice innerDevice) {
        if (innerDevice == null || TextUtils.isEmpty(innerDevice.getWlanIp())) {
            LogUtil.error(TAG, "isSameSubnet error: illegal param");
            return false;
        }
        String cpccWlanIp = innerDevice.getWlanIp().replace("/", "");
        String localWlanMask = ContextAgent.getInstance()
            .getContext()
            .getResources()
            .getString(R.string.sub_net_mask);
        String localWlanIp = getLocalNetworkIp();
        return CommonUtil.isSameSubnet(cpccWlanIp, localWlanIp, localWlanMask);
    }

    // 是否握手完成
    private boolean isSetupDone() {
        // Setup counts as done once the Wi-Fi channel is connected, whatever the BLE state.
        return mWifiApChannelState == ChannelState.STATE_CONNECTED;
    }

    /**
     * True only when the destination has a non-empty SSID equal to the one given.
     */
    private boolean isTargetSsid(String ssid) {
        InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
        if (desDevice == null) {
            return false;
        }
        String targetSsid = desDevice.getSsid();
        if (TextUtils.isEmpty(targetSsid) || !targetSsid.equals(ssid)) {
            return false;
        }

        return true;
    }

    private boolean isWifiChannelDisconnectedState() {
        return (getCurrentState().isPresent())
            && (getCurrentState().get() instanceof WifiChannelDisconnectedState);
    }

    /**
     * Runs on a pool thread. The timeout is posted before the blocking connect, with tryTimes + 1
     * and the socket, so the handler can close the socket and retry with the next count. On
     * success the timer is removed, the flag cleared and the socket closed at once; nothing is
     * read or written. An IOException is only logged.
     */
    private void connectRfcommInsecure(int tryTimes, String brMac) {
        ThreadPoolUtil.setThreadName("RfcommConnect");
        try {
            LogUtil.info(TAG, "startConnectInsecureRfcomm, tryTimes: {}", tryTimes);
            BluetoothDevice deviceRfcomm = mBluetoothAdapter.getRemoteDevice(brMac);
            BluetoothSocket socketRfcomm = deviceRfcomm.createInsecureRfcommSocketToServiceRecord(RFCOMM_UUID);
            sendMessageDelayed(obtainMessage(MSG_RFCOMM_CONNECT_TIMEOUT, tryTimes + 1, 0, socketRfcomm),
                RFCOMM_CONNECT_TIMEOUT);
            socketRfcomm.connect();
            LogUtil.info(TAG, "Rfcomm connected");
            removeMessages(MSG_RFCOMM_CONNECT_TIMEOUT);
            mNeedRfcomm = false;
            socketRfcomm.close();
        } catch (IOException e) {
            LogUtil.error(TAG, "startConnectInsecureRfcomm exception: {}", e.getMessage());
        }
    }

    /**
     * 更新协商消息的时间戳及加密内容
     *
     * @param registerMessage 握手消息
     * @param timeStamp 握手消息时间戳
     */
    private void updateRegisterMessageTimeStamp(
        RegisterMessage registerMessage,
        long timeStamp
    ) {
        // Without a message or a work key nothing is changed, and the message keeps its old IV,
        // mid and content.
        if (registerMessage == null) {
            LogUtil.error(TAG, "updateRegisterMessageTimeStamp failed: registerMessage is null");
            return;
        }
        if (mWorkKey == null) {
            LogUtil.error(TAG, "updateRegisterMessageTimeStamp failed: mWorkKey is null");
            return;
        }
        // A new IV is drawn and the mid is encrypted again under it. The peer decrypts the mid and
        // content with the IV the message carries, so the three must stay in step.
        byte[] iv = RandomUtil.getRandomBytes(RANDOM_LENGTH_16);
        registerMessage.setIv(DataChangeUtil.byte2Hex(iv));
        registerMessage.setMid(
            DataChangeUtil.byte2Hex(
                SecurityUtil.aesEncrypt(
                    String.valueOf(mInitialMid.get()).getBytes(StandardCharsets.UTF_8),
                    mWorkKey,
                    iv
                )
            )
        );
        registerMessage.setContent(
            DataChangeUtil.byte2Hex(
                SecurityUtil.aesEncrypt(
                    buildTimeStampJson(timeStamp).getBytes(StandardCharsets.UTF_8),
                    mWorkKey,
                    iv
                )
            )
        );
    }

    /**
     * True only while a BLE-only reconnect is pending, no network is connected, the find came over
     * BLE, and the device id equals the stored last device.
     */
    private boolean needReconnectByBle(
        @NonNull ChannelType channelType,
        @NonNull InnerDevice innerDevice) {
        return mNeedReconnectByBle
            && !mIsNetworkConnected
            && channelType == ChannelType.BLE
            && innerDevice.getDeviceId()
            .equals(SpUtil.getLastSpaceLinkDevice(ContextAgent.getInstance().getContext()));
    }

    // 主动断开时发送断开消息
    private void notifyPeerDisconnect() {
        // Uses BLE while it is connected and Wi-Fi otherwise; sendMsgByType does nothing if that
        // channel is missing.
        ChannelType remoteChannelType =
            isBleChannelConnected() ? ChannelType.BLE : ChannelType.WIFI;
        CommonMessage disConnectMessage = new SpaceConnectMessage(
            11
        );
        disConnectMessage.setNamespace("system.spacelink.notice");
        sendMsgByType(disConnectMessage, remoteChannelType);
        // The local teardown waits 150 ms so the notice can leave before
        // AllChannelDisconnectedState disconnects the channels.
        sendEmptyMessageDelayed(MSG_DISCONNECT, WAIT_MSG_SEND_FINISH);
    }

    /**
     * Returns null unless obj is a List whose elements are all ChannelType; an empty list passes,
     * and startDiscoveryInner rejects both null and empty lists. The unchecked cast comes after
     * the element check.
     */
    private List<ChannelType> objToChannelList(Object obj) {
        if (!(obj instanceof List)) {
            return null;
        }
        List<?> list = (List<?>) obj;
        for (Object item : list) {
            if (!(item instanceof ChannelType)) {
                return null;
            }
        }
        return (List<ChannelType>) list;
    }

    /**
     * Decrypts the setup result content with mWorkKey and the IV of the outgoing register message,
     * then copies the peer's BR MAC, short id, bonded flag, SSID, key, IP, port and capability
     * into the destination device. Empty or undecryptable content leaves the device unchanged.
     */
    private void parseCockpitInfo(String cockpitInfoStr, String iv) {
        if (TextUtils.isEmpty(cockpitInfoStr)) {
            LogUtil.error(TAG, "parseCockpitInfo failed: content is null");
            return;
        }
        String cockpitInfo = new String(
            SecurityUtil.aesDecrypt(
                TransUtil.hexToBytes(cockpitInfoStr),
                mWorkKey,
                TransUtil.hexToBytes(iv)
            ),
            StandardCharsets.UTF_8
        );
        if (TextUtils.isEmpty(cockpitInfo)) {
            LogUtil.error(TAG, "parseCockpitInfo failed: cockpitInfo is empty");
            return;
        }
        InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
        try {
            JSONObject object = new JSONObject(cockpitInfo);
            String brMac = object.optString(KEY_BR_MAC);
            String deviceId = object.optString(KEY_DEVICE_ID);
            // For example, a 20-character id keeps its first 16 characters, matching the key used
            // by onFound.
            String shortDeviceId = deviceId.length() > SHORT_DEVICE_ID_LENGTH ?
                deviceId.substring(0, SHORT_DEVICE_ID_LENGTH)
                :
                deviceId;
            String ssId = object.optString(KEY_SSID);
            String key = object.optString(KEY_KEY);
            String coapIp = object.optString(KEY_COAP_IP);
            // -1 when the port is absent; the Wi-Fi connect then gets -1.
            int coapPort = object.optInt(KEY_COAP_PORT, -1);
            mNeedRfcomm = object.optBoolean(KEY_NEED_RFCOMM, false);
            boolean isBtBonded = object.optBoolean(KEY_IS_BT_BONDED, false);
            LogUtil.info(
                TAG,
                "parseCockpitInfo, ssid: {}, coapIp: {}, coapPort: {}, brMac: {}, needRfcomm: {}, isBtBonded: {}",
                LogSecFilter.maskString(ssId),
                LogSecFilter.maskDevIpAddress(coapIp),
                coapPort,
                LogSecFilter.maskMacAddress(brMac),
                mNeedRfcomm,
                isBtBonded
            );
            desDevice.setBrMac(brMac);
            desDevice.getPeerDevice().setBrMac(brMac);
            desDevice.getPeerDevice().setDeviceId(shortDeviceId);
            desDevice.getPeerDevice().setBtBonded(isBtBonded);
            desDevice.setSsid(ssId);
            desDevice.setKey(key);
            // The "/" prefix is stripped again by isSameSubnet.
            desDevice.setWlanIp("/" + coapIp);
            desDevice.setWlanPort(coapPort);
            desDevice.setWlanProtocol("TCP");
            desDevice.getPeerDevice().setCapability(String.valueOf(object.optInt(KEY_CAPABILITY)));
            // Null when the key is absent; getOtaInfo returns it as is.
            mOtaInfo = object.optJSONObject(KEY_SPACE_LINK_OTA_INFO);
            parseDisplayInfo(object, desDevice);
        } catch (JSONException e) {
            LogUtil.error(TAG, "parseCockpitInfo failed: {}", e.getMessage());
        }
    }

    /**
     * Keeps only displays whose capability passes CapabilityUtil.checkDisplayCapability with 4; a
     * missing capability defaults to 18. A missing array returns early and a JSONException
     * mid-loop skips setDisplayList, leaving the device's old list either way.
     */
    private void parseDisplayInfo(JSONObject object, InnerDevice desDevice) {
        try {
            ArrayList<DeviceDisplay> displayList = new ArrayList<>();
            JSONArray displayArray = object.optJSONArray(KEY_DISPLAYS);
            if (displayArray == null) {
                LogUtil.error(TAG, "displayArray is null");
                return;
            }
            for (int i = 0; i < displayArray.length(); i++) {
                String logicalDeviceName =
                    displayArray.getJSONObject(i).optString(KEY_DISPLAY_NAME);
                int displayId = displayArray.getJSONObject(i).optInt(KEY_DISPLAY_ID);
                int displayCapability = displayArray.getJSONObject(i).optInt(KEY_DISPLAY_CAP,
                    18);
                boolean isSupportAssist = CapabilityUtil.checkDisplayCapability(4,
                    displayCapability);
                if (isSupportAssist) {
                    displayList.add(new DeviceDisplay(displayId, logicalDeviceName));
                }
            }
            desDevice.setDisplayList(displayList);
        } catch (JSONException e) {
            LogUtil.error(TAG, "parseDisplayInfo failed: {}", e.getMessage());
        }
    }

    /**
     * Returns an empty string for empty content, invalid JSON or a missing relationId, so callers
     * can test with TextUtils.isEmpty.
     */
    private String parseRelationId(String content) {
        if (TextUtils.isEmpty(content)) {
            LogUtil.error(TAG, "parseRelationId failed,content is empty");
            return "";
        }
        try {
            JSONObject object = new JSONObject(content);
            return object.getString("relationId");
        } catch (JSONException e) {
            LogUtil.error(TAG, "parseRelationId failed: {}", e.getMessage());
        }
        return "";
    }

    /**
     * Handles a successful setup on one channel. It stores the session id, saves a PIN-derived
     * key, parses the cockpit info, marks the channel connected, and brings up the other channel
     * if that one is still down. Once Wi-Fi is connected the temporary key is wiped and
     * ConnectedState is entered.
     */
    private void processSetupSuccess(ResultMessage resultMessage, int channelType) {
        if (resultMessage == null) {
            LogUtil.error(TAG, "processSetupSuccess failed: resultMessage is null");
            return;
        }
        LogUtil.debug(TAG, "processSetupSuccess, channelType: {}", channelTypeToString(channelType));
        BaseChannel channel = mChannelMap.get(channelType);
        if (channel != null) {
            // save session id to channel
            LogUtil.debug(TAG, "save sessionId: {}", LogSecFilter.maskString(resultMessage.getDescription()));
            channel.setSessionId(resultMessage.getDescription());
            mSessionId = resultMessage.getDescription();
        }
        // Only handlePinResult sets mTempShareKey, so a setup that used an already stored key
        // saves nothing here.
        if (mTempShareKey != null) {
            LogUtil.info(TAG, "save shareKey");
            KeystoreUtil.saveKey(
                mTempShareKey,
                DeviceManager.getInstance().getDesDevice().getDeviceId(),
                ContextAgent.getInstance().getContext()
            );
        }

        // The PIN salt is cleared so later resends of the same register message, as reconnects or
        // cancels, go without it.
        mRegisterMessage.setSalt(null);

        // Must come before the BLE branch's Wi-Fi connect, because connectWifiApChannel reads the
        // SSID, key, IP and port filled in here.
        parseCockpitInfo(resultMessage.getContent(), mRegisterMessage.getIv());
        if (channelType == ChannelType.BLE.getCode()) {
            mBleChannelState = ChannelState.STATE_CONNECTED;
            sendMessage(MSG_BLE_CHANNEL_CONNECTED);
            mTransferCallback.onEvent(
                new ConnectionEvent(1002)
            );
            // After BLE succeeds, Wi-Fi is connected only if it is still fully disconnected; a
            // channel already connecting is left alone.
            if (mWifiApChannelState == ChannelState.STATE_DISCONNECTED) {
                sendMessage(MSG_CONNECT_CHANNEL, ChannelType.WIFI.getCode());
            }
        } else if (channelType == ChannelType.WIFI.getCode()) {
            mWifiApChannelState = ChannelState.STATE_CONNECTED;
            // After Wi-Fi succeeds with BLE down, BLE scan results are polled so BLE can be
            // brought back.
            if (mBleChannelState == ChannelState.STATE_DISCONNECTED) {
                waitForBleScanResult();
            }
        }

        // The temporary key has been saved above, so it can be wiped now that Wi-Fi is up.
        if (isSetupDone()) {
            clearSecretKey(mTempShareKey);
            mTempShareKey = null;
            if (!isConnectedState()) {
                transferTo(mConnectedState);
            }
        }
    }

    private void sendLogMessage(LogMessage msg) {
        if (mWifiApChannelState == ChannelState.STATE_CONNECTED) {
            // 连接成功才能发日志
            sendMsgByType(msg, ChannelType.WIFI);
        }
    }

    /**
     * Records the connect and discovery times, sends the summary log, then sends each stored fault
     * log. Faults are removed from LogService here, so any that sendLogMessage drops while Wi-Fi
     * is down are not sent again.
     */
    private void sendLogMessageToPeer() {
        LogService.getInstance().recordTime("CONNECT_SUCCESS_TIME");
        LogService.getInstance().recordDiscoveryTime(
            DeviceManager.getInstance().getDesDevice().getDeviceId()
        );
        sendLogMsgToPeer(991230080, new LogInfo(0,
            LogService.getInstance().getRecordString()));

        List<String> faultLogList = new ArrayList<>(LogService.getInstance().getFaultLogAndRemove());
        for (String faultLog : faultLogList) {
            LogMessage logMessage = new LogMessage();
            logMessage.setDeviceInfo(
                new DeviceInfo(
                    Build.BRAND,
                    Build.MODEL,
                    0
                )
            );
            LogService.getInstance().parseLogString(logMessage, faultLog);
            sendLogMessage(logMessage);
        }
    }

    /**
     * Builds a log message with this device's brand and model, app version and the register
     * message's session id, and sends it over Wi-Fi.
     */
    private void sendLogMsgToPeer(int eventId, LogInfo logInfo) {
        LogMessage msg = new LogMessage();
        msg.setLogEventId(eventId);
        msg.setLogType(1);
        msg.setLogInfo(logInfo);
        msg.setDeviceInfo(
            new DeviceInfo(
                Build.BRAND,
                Build.MODEL,
                0
            )
        );
        msg.setAppVersion(
            VersionUtil.getAppVersion(
                ContextAgent.getInstance().getContext(),
                "1.0.0"
            )
        );
        msg.setConnectId(mRegisterMessage.getSessionId());
        sendLogMessage(msg);
    }

    /**
     * Wraps the message with a callback that only logs the outcome. A channel type missing from
     * the map sends nothing.
     */
    private void sendMsgByType(CommonMessage msg, ChannelType channelType) {
        BaseChannel channel = mChannelMap.get(channelType.getCode());
        if (channel == null) {
            return;
        }
        IActionCallback callback = new IActionCallback() {
            @Override
            public void onFailure(int code) {
                LogUtil.error(TAG, "send msg fail");
            }

            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "send msg success");
            }
        };
        channel.sendMessage(new ClientMessage(callback, msg));
    }

    /**
     * Addresses the register message to the destination device id with the stored third-party id
     * and sends it on the BLE channel. Nothing is sent if the destination or the BLE channel is
     * missing.
     */
    private void sendRegisterMessageByBle(RegisterMessage registerMessage) {
        InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
        if (desDevice == null) {
            LogUtil.error(TAG, "sendRegisterMessageByBle failed: desDevice is null");
            return;
        }
        BaseChannel bleChannel = mChannelMap.get(ChannelType.BLE.getCode());
        if (bleChannel == null) {
            LogUtil.error(TAG, "sendRegisterMessageByBle failed: bleChannel is null");
            return;
        }
        InnerMessage innerMessage = new InnerMessage();
        innerMessage.addDeviceId(desDevice.getDeviceId());
        innerMessage.setThirdPartyId(
            ContextAgent.getInstance().getThirdPartyIdStore()
        );
        innerMessage.setMessage(registerMessage);
        bleChannel.send(innerMessage);
    }

    /**
     * Reports a state only when it differs from mLastState: with 1 stored, sending 1 does nothing,
     * while sending 2 calls onConnectionStateChanged and stores 2. Values used here are 0 on full
     * disconnect, 1 on connecting, 2 on a negotiation result and 4 when Wi-Fi drops.
     */
    private void sendStateChanged(int state) {
        if (mTransferCallback == null) {
            LogUtil.error(TAG, "sendStateChanged error, mTransferCallback is null");
            return;
        }
        if (mLastState != state) {
            LogUtil.infoToPeer(TAG, "sendStateChanged, {} -> {}", SpaceLinkConnectState.stateToString(mLastState),
                SpaceLinkConnectState.stateToString(state));
            mLastState = state;
            InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
            mTransferCallback.onConnectionStateChanged(state,
                desDevice == null ? null : desDevice.getPeerDevice());
        }
    }

    /**
     * The static callback is set before the activity starts so the entered PIN reaches
     * handlePinResult. FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-Activity
     * context.
     */
    private void showPinInputPage() {
        LogUtil.info(TAG, "showPinInputPage");
        PinActivity.setPinResultCallback(new PinResultCallback() {
            @Override
            public void onPinResult(String result) {
                handlePinResult(result);
            }
        });
        Context context = ContextAgent.getInstance().getContext();
        Intent activityIntent = new Intent(context, PinActivity.class);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(activityIntent);
    }

    /**
     * A pending RFCOMM timeout means an attempt is in flight, so a second one is not started.
     * Tries run from 0 to 4; try 5 stops. The BR MAC comes from the destination device filled by
     * parseCockpitInfo.
     */
    private void startConnectInsecureRfcomm(int tryTimes) {
        if (hasMessages(MSG_RFCOMM_CONNECT_TIMEOUT)) {
            LogUtil.info(TAG, "Already in Rfcomm connecting");
            return;
        }

        if (tryTimes >= RFCOMM_CONNECT_RETRY_TIMES) {
            LogUtil.error(TAG, "startConnectInsecureRfcomm failed: reached max times");
            return;
        }

        String peerBtMac = DeviceManager.getInstance().getDesDevice().getBrMac();
        if (TextUtils.isEmpty(peerBtMac)) {
            LogUtil.error(TAG, "startConnectInsecureRfcomm failed: peerBtMac is null");
            return;
        }

        ThreadPoolUtil.getInstance()
            .getThreadPoolExecutor()
            .execute(() -> connectRfcommInsecure(tryTimes, peerBtMac));
    }

    /**
     * Starts discovery on each listed channel present in the map. Before a BLE discovery the found
     * map is cleared, so it holds only the current round's finds.
     */
    private void startDiscoveryInner(List<ChannelType> channelTypeList) {
        if (channelTypeList == null || channelTypeList.isEmpty()) {
            LogUtil.error(TAG, "startDiscoveryInner failed: channelTypeList is null");
            return;
        }
        for (ChannelType channelType : channelTypeList) {
            if (!mChannelMap.containsKey(channelType.getCode())) {
                continue;
            }
            BaseChannel channel = mChannelMap.get(channelType.getCode());
            if (channel instanceof BleAuthChannel) {
                DeviceManager.getInstance().getFoundDevices().clear();
            }
            if (channel != null) {
                channel.startDiscovery();
            }
        }
    }

    /**
     * Starts at most one heartbeat per channel type, and only for a channel that wants one and is
     * connected. The channel is passed to mChannelRenewable before the heartbeat starts;
     * startHeartbeat goes BLE then Wi-Fi, so when both start, Wi-Fi is passed last.
     */
    private void startHeartBeat(ChannelType channelType) {
        BaseChannel channel = mChannelMap.get(channelType.getCode());
        if (channel == null || !channel.isNeedHeartbeat()) {
            return;
        }
        if (heartbeatServiceMap.containsKey(channelType)) {
            return;
        }
        if (channelType.equals(ChannelType.BLE) && mBleChannelState
            == ChannelState.STATE_CONNECTED) {
            LogUtil.info(TAG, "startHeartbeat");
            HeartbeatService heartbeatService = new HeartbeatService();
            heartbeatService.init(mClientMsgHandler, mHeartBeatCallBack, channelType);
            mChannelRenewable.changeChannel(channel, true);
            heartbeatService.start();
            heartbeatServiceMap.put(channelType, heartbeatService);
        }
        if (channelType.equals(ChannelType.WIFI) && mWifiApChannelState
            == ChannelState.STATE_CONNECTED) {
            LogUtil.info(TAG, "startHeartbeat");
            HeartbeatService heartbeatService = new HeartbeatService();
            heartbeatService.init(mClientMsgHandler, mHeartBeatCallBack, channelType);
            mChannelRenewable.changeChannel(channel, true);
            heartbeatService.start();
            heartbeatServiceMap.put(channelType, heartbeatService);
        }
    }

    private void startHeartbeat() {
        startHeartBeat(ChannelType.BLE);
        startHeartBeat(ChannelType.WIFI);
    }

    /**
     * Removes the share key for the id, removes the last-device entry if it names this id, and
     * wipes the work key.
     */
    private void unbindDevice(String deviceId) {
        KeystoreUtil.removeKey(deviceId, ContextAgent.getInstance().getContext());
        if (deviceId.equals(
            SpUtil.getLastSpaceLinkDevice(ContextAgent.getInstance().getContext())
        )) {
            SpUtil.removeLastSpaceLinkDevice(ContextAgent.getInstance().getContext());
        }
        clearSecretKey(mWorkKey);
        mWorkKey = null;
    }

    /**
     * The device id is read on the calling thread; the pool thread then checks the found map up to
     * five times, one second apart. A hit posts a BLE connect; five misses post
     * MSG_WAIT_BLE_SCAN_RESULT_TIMEOUT, which ConnectedState answers by stopping BLE discovery.
     */
    private void waitForBleScanResult() {
        String deviceId = mRegisterMessage.getInnerDevice().getDeviceId();
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(() -> {
            LogUtil.info(TAG, "waitForBleScanResult");
            int number = 0;
            while (number < WAIT_BLE_SCAN_RESULT_TIMES) {
                if (DeviceManager.getInstance().getFoundDevices().containsKey(deviceId)) {
                    LogUtil.info(TAG, "waitForBleScanResult succeed");
                    sendMessage(MSG_CONNECT_CHANNEL, ChannelType.BLE.getCode());
                    return;
                }
                number++;
                ThreadPoolUtil.waitForPrepare(WAIT_BLE_SCAN_RESULT_PERIOD);
            }
            LogUtil.errorToPeer(TAG, "waitForBleScanResult failed");
            sendMessage(MSG_WAIT_BLE_SCAN_RESULT_TIMEOUT);
        });

    }

    /**
     * cancel confirm
     */
    public void cancelConfirm() {
        // Sends the cancel as a random request over BLE. The namespace is switched so a following
        // result is routed as a random-request result.
        if (mRegisterMessage == null) {
            LogUtil.error(TAG, "cancelConfirm failed: mRegisterMessage is null");
            return;
        }
        LogUtil.info(TAG, "cancelConfirm");
        mRegisterMessage.setNamespace("system.register.requestRandom");
        mRegisterMessage.setContent(CANCEL_CONFIRM);
        sendRegisterMessageByBle(mRegisterMessage);
    }

    /**
     * clear connect data
     **/
    public void clearSdkData() {
        // Clears the stored preferences and share keys. mHasBondedDevice is not refreshed here.
        LogUtil.info(TAG, "clearSdkData");
        SpUtil.clearSpaceLinkSp(ContextAgent.getInstance().getContext());
        KeystoreUtil.clearShareKey(ContextAgent.getInstance().getContext());
    }

    /**
     * disconnect peer device.
     *
     * @param device disconnect device
     * @return true if the disconnect notice was sent
     */
    public boolean disconnect(PeerDevice device) {
        // Returning true means only that the notice was queued; the channels come down 150 ms
        // later through MSG_DISCONNECT.
        if (isAllChannelDisconnectedState()) {
            LogUtil.error(TAG, "disconnect failed: already in AllChannelDisconnectedState state");
            return false;
        }
        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            LogUtil.error(TAG, "disconnect failed: device is null");
            return false;
        }
        notifyPeerDisconnect();
        return true;
    }

    /**
     * get network ip
     *
     * @return networkIp
     */
    public String getLocalNetworkIp() {
        // Returns an empty string when the Wi-Fi entry is missing or is not a WifiApChannel.
        if (!(mChannelMap.containsKey(ChannelType.WIFI.getCode()))
            || !(mChannelMap.get(ChannelType.WIFI.getCode()) instanceof WifiApChannel)) {
            LogUtil.error(TAG, "does not have WifiApChannel.");
            return "";
        }
        WifiApChannel wifiAp = (WifiApChannel) mChannelMap.get(ChannelType.WIFI.getCode());
        return wifiAp.getNetworkIpAddress();
    }

    /**
     * get OTA info
     *
     * @return ota info
     */
    public JSONObject getOtaInfo() {
        LogUtil.info(TAG, "getOtaInfo");
        return mOtaInfo;
    }

    /**
     * work key
     *
     * @return work key
     */
    public byte[] getWorkKey() {
        // Returns the field itself, so the caller sees the zeros written by clearSecretKey when
        // the session drops.
        return mWorkKey;
    }

    /**
     * handlePinResult
     *
     * @param result pin
     */
    public void handlePinResult(String result) {
        // Any non-empty result cancels the PIN timer. CANCEL is sent to the peer as a random
        // request; anything else is treated as the PIN, turned into a share key with a fresh salt,
        // and sent as a setup message whose result goes to handleSetupResult.
        if (TextUtils.isEmpty(result)) {
            LogUtil.error(TAG, "handlePinResult error: result is null");
            return;
        }
        LogUtil.debug(TAG, "handlePinResult");
        removeMessages(MSG_PIN_TIMEOUT);
        if (mRegisterMessage == null) {
            LogUtil.error(TAG, "handlePinResult failed: mRegisterMessage is null");
            return;
        }
        if (result.equals(CANCEL)) {
            LogUtil.info(TAG, "handlePinResult: cancel");
            mRegisterMessage.setNamespace("system.register.requestRandom");
            mRegisterMessage.setContent(CANCEL);
            sendRegisterMessageByBle(mRegisterMessage);
            LogService.getInstance().recordFaultAndStore(6);
        } else {
            // The BLE setup timer is armed before key derivation, so a failed derivation still
            // ends in MSG_BLE_SETUP_TIMEOUT.
            sendEmptyMessageDelayed(MSG_BLE_SETUP_TIMEOUT, BLE_SETUP_TIMEOUT);
            byte[] salt = RandomUtil.getRandomBytes(RANDOM_LENGTH_16);
            Key key = SecurityUtil.genAesKey(result.toCharArray(), salt);
            if (key == null) {
                LogUtil.error(TAG, "gen shareKey failed");
                return;
            }
            if (!TextUtils.isEmpty(mRelationId)) {
                mRegisterMessage.setRelationId(mRelationId);
            }
            mTempShareKey = key.getEncoded();
            mRegisterMessage.setNamespace("system.register.setup");
            // The salt goes to the peer in hex so it can derive the same key from the PIN.
            mRegisterMessage.setSalt(TransUtil.bytesToHex(salt));

            // mWorkKey is null at this point on a first try or after handleDecryptError, so a work
            // key is derived from the new PIN key.
            addEncryptInfo(mRegisterMessage, mTempShareKey);
            sendRegisterMessageByBle(mRegisterMessage);
            LogService.getInstance().recordTime("PIN_INPUT_FINISH_TIME");
        }
    }

    /**
     * has bonded device
     *
     * @return true if has bonded device, false if has not
     */
    public boolean hasBondedDevice() {
        return mHasBondedDevice;
    }

    /**
     * init.
     *
     * @param callback the ITransferCallback
     * @return init result, true(success) or false(fail)
     */
    public boolean init(
        ITransferCallback callback,
        MessageHandler clientMsgHandler,
        ChannelRenewable channelRenewable,
        Map<Integer, BaseChannel> channelMap
    ) {
        // The fields are set before startup so the initial state's enter finds the callback and
        // the channel map. Returns false only when one of the first three arguments is null.
        if (callback == null) {
            LogUtil.error(TAG, "callback is null");
            return false;
        }
        if (clientMsgHandler == null) {
            LogUtil.error(TAG, "clientMsgHandler is null");
            return false;
        }
        if (channelRenewable == null) {
            LogUtil.error(TAG, "channelRenewable is null");
            return false;
        }
        mTransferCallback = callback;
        mClientMsgHandler = clientMsgHandler;
        mChannelRenewable = channelRenewable;
        mChannelMap = channelMap;

        BluetoothManager mBluetoothManager =
            (BluetoothManager) ContextAgent.getInstance()
                .getContext()
                .getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        startup(mAllChannelDisconnectedState);
        mHasBondedDevice = !KeystoreUtil.isKeystoreEmpty(
            ContextAgent.getInstance().getContext()
        );
        LogUtil.info(TAG, "has bonded device: {}", mHasBondedDevice);

        // Each channel reports GATT, discovery, message and network events to mChannelListener.
        for (BaseChannel channel : channelMap.values()) {
            if (channel != null) {
                channel.init(mChannelListener);
            }
        }
        LogService.getInstance().init(VersionUtil.getAppVersion(ContextAgent.getInstance().getContext(), "1.0.0"));
        LogService.getInstance().recordEventId(991230080);
        LogService.getInstance().recordEventType(0);
        LogUtil.info(TAG, "init out");
        return true;
    }

    /**
     * is all channel disconnected
     *
     * @return All channels are disconnected
     */
    public boolean isAllChannelDisconnectedState() {
        return (getCurrentState().isPresent())
            && (getCurrentState().get() instanceof AllChannelDisconnectedState);
    }

    /**
     * is BLE channel connected
     *
     * @return BLE connected
     */
    public boolean isBleChannelConnected() {
        return mBleChannelState == ChannelState.STATE_CONNECTED;
    }

    /**
     * is connected
     *
     * @return channel connected
     */
    public boolean isConnectedState() {
        // False when the machine has no current state.
        if (getCurrentState().isPresent()) {
            return getCurrentState().get() instanceof ConnectedState;
        }
        return false;
    }

    /**
     * Used by the states to log message codes by name.
     */
    @Override
    public String msgToString(int cmd) {
        if (mMsgMap.containsKey(cmd)) {
            return mMsgMap.get(cmd);
        }
        return "Unknown Message: " + cmd;
    }

    /**
     * secure connect the device.
     *
     * @param device the device to connect
     * @return true if the connect request was accepted
     */
    public synchronized boolean secureConnect(PeerDevice device) {
        // Requires the device in the found map. From AllChannelDisconnectedState the device
        // becomes the destination and BLE is connected; from WifiChannelDisconnectedState the BLE
        // setup is resent. Synchronized so two callers cannot both pass the state check.
        if (isConnectedOrConnectingState()) {
            LogUtil.error(TAG, "secureConnect failed: already in Connected or Connecting state");
            return false;
        }
        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            LogUtil.error(TAG, "secureConnect failed: device is null");
            return false;
        }
        if (!DeviceManager.getInstance()
            .getFoundDevices()
            .containsKey(device.getDeviceId())) {
            LogUtil.error(TAG, "secureConnect failed: device not found");
            return false;
        }
        LogUtil.info(
            TAG,
            "secureConnect, device name: {}",
            LogSecFilter.maskString(device.getDeviceName())
        );
        if (isAllChannelDisconnectedState()) {
            LogUtil.info(TAG, "secureConnect BLE channel");
            InnerDevice innerDevice =
                DeviceManager.getInstance()
                    .getFoundDevices()
                    .get(device.getDeviceId());
            DeviceManager.getInstance().setDesDevice(innerDevice);
            sendMessage(MSG_CONNECT_CHANNEL, ChannelType.BLE.getCode());
        } else if (isWifiChannelDisconnectedState()) {
            LogUtil.info(TAG, "secureConnect WIFI channel");
            sendMessage(MSG_SEND_BLE_SET_UP);
        }
        return true;
    }

    @Override
    public void sendDebugLog(char type, String content) {
        // Sent as log type 3 only while Wi-Fi is connected; otherwise it is dropped.
        LogMessage msg = new LogMessage();
        msg.setLogType(3);
        msg.setLogInfo(new LogInfo(type, content));
        sendLogMessage(msg);
    }

    /**
     * start device discovery.
     *
     * @param channelTypeList the channelType List
     * @return true if discovery was requested
     */
    public boolean startDiscovery(List<ChannelType> channelTypeList) {
        // Discovery itself runs when a state handles MSG_START_DISCOVERY; ConnectingState does not
        // handle it, so a request made while connecting is only logged there.
        if (channelTypeList == null || channelTypeList.isEmpty()) {
            LogUtil.error(TAG, "startDiscovery failed: channelTypeList is null");
            return false;
        }
        sendMessage(MSG_START_DISCOVERY, 0, channelTypeList);
        LogService.getInstance().recordTime("OPEN_DISCOVERY_PAGE_TIME");
        return true;
    }

    /**
     * Reconnects the bonded device: with the network connected, searches over BLE and MDNS;
     * otherwise searches over BLE only for the last device.
     *
     * @return true if the reconnect was started
     */
    public boolean startReConnect() {
        // Needs a bonded device and a WifiApChannel. From full disconnect it searches BLE and MDNS
        // with a 5 s timer when a network is up, or BLE alone for the last device with an 8 s
        // timer. From WifiChannelDisconnectedState it refreshes the timestamp with the current
        // time and resends the BLE setup.
        if (isConnectedOrConnectingState()) {
            LogUtil.error(TAG, "startReConnect failed: already in ConnectedState");
            return false;
        }
        if (!mHasBondedDevice) {
            LogUtil.error(TAG, "No bonded device, ignore.");
            return false;
        }
        if (!(mChannelMap.containsKey(ChannelType.WIFI.getCode()))
            || !(mChannelMap.get(ChannelType.WIFI.getCode()) instanceof WifiApChannel)) {
            LogUtil.error(TAG, "does not have wifiChannel.");
            return false;
        }
        WifiApChannel wifiApChannel =
            (WifiApChannel) mChannelMap.get(ChannelType.WIFI.getCode());
        if (wifiApChannel == null) {
            LogUtil.error(TAG, "get wifiChannel failed.");
            return false;
        }
        mIsNetworkConnected = wifiApChannel.isNetworkConnected();

        if (isAllChannelDisconnectedState()) {
            List<ChannelType> channelTypeList;
            if (mIsNetworkConnected) {
                channelTypeList =
                    new ArrayList<>(
                        Arrays.asList(ChannelType.BLE, ChannelType.WIFI)
                    );
                sendEmptyMessageDelayed(
                    MSG_MDNS_SEARCH_TIMEOUT,
                    MDNS_SEARCH_TIMEOUT
                );
            } else {
                mNeedReconnectByBle = true;
                channelTypeList =
                    new ArrayList<>(
                        Collections.singletonList(ChannelType.BLE)
                    );
                sendEmptyMessageDelayed(
                    MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT,
                    BLE_SEARCH_LAST_DEVICE_TIMEOUT
                );
            }
            startDiscovery(channelTypeList);
        } else if (isWifiChannelDisconnectedState()) {
            updateRegisterMessageTimeStamp(mRegisterMessage, System.currentTimeMillis());
            sendMessage(MSG_SEND_BLE_SET_UP);
        }
        return true;
    }

    /**
     * stop device discovery.
     *
     * @param channelTypeList the channelType List
     * @return true if discovery was stopped
     */
    public boolean stopDiscovery(List<ChannelType> channelTypeList) {
        // Stops discovery on each listed channel present in the map; returns false only for a null
        // or empty list.
        if (channelTypeList == null || channelTypeList.isEmpty()) {
            LogUtil.error(TAG, "startDiscovery failed: channelTypeList is null");
            return false;
        }
        for (ChannelType channelType : channelTypeList) {
            if (!mChannelMap.containsKey(channelType.getCode())) {
                continue;
            }
            BaseChannel channel = mChannelMap.get(channelType.getCode());
            if (channel != null) {
                channel.stopDiscovery();
            }
        }
        return true;
    }

    /**
     * Progress of one channel, tracked separately for BLE and Wi-Fi alongside the machine state.
     */
    public enum ChannelState {
        /**
         * Disconnected State.
         */
        STATE_DISCONNECTED,

        /**
         * Connecting State.
         */
        STATE_CONNECTING,

        /**
         * Connected State.
         */
        STATE_CONNECTED
    }

    /**
     * Idle state and target of every teardown; it handles discovery, reconnect search timeouts and
     * new connects.
     */
    public class AllChannelDisconnectedState extends State {
        private AllChannelDisconnectedState() {
            super(TAG, "AllChannelDisconnectedState");
        }

        @Override
        public void enter() {
            LogUtil.info(TAG, "AllChannelDisconnectedState enter. ");
            // Drops all pending timers and queued messages, including ones posted just before the
            // transfer.
            removeCallbacksAndMessages(null);
            stopDiscovery(
                new ArrayList<>(
                    Arrays.asList(ChannelType.BLE, ChannelType.WIFI)
                )
            );
            for (HeartbeatService heartbeatService : heartbeatServiceMap.values()) {
                heartbeatService.stop();
            }
            clearSecretKey(mWorkKey);
            mWorkKey = null;
            heartbeatServiceMap.clear();
            // Each channel is disconnected with namespace "system" and register type 1, but only
            // if a register message exists.
            for (BaseChannel channel : mChannelMap.values()) {
                if (mRegisterMessage != null) {
                    mRegisterMessage.setNamespace("system");
                    mRegisterMessage.setRegisterType(1);
                    channel.disconnect(mRegisterMessage);
                }
            }
            // Only the Wi-Fi state is reset here; BLE becomes disconnected when the GATT callback
            // posts MSG_BLE_CHANNEL_DISCONNECT.
            mWifiApChannelState = ChannelState.STATE_DISCONNECTED;
            mSessionId = null;
            mInitialMid.set(0);
            pinRetryCount = 0;
            mPinTimestamp = TIMESTAMP_UNHANDLE_VALUE;
            mRegisterMessage = null;
            // State 0 is reported now only if BLE is already down; otherwise the later
            // MSG_BLE_CHANNEL_DISCONNECT reports it.
            if (mBleChannelState == ChannelState.STATE_DISCONNECTED) {
                sendStateChanged(0);
            }
        }

        @Override
        public void exit() {
            LogUtil.info(TAG, "AllChannelDisconnectedState exit.");
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtil.info(TAG, "AllChannelDisconnectedState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_START_DISCOVERY:
                    startDiscoveryInner(objToChannelList(msg.obj));
                    break;
                case MSG_BLE_CHANNEL_DISCONNECT:
                    mBleChannelState = ChannelState.STATE_DISCONNECTED;
                    sendStateChanged(0);
                    break;
                // The BLE-only search for the last device ran out: discovery stops and event 1000
                // is reported.
                case MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT:
                    stopDiscovery(
                        new ArrayList<>(Collections.singletonList(ChannelType.BLE))
                    );
                    mTransferCallback.onEvent(
                        new ConnectionEvent(1000)
                    );
                    mNeedReconnectByBle = false;
                    break;
                case MSG_CONNECT_CHANNEL:
                    connectChannel(msg.arg1);
                    break;
                // The BLE plus MDNS search ran out without a usable MDNS find. If BLE saw the last
                // device it becomes the destination and BLE is connected; otherwise event 1000 is
                // reported and a fault recorded.
                case MSG_MDNS_SEARCH_TIMEOUT:
                    stopDiscovery(
                        new ArrayList<>(
                            Arrays.asList(ChannelType.BLE, ChannelType.WIFI)
                        )
                    );
                    String lastSpaceLinkDevice = SpUtil.getLastSpaceLinkDevice(
                        ContextAgent.getInstance().getContext()
                    );
                    if (
                        DeviceManager
                            .getInstance()
                            .getFoundDevices()
                            .containsKey(lastSpaceLinkDevice)
                    ) {
                        InnerDevice innerDevice =
                            DeviceManager
                                .getInstance()
                                .getFoundDevices()
                                .get(lastSpaceLinkDevice);
                        DeviceManager.getInstance().setDesDevice(innerDevice);
                        sendMessage(
                            MSG_CONNECT_CHANNEL,
                            ChannelType.BLE.getCode()
                        );
                        LogUtil.info(TAG,
                            "MDNS search timeout but ble find last device, go to connect"
                        );
                    } else {
                        LogUtil.info(TAG, "NO_AVAILABLE_DEVICE. ");
                        mTransferCallback.onEvent(
                            new ConnectionEvent(1000)
                        );
                        LogService.getInstance().recordFaultAndStore(12);
                    }
                    break;
                default:
                    LogUtil.info(TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * Wi-Fi is down while BLE stays up. Only Wi-Fi connects, BLE setup resends and setup results
     * are handled; any BLE loss or disconnect drops to AllChannelDisconnectedState.
     */
    public class WifiChannelDisconnectedState extends State {
        private WifiChannelDisconnectedState() {
            super(TAG, "WifiChannelDisconnectedState");
        }

        @Override
        public void enter() {
            LogUtil.info(TAG, "WifiChannelDisconnectedState enter. ");
            // Only the Wi-Fi heartbeat stops; the BLE one keeps running.
            if (heartbeatServiceMap.containsKey(ChannelType.WIFI)) {
                HeartbeatService heartbeatService = heartbeatServiceMap.remove(ChannelType.WIFI);
                heartbeatService.stop();
            }
            mWifiApChannelState = ChannelState.STATE_DISCONNECTED;
            stopDiscovery(
                new ArrayList<>(
                    Arrays.asList(ChannelType.BLE, ChannelType.WIFI)
                )
            );
            sendStateChanged(4);
        }

        @Override
        public void exit() {
            LogUtil.info(TAG, "WifiChannelDisconnectedState exit.");
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtil.info(TAG, "WifiChannelDisconnectedState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_CONNECT_CHANNEL:
                    // BLE connect requests are ignored here because BLE is still connected.
                    if (msg.arg1 == ChannelType.WIFI.getCode()) {
                        connectChannel(msg.arg1);
                    }
                    break;
                case MSG_MDNS_SEARCH_TIMEOUT:
                    stopDiscovery(
                        new ArrayList<>(
                            Arrays.asList(ChannelType.BLE, ChannelType.WIFI)
                        )
                    );
                    // falls through to resend the BLE setup
                case MSG_SEND_BLE_SET_UP:
                    if (mRegisterMessage != null) {
                        LogUtil.info(TAG, "Ble setup: REGISTER");
                        // Register type 0 makes this a plain register rather than the type 3 used
                        // when merging into an existing session.
                        mRegisterMessage.setRegisterType(0);
                        sendRegisterMessageByBle(mRegisterMessage);
                    }
                    break;
                case MSG_SETUP_SUCCESS:
                    if (msg.obj instanceof ResultMessage) {
                        int channelType = msg.arg1;
                        processSetupSuccess((ResultMessage) msg.obj, channelType);
                    }
                    break;
                case MSG_START_DISCOVERY:
                    startDiscoveryInner(objToChannelList(msg.obj));
                    break;
                case MSG_BLE_CHANNEL_DISCONNECT:
                    transferTo(mAllChannelDisconnectedState);
                    break;
                case MSG_BLE_HEARTBEAT_DISCONNECT:
                case MSG_DISCONNECT:
                    transferTo(mAllChannelDisconnectedState);
                    break;
                default:
                    LogUtil.info(TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * Entered when a channel connect starts and left on setup success or any failure or timeout.
     */
    public class ConnectingState extends State {
        private ConnectingState() {
            super(TAG, "ConnectingState");
        }

        @Override
        public void enter() {
            LogUtil.info(TAG, "ConnectingState enter.");
            byte[] shareKey = getShareKeyIfExist(
                DeviceManager.getInstance().getDesDevice(),
                ContextAgent.getInstance().getContext()
            );

            // The 30 s confirm timer runs only for an unbonded device, whose first step is the
            // random request; handleRequestRandomResult cancels it on 1000.
            if (shareKey == null || shareKey.length == 0) {
                LogUtil.info(TAG, "device not bonded, start 30s confirm timer");
                sendEmptyMessageDelayed(MSG_CONFIRM_TIMEOUT, CONFIRM_TIMEOUT);
            }

            LogUtil.info(TAG, "send MSG_CONNECTION_TIMEOUT");
            // The whole connect attempt, PIN entry included, must finish within 100 s.
            sendEmptyMessageDelayed(MSG_CONNECTION_TIMEOUT, CONNECTION_TIMEOUT);
            sendStateChanged(1);
        }

        @Override
        public void exit() {
            LogUtil.info(TAG, "ConnectingState exit.");
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtil.info(TAG, "ConnectingState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_SETUP_SUCCESS:
                    if (msg.obj instanceof ResultMessage) {
                        int channelType = msg.arg1;
                        processSetupSuccess((ResultMessage) msg.obj, channelType);
                    }
                    break;
                case MSG_SEND_BLE_SET_UP:
                    sendRegisterMessageByBle(mRegisterMessage);
                    break;
                case MSG_BLE_CHANNEL_DISCONNECT:
                    mBleChannelState = ChannelState.STATE_DISCONNECTED;
                    transferTo(mAllChannelDisconnectedState);
                    break;
                case MSG_NETWORK_CONNECTED:
                    if (mBleChannelState == ChannelState.STATE_CONNECTED) {
                        connectChannel(ChannelType.WIFI.getCode());
                    }
                    break;
                case MSG_CONNECT_CHANNEL:
                    connectChannel(msg.arg1);
                    break;
                // Reports event 3002, sends the cancel to the peer, and blocks the state machine
                // thread 150 ms so the cancel can leave before teardown.
                case MSG_PIN_VERIFY_FAILED:
                    mTransferCallback.onEvent(new ConnectionEvent(3002));
                    handlePinResult(CANCEL);
                    ThreadPoolUtil.waitForPrepare(WAIT_MSG_SEND_FINISH);
                    transferTo(mAllChannelDisconnectedState);
                    break;
                // Every failure or timeout during connecting ends the attempt with a full
                // disconnect.
                case MSG_COAP_CONNECT_FAILED:
                case MSG_WIFI_CONNECT_TIMEOUT:
                case MSG_REQUEST_RANDOM_FAILED:
                case MSG_CONFIRM_TIMEOUT:
                case MSG_PIN_TIMEOUT:
                case MSG_CONNECTION_TIMEOUT:
                case MSG_DISCONNECT:
                case MSG_BLE_SETUP_TIMEOUT:
                    transferTo(mAllChannelDisconnectedState);
                    break;
                default:
                    LogUtil.info(TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * Wi-Fi setup is done; BLE may come and go here without leaving the state.
     */
    public class ConnectedState extends State {
        private ConnectedState() {
            super(TAG, "ConnectedState");
        }

        /**
         * Takes the asset JSON and adds the app version; returns an empty string if the asset is
         * not valid JSON.
         */
        private String getNegotiationInfo() {
            Context context = ContextAgent.getInstance().getContext();
            String contentObjStr = AssetUtil.getAssetFileContent(NEGOTIATION_INFO_FILENAME, context);
            try {
                JSONObject contentObj = new JSONObject(contentObjStr);
                contentObj.put(KEY_VERSION, VersionUtil.getAppVersionWithJsonFormat(context));
                return contentObj.toString();
            } catch (JSONException e) {
                LogUtil.error(TAG, "getNegotiationInfo exception: {}", e.getMessage());
                return "";
            }
        }

        /**
         * Sends event 13 through the client message handler with callbacks that do nothing. The
         * peer's answer reaches handleNegotiationResult, which cancels the 3 s timer; otherwise
         * MSG_NEGOTIATION_TIMEOUT drops the link.
         */
        private void startNegotiation() {
            LogUtil.info(TAG, "startNegotiation");
            sendEmptyMessageDelayed(MSG_NEGOTIATION_TIMEOUT, NEGOTIATION_TIMEOUT);
            CommonMessage negotiationMessage = new SpaceConnectMessage(13);
            negotiationMessage.setNamespace("system.spacelink.notice");
            negotiationMessage.setContent(getNegotiationInfo());
            mClientMsgHandler.sendMessage(new ClientMessage(new IActionCallback() {
                @Override
                public void onFailure(int errorCode) {
                    // onFailure: no need to handle.
                }

                @Override
                public void onSuccess() {
                    // onSuccess: no need to handle.
                }
            }, negotiationMessage));
        }

        /**
         * On entering: connect timers are cancelled, PIN state reset, and the Wi-Fi channel, mid
         * and work key handed to mChannelRenewable. Heartbeats then start, the device is stored as
         * the last device, the bonded flag is refreshed now that processSetupSuccess has saved any
         * new key, RFCOMM runs if asked for, and negotiation starts.
         */
        @Override
        public void enter() {
            LogUtil.info(TAG, "ConnectedState enter. ");
            removeMessages(MSG_CONNECTION_TIMEOUT);
            removeMessages(MSG_WIFI_CONNECT_TIMEOUT);
            pinRetryCount = 0;
            mPinTimestamp = TIMESTAMP_UNHANDLE_VALUE;
            mChannelRenewable.changeChannel(mChannelMap.get(ChannelType.WIFI.getCode()), true);
            mChannelRenewable.updateMid(mInitialMid.get());
            mChannelRenewable.updateKey(mWorkKey);
            startHeartbeat();
            SpUtil.saveLastSpaceLinkDevice(
                ContextAgent.getInstance().getContext(),
                DeviceManager.getInstance().getDesDevice().getDeviceId()
            );
            mHasBondedDevice = !KeystoreUtil.isKeystoreEmpty(
                ContextAgent.getInstance().getContext()
            );
            if (mNeedRfcomm) {
                startConnectInsecureRfcomm(0);
            }
            startNegotiation();
        }

        @Override
        public void exit() {
            LogUtil.info(TAG, "ConnectedState exit.");
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtil.info(TAG, "ConnectedState processMessage: {}", msgToString(msg.what));
            switch (msg.what) {
                case MSG_START_DISCOVERY:
                    startDiscoveryInner(objToChannelList(msg.obj));
                    break;
                case MSG_CONNECT_CHANNEL:
                    connectChannel(msg.arg1);
                    break;
                case MSG_SETUP_SUCCESS:
                    if (msg.obj instanceof ResultMessage) {
                        int channelType = msg.arg1;
                        processSetupSuccess((ResultMessage) msg.obj, channelType);
                    }
                    break;
                case MSG_SEND_BLE_SET_UP:
                    sendRegisterMessageByBle(mRegisterMessage);
                    break;
                case MSG_BLE_CHANNEL_CONNECTED:
                    startHeartbeat();
                    break;
                // Losing BLE only updates its state; the session goes on over Wi-Fi.
                case MSG_BLE_CHANNEL_DISCONNECT:
                case MSG_BLE_HEARTBEAT_DISCONNECT:
                    mBleChannelState = ChannelState.STATE_DISCONNECTED;
                    break;
                // With BLE still up the session falls back to WifiChannelDisconnectedState;
                // otherwise everything is torn down.
                case MSG_WIFI_CHANNEL_DISCONNECT:
                    if (mBleChannelState == ChannelState.STATE_CONNECTED) {
                        transferTo(mWifiChannelDisconnectedState);
                    } else {
                        transferTo(mAllChannelDisconnectedState);
                    }
                    break;
                case MSG_DISCONNECT:
                    transferTo(mAllChannelDisconnectedState);
                    break;
                case MSG_RFCOMM_CONNECT_TIMEOUT:
                    handleRfcommConnectTimeout(msg);
                    break;
                case MSG_NEGOTIATION_TIMEOUT:
                    transferTo(mAllChannelDisconnectedState);
                    break;
                case MSG_WAIT_BLE_SCAN_RESULT_TIMEOUT:
                    stopDiscovery(new ArrayList<>(Collections.singletonList(ChannelType.BLE)));
                    break;
                default:
                    LogUtil.info(TAG, "unknown message");
                    break;
            }
            return true;
        }
    }

    /**
     * Receives channel events; most are turned into state machine messages, while onFound and
     * onMessageReceived also update shared data directly.
     */
    public class SpaceLinkChannelListenerImp
        implements SpaceLinkChannelListener {
        @Override
        public void onBleGattConnectionStateChange(int state) {
            LogUtil.info(TAG, "onBleGattConnectionStateChange, state: {}", state);
            // On disconnect the current state decides how far to tear down. On connect the
            // register message is sent over BLE.
            if (state == BluetoothProfile.STATE_DISCONNECTED) {
                sendMessage(MSG_BLE_CHANNEL_DISCONNECT);
            } else if (state == BluetoothProfile.STATE_CONNECTED) {
                // An existing register message means BLE is rejoining a session, so it goes out as
                // register type 3 with the current session id.
                if (mRegisterMessage != null) {
                    LogUtil.info(TAG, "Ble setup: REGISTER_AND_MERGE");
                    mRegisterMessage.setRegisterType(3);
                    mRegisterMessage.setSessionId(mSessionId);
                    sendRegisterMessageByBle(mRegisterMessage);
                } else {
                    // A fresh message. Only the setup namespace arms the BLE setup timer; a random
                    // request relies on the confirm timer from ConnectingState's enter.
                    Optional<RegisterMessage> registerOpt = buildRegisterMessage(
                        DeviceManager.getInstance().getDesDevice()
                    );
                    registerOpt.ifPresent(registerMessage -> {
                        LogUtil.info(TAG, "Ble setup/requestRandom: REGISTER");
                        mRegisterMessage = registerMessage;
                        if (Objects.equals(
                            registerMessage.getNamespace(),
                            "system.register.setup"
                        )) {
                            sendEmptyMessageDelayed(MSG_BLE_SETUP_TIMEOUT, BLE_SETUP_TIMEOUT);
                        }
                        sendRegisterMessageByBle(mRegisterMessage);
                    });
                }
            }
        }

        @Override
        public void onFailed(int errorCode) {
            handleOnFailed(errorCode);
        }

        /**
         * A device id longer than 16 characters is shortened before a BLE find is stored and
         * reported, so the map key matches the id used by later lookups.
         */
        @Override
        public void onFound(ChannelType channelType, InnerDevice innerDevice) {
            if (innerDevice == null || TextUtils.isEmpty(innerDevice.getDeviceId())) {
                LogUtil.error(TAG, "onFound error: device is invalid");
                return;
            }
            // Peers without capability bit 5 are ignored entirely.
            if (!isPeerSupportSpaceLink(innerDevice.getPeerDevice())) {
                return;
            }
            LogUtil.info(TAG, "onFound, channelType: {}, deviceId: {}", channelType.toString(),
                LogSecFilter.maskString(innerDevice.getDeviceId()));

            LogService.getInstance().storeFirstDiscoveryTime(innerDevice.getDeviceId(), channelType);

            if (innerDevice.getDeviceId().length() > SHORT_DEVICE_ID_LENGTH) {
                String shortDeviceId = innerDevice.getDeviceId().substring(0, SHORT_DEVICE_ID_LENGTH);
                innerDevice.setDeviceId(shortDeviceId);
                innerDevice.getPeerDevice().setDeviceId(shortDeviceId);
            }
            // Only BLE finds are stored in the found map and reported, and secureConnect looks
            // devices up there.
            if (channelType == ChannelType.BLE) {
                DeviceManager.getInstance().getFoundDevices().put(innerDevice.getDeviceId(), innerDevice);
                mTransferCallback.onFound(innerDevice.getPeerDevice());
            }
            // During a BLE-only reconnect, a find of the last device cancels the search timer and
            // connects BLE straight away.
            if (needReconnectByBle(channelType, innerDevice)) {
                removeMessages(MSG_BLE_SEARCH_LAST_DEVICE_TIMEOUT);
                LogUtil.info(TAG, "Ble found last device, reconnect");
                mNeedReconnectByBle = false;
                DeviceManager.getInstance().setDesDevice(innerDevice);
                sendMessage(MSG_CONNECT_CHANNEL, ChannelType.BLE.getCode());
                return;
            }
            // An MDNS find is used only if it is on the same subnet and has a stored share key; it
            // then becomes the destination and Wi-Fi is connected directly.
            if (channelType == ChannelType.WIFI) {
                if (!isSameSubnet(innerDevice)) {
                    LogUtil.warn(TAG, "MDNS found device, but not in same sub net, do not connect coap");
                    return;
                }
                byte[] shareKey = getShareKeyIfExist(
                    innerDevice,
                    ContextAgent.getInstance().getContext()
                );
                if (shareKey == null || shareKey.length == 0) {
                    LogUtil.warn(TAG, "MDNS found device, but this device has "
                        + "not been bonded before, do not connect");
                    return;
                }
                LogUtil.info(TAG, "MDNS found device, coapIp: {}, coapPort: {}",
                    LogSecFilter.maskDevIpAddress(innerDevice.getWlanIp()),
                    innerDevice.getWlanPort());
                removeMessages(MSG_MDNS_SEARCH_TIMEOUT);
                DeviceManager.getInstance().setDesDevice(innerDevice);
                sendMessage(MSG_CONNECT_CHANNEL, ChannelType.WIFI.getCode());
            }
        }

        /**
         * Each received message goes first to that channel's heartbeat service, if one runs, then
         * is dispatched by type. Other message types are not handled here.
         */
        @Override
        public void onMessageReceived(
            @NonNull ClientMessage clientMessage,
            @NonNull ChannelType channelType
        ) {
            LogUtil.debug(TAG, "onMessageReceived, message type: {}, channel type: {}",
                clientMessage.getTransferMessage().getType(), channelType.getCode());
            if (heartbeatServiceMap.containsKey(channelType)) {
                heartbeatServiceMap.get(channelType).receiveRemoteMsg(clientMessage.getTransferMessage());
            }

            if (clientMessage.getTransferMessage() instanceof ResultMessage) {
                ResultMessage resultMessage = (ResultMessage) clientMessage.getTransferMessage();
                handleResultMessage(resultMessage, channelType);
            } else if (clientMessage.getTransferMessage() instanceof SpaceConnectMessage) {
                SpaceConnectMessage transferMessage = (SpaceConnectMessage) clientMessage.getTransferMessage();
                handleSpaceConnectMessage(transferMessage, channelType);
            }
        }

        /**
         * Records the network state for reconnect decisions; only joining the destination's SSID
         * posts MSG_NETWORK_CONNECTED.
         */
        @Override
        public void onNetworkStateChange(boolean isConnected, String ssid) {
            LogUtil.debug(TAG, "onNetworkStateChange, isNetworkConnected: {}, ssid: {}",
                isConnected, LogSecFilter.maskString(ssid));
            mIsNetworkConnected = isConnected;
            if (mIsNetworkConnected  && isTargetSsid(ssid)) {
                LogUtil.info(TAG, "Target network connected");
                sendMessage(MSG_NETWORK_CONNECTED);
            }
        }
    }

    /**
     * A BLE heartbeat loss posts MSG_BLE_HEARTBEAT_DISCONNECT. A Wi-Fi heartbeat loss posts
     * MSG_WIFI_CHANNEL_DISCONNECT, the same message as a reported Wi-Fi channel failure.
     */
    public class HeartBeatCallBack implements HeartbeatListener {
        @Override
        public void onDisconnected(ChannelType channelType) {
            LogUtil.error(TAG, "HeartBeatCallBack disconnect.:{} ", channelType);
            if (channelType.equals(ChannelType.BLE)) {
                sendMessage(MSG_BLE_HEARTBEAT_DISCONNECT);
            }
            if (channelType.equals(ChannelType.WIFI)) {
                sendMessage(MSG_WIFI_CHANNEL_DISCONNECT);
            }
        }
    }
}
