/*
 * Adapts the SDK's network service to OkHttp: each newCall wraps its request in an
 * OpenOkHttpNetCall, and all calls share one default OkHttpClient built lazily.
 */
package com.bytedance.sdk.open.aweme.adapter.okhttp;

import com.bytedance.sdk.open.aweme.core.OpenNetworkService;
import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

/**
 * 网络层实现
 */
public class OpenNetworkOkHttpServiceImpl implements OpenNetworkService {
    private OkHttpClient mOkHttpClient = null;

    @Override
    public IOpenHostNetCall newCall(OpenHostRequest request) {
        // The client is built on the first call and reused by later calls.
        if (null == mOkHttpClient) {
            Builder builder = new Builder();
            mOkHttpClient = new OkHttpClient(builder);
        }
        return new OpenOkHttpNetCall(mOkHttpClient, request);
    }
}
