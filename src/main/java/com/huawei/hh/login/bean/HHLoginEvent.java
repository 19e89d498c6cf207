/*
 * Wraps one String, given at construction, as an HHEvent payload; the field is final, so getData
 * keeps returning that same value.
 */
package com.huawei.hh.login.bean;

import androidx.annotation.Keep;

import com.huawei.hh.tools.common.eventbus.HHEvent;

/**
 * 登录态事件
 */
@Keep
public class HHLoginEvent implements HHEvent<String>
{
    private final String mEvent;

    @Override
    public String getData()
    {
        return mEvent;
    }

    public HHLoginEvent(String event)
    {
        mEvent = event;
    }
}
