package com.elvatra.ads.qiankun.userservice.ads;

/**
 * ads用户回调接口
 *
 * @param <T> 请求结果类型
 */
public interface TransactionCallback<T> {

    /**
     * 请求成功
     *
     * @param data 请求结果
     */
    void onSuccess(T data);


    /**
     * 请求失败
     *
     */
    default void onFailure(AdsUserError<T> error) {
    }
}
