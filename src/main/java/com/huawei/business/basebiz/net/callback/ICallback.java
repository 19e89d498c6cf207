/*
 * Result contract for DefaultCallback: data on success, the Throwable on transport failure, or a
 * possibly null server error.
 */
package com.huawei.business.basebiz.net.callback;

import com.huawei.business.basebiz.net.BasicError;

/**
 * 标准的回调，返回有效数据，无数据的请使用IEmptyCallback
 */
public interface ICallback<T, E extends BasicError> {
    void onNetworkError(Throwable t);

    void onBusinessError(E basicError);

    void onSuccess(T response);
}
