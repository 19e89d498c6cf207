/*
 * Singleton that sits between the app's SpaceLinkEventCallback and the SeamlessTransferManager
 * SDK, to which many public methods delegate directly. init wires up a floating-window manager, a
 * transfer callback, a process lifecycle observer and a screen-state receiver. Transfer callbacks
 * are passed on to the app and also drive local steps: connection state 2 starts the keep-alive
 * service, and state 0 either connects a queued device or stops that service. Lifecycle, screen
 * and assist events become SpaceConnectMessage objects that go out through sendSpaceLinkMessage,
 * which drops them unless a channel is up. An assist result from the app starts an AssistManager,
 * whose state callbacks start or stop the floating window.
 */
package com.huawei.hmsauto.spacelink.kit.service.floatwindow.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.huawei.hmsauto.feeler.channel.DeviceManager;
import com.huawei.hmsauto.feeler.client.SeamlessTransferManager;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.SpaceLinkConnectState;
import com.huawei.hmsauto.feeler.entity.event.CommonEvent;
import com.huawei.hmsauto.feeler.entity.event.Event;
import com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage;
import com.huawei.hmsauto.feeler.utils.KeystoreUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistCallBack;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistManager;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistResult;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistState;
import com.huawei.hmsauto.spacelink.kit.callback.SpaceLinkEventCallback;
import com.huawei.hmsauto.spacelink.kit.service.notification.KeepAliveService;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接管理类
 *
 */
public class SpaceLinkClientManager {
    private static final String TAG = "SpaceLinkClientManager";

    /**
     * KEY_RTSP_SERVER_IP, KEY_RTSP_SERVER_PORT and KEY_ROTATION are the JSON keys that startAssist
     * writes into the content of event 4.
     */
    private static final String KEY_RTSP_SERVER_IP = "rtspServerIp";

    private static final String KEY_RTSP_SERVER_PORT = "rtspServerPort";

    private static final String KEY_ROTATION = "rotation";

    /**
     * JSON key under which handleAssistFailed sends the AssistResult code to the peer.
     */
    private static final String KEY_ASSIST_FAIL_REASON = "assistFailReason";

    /**
     * Eagerly built singleton; its fields stay null until init runs, so every caller shares one
     * state.
     */
    private static final SpaceLinkClientManager INSTANCE = new SpaceLinkClientManager();

    /**
     * One callback instance, handed to the AssistManager when startAssistManager creates it.
     */
    private final AssistCallBack mAssistCallback = new AssistCallbackImpl();

    /**
     * Created lazily on the first READY assist result and reused afterwards; null before that,
     * which is why disconnect and the floating-window callbacks check it.
     */
    private AssistManager mAssistManager;

    private FloatingWindowManager mFloatingWindowManager;

    private Context mContext;

    private SpaceLinkEventCallback mSpaceLinkEventCallback;

    private LifecycleObserver mLifeObserver;

    private BroadcastReceiver mScreenBroadcastReceiver;

    private Handler mMainThreadHandler;

    private ITransferCallback mTransferCallback;

    /**
     * Device queued by connect while another device is being disconnected;
     * handleAllChannelDisconnectedState reads it and clears it.
     */
    private PeerDevice mOtherDevice = null;

    /**
     * Set only at the end of a successful init and never reset here; it blocks a second init and
     * gates discovery and the keep-alive service.
     */
    private boolean mIsInitSuccess = false;

    // 标志位：悬浮窗附着后需要将应用启动到前台
    private volatile boolean isNeedStartApp = false;

    private SpaceLinkClientManager() {}

    /**
     * Reacts to AssistManager state: it sends the RTSP address on CONNECTING and starts or stops
     * the floating window on CONNECTED or DISCONNECTED.
     */
    public class AssistCallbackImpl implements AssistCallBack {
        @Override
        public void onAssistStateChange(@NonNull AssistState assistState) {
            LogUtil.info(TAG, "onAssistStateChange, state: {}", assistState.name());
            switch (assistState) {
                case CONNECTING:
                    // The CONNECTING state carries the RTSP server address, which startAssist
                    // sends to the peer together with the current display rotation.
                    startAssist(assistState.getRtspServerIp(), assistState.getRtspServerPort());
                    break;
                case CONNECTED:
                    // Clearing the flag here means an earlier startAppToForeground request will
                    // not launch the app when this start attaches the window.
                    isNeedStartApp = false;
                    mFloatingWindowManager.start();
                    break;
                case DISCONNECTED:
                    mFloatingWindowManager.stop();
                    break;
                default:
                    break;
            }
            // Reached for every state, including those the switch ignores, so the app sees each
            // assist state change as CommonEvent(0).
            CommonEvent event = new CommonEvent(0);
            event.setAssistState(assistState.getState());
            mSpaceLinkEventCallback.onEvent(event);
        }

        public void onAssistEvent() {
            // do nothing
        }

        @Override
        public void onCoordinateOriginDetection() {
            // Null check, because an origin test may be requested before init has created the
            // floating window manager.
            if (mFloatingWindowManager != null) {
                mFloatingWindowManager.startTestCoordinateOrigin();
            }
        }
    }

    public static SpaceLinkClientManager getInstance() {
        return INSTANCE;
    }

    public void cancelConfirm() {
        LogUtil.info(TAG, "cancelConfirm");
        SeamlessTransferManager.getInstance().cancelConfirm();
    }

    public void clearSdkData() {
        SeamlessTransferManager.getInstance().clearSdkData();
    }

    /**
     * 连接设备
     *
     * @param device 为所选设备信息
     * @return 需先断开其他设备时返回 true，否则返回连接结果
     */
    public boolean connect(@NonNull PeerDevice device) {
        LogUtil.info(TAG, "connect device: {}", LogSecFilter.maskString(device.getDeviceName()));
        // Example: desDevice is A and device is B while some channel of A is still up. B is
        // queued, A is disconnected and true returns at once; the later state-0 callback then
        // connects B. If desDevice is null, is B itself, or all channels are already down, the SDK
        // connect result is returned directly.
        InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
        // 已连接或者正在连接其他设备，需要先断开连接
        if (desDevice != null && !desDevice.getDeviceId().equals(device.getDeviceId())
            && !SeamlessTransferManager.getInstance().isAllChannelDisconnectedState()) {
            LogUtil.warn(TAG, "Device: {} is connected or connecting, disconnect first",
                LogSecFilter.maskString(desDevice.getPeerDevice().getDeviceName()));
            // The queue must be filled before disconnect, because the state-0 callback that reads
            // it follows the disconnect.
            mOtherDevice = device;
            disconnect(desDevice.getPeerDevice());
            return true;
        } else {
            return SeamlessTransferManager.getInstance().connect(device);
        }
    }

    /**
     * 断开设备
     *
     * @param device 为所选设备信息
     */
    public boolean disconnect(PeerDevice device) {
        // A null device returns false before the assist service is stopped.
        if (device == null) {
            LogUtil.error(TAG, "disconnect failed: device is null");
            return false;
        }
        LogUtil.info(TAG, "disconnect device: {}", LogSecFilter.maskString(device.getDeviceName()));
        // 如果辅屏服务处于运行状态，需要先停止
        if (mAssistManager != null) {
            mAssistManager.stop();
        }
        // Returns only the SDK result; any queued-device connect happens later through the state-0
        // transfer callback.
        return SeamlessTransferManager.getInstance().disconnect(device);
    }

    public JSONObject getOtaInfo() {
        return SeamlessTransferManager.getInstance().getOtaInfo();
    }

    public boolean hasBondedDevice() {
        return SeamlessTransferManager.getInstance().hasBondedDevice();
    }

    /**
     * 初始化所有服务，保证对外接口（disconnect，setFloatingWindowStyle等）可用
     *
     * @param context 应用上下文
     * @param sdkType sdk传输类型
     * @param callback 状态回调接口
     */
    public boolean init(Context context, int sdkType, SpaceLinkEventCallback callback) {
        // One-shot: a second call returns false even with valid arguments. Failed null checks
        // leave the flag unset, so init can be retried.
        if (mIsInitSuccess) {
            LogUtil.error(TAG, "already init");
            return false;
        }
        LogUtil.info(TAG, "init: sdkType = {}", sdkType);
        if (context == null) {
            LogUtil.error(TAG, "init failed: context is null");
            return false;
        }
        if (callback == null) {
            LogUtil.error(TAG, "init failed: spaceLinkEventCallback is null");
            return false;
        }
        // mContext and mMainThreadHandler must be set first: initLifeObserver posts on the handler
        // and initScreenBroadcastReceiver registers through mContext.
        mContext = context;
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        mSpaceLinkEventCallback = callback;

        initFloatManager(context);
        // Must come before the registration below, which would otherwise register a null callback.
        initTransferCallback();
        // 注册监听
        SeamlessTransferManager.getInstance().registerTransferCallback(mTransferCallback);
        initLifeObserver();
        initScreenBroadcastReceiver();
        // The SDK init outcome is only logged. onFailure does not undo the flag set below, so
        // mIsInitSuccess means local setup finished, not that the SDK is ready.
        SeamlessTransferManager.getInstance().init(context, sdkType, "YOUR_APP_ID", new IActionCallback() {
            @Override
            public void onFailure(int errorCode) {
                LogUtil.info(TAG, "SeamlessTransferManager init onFailure, reason: {}", errorCode);
            }

            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "SeamlessTransferManager init onSuccess");
            }
        });
        mIsInitSuccess = true;
        return true;
    }

    public boolean isConnectedState() {
        return SeamlessTransferManager.getInstance().isConnectedState();
    }

    /**
     * A device counts as bonded only when the keystore holds a non-empty key for its device id; a
     * null or zero-length key gives false.
     */
    public boolean isDeviceBonded(PeerDevice device, Context context) {
        if (device == null || context == null) {
            LogUtil.error(TAG, "isDeviceBonded error: device == null: {}", device == null);
            return false;
        }
        boolean isDeviceBonded = false;
        byte[] bytes = KeystoreUtil.getKey(device.getDeviceId(), context);
        if (bytes != null && bytes.length > 0) {
            isDeviceBonded = true;
        }
        LogUtil.info(TAG, "isDeviceBonded, deviceId: {}, isBonded: {}",
            LogSecFilter.maskString(device.getDeviceId()), isDeviceBonded);
        return isDeviceBonded;
    }

    public boolean reConnect() {
        LogUtil.info(TAG, "reConnect");
        return SeamlessTransferManager.getInstance().reConnect();
    }

    public void sendMessage(CommonMessage message, IActionCallback callback) {
        SeamlessTransferManager.getInstance().sendMessage(message, callback);
    }

    /**
     * READY starts the AssistManager with the result's MediaProjection, WAIT_PEER_START_BT_PAIRING
     * sends event 3 to the peer, and every other result is handled as a failure.
     */
    public void setAssistResult(AssistResult result) {
        LogUtil.info(TAG, "setAssistResult, result: {}", result.name());
        if (result == AssistResult.READY) {
            startAssistManager(result.getMediaProjection());
        } else if (result == AssistResult.WAIT_PEER_START_BT_PAIRING) {
            requestPeerToStartPairing();
        } else {
            handleAssistFailed(result);
        }
    }

    public void setFloatingWindowStyle(int style) {
        LogUtil.info(TAG, "setFloatingWindowStyle: style = {}", style);
        // Relies on init having created mFloatingWindowManager.
        mFloatingWindowManager.setFloatingWindowStyle(style);
    }

    public void setPin(String pinCode, String deviceId) {
        SeamlessTransferManager.getInstance().setPinCode(pinCode, deviceId);
    }

    /**
     * 启动悬浮窗，悬浮窗附着后将应用启动到前台
     */
    public void startAppToForeground() {
        // The flag is set before start so that onFloatViewAttached sees it; the attach then starts
        // the keep-alive service with "start_app_foreground" and clears the flag.
        LogUtil.debug(TAG, "startAppToForeground");
        isNeedStartApp = true;
        mFloatingWindowManager.start();
    }

    public void startDiscovery(List<ChannelType> types) {
        // Before init this is a no-op that only logs.
        if (!mIsInitSuccess) {
            LogUtil.error(TAG, "startDiscovery failed: initialization is not complete");
            return;
        }
        LogUtil.info(TAG, "startDiscovery");
        SeamlessTransferManager.getInstance().startDiscovery(types);
    }

    /**
     * Does nothing before init or with a null or empty action. Actions used in this class are
     * "connected_device" and "start_app_foreground".
     */
    public void startKeepAliveService(String action) {
        if (!mIsInitSuccess) {
            LogUtil.error(TAG, "startKeepAliveService failed: not init");
            return;
        }
        if (TextUtils.isEmpty(action)) {
            LogUtil.error(TAG, "startKeepAliveService failed: action is null");
            return;
        }
        LogUtil.info(TAG, "startKeepAliveService: action = {}", action);
        Intent startIntent = new Intent(mContext, KeepAliveService.class);
        startIntent.setAction(action);
        // Started as a foreground service, so KeepAliveService is expected to call startForeground
        // promptly.
        mContext.startForegroundService(startIntent);
    }

    public void stopDiscovery(List<ChannelType> types) {
        if (!mIsInitSuccess) {
            LogUtil.error(TAG, "stopDiscovery failed: initialization is not complete");
            return;
        }
        LogUtil.info(TAG, "stopDiscovery");
        SeamlessTransferManager.getInstance().stopDiscovery(types);
    }

    /**
     * Returns the default display's Surface rotation constant via WindowManager; startAssist puts
     * it in the assist message.
     */
    private int getRotation() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display defDisplay = windowManager.getDefaultDisplay();
        return defDisplay.getRotation();
    }

    /**
     * Public, but init reaches it through a post on the main-thread handler.
     */
    public void addProcessObserver() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.addObserver(mLifeObserver);
    }

    /**
     * Called on connection state 0.
     */
    private void handleAllChannelDisconnectedState() {
        if (mOtherDevice != null) {
            LogUtil.info(TAG, "connect to other device");
            // The queued device is connected and then cleared, so a later state 0 stops the
            // keep-alive service instead.
            connect(mOtherDevice);
            mOtherDevice = null;
        } else {
            // With nothing queued, this stops the keep-alive service that state 2 started.
            Intent stopIntent = new Intent(mContext, KeepAliveService.class);
            mContext.stopService(stopIntent);
        }
    }

    /**
     * Stops the floating window, then reports the failure code to the peer as event 5 in the
     * assist namespace.
     */
    private void handleAssistFailed(AssistResult result) {
        if (mFloatingWindowManager != null) {
            mFloatingWindowManager.stop();
        }
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_ASSIST_FAIL_REASON, result.getResult());
        } catch (JSONException e) {
            LogUtil.error(TAG, "handleAssistFailed: JSONException: {}", e.getMessage());
            // On a JSON error the window is already stopped but no message is sent.
            return;
        }
        SpaceConnectMessage message = new SpaceConnectMessage(5);
        message.setNamespace("system.spacelink.assist");
        message.setContent(json.toString());
        sendSpaceLinkMessage(message);
    }

    private void initFloatManager(Context context) {
        mFloatingWindowManager = new FloatingWindowManager();
        mFloatingWindowManager.init(context.getApplicationContext());

        mFloatingWindowManager.registerCallback(new FloatWindowCallBack() {
            @Override
            public void onCoordinateOriginNotify(int coordinateOrigin) {
                // Forwarded only once an AssistManager exists; before the first READY result the
                // origin is dropped.
                if (mAssistManager != null) {
                    LogUtil.info(TAG, "onOriginCoordinateNotify：{}", coordinateOrigin);
                    mAssistManager.sendCoordinateOriginPos(coordinateOrigin);
                }
            }

            @Override
            public void onFloatViewAttached() {
                LogUtil.info(TAG, "onFloatViewAttached:{}", isNeedStartApp);
                // Consumes the request made by startAppToForeground, so one attach launches the
                // app at most once per request.
                if (isNeedStartApp) {
                    startKeepAliveService("start_app_foreground");
                    isNeedStartApp = false;
                }
            }

            @Override
            public void onFloatViewLocationCreate(int[] touchXY, int viewWidth, int viewHeight) {
                // 等待后发送悬浮窗位置信息
                ThreadPoolUtil.waitForPrepare(20);
                // The location is dropped when no AssistManager has been created yet.
                if (mAssistManager != null) {
                    mAssistManager.sendFloatViewLocation(touchXY, viewWidth, viewHeight);
                }
            }
        });
    }

    /**
     * Process-wide ON_START and ON_STOP, as reported by ProcessLifecycleOwner for the whole app,
     * become events 9 and 8 in the notice namespace.
     */
    private void initLifeObserver() {
        LogUtil.info(TAG, "initLifeObserver");
        mLifeObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onStart() {
                LogUtil.info(TAG, "the application on start");
                SpaceConnectMessage message = new SpaceConnectMessage(9);
                message.setNamespace("system.spacelink.notice");
                sendSpaceLinkMessage(message);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onStop() {
                LogUtil.info(TAG, "the application on stop");
                SpaceConnectMessage message = new SpaceConnectMessage(8);
                message.setNamespace("system.spacelink.notice");
                sendSpaceLinkMessage(message);
            }
        };
        // 在主线程注册生命周期观察者
        mMainThreadHandler.post(this::addProcessObserver);
    }

    /**
     * Maps screen off, screen on and user present to events 6, 7 and 10 in the notice namespace.
     * It returns early without registering if mContext is null.
     */
    private void initScreenBroadcastReceiver() {
        LogUtil.info(TAG, "initScreenBroadcastReceiver");
        if (mContext == null) {
            LogUtil.error(TAG, "the context is null");
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        mScreenBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                    LogUtil.error(TAG, "the intent or the action is null");
                    return;
                }
                // -1 marks an unmapped action, for which no message is sent.
                int connectState = -1;
                switch (intent.getAction()) {
                    case Intent.ACTION_SCREEN_OFF:
                        LogUtil.info(TAG, "screen off");
                        connectState = 6;
                        break;
                    case Intent.ACTION_SCREEN_ON:
                        LogUtil.info(TAG, "screen on");
                        connectState = 7;
                        break;
                    case Intent.ACTION_USER_PRESENT:
                        LogUtil.info(TAG, "user present");
                        connectState = 10;
                        break;
                    default:
                        LogUtil.info(TAG, "not handle the action");
                        break;
                }
                if (connectState != -1) {
                    SpaceConnectMessage message = new SpaceConnectMessage(connectState);
                    message.setNamespace("system.spacelink.notice");
                    sendSpaceLinkMessage(message);
                }
            }
        };
        LogUtil.info(TAG, "register the receiver");
        mContext.registerReceiver(mScreenBroadcastReceiver, intentFilter);
    }

    /**
     * Builds the SDK listener: every callback is passed to mSpaceLinkEventCallback, and connection
     * states also trigger local steps.
     */
    private void initTransferCallback() {
        mTransferCallback = new ITransferCallback() {
            @Override
            public void onConnectionStateChanged(int state, PeerDevice device) {
                // Passed to the app before the mContext check, so the app sees every state even
                // when the local steps are skipped.
                mSpaceLinkEventCallback.onConnectStateChange(state, device);
                if (mContext == null) {
                    LogUtil.error(TAG, "mContext is null.");
                    return;
                }
                LogUtil.debug(TAG, "onConnectionStateChanged: state: {}", SpaceLinkConnectState.stateToString(state));
                // State 2 starts the keep-alive service with "connected_device" and sends event
                // 10; state 0 runs the disconnected handler; other states are only forwarded.
                switch (state) {
                    case 0:
                        handleAllChannelDisconnectedState();
                        break;
                    case 2: {
                        startKeepAliveService("connected_device");
                        SpaceConnectMessage message = new SpaceConnectMessage(10);
                        message.setNamespace("system.spacelink.notice");
                        sendSpaceLinkMessage(message);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode) {}

            @Override
            public void onFound(PeerDevice device) {
                // Null devices are not passed to the app.
                if (device == null) {
                    LogUtil.error(TAG, "onFound error: device is null");
                    return;
                }
                mSpaceLinkEventCallback.onDeviceFound(device);
            }

            @Override
            public void onMessage(CommonMessage message) {
                mSpaceLinkEventCallback.onMessage(message);
            }

            @Override
            public void onEvent(Event event) {
                mSpaceLinkEventCallback.onEvent(event);
            }
        };
    }

    /**
     * Event 3 in the assist namespace.
     */
    private void requestPeerToStartPairing() {
        SpaceConnectMessage connectMessage = new SpaceConnectMessage(3);
        connectMessage.setNamespace("system.spacelink.assist");
        sendSpaceLinkMessage(connectMessage);
    }

    /**
     * Sends when either the SDK reports a connected state or the BLE channel is up; otherwise the
     * message is dropped silently, and the caller gets no result.
     */
    private void sendSpaceLinkMessage(SpaceConnectMessage message) {
        if (!SeamlessTransferManager.getInstance().isConnectedState()
            && !SeamlessTransferManager.getInstance().isBleChannelConnected()) {
            return;
        }
        LogUtil.info(TAG, "send SpaceLink message by sub channel");
        // The send outcome is only logged, with the event code, and is not retried.
        SeamlessTransferManager.getInstance().sendSpaceLinkMessage(message, new IActionCallback() {
            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "send SpaceLink msg success, event: {}", message.getEvent());
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.error(TAG, "send SpaceLink msg failed, event: {}, reason: {}",
                    message.getEvent(), errorCode);
            }
        });
    }

    /**
     * Builds content such as rtspServerIp, rtspServerPort and rotation and sends it as event 4. A
     * JSONException means nothing is sent.
     */
    private void startAssist(String rtspServerIp, int rtspServerPort) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_RTSP_SERVER_IP, rtspServerIp);
            json.put(KEY_RTSP_SERVER_PORT, rtspServerPort);
            json.put(KEY_ROTATION, getRotation());
        } catch (JSONException e) {
            LogUtil.error(TAG, "startAssist failed: JSONException: {}", e.getMessage());
            return;
        }
        LogUtil.info(TAG, "startAssist, ip: {}, port: {}, rotation: {}",
            LogSecFilter.maskDevIpAddress(rtspServerIp), rtspServerPort, getRotation());
        SpaceConnectMessage message = new SpaceConnectMessage(4);
        message.setNamespace("system.spacelink.assist");
        message.setContent(json.toString());
        sendSpaceLinkMessage(message);
    }

    /**
     * A null projection stops here, before any AssistManager is created.
     */
    private void startAssistManager(MediaProjection mediaProjection) {
        if (mediaProjection == null) {
            LogUtil.error(TAG, "startAssistManager failed: mediaProjection is null");
            return;
        }
        LogUtil.info(TAG, "start AssistManager");
        // Created once and reused; later READY results only replace the MediaProjection.
        if (mAssistManager == null) {
            mAssistManager = new AssistManager(mAssistCallback, mContext, new FloatingWindowManager());
        }
        mAssistManager.setMediaProjection(mediaProjection);
        byte[] key = SeamlessTransferManager.getInstance().getWorkKey();
        String localIp = SeamlessTransferManager.getInstance().getLocalIp();
        String peerIp = DeviceManager.getInstance().getDesDevice().getWlanIp().replace("/", "");
        String peerDeviceName = DeviceManager.getInstance().getDesDevice().getPeerDevice().getDeviceName();
        // Key, addresses and name are read on the calling thread; only AssistManager.start runs on
        // the main thread.
        mMainThreadHandler.post(() -> mAssistManager.start(key, localIp, peerIp, peerDeviceName));
    }
}
