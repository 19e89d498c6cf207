/*
 * Logs each TransactionMsg under a keyword, at a level chosen by its state, and then passes it to
 * the child listeners given at construction. notifyInMain runs notify directly when already on the
 * main thread, and otherwise posts a BusDispatchTask there. dispatchNotify is a static entry point
 * that calls notify on the given instance.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import app.core.BusDispatchTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoggingCompositeListener implements CarRouteCalculateListener {
    public final List<CarRouteCalculateListener> mChildren;

    private final String mLogKeyword;

    /**
     * Null entries in the varargs are skipped. A null or empty array leaves mChildren null, so
     * notify only logs. If every entry is null, mChildren is an empty list, so the "notify
     * message" line is still logged but nothing is forwarded.
     */
    public LoggingCompositeListener(String str, CarRouteCalculateListener... carRouteCalculateListenerArray) {
        this.mLogKeyword = str;
        if (carRouteCalculateListenerArray == null || carRouteCalculateListenerArray.length == 0) {
            LogUtil2.warn(TAG, "LogTransactionStatusListener children is null.");
            this.mChildren = null;
            return;
        }

        this.mChildren = new ArrayList<>(carRouteCalculateListenerArray.length);
        for (CarRouteCalculateListener listener : carRouteCalculateListenerArray) {
            if (listener != null) {
                this.mChildren.add(listener);
            }
        }
    }

    public static void dispatchNotify(LoggingCompositeListener weakReference, TransactionMsg transactionMsg) {
        weakReference.doNotify(transactionMsg);
    }

    private static final String TAG = "LogTransactionStatusListener";

    private void doNotify(TransactionMsg transactionMsg) {
        notify(transactionMsg);
    }

    @Override
    public void notify(@NonNull TransactionMsg transactionMsg) {
        // The state checks run in this order and at most one matches. A message that is none of
        // loading, success or failure gets no state log here, but it is still forwarded to the
        // children.
        if (transactionMsg.isLoading()) {
            LogUtil2.info(TAG, this.mLogKeyword, " => loading message = ", transactionMsg.getMessage());
        } else if (transactionMsg.isSuccess()) {
            LogUtil2.info(TAG, this.mLogKeyword, " => success message = ", transactionMsg.getMessage());
        } else if (transactionMsg.isFailure()) {
            LogUtil2.error(TAG, this.mLogKeyword, " => failure message = ", transactionMsg.getMessage());
        }

        if (this.mChildren == null) return;

        LogUtil2.info(TAG, this.mLogKeyword, " => notify message = ", transactionMsg.getMessage());
        Iterator<CarRouteCalculateListener> iterator = this.mChildren.iterator();
        while (iterator.hasNext()) {
            iterator.next().notify(transactionMsg);
        }
    }

    @Override
    public void notifyInMain(@NonNull final TransactionMsg msg) {
        if (ThreadUtils.isInMain()) {
            notify(msg);
        } else {
            // Off the main thread, notify is not called on the caller's thread. A BusDispatchTask
            // that holds this listener and the message is posted to the main thread instead.
            ThreadUtils.runOnMain(new BusDispatchTask(1, this, msg));
        }
    }
}
