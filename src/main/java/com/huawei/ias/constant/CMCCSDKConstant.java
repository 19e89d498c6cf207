/*
 * Holds the carrier SDK settings as mutable static fields, read and written through instance
 * getters and setters on a single INSTANCE. The app id and key stay empty until their setters run.
 * The three privacy links are read from string resources when the class is first initialized.
 */
package com.huawei.ias.constant;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.velleria.sdk.R;

public final class CMCCSDKConstant {

    public static final CMCCSDKConstant INSTANCE = new CMCCSDKConstant();
    public static String CMCC_APP_ID = "";
    public static String CMCC_APP_KEY = "";
    private CMCCSDKConstant() {
    }

    public final String getCMCC_APP_ID() {
        return CMCC_APP_ID;
    }

    public final void setCMCC_APP_ID(String appId) {
        CMCC_APP_ID = appId;
    }

    public final String getCMCC_APP_KEY() {
        return CMCC_APP_KEY;
    }

    public final void setCMCC_APP_KEY(String appKey) {
        CMCC_APP_KEY = appKey;
    }

    public final void setCMCC_PRIVACY_URL(String privacyUrl) {
        CMCC_PRIVACY_URL = privacyUrl;
    }

    /**
     * Assigned in the static block below, but still writable through setCMCC_PRIVACY_URL, unlike
     * the final CTCC and CUCC links.
     */
    public static String CMCC_PRIVACY_URL;
    public final String getCMCC_PRIVACY_URL() {
        return CMCC_PRIVACY_URL;
    }

    public final String getCTCC_PRIVACY_URL() {
        return CTCC_PRIVACY_URL;
    }

    public final String getCUCC_PRIVACY_URL() {
        return CUCC_PRIVACY_URL;
    }

    public static final String CTCC_PRIVACY_URL;
    public static final String CUCC_PRIVACY_URL;

    static {
        CMCC_PRIVACY_URL = ResUtils.getString(R.string.ias_str_login_privacy_CMCC_url);
        CTCC_PRIVACY_URL = ResUtils.getString(R.string.ias_str_login_privacy_CTCC_url);
        CUCC_PRIVACY_URL = ResUtils.getString(R.string.ias_str_login_privacy_CUCC_url);
    }
}
