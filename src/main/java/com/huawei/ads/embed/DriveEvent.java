/*
 * Limits navigation event values, through a source-retained StringDef that only lint checks, to
 * four strings: start, pause, exit and continue of driving.
 */
package com.huawei.ads.embed;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({DriveEvent.DRIVE_START, DriveEvent.DRIVE_PAUSE, DriveEvent.DRIVE_EXIT, DriveEvent.DRIVE_CONTINUE})
@Retention(RetentionPolicy.SOURCE)
public @interface DriveEvent {
    String DRIVE_START = "DRIVE_START"; // 开始导航
    String DRIVE_PAUSE = "DRIVE_PAUSE"; // 导航暂停
    String DRIVE_EXIT = "DRIVE_EXIT"; // 导航结束
    String DRIVE_CONTINUE = "DRIVE_CONTINUE"; // 导航继续
}
