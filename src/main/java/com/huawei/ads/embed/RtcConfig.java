package com.huawei.ads.embed;

/**
 * The SDK's run-time switches (RTC version, web-socket RTC ban, app flags, environment) under the
 * name part of the SDK reads them by: the same static members as {@link VpdUtils}.
 */
public final class RtcConfig extends VpdUtils {
    private RtcConfig() {
    }
}
