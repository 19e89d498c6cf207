/*
 * Deprecated record of one traced resource request, with Lombok setters that return this for
 * chaining. parseResources copies values from a string map into a given model, reading some keys
 * twice: type fills both initiatorType and type, startTime fills both requestStart and startTime,
 * and url becomes name. A key absent from the map leaves its field null.
 */
package com.huawei.his.uem.sdk.model;

import com.huawei.his.uem.sdk.EventTracker;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Map;

@Getter
@Setter
@Accessors(chain = true)
@Deprecated
public class TraceModel extends ResourceItem implements Serializable {
    private static final long serialVersionUID = 1045880773700414551L;

    private String decodedBodySize;
    private String duration;
    private String event = "perf";
    private String eid;
    private String initiatorType;
    private String method;
    private String name;
    private String pageCode;
    private String pageViewId;
    private String requestStart;
    private String responseEnd;
    private String size;
    private String startTime;
    private String status;
    private String type;
    private String xtracerid;

    public static void parseResources(TraceModel model, Map<String, String> map) {
        // Resets event to "perf" even if the model was changed after construction.
        model.setEvent("perf");
        model.setXtracerid(map.get("xtracerid"));
        model.setDecodedBodySize(map.get("decodedBodySize"));
        model.setDuration(map.get("duration"));
        // eid comes from EventTracker.getUuid() rather than the map; pageCode and pageViewId are
        // not touched here and are left to the caller.
        model.setEid(EventTracker.getUuid());
        model.setInitiatorType(map.get("type"));
        model.setType(map.get("type"));
        model.setMethod(map.get("method"));
        model.setName(map.get("url"));
        model.setRequestStart(map.get("startTime"));
        model.setStartTime(map.get("startTime"));
        model.setResponseEnd(map.get("responseEnd"));
        model.setSize(map.get("size"));
        model.setStatus(map.get("status"));
    }
}
