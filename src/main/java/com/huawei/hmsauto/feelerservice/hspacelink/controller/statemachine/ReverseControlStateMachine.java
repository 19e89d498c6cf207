/*
 * Runs the pairing and authenticated connection with one peer device over a WIFI_P2P_COAP channel,
 * using four states: disconnected, connecting, connected and disconnecting. Public calls such as
 * connect, setPin, disconnect and destroy post messages to the machine's looper.
 * CommunicationCallbackImpl receives channel events and peer replies, and routes each
 * ResultMessage by the namespace of the last register message sent. While connecting, a stored
 * share key or a PIN-derived key encrypts a newly generated work key, which then encrypts the
 * message id and later decrypts the peer's capability info. Delayed timeout messages bound each
 * phase, and state changes are reported through HSCallback.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.entity.message.attribute.EncryptInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.callback.HSCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryManager;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.ConnectionEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BaseInfoAgent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSKeystoreUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.JsonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.MsgUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.RandomUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SecurityUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.State;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.StateMachine;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反向控制连接建立对应的状态机
 */
public class ReverseControlStateMachine extends StateMachine {
    private static final String TAG = "ReverseControlStateMachine";

    /**
     * 随机数具体长度
     */
    public static final int RANDOM_LENGTH = 16;

    /**
     * 认证方式：PIN码
     */
    public static final int AUTH_TYPE_PIN = 0;

    /**
     * 连接超时等待时间
     */
    private static final int TIMEOUT_CONNECT = 20 * 1000;

    /**
     * 等待消息发送完成的延时
     */
    private static final int WAIT_MSG_SEND_FINISH_DELAY = 10 * 15;

    /**
     * pin码验证最大次数
     */
    private static final int PIN_VERIFY_RETRY_MAX_TIMES = 5;

    /**
     * pin码输入等待时间
     */
    private static final int TIMEOUT_PIN_INPUT = 35 * 1000;

    /**
     * 认证超时等待时间
     */
    private static final int TIMEOUT_AUTHENTICATION = 10 * 1000;

    /**
     * 连接超时
     */
    private static final int MSG_CONNECT_TIMEOUT = 21;

    /**
     * pin码输入超时
     */
    private static final int MSG_PIN_INPUT_TIMEOUT = 22;

    /**
     * 认证超时，在规定时间内没有收到响应
     */
    private static final int MSG_AUTHENTICATION_TIMEOUT = 23;

    /**
     * 连接
     */
    private static final int MSG_CONNECT_CHANNEL = 1;

    /**
     * 断开连接
     */
    private static final int MSG_DISCONNECT = 2;

    /**
     * 认证成功
     */
    private static final int MSG_SETUP_SUCCESS = 3;

    /**
     * 销毁
     */
    private static final int MSG_DESTROY = 4;

    /**
     * 取消验证
     */
    private static final String CANCEL = "cancel";

    /**
     * JSON key read from the decrypted setup reply in parseCockpitInfo; a reply without it gives
     * capability 0.
     */
    private static final String KEY_CAPABILITY = "capability";

    /**
     * The four states are registered in the constructor and are also tested by instanceof in
     * isDisconnectedState and isConnectingState.
     */
    private final State mDisconnectedState = new DisconnectedState();

    private final State mConnectingState = new ConnectingState();

    private final State mConnectedState = new ConnectedState();

    private final State mDisconnectingState = new DisconnectingState();

    /**
     * Registered in init and unregistered only when DisconnectedState handles MSG_DESTROY.
     */
    private final CommunicationCallback mCommunicationCallback = new CommunicationCallbackImpl();

    /**
     * Zero means no id has been picked yet; buildRegisterMessage replaces it once with a secure
     * random value, and the value then stays fixed. For example, it goes from 0 to a value such as
     * 12345, and every later register message reuses 12345.
     */
    private final AtomicInteger mInitialMid = new AtomicInteger(0);

    /**
     * Taken from the description of a successful setup result.
     */
    private String mSessionId;

    /**
     * Cleared at the start of each connect attempt; genWorkKey then returns the same key for every
     * later setup message in that attempt, so PIN retries reuse one work key.
     */
    private byte[] mWorkKey;

    /**
     * Overwritten by every encryptMid call; parseCockpitInfo decrypts the peer's reply with this
     * IV, so it must be the IV of the setup message the peer answered.
     */
    private byte[] mWorkKeyIv;

    /**
     * Key derived from the entered PIN; ConnectedState.enter saves it to the keystore for the
     * peer.
     */
    private byte[] mTempShareKey;

    private Context mContext;

    /**
     * 认证通道对端端信息封装
     */
    private SpaceLinkDevice mPeerDevice;

    private HSCallback mHSCallback;

    /**
     * pin码重试次数
     */
    private int mPinRetryCount = 0;

    /**
     * Last state passed to HSCallback; because it starts at 0, the first DisconnectedState.enter
     * that reports 0 is suppressed.
     */
    private int mLastState = 0;

    /**
     * -1 means no reason; doDisconnect sets it, and DisconnectedState.enter reports it and then
     * resets it.
     */
    private int mDisconnectReason = -1;

    /**
     * Selects the handler for the next ResultMessage; setPin sets it to empty after a cancel, so
     * later results are ignored.
     */
    private String mCurrentNamespace;

    /**
     * States are only added here; init must call startup before any message is handled.
     */
    public ReverseControlStateMachine(Looper looper, String name) {
        super(looper, name);

        addState(mDisconnectedState);
        addState(mConnectingState);
        addState(mConnectedState);
        addState(mDisconnectingState);
    }

    /**
     * 源数字为0时返回安全随机数，否则原样返回
     *
     * @param num 源数字
     * @return 结果数字
     */
    public static int randomIfZero(int num) {
        // Used as the update function for mInitialMid, so a nonzero id is kept and only zero is
        // replaced.
        return num == 0 ? RandomUtil.getSecRandomInt() : num;
    }

    /**
     * 销毁状态机
     */
    public void destroy() {
        HSLog.info(TAG, "destroy");
        // The outcome depends on the state: connecting and connected states defer it and post a
        // disconnect, disconnecting defers it, and only DisconnectedState unregisters the callback
        // and terminates.
        sendMessage(MSG_DESTROY);
    }

    /**
     * 连接设备
     *
     * @param device 连接的对端device
     * @return true if success, otherwise false
     */
    public boolean connect(SpaceLinkDevice device) {
        if (device == null) {
            HSLog.error(TAG, "device is null");
            return false;
        }
        // Before init, getCurrentState is empty, so this check also rejects connect on a machine
        // that has not started.
        if (!isDisconnectedState()) {
            HSLog.error(TAG, "the state is not in disconnected");
            return false;
        }

        // Stored before posting, because handleMsgConnect reads mPeerDevice on the looper thread.
        mPeerDevice = device;
        sendMessage(MSG_CONNECT_CHANNEL);
        return true;
    }

    /**
     * 断开连接
     *
     * @return true if success，otherwise false
     */
    public boolean disconnect() {
        HSLog.info(TAG, "disconnect");
        if (isDisconnectedState()) {
            HSLog.error(TAG, "already in disconnected state");
            return false;
        }
        // The 150 ms delay gives a message sent just before, such as the cancel from setPin, time
        // to be sent before the channel is torn down.
        sendMessageDelayed(obtainMessage(MSG_DISCONNECT), WAIT_MSG_SEND_FINISH_DELAY);
        return true;
    }

    /**
     * 初始化状态机
     *
     * @param context Context
     * @param callback HSCallback
     */
    public void init(Context context, HSCallback callback) {
        if (context == null) {
            HSLog.error(TAG, "context is null");
            return;
        }
        if (callback == null) {
            HSLog.error(TAG, "HSCallback is null");
            return;
        }
        mContext = context;
        mHSCallback = callback;
        // The callback is registered before startup, so channel events can reach the machine once
        // it runs in DisconnectedState.
        CommunicationManager.getInstance().registerCallback(mCommunicationCallback);
        startup(mDisconnectedState);
    }

    /**
     * 发送pin码
     *
     * @param pin 输入框输入的pin码
     */
    public void setPin(String pin) {
        HSLog.info(TAG, "setPin");
        // A PIN is only used after the peer has been asked for one, which happens only while
        // connecting.
        if (!isConnectingState()) {
            HSLog.error(TAG, "not in ConnectingState");
            return;
        }

        if (TextUtils.isEmpty(pin)) {
            HSLog.error(TAG, "the pin is empty");
            return;
        }

        RegisterMessage rm = buildRegisterMessage();

        // The literal "cancel" is a user abort rather than a PIN: the peer is told through a
        // requestRandom message, and the machine then disconnects.
        if (CANCEL.equals(pin)) {
            rm.setNamespace("system.register.requestRandom");
            rm.setContent(CANCEL);
        } else {
            rm.setNamespace("system.register.setup");
            // Each PIN attempt uses a new 16-byte salt; the salt is sent hex-encoded in the
            // message together with the derived key material.
            byte[] salt = RandomUtil.getRandomBytes(RANDOM_LENGTH);
            Key shareKey = SecurityUtil.genAesKey(pin.toCharArray(), salt);
            if (shareKey == null) {
                HSLog.error(TAG, "secretKey null");
                return;
            }
            mTempShareKey = shareKey.getEncoded();
            rm.setSalt(TransUtil.byte2Hex(salt));
            // Encrypts the work key with the PIN-derived key and replaces the plain mid with an
            // encrypted one.
            wrapSecureInfo(rm, mTempShareKey);
        }

        sendRegisterMessage(rm);
        if (CANCEL.equals(pin)) {
            // Clearing the namespace makes handleResultMessage drop any reply to the cancel.
            mCurrentNamespace = "";
            disconnect();
        }
    }

    /**
     * Returns the live counter, not a copy of its value.
     */
    public AtomicInteger getMid() {
        return mInitialMid;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public byte[] getWorkKey() {
        return mWorkKey;
    }

    private boolean isDisconnectedState() {
        return getCurrentState().isPresent() && getCurrentState().get() instanceof DisconnectedState;
    }

    private boolean isConnectingState() {
        return getCurrentState().isPresent() && getCurrentState().get() instanceof ConnectingState;
    }

    /**
     * 初始化创建通道的register消息
     *
     * @return RegisterMessage
     */
    private RegisterMessage buildRegisterMessage() {
        // Defaults to the setup namespace; every caller sets the namespace it needs. The plain mid
        // set here is replaced by wrapSecureInfo when the message is encrypted.
        RegisterMessage rm = new RegisterMessage();
        rm.setRegisterType(0);
        rm.setSdkType(0);
        rm.setSelfDevice(BaseInfoAgent.getInstance().getSelfDevice());
        rm.setAuthType(AUTH_TYPE_PIN);
        rm.setEncrypt(true);
        rm.setNamespace("system.register.setup");
        rm.setMid(mInitialMid.updateAndGet(ReverseControlStateMachine::randomIfZero));
        return rm;
    }

    private void encryptMid(@NonNull RegisterMessage rm) {
        // A new IV for every encrypted message; the mid is encrypted as the UTF-8 bytes of its
        // decimal text. For example, 12345 becomes the bytes of "12345", then AES ciphertext, then
        // hex.
        mWorkKeyIv = RandomUtil.getRandomBytes(RANDOM_LENGTH);
        rm.setIv(TransUtil.byte2Hex(mWorkKeyIv));
        byte[] rawMid = String.valueOf(mInitialMid.get()).getBytes(StandardCharsets.UTF_8);
        byte[] encryptedMid = SecurityUtil.aesEncrypt(rawMid, mWorkKey, mWorkKeyIv);
        rm.setMid(TransUtil.byte2Hex(encryptedMid));
    }

    private void wrapSecureInfo(RegisterMessage rm, byte[] shareKey) {
        EncryptInfo encryptInfo = new EncryptInfo();
        byte[] iv = RandomUtil.getRandomBytes(RANDOM_LENGTH);

        // Returns the existing work key if there is one, so the encrypted work key differs between
        // attempts only through the share key and IV.
        mWorkKey = genWorkKey();
        if (mWorkKey == null || mWorkKey.length == 0) {
            HSLog.error(TAG, "workKey empty");
            return;
        }

        // The work key is encrypted with the share key under its own random IV, separate from the
        // IV used for the mid; signData carries a SHA-256 digest of the plain work key.
        byte[] encryptedWorkKey = SecurityUtil.aesEncrypt(mWorkKey, shareKey, iv);
        encryptInfo.setWorkKey(TransUtil.byte2Hex(encryptedWorkKey));
        encryptInfo.setIv(TransUtil.byte2Hex(iv));
        rm.setEncryptInfo(encryptInfo);
        rm.setSignData(TransUtil.byteToSha256(mWorkKey));
        encryptMid(rm);
    }

    private byte[] genWorkKey() {
        if (mWorkKey != null) {
            HSLog.warn(TAG, "workKey already exists");
            return mWorkKey;
        }

        // The password is 16 random bytes in hex, giving 32 characters; with a random 16-byte
        // salt, genAesKey derives the key, and an empty array marks failure to wrapSecureInfo.
        String passwords = TransUtil.byte2Hex(RandomUtil.getRandomBytes(RANDOM_LENGTH));
        byte[] saltArr = RandomUtil.getRandomBytes(RANDOM_LENGTH);
        Key workKey = SecurityUtil.genAesKey(passwords.toCharArray(), saltArr);

        return workKey == null ? new byte[0] : workKey.getEncoded();
    }

    private byte[] createInnerMessage(CommonMessage msg) {
        InnerMessage innerMessage = new InnerMessage();
        // Requires mPeerDevice; the message is addressed to the peer's device id and serialized as
        // UTF-8 JSON.
        innerMessage.addDeviceId(mPeerDevice.getDeviceId());
        innerMessage.setThirdPartyId("10000002");
        innerMessage.setMessage(msg);
        String result = JsonUtil.objectToJson(innerMessage, InnerMessage.class);
        return result.getBytes(StandardCharsets.UTF_8);
    }

    private void sendRegisterMessage(RegisterMessage rm) {
        // The namespace is recorded before sending, so the peer's reply is routed to the matching
        // handler.
        mCurrentNamespace = rm.getNamespace();
        byte[] data = createInnerMessage(rm);
        CommunicationManager.getInstance().sendDataByCoap(ChannelType.WIFI_P2P_COAP,
            mPeerDevice,
            data,
            true,
            null);
    }

    private void notifyConnectionStateChange(int connState, int reason) {
        if (mHSCallback == null) {
            HSLog.error(TAG, "notifyConnectionStateChange error: mHSCallback null");
            return;
        }

        // Repeated states are not reported again.
        if (mLastState == connState) {
            return;
        } else {
            HSLog.info(TAG, "lastState: {} - > newState: {}, reason: {}", mLastState, connState, reason);
        }
        mLastState = connState;
        mHSCallback.onConnectionStateChanged(connState, mPeerDevice, reason);
    }

    /**
     * Only code 1000 is handled: it counts a PIN round, which later moves handleDecryptError to
     * the retry path, and it replaces the 10 s authentication timeout with a 35 s PIN input
     * timeout. Other codes are ignored.
     */
    private void handleRequestRandomResult(ResultMessage message) {
        HSLog.error(TAG, "handleRequestRandomResult: {}", message.getCode());
        switch (message.getCode()) {
            case 1000:
                mPinRetryCount++;
                mHSCallback.onEvent(new ConnectionEvent(1));
                removeMessages(MSG_AUTHENTICATION_TIMEOUT);
                sendEmptyMessageDelayed(MSG_PIN_INPUT_TIMEOUT, TIMEOUT_PIN_INPUT);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the 20 s connect timeout with a 10 s authentication timeout. A stored key for the
     * peer leads straight to setup; with no stored key, requestRandom starts the PIN flow.
     */
    private void handleChannelConnected() {
        removeMessages(MSG_CONNECT_TIMEOUT);
        sendEmptyMessageDelayed(MSG_AUTHENTICATION_TIMEOUT, TIMEOUT_AUTHENTICATION);
        RegisterMessage rm = buildRegisterMessage();
        byte[] sharedKey = HSKeystoreUtil.getShareKey(mPeerDevice.getDeviceId(),
            mContext,
            BusinessType.MIRROR_CONTROL);

        // 如果已经有共享密钥
        if (sharedKey.length != 0) {
            HSLog.info(TAG, "have shareKey");
            rm.setNamespace("system.register.setup");
            wrapSecureInfo(rm, sharedKey);
        } else {
            HSLog.info(TAG, "not have shareKey");
            rm.setNamespace("system.register.requestRandom");
        }

        sendRegisterMessage(rm);
    }

    private void removeAllTimeoutMessage() {
        removeMessages(MSG_AUTHENTICATION_TIMEOUT);
        removeMessages(MSG_CONNECT_TIMEOUT);
        removeMessages(MSG_PIN_INPUT_TIMEOUT);
    }

    /**
     * Code 1000 stores the session id, decrypts the capability, and moves to connected; 3007 goes
     * to the decrypt-error path; 3009 deletes the stored key and disconnects with reason 7. Other
     * codes are ignored.
     */
    private void handleSetupResult(ResultMessage message) {
        HSLog.error(TAG, "handleSetupResult: {}", message.getCode());
        switch (message.getCode()) {
            case 1000:
                mSessionId = message.getDescription();
                parseCockpitInfo(message.getContent());
                sendMessage(MSG_SETUP_SUCCESS);
                removeAllTimeoutMessage();
                break;
            case 3007:
                handleDecryptError();
                break;
            case 3009:
                HSKeystoreUtil.removeKey(mPeerDevice.getDeviceId(), mContext, BusinessType.MIRROR_CONTROL);
                doDisconnect(7);
                removeAllTimeoutMessage();
                break;
            default:
                break;
        }
    }

    /**
     * The stored key is deleted first because the peer could not use it. A retry count of 0 means
     * no PIN round has happened yet, so the stored-key attempt falls back to asking for a PIN.
     */
    private void handleDecryptError() {
        HSLog.error(TAG, "handleDecryptError");
        HSKeystoreUtil.removeKey(mPeerDevice.getDeviceId(), mContext, BusinessType.MIRROR_CONTROL);
        if (mPinRetryCount == 0) {
            RegisterMessage rm = buildRegisterMessage();
            rm.setNamespace("system.register.requestRandom");
            sendRegisterMessage(rm);
        } else {
            // 一共尝试5次机会
            if (mPinRetryCount++ < PIN_VERIFY_RETRY_MAX_TIMES) {
                ConnectionEvent event = new ConnectionEvent(2);
                event.setRemainingPinAttempts(PIN_VERIFY_RETRY_MAX_TIMES - mPinRetryCount + 1);
                mHSCallback.onEvent(event);
            } else {
                // 通知座舱取消验证
                RegisterMessage rm = buildRegisterMessage();
                rm.setNamespace("system.register.requestRandom");
                rm.setContent("cancel");
                sendRegisterMessage(rm);
                removeAllTimeoutMessage();
                doDisconnect(4);
            }
        }
    }

    private void parseCockpitInfo(String cockpitInfo) {
        // The content is hex of AES ciphertext under the work key and the last mid IV; a JSON
        // error is only logged, leaving capability unchanged.
        byte[] encryptMsgBytes = TransUtil.hexToBytes(cockpitInfo);
        byte[] decryptedBytes = SecurityUtil.aesDecrypt(encryptMsgBytes, mWorkKey, mWorkKeyIv);
        String jsonStr = new String(decryptedBytes, StandardCharsets.UTF_8);
        try {
            JSONObject data = new JSONObject(jsonStr);
            int capability = data.optInt(KEY_CAPABILITY, 0);
            HSLog.info(TAG, "get capability: {}", capability);
            mPeerDevice.setCapability(capability);
        } catch (JSONException jsonException) {
            HSLog.error(TAG, "parseCockpitInfo error: {}", jsonException.getMessage());
        }
    }

    /**
     * The reason is stored after posting, but it is read only in DisconnectedState.enter, which
     * comes after DisconnectingState handles the posted MSG_DISCONNECT.
     */
    private void doDisconnect(int reason) {
        transferTo(mDisconnectingState);
        sendMessage(MSG_DISCONNECT);
        mDisconnectReason = reason;
    }

    /**
     * Replies are matched to the last sent namespace, not to any field of the reply; unmatched
     * replies are dropped.
     */
    private void handleResultMessage(ResultMessage message) {
        if ("system.register.requestRandom".equals(mCurrentNamespace)) {
            handleRequestRandomResult(message);
        } else if ("system.register.setup".equals(mCurrentNamespace)) {
            handleSetupResult(message);
        }
    }

    /**
     * 初始状态：未连接
     */
    public class DisconnectedState extends State {
        public DisconnectedState() {
            super(TAG, "DisconnectedState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "DisconnectedState enter");
            // This reports the reason from the last doDisconnect, then clears it so a later
            // plain disconnect does not reuse the old reason.
            notifyConnectionStateChange(0, mDisconnectReason);
            mDisconnectReason = -1;
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "DisconnectedState handle msg: {}", msg.what);
            switch (msg.what) {
                // Only connect and destroy act here; a disconnect that reaches this state is
                // consumed without effect.
                case MSG_CONNECT_CHANNEL:
                    handleMsgConnect();
                    break;
                case MSG_DESTROY:
                    handleDestroy();
                    break;
                default:
                    break;
            }

            return true;
        }

        private void handleMsgConnect() {
            // Per-attempt state is reset so a new attempt derives a fresh work key and starts its
            // PIN count from zero.
            removeAllTimeoutMessage();
            mWorkKey = null;
            mTempShareKey = null;
            mPinRetryCount = 0;
            // P2P discovery is stopped before the channel connect starts; the 20 s connect timeout
            // is armed after the move to connecting.
            DiscoveryManager.getInstance().stopDiscovery(Collections.singletonList(DiscoveryType.P2P));
            CommunicationManager.getInstance().connect(ChannelType.WIFI_P2P_COAP, mPeerDevice);
            transferTo(mConnectingState);
            sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, TIMEOUT_CONNECT);
        }

        private void handleDestroy() {
            // The callback is unregistered before terminating, so channel events stop reaching the
            // machine.
            CommunicationManager.getInstance().unregisterCallback(mCommunicationCallback);
            terminated();
        }
    }

    /**
     * 连接中状态：建立通道并与车机做认证
     */
    public class ConnectingState extends State {
        public ConnectingState() {
            super(TAG, "ConnectingState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "ConnectingState enter");
            // Reports state 1 directly, bypassing notifyConnectionStateChange, so mLastState keeps
            // its previous value.
            mHSCallback.onConnectionStateChanged(1, mPeerDevice, 0);
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "ConnectingState handle msg: {}", msg.what);
            switch (msg.what) {
                case MSG_DISCONNECT:
                    // Deferred so that DisconnectingState handles it after the transition and
                    // closes the channel.
                    deferMessage(msg);
                    transferTo(mDisconnectingState);
                    break;
                case MSG_SETUP_SUCCESS:
                    transferTo(mConnectedState);
                    break;
                case MSG_DESTROY:
                    deferMessage(msg);
                    // The posted disconnect leads through disconnecting to disconnected, where the
                    // deferred destroy finally terminates the machine.
                    sendMessage(MSG_DISCONNECT);
                    break;
                case MSG_CONNECT_TIMEOUT:
                    doDisconnect(101);
                    break;
                case MSG_AUTHENTICATION_TIMEOUT:
                    doDisconnect(6);
                    break;
                case MSG_PIN_INPUT_TIMEOUT:
                    // When PIN entry times out, the peer gets the same cancel message as setPin
                    // sends, and then the channel is closed.
                    RegisterMessage rm = buildRegisterMessage();
                    rm.setNamespace("system.register.requestRandom");
                    rm.setContent("cancel");
                    sendRegisterMessage(rm);
                    transferTo(mDisconnectingState);
                    sendMessage(MSG_DISCONNECT);
                    break;
                default:
                    break;
            }

            return true;
        }
    }

    /**
     * 连接成功、认证成功状态
     */
    public class ConnectedState extends State {
        public ConnectedState() {
            super(TAG, "ConnectedState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "ConnectedState enter");
            // Saves the PIN-derived key under the peer id, so the next handleChannelConnected
            // finds a share key and skips PIN entry.
            HSKeystoreUtil.saveKey(mTempShareKey,
                mPeerDevice.getDeviceId(),
                mContext,
                BusinessType.MIRROR_CONTROL);
            notifyConnectionStateChange(4, -1);
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "ConnectedState process msg: {}", msg.what);
            switch (msg.what) {
                case MSG_DISCONNECT:
                    // A deregister message, with register type 1 and namespace "system", is sent
                    // through disconnectByCoap; the deferred message then lets DisconnectingState
                    // close the channel.
                    RegisterMessage deregisterMsg = buildRegisterMessage();
                    deregisterMsg.setNamespace("system");
                    deregisterMsg.setRegisterType(1);
                    byte[] data2Send = createInnerMessage(deregisterMsg);
                    CommunicationManager.getInstance()
                        .disconnectByCoap(ChannelType.WIFI_P2P_COAP, mPeerDevice, data2Send);
                    deferMessage(msg);
                    transferTo(mDisconnectingState);
                    break;
                case MSG_DESTROY:
                    deferMessage(msg);
                    sendMessage(MSG_DISCONNECT);
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    public class DisconnectingState extends State {
        public DisconnectingState() {
            super(TAG, "DisconnectingState");
        }

        @Override
        public void enter() {
            HSLog.info(TAG, "DisconnectingState enter");
            notifyConnectionStateChange(6, -1);
        }

        @Override
        public boolean processMessage(Message msg) {
            HSLog.info(TAG, "DisconnectingState handle msg: {}", msg.what);
            switch (msg.what) {
                case MSG_DISCONNECT:
                    // Closes the channel and returns to disconnected, whose enter reports the
                    // stored reason.
                    CommunicationManager.getInstance().disconnect(ChannelType.WIFI_P2P_COAP, mPeerDevice);
                    transferTo(mDisconnectedState);
                    break;
                case MSG_DESTROY:
                    // Kept until DisconnectedState, the only state that terminates the machine.
                    deferMessage(msg);
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * 连接通道回调
     */
    private class CommunicationCallbackImpl implements CommunicationCallback {
        /**
         * Rejects any channel other than WIFI_P2P_COAP, and any device whose nonempty id differs
         * from the current peer; with no peer yet or an empty id, the device is accepted.
         */
        private boolean isIllegal(@NonNull ChannelType channelType, SpaceLinkDevice device) {
            return !channelType.equals(ChannelType.WIFI_P2P_COAP) ||
                ((mPeerDevice != null
                    && !TextUtils.isEmpty(device.getDeviceId())
                    && !device.getDeviceId().equals(mPeerDevice.getDeviceId())));
        }

        @Override
        public void onConnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice device) {
            if (isIllegal(channelType, device)) {
                HSLog.error(TAG, "param illegal");
                return;
            }

            HSLog.info(TAG, "onConnected");
            // The device object from the channel replaces the one passed to connect.
            mPeerDevice = device;
            handleChannelConnected();
        }

        @Override
        public void onDisconnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice device, int reason) {
            if (isIllegal(channelType, device)) {
                HSLog.error(TAG, "param illegal");
                return;
            }

            // A dropped channel becomes a normal disconnect message, handled according to the
            // current state.
            sendMessage(MSG_DISCONNECT);
        }

        @Override
        public void onDataReceivedFromServer(@NonNull ChannelType channelType,
            SpaceLinkDevice device,
            @NonNull byte[] data) {
            if (isIllegal(channelType, device)) {
                HSLog.error(TAG, "param illegal");
                return;
            }

            // Data that cannot be parsed is dropped; ResultMessages drive authentication, and any
            // other message is passed to HSCallback.
            Optional<InnerMessage> optional = MsgUtil.getMessageFromRawData(data);
            if (!optional.isPresent()) {
                return;
            }

            if (optional.get().getMessage() instanceof ResultMessage) {
                handleResultMessage((ResultMessage) optional.get().getMessage());
            } else {
                mHSCallback.onReceiveMessage(optional.get().getMessage());
            }
        }

        @Override
        public void onDataReceivedFromClient(@NonNull ChannelType channelType,
            @NonNull ClientOperator clientOperator,
            @NonNull byte[] data) {
            // 本类型的状态不需要处理该回调
        }
    }
}
