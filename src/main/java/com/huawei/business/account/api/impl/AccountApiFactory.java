/*
 * Builds the account module's API objects: every method constructs a new implementation on each
 * call and returns it, so no instance is cached or shared between callers. Any state those objects
 * hold lives inside them, not in this class, and the methods can be called in any order.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.api.ICalendarSyncMng;
import com.huawei.business.account.api.IESimMng;
import com.huawei.business.account.api.IEmergencyContactMng;
import com.huawei.business.account.api.interfaze.IAccountApi;
import com.huawei.business.account.api.interfaze.IAccountSettingsApi;
import com.huawei.business.account.api.interfaze.IAgreementApi;
import com.huawei.business.account.api.interfaze.IBaseInfoApi;
import com.huawei.business.account.api.interfaze.IBiometricsApi;
import com.huawei.business.account.api.interfaze.IEmailCodeApi;
import com.huawei.business.account.api.interfaze.IEmailLoginApi;
import com.huawei.business.account.api.interfaze.IEmailPasswordApi;
import com.huawei.business.account.api.interfaze.ILoginApi;
import com.huawei.business.account.api.interfaze.IPasswordApi;
import com.huawei.business.account.api.interfaze.ISmsCodeApi;
import com.huawei.business.account.api.interfaze.IThirdPartyApi;

/**
 * Has only static members. The create and get prefixes behave the same way here: both allocate a
 * fresh object each time.
 */
public class AccountApiFactory {
    public static IAccountApi createAccountApi() {
        return new AccountApiImpl();
    }

    public static IAccountSettingsApi createAccountSettingsApi() {
        return new AccountSettingsApiImpl();
    }

    public static IAgreementApi createAgreementApi() {
        return new AgreementApiImpl();
    }

    public static IBaseInfoApi createBaseInfoApi() {
        return new BaseInfoApiImpl();
    }

    public static IBiometricsApi createBiometricsApi() {
        return new BiometricsApiImpl();
    }

    public static IEmailCodeApi createEmailCodeApi() {
        return new EmailCodeApiImpl();
    }

    public static IEmailLoginApi createEmailLoginApi() {
        return new EmailLoginApiImpl();
    }

    public static IEmailPasswordApi createEmailPasswordApi() {
        return new EmailPasswordApiImpl();
    }

    public static ILoginApi createLoginApi() {
        return new LoginApiImpl();
    }

    public static IPasswordApi createPasswordApi() {
        return new PasswordApiImpl();
    }

    /**
     * Returns the concrete PrivacyApiImpl rather than an interface type, so callers are tied to
     * that class's own methods.
     */
    public static PrivacyApiImpl createPrivacyAgreementApi() {
        return new PrivacyApiImpl();
    }

    public static ISmsCodeApi createSmsCodeApi() {
        return new SmsCodeApiImpl();
    }

    public static IThirdPartyApi createThirdPartyApi() {
        return new ThirdPartyApiImpl();
    }

    /**
     * A get prefix, but still a new CalendarSyncMngImpl per call; two calls yield two separate
     * objects.
     */
    public static ICalendarSyncMng getCalendarSyncMng() {
        return new CalendarSyncMngImpl();
    }

    public static IEmergencyContactMng getEmergencyContactMng() {
        return new EmergencyContactMngImpl();
    }

    public static IESimMng getESimMng() {
        return new ESimMngImpl();
    }
}
