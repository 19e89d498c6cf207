/*
 * Holds one HTTP request record, every field a string, with Lombok generating getters, setters and
 * toString; it extends the empty ResourceItem base.
 */
package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class HttpModels extends ResourceItem implements Serializable {
    private static final long serialVersionUID = 1995128064152123761L;

    private String xtracerid;
    private String eid;
    private String status;
    private String method;
    private String pageViewId;
    private String pageCode;
    private String name;
    private String type;
    private String initiatorType;
    /**
     * Timing values such as duration and startTime are strings, so numeric use requires parsing.
     */
    private String duration;
    private String pageViewTime;
    private String time;
    private String startTime;
    private String fetchStart;
    private String requestStart;
    private String responseEnd;
    private String nextHopProtocol;
    private String transferSize;
    private String message;
}
