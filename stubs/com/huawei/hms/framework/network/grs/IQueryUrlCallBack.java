// Stand-in for com.huawei.hms.framework.network.grs.IQueryUrlCallBack of HMS GRS (not served by any registry): the answer of an
// asynchronous single-URL query.
package com.huawei.hms.framework.network.grs;

public interface IQueryUrlCallBack {
    void onCallBackSuccess(String url);

    void onCallBackFail(int errorCode);
}
