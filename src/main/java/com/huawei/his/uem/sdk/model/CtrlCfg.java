package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Remote collector config from the config server: where to upload and whether to collect.
 */
@Getter
@Setter
@ToString
public class CtrlCfg implements Serializable {
    private static final long serialVersionUID = -2911648032461851023L;

    private String collectorUrl;
    private boolean enable;
    private long saveTime;
}
