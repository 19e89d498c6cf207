package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * 路径点: a point of a driving route (origin, destination, polyline). Its callers hand it on without reading or setting a field.
 */
public class PathPoint implements Serializable {
    private static final long serialVersionUID = 1L;
}
