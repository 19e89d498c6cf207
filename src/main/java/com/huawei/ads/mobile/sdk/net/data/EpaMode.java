/*
 * Mutable holder that pairs an integer mode with a list of protocol version entries. The
 * constructor sets only the mode, so the version list stays null until setVersion assigns it or
 * the public field is written.
 */
package com.huawei.ads.mobile.sdk.net.data;

import com.huawei.ads.sdk.mobile.net.proto.AdsVersion;

import java.util.List;

/**
 * Epa Mode
 *
 */
public class EpaMode {
    public int epaMode;
    public List<AdsVersion.Version> version;

    public EpaMode(int epaMode) {
        this.epaMode = epaMode;
    }

    public int getEpaMode() {
        return epaMode;
    }

    public List<AdsVersion.Version> getVersion() {
        return version;
    }

    public void setEpaMode(int epaMode) {
        this.epaMode = epaMode;
    }

    public void setVersion(List<AdsVersion.Version> version) {
        this.version = version;
    }
}
