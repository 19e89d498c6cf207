package com.huawei.ads.ddi.dialog.service.config;

import app.core.Yd0;

/**
 * Request 构造类
 *
 */
public interface RequestBuilder {
    /**
     * 初始化 请求类构建
     * @param builder Request构造类
     */
    void builder(Yd0 builder);
}
