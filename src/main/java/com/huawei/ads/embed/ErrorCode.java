/*
 * Source-only int constants for request results. SUCCESS and TOKEN_INVALID match the HTTP status
 * numbers 200 and 401, every other code is negative, and all twelve values are distinct.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCode {

    /**
     * 请求成功
     */
    int SUCCESS = 200;

    /**
     * 请求被禁止
     */
    int FORBIDDEN = -600;

    /**
     * Token失效
     */
    int TOKEN_INVALID = 401;

    /**
     * 结果无效
     */
    int RESULT_INVALID = -700;

    /**
     * 返回数据为空
     */
    int NO_DATA = -900;

    /**
     * 携带数据
     */
    int WITH_DATA = -800;

    /**
     * 未知错误
     */
    int CODE_UNKNOWN = -999;

    int ACCOUNT_INVALID = -300;

    int CONNECTION_FAILED = -500;

    int PARAMETER_INVALID = -400;

    int ERROR_TOAST = -1;

    int DATA_GET_FAILED = -1024;
}
