/*
 * Serializable, mutable record of one authorization: an Integer id, Integer start and closing
 * times, and a Boolean read flag. The no-argument constructor passes mask 15 to the mask
 * constructor, which then calls the four-argument constructor. A fresh object therefore has three
 * null fields and readFlag FALSE, and the setters can change any field afterwards.
 */
package com.elvatra.qiankun.model.mine.resp;

import app.core.ContentBase;

import java.io.Serializable;

public final class AuthInfo implements Serializable {
    // 授权关系 ID
    private Integer authorizationId;
    // 生效开始时间
    private Integer startTime;
    // 生效结束时间
    private Integer closingTime;
    // 是否已读，true:已读,false:未读
    private Boolean readFlag;

    public AuthInfo() {
        // 15 is binary 1111 and sets all four bits, so every argument is replaced and the nulls
        // passed here are never used.
        this(null, null, null, null, 15, null);
    }

    // Fills the fields whose bit is set in mask with their defaults
    public AuthInfo(Integer authorizationId, Integer startTime, Integer closingTime, Boolean readFlag, int mask,
            ContentBase marker) {
        // Unlike the other bits, bit 8 yields Boolean.FALSE instead of null, and marker is not
        // read. Example: mask 6 keeps authorizationId and readFlag but nulls startTime and
        // closingTime.
        this((mask & 1) != 0 ? null : authorizationId, (mask & 2) != 0 ? null : startTime,
                (mask & 4) != 0 ? null : closingTime, (mask & 8) != 0 ? Boolean.FALSE : readFlag);
    }

    public AuthInfo(Integer authorizationId, Integer startTime, Integer closingTime, Boolean readFlag) {
        this.authorizationId = authorizationId;
        this.startTime = startTime;
        this.closingTime = closingTime;
        this.readFlag = readFlag;
    }

    public final Integer getAuthorizationId() {
        return this.authorizationId;
    }

    public final Integer getClosingTime() {
        return this.closingTime;
    }

    public final Boolean getReadFlag() {
        return this.readFlag;
    }

    public final Integer getStartTime() {
        return this.startTime;
    }

    public final void setAuthorizationId(Integer authorizationId) {
        this.authorizationId = authorizationId;
    }

    public final void setClosingTime(Integer closingTime) {
        this.closingTime = closingTime;
    }

    public final void setReadFlag(Boolean readFlag) {
        this.readFlag = readFlag;
    }

    public final void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }
}
