package com.huawei.hmsauto.feeler.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.channel.callback.ChannelListener;
import com.huawei.hmsauto.feeler.channel.callback.ChannelRenewable;
import com.huawei.hmsauto.feeler.channel.callback.MessageHandler;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.IDeviceCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.context.VerifyAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.DeviceDisplay;
import com.huawei.hmsauto.feeler.entity.DiscoverType;
import com.huawei.hmsauto.feeler.entity.FloatStateEnum;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.LogMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.entity.message.attribute.DeviceInfo;
import com.huawei.hmsauto.feeler.entity.message.attribute.EncryptInfo;
import com.huawei.hmsauto.feeler.entity.message.attribute.LogInfo;
import com.huawei.hmsauto.feeler.entity.message.attribute.VerifyInfo;
import com.huawei.hmsauto.feeler.page.PinActivity;
import com.huawei.hmsauto.feeler.service.callback.HeartbeatListener;
import com.huawei.hmsauto.feeler.service.callback.IFloatViewCallBack;
import com.huawei.hmsauto.feeler.service.common.HeartbeatService;
import com.huawei.hmsauto.feeler.utils.CapabilityUtil;
import com.huawei.hmsauto.feeler.utils.CockpitInfoUtil;
import com.huawei.hmsauto.feeler.utils.DataChangeUtil;
import com.huawei.hmsauto.feeler.utils.JsonUtil;
import com.huawei.hmsauto.feeler.utils.KeystoreUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.RandomUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SecurityUtil;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.State;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.StateMachine;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.wisesecurity.ucs.credential.Credential;

import app.core.StringFormatter;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base class supplies sendMessage, sendMessageDelayed, obtainMessage, transferTo and startup,
 * which the code below uses to queue messages and to switch among the four working states.
 */
public final class ChannelManager extends StateMachine {
    public static final String NAMESPACE_SYSTEM = "system";
    /**
     * Intent extra key under which showPinInputPage passes the channel code to PinActivity.
     */
    public static final String CHANNEL_TYPE = "channelType";
    public static final int DEFAULT = -1;

    /**
     * The values 0 to 4 and DEFAULT are the case labels that dealFoundDevice matches against
     * InnerDevice.getDiscoverCode().
     */
    public static final int BR = 0;
    public static final int NFC = 1;
    public static final int QRCODE = 2;
    public static final int BALL = 3;
    public static final int SCAN = 4;

    public static final long SELECT_DEVICE_DELAY_MILLIS = 10000L;
    public static final int STATE_MSG_DELAY_MILLIS = 500;

    /**
     * Byte length of the IV that wrapWithShareKey generates to encrypt the work key.
     */
    public static final int RANDOM_LENGTH = 16;

    private static final String CANCEL = "cancel";
    private static final String TAG = "ChannelManager";
    private static final String KEY_CAPABILITY = "capability";
    private static final String KEY_DISPLAYS = "displays";
    private static final String KEY_DISPLAY_NAME = "displayName";
    private static final String KEY_DISPLAY_ID = "displayId";
    private static final String KEY_BR_MAC = "brMac";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_DEVICE_NAME = "deviceName";
    private static final String KEY_DISPLAY_CAP = "displayCap";
    private static final String MOCK_DEVICE_NAME = "MOCK";
    private static final String DATE_FORMAT = "yyyyMMdd HH:mm:ss";

    /**
     * Limit on rediscoveryTimes checked in reconnectDevice; onRediscovery increments the same
     * counter, so both paths draw on one budget.
     */
    private static final int RECONNECT_MAX_NUM = 2;
    private static final int OPERATOR_MOVE_LEFT = 1;
    /**
     * showPinInputPage cancels the pairing on the prompt that brings pinTryTimes up to this value.
     */
    private static final int PIN_MAX_TRY_TIMES = 6;
    private static final int BASE = 0;

    /**
     * Codes handled by the states; arg1 carries a channel code and obj is usually a ClientMessage,
     * while MSG_DISCONNECTED carries an IActionCallback instead.
     */
    private static final int MSG_CONNECT = BASE + 1;
    private static final int MSG_CONNECTED = BASE + 2;
    private static final int MSG_RECONNECT = BASE + 3;
    private static final int MSG_REDISCOVERY = BASE + 4;
    private static final int MSG_NO_SESSION = BASE + 5;
    private static final int MSG_CHANGE_CHANNEL = BASE + 6;
    private static final int MSG_SEC_RECONNECT = BASE + 7;
    private static final int MSG_PEER_UNAVAILABLE = BASE + 8;
    private static final int MSG_SENT_FAILED = BASE + 9;
    private static final int MSG_CONNECT_FAILED = BASE + 10;
    private static final int MSG_FOUND_DEVICE = BASE + 11;
    private static final int MSG_DISCONNECT = BASE + 12;
    private static final int MSG_DISCONNECTED = BASE + 13;
    private static final int MSG_SESSION_SEIZED = BASE + 14;

    /**
     * Step of the growing pause in onRediscovery: with no reconnect in between, the n-th
     * rediscovery sleeps (n - 1) * 1000 ms before discovery restarts.
     */
    private static final long RECONNECT_TIMEOUT = 1000L;
    // 发送信息缓存队列最大容量
    private static final int MAX_CACHE_MSG_NUM = 2;
    // 当前总的设备通道个数
    private static final int CHANNEL_MODE_COUNT = 5;
    private static final int INVALID_NUM = -1;
    /**
     * Set by either getInstance overload and cleared by destroy, after which the next getInstance
     * call builds a fresh machine.
     */
    private static volatile ChannelManager instance;
    /**
     * Set only when getInstance() created its own HandlerThread, so destroy quits only that thread
     * and leaves a looper passed to getInstance(Looper) running.
     */
    private HandlerThread ownedThread;
    /**
     * Messages waiting for the session to come back, filled by handleSentFailed and
     * onSessionInvalid; offer drops any further message once two are queued. handleConnectedEvent
     * resends them, DisconnectedState.enter and onDisconnect fail their callbacks, and
     * onActiveDisconnect discards them without notice.
     */
    private final BlockingQueue<ClientMessage> cacheList = new ArrayBlockingQueue<>(
            MAX_CACHE_MSG_NUM);
    private volatile ITransferCallback callback;
    /**
     * Keyed by channel code, the same single-bit values that getAvailableChannel returns, such as
     * 1, 2 or 4; init replaces this map with the caller's, and every loop follows that map's
     * iteration order.
     */
    private volatile Map<Integer, BaseChannel> channelMap = new LinkedHashMap<>();
    /**
     * Told which channel carries traffic after a connect (with the mid and work key), and reset
     * with null on disconnect or when no channel is left.
     */
    private ChannelRenewable channelRenewable;
    private MessageHandler messageHandler;
    private IFloatViewCallBack floatViewCallBack;
    /**
     * Phase reported to clients: 0 before startup, 1 connecting, 2 connected, 3 disconnected. Each
     * state's enter compares it first, so a phase is reported only when it changes.
     */
    private volatile int connectState = BASE;
    /**
     * Message id for register messages; it stays 0 until buildRegisterMessage first replaces it
     * with a secure random int, and that one value is then reused, encrypted by encryptMid and
     * handed to channelRenewable.
     */
    private final AtomicInteger initialMid = new AtomicInteger(BASE);
    /**
     * Counts rediscoveries and reconnects during one stay in ConnectingState; its exit resets the
     * count to 0.
     */
    private final AtomicInteger rediscoveryTimes = new AtomicInteger(BASE);
    /**
     * Channel code last passed to onRediscovery; a device found again on this channel while
     * connecting triggers reconnectDevice.
     */
    private volatile int rediscoveryChannel = BASE;
    /**
     * Weak reference to the callback of the latest connect, reused for PIN input and reconnects;
     * get() yields null once the caller no longer holds that callback.
     */
    private volatile WeakReference<IActionCallback> currentCallback = null;
    /**
     * Time ConnectedState was entered, 0 at any other time; onSendFailed ignores failures stamped
     * before it.
     */
    private volatile long connectedTimestamp = 0L;
    private final State mDisconnectedState = new DisconnectedState();
    private final State mConnectingState = new ConnectingState();
    private final State mConnectedState = new ConnectedState();
    private final State mDisconnectingState = new DisconnectingState();
    /**
     * PIN prompts shown since the last success or reset; it drives the give-up rule in
     * showPinInputPage and the first-try branches in onKeyInvalid.
     */
    private final AtomicInteger pinTryTimes = new AtomicInteger(0);
    private DeviceManager deviceManager = DeviceManager.getInstance();
    private ChannelListener channelListener = new ChannelListenerImpl();
    /**
     * Channel code of the live connection, set by handleConnectedEvent and cleared to 0 on leaving
     * ConnectedState or entering DisconnectedState.
     */
    private volatile int connectedChannelCode = 0;
    /**
     * True when init saw SDK type 3; only then do float view updates, the delayed automatic
     * connect and the session-seized path take effect.
     */
    private boolean isSeamlessTransfer = false;
    private volatile boolean isInit = false;
    /**
     * Checked only by startDiscovery; stopDiscovery runs regardless of this flag.
     */
    private volatile boolean needDiscovery = true;
    private HeartbeatService mHeartbeatService;
    /**
     * EC key pair made for the verify request in wrapSecureInfo; onSeverValid combines its private
     * half with the peer's public key.
     */
    private volatile KeyPair ecdhTempKey;
    /**
     * Session key sent encrypted in register messages. It also decrypts the peer's cockpit info,
     * is handed to channelRenewable and is returned by getSessionKey.
     */
    private volatile byte[] workKey;
    /**
     * Handed to DeviceManager by init in seamless mode and returned by getDeviceCallback; when the
     * awaited send succeeds, it starts secureConnect with a callback that only logs.
     */
    private final IDeviceCallback deviceCallback = new IDeviceCallback() {
        @Override
        public void onSuccess() {
            LogUtil.info(TAG, "send msg success, begin to connect");
            secureConnect(new IActionCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.error(TAG, "force connect success");
                }

                @Override
                public void onFailure(int errorCode) {
                    LogUtil.error(TAG, "force connect fail,reason is: {}", errorCode);
                }
            });
        }

        @Override
        public void onFailure(int errorCode) {
            LogUtil.error(TAG, "send msg fail, reason is: {}", errorCode);
        }
    };

    /**
     * All four working states are children of DefaultState, so a message a child declines with
     * false is passed to the parent; nothing runs until init calls startup.
     */
    private ChannelManager(Looper looper, String name) {
        super(looper, name);

        DefaultState defaultState = new DefaultState();

        addState(defaultState);
        addState(mDisconnectedState, defaultState);
        addState(mConnectingState, defaultState);
        addState(mConnectedState, defaultState);
        addState(mDisconnectingState, defaultState);
    }

    /**
     * 获取ChannelManager单例对象
     *
     * @return ChannelManager 单例对象
     */
    public static ChannelManager getInstance() {
        // Double-checked locking on a volatile field. The first caller's looper fixes the
        // thread for every later caller.
        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    HandlerThread handlerThread = new HandlerThread(TAG);
                    handlerThread.start();
                    ChannelManager manager = new ChannelManager(handlerThread.getLooper(), TAG);
                    manager.ownedThread = handlerThread;
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * 获取ChannelManager单例对象
     *
     * @return ChannelManager 单例对象
     */
    public static ChannelManager getInstance(Looper looper) {
        // The looper argument matters only when this call creates the instance; later calls return
        // the existing machine whatever looper they pass.
        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    instance = new ChannelManager(looper, TAG);
                }
            }
        }
        return instance;
    }

    /**
     * channelMgr 初始化
     *
     * @param callback         callback
     * @param messageHandler   messageHandler
     * @param channelRenewable channelRenewable
     * @param channelMap       channelMap
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void init(ITransferCallback callback,
                     MessageHandler messageHandler,
                     ChannelRenewable channelRenewable,
                     Map<Integer, BaseChannel> channelMap) {
        // Same as the five-argument init but with no float view callback.
        init(callback, messageHandler, channelRenewable, channelMap, null);
    }

    /**
     * channelMgr init
     *
     * @param callback
     * @param messageHandler
     * @param channelRenewable
     * @param channelMap
     * @param floatViewCallBack
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void init(
            ITransferCallback callback,
            MessageHandler messageHandler,
            ChannelRenewable channelRenewable,
            Map<Integer, BaseChannel> channelMap,
            IFloatViewCallBack floatViewCallBack) {
        // A repeated call only logs. Null callbacks are logged but still stored, while channelMap
        // must be non-null because its entries are streamed to give each channel the shared
        // listener and transfer callback before the machine starts.
        LogUtil.info(TAG, "ChannelManager initial");
        if (isInit) {
            LogUtil.error(TAG, "ChannelManager is already init.");
            return;
        }
        if (callback == null) {
            LogUtil.error(TAG, "callback is null");
        }
        if (messageHandler == null) {
            LogUtil.error(TAG, "messageHandler is null");
        }
        if (channelRenewable == null) {
            LogUtil.error(TAG, "channelRenewable is null");
        }
        this.callback = callback;
        this.messageHandler = messageHandler;
        this.channelRenewable = channelRenewable;
        this.channelMap = channelMap;
        this.floatViewCallBack = floatViewCallBack;

        isSeamlessTransfer = ContextAgent.getInstance().getSdkType() == 3;
        Stream<Map.Entry<Integer, BaseChannel>> stream = channelMap.entrySet().stream();
        stream.forEach(
                (entry) -> {
                    BaseChannel baseChannel = entry.getValue();
                    baseChannel.init(channelListener, callback);
                });

        LogUtil.info(TAG, "ChannelManager initial finish");

        // Starts in DisconnectedState, whose enter resets every channel and clears the des device,
        // the work key and the cache.
        this.startup(mDisconnectedState);
        if (isSeamlessTransfer) {
            // In seamless mode deviceCallback is handed over with a 10 s delay, leading to an
            // automatic secureConnect once it reports success.
            deviceManager.sendMessageDelayed(0, deviceCallback, 10000L);
        }

        isInit = true;
    }

    /**
     * 销毁channelManage
     */
    public void destroy() {
        LogUtil.info(TAG, "ChannelManager destroy");
        cacheList.clear();
        // The reference is cleared, and a looper thread created by getInstance() is quit.
        instance = null;
        if (ownedThread != null) {
            ownedThread.quitSafely();
        }
    }

    /**
     * onFound
     *
     * @param channelType
     * @param innerDevice
     */
    public void onFound(ChannelType channelType, InnerDevice innerDevice) {
        // Lets code outside the channels inject a found device through the same checks as a
        // channel discovery.
        channelListener.onFound(channelType, innerDevice);
    }

    /**
     * secure connect
     *
     * @param actionCallback
     */
    public synchronized void secureConnect(IActionCallback actionCallback) {
        // Connects to the device DeviceManager currently holds as des device, or to a waiting
        // seize device.
        doConnect(actionCallback);
    }

    /**
     * secure connect
     *
     * @param peerDevice     peerDevice
     * @param actionCallback actionCallback
     */
    public synchronized void secureConnect(PeerDevice peerDevice, IActionCallback actionCallback) {
        if (peerDevice == null) {
            LogUtil.error(TAG, "device is null");
            return;
        }

        // Only a candidate device can be chosen; an unknown id sets the des device to null, and
        // doConnect then stops with a log unless a seize device is waiting.
        InnerDevice innerDevice = deviceManager.getCandidateDevices().get(peerDevice.getDeviceId());
        deviceManager.setDesDevice(innerDevice);

        doConnect(actionCallback);
    }

    /**
     * 发送日志信息
     *
     * @param logEventId 日志事件id
     * @param logType    日志类型
     * @param logInfo    日志信息
     * @param version    app version
     */
    public void sendLogMessage(int logEventId, int logType, LogInfo logInfo, String version) {
        // Sends a LogMessage on the des device's preferred channel; nothing is sent when there is
        // no des device or no channel object for that code.
        InnerDevice device = DeviceManager.getInstance().getDesDevice();
        if (device == null) {
            LogUtil.error(TAG, "the desDevice is null");
            return;
        }

        BaseChannel channel = channelMap.get(getAvailableChannel(device));
        if (channel == null) {
            LogUtil.error(TAG, "the channel is null");
            return;
        }

        LogMessage message = new LogMessage();
        message.setLogEventId(logEventId);
        message.setLogType(logType);
        // An empty version falls back to a fixed default string.
        message.setAppVersion(TextUtils.isEmpty(version) ? "1.0.0.340" : version);
        message.setConnectId(channel.getSessionId());
        message.setDeviceInfo(new DeviceInfo(Build.BRAND, Build.MODEL, 0));
        message.setLogInfo(logInfo);

        // 发送成功后再发送错误日志
        IActionCallback actionCallback =
            new IActionCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.info(TAG, "send log message success");
                    // Fault logs go out only after the main log succeeded, and
                    // getFaultLogAndRemove takes them out of LogService, so an entry whose own
                    // send fails is not sent again from here.
                    Set<String> faultLogSet = LogService.getInstance().getFaultLogAndRemove();
                    IActionCallback faultActionCallback =
                        new IActionCallback() {
                            @Override
                            public void onSuccess() {
                                LogUtil.info(TAG, "send fault message success");
                            }

                            @Override
                            public void onFailure(int i) {
                                LogUtil.error(TAG, "send fault message fail: {}", i);
                            }
                        };
                    for (String fault : faultLogSet) {
                        LogMessage faultMessage = new LogMessage();
                        faultMessage.setDeviceInfo(new DeviceInfo(Build.BRAND, Build.MODEL, 0));
                        // Entries that parseLogString rejects are skipped.
                        if (LogService.getInstance().parseLogString(faultMessage, fault)) {
                            channel.sendMessage(new ClientMessage(faultActionCallback, faultMessage));
                        }
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    LogUtil.error(TAG, "send log message fail: {}", errorCode);
                }
            };

        channel.sendMessage(new ClientMessage(actionCallback, message));
    }

    /**
     * startDiscovery
     */
    public void startDiscovery() {
        // The MQTT channel is never started here, although stopDiscovery stops it along with the
        // rest.
        if (!needDiscovery) {
            LogUtil.error(TAG, "ChannelManager do not need discovery ,start discovery fail");
            return;
        }
        Set<Map.Entry<Integer, BaseChannel>> channels = channelMap.entrySet();
        for (Map.Entry<Integer, BaseChannel> entry : channels) {
            if (entry.getKey() == ChannelType.MQTT.getCode()) {
                continue;
            }
            entry.getValue().startDiscovery();
        }
    }

    /**
     * stopDiscovery
     */
    public void stopDiscovery() {
        Set<Map.Entry<Integer, BaseChannel>> channels = channelMap.entrySet();
        for (Map.Entry<Integer, BaseChannel> entry : channels) {
            entry.getValue().stopDiscovery();
        }
    }

    /**
     * updateAppForegroundState
     *
     * @param appForeState appForeState
     */
    public void updateAppForegroundState(boolean appForeState) {
        // The foreground flag is static on BaseChannel and so applies to every channel; going to
        // the background only records the flag.
        BaseChannel.setAppForeground(appForeState);
        if (!appForeState) {
            return;
        }
        Set<Map.Entry<Integer, BaseChannel>> channels = channelMap.entrySet();
        for (Map.Entry<Integer, BaseChannel> entry : channels) {
            if (entry.getKey() == ChannelType.MQTT.getCode()) {
                continue;
            }
            entry.getValue().onForeground();
        }
    }

    @Override
    public String msgToString(int msg) {
        // MSG_CONNECT_FAILED and MSG_SESSION_SEIZED have no case here and fall back to the base
        // class text.
        switch (msg) {
            case MSG_CONNECT:
                return "MSG_CONNECT";
            case MSG_CONNECTED:
                return "MSG_CONNECTED";
            case MSG_RECONNECT:
                return "MSG_RECONNECT";
            case MSG_REDISCOVERY:
                return "MSG_REDISCOVERY";
            case MSG_NO_SESSION:
                return "MSG_NO_SESSION";
            case MSG_CHANGE_CHANNEL:
                return "MSG_CHANGE_CHANNEL";
            case MSG_SEC_RECONNECT:
                return "MSG_SEC_RECONNECT";
            case MSG_PEER_UNAVAILABLE:
                return "MSG_PEER_UNAVAILABLE";
            case MSG_SENT_FAILED:
                return "MSG_SENT_FAILED";
            case MSG_FOUND_DEVICE:
                return "MSG_FOUND_DEVICE";
            case MSG_DISCONNECT:
                return "MSG_DISCONNECT";
            case MSG_DISCONNECTED:
                return "MSG_DISCONNECTED";
            default:
                return super.msgToString(msg);
        }
    }

    /**
     * Builds a setup register message for the des device and posts MSG_CONNECT, leaving the
     * decision to whichever state handles it. A pending seize device first becomes the des device,
     * and the callback is kept weakly in currentCallback for later PIN and reconnect steps.
     */
    private synchronized void doConnect(IActionCallback actionCallback) {
        if (null == actionCallback) {
            LogUtil.error(TAG, "actionCallback is null");
            return;
        }
        if (deviceManager.getSeizeDevice() != null) {
            deviceManager.setDesDevice(deviceManager.getSeizeDevice());
            deviceManager.setSeizeDevice(null);
        }
        InnerDevice desDevice = deviceManager.getDesDevice();
        if (desDevice == null) {
            LogUtil.error(TAG, "desDevice is null");
            return;
        }
        if (desDevice.getPeerDevice() == null) {
            LogUtil.error(TAG, "device is null");
            return;
        }

        WeakReference<IActionCallback> stateCallback = new WeakReference<>(actionCallback);
        currentCallback = stateCallback;

        // The caller hears success at once when the machine is already connected, or is connecting
        // by any route other than the ball, to a valid des device.
        boolean isIgnore =
            ((connectState == 2)
                || (connectState == 1
                && desDevice.getDiscoverCode() != DiscoverType.BALL.getCode()))
                && deviceManager.isDesDeviceValid(desDevice.getDeviceId());
        if (isIgnore) {
            LogUtil.warn(TAG, "device is already connected");
            actionCallback.onSuccess();
        }

        LogUtil.info(TAG, "inner device in secureConnect is null");

        // BLE通道改用BR通道连接
        int channel = desDevice.getChannels();
        // The change is made on the shared InnerDevice, so it also holds for later channel choices
        // for this device.
        if ((channel & ChannelType.BLE.getCode()) != 0) {
            desDevice.cancelChannels(ChannelType.BLE.getCode());
            desDevice.updateChannels(ChannelType.BR.getCode());
        }

        ClientMessage message = new ClientMessage(actionCallback, buildRegisterMessage(desDevice));
        sendMessage(MSG_CONNECT, 0, message);
    }

    /**
     * Ends a connect attempt that has no usable channel. It reports disconnected to the client
     * when the message is a register message, fails the caller with 2001 and restarts discovery.
     * connectState is changed directly, without a state transition.
     */
    private void handleNoChannel(RegisterMessage regMsg, ClientMessage clientMessage) {
        LogUtil.error(TAG, "channel is null");
        connectState = 3;
        changeFloatViewState(FloatStateEnum.DISCONNECTED);
        // 连接断开
        if (regMsg != null) {
            callback.onConnectionStateChanged(
                connectState, regMsg.getInnerDevice().getPeerDevice());
        }
        if (clientMessage.getCallback() != null) {
            clientMessage.getCallback().onFailure(2001);
        }
        startDiscovery();
    }

    /**
     * Moves a pending message off a failed channel: that channel's bit is cleared from the des
     * device, its discovery is restarted, and the message is resent on the lowest remaining
     * channel. Example: channels 6 (bits 2 and 4) with modCode 2 leaves 4, so the message goes out
     * on channel 4. Any missing piece leads to DisconnectedState, and the result is always true.
     */
    private boolean doChangeChannel(ClientMessage message, int modCode) {
        if (message == null) {
            transferTo(mDisconnectedState);
            return true;
        }
        InnerDevice desDevice = deviceManager.getDesDevice();

        if (desDevice == null) {
            transferTo(mDisconnectedState);
            return true;
        }

        desDevice.cancelChannels(modCode);
        BaseChannel bs = channelMap.get(modCode);
        if (bs == null) {
            transferTo(mDisconnectedState);
            return true;
        }
        bs.startDiscovery();
        int channel = getAvailableChannel(desDevice);
        if (channel == 0 || channelMap.get(channel) == null) {
            message.getCallback().onFailure(2005);
            transferTo(mDisconnectedState);
            return true;
        }

        BaseChannel newBs = channelMap.get(channel);
        newBs.sendMessage(message);
        return true;
    }

    /**
     * Resends the message unchanged on the channel from arg1. With no message, or no channel
     * object for that code, the machine drops to DisconnectedState, and when both the transfer
     * callback and the caller's callback exist, both receive 2005.
     */
    private boolean doReconnect(ClientMessage message, int modeCode) {
        LogUtil.info(TAG, "doReconnect");
        if (message == null) {
            transferTo(mDisconnectedState);
            return true;
        }

        BaseChannel bs = channelMap.get(modeCode);
        if (null == bs) {
            transferTo(mDisconnectedState);
            LogUtil.error(TAG, "channel is null");
            if ((callback != null) && (message.getCallback() != null)) {
                callback.onFailure(2005);
                message.getCallback().onFailure(2005);
                transferTo(mDisconnectedState);
            }
            return true;
        }

        bs.sendMessage(message);
        return true;
    }

    /**
     * Returns the lowest of the first five channel bits set on the device. Example: channels 22
     * (binary 10110) gives 0 for bit 0 and 2 for bit 1, so 2 is returned and used as the
     * channelMap key. With none of those bits set, the device is removed from the candidates, the
     * renewable channel is reset and 0 is returned.
     */
    private int getAvailableChannel(InnerDevice innerDevice) {
        if (innerDevice == null || TextUtils.isEmpty(innerDevice.getDeviceId())) {
            LogUtil.error(TAG, "innerDevice is null, connect fail.");
            return 0;
        }
        int channel = 0;
        for (int i = 0; i < CHANNEL_MODE_COUNT; i++) {
            channel = (innerDevice.getChannels() & (1 << i));
            if (channel > 0) {
                break;
            }
        }
        if (channel == 0) {
            LogUtil.error(TAG, "device channel is null, connect fail");
            deviceManager.getCandidateDevices().remove(innerDevice.getDeviceId());
            channelRenewable.changeChannel(null, true);
        }
        return channel;
    }

    /**
     * Completes a connect on channel modCode. The channel, encryption flag, mid and work key go to
     * channelRenewable before the caller hears success; then the machine moves to ConnectedState,
     * the cached messages are resent through messageHandler, and the heartbeat is started or
     * stopped to match the channel.
     */
    private void handleConnectedEvent(ClientMessage msg, int modCode) {
        BaseChannel bs = channelMap.get(modCode);
        channelRenewable.changeChannel(bs, msg.getTransferMessage().isEncrypt());
        channelRenewable.updateMid(initialMid.get());
        channelRenewable.updateKey(workKey);
        msg.getCallback().onSuccess();
        transferTo(mConnectedState);
        connectedChannelCode = modCode;
        LogUtil.error(TAG, "send cache size {}", cacheList.size());
        // take() runs only while the queue holds items, so it returns at once here.
        while (!cacheList.isEmpty()) {
            ClientMessage clientMessage;
            try {
                clientMessage = cacheList.take();
            } catch (InterruptedException e) {
                LogUtil.error(TAG, e);
                continue;
            }
            messageHandler.sendMessage(clientMessage);
        }
        // One heartbeat service is created lazily and re-initialised for each new channel; a
        // channel that needs no heartbeat stops a running one.
        if (bs.isNeedHeartbeat()) {
            if (mHeartbeatService == null) {
                mHeartbeatService = new HeartbeatService();
            }
            mHeartbeatService.init(
                messageHandler,
                new HeartbeatListener() {
                    @Override
                    public void onDisconnected(ChannelType channelType) {
                    }
                },
                bs.getChannelType());
            mHeartbeatService.start();
        } else {
            if (mHeartbeatService != null) {
                mHeartbeatService.stop();
            }
        }
    }

    /**
     * Sends a connect message from DisconnectedState or ConnectingState. A register message gets
     * its secure info first; then the lowest available channel stops its discovery and carries the
     * message.
     */
    private void sendConnectMsg(ClientMessage clientMessage) {
        if (null == clientMessage) {
            transferTo(mDisconnectedState);
            return;
        }
        RegisterMessage regMsg = null;
        if (clientMessage.getTransferMessage() instanceof RegisterMessage) {
            regMsg = (RegisterMessage) clientMessage.getTransferMessage();
            wrapSecureInfo(regMsg);
        }
        int channel = getAvailableChannel(deviceManager.getDesDevice());
        if (channel == 0) {
            handleNoChannel(regMsg, clientMessage);
            return;
        }
        BaseChannel bs = channelMap.get(channel);
        if (bs == null) {
            LogUtil.error(TAG, "channel is null");
            if ((callback != null) && (clientMessage.getCallback() != null)) {
                callback.onFailure(2005);
                clientMessage.getCallback().onFailure(2005);
            }
            return;
        }

        bs.stopDiscovery();
        bs.sendMessage(clientMessage);
        // DisconnectedState.enter sets connectState to 3, so a connect sent from that state moves
        // the machine to ConnectingState, while a resend during connecting leaves the state as it
        // is.
        if (connectState == 3) {
            // 正在连接
            transferTo(mConnectingState);
        }
    }

    /**
     * Fills a register message for the setup step: the work key is AES-encrypted under the share
     * key with a new 16-byte IV, both sent as hex, and the mid is encrypted with the work key. In
     * PIN mode the SHA-256 of the work key is added as sign data.
     */
    private void wrapWithShareKey(RegisterMessage message, byte[] savedShareKey) {
        message.setNamespace("system.register.setup");
        EncryptInfo encryptInfo = new EncryptInfo();
        byte[] iv = RandomUtil.getRandomBytes(RANDOM_LENGTH);
        // genWorkKey reuses an existing workKey, so one work key lasts across reconnects until
        // DisconnectedState clears it.
        workKey = genWorkKey();
        byte[] encryptWK = SecurityUtil.aesEncrypt(this.workKey, savedShareKey, iv);
        encryptInfo.setWorkKey(TransUtil.bytesToHex(encryptWK));

        if (ContextAgent.getInstance().getAuthenticationType().equals("PIN")) {
            message.setSignData(TransUtil.byteToSha256(this.workKey));
        }

        encryptInfo.setIv(TransUtil.bytesToHex(iv));
        message.setEncryptInfo(encryptInfo);
        // encryptMid reads the workKey field, so it has to run after the work key is assigned
        // above.
        message.setMid(encryptMid(initialMid.get(), message));
    }

    private RegisterMessage buildRegisterMessage(InnerDevice innerDevice) {
        return buildRegisterMessage(innerDevice, null);
    }

    /**
     * Fills a new or given register message as a setup request of type 0 with encryption on; a
     * given message keeps its own SDK type. With a null device the message comes back without
     * these fields.
     */
    private RegisterMessage buildRegisterMessage(InnerDevice innerDevice, RegisterMessage oldRegMsg) {
        RegisterMessage registerMessage = oldRegMsg;
        if (registerMessage == null) {
            registerMessage = new RegisterMessage();
            registerMessage.setSdkType(ContextAgent.getInstance().getSdkType());
        }
        if (null == innerDevice) {
            LogUtil.error(TAG, "innerDevice is null");
            return registerMessage;
        }
        registerMessage.setMessageHandler(messageHandler);
        registerMessage.setInnerDevice(innerDevice);
        registerMessage.setNamespace("system.register.setup");
        registerMessage.setSelfDevice(ContextAgent.getInstance().getSelfDeviceStore());
        registerMessage.setRegisterType(0);
        registerMessage.setEncrypt(true);
        // updateAndGet replaces 0 with a secure random int once; later calls keep that value, so
        // every register message carries the same mid.
        registerMessage.setMid(
            String.valueOf(
                initialMid.updateAndGet(
                    operand -> {
                        if (operand == BASE) {
                            return RandomUtil.getSecRandomInt();
                        }
                        return operand;
                    })));
        return registerMessage;
    }

    /**
     * Chooses how a register message authenticates, in this order: a share key already saved for
     * the device (applied inside preCheckMsg), a PIN cached on the device, the PIN flow without a
     * PIN, or a credential-signed verify request with an ephemeral EC key. Only the first two
     * attach a work key; the others leave a request that the peer answers through
     * onRandomCodeShowed or onSeverValid.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void wrapSecureInfo(RegisterMessage message) {
        if (!preCheckMsg(message)) {
            return;
        }

        InnerDevice device = message.getInnerDevice();

        // The cached PIN is stretched into an AES key with a new 16-byte salt; the salt is written
        // into the message even when key generation fails.
        if (!TextUtils.isEmpty(message.getInnerDevice().getPinCache())) {
            byte[] salt = RandomUtil.getRandomBytes(16);
            Key tempSharedKey =
                SecurityUtil.genAesKey(device.getPinCache().toCharArray(), salt);
            message.setSalt(TransUtil.bytesToHex(salt));
            if (tempSharedKey == null) {
                LogUtil.error(TAG, "tempSharedKey is null");
                return;
            }
            wrapWithShareKey(message, tempSharedKey.getEncoded());
            return;
        }

        if (ContextAgent.getInstance().getAuthenticationType().equals("PIN")) {
            // Devices found by BR or scan keep the setup namespace and only switch the float view
            // to discovered; devices found any other way ask the peer for a random code.
            if (deviceManager.getDesDevice().getDiscoverCode() == DiscoverType.BR.getCode()
                || deviceManager.getDesDevice().getDiscoverCode() == DiscoverType.SCAN.getCode()) {
                changeFloatViewState(FloatStateEnum.DISCOVERED);
            } else {
                message.setNamespace("system.register.requestRandom");
            }
            return;
        }

        message.setNamespace("system.register.requestVerify");
        Optional<KeyPair> keyPair = SecurityUtil.generateEcKey();
        // Without an EC key pair the message falls back to asking for a random code.
        if (!keyPair.isPresent()) {
            message.setNamespace("system.register.requestRandom");
            return;
        }
        // When no credential is issued, the namespace stays requestVerify but the message carries
        // no verify info, and ecdhTempKey is not updated.
        Optional<Credential> cre = VerifyAgent.getInstance().applyCredential();
        if (!cre.isPresent()) {
            LogUtil.error(TAG, "applyCredential failed");
        } else {
            message.setVerifyInfo(VerifyAgent.getInstance().buildVerifyInfo(cre.get()));
            ecdhTempKey = keyPair.get();
            message.getVerifyInfo()
                .setPublicKey(TransUtil.bytesToHex(ecdhTempKey.getPublic().getEncoded()));
            String verifyInfoString = JsonUtil.objectToJson(message.getVerifyInfo(), VerifyInfo.class);
            message.setSignData(VerifyAgent.getInstance().getSignData(verifyInfoString, cre.get()));
        }
    }

    /**
     * Returns the hex of the mid's decimal text, AES-encrypted with the work key, and stores the
     * new 16-byte IV in the message, also as hex. A null message gives an empty string.
     */
    private String encryptMid(int mid, RegisterMessage device) {
        if (null == device) {
            LogUtil.error(TAG, "device is null");
            return "";
        }
        byte[] iV = RandomUtil.getRandomBytes(16);
        device.setIv(DataChangeUtil.byte2Hex(iV));
        return DataChangeUtil.byte2Hex(
            SecurityUtil.aesEncrypt(
                String.valueOf(mid).getBytes(StandardCharsets.UTF_8), workKey, iV));
    }

    /**
     * Returns the current key if one exists. Otherwise it derives a new AES key from two random
     * 16-byte values, using the hex text of the first as password and the second as salt. On
     * failure it returns an empty array, not null.
     */
    private byte[] genWorkKey() {
        if (workKey != null) {
            LogUtil.debug(TAG, "workKey already exists");
            return workKey;
        }
        LogUtil.debug(TAG, "gen workKey");
        String firstRandom = DataChangeUtil.byte2Hex(RandomUtil.getRandomBytes(16));
        String secondRandom = DataChangeUtil.byte2Hex(RandomUtil.getRandomBytes(16));
        if (TextUtils.isEmpty(firstRandom) || TextUtils.isEmpty(secondRandom)) {
            LogUtil.error(TAG, "get first/secondRandom failed");
            return new byte[0];
        }

        Key sk = SecurityUtil.genAesKey(firstRandom.toCharArray(), DataChangeUtil.hexToBytes(secondRandom));
        return sk != null ? sk.getEncoded() : new byte[0];
    }

    /**
     * Returns true only when wrapSecureInfo should go on. It returns false for a missing device or
     * context, and also after a saved share key was found and the message was already wrapped with
     * it.
     */
    private boolean preCheckMsg(RegisterMessage message) {
        LogUtil.info(TAG, "wrapSecureInfo");
        InnerDevice device = message.getInnerDevice();
        if (null == device) {
            LogUtil.error(TAG, "device is null");
            return false;
        }
        
        Context context = ContextAgent.getInstance().getContext();
        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return false;
        }

        byte[] savedShareKey = KeystoreUtil.getShareKey(device, context);
        LogUtil.info(TAG, "savedShareKey length:{}", savedShareKey.length);
        // An empty array from the keystore is treated as no saved key for this device.
        if (savedShareKey.length != 0) {
            wrapWithShareKey(message, savedShareKey);
            return false;
        }
        return true;
    }

    /**
     * 通知当前的设备列表和连接状态
     */
    public void notifyCallback(ITransferCallback callback) {
        if (null == callback) {
            LogUtil.error(TAG, "callback is null");
            return;
        }
        // 通知当前的列表
        Map<String, InnerDevice> candidateDevices = deviceManager.getCandidateDevices();
        // A newly attached callback first receives every candidate device and then, if a des
        // device exists, the current connection state.
        for (Map.Entry<String, InnerDevice> entry : candidateDevices.entrySet()) {
            PeerDevice peerDevice = entry.getValue().getPeerDevice();
            callback.onFound(peerDevice);
        }
        InnerDevice desDevice = deviceManager.getDesDevice();
        if (null == desDevice) {
            return;
        }
        callback.onConnectionStateChanged(connectState, desDevice.getPeerDevice());
    }

    /**
     * 通知当前的连接状态
     */
    public void notifyCallback(com.huawei.hmsauto.feeler.client.callback.v2.ITransferCallback callback) {
        // The v2 callback receives only the connection state, not the candidate list.
        if (null == callback) {
            LogUtil.error(TAG, "callback is null");
            return;
        }

        InnerDevice desDevice = deviceManager.getDesDevice();
        if (null == desDevice) {
            return;
        }
        callback.onConnectionStateChanged(connectState, desDevice.getPeerDevice());
    }

    /**
     * disconnect
     *
     * @param actionCallback actionResultCallback
     */
    public synchronized void disconnect(IActionCallback actionCallback) {
        // Posts MSG_DISCONNECT with a type 1 register message in the plain system namespace, and
        // the current state decides how to act on it. A missing des device, an empty device id or
        // negative channel bits fail the callback with 2004 instead.
        InnerDevice desInnerDevice = deviceManager.getDesDevice();

        if (null == desInnerDevice) {
            LogUtil.error(TAG, "not connected device");
            if (null == actionCallback) {
                LogUtil.error(TAG, "callback is null");
                return;
            }

            actionCallback.onFailure(2004);
            return;
        }

        // 有目标设备，还需要判断是否连接
        int channels = desInnerDevice.getChannels();
        String deviceId = desInnerDevice.getDeviceId();
        // 没有连接
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.error(TAG, "not connected deviceId");
            if (null != actionCallback) {
                actionCallback.onFailure(2004);
            }
            return;
        }

        // 连接了但是没有连接通道
        if (channels < 0) {
            LogUtil.error(TAG, "not connected device channel");
            if (null != actionCallback) {
                actionCallback.onFailure(2004);
            }
            return;
        }

        RegisterMessage registerMessage = new RegisterMessage();
        registerMessage.setMessageHandler(messageHandler);
        registerMessage.setInnerDevice(desInnerDevice);
        registerMessage.setNamespace("system");
        registerMessage.setRegisterType(1);
        registerMessage.setSdkType(ContextAgent.getInstance().getSdkType());
        registerMessage.setSelfDevice(ContextAgent.getInstance().getSelfDeviceStore());
        ClientMessage message = new ClientMessage(actionCallback, registerMessage);
        sendMessage(MSG_DISCONNECT, 0, message);
    }

    /**
     * getCurrentDeviceId
     *
     * @return String return connected device id, null if not connected
     */
    public String getCurrentDeviceId() {
        LogUtil.info(TAG, "getCurrentDeviceId");
        InnerDevice desDevice = deviceManager.getDesDevice();

        if (null == desDevice) {
            return null;
        }

        return desDevice.getDeviceId();
    }

    /**
     * 获取连接状态
     *
     * @return int 连接状态
     */
    public int getConnectState() {
        return connectState;
    }

    /**
     * 获取已连接的通道编码
     *
     * @return int 通道编码
     */
    public int getConnectedChannelCode() {
        return connectedChannelCode;
    }

    /**
     * getDeviceCallback
     *
     * @return IDeviceCallback
     */
    public IDeviceCallback getDeviceCallback() {
        return deviceCallback;
    }

    /**
     * 获取会话秘钥
     *
     * @return byte[] workKey
     */
    public byte[] getSessionKey() {
        // Returns the live array itself, which is null while disconnected.
        return workKey;
    }

    /**
     * 处理用户输入的pin码或取消
     *
     * @param pin         pin码，取消时为cancel
     * @param channelCode 通道编码
     */
    public void inputPinMessage(String pin, int channelCode) {
        // Takes the PIN page's result. A PIN becomes an AES key with a new salt and is saved in
        // the keystore under the device id before MSG_SEC_RECONNECT, so the rebuilt register
        // message finds it as a saved share key; the salt travels in the message. The text
        // "cancel" goes to dealCancelPin instead.
        InnerDevice desDevice = deviceManager.getDesDevice();
        if (desDevice == null) {
            LogUtil.error(TAG, "inputPinMessage currentDevice is null");
            return;
        }
        IActionCallback transferCallback = desDevice.getTransferActionCallback();
        // In seamless mode the device's transfer callback receives the result; otherwise the
        // callback of the last connect is reused, which is null if the caller no longer holds it.
        IActionCallback actionCallback = isSeamlessTransfer ? new IActionCallback() {
            @Override
            public void onFailure(int errorCode) {
                LogUtil.error(TAG, "connect fail");
                if (transferCallback != null) {
                    transferCallback.onFailure(errorCode);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "connect success");
                if (transferCallback != null) {
                    transferCallback.onSuccess();
                }
            }
        } : currentCallback.get();
        ClientMessage message = new ClientMessage(actionCallback, buildRegisterMessage(desDevice));
        if (CANCEL.equals(pin)) {
            dealCancelPin(message, channelCode, desDevice);
        } else {
            LogUtil.info(TAG, "This user inputs pin");
            byte[] salt = RandomUtil.getRandomBytes(16);
            Key sharedKey = SecurityUtil.genAesKey(pin.toCharArray(), salt);
            if (sharedKey == null) {
                LogUtil.error(TAG, "sharedKey is null");
                return;
            }
            KeystoreUtil.saveKey(sharedKey.getEncoded(), desDevice.getDeviceId(),
                ContextAgent.getInstance().getContext());
            ((RegisterMessage) message.getTransferMessage()).setSalt(TransUtil.bytesToHex(salt));
            sendMessage(MSG_SEC_RECONNECT, channelCode, message);
        }
    }

    /**
     * Tells the peer the PIN was cancelled with a requestRandom message whose content is cancel,
     * which warpSecInfo passes on unchanged. The device is marked as found by ball, so
     * wrapSecureInfo no longer takes its BR or scan branch for it.
     */
    private void dealCancelPin(ClientMessage message, int channelCode, InnerDevice desDevice) {
        LogUtil.info(TAG, "This user clicks cancel");
        message.getTransferMessage().setNamespace("system.register.requestRandom");
        ((RegisterMessage) message.getTransferMessage()).setContent(CANCEL);
        // In seamless mode the caller hears 4007 at once; onRandomCodeShowed also reports 4007
        // when the peer answers the cancel.
        if (isSeamlessTransfer) {
            message.getCallback().onFailure(4007);
        }
        changeFloatViewState(FloatStateEnum.DISCOVERED);
        desDevice.setDiscoverCode(DiscoverType.BALL.getCode());
        sendMessage(MSG_RECONNECT, channelCode, message);
    }

    /**
     * 是否正在连接
     *
     * @return boolean
     */
    public boolean isConnecting() {
        return connectState == 1;
    }

    /**
     * 是否已连接
     *
     * @return boolean
     */
    public boolean isConnected() {
        return connectState == 2;
    }

    /**
     * 是否无缝流转模式
     *
     * @return boolean
     */
    public boolean isSeamlessTransfer() {
        return isSeamlessTransfer;
    }

    /**
     * setNeedDiscovery
     *
     * @param needDiscovery 是否需要搜索
     */
    public void setNeedDiscovery(boolean needDiscovery) {
        this.needDiscovery = needDiscovery;
    }

    /**
     * changeFloatViewState
     *
     * @param state
     */
    private void changeFloatViewState(FloatStateEnum state) {
        // Only seamless mode has a float view to update; in other modes state changes are ignored
        // here.
        if (!isSeamlessTransfer) {
            return;
        }
        floatViewCallBack.changeState(state);
    }

    /**
     * Prepares a message for a resend. A cancel message in the requestRandom namespace goes out as
     * it is; anything else is rebuilt as a register message for the current des device and wrapped
     * again, which picks up any key saved since the first attempt. A callback that only logs is
     * added when the message has none.
     */
    private ClientMessage warpSecInfo(ClientMessage clientMessage) {
        RegisterMessage registerMessage = null;
        if (clientMessage.getTransferMessage() instanceof RegisterMessage) {
            registerMessage = (RegisterMessage) clientMessage.getTransferMessage();
            if (CANCEL.equals(registerMessage.getContent())
                && "system.register.requestRandom".equals(
                registerMessage.getNamespace())) {
                clientMessage.setTransferMessage(registerMessage);
                if (clientMessage.getCallback() == null) {
                    clientMessage.setCallback(
                        new IActionCallback() {
                            @Override
                            public void onSuccess() {
                                LogUtil.info(TAG, "reconnect succeed");
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                LogUtil.info(TAG, "reconnect onFailure");
                            }
                        });
                }
                return clientMessage;
            }
        }

        // When the message held no register message, buildRegisterMessage starts a fresh one.
        InnerDevice innerDevice = deviceManager.getDesDevice();
        registerMessage = buildRegisterMessage(innerDevice, registerMessage);
        wrapSecureInfo(registerMessage);

        clientMessage.setTransferMessage(registerMessage);
        if (clientMessage.getCallback() == null) {
            clientMessage.setCallback(
                new IActionCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.info(TAG, "reconnect succeed");
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.info(TAG, "reconnect onFailure");
                    }
                });
        }
        return clientMessage;
    }

    /**
     * Receives channel events. Most of them only post a message with the channel code in arg1 for
     * the current state to handle; discovery results, key storage and the PIN page are dealt with
     * directly.
     */
    public class ChannelListenerImpl implements ChannelListener {
        /**
         * A found device is checked against the unavailable list, merged into or added to the
         * candidates, and then acted on by its discover code through dealFoundDevice. A known
         * device seen again on the channel under rediscovery, while connecting to it, triggers
         * reconnectDevice.
         */
        @Override
        public void onFound(ChannelType channelType, InnerDevice innerDevice) {
            LogUtil.info(TAG, "onFound");

            if (null == innerDevice) {
                LogUtil.error(TAG, "device is null");
                return;
            }
            String deviceId = innerDevice.getDeviceId();

            if (TextUtils.isEmpty(deviceId)) {
                LogUtil.error(TAG, "deviceId is empty");
                return;
            }

            // 在不可用列表中吧，所以就拒绝一下吧
            if (deviceManager.isDeviceUnavailable(deviceId)) {
                LogUtil.error(TAG, "peer is unavailable {}", LogSecFilter.maskLog(deviceId));
                return;
            }

            // 设备扫描说明存在
            if (deviceManager.getCandidateDevices().containsKey(deviceId)
                && (deviceManager.getCandidateDevices().get(deviceId).getChannels() != 0)) {
                // 在车上设备列表中更新一下吧
                deviceManager.updateDeviceInfo(innerDevice);
                boolean isOurDevice = rediscoveryChannel == channelType.getCode()
                    && deviceManager.isDesDeviceValid(deviceId)
                    && connectState == 1;
                if (isOurDevice) {
                    reconnectDevice(innerDevice);
                }
            } else {
                // 在候选列表中加入一下吧
                LogUtil.info(TAG, "candidateDevices put device");
                // Only new devices, or known ones left with no channel bits, are announced through
                // callback.onFound.
                deviceManager.getCandidateDevices().put(deviceId, innerDevice);
                LogService.getInstance().storeFirstDiscoveryTime(deviceId, channelType);
                callback.onFound(innerDevice.getPeerDevice());
            }

            dealFoundDevice(channelType, innerDevice);
        }

        @Override
        public void onChangeChannel(ChannelType channelType, ClientMessage message) {
            LogUtil.error(TAG, "onChangeChannel");
            sendMessage(MSG_CHANGE_CHANNEL, channelType.getCode(), message);
        }

        /**
         * Handles the loss of a channel while connecting: the channel stops discovery and its bit
         * is removed from the des device. After a growing pause the channel starts discovery
         * again, so that onFound can reconnect on it. The pause is a Thread.sleep on whichever
         * thread delivered the event.
         */
        @Override
        public void onRediscovery(ChannelType channelType, ClientMessage message) {
            LogUtil.error(TAG, "onRediscovery");
            BaseChannel baseChannel = channelMap.get(channelType.getCode());
            if (baseChannel != null) {
                baseChannel.stopDiscovery();
            }

            // 修改device的channel
            InnerDevice desDevice = deviceManager.getDesDevice();
            if (desDevice != null) {
                desDevice.cancelChannels(channelType.getCode());
                // The connection is dropped when no channel is left, or when the channels left on
                // the device equal the channel that was already being rediscovered. Example:
                // channels = 4 and rediscoveryChannel = 4 gives 0, which means no other channel is left.
                if (desDevice.getChannels() == 0
                    || desDevice.getChannels() - rediscoveryChannel == 0) {
                    transferTo(mDisconnectedState);
                }
            }

            rediscoveryChannel = channelType.getCode();

            try {
                // getAndAdd returns the count before the increment, so the first rediscovery
                // sleeps 0 ms, the second 1000 ms and the third 2000 ms, if no reconnectDevice
                // call happens in between.
                int aa = rediscoveryTimes.getAndAdd(OPERATOR_MOVE_LEFT);
                Thread.sleep(aa * RECONNECT_TIMEOUT);
            } catch (InterruptedException e) {
                LogUtil.error(TAG, e);
            }
            if (baseChannel != null) {
                baseChannel.startDiscovery();
            }

            // 需要将回调更新
            if (message != null) {
                // reconnectDevice reads currentCallback, so a later resend reports to the callback
                // of the message being rediscovered.
                currentCallback = new WeakReference<>(message.getCallback());
            }
        }

        /**
         * Called when the peer accepts a register message. A PIN together with a salt marks a new
         * pairing, so the same key is derived again and saved for later setups. The peer's cockpit
         * info is then decrypted, pinTryTimes is cleared and MSG_CONNECTED is posted, so that
         * handleConnectedEvent completes the connect.
         */
        @Override
        public void onConnectSucceed(ChannelType channelType, ClientMessage message,
            ResultMessage result) {
            LogUtil.error(TAG, "onConnectSucceed");
            if (isInputInvalid(channelType, message)) {
                return;
            }
            LogUtil.info(TAG, "onConnectSucceed, type:{}", channelType.getCode());

            CommonMessage comMsg = message.getTransferMessage();
            if (!(comMsg instanceof RegisterMessage)) {
                return;
            }
            RegisterMessage regMsg = (RegisterMessage) comMsg;

           String pin = regMsg.getInnerDevice().getPinCache();
           String salt = regMsg.getSalt();

            // salt和pin有是或没有的情况
            if (!TextUtils.isEmpty(pin) && !TextUtils.isEmpty(salt)) {
                Key savedShareKey = SecurityUtil.genAesKey(
                    pin.toCharArray(), TransUtil.hexToBytes(salt));

                if (savedShareKey == null) {
                    LogUtil.error(TAG, "sharedKey is null");
                    return;
                }

                KeystoreUtil.saveKey(
                    savedShareKey.getEncoded(),
                        regMsg.getInnerDevice().getDeviceId(),
                    ContextAgent.getInstance().getContext());
            }

            parseResultMsgContent(result, regMsg.getIv());

            // The caller first receives 4011 through onFailure, which the log marks as
            // authentication success, and then onSuccess from handleConnectedEvent.
            IActionCallback actionCallback = message.getCallback();
            if (actionCallback != null) {
                LogUtil.info(TAG, "set up authentication success");
                actionCallback.onFailure(4011);
            }

            pinTryTimes.set(0);
            sendMessage(MSG_CONNECTED, channelType.getCode(), message);
        }

        /**
         * Completes the verify flow: the ephemeral private key from wrapSecureInfo and the peer's
         * public key agree on a share key, which is saved under the device id. MSG_SEC_RECONNECT
         * then wraps the message again with that key and resends it.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onSeverValid(ChannelType channelType,
                                 ClientMessage message, byte[] peerKey) {
            LogUtil.error(TAG, "onSeverValid");

            if (isInputInvalid(channelType, message)) {
                return;
            }

            if (peerKey == null || peerKey.length == 0) {
                LogUtil.error(TAG, "publicKey is empty");
                return;
            }

            LogUtil.debug(TAG, "onSecureMessageValid");

            RegisterMessage registerMessage = null;
            if (message.getTransferMessage() instanceof RegisterMessage) {
                registerMessage = (RegisterMessage) message.getTransferMessage();
            }

            if (registerMessage != null) {
                byte[] sharedKey = SecurityUtil.agreeShareKey(
                    ecdhTempKey.getPrivate(), peerKey);

                KeystoreUtil.saveKey(sharedKey, registerMessage.getInnerDevice().getDeviceId(),
                    ContextAgent.getInstance().getContext());
            } else {
                LogUtil.error(TAG, "transform registerMessage failed");
                return;
            }

            sendMessage(MSG_SEC_RECONNECT, channelType.getCode(), message);
        }

        /**
         * Handles the peer's answer to a requestRandom message. If the content is cancel, the
         * caller gets 4007 and the device is marked as found by ball. Otherwise the caller gets
         * 4001 and the PIN page opens.
         */
        @Override
        public void onRandomCodeShowed(ChannelType channelType,
                                       ClientMessage message) {
            if (isInputInvalid(channelType, message)) {
                return;
            }
            LogUtil.info(TAG, "onRandomCodeShowed");
            RegisterMessage regMsg = null;
            if (message.getTransferMessage() instanceof RegisterMessage) {
                regMsg = (RegisterMessage) message.getTransferMessage();
            }

            if (regMsg == null) {
                LogUtil.error(TAG, "transform registerMessage failed");
                return;
            }

            IActionCallback currentCallback = message.getCallback();
            if (CANCEL.equals(regMsg.getContent())) {
                LogUtil.info(TAG, "receive pin cancel success message");
                if (currentCallback != null) {
                    currentCallback.onFailure(4007);
                }

                changeFloatViewState(FloatStateEnum.DISCOVERED);
                if (deviceManager.getDesDevice() == null) {
                    LogUtil.error(TAG, "des device is null");
                    return;
                }
                deviceManager.getDesDevice().setDiscoverCode(DiscoverType.BALL.getCode());
            } else {
                if (currentCallback != null) {
                    LogUtil.info(TAG, "need show pin");
                    currentCallback.onFailure(4001);
                }

                showPinInputPage(channelType, message);
            }
        }

        /**
         * The peer rejected the key, so the share key saved for the device is removed first. On
         * the first try, a device found by BR or scan only becomes a ball device with the float
         * view at discovered. Without PIN auth, the message is resent after 500 ms and wrapped
         * again now that no key is saved. In PIN mode, NFC, QR code, ball and default devices
         * start over with MSG_CONNECT on the first try; every other case opens the PIN page.
         */
        @Override
        public void onKeyInvalid(ChannelType channelType,
                                 ClientMessage message) {
            LogUtil.error(TAG, "onKeyInvalid");
            int isRandomNumNamespace = 0;
            int discoverCode = DiscoverType.DEFAULT.getCode();
            CommonMessage commonMessage = message.getTransferMessage();
            if (commonMessage instanceof RegisterMessage) {
                LogUtil.error(TAG, "removeKey");
                final RegisterMessage registerMessage = (RegisterMessage) commonMessage;
                KeystoreUtil.removeKey(registerMessage.getInnerDevice().getDeviceId(),
                    ContextAgent.getInstance().getContext());
                LogUtil.error(TAG, "Key removed");
                InnerDevice desDevice = registerMessage.getInnerDevice();
                if (desDevice == null) {
                    LogUtil.error(TAG, "des device is null");
                    return;
                }
                discoverCode = desDevice.getDiscoverCode();
                if ((pinTryTimes.get() == 0)
                    && ((discoverCode == DiscoverType.BR.getCode()
                    || (discoverCode == DiscoverType.SCAN.getCode())))) {
                    desDevice.setDiscoverCode(DiscoverType.BALL.getCode());
                    changeFloatViewState(FloatStateEnum.DISCOVERED);
                    return;
                }
            }

            if (!ContextAgent.getInstance().getAuthenticationType().equals("PIN")) {
                sendMessageDelay(MSG_SEC_RECONNECT, channelType.getCode(), message, STATE_MSG_DELAY_MILLIS);
                return;
            }

            LogUtil.info(TAG, "discoverCode: {}", discoverCode);
            isRandomNumNamespace = discoverCode == DiscoverType.NFC.getCode()
                    || discoverCode == DiscoverType.QRCODE.getCode()
                    || discoverCode == DiscoverType.BALL.getCode()
                    || discoverCode == DiscoverType.DEFAULT.getCode() ? 1 : 0;

            if ((pinTryTimes.get() == 0) && (isRandomNumNamespace != 0)) {
                sendMessageDelay(MSG_CONNECT, channelType.getCode(), message, STATE_MSG_DELAY_MILLIS);
            } else {
                showPinInputPage(channelType, message);
            }
        }

        /**
         * Resets the PIN counter after the peer reports too many code refreshes; only devices
         * found by ball get a toast, which is posted to the main looper.
         */
        @Override
        public void handleRefreshCountExceeded() {
            changeFloatViewState(FloatStateEnum.DISCOVERED);
            pinTryTimes.set(0);
            if (deviceManager.getDesDevice() == null) {
                LogUtil.error(TAG, "des device is null");
                return;
            }
            if (deviceManager.getDesDevice().getDiscoverCode() != DiscoverType.BALL.getCode()) {
                return;
            }
            Context context = ContextAgent.getInstance().getContext();
            if (context == null) {
                return;
            }
            new Handler(context.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, context.getString(R.string.pin_refresh_exceeded, "60"),
                            Toast.LENGTH_SHORT).show();
                    }
                });
        }

        private boolean isInputInvalid(ChannelType channelType, ClientMessage message) {
            if (channelType == null) {
                LogUtil.error(TAG, "channelType is null");
                return true;
            }
            if (message == null) {
                LogUtil.error(TAG, "clientMessage is null");
                return true;
            }
            return false;
        }

        /**
         * Decrypts the peer's hex content with the work key and with the IV of the register
         * message that was sent, reads it as JSON and copies the device name, BR MAC, displays and
         * capability onto the des device. A local timestamp is added to the record before it is
         * stored. A JSON error is only logged, and whatever was copied before it stays.
         */
        private void parseResultMsgContent(ResultMessage resultMessage, String iv) {
            if (TextUtils.isEmpty(resultMessage.getContent())) {
                LogUtil.error(TAG, "result message content is empty");
                return;
            }

            byte[] infoBytes = TransUtil.hexToBytes(resultMessage.getContent());
            byte[] decryptedInfoBytes =
                SecurityUtil.aesDecrypt(infoBytes, workKey, TransUtil.hexToBytes(iv));
            String cockpitInfo = new String(decryptedInfoBytes, StandardCharsets.UTF_8);

            if (TextUtils.isEmpty(cockpitInfo)) {
                LogUtil.error(TAG, "cockpitInfo is empty");
                return;
            }
            InnerDevice innerDevice = deviceManager.getDesDevice();
            if (innerDevice == null || innerDevice.getPeerDevice() == null) {
                LogUtil.error(TAG, "des device is null");
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(cockpitInfo);
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                String timestamp = sdf.format(new Date());
                jsonObject.put("timestamp", timestamp);
                // A placeholder name of MOCK is replaced by the name the peer reports.
                if (MOCK_DEVICE_NAME.equals(innerDevice.getPeerDevice().getDeviceName())) {
                    innerDevice.getPeerDevice().setDeviceName(jsonObject.optString(KEY_DEVICE_NAME));
                }

                String brMac = jsonObject.optString(KEY_BR_MAC);
                String deviceId = jsonObject.optString(KEY_DEVICE_ID);
                // Only a reply that has a BR MAC is stored, both as a connected record and as a
                // MAC-to-id mapping.
                if (!TextUtils.isEmpty(brMac)) {
                    LogUtil.info(TAG, "brMac is not null,save cockpitInfo");
                    CockpitInfoUtil.saveConnectedRecord(deviceId, jsonObject.toString());
                    CockpitInfoUtil.saveBrMacToDeviceIdRecord(brMac, deviceId);
                    innerDevice.setBrMac(brMac);
                }
                List<DeviceDisplay> displays = parseDisplays(jsonObject);
                innerDevice.setDisplayList(displays);
                // A missing capability becomes "0", since optInt defaults to 0.
                innerDevice.getPeerDevice().setCapability(String.valueOf(jsonObject.optInt(KEY_CAPABILITY)));
                // 车端返回的deviceId与目标设备不一致时，迁移秘钥并更新deviceId
                checkDeviceId(innerDevice, deviceId);
            } catch (JSONException e) {
                LogUtil.error(TAG, "parse JSONObject error {}", e.getMessage());
            }
        }

        /**
         * Keeps only displays whose capability passes CapabilityUtil.checkDisplayCapability with
         * 4. An entry without displayCap is tested with 18, and a missing name or id becomes an
         * empty string or 0.
         */
        private List<DeviceDisplay> parseDisplays(JSONObject jsonObject) throws JSONException {
            List<DeviceDisplay> displays = new ArrayList<>();
            JSONArray displaysJsonArray = jsonObject.optJSONArray(KEY_DISPLAYS);
            if (displaysJsonArray != null) {
                for (int i = 0; i < displaysJsonArray.length(); i++) {
                    String displayName = displaysJsonArray.getJSONObject(i).optString(KEY_DISPLAY_NAME);
                    int displayId = displaysJsonArray.getJSONObject(i).optInt(KEY_DISPLAY_ID);
                    int displayCapability = displaysJsonArray.getJSONObject(i).optInt(KEY_DISPLAY_CAP,
                        18);
                    boolean isSupportDisplay = CapabilityUtil.checkDisplayCapability(4,
                        displayCapability);
                    if (isSupportDisplay) {
                        displays.add(new DeviceDisplay(displayId, displayName));
                    }
                }
            }
            return displays;
        }

        /**
         * Counts a PIN prompt and opens PinActivity with FLAG_ACTIVITY_NEW_TASK, which starting
         * from a non-activity context requires. Outside seamless mode the caller also gets 40126
         * minus the try count, for example 40125 on the first prompt.
         */
        private void showPinInputPage(ChannelType channelType, ClientMessage clientMessage) {
            LogUtil.info(TAG, "showPinInputPage");
            IActionCallback currentCallback = clientMessage.getCallback();
            LogService.getInstance().recordFirstShowPinTime();
            // addAndGet runs first, and compareAndSet then succeeds only when the counter now
            // equals 6. Example: from 5 the increment gives 6 and compareAndSet(6, 6) is true, so
            // the caller gets 4010, a cancel goes out through MSG_RECONNECT and the counter
            // returns to 0. In seamless mode this branch is skipped and the page opens again.
            if (pinTryTimes.compareAndSet(PIN_MAX_TRY_TIMES, pinTryTimes.addAndGet(1))
                && !isSeamlessTransfer) {
                LogUtil.info(TAG, "pinTryTimes:{}", pinTryTimes.get());
                if (currentCallback != null) {
                    currentCallback.onFailure(4010);
                    final RegisterMessage registerMessage =
                        (RegisterMessage) clientMessage.getTransferMessage();
                    registerMessage.setNamespace("system.register.requestRandom");
                    registerMessage.setContent(CANCEL);
                    sendMessage(
                        MSG_RECONNECT, channelType.getCode(), clientMessage);
                }

                pinTryTimes.set(0);
                return;
            }

            LogUtil.info(TAG, "get pin retry time: {}", pinTryTimes.get());
            Context context = ContextAgent.getInstance().getContext();
            Intent intent = new Intent(context, PinActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(CHANNEL_TYPE, channelType.getCode());
            context.startActivity(intent);

            if (!isSeamlessTransfer && currentCallback != null) {
                currentCallback.onFailure(40126 - pinTryTimes.get());
            }
        }

        @Override
        public void onDeviceUnavailable(ChannelType channelType,
                                        ClientMessage message) {
            LogUtil.error(TAG, "onDeviceUnavailable");
            sendMessage(MSG_PEER_UNAVAILABLE, channelType.getCode(), message);
        }

        /**
         * Turns a failed send of an ordinary message into MSG_SENT_FAILED. Failures stamped before
         * the current connection began are ignored; while not connected the stamp to compare is 0,
         * so none are filtered. Failures of register messages are not forwarded.
         */
        @Override
        public void onSendFailed(ChannelType channelType,
                                 ClientMessage message, long timestamp) {
            LogUtil.error(TAG, "onSendFailed {}", channelType);
            if (connectedTimestamp > timestamp) {
                LogUtil.info(TAG, "old message");
                return;
            }

            if (isInputInvalid(channelType, message)) {
                return;
            }

            CommonMessage comMsg = message.getTransferMessage();
            if (comMsg instanceof RegisterMessage) {
                return;
            }

            LogUtil.info(TAG, "onSendFailed");
            sendMessage(MSG_SENT_FAILED, channelType.getCode(), message);
        }

        /**
         * An expired session. Ordinary messages are queued for a resend if the two-slot cache has
         * room, and are handled as a send failure stamped now, so the timestamp check passes.
         * Register and result messages trigger a reconnect instead, or the session-seized path in
         * seamless mode.
         */
        @Override
        public void onSessionInvalid(ChannelType channelType, ClientMessage msg) {
            LogUtil.error(TAG, "onSessionInvalid");
            CommonMessage comMsg = msg.getTransferMessage();

            if (!(comMsg instanceof RegisterMessage) && !(comMsg instanceof ResultMessage)) {
                cacheList.offer(msg);
                LogUtil.info(TAG, "session is out of date,channelType:{}", channelType.getCode());
                onSendFailed(channelType, msg, System.currentTimeMillis());
                return;
            }

            if (isSeamlessTransfer) {
                sendMessage(MSG_SESSION_SEIZED, channelType.getCode(), msg);
            } else {
                sendMessage(MSG_RECONNECT, channelType.getCode(), msg);
            }
        }

        /**
         * The peer ended the session. The heartbeat stops, disconnected is reported once, the
         * cache is dropped without failing its callbacks and the renewable channel is reset. With
         * a peer device, MSG_DISCONNECTED takes the callback to the current state, and discovery
         * restarts unless a seize device is waiting.
         */
        @Override
        public void onActiveDisconnect(PeerDevice peerDevice, IActionCallback actionCallback) {
            LogUtil.error(TAG, "onDisconnect");
            if (mHeartbeatService != null) {
                mHeartbeatService.stop();
            }
            if (connectState != 3) {
                callback.onConnectionStateChanged(3, peerDevice);
                connectState = 3;
                changeFloatViewState(FloatStateEnum.DISCONNECTED);
            }

            // 清换一次
            cacheList.clear();
            channelRenewable.changeChannel(null, true);

            if (peerDevice == null) {
                LogUtil.error(TAG, "peerDevice is null");
                return;
            }

            sendMessage(MSG_DISCONNECTED, 0, actionCallback);

            if (deviceManager.getSeizeDevice() == null) {
                startDiscovery();
            }
        }

        /**
         * The link dropped. Unlike onActiveDisconnect, every cached message fails with 2004 before
         * the cache is cleared, and discovery restarts without any message to the state machine.
         */
        @Override
        public void onDisconnect(PeerDevice peerDevice) {
            LogUtil.error(TAG, "onDisconnect");

            if (null == peerDevice) {
                LogUtil.error(TAG, "peerDevice is null");
                return;
            }

            if (connectState != 3) {
                callback.onConnectionStateChanged(3, peerDevice);
                connectState = 3;
                changeFloatViewState(FloatStateEnum.DISCONNECTED);
            }

            for (ClientMessage msg : cacheList) {
                IActionCallback actionCallback = msg.getCallback();
                actionCallback.onFailure(2004);
            }

            // 清换一次
            cacheList.clear();
            channelRenewable.changeChannel(null, true);

            startDiscovery();
        }

        /**
         * Schedules MSG_RECONNECT after the delay the channel asks for, with the channel code in
         * arg1.
         */
        @Override
        public void onReconnectDelay(ChannelType channelType, ClientMessage message, long time) {
            LogUtil.error(TAG, "onReconnect");
            Message msg = obtainMessage(MSG_RECONNECT, channelType.getCode(), 0, message);
            sendMessageDelayed(msg, time);
        }

        /**
         * Routes a found device by discover code: NFC, QR code and ball connect at once, taking
         * over an existing connection if needed; BR and scan connect only when no des device
         * exists; DEFAULT connects only when the device asks to connect directly.
         */
        private void dealFoundDevice(ChannelType channelType, InnerDevice innerDevice) {
            LogUtil.info(TAG, "discover code is:{}", innerDevice.getDiscoverCode());
            switch (innerDevice.getDiscoverCode()) {
                case NFC:
                case QRCODE:
                case BALL:
                    dealQRCodeOrNFCFound(innerDevice);
                    break;

                case BR:
                case SCAN:
                    dealScanFound(channelType, innerDevice);
                    break;

                case DEFAULT:
                    dealDefaultFound(innerDevice);
                    break;

                default:
                    LogUtil.error(TAG, "invalid discover type");
                    break;
            }
        }

        /**
         * A device not flagged for direct connection stays a candidate only; a flagged one without
         * a scan callback is skipped.
         */
        private void dealDefaultFound(InnerDevice innerDevice) {
            LogUtil.info(
                TAG,
                "deviceName:{}, isConnectDirectly:{} Capability : {}",
                LogSecFilter.maskString(innerDevice.getPeerDevice().getDeviceName()),
                innerDevice.isConnectDirectly(),
                innerDevice.getPeerDevice().getCapability());
            if (innerDevice.isConnectDirectly()) {
                IActionCallback scanCallback = innerDevice.getScanActionCallback();
                if (scanCallback == null) {
                    LogUtil.error(TAG, "scanCallback == null");
                    return;
                }
                secureConnect(innerDevice.getPeerDevice(), scanCallback);
            }
        }

        /**
         * When connected or connecting to another device, the new device is stored as the seize
         * device and the current link is disconnected first; the disconnect callback then calls
         * secureConnect, and doConnect makes the seize device the des device.
         */
        private void dealQRCodeOrNFCFound(InnerDevice innerDevice) {
            IActionCallback transferCallback = innerDevice.getTransferActionCallback();
            // Passes the connect result on to the device's transfer callback when it has one.
            IActionCallback isCapSeizeDevice = new IActionCallback() {
                @Override
                public void onFailure(int errorCode) {
                    LogUtil.error(TAG, StringFormatter.format("QRCODE or NFC force connect fail", errorCode));
                    if (transferCallback != null) {
                        transferCallback.onFailure(errorCode);
                    }
                }

                @Override
                public void onSuccess() {
                    LogUtil.info(TAG, "QRCODE or NFC force connect success");
                    if (transferCallback != null) {
                        transferCallback.onSuccess();
                    }
                }
            };
            // 判断是否正在连接/已连接新的目标设备
            if ((isConnected() || isConnecting())
                && !(deviceManager.getDesDevice().getDeviceId().equals(innerDevice.getDeviceId()))) {
                LogUtil.info(TAG, "begin to seize device");
                deviceManager.setSeizeDevice(innerDevice);
                IActionCallback disconnectCallback = new IActionCallback() {
                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.error(TAG, StringFormatter.format("QRCODE or NFC force disconnect fail", errorCode));
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.info(TAG, "QRCODE or NFC force disconnect success,begin to connect seize device");
                        secureConnect(isCapSeizeDevice);
                    }
                };
                disconnect(disconnectCallback);
            } else {
                LogUtil.info(TAG, "not begin to seize device");
                deviceManager.setDesDevice(innerDevice);
                secureConnect(isCapSeizeDevice);
            }
        }

        /**
         * Only a discovery on the BR channel starts a connect; a device reported by another
         * channel stays a candidate only.
         */
        private void dealScanFound(ChannelType channelType, InnerDevice innerDevice) {
            // 当前已有目标设备时不处理
            if (deviceManager.getDesDevice() != null) {
                LogUtil.error(TAG, "des device is not null");
                return;
            }

            if (channelType.getCode() == ChannelType.BR.getCode()) {
                LogUtil.error(TAG, "discovery br device");
                deviceManager.setDesDevice(innerDevice);
                IActionCallback transferCallback = innerDevice.getTransferActionCallback();
                secureConnect(new IActionCallback() {
                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.info(TAG, StringFormatter.format("Scan force connect fail", errorCode));
                        if (transferCallback != null) {
                            transferCallback.onFailure(errorCode);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.info(TAG, "Scan force connect success");
                        if (transferCallback != null) {
                            transferCallback.onSuccess();
                        }
                    }
                });
            }
        }

        /**
         * When the peer reports a different, non-empty device id, the saved share key is moved to
         * the new id and both the inner and the peer device take the new id.
         */
        private void checkDeviceId(InnerDevice desDevice, String currentDeviceId) {
            if (TextUtils.isEmpty(currentDeviceId)) {
                LogUtil.error(TAG, "device id from vehicle is empty");
                return;
            }
            if (Objects.equals(desDevice.getDeviceId(), currentDeviceId)) {
                LogUtil.info(TAG, "device id from vehicle is equal to id from desDevice:{}",
                    LogSecFilter.maskLog(currentDeviceId));
                return;
            }
            Context context = ContextAgent.getInstance().getContext();
            byte[] savedShareKey = KeystoreUtil.getShareKey(desDevice, context);
            KeystoreUtil.removeKey(desDevice.getDeviceId(), context);
            KeystoreUtil.saveKey(savedShareKey, currentDeviceId, context);
            desDevice.setDeviceId(currentDeviceId);
            desDevice.getPeerDevice().setDeviceId(currentDeviceId);
            LogUtil.info(TAG, "device id from vehicle:{}", LogSecFilter.maskLog(currentDeviceId));
        }

        /**
         * Resends the setup through MSG_SEC_RECONNECT on the rediscovery channel when a lost
         * device shows up again. incrementAndGet caps the attempts: starting from 0, the first and
         * second calls pass, and the third gets 3, which is more than 2, and stops. Nothing is
         * sent when the last connect callback is no longer held.
         */
        private void reconnectDevice(InnerDevice innerDevice) {
            LogUtil.error(TAG, "reconnectDevice");
            int rank = rediscoveryTimes.incrementAndGet();
            if (rank > RECONNECT_MAX_NUM) {
                LogUtil.error(TAG, "reconnect num is too must");
                return;
            }
            if (innerDevice == null) {
                LogUtil.error(TAG, "innerDevice is null");
                return;
            }
            PeerDevice peerDevice = innerDevice.getPeerDevice();
            if (peerDevice == null) {
                LogUtil.error(TAG, "device is null");
                return;
            }
            String desDeviceId = peerDevice.getDeviceId();

            if (desDeviceId.isEmpty()) {
                LogUtil.error(TAG, "deviceId is null");
                return;
            }

            IActionCallback reconnectCallback = currentCallback != null ? currentCallback.get() : null;
            if (reconnectCallback != null) {
                // A register message is attached and sent on the rediscovery channel, so
                // ConnectingState handles MSG_SEC_RECONNECT.
                ClientMessage reconnectMsg =
                    new ClientMessage(reconnectCallback, buildRegisterMessage(innerDevice));
                sendMessage(MSG_SEC_RECONNECT, rediscoveryChannel, reconnectMsg);
            } else {
                LogUtil.warn(TAG, "callbackMap not contains the deviceId");
            }
        }
    }

    /**
     * Parent of the four working states; it adds no handling of its own.
     */
    public static class DefaultState extends State {
        public DefaultState() {
            super(TAG, "DefaultState");
        }
    }

    /**
     * Idle state: entering it tears down the link, and any connect-type message starts a new
     * attempt through sendConnectMsg.
     */
    public class DisconnectedState extends State {
        public DisconnectedState() {
            super(TAG, "DisconnectedState");
        }

        @Override
        public void enter() {
            LogUtil.error(TAG, "DisconnectedState enter.");
            InnerDevice innerDevice = deviceManager.getDesDevice();
            // The client hears disconnected only on a real change and only when a des device is
            // known.
            if (connectState != 3 && innerDevice != null) {
                callback.onConnectionStateChanged(3, innerDevice.getPeerDevice());
                changeFloatViewState(FloatStateEnum.DISCONNECTED);
            }

            connectState = 3;
            deviceManager.setDesDevice(null);
            // With the work key dropped, genWorkKey creates a new one for the next connection.
            workKey = null;
            connectedChannelCode = 0;
            LogUtil.info(TAG, "channelMap size:{}", channelMap.size());
            for (BaseChannel baseChannel : channelMap.values()) {
                baseChannel.reset();
            }

            // Discovery stops here, and queued messages then fail with 2005; only seamless mode
            // with no seize device restarts discovery below.
            stopDiscovery();
            // 清空发送缓存的message
            while (!cacheList.isEmpty()) {
                ClientMessage clientMessage;
                try {
                    clientMessage = cacheList.take();
                } catch (InterruptedException e) {
                    LogUtil.error(TAG, e);
                    continue;
                }
                if (clientMessage.getCallback() != null) {
                    clientMessage.getCallback().onFailure(2005);
                }
            }

            // A waiting seize device leaves both discovery and the renewable channel untouched.
            boolean isCapConnected = deviceManager.getSeizeDevice() == null
                    && isSeamlessTransfer;
            if (isCapConnected) {
                channelRenewable.changeChannel(null, true);
                startDiscovery();
            }
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtil.info(
                TAG,
                "DisconnectedState {}---module id:{}",
                msgToString(msg.what),
                msg.arg1);
            ClientMessage clientMessage = null;
            if (msg.obj instanceof ClientMessage) {
                clientMessage = (ClientMessage) msg.obj;
            }
            switch (msg.what) {
                // A callback passed on by DisconnectingState or ConnectingState is completed here.
                case MSG_DISCONNECTED:
                    if (msg.obj instanceof IActionCallback) {
                        IActionCallback cb = (IActionCallback) msg.obj;
                        cb.onSuccess();
                    }
                    return true;
                case MSG_CONNECT:
                case MSG_RECONNECT:
                case MSG_CHANGE_CHANNEL:
                    sendConnectMsg(clientMessage);
                    return true;
                case MSG_SEC_RECONNECT:
                    sendConnectMsg(clientMessage);
                    return true;
                // A send failure while disconnected starts a new connect with the last caller's
                // callback, or with one that only logs if that callback is gone.
                case MSG_SENT_FAILED:
                    secureConnectWithCallback();
                    return true;
                // Reached after doSessionSeized posts this message again; only the float view
                // changes, and the seize device stays in DeviceManager for the next connect.
                case MSG_SESSION_SEIZED:
                    changeFloatViewState(FloatStateEnum.DISCOVERED);
                    return true;
                default:
                    return false;
            }
        }

        private void secureConnectWithCallback() {
            IActionCallback actionCallback = null;
            if (currentCallback != null) {
                actionCallback = currentCallback.get();
            }
            if (actionCallback == null) {
                actionCallback =
                    new IActionCallback() {
                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.error(
                                TAG,
                                "actionCallback onFailure {}",
                                errorCode);
                        }

                        @Override
                        public void onSuccess() {
                            LogUtil.info(TAG, "actionCallback onSuccess");
                        }
                    };
            }
            secureConnect(actionCallback);
        }
    }

    public class ConnectingState extends State {
        public ConnectingState() {
            super(TAG, "ConnectingState");
        }

        /**
         * A reconnect coming from ConnectedState keeps connectState at 2, so clients still see
         * connected and only the float view shows connecting. Otherwise connecting is reported
         * once, with the float view updated only for ball devices.
         */
        @Override
        public void enter() {
            LogUtil.error(TAG, "ConnectingState enter.");

            if (connectState == 2) {
                changeFloatViewState(FloatStateEnum.CONNECTING);
                return;
            }

            if (connectState != 1) {
                // 连接消息
                if (deviceManager.getDesDevice() == null) {
                    LogUtil.error(TAG, "des device is null");
                    return;
                }

                callback
                    .onConnectionStateChanged(
                        1,
                        deviceManager.getDesDevice().getPeerDevice());
                if (deviceManager.getDesDevice().getDiscoverCode()
                    == DiscoverType.BALL.getCode()) {
                    changeFloatViewState(FloatStateEnum.CONNECTING);
                }
            }

            connectState = 1;
        }

        /**
         * Because of this reset, the next connect attempt gets the full reconnect budget again.
         */
        @Override
        public void exit() {
            // 重置rediscovery的次数和通道
            rediscoveryTimes.set(0);
            rediscoveryChannel = 0;
            LogUtil.info(TAG, "ConnectingState exit.");
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtil.info(
                TAG,
                "ConnectingState {}---module id:{}",
                msgToString(msg.what),
                msg.arg1);
            ClientMessage clientMessage = null;
            if (msg.obj instanceof ClientMessage) {
                clientMessage = (ClientMessage) msg.obj;
            }
            switch (msg.what) {
                case MSG_CONNECTED:
                    if (clientMessage == null) {
                        transferTo(mDisconnectedState);
                        return true;
                    }
                    handleConnectedEvent(clientMessage, msg.arg1);
                    break;
                case MSG_CONNECT:
                    sendConnectMsg(clientMessage);
                    break;
                // MSG_RECONNECT resends the message as it is, while MSG_SEC_RECONNECT first
                // rebuilds and wraps it again, so a newly saved key is used.
                case MSG_RECONNECT:
                    return doReconnect(clientMessage, msg.arg1);
                case MSG_SEC_RECONNECT:
                    if (clientMessage == null) {
                        return false;
                    }
                    ClientMessage newClientMsg = warpSecInfo(clientMessage);
                    return doReconnect(newClientMsg, msg.arg1);
                case MSG_CHANGE_CHANNEL:
                    return doChangeChannel(clientMessage, msg.arg1);
                case MSG_CONNECT_FAILED:
                    transferTo(mDisconnectedState);
                    if (clientMessage == null) {
                        return true;
                    }
                    clientMessage.getCallback().onFailure(2005);
                    break;
                case MSG_SENT_FAILED:
                    handleSentFailed(clientMessage, msg.arg1);
                    break;
                case MSG_PEER_UNAVAILABLE:
                    return handlePeerUnavailable(clientMessage);
                case MSG_SESSION_SEIZED:
                    doSessionSeized(clientMessage);
                    break;
                // The disconnect is done locally: the machine goes to DisconnectedState, and the
                // callback is posted again so that state calls onSuccess.
                case MSG_DISCONNECT:
                    transferTo(mDisconnectedState);
                    if (clientMessage == null) {
                        return true;
                    }
                    sendMessage(MSG_DISCONNECTED, 0, clientMessage.getCallback());
                    break;

                default:
                    return false;
            }
            return true;
        }

        /**
         * The des device is kept as the seize device, so the next doConnect connects to it again;
         * DisconnectedState handles the message posted again here.
         */
        private void doSessionSeized(ClientMessage clientMessage) {
            transferTo(mDisconnectedState);
            deviceManager.setSeizeDevice(deviceManager.getDesDevice());
            sendMessage(MSG_SESSION_SEIZED, 0, clientMessage);
        }

        /**
         * Puts the device on the unavailable list, so onFound ignores it from then on, and gives
         * up the attempt.
         */
        private boolean handlePeerUnavailable(ClientMessage clientMessage) {
            if (clientMessage == null) {
                transferTo(mDisconnectedState);
                return true;
            }
            RegisterMessage registerMessage = null;
            if (clientMessage.getTransferMessage() instanceof RegisterMessage) {
                registerMessage = (RegisterMessage) clientMessage.getTransferMessage();
            }
            if (registerMessage != null && registerMessage.getInnerDevice() != null) {
                deviceManager.addUnavailableDevice(registerMessage.getInnerDevice().getDeviceId());
            }
            transferTo(mDisconnectedState);
            return true;
        }

        /**
         * Keeps the failed message in the cache and sends a fresh, wrapped register message on the
         * same channel; once the session is set up again, handleConnectedEvent resends the cached
         * message.
         */
        private boolean handleSentFailed(ClientMessage clientMessage, int channelType) {
            // 停止心跳，心跳机制会在重连成功后再开启
            if (mHeartbeatService != null) {
                mHeartbeatService.stop();
            }

            // The contains check stops the same message from being queued twice when it fails
            // again; a full cache drops it.
            if (!cacheList.contains(clientMessage)) {
                cacheList.offer(clientMessage);
            }

            RegisterMessage registerMessage = buildRegisterMessage(deviceManager.getDesDevice());

            // 封装加密信息
            wrapSecureInfo(registerMessage);
            BaseChannel channel = channelMap.get(channelType);
            IActionCallback actionCallback =
                new IActionCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.info("handleSentFailed", "onSuccess.");
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.info(
                            "handleSentFailed",
                            "onFailure {}.",
                            errorCode);
                    }
                };
            ClientMessage reMessage = new ClientMessage(actionCallback, registerMessage);
            channel.sendMessage(reMessage);
            return true;
        }
    }

    public class ConnectedState extends State {
        public ConnectedState() {
            super(TAG, "ConnectedState");
        }

        /**
         * Because connectedTimestamp is refreshed on every entry, including after a reconnect,
         * send failures stamped before that entry are ignored.
         */
        @Override
        public void enter() {
            LogUtil.error(TAG, "connectState enter. {}", connectState);

            if (connectState != 2) {
                connectState = 2;

                // 连接消息
                if (deviceManager.getDesDevice() == null) {
                    LogUtil.error(TAG, "des device is null");
                    return;
                }

                callback
                    .onConnectionStateChanged(
                        2,
                        deviceManager.getDesDevice().getPeerDevice());
                changeFloatViewState(FloatStateEnum.CONNECTED);
            }

            // 初始化时间戳
            connectedTimestamp = System.currentTimeMillis();
        }

        /**
         * Leaving for any reason stops the heartbeat; handleConnectedEvent starts it again on the
         * next connect.
         */
        @Override
        public void exit() {
            if (mHeartbeatService != null) {
                mHeartbeatService.stop();
            }
            // 重置时间戳
            connectedTimestamp = 0L;
            connectedChannelCode = 0;
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtil.info(
                TAG,
                "ConnectedState {}---module id:{}",
                msgToString(msg.what),
                msg.arg1);
            ClientMessage clientMessage = null;
            if (msg.obj instanceof ClientMessage) {
                clientMessage = (ClientMessage) msg.obj;
            } else {
                // Any message without a ClientMessage, such as MSG_DISCONNECTED with its callback,
                // moves straight to DisconnectedState without posting that message again.
                transferTo(mDisconnectedState);
                return true;
            }
            switch (msg.what) {
                // A further connect request while connected is consumed with no effect.
                case MSG_CONNECT:
                    break;
                case MSG_CHANGE_CHANNEL:
                    transferTo(mConnectingState);
                    return doChangeChannel(clientMessage, msg.arg1);
                // MSG_SEC_RECONNECT falls through, so its message passes through warpSecInfo
                // twice.
                case MSG_SEC_RECONNECT:
                    clientMessage = warpSecInfo(clientMessage);
                    // fall through
                case ChannelManager.MSG_RECONNECT:
                    transferTo(mConnectingState);
                    clientMessage = warpSecInfo(clientMessage);
                    doReconnect(clientMessage, msg.arg1);
                    break;
                case ChannelManager.MSG_CONNECTED:
                    handleConnectedEvent(clientMessage, msg.arg1);
                    break;
                case ChannelManager.MSG_DISCONNECTED:
                    transferTo(mDisconnectedState);
                    break;
                // Leaves ConnectedState and posts the failure again, so that ConnectingState's
                // handleSentFailed sets the session up again.
                case ChannelManager.MSG_SENT_FAILED:
                    transferTo(mConnectingState);
                    sendMessage(MSG_SENT_FAILED, msg.arg1, clientMessage);
                    break;
                // The type 1 register message goes to the peer through messageHandler before the
                // machine waits in DisconnectingState.
                case ChannelManager.MSG_DISCONNECT:
                    messageHandler.sendMessage(clientMessage);
                    transferTo(mDisconnectingState);
                    break;
                // Posted again so that ConnectingState's doSessionSeized handles it.
                case ChannelManager.MSG_SESSION_SEIZED:
                    transferTo(mConnectingState);
                    sendMessage(MSG_SESSION_SEIZED, 0, clientMessage);
                    break;
                default:
                    return false;
            }
            return true;
        }
    }

    public class DisconnectingState extends State {
        public DisconnectingState() {
            super(TAG, "DisconnectingState");
        }

        /**
         * Reports disconnected once and restarts discovery unless a seize device is waiting; the
         * machine stays here until MSG_DISCONNECTED or MSG_CONNECTED arrives.
         */
        @Override
        public void enter() {
            LogUtil.info(TAG, "connectState enter.");
            if (connectState != 3) {
                // 连接消息
                if (deviceManager.getDesDevice() == null) {
                    LogUtil.error(TAG, "des device is null");
                    return;
                }

                callback
                    .onConnectionStateChanged(
                        3,
                        deviceManager.getDesDevice().getPeerDevice());
                changeFloatViewState(FloatStateEnum.DISCONNECTED);
            }

            connectState = 3;
            if (deviceManager.getSeizeDevice() == null) {
                startDiscovery();
            }
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtil.info(
                TAG,
                "DisconnectingState {}---module id:{}",
                msgToString(msg.what),
                msg.arg1);
            switch (msg.what) {
                // A connect confirmation that arrives while disconnecting still completes through
                // handleConnectedEvent.
                case MSG_CONNECTED:
                    if (msg.obj instanceof ClientMessage) {
                        ClientMessage clientMessage = (ClientMessage) msg.obj;
                        handleConnectedEvent(clientMessage, msg.arg1);
                    } else {
                        transferTo(mDisconnectedState);
                    }
                    break;
                // The callback is posted again so DisconnectedState calls onSuccess on it.
                case MSG_DISCONNECTED:
                    transferTo(mDisconnectedState);
                    if (msg.obj instanceof IActionCallback) {
                        sendMessage(MSG_DISCONNECTED, 0, msg.obj);
                    }
                    break;
                default:
                    return false;
            }

            return true;
        }
    }
}
