package com.huawei.business.account.entity.request;

/**
 * Request body for setting the first password of the account.
 */
public class SetPasswordReq {
    private String passwd;

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
