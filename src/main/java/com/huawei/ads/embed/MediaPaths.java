/*
 * Groups three String constants under an annotation type kept only in source, so the annotation
 * leaves no mark in bytecode.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaPaths {
    String AUDIO = "eventVoice";
    String IMG = "ddi-application";
    String EVENT_LOG = "vpd/eventLog";
}
