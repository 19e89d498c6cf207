/*
 * Runs one cloud live video session for a single live id. It checks the server's ready state,
 * sends the start command, and polls until the stream is ready. It then fetches the room
 * credentials, joins the CloudLivingManager engine room, renders to a Surface and passes engine
 * events on to a listener and an event reporter. Control moves through asynchronous API callbacks,
 * ThreadPool workers for polling and engine setup, and the main Looper for posted errors and
 * stops. mState, mRunning and mSwitching are atomics shared across these threads; mRunning blocks
 * a second start and ends polling, and notifyStateChanged publishes mState. A session starts with
 * startCloudLive or startWithSurface and ends with stop, which leaves the engine room and then
 * closes the room on the server.
 */
package com.huawei.business.cloudlive.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.event.VehicleEventReporter;
import com.huawei.business.cloudlive.api.action.E2ECommandCallback;
import com.huawei.business.cloudlive.api.action.E2EAction;
import com.huawei.business.cloudlive.api.action.E2EActionImpl;
import com.huawei.business.cloudlive.api.action.MultiE2EActionImpl;
import com.huawei.business.cloudlive.bean.ActivationUrlRsp;
import com.huawei.business.cloudlive.bean.CloudLiveError;
import com.huawei.business.cloudlive.bean.CloudLiveReadyStateRsp;
import com.huawei.business.cloudlive.bean.CloudLiveRoomRsp;
import com.huawei.business.cloudlive.bean.LiveVideoParam;
import com.huawei.business.cloudlive.listener.CloudLiveStateChangedListener;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.Utils;
import com.huawei.ivcs.cloudliving.CloudLivingManager;
import com.huawei.ivcs.cloudliving.interfaces.ILog;

import retrofit2.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance owns one live id, one reporter and its own flags, but every engine call goes
 * through CloudLivingManager.getInstance(), so all helpers drive that same engine object.
 */
public class CloudLiveHelper {
    private static final String TAG = "CloudLiveHelper";

    /**
     * Default resolution that joinRoom sends with setVideoResolution at each join, until
     * setRenderSurfaceAndSize replaces it.
     */
    private static final int DEFAULT_WIDTH = 1920;

    private static final int DEFAULT_HEIGHT = 1280;

    /**
     * 轮询云直播状态最大超时时长
     */
    private static final long POLL_MAX_DURATION = 90 * 1000;

    /**
     * Used as the log text and as the message of the -90001 error when room info arrives after the
     * helper has stopped running.
     */
    private static final String RTSA_DISABLE = "helper is stop";

    /**
     * Static, so setLogSize changes it for every helper; it is read only in configureLogAndJoin,
     * so a new value applies from the next join.
     */
    private static int sLogSize = 15;

    /**
     * Identifies this session in every server request and in the reporter created by the
     * constructor.
     */
    private final long mLiveId;

    private final VehicleEventReporter mReporter;

    /**
     * Holds a CloudLiveState integer. The main thread, the polling worker and engine callbacks all
     * write it, and the polling loop re-reads it on each pass to decide whether to continue.
     */
    private final AtomicInteger mState =
        new AtomicInteger(CloudLiveStateChangedListener.CloudLiveState.INIT.getState());

    private int mVideoWidth = DEFAULT_WIDTH;

    private int mVideoHeight = DEFAULT_HEIGHT;

    /**
     * Pending camera-switch timeout: sendCameraSwitch replaces this timer and its task on each
     * switch, and cancelSwitchTimer clears both.
     */
    private Timer mSwitchTimer;

    private TimerTask mSwitchTimeoutTask;

    /**
     * Chosen by startRoomFlow and null before the first start flow; handleReadyState also uses it
     * to pass start fault codes to handleE2EError.
     */
    private E2EAction mCommandStrategy;

    /**
     * May be null; every listener call in this class checks for null first.
     */
    private CloudLiveStateChangedListener mListener;

    /**
     * Last surface given by a setter or a start. joinRoom hands it to the engine only while
     * mRenderSurfaceNeeded is set; setRenderSurfaceAndSize hands it over at once.
     */
    private Surface mRenderSurface;

    /**
     * Starts true so the first join pushes the surface. joinRoom clears it after pushing;
     * startCloudLive and releaseRender set it again.
     */
    private final AtomicBoolean mRenderSurfaceNeeded = new AtomicBoolean(true);

    /**
     * True from a sent camera switch until handleRenderCameraPos, the 5 s timeout task, leaveRoom
     * or closeRoom clears it; while true, sendCameraSwitch refuses new switches.
     */
    private final AtomicBoolean mSwitching = new AtomicBoolean(false);

    /**
     * Adapter that sends the engine's log output to BaseLogHelper at the same level;
     * configureLogAndJoin installs it before each join.
     */
    private final ILog mCloudLivingLog = new ILog() {
        @Override
        public void d(String tag, String msg) {
            BaseLogHelper.getInstance().d(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            BaseLogHelper.getInstance().e(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            BaseLogHelper.getInstance().i(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            BaseLogHelper.getInstance().w(tag, msg);
        }
    };

    /**
     * Polling window in milliseconds: 90 * 1000 = 90000, so pollReadyStateLoop stops after 90 s.
     */
    private final long mPollMaxDuration = POLL_MAX_DURATION;

    /**
     * 是否正在运行
     */
    private AtomicBoolean mRunning = new AtomicBoolean(false);

    /**
     * The reporter is tied to the same live id, so every event from this helper carries it.
     */
    public CloudLiveHelper(long liveId) {
        this.mLiveId = liveId;
        this.mReporter = new VehicleEventReporter(liveId);
    }

    /**
     * Package access lets CloudLiveRoomHandler report events and mark the session STARTED after
     * the engine joins.
     */
    VehicleEventReporter getReporter() {
        return mReporter;
    }

    /**
     * Returns the live AtomicInteger itself, so callers change this helper's state directly and
     * must call notifyStateChanged for the listener to see the change.
     */
    AtomicInteger getState() {
        return mState;
    }

    /**
     * Moves the blocking getReadyStateSync calls onto a ThreadPool worker. The callback passed in
     * is the join callback, so a READY result leads on to queryRoomAndStart.
     */
    private void pollCloudLiveReadyState(EnvConfig envConfig, ICallback<Void, BasicError> baseResponseCallback) {
        BaseLogHelper.getInstance().i(TAG, "start polling ready state");
        ThreadPool.getInstance().execute(() -> pollReadyStateLoop(envConfig, baseResponseCallback));
    }

    private void pollReadyStateLoop(EnvConfig envConfig,
            ICallback<Void, BasicError> baseResponseCallback) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot stretch or cut the 90 s
        // window.
        long startTime = SystemClock.elapsedRealtime();
        // Loops only while inside the window, while mState is STARTED or STARTING, and while
        // mRunning is set. Any failed condition falls through to handleStartTimeout. For example,
        // handleReadyState setting INIT or CLOSING, or closeRoom clearing mRunning, ends the loop
        // at its next check.
        while ((SystemClock.elapsedRealtime() - startTime) <= mPollMaxDuration
            && (mState.get() == CloudLiveStateChangedListener.CloudLiveState.STARTED.getState()
            || mState.get() == CloudLiveStateChangedListener.CloudLiveState.STARTING.getState()) && mRunning.get()) {
            try {
                Response<CloudLiveReadyStateRsp> response =
                    CloudLiveApiFactory.create(envConfig).getReadyStateSync(mLiveId);
                // Only an HTTP 200 body is inspected. Any other status ends polling with an error
                // that ErrorUtils parses from the response, posted to the main thread.
                if (response.raw().isSuccessful() && response.raw().code() == 200) {
                    // handleReadyState returns true once the outcome (ready, unavailable or fault)
                    // has been delivered and polling must stop.
                    if (handleReadyState(envConfig, response.body(), baseResponseCallback)) {
                        return;
                    }
                    BaseLogHelper.getInstance().i(TAG, "continue looping");
                } else {
                    BaseLogHelper.getInstance().i(TAG, "[onBusinessError] polling error");
                    new Handler(Looper.getMainLooper())
                        .post(() -> reportResponseError(baseResponseCallback, response));
                    return;
                }
            } catch (IOException ex) {
                // A network failure ends polling at once without retrying; the caller receives it
                // as a SocketTimeoutException through reportNetworkError.
                BaseLogHelper.getInstance().e(TAG, "pollCloudLiveReadyState IOException" + ex);
                new Handler(Looper.getMainLooper())
                    .post(() -> reportNetworkError(baseResponseCallback));
                return;
            }
            try {
                // One-second gap between queries, so the 90 s window allows roughly 90 requests at
                // most.
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                // An interrupt only shortens this wait; the loop condition is checked again and
                // polling continues.
                BaseLogHelper.getInstance().e(TAG, "pollCloudLiveReadyState InterruptedException" + ex);
            }
        }
        // Reached on timeout or when mState or mRunning stopped the loop; all three cases go
        // through the same main-thread timeout handling.
        new Handler(Looper.getMainLooper())
            .post(() -> handleStartTimeout(envConfig, baseResponseCallback));
    }

    /**
     * Closes the server room without a callback, reports the -90004 error to the caller and
     * publishes CLOSING. closeRoom sets CLOSED at once but notifies only when its request
     * completes, so the listener sees CLOSING here and CLOSED afterwards.
     */
    private void handleStartTimeout(EnvConfig envConfig,
            ICallback<Void, BasicError> baseResponseCallback) {
        CloudLiveError exception = new CloudLiveError(-4, "cloudLive is timeout", -90004);
        closeRoom(envConfig, null);
        if (baseResponseCallback != null) {
            baseResponseCallback.onBusinessError(exception);
        }
        mReporter.reportEvent(envConfig, "100-2", String.valueOf(-90004));
        mState.set(CloudLiveStateChangedListener.CloudLiveState.CLOSING.getState());
        notifyStateChanged(envConfig);
    }

    /**
     * Final check before joining. If stop or closeRoom ran while room info and engine init were in
     * progress, the join is skipped and the caller receives -90001 with RTSA_DISABLE.
     */
    private void startRtsaIfRunning(EnvConfig envConfig,
            CloudLiveRoomRsp cloudLiveRoomRsp, ICallback<Void, BasicError> baseResponseCallback) {
        if (mRunning.get()) {
            joinRoom(envConfig, cloudLiveRoomRsp);
        } else {
            BaseLogHelper.getInstance().i(TAG, RTSA_DISABLE);
            if (baseResponseCallback != null) {
                baseResponseCallback.onBusinessError(
                    new CloudLiveError(-1, RTSA_DISABLE, -90001));
            }
        }
    }

    /**
     * Runs on a ThreadPool worker from startJoinRoomTask. It initialises the engine only while
     * mState is STARTING or STARTED, so a session closed or reset in the meantime neither inits
     * nor joins, and no callback fires.
     */
    private void initRtsa(EnvConfig envConfig, CloudLiveRoomRsp cloudLiveRoomRsp,
            ICallback baseResponseCallback) {
        if (CloudLiveStateChangedListener.CloudLiveState.convertState(mState.get())
            == CloudLiveStateChangedListener.CloudLiveState.STARTING
            || CloudLiveStateChangedListener.CloudLiveState.convertState(mState.get())
            == CloudLiveStateChangedListener.CloudLiveState.STARTED) {
            BaseLogHelper.getInstance().i(TAG, "init RTSA");
            mReporter.reportEvent(envConfig, "100-6", "0");
            // The room handler receives the caller's callback, so the engine's join-success event
            // completes the start, not this method.
            CloudLivingManager.getInstance()
                .init(Utils.getApp(), cloudLiveRoomRsp.getAppId(),
                    new CloudLiveRoomHandler(this, baseResponseCallback, envConfig));
            configureLogAndJoin(envConfig, cloudLiveRoomRsp, baseResponseCallback);
        }
    }

    /**
     * Static wrapper that calls leaveRoom on the given helper; a null helper throws
     * NullPointerException.
     */
    public static void delegateLeaveRoom(CloudLiveHelper helper, EnvConfig envConfig) {
        helper.leaveRoom(envConfig);
    }

    /**
     * Static wrapper that calls stop on the given helper; a null helper throws
     * NullPointerException.
     */
    public static void delegateStop(CloudLiveHelper helper, EnvConfig envConfig) {
        helper.stop(envConfig);
    }

    /**
     * Leaves and destroys the engine room first, then closes the room on the server; both steps
     * clear mRunning, so polling and pending joins stop.
     */
    public void stop(EnvConfig envConfig) {
        leaveRoom(envConfig);
        closeRoom(envConfig, null);
    }

    /**
     * Callback handed to polling. Success moves on to room lookup and join; a failure goes to the
     * caller, is reported as 100-2, and resets mState to INIT with a notification.
     */
    private ICallback<Void, BasicError> createJoinCallback(EnvConfig envConfig,
            ICallback<Void, BasicError> baseResponseCallback) {
        return new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void data) {
                queryRoomAndStart(envConfig, baseResponseCallback);
            }

            @Override
            public void onBusinessError(BasicError exception) {
                if (baseResponseCallback != null) {
                    baseResponseCallback.onBusinessError(CloudLiveError.convertError(exception));
                }
                // The event report is skipped for a null exception, but the caller still gets the
                // converted error.
                if (exception != null) {
                    mReporter.reportEvent(envConfig, "100-2", String.valueOf(exception.getCode()));
                }
                mState.set(CloudLiveStateChangedListener.CloudLiveState.INIT.getState());
                notifyStateChanged(envConfig);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                if (baseResponseCallback != null) {
                    baseResponseCallback.onNetworkError(throwable);
                }
                // Reports -10001, the same code the other start-path network handlers report.
                mReporter.reportEvent(envConfig, "100-2", "-10001");
                mState.set(CloudLiveStateChangedListener.CloudLiveState.INIT.getState());
                notifyStateChanged(envConfig);
            }
        };
    }

    /**
     * Publishes STARTING before sending anything, so the polling started later by startCallback
     * passes its state check. It then gives the command hooks to the chosen E2EAction.
     */
    private void startRoomFlow(EnvConfig envConfig,
            ICallback<Void, BasicError> joinCallback,
            ICallback<Void, BasicError> baseResponseCallback) {
        mState.set(CloudLiveStateChangedListener.CloudLiveState.STARTING.getState());
        notifyStateChanged(envConfig);
        // A null envConfig selects E2EActionImpl, otherwise MultiE2EActionImpl; the choice is kept
        // for handleE2EError during polling.
        mCommandStrategy = (envConfig == null) ? new E2EActionImpl() : new MultiE2EActionImpl();
        ICallback<Void, BasicError> startCallback =
            createStartCallback(envConfig, joinCallback, baseResponseCallback);
        // Hooks passed to dispatchCommand. onExecE2ECommand sends a project-control request,
        // onExecNormalCommand calls retry, and both report to startCallback, which begins polling
        // on success.
        E2ECommandCallback e2ECommandCallback = new E2ECommandCallback() {
            @Override
            public void onExecE2ECommand(ProjectCtrlReqBean<BaseDataBean> projectCtrlReqBean) {
                CloudLiveApiFactory.create(envConfig).sendProjectControl(mLiveId,
                    projectCtrlReqBean, startCallback);
            }

            @Override
            public void onExecNormalCommand() {
                CloudLiveApiFactory.create(envConfig).retry(mLiveId, startCallback);
            }

            @Override
            public String getRcType() {
                return RemoteProtectManager.RemoteCtrlType.RC_LIVE_VIDEO.getRcType();
            }

            @Override
            public BaseDataBean buildBaseDataBeanParam() {
                LiveVideoParam liveVideoParam = new LiveVideoParam();
                liveVideoParam.liveVideo = new LiveVideoParam.LiveVideo();
                liveVideoParam.liveVideo.cmdType = 1;
                return liveVideoParam;
            }

            @Override
            public ICallback<Void, BasicError> getStartCommandCallback() {
                return startCallback;
            }
        };

        if (mCommandStrategy != null) {
            mCommandStrategy.dispatchCommand(envConfig, mLiveId, e2ECommandCallback);
        } else {
            e2ECommandCallback.onExecNormalCommand();
        }
    }

    /**
     * Interprets one polling response on the worker thread. It returns true when the result has
     * been delivered and polling must stop (unavailable, fault or ready). It returns false to keep
     * polling, after updating mState, which the loop re-reads. Error callbacks are posted to the
     * main Looper, while the ready success runs directly on the worker.
     */
    private boolean handleReadyState(EnvConfig envConfig,
            CloudLiveReadyStateRsp response,
            ICallback<Void, BasicError> baseResponseCallback) {
        // Every response's fault code goes to the listener first, with isRemote false.
        notifyFaultCode(false, response.getFaultCode());
        if (!response.isAvailable()) {
            BaseLogHelper.getInstance().i(TAG, "CloudLive is not available");
            // Clearing mRunning here lets the helper accept a new start; the error is posted
            // because this runs on the polling worker.
            mRunning.set(false);
            if (baseResponseCallback != null) {
                CloudLiveError unavailableError = new CloudLiveError(-3,
                    "CloudLive is not available", -90003);
                new Handler(Looper.getMainLooper())
                    .post(() -> reportBusinessError(baseResponseCallback, unavailableError));
            }
            return true;
        }
        // A non-zero value in either fault code ends polling as a start error carrying both codes.
        // The strategy sees the error only when a caller callback exists, but the 100-2 report is
        // sent either way.
        if (response.getFaultCode() != 0 || response.getFullFaultCode() != 0) {
            if (baseResponseCallback != null) {
                CloudLiveError cloudLiveException = new CloudLiveError(response.getFaultCode(),
                    "start error", response.getFullFaultCode());
                if (mCommandStrategy != null) {
                    mCommandStrategy.handleE2EError(envConfig, mLiveId, cloudLiveException);
                }
                new Handler(Looper.getMainLooper())
                    .post(() -> reportBusinessError(baseResponseCallback, cloudLiveException));
            }
            mReporter.reportEvent(envConfig, "100-2",
                String.valueOf(response.getFullFaultCode()));
            return true;
        }
        // READY calls the join callback on this worker thread, which then queries the room info.
        if (response.getReadyState() == CloudLiveReadyStateRsp.ReadyState.READY.getVal()) {
            BaseLogHelper.getInstance().i(TAG, "stop polling");
            if (baseResponseCallback != null) {
                baseResponseCallback.onSuccess(null);
            }
            return true;
        }
        BaseLogHelper.getInstance().i(TAG, "pollCloudLiveReadyState continue query");
        // Non-final states: STARTING keeps polling without a notification. CLOSING is published
        // and then ends the loop, which only runs in STARTING or STARTED. STOPPED with a zero full
        // fault code is treated as still starting. Any other value resets to INIT, which also ends
        // the loop and leads to handleStartTimeout.
        if (response.getReadyState() == CloudLiveReadyStateRsp.ReadyState.STARTING
            .getVal()) {
            mState.set(CloudLiveStateChangedListener.CloudLiveState.STARTING.getState());
        } else if (response.getReadyState() == CloudLiveReadyStateRsp.ReadyState.CLOSING.getVal()) {
            mState.set(CloudLiveStateChangedListener.CloudLiveState.CLOSING.getState());
            notifyStateChanged(envConfig);
        } else if (response.getReadyState() == CloudLiveReadyStateRsp.ReadyState.STOPPED.getVal()
            && response.getFullFaultCode() == 0) {
            // Example: readyState STOPPED with fault codes 0 and 0 (both zero, as the check above
            // shows) keeps the loop alive by setting STARTING.
            BaseLogHelper.getInstance().i(TAG, "specially handle[0, 0]");
            mState.set(CloudLiveStateChangedListener.CloudLiveState.STARTING.getState());
        } else {
            mState.set((CloudLiveStateChangedListener.CloudLiveState.INIT.getState()));
            notifyStateChanged(envConfig);
        }
        return false;
    }

    /**
     * Callback for the start command. Success starts polling with the join callback; errors go to
     * the caller, are reported as 100-2 and reset mState to INIT with a notification.
     */
    private ICallback<Void, BasicError> createStartCallback(EnvConfig envConfig,
            ICallback<Void, BasicError> joinCallback, ICallback<Void, BasicError> baseResponseCallback) {
        return new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void data) {
                pollCloudLiveReadyState(envConfig, joinCallback);
            }

            @Override
            public void onBusinessError(BasicError exception) {
                BaseLogHelper.getInstance().i(TAG, "startCloudLive onBusinessError" + exception);
                if (baseResponseCallback != null) {
                    baseResponseCallback.onBusinessError(CloudLiveError.convertError(exception));
                }
                if (exception != null) {
                    mReporter.reportEvent(envConfig, "100-2",
                        String.valueOf(exception.getCode()));
                }
                mState.set(CloudLiveStateChangedListener.CloudLiveState.INIT.getState());
                notifyStateChanged(envConfig);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                BaseLogHelper.getInstance().i(TAG, "startCloudLive onNetworkError");
                if (baseResponseCallback != null) {
                    baseResponseCallback.onNetworkError(throwable);
                }
                mReporter.reportEvent(envConfig, "100-2", "-10001");
                mState.set(CloudLiveStateChangedListener.CloudLiveState.INIT.getState());
                notifyStateChanged(envConfig);
            }
        };
    }

    /**
     * 开启云直播
     *
     * @param envConfig          环境信息
     * @param baseResponseCallback 回调
     */
    public void startCloudLive(EnvConfig envConfig,
            ICallback<Void, BasicError> baseResponseCallback) {
        // Sets the surface-needed flag, so joinRoom pushes mRenderSurface to the engine on this
        // start.
        mRenderSurfaceNeeded.getAndSet(true);
        // Passes the stored surface back in; startWithSurface reassigns mRenderSurface from this
        // argument, so the stored value survives.
        startWithSurface(envConfig, mRenderSurface == null ? null : mRenderSurface,
            baseResponseCallback);
    }

    /**
     * Asynchronous one-off query that does not touch mState or start anything; the caller's
     * callback receives the raw response.
     */
    public void queryReadyState(EnvConfig envConfig,
            ICallback<CloudLiveReadyStateRsp, BasicError> baseResponseCallback) {
        CloudLiveApiFactory.create(envConfig).queryState(mLiveId, baseResponseCallback);
    }

    /**
     * 带surface调用启动云直播
     *
     * @param envConfig          环境信息
     * @param surface            surface
     * @param baseResponseCallback 回调
     */
    public void startWithSurface(EnvConfig envConfig, Surface surface,
            ICallback<Void, BasicError> baseResponseCallback) {
        // Reported before the running check, so rejected starts are reported too.
        mReporter.reportEvent(envConfig, "100-1", "0");
        // Rejects a start while running; mRunning is cleared by stop, leaveRoom, closeRoom or an
        // unavailable polling response.
        if (mRunning.get()) {
            if (baseResponseCallback != null) {
                baseResponseCallback.onBusinessError(new CloudLiveError(-1,
                    "helper is start", -90001));
            }
            BaseLogHelper.getInstance().i(TAG, "helper is start");
            mReporter.reportEvent(envConfig, "100-2", String.valueOf(-90001));
            return;
        }
        // Set before the asynchronous query, so the later checks in polling and startRtsaIfRunning
        // see it.
        mRunning.getAndSet(true);
        // Stored for joinRoom; a null argument replaces any earlier surface.
        this.mRenderSurface = surface;
        // The server's current ready state decides whether to run the full start, resume polling
        // or join straight away.
        CloudLiveApiFactory.create(envConfig).queryState(mLiveId,
            new ICallback<CloudLiveReadyStateRsp, BasicError>() {
                @Override
                public void onSuccess(CloudLiveReadyStateRsp cloudLiveReadyStateRsp) {
                    handleReadyStateResponse(envConfig, cloudLiveReadyStateRsp,
                        baseResponseCallback);
                }

                @Override
                public void onBusinessError(BasicError exception) {
                    BaseLogHelper.getInstance()
                        .i(TAG, "queryLiveReadyStates onBusinessError " + exception);
                    if (baseResponseCallback != null) {
                        baseResponseCallback.onBusinessError(
                            CloudLiveError.convertError(exception));
                    }
                    if (exception != null) {
                        mReporter.reportEvent(envConfig, "100-2",
                            String.valueOf(exception.getCode()));
                    }
                    mState.set(CloudLiveStateChangedListener.CloudLiveState.INIT.getState());
                    notifyStateChanged(envConfig);
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    BaseLogHelper.getInstance().i(TAG, "queryLiveReadyStates onNetworkError");
                    if (baseResponseCallback != null) {
                        baseResponseCallback.onNetworkError(throwable);
                    }
                    mReporter.reportEvent(envConfig, "100-2", "-10001");
                    mState.set(CloudLiveStateChangedListener.CloudLiveState.INIT.getState());
                    notifyStateChanged(envConfig);
                }
            });
    }

    /**
     * Branches on the server readyState compared with CloudLiveState values. INIT runs the full
     * start flow, STARTING skips the start command and only polls, and STARTED skips polling and
     * joins. Any other value fails with -90005 and resets to INIT. The join callback is built up
     * front for the first two branches.
     */
    private void handleReadyStateResponse(EnvConfig envConfig, CloudLiveReadyStateRsp cloudLiveReadyStateRsp,
            ICallback<Void, BasicError> baseResponseCallback) {
        ICallback<Void, BasicError> joinCallback = createJoinCallback(envConfig,
            baseResponseCallback);
        notifyFaultCode(false, cloudLiveReadyStateRsp.getFaultCode());
        if (!cloudLiveReadyStateRsp.isAvailable()) {
            BaseLogHelper.getInstance().i(TAG, "CloudLive is not available");
            if (baseResponseCallback != null) {
                baseResponseCallback.onBusinessError(
                    new CloudLiveError(-3,
                        "CloudLive is not available", -90003));
            }
            mReporter.reportEvent(envConfig, "100-2",
                String.valueOf(-90003));
            mState.set(CloudLiveStateChangedListener.CloudLiveState.INIT.getState());
            this.notifyStateChanged(envConfig);
            return;
        }
        if (cloudLiveReadyStateRsp.getReadyState()
            == CloudLiveStateChangedListener.CloudLiveState.INIT.getState()) {
            startRoomFlow(envConfig, joinCallback, baseResponseCallback);
        } else if (cloudLiveReadyStateRsp.getReadyState()
            == CloudLiveStateChangedListener.CloudLiveState.STARTING.getState()) {
            // Set before polling starts, because the loop exits at once unless mState is STARTING
            // or STARTED.
            mState.set(CloudLiveStateChangedListener.CloudLiveState.STARTING.getState());
            pollCloudLiveReadyState(envConfig, joinCallback);
            this.notifyStateChanged(envConfig);
        } else if (cloudLiveReadyStateRsp.getReadyState()
            == CloudLiveStateChangedListener.CloudLiveState.STARTED.getState()) {
            // Set before the join so the state check in initRtsa passes; the caller's callback
            // goes straight to queryRoomAndStart because no polling stage is needed.
            mState.set(CloudLiveStateChangedListener.CloudLiveState.STARTED.getState());
            queryRoomAndStart(envConfig, baseResponseCallback);
            this.notifyStateChanged(envConfig);
        } else {
            if (baseResponseCallback != null) {
                baseResponseCallback.onBusinessError(
                    new CloudLiveError(-5,
                        "ready status is " + cloudLiveReadyStateRsp.getReadyState(),
                        -90005));
            }
            mReporter.reportEvent(envConfig, "100-2",
                String.valueOf(-90005));
            mState.set(CloudLiveStateChangedListener.CloudLiveState.INIT.getState());
            this.notifyStateChanged(envConfig);
        }
    }

    /**
     * isRemote is false for codes from server ready-state responses, and true for codes from the
     * engine's remote command data and remote-offline events.
     */
    private void notifyFaultCode(boolean isRemote, int code) {
        if (this.mListener != null) {
            this.mListener.onReceiveFaultCode(isRemote, code);
        }
    }

    /**
     * Package access lets CloudLiveRoomHandler publish STARTED. The listener receives the
     * converted enum and the reporter the raw integer.
     */
    void notifyStateChanged(EnvConfig envConfig) {
        if (this.mListener != null) {
            this.mListener.onRTSAStateChanged(
                CloudLiveStateChangedListener.CloudLiveState.convertState(mState.get()));
        }
        mReporter.reportEvent(envConfig, "100-3",
            String.valueOf(mState.get()));
    }

    public void setStateListener(CloudLiveStateChangedListener listener) {
        this.mListener = listener;
    }

    /**
     * Fetches room credentials and starts the join. It runs after polling reports READY and when
     * the server is already STARTED. Errors reach cb and are reported as 100-5 but, unlike the
     * start path, leave mState unchanged.
     */
    public void queryRoomAndStart(EnvConfig envConfig, ICallback<Void, BasicError> cb) {
        mReporter.reportEvent(envConfig, "100-4", "0");
        CloudLiveApiFactory.create(envConfig).queryRoomInfo(mLiveId,
            new ICallback<CloudLiveRoomRsp, BasicError>() {
                @Override
                public void onSuccess(CloudLiveRoomRsp cloudLiveRoomRsp) {
                    mReporter.reportEvent(envConfig, "100-5", "0");
                    startJoinRoomTask(envConfig, cloudLiveRoomRsp, cb);
                }

                @Override
                public void onBusinessError(BasicError exception) {
                    BaseLogHelper.getInstance().i(TAG, "queryCloudLiveRoom onBusinessError" + exception);
                    if (cb != null) {
                        cb.onBusinessError(CloudLiveError.convertError(exception));
                    }
                    if (exception != null) {
                        mReporter.reportEvent(envConfig, "100-5", String.valueOf(exception.getCode()));
                    }
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    BaseLogHelper.getInstance().i(TAG, "queryCloudLiveRoom onNetworkError");
                    if (cb != null) {
                        cb.onNetworkError(throwable);
                    }
                    mReporter.reportEvent(envConfig, "100-5", "-10001");
                }
            });
    }

    /**
     * Moves engine init and join off the API callback thread onto a ThreadPool worker.
     */
    private void startJoinRoomTask(EnvConfig envConfig,
            CloudLiveRoomRsp cloudLiveRoomRsp, ICallback<Void, BasicError> baseResponseCallback) {
        ThreadPool.getInstance().execute(() -> initRtsa(envConfig,
            cloudLiveRoomRsp, baseResponseCallback));
    }

    /**
     * Logger and log size are reapplied before every join, so the engine always uses the current
     * sLogSize.
     */
    private void configureLogAndJoin(EnvConfig envConfig,
            CloudLiveRoomRsp cloudLiveRoomRsp, ICallback<Void, BasicError> baseResponseCallback) {
        CloudLivingManager.getInstance().setLog(this.mCloudLivingLog);
        CloudLivingManager.getInstance().setLogSize(sLogSize);
        startRtsaIfRunning(envConfig, cloudLiveRoomRsp, baseResponseCallback);
    }

    /**
     * 释放解码器，下次进房时重新设置渲染Surface
     */
    public void releaseRender(EnvConfig envConfig) {
        // The engine room stays joined; only the decoder is released and the surface flag is set
        // again for the next join.
        mReporter.reportEvent(envConfig, "100-20", "0");
        CloudLivingManager.getInstance().releaseDecoder();
        this.mRenderSurfaceNeeded.getAndSet(true);
    }

    /**
     * 停止渲染
     */
    public void stopRender() {
        CloudLivingManager.getInstance().stopRender();
    }

    /**
     * Reapplies a surface at the current resolution and sends both to the engine at once instead
     * of waiting for a join.
     */
    public void resetRenderSurface(Surface renderSurface) {
        setRenderSurfaceAndSize(renderSurface, mVideoWidth, mVideoHeight);
    }

    /**
     * Only keeps the surface; the next room join hands it to the engine.
     */
    public void setOnlyRenderSurface(Surface renderSurface) {
        this.mRenderSurface = renderSurface;
    }

    /**
     * 查询激活链接
     */
    public void queryActivationUrl(EnvConfig envConfig,
            ICallback<ActivationUrlRsp, BasicError> responseCallback) {
        CloudLiveApiFactory.create(envConfig).getActivationUrl(mLiveId, responseCallback);
    }

    /**
     * 关闭直播流
     */
    public void closeRoom(EnvConfig envConfig, ICallback<Void, BasicError> responseCallback) {
        // Clears the switching and running flags and sets CLOSED before the request, so polling
        // and pending joins stop right away. Every outcome of the request sets CLOSED again and
        // notifies the listener.
        mReporter.reportEvent(envConfig, "100-19", "0");
        mSwitching.getAndSet(false);
        mRunning.getAndSet(false);
        mState.set(CloudLiveStateChangedListener.CloudLiveState.CLOSED.getState());
        CloudLiveApiFactory.create(envConfig).queryRoom(mLiveId,
            new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void data) {
                    if (responseCallback != null) {
                        responseCallback.onSuccess(null);
                    }
                    mState.set(CloudLiveStateChangedListener.CloudLiveState.CLOSED.getState());
                    notifyStateChanged(envConfig);
                }

                @Override
                public void onBusinessError(BasicError error) {
                    if (responseCallback != null) {
                        responseCallback.onBusinessError(CloudLiveError.convertError(error));
                    }
                    mState.set(CloudLiveStateChangedListener.CloudLiveState.CLOSED.getState());
                    notifyStateChanged(envConfig);
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    if (responseCallback != null) {
                        responseCallback.onNetworkError(throwable);
                    }
                    mState.set(CloudLiveStateChangedListener.CloudLiveState.CLOSED.getState());
                    notifyStateChanged(envConfig);
                }
            });
    }

    /**
     * Sends a one-byte camera-position command to the engine and returns whether sending
     * succeeded. handleRenderCameraPos later confirms the switch, or the 5 s timeout fails it.
     * Returns false without sending for a null position or while a switch is still pending.
     */
    public boolean sendCameraSwitch(EnvConfig envConfig,
            CloudLiveStateChangedListener.CameraPosition cameraPos) {
        BaseLogHelper.getInstance().i(TAG, "send command");
        if (cameraPos == null) {
            return false;
        }
        mReporter.reportEvent(envConfig, "100-13", String.valueOf(cameraPos.getPos()));
        if (mSwitching.get()) {
            BaseLogHelper.getInstance().w(TAG, "send command: switching camera, do not allow switch");
            mReporter.reportEvent(envConfig, "100-14", "-1");
            return false;
        }
        // The old timer is cancelled before a new one is made, so only one timeout task is pending
        // at a time.
        cancelSwitchTimer();
        mSwitchTimer = new Timer();
        // Runs on the Timer's own thread if 5000 ms pass without a camera callback. It clears
        // mSwitching, tells the listener the switch failed with a null position, and reports -2.
        mSwitchTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                mSwitching.getAndSet(false);
                if (mListener != null) {
                    mListener.onRenderCameraPos(false, null);
                }
                mReporter.reportEvent(envConfig, "100-14", "-2");
                cancelSwitchTimer();
            }
        };
        mSwitchTimer.schedule(mSwitchTimeoutTask, 5000);
        // Set after scheduling. If sendCommandData returns false, the flag stays set until the
        // timeout or a camera callback clears it.
        mSwitching.getAndSet(true);
        // Payload is the position code cast to a byte, so only its low 8 bits are sent.
        byte[] sendData = { (byte) cameraPos.getPos() };
        BaseLogHelper.getInstance().i(TAG, "send command: " + cameraPos.getPos());
        boolean result = CloudLivingManager.getInstance().sendCommandData(sendData);
        mReporter.reportEvent(envConfig, "100-14", result ? "0" : "1");
        return result;
    }

    /**
     * Cancels and nulls both the timer and its task; the timeout task also calls this from inside
     * its own run.
     */
    private void cancelSwitchTimer() {
        if (mSwitchTimer != null) {
            mSwitchTimer.cancel();
            mSwitchTimer = null;
        }
        if (mSwitchTimeoutTask != null) {
            mSwitchTimeoutTask.cancel();
            mSwitchTimeoutTask = null;
        }
    }

    /**
     * Local teardown: clears both flags, sets CLOSED without notifying the listener, and leaves
     * and destroys the engine; initRtsa calls init again before any later join.
     */
    public void leaveRoom(EnvConfig envConfig) {
        mReporter.reportEvent(envConfig, "100-17", "0");
        mSwitching.getAndSet(false);
        mRunning.getAndSet(false);
        mState.set(CloudLiveStateChangedListener.CloudLiveState.CLOSED.getState());
        CloudLivingManager.getInstance().leaveRoom();
        CloudLivingManager.getInstance().destroyEngine();
    }

    /**
     * 设置渲染Surface
     *
     * @param renderSurface 视频渲染的写入目的地
     */
    public void setRenderSurface(Surface renderSurface) {
        // Only stores the surface. The engine gets it at the next join, and only if
        // mRenderSurfaceNeeded is set then.
        this.mRenderSurface = renderSurface;
    }

    /**
     * 设置渲染Surface及视频分辨率
     *
     * @param renderSurface 视频渲染的写入目的地
     */
    public void setRenderSurfaceAndSize(Surface renderSurface, int width, int height) {
        // Unlike setRenderSurface, this pushes the resolution and surface to the engine at once;
        // joinRoom sends this size again at the next join.
        this.mRenderSurface = renderSurface;
        this.mVideoWidth = width;
        this.mVideoHeight = height;
        CloudLivingManager.getInstance().setVideoResolution(this.mVideoWidth, this.mVideoHeight);
        CloudLivingManager.getInstance().setRenderSurface(renderSurface);
    }

    /**
     * Runs on the ThreadPool worker after init. It joins with the server's app id, signature, room
     * id and ctime, then applies the resolution and, when the flag is armed, the stored surface.
     */
    private void joinRoom(EnvConfig envConfig, CloudLiveRoomRsp cloudLiveRoomRsp) {
        mReporter.reportEvent(envConfig, "100-7", "0");
        String accountId;
        // Without an envConfig, the account id comes from encrypted shared preferences and is an
        // empty string when no value is stored.
        accountId = envConfig != null ? envConfig.getAccountId() : EncryptedSharedPrefsHelper.getString(
            "accountId", "");
        CloudLivingManager.getInstance()
            .joinRoom(cloudLiveRoomRsp.getAppId(), cloudLiveRoomRsp.getSignature(),
                accountId, cloudLiveRoomRsp.getRoomId(),
                cloudLiveRoomRsp.getCtime());
        CloudLivingManager.getInstance().setVideoResolution(this.mVideoWidth, this.mVideoHeight);
        // The surface is sent only when armed, then disarmed, so later joins skip it until
        // startCloudLive or releaseRender arms the flag again; startWithSurface alone does not arm
        // it.
        if (mRenderSurfaceNeeded.get()) {
            CloudLivingManager.getInstance().setRenderSurface(this.mRenderSurface);
            mRenderSurfaceNeeded.getAndSet(false);
        }
    }

    /**
     * The callback must be non-null. Any polling IOException reaches the caller as this
     * SocketTimeoutException, not as the original exception.
     */
    public static void reportNetworkError(ICallback<Void, BasicError> baseResponseCallback) {
        baseResponseCallback.onNetworkError(new SocketTimeoutException("network error"));
    }

    /**
     * Builds a CloudLiveError from the non-200 response through ErrorUtils; the callback must be
     * non-null.
     */
    public static void reportResponseError(
            ICallback<Void, BasicError> baseResponseCallback, Response<?> response) {
        baseResponseCallback.onBusinessError(ErrorUtils.getError(response,
            CloudLiveError.class));
    }

    public static void setLogSize(int logSize) {
        CloudLiveHelper.sLogSize = logSize;
    }

    private static void reportBusinessError(ICallback<Void, BasicError> baseResponseCallback,
            CloudLiveError cloudLiveException) {
        baseResponseCallback.onBusinessError(cloudLiveException);
    }

    /**
     * Passes the engine's network-check code to the listener unchanged; without a listener it is
     * only logged.
     */
    void notifyNetworkCheck(int response) {
        BaseLogHelper.getInstance().i(TAG, "onNetworkCheckResult: " + response);
        if (this.mListener != null) {
            this.mListener.onNetworkCheckNotify(response);
        }
    }

    /**
     * Engine errors are reported and passed on only; they neither change mState nor stop the
     * session.
     */
    void notifyRtsaError(EnvConfig envConfig, int errCode, String errMsg) {
        mReporter.reportEvent(envConfig, "100-12", String.valueOf(errCode));
        BaseLogHelper.getInstance()
            .i(TAG, String.format("onCloudLivingError:code %1d,msg %2s", errCode,
                errMsg));
        if (this.mListener != null) {
            this.mListener.onRTSAError(errCode, errMsg);
        }
    }

    /**
     * Reads only the first byte of the reply and ignores null or empty data. A switch-position
     * result is only logged. Any other byte goes to the listener as a remote fault code, and an
     * abnormal one posts stop to the main Looper.
     */
    void handleRemoteCommandData(EnvConfig envConfig, byte[] data) {
        BaseLogHelper.getInstance().i(TAG, "onRemoteCommandData");
        if (data == null || data.length <= 0) {
            return;
        }
        byte result = data[0];
        mReporter.reportEvent(envConfig, "100-15", String.valueOf(result));
        BaseLogHelper.getInstance().i(TAG, "execOnRemoteCommandData: result is " + result);
        if (CloudLiveStateChangedListener.CommandResultData.isSwitchPosResult(result)) {
            BaseLogHelper.getInstance().i(TAG, "switch camera: result is " + result);
        } else {
            notifyFaultCode(true, result);
            if (CloudLiveReadyStateRsp.VehicleFaultCode.isAbnormalStatus(result)) {
                new Handler(Looper.getMainLooper())
                    .post(() -> stop(envConfig));
            }
        }
    }

    /**
     * A remote peer going offline ends the session. The listener is told, CLOSING is published,
     * stop is posted to the main Looper, and fault code 13 is then sent as a remote fault.
     */
    void notifyRemoteOffline(EnvConfig envConfig, String userId, int reason) {
        mReporter.reportEvent(envConfig, "100-16", String.valueOf(reason));
        BaseLogHelper.getInstance().i(TAG, String.format("onRemoteUserOffline:reason %1d", reason));
        if (this.mListener != null) {
            this.mListener.onRemoteOffline(reason);
        }
        mState.set(CloudLiveStateChangedListener.CloudLiveState.CLOSING.getState());
        notifyStateChanged(envConfig);
        new Handler(Looper.getMainLooper())
            .post(() -> stop(envConfig));
        notifyFaultCode(true, 13);
    }

    /**
     * Engine confirmation of a camera change. It cancels the 5 s timeout, allows the next switch,
     * and passes the converted position to the listener as a success.
     */
    void handleRenderCameraPos(EnvConfig envConfig, int cameraPos) {
        BaseLogHelper.getInstance().i(TAG, "onRenderCameraPos: cameraId " + cameraPos);
        cancelSwitchTimer();
        mSwitching.getAndSet(false);
        if (this.mListener != null) {
            this.mListener.onRenderCameraPos(true,
                CloudLiveStateChangedListener.CameraPosition.convert(cameraPos));
        }
        mReporter.reportEvent(envConfig, "100-14",
            String.valueOf(cameraPos));
    }

    /**
     * The engine's data goes to the listener unchanged after the 100-10 report.
     */
    void handleRenderSuccess(EnvConfig envConfig, byte[] data) {
        mReporter.reportEvent(envConfig, "100-10", "0");
        BaseLogHelper.getInstance().i(TAG, "onRenderSuccess");
        if (this.mListener != null) {
            this.mListener.onRenderSuccess(data);
        }
    }
}
