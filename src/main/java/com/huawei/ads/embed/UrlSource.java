package com.huawei.ads.embed;

/**
 * source of url.
 *
 */
public interface UrlSource {
    /**
     * Get from url
     *
     * @return url
     */
    String getUrl();
}
