/*
 * Kinds of share content, parsed from strings by ShareInfoKt.toShareType through their upper-case
 * names.
 */
package com.elvatra.qiankun.h5.bean;

public enum Type {
    LINK,
    IMAGE,
    VIDEO,
    PUBLISH_IMAGE,
    PUBLISH_VIDEO,
    FORWARD_IMAGE,
    FORWARD_VIDEO,
    DOUYIN_IMAGE,
    DOUYIN_LINK,
    WEIBO_IMAGE,
    WEIBO_LINK,
}
