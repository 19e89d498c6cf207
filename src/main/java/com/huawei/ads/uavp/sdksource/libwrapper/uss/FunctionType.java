package com.huawei.ads.uavp.sdksource.libwrapper.uss;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Function type

@Retention(RetentionPolicy.SOURCE)
public @interface FunctionType {

    /**
     * Ads report
     */
    int FUNC_ADS_REPORT = 1;

    /**
     * Ads feedback
     */
    int FUNC_ADS_FEEDBACK = 2;

    /**
     * Ads parking right
     */
    int FUNC_ADS_PARKING_RIGHT = 3;

    /**
     * Ads safety score
     */
    int FUNC_ADS_SAFETY_SCORE = 4;
}
