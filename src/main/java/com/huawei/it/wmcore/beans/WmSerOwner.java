/*
 * Account and cn strings exposed only through getters. With no setters or constructor arguments,
 * they stay null unless filled by deserialization or reflection.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 微码Owner信息
 */
@Keep
public class WmSerOwner implements Serializable {
    private static final long serialVersionUID = 956914251370805059L;

    private String account;

    private String cn;

    public String getAccount() {
        return account;
    }

    public String getCn() {
        return cn;
    }
}
