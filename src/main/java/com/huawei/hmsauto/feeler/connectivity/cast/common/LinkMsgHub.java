/*
 * Bridges a reverse-control screen-cast session and the local UI: connectDevice starts a cast
 * session, ReverseControlListenerImpl receives its status events, and local touches or key presses
 * are scaled and forwarded to the remote side. One shared instance is reachable through
 * getInstance via a static weak reference set by the constructor. Callers must construct it, call
 * init (which caches the context and builds the wake lock), and then connect; mCastDevice exists
 * only once the cast library's init succeeds. A connect event turns on the wake lock and the
 * floating service, and a disconnect turns them off and releases the session.
 */
package com.huawei.hmsauto.feeler.connectivity.cast.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.event.ConnectionStatusEvent;
import com.huawei.hmsauto.castlibrary.common.event.Event;
import com.huawei.hmsauto.castlibrary.common.param.CastCapability;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.manager.CastInitListener;
import com.huawei.hmsauto.castlibrary.manager.CastListener;
import com.huawei.hmsauto.castlibrary.manager.CastManager;
import com.huawei.hmsauto.castlibrary.remotecontrol.InputBody;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlSwitchEvent;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.connectivity.cast.appmgr.service.FloatingDisplayService;
import com.huawei.hmsauto.feeler.connectivity.cast.open.ConnectListener;
import com.huawei.hmsauto.feeler.connectivity.cast.util.CommonUtil;
import com.huawei.hmsauto.feeler.connectivity.inf.RtspInfoHolder;
import com.huawei.hmsauto.feeler.connectivity.msg.ControlMessage;
import com.huawei.hmsauto.feeler.connectivity.open.ControllerManager;
import com.huawei.hmsauto.feeler.connectivity.page.DeviceManager;
import com.huawei.hmsauto.feeler.connectivity.page.QuarterSurfaceActivity;
import com.huawei.hmsauto.feeler.connectivity.page.SurfaceActivity;
import com.huawei.hmsauto.feeler.connectivity.util.ViewUtil;
import com.huawei.hmsauto.feeler.utils.FinishActivityManager;
import com.huawei.hmsauto.feeler.utils.LogContentFilter;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Optional;

public class LinkMsgHub {
    private static final String TAG = "LinkMsgHub";
    /**
     * Remote-control data type passed to sendRemoteCtrlData for touch input; sendRemoteClick
     * passes the key code in this slot instead.
     */
    private static final int EVENT_TYPE_TOUCH = 4;
    private static final int POINTER_DATA_LEN = 15;
    private Context mContext;
    /**
     * Written from the CastInitListener callback and read by the play, pause, touch and stop
     * methods; volatile makes the new device visible to other threads. It stays null until init
     * succeeds, and those methods pass it to CastManager as is.
     */
    private volatile CastDevice mCastDevice;
    /**
     * Built by initPowerManager and stays null if the power service is not a PowerManager, which
     * turns setWakeLock into a logged no-op.
     */
    private PowerManager.WakeLock mWakeLock = null;
    /**
     * Held weakly so this hub does not keep the context alive; methods that need the context
     * re-read it and bail out if it was collected.
     */
    private WeakReference<Context> linkContext;
    private Activity originActivity;
    /**
     * Backs getInstance; the constructor sets it, init sets it again only if release had cleared
     * it, and release nulls it.
     */
    private static WeakReference<LinkMsgHub> globalLink;
    private ConnectListener connectListener;
    private HandlerThread msgHandleThread;
    /**
     * Id of the last ConnectionStatusEvent, including ids the switch does not recognise; it starts
     * at 0 before any event arrives.
     */
    private int state;
    private int icon;

    public LinkMsgHub(@NonNull Context context, int icon) {
        this.linkContext = new WeakReference<>(context);
        // Each new hub replaces the shared instance, so getInstance returns the most recently
        // constructed one while it is still reachable.
        this.globalLink = new WeakReference<>(this);
        this.icon = icon;
    }


    /**
     * A single listener instance is handed to CastManager.init in connectDevice, so every session
     * status event for this hub passes through it.
     */
    private ReverseControlListenerImpl reverseControlListener = new ReverseControlListenerImpl();

    /**
     * Routes cast library events: connection status ids drive the connect, connecting and
     * disconnect handlers, and remote-control switch events go to handleRemoteCtrlEvent. Event
     * types other than these two are ignored.
     */
    public class ReverseControlListenerImpl implements CastListener {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ConnectionStatusEvent) {
                LogUtil.info(TAG, "receive ConnectionStatusEvent eventid:{}", event.getEventId());
                // Recorded before the switch, so getState reflects even the casting, paused and
                // unknown ids that trigger no action.
                state = event.getEventId();
                switch (event.getEventId()) {
                    case 4002:
                        LogUtil.info(TAG, "EVENT_ID_DEVICE_CONNECTED");
                        doReverseControlConnectSuccess(mContext, event);
                        break;
                    case 4001:
                        LogUtil.info(TAG, "EVENT_ID_DEVICE_CONNECTING");
                        // Connecting comes before connected, so the control grant request goes out
                        // while the link is still being set up.
                        doReverseControlConnecting((ConnectionStatusEvent)event);
                        break;
                    case 4004:
                        LogUtil.info(TAG, "EVENT_ID_DEVICE_DISCONNECTED");
                        doReverseControlDisconnect(mContext, ((ConnectionStatusEvent)event).getDevice());
                        break;
                    case 4005:
                        LogUtil.info(TAG, "EVENT_ID_CASTING");
                        break;
                    case 4006:
                        LogUtil.info(TAG, "EVENT_ID_PAUSED hasPauseReceviced");
                        break;
                    default:
                        LogUtil.error(TAG, "unknown eventid:{}", event.getEventId());
                }
            } else if(event instanceof RemoteCtrlSwitchEvent) {
                LogUtil.info(TAG, "RemoteCtrlSwitchEvent");
                handleRemoteCtrlEvent(event);
            }
        }
    }

    /**
     * Runs on the connected event: it stores the remote video and screen sizes that sendTouchEvent
     * later uses for scaling, reports code 500 to the listener, keeps the screen awake and starts
     * the floating service. A null device skips all of these steps.
     */
    private void doReverseControlConnectSuccess(Context context, Event event) {
        LogUtil.info(TAG,"doReverseControlConnectSuccess");
        CastDevice device = ((ConnectionStatusEvent)event).getDevice();
        if(device == null){
            LogUtil.error(TAG, "doReverseControlConnecting device is null");
            return;
        }
        // These DeviceManager dimensions are the divisors and multipliers in the touch scaling, so
        // touches sent before this point use whatever values DeviceManager held before.
        DeviceManager.getInstance().setVideoDimensions(device.getRemoteVideoWidth(), device.getRemoteVideoHeight());
        DeviceManager.getInstance().setScreenDimension(device.getRemoteScreenWidth(), device.getRemoteScreenHeight());
        LogUtil.info(TAG, "video w: {}, h: {}, screen w: {}, h: {}",device.getRemoteVideoWidth(), device.getRemoteVideoHeight(), device.getRemoteScreenWidth(), device.getRemoteScreenHeight());
        notifyListener(500);
        // The wake lock is acquired only when initPowerManager created one, which requires init to
        // have run.
        setWakeLock(true);
        startForegroundService();
    }

    private void doReverseControlConnecting(ConnectionStatusEvent connectionStatusEvent) {
        LogUtil.info(TAG,"doReverseControlConnecting");
        if (connectionStatusEvent == null) {
            LogUtil.error(TAG, "connectionStatusEvent is null");
            return;
        }
        CastDevice device = connectionStatusEvent.getDevice();
        if(device == null){
            LogUtil.error(TAG, "doReverseControlConnecting device is null");
            return;
        }
        // The device's local IP and socket port become the control endpoint sent in the grant
        // request.
        startControl(device.getLocalIpAddress(), device.getSocketPort());
    }

    /**
     * Teardown order on a disconnect event: notify code 501, drop the wake lock, release the cast
     * session for mCastDevice, then ask the floating service to stop.
     */
    private void doReverseControlDisconnect(Context context, CastDevice device) {
        LogUtil.info(TAG,"doReverseControlDisconnect");
        notifyConnectError(501);
        setWakeLock(false);
        releaseSession();
        stopFloatingService();
    }

    /**
     * Empty when no hub has been built, after release has cleared the reference, or once the
     * garbage collector has reclaimed the hub.
     */
    public static Optional<LinkMsgHub> getInstance(){
        if(null == globalLink){
            return Optional.empty();
        }else{
            return Optional.ofNullable(globalLink.get());
        }
    }

    /**
     * Only id 10 is acted on: it shows the projection_seize toast on the origin activity's UI
     * thread and closes both surface activities; every other id is just logged.
     */
    private void handleRemoteCtrlEvent(Event event) {
        LogUtil.info(TAG,"handleRemoteCtrlEvent:{}", event.getEventId());
        switch (event.getEventId()) {
            case 10:
                // The toast is posted to the UI thread because this callback may arrive on a cast
                // library thread; it requires a live instance and setOriginActivity to have been
                // called.
                getInstance().get().getOriginActivity().runOnUiThread(() -> showSeizeToast());
                FinishActivityManager.getManager().finishActivity(SurfaceActivity.class);
                FinishActivityManager.getManager().finishActivity(QuarterSurfaceActivity.class);
                break;
            default:
                LogUtil.error(TAG,"handleRemoteCtrlEvent other eventid:{}", event.getEventId());
                break;
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private void initPowerManager(Context context) {
        LogUtil.info(TAG, "initPowerManager");
        Object tmpPowerManager = context.getSystemService(Context.POWER_SERVICE);
        if (tmpPowerManager instanceof PowerManager) {
            // Screen-dim wake lock with a fixed tag; it is only created here and acquired later by
            // setWakeLock(true) on connect.
            mWakeLock = ((PowerManager) tmpPowerManager).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "WakeLock");
            LogUtil.info(TAG, "powerManager init success.");
        }
    }

    /**
     * Reads mContext, so it is valid only after init has set it.
     */
    public void showSeizeToast() {
        ViewUtil.showToast(mContext, mContext.getResources().getString(R.string.projection_seize));
    }

    /**
     * Logging only: prints the pointer id of the action index and the first pointer's coordinates
     * for the five handled action codes; other codes log nothing.
     */
    private void recordLog(int action, MotionEvent ev) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.info(TAG, "ACTION_DOWN,id:{}, x:{},y:{}", ev.getPointerId(ev.getActionIndex()), ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.info(TAG, "ACTION_UP,id:{}, x:{},y:{}", ev.getPointerId(ev.getActionIndex()), ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtil.info(TAG, "ACTION_MOVE,id:{}, x:{},y:{}", ev.getPointerId(ev.getActionIndex()), ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                LogUtil.info(TAG, "ACTION_POINTER_DOWN,id:{}, x:{},y:{}", ev.getPointerId(ev.getActionIndex()), ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                LogUtil.info(TAG, "ACTION_POINTER_UP,id:{}, x:{},y:{}", ev.getPointerId(ev.getActionIndex()), ev.getX(), ev.getY());
                break;
            default:
        }
    }

    /**
     * Wraps one coordinate pair in a single-element InputBody list and sends it as a touch event;
     * the action code travels as the InputBody event type and eventId is the id for the touch
     * event builder. A null CastManager skips the send, and a failed send is only logged.
     */
    private void sendPointerCoords(CastDevice device, int eventId, int xCoord, int yCoord, int eventType) {
        LogUtil.info(TAG, "sendPointerCoords");
        CastManager castManager = CastManager.getInstance();
        if (null == castManager) {
            LogUtil.info(TAG, "castManager is null");
            return;
        }
        LogUtil.info(TAG, "xCoord:{}, yCoord:{}, action:{}", xCoord, yCoord, eventType);

        InputBody inputBody = new InputBody(xCoord, yCoord, eventType);
        ArrayList<InputBody> inputBodys = new ArrayList<InputBody>();
        inputBodys.add(inputBody);

        boolean sendResult = castManager
                .sendRemoteCtrlData(device, EVENT_TYPE_TOUCH, RemoteCtrlSwitchEvent.buildTouchEvent(eventId, inputBodys));
        LogUtil.info(TAG, "sendPointerCoords event to sink result {}", sendResult);
    }

    /**
     * Saves the endpoint in RtspInfoHolder for other components, then sends a requestGrant control
     * message at version 2.0 carrying the same IP and port. The result of the send is only logged
     * and never retried.
     */
    private void startControl(final String controlIp, final int controlPort) {
        LogUtil.info(TAG,"startRtspServer ip:{}, port:{}", LogSecFilter.maskDevIpAddress(controlIp), controlPort);
        RtspInfoHolder.getInstance().setRtspIp(controlIp);
        RtspInfoHolder.getInstance().setRtspPort(controlPort);
        ControlMessage message = new ControlMessage();
        message.setNamespace("system.control.requestGrant");
        message.setControlIp(controlIp);
        message.setControlPort(controlPort);
        message.setVersion("2.0");
        ControllerManager.getInstance().getControllerTransferManager().sendMessage(message, new IActionCallback() {
            @Override
            public void onSuccess() {
                LogUtil.info(TAG, "NAMESPACE_REQUEST_GRANT send onSuccess");
            }
            @Override
            public void onFailure(int i) {
                LogUtil.info(TAG, "NAMESPACE_REQUEST_GRANT send onFailure {}", i);
            }
        });
    }

    /**
     * Stops the service by delivering a stop action through startService, so
     * FloatingDisplayService must handle that action itself; nothing is sent if the context has
     * been collected.
     */
    private void stopFloatingService() {
        LogUtil.info(TAG, "stopFloatingService");
        Context mContext = linkContext.get();
        if (mContext != null) {
            Intent stopIntent = new Intent(mContext, FloatingDisplayService.class);
            stopIntent.setAction("ACTION_STOP_SERVICE");
            mContext.startService(stopIntent);
        }
    }

    /**
     * Hides the floating service first, then stops the cast for mCastDevice; the session release
     * itself follows the disconnect event, if one arrives.
     */
    public void cancelConnect() {
        LogUtil.info(TAG, "cancelConnect.");
        stopFloatingService();
        handleManualDisconnect();
    }

    /**
     * Initialises the cast library as a reverse-mirror sink with mContext, so init must have run
     * first. On success it builds the device from the controller IP, session key and session id,
     * advertises the real display size, and starts the cast; later status events arrive at
     * reverseControlListener.
     */
    public void connectDevice(String controlerIp) {
        LogUtil.info(TAG, "connectDevice");
        CastManager.getInstance().init(ServiceType.MIRROR_REVERSE_SINK, mContext, new CastInitListener() {
            @Override
            public void onSuccess(int sessionId) {
                LogUtil.info(TAG, "init onSuccess");

                // The session key comes from the controller transfer channel, so the cast session
                // uses the same key as that channel.
                byte[] sessionKey = ControllerManager.getInstance().getControllerTransferManager().getSessionKey();

                mCastDevice = new CastDevice("CarLink", "v1", 0);
                mCastDevice.setLocalIpAddress(controlerIp);
                mCastDevice.setSessionKey(sessionKey);
                mCastDevice.setSessionId(sessionId);
                // Real display metrics give the full physical size in pixels; that size becomes
                // the CastCapability offered to the remote side.
                DisplayMetrics metrics = CommonUtil.getRealDisplayMetrics(mContext);
                int displayWidth = metrics.widthPixels;
                int displayHeight = metrics.heightPixels;

                CastCapability castCapability = new CastCapability(displayWidth, displayHeight);
                CastManager.getInstance().start(mCastDevice, castCapability);
                LogUtil.info(TAG, "startConnect device and send app ,ip is: {}", LogContentFilter.maskDevIpAddress(controlerIp));
            }

            @Override
            public void onFailed() {
                LogUtil.info(TAG, "onFailed");
            }
        }, reverseControlListener);
    }

    /**
     * Null when the context has been collected.
     */
    public Context getContext() {
        return Optional.ofNullable(linkContext).map(Reference::get).orElse(null);
    }

    public Activity getOriginActivity() {
        return originActivity;
    }

    /**
     * Returns the cast library's name for the current state, or an empty string when it has none.
     */
    public String getPlayStatePresent() {
        LogUtil.info(TAG, "getPlayStatePresent");
        return CastManager.getInstance().getCurrentStateName(mCastDevice).orElse("");
    }

    public int getState(){
        return state;
    }

    public void handleManualDisconnect() {
        LogUtil.info(TAG,"handleManualDisconnect");
        CastManager.getInstance().stop(mCastDevice);
    }

    /**
     * Must run before connectDevice, showSeizeToast and the wake-lock methods, because it caches
     * the strong mContext and creates the wake lock. Returns false, leaving both unset, when the
     * context has already been collected.
     */
    public boolean init() {
        LogUtil.info(TAG, "linkMsghub init");
        if (null == globalLink) {
            globalLink = new WeakReference<>(this);
        }

        mContext = linkContext.get();
        if (null == mContext) {
            LogUtil.error(TAG, "Context already become null.");
            return false;
        }
        initPowerManager(mContext);
        return true;
    }

    public void notifyConnectError(@NonNull int errorCode) {
        notifyListener(errorCode);
    }

    /**
     * Status codes 500 (connected) and 501 (disconnect) reach the listener here; nothing happens
     * while no listener is set.
     */
    public void notifyListener(int what) {
        if (connectListener != null) {
            connectListener.onLinkStateChange(what);
        }
    }

    public boolean pause(int value) {
        return CastManager.getInstance().pause(mCastDevice);
    }

    public boolean play(int value) {
        LogUtil.info(TAG,"LinkMSgHub play");
        return CastManager.getInstance().play(mCastDevice);
    }

    /**
     * Full shutdown: clearing globalLink first makes getInstance return empty, then the service,
     * handler thread, cast session and wake lock are released and the activity reference is
     * dropped.
     */
    public void release() {
        LogUtil.info(TAG, "release()");
        connectListener = null;
        globalLink = null;
        stopFloatingService();
        if (null != msgHandleThread) {
            msgHandleThread.quit();
            msgHandleThread = null;
        }
        // Stop comes before release so the cast is ended before its session resources are freed.
        CastManager.getInstance().stop(mCastDevice);
        CastManager.getInstance().release(mCastDevice);
        // The wake lock is released before the reference is dropped, so a held lock is not left
        // orphaned.
        if (mWakeLock != null) {
            setWakeLock(false);
            mWakeLock = null;
        }

        connectListener = null;
        if (null != originActivity) {
            originActivity = null;
        }
    }

    /**
     * Frees only the cast session; the wake lock, listener and shared instance are left in place.
     */
    public void releaseSession() {
        LogUtil.info(TAG, "releaseSession");
        CastManager.getInstance().release(mCastDevice);
    }

    /**
     * The key code is used both as the remote-control data type and as the payload of the common
     * event.
     */
    public void sendRemoteClick(int keyCode) {
        CastManager castManager = CastManager.getInstance();
        if (null == castManager) {
            LogUtil.info(TAG, "castManager is null");
            return;
        }

        boolean sendResult = castManager
                .sendRemoteCtrlData(mCastDevice, keyCode, RemoteCtrlSwitchEvent.buildCommonEvent(keyCode));
        LogUtil.info(TAG, "sendPointerCoords event to sink result {}", sendResult);
    }

    /**
     * Forwards a single-pointer touch after scaling it from the local play surface to the remote
     * screen. Pointer-down and pointer-up actions for extra fingers are dropped, so only the
     * primary pointer's down, move, up and other actions are sent.
     */
    public void sendTouchEvent(MotionEvent event, Context context) {
        LogUtil.info(TAG, "sendTouchEvent {}", event.getActionIndex(), event.getAction());
        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return;
        }
        // Masking removes the pointer-index bits, so for example action 0x0106 becomes 6 (pointer
        // up) and is filtered out below.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action != (MotionEvent.ACTION_POINTER_DOWN & MotionEvent.ACTION_MASK) && action !=
                (MotionEvent.ACTION_POINTER_UP & MotionEvent.ACTION_MASK)) {
            int x1, y1;
            DisplayMetrics metrics = CommonUtil.getRealDisplayMetrics(context);
            // The play surface size is derived from the real display size, so scaling matches the
            // area that actually shows the video.
            int standardWidth = DeviceManager.getInstance().getPlaySurfaceWidth(metrics.widthPixels, metrics.heightPixels);
            int standardHeight = DeviceManager.getInstance().getPlaySurfaceHeight(metrics.widthPixels, metrics.heightPixels);
            // Float multiply then truncation: x 540, remote screen width 1080 and surface width
            // 1920 give 540 * 1080 / 1920 = 303.75, sent as 303.
            x1 = (int) (event.getX() * DeviceManager.getInstance().getRemoteScreenWidth() / standardWidth);
            y1 = (int) (event.getY() * DeviceManager.getInstance().getRemoteScreenHeight() / standardHeight);
            LogUtil.info(TAG, "Touch Event x:{}, RemoteWidth:{}, standardWidth:{}, y:{}, RemoteHeight:{}, standardHeight:{}, x1:{}, y1:{}", event.getX(), DeviceManager.getInstance().getRemoteWidth(), standardWidth, event.getY(), DeviceManager.getInstance().getRemoteHeight(), standardHeight, x1, y1);

            LogUtil.info(TAG, "DeviceManager.getInstance().getRearState()", DeviceManager.getInstance().getRearState());
            // Rear state 2: scale against the laser curtain display size instead
            if (2 == DeviceManager.getInstance().getRearState()) {
                float densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                int standardWidthCurtain = getContext().getResources().getDimensionPixelSize(R.dimen.laser_curtain_display_width);
                int standardHeightCurtain = getContext().getResources().getDimensionPixelSize(R.dimen.laser_curtain_display_height);
                LogUtil.debug(TAG, "enlarge densityDpi:{}, standardWidth:{}, standardHeight:{}", densityDpi, standardWidthCurtain, standardHeightCurtain);
                x1 = (int) (event.getX() * DeviceManager.getInstance().getRemoteWidth() / standardWidthCurtain);
                y1 = (int) (event.getY() * DeviceManager.getInstance().getRemoteHeight() / standardHeightCurtain);
                LogUtil.info(TAG, "enlarge x1:{}, y1:{}", x1, y1);
            }
            event.getPointerId(event.getActionIndex());
            // The masked action code goes out as the InputBody event type, with 1 as the event id.
            sendPointerCoords(mCastDevice, 1, x1, y1, action);
            recordLog(action, event);
        }
    }

    public void setConnectListener(ConnectListener listener) {
        connectListener = listener;
    }

    public void setOriginActivity(@NonNull Activity originActivity) {
        LogUtil.info(TAG, "setOriginActivity");
        this.originActivity = originActivity;
    }

    public void setSurface(Surface surface) {
        LogUtil.info(TAG, "setSurface");
        CastManager.getInstance().setSurface(mCastDevice, surface);
    }

    /**
     * Acquire has no timeout, so the lock stays held until a later false call or release.
     */
    public void setWakeLock(boolean isStart) {
        LogUtil.info(TAG, "setWakeLock, isWake:{}", isStart);
        if (null == mWakeLock) {
            LogUtil.error(TAG, "powerManager already become null.");
            return;
        }
        if (isStart) {
            mWakeLock.acquire();
        } else {
            // Releasing only when held avoids the RuntimeException Android throws when an unheld
            // wake lock is released.
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        }
    }

    /**
     * Starts the floating service as a foreground service with the icon given to the constructor;
     * Android requires that service to call startForeground soon after it starts.
     */
    public void startForegroundService() {
        LogUtil.info(TAG, "ready to start FloatingDisplayService .");
        Context mContext = linkContext.get();
        if (null == mContext) {
            LogUtil.error(TAG, "Context already become null.");
            return;
        }
        LogUtil.info(TAG, "startService:FloatingDisplayService");
        Intent intent = new Intent(mContext, FloatingDisplayService.class);
        intent.setAction("ACTION_START_SERVICE");
        // The icon resource id passed to the constructor reaches the service through the iconId
        // extra.
        intent.putExtra("iconId", icon);
        mContext.startForegroundService(intent);
    }
}
