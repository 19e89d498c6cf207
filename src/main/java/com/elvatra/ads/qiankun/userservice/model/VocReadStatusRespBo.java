/*
 * Result of a read-status change: the item name and a boolean flag, exposed through getters only,
 * since this class has no setters.
 */
package com.elvatra.ads.qiankun.userservice.model;

import app.core.StringConcat;

/**
 * 反馈已读的返回结果Bo
 */
public class VocReadStatusRespBo {

    private String dataName;
    private boolean resFlag;

    public String getDataName() {
        return dataName;
    }

    public boolean getResFlag() {
        return resFlag;
    }

    @Override
    public String toString() {
        return StringConcat.appendField(new StringBuilder("VocReadStatusRespBo{resFlag="), resFlag, '}');
    }
}
