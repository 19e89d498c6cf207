package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * An operation event reported by the host app (name, code, result, duration and data).
 */
@Getter
@Setter
@ToString
public class OptEventModel implements Serializable {
    private static final long serialVersionUID = 8930612870034417215L;

    private String eid;
    private String pageViewId;
    private String name;
    private String code;
    private String type;
    private String msg;
    private String duration;
    private boolean result;
    private String data;
}
