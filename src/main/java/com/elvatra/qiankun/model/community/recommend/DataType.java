/*
 * Item categories, with UNKNOWN declared first so its ordinal is zero.
 */
package com.elvatra.qiankun.model.community.recommend;

public enum DataType {
    UNKNOWN,
    POST,
    TOPIC
}
