/*
 * Empty serializable base shared by HttpModels and TraceModel.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

public class ResourceItem implements Serializable {
    private static final long serialVersionUID = -5958438570619173085L;

}
