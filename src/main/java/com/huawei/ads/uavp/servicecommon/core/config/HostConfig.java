/*
 * Holds the request host names and referers for each environment, filled from JSON by Gson, which
 * sets the fields directly and so needs no setters. With a default Gson the JSON keys must match
 * these field names exactly, so a renamed field stops being loaded and stays null. getAllHost and
 * getAllWsHost gather the HTTP and websocket hosts into arrays for code that needs every
 * environment at once.
 */
package com.huawei.ads.uavp.servicecommon.core.config;

/**
 * 请求域名配置
 */
public class HostConfig {
    private String basicBetaHost;
    private String basicGammaHost;
    private String basicPreHost;
    private String basicProHost;

    private String betaHost;
    private String betaWsHost;

    private String gammaHost;
    private String gammaWsHost;

    private String preProductHost;
    private String preWsHost;

    private String privacyBetaHost;
    private String privacyGammaHost;

    private String privacyPreProductHost;
    private String privacyProductHost;

    private String productHost;
    private String productWsHost;

    private String tsProdReferer;
    private String tsTestReferer;

    private String valetBetaHost;
    private String valetGammaHost;

    private String valetPreProductHost;
    private String valetProductHost;

    /**
     * 获取到所有环境域名
     *
     * @return 所有域名
     */
    public String[] getAllHost() {
        // Builds a new 16-entry array on each call in a fixed order: the four general hosts, then
        // the valet, privacy and basic groups, each ordered beta, gamma, pre, product. A host
        // missing from the JSON appears as a null entry, so callers must handle nulls. The two
        // referers and the websocket hosts are not included.
        return new String[]{
                betaHost,
                gammaHost,
                preProductHost,
                productHost,
                valetBetaHost,
                valetGammaHost,
                valetPreProductHost,
                valetProductHost,
                privacyBetaHost,
                privacyGammaHost,
                privacyPreProductHost,
                privacyProductHost,
                basicBetaHost,
                basicGammaHost,
                basicPreHost,
                basicProHost
        };
    }

    /**
     * 获取到所有环境的ws地址
     *
     * @return 所有ws域名
     */
    public String[] getAllWsHost() {
        // Builds a new four-entry array of the websocket hosts in the same beta, gamma, pre,
        // product order, and any host missing from the config is null.
        return new String[]{betaWsHost, gammaWsHost, preWsHost, productWsHost};
    }

    public String getBasicBetaHost() {
        return basicBetaHost;
    }

    public String getBasicGammaHost() {
        return basicGammaHost;
    }

    public String getBasicPreHost() {
        return basicPreHost;
    }

    public String getBasicProHost() {
        return basicProHost;
    }

    public String getBetaHost() {
        return betaHost;
    }

    public String getBetaWsHost() {
        return betaWsHost;
    }

    public String getGammaHost() {
        return gammaHost;
    }

    public String getGammaWsHost() {
        return gammaWsHost;
    }

    public String getPreProductHost() {
        return preProductHost;
    }

    public String getPreWsHost() {
        return preWsHost;
    }

    public String getPrivacyBetaHost() {
        return privacyBetaHost;
    }

    public String getPrivacyGammaHost() {
        return privacyGammaHost;
    }

    public String getPrivacyPreProductHost() {
        return privacyPreProductHost;
    }

    public String getPrivacyProductHost() {
        return privacyProductHost;
    }

    public String getProductHost() {
        return productHost;
    }

    public String getProductWsHost() {
        return productWsHost;
    }

    public String getTsProdReferer() {
        return tsProdReferer;
    }

    public String getTsTestReferer() {
        return tsTestReferer;
    }

    public String getValetBetaHost() {
        return valetBetaHost;
    }

    public String getValetGammaHost() {
        return valetGammaHost;
    }

    public String getValetPreProductHost() {
        return valetPreProductHost;
    }

    public String getValetProductHost() {
        return valetProductHost;
    }
}
