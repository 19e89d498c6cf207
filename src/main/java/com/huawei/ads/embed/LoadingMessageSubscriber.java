/*
 * Base observer that turns the start and failure of a request into TransactionMsg callbacks.
 * Success handling and the general message handler are left to subclasses.
 */
package com.huawei.ads.embed;

import app.core.AtomicDisposableObserver;

/**
 * 封装业务请求和loading加载逻辑的基类
 */
public abstract class LoadingMessageSubscriber<I> extends AtomicDisposableObserver {

    public final String mLoadingMsg;

    public LoadingMessageSubscriber(String loadingMsg) {
        mLoadingMsg = loadingMsg;
    }

    /**
     * Builds two separate loading messages: the optional start hook runs first, then the required
     * handler.
     */
    @Override
    public void onStart() {
        super.onStart();
        handleStartLoadingMsg(TransactionMsg.loadingMsg(mLoadingMsg));
        handleTransactionMsg(TransactionMsg.loadingMsg(mLoadingMsg));
    }

    @Override
    public abstract void onSuccess(Object data);

    /**
     * Failures follow the same order; the message text is the throwable's getMessage and may be
     * null.
     */
    @Override
    public void onError(Throwable e) {
        handleHttpErrorMsg(TransactionMsg.failureMsg(e.getMessage()));
        handleTransactionMsg(TransactionMsg.failureMsg(e.getMessage()));
    }

    /**
     * 处理交易信息方法
     *
     * @param transactionMsg TransactionMsg
     */
    public abstract void handleTransactionMsg(TransactionMsg transactionMsg);

    /**
     * 处理请求错误信息
     *
     * @param transactionMsg TransactionMsg
     */
    public void handleHttpErrorMsg(TransactionMsg transactionMsg) {
    }

    /**
     * 处理开始加载信息
     *
     * @param transactionMsg TransactionMsg
     */
    public void handleStartLoadingMsg(TransactionMsg transactionMsg) {
    }
}
