package com.huawei.ivcs.cloudliving.data.bean;

/**
 * The publish state of one CDN address, as handed to the stream publish state notification.
 */
public class UrlStatus {
}
