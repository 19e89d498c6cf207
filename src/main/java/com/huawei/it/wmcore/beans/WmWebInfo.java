package com.huawei.it.wmcore.beans;

/**
 * The page that a mini-program web view has finished loading.
 */
public class WmWebInfo {
    private final String url;

    public WmWebInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
