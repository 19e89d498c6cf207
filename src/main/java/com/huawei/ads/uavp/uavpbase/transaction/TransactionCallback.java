package com.huawei.ads.uavp.uavpbase.transaction;

import com.huawei.ads.mobile.constants.FeatureType;

/**
 * Transaction callback
 *
 * @param <T> 返回结果泛型
 */
public interface TransactionCallback<T> {
    /**
     * 请求结果回调
     *
     * @param data 请求返回结果
     */
    void onSuccess(T data);

    /**
     * 请求错误回调
     *
     * @param code 错误码
     * @param message 错误信息
     */
    default void onFailure(int code, String message) {
    }

    /**
     * get feature type
     *
     * @return FeatureType
     */
    default FeatureType getFeatureType() {
        // Callers that do not override this are treated as the RPA feature.
        return FeatureType.RPA;
    }
}
