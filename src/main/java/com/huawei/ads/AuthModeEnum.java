package com.huawei.ads;

/**
 * Which account the parking SDK's requests are authorized with; the app signs in through the
 * vehicle cloud (TSP) account of the phone.
 */
public enum AuthModeEnum {
    TSP_MOBILE
}
