/*
 * Runs the retry timer for one Exchange: startSchedule schedules this object after the exchange's
 * current timeout, run hands the work from the scheduler to the general pool, and retry then stops
 * if the request was acknowledged or canceled. Otherwise it calls the subclass's retransmit for
 * retry counts 1 to 4 and marks the request timed out once the count passes 4.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.exchange;

import com.huawei.hmsauto.feeler.endpoint.coap.message.Message;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import java.util.concurrent.TimeUnit;

/**
 * 代表CoAP协议的一个消息类型，消息重传
 * Retransmission是一个Runnable,必须实现retransmit（）方法以将消息发送到端点
 */
public abstract class Retransmission implements Runnable {

    private static final String TAG = "Retransmission";

    private final Exchange exchange;

    public Retransmission(Exchange exchange) {
        this.exchange = exchange;
    }

    private static void triggerRetry(Retransmission retransmission) {
        retransmission.retry();
    }

    private void retry() {
        // Renames whichever pool thread runs the retry.
        Thread.currentThread().setName("RetrySend");
        Message request = exchange.getRequest();
        if (request.isAcknowledged()) {
            LogUtil.debug(TAG, "request is acknowledged");
            return;
        }
        if (request.isCanceled()) {
            LogUtil.debug(TAG, "request is canceled");
            return;
        }
        // Example: the fifth expiry makes the count 5, which exceeds 4, so the request is timed
        // out instead of re-sent.
        if (exchange.addAndGetRetryTimes() <= 4) {
            retransmit();
        } else {
            request.setTimedOut(true);
        }
    }

    /**
     * Retransmits the messages to the endpoint.
     */
    public abstract void retransmit();

    @Override
    public void run() {
        exchange.execute(new Runnable() {
            @Override
            public void run() {
                triggerRetry(Retransmission.this);
            }
        });
    }

    public void startSchedule() {
        int timeOut = exchange.getCurrentTimeout();
        ThreadPoolUtil.getInstance().getScheduledExecutor().schedule(this,
                timeOut, TimeUnit.MILLISECONDS);
    }
}
