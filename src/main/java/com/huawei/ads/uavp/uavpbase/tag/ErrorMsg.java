package com.huawei.ads.uavp.uavpbase.tag;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.releaseadssdk.R;

/**
 * Errormsg enums
 */
public enum ErrorMsg {
    /**
     * default error
     */
    DEFAULT_ERROR(R.string.vpd_other_error, R.string.vpd_calculate_title),
    /**
     * remote driver inconsistant
     */
    REMOTE_DRIVER_INCONSISTANT(R.string.vpd_remote_driver_inconsistant_tip,
            R.string.vpd_remote_driver_inconsistant_title),
    /**
     * power on charging
     */
    POWER_ON_CHARGING(R.string.vpd_owr_on_charging, R.string.vpd_unavailable_title),
    /**
     * power on controller error
     */
    POWER_ON_CONTROLLER_ERROR(R.string.vpd_pwr_on_controller_error, R.string.vpd_unavailable_title),
    /**
     * remote no privacy
     */
    REMOTE_NO_PRIVACY(R.string.vpd_remote_no_privacy, R.string.vpd_unavailable_title),
    /**
     * power on tbox error
     */
    POWER_ON_TBOX_ERROR(R.string.vpd_pwr_on_tbox_error, R.string.vpd_unavailable_title),
    /**
     * power on calling
     */
    POWER_ON_CALLING(R.string.vpd_pwr_on_calling, R.string.vpd_unavailable_title),
    /**
     * power on ota
     */
    POWER_ON_OTA(R.string.vpd_pwr_on_ota, R.string.vpd_unavailable_title),
    /**
     * power on remote diagnosis
     */
    POWER_ON_REMOTE_DIAGNOSIS(R.string.vpd_pwr_on_remote_diagnosis, R.string.vpd_unavailable_title),
    /**
     * power on maintenance mode
     */
    POWER_ON_MAINTENANCE_MODE(R.string.vpd_power_on_maintenance_mode, R.string.vpd_unavailable_title),
    /**
     * power on temperature maintenance
     */
    POWER_ON_TEMPERATURE_MAINTENANCE(R.string.vpd_power_on_temperature_maintenance, R.string.vpd_unavailable_title),
    /**
     * power on other error
     */
    POWER_ON_OTHER_ERROR(R.string.vpd_other_error, R.string.vpd_unavailable_title),
    /**
     * power on failed
     */
    POWER_ON_FAILURE(R.string.vpd_pwr_on_failed, R.string.vpd_unavailable_title),
    /**
     * power off
     */
    POWER_OFF(R.string.vpd_pwr_off, R.string.vpd_unavailable_title),
    /**
     * condition request failed
     */
    CONDITION_REQUEST_FAILED(R.string.vpd_condition_request_failed, R.string.vpd_calculate_title),
    /**
     * cert error
     */
    CERT_ERROR(R.string.vpd_other_error, R.string.vpd_calculate_title),
    /**
     * cert time out
     */
    CERT_TIMEOUT(R.string.vpd_cert_timeout, R.string.vpd_calculate_title),
    /**
     * e2e sign error
     */
    E2E_SIGN_ERROR(R.string.vpd_other_error, R.string.vpd_calculate_title),
    /**
     * network invalid
     */
    NETWORK_IS_INVALID(R.string.vpd_network_is_invalid, R.string.vpd_calculate_title),
    /**
     * route crosses a layer without vpd
     */
    ROUTE_CROSS_NO_VPD_LAYER(R.string.vpd_calculate_route_in_novpd_layer, R.string.vpd_calculate_title),
    /**
     * 不支持跨层级页路径计算
     */
    NOT_ALLOW_CROSS_LAYER(R.string.calculate_error_010033, R.string.vpd_calculate_title),
    /**
     * route request failure
     */
    ROUTE_REQUEST_FAILURE(R.string.calculate_error_common_tip, R.string.calculate_error_common_title),
    /**
     * route request calc fail 2U
     */
    ROUTE_REQUEST_CALC_FAIL_2U(R.string.vpd_calculate_2U_tip, R.string.vpd_calculate_2U_title),
    /**
     * route request calc fail 3U
     */
    ROUTE_REQUEST_CALC_FAIL_3U(R.string.calculate_error_3U_and_32U, R.string.vpd_calculate_title),
    /**
     * route request calc fail 32U
     */
    ROUTE_REQUEST_CALC_FAIL_32U(R.string.calculate_error_3U_and_32U, R.string.vpd_calculate_title),
    /**
     * route request calc fail too short
     */
    ROUTE_REQUEST_FAIL_TOO_SHORT(R.string.calc_failed_route_too_sort, R.string.vpd_calculate_title),
    /**
     * power on mapid empty
     */
    POWER_ON_MAPID_EMPTY(R.string.vpd_pwr_on_patid_empty, R.string.vpd_unavailable_title),
    /**
     * utoken invalid
     */
    UTOKEN_IS_INVALID(R.string.vpd_utoken_error, R.string.vpd_unavailable_title),
    /**
     * vtoken invalid
     */
    VTOKEN_IS_INVALID(R.string.vpd_vtoken_error, R.string.vpd_unavailable_title);

    /**
     * Both values are string resource ids, resolved against the application context in
     * parseMessage.
     */
    private final int title;
    private final int description;

    /**
     * 构造函数
     *
     * @param description 描述
     * @param title 标题
     */
    ErrorMsg(int description, int title) {
        this.description = description;
        this.title = title;
    }

    /**
     * Get errormsg enums
     *
     * @param errorStr 错误码字符串
     * @return 错误码枚举信息
     */
    public static ErrorMsg getErrorMsg(String errorStr) {
        // Matching is by exact constant name and is case-sensitive. A null or unknown string falls
        // back to DEFAULT_ERROR.
        for (ErrorMsg item : ErrorMsg.values()) {
            if (item.name().equals(errorStr)) {
                return item;
            }
        }
        return DEFAULT_ERROR;
    }

    /**
     * 判断此错误信息是否属于错误码枚举里面
     *
     * @param errorStr 错误码字符串
     * @return true: 属于错误码枚举里面; false:不属于错误码枚举里面
     */
    public static boolean isInErrorMsgs(String errorStr) {
        // Uses the same exact-name match as getErrorMsg. This tells an unknown name apart from the
        // literal name DEFAULT_ERROR, which getErrorMsg cannot do.
        for (ErrorMsg item : ErrorMsg.values()) {
            if (item.name().equals(errorStr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * parse error message by TransactionMsg
     *
     * @param transactionMsg errmsg
     */
    public static void parseMessage(TransactionMsg transactionMsg) {
        ErrorMsg errorMsg = getErrorMsg(transactionMsg.getMessage());

        // For DEFAULT_ERROR only the title is replaced and the raw message is kept. This applies
        // both to unknown codes and to the literal name DEFAULT_ERROR. Known codes get a localized
        // title and description.
        if (errorMsg == DEFAULT_ERROR) {
            transactionMsg.setTitle(AppContextHolder.getApp().getString(DEFAULT_ERROR.getTitle()));
        } else {
            transactionMsg.setTitle(AppContextHolder.getApp().getString(errorMsg.getTitle()));
            transactionMsg.setMessage(AppContextHolder.getApp().getString(errorMsg.getDescription()));
        }
    }

    /**
     * return error description
     *
     * @return int
     */
    public int getDescription() {
        return description;
    }

    /**
     * return error title
     *
     * @return int
     */
    public int getTitle() {
        return title;
    }
}
