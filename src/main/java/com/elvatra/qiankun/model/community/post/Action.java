package com.elvatra.qiankun.model.community.post;

/**
 * Kinds of change made to a post list.
 */
public enum Action {

    /**
     * 点赞
     */
    LIKE,

    /**
     * 收藏
     */
    COLLECT,

    /**
     * 删除
     */
    DELETE,

    /**
     * 清除
     */
    CLEAR,

    /**
     * 刷新
     */
    REFRESH
}
