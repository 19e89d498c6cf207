/*
 * Reports a route calculation to the listener from getListener. It sends a loading message with
 * mLoadingMsg on start and a failure message with the error's text on error. Each step is skipped
 * when getListener returns null. Subclasses supply onSuccess.
 */
package com.huawei.ads.embed;

import app.core.AtomicDisposableObserver;

/**
 * 路线计算结果回调接口
 *
 */
public abstract class LoadingSingleObserver<I> extends AtomicDisposableObserver<I> implements ListenerProvider2 {
    public final String mLoadingMsg;


    /**
     * 路线计算结果回调接口
     *
     * @param loadingMsg 加载中展示信息
     */
    public LoadingSingleObserver(String loadingMsg) {
        this.mLoadingMsg = loadingMsg;
    }

    @Override
    public void onError(Throwable e) {
        CarRouteCalculateListener listener = getListener();
        if (listener != null) {
            // Only the error's message text is forwarded, not the Throwable itself.
            listener.notify(TransactionMsg.failureMsg(e.getMessage()));
        }
    }

    @Override
    public abstract void onSuccess(I obj);

    @Override
    public void onStart() {
        CarRouteCalculateListener listener = getListener();
        if (listener != null) {
            listener.notify(TransactionMsg.loadingMsg(mLoadingMsg));
        }
    }
}
