/*
 * Privacy settings update with three optional Integer fields, each of which may be null. Only
 * hideFollowsFansList can be changed after construction, since the other two are final and have no
 * setters.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Desc: 更新隐私设置请求类
 */
public final class UpdatePrivacySettingsReq {
    private Integer hideFollowsFansList;
    private final Integer personalizedRec;
    private final Integer status;

    public UpdatePrivacySettingsReq() {
        // Mask 7 covers all three bits, so every field starts null.
        this(null, null, null, 7, null);
    }

    public UpdatePrivacySettingsReq(Integer status, Integer personalizedRec, Integer hideFollowsFansList, int i, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 of i null out status, personalizedRec and hideFollowsFansList
        // respectively; for example i = 2 keeps status and hideFollowsFansList and drops
        // personalizedRec.
        this((i & 1) != 0 ? null : status, (i & 2) != 0 ? null : personalizedRec, (i & 4) != 0 ? null : hideFollowsFansList);
    }

    public UpdatePrivacySettingsReq(Integer status, Integer personalizedRec, Integer hideFollowsFansList) {
        this.status = status;
        this.personalizedRec = personalizedRec;
        this.hideFollowsFansList = hideFollowsFansList;
    }

    public final Integer getHideFollowsFansList() {
        return this.hideFollowsFansList;
    }

    public final Integer getPersonalizedRec() {
        return this.personalizedRec;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setHideFollowsFansList(Integer hideFollowsFansList) {
        this.hideFollowsFansList = hideFollowsFansList;
    }
}
