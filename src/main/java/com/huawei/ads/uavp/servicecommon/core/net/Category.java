/*
 * Four constants, APP, HTTP, SERVER and BUSINESS, with no fields or methods.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

public enum Category {
    APP,
    HTTP,
    SERVER,
    BUSINESS
}
