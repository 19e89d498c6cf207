/*
 * Serializable privacy settings held as three ints: showStatus, personalizedRec and
 * hideFollowsFansList. personalizedRec is final with no setter, while the other two can be changed
 * after construction.
 */
package com.elvatra.qiankun.model.mine.resp;

import app.core.ContentBase;

import java.io.Serializable;

/**
 * 查询隐私设置
 *
 */
public final class QueryPrivacySettingsResp implements Serializable {
    /**
     * Shared Companion instance, built by passing null to the marker constructor. The Companion
     * class has no fields.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Three int constants, 0, 1 and 2. No method in this class reads them, and setShowStatus
     * accepts any int.
     */
    public static final int STATUS_ALL_VISIBLE = 0;
    public static final int STATUS_FOLLOW_EACH_OTHER = 1;
    public static final int STATUS_ONLY_MYSELF = 2;
    private int showStatus;
    private final int personalizedRec;
    private int hideFollowsFansList;

    public QueryPrivacySettingsResp(int showStatus, int personalizedRec, int hideFollowsFansList) {
        this.showStatus = showStatus;
        this.personalizedRec = personalizedRec;
        this.hideFollowsFansList = hideFollowsFansList;
    }

    public final int getHideFollowsFansList() {
        return this.hideFollowsFansList;
    }

    public final int getPersonalizedRec() {
        return this.personalizedRec;
    }

    public final int getShowStatus() {
        return this.showStatus;
    }

    public final void setHideFollowsFansList(int hideFollowsFansList) {
        this.hideFollowsFansList = hideFollowsFansList;
    }

    public final void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * companion object
     */
    public static final class Companion {
        /**
         * Public route to the private constructor. marker is not read.
         */
        public Companion(ContentBase marker) {
            this();
        }

        private Companion(){}
    }
}
