/*
 * Result of the driving-route request, holding a list of DrivingPaths that is null when the body
 * lacks it.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

public class DrivingResponse implements Serializable {

    private static final long serialVersionUID = -6307020170777460745L;

    private List<DrivingPaths> paths;

    public List<DrivingPaths> getPaths() {
        return paths;
    }

    public void setPaths(List<DrivingPaths> paths) {
        this.paths = paths;
    }
}
