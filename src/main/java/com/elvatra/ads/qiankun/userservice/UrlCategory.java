/*
 * Lists three URL categories, with no fields or behaviour beyond the constants.
 */
package com.elvatra.ads.qiankun.userservice;

/**
 * UrlCategory
 */
public enum UrlCategory {
    HTTP_URL,
    URL_NOT_IN_WHITE_LIST,
    OTHER;

    UrlCategory() {
    }
}
