/*
 * Returns an operCode and a registered flag from a register check, as a serializable bean.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 账号注册检查响应
 */
public class CheckRegisterRsp implements Serializable {
    private static final long serialVersionUID = -5899134170485497860L;

    private String operCode;

    /**
     * Primitive boolean, so a value left unset reads as false.
     */
    private boolean isRegistered;

    public String getOperCode() {
        return operCode;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }
}
