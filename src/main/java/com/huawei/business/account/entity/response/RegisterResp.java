/*
 * Registration result holding the new account id and the login verification code returned with it.
 */
package com.huawei.business.account.entity.response;

public class RegisterResp {

    /**
     * 用户的accountId
     */
    private String accountId;

    /**
     * 用户的登录校验码
     */
    private String loginCode;

    public String getAccountId() {
        return accountId;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }
}
