/*
 * Deployment environments. Each constant bundles an IvcsEnv level with an ads environment name, an
 * ads app id and a WeCode label; getIas returns the IvcsEnv.
 */
package com.elvatra.qiankunapp;

import com.huawei.business.basebiz.IvcsEnv;

public enum Env {
    GAMMA(IvcsEnv.GAMMA, "gamma", "291", "GAMMA"),
    /**
     * The names do not match one to one: PRE uses IvcsEnv.PRODUCT, while PRO uses
     * IvcsEnv.COMMERCIAL with the ads name "product".
     */
    PRE(IvcsEnv.PRODUCT, "pre", "62", "PRE"),
    PRO(IvcsEnv.COMMERCIAL, "product", "45", "PROD");

    private final IvcsEnv ivcsEnv;
    private final String ads;
    private final String adsAppId;
    private final String weCode;

    Env(IvcsEnv c, String a, String id, String w) {
        ivcsEnv = c;
        ads = a;
        adsAppId = id;
        weCode = w;

    }

    public IvcsEnv getIas() {
        return ivcsEnv;
    }

    public String getAds() {
        return ads;
    }

    public String getAdsAppId() {
        return adsAppId;
    }

    public String getWeCode() {
        return weCode;
    }
}
