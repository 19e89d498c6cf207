/*
 * Matches replies between devices to the requests that asked for them, keyed by message id.
 * sendAndWait registers a callback together with a scheduled timeout task, then runs the send
 * command on a pool thread. dealResultMsg, given the reply, cancels that task, hands the reply to
 * the callback and drops the entry. If no reply comes in time, the timeout task removes the entry
 * and passes the callback a built error result instead; whichever side removes the entry first is
 * the one that calls back.
 */
package com.huawei.hmsauto.feeler.service.common;

import android.text.TextUtils;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.WaitEntity;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.service.ResultService;
import com.huawei.hmsauto.feeler.service.callback.IMessageCallback;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

/**
 * 设备间通信结果处理常用类
 *
 */
public class CommResultService implements ResultService {
    private static final String TAG = "CommCallbackService";

    /**
     * Pending requests by message id; concurrent because replies, timeouts and new sends arrive on
     * different threads.
     */
    private final Map<String, WaitEntity> msgIdCheckMap = new ConcurrentHashMap<>();

    @Override
    public void dealResultMsg(ResultMessage resultMessage) {
        if (resultMessage == null) {
            LogUtil.error(TAG, "resultMessage is null");
            return;
        }

        final String msgId = resultMessage.getMsgId();
        LogUtil.error("trace", "dealResultMsg {}", msgId);
        if (TextUtils.isEmpty(msgId)) {
            LogUtil.error(TAG, "MsgId is empty");
            return;
        }

        LogUtil.info(TAG, "msgIdCheckMap size {}", msgIdCheckMap.size());
        // 回调发起方并移除
        msgIdCheckMap.computeIfPresent(msgId, new BiFunction<String, WaitEntity, WaitEntity>() {
            @Override
            public WaitEntity apply(String s, WaitEntity entity) {
                entity.getCheckTask().cancel(true);
                LogUtil.info(TAG, "onResultMessage {}", resultMessage.getCode());
                entity.getCallback().onReceiveMessage(resultMessage);
                return null;
            }
        });
        msgIdCheckMap.remove(msgId);
    }

    @Override
    public void sendAndWait(CommonMessage message, Runnable command, IMessageCallback<ResultMessage> callback, Long checkTimeout) {
        LogUtil.info(TAG, "sendAndWait");
        if (message == null) {
            LogUtil.error(TAG, "message is null");
            return;
        }
        final String msgId = message.getMsgId();
        if (TextUtils.isEmpty(msgId)) {
            LogUtil.error(TAG, "message id is illegal");
            return;
        }

        if (command == null || callback == null) {
            LogUtil.error(TAG, "callback or command is null");
            return;
        }

        // 等待回应结果
        ScheduledFuture<?> checkTask = ThreadPoolUtil.getInstance().getScheduledExecutor().schedule(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("CheckTask");
                LogUtil.error("trace", "checkTask {}", msgId);
                // A null removal means a reply already consumed this entry, so the caller gets no
                // timeout on top of the result.
                if (msgIdCheckMap.remove(msgId) == null) {
                    return;
                }

                // 回调提供超时错误
                ResultMessage resultMessage = new ResultMessage();
                resultMessage.setMsgId(msgId);
                resultMessage.setNamespace("system");
                resultMessage.setTimestamp(System.currentTimeMillis());
                resultMessage.setCode(2002);
                resultMessage.setDescription("client wait timeout");
                callback.onReceiveMessage(resultMessage);
            }
        }, checkTimeout, TimeUnit.MILLISECONDS);
        // 取消已存在的定时任务
        msgIdCheckMap.computeIfPresent(msgId, new BiFunction<String, WaitEntity, WaitEntity>() {
            @Override
            public WaitEntity apply(String s, WaitEntity entity) {
                entity.getCheckTask().cancel(true);
                LogUtil.info(TAG, "cancel");
                return entity;
            }
        });
        msgIdCheckMap.put(msgId, new WaitEntity(checkTask, callback));
        // The command runs only after registration, so even a very fast reply finds its entry.
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(command);
    }
}
