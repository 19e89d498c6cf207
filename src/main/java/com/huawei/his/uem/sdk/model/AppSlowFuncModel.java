package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * A slow function record, tied to the apm event that sends it.
 */
@Getter
@Setter
@ToString
public class AppSlowFuncModel implements Serializable {
    private static final long serialVersionUID = 1208477019933540722L;

    private String eid;
    private String pageViewId;
}
