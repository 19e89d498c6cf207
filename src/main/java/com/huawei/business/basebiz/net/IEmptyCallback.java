package com.huawei.business.basebiz.net;

/**
 * 无数据返回的回调
 *
 */
public interface IEmptyCallback<E extends BasicError> {
    /**
     * on success
     */
    void onSuccess();

    /**
     * on error
     *
     * @param t Throwable
     */
    void onNetworkError(Throwable t);

    /**
     * 用于业务异常 对业务异常进行处理
     * 
     * @param basicError E
     */
    void onBusinessError(E basicError);
}
