/*
 * Event record with a name, a map of string properties and a creation-time stamp; setProperties
 * keeps the caller's map itself, so later changes to that map show through getProperties.
 */
package com.huawei.business.basebiz.bean;

import app.core.MessageFormatting;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public final class EventInfo implements Serializable {

    private String eventName;

    private Map<String, String> properties;

    /**
     * Set once when the instance is built, from the current time in the pattern yyyy-MM-dd
     * HH:mm:ss; no setter exists, so it cannot be changed through this class.
     */
    private String timestamp = MessageFormatting.formatDate("yyyy-MM-dd HH:mm:ss", new Date());

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
}
