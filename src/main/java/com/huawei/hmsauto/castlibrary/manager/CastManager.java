/*
 * Keeps one process-wide registry of cast sessions, each keyed by an integer session id. init
 * checks its arguments, picks a free id, starts a dedicated HandlerThread and builds the matching
 * session through createSession. It stores that session and the caller's CastListener under the
 * id, initializes the session and hands the id back through CastInitListener. Every device-based
 * operation finds its session by device.getSessionId() through checkValid and forwards the call,
 * and some calls accept only certain session subclasses. Sessions report back through one shared
 * SessionListenerImpl, which routes each event to the listener stored for that id until release
 * removes both entries.
 */
package com.huawei.hmsauto.castlibrary.manager;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.HandlerThread;
import android.view.Surface;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.event.ConnectionStatusEvent;
import com.huawei.hmsauto.castlibrary.common.event.Event;
import com.huawei.hmsauto.castlibrary.common.event.ReportEvent;
import com.huawei.hmsauto.castlibrary.common.param.CastCapability;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.manager.statemachine.CastSession;
import com.huawei.hmsauto.castlibrary.manager.statemachine.SessionListener;
import com.huawei.hmsauto.castlibrary.manager.statemachine.implement.CastSinkSession;
import com.huawei.hmsauto.castlibrary.manager.statemachine.implement.CastSourceSession;
import com.huawei.hmsauto.castlibrary.manager.statemachine.implement.ReverseMirrorSinkSession;
import com.huawei.hmsauto.castlibrary.manager.statemachine.implement.ReverseMirrorSourceSession;
import com.huawei.hmsauto.castlibrary.manager.statemachine.implement.VtpSourceSession;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlSwitchEvent;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.LogSecFilter;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import app.core.ListUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cast库主模块接口类。
 */
public class CastManager {
    private static final String TAG = "CastManager";

    /**
     * Issued ids run from 10000 up to 65534, because the counter resets to MIN_SESSION_ID as soon
     * as it reaches MAX_SESSION_ID.
     */
    private static final int MIN_SESSION_ID = 10000;

    private static final int MAX_SESSION_ID = 65535;

    /**
     * 单实例对象
     */
    private static final CastManager CAST_SERVICE = new CastManager();

    /**
     * Maps each session id to its live session and is the only record of which ids are in use.
     * Lookups, callbacks and removals all test membership here, and ConcurrentHashMap allows them
     * to access it without external locking.
     */
    private Map<Integer, CastSession> activeServiceMap = new ConcurrentHashMap<>();

    /**
     * Holds the same keys as activeServiceMap: init adds an entry for each new session and release
     * removes it.
     */
    private Map<Integer, CastListener> castListenerMap = new ConcurrentHashMap<>();

    /**
     * A single listener instance serves every session and tells sessions apart only by the session
     * id of the device each callback passes.
     */
    private SessionListenerImpl sessionListenerImpl = new SessionListenerImpl();

    /**
     * Holds the next candidate id. release never lowers it, so a released id is handed out again
     * only after the counter wraps back to 10000.
     */
    private int mSessionIdCounter = MIN_SESSION_ID;

    /**
     * Mutates the caller's event by adding two fixed integer fields, then reports it through
     * HiView.
     */
    private static void addProjectionConnectFields(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_CONNECT", 8)
            .putInt("SUB_ERROR_CODE", 3);
        HiView.report(hiEvent);
    }

    /**
     * Cast库主模块的单实例对象接口
     *
     * @return 单实例对象
     */
    public static CastManager getInstance() {
        // The instance is created eagerly when the class is initialized, so every caller shares
        // the same maps and id counter.
        return CAST_SERVICE;
    }

    /**
     * 上报投屏结果事件
     *
     * @param projectionEvent 通过投屏类型获取事件对象
     */
    public static void reportProjectionConnect(HiEvent projectionEvent) {
        // The event passed in gains the projection fields and is reported immediately; nothing is
        // returned.
        addProjectionConnectFields(projectionEvent);
    }

    /**
     * Gate used by every device-based public method: returns false for a null device or for an id
     * with no live session, meaning it was never initialized or was already released. The id is
     * masked before it is logged.
     */
    private boolean checkValid(CastDevice device) {
        if (device == null) {
            LogUtils.error(TAG, "device is nul");
            return false;
        }
        if (activeServiceMap == null || !activeServiceMap.containsKey(device.getSessionId())) {
            LogUtils.error(TAG, "checkValid error:{}", LogSecFilter.maskString(Integer.toString(device.getSessionId())));
            return false;
        }
        return true;
    }

    /**
     * 判断是否有效的sessionId
     *
     * @param sessionId 服务会话id
     * @return true/false 是否是有效的sessionId
     */
    public boolean checkValidSessionId(int sessionId) {
        // Applies the same membership test as checkValid, but to a raw id instead of a device.
        if (activeServiceMap == null || !activeServiceMap.containsKey(sessionId)) {
            LogUtils.error(TAG, "checkValidSessionId error:{}", LogSecFilter.maskString(Integer.toString(sessionId)));
            return false;
        }
        return true;
    }

    /**
     * 获取服务当前状态名字
     *
     * @param device 当前服务的服务实例，CastDevice对象
     * @return 状态名字
     */
    public Optional<String> getCurrentStateName(CastDevice device) {
        // Returns the session's own Optional; an invalid device yields an empty Optional instead
        // of an exception.
        if (checkValid(device)) {
            return activeServiceMap.get(device.getSessionId()).getCurrentStateName();
        } else {
            LogUtils.error(TAG, "getCurrentStateName error");
            return Optional.empty();
        }
    }

    /**
     * 初始化一次服务，建立好服务实例，服务实例由sessionId区分。
     *
     * @param type           服务类型
     * @param context        应用context实例
     * @param initListener   服务初始化回调接口
     * @param castListener   服务回调接口
     * @return 是否成功
     */
    public boolean init(ServiceType type, Context context, CastInitListener initListener, CastListener castListener) {
        // The debug switch is initialized on every call, including calls that then fail
        // validation.
        LogUtils.initDebugSwitch();
        // These early exits return false without calling onFailed on the listener. The log records
        // only whether the type was null.
        if (type == null || context == null || initListener == null) {
            LogUtils.warn(TAG, "init failed, serviceType or context is null:{}", type == null);
            return false;
        }
        if (castListener == null) {
            LogUtils.warn(TAG, "init failed, castListener is null");
            return false;
        }
        // Skips ids that are still in use. For example, a counter of 10005 with sessions 10005 and
        // 10006 live moves to 10007; a step that reaches 65535 wraps to 10000.
        while (activeServiceMap.containsKey(mSessionIdCounter)) {
            mSessionIdCounter = mSessionIdCounter + 1 >= MAX_SESSION_ID ? MIN_SESSION_ID : mSessionIdCounter + 1;
        }
        int sessionId = mSessionIdCounter;
        // The three branches differ only in the session class and in the thread name, which is
        // built from the type and the id, for example "Cast_library_Sm_CAST_SINK10000". Each
        // session gets its own started HandlerThread whose looper drives it.
        switch (type) {
            case MIRROR_REVERSE_SOURCE:
            case MIRROR_REVERSE_SINK: {
                HandlerThread mirrorHandlerThread = new HandlerThread("Cast_library_Sm_" + type.name() + sessionId);
                mirrorHandlerThread.start();
                // Advances the counter past the id just taken, so the next init starts searching
                // at sessionId + 1.
                mSessionIdCounter = sessionId + 1;
                // Both map entries exist before the session's init runs near the end of this
                // method, so any callback raised during that init passes SessionListenerImpl's
                // membership check and reaches the listener.
                activeServiceMap.put(sessionId, createSession(type, mirrorHandlerThread.getLooper(), sessionId, sessionListenerImpl));
                castListenerMap.put(sessionId, castListener);
                LogUtils.info(TAG, "init session ok, map size:{}, id:{}", activeServiceMap.size(), LogSecFilter.maskString(Integer.toString(sessionId)));
                break;
            }
            case CAST_SINK:
            case CAST_SOURCE: {
                HandlerThread castHandlerThread = new HandlerThread("Cast_library_Sm_" + type.name() + sessionId);
                castHandlerThread.start();
                mSessionIdCounter = sessionId + 1;
                activeServiceMap.put(sessionId, createSession(type, castHandlerThread.getLooper(), sessionId, sessionListenerImpl));
                castListenerMap.put(sessionId, castListener);
                LogUtils.info(TAG, "init session ok, map size:{}, id:{}", activeServiceMap.size(), LogSecFilter.maskString(Integer.toString(sessionId)));
                break;
            }
            case VTP_SOURCE: {
                HandlerThread vtpHandlerThread = new HandlerThread("Cast_library_Sm_" + type.name() + sessionId);
                vtpHandlerThread.start();
                mSessionIdCounter = sessionId + 1;
                activeServiceMap.put(sessionId, createSession(type, vtpHandlerThread.getLooper(), sessionId, sessionListenerImpl));
                castListenerMap.put(sessionId, castListener);
                LogUtils.info(TAG, "init session ok, map size:{}, id:{}", activeServiceMap.size(), LogSecFilter.maskString(Integer.toString(sessionId)));
                break;
            }
            // The only failure path that calls onFailed. No thread is started, nothing is stored
            // and the counter does not move.
            default: {
                LogUtils.warn(TAG, "unknow service:{}", type);
                initListener.onFailed();
                return false;
            }
        }
        // Wraparound check runs after the counter advances: once the id handed out is 65534 the
        // counter reaches 65535 and resets to 10000, so 65535 itself is never issued. Ids still in
        // activeServiceMap are skipped before the next id is taken.
        if (mSessionIdCounter >= MAX_SESSION_ID) {
            mSessionIdCounter = MIN_SESSION_ID;
        }
        LogUtils.warn(TAG, "init success:{}", LogSecFilter.maskString(Integer.toString(sessionId)));
        // The session is initialized before onSuccess, so the caller receives the id only after
        // init returns. Later calls must pass a CastDevice carrying this id, because every lookup
        // uses device.getSessionId().
        activeServiceMap.get(sessionId).init(type, context, castListener);
        initListener.onSuccess(sessionId);
        return true;
    }

    /**
     * 判断服务是否处于连接状态
     *
     * @param type 服务类型
     * @return boolean, true：服务处于连接状态  false：服务处于非连接状态
     */
    public boolean isServiceRunning(ServiceType type) {
        // Returns true as soon as any session of the given type reports a non-empty state name
        // other than "DisconnectedState". An empty Optional becomes "" and therefore counts as not
        // running.
        for (CastSession session : activeServiceMap.values()) {
            if (session.getType() == type) {
                String serviceName = session.getCurrentStateName().orElse("");
                if (!serviceName.isEmpty() && !serviceName.equals("DisconnectedState")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通知对应的服务进行暂停操作。
     *
     * @param device 当前服务的服务实例，CastDevice对象
     * @return 执行情况
     */
    public boolean pause(CastDevice device) {
        // Forwards to the session and returns its result; an unknown device returns false without
        // touching any session.
        if (checkValid(device)) {
            return activeServiceMap.get(device.getSessionId()).pause(device);
        } else {
            LogUtils.error(TAG, "pause error");
            return false;
        }
    }

    /**
     * 通知对应的服务进行播放操作。
     *
     * @param device 当前服务的服务实例，CastDevice对象
     * @return 执行情况
     */
    public boolean play(CastDevice device) {
        if (checkValid(device)) {
            return activeServiceMap.get(device.getSessionId()).play(device);
        } else {
            LogUtils.error(TAG, "play error");
            return false;
        }
    }

    /**
     * 通知对应的服务进行释放相关资源操作。
     *
     * @param device 当前服务的服务实例，CastDevice对象
     */
    public void release(CastDevice device) {
        if (checkValid(device)) {
            // The session is destroyed while its map entries still exist, so callbacks raised
            // during destroy still reach the listener. Only afterwards are both entries removed,
            // which frees the id for reuse.
            activeServiceMap.get(device.getSessionId()).destroy(device);
            activeServiceMap.remove(device.getSessionId());
            castListenerMap.remove(device.getSessionId());
            LogUtils.info(TAG, "release ok, del sessionId:{}, activeServiceMap size:{}", LogSecFilter.maskString(String.valueOf(device.getSessionId())), activeServiceMap.size());
        } else {
            LogUtils.error(TAG, "release error");
        }
    }

    /**
     * 获取焦点。
     *
     * @param device 当前服务的服务实例，CastDevice对象
     * @return boolean，true：成功  false：失败
     */
    public boolean requestAudioFocus(CastDevice device) {
        // Only a CastSinkSession handles audio focus; any other session type is logged and
        // answered with false.
        if (checkValid(device)) {
            CastSession session = activeServiceMap.get(device.getSessionId());
            if (session instanceof CastSinkSession) {
                return ((CastSinkSession) session).requestAudioFocus();
            }
            LogUtils.error(TAG, "requestAudioFocus error, car is not sink device");
            return false;
        }
        LogUtils.error(TAG, "requestAudioFocus error");
        return false;
    }

    /**
     * 向对端发送远控码流数据
     *
     * @param device   当前服务的服务实例，CastDevice对象
     * @param dataType 远控码流数据类型
     * @param data     远控码流数据对象
     * @return 执行情况
     */
    public boolean sendRemoteCtrlData(CastDevice device, int dataType, RemoteCtrlSwitchEvent data) {
        // Only a CastSourceSession can send remote-control data. Any other session type returns
        // false without a log entry.
        if (checkValid(device)) {
            CastSession session = activeServiceMap.get(device.getSessionId());
            if (session instanceof CastSourceSession) {
                LogUtils.info(TAG, "sendSwitchEvent ok");
                return ((CastSourceSession) session).sendRemoteCtrlData(dataType, data);
            }
            return false;
        } else {
            LogUtils.error(TAG, "sendSwitchEvent error");
            return false;
        }
    }

    /**
     * 向对端发送开关事件。
     *
     * @param device 当前服务的服务实例，CastDevice对象
     * @param status 开关状态
     * @param type 开关类型
     * @return 执行情况
     */
    public boolean sendSwitchEvent(CastDevice device, int status, String type) {
        // Only a CastSinkSession forwards switch events; any other session type gets false.
        if (checkValid(device)) {
            CastSession session = activeServiceMap.get(device.getSessionId());
            if (session instanceof CastSinkSession) {
                LogUtils.info(TAG, "sendSwitchEvent ok");
                return ((CastSinkSession) session).sendSwitchEvent(status, type);
            }
            return false;
        } else {
            LogUtils.error(TAG, "sendSwitchEvent error");
            return false;
        }
    }

    /**
     * 设置surface
     *
     * @param device  当前服务的服务实例，CastDevice对象
     * @param surface 设置的surface
     * @return 执行情况
     */
    public boolean setSurface(CastDevice device, Surface surface) {
        // Both sink kinds accept a surface, CastSinkSession and ReverseMirrorSinkSession; source
        // sessions return false.
        if (checkValid(device)) {
            CastSession session = activeServiceMap.get(device.getSessionId());
            if (session instanceof CastSinkSession) {
                LogUtils.info(TAG, "setSurface ok");
                return ((CastSinkSession) session).setSurface(surface);
            } else if (session instanceof ReverseMirrorSinkSession) {
                return ((ReverseMirrorSinkSession) session).setSurface(surface);
            }
            return false;
        } else {
            LogUtils.error(TAG, "setSurface error");
            return false;
        }
    }

    /**
     * 连接服务
     *
     * @param capability 当前连接的一些配置
     * @param device     当前服务的服务实例，CastDevice对象
     * @return 执行情况
     */
    public boolean start(CastDevice device, CastCapability capability) {
        // Passes the device's own service type along with the capability, so the type given at
        // init is not reused here. On an invalid device an analysis event with a fixed code is
        // also reported through ListUtils.
        if (checkValid(device)) {
            LogUtils.info(TAG, "start:{}", LogSecFilter.maskString(String.valueOf(device.getSessionId())));
            return activeServiceMap.get(device.getSessionId()).start(device.getServiceType(), capability, device);
        } else {
            LogUtils.error(TAG, "start error");
            ListUtils.reportEvent(1, AnalysisData.getHiEvent(953720401));
            return false;
        }
    }

    /**
     * 断开所有连接源头接口。
     *
     * @param device 当前服务的服务实例，CastDevice对象
     */
    public void stop(CastDevice device) {
        // Forwards to the session's stop; unlike release, it leaves the session and listener
        // registered so the same id stays valid.
        if (checkValid(device)) {
            activeServiceMap.get(device.getSessionId()).stop(device);
        } else {
            LogUtils.error(TAG, "stop error");
        }
    }

    public void startMediaCodec(ServiceType serviceType, CastCapability capability, Surface surface,
                                AudioTrack audioTrack) {
        LogUtils.error(TAG, "startMediaCodec:{}", serviceType);
    }

    public void stopMediaCodec(CastDevice device) {
        LogUtils.error(TAG, "stopMediaCodec");
    }

    /**
     * 设置新的surface来变更编码surface。
     *
     * @param device  当前服务的服务实例，CastDevice对象
     * @param surface 设置的surface
     */
    public void updateSurface(CastDevice device, Surface surface) {
        // Only a CastSinkSession is updated; other session types ignore the call without logging.
        if (checkValid(device)) {
            CastSession session = activeServiceMap.get(device.getSessionId());
            if (session instanceof CastSinkSession) {
                ((CastSinkSession) session).updateSurface(surface);
            }
        } else {
            LogUtils.error(TAG, "updateSurface error");
        }
    }

    /**
     * The session of a service type, driven by the given looper.
     */
    private static CastSession createSession(ServiceType type, android.os.Looper looper, int sessionId,
            SessionListener listener) {
        // Maps each type to its session class. init reaches this only with the five types it
        // handles, so the default branch builds a VtpSourceSession only for VTP_SOURCE.
        switch (type) {
            case CAST_SOURCE:
                return new CastSourceSession(type, looper, sessionId, listener);
            case CAST_SINK:
                return new CastSinkSession(type, looper, sessionId, listener);
            case MIRROR_REVERSE_SOURCE:
                return new ReverseMirrorSourceSession(type, looper, sessionId, listener);
            case MIRROR_REVERSE_SINK:
                return new ReverseMirrorSinkSession(type, looper, sessionId, listener);
            default:
                return new VtpSourceSession(type, looper, sessionId, listener);
        }
    }

    /**
     * Non-static inner class, so it reads the outer instance's maps. Each callback drops events
     * whose id is no longer in activeServiceMap, which is the case after release.
     */
    public class SessionListenerImpl implements SessionListener {
        @Override
        public void onEvent(CastDevice device, Event event) {
            if (activeServiceMap == null || !activeServiceMap.containsKey(device.getSessionId())) {
                LogUtils.error(TAG, "onEvent error:{}", LogSecFilter.maskString(String.valueOf(device.getSessionId())));
                return;
            }
            // The listener comes from castListenerMap, which is filled and cleared together with
            // activeServiceMap; a release in between may already have removed it.
            CastListener castListener = castListenerMap.get(device.getSessionId());
            if (castListener != null) {
                castListener.onEvent(event);
            }
        }

        @Override
        public void onFirstFrameRelease(CastDevice device, int frameType) {
            if (activeServiceMap == null || !activeServiceMap.containsKey(device.getSessionId())) {
                LogUtils.error(TAG, "onFirstFrameRelease error:{}", LogSecFilter.maskString(String.valueOf(device.getSessionId())));
                return;
            }
            // Wraps the frame type as the "frameType" extra of an Intent on a ReportEvent, which
            // the listener receives through its single onEvent method.
            ReportEvent reportEvent = new ReportEvent(1);
            Intent intent = new Intent();
            intent.putExtra("frameType", frameType);
            reportEvent.setIntent(intent);

            CastListener castListener = castListenerMap.get(device.getSessionId());
            if (castListener != null) {
                castListener.onEvent(reportEvent);
            }
        }

        @Override
        public void sessionStateChanged(int status, CastDevice device) {
            // Status changes are dropped for released ids, just as in the other callbacks.
            if (activeServiceMap == null || !activeServiceMap.containsKey(device.getSessionId())) {
                LogUtils.error(TAG, "sessionStateChanged error:{}", LogSecFilter.maskString(String.valueOf(device.getSessionId())));
                return;
            }
            // Turns the raw status and device into a ConnectionStatusEvent, so the client sees
            // every kind of callback through onEvent alone.
            CastListener castListener = castListenerMap.get(device.getSessionId());
            if (castListener != null) {
                castListener.onEvent(new ConnectionStatusEvent(status, device));
            }
        }
    }
}
