/*
 * Extends RTSAEngine only to carry an RtsaEngineHandler that callers set and read back.
 */
package com.huawei.ads.sdk.epa.service;

import com.huawei.ads.rtsa.RTSAEngine;

public class EpaRtsaEngine extends RTSAEngine {

    public static final String TAG = "EpaRtsaEngine";

    private RtsaEngineHandler handler;

    public RtsaEngineHandler getHandler() {
        return handler;
    }

    public void setHandler(RtsaEngineHandler handler) {
        this.handler = handler;
    }
}
