package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import okhttp3.Request;

/**
 * 构建器回调监听器
 */
public interface BuilderListener {
    /**
     * 回调
     *
     * @param builder 构建器
     */
    void builder(@NonNull Request.Builder builder);
}
