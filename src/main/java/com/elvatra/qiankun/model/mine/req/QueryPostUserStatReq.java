/*
 * Immutable request carrying one user id, rejected at construction if null and with no setter to
 * change it.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.Intrinsics;

/**
 * Desc: 帖子用户统计查询请求类
 */
public final class QueryPostUserStatReq {
    private final String userId;

    public QueryPostUserStatReq(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    public final String getUserId() {
        return this.userId;
    }
}
