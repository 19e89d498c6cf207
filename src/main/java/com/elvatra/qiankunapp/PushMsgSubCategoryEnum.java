/*
 * Push message subcategories. getType returns each constant's string form, whose casing differs:
 * otaStatus starts lower case, the rest upper case.
 */
package com.elvatra.qiankunapp;

/**
 * 推送消息事件子类
 *
 */
public enum PushMsgSubCategoryEnum {
    GUARDIAN_REMIND("GuardianRemind"),//守护提醒
    SUBMIT("Submit"),//提交
    CANCELLED("Cancelled"),//已取消
    EXPIRED("Expired"),//已过期
    OTA_STATUS("otaStatus");//OTA状态

    private final String type;

    PushMsgSubCategoryEnum(String t) {
        type = t;
    }

    public String getType() {
        return type;
    }
}
