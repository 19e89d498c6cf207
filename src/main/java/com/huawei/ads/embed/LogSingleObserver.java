/*
 * Observer base that logs each onStart, onSuccess and onError with the given keyword before
 * handing over to the matching Impl hook. The three callbacks are final, so the logging always
 * runs. Subclasses must implement the success and error hooks, while onStartImpl is optional and
 * empty by default.
 */
package com.huawei.ads.embed;

import app.core.AtomicDisposableObserver;

public abstract class LogSingleObserver<T> extends AtomicDisposableObserver<T> {

    private static final String TAG = "DisposableSingleLogObserver";
    private final String mLogKeyword;

    public LogSingleObserver(String logKeyword) {
        this.mLogKeyword = logKeyword;
    }

    @Override
    public final void onError(Throwable error) {
        // getMessage may be null, in which case the concatenation prints "null".
        LogUtil2.error(TAG, mLogKeyword, " => onError message " + error.getMessage());
        onErrorImpl(error);
    }

    public abstract void onErrorImpl(Throwable error);

    @Override
    public final void onStart() {
        LogUtil2.info(TAG, mLogKeyword, " => onsStart message");
        onStartImpl();
    }

    public void onStartImpl() {
    }

    @Override
    public final void onSuccess(T t) {
        LogUtil2.info(TAG, mLogKeyword, " => onSuccess message");
        onSuccessImpl(t);
    }

    public abstract void onSuccessImpl(T t);
}
