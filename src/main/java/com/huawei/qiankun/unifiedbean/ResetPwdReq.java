/*
 * Holds only an operCode and passwd for UnifiedAccountApi.resetPwd; unlike ResetPwdNotLoginReq, it
 * carries no phone.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 重置密码请求类
 */
public class ResetPwdReq implements Serializable {
    /**
     * Fixed serial version; keep it when editing fields.
     */
    private static final long serialVersionUID = 4693479477914254705L;

    private String operCode;

    private String passwd;

    public String getOperCode() {
        return operCode;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
