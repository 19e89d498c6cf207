/*
 * Key names and result codes for a shortcut event, where result 0 means success and 1 means
 * failure.
 */
package com.huawei.ias.constant;

public final class EventParameter {

    public static final EventParameter INSTANCE = new EventParameter();
    public static final String SHORTCUT_TARGET_URL = "targetUrl";
    public static final int SHORTCUT_RESULT_SUCCESS = 0;
    public static final int SHORTCUT_RESULT_FAILURE = 1;
    public static final String SHORTCUT_RESULT = "result";

    private EventParameter() {
    }

}
