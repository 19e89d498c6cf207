/*
 * Reports whether account protection is on; bean naming exposes the flag as protected, and it
 * reads false when unset.
 */
package com.huawei.business.account.entity.response;

public class QueryProtectionResp {

    /**
     * true代表开启保密，false代表未开启保密
     */
    private boolean isProtected;

    public boolean isProtected() {
        return isProtected;
    }

    public void setProtected(boolean aProtected) {
        isProtected = aProtected;
    }
}
