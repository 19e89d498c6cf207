/*
 * Holds shared runtime constants: two load-progress limits, three string keys whose values equal
 * their own names, a log tag, and two float sizes for a loading indicator.
 */
package com.huawei.it.wmruntime.constant;

import androidx.annotation.Keep;

@Keep
public class WmRuntimeConstant {
    public static final int PKG_LOAD_MAX_LOAD_PROCESS = 100;
    public static final int MAX_LOAD_PROCESS = 200;

    public static final String KEY_CUSTOM_AUTHORIZATION_MESSAGE = "KEY_CUSTOM_AUTHORIZATION_MESSAGE";
    public static final String KEY_WM_APP_DESC_INFO = "KEY_WM_APP_DESC_INFO";
    public static final String KEY_WM_OPTIONS = "KEY_WM_OPTIONS";

    public static final String LOG_TAG = "wema:runtime:";

    public static final float LOADING_BORDER_WIDTH = 6;
    public static final float LOADING_SPACING = 2;
}
