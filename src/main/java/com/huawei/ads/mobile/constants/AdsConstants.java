/*
 * Holds one float constant, CAR_RADIO, inside a nested interface.
 */
package com.huawei.ads.mobile.constants;

/**
 * Constants
 *
 */
public class AdsConstants {
    public interface IPM_CONFIG {
        float CAR_RADIO = 0.184F;
    }
}
