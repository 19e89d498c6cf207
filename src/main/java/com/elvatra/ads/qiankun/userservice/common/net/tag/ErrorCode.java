/*
 * Server result codes used to read responses. String codes cover success, system and application
 * errors, token expiry and invalidity, and account and content errors, while integer codes cover
 * SMS verification and login. Source retention keeps the annotation out of class files, so it
 * serves only as a holder of compile-time constants: string codes must be compared with equals and
 * integer codes with ==.
 */
package com.elvatra.ads.qiankun.userservice.common.net.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 协议的返回码定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCode {

     String SUCCESS = "010000";
     String ERROR_APPLICATION = "application.020000";
     String ERROR_SYSTEM = "990001";
     String ERROR_CODE_TOKEN_TIME_OUT = "mobile.framework.common.040010";
     String ERROR_CODE_TOKEN_INVALID = "mobile.framework.common.040003";


    /**
     * This constant and ERROR_VERIFY_QIANKUN_SMS_CODE_ERROR share the value 110606, so a check
     * against either one matches the same response.
     */
    int ERROR_VERIFY_TSP_SMS_CODE_ERROR = 110606; // "短信验证码验证失败",
    int ERROR_VERIFY_TSP_SMS_CODE_USER_NOT_EXIST = 100007; // "该用户不存在",


     int ERROR_VERIFY_QIANKUN_SMS_CODE_ERROR = 110606; // "短信验证码验证失败",
     int ERROR_VERIFY_QIANKUN_SMS_CODE_FAILED_TOO_MUCH = 110614; // "短信验证码验证失败次数过多，请稍后重试",
     int ERROR_GET_QIANKUN_SMS_CODE_FREQUENCY = 110609; // "短信验证码获取过于频繁，请稍后重试"
     int ERROR_GET_QIANKUN_SMS_CODE_INVALID_TODAY = 110608; // "短信验证码获取次数过多，今日无法再获取"
     int ERROR_VERIFY_QIANKUN_SMS_CODE_INVALID = 110616; //  "短信验证码已过期，请重新获取"。
     int ERROR_GET_QIANKUN_SMS_CODE_INVALID_ONE_HOUR = 110617; //  "短信验证码获取过于频繁，请一小时后尝试。"


     int ERROR_LOGIN_TSP_UNBIND_QIAN_KUN = 110631; // 未关联TSP账号

     String ERROR_ACCOUNT_HUAWEI_BIND_FAIL = "mobile.account.service.040009";

     String ERROR_ACCOUNT_LOGIN_OTHER_DEVICE = "mobile.account.service.040014";

     String ERROR_VOC_CONTENT_HAS_INVALID_WORDS = "mobile.content.mgmt.040019";

    /**
     * mobile.framework.common.040010 token过期
     * mobile.framework.common.040003 token非法
     */

}
