/*
 * Typed result callback in which only onSuccess must be implemented. onFailure for a BaseException
 * and onNetworkError for a NetworkException both default to doing nothing, so an error is dropped
 * silently unless the implementer overrides the matching method.
 */
package com.elvatra.ads.qiankun.userservice.common.net.interfaces;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.NetworkException;

/**
 * 网络请求监听器
 */
public interface RequestListener<T> {

    /**
     * 请求成功
     */
    void onSuccess(T t);

    /**
     * 请求失败
     */
    default void onFailure(@NonNull BaseException e) {
        //No default implementation
    }

    default void onNetworkError(@NonNull NetworkException e) {
        //No default implementation
    }
}
