package com.huawei.ads.ddi.dialog.service.config;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient.Builder;

/**
 * 功能, 说明 http 请求构建
 */
public interface HttpClientBuilder {

    /**
     * 初始化 httpclientbuilder
     *
     * @param builder HttpClientBuilder
     */
    void builder(@NonNull Builder builder);

}
