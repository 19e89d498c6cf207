// Stand-in for com.huawei.hms.framework.network.grs.IQueryUrlsCallBack of HMS GRS (not served by any registry): the answer of an
// asynchronous query of all URLs of a service.
package com.huawei.hms.framework.network.grs;

import java.util.Map;

public interface IQueryUrlsCallBack {
    void onCallBackSuccess(Map<String, String> urls);

    void onCallBackFail(int errorCode);
}
