/*
 * Builds IWeLinkAuthApi instances through static methods only, since the private constructor
 * throws. The one-argument overload fixes the environment to PRODUCTION_ENVIRONMENT.
 */
package com.huawei.works.auths;

import android.content.Context;

import com.huawei.works.auths.constants.Constants;

public class WeLinkAuthApiFactory {

    private static final String TAG = "WLAPIFactory";

    private WeLinkAuthApiFactory() {
        throw new RuntimeException("WeLinkAuthApiFactory should not be instantiated");
    }

    public static IWeLinkAuthApi createWeLinkAuthApi(Context context) {
        return createWeLinkAuthApi(context, Constants.PRODUCTION_ENVIRONMENT);
    }

    public static IWeLinkAuthApi createWeLinkAuthApi(Context context, int environment) {
        return new WeLinkAuthApi(context, environment);
    }
}
