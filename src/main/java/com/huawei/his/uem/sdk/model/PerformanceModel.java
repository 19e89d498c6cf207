/*
 * Page load performance record whose duration defaults to "-1" and perfType to "hwa" until set;
 * Lombok supplies accessors.
 */
package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class PerformanceModel implements Serializable {
    private static final long serialVersionUID = -250939699136998997L;
    private String duration = "-1";
    private String perfType = "hwa";
}
