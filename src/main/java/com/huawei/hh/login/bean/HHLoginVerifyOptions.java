/*
 * Pairs a customer string with an HHUser and is Serializable; HHUser also implements Serializable,
 * so the whole object can go through Java serialization.
 */
package com.huawei.hh.login.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * @Description: 登录选项
 */

@Keep
public class HHLoginVerifyOptions implements Serializable
{
    /**
     * Fixed so that stored instances still deserialize after compatible changes.
     */
    private static final long serialVersionUID = -6908624125337589537L;

    private String customer;

    private HHUser user;

    public String getCustomer()
    {
        return customer;
    }

    public HHUser getUser()
    {
        return user;
    }

    public void setCustomer(String customer)
    {
        this.customer = customer;
    }

    public void setUser(HHUser user)
    {
        this.user = user;
    }
}
