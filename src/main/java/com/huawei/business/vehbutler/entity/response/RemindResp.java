/*
 * Wraps a list of RemindInfo entries with a separate total count; the two are set independently,
 * so totalCount need not equal the list's size.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;
import java.util.List;

public class RemindResp implements Serializable {
    private static final long serialVersionUID = 679606306241366788L;

    /**
     * This is null until setRemindInfos is called.
     */
    private List<RemindInfo> remindInfos;
    private int totalCount;

    public List<RemindInfo> getRemindInfos() {
        return this.remindInfos;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setRemindInfos(List<RemindInfo> remindInfos) {
        this.remindInfos = remindInfos;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
