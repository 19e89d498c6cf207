package com.huawei.his.uem.sdk.model;

import lombok.ToString;

import java.io.Serializable;

/**
 * A failed HTTP request reported by the host app; it carries the same fields as HttpModels.
 */
@ToString(callSuper = true)
public class HttpErrorModels extends HttpModels implements Serializable {
    private static final long serialVersionUID = 6901574302270127451L;
}
