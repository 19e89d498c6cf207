/*
 * Retry-with-delay policy created with the VTOKEN_IS_INVALID error name; its pre-retry hook nulls
 * the token in LocalMapDao and VTokenManager before syncGetVToken.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;

public class VTokenInvalidRetry extends CreateRetryWithDelay {
    public VTokenInvalidRetry() {
        super(ErrorMsg.VTOKEN_IS_INVALID.name());
    }

    // 重试前清除VToken并重新同步获取
    @Override
    public void doBeforeRetry() {
        LocalMapDao.saveVToken(null);
        VTokenManager.getInstance().setVToken(null);
        VTokenManager.getInstance().syncGetVToken();
    }
}
