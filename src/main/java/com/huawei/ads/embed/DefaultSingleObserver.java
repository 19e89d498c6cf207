/*
 * Base observer that logs its start, errors and success results, tagging each line with
 * getMethodName. That method returns an empty string unless a subclass overrides it. Subclasses
 * supply onSuccess, and printOnSuccessMsg is a logging helper they may call from it.
 */
package com.huawei.ads.embed;

import app.core.AtomicDisposableObserver;

/**
 * 默认的SingleObserver
 *
 */
public abstract class DefaultSingleObserver<T> extends AtomicDisposableObserver<T> {
    private static final String TAG = "DefaultSingleObserver";

    /**
     * 目前正在运行的方法名
     *
     * @return 当前正在运行的方法名
     */
    public String getMethodName() {
        return "";
    }

    /**
     * 出现异常后的回调方法
     *
     * @param e 错误信息
     */
    @Override
    public void onError(Throwable e) {
        // The error is only logged here and is not passed on any further.
        LogUtil2.info(TAG, getMethodName(), ": onError => e = ", e);
    }

    /**
     * 成功载入后的回调方法
     *
     * @param t 结果
     */
    @Override
    public abstract void onSuccess(T t);

    /**
     * 开始执行时的回调方法
     */
    @Override
    public void onStart() {
        // super.onStart runs before logging, so the base class's start handling is kept.
        super.onStart();
        LogUtil2.info(TAG, getMethodName(), ": onStart");
    }

    /**
     * 打印成功执行的结果
     *
     * @param t 参数
     */
    public void printOnSuccessMsg(T t) {
        LogUtil2.info(TAG, getMethodName(), ": onSuccess => t = ", t);
    }
}
