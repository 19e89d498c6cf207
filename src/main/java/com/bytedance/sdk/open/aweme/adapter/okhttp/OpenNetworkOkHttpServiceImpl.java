package com.bytedance.sdk.open.aweme.adapter.okhttp;

import com.bytedance.sdk.open.aweme.core.OpenNetworkService;
import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;

import app.core.HttpClient2;
import app.core.HttpClientBuilder;

/**
 * 网络层实现
 */
public class OpenNetworkOkHttpServiceImpl implements OpenNetworkService {
    private HttpClient2 mOkHttpClient = null;

    @Override
    public IOpenHostNetCall newCall(OpenHostRequest request) {
        // The client is created on the first call and then reused; each call builds its own client
        // from it with that request's timeouts.
        if (null == mOkHttpClient) {
            HttpClientBuilder builder = new HttpClientBuilder();
            mOkHttpClient = new HttpClient2(builder);
        }
        return new OpenOkHttpNetCall(mOkHttpClient, request);
    }
}
