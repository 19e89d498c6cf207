/*
 * Translates inner error codes, carried as decimal strings such as exception messages, into the
 * outer error codes reported to callers, and stores the result in a ServiceContent under the key
 * errorCode. setErrorCode hands the exception message to getErrorCode, which parses it and looks
 * it up in a static table; every failure path falls back to the system error code.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ErrorCode;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.InnerErrorCode;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.ServiceContent;

import java.util.HashMap;
import java.util.Map;

public class InnerErrorCodeConvertor {

    /**
     * Several inner codes collapse onto one outer code: remote, vehicle-service and
     * signal-unavailable exceptions all report as the system error, while illegal-argument and
     * function-unavailable keep their own outer codes.
     */
    private static final Map<Integer, Integer> innerToOuterErrorCode =
            new HashMap<Integer, Integer>() {
                {
                    put(InnerErrorCode.ERROR_ILLEGAL_ARGUMENT.getCode(), ErrorCode.ERROR_ILLEGAL_ARGUMENT.getCode());
                    put(InnerErrorCode.ERROR_FUNCTION_UNAVAILABLE.getCode(), ErrorCode.ERROR_FUNCTION_UNAVAILABLE.getCode());
                    put(InnerErrorCode.ERROR_SYSTEM_ERROR.getCode(), ErrorCode.ERROR_SYSTEM_ERROR.getCode());
                    put(InnerErrorCode.ERROR_REMOTE_EXCEPTION.getCode(), ErrorCode.ERROR_SYSTEM_ERROR.getCode());
                    put(InnerErrorCode.ERROR_VEHICLE_SERVICE_EXCEPTION.getCode(), ErrorCode.ERROR_SYSTEM_ERROR.getCode());
                    put(InnerErrorCode.ERROR_SIGNAL_UNAVAILABLE_EXCEPTION.getCode(), ErrorCode.ERROR_SYSTEM_ERROR.getCode());
                }
            };

    public static int getErrorCode(String errorCodeString) {
        try {
            if (errorCodeString == null) {
                return ErrorCode.ERROR_SYSTEM_ERROR.getCode();
            }
            // parseInt throws for non-numeric or out-of-int-range text such as "12a", and the
            // catch below turns that into the system error code.
            int innerErrorCode = Integer.parseInt(errorCodeString);
            Integer outerErrorCode = innerToOuterErrorCode.get(innerErrorCode);
            if (outerErrorCode == null) {
                return ErrorCode.ERROR_SYSTEM_ERROR.getCode();
            }
            return outerErrorCode;
        } catch (Exception e) {
            return ErrorCode.ERROR_SYSTEM_ERROR.getCode();
        }
    }

    public static void setErrorCode(ServiceContent serviceContent, Exception exception) {
        // The exception message carries the inner error code; a missing, non-numeric or unmapped
        // code stores the system error code.
        String exceptionMessage = exception.getMessage();
        int errorCode = getErrorCode(exceptionMessage);
        serviceContent.setPara("errorCode", String.valueOf(errorCode));
    }

}
