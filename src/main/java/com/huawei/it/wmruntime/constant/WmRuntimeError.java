/*
 * Integer error codes for the runtime, consecutive values starting at 6601001.
 */
package com.huawei.it.wmruntime.constant;

public class WmRuntimeError {
    public static final int PARAM_INVALID_ERROR_CODE = 6601001;
    public static final int WM_NOT_LOADED = 6601002;
    public static final int NODE_CONTROLLER_INIT_ERROR = 6601003;
}
