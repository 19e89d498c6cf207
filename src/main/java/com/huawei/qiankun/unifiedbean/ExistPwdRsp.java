/*
 * Reports whether the account has a password through one boolean flag, serializable for transport.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 是否存在密码结果查询
 */
public class ExistPwdRsp implements Serializable {
    private static final long serialVersionUID = -8617359230622468438L;

    /**
     * Defaults to false when never set.
     */
    private boolean isPasswordExist;

    public boolean isPasswordExist() {
        return isPasswordExist;
    }

    public void setPasswordExist(boolean passwordExist) {
        isPasswordExist = passwordExist;
    }
}
