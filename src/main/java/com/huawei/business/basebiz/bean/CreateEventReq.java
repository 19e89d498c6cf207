/*
 * Collects tracked events for upload. Both classes expose setters only, and each setter stores the
 * reference it is given without copying or checking it.
 */
package com.huawei.business.basebiz.bean;

import java.util.List;
import java.util.Map;

/**
 * Request body of the data collection upload: the tracked events, one TaskEvent each.
 */
public class CreateEventReq {
    private List<TaskEvent> events;

    public void setEvents(List<TaskEvent> events) {
        this.events = events;
    }

    /**
     * One tracked event with the app, device and user it comes from.
     */
    public static class TaskEvent {
        private String eventId;

        private String eventName;

        private String appId;

        private String deviceId;

        /**
         * Kept as a String, so its format is whatever the caller passes in; nothing here parses or
         * checks it.
         */
        private String timestamp;

        /**
         * Stored by reference, so any change the caller makes to the map afterwards shows up in
         * this event.
         */
        private Map<String, String> properties;

        private String userId;

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setProperties(Map<String, String> properties) {
            this.properties = properties;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
