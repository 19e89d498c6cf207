/*
 * Polls one vehicle's OTA upgrade status through a main-thread Handler and passes each result to
 * registered listeners. startQueryUpgradeStatus sets starting and posts queryUpgradeStatus, and
 * every success, business error or network error then calls continuePollIfNeed, which posts the
 * next query 2000 ms later unless the state says to stop. INSTALL_CHECK and ROLLBACKING are polled
 * under a time and error limit, INSTALLED, TASK_CANCELED and TASK_FAIL end polling, and other
 * states are polled without limit. COUNTDOWN responses drive a one-second CountDownTimer that ends
 * in upgradeNow, and stopQueryUpgradeStatus drops the Handler for good.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import static com.huawei.business.vehmgmt.entity.bean.ota.StateType.*;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.api.ota.IUpgradeStatusListener;
import com.huawei.business.vehmgmt.api.ota.OtaApiFactory;
import com.huawei.business.vehmgmt.entity.MutableTriple;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;


import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 轮询查询OTA升级状态并处理倒计时
 *
 */
public class UpgradeStatusPoller {
    private static final String TAG = "UpgradeStatusPoller";

    /**
     * 受限轮询允许的最大失败次数
     */
    private static final int MAX_POLL_STATUS_ERR_COUNT = 10;

    /**
     * 受限轮询的最大等待时间,单位：ms
     */
    private static final long MAX_POLL_WAITING_TIME = 15 * 60 * 1000;

    /**
     * 轮询间隔,单位：ms
     */
    private static final int DEFAULT_POLL_INTERVAL = 2000;

    /**
     * 车辆ID
     */
    private Long vehicleId;

    /**
     * 车辆环境
     */
    private EnvConfig envConfig;

    /**
     * 设置升级状态
     */
    private void setUpgradeStatus(QueryUpgradeStatusResp upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    /**
     * 是否轮询的标志
     */
    private boolean starting = false;

    /**
     * 升级状态监听器列表
     */
    private final List<IUpgradeStatusListener> upgradeStatusListeners = new CopyOnWriteArrayList<>();

    /**
     * 受限轮询的状态、开始时间和失败次数
     */
    private MutableTriple<String, Long, Integer> stateAndStartTimeAndErrorCount;

    /**
     * 轮询使用的主线程Handler
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 本地倒计时定时器
     */
    private CountDownTimer countdownTimer; // 倒计时

    private QueryUpgradeStatusResp upgradeStatus; // 最后一次查询的状态
    /**
     * -100 marks that no COUNTDOWN response has seeded the local count yet; every non-countdown
     * response in onOTASuccess sets it back to -100, so the next countdown response reseeds it
     * from the server value.
     */
    private int localCountDownSeconds = -100; // 本地定时器的倒计时秒数，

    /**
     * current query version upgrade status
     */
    public QueryUpgradeStatusResp getUpgradeStatus() {
        return upgradeStatus;
    }

    /**
     * 构造方法
     */
    public UpgradeStatusPoller(EnvConfig envConfig, long vehicleId) {
        this.envConfig = envConfig;
        this.vehicleId = vehicleId;
    }

    /**
     * 供派发任务调用的升级状态查询入口
     */
    public static void pollQueryUpgradeStatus(UpgradeStatusPoller poller) {
        // Only forwards to the private queryUpgradeStatus, so it sends nothing unless the poller
        // has been started.
        poller.queryUpgradeStatus();
    }

    /**
     * 停止轮询查询OTA升级状态
     */
    public void stopQueryUpgradeStatus() {
        Logger.i(TAG, "stopQueryUpgradeStatus");
        // Cancelling the countdown and emptying the listener list means no later tick or query
        // result reaches a caller.
        stopCountdownTimer();
        upgradeStatusListeners.clear();
        starting = false;
        // 清理参数
        setUpgradeStatus(null);
        if (null != handler) {
            // 清除所有messages
            handler.removeCallbacksAndMessages(null);
            // With handler null, pollDelay, startQueryUpgradeStatus and
            // refreshUpgradeStatusImmediately all refuse to post, so this poller cannot be
            // restarted and a new instance is needed.
            handler = null;
        }
    }

    /**
     * Decides from the last successful status whether to post another query; errors leave
     * upgradeStatus unchanged, so after a failure the previous state still decides.
     */
    private void continuePollIfNeed() {
        // No successful response is stored yet, so polling continues every 2000 ms.
        if (this.upgradeStatus == null) {
            Logger.i(TAG, "No task currently ");
            pollDelay(DEFAULT_POLL_INTERVAL);
            return;
        }
        boolean isPollLimited = needPollLimited(upgradeStatus);
        if (isPollLimited) {
            // Entering a limited state, or switching between INSTALL_CHECK and ROLLBACKING,
            // restarts the clock at now with zero errors.
            if ((stateAndStartTimeAndErrorCount == null) ||
                    (!stateAndStartTimeAndErrorCount.getLeft().equals(upgradeStatus.getState()))) {
                stateAndStartTimeAndErrorCount =
                        new MutableTriple<>(upgradeStatus.getState(), SystemClock.elapsedRealtime(), 0);
                pollDelay(DEFAULT_POLL_INTERVAL);
            } else {
                long pollTime = SystemClock.elapsedRealtime() - stateAndStartTimeAndErrorCount.getMiddle();
                // Polling stops only when both limits are passed: at least 900000 ms (15 minutes)
                // in this state and more than 10 failures since the last success. For example, 16
                // minutes in INSTALL_CHECK with 3 failures keeps polling, because each success
                // resets the count to 0.
                if (pollTime < MAX_POLL_WAITING_TIME || stateAndStartTimeAndErrorCount.getRight()
                        <= MAX_POLL_STATUS_ERR_COUNT) { // 超时且失败次数超限时，不再轮询
                    pollDelay(DEFAULT_POLL_INTERVAL);
                } else {
                    // No query is posted here; after this only refreshUpgradeStatusImmediately
                    // posts another one.
                    Logger.w(TAG, "[continuePollIfNeed] poll overtime, stop poll");
                }
            }
        } else {
            // Leaving the limited states discards the clock and count, so re-entering one later
            // starts fresh.
            stateAndStartTimeAndErrorCount = null;
            boolean isNeedPollQuery = needPollAllTime(upgradeStatus);
            if (isNeedPollQuery) {
                Logger.i(TAG, "need request delayPollQuery");
                pollDelay(DEFAULT_POLL_INTERVAL);
                return;
            }
            Logger.w(TAG, "[continuePollIfNeed] no need poll.");
        }
    }

    private void dealListenerBusinessError(BasicError basicError) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener may add or remove
        // listeners during its callback without ConcurrentModificationException.
        for (IUpgradeStatusListener listener : upgradeStatusListeners) {
            listener.onBusinessError(basicError);
        }
    }

    private void dealListenerNetworkError(Throwable throwable) {
        for (IUpgradeStatusListener listener : upgradeStatusListeners) {
            listener.onNetworkError(throwable);
        }
    }

    private void dealListenerSuccess(QueryUpgradeStatusResp queryUpgradeStatusResp) {
        for (IUpgradeStatusListener listener : upgradeStatusListeners) {
            listener.onSuccess(queryUpgradeStatusResp);
        }
    }

    /**
     * 是否条件检查完毕状态
     *
     * @param data QueryUpgradeStatusResp
     * @return boolean
     */
    private boolean isCheckFinState(QueryUpgradeStatusResp data) {
        if (data == null) {
            Logger.w(TAG, "data is null");
            return false;
        }
        String state = data.getState();
        List<String> errorCodes = data.getErrorCodes();
        // Finished only for CONDITION_CHECK_FIN with an empty error list or a first error code
        // equal to "00000000"; any other first code makes onOTASuccess treat the response as an
        // ordinary update for listeners.
        boolean isSuccess = CONDITION_CHECK_FIN.toString().equals(state) && (ArrayUtils.isEmpty(errorCodes)
                || "00000000".equals(errorCodes.get(0)));
        if (isSuccess) {
            return true;
        }
        return false;
    }

    /**
     * 是否条件检查状态
     *
     * @param state
     * @return boolean
     */
    private boolean isCheckState(String state) {
        return CONDITION_CHECK.toString().equals(state) || CONDITION_CHECK_FIN.toString().equals(state);
    }

    /**
     * 是否是倒计时状态
     *
     * @param data QueryUpgradeStatusResp
     * @return boolean
     */
    private boolean isCountDownState(QueryUpgradeStatusResp data) {
        if (data == null) {
            Logger.w(TAG, "data is null");
            return false;
        }
        String state = data.getState();
        List<String> errorCodes = data.getErrorCodes();
        // Same error-code rule as isCheckFinState, applied to COUNTDOWN; a COUNTDOWN response with
        // another first code does not drive the local timer.
        boolean isSuccess =
                COUNTDOWN.toString().equals(state) && (ArrayUtils.isEmpty(errorCodes) || "00000000".equals(
                        errorCodes.get(0)));
        if (isSuccess) {
            return true;
        }
        return false;
    }

    /**
     * 是否是倒计时状态
     *
     * @param state
     * @return boolean
     */
    private boolean isCountdownState(String state) {
        return COUNTDOWN.toString().equals(state);
    }

    /**
     * 是否是下载或者安装状态
     *
     * @param state 状态
     * @return 是否
     */
    private boolean isDownloadOrInstallState(String state) {
        List<String> list = Arrays.asList(DOWNLOADED.toString(),
                DOWNLOADING.toString(),
                INSTALLING.toString(),
                DOWNLOAD_PAUSE.toString(),
                UPGRADE_SUSPEND.toString());
        return list.contains(state);
    }

    /**
     * 是否是回滚最终状态
     *
     * @param state 状态
     * @return 是否
     */
    private boolean isRollbackFinalState(String state) {
        return ROLLBACKED.toString().equals(state) || ROLLBACK_FAIL.toString().equals(state);
    }

    /**
     * 是否是等待状态
     *
     * @param state 状态
     * @return 是否
     */
    private boolean isWaitingState(String state) {
        return WAITING_INSTALL_CONFIRM.toString().equals(state) || WAITING_TIME_INSTALL.toString().equals(state);
    }

    private boolean needPollAllTime(QueryUpgradeStatusResp upgradeStatus) {
        // True for every state except the three terminal ones, so a null or unrecognised state
        // keeps polling without limit.
        return !INSTALLED.toString().equals(upgradeStatus.getState())
                && (!TASK_CANCELED.toString().equals(upgradeStatus.getState()))
                && (!TASK_FAIL.toString().equals(upgradeStatus.getState()));
    }

    private boolean needPollLimited(QueryUpgradeStatusResp upgradeStatus) {
        // Only these two states are polled under the time and error limit, and continuePollIfNeed
        // checks this before needPollAllTime.
        return INSTALL_CHECK.toString().equals(upgradeStatus.getState())
                || ROLLBACKING.toString().equals(upgradeStatus.getState());
    }

    /**
     * ota查询成功
     */
    private void onOTASuccess(QueryUpgradeStatusResp data) {
        Logger.i(TAG, "[queryUpgradeStatus.onSuccess]");
        if (!starting) {
            Logger.e(TAG, "poller is not starting");
            return;
        }

        // The previous status is kept so the move into CONDITION_CHECK_FIN below can be detected.
        QueryUpgradeStatusResp oldStatus = upgradeStatus;
        setUpgradeStatus(data); // 设置最新状态
        if (stateAndStartTimeAndErrorCount != null) {
            // 查询成功则将失败次数重置为0
            stateAndStartTimeAndErrorCount.setRight(0);
        }
        // The next poll is posted before countdown handling, so polling goes on while the local
        // timer runs.
        continuePollIfNeed();
        if (isCountDownState(data)) {
            // 倒计时需要本地定时，只要第一次setUpgradeStatus和查询接口同步
            if (localCountDownSeconds == -100) { // 最开始和第一次返回倒计时，以此参数赋值
                localCountDownSeconds = data.getCountdownSeconds();
            } else if (Math.abs(localCountDownSeconds - data.getCountdownSeconds())
                    >= 5) { // 本地倒计时与查询结果相差5秒以上时重新同步
                localCountDownSeconds = data.getCountdownSeconds();
                stopCountdownTimer();
            }
            // A countdown already at or below zero requests the upgrade at once instead of
            // starting a timer, and listeners get the response first.
            if (localCountDownSeconds <= 0) {
                localCountDownSeconds = 0;
                stopCountdownTimer();
                dealListenerSuccess(data);
                upgradeNow();
            } else {
                // Returns early while a timer is already running, so drifts under 5 seconds do not
                // restart it.
                startCountdownTimer();
            }
        } else {
            localCountDownSeconds = -100;
            stopCountdownTimer();
            // A passing CONDITION_CHECK_FIN response is not given to listeners; countdownUpgrade
            // is sent only on the move into that state from a different one, so repeated polls in
            // the state, or a first response already in it with oldStatus null, send nothing.
            if (isCheckFinState(data)) {
                // 条件检查需要进入倒计时状态
                if (oldStatus != null && !CONDITION_CHECK_FIN.toString().equals(oldStatus.getState())) {
                    // 仅在从其他状态进入条件检查完毕状态时触发倒计时
                    VehMngApiFactory.getOtaUpgradeMng()
                            .countdownUpgrade(envConfig, vehicleId, data.getTaskBase(), null);
                }
            } else {
                dealListenerSuccess(data);
            }
        }
    }

    private void pollDelay(long durationMs) {
        if (handler != null) {
            // Clearing first keeps at most one pending query on this handler, so a new delay or
            // refresh replaces the earlier one instead of adding a second chain.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::queryUpgradeStatus, durationMs);
        } else {
            Logger.e(TAG, "[pollDelay] handler is null, has call stopQueryUpgradeStatus?");
        }
    }

    /**
     * 用于poller调用OTA升级状态查询接口
     */
    private void queryUpgradeStatus() {
        // A query posted by refreshUpgradeStatusImmediately before start returns here without a
        // request.
        if (!starting) {
            return;
        }
        OtaApiFactory.getOtaApi(vehicleId).queryUpgradeStatus(new ICallback<QueryUpgradeStatusResp, BasicError>() {
            @Override
            public void onSuccess(QueryUpgradeStatusResp data) {
                onOTASuccess(data);
            }

            @Override
            public void onBusinessError(BasicError error) {
                Logger.e(TAG, "queryUpgradeStatus onBusinessError");
                // The callback may arrive after stop, so starting is checked again in each branch.
                if (!starting) {
                    Logger.e(TAG, "poller is not starting");
                    return;
                }
                // Failures are counted only while a limited state is tracked, and the count feeds
                // the stop rule in continuePollIfNeed.
                if (stateAndStartTimeAndErrorCount != null) {
                    stateAndStartTimeAndErrorCount.setRight(stateAndStartTimeAndErrorCount.getRight() + 1);
                }
                continuePollIfNeed();
                dealListenerBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, "queryUpgradeStatus onNetworkError");
                if (!starting) {
                    Logger.e(TAG, "poller is not starting");
                    return;
                }
                if (stateAndStartTimeAndErrorCount != null) {
                    stateAndStartTimeAndErrorCount.setRight(stateAndStartTimeAndErrorCount.getRight() + 1);
                }
                continuePollIfNeed();
                dealListenerNetworkError(throwable);
            }
        });
    }

    /**
     * At most one timer runs; a later countdown response restarts it only when it resyncs
     * localCountDownSeconds.
     */
    private void startCountdownTimer() {
        if (countdownTimer != null) {
            return;
        }
        Logger.i(TAG, "Timer start");
        // The duration comes from upgradeStatus, which onOTASuccess set to the newest response
        // just before; the 1000L factor makes the product a long so a large second count does not
        // overflow int.
        countdownTimer = new CountDownTimer(upgradeStatus.getCountdownSeconds() * 1000L, 1000) {
            @Override
            public void onTick(long l) {
                if (!starting) {
                    Logger.e(TAG, "poller is not starting");
                    return;
                }
                // Stops the timer once a newer response has left COUNTDOWN, though onOTASuccess
                // normally cancels it first.
                if (!isCountDownState(upgradeStatus)) {
                    stopCountdownTimer();
                    return;
                }
                localCountDownSeconds--;
                Logger.i(TAG, "seconds remaining: " + localCountDownSeconds);
                // Each tick writes the local count into the shared status object and sends it to
                // listeners, giving them a per-second countdown between 2000 ms polls.
                upgradeStatus.setCountdownSeconds(localCountDownSeconds);
                dealListenerSuccess(upgradeStatus);
                // Cancelling here keeps onFinish from requesting the upgrade a second time.
                if (localCountDownSeconds <= 0) {
                    localCountDownSeconds = 0;
                    stopCountdownTimer();
                    upgradeNow();
                }
            }

            @Override
            public void onFinish() {
                // Cleared first so this spent timer does not block a later startCountdownTimer.
                countdownTimer = null;
                if (!starting) {
                    Logger.e(TAG, "poller is not starting");
                    return;
                }
                localCountDownSeconds--;
                Logger.i(TAG, "seconds remaining: " + localCountDownSeconds);
                Logger.i(TAG, "countdown finish");
                // Covers the timer's duration ending before onTick has brought the local count to
                // zero: the count is forced to 0 and the upgrade requested.
                localCountDownSeconds = 0;
                upgradeStatus.setCountdownSeconds(localCountDownSeconds);
                dealListenerSuccess(upgradeStatus);
                upgradeNow();
            }
        };
        countdownTimer.start();
    }

    private void stopCountdownTimer() {
        Logger.i(TAG, "Timer cancel");
        // Only logs when no timer exists, so callers invoke it without checking.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private void upgradeNow() {
        // Needs a stored status for its task base, so after stop, with the status null, no request
        // is sent; the null callback means the outcome is not seen here.
        if (upgradeStatus != null) {
            VehMngApiFactory.getOtaUpgradeMng().upgradeNow(envConfig, vehicleId, upgradeStatus.getTaskBase(), null);
        }
    }

    /**
     * 添加升级状态监听器
     *
     * @param upgradeStatusListener 升级状态监听器
     */
    public void addUpgradeStatusListener(IUpgradeStatusListener upgradeStatusListener) {
        // A listener already in the list is not added again, so it gets each event once.
        if (upgradeStatusListeners.contains(upgradeStatusListener)) {
            return;
        }
        upgradeStatusListeners.add(upgradeStatusListener);
    }

    /**
     * 移除升级状态监听器
     *
     * @param upgradeStatusListener 升级状态监听器
     */
    public void removeUpgradeStatusListener(IUpgradeStatusListener upgradeStatusListener) {
        upgradeStatusListeners.remove(upgradeStatusListener);
    }

    /**
     * 开始轮询查询OTA升级状态
     */
    public void startQueryUpgradeStatus() {
        Logger.i(TAG, "startQueryUpgradeStatus");
        if (handler == null) {
            // handler为空说明已调用过stopQueryUpgradeStatus
            Logger.e(TAG, "[startQueryUpgradeStatus] handler is null, should not be called");
            return;
        }
        if (starting) {
            Logger.e(TAG, "startQueryUpgradeStatus duplicate");
            return;
        }
        starting = true;

        // Discards any query posted by refreshUpgradeStatusImmediately before start, so only one
        // query chain begins.
        handler.removeCallbacksAndMessages(null);
        // Posts the same status query as pollDelay and
        // refreshUpgradeStatusImmediately.
        handler.post(this::queryUpgradeStatus);
    }

    /**
     * 立即刷新一次升级状态
     */
    public void refreshUpgradeStatusImmediately() {
        if (handler == null) {
            Logger.e(TAG, "refreshUpgradeStatusImmediately fail, no handler");
            return;
        }
        // Replaces any pending delayed poll with an immediate one. It does not set starting, so
        // before start the posted query sends nothing, and after limited polling has stopped this
        // resumes it.
        handler.removeCallbacksAndMessages(null);
        handler.post(this::queryUpgradeStatus);
    }
}
