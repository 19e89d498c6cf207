/*
 * Request to switch account protection on or off, confirmed with an SMS code.
 */
package com.huawei.business.account.entity.request;

public class SetProtectionReq {

    /**
     * 短信验证码
     */
    private String smsCode;

    /**
     * true是开启保密，false是关闭保密
     */
    private boolean isProtected;

    public String getSmsCode() {
        return smsCode;
    }

    /**
     * Under boolean bean naming this is the property protected; left unset it is false.
     */
    public boolean isProtected() {
        return isProtected;
    }

    public void setProtected(boolean aProtected) {
        isProtected = aProtected;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
