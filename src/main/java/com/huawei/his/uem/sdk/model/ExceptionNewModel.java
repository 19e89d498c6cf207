package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * A crash: when and what (type, message, stack, process, thread), with the host app's extra data.
 */
@Getter
@Setter
@ToString
public class ExceptionNewModel implements Serializable {
    private static final long serialVersionUID = 4470156129874433091L;

    private String eid;
    private String crashTime;
    private String type;
    private String message;
    private String stack;
    private String processName;
    private String threadName;
    private String appVersion;
    private String data;
}
