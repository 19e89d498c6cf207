/*
 * Each override calls the Config setter and returns this typed as UemConfig, so calls chain
 * without losing the subclass type; all state lives in the superclass.
 */
package com.huawei.his.uem.sdk.config;

/**
 * Config as built by the host app with chained setters; UemTracker.init takes it.
 */
public class UemConfig extends Config {
    /**
     * Java serialization rejects data written with a different value.
     */
    private static final long serialVersionUID = -7165493218872645077L;

    @Override
    public UemConfig setAppkey(String appkey) {
        super.setAppkey(appkey);
        return this;
    }

    @Override
    public UemConfig setEnv(String env) {
        super.setEnv(env);
        return this;
    }

    @Override
    public UemConfig setEnable(boolean enable) {
        super.setEnable(enable);
        return this;
    }

    @Override
    public UemConfig setOnlyWiFi(boolean onlyWiFi) {
        super.setOnlyWiFi(onlyWiFi);
        return this;
    }

    @Override
    public UemConfig setEnableUemAuthorization(boolean enableUemAuthorization) {
        super.setEnableUemAuthorization(enableUemAuthorization);
        return this;
    }

    /**
     * The flag passes through unchanged; only the return type differs from Config's setter.
     */
    @Override
    public UemConfig setMAG(boolean mag) {
        super.setMAG(mag);
        return this;
    }
}
