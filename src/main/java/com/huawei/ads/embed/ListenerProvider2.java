package com.huawei.ads.embed;

/**
 * 封装获取监听器
 */
public interface ListenerProvider2 {
    /**
     * 获取监听器
     */
    CarRouteCalculateListener getListener();
}
