/*
 * Source-retained annotation grouping int constants for parking facility types, kept only at
 * compile time.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 停车场设施类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ParkingFacilityType {
    int ELEVATOR = 0;
    int ENTRANCE_AND_EXIT = 1;
    int MAX = 3;
}
