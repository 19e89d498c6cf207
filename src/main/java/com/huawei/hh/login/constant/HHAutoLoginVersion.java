package com.huawei.hh.login.constant;

import androidx.annotation.Keep;

/**
 * auto login version
 *
 */
@Keep
public class HHAutoLoginVersion {
    /**
     * auto login version v2
     */
    public static final String V2 = "V2";

    /**
     * auto login version v3
     */
    public static final String V3 = "V3";
}
