/*
 * Numbers the two Voc states, processing 0 and replied 1, so an unset int field reads as
 * processing.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VocStatus {
    /**
     * 处理中
     */
    int STATUS_PROCESSING_ID = 0;

    /**
     * 已回复
     */
    int STATUS_REPLIED_ID = 1;

}
