/*
 * Mutable, non-serializable bag of app and device strings plus an init flag; Lombok generates
 * accessors and toString, so every field, device identifier included, appears in toString output.
 */
package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * App and device facts read once by AppConfigure.
 */
@Getter
@Setter
@ToString
public class SystemData {
    private boolean init;
    private String appName;
    private String appVersion;
    private String packageName;
    private String osVersion;
    private String networkType;
    private String netSignalLevel;
    private String tz;
    private String lang;
    private String phoneBrand;
    private String phoneModel;
    private String ratio;
    private String deviceIdentifier;
    private String devManufacturer;
    private String physicsScreenSize;
}
