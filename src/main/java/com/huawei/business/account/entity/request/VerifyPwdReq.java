/*
 * Password check request holding an operation type and the password to verify.
 */
package com.huawei.business.account.entity.request;

/*
 * 密码校验请求参数bean
 */
public class VerifyPwdReq {
    /**
     * 操作类型
     */
    private int operType;
    
    /**
     * 密码
     */
    private String password;

    /**
     * operType is a primitive int, so an unset value reads as 0.
     */
    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
