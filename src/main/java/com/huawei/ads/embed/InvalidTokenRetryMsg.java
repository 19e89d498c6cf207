/*
 * Hands the invalid-user-token error's enum name to CreateRetryWithDelay and, before each retry,
 * asks UserTokenManager to refresh the user's access token.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;

/**
 * Retries when the error is UTOKEN_IS_INVALID.
 */
public class InvalidTokenRetryMsg extends CreateRetryWithDelay {
    public InvalidTokenRetryMsg() {
        super(ErrorMsg.UTOKEN_IS_INVALID.name());
    }

    // 重试前刷新用户token
    @Override
    public void doBeforeRetry() {
        UserTokenManager.getInstance().refreshAccessToken();
    }
}
