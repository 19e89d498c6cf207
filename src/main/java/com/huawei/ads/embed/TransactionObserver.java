package com.huawei.ads.embed;

import app.core.AtomicDisposableObserver;

/**
 * Single observer that reports its request as transaction messages: loading (with the
 * execProcess text) when it starts, failure when it errors. Subclasses handle the success value.
 */
public abstract class TransactionObserver<T> extends AtomicDisposableObserver<T> {
    private static final String TAG = "TransactionObserver";

    public final String mExecProcess;

    public TransactionObserver(String execProcess) {
        this.mExecProcess = execProcess;
    }

    /**
     * Receives the loading and failure messages; the default only logs them.
     */
    public void handleTransactionMsg(TransactionMsg msg) {
        LogUtil2.info(TAG, "handleTransactionMsg => msg = ", msg);
    }

    @Override
    public void onStart() {
        handleTransactionMsg(TransactionMsg.loadingMsg(mExecProcess));
    }

    @Override
    public void onError(Throwable e) {
        handleTransactionMsg(TransactionMsg.failureMsg(e.getMessage()));
    }

    @Override
    public abstract void onSuccess(T t);
}
