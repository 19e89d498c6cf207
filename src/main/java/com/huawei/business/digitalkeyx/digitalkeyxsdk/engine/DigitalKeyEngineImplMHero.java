/*
 * Supplies a factory for an engine that adds nothing of its own to DigitalKeyEngineImplIAS. The
 * private constructor forces creation through getInstance, which rejects a null vin or deviceType
 * and builds a new instance on every call.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * DK engine Impl.
 */
public class DigitalKeyEngineImplMHero extends DigitalKeyEngineImplIAS {

    private DigitalKeyEngineImplMHero(@NonNull String vin, long rkeTimeOutMillis,
        @NonNull String deviceType) {
        super(vin, rkeTimeOutMillis, deviceType);
    }

    public static DigitalKeyEngineImplMHero getInstance(@NonNull String vin,
        long rkeTimeOutMillis, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        return new DigitalKeyEngineImplMHero(vin, rkeTimeOutMillis, deviceType);
    }
}
