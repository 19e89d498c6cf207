/*
 * Lists two feature kinds, RPA and RDA, as constants with no extra data.
 */
package com.huawei.ads.mobile.constants;

/**
 *FeatureType
 *
 */
public enum FeatureType {

    RPA, RDA
}
