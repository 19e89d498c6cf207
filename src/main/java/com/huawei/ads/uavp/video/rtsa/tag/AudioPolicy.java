/*
 * Integer codes for the audio selection policy: 0 is the default, 1 picks the N with the highest
 * marked volume, and 2 is buff N.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AudioPolicy {
    /**
     * 默认策略。
     */
    int DEFAULT = 0;
    /**
     * 选取打点音量最大的 N。
     */
    int TOP_N = 1;
    /**
     * buff N。
     */
    int BUFF = 2;
}
