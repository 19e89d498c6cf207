/*
 * Request for registering an account by email. It carries a country code, the email, a
 * verification code with its type, and the password; every field stays null until its setter is
 * called.
 */
package com.huawei.business.account.entity.request;

/**
 * 邮箱注册请求实体类
 */
public class EmailRegisterReq {

    /**
     * 国家码
     */
    private String country;

    /**
     * 注册邮箱
     */
    private String email;

    /**
     * 验证码信息
     */
    private String operCode;

    /**
     * 验证码的类型
     */
    private Integer operType;

    /**
     * 密码
     */
    private String password;

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getOperCode() {
        return operCode;
    }

    /**
     * Returns a boxed Integer that is null until set; unboxing it into an int without a check
     * throws NullPointerException.
     */
    public Integer getOperType() {
        return operType;
    }

    public String getPassword() {
        return password;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
