/*
 * Carries one log event: an event type plus some mix of result code, sub-event code and detail
 * text. Each of the four constructors fills a different subset, and there are no setters. Fields
 * that a constructor skips keep Java defaults (0 or null) for the object's lifetime.
 */
package com.huawei.hmsauto.feeler.entity.message;

/**
 * 日志信息.
 *
 */
public class LogInfo {
    private String detailInfo;

    private int eventType;

    private int result;

    private int subEventCode;

    /**
     * Only the type and text are set, so getResult and getSubEventCode return 0 for this form.
     */
    public LogInfo(int eventType, String detailInfo) {
        this.eventType = eventType;
        this.detailInfo = detailInfo;
    }

    public LogInfo(int eventType, int result) {
        this.eventType = eventType;
        this.result = result;
    }

    /**
     * detailInfo stays null here, and toString prints it as detailInfo='null'.
     */
    public LogInfo(int eventType, int result, int subEventCode) {
        this.eventType = eventType;
        this.result = result;
        this.subEventCode = subEventCode;
    }

    public LogInfo(int eventType, int result, int subEventCode, String detailInfo) {
        this.eventType = eventType;
        this.result = result;
        this.subEventCode = subEventCode;
        this.detailInfo = detailInfo;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    public int getEventType() {
        return eventType;
    }

    public int getResult() {
        return result;
    }

    public int getSubEventCode() {
        return subEventCode;
    }

    @Override
    public String toString() {
        return "LogInfo{" +
                "eventType=" + eventType +
                ", result=" + result +
                ", subEventCode=" + subEventCode +
                ", detailInfo='" + detailInfo + '\'' +
                '}';
    }
}
