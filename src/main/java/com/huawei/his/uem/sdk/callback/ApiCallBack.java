package com.huawei.his.uem.sdk.callback;

/**
 * One SDK API call, run by TrackerCore.commApiEntry.
 */
public interface ApiCallBack {
    void onCall();
}
