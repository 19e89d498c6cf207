/*
 * Carries the real-name verification result as a string code, which callers compare against the
 * seven RESULT_CODE_* constants, the strings "0" through "6". QueryRealNameStatusResp extends this
 * class, so it inherits the field and its accessors.
 */
package com.huawei.business.vehmgmt.entity.response.identify;

/**
 * baseRealName Rsp.
 */
public class BaseRealNameResp {
    /**
     * 未申请.
     */
    public static final String RESULT_CODE_NOT_APPLY = "0";

    /**
     * 认证中.
     */
    public static final String RESULT_CODE_IDENTIFYING = "1";

    /**
     * 认证通过.
     */
    public static final String RESULT_CODE_PASS = "2";

    /**
     * 认证失败.
     */
    public static final String RESULT_CODE_NOT_PASS = "3";

    /**
     * 实名解绑中.
     */
    public static final String RESULT_CODE_REAL_NAME_UNBINDING = "4";

    /**
     * 解绑成功.
     */
    public static final String RESULT_CODE_UNBIND_SUCCESS = "5";

    /**
     * 解绑失败.
     */
    public static final String RESULT_CODE_UNBIND_FAIL = "6";

    /**
     * Stays null until setResultCode is called, and it holds any string given, because nothing
     * checks the value against the RESULT_CODE_* constants.
     */
    private String resultCode;

    /**
     * get resultCode.
     *
     * @return resultCode 审核结果.
     */
    public String getResultCode() {
        return resultCode;
    }

    /**
     * set resultCode.
     *
     * @param resultCode 审核结果编码.
     */
    public void setResultCode(String resultCode) {
        // Stores the value as passed, including null or a code outside "0" to "6".
        this.resultCode = resultCode;
    }
}
