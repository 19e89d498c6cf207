package com.huawei.qiankun.bean;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;

/**
 * 统一账号刷新令牌请求: the token request body of the unified account, which also names the account whose refresh
 * token is sent.
 */
public class UnifiedRefreshTokenRequest extends RefreshTokenRequest {
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
