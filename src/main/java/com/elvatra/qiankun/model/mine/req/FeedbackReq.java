/*
 * Feedback request with nine optional string fields covering unit type, type, problem text,
 * screenshot and video references, log URL, app version and OS type and version. None is
 * null-checked, so any combination may be sent, and the no-argument constructor yields an instance
 * with every field null for callers to fill through setters.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Desc: 反馈请求类
 */
public final class FeedbackReq {
    private String logUrl;
    private String osType;
    private String osVersion;
    private String problemDescription;
    private String problemScreenshots;
    private String problemVideo;
    private String type;
    private String unitType;
    private String versionNumber;

    public FeedbackReq() {
        // 511 is binary 111111111, setting all nine mask bits, so the masked constructor
        // substitutes null for every argument and the nulls passed here are never used.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Each bit of i, from 1 up to 256, maps in order to one parameter from unitType through
     * osVersion, and a set bit replaces that argument with null. For example i = 6 (bits 2 and 4)
     * nulls type and problemDescription and keeps the rest as passed. The marker is not read.
     */
    public FeedbackReq(String unitType, String type, String problemDescription, String problemScreenshots, String problemVideo, String logUrl, String versionNumber, String osType, String osVersion, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : unitType, (i & 2) != 0 ? null : type, (i & 4) != 0 ? null : problemDescription, (i & 8) != 0 ? null : problemScreenshots, (i & 16) != 0 ? null : problemVideo, (i & 32) != 0 ? null : logUrl, (i & 64) != 0 ? null : versionNumber, (i & 128) != 0 ? null : osType, (i & 256) != 0 ? null : osVersion);
    }

    /**
     * Arguments follow this order, not the field declaration order, so positional callers must
     * match this signature.
     */
    public FeedbackReq(String unitType, String type, String problemDescription, String problemScreenshots, String problemVideo, String logUrl, String versionNumber, String osType, String osVersion) {
        this.unitType = unitType;
        this.type = type;
        this.problemDescription = problemDescription;
        this.problemScreenshots = problemScreenshots;
        this.problemVideo = problemVideo;
        this.logUrl = logUrl;
        this.versionNumber = versionNumber;
        this.osType = osType;
        this.osVersion = osVersion;
    }

    public final String getLogUrl() {
        return this.logUrl;
    }

    public final String getOsType() {
        return this.osType;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getProblemDescription() {
        return this.problemDescription;
    }

    public final String getProblemScreenshots() {
        return this.problemScreenshots;
    }

    public final String getProblemVideo() {
        return this.problemVideo;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUnitType() {
        return this.unitType;
    }

    public final String getVersionNumber() {
        return this.versionNumber;
    }

    public final void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public final void setOsType(String osType) {
        this.osType = osType;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public final void setProblemScreenshots(String problemScreenshots) {
        this.problemScreenshots = problemScreenshots;
    }

    public final void setProblemVideo(String problemVideo) {
        this.problemVideo = problemVideo;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public final void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
