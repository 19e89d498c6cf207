/*
 * Runs a separate keep-alive loop for each channel type, each on its own HandlerThread. Starting a
 * channel sends a heartbeat at once and arms a 10 second timeout. Every send schedules the next
 * one, 7 seconds later on GATT and 5 seconds later on other channels. A successful send or an
 * incoming HeartbeatMessage on that channel rearms the timeout; if the timeout fires, the
 * channel's loop shuts down and a disconnect HeartBeatEvent for that channel is published. The map
 * of loops is changed only under lock.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.HeartbeatMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.HSCoapClient;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.AbstractEventPublishService;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BaseInfoAgent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HeartBeatService extends AbstractEventPublishService {

    private static final String TAG = "HeartBeatService";

    /**
     * 保活检测心跳间隔
     */
    private static final int BLE_DETECT_TIME_INTERVAL = 7_000;
    /**
     * Used for every channel other than GATT.
     */
    private static final int WIFI_DETECT_TIME_INTERVAL = 5_000;

    /**
     * 保活心跳超时
     */
    private static final int KEEP_ALIVE_TIMEOUT_INTERVAL = 10_000;

    private static final int MSG_SEND_KA = 1;
    private static final int MSG_KA_TIMEOUT = 2;

    /**
     * Guarded by lock for start and stop, and for the read in processMessage.
     */
    private final Map<ChannelType, HeartBeatServiceInner> mHeartBeatServiceMap = new HashMap<>();
    /**
     * Built once from the local device and resent unchanged on every heartbeat of every channel.
     */
    private HeartbeatMessage mHeartBeatMessage = new HeartbeatMessage(BaseInfoAgent.getInstance().getSelfDevice());
    private final Object lock = new Object();

    @Override
    public String getMessageType() {
        return "com.huawei.hmsauto.feeler.entity.message.HeartbeatMessage";
    }

    @Override
    public String getServiceName() {
        return TAG;
    }

    @Override
    public void processMessage(@NonNull CommonMessage message, @NonNull ChannelType linkType) {
        if (message instanceof HeartbeatMessage) {
            HeartBeatServiceInner heartBeatServiceInner;
            synchronized (lock) {
                // Only the lookup holds the lock; rearming the timeout posts to the channel's
                // handler, which Handler allows from any thread.
                heartBeatServiceInner = mHeartBeatServiceMap.get(linkType);
            }
            // A heartbeat on a channel that was never started, or was already stopped, is logged
            // and dropped.
            if (heartBeatServiceInner == null) {
                HSLog.error(TAG, "processMessage error: heartBeatServiceInner is null");
                return;
            }
            heartBeatServiceInner.receiveHeartBeatMessage();
        }
    }

    public void start(ChannelType linkType, SpaceLinkDevice device) {
        synchronized (lock) {
            if (device == null) {
                HSLog.error(TAG, "start failed: device is null");
                return;
            }
            if (linkType == null) {
                HSLog.error(TAG, "start failed: channelType is null");
                return;
            }

            // One loop per channel, so a second start is refused. After a timeout the loop stops
            // itself but its entry stays, so start keeps returning here until stop is called for
            // that channel or for ALL.
            if (mHeartBeatServiceMap.containsKey(linkType)) {
                HSLog.error(TAG, "channel: {} heartbeat has started", new String[]{linkType.name()});
                return;
            }
            HSLog.info(TAG, "start heartbeat: channelType: {}", new String[]{linkType.name()});
            HeartBeatServiceInner heartBeatServiceInner = new HeartBeatServiceInner(linkType);
            heartBeatServiceInner.start();
            // The loop starts before its entry is stored, but both happen under lock, so no other
            // caller sees a half-registered entry.
            mHeartBeatServiceMap.put(linkType, heartBeatServiceInner);
        }
    }

    public void stop(ChannelType linkType) {
        synchronized (lock) {
            HSLog.info(TAG, "stop");
            if (linkType == null) {
                HSLog.error(TAG, "the channelType is null");
                return;
            }

            // ALL stops every channel instead of looking up one map entry.
            if (ChannelType.ALL.equals(linkType)) {
                stopAll();
                return;
            }

            HeartBeatServiceInner heartBeatServiceInner = mHeartBeatServiceMap.remove(linkType);
            if (heartBeatServiceInner != null) {
                heartBeatServiceInner.stop();
            }
        }
    }

    private void stopAll() {
        // Java monitors are reentrant, so taking lock again when called from stop works.
        synchronized (lock) {
            HSLog.info(TAG, "stopAll");
            Iterator<Map.Entry<ChannelType, HeartBeatServiceInner>> iterator = mHeartBeatServiceMap.entrySet().iterator();
            while (iterator.hasNext()) {
                iterator.next().getValue().stop();
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is emptied.
                iterator.remove();
            }
        }
    }

    /**
     * 单个通道的心跳服务，在独立的Handler线程中定时发送心跳并检测超时
     */
    public class HeartBeatServiceInner {
        private final Handler mHandler;
        private final ChannelType mChannelType;

        public HeartBeatServiceInner(@NonNull ChannelType channelType) {
            mChannelType = channelType;
            // 创建独立Handler线程
            HandlerThread handlerThread = new HandlerThread(TAG + "_" + channelType.name());
            // The thread is started before getLooper so the handler gets a running looper.
            handlerThread.start();
            mHandler = new HeartBeatHandler(handlerThread.getLooper(), channelType);
        }

        public class HeartBeatHandler extends Handler {
            private final ChannelType mChannelType;

            public HeartBeatHandler(Looper looper, ChannelType channelType) {
                super(looper);
                mChannelType = channelType;
            }

            @Override
            public void handleMessage(@NonNull Message msg) {
                HSLog.info(TAG, "handleMessage: {}", new Integer[]{msg.what});
                switch (msg.what) {
                    case MSG_SEND_KA:
                        // The next send is scheduled before this one goes out, so the loop
                        // continues whatever the send callback reports.
                        refreshKeepAlive();
                        hsClientMsgHandler.sendMessageByChannel(mHeartBeatMessage, mChannelType, new HSCoapClient.IActionCallback() {
                            @Override
                            public void onSuccess() {
                                HSLog.info(TAG, "send KA onSuccess");
                                // A successful send counts as a reply and rearms the timeout; a
                                // failed one leaves the timeout running. Example on GATT: a last
                                // success at 7 s sets the timeout to 17 s; if the send at 14 s
                                // fails, the timeout fires at 17 s, before the next send at 21 s.
                                receiveHeartBeatMessage();
                            }

                            @Override
                            public void onFailure() {
                                HSLog.error(TAG, "send KA onFailure");
                            }
                        });
                        break;
                    case MSG_KA_TIMEOUT:
                        // The loop shuts down before the event is published, and its map entry is
                        // left in place.
                        stop();
                        publishCustomEvent(new HeartBeatEvent(HeartBeatEvent.EVENT_ID_DISCONNECT, mChannelType));
                        break;
                    default:
                        HSLog.error(TAG, "not handle the msg");
                        break;
                }
            }
        }

        /**
         * 刷新保活
         */
        private void refreshKeepAlive() {
            mHandler.removeMessages(MSG_SEND_KA);
            // 根据通道类型设置不同检测间隔
            int interval = mChannelType == ChannelType.GATT ? BLE_DETECT_TIME_INTERVAL : WIFI_DETECT_TIME_INTERVAL;
            mHandler.sendEmptyMessageDelayed(MSG_SEND_KA, interval);
        }

        /**
         * 刷新保活超时
         */
        private void refreshKeepAliveTimeout() {
            mHandler.removeMessages(MSG_KA_TIMEOUT);
            // Each call moves the deadline to 10 seconds from now and replaces the earlier one.
            mHandler.sendEmptyMessageDelayed(MSG_KA_TIMEOUT, KEEP_ALIVE_TIMEOUT_INTERVAL);
        }

        /**
         * 收到心跳回复
         */
        public void receiveHeartBeatMessage() {
            HSLog.info(TAG, "receiveHeartBeatMessage from channel: {}", new String[]{mChannelType.name()});
            refreshKeepAliveTimeout();
        }

        public void start() {
            // The first heartbeat goes out at once and the timeout is armed right away, so a
            // channel that never gets a successful send is declared lost after 10 seconds.
            mHandler.sendEmptyMessage(MSG_SEND_KA);
            mHandler.sendEmptyMessageDelayed(MSG_KA_TIMEOUT, KEEP_ALIVE_TIMEOUT_INTERVAL);
        }

        public void stop() {
            // All pending messages are removed before quitSafely, so the looper has nothing left
            // to run and the thread ends; messages posted afterwards are not handled.
            HSLog.info(TAG, "stop channel: {}", new String[]{mChannelType.name()});
            // 清理所有待处理消息
            mHandler.removeCallbacksAndMessages(null);
            // 安全退出Looper线程
            mHandler.getLooper().quitSafely();
        }
    }
}
