/*
 * Holds one event as an id, a string time, a vehicle id and three typed property maps keyed by
 * name (text, integer and float). Callers fill the maps either through the getters or by replacing
 * them through the setters.
 */
package com.huawei.ads.kpilog.Entity;

import java.util.HashMap;
import java.util.Map;

public class KpiReportMapDto {
    private String eventId;
    /**
     * The maps start empty, so the getters return a usable map unless a setter has stored null.
     */
    private Map<String, String> textProperties = new HashMap<>();
    private Map<String, Integer> integerProperties = new HashMap<>();
    private Map<String, Float> floatProperties = new HashMap<>();
    private String eventTime;
    private String vehicleId;

    public String getEventId() {
        return eventId;
    }

    public String getEventTime() {
        return eventTime;
    }

    /**
     * Returns the live map itself. Putting entries into the result changes this object directly.
     */
    public Map<String, Float> getFloatProperties() {
        return floatProperties;
    }

    public Map<String, Integer> getIntegerProperties() {
        return integerProperties;
    }

    public Map<String, String> getTextProperties() {
        return textProperties;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * Stores the caller's map reference as is. Later changes the caller makes to that map show up
     * here, and passing null replaces the default empty map.
     */
    public void setFloatProperties(Map<String, Float> floatProperties) {
        this.floatProperties = floatProperties;
    }

    public void setIntegerProperties(Map<String, Integer> integerProperties) {
        this.integerProperties = integerProperties;
    }

    public void setTextProperties(Map<String, String> textProperties) {
        this.textProperties = textProperties;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
