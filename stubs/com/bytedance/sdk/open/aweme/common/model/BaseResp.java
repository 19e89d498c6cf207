// Stand-in for com.bytedance.sdk.open.aweme.common.model.BaseResp of the Douyin OpenSDK (not served by any registry):
// the Douyin app's answer to a request of this app (0 success, -1 error, -2 cancel, -3 failure).
package com.bytedance.sdk.open.aweme.common.model;

public class BaseResp {
    private final int type;
    public int errorCode;
    public String errorMsg;

    public BaseResp(int type, int errorCode, String errorMsg) {
        this.type = type;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getType() {
        return type;
    }
}
