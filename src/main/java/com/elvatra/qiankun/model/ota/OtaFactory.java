/*
 * Keeps one OtaManager per vehicle id, runs owner-triggered OTA actions against that manager's
 * IOtaApi, and publishes per-vehicle status and busy flags through LiveData. startManager creates
 * or restarts a manager and registers an OtaStartListener, whose results land in otaStatusBeanMap.
 * stopManager marks a stop as pending and schedules the real stop 5 s later on the main-thread
 * handler; startManager can cancel it in that window. Each action passes checkOtaAction, marks the
 * vehicle busy, calls one IOtaApi method, and clears the busy flags on every outcome before
 * forwarding to the caller's callback. If an action finishes while a stop is pending,
 * postExecuteState completes that stop.
 */
package com.elvatra.qiankun.model.ota;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.api.ota.IOtaApi;
import com.huawei.business.vehmgmt.api.ota.OtaApiFactory;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.elvatra.qiankun.common.util.desensitize.DesensitizeUtil$DesensitizeMode;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.ota.bean.OtaManager;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;

import app.core.ErrorCallbackHelper;
import app.core.Desensitizer;
import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.Logger;
import app.core.StringConcat;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * OTA入口
 */
public final class OtaFactory {
    /**
     * Static access point; callers reach the shared instance through Companion.getInstance(),
     * because the constructor is private.
     */
    public static final Companion Companion = new Companion();

    private static final String TAG = "OtaFactory";

    /**
     * Singleton holder: LazyFactory.lazy defers building the factory until Companion.getInstance
     * first reads it, and later reads return that same instance.
     */
    private static final Lazy sharedDelegate = LazyFactory.lazy(() -> new OtaFactory());

    /**
     * Holds whatever vehicle a caller stored with setCurrentVehicle; no other method in this class
     * reads it.
     */
    private TspVehicle currentVehicle;
    /**
     * 每个车辆id对应的{@link OtaManager}
     */
    private final Map<Long, OtaManager> managerMap;

    /**
     * 每个车辆id对应的{@link OtaStatusBean}
     */
    final Map<Long, OtaStatusBean> otaStatusBeanMap;
    /**
     * Every post passes the otaStatusBeanMap instance itself, so observers receive the live map
     * keyed by vehicle id, not a copy.
     */
    private final MutableLiveData<Map<Long, OtaStatusBean>> otaStatusBeanLiveData;


    /**
     * 每个车辆id对应的ota功能执行情况
     */
    private final Map<Long, Boolean> executeStateMap;
    /**
     * Posted from postExecuteState with the executeStateMap instance itself; a vehicle with no key
     * reads as idle in executing().
     */
    private final MutableLiveData<Map<Long, Boolean>> executeStateLiveData;

    /**
     * Bound to the main looper. Writes to executeStateMap and the listener's status updates run as
     * posts on it, and it also times the delayed stops using the manager as token. It is
     * package-visible so OtaStartListener can post to it.
     */
    Handler handler;

    /**
     * The maps are LinkedHashMaps, so stopAllManager visits vehicles in the order their managers
     * were first created.
     */
    private OtaFactory() {
        this.managerMap = new LinkedHashMap<>();
        this.otaStatusBeanMap = new LinkedHashMap<>();
        this.otaStatusBeanLiveData = new MutableLiveData<>();
        this.executeStateMap = new LinkedHashMap<>();
        this.executeStateLiveData = new MutableLiveData<>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final TspVehicle getCurrentVehicle() {
        return currentVehicle;
    }

    public final void setCurrentVehicle(TspVehicle tspVehicle) {
        currentVehicle = tspVehicle;
    }

    /**
     * 响应车主App主动调用的ota接口前置校验
     */
    private final OtaManager checkOtaAction(long vehicleId, ICallback<Void, BasicError> userCallback) {
        // Gate for all ten owner actions. It returns the manager only when one exists and nothing
        // is running. Otherwise it reports code 98 (no manager) or 99 (busy) to userCallback if
        // given and returns null, so the action ends before touching the API.
        OtaManager it = managerMap.get(vehicleId);
        if (it == null) {
            Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                    " no otaManager"));
            if (userCallback != null) {
                ErrorCallbackHelper.notifyError(98, "no otaManager", userCallback);
            }
            return null;
        } else if (executing(vehicleId) || it.getExecuting()) {
            Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                    " is executing"));
            if (userCallback != null) {
                ErrorCallbackHelper.notifyError(99, "is executing", userCallback);
            }
            return null;
        }
        return it;
    }

    /**
     * Creates a manager on first use: it fetches the vehicle's IOtaApi, calls init(120) on it, and
     * caches the pair so later calls for the same id reuse both. Only startManager reaches this,
     * so every action for a vehicle fails with code 98 until startManager has run for it.
     */
    private final OtaManager getOtaManager(long vehicleId) {
        OtaManager it = managerMap.get(vehicleId);
        if (it == null) {
            IOtaApi otaApi = OtaApiFactory.getOtaApi(vehicleId);
            otaApi.init(120);
            it = new OtaManager(vehicleId, otaApi);
            managerMap.put(vehicleId, it);
        }
        return it;
    }

    /**
     * @param vehicleId 车辆id
     * @return 日志脱敏的 车辆id
     */
    final String getSafeVehicleId(long vehicleId) {
        DesensitizeUtil$DesensitizeMode mode = Desensitizer.mode;
        // The id becomes a decimal string and is masked by Desensitizer before it reaches any log
        // line.
        return Desensitizer.desensitizeText(String.valueOf(vehicleId));
    }

    private final void postExecuteState(long vehicleId, boolean executing) {
        Handler handler = this.handler;
        if (handler != null) {
            // The task runs on the main thread, so the map write, the LiveData post and the stop
            // check keep their order relative to other handler tasks.
            handler.post(() -> {
                executeStateMap.put(vehicleId, executing);
                executeStateLiveData.postValue(executeStateMap);
                // If isStarted is null here, a stop arrived while the action ran and
                // invokeStopManager deferred it; this completes the stop. stopOtaManagerProcess
                // sets isStarted to FALSE before it calls back into this method, so on that pass
                // the check fails and the two do not loop.
                if (!executing) {
                    // 执行结束后，若已请求停止，则继续停止拉取进程
                    OtaManager otaManager = managerMap.get(vehicleId);
                    if (otaManager != null && otaManager.isStarted() == null) {
                        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                                " execute finish, continue stopManager"));
                        stopOtaManagerProcess(otaManager);
                    }
                }
            });
        }
    }


    /**
     * 5秒后停止该车辆的ota拉取进程，期间重新启动或仍在执行则不停止
     */
    public final void stopManager(Long vehicleId) {
        // The null test must come first, because comparing the Long with 0L unboxes it.
        if (vehicleId == null || vehicleId == 0L) {
            Logger.logger.error(TAG, "no vehicleId, can not stop manager");
            return ;
        }
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " stopManager"));
        OtaManager otaManager = managerMap.get(vehicleId);
        // Acts only when isStarted is TRUE. Null means a stop is already pending and FALSE means
        // the manager is already stopped, so repeated calls do not stack timers.
        if (otaManager != null && otaManager.isStarted() != null && !Objects.equals(otaManager.isStarted(), Boolean.FALSE)) {
            Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                    " stopManager, stopProcess after 5s"));
            // Null marks the stop as pending; startManager, invokeStopManager and postExecuteState
            // all test for this value.
            otaManager.setStarted(null);
            if (handler != null) {
                // The manager is the message token, so startManager can cancel exactly this
                // callback with removeCallbacksAndMessages(otaManager). The run time is current
                // uptime plus 5*1000 = 5000 ms.
                handler.postAtTime(() -> invokeStopManager(otaManager, this, vehicleId), otaManager,
                        SystemClock.uptimeMillis() + 5*1000L);
            }
        }
    }

    /**
     * The delayed part of stopManager, run 5 s after the stop was requested.
     */
    public static void invokeStopManager(OtaManager otaManager, OtaFactory factory, Long vehicleId) {
        // Proceeds only while the stop is still pending. If isStarted became TRUE in the meantime,
        // the stop is dropped.
        if (otaManager.isStarted() == null) {
            // While an action runs, the stop is deferred, not dropped: isStarted stays null, and
            // postExecuteState finishes the stop once that action reports executing false.
            if (factory.executing(otaManager.getVehicleId())) {
                Logger.logger.info(TAG, StringConcat.concatTwo(factory.getSafeVehicleId(vehicleId),
                        " executing action, interrupt stopManager"));
                return;
            }
            factory.stopOtaManagerProcess(otaManager);
        }
    }

    private final void stopOtaManagerProcess(OtaManager otaManager) {
        // The flags are cleared first, then the same listener instance is removed before
        // stopProcess, and the idle state is published last. With isStarted at FALSE afterwards,
        // the next startManager takes its full-start branch.
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(otaManager.getVehicleId()), " stopProcess now"));
        otaManager.setStarted(false);
        otaManager.setExecuting(false);
        otaManager.getOtaApi().removeUpgradeStatusListener(otaManager.getListener());
        otaManager.getOtaApi().stopProcess();
        postExecuteState(otaManager.getVehicleId(), false);
    }

    public final MutableLiveData<Map<Long, OtaStatusBean>> getOtaStatusBeanLiveData() {
        return otaStatusBeanLiveData;
    }

    public final MutableLiveData<Map<Long, Boolean>> getExecuteStateLiveData() {
        return executeStateLiveData;
    }

    public final OtaStatusBean getOtaStatusBean(long vehicleId) {
        return otaStatusBeanMap.get(vehicleId);
    }

    /**
     * Returns null for a vehicle without a manager. The action methods call this only after
     * checkOtaAction has found a manager.
     */
    public final IOtaApi getOtaApi(long vehicleId) {
        OtaManager it = managerMap.get(vehicleId);
        if (it != null) {
            return it.getOtaApi();
        } else {
            return null;
        }
    }

    /**
     * @param vehicleId 当前车辆id
     * @return {@code true} ota当前功能执行中
     */
    public final boolean executing(long vehicleId) {
        // A vehicle with no entry counts as not executing.
        Boolean it = executeStateMap.get(vehicleId);
        return it != null ? it : false;
    }

    /**
     * @param userCallback 受车主操作影响的事件回调
     *
     * 延迟升级
     */
    public final void delayReserve(long vehicleId, ICallback<Void, BasicError> userCallback) {
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " delayReserve"));
        // On a null result the caller has already received code 98 or 99 (when userCallback is
        // non-null), so the method just returns.
        OtaManager otaManager = checkOtaAction(vehicleId, userCallback);
        if (otaManager == null) {
            return;
        }
        // Busy is marked in two places: on the manager flag at once, and in the shared map once
        // the posted task runs. Every outcome below clears both before the caller is notified.
        otaManager.setExecuting(true);
        postExecuteState(vehicleId, true);
        IOtaApi otaApi = getOtaApi(vehicleId);
        if (otaApi != null) {
            // Each outcome logs, clears the busy flags, and then passes the original result, error
            // or throwable to userCallback unchanged. A null userCallback lets the call run with
            // no notification.
            otaApi.delayReserveTime(new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void result) {
                    Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " delayReserve success"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onSuccess(result);
                    }
                }

                @Override
                public void onBusinessError(BasicError error) {
                    // Gson serialises the error for the log only; the caller gets the original
                    // BasicError object.
                    Logger.logger.error(TAG, StringConcat.concatThree(
                            getSafeVehicleId(vehicleId), " delayReserve onBusinessError:",
                            new Gson().toJson(error)));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable t) {
                    Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                            " delayReserve onNetworkError"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onNetworkError(t);
                    }
                }
            });
        }
    }

    /**
     * @param userCallback 受车主操作影响的事件回调
     *
     * 取消升级
     */
    public final void cancelReserve(long vehicleId, ICallback<Void, BasicError> userCallback) {
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " cancelReserve"));
        // Same gate, busy marking and outcome handling as delayReserve; only the API call differs.
        OtaManager otaManager = checkOtaAction(vehicleId, userCallback);
        if (otaManager == null) {
            return;
        }
        otaManager.setExecuting(true);
        postExecuteState(vehicleId, true);
        IOtaApi otaApi = getOtaApi(vehicleId);
        if (otaApi != null) {
            // cancelAppointment is the IOtaApi call behind cancelling a reservation.
            otaApi.cancelAppointment(new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void result) {
                    Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                            " cancelReserve success"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onSuccess(result);
                    }
                }

                @Override
                public void onBusinessError(BasicError error) {
                    Logger.logger.error(TAG, StringConcat.concatThree(
                            getSafeVehicleId(vehicleId), " cancelReserve onBusinessError:",
                            new Gson().toJson(error)));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable t) {
                    Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                            " cancelReserve onNetworkError"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onNetworkError(t);
                    }
                }
            });
        }
    }

    /**
     * @param appointmentTime 预约升级时间
     * @param userCallback 受车主操作影响的事件回调
     *
     * 预约升级
     */
    public final void reserve(long vehicleId, long appointmentTime, ICallback<Void, BasicError> userCallback) {
        // Unlike the other actions, this log line includes a parameter: the appointment time, in
        // plain form.
        Logger.logger.info(TAG, getSafeVehicleId(vehicleId) + " reserve:" + appointmentTime);
        OtaManager otaManager = checkOtaAction(vehicleId, userCallback);
        if (otaManager == null) {
            return;
        }
        otaManager.setExecuting(true);
        postExecuteState(vehicleId, true);
        IOtaApi otaApi = getOtaApi(vehicleId);
        if (otaApi != null) {
            // appointmentTime is passed to appointmentUpgrade unchanged.
            otaApi.appointmentUpgrade(appointmentTime, new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void result) {
                    Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " reserve success"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onSuccess(result);
                    }
                }

                @Override
                public void onBusinessError(BasicError error) {
                    Logger.logger.error(TAG, StringConcat.concatThree(
                            getSafeVehicleId(vehicleId), " reserve onBusinessError:",
                            new Gson().toJson(error)));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable t) {
                    Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                            " reserve onNetworkError"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onNetworkError(t);
                    }
                }
            });
        }
    }

    /**
     * 清除错误代码
     */
    public final void clearErrorCodes(long vehicleId, ICallback<Void, BasicError> userCallback) {
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " clearErrorCodes"));
        // Rejected calls return here, before any busy flag is set.
        OtaManager otaManager = checkOtaAction(vehicleId, userCallback);
        if (otaManager == null) {
            return;
        }
        otaManager.setExecuting(true);
        postExecuteState(vehicleId, true);
        IOtaApi otaApi = getOtaApi(vehicleId);
        if (otaApi != null) {
            // confirmAndReturn is the IOtaApi call this method uses to clear error codes.
            otaApi.confirmAndReturn(new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void result) {
                    Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " clearErrorCodes success"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onSuccess(result);
                    }
                }

                @Override
                public void onBusinessError(BasicError error) {
                    Logger.logger.error(TAG, StringConcat.concatThree(
                            getSafeVehicleId(vehicleId), " clearErrorCodes onBusinessError:",
                            new Gson().toJson(error)));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable t) {
                    Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " clearErrorCodes onNetworkError"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onNetworkError(t);
                    }
                }
            });
        }
    }

    /**
     * 开始下载
     */
    public final void startDownload(long vehicleId, ICallback<Void, BasicError> userCallback) {
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " startDownload"));
        // Same gate, busy marking and outcome handling as delayReserve; only the API call differs.
        OtaManager otaManager = checkOtaAction(vehicleId, userCallback);
        if (otaManager == null) {
            return;
        }
        otaManager.setExecuting(true);
        postExecuteState(vehicleId, true);
        IOtaApi otaApi = getOtaApi(vehicleId);
        if (otaApi != null) {
            // Only the completion of the API request is reported here; download progress reaches
            // callers through the status listener, not this callback.
            otaApi.startDownload(new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void result) {
                    Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " startDownload success"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onSuccess(result);
                    }
                }

                @Override
                public void onBusinessError(BasicError error) {
                    Logger.logger.error(TAG, StringConcat.concatThree(
                            getSafeVehicleId(vehicleId), " startDownload onBusinessError:",
                            new Gson().toJson(error)));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable t) {
                    Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " startDownload onNetworkError"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onNetworkError(t);
                    }
                }
            });
        }
    }

    /**
     * 恢复下载
     */
    public final void resumeDownload(long vehicleId, ICallback<Void, BasicError> userCallback) {
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " resumeDownload"));
        // Same pattern as startDownload, but it calls resumeDownload on the API.
        OtaManager otaManager = checkOtaAction(vehicleId, userCallback);
        if (otaManager == null) {
            return;
        }
        otaManager.setExecuting(true);
        postExecuteState(vehicleId, true);
        IOtaApi otaApi = getOtaApi(vehicleId);
        if (otaApi != null) {
            // A failure still clears the busy flags, so the owner can retry straight away without
            // hitting code 99.
            otaApi.resumeDownload(new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void result) {
                    Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " resumeDownload success"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onSuccess(result);
                    }
                }

                @Override
                public void onBusinessError(BasicError error) {
                    Logger.logger.error(TAG, StringConcat.concatThree(
                            getSafeVehicleId(vehicleId), " resumeDownload onBusinessError:",
                            new Gson().toJson(error)));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable t) {
                    Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " resumeDownload onNetworkError"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onNetworkError(t);
                    }
                }
            });
        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountDown(long vehicleId, ICallback<Void, BasicError> userCallback) {
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " startCountDown"));
        // Same gate, busy marking and outcome handling as delayReserve; only the API call differs.
        OtaManager otaManager = checkOtaAction(vehicleId, userCallback);
        if (otaManager == null) {
            return;
        }
        otaManager.setExecuting(true);
        postExecuteState(vehicleId, true);
        IOtaApi otaApi = getOtaApi(vehicleId);
        if (otaApi != null) {
            // The busy flags are cleared before userCallback runs, so the callback can start
            // another action without being rejected as busy.
            otaApi.startCountDown(new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void result) {
                    Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " startCountDown success"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onSuccess(result);
                    }
                }

                @Override
                public void onBusinessError(BasicError error) {
                    Logger.logger.error(TAG, StringConcat.concatThree(
                            getSafeVehicleId(vehicleId), " startCountDown onBusinessError:",
                            new Gson().toJson(error)));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable t) {
                    Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " startCountDown onNetworkError"));
                    otaManager.setExecuting(false);
                    postExecuteState(vehicleId, false);
                    if (userCallback != null) {
                        userCallback.onNetworkError(t);
                    }
                }
            });
        }
    }

    /**
     * 结束倒计时
     */
    public final void cancelCountDown(long vehicleId, ICallback<Void, BasicError> userCallback) {
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                " cancelCountDown"));
        // This method nests its work inside a non-null check instead of returning early; the
        // behaviour matches the other actions.
        OtaManager otaManager = checkOtaAction(vehicleId, userCallback);
        if (otaManager != null) {
            otaManager.setExecuting(true);
            postExecuteState(vehicleId, true);
            IOtaApi otaApi = getOtaApi(vehicleId);
            if (otaApi != null) {
                // cancelCountDown undoes startCountDown; both share the per-vehicle busy guard, so
                // they cannot overlap.
                otaApi.cancelCountDown(new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void result) {
                        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " cancelCountDown success"));
                        otaManager.setExecuting(false);
                        postExecuteState(vehicleId, false);
                        if (userCallback != null) {
                            userCallback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        Logger.logger.error(TAG, StringConcat.concatThree(
                                getSafeVehicleId(vehicleId), " cancelCountDown onBusinessError:",
                                new Gson().toJson(error)));
                        otaManager.setExecuting(false);
                        postExecuteState(vehicleId, false);
                        if (userCallback != null) {
                            userCallback.onBusinessError(error);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " cancelCountDown onNetworkError"));
                        otaManager.setExecuting(false);
                        postExecuteState(vehicleId, false);
                        if (userCallback != null) {
                            userCallback.onNetworkError(t);
                        }
                    }
                });
            }
        }
    }

    /**
     * 立即升级
     */
    public final void upgradeNow(long vehicleId, ICallback<Void, BasicError> userCallback) {
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " upgradeNow"));
        // Same gate and busy handling as the other actions, with the body nested inside the
        // non-null check.
        OtaManager otaManager = checkOtaAction(vehicleId, userCallback);
        if (otaManager != null) {
            otaManager.setExecuting(true);
            postExecuteState(vehicleId, true);
            IOtaApi otaApi = getOtaApi(vehicleId);
            if (otaApi != null) {
                // The API reports only whether the upgradeNow request succeeded; later upgrade
                // progress arrives through the listener.
                otaApi.upgradeNow(new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void result) {
                        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " upgradeNow success"));
                        otaManager.setExecuting(false);
                        postExecuteState(vehicleId, false);
                        if (userCallback != null) {
                            userCallback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        Logger.logger.error(TAG, StringConcat.concatThree(
                                getSafeVehicleId(vehicleId), " upgradeNow onBusinessError:",
                                new Gson().toJson(error)));
                        otaManager.setExecuting(false);
                        postExecuteState(vehicleId, false);
                        if (userCallback != null) {
                            userCallback.onBusinessError(error);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                                " upgradeNow onNetworkError"));
                        otaManager.setExecuting(false);
                        postExecuteState(vehicleId, false);
                        if (userCallback != null) {
                            userCallback.onNetworkError(t);
                        }
                    }
                });
            }
        }
    }

    /**
     * @param enable {@code true} 对应偏好 1，{@code false} 对应偏好 2
     */
    public final void setAutoUpdate(long vehicleId, boolean enable, Long timestamp, ICallback<OtaPreferenceResp, BasicError> userCallback) {
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " setAutoUpdate"));
        // checkOtaAction takes a Void-result callback, so the wrapper lets it report 98/99 to the
        // OtaPreferenceResp callback as business errors. If userCallback is null, the wrapper
        // forwards nothing.
        ICallback<Void, BasicError> callback = new OtaAutoUpdateCallback(userCallback);
        OtaManager otaManager = checkOtaAction(vehicleId, callback);
        if (otaManager != null) {
            otaManager.setExecuting(true);
            postExecuteState(vehicleId, true);
            // Example: enable true sends 1 and enable false sends 2.
            final int mode = enable ? 1 : 2;
            IOtaApi otaApi = getOtaApi(vehicleId);
            if (otaApi != null) {
                // timestamp is passed through as given, null included. This is the only action
                // whose success carries a body, which is logged as JSON and handed to
                // userCallback.
                otaApi.setAutoUpdatePreference(mode, timestamp, new ICallback<OtaPreferenceResp, BasicError>() {
                    @Override
                    public void onSuccess(OtaPreferenceResp result) {
                        Logger.logger.info(TAG, StringConcat.concatThree(
                                getSafeVehicleId(vehicleId), " setAutoUpdate resp:",
                                new Gson().toJson(result)));
                        otaManager.setExecuting(false);
                        postExecuteState(vehicleId, false);
                        if (userCallback != null) {
                            userCallback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        Logger.logger.error(TAG, StringConcat.concatThree(
                                getSafeVehicleId(vehicleId), " setAutoUpdate onBusinessError:",
                                new Gson().toJson(error)));
                        otaManager.setExecuting(false);
                        postExecuteState(vehicleId, false);
                        if (userCallback != null) {
                            userCallback.onBusinessError(error);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        Logger.logger.error(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId),
                                " setAutoUpdate onNetworkError"));
                        otaManager.setExecuting(false);
                        postExecuteState(vehicleId, false);
                        if (userCallback != null) {
                            userCallback.onNetworkError(t);
                        }
                    }
                });
            }
        }
    }

    public final void startManager(Long vehicleId, boolean startProcess) {
        //如果vehicleId为null或0
        if (vehicleId == null || vehicleId == 0L) {
            Logger.logger.error(TAG, "no vehicleId, can not start manager");
            return;
        }
        // Dispatches on isStarted. Null cancels the pending delayed stop and marks the manager
        // started without restarting its process. TRUE leaves it running. FALSE starts the process
        // and attaches the listener.
        Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " startManager"));
        OtaManager otaManager = getOtaManager(vehicleId);
        if (otaManager.isStarted() == null) {
            Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " remove delay handler"));
            if (handler != null) {
                // Removes the delayed invokeStopManager that stopManager posted, matched by the
                // manager token.
                handler.removeCallbacksAndMessages(otaManager);
            }
            otaManager.setStarted(true);
            // The request is skipped while an action runs.
            if (startProcess && !otaManager.getExecuting()) {
                //主动请求一次
                otaManager.getOtaApi().onReceiveMessage("{\"type\":\"otaStatus\"}");
            }
        } else if (Objects.equals(otaManager.isStarted(), Boolean.TRUE)) {
            Logger.logger.info(TAG, StringConcat.concatTwo(getSafeVehicleId(vehicleId), " is started"));
            // Same one-off status request as in the branch above, for a manager that is already
            // running.
            if (startProcess && !otaManager.getExecuting()) {
                otaManager.getOtaApi().onReceiveMessage("{\"type\":\"otaStatus\"}");
            }
        } else {
            otaManager.setStarted(true);
            otaManager.getOtaApi().startProcess();
            // The listener is created once per manager and kept, so stopOtaManagerProcess removes
            // that same instance and a later restart adds it back rather than a second copy.
            if (otaManager.getListener() == null) {
                otaManager.setListener(new OtaStartListener(this, otaManager, vehicleId));
            }
            otaManager.getOtaApi().addUpgradeStatusListener(otaManager.getListener());
        }
    }

    public final void stopAllManager() {
        // stopManager only reads managerMap, so iterating its keySet while calling it does not
        // change the map. Each started manager gets its own 5 s timer.
        Iterator<Long> iterator = managerMap.keySet().iterator();
        while (iterator.hasNext()) {
            stopManager(iterator.next());
        }
    }


    /**
     * 销毁OTA
     */
    public final void destroy() {
        // Both maps are emptied on the calling thread, so later actions fail with code 98 until
        // startManager runs again.
        managerMap.clear();
        otaStatusBeanMap.clear();
        if (handler != null) {
            // Observers receive null, not an empty map, and the post goes through the main
            // handler.
            handler.post(() -> otaStatusBeanLiveData.postValue(null));
        }
        // The factory-level OTA teardown runs after the local maps are cleared.
        OtaApiFactory.destroyOTA();
    }

    /**
     * Holder for static access: getInstance returns the single lazily built OtaFactory.
     */
    public static final class Companion {
        private static OtaFactory getShared() {
            OtaFactory share = (OtaFactory) OtaFactory.sharedDelegate.getValue();
            return share;
        }

        public static OtaFactory getInstance() {
            return getShared();
        }

        private Companion() {
        }
    }
}
