/*
 * Shared string keys: event type names, storage and key-alias prefixes, and fragment argument and
 * intent extra names used to pass phone, country code, password and operation codes between
 * screens.
 */
package com.huawei.ias.constant;

/**
 * 常量类
 */
public final class IASSDKConstant {

    public static final IASSDKConstant INSTANCE = new IASSDKConstant();
    public static final String CLICK = "click";
    public static final String PAGE_VIEW = "page_view";
    public static final String APP_START = "app_start";

    public static final String SP_UNIFIED_ACCOUNT_ID_PREFIX = "unified_accountid_";
    public static final String ALIAS_UNIFIED_RSA_PSS_PREFIX = "unified_RSA_PSS_";
    public static final String ROOT_KEY_ALIAS = "root_key_alias";

    public static final String FRAGMENT_ARGUMENT_PARAM_BIRTHDAY = "param_birthday";

    public static final String FRAGMENT_ARGUMENT_PARAM_REGISTER = "param_register";
    /**
     * Intent extra keys; the sending and receiving screens must both use these constants for the
     * values to match.
     */
    public static final String INTENT_PARAM_PHONE = "param_phone";
    public static final String INTENT_PARAM_COUNTRY_CODE = "param_country_code";
    public static final String INTENT_PARAM_PWD = "param_pwd";
    public static final String INTENT_PARAM_OPER_CODE_REQ = "param_oper_code_req";
    public static final String INTENT_PARAM_OPER_CODE_RESP = "param_oper_code_resp";

    private IASSDKConstant() {
    }
}
