/*
 * Plain data holder for one vehicle event. It stores an event id, an event time and a vehicle id
 * as strings, plus property groups typed EmptyParkHolder, PlaceholderHolder and TextProperties.
 * Each getter and setter only stores or returns the reference, with no parsing, validation or
 * copying, so a null that is set comes back as null, and the event time is never parsed.
 */
package com.huawei.ads.embed;

public class VehicleEvent {
    private String eventId;
    private String eventTime;
    private EmptyParkHolder floatProperties;
    private PlaceholderHolder integerProperties;
    private TextProperties textProperties;
    private String vehicleId;

    public String getEventId() {
        return eventId;
    }

    public String getEventTime() {
        return eventTime;
    }

    public EmptyParkHolder getFloatProperties() {
        return floatProperties;
    }

    public PlaceholderHolder getIntegerProperties() {
        return integerProperties;
    }

    public TextProperties getTextProperties() {
        return textProperties;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setEventId(String str) {
        this.eventId = str;
    }

    public void setEventTime(String str) {
        this.eventTime = str;
    }

    public void setFloatProperties(EmptyParkHolder emptyParkHolder) {
        this.floatProperties = emptyParkHolder;
    }

    public void setIntegerProperties(PlaceholderHolder placeholderHolder) {
        this.integerProperties = placeholderHolder;
    }

    public void setTextProperties(TextProperties textProperties) {
        this.textProperties = textProperties;
    }

    public void setVehicleId(String str) {
        this.vehicleId = str;
    }
}
