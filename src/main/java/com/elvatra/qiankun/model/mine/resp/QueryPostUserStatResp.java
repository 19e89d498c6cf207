/*
 * Mutable pair of long counters, postCnt and collectCnt, with getters and setters.
 */
package com.elvatra.qiankun.model.mine.resp;

import app.core.ContentBase;

public final class QueryPostUserStatResp {
    private long postCnt;
    private long collectCnt;

    public QueryPostUserStatResp() {
        // Mask 3 sets both bits, so both counters start at 0.
        this(0L, 0L, 3, null);
    }

    // Fills the fields whose bit is set in mask with 0
    public QueryPostUserStatResp(long postCnt, long collectCnt, int mask, ContentBase marker) {
        // The counters are primitives, so a masked field becomes 0L, not null. marker is not read.
        // Example: mask 1 zeroes postCnt and keeps collectCnt.
        this((mask & 1) != 0 ? 0L : postCnt, (mask & 2) != 0 ? 0L : collectCnt);
    }

    public QueryPostUserStatResp(long postCnt, long collectCnt) {
        this.postCnt = postCnt;
        this.collectCnt = collectCnt;
    }

    public final long getCollectCnt() {
        return this.collectCnt;
    }

    public final long getPostCnt() {
        return this.postCnt;
    }

    public final void setCollectCnt(long collectCnt) {
        this.collectCnt = collectCnt;
    }

    public final void setPostCnt(long postCnt) {
        this.postCnt = postCnt;
    }
}
