package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Custom event data with the id and label of the clicked control.
 */
@Getter
@Setter
@ToString
public class CoExtraModel implements Serializable {
    private static final long serialVersionUID = 2295604313270713345L;

    private String uem_id;
    private String uem_label;
    private String data;
}
