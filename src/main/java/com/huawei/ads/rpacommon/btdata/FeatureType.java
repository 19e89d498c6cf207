/*
 * Chooses which DataProcessor notification setBluetoothData sends after a frame decodes.
 */
package com.huawei.ads.rpacommon.btdata;

public enum FeatureType {
    RPA, RDA
}
