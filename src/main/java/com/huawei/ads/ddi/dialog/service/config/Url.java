package com.huawei.ads.ddi.dialog.service.config;

/**
 * 功能, 说明 Url 构造
 */
public interface Url {
    /**
     * 获取url
     * @return url地址
     */
    String getUrl();
}
