package com.elvatra.ivcs.cloudbase.config;

import android.content.Context;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * 接收订阅监听器
 *
 */
public interface OnSubscribeListener {
    /**
     * Must be implemented. The three-argument overload defaults to doing nothing, so implementers
     * only override it when they need it.
     */
    void onSubscribe(Context context);

    /**
     *
     *
     * @param context 上下文
     * @param envConfig 环境配置
     * @param userId 用户id
     */
    default void onSubscribe(Context context, EnvConfig envConfig, long userId) {
    }
}
