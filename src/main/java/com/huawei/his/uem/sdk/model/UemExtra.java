/*
 * Mutable serializable holder for three optional strings: a sub-page value, a user role and a
 * free-form data string. Each setter returns the same instance so calls can be chained, e.g. new
 * UemExtra().setSubPage("a").setUserRole("b").
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

public class UemExtra implements Serializable {
    private static final long serialVersionUID = 8106335332772466843L;
    /**
     * 二次页面
     */
    private String subPage;

    /**
     * 用户角色
     */
    private String userRole;

    /**
     * jsonStr
     */
    private String data;

    public String getData() {
        return data;
    }

    public String getSubPage() {
        return subPage;
    }

    public String getUserRole() {
        return userRole;
    }

    /**
     * Stored exactly as given, with no JSON parsing or validation.
     */
    public UemExtra setData(String data) {
        this.data = data;
        return this;
    }

    public UemExtra setSubPage(String subPage) {
        this.subPage = subPage;
        return this;
    }

    public UemExtra setUserRole(String userRole) {
        this.userRole = userRole;
        return this;
    }
}
