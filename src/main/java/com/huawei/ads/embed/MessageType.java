/*
 * Groups four int message-kind constants; the annotation is kept only in source.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {
    int INIT = 0x0;
    int NO_CONFIRM = 0x1;
    int ACK = 0x2;
    int CONFIRM = 0x3;
}
