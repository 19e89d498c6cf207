/*
 * Pairs an EventsHeader object with a plain string body; the class has setters only, so it never
 * reads the values back itself.
 */
package com.huawei.ads.kpilog.Entity;

public class Body {
    private EventsHeader events_header;
    private String events_body;

    public void setEventsHeader(EventsHeader eventsHeader) {
        this.events_header = eventsHeader;
    }

    public void setEvents_body(String events_body) {
        this.events_body = events_body;
    }
}
