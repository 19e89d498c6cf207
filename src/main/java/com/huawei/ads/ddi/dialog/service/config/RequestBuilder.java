package com.huawei.ads.ddi.dialog.service.config;

import okhttp3.Request.Builder;

/**
 * Request 构造类
 *
 */
public interface RequestBuilder {
    /**
     * 初始化 请求类构建
     * @param builder Request构造类
     */
    void builder(Builder builder);
}
