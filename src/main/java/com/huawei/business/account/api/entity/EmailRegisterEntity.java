/*
 * Mutable holder for an email registration that carries email, password, operation code and
 * country through plain getter and setter pairs with no checks or defaults.
 */
package com.huawei.business.account.api.entity;

public class EmailRegisterEntity {
    private String email;
    /**
     * The password is kept in a plain String field exactly as passed to setPassword and returned
     * unchanged by getPassword.
     */
    private String password;
    private String operCode;
    private String country;

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getOperCode() {
        return operCode;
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

    public void setPassword(String password) {
        this.password = password;
    }
}
