// Stand-in for com.bytedance.sdk.open.aweme.common.model.BaseReq of the Douyin OpenSDK (not served by any registry):
// a request the Douyin app sent to this app.
package com.bytedance.sdk.open.aweme.common.model;

public class BaseReq {
    private final int type;

    public BaseReq(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
