package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * App start-up record, tied to the page view of its apm event.
 */
@Getter
@Setter
@ToString
public class AppLaunchModel implements Serializable {
    private static final long serialVersionUID = -3188640436981417210L;

    private String eid;
    private String pageViewId;
}
