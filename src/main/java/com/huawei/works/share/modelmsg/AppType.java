package com.huawei.works.share.modelmsg;

/**
 * The WeLink build a share targets: production, external test (UAT) or internal test (SIT).
 */
public enum AppType {
    PRODUCTION,
    UAT,
    SIT
}
