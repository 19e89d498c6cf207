package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 登录态验证码校验响应: the reply to a verify-code check of a logged-in account; its oper code lets the
 * password be set or reset.
 */
public class VerifyCodeWhenLoginRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String operCode;

    public String getOperCode() {
        return operCode;
    }
}
