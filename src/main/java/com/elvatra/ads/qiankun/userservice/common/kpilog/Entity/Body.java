/*
 * Container pairing an event body string with its EventsHeader, exposing setters only and no
 * getters.
 */
package com.elvatra.ads.qiankun.userservice.common.kpilog.Entity;

public class Body {
    private String events_body;
    private EventsHeader events_header;

    public void setEventsHeader(EventsHeader eventsHeader) {
        events_header = eventsHeader;
    }

    public void setEvents_body(String events_body) {
        this.events_body = events_body;
    }
}
