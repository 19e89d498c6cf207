/*
 * Sorts error code strings into groups: platform route calculation failure, system error, invalid
 * user token and invalid vehicle type. Every check is static and stateless. Most compare by exact
 * equality against ErrorCode values, while the route and system checks also match codes found
 * inside longer strings.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;

public class ErrorCodeUtils {
    //平台算路错误码前缀
    private static final String ADSCS_MOBILE_AVP_NAV_01 = "adscs.mobile.avp.nav.01";

    private ErrorCodeUtils() {
    }

    /**
     * 判断是否为平台算路失败
     *
     * @return 判断e是否为平台算路失败
     */
    public static boolean isCommonVpdCalcFailure(String e) {
        // Exact matches come first; a null e fails these equals calls without throwing.
        if (ErrorCode.CALC_TIMEOUT.getCode().equals(e)
                || ErrorCode.CALC_FAILED.getCode().equals(e)
                || ErrorCode.CALC_FAILED_040001.getCode().equals(e)) {
            return true;
        }
        // adscs.mobile.avp.nav.01 前缀处理
        if (ValidationUtils.isNotEmpty(e) && e.contains(ADSCS_MOBILE_AVP_NAV_01)) {
            String result = ValidationUtils.extractContinuousDigits(e);
            if (result.length() < 2) {
                return false;
            }
            // 取末尾两位数字作为错误码
            String tempCode = result.substring(result.length() - 2);
            int code = Integer.parseInt(tempCode);
            if (1 == code) {
                return true;
            }
            // With the check above, the accepted codes are 1 and 5 through 14; 2, 3, 4 and
            // anything from 15 up return false.
            return code >= 5 && code <= 14;
        }

        return false;
    }

    /**
     * 判断是否为系统错误
     *
     * @return 判断e是否为系统错误
     */
    public static boolean isSystemError(@NonNull String e) {
        // A substring match, unlike the exact matches elsewhere, so any string that merely
        // contains the system code counts.
        return e.contains(ErrorCode.SYSTEM.getCode());
    }

    public static boolean isUTokenInvalid(@NonNull String e) {
        return ErrorCode.USER_FAILED.getCode().equals(e) || ErrorCode.EMPTY_AUTHORIZATION.getCode().equals(e)
                || ErrorCode.BIND_FAILED.getCode().equals(e) || ErrorCode.AUTHORIZATION_FAILED.getCode().equals(e)
                || ErrorCode.GET_VTOKEN_FAILED.getCode().equals(e) || ErrorCode.UTOKEN_TIMEOUT.getCode().equals(e)
                || ErrorCode.VERIFY_UTOKEN_FAILED.getCode().equals(e)
                || ErrorCode.UTOKEN_V3_ERROR_SYSTEM_ERROR.getCode().equals(e)
                || ErrorCode.UTOKEN_V3_ERROR_UNSUPPORTED_TENANT.getCode().equals(e)
                || ErrorCode.UTOKEN_V3_ERROR_USER_TOKEN_EXPIRED.getCode().equals(e)
                || ErrorCode.UTOKEN_V3_ERROR_USER_TOKEN_SIGN_MATCH.getCode().equals(e)
                || ErrorCode.UTOKEN_V3_ERROR_USER_TOKEN_CANCEL.getCode().equals(e)
                || ErrorCode.UTOKEN_V3_ERROR_INVOKE_UC_FAILED.getCode().equals(e)
                || ErrorCode.UTOKEN_V3_ERROR_INVOKE_TSP_USER_INFO_FAIL.getCode().equals(e);
    }

    // 车型码错误
    public static boolean isVehicleTypeInValid(@NonNull String code) {
        return ErrorCode.UTOKEN_V3_ERROR_UNSUPPORTED_SOURCE.getCode().equals(code)
                || ErrorCode.UTOKEN_V3_ERROR_TSP_UNSUPPORTED_VEHICLE_TYPE.getCode().equals(code);
    }
}
