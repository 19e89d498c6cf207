/*
 * Reminder categories as plain int codes 0, 1 and 2, not an enum.
 */
package com.huawei.business.vehbutler.api;

public class  ReminderType {
    public static final int TYPE_MAINTAIN = 0;
    public static final int TYPE_FAULT = 1;
    public static final int TYPE_APPOINT = 2;
}
