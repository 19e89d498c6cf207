package com.huawei.business.account.api.entity;

public enum OperType {
    /**
     *  ACCOUNT_REGISTER(1, false)
     */
    ACCOUNT_REGISTER(1, false),

    /**
     * ACCOUNT_DEREGISTER(2, true)
     */
    ACCOUNT_DEREGISTER(2, true),

    /**
     * ACCOUNT_LOGIN(3, false)
     */
    ACCOUNT_LOGIN(3, false),

    /**
     * ACCOUNT_PHONE_CHANGE(4, true)
     */
    ACCOUNT_PHONE_CHANGE(4, true),

    /**
     * ACCOUNT_PASSWORD_RESET(5, false)
     */
    ACCOUNT_PASSWORD_RESET(5, false),

    /**
     * EMERGENCY_CONTACT_MANAGE(6, true)
     */
    EMERGENCY_CONTACT_MANAGE(6, true),

    /**
     * VEHICLE_UNBIND(7, true)
     */
    VEHICLE_UNBIND(7, true),

    /**
     * ACCOUNT_LOGIN_SMS(8, false)
     */
    ACCOUNT_LOGIN_SMS(8, false),

    /**
     * ACCOUNT_SET_NEW_PHONE(9, true)
     */
    ACCOUNT_SET_NEW_PHONE(9, true),

    /**
     * BIND_THIRD_PARTY(12, false)
     */
    BIND_THIRD_PARTY(12, false),

    /**
     * BIND_AND_REGISTER_THIRD_PARTY(14, false)
     */
    BIND_AND_REGISTER_THIRD_PARTY(14, false),

    /**
     * MODIFY_EMAIL(21, true)
     */
    MODIFY_EMAIL(21, true),

    /**
     * ACCOUNT_PROTECTION(23, true)
     */
    ACCOUNT_PROTECTION(23, true),
    /**
     * NEW_EMAIL(24, true)
     */
    NEW_EMAIL(24, true),

    /**
     * FORGET_PWD(29, true)
     */
    FORGET_PWD(29, true),

    /**
     * REGISTER_AND_LOGIN(32, false)
     */
    REGISTER_AND_LOGIN(32, false);

    /**
     * Codes are not contiguous (jumps from 9 to 12, 14, 21 and later), so never derive a code from
     * ordinal(); each constant carries its own explicit value.
     */
    private int value;

    /**
     * Flag set per constant; e.g. ACCOUNT_LOGIN carries false while ACCOUNT_DEREGISTER carries
     * true.
     */
    private boolean isLogin;

    OperType(int value, boolean isLogin) {
        this.value = value;
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public int value() {
        return value;
    }
}
