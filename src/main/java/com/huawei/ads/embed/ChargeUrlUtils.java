/*
 * Caches a charging operator and a charging task id in static volatile fields and applies them to
 * URL strings. The setters ignore empty input, so they never clear a cached value back to empty.
 * Each replace method returns the URL unchanged while its value is still empty, so the setters
 * must run first for the URL to change.
 */
package com.huawei.ads.embed;

/**
 * 替换充电网页地址中字段
 *
 */
public class ChargeUrlUtils {
    /**
     * web替换运营商参数
     */
    public static final String CHARGE_REPLACED_STR = "operator";

    private static final String TAG = "WebUrlUtils";

    /**
     * 缓存充电运营商参数
     */
    public static volatile String mChargeOperator = "";

    /**
     * 缓存充电业务任务Id
     */
    public static volatile String mChargeTaskId = "";

    /**
     * 替换充电运营商字符串
     *
     * @param string url路径
     * @return 替换后的url
     */
    public static String replaceChargeUrlOperator(String string) {
        if (ValidationUtils.isEmpty(mChargeOperator)) {
            LogUtil2.warn(TAG, "ChargeOperator is empty");
            return string;
        }
        // String.replace substitutes every occurrence: "/charge/operator/list" with the operator
        // "abc" becomes "/charge/abc/list", and any other "operator" text in the URL is replaced
        // too.
        return string.replace(CHARGE_REPLACED_STR, mChargeOperator);
    }

    /**
     * 在url后追加充电任务号
     *
     * @param string url路径
     * @return 追加后的url
     */
    public static String replaceChargeUrlTaskId(String string) {
        if (ValidationUtils.isEmpty(mChargeTaskId)) {
            LogUtil2.warn(TAG, "ChargeQueryTaskId is empty");
            return string;
        }
        // Always appends with "?": "/charge/query" with the id "42" gives
        // "/charge/query?taskId=42".
        return string + "?taskId=" + mChargeTaskId;
    }

    /**
     * 缓存充电运营商参数
     *
     * @param chargeOperator 充电运营商
     */
    public static void setChargeOperator(String chargeOperator) {
        if (ValidationUtils.isNotEmpty(chargeOperator)) {
            mChargeOperator = chargeOperator;
        }
    }

    /**
     * 缓存充电任务Id参数
     *
     * @param chargeTaskId 充电任务Id
     */
    public static void setChargeTaskId(String chargeTaskId) {
        if (ValidationUtils.isNotEmpty(chargeTaskId)) {
            ChargeUrlUtils.mChargeTaskId = chargeTaskId;
        }
    }
}
