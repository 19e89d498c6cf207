package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Device and app environment at the time of an event (time zone, language, maker, app version,
 * package, OS version, network type and signal level).
 */
@Getter
@Setter
@ToString
public class EnvModel implements Serializable {
    private static final long serialVersionUID = 1583925092476803512L;

    private String tz;
    private String lang;
    private String man;
    private String mav;
    private String map;
    private String os_version;
    private String mnt;
    private String msl;
}
