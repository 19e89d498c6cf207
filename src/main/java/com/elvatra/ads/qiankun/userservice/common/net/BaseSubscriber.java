/*
 * Observer base that hands each item to handleData and reports start, success and failure to a
 * TransactionStatusListener. Items are handled, and start, success and onError failures are
 * reported, only after setStrategy has set a non-null strategy. A failure thrown by handleData is
 * kept in ex and reported at onComplete.
 */
package com.elvatra.ads.qiankun.userservice.common.net;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.AppSingleton;

import core.BaseObserver;

public abstract class BaseSubscriber<T, N extends TransactionStatusListener> extends BaseObserver {
    public BaseException ex;
    public AppSingleton strategy;
    public TransactionStatusListener listener;

    public BaseSubscriber() {
    }

    public abstract void handleData(T data);

    @Override
    public void onComplete() {
        // Listener codes: 0 = start, 1 = success, 2 = failure. In this branch listener is
        // null-checked, like the others.
        if (this.ex != null) {
            if (this.listener != null) {
                this.listener.notify(2, this.ex);
            }
        } else if (strategy != null) {
            if (this.listener != null) {
                this.listener.notify(1, null);
            }

        }
    }

    @Override
    public void onError(Throwable t) {
        // Logged at level E, so it is saved even when no strategy or listener is set.
        Log.ex("BaseSubscriber", t, "Subscriber.onError()");
        if (strategy != null) {
            if (this.listener != null) {
                this.listener.notify(2, BaseException.wrap(t));
            }

        }
    }

    @Override
    public void onNext(Object data) {
        Log.d("BaseSubscriber", "onNext() data: ", data);

        try {
            // Reset for each item: if the first item fails and the second succeeds, onComplete
            // sees null and reports success.
            this.ex = null;
            if (this.strategy != null) {
                handleData((T) data);
            }
        } catch (Exception e) {
            this.ex =  BaseException.wrap(e);
            Log.ex("BaseSubscriber", ex, ex.message);
        }
    }

    @Override
    public final void onStart() {
        if (strategy != null) {
            if (this.listener != null) {
                this.listener.notify(0, null);
            }

        }
    }

    public void setListener(N listener) {
        this.listener = listener;
    }

    public void setStrategy(AppSingleton strategy) {
        this.strategy = strategy;
    }
}
