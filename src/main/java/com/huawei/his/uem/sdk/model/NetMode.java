/*
 * Generic wrapper pairing a payload of any type T with a schema string; Lombok generates its
 * accessors.
 */
package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class NetMode<T> implements Serializable {
    private static final long serialVersionUID = 3413843446642651636L;

    private T data;
    private String schema;
}
