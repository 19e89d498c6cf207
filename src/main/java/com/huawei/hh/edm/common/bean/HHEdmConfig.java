/*
 * Carries the app id given at construction plus an optional base URL and cache configuration.
 * baseUrl and cacheConfig stay null until set, so callers of getCacheConfig must handle null
 * rather than expect HHEdmCacheConfig defaults.
 */
package com.huawei.hh.edm.common.bean;

import androidx.annotation.Keep;

@Keep
public class HHEdmConfig {

    private String appId;

    private String baseUrl;

    private HHEdmCacheConfig cacheConfig;

    public HHEdmConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public HHEdmCacheConfig getCacheConfig() {
        return cacheConfig;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCacheConfig(HHEdmCacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }
}
