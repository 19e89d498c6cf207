/*
 * Gathers numeric error codes and maps a code to a string resource. It builds a resource name from
 * a fixed prefix plus the code, then looks that name up in the application's package at run time.
 * There are two prefixes, baseui_errorcode_ and baseui_jac_errorcode_. For each prefix, one
 * variant returns 0 when no resource matches and another falls back to an id the caller supplies.
 * A separate check classifies a few exact string codes as network errors.
 */
package com.huawei.businessui.baseui.constant;

import androidx.annotation.StringRes;

import com.huawei.core.base.utils.Utils;

import app.core.StringFormatter;

/**
 * 错误码
 *
 */

public final class ErrorCode {

    /**
     * The codes are plain ints; any text for a code is found by resource name through
     * getStringRes, not stored here.
     */
    public static final int EC_110002 = 110002;

    
    public static final int EC_110007 = 110007;
    
    
    public static final int EC_110008 = 110008;
    /**
     * 操作停车处轮胎，稍后重试
     */
    public static final int EC_110627 = 110627;
    /**
     * 子账户没有管理车辆的权限
     */
    public static final int EC_110612 = 110612;
    
    public static final int EC_110616 = 110616;
   
    public static final int ERROR_CODE_400003 = 400003;

    public static final int ERROR_CODE_400008 = 400008;

    public static final int ERROR_CODE_400017 = 400017;
    
    public static final int ERROR_CODE_400021 = 400021;

    public static final int ERROR_CODE_400023 = 400023;

    public static final int ERROR_CODE_400025 = 400025;

    public static final int ERROR_CODE_100002 = 100002;
    
    public static final int ERROR_CODE_100007 = 100007;
    
    public static final int ERROR_CODE_100011 = 100011;
    
    public static final int ERROR_CODE_100012 = 100012;
    
    public static final int ERROR_CODE_100013 = 100013;
    
    public static final int ERROR_CODE_100014 = 100014;
    
    public static final int ERROR_CODE_100015 = 100015;
    
    public static final int ERROR_CODE_200001 = 200001;
    
    public static final int ERROR_CODE_200003 = 200003;
    
    public static final int ERROR_CODE_200402 = 200402;
    
    public static final int ERROR_CODE_200403 = 200403;
    
    public static final int ERROR_CODE_200404 = 200404;
    
    public static final int ERROR_CODE_200405 = 200405;
    
    public static final int ERROR_CODE_200406 = 200406;
    
    public static final int ERROR_CODE_200407 = 200407;
    
    public static final int ERROR_CODE_200408 = 200408;
    
    public static final int ERROR_CODE_200409 = 200409;
    
    public static final int ERROR_CODE_200412 = 200412;
    
    public static final int ERROR_CODE_200429 = 200429;
    
    public static final int ERROR_CODE_1001 = 1001;
    
    public static final int ERROR_CODE_1002 = 1002;
    
    public static final int ERROR_CODE_1003 = 1003;
    
    public static final int ERROR_CODE_1004 = 1004;

    public static final int ERROR_CODE_110605 = 110605;

    public static final int ERROR_CODE_110614 = 110614;

    public static final int ERROR_CODE_110618 = 110618;

    public static final int ERROR_CODE_110631 = 110631;

    public static final int ERROR_CODE_110641 = 110641;

    public static final int ERROR_CODE_110682 = 110682;

    public static final int ERROR_CODE_240010 = 240010;

    public static final int ERROR_CODE_300 = 300;
	
    public static final int ERROR_CODE_401 = 401;

    public static final int ERROR_CODE_110025 = 110025;		// 跳转车辆添加页面

    public static final int EC_100014 = 100014;

    public static final int ERROR_CODE_230141 = 230141;

    public static final int ERROR_CODE_230181 = 230181;

    public static final int ERROR_CODE_230182 = 230182;

    public static final int ERROR_CODE_230183 = 230183;

    public static final int ERROR_CODE_230185 = 230185;

    public static final int ERROR_CODE_230187 = 230187;

    public static final int ERROR_CODE_230188 = 230188;

    /**
     * 根据错误码读取字符串
     *
     * @param errorCode 错误码
     * @return 字符串对应的text的资源id
     */
    @StringRes
    public static int getStringRes(int errorCode) {
        // The int is turned into its decimal text, so leading zeros cannot survive: 6 looks up
        // baseui_errorcode_6, never baseui_errorcode_00000006.
        return getStringRes(String.valueOf(errorCode));
    }

    /**
     * 根据错误码读取字符串
     *
     * @param errorCode 错误码
     * @return 字符串对应的text的资源id
     */
    @StringRes
    public static int getStringRes(String errorCode) {
        // getIdentifier resolves the name at run time and returns 0 when no such string resource
        // exists, so callers must check for 0 before using the result. For example, 110612 looks
        // up baseui_errorcode_110612.
        return Utils.getApp().getResources()
                .getIdentifier(StringFormatter.join("baseui_errorcode_", errorCode),
                        "string", Utils.getApp().getPackageName());
    }

    /**
     * 根据错误码读取字符串(无法找到相关错误码 返回默认res)
     *
     * @param errorCode  错误码
     * @param defaultRes 默认res
     * @return 字符串对应的text的资源id
     */
    @StringRes
    public static int getStringRes(int errorCode, int defaultRes) {
        // Same lookup as the String overload, with the int code joined straight into the resource
        // name.
        int identifier = Utils.getApp().getResources()
                .getIdentifier(StringFormatter.join("baseui_errorcode_", errorCode),
                        "string", Utils.getApp().getPackageName());
        // 0 is never a valid resource id, so it marks a missing entry and the caller's default is
        // returned instead.
        if (identifier == 0) {
            return defaultRes;
        }
        return identifier;
    }
    /**
     * 判断网络错误
     * <p>
     * 1.手机网络获取失败 2.网络连接失败
     * 00000006：手机网络状态不佳，请检查网络后重试。
	 *00100006：网络异常，请稍后重试
	 * 00200006:网络异常，请稍后重试
	 * 00300006：网络异常，请稍后重试
	 * 00400006：网络异常，请稍后重试
     * </p>
     *
     * @param errorCode 错误码
     * @return 是否为网络错误
     */
    public static boolean isNetworkError(String errorCode){
        // Each comparison is exact and calls equals on the literal, so a null code yields false.
        // The leading zeros must be present: "6" or "100006" do not match.
        if("00000006".equals(errorCode)){
            return true;
        }
        if("00100006".equals(errorCode)){
            return true;
        }
        if("00200006".equals(errorCode)){
            return true;
        }
        if("00300006".equals(errorCode)){
            return true;
        }
        if("00400006".equals(errorCode)){
            return true;
        }
        // Any code not in the five listed strings is not treated as a network error.
        return false;
    }

    /**
     * 根据捷途errorcode读取字符串
     *
     * @param errorCode 错误码
     * @return 字符串对应的text的资源id
     */
    @StringRes
    public static int getJacStringRes(String errorCode) {
        // Same run-time lookup as getStringRes but with the baseui_jac_errorcode_ prefix; it
        // returns 0 when the resource is absent.
        return Utils.getApp().getResources()
                .getIdentifier(StringFormatter.join("baseui_jac_errorcode_", errorCode),
                        "string", Utils.getApp().getPackageName());
    }

    /**
     * 根据捷途errorcode读取字符串(无法找到相关错误码 返回默认res)
     *
     * @param errorCode  错误码
     * @param defaultRes 默认res
     * @return 字符串对应的text的资源id
     */
    @StringRes
    public static int getJacStringRes(int errorCode, int defaultRes) {
        int identifier = Utils.getApp().getResources()
                .getIdentifier(StringFormatter.join("baseui_jac_errorcode_", errorCode),
                        "string", Utils.getApp().getPackageName());
        // Falls back to defaultRes when no JAC-prefixed string exists; it does not retry with the
        // baseui_errorcode_ prefix.
        if (identifier == 0) {
            return defaultRes;
        }
        return identifier;
    }

    /**
     * 隐藏构造方法
     */
    private ErrorCode() {
        // Private, so the final class cannot be instantiated and only holds static members.
        super();
    }


}
