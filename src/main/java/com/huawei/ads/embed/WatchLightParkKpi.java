package com.huawei.ads.embed;

/**
 * KPI 30317 (valet parking entered): the kind of spot drawn when the parking started.
 */
public class WatchLightParkKpi extends PlaceholderHolder {
    private int source;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
