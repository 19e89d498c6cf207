/*
 * Two share destinations; ShareInfoKt maps them to ShareType values and parses them from strings.
 */
package com.elvatra.qiankun.h5.bean;

public enum Platform {
    WECHAT_SESSION,
    WECHAT_TIMELINE,
}
