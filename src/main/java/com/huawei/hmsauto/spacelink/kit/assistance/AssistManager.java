/*
 * Runs the assist (screen cast) flow. An incoming request enters through prepareStart and is
 * routed by foreground/background state, permissions and connection state. It ends in one of four
 * ways: a READY result that starts a cast source through CastManager, a guide dialog, pulling the
 * app forward, or a failure message sent via HSManager. Cast library events move mAssistState
 * between DISCONNECTED, CONNECTING and CONNECTED, start or stop the floating window and rotation
 * reporting, and send the RTSP server address out as a message. A bond LiveData value, a
 * bond-state broadcast receiver and a 40 second timeout together decide Bluetooth pairing success
 * or failure, while delayed work runs as messages on a main-looper handler and foreground changes
 * come from a process lifecycle observer.
 */
package com.huawei.hmsauto.spacelink.kit.assistance;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.event.ConnectionStatusEvent;
import com.huawei.hmsauto.castlibrary.common.event.Event;
import com.huawei.hmsauto.castlibrary.common.param.CastCapability;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.manager.CastInitListener;
import com.huawei.hmsauto.castlibrary.manager.CastListener;
import com.huawei.hmsauto.castlibrary.manager.CastManager;
import com.huawei.hmsauto.castlibrary.remotecontrol.FloatViewLocationBody;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlSwitchEvent;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlServerEvent;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage;
import com.huawei.hmsauto.feeler.utils.CommonUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;
import com.huawei.hmsauto.feeler.utils.livedata.LiveDataUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.spacelink.kit.assistance.view.AssistDialogActivity;
import com.huawei.hmsauto.spacelink.kit.manager.HSManager;
import com.huawei.hmsauto.spacelink.kit.service.floatwindow.manager.FloatWindowCallBack;
import com.huawei.hmsauto.spacelink.kit.service.floatwindow.manager.FloatingWindowManager;
import com.huawei.hmsauto.spacelink.kit.utils.PermissionUtil;
import com.huawei.hmsauto.spacelink.kit.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built through one of two constructors: one with an AssistCallBack and no SpaceLinkDevice, and
 * one with a SpaceLinkDevice that also watches Bluetooth bonding; the callback field stays null in
 * the second case, so every use of it is null-checked.
 */
public class AssistManager {
    private static final String TAG = "AssistManager";

    /**
     * Message code for the guide dialog. It is queued 10 s after startAssistDialogDelay and
     * removed by stop() and by every dialog launch.
     */
    private static final int MSG_GUIDE_USER_OPEN_ASSIST = 1;

    /**
     * Message code for the pairing timeout. It is queued each time the bond LiveData reports true
     * and removed on bond success or on a BONDING to NONE failure.
     */
    private static final int MSG_BT_PAIRING_TIMEOUT = 2;

    /**
     * Milliseconds: 10000 ms delays the guide dialog by 10 seconds.
     */
    private static final int ASSIST_DIALOG_DELAY_TIME = 10000;

    /**
     * Milliseconds: 40000 ms gives pairing 40 seconds before BT_PAIRING_FAILED is reported.
     */
    private static final int BT_PAIRING_TIMEOUT = 40000;

    /**
     * JSON keys for message content: startAssist writes ip, port and rotation, and
     * handleAssistFailed writes the failure reason.
     */
    private static final String KEY_RTSP_SERVER_IP = "rtspServerIp";

    private static final String KEY_RTSP_SERVER_PORT = "rtspServerPort";

    private static final String KEY_ROTATION = "rotation";

    private static final String KEY_ASSIST_FAIL_REASON = "assistFailReason";

    /**
     * spacelink ota version file name
     */
    private static final String OTA_INFO_FILENAME = "SpaceLinkOTA.json";

    private static final String APP_VERSION_FIELD = "version";

    private static final String APP_VERSION_SPC_FIELD = "SPC";

    private static final String APP_VERSION_C_FIELD = "C";

    private static final String APP_VERSION_R_FIELD = "R";

    private static final int OTA_C_VERSION_OFFSET = 1;

    private static final int OTA_R_VERSION_OFFSET = 2;

    private static final int OTA_SPC_VERSION_OFFSET = 0;

    public static final int OTA_R_MATCH_FLAG = 0x04;

    private final BlueToothBondStateObserver mBlueToothBondStateObserver = new BlueToothBondStateObserver();

    private final CastListenerImpl mCastListener = new CastListenerImpl();

    /**
     * Created at most once by registerBroadcastReceiver, which only the SpaceLinkDevice
     * constructor calls.
     */
    private BroadcastReceiver mBroadcastReceiver = null;

    private AssistCallBack mAssistCallBack;

    /**
     * Built in the init success callback of start. It is the target of every sendRemoteCtrlData,
     * stop and release call, so those calls receive null until the first successful init.
     */
    private CastDevice mCastDevice;

    /**
     * Copied into each CastCapability built by createAndGetCastCapability, so it must be set
     * before start for the cast to use it.
     */
    private MediaProjection mMediaProjection;

    private final Context mContext;

    /**
     * Supplies the BR MAC used to filter bond broadcasts and the local and remote IPs read by
     * startAssistManager; only the second constructor sets it.
     */
    private SpaceLinkDevice mSpacelinkDevice;

    /**
     * Needed because BOND_NONE counts as a pairing failure only when it directly follows
     * BOND_BONDING for the tracked device.
     */
    private int mLastBondState = BluetoothDevice.BOND_NONE;

    /**
     * Used only by stateToString for log text; event handling switches on the raw ids.
     */
    private final Map<Integer, String> mStateMap = new HashMap<Integer, String>() {
        {
            put(4001, "DEVICE_CONNECTING");
            put(4002, "DEVICE_CONNECTED");
            put(4006, "PAUSED");
            put(4005, "CASTING");
            put(4003, "DEVICE_DISCONNECTING");
            put(4004, "DEVICE_DISCONNECTED");
        }
    };

    // connect state
    private volatile AssistState mAssistState = AssistState.DISCONNECTED;

    // session key used when starting the cast
    private byte[] mKey;

    /**
     * Bound to the main looper, so handleMessage and every post() from this class run in order on
     * the main thread.
     */
    private final Handler mMainHandler = new HandlerImpl(Looper.getMainLooper());

    /**
     * Set once, on the main thread, inside registerLifecycleObserver; a non-null value stops the
     * observer being added twice.
     */
    private LifecycleObserver mLifecycleObserver = null;

    private FloatingWindowManager mFloatingWindowManager;

    /**
     * Starts true and is flipped by the lifecycle observer. It is false after onStop and set back
     * to true in onStart.
     */
    private volatile boolean mIsAppForeground = true;

    /**
     * Marks an assist request still waiting for the app or connection. It is set on the
     * disconnected or not-ready paths, read by handleAppForeground, and cleared only by
     * startAssistDialogDelay after it shows the dialog.
     */
    private boolean mReceiveAssist = false;

    /**
     * Set to true just before the dialog activity is launched; only an outside call to
     * setIsAssistDialogShowing clears it, so until then further launches and incoming requests are
     * refused.
     */
    private volatile boolean mIsAssistDialogShowing = false;

    /**
     * Non-null exactly while registered: it is created on the CONNECTED event and unregistered and
     * nulled on the DISCONNECTED event.
     */
    private RotationBroadcastReceiver mRotationReceiver;

    /**
     * Set by pullUpAppToForeground so the next float-view attach starts the keep-alive service
     * once; CONNECTED clears it so a cast-driven window start does not.
     */
    private volatile boolean isNeedStartApp = false;

    /**
     * True only from a bond-needed LiveData value until success, failure or timeout; bond
     * broadcasts outside that window are ignored.
     */
    private boolean mIsNeedHandleBond = false;

    private FloatCallback mFloatCallback;

    /**
     * Handed to CastManager.init in start; receives both connection state events and remote
     * control server events from the cast library.
     */
    public class CastListenerImpl implements CastListener {
        @Override
        public void onEvent(Event event) {
            if (event == null) {
                LogUtil.error(TAG, "onEvent error: event is null");
                return;
            }

            LogUtil.info(TAG, "onEvent, eventId: {}", event.getEventId());

            // handle connect state change
            if (event instanceof ConnectionStatusEvent) {
                // Not in an else branch, so an event object of both types would be handled by both
                // blocks.
                handleConnectionStatusEvent((ConnectionStatusEvent) event);
            }

            // Server event 10 stops the cast on mCastDevice. Event 5 asks for coordinate origin
            // detection, through the callback when present and otherwise through the floating
            // window's test routine.
            if (event instanceof RemoteControlServerEvent) {
                LogUtil.error(TAG, "RemoteControlServerEvent, eventId:{}", event.getEventId());
                if (event.getEventId() == 10) {
                    CastManager.getInstance().stop(mCastDevice);
                }
                if (event.getEventId() == 5) {
                    if (mAssistCallBack != null) {
                        mAssistCallBack.onCoordinateOriginDetection();
                    } else {
                        LogUtil.warn(TAG, "mAssistCallBack == null");
                        if (mFloatingWindowManager != null) {
                            mFloatingWindowManager.startTestCoordinateOrigin();
                        }
                    }
                }
            }

        }
    }

    /**
     * receive bluetooth action broadcast
     */
    public class BroadcastReceiverImpl extends BroadcastReceiver {
        @Override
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
            LogUtil.info(TAG, "Receive broadcast, action = {}", action);
            // Only bond-state changes are handled; any other action is logged and dropped.
            if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (btDevice == null) {
                    LogUtil.error(TAG, "handleBondStateChange error: BluetoothDevice is null");
                    return;
                }
                // A missing extra reads as BOND_NONE, which counts as failure only if the previous
                // tracked state was BONDING.
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                LogUtil.info(TAG, "onBluetoothBondStateChange, state: {}, deviceName: {}, mac: {}, lastBondState: {}",
                        state,
                        LogSecFilter.maskString(btDevice.getName()),
                        LogSecFilter.maskMacAddress(btDevice.getAddress()),
                        mLastBondState);
                // Events for other devices, or any event while no pairing is awaited, return
                // before mLastBondState is updated, so the BONDING to NONE check only sees the
                // tracked device.
                if (mSpacelinkDevice == null
                        || !btDevice.getAddress().equals(mSpacelinkDevice.getBrMac())
                        || !mIsNeedHandleBond) {
                    LogUtil.warn(TAG, "Do not care.");
                    return;
                }
                // On success the dialog opens without auto-launch, the pairing window closes and
                // the pending timeout is dropped, so it cannot also report failure.
                if (state == BluetoothDevice.BOND_BONDED) { // bond successful
                    mSpacelinkDevice.setBtBonded(true);
                    startAssistDialogActivity(false, false);
                    mIsNeedHandleBond = false;
                    mMainHandler.removeMessages(MSG_BT_PAIRING_TIMEOUT);
                } else if (state == BluetoothDevice.BOND_NONE && mLastBondState == BluetoothDevice.BOND_BONDING) {
                    mIsNeedHandleBond = false;
                    mMainHandler.removeMessages(MSG_BT_PAIRING_TIMEOUT);
                    setAssistResult(AssistResult.BT_PAIRING_FAILED);
                }
                mLastBondState = state;
            }
        }
    }

    /**
     * Only true values act. Each true queues its own timeout message, and the success and failure
     * paths remove all queued timeouts of that code at once.
     */
    public class BlueToothBondStateObserver implements Observer<Boolean> {
        @Override
        public void onChanged(Boolean isNeedBond) {
            if (isNeedBond == null) {
                HSLog.error(TAG, "BlueToothBondStateObserver onChanged error: input is null");
                return;
            }
            HSLog.info(TAG, "BlueToothBondStateObserver onchanged {}", isNeedBond);
            if (isNeedBond) {
                mIsNeedHandleBond = isNeedBond;
                mMainHandler.sendEmptyMessageDelayed(MSG_BT_PAIRING_TIMEOUT, BT_PAIRING_TIMEOUT);
            }
        }
    }

    /**
     * Dispatches the two delayed message codes on the main thread; any other code is ignored.
     */
    public class HandlerImpl extends Handler {
        public HandlerImpl(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LogUtil.info(TAG, "handleMessage: {}", msg.what);
            switch (msg.what) {
                case MSG_GUIDE_USER_OPEN_ASSIST:
                    guideUserToOpenAssist();
                    break;
                case MSG_BT_PAIRING_TIMEOUT:
                    handleBtPairingTimeout();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Registered with the floating window manager by both constructors; it turns window events
     * into remote control data for the cast device.
     */
    public class FloatCallback implements FloatWindowCallBack {
        @Override
        public void onCoordinateOriginNotify(int orientation) {
            LogUtil.info(TAG, "onOriginCoordinateNotify：{}", orientation);
            sendCoordinateOriginPos(orientation);
        }

        @Override
        public void onFloatViewAttached() {
            LogUtil.info(TAG, "onFloatViewAttached:{}", isNeedStartApp);
            // The flag is consumed here, so only the first attach after pullUpAppToForeground
            // starts the keep-alive service.
            if (isNeedStartApp) {
                HSManager.getInstance().startKeepAliveService("start_app_foreground");
                isNeedStartApp = false;
            }
        }

        @Override
        public void onFloatViewLocationCreate(int[] location, int viewWidth, int height) {
            ThreadPoolUtil.waitForPrepare(20);
            sendFloatViewLocation(location, viewWidth, height);
        }
    }

    /**
     * Sends the current rotation at construction, then again only when a configuration change
     * leaves the display at a different rotation.
     */
    public class RotationBroadcastReceiver extends BroadcastReceiver {
        private int curRotation;
        public RotationBroadcastReceiver(Context context) {
            curRotation = ((WindowManager)context.getApplicationContext().
                    getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            sendRotation(curRotation);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                LogUtil.error(TAG, "RotationBroadcastReceiver onReceive error: intent is null");
                return;
            }
            if (intent.getAction() == null) {
                LogUtil.error(TAG, "RotationBroadcastReceiver onReceive error: action is null");
                return;
            }
            if (intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
                int rotation = ((WindowManager)context.getApplicationContext().
                        getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                LogUtil.info(TAG, "cur rotation:{}", rotation);
                // Example: curRotation 0 and a configuration change still at 0 send nothing; a
                // change to 1 stores 1 and sends 1.
                if (curRotation != rotation) {
                    curRotation = rotation;
                    sendRotation(rotation);
                }
            }
        }
    }

    /**
     * This constructor registers no bond receiver or bond observer, so pairing results never
     * arrive through it.
     */
    public AssistManager(@NonNull AssistCallBack assistCallBack, @NonNull Context context,
        FloatingWindowManager floatingWindowManager) {
        mAssistCallBack = assistCallBack;
        mContext = context;
        mFloatingWindowManager = floatingWindowManager;

        mFloatCallback = new FloatCallback();
        mFloatingWindowManager.registerCallback(mFloatCallback);

        // Registration is posted to the main thread, so the observer is not yet attached when the
        // constructor returns.
        registerLifecycleObserver();
    }

    /**
     * constructor
     *
     * @param context receive bluetooth action broadcast
     * @param spacelinkDevice spacelink device object
     *
     */
    public AssistManager(@NonNull Context context, FloatingWindowManager floatingWindowManager,
        SpaceLinkDevice spacelinkDevice) {
        // mAssistCallBack stays null here; connection events and coordinate detection then rely on
        // the null checks and the floating window fallback.
        mContext = context;
        mSpacelinkDevice = spacelinkDevice;
        mFloatingWindowManager = floatingWindowManager;
        mFloatCallback = new FloatCallback();
        mFloatingWindowManager.registerCallback(mFloatCallback);

        registerLifecycleObserver();
        registerBroadcastReceiver(context);

        // The LiveData observer is attached on the main thread, after the constructor has
        // returned.
        mMainHandler.post(() -> {
            observeBluetoothBondState();
        });
    }

    /**
     * get current assist state
     *
     * @return AssistState, includes: disconnected, connecting, connected
     */
    public AssistState getAssistState() {
        return mAssistState;
    }

    /**
     * prepare to start assist manager
     *
     * @param key session key for the cast
     */
    public void prepareStart(byte[] key) {
        // The key must be stored before the request is routed: the READY path later reaches start
        // through startWithSession with mKey, and start rejects a null or empty key.
        mKey = key;
        handleDeviceAssistRequest();
    }

    /**
     * pull up app to foreground
     */
    public void pullUpAppToForeground() {
        // The flag is set before the window starts so the attach callback can see it and start the
        // keep-alive service.
        mMainHandler.post(() -> {
            LogUtil.info(TAG, "pullUpAppToForeground");
            isNeedStartApp = true;
            mFloatingWindowManager.start();
        });
    }

    /**
     * set floating window style
     *
     * @param style The style of floating window
     */
    public void setFloatingWindowStyle(int style) {
        // Posted so that the style change runs on the main thread whatever thread calls this.
        mMainHandler.post(() -> {
            applyFloatingWindowStyle(style);
        });
    }

    public void setIsAssistDialogShowing(boolean showing) {
        LogUtil.info(TAG, "setIsAssistDialogShowing: {}", showing);
        mIsAssistDialogShowing = showing;
    }

    /**
     * set mediaProjection to do screen mirroring
     *
     * @param mediaProjection the mediaProjection
     */
    public void setMediaProjection(@NonNull MediaProjection mediaProjection) {
        mMediaProjection = mediaProjection;
    }

    /**
     * start assist manager
     *
     * @param rtspServerKey session key for the cast
     * @param localIp local ip address
     * @param remoteIp remote ip address
     */
    public void start(byte[] rtspServerKey, String localIp, String remoteIp, String watchName) {
        // Each failed precondition returns with only a log entry; mAssistState is unchanged and no
        // result is reported.
        if (rtspServerKey == null || rtspServerKey.length == 0) {
            LogUtil.error(TAG, "start failed: sessionKey is null");
            return;
        }
        if (TextUtils.isEmpty(localIp)) {
            LogUtil.error(TAG, "start failed: localIp is empty");
            return;
        }
        if (TextUtils.isEmpty(remoteIp)) {
            LogUtil.error(TAG, "start failed: remoteIp is empty");
            return;
        }
        // Example: a second start while CONNECTING or CONNECTED is rejected here, so only one init
        // and cast runs at a time.
        if (mAssistState != AssistState.DISCONNECTED) {
            LogUtil.error(TAG, "start failed: wrong state, now state is: {}", mAssistState.name());
            return;
        }
        // The state moves to CONNECTING before capability and init checks. A null capability or
        // an init failure restores DISCONNECTED.
        mAssistState = AssistState.CONNECTING;
        CastCapability castCapability = createAndGetCastCapability();
        if (castCapability == null) {
            LogUtil.error(TAG, "start failed: castCapability get null");
            mAssistState = AssistState.DISCONNECTED;
            return;
        }
        // Init is asynchronous: onSuccess receives a port, builds mCastDevice with it as the
        // session id and starts the cast source, while onFailed returns the state to DISCONNECTED.
        CastManager.getInstance().init(ServiceType.CAST_SOURCE,
                mContext, new CastInitListener() {
                    @Override
                    public void onSuccess(int port) {
                        LogUtil.info(TAG, "Init success, start cast source now, localIp: {}, remoteIp: {}",
                                LogSecFilter.maskDevIpAddress(localIp),
                                LogSecFilter.maskDevIpAddress(remoteIp));
                        createCastDevice(port, rtspServerKey, localIp, remoteIp, watchName);
                        CastManager.getInstance().start(mCastDevice, castCapability);
                    }

                    @Override
                    public void onFailed() {
                        LogUtil.error(TAG, "Cast library init failed.");
                        mAssistState = AssistState.DISCONNECTED;
                    }
                }, mCastListener);

    }

    /**
     * delay start assist dialog
     */
    public void startAssistDialogDelay() {
        // The guide message is queued first. If a request is pending, the immediate dialog launch
        // removes that message again and clears the pending flag.
        mMainHandler.sendEmptyMessageDelayed(MSG_GUIDE_USER_OPEN_ASSIST, ASSIST_DIALOG_DELAY_TIME);
        setFloatingWindowStyle(0);
        if (mReceiveAssist) {
            startAssistDialogActivity(false, true);
            mReceiveAssist = false;
        }
    }

    /**
     * Stop casting if connected and stop the floating window
     *
     * @return if stop manager successfully
     */
    public boolean stop() {
        // Cancels a pending guide dialog. The cast is stopped only when CONNECTED, mAssistState is
        // left as is here, and the result is always true.
        mMainHandler.removeMessages(MSG_GUIDE_USER_OPEN_ASSIST);
        if (mAssistState == AssistState.CONNECTED) {
            CastManager.getInstance().stop(mCastDevice);
        }
        //stop floating window
        if (mFloatingWindowManager != null) {
            mFloatingWindowManager.stop();
        }
        return true;
    }

    public void applyFloatingWindowStyle(int style) {
        LogUtil.info(TAG, "setFloatingWindowStyle: style = {}", style);
        mFloatingWindowManager.setFloatingWindowStyle(style);
    }

    /**
     * Bridges the READY path to start using the key saved by prepareStart.
     */
    private void startWithSession(String localIp, String remoteIp, String watchName) {
        start(mKey, localIp, remoteIp, watchName);
    }

    /**
     * Checks run in order: a stored check-box choice or already-ready assist conditions end the
     * flow, a background app re-queues the message, and only a foreground app gets the
     * auto-launched dialog.
     */
    private void guideUserToOpenAssist() {
        LogUtil.info(TAG, "guideUserToOpenAssist");
        if (SpUtil.getBoolean(mContext, "assist_check_box_result", "isChecked")) {
            LogUtil.info(TAG, "User has selected check box, do not show assist dialog.");
            return;
        }
        if (PermissionUtil.isAssistConditionReady(mContext, HSManager.getInstance().getConnectDevice())) {
            LogUtil.info(TAG, "Assist condition is ready, no need to show assist dialog.");
            return;
        }
        if (!mIsAppForeground) {
            LogUtil.info(TAG, "guideUserToOpenAssist: app page is not foreground");
            // kept pending until the app comes to the foreground
            mMainHandler.sendEmptyMessageDelayed(MSG_GUIDE_USER_OPEN_ASSIST, Integer.MAX_VALUE);
            return;
        }
        startAssistDialogActivity(true, true);
    }

    /**
     * Calling this again is a no-op while a receiver is held.
     */
    private void registerBroadcastReceiver(@NonNull Context context) {
        if (mBroadcastReceiver != null) {
            return;
        }
        mBroadcastReceiver = new BroadcastReceiverImpl();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(mBroadcastReceiver, filter);
        LogUtil.info(TAG, "registerBroadcastReceiver finish");
    }

    /**
     * Lifecycle observers are added on the main thread, which is why the whole registration is
     * posted.
     */
    private void registerLifecycleObserver() {
        mMainHandler.post(() -> {
            if (mLifecycleObserver != null) {
                return;
            }
            LogUtil.info(TAG, "registerLifecycleObserver");
            mLifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onStart(@NonNull LifecycleOwner owner) {
                    LogUtil.info(TAG, "LifecycleObserver onStart");
                    // Acts only on a background to foreground change; the first onStart, while the
                    // flag is still true from its initial value, does nothing.
                    if (mIsAppForeground) {
                        return;
                    }
                    mIsAppForeground = true;
                    handleAppForeground();
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    LogUtil.info(TAG, "LifecycleObserver onStop");
                    mIsAppForeground = false;
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleObserver);
        });
    }

    /**
     * A pending request wins. When connected it opens the dialog; otherwise it sets window style 1
     * and asks HSManager to restore the connection, returning either way before the guide check.
     */
    private void handleAppForeground() {
        LogUtil.info(TAG, "handleAppForeground, connectionState: {}, receiveAssist: {}",
                HSManager.getInstance().getConnectionState(), mReceiveAssist);
        if (mReceiveAssist) {
            if (isConnected()) {
                startAssistDialogActivity(false, true);
            } else {
                setFloatingWindowStyle(1);
                HSManager.getInstance().restoreConnection();
            }
            return;
        }
        // A guide message left waiting while in background is pulled forward and run at once
        // instead of waiting out its long delay.
        if (mMainHandler.hasMessages(MSG_GUIDE_USER_OPEN_ASSIST)) {
            mMainHandler.removeMessages(MSG_GUIDE_USER_OPEN_ASSIST);
            guideUserToOpenAssist();
        }
    }

    /**
     * The init port becomes the session id, pairingIp the local address and persistentIp the
     * remote address. The name comes from watchName, and the version and type are fixed at "v1"
     * and 0.
     */
    private void createCastDevice(int rtspServerPort, byte[] rtspServerKey, String pairingIp, String persistentIp, String watchName) {
        mCastDevice = new CastDevice(watchName, "v1", 0);
        mCastDevice.setSessionId(rtspServerPort);
        mCastDevice.setLocalIpAddress(pairingIp);
        mCastDevice.setRemoteIpAddress(persistentIp);
        mCastDevice.setSessionKey(rtspServerKey);
    }

    /**
     * Returns null when no real display metrics are available; start treats that as failure and
     * goes back to DISCONNECTED.
     */
    private CastCapability createAndGetCastCapability() {
        Optional<DisplayMetrics> displayMetrics = CommonUtil.getRealDisplayMetrics(mContext);
        if (!displayMetrics.isPresent()) {
            LogUtil.error(TAG, "start failed: cannot get displayMetrics");
            return null;
        }

        int width = displayMetrics.get().widthPixels;
        int height = displayMetrics.get().heightPixels;
        // Example: a 1080 by 2340 real display gives CastCapability(1080, 2340) carrying the
        // current mMediaProjection.
        CastCapability cast = new CastCapability(width, height);
        cast.setMediaProjection(mMediaProjection);
        return cast;
    }

    /**
     * Only CONNECTING, CONNECTED and DISCONNECTED ids act; DEVICE_DISCONNECTING, CASTING and
     * PAUSED are just logged.
     */
    private void handleConnectionStatusEvent(@NonNull ConnectionStatusEvent event) {
        LogUtil.info(TAG, "handleConnectionStatusEvent, state = {}", stateToString(event.getEventId()));
        switch (event.getEventId()) {
            case 4001:
                handleConnectingEvent(event);
                break;
            case 4002:
                handleConnectedEvent(event);
                break;
            case 4004:
                handleDisconnectedEvent();
                break;
            default:
                break;
        }
    }

    /**
     * A null device leaves the state and callback untouched.
     */
    private void handleConnectingEvent(@NonNull ConnectionStatusEvent event) {
        CastDevice device = event.getDevice();
        if (device == null) {
            LogUtil.error(TAG, "handleConnectingEvent error: castDevice is null");
            return;
        }

        // The ip and port are stored on the state object before the message is sent and the
        // callback is told, so the callback receives them with the state.
        mAssistState = AssistState.CONNECTING;
        mAssistState.setRtspServerIp(device.getLocalIpAddress());
        mAssistState.setRtspServerPort(device.getSocketPort());
        startAssist(device.getLocalIpAddress(), device.getSocketPort());
        if (mAssistCallBack != null) {
            mAssistCallBack.onAssistStateChange(mAssistState);
        }
    }

    /**
     * Display.getRotation yields one of the Surface.ROTATION_* values, 0 to 3.
     */
    private int getRotation() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        return rotation;
    }

    /**
     * Sends message type 4 in the assist namespace, carrying the RTSP server ip, port and display
     * rotation as JSON; on a JSON error nothing is sent.
     */
    private void startAssist(String rtspServerIp, int rtspServerPort) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_RTSP_SERVER_IP, rtspServerIp);
            jsonObject.put(KEY_RTSP_SERVER_PORT, rtspServerPort);
            jsonObject.put(KEY_ROTATION, getRotation());
        } catch (JSONException e) {
            LogUtil.error(TAG, "startAssist failed: JSONException: {}", e.getMessage());
            return;
        }
        LogUtil.info(TAG, "startAssist, ip: {}, port: {}, rotation: {}",
                LogSecFilter.maskDevIpAddress(rtspServerIp),
                rtspServerPort,
                getRotation());

        CommonMessage msg = new SpaceConnectMessage(4);
        msg.setNamespace("system.spacelink.assist");
        msg.setContent(jsonObject.toString());
        HSManager.getInstance().sendMessage(msg);
    }

    /**
     * Registers the rotation receiver once per connection; its constructor sends the current
     * rotation right away.
     */
    private void handleConnectedEvent(@NonNull ConnectionStatusEvent event) {
        mAssistState = AssistState.CONNECTED;
        if (mRotationReceiver == null) {
            mRotationReceiver = new RotationBroadcastReceiver(mContext);
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
            mContext.registerReceiver(mRotationReceiver, intentFilter);
        }
        if (mAssistCallBack != null) {
            mAssistCallBack.onAssistStateChange(mAssistState);
        }
        // Cleared before the window starts so this cast-driven start does not trigger the
        // keep-alive service in onFloatViewAttached.
        isNeedStartApp = false;
        mFloatingWindowManager.start();
    }

    /**
     * Order: stop the cast, tell the callback, stop the window, unregister rotation, then release
     * the device.
     */
    private void handleDisconnectedEvent() {
        mAssistState = AssistState.DISCONNECTED;

        CastManager.getInstance().stop(mCastDevice);

        if (mAssistCallBack != null) {
            mAssistCallBack.onAssistStateChange(mAssistState);
        }
        if (mFloatingWindowManager != null) {
            mFloatingWindowManager.stop();
        }
        // The null check and the reset let a later CONNECTED register a fresh receiver and keep
        // repeat disconnects from unregistering twice.
        if (mRotationReceiver != null) {
            mContext.unregisterReceiver(mRotationReceiver);
            mRotationReceiver = null;
        }

        CastManager.getInstance().release(mCastDevice);
        // On API 34 and above the projection held by PermissionUtil is cleared, so a later assist
        // has to obtain a new one.
        if (Build.VERSION.SDK_INT >= 34) {
            PermissionUtil.setMediaProjection(null);
        }
    }

    /**
     * Sent on remote control channel 1 to mCastDevice.
     */
    private void sendRotation(int rotation) {
        CastManager.getInstance().sendRemoteCtrlData(mCastDevice, 1,
                RemoteCtrlSwitchEvent.buildScreenRotationChangeEvent(rotation));
    }

    /**
     * Only positions 0 to 3 are accepted; for example 4 or -1 is logged and dropped. The real
     * screen width and height go with the position on channel 2.
     */
    public void sendCoordinateOriginPos(int pos) {
        if (pos < 0 || pos > 3) {
            LogUtil.error(TAG, "sendCoordinateOriginPos error: invalid pos: {}", pos);
            return;
        }
        Optional<DisplayMetrics> metrics = CommonUtil.getRealDisplayMetrics(mContext);
        if (!metrics.isPresent()) {
            LogUtil.error(TAG, "sendCoordinateOriginPos failed: cannot get displayMetrics");
            return;
        }
        CastManager.getInstance().sendRemoteCtrlData(mCastDevice, 2,
                RemoteCtrlSwitchEvent.buildOriginPositionChangeEvent(pos, metrics.get().widthPixels,
                        metrics.get().heightPixels));
    }

    /**
     * location must be non-null and hold at least x and y; x comes from index 0, y from index 1,
     * and type and position are fixed at 0 before sending on channel 14.
     */
    public void sendFloatViewLocation(int[] location, int viewWidth, int height) {
        if (location.length < 2) {
            LogUtil.error(TAG, "location arr length < 2");
            return;
        }
        FloatViewLocationBody floatViewLocationBody = new FloatViewLocationBody();
        floatViewLocationBody.setType(0);
        floatViewLocationBody.setPosition(0);
        floatViewLocationBody.setX(location[0]);
        floatViewLocationBody.setY(location[1]);
        floatViewLocationBody.setWidth(viewWidth);
        floatViewLocationBody.setHeight(height);
        CastManager.getInstance().sendRemoteCtrlData(mCastDevice, 14,
                RemoteCtrlSwitchEvent.buildFloatViewChangeEvent(floatViewLocationBody));
    }

    /**
     * Connected means HSManager reports state 5 or 3; for example state 4 counts as not connected.
     */
    private boolean isConnected() {
        return HSManager.getInstance().getConnectionState() == 5
                || HSManager.getInstance().getConnectionState() == 3;
    }

    /**
     * Does nothing while the dialog flag is set. Otherwise it drops any queued guide message, sets
     * the flag, and launches the dialog with the auto-launch and add-flag extras.
     */
    private void startAssistDialogActivity(boolean isAutoLaunch, boolean isAddFlag) {
        if (mIsAssistDialogShowing) {
            LogUtil.warn(TAG, "No need to startAssistDialogActivity, assist dialog is already showing");
            return;
        }
        LogUtil.info(TAG, "startAssistDialogActivity: isAutoLaunch = {}", isAutoLaunch);

        // do not care about msg of start assist dialog
        mMainHandler.removeMessages(MSG_GUIDE_USER_OPEN_ASSIST);
        // The flag is raised before startActivity so a request arriving during launch is refused
        // by handleDeviceAssistRequest.
        setIsAssistDialogShowing(true);
        Intent intent = new Intent(mContext, AssistDialogActivity.class);
        // Needed to start an activity when mContext is not itself an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isAutoLaunch", isAutoLaunch);
        intent.putExtra("isLaunchAssiStDialog", isAddFlag);
        mContext.startActivity(intent);
    }

    /**
     * Stops the floating window, then sends message type 5 with the result's code under
     * assistFailReason; on a JSON error the window is already stopped but nothing is sent.
     */
    private void handleAssistFailed(AssistResult assistResult) {
        //stop floating window
        if (mFloatingWindowManager != null) {
            mFloatingWindowManager.stop();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_ASSIST_FAIL_REASON, assistResult.getResult());
        } catch (JSONException e) {
            LogUtil.error(TAG, "handleAssistFailed: JSONException: {}", e.getMessage());
            return;
        }
        CommonMessage msg = new SpaceConnectMessage(5);
        msg.setNamespace("system.spacelink.assist");
        msg.setContent(jsonObject.toString());
        HSManager.getInstance().sendMessage(msg);
    }

    /**
     * READY starts the cast with the projection carried by the result, and
     * WAIT_PEER_START_BT_PAIRING sends message type 3 with no content. Every other result,
     * BT_PAIRING_FAILED included, goes to handleAssistFailed.
     */
    public void setAssistResult(AssistResult assistResult) {
        if (assistResult == null) {
            LogUtil.error(TAG, "setAssistResult failed: assistResult is null");
            return;
        }
        LogUtil.info(TAG, "setAssistResult, result: {}", assistResult.name());

        if (assistResult == AssistResult.READY) {
            startAssistManager(assistResult.getMediaProjection());
        } else if (assistResult == AssistResult.WAIT_PEER_START_BT_PAIRING) {
            CommonMessage msg = new SpaceConnectMessage(3);
            msg.setNamespace("system.spacelink.assist");
            HSManager.getInstance().sendMessage(msg);
        } else {
            handleAssistFailed(assistResult);
        }
    }

    /**
     * Synchronized so concurrent requests pass the dialog check and routing one at a time.
     */
    private void handleDeviceAssistRequest() {
        synchronized (this) {
            if (mIsAssistDialogShowing) {
                LogUtil.warn(TAG, "Ignore assist request, assist dialog is already showing");
                // A refused request also switches the dialog's auto-launch off.
                AssistDialogActivity.setIsAutoLaunch(false);
                return;
            }
            LogUtil.info(TAG, "handleDeviceAssistRequest, isAppForeground: {}, mConnectionState: {}",
                    mIsAppForeground, HSManager.getInstance().getConnectionState());
            if (mIsAppForeground) {
                handleAssistWhenAppForeground();
            } else {
                handleAssistWhenAppBackground();
            }
        }
    }

    /**
     * In background, floating window permission is required first. With it, ready conditions plus
     * a connection start at once; anything else marks the request pending and brings the app
     * forward.
     */
    private void handleAssistWhenAppBackground() {
        if (!PermissionUtil.isFloatingWindowGranted(mContext)) {
            LogUtil.error(TAG, "App is background and has no floating permission");
            setAssistResult(AssistResult.BACKGROUND_AND_NO_FLOATING_PERMISSION);
            return;
        }
        if (PermissionUtil.isAssistConditionReady(mContext, HSManager.getInstance().getConnectDevice()) && isConnected()) {
            LogUtil.info(TAG, "Connected and all assist condition is ready, start directly!");
            AssistResult result = AssistResult.READY;
            // The READY result carries the projection PermissionUtil holds; if that is null,
            // startAssistManager stops with a log entry.
            result.setMediaProjection(PermissionUtil.getMediaProjection());
            setAssistResult(result);
        } else {
            mReceiveAssist = true;
            pullUpAppToForeground();
        }
    }

    /**
     * When connected, the assist goes straight to READY if ready, else opens the dialog. When not
     * connected, the request is marked pending, the app is brought forward with style 1 if
     * floating is allowed, and the connection is restored.
     */
    private void handleAssistWhenAppForeground() {
        if (isConnected()) {
            if (PermissionUtil.isAssistConditionReady(mContext, HSManager.getInstance().getConnectDevice())) {
                LogUtil.info(TAG, "App Foreground and all assist condition is ready, start directly!");
                AssistResult result = AssistResult.READY;
                result.setMediaProjection(PermissionUtil.getMediaProjection());
                setAssistResult(result);
            } else {
                startAssistDialogActivity(false, true);
            }
        } else {
            mReceiveAssist = true;
            if (PermissionUtil.isFloatingWindowGranted(mContext)) {
                pullUpAppToForeground();
                setFloatingWindowStyle(1);
            }
            HSManager.getInstance().restoreConnection();
        }
    }
    /**
     * Needs mSpacelinkDevice for both IPs and a connected device from HSManager for its name; the
     * start itself is posted to the main thread.
     */
    private void startAssistManager(MediaProjection mediaProjection) {
        if (mediaProjection == null) {
            LogUtil.error(TAG, "startAssistManager failed: mediaProjection is null");
            return;
        }

        LogUtil.info(TAG, "start AssistManager");
        setMediaProjection(mediaProjection);
        String localIp = mSpacelinkDevice.getLocalIp();
        String remoteIp = mSpacelinkDevice.getRemoteIp();
        String watchName = HSManager.getInstance().getConnectDevice().getDeviceName();
        mMainHandler.post(() -> startWithSession(localIp, remoteIp, watchName));
    }

    /**
     * Closes the pairing window so late bond broadcasts are ignored, then reports the failure.
     */
    private void handleBtPairingTimeout() {
        LogUtil.error(TAG, "Bt pairing timeout");
        mIsNeedHandleBond = false;
        setAssistResult(AssistResult.BT_PAIRING_FAILED);
    }

    /**
     * Subscribes the bond observer; the NoStick variant is expected to skip any value set before
     * subscribing.
     */
    private void observeBluetoothBondState() {
        LiveDataUtil.getInstance().getBluetoothBondLiveData().observeForeverNoStick(mBlueToothBondStateObserver);
    }

    /**
     * Example: 4005 gives "CASTING", while 4007 gives "Unknown state: 4007".
     */
    private String stateToString(int eventId) {
        if (mStateMap.containsKey(eventId)) {
            return mStateMap.get(eventId);
        }

        return "Unknown state: " + eventId;
    }
}
