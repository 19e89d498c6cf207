package com.huawei.hh.network.common.api;

import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.beans.HHError;

/**
 * Sees each request on its way to the engine and may rewrite it or its response.
 */
public interface IHHInterceptor {
    HHHttpResponse intercept(Chain chain) throws HHError;

    /**
     * The rest of the interceptor chain.
     */
    interface Chain {
        HHHttpRequest request();

        HHHttpResponse proceed(HHHttpRequest request) throws HHError;
    }
}
