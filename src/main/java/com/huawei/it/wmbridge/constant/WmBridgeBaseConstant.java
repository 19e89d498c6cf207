/*
 * Shared string constants for the base bridge: a log tag prefix, two call object names and two API
 * factory names.
 */
package com.huawei.it.wmbridge.constant;

import androidx.annotation.Keep;

@Keep
public class WmBridgeBaseConstant {

    public static final String LOG_TAG = "wema:bridgebase:";

    public static final String CALL_OBJ = "WM";

    public static final String CALL_OBJ_EXT = "WMEXT";

    public static final String BASE_API_FACTORY_NAME = "WM.BASE.API";

    public static final String EXT_API_FACTORY_NAME = "WM.EXT.API";
}
