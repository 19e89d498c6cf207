/*
 * Lists four verification-code and safe-code operations, each with a Chinese label.
 */
package com.elvatra.qiankun.base.util;

public enum OpType {
    GET_SMS("获取验证码"),
    CHECK_SMS("校验验证码"),
    SET_SAFE_CODE("设置安全码"),
    RESET_SAFE_CODE("重置安全码");
    private OpType(String name){
    }
}
