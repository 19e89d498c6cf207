/*
 * Turns observer lifecycle events into TransactionMsg notifications for the listener a subclass
 * supplies: start sends a loading message, an error sends a failure message carrying the exception
 * text, and success is left to subclasses.
 */
package com.huawei.ads.embed;

import app.core.AtomicDisposableObserver;

public abstract class ResultListenerBase<I, O> extends AtomicDisposableObserver<I>
        implements ListenerProvider<O> {
    @Override
    public void onError(Throwable e) {
        SuccessListener<O> listener = getListener();
        if (listener != null) {
            listener.notify(TransactionMsg.failureMsg(e.getMessage()));
        }
    }

    @Override
    public void onStart() {
        SuccessListener<O> listener = getListener();
        if (listener != null) {
            listener.notify(TransactionMsg.loadingMsg());
        }
    }

    @Override
    public abstract void onSuccess(I t);
}
