package com.huawei.ads.embed;

/**
 * Holder for a vehicle event's text properties; no caller reads members of its own.
 */
public class TextProperties {
}
