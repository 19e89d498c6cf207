/*
 * Holds a single int code constant, 24, inside an annotation type.
 */
package com.huawei.ads.embed;

public @interface AppointmentCode {
    // 系统取消预约
    public static final int SYSTEM_APPOINTMENT_CANCELED = 24;
}
