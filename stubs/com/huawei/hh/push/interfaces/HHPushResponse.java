// Stand-in for com.huawei.hh.push.interfaces.HHPushResponse of the push module (see HHPush): a push request's
// answer, such as a token.
package com.huawei.hh.push.interfaces;

public class HHPushResponse {
    private final Object data;

    public HHPushResponse(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
