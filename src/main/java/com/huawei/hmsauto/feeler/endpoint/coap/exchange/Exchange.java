/*
 * Holds the state of one outgoing request across sends and retries: a retry counter, the current
 * timeout in milliseconds, the Retransmission that re-sends it, and a thread-safe set of observe
 * sequence numbers already seen. Send outcomes arrive through onSent and onSendError and are
 * recorded on the Request; onSent also arms the retransmission timer, so setRetransmission must be
 * called before the first send completes. execute and executeAfterDelay submit work to the shared
 * pools and only log a rejection, so a rejected task does not run.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.exchange;

import com.huawei.hmsauto.feeler.endpoint.coap.message.Request;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class Exchange {

    private static final String TAG = "Exchange";

    private final Set<Integer> observeIdCache;
    private final Request request;
    private int retryTimes;
    private int currentTimeout;
    private Retransmission retransmission;

    {
        retryTimes = 0;
        this.observeIdCache = new ConcurrentSkipListSet<>();
    }

    public Exchange(Request request) {
        this.request = request;
    }

    /**
     * The set ignores duplicates, so isCached reports whether a sequence number was seen before.
     */
    public void cachedId(int observeSequence) {
        observeIdCache.add(observeSequence);
    }

    public void execute(Runnable runnable) {
        try {
            ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(runnable);
        } catch (RejectedExecutionException e) {
            LogUtil.debug(TAG, "{} execute:", e.getMessage());
        }
    }

    public void executeAfterDelay(Runnable runnable, long timeout) {
        try {
            ThreadPoolUtil.getInstance().getScheduledExecutor().schedule(
                    runnable, timeout, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            LogUtil.debug(TAG, "{} execute:", e.getMessage());
        }
    }

    /**
     * Pre-increment, so the first call returns 1; Retransmission compares this new count against
     * its limit.
     */
    public int addAndGetRetryTimes() {
        return ++retryTimes;
    }

    public int getCurrentTimeout() {
        return currentTimeout;
    }

    public Request getRequest() {
        return request;
    }

    public boolean isCached(int observeSequence) {
        return observeIdCache.contains(observeSequence);
    }

    public void onCancel() {
        request.setCanceled(true);
    }

    public void onSendError(Throwable e) {
        request.setSendError(e);
    }

    public void onSent() {
        request.setSent(true);
        retransmission.startSchedule();
    }

    public void onTimeout() {
        request.setTimedOut(true);
    }

    public void removeCachedId(int observeSequence) {
        observeIdCache.remove(observeSequence);
    }

    public void setCurrentTimeout(int currentTimeout) {
        this.currentTimeout = currentTimeout;
    }

    public void setRetransmission(Retransmission retransmission) {
        this.retransmission = retransmission;
    }

    /**
     * Doubles the timeout for backoff, e.g. 2000 ms becomes 4000 ms; the cast truncates and very
     * large values overflow int.
     */
    public void updateTimeout() {
        setCurrentTimeout((int) (getCurrentTimeout() * 2.0));
    }
}
