/*
 * Keeps one WebSocket connection alive for the screen and sends periodic heartbeat messages over
 * it. Network callbacks, activity pause and resume, and socket events (onWsOpen, onWsError,
 * onMessage) all end in retryReconnectWs. That method schedules a single delayed connect on a
 * java.util.Timer, and the delay grows from a fixed table. Heartbeats run as periodic tasks on a
 * scheduled pool, and volatile flags decide whether each run actually sends. Each start method
 * schedules only while its future is null, so teardown nulls the futures to let the tasks be
 * scheduled again.
 */
package com.huawei.ads.uavp.servicecommon;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.huawei.ads.embed.AvpMsgDispatcher;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.NetStateListener;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VersionRange;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.WebSocketHelper;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpInstructionDto;
import com.huawei.ads.uavp.servicecommon.core.net.WebUrl;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * WebSocket通信的ViewModel，负责通信管理
 */
public class WebSocketViewModel extends AndroidViewModel implements NetStateListener {
    // 日志类名
    private static final String TAG = "WebSocketViewModel";

    // 用于发送U-AVP指令的Gson
    private final Gson mGson = new Gson();

    // 心跳线程池
    private ScheduledExecutorService mHeartBeatThreadPool;

    // 发送心跳开关
    private volatile boolean mSendHeartBeat = true;

    // 发送版本协议开关
    private volatile boolean mSendVersion = false;

    // 发送websocket心跳future
    private ScheduledFuture<?> mWsHeartBeatFuture;

    // 向服务发送心跳
    private ScheduledFuture<?> mHeartBeatFuture;

    // 发送版本协议
    private ScheduledFuture<?> mVerHeartBeatFuture;

    // 发送版本协议2
    private ScheduledFuture<?> mVerHeartBeatFutureV2;

    // websocket看门狗定时器
    private CountTimer mWsDogTimer;

    // Activity是否处于暂停状态
    private boolean mActivityPause;

    // 版本心跳协议的序号
    private int mSeq;

    // 版本心跳协议2的序号
    private int mVersionSeq;

    // 用来记录重连次数 每次重试连接加一，成功连接则清零mRetryTimes
    private int mRetryTimes;

    // 记录重连的时间间隔，单位秒 mRetryDelays.length最多重试多少次
    private final int[] mRetryDelays;

    // ViewModel是否已清理
    private boolean mIsCleared;

    // Timer实例
    private Timer mTimer;

    //TimerTask实例
    private TimerTask mTask;

    // 是否禁用websocket
    private boolean isDisableWss = false;

    // 是否使用RTC
    private boolean useRtc = false;

    // 看门狗计数次数
    private static final int WS_DOG_COUNT = 2;

    // websocket拉起频率
    private static final long WS_DOG_PERIOD = 10 * 1000L;

    // 心跳频率，单位毫秒
    private static final long HEART_BEAT_RATE = 250;

    // 版本协议发送频率
    private static final long VER_HEART_BEAT_RATE = 2;

    /**
     * Period in seconds of the second version heartbeat, which initWsOpenState schedules only in
     * RTC mode. The non-RTC version heartbeat uses VER_HEART_BEAT_RATE, every 2 seconds.
     */
    private static final long VER_HEART_BEAT_RATE_V2 = 1;

    // websocket心跳频率
    private static final long WS_HEART_BEAT_RATE = 10;

    /**
     * May stay null; onNetAvailable then only logs and skips the path request.
     */
    private AvpMsgDispatcher.MsgListener mMsgListener;

    // 结束标志
    private boolean mFinish;

    /**
     * 构造方法
     *
     * @param application 应用
     */
    public WebSocketViewModel(@NonNull Application application) {
        super(application);
        // Registers for network callbacks; onCleared removes this listener again.
        NetWorkUtil.addListener(this);
        // Index into mRetryDelays for the next attempt and also the count of attempts made since
        // the last reset.
        mRetryTimes = 0;

        // 默认重试延时
        mRetryDelays = new int[] {0, 1, 2, 3, 3, 3, 3, 3, 3, 3, 3};
    }

    /**
     * 清理自动重连的标志,定时器,重置定时器的执行次数
     */
    private synchronized void cancelReconnect() {
        // Synchronized like retryReconnectWs so the two never interleave on mTimer and
        // mRetryTimes. Resetting the count makes the next retry start again at the zero-second
        // delay.
        clearTimeTask();
        mRetryTimes = 0;
    }

    /**
     * Creates a new pool only when none exists or the old one was shut down, so heartbeats can be
     * scheduled again after shutDownThreadPool.
     */
    private void checkAndRestartThreadPool() {
        if (mHeartBeatThreadPool != null && !mHeartBeatThreadPool.isShutdown()) {
            return;
        }
        LogUtil2.info(TAG, "checkAndRestartThreadPool create new");
        // Three threads cover what initWsOpenState schedules at once: the socket heartbeat plus
        // either the two non-RTC tasks or the single V2 task.
        mHeartBeatThreadPool = Executors.newScheduledThreadPool(3);
    }

    /**
     * Stops everything tied to a live connection but keeps the pool. The futures are nulled after
     * cancelling so the start methods' null checks allow them to be scheduled again.
     */
    private void clearTask() {
        clearWsDogTimer();
        cancelHeartBeatRunnable();
        cancelVerHeartBeatRunnable();
        cancelVerHeartBeatRunnableV2();
        cancelWsHeartBeatRunnable();
        shutDownHeartBeat();
        cancelReconnect();
        mWsHeartBeatFuture = null;
        mHeartBeatFuture = null;
        mVerHeartBeatFuture = null;
        mVerHeartBeatFutureV2 = null;
    }

    /**
     * A cancelled java.util.Timer rejects new tasks, so the reference is dropped and
     * retryReconnectWs always builds a fresh Timer.
     */
    private void clearTimeTask() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        } else {
            LogUtil2.warn(TAG, "clearTimeTask mTimer is null.");
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        } else {
            LogUtil2.warn(TAG, "clearTimeTask mTask is null.");
        }
    }

    // WebSocket定时重连
    private CountTimer getReconnectTimer() {
        // Built once and reused until clearWsDogTimer nulls it. It uses WS_DOG_COUNT (2) counts of
        // WS_DOG_PERIOD (10 s), and each incoming message recounts it through resetWsDogTimer.
        if (mWsDogTimer == null) {
            mWsDogTimer = CountTimer.builder().setListener(new CountTimer.TimerListener() {
                @Override
                public void onDone(@NonNull CountTimer countTimer) {
                    boolean isConnect = WebSocketHelper.isConnect();
                    LogUtil2.info(TAG, "getReconnectTimer onDone isConnect ", isConnect);
                    if (isConnect) {
                        requestConnectWebSocket();
                    }
                }
            }).setCount(WS_DOG_COUNT).setPeriod(WS_DOG_PERIOD).setAuto(true).build();
        }
        return mWsDogTimer;
    }

    /**
     * Runs every 250 ms. It sends only while connected and while mSendHeartBeat is set, so
     * shutDownHeartBeat silences it without cancelling the future.
     */
    private void sendHeartBeat() {
        if (WebSocketHelper.isConnect() && mSendHeartBeat) {
            AvpInstructionDto heartbeat = new AvpInstructionDto("AVP.PARKING.HEARTBEAT");
            WebSocketHelper.send(mGson.toJson(heartbeat), true);
        }
    }

    /**
     * Runs every 2 s and is gated by mSendHeartBeat, not mSendVersion. mSeq is raised before each
     * send and wraps to 0 instead of reaching Integer.MAX_VALUE. For example, MAX_VALUE-1 plus 1
     * is not below MAX_VALUE, so the counter becomes 0.
     */
    private void sendVerHeartBeat() {
        if (WebSocketHelper.isConnect() && mSendHeartBeat) {
            if (mSeq + 1 < Integer.MAX_VALUE) {
                mSeq++;
            } else {
                mSeq = 0;
            }
            AvpInstructionDto heartbeat = new AvpInstructionDto("AVP.PARKING.HEARTBEAT", mSeq);
            WebSocketHelper.send(mGson.toJson(heartbeat), false);
        }
    }

    /**
     * Uses the same wrapping sequence on mVersionSeq every second but is gated by mSendVersion.
     * That flag is set by restartHeartBeat in RTC mode or by startSendVersionNotify.
     */
    private void sendVerHeartBeatV2() {
        if (WebSocketHelper.isConnect() && mSendVersion) {
            if (mVersionSeq + 1 < Integer.MAX_VALUE) {
                mVersionSeq++;
            } else {
                mVersionSeq = 0;
            }
            AvpInstructionDto versionHeartbeat = new AvpInstructionDto("AVP.PARKING.HEARTBEAT", mVersionSeq,
                    new VersionRange(4, 1, 4, 1));
            WebSocketHelper.send(mGson.toJson(versionHeartbeat), false);
        }
    }

    /**
     * Runs every 10 s in both modes, because initWsOpenState always schedules it.
     */
    private void sendWsHeartBeat() {
        if (WebSocketHelper.isConnect() && mSendHeartBeat) {
            AvpInstructionDto heartbeat = new AvpInstructionDto("WS.HEARTBEAT");
            WebSocketHelper.send(mGson.toJson(heartbeat), true);
        }
    }

    /**
     * Before onWsOpen, or after clearWsDogTimer, no watchdog exists and a message only causes a
     * log line.
     */
    private void resetWsDogTimer() {
        if (mWsDogTimer == null) {
            LogUtil2.warn(TAG, "resetWsDogTimer mUsDogTimer is null.");
            return;
        }
        mWsDogTimer.recountAndRestart();
    }

    /**
     * Each successful call uses up one entry of mRetryDelays. onWsOpen (through cancelReconnect),
     * onNetAvailable and onActivityPause reset the count.
     */
    private synchronized void retryReconnectWs() {
        if (VpdUtils.isForbidWsRtcConnect) {
            LogUtil2.warn(TAG, "retryReconnectWs error isForbidWsRtcConnect");
            return;
        }

        boolean isConnect = WebSocketHelper.isConnect();
        LogUtil2.info(TAG, "retryReconnectWs() mRetryTimes = ", mRetryTimes, " mActivityPause = ", mActivityPause,
                " WS isConnect = ", isConnect, " mIsCleared = ", mIsCleared);

        // With 11 delay entries, at most 11 attempts are scheduled between resets; after that,
        // errors schedule nothing.
        if (mRetryTimes >= mRetryDelays.length || mActivityPause || isConnect || mIsCleared) {
            return;
        }

        // Example: a call with mRetryTimes equal to 2 waits 2000 ms and leaves the count at 3.
        // From the fourth attempt on, every wait is 3000 ms.
        long delay = mRetryDelays[mRetryTimes] * 1000L;
        mRetryTimes++;
        // Drops any pending attempt so only one reconnect timer exists at a time.
        clearTimeTask();
        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; requestConnectWebSocket checks the disabled and
                // cleared flags again at this point.
                requestConnectWebSocket();
                LogUtil2.info(TAG, "retryReconnectWs retryTimes = ", mRetryTimes);
            }
        };

        // Timer.schedule throws if the timer was cancelled or the delay is negative. The exception
        // is logged so the caller goes on.
        try {
            mTimer.schedule(mTask, delay);
        } catch (Exception e) {
            LogUtil2.logException(TAG, e, "mTimer.schedule :" + e.getMessage());
        }
    }

    /**
     * With the executor's default policy, shutdown ends the periodic tasks. All futures are nulled
     * with the pool so the next start call creates both again.
     */
    private void shutDownThreadPool() {
        if (mHeartBeatThreadPool == null) {
            LogUtil2.warn(TAG, this, " shutDownThreadPool mHeartBeatThreadPool is null.");
            return;
        }
        mHeartBeatThreadPool.shutdown();
        mHeartBeatThreadPool = null;
        mWsHeartBeatFuture = null;
        mHeartBeatFuture = null;
        mVerHeartBeatFuture = null;
        mVerHeartBeatFutureV2 = null;
    }

    /**
     * cancelHeartBeatRunnable
     */
    public void cancelHeartBeatRunnable() {
        // The future is cancelled, possibly interrupting a run, but not nulled here.
        // startHeartBeatRunnable will not reschedule it until clearTask or shutDownThreadPool
        // clears the field.
        if (mHeartBeatFuture == null) {
            return;
        }
        boolean cancel = mHeartBeatFuture.cancel(true);
        LogUtil2.info(TAG, "mHeartBeatFuture.cancel = ", cancel);
    }

    /**
     * cancelVerHeartBeatRunnable
     */
    public void cancelVerHeartBeatRunnable() {
        if (mVerHeartBeatFuture == null) {
            LogUtil2.warn(TAG, "cancelVerHeartBeatRunnable mVerHeartBeatFuture is null.");
            return;
        }
        // As with the other cancel methods, the field is left set; only clearTask or
        // shutDownThreadPool clears it.
        boolean cancel = mVerHeartBeatFuture.cancel(true);
        LogUtil2.info(TAG, "mVerHeartBeatFuture.cancel = ", cancel);
    }

    /**
     * cancelVerHeartBeatRunnableV2
     */
    public void cancelVerHeartBeatRunnableV2() {
        if (mVerHeartBeatFutureV2 == null) {
            LogUtil2.warn(TAG, "cancelVerHeartBeatRunnableV2 mVerHeartBeatFutureV2 is null.");
            return;
        }
        // cancel(true) may interrupt a V2 send in progress.
        boolean cancel = mVerHeartBeatFutureV2.cancel(true);
        LogUtil2.info(TAG, "mVerHeartBeatFuture.cancel = ", cancel);
    }

    /**
     * cancelWsHeartBeatRunnable
     */
    public void cancelWsHeartBeatRunnable() {
        if (mWsHeartBeatFuture == null) {
            return;
        }
        // Like the other cancel methods, this leaves the future field set.
        boolean cancel = mWsHeartBeatFuture.cancel(true);
        LogUtil2.info(TAG, "mWsHeartBeatFuture.cancel = ", cancel);
    }

    /**
     * clearWsDogTimer
     */
    public void clearWsDogTimer() {
        if (mWsDogTimer == null) {
            LogUtil2.warn(TAG, this, " clearWsDogTimer mWsDogTimer is null.");
            return;
        }
        // Nulled after finish so the next onWsOpen builds a new watchdog through
        // getReconnectTimer.
        mWsDogTimer.finish();
        mWsDogTimer = null;
    }

    /**
     * closeWss 关闭Wss连接
     */
    public void closeWss() {
        // A second call returns at once. Until openWss clears the flag, requestConnectWebSocket
        // refuses to connect.
        if (isDisableWss) {
            return;
        }
        LogUtil2.info(TAG, this, " closeWss => ");
        clearTask();
        isDisableWss = true;
        WebSocketHelper.releaseHelper(false);
    }

    /**
     * getStopSendHeartBeat
     *
     * @return boolean
     */
    public boolean getStopSendHeartBeat() {
        // Returns the inverse of the send flag, so it is true after shutDownHeartBeat.
        return !mSendHeartBeat;
    }

    /**
     * 初始化 WebSocket 用到的开关
     */
    public void initWsOpenState() {
        // Call setUseRtc first. Changing the mode later does not cancel tasks that are already
        // scheduled.
        startWsHeartBeatRunnable();
        if (!useRtc) {
            startHeartBeatRunnable();
            startVerHeartBeatRunnable();
        } else {
            startVerHeartBeatRunnableV2();
        }
    }

    /**
     * onActivityPause
     */
    public void onActivityPause() {
        LogUtil2.info(TAG, "onActivityPause");
        // The pause flag is set first so that any retryReconnectWs call during the pause returns
        // early. Then sending stops, the pending retry is dropped, the connection is released and
        // the pool is shut down.
        mActivityPause = true;
        shutDownHeartBeat();
        cancelReconnect();
        WebSocketHelper.releaseHelper(false);
        shutDownThreadPool();
    }

    /**
     * onActivityResume
     */
    public void onActivityResume() {
        LogUtil2.info(TAG, "onActivityResume");
        // The flag must be cleared before retryReconnectWs, which returns while paused.
        // initWsOpenState then schedules on a new pool, because the pause nulled every future.
        mActivityPause = false;
        retryReconnectWs();
        restartHeartBeat();
        initWsOpenState();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Set before teardown so a pending reconnect task or a later retry sees it and does not
        // connect again.
        mIsCleared = true;
        LogUtil2.info(TAG, this, " onCleared => ");
        clearTask();
        shutDownThreadPool();
        WebSocketHelper.releaseHelper(true);
        NetWorkUtil.removeListener(this);
    }

    /**
     * onMessage 收到 websocket 消息
     */
    public void onMessage() {
        // Each message recounts the watchdog.
        resetWsDogTimer();
    }

    /**
     * onNetAvailable 网络可达
     */
    @Override
    public void onNetAvailable() {
        LogUtil2.info(TAG, "onNetAvailable");
        // A returning network gets the full retry table again, starting with an immediate attempt.
        mRetryTimes = 0;
        retryReconnectWs();
        if (mMsgListener == null) {
            LogUtil2.warn(TAG, "onNetAvailable mMsgListener is null.");
            return;
        }
        mMsgListener.onReconnectGetAvpPath();
    }

    /**
     * onWsError 收到 websocket error
     */
    public void onWsError() {
        LogUtil2.info(TAG, "onWsError");
        // Each error uses up one retry slot, unless a connection already exists or retries have
        // run out.
        retryReconnectWs();
    }

    /**
     * onWsOpen
     */
    public void onWsOpen() {
        LogUtil2.info(TAG, "onWsOpen");
        // Cancelling the reconnect here also resets mRetryTimes, so the next failure starts at the
        // zero-second delay.
        mWsDogTimer = getReconnectTimer();
        resetWsDogTimer();
        cancelReconnect();
    }

    /**
     * openWss 打开Wss连接
     */
    public void openWss() {
        // Only turns the send flags back on. The tasks themselves must already be scheduled, for
        // example by initWsOpenState.
        isDisableWss = false;
        retryReconnectWs();
        restartHeartBeat();
    }

    /**
     * requestConnectWebSocket
     */
    public void requestConnectWebSocket() {
        LogUtil2.info(TAG, "requestConnectWebSocket");
        if (isDisableWss) {
            LogUtil2.info(TAG, "requestConnectWebSocket mFinish = ", mFinish);
            return;
        }
        if (mIsCleared) {
            LogUtil2.info(TAG, "requestConnectWebSocket return");
            return;
        }
        // Connects to the address from WebUrl.getWsUrl.
        WebSocketHelper.connect(WebUrl.getWsUrl());
    }

    /**
     * restartHeartBeat
     */
    public void restartHeartBeat() {
        LogUtil2.info(TAG, "mFinish = ", mFinish);
        // Once setFinish(true) has been called, this leaves both flags as they are. The version
        // flag is set only in RTC mode.
        if (!mFinish) {
            mSendHeartBeat = true;
            if (useRtc) {
                mSendVersion = true;
            }
        }
    }

    /**
     * sendUAvpMsg
     *
     * @param msg
     * @return boolean
     */
    public boolean sendUAvpMsg(String msg) {
        // Null or empty messages return false; any other message returns the helper's send result.
        if (ValidationUtils.isNullOrEmpty(msg)) {
            LogUtil2.error(TAG, "sendUAvpMsg error: message = ", msg);
            return false;
        }
        return WebSocketHelper.send(msg, true);
    }

    /**
     * setFinish
     *
     * @param finish
     */
    public void setFinish(boolean finish) {
        this.mFinish = finish;
    }

    /**
     * setMsgListener
     *
     * @param msgListener
     */
    public void setMsgListener(AvpMsgDispatcher.MsgListener msgListener) {
        this.mMsgListener = msgListener;
    }

    /**
     * setUseRtc
     *
     * @param rtc
     */
    public void setUseRtc(boolean rtc) {
        useRtc = rtc;
    }

    /**
     * shutDownHeartBeat
     */
    public void shutDownHeartBeat() {
        mSendHeartBeat = false;
        mSendVersion = false;
    }

    /**
     * startHeartBeatRunnable
     */
    public void startHeartBeatRunnable() {
        if (mHeartBeatFuture != null) {
            return;
        }
        LogUtil2.info(TAG, "startHeartBeatRunnable");
        checkAndRestartThreadPool();
        // An initial delay of 0 sends the first heartbeat right away.
        mHeartBeatFuture = mHeartBeatThreadPool.scheduleAtFixedRate(new HeartBeatTask(this, HeartBeatTask.HEART_BEAT),
                0, HEART_BEAT_RATE, TimeUnit.MILLISECONDS);
    }

    /**
     * 开启版本心跳协议
     *
     * @param send true:开启 false:停止
     */
    public void startSendVersionNotify(Boolean send) {
        // The finish flag wins over the caller's request and forces sending off.
        if (mFinish) {
            mSendVersion = false;
            return;
        }
        mSendVersion = send;
    }

    /**
     * startVerHeartBeatRunnable
     */
    public void startVerHeartBeatRunnable() {
        if (mVerHeartBeatFuture != null) {
            return;
        }
        LogUtil2.info(TAG, "startVerHeartBeatRunnable");
        checkAndRestartThreadPool();
        // Resetting the sequence on each schedule makes the first message carry 1.
        mSeq = 0;
        mVerHeartBeatFuture = mHeartBeatThreadPool.scheduleAtFixedRate(
                new HeartBeatTask(this, HeartBeatTask.VER_HEART_BEAT), 0, VER_HEART_BEAT_RATE, TimeUnit.SECONDS);
    }

    /**
     * startVerHeartBeatRunnableV2
     */
    public void startVerHeartBeatRunnableV2() {
        if (mVerHeartBeatFutureV2 != null) {
            return;
        }
        LogUtil2.info(TAG, "startVerHeartBeatRunnableV2 in.");
        checkAndRestartThreadPool();
        // The V2 sequence also restarts, so its first message carries 1.
        mVersionSeq = 0;
        mVerHeartBeatFutureV2 = mHeartBeatThreadPool.scheduleAtFixedRate(
                new HeartBeatTask(this, HeartBeatTask.VER_HEART_BEAT_V2), 0, VER_HEART_BEAT_RATE_V2, TimeUnit.SECONDS);
    }

    /**
     * startWsHeartBeatRunnable
     */
    public void startWsHeartBeatRunnable() {
        if (mWsHeartBeatFuture != null) {
            return;
        }
        LogUtil2.info(TAG, "startWsHeartBeatRunnable");
        checkAndRestartThreadPool();
        // Scheduled in both modes and runs every WS_HEART_BEAT_RATE seconds.
        mWsHeartBeatFuture = mHeartBeatThreadPool.scheduleAtFixedRate(
                new HeartBeatTask(this, HeartBeatTask.WS_HEART_BEAT), 0, WS_HEART_BEAT_RATE, TimeUnit.SECONDS);
    }

    /**
     * A single Runnable handles all four heartbeat jobs, chosen by the code in mTask. An unknown
     * code does nothing. The task holds the ViewModel strongly until its pool ends it.
     */
    private static class HeartBeatTask implements Runnable {
        private static final int HEART_BEAT = 0;
        private static final int VER_HEART_BEAT_V2 = 1;
        private static final int VER_HEART_BEAT = 2;
        private static final int WS_HEART_BEAT = 3;
        private final WebSocketViewModel mViewModel;
        private final int mTask;

        HeartBeatTask(WebSocketViewModel viewModel, int task) {
            mViewModel = viewModel;
            mTask = task;
        }

        @Override
        public void run() {
            switch (mTask) {
                case HEART_BEAT:
                    mViewModel.sendHeartBeat();
                    break;
                case VER_HEART_BEAT_V2:
                    mViewModel.sendVerHeartBeatV2();
                    break;
                case VER_HEART_BEAT:
                    mViewModel.sendVerHeartBeat();
                    break;
                case WS_HEART_BEAT:
                    mViewModel.sendWsHeartBeat();
                    break;
                default:
                    break;
            }
        }
    }
}
