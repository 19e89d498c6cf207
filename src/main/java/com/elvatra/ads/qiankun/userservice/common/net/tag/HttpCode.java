/*
 * Integer result codes in which success is 200 and token invalid is 401, while every other code is
 * negative; source retention means only these constants matter at runtime, inlined wherever they
 * are used.
 */
package com.elvatra.ads.qiankun.userservice.common.net.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 协议的返回码定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HttpCode {
    int SUCCESS = 200;
    int ACCOUNT_INVALID = -300;
    int DATA_GET_FAILED = -1024;
    int PARAMETER_INVALID = -400;
    int CODE_UNKNOWN = -999;
    int CONNECTION_FAILED = -500;
    int TOKEN_INVALID = 401;
    int FORBIDDEN = -600;
    int RESULT_INVALID = -700;
    int WITH_DATA = -800;
    int NO_DATA = -900;
    int ERROR_TOAST = -1;
}
