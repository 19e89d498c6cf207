/*
 * Serializable mutable holder that pairs a PathInfo with a PreferenceInfo as one request. Both
 * references start null, the setters store whatever they receive without checks, and the getters
 * return those same references, not copies.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

public class RecommendRequest implements Serializable {
    private static final long serialVersionUID = -5667578129571543275L;
    private PathInfo pathInfo;
    private PreferenceInfo preferenceInfo;

    public PathInfo getPathInfo() {
        return this.pathInfo;
    }

    public PreferenceInfo getPreferenceInfo() {
        return this.preferenceInfo;
    }

    public void setPathInfo(PathInfo pathInfo) {
        this.pathInfo = pathInfo;
    }

    public void setPreferenceInfo(PreferenceInfo preferenceInfo) {
        this.preferenceInfo = preferenceInfo;
    }
}
