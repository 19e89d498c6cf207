package com.huawei.his.uem.sdk.config;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * App name, version and package given by the host app; an empty value is read from the app itself.
 */
@Getter
@Setter
public class SystemConfig implements Serializable {
    private static final long serialVersionUID = -3546398114719583740L;

    private String appName;
    private String appVersion;
    private String packageName;
}
