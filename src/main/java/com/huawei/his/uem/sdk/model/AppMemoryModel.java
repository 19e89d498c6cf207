package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Memory and CPU sample of the app process (sizes in MB, CPU in percent).
 */
@Getter
@Setter
@ToString
public class AppMemoryModel implements Serializable {
    private static final long serialVersionUID = -5230184930614717001L;

    private String eid;
    private String pageViewId;
    private String processId;
    private String processName;
    private String time;
    private String cpuSize;
    private String cpuUseSize;
    private String memorySize;
    private String memoryUseSize;
}
