package com.huawei.ads.sdk.rpa.utils;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.FeatureType;

/**
 * Process-wide holder for the page-jump flag and the feature type that incoming vehicle data is
 * tagged with.
 */
public class RpaPageUtils {
    private static final String TAG = "RpaPageUtils";

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built object.
     */
    private static volatile RpaPageUtils instance;

    /**
     * Gate for vehicle data: RpaStatusUtils drops every frame while this is false, which is the
     * starting value.
     */
    private boolean IsJumpToParkPage = false;

    /**
     * Starts as RPA, so data is tagged RPA until setFeatureType is called.
     */
    private FeatureType featureType = FeatureType.RPA;

    public static RpaPageUtils getInstance() {
        if (instance == null) {
            synchronized (RpaPageUtils.class) {
                if (instance == null) {
                    instance = new RpaPageUtils();
                }
            }
        }

        return instance;
    }

    /**
     * get feature Type
     *
     * @return feature type
     */
    public FeatureType getFeatureType() {
        AdsLogUtil.d(TAG, "get feature type : " + featureType);
        return featureType;
    }

    /**
     * Get whether to jump to the parking page
     *
     * @return true if the jump to the parking page, false is not
     */
    public boolean getIsJumpToParkPage() {
        AdsLogUtil.d(TAG, "get is jump into park page : " + IsJumpToParkPage);
        return IsJumpToParkPage;
    }

    /**
     * set feature Type
     *
     * @param featureType feature Type
     */
    public void setFeatureType(FeatureType featureType) {
        // A null featureType throws here, before the field changes.
        AdsLogUtil.d(TAG, "set feature type : " + featureType.name());
        this.featureType = featureType;
    }

    /**
     * Set up the parking page jump status
     *
     * @param isJumpToParkPage Whether to jump to the parking page, true is, else no
     */
    public void setIsJumpToParkPage(boolean isJumpToParkPage) {
        AdsLogUtil.d(TAG, "set jump into park page : " + isJumpToParkPage);
        this.IsJumpToParkPage = isJumpToParkPage;
    }
}
