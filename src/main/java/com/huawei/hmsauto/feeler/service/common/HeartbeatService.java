/*
 * Keeps one device channel alive with two messages on a private HandlerThread: a periodic
 * heartbeat sent through the MessageHandler, and a watchdog that declares the link lost. init must
 * run before start or stop, since both use the handler it creates; start sends the first heartbeat
 * at once and arms the watchdog. The watchdog is pushed back by each heartbeat received through
 * receiveRemoteMsg and, on WIFI only, by each successful send. If it fires, the service stops
 * itself and reports onDisconnected to the listener. stop quits the looper, so a stopped instance
 * needs init again before start.
 */
package com.huawei.hmsauto.feeler.service.common;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.channel.callback.MessageHandler;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.HeartbeatMessage;
import com.huawei.hmsauto.feeler.service.callback.HeartbeatListener;
import com.huawei.hmsauto.feeler.utils.LogUtil;

/**
 * HeartBeat服务
 *
 */
public class HeartbeatService {

    // WIFI 模式下 Keep alive 发送间隔时间
    private static final int WIFI_DETECT_TIME_INTERVAL = 5000;

    // Keep alive 超时时间
    private static final int KEEP_ALIVE_TIMEOUT_INTERVAL = 10000;

    // 蓝牙模式下，心跳检测时间间隔
    private static final int BLE_DETECT_TIME_INTERVAL = 8000;

    private static final int MSG_SEND_KA = 1;

    private static final int MSG_KA_TIMEOUT = 2;

    private static final String TAG = "HeartbeatService";

    /**
     * Chooses the send interval and whether a successful send refreshes the watchdog; also
     * prefixes the thread and log names.
     */
    private ChannelType mChannelType;

    private Handler mHandler;

    /**
     * volatile because init writes these on the caller's thread while the handler thread and send
     * callbacks read them.
     */
    private volatile HeartbeatListener listener;

    private String tag;

    private volatile MessageHandler mMessageHandler;

    /**
     * 刷新发送心跳时间间隔
     */
    private void refreshKeepAlive() {
        // Removing first keeps at most one send pending. This runs when a send is handled, before
        // the message goes out, so sends keep a fixed period (on WIFI at 0 s, 5 s, 10 s and so on)
        // whether or not each one succeeds.
        mHandler.removeMessages(MSG_SEND_KA);
        // 定时 WifI 设备：5s，BLE 设备：8s
        int time = mChannelType == ChannelType.WIFI ? WIFI_DETECT_TIME_INTERVAL : BLE_DETECT_TIME_INTERVAL;
        mHandler.sendEmptyMessageDelayed(MSG_SEND_KA, time);
    }

    /**
     * 刷新接收心跳时间间隔
     */
    private void refreshKeepAliveTimeout() {
        // Restarts the 10 s watchdog; on BLE, where heartbeats go out every 8 s, the link counts
        // as lost only when no heartbeat has come from the remote side for 10 s.
        mHandler.removeMessages(MSG_KA_TIMEOUT);
        mHandler.sendEmptyMessageDelayed(MSG_KA_TIMEOUT, KEEP_ALIVE_TIMEOUT_INTERVAL);
    }

    /**
     * 功能描述：调度维持心跳
     */
    private void scheduleKeepAlive() {
        // 发送心跳信息
        mHandler.sendEmptyMessage(MSG_SEND_KA);
        // 等待响应期望
        mHandler.sendEmptyMessageDelayed(MSG_KA_TIMEOUT, KEEP_ALIVE_TIMEOUT_INTERVAL);
        LogUtil.info(tag, mChannelType.name() + " Schedule keep alive message.");
    }

    /**
     * HeartbeatService 初始化相关信息
     *
     * @param messageHandler 消息处理体
     * @param heartbeatListener     心跳监听器
     * @param channelType           通道标识
     */
    public void init(MessageHandler messageHandler, HeartbeatListener heartbeatListener, ChannelType channelType) {
        LogUtil.info(TAG, " HeartbeatService init.:{}", channelType);
        mChannelType = channelType;
        // 开启线程处理发送与接收响应动作
        HandlerThread handlerThread = new HandlerThread(mChannelType.name() + "HeartbeatService");
        handlerThread.start();
        mHandler = new HeartBeatHandler(handlerThread.getLooper());
        mMessageHandler = messageHandler;
        listener = heartbeatListener;
        tag = mChannelType.name() + "HeartbeatService";
    }

    /**
     * 功能描述：接收远端心跳
     *
     * @param remoteMsg 远端发来的消息
     */
    public void receiveRemoteMsg(CommonMessage remoteMsg) {
        // Only heartbeat messages count as signs of life; any other message leaves the watchdog
        // running.
        if (remoteMsg instanceof HeartbeatMessage) {
            refreshKeepAliveTimeout();
        }
    }

    /**
     * 开启心跳服务
     */
    public void start() {
        LogUtil.debug(tag, mChannelType.name() + " start heartbeats");
        // Guards against start before init; stop has no such check.
        if (mHandler == null) {
            LogUtil.error(tag, mChannelType.name() + " start error mHandler is null");
            return;
        }
        scheduleKeepAlive();
    }

    /**
     * 关闭心跳服务
     */
    public void stop() {
        LogUtil.info(tag, mChannelType.name() + " stop");
        // Dropping both pending messages before quitting keeps a queued send or timeout from
        // running later.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.getLooper().quitSafely();
    }

    /**
     * 心跳服务
     */
    public class HeartBeatHandler extends Handler {
        public HeartBeatHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            LogUtil.debug(tag, mChannelType.name() + " HeartBeatHandler processEvent id: {}", message.what);
            switch (message.what) {
                // Runs on the handler thread: stop clears the queue and quits the looper, then the
                // listener is told on that same thread.
                case MSG_KA_TIMEOUT:
                    stop();
                    listener.onDisconnected(mChannelType);
                    break;
                case MSG_SEND_KA:
                    // 发送定时心跳消息
                    refreshKeepAlive();
                    mMessageHandler.sendMessage(new ClientMessage(new IActionCallback() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        public void onFailure(int errorCode) {
                            LogUtil.warn(tag, mChannelType.name() + " heartbeat onFailure");
                        }

                        @Override
                        public void onSuccess() {
                            LogUtil.debug(tag, mChannelType.name() + " heartbeat onSuccess");
                            // WIFI 模式下发送成功即刷新超时
                            if (mChannelType.equals(ChannelType.WIFI)) {
                                refreshKeepAliveTimeout();
                            }
                        }
                    }, new HeartbeatMessage(ContextAgent.getInstance().getSelfDeviceStore()), mChannelType));
                    break;
            }
        }
    }
}
