/*
 * Wraps a single int entry type passed through unchecked, so any value including zero or a
 * negative one is accepted.
 */
package com.elvatra.qiankun.model.mine.req;

/**
 * Desc: 快速入口查询请求类
 */
public final class QueryQuickEntryReq {
    private int entryType;

    public QueryQuickEntryReq(int entryType) {
        this.entryType = entryType;
    }

    public final int getEntryType() {
        return this.entryType;
    }

    public final void setEntryType(int entryType) {
        this.entryType = entryType;
    }
}
