package com.huawei.ads.embed;

/**
 * 占位holder
 *
 */
public class PlaceholderHolder {
}
