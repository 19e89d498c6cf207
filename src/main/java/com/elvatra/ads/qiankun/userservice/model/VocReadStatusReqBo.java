/*
 * Immutable request that sets the read status of one feedback item, identified by dataName, with
 * getters and a readable toString.
 */
package com.elvatra.ads.qiankun.userservice.model;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * 修改反馈已读状态的Bo
 */
public class VocReadStatusReqBo {

    private final String dataName;
    private final int readStatus;

    public VocReadStatusReqBo(String dataName, int readStatus) {
        this.dataName = dataName;
        this.readStatus = readStatus;
    }

    public String getDataName() {
        return dataName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    @NonNull
    @Override
    public String toString() {
        // Locale.ENGLISH keeps %d in ASCII digits whatever the device locale is.
        return String.format(Locale.ENGLISH, "VocReadStatusBo: readStatus(%d) dataName(%s)",
                readStatus, dataName);
    }

}
