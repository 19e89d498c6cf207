/*
 * Three constants, REQUEST_VTOKEN, WITH_VTOKEN and PRIVACY, with no fields or methods.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

public enum VTokenTag {
    REQUEST_VTOKEN,
    WITH_VTOKEN,
    PRIVACY
}
