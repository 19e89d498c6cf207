/*
 * Eagerly created singleton that owns the link to the remote projection device. init registers a
 * Wi-Fi broadcast receiver, builds a LinkMsgHub wired to a ConnectListener, and subscribes to WLAN
 * action events. Hub link-state changes, and P2P disconnects seen by the WLAN observer (sent as
 * state 306), are forwarded to every registered DeviceManagerListener. Remote video and screen
 * sizes are stored by callers, and the video size is used to fit a local surface to the remote
 * aspect ratio. Hub-backed calls do nothing, or return false, before init or after release.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.lifecycle.Observer;

import com.huawei.hmsauto.feeler.connectivity.broadcast.WifiBroadCast;
import com.huawei.hmsauto.feeler.connectivity.cast.common.LinkMsgHub;
import com.huawei.hmsauto.feeler.connectivity.cast.open.ConnectListener;
import com.huawei.hmsauto.feeler.connectivity.cast.util.ErrorCodeException;
import com.huawei.hmsauto.feeler.connectivity.observer.ObserverModels;
import com.huawei.hmsauto.feeler.connectivity.observer.impl.WlanActionBody;
import com.huawei.hmsauto.feeler.utils.FinishActivityManager;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备管理类
 *
 */
public class DeviceManager {
    private static final String TAG = "DeviceManager";
    /**
     * Copy-on-write lets listeners be added or removed, even from inside a callback, while another
     * thread iterates. Each loop walks a snapshot.
     */
    private CopyOnWriteArrayList<DeviceManagerListener> deviceManagerListenerList =
        new CopyOnWriteArrayList<>();

    private ConnectListener connectListener;

    private WifiBroadCast wifiBroadCast;

    private Context mContext;

    private Surface mSurface;

    private LinkMsgHub linkMsgHub;

    private int mRemoteWidth;

    private int mRemoteHeight;

    private int mRemoteScreenWidth;

    private int mRemoteScreenHeight;

    /**
     * The instance is built at class load, so getInstance needs no locking.
     */
    private static final DeviceManager DEVICE_MANAGER = new DeviceManager();

    /**
     * The observer is kept in a field so release removes the same object that init added. A new
     * method reference would be a different object.
     */
    private Observer<WlanActionBody> wlanStateObserver = this::handleWlanStateChange;

    /**
     * Stored and returned for callers only. Nothing in this class reads it.
     */
    private int rearState = 0;

    private DeviceManager() {
        LogUtil.info(TAG, "DeviceAttrNotification construct");
    }

    public static DeviceManager getInstance() {
        return DEVICE_MANAGER;
    }

    private void handleWlanStateChange(WlanActionBody body) {
        switch (body.getAction()) {
            case WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION:
                NetworkInfo networkInfo =
                    (NetworkInfo) body.getIntent().getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
                // A missing or disconnected P2P network info is reported to every listener as link
                // state 306. A connected state is not forwarded from here.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    LogUtil.info(TAG, "DeviceManager-receive WIFI_P2P_CONNECTION_CHANGED_ACTION not connected");
                    for (DeviceManagerListener listener : deviceManagerListenerList) {
                        listener.onLinkStateChange(306);
                    }
                }
                break;
            default:
                // no-op
                break;
        }
    }

    private void setConnectListener() {
        LogUtil.info(TAG, "setConnectListener");
        // Only onLinkStateChange reaches the listeners. Init failures and Wi-Fi changes are just
        // logged.
        connectListener = new ConnectListener() {

            @Override
            public void onInitFail(int errorCode) {
                LogUtil.error(TAG, "CarLinkListener callback:, Init failure code : {}",
                    new Object[]{errorCode});
            }

            @Override
            public void onLinkStateChange(int linkState) {
                LogUtil.info(TAG, "CarLinkListener callback: Link state change: {}",
                    new Object[]{linkState});
                for (DeviceManagerListener listener : deviceManagerListenerList) {
                    listener.onLinkStateChange(linkState);
                }
            }

            @Override
            public void onWifiStatusChange(Boolean connected) {
                if (connected) {
                    LogUtil.info(TAG, "CarLinkListener callback: wifi connected");
                } else {
                    LogUtil.info(TAG, "CarLinkListener callback: wifi disconnected");
                }
            }
        };
    }

    /**
     * 关闭所有相关Activity
     */
    public void closeSdkActivities() {
        LogUtil.info(TAG, "closeSdkActivities");

        FinishActivityManager.getManager().finishAllActivity();
    }

    /**
     * 取消连接
     */
    public void disconnect() {
        // Before init or after release, this only logs.
        if (linkMsgHub != null) {
            linkMsgHub.cancelConnect();
        } else {
            LogUtil.info(TAG, "Please init first when disconnect.");
        }
    }

    /**
     * 获取消息中心
     *
     * @return linkMsgHub
     */
    public LinkMsgHub getLinkMsgHub() {
        return linkMsgHub;
    }

    /**
     * 获取播放Surface的高
     *
     * @param width  Surface的当前宽（单位像素）
     * @param height Surface的当前高（单位像素）
     * @return Surface的实际高
     */
    public int getPlaySurfaceHeight(int width, int height) {
        // The aspect ratios are compared by cross-multiplying in integers. For example, remote
        // 1920x1080 in a 1000x1000 area gives 1920*1000 > 1080*1000, so the height becomes
        // 1080*1000/1920 = 562, truncated. If the remote is narrower, the height stays unchanged.
        // With no valid remote size, the given height is returned.
        if (mRemoteWidth != 0 && mRemoteHeight > 0) {
            return mRemoteWidth * height > mRemoteHeight * width
                ? mRemoteHeight * width / mRemoteWidth : height;
        } else {
            String remoteParsError = mRemoteWidth == 0 ? "mRemoteWidth is 0" : "mRemoteHeight <= 0";
            LogUtil.error(TAG, "getPlaySurfaceHeight has error,reason:{}", new String[]{remoteParsError});
            return height;
        }
    }

    /**
     * 获取播放Surface的宽
     *
     * @param width  Surface的当前宽（单位像素）
     * @param height Surface的当前高（单位像素）
     * @return Surface的实际宽
     */
    public int getPlaySurfaceWidth(int width, int height) {
        // The width/height in this log is integer division and is only computed when height is
        // not 0.
        LogUtil.info(TAG,
            "layoutWidth:{}, "
                + "layoutHeight:{}, "
                + "mRemoteWidth:{}, "
                + "mRemoteHeight:{}, "
                + "layoutWidth/layoutHeight:{}",
            new Object[]{width, height, mRemoteWidth, mRemoteHeight, height != 0 ? width / height : "n/a"});
        // This mirrors the height rule. If the remote is narrower than the area, the width shrinks
        // to rW*h/rH. For example, 1080x1920 in 1000x1000 gives 562. Otherwise the width is kept,
        // so 1920x1080 in 1000x1000 gives 1000, which pairs with the 562 height above.
        if (mRemoteHeight != 0 && mRemoteWidth > 0) {
            return mRemoteWidth * height < mRemoteHeight * width
                ? mRemoteWidth * height / mRemoteHeight : width;
        } else {
            String remoteParsError = mRemoteHeight == 0 ? "mRemoteHeight is 0" : "mRemoteWidth <=0";
            LogUtil.error(TAG, "getPlaySurfaceWidth has error,reason:{}", new String[]{remoteParsError});
            return width;
        }
    }

    public int getRearState() {
        return rearState;
    }

    /**
     * 获取远端输出视频高
     *
     * @return 远端输出视频高
     */
    public int getRemoteHeight() {
        return mRemoteHeight;
    }

    /**
     * 获取远端屏幕高
     *
     * @return 远端屏幕高
     */
    public int getRemoteScreenHeight() {
        return mRemoteScreenHeight;
    }

    /**
     * 获取远端屏幕宽
     *
     * @return 远端屏幕宽
     */
    public int getRemoteScreenWidth() {
        return mRemoteScreenWidth;
    }

    /**
     * 获取远端输出视频宽
     *
     * @return 远端输出视频宽
     */
    public int getRemoteWidth() {
        return mRemoteWidth;
    }

    /**
     * 初始化
     *
     * @param activity activity
     */
    public void init(Activity activity) {
        // The receiver is registered on the application context, and release later unregisters it
        // through this same field.
        mContext = activity.getApplicationContext();
        wifiBroadCast = new WifiBroadCast();
        mContext.registerReceiver(wifiBroadCast, WifiBroadCast.getIntentFilter());
        setConnectListener();
        if (connectListener != null) {
            linkMsgHub = new LinkMsgHub(activity.getApplicationContext(), R.mipmap.ic_launcher);
            linkMsgHub.setConnectListener(connectListener);
            // A failed hub init is only logged. The hub stays assigned and still receives the
            // origin activity, so later calls reach it.
            if (!linkMsgHub.init()) {
                LogUtil.info(TAG, "CarLink manager init failed.");
            }
            linkMsgHub.setOriginActivity(activity);
        } else {
            LogUtil.error(TAG, "carlink listener is null when init.");
            return;
        }
        try {
            // If observer registration fails, it is logged, and init still counts as done.
            ObserverModels.observer(WlanActionBody.class, wlanStateObserver);
        } catch (ErrorCodeException e) {
            LogUtil.error(TAG, "ErrorCodeException:{}", new String[]{e.getMessage()});
        }
    }

    /**
     * Rtsp server暂停状态
     *
     * @param status 状态值
     * @return 是否设置成功
     */
    public boolean pause(int status) {
        LogUtil.info(TAG, "pause");
        // Returns false when there is no hub. Otherwise it returns the hub's result.
        if (linkMsgHub == null) {
            LogUtil.error(TAG, "linkMsgHub is null");
            return false;
        }
        return linkMsgHub.pause(status);
    }

    /**
     * Rtsp server播放状态
     *
     * @param status 状态值
     * @return 是否设置成功
     */
    public boolean play(int status) {
        LogUtil.info(TAG, "play");
        // Same rule as pause: false without a hub, otherwise the hub's result.
        if (linkMsgHub == null) {
            LogUtil.error(TAG, "linkMsgHub is null");
            return false;
        }
        return linkMsgHub.play(status);
    }

    /**
     * 注册监听DeviceManagerListener
     *
     * @param listener 监听对象
     */
    public void registerDmListener(DeviceManagerListener listener) {
        // The contains check keeps duplicates out, so each listener gets each event once.
        if (deviceManagerListenerList != null && !deviceManagerListenerList.contains(listener)) {
            deviceManagerListenerList.add(listener);
        }
    }

    /**
     * 销毁资源
     */
    public void release() {
        // The observer is removed first so no WLAN events arrive during teardown. Then the
        // receiver and the hub are released.
        try {
            ObserverModels.delObserver(WlanActionBody.class, wlanStateObserver);
        } catch (ErrorCodeException e) {
            LogUtil.error(TAG, "del playStateObserver has wrong:{}", new String[]{e.getMessage()});
        }
        // Clearing mContext makes a second release skip unregisterReceiver. Android throws
        // IllegalArgumentException for a receiver that is not registered.
        if (mContext != null) {
            mContext.unregisterReceiver(wifiBroadCast);
            mContext = null;
        }
        LogUtil.info(TAG, "release()");
        if (linkMsgHub != null) {
            linkMsgHub.release();
            linkMsgHub = null;
        }
    }

    /**
     * 发送触屏事件
     *
     * @param event 触屏事件
     */
    public void sendTouchEvent(MotionEvent event, Context context) {
        if (linkMsgHub == null) {
            LogUtil.error(TAG, "linkMsgHub is null");
            return;
        }
        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return;
        }
        linkMsgHub.sendTouchEvent(event, context);
    }

    public void setRearState(int state) {
        // Overwrites the stored value with no range check.
        rearState = state;
    }

    /**
     * 设置远端屏幕尺寸
     *
     * @param mScreenWidth  远端屏幕的宽
     * @param mScreenHeight 远端屏幕的高
     */
    public void setScreenDimension(int mScreenWidth, int mScreenHeight) {
        // The log prints the values being replaced, before the assignment below.
        LogUtil.info(TAG, "mScreenWidth:{}, mScreenHeight:{}",
            new Object[]{mRemoteScreenWidth, mRemoteScreenHeight});
        mRemoteScreenWidth = mScreenWidth;
        mRemoteScreenHeight = mScreenHeight;
    }

    /**
     * 设置Surface
     *
     * @param surfaceHolder surfaceHolder
     */
    public void setSurface(SurfaceHolder surfaceHolder) {
        LogUtil.info(TAG, "setSurface");
        // The surface is stored even without a hub, but it is passed on only when a hub exists. A
        // later init does not push it.
        mSurface = surfaceHolder.getSurface();
        if (linkMsgHub == null) {
            LogUtil.error(TAG, "linkMsgHub is null");
            return;
        }
        linkMsgHub.setSurface(mSurface);
    }

    /**
     * 设置远端输出视频分辨率
     *
     * @param mWidth  远端输出视频宽
     * @param mHeight 远端输出视频高
     */
    public void setVideoDimensions(int mWidth, int mHeight) {
        // As with the screen size, the old values are logged. The new ones feed
        // getPlaySurfaceWidth and getPlaySurfaceHeight.
        LogUtil.info(TAG, "mRemoteWidth:{}, mRemoteHeight:{}",
            new Object[]{mRemoteWidth, mRemoteHeight});
        mRemoteWidth = mWidth;
        mRemoteHeight = mHeight;
    }

    /**
     * 开启Rtsp投屏服务
     *
     * @param ip ip
     */
    public void startRtspServer(String ip) {
        // Without a hub, the connection attempt is skipped and only logged.
        if (linkMsgHub == null) {
            LogUtil.info(TAG, "startRtspServer failed  msghub is null.");
            return;
        }
        linkMsgHub.connectDevice(ip);
    }

    /**
     * 移除监听DeviceManagerListener
     *
     * @param listener 监听对象
     */
    public void unRegisterDmListener(DeviceManagerListener listener) {
        // Removes only a listener that is already registered. Unknown listeners are ignored.
        if (deviceManagerListenerList != null && deviceManagerListenerList.contains(listener)) {
            deviceManagerListenerList.remove(listener);
        }
    }
}
