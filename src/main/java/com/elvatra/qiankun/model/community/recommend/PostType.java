/*
 * Post categories with fixed, non-contiguous integer codes, so getValue rather than ordinal gives
 * the code; isUGC holds for the two UGC types only.
 */
package com.elvatra.qiankun.model.community.recommend;

public enum PostType {
    UNKNOWN(-1),
    UGC_POST(0),
    PGC_ARTICLE(4),
    PGC_VIDEO(5),
    PGC_FORM(6),
    UGC_ARTICLE(8);

    PostType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final boolean isUGC() {
        PostType type = this;
        return type == UGC_POST || type == UGC_ARTICLE;
    }

    private final int value;
}
