package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * Lets a caller change the client settings for one request; HttpClient builds a per-call client
 * from the edited builder.
 */
public interface BuilderCallback {
    void builder(@NonNull OkHttpClient.Builder builder);
}
