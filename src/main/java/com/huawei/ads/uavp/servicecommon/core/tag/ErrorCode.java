/*
 * Lists error codes as enum constants, each holding a category and a code string. getEnum turns a
 * code string back into a constant, and getCategory and getCode read the two fields. The first
 * fourteen constants pass Category.SERVER explicitly. Constants given only a string get
 * Category.BUSINESS through the one-argument constructor.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import com.huawei.ads.uavp.servicecommon.core.net.Category;

public enum ErrorCode {
    GET_VTOKEN_FAILED(Category.SERVER, "mobile.service.auth.040001"),
    EMPTY_AUTHORIZATION(Category.SERVER, "mobile.service.auth.040017"),
    BIND_FAILED(Category.SERVER, "mobile.service.auth.040018"),
    VERIFY_UTOKEN_FAILED(Category.SERVER, "mobile.service.auth.040022"),
    USER_FAILED(Category.SERVER, "mobile.service.auth.040019"),
    AUTHORIZATION_FAILED(Category.SERVER, "mobile.framework.common.040003"),
    UTOKEN_TIMEOUT(Category.SERVER, "mobile.framework.common.040010"),
    VIAM_TOKEN_NOT_MATCH(Category.SERVER, "mobile.framework.common.040008"),
    SUCCESS(Category.SERVER, "010000"),
    PERMISSIONS(Category.SERVER, "020001"),
    PARAMETER(Category.SERVER, "030001"),
    BUSINESS(Category.SERVER, "040001"),
    STATISTIC(Category.SERVER, "080001"),
    SYSTEM(Category.SERVER, "990001"),
    DATABASE("040002"),
    MQ_CONSUME("040003"),
    MQ_PRODUCE("040004"),
    CALLBACK("040005"),
    INVALID_COLLECTION("adscs.mobile.avp.043002"),
    CALC_TIMEOUT("adscs.mobile.avp.040007"),
    CALC_FAILED("adscs.mobile.avp.040008"),
    CALC_FAILED_ROUTE_TOO_SORT("adscs.mobile.avp.nav.010031"),
    CALC_FAILED_2U("adscs.mobile.avp.nav.010002"),
    CALC_FAILED_3U("adscs.mobile.avp.nav.010003"),
    CALC_FAILED_4U("adscs.mobile.avp.040011"),
    CALC_FAILED_31U("adscs.mobile.avp.040012"),
    CALC_FAILED_32U("adscs.mobile.avp.nav.010032"),
    CALC_FAILED_010033("adscs.mobile.avp.nav.010033"),
    PUSH_MSG("mobile.service.foundation.040012"),
    DOWNLOAD_FAIL("adscs.mobile.avp.042002"),
    CALC_FAILED_040001("adscs.mobile.avp.040001"),
    COLLECTION_TAG_OVER("adscs.mobile.avp.043004"),
    COLLECTION_FAV_OVER("adscs.mobile.avp.043001"),
    USER_EXPERIENCE_VERSION_NOT_ENABLED("adsapp.bizmgmt.service.041006"),
    USER_EXPERIENCE_VERSION_NOT_ENOUGH("adsapp.bizmgmt.service.041007"),
    SMART_DRIVING_REPORT_NOT_OPEN("adsapp.bizmgmt.service.041008"),
    CURRENT_USER_NOT_VEHICLE_OWNERS("adsapp.bizmgmt.service.041009"),
    /**
     * These two strings also appear in SvsAuthErrorCode as SVS_CODE_20002_NO_AUTH and
     * SVS_CODE_30201_ERR, so getEnum maps those codes to NO_PRIVACY and NO_LOCATION.
     */
    NO_PRIVACY("mobile.vehicle.search.040010"),
    NO_LOCATION("mobile.vehicle.search.040011"),
    LICENSE_PLATE_UNBOUND("mobile.avp.smartcharge.046008"),
    APPLICATION("application.020000"),
    /**
     * The UTOKEN_V3 constants hold bare upper-case names as their codes rather than dotted
     * strings, so getEnum matches them only on that exact, case-sensitive text.
     */
    UTOKEN_V3_ERROR_SYSTEM_ERROR("SYSTEM_ERROR"),
    UTOKEN_V3_ERROR_INVALID_PARAM("INVALID_PARAM"),
    UTOKEN_V3_ERROR_UNSUPPORTED_TENANT("UNSUPPORTED_TENANT"),
    UTOKEN_V3_ERROR_USER_TOKEN_EXPIRED("USER_TOKEN_EXPIRED"),
    UTOKEN_V3_ERROR_USER_TOKEN_SIGN_MATCH("USER_TOKEN_SIGN_MATCH"),
    UTOKEN_V3_ERROR_USER_TOKEN_CANCEL("USER_TOKEN_CANCEL"),
    UTOKEN_V3_ERROR_INVOKE_UC_FAILED("INVOKE_UC_FAILED"),
    UTOKEN_V3_ERROR_INVOKE_TSP_USER_INFO_FAIL("INVOKE_TSP_USER_INFO_FAIL"),
    UTOKEN_V3_ERROR_UNSUPPORTED_SOURCE("UNSUPPORTED_SOURCE"),
    UTOKEN_V3_ERROR_TSP_UNSUPPORTED_VEHICLE_TYPE("TSP_UNSUPPORTED_VEHICLE_TYPE");
    
    private final Category mCategory;
    private final String mCode;

    /**
     * Supplies the default category, so DATABASE("040002"), for example, ends up with
     * Category.BUSINESS.
     */
    private ErrorCode(String str) {
        this(Category.BUSINESS, str);
    }

    private ErrorCode(Category category, String str) {
        this.mCategory = category;
        this.mCode = str;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals str
     * exactly. Null or an unmatched string falls back to SYSTEM, so the method never returns null,
     * and callers cannot tell an unknown code from a real "990001".
     */
    public static ErrorCode getEnum(String str) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.mCode.equals(str)) {
                return errorCode;
            }
        }
        return SYSTEM;
    }

    public Category getCategory() {
        return this.mCategory;
    }

    public String getCode() {
        return this.mCode;
    }
}
