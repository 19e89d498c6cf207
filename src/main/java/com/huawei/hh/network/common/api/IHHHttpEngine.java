package com.huawei.hh.network.common.api;

import com.huawei.hh.network.common.bean.HHHttpClientConfig;
import com.huawei.hh.network.common.bean.HHHttpRequest;

/**
 * The transport under HHHttpClient: makes calls for requests and takes the client's settings.
 */
public interface IHHHttpEngine {
    IHHHttpCall newCall(HHHttpRequest request);

    void config(HHHttpClientConfig config);
}
