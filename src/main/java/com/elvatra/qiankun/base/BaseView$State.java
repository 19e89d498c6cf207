/*
 * Five view states: none, refreshing, in progress, failed and succeeded.
 */
package com.elvatra.qiankun.base;

public enum BaseView$State {
    NONE,
    REFRESH,
    DOING,
    FAILED,
    SUCCESS;
}
