/*
 * Runs one OTA upgrade action for a vehicle and confirms that the vehicle reaches the state the
 * action should produce. process() queries the current status and checks it against the status the
 * caller started from and against the subclass's isValidState. Only then does it call the
 * subclass's execute. After execute succeeds, the status is queried again and again until
 * isExpectedStatus accepts it or finishEarly returns a code. Re-queries go through a main-looper
 * Handler every 2000 ms, and the whole wait is capped at one minute. Every outcome reaches the
 * single caller callback as a success, a business error or a network error.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.ota.OtaApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;

import app.core.StringConcat;

import java.util.ArrayList;
import java.util.List;

/**
 * 升级执行处理器
 */
abstract class OtaUpgradeProcessor {
    private static final String TAG = "OtaUpgradeProcessor";

    /**
     * Protected so that subclasses can pass it into their own requests inside execute.
     */
    protected long vehicleId;

    protected EnvConfig envConfig;

    /**
     * Bound to the main looper, so every delayed re-query is posted to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One instance is shared by the first post-execute query and by every later poll. A query that
     * fails is not reported at once: poll() schedules another try, and the error reaches the
     * caller only after the one-minute window has passed.
     */
    private final ICallback<QueryUpgradeStatusResp, BasicError> queryUpgradeStatusAfterExecutedCallback =
            new ICallback<QueryUpgradeStatusResp, BasicError>() {
                @Override
                public void onSuccess(QueryUpgradeStatusResp queryUpgradeStatusResp) {
                    Logger.i(TAG, "[queryUpgradeStatusAfterExecuted.onSuccess]");
                    onSuccessOfQueryUpgradeStatusAfterExecuted(queryUpgradeStatusResp);
                }

                @Override
                public void onBusinessError(BasicError basicError) {
                    Logger.w(TAG, "[queryUpgradeStatusAfterExecuted.onBusinessError] error= " + basicError);
                    if (!poll()) {
                        onProcessBusinessError(basicError);
                    }
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    Logger.e(TAG, "[queryUpgradeStatusAfterExecuted.onNetworkError]");
                    if (!poll()) {
                        onProcessNetworkError(throwable);
                    }
                }
            };
    /**
     * 1分钟超时
     */
    private static final long ONE_MINUTES_WAITING_TIME = 60L * 1000;
    /**
     * Delay in milliseconds between two status queries while polling; at most about 30 queries fit
     * in the one-minute window.
     */
    private static final int QUERY_UPGRADE_STATUS_INTERVAL = 2000;
    private ICallback<Void, BasicError> callback;
    /**
     * Set once when post-execute polling starts and never reset by later polls, so every poll
     * measures its deadline from that first query.
     */
    private long pollStartTime;
    /**
     * Status the caller held when it built the processor. It is used only to check that the task
     * id has not changed before execute runs.
     */
    private QueryUpgradeStatusResp initialUpgradeStatus;

    public OtaUpgradeProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
            ICallback<Void, BasicError> callback) {
        this.envConfig = envConfig;
        this.vehicleId = vehicleId;
        this.initialUpgradeStatus = upgradeStatus;
        this.callback = callback;
    }

    /**
     * Runs the next status query for a processor without touching pollStartTime, so the one-minute
     * deadline keeps counting from the first post-execute query.
     */
    public static void pollQueryUpgradeStatus(OtaUpgradeProcessor processor) {
        processor.queryUpgradeStatusForPoll();
    }

    private void queryUpgradeStatusForPoll(){
        OtaApiFactory.getOtaApi(vehicleId).queryUpgradeStatus(queryUpgradeStatusAfterExecutedCallback);
    }

    /**
     * 查询升级状态
     */
    public final void process() {
        // Starts the chain. execute is reached only through the pre-check query, never directly.
        queryUpgradeStatusBeforeExecute();
    }

    private void logStateAndErrorCode(String methodName, String state, List<String> errorCodeList) {
        // A null error list is serialized by Gson as the text null.
        Logger.i(TAG, StringConcat.builder("call", methodName, " , state = ", state, " ,error = ")
            .append(new Gson().toJson(errorCodeList))
            .toString());
    }

    /**
     * 判断当前是否在条件检查中
     *
     * @param upgradeStatusResp upgradeStatusResp
     * @return boolean
     */
    public boolean isConditionCheckState(QueryUpgradeStatusResp upgradeStatusResp) {
        String state = upgradeStatusResp.getState();
        logStateAndErrorCode("isConditionCheckState", state, null);
        return StateType.CONDITION_CHECK.toString().equals(state);
    }

    /**
     * 判断当前是否在倒计时更新
     *
     * @param upgradeStatusResp upgradeStatusResp
     * @return boolean
     */
    public boolean isCountDownState(QueryUpgradeStatusResp upgradeStatusResp) {
        String state = upgradeStatusResp.getState();
        List<String> errorCodeList = upgradeStatusResp.getErrorCodes();
        logStateAndErrorCode("isCountDownState", state, errorCodeList);
        // Only the first error code is examined. A first code of "00000000" counts the same as an
        // empty list, so ["00000000","X"] in COUNTDOWN still returns true.
        return (StateType.COUNTDOWN.toString().equals(state) && (ArrayUtils.isEmpty(errorCodeList) || "00000000".equals(errorCodeList.get(0))));
    }

    /**
     * 判断是否条件检查中被打断暂停
     *
     * @param upgradeStatusResp upgradeStatusResp
     * @return boolean
     */
    public boolean isDissatisfyInstallConditionState(QueryUpgradeStatusResp upgradeStatusResp) {
        String state = upgradeStatusResp.getState();
        List<String> errorCodeList = upgradeStatusResp.getErrorCodes();
        logStateAndErrorCode("isDissatisfyInstallConditionState", state, errorCodeList);
        // An error is present only when the list is non-empty, its first code is not "00000000"
        // and no entry anywhere equals "240242". One "240242" at any position therefore turns this
        // check off.
        boolean isErrorList = !ArrayUtils.isEmpty(errorCodeList) && !("00000000".equals(errorCodeList.get(0)))
                       && !errorCodeList.contains("240242");

        return ((StateType.WAITING_TIME_INSTALL.toString().equals(state)
                       || StateType.WAITING_INSTALL_CONFIRM.toString().equals(state))) && isErrorList;
    }

    /**
     * 判断当前是否在待升级中
     *
     * @param upgradeStatusResp upgradeStatusResp
     * @return boolean
     */
    public boolean isWaitingInstallState(QueryUpgradeStatusResp upgradeStatusResp) {
        String state = upgradeStatusResp.getState();
        List<String> errorCodeList = upgradeStatusResp.getErrorCodes();
        logStateAndErrorCode("isWaitingInstallState", state, errorCodeList);
        // True when the list is empty or its first code is "00000000" or "240242". Unlike the
        // check above, only the first position is looked at here.
        boolean emptyErrorCode = ArrayUtils.isEmpty(errorCodeList) || "00000000".equals(errorCodeList.get(0))
                                         || "240242".equals(errorCodeList.get(0));
        return (StateType.WAITING_TIME_INSTALL.toString().equals(state)
                       || StateType.WAITING_INSTALL_CONFIRM.toString().equals(state)) && emptyErrorCode;
    }

    /**
     * 任务在可升级状态需要执行的动作
     */
    public abstract void execute(QueryUpgradeStatusResp upgradeStatusResp,
            ICallback<Void, BasicError> callback);

    /**
     * 业务错误处理
     */
    private void onProcessBusinessError(BasicError basicError) {
        Logger.d(TAG, "[onProcessBusinessError] business error, process terminate, error= " + basicError);
        callback.onBusinessError(basicError);
    }

    /**
     * 网络错误处理
     */
    private void onProcessNetworkError(Throwable throwable) {
        Logger.e(TAG, "[onProcessNetworkError] network error, process terminate, throwable= " + throwable);
        callback.onNetworkError(throwable);
    }

    /**
     * 成功处理
     */
    private void onProcessSuccess() {
        Logger.d(TAG, "[onProcessSuccess] process success");
        // The result type is Void, so null is the only value that can be passed.
        callback.onSuccess(null);
    }

    private void onSuccessOfQueryUpgradeStatusAfterExecuted(QueryUpgradeStatusResp queryUpgradeStatusResp) {
        // A match ends the flow before finishEarly is consulted, so a subclass's early-stop code
        // never overrides a status that is already acceptable.
        if (isExpectedStatus(queryUpgradeStatusResp)) {
            Logger.i(TAG, "[queryUpgradeStatusAfterExecuted.onSuccess] execute success, callback.");
            onProcessSuccess();
            return;
        }

        // Any non-zero value ends polling at once and becomes the business error code, with the
        // code repeated in the message.
        int ec = finishEarly(queryUpgradeStatusResp);
        if (ec != 0) {
            Logger.w(TAG, "[queryUpgradeStatusAfterExecuted.onSuccess] extra error, callback.");
            onProcessBusinessError(new BasicError(ec, StringConcat.concat("extra error ", ec)));
            return;
        }

        // poll() returning false means the minute is used up, which turns a status that is still
        // not expected into error 100.
        if (poll()) {
            return;
        }
        Logger.w(TAG, "[queryUpgradeStatusAfterExecuted.onSuccess] not expected status, and overtime, callback.");
        onProcessBusinessError(new BasicError(100, "query upgrade status overtime"));
    }

    private void onSuccessOfQueryUpgradeStatusBeforeExecute(QueryUpgradeStatusResp queryUpgradeStatusResp) {
        // A null response means no task was found, and it is rejected before any field is read.
        if (queryUpgradeStatusResp == null) {
            Logger.w(TAG, "[queryUpgradeStatus.onSuccess] no task");
            onProcessBusinessError(new BasicError(104, "no task"));
            return;
        }

        // Without a starting status there is no task id to compare against, so the action is
        // refused with code 115.
        if (initialUpgradeStatus == null) {
            Logger.w(TAG, "[queryUpgradeStatus.onSuccess] app should not call appointmentUpgrade");
            onProcessBusinessError(new BasicError(115, "app should not call appointmentUpgrade"));
            return;
        }

        // TextUtils.equals treats two null ids as equal, so a missing id on both sides passes this
        // check.
        if (!TextUtils.equals(queryUpgradeStatusResp.getTaskId(), initialUpgradeStatus.getTaskId())) {
            Logger.w(TAG, "[queryUpgradeStatus.onSuccess] different task id");
            onProcessBusinessError(new BasicError(101, "different task id"));
            return;
        }

        if (!isValidState(queryUpgradeStatusResp)) {
            onProcessBusinessError(new BasicError(102, "invalid status"));
            return;
        }

        // The callback passed to execute turns a successful action into the post-execute polling
        // phase. Execute failures are forwarded unchanged, and no retry takes place.
        execute(queryUpgradeStatusResp, new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void ignored) {
                Logger.i(TAG, "execute onSuccess");
                queryUpgradeStatusAfterExecuted();
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                Logger.w(TAG, "execute onBusinessError");
                onProcessBusinessError(basicError);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, "execute onNetworkError");
                onProcessNetworkError(throwable);
            }
        });
    }

    /**
     * Returns true when another query has been scheduled and false when the deadline has passed;
     * callers report an error only on false. For example, at 59 s after pollStartTime a retry is
     * posted for about 61 s, and the result handled then fails the 60 s check.
     */
    private boolean poll() {
        if (SystemClock.elapsedRealtime() - pollStartTime > ONE_MINUTES_WAITING_TIME) {
            return false;
        }

        Logger.i(TAG, "[queryUpgradeStatusAfterExecuted.poll] not expected status, continue query.");
        handler.postDelayed(new ProcessorDispatchRunnable(this, 0), QUERY_UPGRADE_STATUS_INTERVAL);
        return true;
    }

    private void queryUpgradeStatusAfterExecuted() {
        // Recorded before the request is sent, so the network round trip itself counts toward the
        // one-minute limit.
        pollStartTime = SystemClock.elapsedRealtime();
        OtaApiFactory.getOtaApi(vehicleId).queryUpgradeStatus(queryUpgradeStatusAfterExecutedCallback);
    }

    private void queryUpgradeStatusBeforeExecute() {
        OtaApiFactory.getOtaApi(vehicleId).queryUpgradeStatus(new ICallback<QueryUpgradeStatusResp, BasicError>() {
            @Override
            public void onSuccess(QueryUpgradeStatusResp queryUpgradeStatusResp) {
                Logger.i(TAG, "[queryUpgradeStatusBeforeExecute.onSuccess]");
                onSuccessOfQueryUpgradeStatusBeforeExecute(queryUpgradeStatusResp);
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                Logger.w(TAG, "queryUpgradeStatusBeforeExecute onBusinessError");
                onProcessBusinessError(basicError);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, "queryUpgradeStatusBeforeExecute onNetworkError");
                onProcessNetworkError(throwable);
            }
        });
    }

    /**
     * Decides when post-execute polling may stop with success.
     */
    public abstract boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatusResp);

    /**
     * Gate applied before execute; returning false ends the flow with error 102 without performing
     * the action.
     */
    public abstract boolean isValidState(QueryUpgradeStatusResp upgradeStatusResp);

    /**
     * Default of 0 means there is no early stop; a subclass can return a non-zero code to abort
     * polling on a status it knows will never become expected.
     */
    public int finishEarly(QueryUpgradeStatusResp upgradeStatusResp) {
        return 0;
    }

    /**
     * 判断是否可以恢复下载
     */
    public boolean canResumeDownloadState(QueryUpgradeStatusResp upgradeStatusResp) {
        List<String> downloadStatus = new ArrayList<>();
        downloadStatus.add(StateType.DOWNLOADING.toString());
        downloadStatus.add(StateType.DOWNLOAD_PAUSE.toString());
        // A null state matches neither entry, so it is treated as not resumable.
        boolean canResume = downloadStatus.contains(upgradeStatusResp.getState());
        return canResume;
    }

    /**
     * 判断是否可以开始下载
     */
    public boolean canStartDownloadState(QueryUpgradeStatusResp upgradeStatusResp) {
        List<String> downloadStatus = new ArrayList<>();
        downloadStatus.add(StateType.INIT.toString());
        downloadStatus.add(StateType.DISPATCHING.toString());
        downloadStatus.add(StateType.DISPATCHED.toString());
        downloadStatus.add(StateType.DISPATCH_FAILED.toString());
        downloadStatus.add(StateType.TASK_RECEIVED.toString());
        downloadStatus.add(StateType.WAITING_DOWNLOAD_CONFIRM.toString());

        // Accepts the six listed states; any other state, including null, returns false.
        boolean canStart = downloadStatus.contains(upgradeStatusResp.getState());
        return canStart;
    }

    /**
     * 条件失败码判断
     *
     * @param errorCodeList errorCodeList
     * @return boolean
     */
    public boolean isNoErrorCode(List<String> errorCodeList) {
        // True when the list is empty or its first code is "00200005" or "00000000". Later entries
        // are never read.
        boolean hasErrorCode = ArrayUtils.isEmpty(errorCodeList)
                || errorCodeList.get(0).equals("00200005")
                || errorCodeList.get(0).equals("00000000");
        return hasErrorCode;
    }



}
