package com.huawei.hh.network.common.api;

import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.beans.HHError;

/**
 * One HTTP call: runs once as a plain request, an upload or a download, and can be canceled.
 */
public interface IHHHttpCall {
    HHHttpResponse request() throws HHError;

    HHHttpResponse upload(IHHHttpProgressCallback callback) throws HHError;

    HHHttpResponse download(IHHHttpProgressCallback callback) throws HHError;

    void cancel();

    boolean isCanceled();

    boolean isExecuted();
}
