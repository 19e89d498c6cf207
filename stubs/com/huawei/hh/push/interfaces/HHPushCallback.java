// Stand-in for com.huawei.hh.push.interfaces.HHPushCallback of the push module (see HHPush): hears a push
// request's response or failure.
package com.huawei.hh.push.interfaces;

public interface HHPushCallback {
    void onResponse(HHPushResponse response);

    void onFailure(Throwable throwable);
}
