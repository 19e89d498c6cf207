package com.huawei.business.basebiz.net;

/**
 * 标准的回调，返回有效数据，无数据的请使用IEmptyCallback
 * 
 * @param <T> T
 * @param <E> E extends BasicError
 */
public interface IContentCallback<T, E extends BasicError> {
    /**
     * on success
     *
     * @param response T
     */
    void onSuccess(T response);

    /**
     * 只针对网络异常的情况
     *
     * @param t Throwable
     */
    void onNetworkError(Throwable t);

    /**
     * 只针对需要业务处理的异常
     * 
     * @param basicError E
     */
    void onBusinessError(E basicError);
}
