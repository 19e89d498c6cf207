/*
 * The two kinds of post list: recommended and dynamic.
 */
package com.elvatra.qiankun.model.community.post;

/**
 * 帖子类型
 */
public enum PostType {
    RECOMMEND,
    DYNAMIC;
}
