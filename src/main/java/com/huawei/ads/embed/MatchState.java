/*
 * Source-only int constants for match progress: not matched yet, failed, in progress and finished.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MatchState {

    /** 未经过匹配 */
    int NONE = 0;
    /** 匹配失败 */
    int NOT_MATCH = 1;
    /** 匹配中 */
    int MATCHING = 2;
    /** 匹配结束 */
    int MATCH_END = 3;
}
