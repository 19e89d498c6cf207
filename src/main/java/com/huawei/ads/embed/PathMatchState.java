/*
 * Path match states as int codes; each value after NONE is a distinct power of two.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 路径匹配状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PathMatchState {
    int NONE = 0;
    int RE_MATCH = 1;
    int NEWEST = 2;
    int OLDER = 4;
    int ERROR = 8;
}
