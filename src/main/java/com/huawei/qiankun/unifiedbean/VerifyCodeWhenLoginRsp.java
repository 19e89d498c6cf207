package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 登录态验证码校验响应: the reply to a verify-code check of a logged-in account; callers only need its arrival, no field.
 */
public class VerifyCodeWhenLoginRsp implements Serializable {
    private static final long serialVersionUID = 1L;
}
