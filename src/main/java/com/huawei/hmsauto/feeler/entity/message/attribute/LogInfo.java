/*
 * Carries one event record: an event type plus some of a result code, a sub-event code and a
 * detail text, depending on which of four constructors is used. toString prints all four.
 */
package com.huawei.hmsauto.feeler.entity.message.attribute;

import core.StringFormatter;

public class LogInfo {
    private String detailInfo;
    private int eventType;
    private int result;
    private int subEventCode;

    public LogInfo(int eventType, int result) {
        this.eventType = eventType;
        this.result = result;
    }

    /**
     * result and subEventCode stay at 0 here, so a zero result looks the same as no result; for
     * example, LogInfo(3, "x") prints result=0, subEventCode=0.
     */
    public LogInfo(int eventType, String detailInfo) {
        this.eventType = eventType;
        this.detailInfo = detailInfo;
    }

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
        return this.detailInfo;
    }

    public int getEventType() {
        return this.eventType;
    }

    public int getResult() {
        return this.result;
    }

    public int getSubEventCode() {
        return this.subEventCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LogInfo{eventType=");
        sb.append(this.eventType);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", subEventCode=");
        sb.append(this.subEventCode);
        sb.append(", detailInfo='");
        // The detail text and the closing "'}" go through StringFormatter.appendWithSuffix. After
        // the two-int or three-int constructor, detailInfo is still null at this point.
        return StringFormatter.appendWithSuffix(sb, this.detailInfo, "'}");
    }
}
