/*
 * Top-level push message category; getType returns its string form, "service".
 */
package com.elvatra.qiankunapp;

/**
 * 推送消息事件大类
 *
 */
public enum PushMsgCategoryEnum {
    SERVICE("service");

    private final String type;

    PushMsgCategoryEnum(String t) {
        type = t;
    }

    public String getType() {
        return type;
    }
}
