/*
 * Collects event attributes in two maps, one numeric and one text. The constructor seeds result
 * and failureReason, each setter puts or overwrites one key, and the getters hand out the maps
 * themselves.
 */
package com.huawei.ads.embed;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件属性
 */
public class EventProperties {
    private final Map<String, Number> integerProperties;

    private final Map<String, String> textProperties;

    public EventProperties(String result, int failureReason) {
        super();

        integerProperties = new HashMap<>();
        textProperties = new HashMap<>();

        textProperties.put("result", result);
        integerProperties.put("failureReason", failureReason);
    }

    /**
     * The three source methods share the source key, so the last one called wins: calculate sets
     * 1, query 2, entry query 3.
     */
    public void asCalculateSource() {
        integerProperties.put("source", 1);
    }

    public void asEntryQuerySource() {
        integerProperties.put("source", 3);
    }

    public void asQuerySource() {
        integerProperties.put("source", 2);
    }

    /**
     * Returns the field itself, so a caller's changes to the map show up in this object.
     */
    public Map<String, Number> getIntegerProperties() {
        return integerProperties;
    }

    public Map<String, String> getTextProperties() {
        return textProperties;
    }

    public void setAccuracy(int accuracy) {
        integerProperties.put("accuracy", accuracy);
    }

    public void setDistance(int distance) {
        integerProperties.put("distance", distance);
    }

    public void setRequestStatus(int status) {
        integerProperties.put("requestStatus", status);
    }

    public void setRoadDistance(int distance) {
        integerProperties.put("roadDistance", distance);
    }

    public void setTransId(String transId) {
        textProperties.put("transId", transId);
    }

    public void setType(int type) {
        integerProperties.put("type", type);
    }
}
