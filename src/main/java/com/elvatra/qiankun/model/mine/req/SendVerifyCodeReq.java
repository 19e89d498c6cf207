/*
 * Request for sending a verification code, holding a phone number, its country code and a type
 * string. All three are required: the constructor and every setter reject null, so the getters
 * never return null.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.Intrinsics;

/**
 * Desc: 发送验证码请求类
 */
public final class SendVerifyCodeReq {
    private String countryCode;
    private String phone;
    private String type;

    /**
     * Arguments are phone, country code, type, unlike the field order, so positional callers must
     * follow this signature; values are stored without format or emptiness checks.
     */
    public SendVerifyCodeReq(String phone, String countryCode, String type) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(type, "type");
        this.phone = phone;
        this.countryCode = countryCode;
        this.type = type;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCountryCode(String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
        this.countryCode = countryCode;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
